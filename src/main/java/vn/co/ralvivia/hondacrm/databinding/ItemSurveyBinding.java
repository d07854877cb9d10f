/*
 * Binds the item_survey layout: a question text view and two RecyclerViews for answers under a
 * ConstraintLayout root. inflate creates the views, and bind resolves all three by id before the
 * private constructor runs, failing with the resource name of the first absent one. The binding
 * holds only view references; setting adapters or layout managers on the lists is left to the
 * caller.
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

public final class ItemSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvAnswers;

  @NonNull
  public final RecyclerView rcvAnswersMultiChoice;

  @NonNull
  public final TextView tvQuestion;

  private ItemSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvAnswers,
      @NonNull RecyclerView rcvAnswersMultiChoice, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rcvAnswers = rcvAnswers;
    this.rcvAnswersMultiChoice = rcvAnswersMultiChoice;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the ConstraintLayout root; attachment, when
    // asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error below.
    int id;
    // The order is rcvAnswers, rcvAnswersMultiChoice, tvQuestion, so a layout holding only
    // tvQuestion reports rcvAnswers as missing.
    missingId: {
      id = R.id.rcvAnswers;
      RecyclerView rcvAnswers = rootView.findViewById(id);
      if (rcvAnswers == null) {
        break missingId;
      }

      id = R.id.rcvAnswersMultiChoice;
      RecyclerView rcvAnswersMultiChoice = rootView.findViewById(id);
      if (rcvAnswersMultiChoice == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException even after
      // all three lookups succeed.
      return new ItemSurveyBinding((ConstraintLayout) rootView, rcvAnswers, rcvAnswersMultiChoice,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
