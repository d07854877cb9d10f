/*
 * Holds typed references to the views of the fragment_edit_time_slot layout, so callers reach them
 * without looking each one up again. The constructor is private, so instances come only from
 * inflate or bind. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds each required view by id and either builds the holder or throws, naming the first id it
 * could not find. The root of the tree must be a SwipeRefreshLayout, and that one object is stored
 * twice: as the private root and as the public refreshContainer.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.CalendarEditBooking;
import vn.co.ralvivia.hondacrm.ui.customview.GridViewScrollable;

/**
 * getRoot returns the same object that bind received, so the holder and the tree it wraps always
 * share one root.
 */
public final class FragmentEditTimeSlotBinding implements ViewBinding {
  /**
   * Same instance as refreshContainer. bind never looks this view up by id; it casts the view it
   * was given.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RadioButton btnAnyMechanic;

  @NonNull
  public final TextView btnMechanicSkillLevel;

  @NonNull
  public final LinearLayout btnNextEdit;

  @NonNull
  public final TextView btnSelectMechanic;

  /**
   * The view with id calendar_view must be a CalendarEditBooking or a subclass of it. bind assigns
   * the result of findViewById to this type, so any other type throws ClassCastException there
   * instead of the missing-view exception.
   */
  @NonNull
  public final CalendarEditBooking calendarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameButton;

  /**
   * Same type rule as calendarView: the view with id gv_time_slot must be a GridViewScrollable for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final GridViewScrollable gvTimeSlot;

  @NonNull
  public final CircleImageView imgAvatarMechanic;

  @NonNull
  public final ImageView imgEditMechanic;

  @NonNull
  public final ImageView imgPointAvailable;

  @NonNull
  public final ImageView imgPointUnavailable;

  @NonNull
  public final LinearLayout layoutAnyMechanic;

  @NonNull
  public final RelativeLayout layoutIntroduce;

  @NonNull
  public final LinearLayout layoutMechanic;

  @NonNull
  public final LinearLayout lnMedal;

  @NonNull
  public final CardView mechanicLayout;

  @NonNull
  public final ImageView medal1;

  @NonNull
  public final ImageView medal2;

  @NonNull
  public final ImageView medal3;

  @NonNull
  public final ImageView medal4;

  @NonNull
  public final RatingBar ratingMechanicSelected;

  /**
   * Not a child found by id but the root itself, so refreshContainer == getRoot() always holds for
   * an instance built by bind.
   */
  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TextView tvCompetitionInfo;

  @NonNull
  public final TextView tvDealerPhoneNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLabelSelectTime;

  @NonNull
  public final TextView tvLabelUnavailable;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNameMechanicSelected;

  @NonNull
  public final TextView tvNotificationSelectTimeSlot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRatingAverage;

