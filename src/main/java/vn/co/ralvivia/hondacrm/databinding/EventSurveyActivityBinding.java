/*
 * Binds the event_survey_activity layout: a title, a RecyclerView for survey content, a submit
 * LinearLayout, a submit TextView and a toolbar binding. inflate builds the layout and passes its
 * root to bind. bind resolves the five ids in order and either constructs the binding or throws
 * for the first absent one. After construction all references are final, and getRoot returns the
 * ConstraintLayout root for the screen to show.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class EventSurveyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventSurveyBtnSubmit;

  @NonNull
  public final LinearLayout eventSurveyLayoutSubmit;

  @NonNull
  public final TextView eventSurveyTitle;

  @NonNull
  public final RecyclerView rvEventSurveyContent;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private EventSurveyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventSurveyBtnSubmit, @NonNull LinearLayout eventSurveyLayoutSubmit,
      @NonNull TextView eventSurveyTitle, @NonNull RecyclerView rvEventSurveyContent,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.eventSurveyBtnSubmit = eventSurveyBtnSubmit;
    this.eventSurveyLayoutSubmit = eventSurveyLayoutSubmit;
    this.eventSurveyTitle = eventSurveyTitle;
    this.rvEventSurveyContent = rvEventSurveyContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSurveyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSurveyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.event_survey_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSurveyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. If event_survey_title is missing, the
    // button and submit layout are found, and id becomes R.id.event_survey_title. The content list
    // and toolbar are never searched, and the message names only the title.
    missingId: {
      TextView eventSurveyBtnSubmit = rootView.findViewById(R.id.event_survey_btn_submit);
      if (eventSurveyBtnSubmit == null) {
        id = R.id.event_survey_btn_submit;
        break missingId;
      }

      LinearLayout eventSurveyLayoutSubmit = rootView.findViewById(R.id.event_survey_layout_submit);
      if (eventSurveyLayoutSubmit == null) {
        id = R.id.event_survey_layout_submit;
        break missingId;
      }

      TextView eventSurveyTitle = rootView.findViewById(R.id.event_survey_title);
      if (eventSurveyTitle == null) {
        id = R.id.event_survey_title;
        break missingId;
      }

      RecyclerView rvEventSurveyContent = rootView.findViewById(R.id.rv_event_survey_content);
      if (rvEventSurveyContent == null) {
        id = R.id.rv_event_survey_content;
        break missingId;
      }

      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      // Runs only after the null check above, so the toolbar binding always gets a view that was
      // found.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new EventSurveyActivityBinding((ConstraintLayout) rootView, eventSurveyBtnSubmit,
          eventSurveyLayoutSubmit, eventSurveyTitle, rvEventSurveyContent, binding_toolBar);
    }
    // getResourceName yields the package:id/entry name, so the exception message names the missing
    // view instead of giving only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
