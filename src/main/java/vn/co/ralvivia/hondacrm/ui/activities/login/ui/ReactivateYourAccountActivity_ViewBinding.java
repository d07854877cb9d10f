/*
 * Connects the fourteen @BindView fields of ReactivateYourAccountActivity to their views and later
 * releases them. The constructors look up each view by id under a source view and cast it to the
 * field's type. unbind clears the same fields and its own reference to the activity, so it can
 * succeed only once per instance.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class ReactivateYourAccountActivity_ViewBinding implements Unbinder {
    private ReactivateYourAccountActivity target;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found.
     */
    public ReactivateYourAccountActivity_ViewBinding(ReactivateYourAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReactivateYourAccountActivity_ViewBinding(ReactivateYourAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType raises an error naming the given field when the id is not found
        // under source, so every id listed here must exist in the layout. The slider and the edit
        // row are not among them; the activity finds those itself.
        target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'mProfileImage'", ImageView.class);
        target.mTxtBirthdate = Utils.findRequiredViewAsType(source, R.id.txtBirthdate, "field 'mTxtBirthdate'", TextView.class);
        target.mTxtEmailUser = Utils.findRequiredViewAsType(source, R.id.txtEmailUser, "field 'mTxtEmailUser'", TextView.class);
        target.mTxtFillUpdate = Utils.findRequiredViewAsType(source, R.id.txtfill_Update, "field 'mTxtFillUpdate'", TextView.class);
        target.mTxtLoyalti = Utils.findRequiredViewAsType(source, R.id.txtLoyalti, "field 'mTxtLoyalti'", TextView.class);

        target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'mTxtAddress'", TextView.class);
        target.mTxtFillGender = Utils.findRequiredViewAsType(source, R.id.txtfill_Gender, "field 'mTxtFillGender'", TextView.class);
        target.mTfProfileUsername = Utils.findRequiredViewAsType(source, R.id.tf_profile_username, "field 'mTfProfileUsername'", TextView.class);
        target.mTfPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tf_phone_number, "field 'mTfPhoneNumber'", TextView.class);
        target.mTxtLoyaltiShow = Utils.findRequiredViewAsType(source, R.id.txtLoyalti_show, "field 'mTxtLoyaltiShow'", TextView.class);
        target.mTfHiUser = Utils.findRequiredViewAsType(source, R.id.tf_hi_user, "field 'mTfHiUser'", TextView.class);
        target.mTxtDistrict = Utils.findRequiredViewAsType(source, R.id.txtDistrict, "field 'mTxtDistrict'", TextView.class);
        target.mTxtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'mTxtCity'", TextView.class);
        target.mBtnNextInfor = Utils.findRequiredViewAsType(source, R.id.btn_next_edit_infor, "field 'mBtnNextInfor'", TextView.class);
    }

    @Override
    public void unbind() {
        ReactivateYourAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so a second call hits the check
        // above and throws IllegalStateException.
        this.target = null;

        // After this the activity's bound fields are null, so its listeners and methods must not
        // touch them once unbind has run.
        target.mProfileImage = null;
        target.mTxtBirthdate = null;
        target.mTxtEmailUser = null;
        target.mTxtFillUpdate = null;
        target.mTxtLoyalti = null;
        target.mTxtAddress = null;
        target.mTxtFillGender = null;
        target.mTfProfileUsername = null;
        target.mTfPhoneNumber = null;
        target.mTxtLoyaltiShow = null;
        target.mTfHiUser = null;
        target.mTxtDistrict = null;
        target.mTxtCity = null;
        target.mBtnNextInfor = null;
    }
}