  /**
   * Every caller is bind, which passes only non-null views, so every field here is non-null for
   * the life of the instance. The references are stored as given.
   */
  private FragmentEditTimeSlotBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RadioButton btnAnyMechanic, @NonNull TextView btnMechanicSkillLevel,
      @NonNull LinearLayout btnNextEdit, @NonNull TextView btnSelectMechanic,
      @NonNull CalendarEditBooking calendarView, @NonNull CardView cardView,
      @NonNull FrameLayout frameButton, @NonNull GridViewScrollable gvTimeSlot,
      @NonNull CircleImageView imgAvatarMechanic, @NonNull ImageView imgEditMechanic,
      @NonNull ImageView imgPointAvailable, @NonNull ImageView imgPointUnavailable,
      @NonNull LinearLayout layoutAnyMechanic, @NonNull RelativeLayout layoutIntroduce,
      @NonNull LinearLayout layoutMechanic, @NonNull LinearLayout lnMedal,
      @NonNull CardView mechanicLayout, @NonNull ImageView medal1, @NonNull ImageView medal2,
      @NonNull ImageView medal3, @NonNull ImageView medal4, @NonNull RatingBar ratingMechanicSelected,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull TextView tvCompetitionInfo,
      @NonNull TextView tvDealerPhoneNumber, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLabelSelectTime, @NonNull TextView tvLabelUnavailable,
      @NonNull TextView tvLevel, @NonNull TextView tvNameMechanicSelected,
      @NonNull TextView tvNotificationSelectTimeSlot, @NonNull TextView tvNumber,
      @NonNull TextView tvRatingAverage) {
    this.rootView = rootView;
    this.btnAnyMechanic = btnAnyMechanic;
    this.btnMechanicSkillLevel = btnMechanicSkillLevel;
    this.btnNextEdit = btnNextEdit;
    this.btnSelectMechanic = btnSelectMechanic;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.frameButton = frameButton;
    this.gvTimeSlot = gvTimeSlot;
    this.imgAvatarMechanic = imgAvatarMechanic;
    this.imgEditMechanic = imgEditMechanic;
    this.imgPointAvailable = imgPointAvailable;
    this.imgPointUnavailable = imgPointUnavailable;
    this.layoutAnyMechanic = layoutAnyMechanic;
    this.layoutIntroduce = layoutIntroduce;
    this.layoutMechanic = layoutMechanic;
    this.lnMedal = lnMedal;
    this.mechanicLayout = mechanicLayout;
    this.medal1 = medal1;
    this.medal2 = medal2;
    this.medal3 = medal3;
    this.medal4 = medal4;
    this.ratingMechanicSelected = ratingMechanicSelected;
    this.refreshContainer = refreshContainer;
    this.tvCompetitionInfo = tvCompetitionInfo;
    this.tvDealerPhoneNumber = tvDealerPhoneNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvLabelSelectTime = tvLabelSelectTime;
    this.tvLabelUnavailable = tvLabelUnavailable;
    this.tvLevel = tvLevel;
    this.tvNameMechanicSelected = tvNameMechanicSelected;
    this.tvNotificationSelectTimeSlot = tvNotificationSelectTimeSlot;
    this.tvNumber = tvNumber;
    this.tvRatingAverage = tvRatingAverage;
  }

  /**
   * Returns the root handed to bind, typed as SwipeRefreshLayout rather than plain View.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root tag are not resolved against any
   * container, and the view is attached nowhere.
   */
  @NonNull
  public static FragmentEditTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentEditTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the root. A non-null parent still supplies the
    // generated layout params.
    View root = inflater.inflate(R.layout.fragment_edit_time_slot, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, using the params produced during inflation.
      parent.addView(root);
    }
    // If bind throws, an attached root has already been added to parent, so the tree stays in the
    // parent even though no binding is returned.
    return bind(root);
  }

  /**
   * findViewById checks the root's own id as well as all of its descendants. Views are checked in
   * the fixed order below, and nothing after the first failure is examined.
   */
  @NonNull
  public static FragmentEditTimeSlotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if btn_any_mechanic is found but btn_mechanic_skill_level is not, id still
    // holds R.id.btn_mechanic_skill_level when the break runs. That name is reported, and the ids
    // after it are never checked.
    missingId: {
      id = R.id.btn_any_mechanic;
      RadioButton btnAnyMechanic = rootView.findViewById(id);
      if (btnAnyMechanic == null) {
        break missingId;
      }

      id = R.id.btn_mechanic_skill_level;
      TextView btnMechanicSkillLevel = rootView.findViewById(id);
      if (btnMechanicSkillLevel == null) {
        break missingId;
      }

      id = R.id.btn_next_edit;
      LinearLayout btnNextEdit = rootView.findViewById(id);
      if (btnNextEdit == null) {
        break missingId;
      }

      id = R.id.btn_select_mechanic;
      TextView btnSelectMechanic = rootView.findViewById(id);
      if (btnSelectMechanic == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarEditBooking calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frame_button;
      FrameLayout frameButton = rootView.findViewById(id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.gv_time_slot;
      GridViewScrollable gvTimeSlot = rootView.findViewById(id);
      if (gvTimeSlot == null) {
        break missingId;
      }

      id = R.id.img_avatar_mechanic;
      CircleImageView imgAvatarMechanic = rootView.findViewById(id);
      if (imgAvatarMechanic == null) {
        break missingId;
      }

      id = R.id.img_edit_mechanic;
      ImageView imgEditMechanic = rootView.findViewById(id);
      if (imgEditMechanic == null) {
        break missingId;
      }

      id = R.id.img_point_available;
      ImageView imgPointAvailable = rootView.findViewById(id);
      if (imgPointAvailable == null) {
        break missingId;
      }

      id = R.id.img_point_unavailable;
      ImageView imgPointUnavailable = rootView.findViewById(id);
      if (imgPointUnavailable == null) {
        break missingId;
      }

      id = R.id.layout_any_mechanic;
      LinearLayout layoutAnyMechanic = rootView.findViewById(id);
      if (layoutAnyMechanic == null) {
        break missingId;
      }

      id = R.id.layout_introduce;
      RelativeLayout layoutIntroduce = rootView.findViewById(id);
      if (layoutIntroduce == null) {
        break missingId;
      }

      id = R.id.layout_mechanic;
      LinearLayout layoutMechanic = rootView.findViewById(id);
      if (layoutMechanic == null) {
        break missingId;
      }

      id = R.id.ln_medal;
      LinearLayout lnMedal = rootView.findViewById(id);
      if (lnMedal == null) {
        break missingId;
      }

      id = R.id.mechanic_layout;
      CardView mechanicLayout = rootView.findViewById(id);
      if (mechanicLayout == null) {
        break missingId;
      }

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

      id = R.id.rating_mechanic_selected;
      RatingBar ratingMechanicSelected = rootView.findViewById(id);
      if (ratingMechanicSelected == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root of another type throws
      // ClassCastException instead of the missing-view exception. id keeps
      // R.id.rating_mechanic_selected, but that value is never reported from this step, because a
      // cast cannot reach the break.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tv_competition_info;
      TextView tvCompetitionInfo = rootView.findViewById(id);
      if (tvCompetitionInfo == null) {
        break missingId;
      }

      id = R.id.tv_dealer_phone_number;
      TextView tvDealerPhoneNumber = rootView.findViewById(id);
      if (tvDealerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_label_select_time;
      TextView tvLabelSelectTime = rootView.findViewById(id);
      if (tvLabelSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_label_unavailable;
      TextView tvLabelUnavailable = rootView.findViewById(id);
      if (tvLabelUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name_mechanic_selected;
      TextView tvNameMechanicSelected = rootView.findViewById(id);
      if (tvNameMechanicSelected == null) {
        break missingId;
      }

      id = R.id.tv_notification_select_time_slot;
      TextView tvNotificationSelectTimeSlot = rootView.findViewById(id);
      if (tvNotificationSelectTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rating_average;
      TextView tvRatingAverage = rootView.findViewById(id);
      if (tvRatingAverage == null) {
        break missingId;
      }

      // refreshContainer is passed twice, first as the root and again as the public field of the
      // same name.
      return new FragmentEditTimeSlotBinding(refreshContainer, btnAnyMechanic,
          btnMechanicSkillLevel, btnNextEdit, btnSelectMechanic, calendarView, cardView,
          frameButton, gvTimeSlot, imgAvatarMechanic, imgEditMechanic, imgPointAvailable,
          imgPointUnavailable, layoutAnyMechanic, layoutIntroduce, layoutMechanic, lnMedal,
          mechanicLayout, medal1, medal2, medal3, medal4, ratingMechanicSelected, refreshContainer,
          tvCompetitionInfo, tvDealerPhoneNumber, tvIntroduce, tvLabelSelectTime,
          tvLabelUnavailable, tvLevel, tvNameMechanicSelected, tvNotificationSelectTimeSlot,
          tvNumber, tvRatingAverage);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so the message reads, for example, "Missing required view with ID:
    // <package>:id/btn_mechanic_skill_level".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
