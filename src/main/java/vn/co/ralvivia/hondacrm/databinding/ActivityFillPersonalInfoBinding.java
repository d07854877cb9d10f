/*
 * Collects typed references to the twenty views and one included toolbar of the
 * activity_fill_personal_info layout. An instance comes only from bind, which both inflate
 * overloads call after inflating the layout. bind looks up each id in the same order as the
 * constructor parameters. It stops at the first view it cannot find and throws with that view's
 * resource name. Once construction succeeds, every public field is non-null and final. Callers can
 * then read the input fields, layouts, checkbox and toolbar without further lookups or null
 * checks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityFillPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbTermAndCondition;

  @NonNull
  public final TextInputEditText editIdReferrer;

  @NonNull
  public final TextInputEditText editProfileAddress;

  @NonNull
  public final TextInputEditText editProfileBirthday;

  @NonNull
  public final TextInputEditText editProfileIdNumber;

  @NonNull
  public final TextInputEditText etName;

  /**
   * This field and the two below are typed as TextInputEditText, so the views under
   * id_district_popup, id_gender_popup and id_province_popup must be that class or a subclass.
   */
  @NonNull
  public final TextInputEditText idDistrictPopup;

  @NonNull
  public final TextInputEditText idGenderPopup;

  @NonNull
  public final TextInputEditText idProvincePopup;

  /**
   * Declared as a FrameLayout, not a ProgressBar, so the view under progress_bar in this layout
   * must be a FrameLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Each TextInputLayout field is a separate view from the edit fields above. Both kinds are
   * bound, so code that shows errors and code that reads text reach different objects.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilIdNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilProvince;

  /**
   * The nested binding built from the included view under toolbar_event. The raw included view is
   * not kept as a field.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Private so that construction goes through bind, which has confirmed each of the twenty-one
   * arguments is non-null.
   */
  private ActivityFillPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbTermAndCondition, @NonNull TextInputEditText editIdReferrer,
      @NonNull TextInputEditText editProfileAddress, @NonNull TextInputEditText editProfileBirthday,
      @NonNull TextInputEditText editProfileIdNumber, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText idDistrictPopup, @NonNull TextInputEditText idGenderPopup,
      @NonNull TextInputEditText idProvincePopup, @NonNull FrameLayout progressBar,
      @NonNull SwipeRefreshLayout srl, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilDistrict, @NonNull TextInputLayout tilDob,
      @NonNull TextInputLayout tilIdNumber, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilProvince, @NonNull ToolBarWinnerLeagueBinding toolbarEvent,
      @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbTermAndCondition = cbTermAndCondition;
    this.editIdReferrer = editIdReferrer;
    this.editProfileAddress = editProfileAddress;
    this.editProfileBirthday = editProfileBirthday;
    this.editProfileIdNumber = editProfileIdNumber;
    this.etName = etName;
    this.idDistrictPopup = idDistrictPopup;
    this.idGenderPopup = idGenderPopup;
    this.idProvincePopup = idProvincePopup;
    this.progressBar = progressBar;
    this.srl = srl;
    this.tilAddress = tilAddress;
    this.tilDistrict = tilDistrict;
    this.tilDob = tilDob;
    this.tilIdNumber = tilIdNumber;
    this.tilName = tilName;
    this.tilProvince = tilProvince;
    this.toolbarEvent = toolbarEvent;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, typed as the LinearLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActivityFillPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the inflated root
    // itself. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fill_personal_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillPersonalInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets every null check share one exit. Because id is updated before each
    // lookup, the exit reports exactly the view that failed. For example, a missing til_dob leaves
    // id at R.id.til_dob while til_id_number and later views stay unsearched.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches the root and its descendants and returns the first match. A
      // duplicated id elsewhere in the tree would be returned instead of a later one.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_term_and_condition;
      // The generic result is cast to the declared type on assignment. An id that names a
      // different widget class throws ClassCastException here instead of reaching the missing-id
      // path.
      CheckBox cbTermAndCondition = rootView.findViewById(id);
      if (cbTermAndCondition == null) {
        break missingId;
      }

      id = R.id.edit_id_referrer;
      TextInputEditText editIdReferrer = rootView.findViewById(id);
      if (editIdReferrer == null) {
        break missingId;
      }

      id = R.id.edit_profile_address;
      TextInputEditText editProfileAddress = rootView.findViewById(id);
      if (editProfileAddress == null) {
        break missingId;
      }

      id = R.id.edit_profile_birthday;
      TextInputEditText editProfileBirthday = rootView.findViewById(id);
      if (editProfileBirthday == null) {
        break missingId;
      }

      id = R.id.edit_profile_id_number;
      TextInputEditText editProfileIdNumber = rootView.findViewById(id);
      if (editProfileIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.id_district_popup;
      TextInputEditText idDistrictPopup = rootView.findViewById(id);
      if (idDistrictPopup == null) {
        break missingId;
      }

      id = R.id.id_gender_popup;
      TextInputEditText idGenderPopup = rootView.findViewById(id);
      if (idGenderPopup == null) {
        break missingId;
      }

      id = R.id.id_province_popup;
      TextInputEditText idProvincePopup = rootView.findViewById(id);
      if (idProvincePopup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_district;
      TextInputLayout tilDistrict = rootView.findViewById(id);
      if (tilDistrict == null) {
        break missingId;
      }

      id = R.id.til_dob;
      TextInputLayout tilDob = rootView.findViewById(id);
      if (tilDob == null) {
        break missingId;
      }

      id = R.id.til_id_number;
      TextInputLayout tilIdNumber = rootView.findViewById(id);
      if (tilIdNumber == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_province;
      TextInputLayout tilProvince = rootView.findViewById(id);
      if (tilProvince == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Runs only after toolbarEvent is known to be non-null. tv_term_and_condition is still
      // looked up afterwards, so a missing text view fails after the nested binding is built.
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = rootView.findViewById(id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even with
      // every child present.
      return new ActivityFillPersonalInfoBinding((LinearLayout) rootView, btnNext, cbTermAndCondition,
          editIdReferrer, editProfileAddress, editProfileBirthday, editProfileIdNumber, etName,
          idDistrictPopup, idGenderPopup, idProvincePopup, progressBar, srl, tilAddress,
          tilDistrict, tilDob, tilIdNumber, tilName, tilProvince, binding_toolbarEvent,
          tvTermAndCondition);
    }
    // Only a break from the block reaches here. The id is turned into its full resource name so
    // the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
