/*
 * Gives typed access to the views of the activity_detail_new_promotion layout. inflate builds the
 * tree from that layout resource and passes its root to bind. bind resolves twenty-one child ids
 * in a fixed order, wraps the toolbar child in a nested ToolBarBackBinding, and returns an
 * instance whose final fields hold all of them alongside the root. If any id is not found, bind
 * stops at that id and throws with its resource name, so callers get either a fully populated
 * binding or none at all.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityDetailNewPromotionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, and getRoot returns it with
   * that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgDetailNew;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout linearOtherNews;

  @NonNull
  public final LinearLayout linearSmallSurveyNews;

  @NonNull
  public final FrameLayout loadDetailNews;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recycleOtherNew;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View; bind builds it from
   * the view found under toolbar_detail_new, and the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolBarBackBinding toolbarDetailNew;

  @NonNull
  public final TextView tvCannotLoad;

  @NonNull
  public final TextView tvDataNotFound;

  @NonNull
  public final TextView tvHashTag;

  @NonNull
  public final TextView tvShareNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvUnlikeNew;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final WebView wvContentNew;

  /**
   * Private, so instances come only from bind, after every argument has been found; each field is
   * final and set once here.
   */
  private ActivityDetailNewPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView imgDetailNew,
      @NonNull ImageView imgSurvey, @NonNull LinearLayout linearMain,
      @NonNull LinearLayout linearOtherNews, @NonNull LinearLayout linearSmallSurveyNews,
      @NonNull FrameLayout loadDetailNews, @NonNull RelativeLayout nonVideoLayout,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recycleOtherNew,
      @NonNull NestedScrollView scrollView, @NonNull ToolBarBackBinding toolbarDetailNew,
      @NonNull TextView tvCannotLoad, @NonNull TextView tvDataNotFound, @NonNull TextView tvHashTag,
      @NonNull TextView tvShareNew, @NonNull TextView tvTime, @NonNull TextView tvTitleNew,
      @NonNull TextView tvUnlikeNew, @NonNull RelativeLayout videoLayout,
      @NonNull WebView wvContentNew) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgDetailNew = imgDetailNew;
    this.imgSurvey = imgSurvey;
    this.linearMain = linearMain;
    this.linearOtherNews = linearOtherNews;
    this.linearSmallSurveyNews = linearSmallSurveyNews;
    this.loadDetailNews = loadDetailNews;
    this.nonVideoLayout = nonVideoLayout;
    this.progressBarLoading = progressBarLoading;
    this.recycleOtherNew = recycleOtherNew;
    this.scrollView = scrollView;
    this.toolbarDetailNew = toolbarDetailNew;
    this.tvCannotLoad = tvCannotLoad;
    this.tvDataNotFound = tvDataNotFound;
    this.tvHashTag = tvHashTag;
    this.tvShareNew = tvShareNew;
    this.tvTime = tvTime;
    this.tvTitleNew = tvTitleNew;
    this.tvUnlikeNew = tvUnlikeNew;
    this.videoLayout = videoLayout;
    this.wvContentNew = wvContentNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailNewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailNewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only supplies layout parameters,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_detail_new_promotion, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailNewPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and any miss breaks out of this labeled
    // block to the error path below; reaching the return means all twenty-one views were found
    // with the declared types.
    missingId: {
      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.img_detail_new;
      ImageView imgDetailNew = rootView.findViewById(id);
      if (imgDetailNew == null) {
        break missingId;
      }

      id = R.id.img_survey;
      ImageView imgSurvey = rootView.findViewById(id);
      if (imgSurvey == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = rootView.findViewById(id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.linear_other_news;
      LinearLayout linearOtherNews = rootView.findViewById(id);
      if (linearOtherNews == null) {
        break missingId;
      }

      id = R.id.linear_small_survey_news;
      LinearLayout linearSmallSurveyNews = rootView.findViewById(id);
      if (linearSmallSurveyNews == null) {
        break missingId;
      }

      id = R.id.load_detail_news;
      FrameLayout loadDetailNews = rootView.findViewById(id);
      if (loadDetailNews == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recycle_other_new;
      RecyclerView recycleOtherNew = rootView.findViewById(id);
      if (recycleOtherNew == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_new;
      // Looked up as a plain View because it is handed to ToolBarBackBinding.bind rather than
      // stored directly.
      View toolbarDetailNew = rootView.findViewById(id);
      if (toolbarDetailNew == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before
      // tv_CannotLoad and the later ids are checked.
      ToolBarBackBinding binding_toolbarDetailNew = ToolBarBackBinding.bind(toolbarDetailNew);

      id = R.id.tv_CannotLoad;
      TextView tvCannotLoad = rootView.findViewById(id);
      if (tvCannotLoad == null) {
        break missingId;
      }

      id = R.id.tv_data_not_found;
      TextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.tv_hash_tag;
      TextView tvHashTag = rootView.findViewById(id);
      if (tvHashTag == null) {
        break missingId;
      }

      id = R.id.tv_share_new;
      TextView tvShareNew = rootView.findViewById(id);
      if (tvShareNew == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_new;
      TextView tvTitleNew = rootView.findViewById(id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = R.id.tv_unlike_new;
      TextView tvUnlikeNew = rootView.findViewById(id);
      if (tvUnlikeNew == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.wv_content_new;
      WebView wvContentNew = rootView.findViewById(id);
      if (wvContentNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a tree with another root type
      // fails here with ClassCastException even though every id was found.
      return new ActivityDetailNewPromotionBinding((RelativeLayout) rootView, frameFloatingPromotion,
          imgDetailNew, imgSurvey, linearMain, linearOtherNews, linearSmallSurveyNews,
          loadDetailNews, nonVideoLayout, progressBarLoading, recycleOtherNew, scrollView,
          binding_toolbarDetailNew, tvCannotLoad, tvDataNotFound, tvHashTag, tvShareNew, tvTime,
          tvTitleNew, tvUnlikeNew, videoLayout, wvContentNew);
    }
    // Example: if img_survey is absent but frame_floating_promotion and img_detail_new exist, id
    // still holds R.id.img_survey, so the message ends with that id's full resource name in
    // package:id/img_survey form. getResourceName itself throws Resources.NotFoundException if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
