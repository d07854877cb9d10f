/*
 * Connects RegisterActivity's view fields to widgets found by id in a view hierarchy, then clears
 * them again. The constructor fills every listed field through ButterKnife's
 * Utils.findRequiredViewAsType, which finds each view and casts it to the field's widget class.
 * unbind sets the same fields back to null. The target reference is the only state and shows
 * whether bindings are live, so a second unbind call throws.
 */
package vn.co.ralvivia.hondacrm.ui.activities.register.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the bindings as cleared.
     */
    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each lookup takes the id, a description used in the failure message, and the expected
        // class. A missing view or a wrong type stops binding with an exception rather than
        // leaving a null field.
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_Phone_Number, "field 'edtPhoneNumber'", EditText.class);
        target.edtPassWord = Utils.findRequiredViewAsType(source, R.id.edt_PassWord, "field 'edtPassWord'", EditText.class);
        target.tvAccess = Utils.findRequiredViewAsType(source, R.id.tvAccess, "field 'tvAccess'", TextView.class);
        target.activityRegisterNotePermission = Utils.findRequiredViewAsType(source, R.id.activity_register_note_permission, "field 'activityRegisterNotePermission'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_Password, "field 'tvPassword'", TextView.class);
        target.txtErrorPhone = Utils.findRequiredViewAsType(source, R.id.txtErrorPhone, "field 'txtErrorPhone'", TextView.class);
        target.txtErrorPass = Utils.findRequiredViewAsType(source, R.id.txtErrorPass, "field 'txtErrorPass'", TextView.class);
        target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp, "field 'btnSignUp'", TextView.class);
        target.cbPolicy = Utils.findRequiredViewAsType(source, R.id.cbPolicy, "field 'cbPolicy'", CheckBox.class);
        target.btnPolicyPass = Utils.findRequiredViewAsType(source, R.id.btnPolicyPass, "field 'btnPolicyPass'", ImageView.class);
        target.btnEye = Utils.findRequiredViewAsType(source, R.id.btnEye, "field 'btnEye'", ImageView.class);
        // The field name and the id differ here: scrollView is bound to scrollRegister.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollRegister, "field 'scrollView'", ScrollView.class);
        target.img8Characters = Utils.findRequiredViewAsType(source, R.id.img8Characters, "field 'img8Characters'", ImageView.class);
        target.imgLowerAndUpper = Utils.findRequiredViewAsType(source, R.id.imgLowerAndUpper, "field 'imgLowerAndUpper'", ImageView.class);
        target.imgContainNumber = Utils.findRequiredViewAsType(source, R.id.imgContainNumber, "field 'imgContainNumber'", ImageView.class);
        target.imgContainSymbol = Utils.findRequiredViewAsType(source, R.id.imgContainSymbol, "field 'imgContainSymbol'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // Stops a second unbind on the same instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call trips the guard above.
        this.target = null;

        // Nulling drops the activity's references to its views.
        target.edtPhoneNumber = null;
        target.edtPassWord = null;
        target.tvAccess = null;
        target.activityRegisterNotePermission = null;
        target.tvPassword = null;
        target.txtErrorPhone = null;
        target.txtErrorPass = null;
        target.btnSignUp = null;
        target.cbPolicy = null;
        target.btnPolicyPass = null;
        target.btnEye = null;
        target.scrollView = null;
        target.img8Characters = null;
        target.imgLowerAndUpper = null;
        target.imgContainNumber = null;
        target.imgContainSymbol = null;
    }
}
