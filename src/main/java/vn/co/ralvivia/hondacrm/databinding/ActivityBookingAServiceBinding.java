/*
 * Finds the views of the service booking layout once and keeps them in final fields: service,
 * promotion and e-voucher pickers, their RecyclerViews, image and video add controls, the video
 * preview, a notes field and navigation buttons. Callers get an instance from either inflate
 * overload or by calling bind on an existing view. bind runs 29 lookups in field order plus one
 * cast of the root, and throws on the first id it cannot find. layoutSelectService is the root
 * RelativeLayout itself, the same object getRoot returns. The private constructor only stores
 * references that bind has already checked.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityBookingAServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNextEdit;

  @NonNull
  public final TextView btnSelectEVoucher;

  @NonNull
  public final TextView btnSelectPromotion;

  @NonNull
  public final TextView btnSelectService;

  @NonNull
  public final CheckBox cbNoUsePromotion;

  @NonNull
  public final EditText editAdditionInfor;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRadioNoUsePromotion;

  @NonNull
  public final ImageView imgRemoveVideoPreview;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final LinearLayout layoutEVoucher;

  @NonNull
  public final LinearLayout layoutNoUsePromotion;

  @NonNull
  public final LinearLayout layoutPromotion;

  /**
   * Assigned from the root in bind, not found by lookup, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutSelectService;

  @NonNull
  public final LinearLayout mAddImageVehicle;

  @NonNull
  public final LinearLayout mAddVideoVehicle;

  @NonNull
  public final TextView mTextAddImage;

  @NonNull
  public final RecyclerView rcPromotionChoose;

  @NonNull
  public final RecyclerView rcServiceType;

  @NonNull
  public final RecyclerView rcTypeOfService;

  @NonNull
  public final RecyclerView rvEVoucher;

  @NonNull
  public final RecyclerView rvEVoucherChoose;

  @NonNull
  public final RecyclerView rvUpImage;

  @NonNull
  public final RelativeLayout tvAddImage;

  @NonNull
  public final LinearLayout tvAddVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtSelectTypeHint;

  @NonNull
  public final ImageView videoPreview;

  @NonNull
  public final FrameLayout videoPreviewContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. It assigns each field from the parameter of the same name.
   */
  private ActivityBookingAServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnNextEdit, @NonNull TextView btnSelectEVoucher,
      @NonNull TextView btnSelectPromotion, @NonNull TextView btnSelectService,
      @NonNull CheckBox cbNoUsePromotion, @NonNull EditText editAdditionInfor,
      @NonNull FrameLayout frameButton, @NonNull ImageView imgClose,
      @NonNull ImageView imgRadioNoUsePromotion, @NonNull ImageView imgRemoveVideoPreview,
      @NonNull LinearLayout layoutButtonNext, @NonNull LinearLayout layoutEVoucher,
      @NonNull LinearLayout layoutNoUsePromotion, @NonNull LinearLayout layoutPromotion,
      @NonNull RelativeLayout layoutSelectService, @NonNull LinearLayout mAddImageVehicle,
      @NonNull LinearLayout mAddVideoVehicle, @NonNull TextView mTextAddImage,
      @NonNull RecyclerView rcPromotionChoose, @NonNull RecyclerView rcServiceType,
      @NonNull RecyclerView rcTypeOfService, @NonNull RecyclerView rvEVoucher,
      @NonNull RecyclerView rvEVoucherChoose, @NonNull RecyclerView rvUpImage,
      @NonNull RelativeLayout tvAddImage, @NonNull LinearLayout tvAddVideo,
      @NonNull TextView tvContent, @NonNull TextView txtSelectTypeHint,
      @NonNull ImageView videoPreview, @NonNull FrameLayout videoPreviewContainer) {
    this.rootView = rootView;
    this.btnNextEdit = btnNextEdit;
    this.btnSelectEVoucher = btnSelectEVoucher;
    this.btnSelectPromotion = btnSelectPromotion;
    this.btnSelectService = btnSelectService;
    this.cbNoUsePromotion = cbNoUsePromotion;
    this.editAdditionInfor = editAdditionInfor;
    this.frameButton = frameButton;
    this.imgClose = imgClose;
    this.imgRadioNoUsePromotion = imgRadioNoUsePromotion;
    this.imgRemoveVideoPreview = imgRemoveVideoPreview;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutEVoucher = layoutEVoucher;
    this.layoutNoUsePromotion = layoutNoUsePromotion;
    this.layoutPromotion = layoutPromotion;
    this.layoutSelectService = layoutSelectService;
    this.mAddImageVehicle = mAddImageVehicle;
    this.mAddVideoVehicle = mAddVideoVehicle;
    this.mTextAddImage = mTextAddImage;
    this.rcPromotionChoose = rcPromotionChoose;
    this.rcServiceType = rcServiceType;
    this.rcTypeOfService = rcTypeOfService;
    this.rvEVoucher = rvEVoucher;
    this.rvEVoucherChoose = rvEVoucherChoose;
    this.rvUpImage = rvUpImage;
    this.tvAddImage = tvAddImage;
    this.tvAddVideo = tvAddVideo;
    this.tvContent = tvContent;
    this.txtSelectTypeHint = txtSelectTypeHint;
    this.videoPreview = videoPreview;
    this.videoPreviewContainer = videoPreviewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingAServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added to parent by hand when attachToParent
   * is true. In that case parent must not be null, because addView is called on it. Passing parent
   * still lets the inflater build layout params that suit it.
   */
  @NonNull
  public static ActivityBookingAServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_booking_a_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingAServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Any null lookup breaks out with id still set to that view's id, so no later views are
    // searched. Reordering these blocks changes which id is reported when several are missing.
    missingId: {
      id = R.id.btn_next_edit;
      // findViewById takes its result type from the local's declared type. If a view with this id
      // has another class, it throws ClassCastException here instead of taking the missing-view
      // path.
      LinearLayout btnNextEdit = rootView.findViewById(id);
      if (btnNextEdit == null) {
        break missingId;
      }

      id = R.id.btn_select_e_voucher;
      TextView btnSelectEVoucher = rootView.findViewById(id);
      if (btnSelectEVoucher == null) {
        break missingId;
      }

      id = R.id.btn_select_promotion;
      TextView btnSelectPromotion = rootView.findViewById(id);
      if (btnSelectPromotion == null) {
        break missingId;
      }

      id = R.id.btn_select_service;
      TextView btnSelectService = rootView.findViewById(id);
      if (btnSelectService == null) {
        break missingId;
      }

      id = R.id.cb_no_use_promotion;
      CheckBox cbNoUsePromotion = rootView.findViewById(id);
      if (cbNoUsePromotion == null) {
        break missingId;
      }

      id = R.id.edit_addition_infor;
      EditText editAdditionInfor = rootView.findViewById(id);
      if (editAdditionInfor == null) {
        break missingId;
      }

      id = R.id.frame_button;
      FrameLayout frameButton = rootView.findViewById(id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_radio_no_use_promotion;
      ImageView imgRadioNoUsePromotion = rootView.findViewById(id);
      if (imgRadioNoUsePromotion == null) {
        break missingId;
      }

      id = R.id.img_remove_video_preview;
      ImageView imgRemoveVideoPreview = rootView.findViewById(id);
      if (imgRemoveVideoPreview == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.layoutEVoucher;
      LinearLayout layoutEVoucher = rootView.findViewById(id);
      if (layoutEVoucher == null) {
        break missingId;
      }

      id = R.id.layout_no_use_promotion;
      LinearLayout layoutNoUsePromotion = rootView.findViewById(id);
      if (layoutNoUsePromotion == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      // There is no lookup because the root is this view. It is cast, so the layout's root must be
      // a RelativeLayout, or this throws ClassCastException.
      RelativeLayout layoutSelectService = (RelativeLayout) rootView;

      id = R.id.mAddImageVehicle;
      LinearLayout mAddImageVehicle = rootView.findViewById(id);
      if (mAddImageVehicle == null) {
        break missingId;
      }

      id = R.id.mAddVideoVehicle;
      LinearLayout mAddVideoVehicle = rootView.findViewById(id);
      if (mAddVideoVehicle == null) {
        break missingId;
      }

      id = R.id.mTextAddImage;
      TextView mTextAddImage = rootView.findViewById(id);
      if (mTextAddImage == null) {
        break missingId;
      }

      // Five RecyclerViews are looked up from here on. Their ids must each match the layout
      // exactly, since a wrong id just reaches the missing-view error.
      id = R.id.rc_promotion_choose;
      RecyclerView rcPromotionChoose = rootView.findViewById(id);
      if (rcPromotionChoose == null) {
        break missingId;
      }

      id = R.id.rc_service_type;
      RecyclerView rcServiceType = rootView.findViewById(id);
      if (rcServiceType == null) {
        break missingId;
      }

      id = R.id.rc_type_of_service;
      RecyclerView rcTypeOfService = rootView.findViewById(id);
      if (rcTypeOfService == null) {
        break missingId;
      }

      id = R.id.rv_e_voucher;
      RecyclerView rvEVoucher = rootView.findViewById(id);
      if (rvEVoucher == null) {
        break missingId;
      }

      id = R.id.rv_e_voucher_choose;
      RecyclerView rvEVoucherChoose = rootView.findViewById(id);
      if (rvEVoucherChoose == null) {
        break missingId;
      }

      id = R.id.rv_up_image;
      RecyclerView rvUpImage = rootView.findViewById(id);
      if (rvUpImage == null) {
        break missingId;
      }

      // The declared type is the layout class of the view with this id, RelativeLayout here and
      // LinearLayout for tv_add_video. If the layout changes either one, the type here must change
      // too.
      id = R.id.tv_add_image;
      RelativeLayout tvAddImage = rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_add_video;
      LinearLayout tvAddVideo = rootView.findViewById(id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_select_type_hint;
      TextView txtSelectTypeHint = rootView.findViewById(id);
      if (txtSelectTypeHint == null) {
        break missingId;
      }

      id = R.id.video_preview;
      ImageView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_preview_container;
      FrameLayout videoPreviewContainer = rootView.findViewById(id);
      if (videoPreviewContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // the RecyclerViews and TextViews, so swapping two of them would still compile but would put
      // the wrong view in each field.
      return new ActivityBookingAServiceBinding((RelativeLayout) rootView, btnNextEdit,
          btnSelectEVoucher, btnSelectPromotion, btnSelectService, cbNoUsePromotion,
          editAdditionInfor, frameButton, imgClose, imgRadioNoUsePromotion, imgRemoveVideoPreview,
          layoutButtonNext, layoutEVoucher, layoutNoUsePromotion, layoutPromotion,
          layoutSelectService, mAddImageVehicle, mAddVideoVehicle, mTextAddImage, rcPromotionChoose,
          rcServiceType, rcTypeOfService, rvEVoucher, rvEVoucherChoose, rvUpImage, tvAddImage,
          tvAddVideo, tvContent, txtSelectTypeHint, videoPreview, videoPreviewContainer);
    }
    // Turns the failing id into its resource name for the message. For example, a layout without
    // video_preview_container fails the last check, and the message ends in
    // ":id/video_preview_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
