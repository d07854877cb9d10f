/*
 * Turns the activity_detail_faq layout into one object that holds a typed, non-null reference to
 * each of its required views. The inflate overloads create the view tree and then call bind. bind
 * finds each view by id in a fixed order and fails on the first one that is absent. The toolbar
 * comes back as a nested ToolBarFaqBackBinding wrapped around the included view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, and only
 * after all lookups have succeeded.
 */
public final class ActivityDetailFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView detailView;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgUnLike;

  @NonNull
  public final ImageView lineSeparate;

  @NonNull
  public final LinearLayout llRightLike;

  @NonNull
  public final FrameLayout progressBarFaqDetail;

  @NonNull
  public final SwipeRefreshLayout refreshDetailFaq;

  /**
   * Filled from the view with id tool_bar_login, not an id that matches the field name. Renaming
   * either the id or the field needs the lookup in bind kept in step.
   */
  @NonNull
  public final ToolBarFaqBackBinding toolBar;

  /**
   * A WebView, like txtQuestion, despite the txt prefix, so any code that sets its content must
   * use WebView methods, not TextView ones.
   */
  @NonNull
  public final WebView txtAnswerFaq;

  @NonNull
  public final TextView txtCreatDate;

  @NonNull
  public final TextView txtHelpfulQuestion;

  @NonNull
  public final TextView txtLikeFavorite;

  @NonNull
  public final WebView txtQuestion;

  @NonNull
  public final TextView txtUnLikeFavorite;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final LinearLayout viewerAndDate;

  private ActivityDetailFaqBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView detailView, @NonNull ImageView imgAnswer, @NonNull ImageView imgLike,
      @NonNull ImageView imgQuestion, @NonNull ImageView imgUnLike,
      @NonNull ImageView lineSeparate, @NonNull LinearLayout llRightLike,
      @NonNull FrameLayout progressBarFaqDetail, @NonNull SwipeRefreshLayout refreshDetailFaq,
      @NonNull ToolBarFaqBackBinding toolBar, @NonNull WebView txtAnswerFaq,
      @NonNull TextView txtCreatDate, @NonNull TextView txtHelpfulQuestion,
      @NonNull TextView txtLikeFavorite, @NonNull WebView txtQuestion,
      @NonNull TextView txtUnLikeFavorite, @NonNull TextView txtView,
      @NonNull RelativeLayout viewFeedback, @NonNull LinearLayout viewerAndDate) {
    this.rootView = rootView;
    this.detailView = detailView;
    this.imgAnswer = imgAnswer;
    this.imgLike = imgLike;
    this.imgQuestion = imgQuestion;
    this.imgUnLike = imgUnLike;
    this.lineSeparate = lineSeparate;
    this.llRightLike = llRightLike;
    this.progressBarFaqDetail = progressBarFaqDetail;
    this.refreshDetailFaq = refreshDetailFaq;
    this.toolBar = toolBar;
    this.txtAnswerFaq = txtAnswerFaq;
    this.txtCreatDate = txtCreatDate;
    this.txtHelpfulQuestion = txtHelpfulQuestion;
    this.txtLikeFavorite = txtLikeFavorite;
    this.txtQuestion = txtQuestion;
    this.txtUnLikeFavorite = txtUnLikeFavorite;
    this.txtView = txtView;
    this.viewFeedback = viewFeedback;
    this.viewerAndDate = viewerAndDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind needs.
    // A true attachToParent is handled below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailFaqBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id it was looking for,
    // and falls through to the throw after the block.
    missingId: {
      id = R.id.detail_view;
      NestedScrollView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.img_answer;
      ImageView imgAnswer = rootView.findViewById(id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgUnLike;
      ImageView imgUnLike = rootView.findViewById(id);
      if (imgUnLike == null) {
        break missingId;
      }

      id = R.id.line_separate;
      ImageView lineSeparate = rootView.findViewById(id);
      if (lineSeparate == null) {
        break missingId;
      }

      id = R.id.llRightLike;
      LinearLayout llRightLike = rootView.findViewById(id);
      if (llRightLike == null) {
        break missingId;
      }

      id = R.id.progress_bar_faq_detail;
      FrameLayout progressBarFaqDetail = rootView.findViewById(id);
      if (progressBarFaqDetail == null) {
        break missingId;
      }

      id = R.id.refresh_detail_faq;
      SwipeRefreshLayout refreshDetailFaq = rootView.findViewById(id);
      if (refreshDetailFaq == null) {
        break missingId;
      }

      id = R.id.tool_bar_login;
      // Kept as a plain View; the nested binding's bind gets it only after this null check has
      // passed.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarFaqBackBinding binding_toolBar = ToolBarFaqBackBinding.bind(toolBar);

      id = R.id.txtAnswerFaq;
      WebView txtAnswerFaq = rootView.findViewById(id);
      if (txtAnswerFaq == null) {
        break missingId;
      }

      id = R.id.txtCreatDate;
      TextView txtCreatDate = rootView.findViewById(id);
      if (txtCreatDate == null) {
        break missingId;
      }

      id = R.id.txt_helpful_question;
      TextView txtHelpfulQuestion = rootView.findViewById(id);
      if (txtHelpfulQuestion == null) {
        break missingId;
      }

      id = R.id.txtLikeFavorite;
      TextView txtLikeFavorite = rootView.findViewById(id);
      if (txtLikeFavorite == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      WebView txtQuestion = rootView.findViewById(id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtUnLikeFavorite;
      TextView txtUnLikeFavorite = rootView.findViewById(id);
      if (txtUnLikeFavorite == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      RelativeLayout viewFeedback = rootView.findViewById(id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.viewer_and_date;
      LinearLayout viewerAndDate = rootView.findViewById(id);
      if (viewerAndDate == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups have returned non-null. The root cast is the
      // last thing that can still fail.
      return new ActivityDetailFaqBinding((RelativeLayout) rootView, detailView, imgAnswer,
          imgLike, imgQuestion, imgUnLike, lineSeparate, llRightLike, progressBarFaqDetail,
          refreshDetailFaq, binding_toolBar, txtAnswerFaq, txtCreatDate, txtHelpfulQuestion,
          txtLikeFavorite, txtQuestion, txtUnLikeFavorite, txtView, viewFeedback, viewerAndDate);
    }
    // Builds the error message from the failed id's resource name, for example one ending in
    // id/txtAnswerFaq if that WebView is absent. The exception is thrown at once, so later ids are
    // not checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
