/*
 * Keeps typed references to the views of the dialog_complete_survey layout: its RelativeLayout
 * root, a circular icon and a description text. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child once by ID and throws if one is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class DialogCompleteSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView icCompleteSurvey;

  @NonNull
  public final TextView txtDescription;

  private DialogCompleteSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView icCompleteSurvey, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.icCompleteSurvey = icCompleteSurvey;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent, and
    // bind would then search the wrong view; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_complete_survey, parent, false);
    // When attachToParent is true, parent must be non-null, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteSurveyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child, which the
    // message below reports, for example ending in id/txtDescription.
    missingId: {
      id = R.id.ic_complete_survey;
      CircleImageView icCompleteSurvey = rootView.findViewById(id);
      if (icCompleteSurvey == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      return new DialogCompleteSurveyBinding((RelativeLayout) rootView, icCompleteSurvey,
          txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
