/*
 * Runs the change-password screen: the user enters the current and a new password, sees a live
 * checklist of the new password's rules, and submits with the change button. Each field gets two
 * text watchers. The presenter's watcher is added first and applies a both-non-empty button rule.
 * The activity's own watcher is added later and recomputes the button from currentPass and newPass
 * with Utils.isValidPassword, so its result is the one that remains. Submitting checks the current
 * password's length and calls changPassword on an IO thread. Back on the main thread it either
 * shows a field error or stores the returned token and shows a success dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.change_password.views;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.change_password.model.ObjectChangePass;
import vn.co.ralvivia.hondacrm.ui.activities.change_password.presenter.ChangePasswordPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.change_password.presenter.ChangePresenterImpl;
import vn.co.ralvivia.hondacrm.ui.activities.change_password.presenter.IChangePassword;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Serves as the IChangePassword view for ChangePresenterImpl and as the click listener for both
 * delete icons, which onClick tells apart.
 */
public class ChangePasswordActivity extends BaseActivity implements IChangePassword, View.OnClickListener {

    TextView btnCancle,btnChange, txtErrCurrentPass,txtErrNewPass;
    EditText edtCurrentPass, edtNewPass;
    ImageView btnShowPassCurrent, btnShowPassNew, btnDeleteCurentPass, btnDeleteNewPass;
    /**
     * True while that field shows its text in clear; each eye button flips its flag together with
     * the field's input type.
     */
    boolean isEyeCurrent, isEyeNew;
    /**
     * Updated by this activity's watchers on every edit and read by checkEmptyEdittext;
     * validatePass reloads both from the fields before sending.
     */
    String currentPass = "";
    String newPass = "";

    // add pass word validate
    ImageView img8Characters,imgLowerAndUpper,imgContainNumber,imgContainSymbol;
    private ChangePasswordPresenter presenter;
    /**
     * Held so onDestroy can cancel a request still in flight; each submit overwrites it with the
     * newest request.
     */
    private Subscription changePassSubscription;
    /**
     * Read once from PrefUtils in onCreate and sent as the first argument of every change request
     * from this screen.
     */
    String mTypeFullAccessToken;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setTitleHeader(getString(R.string.lb_change_pass));
        // initViews must come first: setListenerDeletePass, the presenter and the listeners below
        // all dereference the view fields it fills, and would throw NullPointerException
        // otherwise.
        initViews();
        setListenerDeletePass();

        presenter = new ChangePresenterImpl(this);
        edtCurrentPass.requestFocus();

        presenter.validateEmpty(edtCurrentPass,edtNewPass);

