/*
 * Binds the item_event_survey_type_input layout, a ConstraintLayout with an EditText and a title
 * TextView, to final fields. inflate creates the tree and passes its root to bind, which resolves
 * both ids in order and throws NullPointerException naming the first one that is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemEventSurveyTypeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtEventSurveyContent;

  @NonNull
  public final TextView eventSurveyTitle;

  private ItemEventSurveyTypeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtEventSurveyContent, @NonNull TextView eventSurveyTitle) {
    this.rootView = rootView;
    this.edtEventSurveyContent = edtEventSurveyContent;
    this.eventSurveyTitle = eventSurveyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSurveyTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSurveyTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's root, not parent, reaches bind. The view is then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event_survey_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSurveyTypeInputBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edt_event_survey_content;
      // Looked up first, so if both views are missing, only edt_event_survey_content appears in
      // the exception.
      EditText edtEventSurveyContent = rootView.findViewById(id);
      if (edtEventSurveyContent == null) {
        break missingId;
      }

      id = R.id.event_survey_title;
      TextView eventSurveyTitle = rootView.findViewById(id);
      if (eventSurveyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown after both lookups have passed.
      return new ItemEventSurveyTypeInputBinding((ConstraintLayout) rootView, edtEventSurveyContent,
          eventSurveyTitle);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a name like
    // <package>:id/event_survey_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
