/*
 * Gives typed, non-null access to the twelve child views of the follow-brand dialog layout: an
 * ImageView close control, a TextView submit control, a LinearLayout cancel area, and age, city
 * and gender spinners, each with a wrapping LinearLayout and an error TextView. inflate always
 * ends in bind, and bind may also be called on a root inflated elsewhere. bind resolves each child
 * once by id. It either returns a fully filled binding or throws a NullPointerException naming the
 * first id it could not find, never a partial binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogFollowBrandMotorcycleBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root it is given to LinearLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseFollowBrand;

  @NonNull
  public final TextView btnSubmitFollowBrand;

  @NonNull
  public final LinearLayout layoutSpinnerAge;

  @NonNull
  public final LinearLayout layoutSpinnerCity;

  @NonNull
  public final LinearLayout layoutSpinnerGender;

  /**
   * Unlike the close and submit controls, cancel is bound as a LinearLayout, so callers reach it
   * through LinearLayout and ViewGroup methods.
   */
  @NonNull
  public final LinearLayout lnCancelFollowBrand;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final Spinner spinnerCityFollow;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final TextView tvErrorSpinnerAge;

  @NonNull
  public final TextView tvErrorSpinnerCity;

  @NonNull
  public final TextView tvErrorSpinnerGender;

  /**
   * Private: only bind constructs the binding, after confirming each view is non-null.
   */
  private DialogFollowBrandMotorcycleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseFollowBrand, @NonNull TextView btnSubmitFollowBrand,
      @NonNull LinearLayout layoutSpinnerAge, @NonNull LinearLayout layoutSpinnerCity,
      @NonNull LinearLayout layoutSpinnerGender, @NonNull LinearLayout lnCancelFollowBrand,
      @NonNull Spinner spinnerAge, @NonNull Spinner spinnerCityFollow,
      @NonNull Spinner spinnerGender, @NonNull TextView tvErrorSpinnerAge,
      @NonNull TextView tvErrorSpinnerCity, @NonNull TextView tvErrorSpinnerGender) {
    this.rootView = rootView;
    this.btnCloseFollowBrand = btnCloseFollowBrand;
    this.btnSubmitFollowBrand = btnSubmitFollowBrand;
    this.layoutSpinnerAge = layoutSpinnerAge;
    this.layoutSpinnerCity = layoutSpinnerCity;
    this.layoutSpinnerGender = layoutSpinnerGender;
    this.lnCancelFollowBrand = lnCancelFollowBrand;
    this.spinnerAge = spinnerAge;
    this.spinnerCityFollow = spinnerCityFollow;
    this.spinnerGender = spinnerGender;
    this.tvErrorSpinnerAge = tvErrorSpinnerAge;
    this.tvErrorSpinnerCity = tvErrorSpinnerCity;
    this.tvErrorSpinnerGender = tvErrorSpinnerGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowBrandMotorcycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowBrandMotorcycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams for the root; the addView below attaches it,
    // not the inflater. With attachToParent true the parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_follow_brand_motorcycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowBrandMotorcycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed check breaks out of this labeled block to the throw, and only a full set of
    // views reaches the return inside it. The order of checks decides the message. With
    // ln_cancel_follow_brand and spinner_gender both absent, the error names
    // ln_cancel_follow_brand because it is looked up first.
    missingId: {
      id = R.id.btn_close_follow_brand;
      ImageView btnCloseFollowBrand = rootView.findViewById(id);
      if (btnCloseFollowBrand == null) {
        break missingId;
      }

      id = R.id.btn_submit_follow_brand;
      TextView btnSubmitFollowBrand = rootView.findViewById(id);
      if (btnSubmitFollowBrand == null) {
        break missingId;
      }

      id = R.id.layout_spinner_age;
      LinearLayout layoutSpinnerAge = rootView.findViewById(id);
      if (layoutSpinnerAge == null) {
        break missingId;
      }

      id = R.id.layout_spinner_city;
      LinearLayout layoutSpinnerCity = rootView.findViewById(id);
      if (layoutSpinnerCity == null) {
        break missingId;
      }

      id = R.id.layout_spinner_gender;
      LinearLayout layoutSpinnerGender = rootView.findViewById(id);
      if (layoutSpinnerGender == null) {
        break missingId;
      }

      id = R.id.ln_cancel_follow_brand;
      LinearLayout lnCancelFollowBrand = rootView.findViewById(id);
      if (lnCancelFollowBrand == null) {
        break missingId;
      }

      id = R.id.spinner_age;
      Spinner spinnerAge = rootView.findViewById(id);
      if (spinnerAge == null) {
        break missingId;
      }

      id = R.id.spinner_city_follow;
      Spinner spinnerCityFollow = rootView.findViewById(id);
      if (spinnerCityFollow == null) {
        break missingId;
      }

      id = R.id.spinner_gender;
      Spinner spinnerGender = rootView.findViewById(id);
      if (spinnerGender == null) {
        break missingId;
      }

      id = R.id.tv_error_spinner_age;
      TextView tvErrorSpinnerAge = rootView.findViewById(id);
      if (tvErrorSpinnerAge == null) {
        break missingId;
      }

      id = R.id.tv_error_spinner_city;
      TextView tvErrorSpinnerCity = rootView.findViewById(id);
      if (tvErrorSpinnerCity == null) {
        break missingId;
      }

      id = R.id.tv_error_spinner_gender;
      TextView tvErrorSpinnerGender = rootView.findViewById(id);
      if (tvErrorSpinnerGender == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after all
      // twelve lookups have succeeded.
      return new DialogFollowBrandMotorcycleBinding((LinearLayout) rootView, btnCloseFollowBrand,
          btnSubmitFollowBrand, layoutSpinnerAge, layoutSpinnerCity, layoutSpinnerGender,
          lnCancelFollowBrand, spinnerAge, spinnerCityFollow, spinnerGender, tvErrorSpinnerAge,
          tvErrorSpinnerCity, tvErrorSpinnerGender);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
