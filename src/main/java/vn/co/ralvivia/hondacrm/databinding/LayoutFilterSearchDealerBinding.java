/*
 * Binds the layout_filter_search_dealer layout, a LinearLayout root with text views, EditText
 * fields, three SwitchCompat toggles and grouping containers. Both inflate methods hand the
 * inflated root to bind, which finds fourteen children by ID in a fixed order. If one is missing,
 * bind throws a NullPointerException naming it; otherwise every public field holds a non-null view
 * of the type it was cast to.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutFilterSearchDealerBinding implements ViewBinding {
  /**
   * The top view, the same object bind received, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApplyFilter;

  @NonNull
  public final TextView btnCloseFilter;

  @NonNull
  public final EditText inputNameDealer;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * A ConstraintLayout despite its name; bind casts the view found under R.id.linearLayout2 to
   * ConstraintLayout, so the layout must declare that type for this ID.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * This field and mProvincePopup are both cast to EditText in bind, so any view with these IDs
   * must be an EditText or a subclass.
   */
  @NonNull
  public final EditText mDistrictPopup;

  @NonNull
  public final EditText mProvincePopup;

  /**
   * The three switches are cast to SwitchCompat; a plain android.widget.Switch under these IDs
   * would fail that cast, because it is not a SwitchCompat.
   */
  @NonNull
  public final SwitchCompat switchFavoritesOnly;

  @NonNull
  public final SwitchCompat switchOpenNow;

  @NonNull
  public final SwitchCompat switchPromotionOnly;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDistrict;

  /**
   * Only assigns; bind runs every null check before calling this.
   */
  private LayoutFilterSearchDealerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnApplyFilter, @NonNull TextView btnCloseFilter,
      @NonNull EditText inputNameDealer, @NonNull LinearLayout linearLayout1,
      @NonNull ConstraintLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull EditText mDistrictPopup, @NonNull EditText mProvincePopup,
      @NonNull SwitchCompat switchFavoritesOnly, @NonNull SwitchCompat switchOpenNow,
      @NonNull SwitchCompat switchPromotionOnly, @NonNull TextView textView7,
      @NonNull TextView txtCity, @NonNull TextView txtDistrict) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnCloseFilter = btnCloseFilter;
    this.inputNameDealer = inputNameDealer;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.mDistrictPopup = mDistrictPopup;
    this.mProvincePopup = mProvincePopup;
    this.switchFavoritesOnly = switchFavoritesOnly;
    this.switchOpenNow = switchOpenNow;
    this.switchPromotionOnly = switchPromotionOnly;
    this.textView7 = textView7;
    this.txtCity = txtCity;
    this.txtDistrict = txtDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.layout_filter_search_dealer, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every listed ID, either itself or among its
   * descendants; a child of the wrong type throws ClassCastException at its cast rather than
   * reaching the missing-ID message.
   */
  @NonNull
  public static LayoutFilterSearchDealerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block, which skips construction and falls
    // through to the exception below.
    missingId: {
      id = R.id.btn_apply_filter;
      TextView btnApplyFilter = (TextView) rootView.findViewById(id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btn_close_filter;
      TextView btnCloseFilter = (TextView) rootView.findViewById(id);
      if (btnCloseFilter == null) {
        break missingId;
      }

      id = R.id.input_name_dealer;
      EditText inputNameDealer = (EditText) rootView.findViewById(id);
      if (inputNameDealer == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mDistrictPopup;
      EditText mDistrictPopup = (EditText) rootView.findViewById(id);
      if (mDistrictPopup == null) {
        break missingId;
      }

      id = R.id.mProvincePopup;
      EditText mProvincePopup = (EditText) rootView.findViewById(id);
      if (mProvincePopup == null) {
        break missingId;
      }

      id = R.id.switch_favorites_only;
      SwitchCompat switchFavoritesOnly = (SwitchCompat) rootView.findViewById(id);
      if (switchFavoritesOnly == null) {
        break missingId;
      }

      id = R.id.switch_open_now;
      SwitchCompat switchOpenNow = (SwitchCompat) rootView.findViewById(id);
      if (switchOpenNow == null) {
        break missingId;
      }

      id = R.id.switch_promotion_only;
      SwitchCompat switchPromotionOnly = (SwitchCompat) rootView.findViewById(id);
      if (switchPromotionOnly == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = (TextView) rootView.findViewById(id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_district;
      TextView txtDistrict = (TextView) rootView.findViewById(id);
      if (txtDistrict == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type passes all fourteen lookups and only
      // then throws ClassCastException.
      return new LayoutFilterSearchDealerBinding((LinearLayout) rootView, btnApplyFilter,
          btnCloseFilter, inputNameDealer, linearLayout1, linearLayout2, linearLayout3,
          mDistrictPopup, mProvincePopup, switchFavoritesOnly, switchOpenNow, switchPromotionOnly,
          textView7, txtCity, txtDistrict);
    }
    // Example: with R.id.switch_open_now missing, the nine earlier lookups succeed, id still holds
    // that ID at the break, and the message names it; the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
