/*
 * Wires the views of FillPersonalInfoActivity into its fields using ButterKnife's lookup helpers,
 * and clears them again on unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument one searches any given root. Fields are assigned directly, so they
 * must be visible from this package. unbind may run only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

public class FillPersonalInfoActivity_ViewBinding implements Unbinder {

    private FillPersonalInfoActivity target;

    public FillPersonalInfoActivity_ViewBinding(FillPersonalInfoActivity target) {
        // Every id set through setContentView is reachable from the decor view. The content must
        // already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public FillPersonalInfoActivity_ViewBinding(FillPersonalInfoActivity target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong type, throws an exception that names the field
        // using the description string. progressBar is bound as a plain View, so its lookup has no
        // type check.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.genderPopup = Utils.findRequiredViewAsType(source, R.id.gender_popup, "field 'genderPopup'", EditText.class);
        target.etDOB = Utils.findRequiredViewAsType(source, R.id.etDOB, "field 'etDOB'", EditText.class);
        // The gender, province and district pickers are bound as EditText, so their layout views
        // must be EditText or a subclass.
        target.provincePopup = Utils.findRequiredViewAsType(source, R.id.id_province_popup, "field 'provincePopup'", EditText.class);
        target.districtPopup = Utils.findRequiredViewAsType(source, R.id.district_popup, "field 'districtPopup'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_profile_id_number, "field 'etIdNumber'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.cbTermAndCondition = Utils.findRequiredViewAsType(source, R.id.cb_term_and_condition, "field 'cbTermAndCondition'", CheckBox.class);
        target.tvTermAndCondition = Utils.findRequiredViewAsType(source, R.id.tv_term_and_condition, "field 'tvTermAndCondition'", TextView.class);
        target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
        target.tilDob = Utils.findRequiredViewAsType(source, R.id.til_dob, "field 'tilDob'", TextInputLayout.class);
        target.tilProvince = Utils.findRequiredViewAsType(source, R.id.til_province, "field 'tilProvince'", TextInputLayout.class);
        target.tilDistrict = Utils.findRequiredViewAsType(source, R.id.til_district, "field 'tilDistrict'", TextInputLayout.class);
        target.etIdReferrer = Utils.findRequiredViewAsType(source, R.id.edit_id_referrer, "field 'etIdReferrer'", EditText.class);
    }

    @Override
    public void unbind() {
        FillPersonalInfoActivity target = this.target;
        // The reference is cleared before the fields, so a second unbind finds target null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from keeping references to the view tree
        // after unbind.
        target.progressBar = null;
        target.srl = null;
        target.etName = null;
        target.genderPopup = null;
        target.etDOB = null;
        target.provincePopup = null;
        target.districtPopup = null;
        target.etIdNumber = null;
        target.etAddress = null;
        target.btnNext = null;
        target.cbTermAndCondition = null;
        target.tvTermAndCondition = null;
        target.tilName = null;
        target.tilDob = null;
        target.tilProvince = null;
        target.tilDistrict = null;
        target.etIdReferrer = null;
    }
}