        btnChange.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                validatePass();
            }
        });

        // Both fields start masked with the ic_eye_password icon, and the button starts disabled
        // until a watcher sees acceptable input.
        isEyeCurrent = false;
        btnShowPassCurrent.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
        isEyeNew = false;
        btnShowPassNew.setImageDrawable(getDrawable(R.drawable.ic_eye_password));
        setDisableButton();

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);

        // Keeps currentPass in step with the field and re-runs the button rule, which also depends
        // on newPass, after each edit of the current password.
        edtCurrentPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentPass = s.toString();
                checkEmptyEdittext();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Example: with current "abc" and new "x", the presenter's watcher enables the button
            // because both are non-empty, then checkEmptyEdittext here disables it again if
            // Utils.isValidPassword rejects "x".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                newPass = s.toString();
                updateHintPasswordView(newPass);
                checkEmptyEdittext();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnCancle.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // The hide branch restores a masked text input type. The show branch sets the
        // visible-password variation and clears the transformation method so the characters are
        // drawn unmasked. setSelection puts the cursor back at the end of the text after the input
        // type changes.
        btnShowPassCurrent.setOnClickListener(v -> {
            if (isEyeCurrent) {
                edtCurrentPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                btnShowPassCurrent.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
                edtCurrentPass.setSelection(edtCurrentPass.length());
                isEyeCurrent = false;
            } else {
                edtCurrentPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                btnShowPassCurrent.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_eye));
                edtCurrentPass.setTransformationMethod(null);
                edtCurrentPass.setSelection(edtCurrentPass.length());
                isEyeCurrent = true;
            }
        });

        // Same toggle for the new password field, driven by isEyeNew.
        btnShowPassNew.setOnClickListener(v -> {
            if (isEyeNew) {
                edtNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                btnShowPassNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password));
                edtNewPass.setSelection(edtNewPass.length());
                isEyeNew = false;
            } else {
                edtNewPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                btnShowPassNew.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_eye));
                edtNewPass.setTransformationMethod(null);
                edtNewPass.setSelection(edtNewPass.length());
                isEyeNew = true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the superclass back handling; the success dialog's Done
        // button also goes through here.
        Utils.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null when no request was ever sent; unsubscribing stops a pending result from reaching
        // views of a destroyed activity.
        if (changePassSubscription != null) {
            changePassSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setListenerDeletePass() {
        btnDeleteNewPass.setOnClickListener(this);
        btnDeleteCurentPass.setOnClickListener(this);
    }

    private void initViews() {
        img8Characters = findViewById(R.id.img8Characters);
        imgLowerAndUpper = findViewById(R.id.imgLowerAndUpper);
        imgContainNumber = findViewById(R.id.imgContainNumber);
        imgContainSymbol = findViewById(R.id.imgContainSymbol);
        edtCurrentPass = findViewById(R.id.edt_curren_pass);
        edtNewPass = findViewById(R.id.edt_new_pass);
        btnCancle = findViewById(R.id.btn_cancle_change);
        btnChange = findViewById(R.id.btn_next_change);
        txtErrCurrentPass = findViewById(R.id.txtErrCurrenPass);
        txtErrNewPass = findViewById(R.id.txt_new_pass);
        btnShowPassCurrent = findViewById(R.id.btn_eye_current);
        btnShowPassNew = findViewById(R.id.btn_eye_new);
        btnDeleteCurentPass = findViewById(R.id.btn_delete_current_password);
        btnDeleteNewPass = findViewById(R.id.btn_delete_new_password);
        setActionFloatingButton(false, null);
    }


    /**
     * Enables the button only when the current password is non-empty and Utils.isValidPassword
     * accepts newPass; every other case disables it.
     */
    public void checkEmptyEdittext(){
        if (!currentPass.isEmpty() && Utils.isValidPassword(newPass)) {
            setActiveButton();
        }else {
            setDisableButton();
        }
    }

    private void updateHintPasswordView(String password) {
        boolean contain8Characters = false;
        boolean containNumber = false;
        boolean containUpperCase = false;
        boolean containLowerCase = false;
        boolean containSymbol = false;

        // contain8Characters is true when the text is too short, so true selects the red cross
        // below; e.g. "Abcdefg1" has length 8 and gets the green check, and an empty text shows
        // all four icons red.
        if (password.length() < 8) {
            contain8Characters = true;
        }

        // Each character counts toward one class at most, tested in the order digit, upper case,
        // lower case, listed symbol; e.g. "Ab1!" sets all four class flags.
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isDigit(c)) {
                containNumber = true;
            } else if (Character.isUpperCase(c)) {
                containUpperCase = true;
            } else if (Character.isLowerCase(c)) {
                containLowerCase = true;
            } else {
                // Only characters in this list count as symbols; others such as '_', '?' or a
                // space set no flag.
                String symbolsPattern = "+-.,!@#$%^&*(){}:~`;\\/|<>\"'";
                String symbolString = String.valueOf(c);// convert to String.
                if (symbolsPattern.contains(symbolString)) {
                    containSymbol = true;
                }
            }
        }

        if (contain8Characters){
            img8Characters.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_close_red));
        }else {
            img8Characters.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_green_check));
        }

        // Both cases are needed for the check; "abc" alone stays red.
        if (containUpperCase && containLowerCase){
            imgLowerAndUpper.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_green_check));
        }else {
            imgLowerAndUpper.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_close_red));
        }

        if (containNumber){
            imgContainNumber.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_green_check));
        }else {
            imgContainNumber.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_close_red));
        }

        if (containSymbol){
            imgContainSymbol.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_green_check));
        }else {
            imgContainSymbol.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_close_red));
        }
    }

    /**
     * Reloads both texts from the fields rather than using the cached copies and clears the
     * new-password error. It sends the request only when the current password has at least 8
     * characters; a shorter one shows errCurrentPassWrong without any network call. The new
     * password is not checked again here.
     */
    public void validatePass(){
        currentPass = edtCurrentPass.getText().toString();
        newPass = edtNewPass.getText().toString();

        //validate current pass
        boolean isValidCurrentPass = false;
        txtErrNewPass.setText("");
        if (currentPass.length() < 8) {
            txtErrCurrentPass.setText(getString(R.string.errCurrentPassWrong));
            isValidCurrentPass = false;
        } else {
            txtErrCurrentPass.setText("");
            isValidCurrentPass = true;
        }
        if (isValidCurrentPass ){
            requestChangePassword(currentPass, newPass);
        }
    }

    @Override
    public void setDisableButton() {
        btnChange.setEnabled(false);
        // The disabled state is shown by swapping the background as well as by setEnabled(false),
        // which blocks clicks.
        btnChange.setBackground(getDrawable(R.drawable.background_btn_login_disable));
    }

    @Override
    public void setActiveButton() {
        btnChange.setEnabled(true);
        btnChange.setBackground(getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Sends the stored token, the old password, and the new password twice, as the last two
     * arguments. subscribeOn runs the call on the IO scheduler and observeOn delivers the result
     * on the main thread, where the callbacks update views.
     */
    public void requestChangePassword(String oldPass,String newPass){
        ApiService service = ApiClient.getClient(getApplicationContext(), "v1.1/").create(ApiService.class);
        changePassSubscription = service.changPassword(mTypeFullAccessToken,oldPass,newPass,newPass).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ObjectChangePass>() {
            @Override
            public void onSuccess(ObjectChangePass objChangePass) {
                // A null response changes nothing on screen.
                if (objChangePass != null){

                    // No access token means the change was refused: the data code picks which
                    // field shows an error, and any other code shows nothing.
                    if(objChangePass.getAccessToken() == null){
                        if (objChangePass.getData() != null) {
                            if ("IS_NOT_MATCH_PASSWORD".equals(objChangePass.getData())) {
                                //current password mismatch
                                txtErrCurrentPass.setText(getString(R.string.errCurrentPassWrong));
                            } else if ("IS_MATCH_CURRENT_PASSWORD".equals(objChangePass.getData())) {
                                //new password same
                                txtErrNewPass.setText(getString(R.string.wrong_new_pass));
                            }
                        }
                    } else {
                        // Stored as token type, a space, then the access token; e.g. type "Bearer"
                        // and token "abc" give "Bearer abc".
                        String token =  objChangePass.getTokenType() + " " + objChangePass.getAccessToken();
                        PrefUtils.storeAccessTokenKey(getApplicationContext(),token);
                        showDialogSuccess(objChangePass);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Failures go to showPopupRequestError; the field error texts are left as they
                // were.
                showPopupRequestError(error);
            }
        });

    }



    /**
     * Shows a non-cancelable confirmation, so Done is the only way to close it.
     */
    private void showDialogSuccess(ObjectChangePass objChangePass) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_change_password_successfully);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();

        //set layout to 90% of screen width
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width is 90% of the screen width, truncated to int; e.g. 1080 px gives 972 px.
        int minDimen = (int) (displayMetrics.widthPixels * (0.9f));
        // getWindow can return null, in which case the dialog keeps its default size and
        // background.
        if (window != null){
            window.setLayout(minDimen, WindowManager.LayoutParams.WRAP_CONTENT);
            //set border dialog
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        final TextView btnDone = dialog.findViewById(R.id.btn_done);
        final TextView txtTitle = dialog.findViewById(R.id.txt_title);

        txtTitle.setText(getString(R.string.lb_changePassSucces));

        btnDone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The result is set before leaving so the caller receives RESULT_OK; onBackPressed
                // then hides the keyboard and runs the superclass back handling.
                setResult(RESULT_OK, new Intent());
                dialog.dismiss();
                onBackPressed();
            }
        });

        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two delete icons are ignored.
        switch (v.getId()) {
            case R.id.btn_delete_current_password:
                onClickDeleteCurrentPass();
                break;
            case R.id.btn_delete_new_password:
                onClickDeleteNewPass();
                break;
        }
    }

    private void onClickDeleteNewPass() {
        // Clearing the text fires this field's watchers, so the delete icon hides, the button rule
        // re-runs and the checklist is recomputed for the empty text.
        edtNewPass.setText("");
    }

    private void onClickDeleteCurrentPass() {
        // The watchers then hide this field's delete icon and re-run the button rule.
        edtCurrentPass.setText("");
    }

    @Override
    public void setVisibilityPassword(boolean isVisibility) {
        // Text-driven visibility uses GONE, which removes the icon from layout, while the focus
        // callback uses INVISIBLE, which keeps its space.
        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        btnDeleteCurentPass.setVisibility(visibility);
    }

    @Override
    public void setImagePassWordDeleteFocus(boolean hasFocus) {
        // Shown only while the field is focused and holds text; losing focus hides it even if text
        // remains.
        if (hasFocus && !TextUtils.isEmpty(String.valueOf(edtCurrentPass.getText()))) {
            btnDeleteCurentPass.setVisibility(View.VISIBLE);
        } else {
            btnDeleteCurentPass.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setVisibilityNewPassword(boolean isVisibility) {
        // Same GONE-on-empty rule for the new field's delete icon.
        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        btnDeleteNewPass.setVisibility(visibility);
    }

    @Override
    public void setImageNewPassWordDeleteFocus(boolean hasFocus) {
        // Same focus rule for the new field.
        if (hasFocus && !TextUtils.isEmpty(String.valueOf(edtNewPass.getText()))) {
            btnDeleteNewPass.setVisibility(View.VISIBLE);
        } else {
            btnDeleteNewPass.setVisibility(View.INVISIBLE);
        }
    }
}
