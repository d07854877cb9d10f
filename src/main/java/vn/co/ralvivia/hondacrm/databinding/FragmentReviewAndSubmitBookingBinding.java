/*
 * Looks up the views of the fragment_review_and_submit_booking layout once and keeps each as a
 * typed final field, so callers read views from fields instead of searching by id again. Control
 * runs from inflate, which builds the view tree from the layout resource and hands its root to
 * bind. bind calls findViewById for each required id in a fixed sequence and passes the results to
 * the private constructor. The first id that finds no view stops bind with a NullPointerException
 * naming that id, so an instance exists only when every field holds a view, and getRoot returns
 * the root that tree was bound from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Holds references only: it attaches no listeners and sets no text, so text, visibility and
 * adapters live in the views and are changed through these fields. Instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentReviewAndSubmitBookingBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout; it is private and reached through getRoot, and
   * its own id is not among the ids bind checks.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.actual_image_review_layout. Like every public field, it is final and set once
   * in the constructor, so if the caller later swaps this view out of the tree, the field still
   * points at the old view.
   */
  @NonNull
  public final LinearLayout actualImageReviewLayout;

  /**
   * Found under R.id.additionalInfoContainer, one of several camelCase ids mixed in with
   * underscored ones; renaming the id in the layout means changing the matching R.id constant in
   * bind as well.
   */
  @NonNull
  public final RelativeLayout additionalInfoContainer;

  @NonNull
  public final LinearLayout additionalInfoHeadContainer;

  /**
   * Declared as TextView, not Button, so the element with id btn_cancel may be any TextView,
   * Button included; a plain View there would fail the typed lookup in bind with
   * ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * Also a TextView, found under R.id.btn_revise, so the same type rule as btnCancel applies.
   */
  @NonNull
  public final TextView btnRevise;

  /**
   * A TextView found under R.id.btn_submit_booking; any click handling is set by the caller
   * through this field.
   */
  @NonNull
  public final TextView btnSubmitBooking;

  /**
   * Typed as the AndroidX CardView, so the element with id card_view must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout datePhoneLayout;

  @NonNull
  public final LinearLayout dealerRatingLayout;

  @NonNull
  public final LinearLayout describeRequestLayout;

  @NonNull
  public final LinearLayout distanceVaccinatedLayout;

  /**
   * The only EditText among the fields, found under R.id.edit_addition_infor_review, with the id
   * spelled exactly as it stands there.
   */
  @NonNull
  public final EditText editAdditionInforReview;

  /**
   * Found under R.id.headInfoContainer, another camelCase id.
   */
  @NonNull
  public final LinearLayout headInfoContainer;

  /**
   * Despite its prefix this is a RelativeLayout, found under R.id.icGreenHead.
   */
  @NonNull
  public final RelativeLayout icGreenHead;

  /**
   * A RelativeLayout found under R.id.imageVehicleContainer.
   */
  @NonNull
  public final RelativeLayout imageVehicleContainer;

  @NonNull
  public final ImageView imgDistantDealer;

  /**
   * Found under R.id.img_edit_service_booking2; the trailing number is part of the id itself, not
   * an index into a list.
   */
  @NonNull
  public final ImageView imgEditServiceBooking2;

  /**
   * Found under R.id.img_edit_service_booking3, numbered the same way as imgEditServiceBooking2.
   */
  @NonNull
  public final ImageView imgEditServiceBooking3;

  @NonNull
  public final ImageView imgEditServiceBookingDescribe;

  @NonNull
  public final ImageView imgEditServiceBookingEVoucher;

  @NonNull
  public final ImageView imgEditServiceBookingImageOfVehicle;

  @NonNull
  public final ImageView imgEditServiceBookingMechanic;

  @NonNull
  public final ImageView imgEditServiceBookingPromotion;

  @NonNull
  public final ImageView imgEditServiceBookingTitle;

  @NonNull
  public final ImageView imgEditServiceBookingVideoOfVehicle;

  @NonNull
  public final ImageView imgHeadLogo;

  @NonNull
  public final ImageView imgLocationReview;

  @NonNull
  public final ImageView imgLogoHonda;

  /**
   * Typed ImageButton rather than ImageView. An ImageButton is itself an ImageView, but this field
   * type means the element with id img_play_video_service must be an ImageButton or a subclass.
   */
  @NonNull
  public final ImageButton imgPlayVideoService;

  @NonNull
  public final ImageView imgRemoveVideoPreviewReview;

  @NonNull
  public final ImageView imgTimeReview;

  @NonNull
  public final ImageView imgVehicleSubmit;

  /**
   * Found under R.id.layoutEVoucherReview, camelCase like layoutModel and layoutPromotionReview,
   * while the neighbouring layout_edt_add_info_review uses underscores.
   */
  @NonNull
  public final LinearLayout layoutEVoucherReview;

  @NonNull
  public final RelativeLayout layoutEdtAddInfoReview;

  @NonNull
  public final LinearLayout layoutModel;

  @NonNull
  public final LinearLayout layoutPreviewImg;

  /**
   * The only FrameLayout field, found under R.id.layout_preview_video_review.
   */
  @NonNull
  public final FrameLayout layoutPreviewVideoReview;

  @NonNull
  public final LinearLayout layoutPromotionReview;

  @NonNull
  public final TextView lbDescribeRequest;

  @NonNull
  public final TextView lbSelectedType;

  @NonNull
  public final LinearLayout linearReviseEdit;

  @NonNull
  public final LinearLayout lnAddVideoReview;

  /**
   * A RatingBar found under R.id.rating_dealer_review. The binding sets no rating or step size, so
   * its values come from the layout attributes or from the caller.
   */
  @NonNull
  public final RatingBar ratingDealerReview;

  /**
   * The first of several RecyclerView fields. The binding sets no adapter or layout manager on any
   * of them, so those come from layout attributes or must be supplied by the caller before items
   * appear.
   */
  @NonNull
  public final RecyclerView rcEVoucher;

  @NonNull
  public final RecyclerView rcImageVehicle;

  @NonNull
  public final RecyclerView rcPromotionSubmit;

  @NonNull
  public final RecyclerView rcSelectedMechanic;

  @NonNull
  public final RecyclerView rcTypeOfService;

  @NonNull
  public final RelativeLayout relativeAddressDistance;

  /**
   * Typed ConstraintLayout despite the relative prefix, so the element with id
   * relative_dealer_info must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout relativeDealerInfo;

  /**
   * A RelativeLayout found under R.id.relative_review.
   */
  @NonNull
  public final RelativeLayout relativeReview;

  @NonNull
  public final RelativeLayout relativeSelectedMechanic;

  @NonNull
  public final RelativeLayout relativeSelectedVehicle;

  @NonNull
  public final RelativeLayout relativeWorkingTimeReview;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final RelativeLayout rlRecommendDealer;

  @NonNull
  public final RelativeLayout rlSubmitBooking;

  @NonNull
  public final LinearLayout selectedMechanicLayout;

  @NonNull
  public final LinearLayout selectedTimeLayout;

  @NonNull
  public final LinearLayout selectedVehicleLayout;

  /**
   * The first of the TextView fields that make up most of the remaining declarations. Any of them
   * may hold a TextView subclass in the layout, since the lookup only requires that type.
   */
  @NonNull
  public final TextView tvCalendarTime;

  @NonNull
  public final TextView tvDealerAddress;

  @NonNull
  public final TextView tvDealerDistance;

  @NonNull
  public final TextView tvDealerEdit;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDealerPhoneNumber;

  @NonNull
  public final TextView tvDealerWorkTime;

  @NonNull
  public final TextView tvDescribeEdit;

  @NonNull
  public final TextView tvDescribeRequest;

  @NonNull
  public final TextView tvEVoucherEdit;

  @NonNull
  public final TextView tvImageReviewEdit;

  @NonNull
  public final TextView tvImageVehicle;

  @NonNull
  public final TextView tvMechanicEdit;

  @NonNull
  public final TextView tvNotMechanic;

  @NonNull
  public final TextView tvNotVehicle;

  /**
   * Found under R.id.tv_number; the binding puts no text in it, so any content is set by the
   * caller or the layout.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPromotionEdit;

  @NonNull
  public final TextView tvRatingAverage;

  @NonNull
  public final TextView tvSelectEVoucher;

  @NonNull
  public final TextView tvSelectPromotion;

  @NonNull
  public final TextView tvSelectedMechanic;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvSelectedVehicle;

  @NonNull
  public final TextView tvSelectedVehicleModel;

  @NonNull
  public final TextView tvSelectedVehicleName;

  @NonNull
  public final TextView tvSelectedVehiclePlate;

  @NonNull
  public final TextView tvTimeEdit;

  @NonNull
  public final TextView tvTypeEdit;

  @NonNull
  public final TextView tvVaccinatedDealer;

  @NonNull
  public final TextView tvVideoVehicle;

  @NonNull
  public final TextView tvVideoVehicleEdit;

  /**
   * A second CardView, found under R.id.vehicle_view_submit_booking, with the same type rule as
   * cardView.
   */
  @NonNull
  public final CardView vehicleViewSubmitBooking;

  /**
   * Typed ImageView, found under R.id.video_review, so the element there must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView videoReview;

  @NonNull
  public final LinearLayout videoVehicleLayout;

  /**
   * The last field. It is found under R.id.videosVehicleContainer, and its lookup is the last one
   * that bind performs.
   */
  @NonNull
  public final RelativeLayout videosVehicleContainer;

  /**
   * Stores each argument in the field of the same name. The parameter order must match the
   * argument order at the call in bind exactly: many neighbouring parameters share a type, so a
   * swap would still compile yet bind views to the wrong fields.
   */
  private FragmentReviewAndSubmitBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actualImageReviewLayout,
      @NonNull RelativeLayout additionalInfoContainer,
      @NonNull LinearLayout additionalInfoHeadContainer, @NonNull TextView btnCancel,
      @NonNull TextView btnRevise, @NonNull TextView btnSubmitBooking, @NonNull CardView cardView,
      @NonNull LinearLayout datePhoneLayout, @NonNull LinearLayout dealerRatingLayout,
      @NonNull LinearLayout describeRequestLayout, @NonNull LinearLayout distanceVaccinatedLayout,
      @NonNull EditText editAdditionInforReview, @NonNull LinearLayout headInfoContainer,
      @NonNull RelativeLayout icGreenHead, @NonNull RelativeLayout imageVehicleContainer,
      @NonNull ImageView imgDistantDealer, @NonNull ImageView imgEditServiceBooking2,
      @NonNull ImageView imgEditServiceBooking3, @NonNull ImageView imgEditServiceBookingDescribe,
      @NonNull ImageView imgEditServiceBookingEVoucher,
      @NonNull ImageView imgEditServiceBookingImageOfVehicle,
      @NonNull ImageView imgEditServiceBookingMechanic,
      @NonNull ImageView imgEditServiceBookingPromotion,
      @NonNull ImageView imgEditServiceBookingTitle,
      @NonNull ImageView imgEditServiceBookingVideoOfVehicle, @NonNull ImageView imgHeadLogo,
      @NonNull ImageView imgLocationReview, @NonNull ImageView imgLogoHonda,
      @NonNull ImageButton imgPlayVideoService,
      @NonNull ImageView imgRemoveVideoPreviewReview, @NonNull ImageView imgTimeReview,
      @NonNull ImageView imgVehicleSubmit, @NonNull LinearLayout layoutEVoucherReview,
      @NonNull RelativeLayout layoutEdtAddInfoReview, @NonNull LinearLayout layoutModel,
      @NonNull LinearLayout layoutPreviewImg,
      @NonNull FrameLayout layoutPreviewVideoReview,
      @NonNull LinearLayout layoutPromotionReview, @NonNull TextView lbDescribeRequest,
      @NonNull TextView lbSelectedType, @NonNull LinearLayout linearReviseEdit,
      @NonNull LinearLayout lnAddVideoReview, @NonNull RatingBar ratingDealerReview,
      @NonNull RecyclerView rcEVoucher, @NonNull RecyclerView rcImageVehicle,
      @NonNull RecyclerView rcPromotionSubmit, @NonNull RecyclerView rcSelectedMechanic,
      @NonNull RecyclerView rcTypeOfService, @NonNull RelativeLayout relativeAddressDistance,
      @NonNull ConstraintLayout relativeDealerInfo, @NonNull RelativeLayout relativeReview,
      @NonNull RelativeLayout relativeSelectedMechanic,
      @NonNull RelativeLayout relativeSelectedVehicle,
      @NonNull RelativeLayout relativeWorkingTimeReview, @NonNull RelativeLayout rlAddImage,
      @NonNull RelativeLayout rlRecommendDealer, @NonNull RelativeLayout rlSubmitBooking,
      @NonNull LinearLayout selectedMechanicLayout, @NonNull LinearLayout selectedTimeLayout,
      @NonNull LinearLayout selectedVehicleLayout, @NonNull TextView tvCalendarTime,
      @NonNull TextView tvDealerAddress, @NonNull TextView tvDealerDistance,
      @NonNull TextView tvDealerEdit, @NonNull TextView tvDealerName,
      @NonNull TextView tvDealerPhoneNumber, @NonNull TextView tvDealerWorkTime,
      @NonNull TextView tvDescribeEdit, @NonNull TextView tvDescribeRequest,
      @NonNull TextView tvEVoucherEdit, @NonNull TextView tvImageReviewEdit,
      @NonNull TextView tvImageVehicle, @NonNull TextView tvMechanicEdit,
      @NonNull TextView tvNotMechanic, @NonNull TextView tvNotVehicle, @NonNull TextView tvNumber,
      @NonNull TextView tvPromotionEdit, @NonNull TextView tvRatingAverage,
      @NonNull TextView tvSelectEVoucher, @NonNull TextView tvSelectPromotion,
      @NonNull TextView tvSelectedMechanic, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvSelectedVehicle, @NonNull TextView tvSelectedVehicleModel,
      @NonNull TextView tvSelectedVehicleName, @NonNull TextView tvSelectedVehiclePlate,
      @NonNull TextView tvTimeEdit, @NonNull TextView tvTypeEdit,
      @NonNull TextView tvVaccinatedDealer, @NonNull TextView tvVideoVehicle,
      @NonNull TextView tvVideoVehicleEdit, @NonNull CardView vehicleViewSubmitBooking,
      @NonNull ImageView videoReview, @NonNull LinearLayout videoVehicleLayout,
      @NonNull RelativeLayout videosVehicleContainer) {
    // rootView is kept apart from the public fields and is only reachable through getRoot.
    this.rootView = rootView;
    this.actualImageReviewLayout = actualImageReviewLayout;
    this.additionalInfoContainer = additionalInfoContainer;
    this.additionalInfoHeadContainer = additionalInfoHeadContainer;
    this.btnCancel = btnCancel;
    this.btnRevise = btnRevise;
    this.btnSubmitBooking = btnSubmitBooking;
    this.cardView = cardView;
    this.datePhoneLayout = datePhoneLayout;
    this.dealerRatingLayout = dealerRatingLayout;
    this.describeRequestLayout = describeRequestLayout;
    this.distanceVaccinatedLayout = distanceVaccinatedLayout;
    this.editAdditionInforReview = editAdditionInforReview;
    this.headInfoContainer = headInfoContainer;
    this.icGreenHead = icGreenHead;
    this.imageVehicleContainer = imageVehicleContainer;
    this.imgDistantDealer = imgDistantDealer;
    this.imgEditServiceBooking2 = imgEditServiceBooking2;
    this.imgEditServiceBooking3 = imgEditServiceBooking3;
    this.imgEditServiceBookingDescribe = imgEditServiceBookingDescribe;
    this.imgEditServiceBookingEVoucher = imgEditServiceBookingEVoucher;
    this.imgEditServiceBookingImageOfVehicle = imgEditServiceBookingImageOfVehicle;
    this.imgEditServiceBookingMechanic = imgEditServiceBookingMechanic;
    this.imgEditServiceBookingPromotion = imgEditServiceBookingPromotion;
    this.imgEditServiceBookingTitle = imgEditServiceBookingTitle;
    this.imgEditServiceBookingVideoOfVehicle = imgEditServiceBookingVideoOfVehicle;
    this.imgHeadLogo = imgHeadLogo;
    this.imgLocationReview = imgLocationReview;
    this.imgLogoHonda = imgLogoHonda;
    this.imgPlayVideoService = imgPlayVideoService;
    this.imgRemoveVideoPreviewReview = imgRemoveVideoPreviewReview;
    this.imgTimeReview = imgTimeReview;
    this.imgVehicleSubmit = imgVehicleSubmit;
    this.layoutEVoucherReview = layoutEVoucherReview;
    this.layoutEdtAddInfoReview = layoutEdtAddInfoReview;
    this.layoutModel = layoutModel;
    this.layoutPreviewImg = layoutPreviewImg;
    this.layoutPreviewVideoReview = layoutPreviewVideoReview;
    this.layoutPromotionReview = layoutPromotionReview;
    this.lbDescribeRequest = lbDescribeRequest;
    this.lbSelectedType = lbSelectedType;
    this.linearReviseEdit = linearReviseEdit;
    this.lnAddVideoReview = lnAddVideoReview;
    this.ratingDealerReview = ratingDealerReview;
    this.rcEVoucher = rcEVoucher;
    this.rcImageVehicle = rcImageVehicle;
    this.rcPromotionSubmit = rcPromotionSubmit;
    this.rcSelectedMechanic = rcSelectedMechanic;
    this.rcTypeOfService = rcTypeOfService;
    this.relativeAddressDistance = relativeAddressDistance;
    this.relativeDealerInfo = relativeDealerInfo;
    this.relativeReview = relativeReview;
    this.relativeSelectedMechanic = relativeSelectedMechanic;
    this.relativeSelectedVehicle = relativeSelectedVehicle;
    this.relativeWorkingTimeReview = relativeWorkingTimeReview;
    this.rlAddImage = rlAddImage;
    this.rlRecommendDealer = rlRecommendDealer;
    this.rlSubmitBooking = rlSubmitBooking;
    this.selectedMechanicLayout = selectedMechanicLayout;
    this.selectedTimeLayout = selectedTimeLayout;
    this.selectedVehicleLayout = selectedVehicleLayout;
    this.tvCalendarTime = tvCalendarTime;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerDistance = tvDealerDistance;
    this.tvDealerEdit = tvDealerEdit;
    this.tvDealerName = tvDealerName;
    this.tvDealerPhoneNumber = tvDealerPhoneNumber;
    this.tvDealerWorkTime = tvDealerWorkTime;
    this.tvDescribeEdit = tvDescribeEdit;
    this.tvDescribeRequest = tvDescribeRequest;
    this.tvEVoucherEdit = tvEVoucherEdit;
    this.tvImageReviewEdit = tvImageReviewEdit;
    this.tvImageVehicle = tvImageVehicle;
    this.tvMechanicEdit = tvMechanicEdit;
    this.tvNotMechanic = tvNotMechanic;
    this.tvNotVehicle = tvNotVehicle;
    this.tvNumber = tvNumber;
    this.tvPromotionEdit = tvPromotionEdit;
    this.tvRatingAverage = tvRatingAverage;
    this.tvSelectEVoucher = tvSelectEVoucher;
    this.tvSelectPromotion = tvSelectPromotion;
    this.tvSelectedMechanic = tvSelectedMechanic;
    this.tvSelectedTime = tvSelectedTime;
    this.tvSelectedVehicle = tvSelectedVehicle;
    this.tvSelectedVehicleModel = tvSelectedVehicleModel;
    this.tvSelectedVehicleName = tvSelectedVehicleName;
    this.tvSelectedVehiclePlate = tvSelectedVehiclePlate;
    this.tvTimeEdit = tvTimeEdit;
    this.tvTypeEdit = tvTypeEdit;
    this.tvVaccinatedDealer = tvVaccinatedDealer;
    this.tvVideoVehicle = tvVideoVehicle;
    this.tvVideoVehicleEdit = tvVideoVehicleEdit;
    this.vehicleViewSubmitBooking = vehicleViewSubmitBooking;
    this.videoReview = videoReview;
    this.videoVehicleLayout = videoVehicleLayout;
    this.videosVehicleContainer = videosVehicleContainer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   * The value is the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater has no ViewGroup
   * from which to build LayoutParams for the root's layout attributes, so whoever adds the root
   * supplies those params.
   */
  @NonNull
  public static FragmentReviewAndSubmitBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for a freshly inflated tree. A true attachToParent needs a non-null
   * parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentReviewAndSubmitBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout's root, and bind needs the layout
    // root; a non-null parent still supplies the root's LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_review_and_submit_booking, parent, false);
    // Attaching happens here, after inflation, so the view added to the parent is the same object
    // that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one built by inflate, since
   * findViewById searches the view itself and all its descendants. The root must also be a
   * RelativeLayout, which is checked only by the cast at the end, after every lookup has passed.
   */
  @NonNull
  public static FragmentReviewAndSubmitBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break and reach the
    // one throw at the end. The label shares its name with the String local declared after the
    // block, which Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several ids are missing,
      // only the first one met in this sequence is reported: with both btn_cancel and card_view
      // absent, the message names btn_cancel.
      id = R.id.actual_image_review_layout;
      // findViewById is generic, so this assignment casts the found view. A view under this id
      // with an unrelated type throws ClassCastException here instead of taking the missing-view
      // path.
      LinearLayout actualImageReviewLayout = rootView.findViewById(id);
      // Null means no view in rootView's subtree carries this id. id still holds that id when the
      // break leaves the block, and the throw below depends on it.
      if (actualImageReviewLayout == null) {
        break missingId;
      }

      id = R.id.additionalInfoContainer;
      RelativeLayout additionalInfoContainer = rootView.findViewById(id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.additionalInfoHeadContainer;
      LinearLayout additionalInfoHeadContainer = rootView.findViewById(id);
      if (additionalInfoHeadContainer == null) {
        break missingId;
      }

      // If the id appears more than once in the tree, findViewById returns whichever match its
      // traversal reaches first; the binding keeps only that one.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_revise;
      TextView btnRevise = rootView.findViewById(id);
      if (btnRevise == null) {
        break missingId;
      }

      id = R.id.btn_submit_booking;
      TextView btnSubmitBooking = rootView.findViewById(id);
      if (btnSubmitBooking == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.date_phone_layout;
      LinearLayout datePhoneLayout = rootView.findViewById(id);
      if (datePhoneLayout == null) {
        break missingId;
      }

      id = R.id.dealer_rating_layout;
      LinearLayout dealerRatingLayout = rootView.findViewById(id);
      if (dealerRatingLayout == null) {
        break missingId;
      }

      id = R.id.describe_request_layout;
      LinearLayout describeRequestLayout = rootView.findViewById(id);
      if (describeRequestLayout == null) {
        break missingId;
      }

      id = R.id.distance_vaccinated_layout;
      LinearLayout distanceVaccinatedLayout = rootView.findViewById(id);
      if (distanceVaccinatedLayout == null) {
        break missingId;
      }

      id = R.id.edit_addition_infor_review;
      EditText editAdditionInforReview = rootView.findViewById(id);
      if (editAdditionInforReview == null) {
        break missingId;
      }

      id = R.id.headInfoContainer;
      LinearLayout headInfoContainer = rootView.findViewById(id);
      if (headInfoContainer == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      RelativeLayout icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.imageVehicleContainer;
      RelativeLayout imageVehicleContainer = rootView.findViewById(id);
      if (imageVehicleContainer == null) {
        break missingId;
      }

      id = R.id.img_distant_dealer;
      ImageView imgDistantDealer = rootView.findViewById(id);
      if (imgDistantDealer == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking2;
      ImageView imgEditServiceBooking2 = rootView.findViewById(id);
      if (imgEditServiceBooking2 == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking3;
      ImageView imgEditServiceBooking3 = rootView.findViewById(id);
      if (imgEditServiceBooking3 == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_describe;
      ImageView imgEditServiceBookingDescribe = rootView.findViewById(id);
      if (imgEditServiceBookingDescribe == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_e_voucher;
      ImageView imgEditServiceBookingEVoucher = rootView.findViewById(id);
      if (imgEditServiceBookingEVoucher == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_image_of_vehicle;
      ImageView imgEditServiceBookingImageOfVehicle = rootView.findViewById(id);
      if (imgEditServiceBookingImageOfVehicle == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_mechanic;
      ImageView imgEditServiceBookingMechanic = rootView.findViewById(id);
      if (imgEditServiceBookingMechanic == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_promotion;
      ImageView imgEditServiceBookingPromotion = rootView.findViewById(id);
      if (imgEditServiceBookingPromotion == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_title;
      ImageView imgEditServiceBookingTitle = rootView.findViewById(id);
      if (imgEditServiceBookingTitle == null) {
        break missingId;
      }

      id = R.id.img_edit_service_booking_video_of_vehicle;
      ImageView imgEditServiceBookingVideoOfVehicle = rootView.findViewById(id);
      if (imgEditServiceBookingVideoOfVehicle == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = rootView.findViewById(id);
      if (imgHeadLogo == null) {
        break missingId;
      }

      id = R.id.img_location_review;
      ImageView imgLocationReview = rootView.findViewById(id);
      if (imgLocationReview == null) {
        break missingId;
      }

      id = R.id.img_logo_honda;
      ImageView imgLogoHonda = rootView.findViewById(id);
      if (imgLogoHonda == null) {
        break missingId;
      }

      id = R.id.img_play_video_service;
      // This lookup casts to ImageButton, so an ImageView here that is not an ImageButton throws
      // ClassCastException.
      ImageButton imgPlayVideoService = rootView.findViewById(id);
      if (imgPlayVideoService == null) {
        break missingId;
      }

      id = R.id.img_remove_video_preview_review;
      ImageView imgRemoveVideoPreviewReview = rootView.findViewById(id);
      if (imgRemoveVideoPreviewReview == null) {
        break missingId;
      }

      id = R.id.img_time_review;
      ImageView imgTimeReview = rootView.findViewById(id);
      if (imgTimeReview == null) {
        break missingId;
      }

      id = R.id.img_vehicle_submit;
      ImageView imgVehicleSubmit = rootView.findViewById(id);
      if (imgVehicleSubmit == null) {
        break missingId;
      }

      id = R.id.layoutEVoucherReview;
      LinearLayout layoutEVoucherReview = rootView.findViewById(id);
      if (layoutEVoucherReview == null) {
        break missingId;
      }

      id = R.id.layout_edt_add_info_review;
      RelativeLayout layoutEdtAddInfoReview = rootView.findViewById(id);
      if (layoutEdtAddInfoReview == null) {
        break missingId;
      }

      id = R.id.layoutModel;
      LinearLayout layoutModel = rootView.findViewById(id);
      if (layoutModel == null) {
        break missingId;
      }

      id = R.id.layout_preview_img;
      LinearLayout layoutPreviewImg = rootView.findViewById(id);
      if (layoutPreviewImg == null) {
        break missingId;
      }

      id = R.id.layout_preview_video_review;
      // This lookup casts to FrameLayout; a different layout class under this id fails the cast
      // rather than reporting a missing view.
      FrameLayout layoutPreviewVideoReview = rootView.findViewById(id);
      if (layoutPreviewVideoReview == null) {
        break missingId;
      }

      id = R.id.layoutPromotionReview;
      LinearLayout layoutPromotionReview = rootView.findViewById(id);
      if (layoutPromotionReview == null) {
        break missingId;
      }

      id = R.id.lb_describe_request;
      TextView lbDescribeRequest = rootView.findViewById(id);
      if (lbDescribeRequest == null) {
        break missingId;
      }

      id = R.id.lb_selected_type;
      TextView lbSelectedType = rootView.findViewById(id);
      if (lbSelectedType == null) {
        break missingId;
      }

      id = R.id.linear_revise_edit;
      LinearLayout linearReviseEdit = rootView.findViewById(id);
      if (linearReviseEdit == null) {
        break missingId;
      }

      id = R.id.ln_add_video_review;
      LinearLayout lnAddVideoReview = rootView.findViewById(id);
      if (lnAddVideoReview == null) {
        break missingId;
      }

      id = R.id.rating_dealer_review;
      RatingBar ratingDealerReview = rootView.findViewById(id);
      if (ratingDealerReview == null) {
        break missingId;
      }

      id = R.id.rc_e_voucher;
      RecyclerView rcEVoucher = rootView.findViewById(id);
      if (rcEVoucher == null) {
        break missingId;
      }

      id = R.id.rc_image_vehicle;
      RecyclerView rcImageVehicle = rootView.findViewById(id);
      if (rcImageVehicle == null) {
        break missingId;
      }

      id = R.id.rc_promotion_submit;
      RecyclerView rcPromotionSubmit = rootView.findViewById(id);
      if (rcPromotionSubmit == null) {
        break missingId;
      }

      id = R.id.rc_selected_mechanic;
      RecyclerView rcSelectedMechanic = rootView.findViewById(id);
      if (rcSelectedMechanic == null) {
        break missingId;
      }

      id = R.id.rc_type_of_service;
      RecyclerView rcTypeOfService = rootView.findViewById(id);
      if (rcTypeOfService == null) {
        break missingId;
      }

      id = R.id.relative_address_distance;
      RelativeLayout relativeAddressDistance = rootView.findViewById(id);
      if (relativeAddressDistance == null) {
        break missingId;
      }

      id = R.id.relative_dealer_info;
      // This lookup casts to ConstraintLayout, the one place in bind where a ConstraintLayout is
      // required.
      ConstraintLayout relativeDealerInfo = rootView.findViewById(id);
      if (relativeDealerInfo == null) {
        break missingId;
      }

      id = R.id.relative_review;
      RelativeLayout relativeReview = rootView.findViewById(id);
      if (relativeReview == null) {
        break missingId;
      }

      id = R.id.relative_selected_mechanic;
      RelativeLayout relativeSelectedMechanic = rootView.findViewById(id);
      if (relativeSelectedMechanic == null) {
        break missingId;
      }

      id = R.id.relative_selected_vehicle;
      RelativeLayout relativeSelectedVehicle = rootView.findViewById(id);
      if (relativeSelectedVehicle == null) {
        break missingId;
      }

      id = R.id.relative_working_time_review;
      RelativeLayout relativeWorkingTimeReview = rootView.findViewById(id);
      if (relativeWorkingTimeReview == null) {
        break missingId;
      }

      id = R.id.rl_add_image;
      RelativeLayout rlAddImage = rootView.findViewById(id);
      if (rlAddImage == null) {
        break missingId;
      }

      id = R.id.rl_recommend_dealer;
      RelativeLayout rlRecommendDealer = rootView.findViewById(id);
      if (rlRecommendDealer == null) {
        break missingId;
      }

      id = R.id.rl_submit_booking;
      RelativeLayout rlSubmitBooking = rootView.findViewById(id);
      if (rlSubmitBooking == null) {
        break missingId;
      }

      id = R.id.selected_mechanic_layout;
      LinearLayout selectedMechanicLayout = rootView.findViewById(id);
      if (selectedMechanicLayout == null) {
        break missingId;
      }

      id = R.id.selected_time_layout;
      LinearLayout selectedTimeLayout = rootView.findViewById(id);
      if (selectedTimeLayout == null) {
        break missingId;
      }

      id = R.id.selected_vehicle_layout;
      LinearLayout selectedVehicleLayout = rootView.findViewById(id);
      if (selectedVehicleLayout == null) {
        break missingId;
      }

      id = R.id.tv_calendar_time;
      TextView tvCalendarTime = rootView.findViewById(id);
      if (tvCalendarTime == null) {
        break missingId;
      }

      id = R.id.tv_dealer_address;
      TextView tvDealerAddress = rootView.findViewById(id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_distance;
      TextView tvDealerDistance = rootView.findViewById(id);
      if (tvDealerDistance == null) {
        break missingId;
      }

      id = R.id.tv_dealer_edit;
      TextView tvDealerEdit = rootView.findViewById(id);
      if (tvDealerEdit == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone_number;
      TextView tvDealerPhoneNumber = rootView.findViewById(id);
      if (tvDealerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_dealer_work_time;
      TextView tvDealerWorkTime = rootView.findViewById(id);
      if (tvDealerWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_describe_edit;
      TextView tvDescribeEdit = rootView.findViewById(id);
      if (tvDescribeEdit == null) {
        break missingId;
      }

      id = R.id.tv_describe_request;
      TextView tvDescribeRequest = rootView.findViewById(id);
      if (tvDescribeRequest == null) {
        break missingId;
      }

      id = R.id.tv_e_voucher_edit;
      TextView tvEVoucherEdit = rootView.findViewById(id);
      if (tvEVoucherEdit == null) {
        break missingId;
      }

      id = R.id.tv_image_review_edit;
      TextView tvImageReviewEdit = rootView.findViewById(id);
      if (tvImageReviewEdit == null) {
        break missingId;
      }

      id = R.id.tv_image_vehicle;
      TextView tvImageVehicle = rootView.findViewById(id);
      if (tvImageVehicle == null) {
        break missingId;
      }

      id = R.id.tv_mechanic_edit;
      TextView tvMechanicEdit = rootView.findViewById(id);
      if (tvMechanicEdit == null) {
        break missingId;
      }

      id = R.id.tv_not_mechanic;
      TextView tvNotMechanic = rootView.findViewById(id);
      if (tvNotMechanic == null) {
        break missingId;
      }

      id = R.id.tv_not_vehicle;
      TextView tvNotVehicle = rootView.findViewById(id);
      if (tvNotVehicle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_promotion_edit;
      TextView tvPromotionEdit = rootView.findViewById(id);
      if (tvPromotionEdit == null) {
        break missingId;
      }

      id = R.id.tv_rating_average;
      TextView tvRatingAverage = rootView.findViewById(id);
      if (tvRatingAverage == null) {
        break missingId;
      }

      id = R.id.tv_select_e_voucher;
      TextView tvSelectEVoucher = rootView.findViewById(id);
      if (tvSelectEVoucher == null) {
        break missingId;
      }

      id = R.id.tv_select_promotion;
      TextView tvSelectPromotion = rootView.findViewById(id);
      if (tvSelectPromotion == null) {
        break missingId;
      }

      id = R.id.tv_selected_mechanic;
      TextView tvSelectedMechanic = rootView.findViewById(id);
      if (tvSelectedMechanic == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = rootView.findViewById(id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_selected_vehicle;
      TextView tvSelectedVehicle = rootView.findViewById(id);
      if (tvSelectedVehicle == null) {
        break missingId;
      }

      id = R.id.tv_selected_vehicle_model;
      TextView tvSelectedVehicleModel = rootView.findViewById(id);
      if (tvSelectedVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_selected_vehicle_name;
      TextView tvSelectedVehicleName = rootView.findViewById(id);
      if (tvSelectedVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_selected_vehicle_plate;
      TextView tvSelectedVehiclePlate = rootView.findViewById(id);
      if (tvSelectedVehiclePlate == null) {
        break missingId;
      }

      id = R.id.tv_time_edit;
      TextView tvTimeEdit = rootView.findViewById(id);
      if (tvTimeEdit == null) {
        break missingId;
      }

      id = R.id.tv_type_edit;
      TextView tvTypeEdit = rootView.findViewById(id);
      if (tvTypeEdit == null) {
        break missingId;
      }

      id = R.id.tv_vaccinated_dealer;
      TextView tvVaccinatedDealer = rootView.findViewById(id);
      if (tvVaccinatedDealer == null) {
        break missingId;
      }

      id = R.id.tv_video_vehicle;
      TextView tvVideoVehicle = rootView.findViewById(id);
      if (tvVideoVehicle == null) {
        break missingId;
      }

      id = R.id.tv_video_vehicle_edit;
      TextView tvVideoVehicleEdit = rootView.findViewById(id);
      if (tvVideoVehicleEdit == null) {
        break missingId;
      }

      id = R.id.vehicle_view_submit_booking;
      CardView vehicleViewSubmitBooking = rootView.findViewById(id);
      if (vehicleViewSubmitBooking == null) {
        break missingId;
      }

      id = R.id.video_review;
      ImageView videoReview = rootView.findViewById(id);
      if (videoReview == null) {
        break missingId;
      }

      id = R.id.video_vehicle_layout;
      LinearLayout videoVehicleLayout = rootView.findViewById(id);
      if (videoVehicleLayout == null) {
        break missingId;
      }

      id = R.id.videosVehicleContainer;
      // The last required lookup. Once it passes, every local handed to the constructor is
      // non-null.
      RelativeLayout videosVehicleContainer = rootView.findViewById(id);
      if (videosVehicleContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's own type. A root of any other
      // class throws ClassCastException here, after all lookups succeeded, rather than the
      // missing-view exception.
      return new FragmentReviewAndSubmitBookingBinding((RelativeLayout) rootView,
          actualImageReviewLayout, additionalInfoContainer, additionalInfoHeadContainer, btnCancel,
          btnRevise, btnSubmitBooking, cardView, datePhoneLayout, dealerRatingLayout,
          describeRequestLayout, distanceVaccinatedLayout, editAdditionInforReview, headInfoContainer,
          icGreenHead, imageVehicleContainer, imgDistantDealer, imgEditServiceBooking2,
          imgEditServiceBooking3, imgEditServiceBookingDescribe, imgEditServiceBookingEVoucher,
          imgEditServiceBookingImageOfVehicle, imgEditServiceBookingMechanic,
          imgEditServiceBookingPromotion, imgEditServiceBookingTitle,
          imgEditServiceBookingVideoOfVehicle, imgHeadLogo, imgLocationReview, imgLogoHonda,
          imgPlayVideoService, imgRemoveVideoPreviewReview, imgTimeReview, imgVehicleSubmit,
          layoutEVoucherReview, layoutEdtAddInfoReview, layoutModel, layoutPreviewImg,
          layoutPreviewVideoReview, layoutPromotionReview, lbDescribeRequest, lbSelectedType,
          linearReviseEdit, lnAddVideoReview, ratingDealerReview, rcEVoucher, rcImageVehicle,
          rcPromotionSubmit, rcSelectedMechanic, rcTypeOfService, relativeAddressDistance,
          relativeDealerInfo, relativeReview, relativeSelectedMechanic, relativeSelectedVehicle,
          relativeWorkingTimeReview, rlAddImage, rlRecommendDealer, rlSubmitBooking,
          selectedMechanicLayout, selectedTimeLayout, selectedVehicleLayout, tvCalendarTime,
          tvDealerAddress, tvDealerDistance, tvDealerEdit, tvDealerName, tvDealerPhoneNumber,
          tvDealerWorkTime, tvDescribeEdit, tvDescribeRequest, tvEVoucherEdit, tvImageReviewEdit,
          tvImageVehicle, tvMechanicEdit, tvNotMechanic, tvNotVehicle, tvNumber, tvPromotionEdit,
          tvRatingAverage, tvSelectEVoucher, tvSelectPromotion, tvSelectedMechanic, tvSelectedTime,
          tvSelectedVehicle, tvSelectedVehicleModel, tvSelectedVehicleName, tvSelectedVehiclePlate,
          tvTimeEdit, tvTypeEdit, tvVaccinatedDealer, tvVideoVehicle, tvVideoVehicleEdit,
          vehicleViewSubmitBooking, videoReview, videoVehicleLayout, videosVehicleContainer);
    }
    // Reached only through a break, so id is the constant of the first lookup that returned null.
    // getResourceName turns it into the package:type/entry form, so a missing btn_cancel yields a
    // name ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers can tell this failure apart from other NullPointerExceptions only by its message
    // prefix, since the exception class is the same.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
