/*
 * Holds typed references to the views of the fragment_select_time_slot layout so callers can reach
 * them without repeated lookups. The inflate methods build the layout from resources and hand its
 * root to bind. bind looks up each required child by resource ID and stops at the first one that
 * is absent; otherwise it passes every view to the private constructor. The root must itself be a
 * SwipeRefreshLayout, and it is stored both as the value returned by getRoot and as the
 * refreshContainer field. Instances are only made through bind, so every field is non-null and
 * fixed once created.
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
import vn.co.ralvivia.hondacrm.ui.customview.CalendarView;
import vn.co.ralvivia.hondacrm.ui.customview.GridViewScrollable;

public final class FragmentSelectTimeSlotBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, returned by getRoot. It is the same object as
   * refreshContainer, because bind casts the root rather than looking up a separate child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RadioButton btnAnyMechanic;

  @NonNull
  public final TextView btnMechanicSkillLevel;

  @NonNull
  public final TextView btnSelectMechanic;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameButton;

  @NonNull
  public final FrameLayout frameSelectMechanic;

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
  public final LinearLayout layoutButtonNext;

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
   * Not found by ID: bind fills this with the root view itself, so calls made on it and on getRoot
   * reach one and the same view.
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
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null. The arguments are stored as given, in field order.
   */
  private FragmentSelectTimeSlotBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RadioButton btnAnyMechanic, @NonNull TextView btnMechanicSkillLevel,
      @NonNull TextView btnSelectMechanic, @NonNull CalendarView calendarView,
      @NonNull CardView cardView, @NonNull FrameLayout frameButton,
      @NonNull FrameLayout frameSelectMechanic, @NonNull GridViewScrollable gvTimeSlot,
      @NonNull CircleImageView imgAvatarMechanic, @NonNull ImageView imgEditMechanic,
      @NonNull ImageView imgPointAvailable, @NonNull ImageView imgPointUnavailable,
      @NonNull LinearLayout layoutAnyMechanic, @NonNull LinearLayout layoutButtonNext,
      @NonNull RelativeLayout layoutIntroduce, @NonNull LinearLayout layoutMechanic,
      @NonNull LinearLayout lnMedal, @NonNull CardView mechanicLayout, @NonNull ImageView medal1,
      @NonNull ImageView medal2, @NonNull ImageView medal3, @NonNull ImageView medal4,
      @NonNull RatingBar ratingMechanicSelected, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull TextView tvCompetitionInfo, @NonNull TextView tvDealerPhoneNumber,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLabelSelectTime,
      @NonNull TextView tvLabelUnavailable, @NonNull TextView tvLevel,
      @NonNull TextView tvNameMechanicSelected, @NonNull TextView tvNotificationSelectTimeSlot,
      @NonNull TextView tvNumber, @NonNull TextView tvRatingAverage) {
    this.rootView = rootView;
    this.btnAnyMechanic = btnAnyMechanic;
    this.btnMechanicSkillLevel = btnMechanicSkillLevel;
    this.btnSelectMechanic = btnSelectMechanic;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.frameButton = frameButton;
    this.frameSelectMechanic = frameSelectMechanic;
    this.gvTimeSlot = gvTimeSlot;
    this.imgAvatarMechanic = imgAvatarMechanic;
    this.imgEditMechanic = imgEditMechanic;
    this.imgPointAvailable = imgPointAvailable;
    this.imgPointUnavailable = imgPointUnavailable;
    this.layoutAnyMechanic = layoutAnyMechanic;
    this.layoutButtonNext = layoutButtonNext;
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
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout parameters for
   * the root. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The view is then added to
   * parent directly, and a null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentSelectTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters for the root. Attaching is done by hand
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_time_slot, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the inflated
    // view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds all of these IDs in the root or its descendants.
   * findViewById returns the first match its search reaches, so if an ID appears more than once,
   * only one of those views is bound.
   */
  @NonNull
  public static FragmentSelectTimeSlotBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step sets it before calling findViewById, so when a break
    // leaves the block, id still names the view that was not found.
    int id;
    // Labeled block used as an early exit. Any null lookup breaks out to the error code after the
    // block, while full success returns from inside it. The throw below is therefore reached only
    // when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first absent ID. For example, if both
      // btn_any_mechanic and tv_level were missing, only btn_any_mechanic would be reported.
      id = R.id.btn_any_mechanic;
      // findViewById's generic result is cast to the declared field type. A view with this ID but
      // of another type therefore throws ClassCastException rather than taking the missing-view
      // path.
      RadioButton btnAnyMechanic = rootView.findViewById(id);
      if (btnAnyMechanic == null) {
        break missingId;
      }

      id = R.id.btn_mechanic_skill_level;
      TextView btnMechanicSkillLevel = rootView.findViewById(id);
      if (btnMechanicSkillLevel == null) {
        break missingId;
      }

      id = R.id.btn_select_mechanic;
      TextView btnSelectMechanic = rootView.findViewById(id);
      if (btnSelectMechanic == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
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

      id = R.id.frame_select_mechanic;
      FrameLayout frameSelectMechanic = rootView.findViewById(id);
      if (frameSelectMechanic == null) {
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

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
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

      // There is no lookup and no change to id here: the root itself is cast. bind throws
      // ClassCastException at this point if the root is not a SwipeRefreshLayout, before the
      // remaining text views are checked.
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

      // The root is cast again for the rootView parameter. This cast cannot fail, because the same
      // cast already passed above.
      return new FragmentSelectTimeSlotBinding((SwipeRefreshLayout) rootView, btnAnyMechanic,
          btnMechanicSkillLevel, btnSelectMechanic, calendarView, cardView, frameButton,
          frameSelectMechanic, gvTimeSlot, imgAvatarMechanic, imgEditMechanic, imgPointAvailable,
          imgPointUnavailable, layoutAnyMechanic, layoutButtonNext, layoutIntroduce, layoutMechanic,
          lnMedal, mechanicLayout, medal1, medal2, medal3, medal4, ratingMechanicSelected,
          refreshContainer, tvCompetitionInfo, tvDealerPhoneNumber, tvIntroduce, tvLabelSelectTime,
          tvLabelUnavailable, tvLevel, tvNameMechanicSelected, tvNotificationSelectTimeSlot,
          tvNumber, tvRatingAverage);
    }
    // Turns the numeric ID into its resource name (package, type and entry), so the message names
    // the missing layout entry instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException, matching the non-null contract of the
    // fields. Any layout inflated for this binding must contain every ID checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
