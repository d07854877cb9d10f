/*
 * Binds the item_event_survey_type_radio_button layout, a ConstraintLayout with a RecyclerView and
 * a title TextView, to typed fields. Inflation happens in the inflate methods, which then call
 * bind. bind returns the binding only when both children exist and otherwise throws naming the
 * missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventSurveyTypeRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEventSurveyContent;

  @NonNull
  public final TextView typeRadioButtonTitle;

  private ItemEventSurveyTypeRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEventSurveyContent, @NonNull TextView typeRadioButtonTitle) {
    this.rootView = rootView;
    this.rvEventSurveyContent = rvEventSurveyContent;
    this.typeRadioButtonTitle = typeRadioButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSurveyTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no LayoutParams come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSurveyTypeRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that the returned view is the layout's root. If attachToParent is true, the
    // root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_event_survey_type_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSurveyTypeRadioButtonBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_event_survey_content;
      // The list is looked up before the title, so when both are missing, rv_event_survey_content
      // is the id reported.
      RecyclerView rvEventSurveyContent = rootView.findViewById(id);
      if (rvEventSurveyContent == null) {
        break missingId;
      }

      id = R.id.type_radio_button_title;
      TextView typeRadioButtonTitle = rootView.findViewById(id);
      if (typeRadioButtonTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Another root type fails the cast with ClassCastException
      // rather than the missing-view exception.
      return new ItemEventSurveyTypeRadioButtonBinding((ConstraintLayout) rootView,
          rvEventSurveyContent, typeRadioButtonTitle);
    }
    // id holds the last assigned id, which is the one whose lookup returned null. For example, a
    // missing title gives a name like <package>:id/type_radio_button_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
