/*
 * Holds typed references to the item_child_survey_multi_choice layout: a ConstraintLayout root
 * with a RadioButton and a TextView. inflate builds the tree and calls bind. bind resolves
 * checkBox, then tvNameSurvey, and throws naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemChildSurveyMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioButton, so the view declared under R.id.checkBox in the layout must be a
   * RadioButton or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final TextView tvNameSurvey;

  private ItemChildSurveyMultiChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkBox, @NonNull TextView tvNameSurvey) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvNameSurvey = tvNameSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildSurveyMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildSurveyMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_child_survey_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildSurveyMultiChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so when both views are missing the exception names checkBox.
      id = R.id.checkBox;
      RadioButton checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvNameSurvey;
      TextView tvNameSurvey = rootView.findViewById(id);
      if (tvNameSurvey == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root.
      return new ItemChildSurveyMultiChoiceBinding((ConstraintLayout) rootView, checkBox,
          tvNameSurvey);
    }
    // id holds whichever of the two IDs failed, giving the message its view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
