/*
 * Gives typed, non-null access to the eleven child views of the event filter dialog layout: age,
 * city and gender spinners, each with a wrapping LinearLayout and an error TextView, plus cancel
 * and submit TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called on a root the caller already inflated. bind looks each child up by id once
 * and throws a NullPointerException naming the first absent id, so an instance exists only when
 * all eleven views were found.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogFilterEventDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelFollowBrand;

  @NonNull
  public final TextView btnSubmitFollowBrand;

  @NonNull
  public final LinearLayout layoutSpinnerAge;

  @NonNull
  public final LinearLayout layoutSpinnerCity;

  @NonNull
  public final LinearLayout layoutSpinnerGender;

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
   * Private so that instances are built only by bind, after each argument has been checked for
   * null.
   */
  private DialogFilterEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelFollowBrand, @NonNull TextView btnSubmitFollowBrand,
      @NonNull LinearLayout layoutSpinnerAge, @NonNull LinearLayout layoutSpinnerCity,
      @NonNull LinearLayout layoutSpinnerGender, @NonNull Spinner spinnerAge,
      @NonNull Spinner spinnerCityFollow, @NonNull Spinner spinnerGender,
      @NonNull TextView tvErrorSpinnerAge, @NonNull TextView tvErrorSpinnerCity,
      @NonNull TextView tvErrorSpinnerGender) {
    this.rootView = rootView;
    this.btnCancelFollowBrand = btnCancelFollowBrand;
    this.btnSubmitFollowBrand = btnSubmitFollowBrand;
    this.layoutSpinnerAge = layoutSpinnerAge;
    this.layoutSpinnerCity = layoutSpinnerCity;
    this.layoutSpinnerGender = layoutSpinnerGender;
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
  public static DialogFilterEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting LayoutParams for root. The explicit
    // addView below does the attaching, so bind sees the same root either way. Passing
    // attachToParent as true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_filter_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterEventDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Success returns from inside this labeled block, while a failed lookup breaks out to the
    // throw with id still holding that lookup's resource. Lookups run in the order written, so if
    // both spinner_age and tv_error_spinner_city are absent the message names spinner_age.
    missingId: {
      id = R.id.btn_cancel_follow_brand;
      TextView btnCancelFollowBrand = rootView.findViewById(id);
      if (btnCancelFollowBrand == null) {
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

      // The root itself must be a LinearLayout; any other type fails this cast with a
      // ClassCastException even though every child was found.
      return new DialogFilterEventDialogBinding((LinearLayout) rootView, btnCancelFollowBrand,
          btnSubmitFollowBrand, layoutSpinnerAge, layoutSpinnerCity, layoutSpinnerGender,
          spinnerAge, spinnerCityFollow, spinnerGender, tvErrorSpinnerAge, tvErrorSpinnerCity,
          tvErrorSpinnerGender);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
