/*
 * Binds the views of the activity_detail_service_progress layout to typed public fields, so
 * callers can reach each view without their own lookups. The inflate overloads build the hierarchy
 * from that layout, optionally attach it to a parent, and hand the new root to bind; bind can also
 * be called on a root inflated elsewhere. bind searches the root for each view ID in a fixed
 * order, and only when every lookup returns a view does it call the private constructor, which
 * stores the references in final fields. Any lookup that returns null ends the method with an
 * exception, so no partly filled binding is ever returned. The root must be a LinearLayout, and
 * getRoot hands that same object back.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implements ViewBinding, whose getRoot lets code written against that interface reach the root
 * view without knowing this class. The constructor is private, so the static bind method is the
 * only way to get an instance, and both inflate overloads go through it.
 */
public final class ActivityDetailServiceProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout, not a child of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final: the reference is set once in the constructor, though the view it
   * points to stays mutable like any view. background is the first view bind looks for, so if its
   * ID is absent the exception names it, whichever other IDs are also absent.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnBackInServiceDetail;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView btnPromotionContinue;

  @NonNull
  public final TextView btnRatingService;

  @NonNull
  public final RelativeLayout carStatusView;

  @NonNull
  public final CardView cardViewDetailServiceProgress;

  /**
   * Declared with the CircleImageView class from the de.hdodenhof library, so the view under
   * circle_image_mechanic must be of that class or a subclass. A view of another class makes bind
   * fail with ClassCastException at the lookup, not with the missing-view exception.
   */
  @NonNull
  public final CircleImageView circleImageMechanic;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * FlexboxLayout comes from the Google flexbox library. As with every field, the declared type is
   * the type bind casts the found view to, so changing the tag in the layout means changing this
   * type and the matching local in bind together.
   */
  @NonNull
  public final FlexboxLayout flexboxlayoutPro;

  @NonNull
  public final FlexboxLayout flexboxlayoutPromotion;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ConstraintLayout icGreenHead;

  @NonNull
  public final ImageView imgEditVehicle;

  @NonNull
  public final ImageView imgHeadLogo;

  @NonNull
  public final ImageView imgPromotionClose;

  /**
   * Typed as ConstraintLayout; bind expects the view under img_recommend to be a ConstraintLayout
   * or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout imgRecommend;

  @NonNull
  public final ImageView imgSeeDetailDealer;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgTitleRaisingIssue;

  @NonNull
  public final ImageView imgVehicleType;

  @NonNull
  public final ConstraintLayout lativeStatusStep;

  @NonNull
  public final TextView lbSelectMechanic;

  @NonNull
  public final LinearLayout linearRecommendGreen;

  @NonNull
  public final LinearLayout lnEVoucher;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final LinearLayout lnMechanic;

  @NonNull
  public final LinearLayout lnMedal;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final LinearLayout lnPromotion;

  @NonNull
  public final LinearLayout lnRemainTime;

  @NonNull
  public final LinearLayout lnRepairTime;

  @NonNull
  public final LinearLayout lnRoOder;

  @NonNull
  public final LinearLayout lnTime;

  @NonNull
  public final LinearLayout lnTypeOfService;

  @NonNull
  public final TextView mDistance;

  /**
   * The four medal views are separate fields with separate lookups, not an array; code that treats
   * them alike must name each one, and bind fails if any of the four IDs is absent.
   */
  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final ImageView medal4;

  @NonNull
  public final ProgressBar proloading;

  @NonNull
  public final RatingBar rbDealer;

  @NonNull
  public final RatingBar rbMechanic;

  /**
   * Nothing in this class sets an adapter or a layout manager on rvEVoucher, rvStepStatus or
   * rvTypeServiceName; the binding only hands back the views it finds in the hierarchy.
   */
  @NonNull
  public final RecyclerView rvEVoucher;

  @NonNull
  public final RecyclerView rvStepStatus;

  @NonNull
  public final RecyclerView rvTypeServiceName;

  /**
   * stepCarWashing through stepRepairing are five ImageViews, each with its own ID and lookup;
   * bind fails if any one of the five is missing.
   */
  @NonNull
  public final ImageView stepCarWashing;

  @NonNull
  public final ImageView stepComplete;

  @NonNull
  public final ImageView stepFinalInspection;

  @NonNull
  public final ImageView stepPayment;

  @NonNull
  public final ImageView stepRepairing;

  @NonNull
  public final RelativeLayout toolBarUpdateService;

  /**
   * The tv and txt fields that follow are all TextViews. Because they share a type, bind cannot
   * tell a view placed under the wrong ID from the right one; it catches only a missing view or
   * one of another class.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCountRating;

  @NonNull
  public final TextView tvCountRatingDealer;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPromotionEndDate;

  @NonNull
  public final TextView tvPromotionNameDetailDealer;

  @NonNull
  public final TextView tvPromotionStartDate;

  @NonNull
  public final TextView tvRatingAverageDealer;

  @NonNull
  public final TextView tvRatingAverageMechanic;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRoOrder;

  @NonNull
  public final TextView tvTitleInServiceDetail;

  @NonNull
  public final TextView tvWorkingStart;

  @NonNull
  public final TextView txtCanNotLoad;

  @NonNull
  public final TextView txtComplete;

  @NonNull
  public final TextView txtContentConfirmIssue;

  @NonNull
  public final TextView txtContentNewArisingIssue;

  @NonNull
  public final TextView txtCountPromotion;

  @NonNull
  public final TextView txtDateStart;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtFinalInspection;

  @NonNull
  public final TextView txtFinishDate;

  @NonNull
  public final TextView txtPayment;

  @NonNull
  public final TextView txtPleaseInformUs;

  @NonNull
  public final TextView txtPromotion;

  @NonNull
  public final TextView txtPromotionNumber;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtRepairing;

  @NonNull
  public final TextView txtSkillLevel;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTitleRaisingIssue;

  @NonNull
  public final TextView txtVaccinated;

  @NonNull
  public final TextView txtWashingCar;

  /**
   * Typed as CardView from androidx.cardview, so the view under view_arising must be a CardView or
   * a subclass.
   */
  @NonNull
  public final CardView viewArising;

  /**
   * viewContent and viewLoading are both FrameLayouts found by their own IDs; nothing in this
   * class changes their visibility or switches between them.
   */
  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final FrameLayout viewLoading;

  /**
   * The only field typed as plain View, so whatever class the layout uses under viewPaddingArising
   * passes bind without a cast failure; only its absence makes bind fail.
   */
  @NonNull
  public final View viewPaddingArising;

  private ActivityDetailServiceProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView background, @NonNull ImageView btnBackInServiceDetail,
      @NonNull TextView btnDetail, @NonNull ImageView btnPromotionContinue,
      @NonNull TextView btnRatingService, @NonNull RelativeLayout carStatusView,
      @NonNull CardView cardViewDetailServiceProgress, @NonNull CircleImageView circleImageMechanic,
      @NonNull ConstraintLayout constraintLayout3, @NonNull FlexboxLayout flexboxlayoutPro,
      @NonNull FlexboxLayout flexboxlayoutPromotion, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ConstraintLayout icGreenHead, @NonNull ImageView imgEditVehicle,
      @NonNull ImageView imgHeadLogo, @NonNull ImageView imgPromotionClose,
      @NonNull ConstraintLayout imgRecommend, @NonNull ImageView imgSeeDetailDealer,
      @NonNull ImageView imgTime, @NonNull ImageView imgTitleRaisingIssue,
      @NonNull ImageView imgVehicleType, @NonNull ConstraintLayout lativeStatusStep,
      @NonNull TextView lbSelectMechanic, @NonNull LinearLayout linearRecommendGreen,
      @NonNull LinearLayout lnEVoucher, @NonNull LinearLayout lnLocation,
      @NonNull LinearLayout lnMechanic, @NonNull LinearLayout lnMedal, @NonNull LinearLayout lnPhone,
      @NonNull LinearLayout lnPromotion, @NonNull LinearLayout lnRemainTime,
      @NonNull LinearLayout lnRepairTime, @NonNull LinearLayout lnRoOder, @NonNull LinearLayout lnTime,
      @NonNull LinearLayout lnTypeOfService, @NonNull TextView mDistance,
      @NonNull ImageView medal1, @NonNull ImageView medal2, @NonNull ImageView medal3,
      @NonNull ImageView medal4, @NonNull ProgressBar proloading, @NonNull RatingBar rbDealer,
      @NonNull RatingBar rbMechanic, @NonNull RecyclerView rvEVoucher,
      @NonNull RecyclerView rvStepStatus, @NonNull RecyclerView rvTypeServiceName,
      @NonNull ImageView stepCarWashing, @NonNull ImageView stepComplete,
      @NonNull ImageView stepFinalInspection, @NonNull ImageView stepPayment,
      @NonNull ImageView stepRepairing, @NonNull RelativeLayout toolBarUpdateService,
      @NonNull TextView tvAddress, @NonNull TextView tvCountRating,
      @NonNull TextView tvCountRatingDealer, @NonNull TextView tvDealerName,
      @NonNull TextView tvDoneVehicle, @NonNull TextView tvEmployee, @NonNull TextView tvPhone,
      @NonNull TextView tvPromotionEndDate, @NonNull TextView tvPromotionNameDetailDealer,
      @NonNull TextView tvPromotionStartDate, @NonNull TextView tvRatingAverageDealer,
      @NonNull TextView tvRatingAverageMechanic, @NonNull TextView tvRemainTime,
      @NonNull TextView tvRepairTime, @NonNull TextView tvRoOrder,
      @NonNull TextView tvTitleInServiceDetail, @NonNull TextView tvWorkingStart,
      @NonNull TextView txtCanNotLoad, @NonNull TextView txtComplete,
      @NonNull TextView txtContentConfirmIssue, @NonNull TextView txtContentNewArisingIssue,
      @NonNull TextView txtCountPromotion, @NonNull TextView txtDateStart,
      @NonNull TextView txtEndTime, @NonNull TextView txtFinalInspection,
      @NonNull TextView txtFinishDate, @NonNull TextView txtPayment,
      @NonNull TextView txtPleaseInformUs, @NonNull TextView txtPromotion,
      @NonNull TextView txtPromotionNumber, @NonNull TextView txtRecommended,
      @NonNull TextView txtRepairing, @NonNull TextView txtSkillLevel,
      @NonNull TextView txtStartTime, @NonNull TextView txtTitleRaisingIssue,
      @NonNull TextView txtVaccinated, @NonNull TextView txtWashingCar, @NonNull CardView viewArising,
      @NonNull FrameLayout viewContent, @NonNull FrameLayout viewLoading,
      @NonNull View viewPaddingArising) {
    // Parameters and assignments follow the order of the field declarations. Many neighbouring
    // parameters share a type (long runs of TextView), so swapping two such arguments in the call
    // in bind would still compile but would put each view in the wrong field.
    this.rootView = rootView;
    this.background = background;
    this.btnBackInServiceDetail = btnBackInServiceDetail;
    this.btnDetail = btnDetail;
    this.btnPromotionContinue = btnPromotionContinue;
    this.btnRatingService = btnRatingService;
    this.carStatusView = carStatusView;
    this.cardViewDetailServiceProgress = cardViewDetailServiceProgress;
    this.circleImageMechanic = circleImageMechanic;
    this.constraintLayout3 = constraintLayout3;
    this.flexboxlayoutPro = flexboxlayoutPro;
    this.flexboxlayoutPromotion = flexboxlayoutPromotion;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icGreenHead = icGreenHead;
    this.imgEditVehicle = imgEditVehicle;
    this.imgHeadLogo = imgHeadLogo;
    this.imgPromotionClose = imgPromotionClose;
    this.imgRecommend = imgRecommend;
    this.imgSeeDetailDealer = imgSeeDetailDealer;
    this.imgTime = imgTime;
    this.imgTitleRaisingIssue = imgTitleRaisingIssue;
    this.imgVehicleType = imgVehicleType;
    this.lativeStatusStep = lativeStatusStep;
    this.lbSelectMechanic = lbSelectMechanic;
    this.linearRecommendGreen = linearRecommendGreen;
    this.lnEVoucher = lnEVoucher;
    this.lnLocation = lnLocation;
    this.lnMechanic = lnMechanic;
    this.lnMedal = lnMedal;
    this.lnPhone = lnPhone;
    this.lnPromotion = lnPromotion;
    this.lnRemainTime = lnRemainTime;
    this.lnRepairTime = lnRepairTime;
    this.lnRoOder = lnRoOder;
    this.lnTime = lnTime;
    this.lnTypeOfService = lnTypeOfService;
    this.mDistance = mDistance;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.proloading = proloading;
    this.rbDealer = rbDealer;
    this.rbMechanic = rbMechanic;
    this.rvEVoucher = rvEVoucher;
    this.rvStepStatus = rvStepStatus;
    this.rvTypeServiceName = rvTypeServiceName;
    this.stepCarWashing = stepCarWashing;
    this.stepComplete = stepComplete;
    this.stepFinalInspection = stepFinalInspection;
    this.stepPayment = stepPayment;
    this.stepRepairing = stepRepairing;
    this.toolBarUpdateService = toolBarUpdateService;
    this.tvAddress = tvAddress;
    this.tvCountRating = tvCountRating;
    this.tvCountRatingDealer = tvCountRatingDealer;
    this.tvDealerName = tvDealerName;
    this.tvDoneVehicle = tvDoneVehicle;
    this.tvEmployee = tvEmployee;
    this.tvPhone = tvPhone;
    this.tvPromotionEndDate = tvPromotionEndDate;
    this.tvPromotionNameDetailDealer = tvPromotionNameDetailDealer;
    this.tvPromotionStartDate = tvPromotionStartDate;
    this.tvRatingAverageDealer = tvRatingAverageDealer;
    this.tvRatingAverageMechanic = tvRatingAverageMechanic;
    this.tvRemainTime = tvRemainTime;
    this.tvRepairTime = tvRepairTime;
    this.tvRoOrder = tvRoOrder;
    this.tvTitleInServiceDetail = tvTitleInServiceDetail;
    this.tvWorkingStart = tvWorkingStart;
    this.txtCanNotLoad = txtCanNotLoad;
    this.txtComplete = txtComplete;
    this.txtContentConfirmIssue = txtContentConfirmIssue;
    this.txtContentNewArisingIssue = txtContentNewArisingIssue;
    this.txtCountPromotion = txtCountPromotion;
    this.txtDateStart = txtDateStart;
    this.txtEndTime = txtEndTime;
    this.txtFinalInspection = txtFinalInspection;
    this.txtFinishDate = txtFinishDate;
    this.txtPayment = txtPayment;
    this.txtPleaseInformUs = txtPleaseInformUs;
    this.txtPromotion = txtPromotion;
    this.txtPromotionNumber = txtPromotionNumber;
    this.txtRecommended = txtRecommended;
    this.txtRepairing = txtRepairing;
    this.txtSkillLevel = txtSkillLevel;
    this.txtStartTime = txtStartTime;
    this.txtTitleRaisingIssue = txtTitleRaisingIssue;
    this.txtVaccinated = txtVaccinated;
    this.txtWashingCar = txtWashingCar;
    this.viewArising = viewArising;
    this.viewContent = viewContent;
    this.viewLoading = viewLoading;
    this.viewPaddingArising = viewPaddingArising;
  }

  /**
   * Returns the LinearLayout root that was given to bind. After inflate with attachToParent true,
   * this view is already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no parent to build
   * LayoutParams from, and the result is not attached anywhere; the caller has to place it, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityDetailServiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityDetailServiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater: with true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would be handed the wrong view. Passing parent still lets
    // the inflater build LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_detail_service_progress, parent, false);
    // Attaching here, before bind runs, means a failing bind leaves the new root already added to
    // parent. With false nothing is attached, and the caller adds the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same lookups and the same missing-view exception
    // apply whether the view was inflated here or created elsewhere and passed to bind.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a LinearLayout, each listed ID must be found by findViewById,
   * which checks rootView itself as well as its descendants, and each found view must match its
   * field's type. It is a valid entry point for a root that was inflated elsewhere from the same
   * layout.
   */
  @NonNull
  public static ActivityDetailServiceProgressBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is declared outside the labeled block so it still holds the last ID tried after break
    // leaves the block. break skips every later lookup, and the success path returns from inside
    // the block, so the code after the block runs only after a break.
    missingId: {
      id = R.id.background;
      // findViewById is generic, so its result is cast to the type of the local it is assigned to;
      // a view of another class throws ClassCastException on this line instead of reaching the
      // null check.
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnBackInServiceDetail;
      ImageView btnBackInServiceDetail = rootView.findViewById(id);
      if (btnBackInServiceDetail == null) {
        break missingId;
      }

      // Worked case: if background and btnBackInServiceDetail are found but btn_detail is not, id
      // holds the btn_detail ID when break runs. The exception then names btn_detail, even if
      // later IDs such as btn_promotion_continue are missing too.
      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_promotion_continue;
      ImageView btnPromotionContinue = rootView.findViewById(id);
      if (btnPromotionContinue == null) {
        break missingId;
      }

      id = R.id.btn_rating_service;
      TextView btnRatingService = rootView.findViewById(id);
      if (btnRatingService == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, and this order decides which absent ID is
      // reported when several are absent. Reordering the lookups changes the message, not whether
      // bind fails.
      id = R.id.carStatusView;
      RelativeLayout carStatusView = rootView.findViewById(id);
      if (carStatusView == null) {
        break missingId;
      }

      id = R.id.card_view_detail_service_progress;
      CardView cardViewDetailServiceProgress = rootView.findViewById(id);
      if (cardViewDetailServiceProgress == null) {
        break missingId;
      }

      id = R.id.circle_image_mechanic;
      CircleImageView circleImageMechanic = rootView.findViewById(id);
      if (circleImageMechanic == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPro;
      FlexboxLayout flexboxlayoutPro = rootView.findViewById(id);
      if (flexboxlayoutPro == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPromotion;
      FlexboxLayout flexboxlayoutPromotion = rootView.findViewById(id);
      if (flexboxlayoutPromotion == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.icGreenHead;
      ConstraintLayout icGreenHead = rootView.findViewById(id);
      if (icGreenHead == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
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

      id = R.id.imgSeeDetailDealer;
      ImageView imgSeeDetailDealer = rootView.findViewById(id);
      if (imgSeeDetailDealer == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.imgTitleRaisingIssue;
      ImageView imgTitleRaisingIssue = rootView.findViewById(id);
      if (imgTitleRaisingIssue == null) {
        break missingId;
      }

      id = R.id.img_vehicle_type;
      ImageView imgVehicleType = rootView.findViewById(id);
      if (imgVehicleType == null) {
        break missingId;
      }

      id = R.id.lativeStatusStep;
      ConstraintLayout lativeStatusStep = rootView.findViewById(id);
      if (lativeStatusStep == null) {
        break missingId;
      }

      id = R.id.lb_select_mechanic;
      TextView lbSelectMechanic = rootView.findViewById(id);
      if (lbSelectMechanic == null) {
        break missingId;
      }

      id = R.id.linearRecommendGreen;
      LinearLayout linearRecommendGreen = rootView.findViewById(id);
      if (linearRecommendGreen == null) {
        break missingId;
      }

      id = R.id.ln_e_voucher;
      LinearLayout lnEVoucher = rootView.findViewById(id);
      if (lnEVoucher == null) {
        break missingId;
      }

      id = R.id.ln_location;
      LinearLayout lnLocation = rootView.findViewById(id);
      if (lnLocation == null) {
        break missingId;
      }

      id = R.id.ln_mechanic;
      LinearLayout lnMechanic = rootView.findViewById(id);
      if (lnMechanic == null) {
        break missingId;
      }

      id = R.id.ln_medal;
      LinearLayout lnMedal = rootView.findViewById(id);
      if (lnMedal == null) {
        break missingId;
      }

      id = R.id.ln_phone;
      LinearLayout lnPhone = rootView.findViewById(id);
      if (lnPhone == null) {
        break missingId;
      }

      id = R.id.ln_promotion;
      LinearLayout lnPromotion = rootView.findViewById(id);
      if (lnPromotion == null) {
        break missingId;
      }

      id = R.id.ln_remain_time;
      LinearLayout lnRemainTime = rootView.findViewById(id);
      if (lnRemainTime == null) {
        break missingId;
      }

      id = R.id.ln_repair_time;
      LinearLayout lnRepairTime = rootView.findViewById(id);
      if (lnRepairTime == null) {
        break missingId;
      }

      id = R.id.ln_ro_oder;
      LinearLayout lnRoOder = rootView.findViewById(id);
      if (lnRoOder == null) {
        break missingId;
      }

      id = R.id.ln_time;
      LinearLayout lnTime = rootView.findViewById(id);
      if (lnTime == null) {
        break missingId;
      }

      id = R.id.ln_type_of_service;
      LinearLayout lnTypeOfService = rootView.findViewById(id);
      if (lnTypeOfService == null) {
        break missingId;
      }

      id = R.id.mDistance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      // Field names and ID names correspond with underscores dropped and the next letter
      // capitalised: medal_1 is read into medal1, ln_e_voucher into lnEVoucher and rb_Dealer into
      // rbDealer. IDs already written in camel case, such as mDistance, keep their spelling.
      id = R.id.medal_1;
      ImageView medal1 = rootView.findViewById(id);
      if (medal1 == null) {
        break missingId;
      }

      id = R.id.medal_2;
      ImageView medal2 = rootView.findViewById(id);
      if (medal2 == null) {
        break missingId;
      }

      id = R.id.medal_3;
      ImageView medal3 = rootView.findViewById(id);
      if (medal3 == null) {
        break missingId;
      }

      id = R.id.medal_4;
      ImageView medal4 = rootView.findViewById(id);
      if (medal4 == null) {
        break missingId;
      }

      id = R.id.proloading;
      ProgressBar proloading = rootView.findViewById(id);
      if (proloading == null) {
        break missingId;
      }

      id = R.id.rb_Dealer;
      RatingBar rbDealer = rootView.findViewById(id);
      if (rbDealer == null) {
        break missingId;
      }

      id = R.id.rb_Mechanic;
      RatingBar rbMechanic = rootView.findViewById(id);
      if (rbMechanic == null) {
        break missingId;
      }

      // The three RecyclerView lookups come one after another; the declared type means the layout
      // has to use RecyclerView or a subclass under each of these IDs.
      id = R.id.rv_e_voucher;
      RecyclerView rvEVoucher = rootView.findViewById(id);
      if (rvEVoucher == null) {
        break missingId;
      }

      id = R.id.rv_step_status;
      RecyclerView rvStepStatus = rootView.findViewById(id);
      if (rvStepStatus == null) {
        break missingId;
      }

      id = R.id.rv_type_service_name;
      RecyclerView rvTypeServiceName = rootView.findViewById(id);
      if (rvTypeServiceName == null) {
        break missingId;
      }

      id = R.id.stepCarWashing;
      ImageView stepCarWashing = rootView.findViewById(id);
      if (stepCarWashing == null) {
        break missingId;
      }

      id = R.id.stepComplete;
      ImageView stepComplete = rootView.findViewById(id);
      if (stepComplete == null) {
        break missingId;
      }

      id = R.id.stepFinalInspection;
      ImageView stepFinalInspection = rootView.findViewById(id);
      if (stepFinalInspection == null) {
        break missingId;
      }

      id = R.id.stepPayment;
      ImageView stepPayment = rootView.findViewById(id);
      if (stepPayment == null) {
        break missingId;
      }

      id = R.id.stepRepairing;
      ImageView stepRepairing = rootView.findViewById(id);
      if (stepRepairing == null) {
        break missingId;
      }

      id = R.id.toolBarUpdateService;
      RelativeLayout toolBarUpdateService = rootView.findViewById(id);
      if (toolBarUpdateService == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count_rating;
      TextView tvCountRating = rootView.findViewById(id);
      if (tvCountRating == null) {
        break missingId;
      }

      id = R.id.tv_count_rating_dealer;
      TextView tvCountRatingDealer = rootView.findViewById(id);
      if (tvCountRatingDealer == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = rootView.findViewById(id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_rating_average_dealer;
      TextView tvRatingAverageDealer = rootView.findViewById(id);
      if (tvRatingAverageDealer == null) {
        break missingId;
      }

      id = R.id.tv_rating_average_mechanic;
      TextView tvRatingAverageMechanic = rootView.findViewById(id);
      if (tvRatingAverageMechanic == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = rootView.findViewById(id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      TextView tvRepairTime = rootView.findViewById(id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_ro_order;
      TextView tvRoOrder = rootView.findViewById(id);
      if (tvRoOrder == null) {
        break missingId;
      }

      id = R.id.tvTitleInServiceDetail;
      TextView tvTitleInServiceDetail = rootView.findViewById(id);
      if (tvTitleInServiceDetail == null) {
        break missingId;
      }

      id = R.id.tv_working_start;
      TextView tvWorkingStart = rootView.findViewById(id);
      if (tvWorkingStart == null) {
        break missingId;
      }

      // From here until view_arising, every lookup is a TextView. A renamed or removed ID in this
      // run is reported by name, but two views with swapped IDs both pass.
      id = R.id.txt_can_not_load;
      TextView txtCanNotLoad = rootView.findViewById(id);
      if (txtCanNotLoad == null) {
        break missingId;
      }

      id = R.id.txtComplete;
      TextView txtComplete = rootView.findViewById(id);
      if (txtComplete == null) {
        break missingId;
      }

      id = R.id.txt_content_confirm_issue;
      TextView txtContentConfirmIssue = rootView.findViewById(id);
      if (txtContentConfirmIssue == null) {
        break missingId;
      }

      id = R.id.txt_content_new_arising_issue;
      TextView txtContentNewArisingIssue = rootView.findViewById(id);
      if (txtContentNewArisingIssue == null) {
        break missingId;
      }

      id = R.id.txt_count_promotion;
      TextView txtCountPromotion = rootView.findViewById(id);
      if (txtCountPromotion == null) {
        break missingId;
      }

      id = R.id.txtDateStart;
      TextView txtDateStart = rootView.findViewById(id);
      if (txtDateStart == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtFinalInspection;
      TextView txtFinalInspection = rootView.findViewById(id);
      if (txtFinalInspection == null) {
        break missingId;
      }

      id = R.id.txtFinishDate;
      TextView txtFinishDate = rootView.findViewById(id);
      if (txtFinishDate == null) {
        break missingId;
      }

      id = R.id.txtPayment;
      TextView txtPayment = rootView.findViewById(id);
      if (txtPayment == null) {
        break missingId;
      }

      id = R.id.txt_please_inform_us;
      TextView txtPleaseInformUs = rootView.findViewById(id);
      if (txtPleaseInformUs == null) {
        break missingId;
      }

      id = R.id.txt_promotion;
      TextView txtPromotion = rootView.findViewById(id);
      if (txtPromotion == null) {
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

      id = R.id.txtRepairing;
      TextView txtRepairing = rootView.findViewById(id);
      if (txtRepairing == null) {
        break missingId;
      }

      id = R.id.txtSkillLevel;
      TextView txtSkillLevel = rootView.findViewById(id);
      if (txtSkillLevel == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTitleRaisingIssue;
      TextView txtTitleRaisingIssue = rootView.findViewById(id);
      if (txtTitleRaisingIssue == null) {
        break missingId;
      }

      id = R.id.txt_vaccinated;
      TextView txtVaccinated = rootView.findViewById(id);
      if (txtVaccinated == null) {
        break missingId;
      }

      id = R.id.txtWashingCar;
      TextView txtWashingCar = rootView.findViewById(id);
      if (txtWashingCar == null) {
        break missingId;
      }

      id = R.id.view_arising;
      CardView viewArising = rootView.findViewById(id);
      if (viewArising == null) {
        break missingId;
      }

      id = R.id.viewContent;
      FrameLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      FrameLayout viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every local assigned in the block
      // is non-null.
      id = R.id.viewPaddingArising;
      View viewPaddingArising = rootView.findViewById(id);
      if (viewPaddingArising == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of any other class throws ClassCastException here,
      // and only after all lookups have succeeded, so a wrong root type is found only once every
      // ID is present.
      return new ActivityDetailServiceProgressBinding((LinearLayout) rootView, background,
          btnBackInServiceDetail, btnDetail, btnPromotionContinue, btnRatingService, carStatusView,
          cardViewDetailServiceProgress, circleImageMechanic, constraintLayout3, flexboxlayoutPro,
          flexboxlayoutPromotion, frameFloatingPromotion, icGreenHead, imgEditVehicle, imgHeadLogo,
          imgPromotionClose, imgRecommend, imgSeeDetailDealer, imgTime, imgTitleRaisingIssue,
          imgVehicleType, lativeStatusStep, lbSelectMechanic, linearRecommendGreen, lnEVoucher,
          lnLocation, lnMechanic, lnMedal, lnPhone, lnPromotion, lnRemainTime, lnRepairTime,
          lnRoOder, lnTime, lnTypeOfService, mDistance, medal1, medal2, medal3, medal4, proloading,
          rbDealer, rbMechanic, rvEVoucher, rvStepStatus, rvTypeServiceName, stepCarWashing,
          stepComplete, stepFinalInspection, stepPayment, stepRepairing, toolBarUpdateService,
          tvAddress, tvCountRating, tvCountRatingDealer, tvDealerName, tvDoneVehicle, tvEmployee,
          tvPhone, tvPromotionEndDate, tvPromotionNameDetailDealer, tvPromotionStartDate,
          tvRatingAverageDealer, tvRatingAverageMechanic, tvRemainTime, tvRepairTime, tvRoOrder,
          tvTitleInServiceDetail, tvWorkingStart, txtCanNotLoad, txtComplete, txtContentConfirmIssue,
          txtContentNewArisingIssue, txtCountPromotion, txtDateStart, txtEndTime,
          txtFinalInspection, txtFinishDate, txtPayment, txtPleaseInformUs, txtPromotion,
          txtPromotionNumber, txtRecommended, txtRepairing, txtSkillLevel, txtStartTime,
          txtTitleRaisingIssue, txtVaccinated, txtWashingCar, viewArising, viewContent, viewLoading,
          viewPaddingArising);
    }
    // Runs only after a break, with id holding the first ID that was not found. getResourceName
    // returns the full name in package:type/entry form; for btn_detail that is a string ending in
    // :id/btn_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a layout
    // mismatch has to catch that type; the message text is the only place the missing ID is given.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
