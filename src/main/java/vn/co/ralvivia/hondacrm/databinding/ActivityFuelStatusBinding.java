/*
 * Turns the activity_fuel_status layout into typed references to fourteen views under a
 * LinearLayout root. inflate reads the layout and calls bind, which checks each ID in turn and
 * passes the found views to the private constructor. No nested binding is built here. bind casts
 * each view to the exact class of its field, so the layout must hold an AppCompatButton under
 * btn_recount and an IndicatorSeekBar from the com.warkiz.widget library under idc_seekbar, or
 * subclasses of these.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.warkiz.widget.IndicatorSeekBar;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityFuelStatusBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRecount;

  /**
   * Typed as IndicatorSeekBar from the com.warkiz.widget library, so the element under idc_seekbar
   * must be that class or a subclass.
   */
  @NonNull
  public final IndicatorSeekBar idcSeekbar;

  @NonNull
  public final ImageView ivIcNumDay;

  @NonNull
  public final ImageView ivIcNumInDay;

  @NonNull
  public final ImageView ivIcOil;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvChangeOil;

  @NonNull
  public final TextView tvFuelEnd;

  @NonNull
  public final TextView tvFuelStart;

  @NonNull
  public final TextView tvLicensePlates;

  @NonNull
  public final TextView tvNameVehicle;

  @NonNull
  public final TextView tvNumDay;

  @NonNull
  public final TextView tvNumInDay;

  @NonNull
  public final TextView tvVin;

  /**
   * Private; called only from bind once all fourteen views have been found, in field order.
   */
  private ActivityFuelStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRecount, @NonNull IndicatorSeekBar idcSeekbar,
      @NonNull ImageView ivIcNumDay, @NonNull ImageView ivIcNumInDay, @NonNull ImageView ivIcOil,
      @NonNull RelativeLayout rlSetting, @NonNull TextView tvChangeOil, @NonNull TextView tvFuelEnd,
      @NonNull TextView tvFuelStart, @NonNull TextView tvLicensePlates,
      @NonNull TextView tvNameVehicle, @NonNull TextView tvNumDay, @NonNull TextView tvNumInDay,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnRecount = btnRecount;
    this.idcSeekbar = idcSeekbar;
    this.ivIcNumDay = ivIcNumDay;
    this.ivIcNumInDay = ivIcNumInDay;
    this.ivIcOil = ivIcOil;
    this.rlSetting = rlSetting;
    this.tvChangeOil = tvChangeOil;
    this.tvFuelEnd = tvFuelEnd;
    this.tvFuelStart = tvFuelStart;
    this.tvLicensePlates = tvLicensePlates;
    this.tvNameVehicle = tvNameVehicle;
    this.tvNumDay = tvNumDay;
    this.tvNumInDay = tvNumInDay;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuelStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_fuel_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuelStatusBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_recount;
      // The view under btn_recount must be an AppCompatButton or a subclass, else this cast throws
      // ClassCastException before the null check.
      AppCompatButton btnRecount = (AppCompatButton) rootView.findViewById(id);
      if (btnRecount == null) {
        break missingId;
      }

      id = R.id.idc_seekbar;
      IndicatorSeekBar idcSeekbar = (IndicatorSeekBar) rootView.findViewById(id);
      if (idcSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_ic_num_day;
      ImageView ivIcNumDay = (ImageView) rootView.findViewById(id);
      if (ivIcNumDay == null) {
        break missingId;
      }

      id = R.id.iv_ic_num_in_day;
      ImageView ivIcNumInDay = (ImageView) rootView.findViewById(id);
      if (ivIcNumInDay == null) {
        break missingId;
      }

      id = R.id.iv_ic_oil;
      ImageView ivIcOil = (ImageView) rootView.findViewById(id);
      if (ivIcOil == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      // A RelativeLayout is required under rl_setting; another layout class there fails this cast.
      RelativeLayout rlSetting = (RelativeLayout) rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.tv_change_oil;
      TextView tvChangeOil = (TextView) rootView.findViewById(id);
      if (tvChangeOil == null) {
        break missingId;
      }

      id = R.id.tv_fuel_end;
      TextView tvFuelEnd = (TextView) rootView.findViewById(id);
      if (tvFuelEnd == null) {
        break missingId;
      }

      id = R.id.tv_fuel_start;
      TextView tvFuelStart = (TextView) rootView.findViewById(id);
      if (tvFuelStart == null) {
        break missingId;
      }

      id = R.id.tv_license_plates;
      TextView tvLicensePlates = (TextView) rootView.findViewById(id);
      if (tvLicensePlates == null) {
        break missingId;
      }

      id = R.id.tv_name_vehicle;
      TextView tvNameVehicle = (TextView) rootView.findViewById(id);
      if (tvNameVehicle == null) {
        break missingId;
      }

      id = R.id.tv_num_day;
      TextView tvNumDay = (TextView) rootView.findViewById(id);
      if (tvNumDay == null) {
        break missingId;
      }

      id = R.id.tv_num_in_day;
      TextView tvNumInDay = (TextView) rootView.findViewById(id);
      if (tvNumInDay == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = (TextView) rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityFuelStatusBinding((LinearLayout) rootView, btnRecount, idcSeekbar,
          ivIcNumDay, ivIcNumInDay, ivIcOil, rlSetting, tvChangeOil, tvFuelEnd, tvFuelStart,
          tvLicensePlates, tvNameVehicle, tvNumDay, tvNumInDay, tvVin);
    }
    // id holds the first failed lookup, so the message names a single view, e.g.
    // "vn.co.ralvivia.hondacrm:id/tv_vin".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with tv_change_oil missing, six lookups have passed and the seven tv_ IDs after it
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
