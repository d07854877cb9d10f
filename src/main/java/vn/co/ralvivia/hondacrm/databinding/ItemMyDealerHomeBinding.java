/*
 * Binds the item_my_dealer_home layout, rooted in a LinearLayout, to typed fields for its dealer
 * name, distance, phone, hours, rating, badge and booking views. inflate builds the layout and
 * passes its root to bind, which resolves each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor only stores views that
 * were already resolved, so a binding exists only when every child was present.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemMyDealerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookAService;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView distanceDealer;

  @NonNull
  public final ImageView icVaccin;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgHeadLogo;

  /**
   * This field is typed ConstraintLayout even though it is named like an image, so the layout must
   * declare a ConstraintLayout under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imgHondaRecommended;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgTime;

  /**
   * The same container-type requirement as imgHondaRecommended applies to this badge.
   */
  @NonNull
  public final ConstraintLayout imgVaccinated;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView numUserRating;

  @NonNull
  public final TextView numberRateDealer;

  @NonNull
  public final TextView phoneDealer;

  /**
   * This is a RatingBar, while the rating figures in numberRateDealer and numUserRating are
   * separate TextViews that bind resolves independently.
   */
  @NonNull
  public final RatingBar ratingDealer;

  @NonNull
  public final TextView timeDealer;

  @NonNull
  public final TextView txtRecommended;

  @NonNull
  public final TextView txtVaccinated;

  @NonNull
  public final RelativeLayout viewDistance;

  @NonNull
  public final RelativeLayout viewRating;

  private ItemMyDealerHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookAService,
      @NonNull TextView dealerName, @NonNull TextView distanceDealer, @NonNull ImageView icVaccin,
      @NonNull ImageView imgDistance, @NonNull ImageView imgHeadLogo,
      @NonNull ConstraintLayout imgHondaRecommended, @NonNull ImageView imgLocation,
      @NonNull ImageView imgPhone, @NonNull ImageView imgTime,
      @NonNull ConstraintLayout imgVaccinated, @NonNull TextView locationName,
      @NonNull TextView numUserRating, @NonNull TextView numberRateDealer,
      @NonNull TextView phoneDealer, @NonNull RatingBar ratingDealer, @NonNull TextView timeDealer,
      @NonNull TextView txtRecommended, @NonNull TextView txtVaccinated,
      @NonNull RelativeLayout viewDistance, @NonNull RelativeLayout viewRating) {
    this.rootView = rootView;
    this.btnBookAService = btnBookAService;
    this.dealerName = dealerName;
    this.distanceDealer = distanceDealer;
    this.icVaccin = icVaccin;
    this.imgDistance = imgDistance;
    this.imgHeadLogo = imgHeadLogo;
    this.imgHondaRecommended = imgHondaRecommended;
    this.imgLocation = imgLocation;
    this.imgPhone = imgPhone;
    this.imgTime = imgTime;
    this.imgVaccinated = imgVaccinated;
    this.locationName = locationName;
    this.numUserRating = numUserRating;
    this.numberRateDealer = numberRateDealer;
    this.phoneDealer = phoneDealer;
    this.ratingDealer = ratingDealer;
    this.timeDealer = timeDealer;
    this.txtRecommended = txtRecommended;
    this.txtVaccinated = txtVaccinated;
    this.viewDistance = viewDistance;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDealerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDealerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated LinearLayout as the value
    // handed to bind; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_dealer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when attachToParent is false, so a missing child makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ItemMyDealerHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and
    // identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_book_a_service;
      // Views are checked in field order, so a layout missing both btn_book_a_service and
      // dealer_name reports only btn_book_a_service.
      TextView btnBookAService = rootView.findViewById(id);
      if (btnBookAService == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = rootView.findViewById(id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.distance_dealer;
      TextView distanceDealer = rootView.findViewById(id);
      if (distanceDealer == null) {
        break missingId;
      }

      id = R.id.ic_vaccin;
      ImageView icVaccin = rootView.findViewById(id);
      if (icVaccin == null) {
        break missingId;
      }

      id = R.id.img_distance;
      ImageView imgDistance = rootView.findViewById(id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R.id.img_head_logo;
      ImageView imgHeadLogo = rootView.findViewById(id);
      if (imgHeadLogo == null) {
        break missingId;
      }

      id = R.id.img_honda_recommended;
      // findViewById is generic, so the declared type decides the cast; a view with this id of
      // another class throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout imgHondaRecommended = rootView.findViewById(id);
      if (imgHondaRecommended == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = rootView.findViewById(id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.img_vaccinated;
      ConstraintLayout imgVaccinated = rootView.findViewById(id);
      if (imgVaccinated == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.num_user_rating;
      TextView numUserRating = rootView.findViewById(id);
      if (numUserRating == null) {
        break missingId;
      }

      id = R.id.number_rate_dealer;
      TextView numberRateDealer = rootView.findViewById(id);
      if (numberRateDealer == null) {
        break missingId;
      }

      id = R.id.phone_dealer;
      TextView phoneDealer = rootView.findViewById(id);
      if (phoneDealer == null) {
        break missingId;
      }

      id = R.id.rating_dealer;
      RatingBar ratingDealer = rootView.findViewById(id);
      if (ratingDealer == null) {
        break missingId;
      }

      id = R.id.time_dealer;
      TextView timeDealer = rootView.findViewById(id);
      if (timeDealer == null) {
        break missingId;
      }

      id = R.id.txt_recommended;
      TextView txtRecommended = rootView.findViewById(id);
      if (txtRecommended == null) {
        break missingId;
      }

      id = R.id.txt_vaccinated;
      TextView txtVaccinated = rootView.findViewById(id);
      if (txtVaccinated == null) {
        break missingId;
      }

      id = R.id.view_distance;
      RelativeLayout viewDistance = rootView.findViewById(id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.view_rating;
      RelativeLayout viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeds; the root is cast to LinearLayout, so
      // binding a view with another root type throws ClassCastException.
      return new ItemMyDealerHomeBinding((LinearLayout) rootView, btnBookAService, dealerName,
          distanceDealer, icVaccin, imgDistance, imgHeadLogo, imgHondaRecommended, imgLocation,
          imgPhone, imgTime, imgVaccinated, locationName, numUserRating, numberRateDealer,
          phoneDealer, ratingDealer, timeDealer, txtRecommended, txtVaccinated, viewDistance,
          viewRating);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing view_rating is reported by that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
