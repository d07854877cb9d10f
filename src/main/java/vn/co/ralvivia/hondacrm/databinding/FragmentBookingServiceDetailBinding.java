/*
 * Holds typed references to the views of the fragment_booking_service_detail layout, so callers
 * can reach each widget without their own lookups. A caller either inflates the layout through one
 * of the inflate methods or passes an already inflated root to bind. Both inflate methods end in
 * bind, which looks up every required id under the root. It stops at the first absent id with a
 * NullPointerException naming it, and otherwise builds the object through the private constructor.
 * The result exposes the FrameLayout root through getRoot and each child as a public final field
 * that stays fixed for the object's lifetime.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * Each instance pairs one inflated view tree with references into it. The constructor is private
 * and only bind calls it, and bind calls it only after every lookup returned non-null, so the
 * NonNull annotations on the fields hold for every instance. The references are never refreshed: a
 * view that the caller later removes and replaces stays reachable through the old field, and a
 * second inflation needs a second binding.
 */
public final class FragmentBookingServiceDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, typed FrameLayout because bind casts its argument to that type.
   * It is private and reached only through getRoot, so callers cannot reassign it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every field below, this holds whatever findViewById returned for its id. If the layout
   * reuses an id in nested parts, only that first match is bound, and the others have no field
   * here.
   */
  @NonNull
  public final ImageView background;

  /**
   * Bound from the id btn_Accept, whose mixed case differs from the field name. Renaming the id in
   * the layout removes that R.id constant, so the lookup in bind has to change with it.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnBackPrevious;

  @NonNull
  public final TextView btnCancelDetailBookingService;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeleteDetailBookingService;

  @NonNull
  public final TextView btnEditDescription;

  @NonNull
  public final TextView btnEditEVoucher;

  @NonNull
  public final TextView btnEditMachenic;

  @NonNull
  public final TextView btnEditPromotion;

  @NonNull
  public final TextView btnEditServiceDetailAll;

  @NonNull
  public final TextView btnEditTime;

  /**
   * Declared as a plain View rather than a widget subclass, so without a cast only View methods
   * such as click listeners and visibility are available on it.
   */
  @NonNull
  public final View btnEditTypeofservice;

  @NonNull
  public final ImageView btnPromotionContinue;

  @NonNull
  public final TextView btnReviseDetailBookingService;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A CardView from androidx, distinct from the framework widgets imported above; the cardview
   * library has to be available for this class to load.
   */
  @NonNull
  public final CardView cardImgVehicle;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout containerVideoLayout;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView dealerPhone;

  @NonNull
  public final TextView dealerWorkingStart;

  @NonNull
  public final FrameLayout detailVideoPreviewContainer;

  /**
   * The only EditText in this binding, and so the only field whose text the user can type in. Its
   * getText reflects the current user input; this class never sets or reads it.
   */
  @NonNull
  public final EditText editAdditionInfor;

  /**
   * A FlexboxLayout from the Google flexbox library, which lays children out in rows that wrap
   * onto new lines when space runs out.
   */
  @NonNull
  public final FlexboxLayout flexboxlayoutPromotion;

  /**
   * Typed TextView despite its ic prefix, so ImageView calls such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final TextView icEditMechanic;

  @NonNull
  public final ConstraintLayout icGreenHead;

  /**
   * The only RatingBar here; its value is read and written as a float through getRating and
   * setRating.
   */
  @NonNull
  public final RatingBar icVote;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final ImageView imgAddVideo;

  @NonNull
  public final ImageView imgHeadLogo;

  @NonNull
  public final ImageView imgPromotionClose;

  /**
   * A ConstraintLayout container, not an ImageView, despite the img prefix. Hiding it hides all of
   * its children as well.
   */
  @NonNull
  public final ConstraintLayout imgRecommend;

  @NonNull
  public final ImageView imgRemoveVideoPreview;

  @NonNull
  public final ImageView imgSeeDetailDealer;

  @NonNull
  public final ImageView imgVehicleProduct;

  @NonNull
  public final ImageView imgVehicleType;

  @NonNull
  public final ConstraintLayout layoutBtnAccept;

  @NonNull
  public final ConstraintLayout layoutBtnRevise;

  @NonNull
  public final TextView lbMechanic;

  @NonNull
  public final LinearLayout linearRecommendGreen;

  /**
   * A FrameLayout container, not a ProgressBar. The two ProgressBar fields are
   * progressLoadingVideoService and proloading.
   */
  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final TextView mEditDescription;

  @NonNull
  public final TextView mNameDealer;

  @NonNull
  public final TextView mTextPromotion;

  /**
   * One of the two ProgressBars, the other being proloading. Showing or hiding either one is up to
   * the caller, because this class never changes visibility.
   */
  @NonNull
  public final ProgressBar progressLoadingVideoService;

  @NonNull
  public final ProgressBar proloading;

  @NonNull
  public final TextView ratingDealer;

  /**
   * One of three RecyclerViews here, with rvEVoucher and rvUpImageBookingServiceDetail. None shows
   * items until the caller gives it a layout manager and an adapter, which this class never does.
   */
  @NonNull
  public final RecyclerView rcListTypeOfService;

  @NonNull
  public final RelativeLayout relativeEditDesVehicle;

  @NonNull
  public final RecyclerView rvEVoucher;

  @NonNull
  public final RecyclerView rvUpImageBookingServiceDetail;

  @NonNull
  public final RelativeLayout selectPromotionContainer;

  /**
   * A plain View like viewDividerImage, so only View methods such as setVisibility apply to it
   * without a cast.
   */
  @NonNull
  public final View selectPromotionDivider;

  @NonNull
  public final ConstraintLayout totalButtonView;

  /**
   * A RelativeLayout container despite its tv prefix, as is tvAddVideoDetailBookService below, so
   * TextView methods such as setText are not available on it.
   */
  @NonNull
  public final RelativeLayout tvAddImageDetailBookService;

  @NonNull
  public final RelativeLayout tvAddVideoDetailBookService;

  @NonNull
  public final TextView tvDateRecommendedDetailBookingService;

  @NonNull
  public final TextView tvEditBooking;

  @NonNull
  public final TextView tvMachenicNotAvailable;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotionEndDate;

  @NonNull
  public final TextView tvPromotionNameDetailDealer;

  @NonNull
  public final TextView tvPromotionStartDate;

  @NonNull
  public final TextView tvPromotionValid;

  @NonNull
  public final TextView tvRatingAverageDealer;

  @NonNull
  public final TextView tvTimeRecommendedFinish;

  @NonNull
  public final TextView tvTimeRecommendedStart;

  @NonNull
  public final TextView txtCanNotLoad;

  @NonNull
  public final TextView txtCountPromotion;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtLicensePlateVehicle;

  @NonNull
  public final TextView txtModelVehicle;

  @NonNull
  public final TextView txtNameVehicleProduct;

  @NonNull
  public final TextView txtPromotionNumber;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtSelectedVehicle;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStatusBooking;

  @NonNull
  public final TextView txtTitleService;

  @NonNull
  public final TextView txtTitleStatusBooking;

  @NonNull
  public final TextView txtVaccinated;

  @NonNull
  public final ImageView videoReview;

  @NonNull
  public final RelativeLayout viewButton;

  /**
   * The only NestedScrollView here; calls that change the scroll position, such as scrollTo or
   * smoothScrollTo, go through this field.
   */
  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final View viewDividerImage;

  @NonNull
  public final LinearLayout viewImage;

  @NonNull
  public final LinearLayout viewImageEdit;

  /**
   * A FrameLayout container like loadProgressBar and detailVideoPreviewContainer. It is separate
   * from the private rootView, which is also a FrameLayout.
   */
  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewPromotionDealer;

  @NonNull
  public final LinearLayout viewTimeBookingSuggest;

  /**
   * The last view bind looks up, so an absent warningContainer is reported only when every earlier
   * id was found.
   */
  @NonNull
  public final ConstraintLayout warningContainer;

  /**
   * Only bind calls this, passing the root and then each view in field order. The parameters are
   * positional and many share a type. Adding or reordering a view therefore means editing the
   * field, this parameter list, the assignments and the call in bind together, or two same-typed
   * views can be silently swapped.
   */
  private FragmentBookingServiceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull TextView btnAccept,
      @NonNull ImageView btnBackPrevious, @NonNull TextView btnCancelDetailBookingService,
      @NonNull TextView btnDelete, @NonNull TextView btnDeleteDetailBookingService,
      @NonNull TextView btnEditDescription, @NonNull TextView btnEditEVoucher,
      @NonNull TextView btnEditMachenic, @NonNull TextView btnEditPromotion,
      @NonNull TextView btnEditServiceDetailAll, @NonNull TextView btnEditTime,
      @NonNull View btnEditTypeofservice, @NonNull ImageView btnPromotionContinue,
      @NonNull TextView btnReviseDetailBookingService, @NonNull TextView btnSubmit,
      @NonNull CardView cardImgVehicle, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout containerVideoLayout, @NonNull TextView dealerName,
      @NonNull TextView dealerPhone, @NonNull TextView dealerWorkingStart,
      @NonNull FrameLayout detailVideoPreviewContainer, @NonNull EditText editAdditionInfor,
      @NonNull FlexboxLayout flexboxlayoutPromotion, @NonNull TextView icEditMechanic,
      @NonNull ConstraintLayout icGreenHead, @NonNull RatingBar icVote, @NonNull ImageView imgAddImage,
      @NonNull ImageView imgAddVideo, @NonNull ImageView imgHeadLogo,
      @NonNull ImageView imgPromotionClose, @NonNull ConstraintLayout imgRecommend,
      @NonNull ImageView imgRemoveVideoPreview, @NonNull ImageView imgSeeDetailDealer,
      @NonNull ImageView imgVehicleProduct, @NonNull ImageView imgVehicleType,
      @NonNull ConstraintLayout layoutBtnAccept, @NonNull ConstraintLayout layoutBtnRevise,
      @NonNull TextView lbMechanic, @NonNull LinearLayout linearRecommendGreen,
      @NonNull FrameLayout loadProgressBar, @NonNull TextView mDistance,
      @NonNull TextView mEditDescription, @NonNull TextView mNameDealer,
      @NonNull TextView mTextPromotion, @NonNull ProgressBar progressLoadingVideoService,
      @NonNull ProgressBar proloading, @NonNull TextView ratingDealer,
      @NonNull RecyclerView rcListTypeOfService, @NonNull RelativeLayout relativeEditDesVehicle,
      @NonNull RecyclerView rvEVoucher, @NonNull RecyclerView rvUpImageBookingServiceDetail,
      @NonNull RelativeLayout selectPromotionContainer, @NonNull View selectPromotionDivider,
      @NonNull ConstraintLayout totalButtonView, @NonNull RelativeLayout tvAddImageDetailBookService,
      @NonNull RelativeLayout tvAddVideoDetailBookService,
      @NonNull TextView tvDateRecommendedDetailBookingService, @NonNull TextView tvEditBooking,
      @NonNull TextView tvMachenicNotAvailable, @NonNull TextView tvPromotion,
      @NonNull TextView tvPromotionEndDate, @NonNull TextView tvPromotionNameDetailDealer,
      @NonNull TextView tvPromotionStartDate, @NonNull TextView tvPromotionValid,
      @NonNull TextView tvRatingAverageDealer, @NonNull TextView tvTimeRecommendedFinish,
      @NonNull TextView tvTimeRecommendedStart, @NonNull TextView txtCanNotLoad,
      @NonNull TextView txtCountPromotion, @NonNull TextView txtEndTime,
      @NonNull TextView txtLicensePlateVehicle, @NonNull TextView txtModelVehicle,
      @NonNull TextView txtNameVehicleProduct, @NonNull TextView txtPromotionNumber,
      @NonNull TextView txtRecommended, @NonNull TextView txtSelectedVehicle,
      @NonNull TextView txtStartTime, @NonNull TextView txtStatusBooking,
      @NonNull TextView txtTitleService, @NonNull TextView txtTitleStatusBooking,
      @NonNull TextView txtVaccinated, @NonNull ImageView videoReview,
      @NonNull RelativeLayout viewButton, @NonNull NestedScrollView viewContent,
      @NonNull View viewDividerImage, @NonNull LinearLayout viewImage,
      @NonNull LinearLayout viewImageEdit, @NonNull FrameLayout viewLoading,
      @NonNull ConstraintLayout viewPromotionDealer, @NonNull LinearLayout viewTimeBookingSuggest,
      @NonNull ConstraintLayout warningContainer) {
    // Each assignment only stores its argument and touches no view, so building the object has no
    // effect on the tree.
    this.rootView = rootView;
    this.background = background;
    this.btnAccept = btnAccept;
    this.btnBackPrevious = btnBackPrevious;
    this.btnCancelDetailBookingService = btnCancelDetailBookingService;
    this.btnDelete = btnDelete;
    this.btnDeleteDetailBookingService = btnDeleteDetailBookingService;
    this.btnEditDescription = btnEditDescription;
    this.btnEditEVoucher = btnEditEVoucher;
    this.btnEditMachenic = btnEditMachenic;
    this.btnEditPromotion = btnEditPromotion;
    this.btnEditServiceDetailAll = btnEditServiceDetailAll;
    this.btnEditTime = btnEditTime;
    this.btnEditTypeofservice = btnEditTypeofservice;
    this.btnPromotionContinue = btnPromotionContinue;
    this.btnReviseDetailBookingService = btnReviseDetailBookingService;
    this.btnSubmit = btnSubmit;
    this.cardImgVehicle = cardImgVehicle;
    this.constraintLayout3 = constraintLayout3;
    this.containerVideoLayout = containerVideoLayout;
    this.dealerName = dealerName;
    this.dealerPhone = dealerPhone;
    this.dealerWorkingStart = dealerWorkingStart;
    this.detailVideoPreviewContainer = detailVideoPreviewContainer;
    this.editAdditionInfor = editAdditionInfor;
    this.flexboxlayoutPromotion = flexboxlayoutPromotion;
    this.icEditMechanic = icEditMechanic;
    this.icGreenHead = icGreenHead;
    this.icVote = icVote;
    this.imgAddImage = imgAddImage;
    this.imgAddVideo = imgAddVideo;
    this.imgHeadLogo = imgHeadLogo;
    this.imgPromotionClose = imgPromotionClose;
    this.imgRecommend = imgRecommend;
    this.imgRemoveVideoPreview = imgRemoveVideoPreview;
    this.imgSeeDetailDealer = imgSeeDetailDealer;
    this.imgVehicleProduct = imgVehicleProduct;
    this.imgVehicleType = imgVehicleType;
    this.layoutBtnAccept = layoutBtnAccept;
    this.layoutBtnRevise = layoutBtnRevise;
    this.lbMechanic = lbMechanic;
    this.linearRecommendGreen = linearRecommendGreen;
    this.loadProgressBar = loadProgressBar;
    this.mDistance = mDistance;
    this.mEditDescription = mEditDescription;
    this.mNameDealer = mNameDealer;
    this.mTextPromotion = mTextPromotion;
    this.progressLoadingVideoService = progressLoadingVideoService;
    this.proloading = proloading;
    this.ratingDealer = ratingDealer;
    this.rcListTypeOfService = rcListTypeOfService;
    this.relativeEditDesVehicle = relativeEditDesVehicle;
    this.rvEVoucher = rvEVoucher;
    this.rvUpImageBookingServiceDetail = rvUpImageBookingServiceDetail;
    this.selectPromotionContainer = selectPromotionContainer;
    this.selectPromotionDivider = selectPromotionDivider;
    this.totalButtonView = totalButtonView;
    this.tvAddImageDetailBookService = tvAddImageDetailBookService;
    this.tvAddVideoDetailBookService = tvAddVideoDetailBookService;
    this.tvDateRecommendedDetailBookingService = tvDateRecommendedDetailBookingService;
    this.tvEditBooking = tvEditBooking;
    this.tvMachenicNotAvailable = tvMachenicNotAvailable;
    this.tvPromotion = tvPromotion;
    this.tvPromotionEndDate = tvPromotionEndDate;
    this.tvPromotionNameDetailDealer = tvPromotionNameDetailDealer;
    this.tvPromotionStartDate = tvPromotionStartDate;
    this.tvPromotionValid = tvPromotionValid;
    this.tvRatingAverageDealer = tvRatingAverageDealer;
    this.tvTimeRecommendedFinish = tvTimeRecommendedFinish;
    this.tvTimeRecommendedStart = tvTimeRecommendedStart;
    this.txtCanNotLoad = txtCanNotLoad;
    this.txtCountPromotion = txtCountPromotion;
    this.txtEndTime = txtEndTime;
    this.txtLicensePlateVehicle = txtLicensePlateVehicle;
    this.txtModelVehicle = txtModelVehicle;
    this.txtNameVehicleProduct = txtNameVehicleProduct;
    this.txtPromotionNumber = txtPromotionNumber;
    this.txtRecommended = txtRecommended;
    this.txtSelectedVehicle = txtSelectedVehicle;
    this.txtStartTime = txtStartTime;
    this.txtStatusBooking = txtStatusBooking;
    this.txtTitleService = txtTitleService;
    this.txtTitleStatusBooking = txtTitleStatusBooking;
    this.txtVaccinated = txtVaccinated;
    this.videoReview = videoReview;
    this.viewButton = viewButton;
    this.viewContent = viewContent;
    this.viewDividerImage = viewDividerImage;
    this.viewImage = viewImage;
    this.viewImageEdit = viewImageEdit;
    this.viewLoading = viewLoading;
    this.viewPromotionDealer = viewPromotionDealer;
    this.viewTimeBookingSuggest = viewTimeBookingSuggest;
    // After this last assignment every final field is set, and none can change afterwards.
    this.warningContainer = warningContainer;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the root without knowing this class; the return
   * type narrows View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // No lookup happens here; every call returns the same object that bind received.
    return rootView;
  }

  /**
   * Short form with no parent: the root is inflated detached, and the caller must add getRoot to a
   * container itself. Without a parent the inflater has no container to build layout params from,
   * so the root's own layout_ attributes have no params until it is added somewhere.
   */
  @NonNull
  public static FragmentBookingServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the other
    // overload is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, the inflater uses it to create
   * layout params for the root even though attaching is done separately. When attachToParent is
   * true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentBookingServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed whatever attachToParent says. Inflating without attaching returns
    // the layout's own root rather than the parent, and bind needs that root because it searches
    // under it and casts it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_booking_service_detail, parent, false);
    // Adding the view by hand reaches the same attached state the inflater would, while root keeps
    // pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only root's own subtree, so its result is the same whether or not root was
    // just added to parent. A missing view throws here before the caller gets a binding, but with
    // attachToParent true the root has by then already been added to parent.
    return bind(root);
  }

  /**
   * Use on a view already inflated from this layout; it neither inflates nor attaches anything.
   * Each required id is looked up in field order, and the first null stops the search, so only one
   * missing id is ever reported even when several are absent. The root must be a FrameLayout, or
   * the cast at the end throws ClassCastException, which can only happen after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentBookingServiceDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id set for the error message.
    int id;
    // A labeled block, not a loop. break missingId jumps to the code after the block, and the only
    // normal way out of the block is the return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Setting it after the lookup would make the message name the previous view instead.
      id = R.id.background;
      // findViewById checks rootView itself and then its descendants, and returns the first view
      // with this id or null. The result is cast to the declared local type, so a view of another
      // class under the same id fails with ClassCastException here instead of reaching the
      // missing-id message.
      ImageView background = rootView.findViewById(id);
      // A null means no view under rootView carries this id, for example when rootView was
      // inflated from a different layout. This is the only failure that leads to the named error
      // at the end.
      if (background == null) {
        break missingId;
      }

      // The id constants mix naming styles, btn_Accept here and btnBackPrevious next, so each
      // lookup has to use exactly the constant the layout declares.
      id = R.id.btn_Accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBackPrevious;
      ImageView btnBackPrevious = rootView.findViewById(id);
      if (btnBackPrevious == null) {
        break missingId;
      }

      id = R.id.btn_cancel_detail_booking_service;
      TextView btnCancelDetailBookingService = rootView.findViewById(id);
      if (btnCancelDetailBookingService == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_detail_booking_service;
      TextView btnDeleteDetailBookingService = rootView.findViewById(id);
      if (btnDeleteDetailBookingService == null) {
        break missingId;
      }

      id = R.id.btn_edit_description;
      TextView btnEditDescription = rootView.findViewById(id);
      if (btnEditDescription == null) {
        break missingId;
      }

      id = R.id.btn_edit_e_voucher;
      TextView btnEditEVoucher = rootView.findViewById(id);
      if (btnEditEVoucher == null) {
        break missingId;
      }

      id = R.id.btn_edit_machenic;
      TextView btnEditMachenic = rootView.findViewById(id);
      if (btnEditMachenic == null) {
        break missingId;
      }

      id = R.id.btn_edit_promotion;
      TextView btnEditPromotion = rootView.findViewById(id);
      if (btnEditPromotion == null) {
        break missingId;
      }

      id = R.id.btnEditServiceDetailAll;
      TextView btnEditServiceDetailAll = rootView.findViewById(id);
      if (btnEditServiceDetailAll == null) {
        break missingId;
      }

      id = R.id.btn_edit_time;
      TextView btnEditTime = rootView.findViewById(id);
      if (btnEditTime == null) {
        break missingId;
      }

      id = R.id.btn_edit_typeofservice;
      // Unlike its neighbours, this lookup cannot fail on type, because every view is a View; only
      // an absent id stops it.
      View btnEditTypeofservice = rootView.findViewById(id);
      if (btnEditTypeofservice == null) {
        break missingId;
      }

      id = R.id.btn_promotion_continue;
      ImageView btnPromotionContinue = rootView.findViewById(id);
      if (btnPromotionContinue == null) {
        break missingId;
      }

      id = R.id.btn_revise_detail_booking_service;
      TextView btnReviseDetailBookingService = rootView.findViewById(id);
      if (btnReviseDetailBookingService == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardImgVehicle;
      CardView cardImgVehicle = rootView.findViewById(id);
      if (cardImgVehicle == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.container_video_layout;
      LinearLayout containerVideoLayout = rootView.findViewById(id);
      if (containerVideoLayout == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_phone;
      TextView dealerPhone = rootView.findViewById(id);
      if (dealerPhone == null) {
        break missingId;
      }

      id = R.id.dealer_working_start;
      TextView dealerWorkingStart = rootView.findViewById(id);
      if (dealerWorkingStart == null) {
        break missingId;
      }

      id = R.id.detail_video_preview_container;
      FrameLayout detailVideoPreviewContainer = rootView.findViewById(id);
      if (detailVideoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.edit_addition_infor;
      EditText editAdditionInfor = rootView.findViewById(id);
      if (editAdditionInfor == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPromotion;
      FlexboxLayout flexboxlayoutPromotion = rootView.findViewById(id);
      if (flexboxlayoutPromotion == null) {
        break missingId;
      }

      id = R.id.ic_edit_mechanic;
      TextView icEditMechanic = rootView.findViewById(id);
      if (icEditMechanic == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      ConstraintLayout icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.ic_vote;
      RatingBar icVote = rootView.findViewById(id);
      if (icVote == null) {
        break missingId;
      }

      id = R.id.imgAddImage;
      ImageView imgAddImage = rootView.findViewById(id);
      if (imgAddImage == null) {
        break missingId;
      }

      id = R.id.imgAddVideo;
      ImageView imgAddVideo = rootView.findViewById(id);
      if (imgAddVideo == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = rootView.findViewById(id);
      if (imgHeadLogo == null) {
        break missingId;
      }

      id = R.id.img_promotion_close;
      ImageView imgPromotionClose = rootView.findViewById(id);
      if (imgPromotionClose == null) {
        break missingId;
      }

      id = R.id.img_recommend;
      ConstraintLayout imgRecommend = rootView.findViewById(id);
      if (imgRecommend == null) {
        break missingId;
      }

      id = R.id.img_remove_video_preview;
      ImageView imgRemoveVideoPreview = rootView.findViewById(id);
      if (imgRemoveVideoPreview == null) {
        break missingId;
      }

      id = R.id.imgSeeDetailDealer;
      ImageView imgSeeDetailDealer = rootView.findViewById(id);
      if (imgSeeDetailDealer == null) {
        break missingId;
      }

      id = R.id.imgVehicleProduct;
      ImageView imgVehicleProduct = rootView.findViewById(id);
      if (imgVehicleProduct == null) {
        break missingId;
      }

      id = R.id.img_vehicle_type;
      ImageView imgVehicleType = rootView.findViewById(id);
      if (imgVehicleType == null) {
        break missingId;
      }

      id = R.id.layoutBtnAccept;
      ConstraintLayout layoutBtnAccept = rootView.findViewById(id);
      if (layoutBtnAccept == null) {
        break missingId;
      }

      id = R.id.layoutBtnRevise;
      ConstraintLayout layoutBtnRevise = rootView.findViewById(id);
      if (layoutBtnRevise == null) {
        break missingId;
      }

      id = R.id.lb_mechanic;
      TextView lbMechanic = rootView.findViewById(id);
      if (lbMechanic == null) {
        break missingId;
      }

      id = R.id.linearRecommendGreen;
      LinearLayout linearRecommendGreen = rootView.findViewById(id);
      if (linearRecommendGreen == null) {
        break missingId;
      }

      // Each lookup walks the tree again from rootView, so an id that is deep in the tree or
      // absent costs a full search on its own.
      id = R.id.loadProgressBar;
      FrameLayout loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.mEditDescription;
      TextView mEditDescription = rootView.findViewById(id);
      if (mEditDescription == null) {
        break missingId;
      }

      id = R.id.mNameDealer;
      TextView mNameDealer = rootView.findViewById(id);
      if (mNameDealer == null) {
        break missingId;
      }

      id = R.id.mTextPromotion;
      TextView mTextPromotion = rootView.findViewById(id);
      if (mTextPromotion == null) {
        break missingId;
      }

      id = R.id.progress_loading_video_service;
      ProgressBar progressLoadingVideoService = rootView.findViewById(id);
      if (progressLoadingVideoService == null) {
        break missingId;
      }

      id = R.id.proloading;
      ProgressBar proloading = rootView.findViewById(id);
      if (proloading == null) {
        break missingId;
      }

      id = R.id.rating_dealer;
      TextView ratingDealer = rootView.findViewById(id);
      if (ratingDealer == null) {
        break missingId;
      }

      id = R.id.rc_list_type_of_service;
      RecyclerView rcListTypeOfService = rootView.findViewById(id);
      if (rcListTypeOfService == null) {
        break missingId;
      }

      id = R.id.relativeEditDesVehicle;
      RelativeLayout relativeEditDesVehicle = rootView.findViewById(id);
      if (relativeEditDesVehicle == null) {
        break missingId;
      }

      id = R.id.rv_e_voucher;
      RecyclerView rvEVoucher = rootView.findViewById(id);
      if (rvEVoucher == null) {
        break missingId;
      }

      id = R.id.rv_up_image_booking_service_detail;
      RecyclerView rvUpImageBookingServiceDetail = rootView.findViewById(id);
      if (rvUpImageBookingServiceDetail == null) {
        break missingId;
      }

      id = R.id.selectPromotionContainer;
      RelativeLayout selectPromotionContainer = rootView.findViewById(id);
      if (selectPromotionContainer == null) {
        break missingId;
      }

      id = R.id.selectPromotionDivider;
      View selectPromotionDivider = rootView.findViewById(id);
      if (selectPromotionDivider == null) {
        break missingId;
      }

      id = R.id.totalButtonView;
      ConstraintLayout totalButtonView = rootView.findViewById(id);
      if (totalButtonView == null) {
        break missingId;
      }

      id = R.id.tv_add_image_detail_book_service;
      RelativeLayout tvAddImageDetailBookService = rootView.findViewById(id);
      if (tvAddImageDetailBookService == null) {
        break missingId;
      }

      id = R.id.tv_add_video_detail_book_service;
      RelativeLayout tvAddVideoDetailBookService = rootView.findViewById(id);
      if (tvAddVideoDetailBookService == null) {
        break missingId;
      }

      id = R.id.tv_date_recommended_detail_booking_service;
      TextView tvDateRecommendedDetailBookingService = rootView.findViewById(id);
      if (tvDateRecommendedDetailBookingService == null) {
        break missingId;
      }

      id = R.id.tv_edit_booking;
      TextView tvEditBooking = rootView.findViewById(id);
      if (tvEditBooking == null) {
        break missingId;
      }

      id = R.id.tvMachenicNotAvailable;
      TextView tvMachenicNotAvailable = rootView.findViewById(id);
      if (tvMachenicNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_end_date;
      TextView tvPromotionEndDate = rootView.findViewById(id);
      if (tvPromotionEndDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_name_detail_dealer;
      TextView tvPromotionNameDetailDealer = rootView.findViewById(id);
      if (tvPromotionNameDetailDealer == null) {
        break missingId;
      }

      id = R.id.tv_promotion_start_date;
      TextView tvPromotionStartDate = rootView.findViewById(id);
      if (tvPromotionStartDate == null) {
        break missingId;
      }

      id = R.id.tv_promotion_valid;
      TextView tvPromotionValid = rootView.findViewById(id);
      if (tvPromotionValid == null) {
        break missingId;
      }

      id = R.id.tv_rating_average_dealer;
      TextView tvRatingAverageDealer = rootView.findViewById(id);
      if (tvRatingAverageDealer == null) {
        break missingId;
      }

      id = R.id.tv_time_recommended_finish;
      TextView tvTimeRecommendedFinish = rootView.findViewById(id);
      if (tvTimeRecommendedFinish == null) {
        break missingId;
      }

      id = R.id.tv_time_recommended_start;
      TextView tvTimeRecommendedStart = rootView.findViewById(id);
      if (tvTimeRecommendedStart == null) {
        break missingId;
      }

      id = R.id.txt_can_not_load;
      TextView txtCanNotLoad = rootView.findViewById(id);
      if (txtCanNotLoad == null) {
        break missingId;
      }

      id = R.id.txt_count_promotion;
      TextView txtCountPromotion = rootView.findViewById(id);
      if (txtCountPromotion == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtLicensePlateVehicle;
      TextView txtLicensePlateVehicle = rootView.findViewById(id);
      if (txtLicensePlateVehicle == null) {
        break missingId;
      }

      id = R.id.txtModelVehicle;
      TextView txtModelVehicle = rootView.findViewById(id);
      if (txtModelVehicle == null) {
        break missingId;
      }

      id = R.id.txtNameVehicleProduct;
      TextView txtNameVehicleProduct = rootView.findViewById(id);
      if (txtNameVehicleProduct == null) {
        break missingId;
      }

      id = R.id.txt_promotion_number;
      TextView txtPromotionNumber = rootView.findViewById(id);
      if (txtPromotionNumber == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      TextView txtRecommended = rootView.findViewById(id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txtSelectedVehicle;
      TextView txtSelectedVehicle = rootView.findViewById(id);
      if (txtSelectedVehicle == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_status_booking;
      TextView txtStatusBooking = rootView.findViewById(id);
      if (txtStatusBooking == null) {
        break missingId;
      }

      id = R.id.txtTitleService;
      TextView txtTitleService = rootView.findViewById(id);
      if (txtTitleService == null) {
        break missingId;
      }

      id = R.id.txtTitleStatusBooking;
      TextView txtTitleStatusBooking = rootView.findViewById(id);
      if (txtTitleStatusBooking == null) {
        break missingId;
      }

      id = R.id.txt_vaccinated;
      TextView txtVaccinated = rootView.findViewById(id);
      if (txtVaccinated == null) {
        break missingId;
      }

      id = R.id.video_review;
      ImageView videoReview = rootView.findViewById(id);
      if (videoReview == null) {
        break missingId;
      }

      id = R.id.viewButton;
      RelativeLayout viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_divider_image;
      View viewDividerImage = rootView.findViewById(id);
      if (viewDividerImage == null) {
        break missingId;
      }

      id = R.id.view_image;
      LinearLayout viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_edit;
      LinearLayout viewImageEdit = rootView.findViewById(id);
      if (viewImageEdit == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_promotion_dealer;
      ConstraintLayout viewPromotionDealer = rootView.findViewById(id);
      if (viewPromotionDealer == null) {
        break missingId;
      }

      id = R.id.view_time_booking_suggest;
      LinearLayout viewTimeBookingSuggest = rootView.findViewById(id);
      if (viewTimeBookingSuggest == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local passed to the constructor below is
      // non-null.
      id = R.id.warningContainer;
      ConstraintLayout warningContainer = rootView.findViewById(id);
      if (warningContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, matching the rootView field.
      // The argument order here must match the constructor's parameter order exactly, because
      // same-typed views would otherwise land in the wrong fields without any error.
      return new FragmentBookingServiceDetailBinding((FrameLayout) rootView, background, btnAccept,
          btnBackPrevious, btnCancelDetailBookingService, btnDelete, btnDeleteDetailBookingService,
          btnEditDescription, btnEditEVoucher, btnEditMachenic, btnEditPromotion,
          btnEditServiceDetailAll, btnEditTime, btnEditTypeofservice, btnPromotionContinue,
          btnReviseDetailBookingService, btnSubmit, cardImgVehicle, constraintLayout3,
          containerVideoLayout, dealerName, dealerPhone, dealerWorkingStart,
          detailVideoPreviewContainer, editAdditionInfor, flexboxlayoutPromotion, icEditMechanic,
          icGreenHead, icVote, imgAddImage, imgAddVideo, imgHeadLogo, imgPromotionClose,
          imgRecommend, imgRemoveVideoPreview, imgSeeDetailDealer, imgVehicleProduct,
          imgVehicleType, layoutBtnAccept, layoutBtnRevise, lbMechanic, linearRecommendGreen,
          loadProgressBar, mDistance, mEditDescription, mNameDealer, mTextPromotion,
          progressLoadingVideoService, proloading, ratingDealer, rcListTypeOfService,
          relativeEditDesVehicle, rvEVoucher, rvUpImageBookingServiceDetail, selectPromotionContainer,
          selectPromotionDivider, totalButtonView, tvAddImageDetailBookService,
          tvAddVideoDetailBookService, tvDateRecommendedDetailBookingService, tvEditBooking,
          tvMachenicNotAvailable, tvPromotion, tvPromotionEndDate, tvPromotionNameDetailDealer,
          tvPromotionStartDate, tvPromotionValid, tvRatingAverageDealer, tvTimeRecommendedFinish,
          tvTimeRecommendedStart, txtCanNotLoad, txtCountPromotion, txtEndTime,
          txtLicensePlateVehicle, txtModelVehicle, txtNameVehicleProduct, txtPromotionNumber,
          txtRecommended, txtSelectedVehicle, txtStartTime, txtStatusBooking, txtTitleService,
          txtTitleStatusBooking, txtVaccinated, videoReview, viewButton, viewContent,
          viewDividerImage, viewImage, viewImageEdit, viewLoading, viewPromotionDealer,
          viewTimeBookingSuggest, warningContainer);
    }
    // Reached only through a break. getResourceName returns the full resource name in the form
    // package:type/entry, so a missing warningContainer gives a message ending in
    // id/warningContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method always throws here instead of returning null, so callers never receive a partly
    // filled binding and never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
