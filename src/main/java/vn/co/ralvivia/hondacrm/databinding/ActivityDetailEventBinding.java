/*
 * Turns the activity_detail_event layout into one object that holds a typed, non-null reference to
 * each of its required views. Callers either inflate the layout through one of the two inflate
 * methods, or pass an already inflated root to bind. Both routes end in bind, which looks up every
 * view by its id in a fixed order. If any lookup fails, bind throws instead of returning, so a
 * caller never gets a binding with a null field. The toolbar is held as a nested
 * ToolBarBackBinding built from the included view, not as a plain view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;

/**
 * Each public field below is filled once in the constructor and never reassigned, so a binding
 * always points at the same view objects it was built with.
 */
public final class ActivityDetailEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its RelativeLayout type comes from the cast in
   * bind, which fails for a root of any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShareEvent;

  @NonNull
  public final FrameLayout containerVideo;

  @NonNull
  public final TextView detailEventBtnLeft;

  @NonNull
  public final TextView detailEventBtnRight;

  @NonNull
  public final View detailEventBtnSpace;

  @NonNull
  public final ConstraintLayout detailEventContent;

  @NonNull
  public final FrameLayout detailEventLayoutButton;

  @NonNull
  public final FrameLayout detailEventLayoutButtonAt;

  @NonNull
  public final ConstraintLayout eventDetailActionBottom;

  @NonNull
  public final View eventDetailActionBottomShadow;

  @NonNull
  public final FrameLayout frameComing;

  @NonNull
  public final ImageView imagePlace;

  @NonNull
  public final ImageView imgDetailEventTop;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSurveyEvent;

  @NonNull
  public final RoundedImageView imgTeaser;

  @NonNull
  public final RelativeLayout lbInforEvent;

  @NonNull
  public final TextView lbSmallSurvey;

  @NonNull
  public final RecyclerView listEvent;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout nonVideoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tfTittleEvent;

  /**
   * A nested binding rather than a View: bind finds the view with id toolbar_event and passes it
   * to ToolBarBackBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ToolBarBackBinding toolbarEvent;

  @NonNull
  public final TextView tvAddressDetailEvent;

  @NonNull
  public final TextView tvDataNotFound;

  @NonNull
  public final TextView tvDate2DetailEvent;

  @NonNull
  public final TextView tvDateDetailEvent;

  @NonNull
  public final TextView tvEndTimeDetailEvent;

  @NonNull
  public final TextView tvHashTagEvent;

  @NonNull
  public final TextView tvNoteDetailEventAm;

  @NonNull
  public final TextView tvSeeAnotherEvents;

  @NonNull
  public final TextView tvSpaceDetailEvent;

  @NonNull
  public final TextView tvStartTimeDetailEvent;

  @NonNull
  public final TextView txtCannotLoad;

  @NonNull
  public final TextView txtTeaser;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final FrameLayout viewCannotLoadData;

  @NonNull
  public final RelativeLayout viewSmallSurvey;

  /**
   * Declared with the app's own VideoEnabledWebView type, so the view inflated under
   * wv_benefits_warranty must be that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VideoEnabledWebView wvBenefitsWarranty;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private ActivityDetailEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnShareEvent,
      @NonNull FrameLayout containerVideo, @NonNull TextView detailEventBtnLeft,
      @NonNull TextView detailEventBtnRight, @NonNull View detailEventBtnSpace,
      @NonNull ConstraintLayout detailEventContent,
      @NonNull FrameLayout detailEventLayoutButton,
      @NonNull FrameLayout detailEventLayoutButtonAt,
      @NonNull ConstraintLayout eventDetailActionBottom,
      @NonNull View eventDetailActionBottomShadow, @NonNull FrameLayout frameComing,
      @NonNull ImageView imagePlace, @NonNull ImageView imgDetailEventTop,
      @NonNull ImageView imgPlay, @NonNull ImageView imgSurveyEvent,
      @NonNull RoundedImageView imgTeaser, @NonNull RelativeLayout lbInforEvent,
      @NonNull TextView lbSmallSurvey, @NonNull RecyclerView listEvent, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout nonVideoLayout, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tfTittleEvent,
      @NonNull ToolBarBackBinding toolbarEvent, @NonNull TextView tvAddressDetailEvent,
      @NonNull TextView tvDataNotFound, @NonNull TextView tvDate2DetailEvent,
      @NonNull TextView tvDateDetailEvent, @NonNull TextView tvEndTimeDetailEvent,
      @NonNull TextView tvHashTagEvent, @NonNull TextView tvNoteDetailEventAm,
      @NonNull TextView tvSeeAnotherEvents, @NonNull TextView tvSpaceDetailEvent,
      @NonNull TextView tvStartTimeDetailEvent, @NonNull TextView txtCannotLoad,
      @NonNull TextView txtTeaser, @NonNull RelativeLayout videoLayout,
      @NonNull FrameLayout viewCannotLoadData, @NonNull RelativeLayout viewSmallSurvey,
      @NonNull VideoEnabledWebView wvBenefitsWarranty) {
    // Plain assignments with no checks; the @NonNull promise on each field depends on bind having
    // already rejected missing views.
    this.rootView = rootView;
    this.btnShareEvent = btnShareEvent;
    this.containerVideo = containerVideo;
    this.detailEventBtnLeft = detailEventBtnLeft;
    this.detailEventBtnRight = detailEventBtnRight;
    this.detailEventBtnSpace = detailEventBtnSpace;
    this.detailEventContent = detailEventContent;
    this.detailEventLayoutButton = detailEventLayoutButton;
    this.detailEventLayoutButtonAt = detailEventLayoutButtonAt;
    this.eventDetailActionBottom = eventDetailActionBottom;
    this.eventDetailActionBottomShadow = eventDetailActionBottomShadow;
    this.frameComing = frameComing;
    this.imagePlace = imagePlace;
    this.imgDetailEventTop = imgDetailEventTop;
    this.imgPlay = imgPlay;
    this.imgSurveyEvent = imgSurveyEvent;
    this.imgTeaser = imgTeaser;
    this.lbInforEvent = lbInforEvent;
    this.lbSmallSurvey = lbSmallSurvey;
    this.listEvent = listEvent;
    this.loading = loading;
    this.nonVideoLayout = nonVideoLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tfTittleEvent = tfTittleEvent;
    this.toolbarEvent = toolbarEvent;
    this.tvAddressDetailEvent = tvAddressDetailEvent;
    this.tvDataNotFound = tvDataNotFound;
    this.tvDate2DetailEvent = tvDate2DetailEvent;
    this.tvDateDetailEvent = tvDateDetailEvent;
    this.tvEndTimeDetailEvent = tvEndTimeDetailEvent;
    this.tvHashTagEvent = tvHashTagEvent;
    this.tvNoteDetailEventAm = tvNoteDetailEventAm;
    this.tvSeeAnotherEvents = tvSeeAnotherEvents;
    this.tvSpaceDetailEvent = tvSpaceDetailEvent;
    this.tvStartTimeDetailEvent = tvStartTimeDetailEvent;
    this.txtCannotLoad = txtCannotLoad;
    this.txtTeaser = txtTeaser;
    this.videoLayout = videoLayout;
    this.viewCannotLoadData = viewCannotLoadData;
    this.viewSmallSurvey = viewSmallSurvey;
    this.wvBenefitsWarranty = wvBenefitsWarranty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object on every call; it is the view given to bind, or the one inflate
    // created.
    return rootView;
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachToParent is true. With true,
    // LayoutInflater would return the parent rather than the new view, and bind must get the
    // layout's own root. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_detail_event, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Attaching happens before bind runs, so the view is already in the parent if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEventBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // The labeled block lets every failed lookup jump to the same error path after the block. The
    // only normal exit is the return at the end, so control reaches the lines after the block only
    // through a break.
    missingId: {
      id = R.id.btn_share_event;
      // findViewById is generic, so assigning its result to a TextView adds a cast. A view under
      // this id of an unrelated class throws ClassCastException here rather than being treated as
      // missing.
      TextView btnShareEvent = rootView.findViewById(id);
      if (btnShareEvent == null) {
        break missingId;
      }

      id = R.id.containerVideo;
      FrameLayout containerVideo = rootView.findViewById(id);
      if (containerVideo == null) {
        break missingId;
      }

      id = R.id.detail_event_btn_left;
      TextView detailEventBtnLeft = rootView.findViewById(id);
      if (detailEventBtnLeft == null) {
        break missingId;
      }

      id = R.id.detail_event_btn_right;
      TextView detailEventBtnRight = rootView.findViewById(id);
      if (detailEventBtnRight == null) {
        break missingId;
      }

      id = R.id.detail_event_btn_space;
      View detailEventBtnSpace = rootView.findViewById(id);
      if (detailEventBtnSpace == null) {
        break missingId;
      }

      id = R.id.detail_event_content;
      ConstraintLayout detailEventContent = rootView.findViewById(id);
      if (detailEventContent == null) {
        break missingId;
      }

      id = R.id.detail_event_layout_button;
      FrameLayout detailEventLayoutButton = rootView.findViewById(id);
      if (detailEventLayoutButton == null) {
        break missingId;
      }

      id = R.id.detail_event_layout_button_at;
      FrameLayout detailEventLayoutButtonAt = rootView.findViewById(id);
      if (detailEventLayoutButtonAt == null) {
        break missingId;
      }

      id = R.id.event_detail_action_bottom;
      ConstraintLayout eventDetailActionBottom = rootView.findViewById(id);
      if (eventDetailActionBottom == null) {
        break missingId;
      }

      id = R.id.event_detail_action_bottom_shadow;
      View eventDetailActionBottomShadow = rootView.findViewById(id);
      if (eventDetailActionBottomShadow == null) {
        break missingId;
      }

      id = R.id.frame_coming;
      FrameLayout frameComing = rootView.findViewById(id);
      if (frameComing == null) {
        break missingId;
      }

      id = R.id.image_place;
      ImageView imagePlace = rootView.findViewById(id);
      if (imagePlace == null) {
        break missingId;
      }

      id = R.id.img_detail_event_top;
      ImageView imgDetailEventTop = rootView.findViewById(id);
      if (imgDetailEventTop == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_survey_event;
      ImageView imgSurveyEvent = rootView.findViewById(id);
      if (imgSurveyEvent == null) {
        break missingId;
      }

      id = R.id.imgTeaser;
      RoundedImageView imgTeaser = rootView.findViewById(id);
      if (imgTeaser == null) {
        break missingId;
      }

      id = R.id.lb_infor_event;
      RelativeLayout lbInforEvent = rootView.findViewById(id);
      if (lbInforEvent == null) {
        break missingId;
      }

      id = R.id.lb_small_survey;
      TextView lbSmallSurvey = rootView.findViewById(id);
      if (lbSmallSurvey == null) {
        break missingId;
      }

      id = R.id.listEvent;
      RecyclerView listEvent = rootView.findViewById(id);
      if (listEvent == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      ConstraintLayout nonVideoLayout = rootView.findViewById(id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tf_tittle_event;
      TextView tfTittleEvent = rootView.findViewById(id);
      if (tfTittleEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // Looked up as a plain View because the nested binding, not this class, knows the type of
      // the included toolbar's root.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never given a null view.
      ToolBarBackBinding binding_toolbarEvent = ToolBarBackBinding.bind(toolbarEvent);

      id = R.id.tv_address_detail_event;
      TextView tvAddressDetailEvent = rootView.findViewById(id);
      if (tvAddressDetailEvent == null) {
        break missingId;
      }

      id = R.id.tv_data_not_found;
      TextView tvDataNotFound = rootView.findViewById(id);
      if (tvDataNotFound == null) {
        break missingId;
      }

      id = R.id.tv_date2_detail_event;
      TextView tvDate2DetailEvent = rootView.findViewById(id);
      if (tvDate2DetailEvent == null) {
        break missingId;
      }

      id = R.id.tv_date_detail_event;
      TextView tvDateDetailEvent = rootView.findViewById(id);
      if (tvDateDetailEvent == null) {
        break missingId;
      }

      id = R.id.tv_end_time_detail_event;
      TextView tvEndTimeDetailEvent = rootView.findViewById(id);
      if (tvEndTimeDetailEvent == null) {
        break missingId;
      }

      id = R.id.tv_hash_tag_event;
      TextView tvHashTagEvent = rootView.findViewById(id);
      if (tvHashTagEvent == null) {
        break missingId;
      }

      id = R.id.tv_note_detail_event_am;
      TextView tvNoteDetailEventAm = rootView.findViewById(id);
      if (tvNoteDetailEventAm == null) {
        break missingId;
      }

      id = R.id.tv_see_another_events;
      TextView tvSeeAnotherEvents = rootView.findViewById(id);
      if (tvSeeAnotherEvents == null) {
        break missingId;
      }

      id = R.id.tv_space_detail_event;
      TextView tvSpaceDetailEvent = rootView.findViewById(id);
      if (tvSpaceDetailEvent == null) {
        break missingId;
      }

      id = R.id.tv_start_time_detail_event;
      TextView tvStartTimeDetailEvent = rootView.findViewById(id);
      if (tvStartTimeDetailEvent == null) {
        break missingId;
      }

      id = R.id.txtCannotLoad;
      TextView txtCannotLoad = rootView.findViewById(id);
      if (txtCannotLoad == null) {
        break missingId;
      }

      id = R.id.txt_teaser;
      TextView txtTeaser = rootView.findViewById(id);
      if (txtTeaser == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewCannotLoadData;
      FrameLayout viewCannotLoadData = rootView.findViewById(id);
      if (viewCannotLoadData == null) {
        break missingId;
      }

      id = R.id.view_small_survey;
      RelativeLayout viewSmallSurvey = rootView.findViewById(id);
      if (viewSmallSurvey == null) {
        break missingId;
      }

      id = R.id.wv_benefits_warranty;
      VideoEnabledWebView wvBenefitsWarranty = rootView.findViewById(id);
      if (wvBenefitsWarranty == null) {
        break missingId;
      }

      // The cast fixes the root's type. It can only fail after every child lookup has succeeded,
      // because all the breaks come first.
      return new ActivityDetailEventBinding((RelativeLayout) rootView, btnShareEvent, containerVideo,
          detailEventBtnLeft, detailEventBtnRight, detailEventBtnSpace, detailEventContent,
          detailEventLayoutButton, detailEventLayoutButtonAt, eventDetailActionBottom,
          eventDetailActionBottomShadow, frameComing, imagePlace, imgDetailEventTop, imgPlay,
          imgSurveyEvent, imgTeaser, lbInforEvent, lbSmallSurvey, listEvent, loading,
          nonVideoLayout, progressBar, scrollView, tfTittleEvent, binding_toolbarEvent,
          tvAddressDetailEvent, tvDataNotFound, tvDate2DetailEvent, tvDateDetailEvent,
          tvEndTimeDetailEvent, tvHashTagEvent, tvNoteDetailEventAm, tvSeeAnotherEvents,
          tvSpaceDetailEvent, tvStartTimeDetailEvent, txtCannotLoad, txtTeaser, videoLayout,
          viewCannotLoadData, viewSmallSurvey, wvBenefitsWarranty);
    }
    // Turns the numeric id back into its name for the message. For example, if
    // detail_event_btn_left is absent, the loop stops at that lookup with id equal to
    // R.id.detail_event_btn_left, and the name has the package:id/detail_event_btn_left form. Only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException carrying the resource name, so the failure
    // happens here at bind time and not at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
