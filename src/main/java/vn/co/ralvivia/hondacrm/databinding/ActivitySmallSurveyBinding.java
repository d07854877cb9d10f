/*
 * Binds the activity_small_survey layout, a RelativeLayout root, to fourteen typed fields, among
 * them an EditText, a RecyclerView, a NestedScrollView, a ProgressBar and a nested tool bar
 * binding. inflate builds the tree and passes its root to bind, which resolves each child by id in
 * field order. The private constructor runs only when all children are present. The tool bar is
 * wrapped in its own ToolBarBackBinding partway through the chain rather than at the end, and a
 * missing id stops the chain with a NullPointerException naming it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySmallSurveyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so a Button under btn_send still binds, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout containerInputComment;

  @NonNull
  public final EditText edtComment;

  /**
   * layoutMain, loadSurveySmall and touchView are all FrameLayout and each is looked up by its own
   * id. Swapping their ids in the layout would therefore bind them to the wrong fields without any
   * error.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final TextView lbComment;

  @NonNull
  public final TextView lbFeeling;

  @NonNull
  public final FrameLayout loadSurveySmall;

  @NonNull
  public final ProgressBar progressBarSurvey;

  @NonNull
  public final RecyclerView recycleSurveySmall;

  @NonNull
  public final NestedScrollView scrollSurvey;

  /**
   * Holds a binding, not a view: bind wraps the view found under toolbar_small_survey, and the
   * inner views come from ToolBarBackBinding.
   */
  @NonNull
  public final ToolBarBackBinding toolbarSmallSurvey;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView tvCanNotLoad;

  @NonNull
  public final TextView tvDataNotFound;

  private ActivitySmallSurveyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSend,
      @NonNull LinearLayout containerInputComment, @NonNull EditText edtComment,
      @NonNull FrameLayout layoutMain, @NonNull TextView lbComment, @NonNull TextView lbFeeling,
      @NonNull FrameLayout loadSurveySmall, @NonNull ProgressBar progressBarSurvey,
      @NonNull RecyclerView recycleSurveySmall, @NonNull NestedScrollView scrollSurvey,
      @NonNull ToolBarBackBinding toolbarSmallSurvey, @NonNull FrameLayout touchView,
      @NonNull TextView tvCanNotLoad, @NonNull TextView tvDataNotFound) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.containerInputComment = containerInputComment;
    this.edtComment = edtComment;
    this.layoutMain = layoutMain;
    this.lbComment = lbComment;
    this.lbFeeling = lbFeeling;
    this.loadSurveySmall = loadSurveySmall;
    this.progressBarSurvey = progressBarSurvey;
    this.recycleSurveySmall = recycleSurveySmall;
    this.scrollSurvey = scrollSurvey;
    this.toolbarSmallSurvey = toolbarSmallSurvey;
    this.touchView = touchView;
    this.tvCanNotLoad = tvCanNotLoad;
    this.tvDataNotFound = tvDataNotFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching. A true attachToParent
    // requires a non-null parent, since addView runs on it.
    View root = inflater.inflate(R.layout.activity_small_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first absent id stops the chain. A view found under an id
    // but of another type throws ClassCastException at its typed assignment.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.containerInputComment;
      LinearLayout containerInputComment = rootView.findViewById(id);
      if (containerInputComment == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.lb_comment;
      TextView lbComment = rootView.findViewById(id);
      if (lbComment == null) {
        break missingId;
      }

      id = R.id.lb_feeling;
      TextView lbFeeling = rootView.findViewById(id);
      if (lbFeeling == null) {
        break missingId;
      }

      id = R.id.load_survey_small;
      FrameLayout loadSurveySmall = rootView.findViewById(id);
      if (loadSurveySmall == null) {
        break missingId;
      }

      id = R.id.progress_bar_survey;
      ProgressBar progressBarSurvey = rootView.findViewById(id);
      if (progressBarSurvey == null) {
        break missingId;
      }

      id = R.id.recycle_survey_small;
      RecyclerView recycleSurveySmall = rootView.findViewById(id);
      if (recycleSurveySmall == null) {
        break missingId;
      }

      id = R.id.scroll_survey;
      NestedScrollView scrollSurvey = rootView.findViewById(id);
      if (scrollSurvey == null) {
        break missingId;
      }

      id = R.id.toolbar_small_survey;
      View toolbarSmallSurvey = rootView.findViewById(id);
      if (toolbarSmallSurvey == null) {
        break missingId;
      }
      // Runs before touchView, tv_can_not_load and tv_data_not_found are checked. When one of
      // those is missing, this tool bar binding has already been built and is discarded with the
      // exception.
      ToolBarBackBinding binding_toolbarSmallSurvey = ToolBarBackBinding.bind(toolbarSmallSurvey);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tv_can_not_load;
      TextView tvCanNotLoad = rootView.findViewById(id);
      if (tvCanNotLoad == null) {
        break missingId;
      }

      id = R.id.tv_data_not_found;
      TextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; a different top view throws ClassCastException
      // here, after every lookup has passed.
      return new ActivitySmallSurveyBinding((RelativeLayout) rootView, btnSend,
          containerInputComment, edtComment, layoutMain, lbComment, lbFeeling, loadSurveySmall,
          progressBarSurvey, recycleSurveySmall, scrollSurvey, binding_toolbarSmallSurvey,
          touchView, tvCanNotLoad, tvDataNotFound);
    }
    // Example: with the first ten views and the tool bar present but touchView absent, id holds
    // R.id.touchView and the message ends with package:id/touchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
