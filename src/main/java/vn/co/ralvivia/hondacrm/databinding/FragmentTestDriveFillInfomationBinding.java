/*
 * Binds the fragment_test_drive_fill_infomation layout, rooted at a ConstraintLayout, to thirty
 * typed child views. The fields are mostly EditTexts, LinearLayouts, TextViews and Spinners.
 * inflate builds the tree from that resource and passes its root to bind. bind looks up every id
 * in a fixed order and stops at the first one that is absent, throwing with that id's name. When
 * all thirty are found, the private constructor stores them in public final fields. Callers
 * therefore get either a fully populated instance or an exception, never a partly filled one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentTestDriveFillInfomationBinding implements ViewBinding {
  /**
   * Private top of the tree, returned by getRoot; bookingStep below is a different
   * ConstraintLayout inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id within the root, so it is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout bookingStep;

  /**
   * Typed as a TextView, not a Button, so the field exposes only TextView methods.
   */
  @NonNull
  public final TextView btnNextReview;

  @NonNull
  public final EditText editProfileAddress;

  @NonNull
  public final EditText editProfileBirthday;

  @NonNull
  public final EditText editProfileUsername;

  /**
   * idDistrictPopup, idGenderPopup and idProvinePopup are EditText fields whose names follow the
   * ids bind looks up: id_district_popup, id_gender_popup and id_provine_popup.
   */
  @NonNull
  public final EditText idDistrictPopup;

  @NonNull
  public final EditText idGenderPopup;

  @NonNull
  public final EditText idProvinePopup;

  @NonNull
  public final ImageView imgStep3;

  /**
   * Eight LinearLayout fields follow, from layoutAddress to layoutPhone. Each is required by bind
   * just like the input views.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBtnNext;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final LinearLayout layoutDateOfBirth;

  @NonNull
  public final LinearLayout layoutDistrict;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * First of seven consecutive lbInvalid TextViews. Each one is looked up and required in bind in
   * this same order.
   */
  @NonNull
  public final TextView lbInvalidAddress;

  @NonNull
  public final TextView lbInvalidBirthday;

  @NonNull
  public final TextView lbInvalidDistrict;

  @NonNull
  public final TextView lbInvalidGender;

  @NonNull
  public final TextView lbInvalidName;

  @NonNull
  public final TextView lbInvalidPhone;

  @NonNull
  public final TextView lbInvalidProvince;

  /**
   * spCity, spDistrict and spnCategory are the three Spinner fields; spnCategory is looked up with
   * the camelCase id R.id.spnCategory.
   */
  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spnCategory;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * Declared and looked up as an EditText despite its tv prefix, so text-entry methods apply to
   * it.
   */
  @NonNull
  public final EditText tvPhone;

  /**
   * Takes the root plus thirty views in field order. Many neighbouring parameters share a type,
   * such as eight LinearLayouts and seven lbInvalid TextViews. The argument list in bind must
   * therefore match this order exactly, because a swapped pair would still compile and leave two
   * fields pointing at each other's views.
   */
  private FragmentTestDriveFillInfomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingStep, @NonNull TextView btnNextReview,
      @NonNull EditText editProfileAddress, @NonNull EditText editProfileBirthday,
      @NonNull EditText editProfileUsername, @NonNull EditText idDistrictPopup,
      @NonNull EditText idGenderPopup, @NonNull EditText idProvinePopup,
      @NonNull ImageView imgStep3, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutBtnNext, @NonNull LinearLayout layoutCity,
      @NonNull LinearLayout layoutDateOfBirth, @NonNull LinearLayout layoutDistrict,
      @NonNull LinearLayout layoutGender, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutPhone, @NonNull TextView lbInvalidAddress,
      @NonNull TextView lbInvalidBirthday, @NonNull TextView lbInvalidDistrict,
      @NonNull TextView lbInvalidGender, @NonNull TextView lbInvalidName,
      @NonNull TextView lbInvalidPhone, @NonNull TextView lbInvalidProvince, @NonNull Spinner spCity,
      @NonNull Spinner spDistrict, @NonNull Spinner spnCategory, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.bookingStep = bookingStep;
    this.btnNextReview = btnNextReview;
    this.editProfileAddress = editProfileAddress;
    this.editProfileBirthday = editProfileBirthday;
    this.editProfileUsername = editProfileUsername;
    this.idDistrictPopup = idDistrictPopup;
    this.idGenderPopup = idGenderPopup;
    this.idProvinePopup = idProvinePopup;
    this.imgStep3 = imgStep3;
    this.layoutAddress = layoutAddress;
    this.layoutBtnNext = layoutBtnNext;
    this.layoutCity = layoutCity;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutDistrict = layoutDistrict;
    this.layoutGender = layoutGender;
    this.layoutName = layoutName;
    this.layoutPhone = layoutPhone;
    this.lbInvalidAddress = lbInvalidAddress;
    this.lbInvalidBirthday = lbInvalidBirthday;
    this.lbInvalidDistrict = lbInvalidDistrict;
    this.lbInvalidGender = lbInvalidGender;
    this.lbInvalidName = lbInvalidName;
    this.lbInvalidPhone = lbInvalidPhone;
    this.lbInvalidProvince = lbInvalidProvince;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.spnCategory = spnCategory;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestDriveFillInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestDriveFillInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is the ConstraintLayout root that bind expects,
    // not the parent. The parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_test_drive_fill_infomation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestDriveFillInfomationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every check below breaks out of this block with id set to the view that failed. Only when
    // all thirty lookups succeed does control reach the return. For example, if everything through
    // layout_phone is found but lb_invalid_address is missing, id holds R.id.lb_invalid_address,
    // and the later views are never searched.
    missingId: {
      // Lookups run in field declaration order, so when several ids are missing the message
      // reports the earliest one in this sequence.
      id = R.id.booking_step;
      ConstraintLayout bookingStep = rootView.findViewById(id);
      if (bookingStep == null) {
        break missingId;
      }

      id = R.id.btn_next_review;
      TextView btnNextReview = rootView.findViewById(id);
      if (btnNextReview == null) {
        break missingId;
      }

      id = R.id.edit_profile_address;
      EditText editProfileAddress = rootView.findViewById(id);
      if (editProfileAddress == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthday;
      EditText editProfileBirthday = rootView.findViewById(id);
      if (editProfileBirthday == null) {
        break missingId;
      }

      id = R.id.edit_profile_username;
      EditText editProfileUsername = rootView.findViewById(id);
      if (editProfileUsername == null) {
        break missingId;
      }

      id = R.id.id_district_popup;
      EditText idDistrictPopup = rootView.findViewById(id);
      if (idDistrictPopup == null) {
        break missingId;
      }

      id = R.id.id_gender_popup;
      EditText idGenderPopup = rootView.findViewById(id);
      if (idGenderPopup == null) {
        break missingId;
      }

      id = R.id.id_provine_popup;
      EditText idProvinePopup = rootView.findViewById(id);
      if (idProvinePopup == null) {
        break missingId;
      }

      id = R.id.img_step3;
      ImageView imgStep3 = rootView.findViewById(id);
      if (imgStep3 == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_btn_next;
      LinearLayout layoutBtnNext = rootView.findViewById(id);
      if (layoutBtnNext == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = rootView.findViewById(id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_date_of_birth;
      LinearLayout layoutDateOfBirth = rootView.findViewById(id);
      if (layoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.layout_district;
      LinearLayout layoutDistrict = rootView.findViewById(id);
      if (layoutDistrict == null) {
        break missingId;
      }

      id = R.id.layout_gender;
      LinearLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.lb_invalid_address;
      TextView lbInvalidAddress = rootView.findViewById(id);
      if (lbInvalidAddress == null) {
        break missingId;
      }

      id = R.id.lb_invalid_birthday;
      TextView lbInvalidBirthday = rootView.findViewById(id);
      if (lbInvalidBirthday == null) {
        break missingId;
      }

      id = R.id.lb_invalid_district;
      TextView lbInvalidDistrict = rootView.findViewById(id);
      if (lbInvalidDistrict == null) {
        break missingId;
      }

      id = R.id.lb_invalid_gender;
      TextView lbInvalidGender = rootView.findViewById(id);
      if (lbInvalidGender == null) {
        break missingId;
      }

      id = R.id.lb_invalid_name;
      TextView lbInvalidName = rootView.findViewById(id);
      if (lbInvalidName == null) {
        break missingId;
      }

      id = R.id.lb_invalid_phone;
      TextView lbInvalidPhone = rootView.findViewById(id);
      if (lbInvalidPhone == null) {
        break missingId;
      }

      id = R.id.lb_invalid_province;
      TextView lbInvalidProvince = rootView.findViewById(id);
      if (lbInvalidProvince == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = rootView.findViewById(id);
      if (spDistrict == null) {
        break missingId;
      }

      // This id and the three after it are written in camelCase in the resources, unlike the
      // snake_case ids above. The R.id names must match exactly for this code to compile.
      id = R.id.spnCategory;
      Spinner spnCategory = rootView.findViewById(id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and a different root
      // type throws ClassCastException here. The argument order mirrors the constructor's
      // parameter order.
      return new FragmentTestDriveFillInfomationBinding((ConstraintLayout) rootView, bookingStep,
          btnNextReview, editProfileAddress, editProfileBirthday, editProfileUsername,
          idDistrictPopup, idGenderPopup, idProvinePopup, imgStep3, layoutAddress, layoutBtnNext,
          layoutCity, layoutDateOfBirth, layoutDistrict, layoutGender, layoutName, layoutPhone,
          lbInvalidAddress, lbInvalidBirthday, lbInvalidDistrict, lbInvalidGender, lbInvalidName,
          lbInvalidPhone, lbInvalidProvince, spCity, spDistrict, spnCategory, textView13,
          textView14, tvPhone);
    }
    // getResourceName resolves the failing id into its full resource name, so the exception text
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
