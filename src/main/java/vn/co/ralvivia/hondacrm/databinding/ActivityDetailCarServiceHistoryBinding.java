/*
 * Inflates or attaches the car service history detail screen and resolves its views once into
 * public final fields. Both inflate overloads end in bind. bind looks up each id under the root in
 * a fixed order, wraps two included layouts in their own bindings, and builds the instance only
 * after every lookup succeeds. A missing view stops the process with a NullPointerException that
 * names its resource, so no instance is ever built with a null field. getRoot hands back the
 * ConstraintLayout that callers put on screen, for example through setContentView.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding that provides a direct reference to each view of the
 * {@code activity_detail_car_service_history} layout.
 */
public final class ActivityDetailCarServiceHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot. bind casts the view it receives
   * to ConstraintLayout, so binding a root of any other type fails with a ClassCastException
   * before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a lookup that
   * bind has already checked for null. Callers can use it directly without a null check.
   */
  @NonNull
  public final FrameLayout LoadProgressBar;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final TextView btnRatingService;

  @NonNull
  public final ImageView imgHeadLogo;

  /**
   * Holds a nested binding rather than a view. bind finds the view at img_honda_recommended and
   * wraps it with LayoutItemHondaRecommendUi20Binding.bind, so the children of that included
   * layout are reached through this object.
   */
  @NonNull
  public final LayoutItemHondaRecommendUi20Binding imgHondaRecommended;

  /**
   * This is the CircleImageView type from the de.hdodenhof library, not a framework ImageView.
   * Code that sets images on it must use that class's API.
   */
  @NonNull
  public final CircleImageView imgMechanic;

  /**
   * The four trophy images are separate fields with separate ids. bind checks them in order 1 to
   * 4, so the first missing one is the one reported.
   */
  @NonNull
  public final ImageView imgTrophy1;

  @NonNull
  public final ImageView imgTrophy2;

  @NonNull
  public final ImageView imgTrophy3;

  @NonNull
  public final ImageView imgTrophy4;

  /**
   * A second nested binding, built by LayoutItemVaccinateUi20Binding.bind from the view at
   * img_vaccinated. Any view inside that included layout is reached through this object, not
   * looked up here.
   */
  @NonNull
  public final LayoutItemVaccinateUi20Binding imgVaccinated;

  @NonNull
  public final LinearLayout layoutBestMechanic;

  @NonNull
  public final LinearLayout layoutBtnRatingService;

  @NonNull
  public final FrameLayout layoutChatBot;

  @NonNull
  public final LinearLayout layoutDealerHistory;

  @NonNull
  public final LinearLayout layoutDetailPrice;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutHistoryInfo;

  @NonNull
  public final LinearLayout layoutIfDataError;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final LinearLayout layoutRatingMechanic;

  @NonNull
  public final LinearLayout layoutRatingService;

  /**
   * Typed as plain View, so any widget class may carry the line_top id without breaking the
   * lookup.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout lnDealerName;

  @NonNull
  public final TextView mechanicNameTv;

  @NonNull
  public final TextView numRatingDealer;

  @NonNull
  public final TextView numRatingMechanic;

  @NonNull
  public final TextView numUserRatingDealer;

  @NonNull
  public final TextView numUserRatingMechanic;

  /**
   * The four RatingBar fields are distinct widgets with their own ids. Updating one does not
   * affect the others.
   */
  @NonNull
  public final RatingBar ratingBarDealer;

  @NonNull
  public final RatingBar ratingBarMechanic;

  @NonNull
  public final RatingBar ratingBarMechanicInfo;

  @NonNull
  public final RatingBar ratingBarService;

  /**
   * bind only checks that recycler_view exists somewhere under the root. Its adapter and layout
   * manager are left unset here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found with the same flat findViewById search as the other views. bind does not check whether
   * the refresh container is a parent of recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TextView titleMechanic;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEditRating;

  @NonNull
  public final TextView tvNumAgency;

  @NonNull
  public final TextView tvNumDate;

  @NonNull
  public final TextView tvNumKm;

  @NonNull
  public final TextView tvPromotionAvailable;

  @NonNull
  public final TextView tvSkillLevel;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView txtDealer2;

  @NonNull
  public final LinearLayout viewMechanic;

  /**
   * Private, so bind is the only place instances are made. It is reached only after all lookups
   * succeed, so every argument is non-null. The parameter order must match the argument list in
   * bind exactly. Two adjacent arguments of the same type in swapped order would still compile but
   * would bind the wrong views.
   */
  private ActivityDetailCarServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout LoadProgressBar, @NonNull TextView btnBooking,
      @NonNull TextView btnRatingService, @NonNull ImageView imgHeadLogo,
      @NonNull LayoutItemHondaRecommendUi20Binding imgHondaRecommended,
      @NonNull CircleImageView imgMechanic, @NonNull ImageView imgTrophy1,
      @NonNull ImageView imgTrophy2, @NonNull ImageView imgTrophy3, @NonNull ImageView imgTrophy4,
      @NonNull LayoutItemVaccinateUi20Binding imgVaccinated,
      @NonNull LinearLayout layoutBestMechanic, @NonNull LinearLayout layoutBtnRatingService,
      @NonNull FrameLayout layoutChatBot, @NonNull LinearLayout layoutDealerHistory,
      @NonNull LinearLayout layoutDetailPrice, @NonNull LinearLayout layoutDistance,
      @NonNull LinearLayout layoutHistoryInfo, @NonNull LinearLayout layoutIfDataError,
      @NonNull LinearLayout layoutPromotion, @NonNull LinearLayout layoutRatingMechanic,
      @NonNull LinearLayout layoutRatingService, @NonNull View lineTop,
      @NonNull LinearLayout lnDealerName, @NonNull TextView mechanicNameTv,
      @NonNull TextView numRatingDealer, @NonNull TextView numRatingMechanic,
      @NonNull TextView numUserRatingDealer, @NonNull TextView numUserRatingMechanic,
      @NonNull RatingBar ratingBarDealer, @NonNull RatingBar ratingBarMechanic,
      @NonNull RatingBar ratingBarMechanicInfo, @NonNull RatingBar ratingBarService,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull TextView titleMechanic, @NonNull TextView totalPrice, @NonNull TextView tvDistance,
      @NonNull TextView tvEditRating, @NonNull TextView tvNumAgency, @NonNull TextView tvNumDate,
      @NonNull TextView tvNumKm, @NonNull TextView tvPromotionAvailable,
      @NonNull TextView tvSkillLevel, @NonNull TextView tvVehicleType,
      @NonNull TextView txtDealer2, @NonNull LinearLayout viewMechanic) {
    // Stores the references as given and keeps no other state. The widgets belong to the view
    // hierarchy and outlive nothing beyond it.
    this.rootView = rootView;
    this.LoadProgressBar = LoadProgressBar;
    this.btnBooking = btnBooking;
    this.btnRatingService = btnRatingService;
    this.imgHeadLogo = imgHeadLogo;
    this.imgHondaRecommended = imgHondaRecommended;
    this.imgMechanic = imgMechanic;
    this.imgTrophy1 = imgTrophy1;
    this.imgTrophy2 = imgTrophy2;
    this.imgTrophy3 = imgTrophy3;
    this.imgTrophy4 = imgTrophy4;
    this.imgVaccinated = imgVaccinated;
    this.layoutBestMechanic = layoutBestMechanic;
    this.layoutBtnRatingService = layoutBtnRatingService;
    this.layoutChatBot = layoutChatBot;
    this.layoutDealerHistory = layoutDealerHistory;
    this.layoutDetailPrice = layoutDetailPrice;
    this.layoutDistance = layoutDistance;
    this.layoutHistoryInfo = layoutHistoryInfo;
    this.layoutIfDataError = layoutIfDataError;
    this.layoutPromotion = layoutPromotion;
    this.layoutRatingMechanic = layoutRatingMechanic;
    this.layoutRatingService = layoutRatingService;
    this.lineTop = lineTop;
    this.lnDealerName = lnDealerName;
    this.mechanicNameTv = mechanicNameTv;
    this.numRatingDealer = numRatingDealer;
    this.numRatingMechanic = numRatingMechanic;
    this.numUserRatingDealer = numUserRatingDealer;
    this.numUserRatingMechanic = numUserRatingMechanic;
    this.ratingBarDealer = ratingBarDealer;
    this.ratingBarMechanic = ratingBarMechanic;
    this.ratingBarMechanicInfo = ratingBarMechanicInfo;
    this.ratingBarService = ratingBarService;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.titleMechanic = titleMechanic;
    this.totalPrice = totalPrice;
    this.tvDistance = tvDistance;
    this.tvEditRating = tvEditRating;
    this.tvNumAgency = tvNumAgency;
    this.tvNumDate = tvNumDate;
    this.tvNumKm = tvNumKm;
    this.tvPromotionAvailable = tvPromotionAvailable;
    this.tvSkillLevel = tvSkillLevel;
    this.tvVehicleType = tvVehicleType;
    this.txtDealer2 = txtDealer2;
    this.viewMechanic = viewMechanic;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type. Each call returns the
   * same stored root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The returned root is detached, so the
   * caller must add it to the screen, typically with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDetailCarServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * With a null parent, attachToParent must be false.
   */
  @NonNull
  public static ActivityDetailCarServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling LayoutInflater not to attach lets the parent supply layout
    // parameters for the root. Attaching is then done separately by addView, only when asked.
    View root = inflater.inflate(R.layout.activity_detail_car_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both branches end here, so a missing view fails the same way whether or not the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for each id in the fixed order of the block below.
   * It returns a full binding or throws. For example, if a layout has all views up to img_trophy_2
   * but lacks img_trophy_3, the first eight lookups pass, id is left as R.id.img_trophy_3, and the
   * ninth check breaks out to the throw.
   */
  @NonNull
  public static ActivityDetailCarServiceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every null check jump straight to the shared error path below. Only a
    // fully successful pass reaches the return at the end.
    missingId: {
      // id is assigned before each lookup, not after. Once a check breaks out, id still holds the
      // value that failed, which is what the error message reports.
      id = R.id.LoadProgressBar;
      FrameLayout LoadProgressBar = rootView.findViewById(id);
      if (LoadProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_booking;
      TextView btnBooking = rootView.findViewById(id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btn_rating_service;
      TextView btnRatingService = rootView.findViewById(id);
      if (btnRatingService == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = rootView.findViewById(id);
      if (imgHeadLogo == null) {
        break missingId;
      }

      id = R.id.img_honda_recommended;
      // Looked up as plain View because only the nested binding below needs its real type. The
      // nested bind resolves that layout's own children.
      View imgHondaRecommended = rootView.findViewById(id);
      if (imgHondaRecommended == null) {
        break missingId;
      }
      // The nested bind runs before the later checks. If the included layout is itself missing a
      // required child, its own exception is thrown here instead of this method's message.
      LayoutItemHondaRecommendUi20Binding binding_imgHondaRecommended = LayoutItemHondaRecommendUi20Binding.bind(imgHondaRecommended);

      id = R.id.img_mechanic;
      CircleImageView imgMechanic = rootView.findViewById(id);
      if (imgMechanic == null) {
        break missingId;
      }

      id = R.id.img_trophy_1;
      ImageView imgTrophy1 = rootView.findViewById(id);
      if (imgTrophy1 == null) {
        break missingId;
      }

      id = R.id.img_trophy_2;
      ImageView imgTrophy2 = rootView.findViewById(id);
      if (imgTrophy2 == null) {
        break missingId;
      }

      id = R.id.img_trophy_3;
      ImageView imgTrophy3 = rootView.findViewById(id);
      if (imgTrophy3 == null) {
        break missingId;
      }

      id = R.id.img_trophy_4;
      ImageView imgTrophy4 = rootView.findViewById(id);
      if (imgTrophy4 == null) {
        break missingId;
      }

      id = R.id.img_vaccinated;
      // Same pattern as img_honda_recommended. The view is found untyped, then handed to the
      // included layout's binding.
      View imgVaccinated = rootView.findViewById(id);
      if (imgVaccinated == null) {
        break missingId;
      }
      // Any failure inside LayoutItemVaccinateUi20Binding.bind comes from that class, before views
      // such as layout_best_mechanic are checked.
      LayoutItemVaccinateUi20Binding binding_imgVaccinated = LayoutItemVaccinateUi20Binding.bind(imgVaccinated);

      id = R.id.layout_best_mechanic;
      LinearLayout layoutBestMechanic = rootView.findViewById(id);
      if (layoutBestMechanic == null) {
        break missingId;
      }

      id = R.id.layout_btn_rating_service;
      LinearLayout layoutBtnRatingService = rootView.findViewById(id);
      if (layoutBtnRatingService == null) {
        break missingId;
      }

      id = R.id.layout_chat_bot;
      FrameLayout layoutChatBot = rootView.findViewById(id);
      if (layoutChatBot == null) {
        break missingId;
      }

      id = R.id.layout_dealer_history;
      LinearLayout layoutDealerHistory = rootView.findViewById(id);
      if (layoutDealerHistory == null) {
        break missingId;
      }

      id = R.id.layout_detail_price;
      LinearLayout layoutDetailPrice = rootView.findViewById(id);
      if (layoutDetailPrice == null) {
        break missingId;
      }

      id = R.id.layout_distance;
      LinearLayout layoutDistance = rootView.findViewById(id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layout_history_info;
      LinearLayout layoutHistoryInfo = rootView.findViewById(id);
      if (layoutHistoryInfo == null) {
        break missingId;
      }

      id = R.id.layout_if_data_error;
      LinearLayout layoutIfDataError = rootView.findViewById(id);
      if (layoutIfDataError == null) {
        break missingId;
      }

      id = R.id.layout_promotion;
      LinearLayout layoutPromotion = rootView.findViewById(id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.layout_rating_mechanic;
      LinearLayout layoutRatingMechanic = rootView.findViewById(id);
      if (layoutRatingMechanic == null) {
        break missingId;
      }

      id = R.id.layout_rating_service;
      LinearLayout layoutRatingService = rootView.findViewById(id);
      if (layoutRatingService == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ln_dealer_name;
      LinearLayout lnDealerName = rootView.findViewById(id);
      if (lnDealerName == null) {
        break missingId;
      }

      id = R.id.mechanic_name_tv;
      TextView mechanicNameTv = rootView.findViewById(id);
      if (mechanicNameTv == null) {
        break missingId;
      }

      id = R.id.num_rating_dealer;
      TextView numRatingDealer = rootView.findViewById(id);
      if (numRatingDealer == null) {
        break missingId;
      }

      id = R.id.num_rating_mechanic;
      TextView numRatingMechanic = rootView.findViewById(id);
      if (numRatingMechanic == null) {
        break missingId;
      }

      id = R.id.num_user_rating_dealer;
      TextView numUserRatingDealer = rootView.findViewById(id);
      if (numUserRatingDealer == null) {
        break missingId;
      }

      id = R.id.num_user_rating_mechanic;
      TextView numUserRatingMechanic = rootView.findViewById(id);
      if (numUserRatingMechanic == null) {
        break missingId;
      }

      id = R.id.rating_bar_dealer;
      RatingBar ratingBarDealer = rootView.findViewById(id);
      if (ratingBarDealer == null) {
        break missingId;
      }

      id = R.id.rating_bar_mechanic;
      RatingBar ratingBarMechanic = rootView.findViewById(id);
      if (ratingBarMechanic == null) {
        break missingId;
      }

      id = R.id.rating_bar_mechanic_info;
      RatingBar ratingBarMechanicInfo = rootView.findViewById(id);
      if (ratingBarMechanicInfo == null) {
        break missingId;
      }

      id = R.id.rating_bar_service;
      RatingBar ratingBarService = rootView.findViewById(id);
      if (ratingBarService == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.title_mechanic;
      TextView titleMechanic = rootView.findViewById(id);
      if (titleMechanic == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_edit_rating;
      TextView tvEditRating = rootView.findViewById(id);
      if (tvEditRating == null) {
        break missingId;
      }

      // These id constants keep the layout's own spelling, mixed case included, for example
      // tv_numAgency and tvVehicleType below. Renaming an id in the layout means changing the
      // matching constant here.
      id = R.id.tv_numAgency;
      TextView tvNumAgency = rootView.findViewById(id);
      if (tvNumAgency == null) {
        break missingId;
      }

      id = R.id.tv_numDate;
      TextView tvNumDate = rootView.findViewById(id);
      if (tvNumDate == null) {
        break missingId;
      }

      id = R.id.tv_numKm;
      TextView tvNumKm = rootView.findViewById(id);
      if (tvNumKm == null) {
        break missingId;
      }

      id = R.id.tv_promotion_available;
      TextView tvPromotionAvailable = rootView.findViewById(id);
      if (tvPromotionAvailable == null) {
        break missingId;
      }

      id = R.id.tv_skill_level;
      TextView tvSkillLevel = rootView.findViewById(id);
      if (tvSkillLevel == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = rootView.findViewById(id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.txtDealer2;
      TextView txtDealer2 = rootView.findViewById(id);
      if (txtDealer2 == null) {
        break missingId;
      }

      // This is the last required lookup. Adding a view to the binding means adding a field, a
      // constructor parameter, a check in this block, and an argument in the call below, all in
      // the same order.
      id = R.id.view_mechanic;
      LinearLayout viewMechanic = rootView.findViewById(id);
      if (viewMechanic == null) {
        break missingId;
      }

      // Reached only when no check has broken out, so every local here is non-null. The cast
      // succeeds only if the layout's root element is a ConstraintLayout.
      return new ActivityDetailCarServiceHistoryBinding((ConstraintLayout) rootView,
          LoadProgressBar, btnBooking, btnRatingService, imgHeadLogo,
          binding_imgHondaRecommended, imgMechanic, imgTrophy1, imgTrophy2, imgTrophy3, imgTrophy4,
          binding_imgVaccinated, layoutBestMechanic, layoutBtnRatingService, layoutChatBot,
          layoutDealerHistory, layoutDetailPrice, layoutDistance, layoutHistoryInfo,
          layoutIfDataError, layoutPromotion, layoutRatingMechanic, layoutRatingService, lineTop,
          lnDealerName, mechanicNameTv, numRatingDealer, numRatingMechanic, numUserRatingDealer,
          numUserRatingMechanic, ratingBarDealer, ratingBarMechanic, ratingBarMechanicInfo,
          ratingBarService, recyclerView, refreshContainer, titleMechanic, totalPrice, tvDistance,
          tvEditRating, tvNumAgency, tvNumDate, tvNumKm, tvPromotionAvailable, tvSkillLevel,
          tvVehicleType, txtDealer2, viewMechanic);
    }
    // getResourceName gives the full "package:type/entry" form. For example, an absent btn_booking
    // reports "vn.co.ralvivia.hondacrm:id/btn_booking".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partial binding. The text joins the fixed prefix with the resource name of the view that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
