/*
 * Wraps the item_event_survey_type_check_box layout, a ConstraintLayout root holding a title text
 * view and a RecyclerView, in a binding object. The view tree is built by the inflate methods and
 * checked by bind, which returns the binding only when both children are found and throws
 * otherwise.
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

public final class ItemEventSurveyTypeCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEventCheckboxContent;

  @NonNull
  public final TextView typeCheckboxTitle;

  private ItemEventSurveyTypeCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEventCheckboxContent, @NonNull TextView typeCheckboxTitle) {
    this.rootView = rootView;
    this.rvEventCheckboxContent = rvEventCheckboxContent;
    this.typeCheckboxTitle = typeCheckboxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSurveyTypeCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSurveyTypeCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns this layout's root. Attachment, when requested,
    // is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_event_survey_type_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSurveyTypeCheckBoxBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_event_checkbox_content;
      // findViewById searches only rootView and its descendants, so a view with the same id
      // elsewhere in the window cannot be bound here.
      RecyclerView rvEventCheckboxContent = rootView.findViewById(id);
      if (rvEventCheckboxContent == null) {
        break missingId;
      }

      id = R.id.type_checkbox_title;
      TextView typeCheckboxTitle = rootView.findViewById(id);
      if (typeCheckboxTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when both children exist.
      return new ItemEventSurveyTypeCheckBoxBinding((ConstraintLayout) rootView,
          rvEventCheckboxContent, typeCheckboxTitle);
    }
    // Runs only after a break. For example, a missing type_checkbox_title yields a message ending
    // in a name like <package>:id/type_checkbox_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
