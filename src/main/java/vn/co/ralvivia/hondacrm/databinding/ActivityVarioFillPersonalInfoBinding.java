/*
 * Holds typed references to the views of the activity_vario_fill_personal_info layout, so callers
 * reach them as fields instead of searching by id. A caller gets an instance either from inflate,
 * which builds the layout and then delegates to bind, or by passing an already built view straight
 * to bind. bind looks up twenty required views in a fixed order inside a labeled block, and the
 * first one not found ends the block and raises a NullPointerException naming that id. All fields
 * are final and set once in the private constructor, so an instance stays tied to the one view
 * tree it was bound to.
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

public final class ActivityVarioFillPersonalInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is private and reached only through getRoot, and bind obtains
   * it by casting the view it was given rather than by an id lookup.
   */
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

  @NonNull
  public final TextInputEditText idDistrictPopup;

  @NonNull
  public final TextInputEditText idGenderPopup;

  @NonNull
  public final TextInputEditText idProvincePopup;

  /**
   * Typed as a FrameLayout container found under the progress_bar id, so callers show or hide it
   * as a whole view.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SwipeRefreshLayout srl;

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
   * Not a view but a nested binding for the included toolbar. bind builds it from the view found
   * under toolbar_event, so the toolbar's child views are reached through this object.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  @NonNull
  public final TextView tvTermAndCondition;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null when it is stored.
   */
  private ActivityVarioFillPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox cbTermAndCondition,
      @NonNull TextInputEditText editIdReferrer, @NonNull TextInputEditText editProfileAddress,
      @NonNull TextInputEditText editProfileBirthday,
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

  /**
   * Returns the same LinearLayout that bind received; for an activity this is the view to hand to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; it is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityVarioFillPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityVarioFillPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater size the root with parent's layout
    // params yet still return the layout's own root. With true, LayoutInflater would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_vario_fill_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioFillPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each found view is declared inside this block, so the return at its end can see them all.
    // Any break skips the return and falls through to the throw below, with id still set to the
    // lookup that failed. For example, if btn_next and cb_term_and_condition are found but
    // edit_id_referrer is not, id holds R.id.edit_id_referrer when the block exits.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_term_and_condition;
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
      // Looked up as a plain View because only its nested binding is stored. The null check must
      // come before bind is called on it.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // Built before tv_term_and_condition is checked, so the nested bind runs even when that
      // later lookup fails.
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = rootView.findViewById(id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a view of another type
      // throws ClassCastException here, after every lookup has passed.
      return new ActivityVarioFillPersonalInfoBinding((LinearLayout) rootView, btnNext,
          cbTermAndCondition, editIdReferrer, editProfileAddress, editProfileBirthday,
          editProfileIdNumber, etName, idDistrictPopup, idGenderPopup, idProvincePopup, progressBar,
          srl, tilAddress, tilDistrict, tilDob, tilIdNumber, tilName, tilProvince,
          binding_toolbarEvent, tvTermAndCondition);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by its name in the layout rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
