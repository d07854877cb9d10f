/*
 * Binds the personal-info activity's fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's whole window decor view. Each lookup throws if
 * the id is missing or the view has the wrong type, naming the field in the message. unbind sets
 * every bound field to null and can run only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

public class VarioFillPersonalInfoActivity_ViewBinding implements Unbinder {
    private VarioFillPersonalInfoActivity target;

    @UiThread
    public VarioFillPersonalInfoActivity_ViewBinding(VarioFillPersonalInfoActivity target) {
        // Uses the decor view as the root, so it must run after setContentView or every lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VarioFillPersonalInfoActivity_ViewBinding(VarioFillPersonalInfoActivity target, View source) {
        this.target = target;

        // progressBar is fetched as a plain View with no type check, unlike the fields below.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        // The popup fields are bound as EditText, so their layout views must be EditText or a
        // subclass, or the cast check throws.
        target.genderPopup = Utils.findRequiredViewAsType(source, R.id.popup_value_gender, "field 'genderPopup'", EditText.class);
        target.etDOB = Utils.findRequiredViewAsType(source, R.id.et_dob, "field 'etDOB'", EditText.class);
        target.provincePopup = Utils.findRequiredViewAsType(source, R.id.id_province_popup, "field 'provincePopup'", EditText.class);
        target.districtPopup = Utils.findRequiredViewAsType(source, R.id.id_district, "field 'districtPopup'", EditText.class);
        target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_profile_id_number, "field 'etIdNumber'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
        target.cbTermAndCondition = Utils.findRequiredViewAsType(source, R.id.cb_term_and_condition, "field 'cbTermAndCondition'", CheckBox.class);
        target.tvTermAndCondition = Utils.findRequiredViewAsType(source, R.id.tv_term_and_condition, "field 'tvTermAndCondition'", TextView.class);
        target.tilName = Utils.findRequiredViewAsType(source, R.id.til_name, "field 'tilName'", TextInputLayout.class);
        target.tilDob = Utils.findRequiredViewAsType(source, R.id.til_dob, "field 'tilDob'", TextInputLayout.class);
        target.tilProvince = Utils.findRequiredViewAsType(source, R.id.til_province, "field 'tilProvince'", TextInputLayout.class);
        target.tilDistrict = Utils.findRequiredViewAsType(source, R.id.til_district, "field 'tilDistrict'", TextInputLayout.class);
        // Every id here is required, the referrer field included; a layout without it throws on
        // bind.
        target.etIdReferrer = Utils.findRequiredViewAsType(source, R.id.edit_id_referrer, "field 'etIdReferrer'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VarioFillPersonalInfoActivity target = this.target;
        // A second unbind throws instead of nulling the fields again; clearing target first is
        // what makes that check work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; using them after this
        // gives a NullPointerException.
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
