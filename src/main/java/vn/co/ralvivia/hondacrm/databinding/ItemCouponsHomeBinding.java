/*
 * Exposes the views of one inflated item_coupons_home layout as final fields. They include an
 * expirationDate TextView, the imgNext and imgPromotion images, labelEVoucher, the
 * layoutVehicleName LinearLayout, rvRemainingTime, titlePromotion, vehicleName, the
 * viewContentCoupon RelativeLayout, the viewCoupons ConstraintLayout, vin and the root
 * ConstraintLayout. Both inflate overloads build the tree and funnel into bind, which resolves
 * eleven child IDs and constructs the holder only when every lookup succeeds. Callers therefore
 * get either a binding with no null fields or an exception naming the first ID the layout lacks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCouponsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RoundedImageView imgPromotion;

  @NonNull
  public final TextView labelEVoucher;

  @NonNull
  public final LinearLayout layoutVehicleName;

  @NonNull
  public final TextView rvRemainingTime;

  @NonNull
  public final TextView titlePromotion;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final RelativeLayout viewContentCoupon;

  /**
   * Resolved by ID lookup, unlike viewPromotionCoupons, which is taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout viewCoupons;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout viewPromotionCoupons;

  @NonNull
  public final TextView vin;

  private ItemCouponsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expirationDate, @NonNull ImageView imgNext,
      @NonNull RoundedImageView imgPromotion, @NonNull TextView labelEVoucher,
      @NonNull LinearLayout layoutVehicleName, @NonNull TextView rvRemainingTime,
      @NonNull TextView titlePromotion, @NonNull TextView vehicleName,
      @NonNull RelativeLayout viewContentCoupon, @NonNull ConstraintLayout viewCoupons,
      @NonNull ConstraintLayout viewPromotionCoupons, @NonNull TextView vin) {
    this.rootView = rootView;
    this.expirationDate = expirationDate;
    this.imgNext = imgNext;
    this.imgPromotion = imgPromotion;
    this.labelEVoucher = labelEVoucher;
    this.layoutVehicleName = layoutVehicleName;
    this.rvRemainingTime = rvRemainingTime;
    this.titlePromotion = titlePromotion;
    this.vehicleName = vehicleName;
    this.viewContentCoupon = viewContentCoupon;
    this.viewCoupons = viewCoupons;
    this.viewPromotionCoupons = viewPromotionCoupons;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's XML layout parameters are ignored and nothing is
    // attached; use the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attachment is left to addView below so it only happens
    // on request, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_coupons_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before the lookup, so breaking out leaves id naming the first
    // missing view; if vehicle_name and vin were both absent, the message would name vehicle_name
    // because the vin lookup is never reached.
    missingId: {
      id = R.id.expiration_date;
      TextView expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      RoundedImageView imgPromotion = rootView.findViewById(id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.label_e_voucher;
      TextView labelEVoucher = rootView.findViewById(id);
      if (labelEVoucher == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_name;
      LinearLayout layoutVehicleName = rootView.findViewById(id);
      if (layoutVehicleName == null) {
        break missingId;
      }

      id = R.id.rv_remaining_time;
      TextView rvRemainingTime = rootView.findViewById(id);
      if (rvRemainingTime == null) {
        break missingId;
      }

      id = R.id.title_promotion;
      TextView titlePromotion = rootView.findViewById(id);
      if (titlePromotion == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.view_content_coupon;
      RelativeLayout viewContentCoupon = rootView.findViewById(id);
      if (viewContentCoupon == null) {
        break missingId;
      }

      id = R.id.view_coupons;
      ConstraintLayout viewCoupons = rootView.findViewById(id);
      if (viewCoupons == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root, so id is left at R.id.view_coupons here; a
      // later failure on vin overwrites it before breaking.
      ConstraintLayout viewPromotionCoupons = (ConstraintLayout) rootView;

      id = R.id.vin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      // Reached only with all eleven children found; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ItemCouponsHomeBinding((ConstraintLayout) rootView, expirationDate, imgNext,
          imgPromotion, labelEVoucher, layoutVehicleName, rvRemainingTime, titlePromotion,
          vehicleName, viewContentCoupon, viewCoupons, viewPromotionCoupons, vin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
