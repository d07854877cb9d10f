/*
 * Binds the item_event_survey_type_order layout, a ConstraintLayout holding a title TextView and a
 * RecyclerView, to final fields. The inflate methods build the tree and call bind, which checks
 * the title first and then the list, and fails with the first missing id.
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

public final class ItemEventSurveyTypeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventSurveyTitle;

  @NonNull
  public final RecyclerView rvEventSurveyContent;

  private ItemEventSurveyTypeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventSurveyTitle, @NonNull RecyclerView rvEventSurveyContent) {
    this.rootView = rootView;
    this.eventSurveyTitle = eventSurveyTitle;
    this.rvEventSurveyContent = rvEventSurveyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSurveyTypeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSurveyTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root. Attaching is done
    // separately with addView when requested.
    View root = inflater.inflate(R.layout.item_event_survey_type_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSurveyTypeOrderBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.event_survey_title;
      // The id event_survey_title also appears in the input survey layout. This causes no clash,
      // because findViewById only searches this root's subtree.
      TextView eventSurveyTitle = rootView.findViewById(id);
      if (eventSurveyTitle == null) {
        break missingId;
      }

      id = R.id.rv_event_survey_content;
      RecyclerView rvEventSurveyContent = rootView.findViewById(id);
      if (rvEventSurveyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemEventSurveyTypeOrderBinding((ConstraintLayout) rootView, eventSurveyTitle,
          rvEventSurveyContent);
    }
    // Reached only by a break. For example, if only rv_event_survey_content is absent, the title
    // lookup has already passed and the message names rv_event_survey_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
