/*
 * Lets the user type a 17-character VIN, sends it to the verify endpoint with a vehicle type taken
 * from the launching intent, and routes the reply. Depending on the reply it shows a wrong-type,
 * already-added or vehicle-limit dialog, opens the ownership-check dialogs that lead to
 * GuideVINActivity or VerifyVinActivity, or opens AddVehicleInformationActivity for a result. A
 * global layout listener infers keyboard visibility from the window height and, when the field is
 * short, shows warning styling. When the info screen returns RESULT_OK with data, that data is
 * passed back with result code 999 and this screen closes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.vin.VinResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.guidevin.GuideVINActivity;
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.activity.VerifyVinActivity;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;

/**
 * The activity passes itself as the keyboard listener, so onVisibilityChanged is called from the
 * layout listener set up in setKeyboardVisibilityListener.
 */
public class AddVehicleByVinCodeActivity extends BaseActivity implements OnKeyboardVisibilityListener{
    private EditText mEdtVinNumber;
    private LinearLayout mBtnAddAM;
    private ConstraintLayout mLnAddVIN;
    private ImageView mImgClear;
    private TextView mTxtAddVinAM;
    /**
     * The VIN last read from the field: set on button click, sent by requestVerifyVIN and shown in
     * the ownership dialog, then read again in isHondaVehicle.
     */
    private  String mVin;
    private View mTopNavBar;
    /**
     * Set to 1 or 0 from the server's Honda flag by convertBooleanToInteger; sent as the "isHonda"
     * extra and compared with Constants.IS_HONDA to pick the extras branch.
     */
    private Integer isHonDa;
    private TextView txtWarning,txtHint;
    private ImageView imgWarring;
    /**
     * Set on each button click from the intent's "type" extra; passed on as the "type" extra to
     * AddVehicleInformationActivity.
     */
    private Integer typeVehicle;
    /**
     * Matched in onActivityResult to recognise the result of AddVehicleInformationActivity.
     */
    public static final int REQUEST_CODE=500;
    /**
     * Extra keys shared with the next screen; each branch of isHondaVehicle uses all three except
     * HONDA, which only the Honda branch adds.
     */
    static final String NUMBER_PLATE = "numberPlate";
    static final String VEHICLE_NAME = "name";
    static final String HONDA = "honda";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle_by_vin_code);
        initView();
        setTitleHeader(getString(R.string.lb_add_vehicle_title));
        // Must run after initView, because onVisibilityChanged uses the views that initView looks
        // up, and the listener can fire on the first layout.
        setKeyboardVisibilityListener(this);
    }
    /**
     * INIT VIEW
     */

    private void initView(){
        mTopNavBar=findViewById(R.id.top);
        mTopNavBar.setBackgroundColor(getResources().getColor(R.color.bg_faq_screen));
        mEdtVinNumber=findViewById(R.id.edt_add_am_vin);
        mBtnAddAM=findViewById(R.id.btn_add_vehicle_vin_am);
        mLnAddVIN=findViewById(R.id.ln_add_vin_am);
        mImgClear=findViewById(R.id.img_clear_vin_am);
        mTxtAddVinAM=findViewById(R.id.txt_add_vin_am);
        txtHint=findViewById(R.id.txt_hint_input);
        txtWarning=findViewById(R.id.txt_warning);
        imgWarring=findViewById(R.id.img_warring);
        // At this point the field normally holds no text yet, so the length check below leaves the
        // button disabled until a VIN is typed or passed in.
        mEdtVinNumber.requestFocus();
        if (mEdtVinNumber.getText().length() < 17) {
            mBtnAddAM.setEnabled(false);
        }
        else {
            mBtnAddAM.setEnabled(true);
        }
        // A VIN passed in under this extra fills the field and enables the button without checking
        // its length. The TextWatcher is only added further down, so this setText does not run it,
        // and the enabled styling is therefore applied here by hand.
        if(getIntent()!=null && getIntent().getStringExtra("add_vehicle_vin_if_not_exist")!=null){
            String vin = getIntent().getStringExtra("add_vehicle_vin_if_not_exist");
            mEdtVinNumber.setText(vin);
            mEdtVinNumber.setSelection(mEdtVinNumber.getText().length());
            mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_test_drive_am);
            mTxtAddVinAM.setTextColor(getResources().getColor(R.color.white));
            mBtnAddAM.setEnabled(true);
        }
        mImgClear.setOnClickListener(v->{
            // Clearing an empty field is skipped. Clearing also fires onTextChanged with a length
            // of 0, which hides the clear icon and resets the field background.
            if(mEdtVinNumber.getText().length() > 0 && !TextUtils.isEmpty(mEdtVinNumber.getText())){
                mEdtVinNumber.getText().clear();
                mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
                mTxtAddVinAM.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
                mBtnAddAM.setEnabled(false);
            }
        });
        mBtnAddAM.setOnClickListener(v->{
            mVin=String.valueOf(mEdtVinNumber.getText());
            // A "type" extra of 2 selects Constants.VEHICLE_AM. Any other value selects
            // VEHICLE_MC, including a missing extra, which reads as -1.
            if(getIntent()!=null && getIntent().getIntExtra("type",-1)==2){
                typeVehicle=Constants.VEHICLE_AM;
            }
            else {
                typeVehicle=Constants.VEHICLE_MC;
            }
           requestVerifyVIN(typeVehicle);
        });
        mEdtVinNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 means characters were inserted. Typing the 5th character gives count 1
                // and length 5, so this branch shows the clear icon and keeps the button disabled.
                // Deleting back to 16 characters gives count 0, so the else branch runs. Pasting a
                // full VIN reaches length 17 and also goes to the else branch.
                if(count > 0 && s.length() < 17){
                    mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_add_vin);
                    mImgClear.setVisibility(View.VISIBLE);
                    mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
                    mTxtAddVinAM.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
                    mBtnAddAM.setEnabled(false);
                }
                else {
                    // Exactly 17 characters enables the button. Any other length in this branch
                    // resets the field background and hides the clear icon; below 17 it also
                    // disables the button.
                    if(s.length()==17){
                        mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_test_drive_am);
                        mTxtAddVinAM.setTextColor(getResources().getColor(R.color.white));
                        mBtnAddAM.setEnabled(true);
                    }
                    else {
                        mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_vin_add);
                        mImgClear.setVisibility(View.INVISIBLE);
                        if (s.length() < 17) {
                            mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
                            mTxtAddVinAM.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
                            mBtnAddAM.setEnabled(false);
                        }
                    }
                }
                // Any edit hides the warning row, which onVisibilityChanged shows again when the
                // keyboard closes on a short VIN.
                txtWarning.setVisibility(View.INVISIBLE);
                txtHint.setVisibility(View.INVISIBLE);
                imgWarring.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * SET KEY BOARD VISIBLE LISTENER
     */

    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        // The first child of the content frame is the root of the layout set in onCreate; its
        // window frame is what the layout listener measures.
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so an early layout pass that finds the keyboard closed is ignored, and
            // only real open or close transitions reach the listener.
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 148 dp on Lollipop and later and 100 dp before that.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                // The dp threshold is converted to pixels on every layout pass; at a density of 3,
                // 148 dp becomes 444 px.
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // The root height minus the visible frame height is the space hidden at the bottom
                // of the window. With a root of 2000 px and a visible frame of 1200 px the
                // difference is 800 px, which is at least 444 px, so the keyboard counts as shown.
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= estimatedKeyboardHeight;
                // Layout passes that do not change the state are dropped, so the listener is
                // called once per transition.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }
    /**
     * CONVERT TYPE BOOLEAN TO INTEGER
     */
    private int convertBooleanToInteger(Boolean value){
        // Returns 1 only for TRUE; both null and FALSE give 0.
        if(value==null ) return 0;
        return value ==true ? 1 : 0;
    }

    /**
     * REDIRECT TO ACTIVITY ADD VEHICLE INFORMATION
     */

    private void isHondaVehicle(String name,String numberPlate, Boolean isConnected){
        // Builds the intent for the info-entry screen. Both branches put the same VIN, name, plate
        // and type extras; the Honda branch also adds a fixed maker string under HONDA and logs a
        // different screen name.
        Intent i= new Intent(AddVehicleByVinCodeActivity.this, AddVehicleInformationActivity.class);
        // The VIN is read from the field again rather than reused from the click.
        mVin=String.valueOf(mEdtVinNumber.getText());
        i.putExtra("isHonda",isHonDa);
        i.putExtra("isConnected", isConnected);
        if(Constants.IS_HONDA.equals(isHonDa)){
            FirebaseUtil.recordScreenView(this, "Add_InputVehicleInfo_Screen(HondaVehicle)",
                    "Input vehicle info when system define that vehicle is Honda product");
            i.putExtra("vehicle_vin",mVin);
            i.putExtra(VEHICLE_NAME,name);
            i.putExtra(NUMBER_PLATE,numberPlate);
            i.putExtra(HONDA,"HONDA VIETNAM");
            i.putExtra("type",typeVehicle);
        }
        else {
            FirebaseUtil.recordScreenView(this, "Add_InputVehicleInfo_Screen(NonHondaVehicle)",
                    "Input vehicle info when system define that vehicle is Not Honda product");
            i.putExtra("vehicle_vin",mVin);
            i.putExtra(VEHICLE_NAME,name);
            i.putExtra(NUMBER_PLATE,numberPlate);
            i.putExtra("type",typeVehicle);
            
        }
        // The result of this screen is handled in onActivityResult under REQUEST_CODE.
        startActivityForResult(i,REQUEST_CODE);
    }

    /**
     * VERIFY VIN
     */

    private void requestVerifyVIN(Integer vehicleType){
        // The progress dialog is closed in both onError and onSuccess; onSuccess closes it after
        // any branch, including replies that match none of the cases.
        showProgressDialog();
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // handlers below can change views and start activities.
        apiService.verifyVin(mTypeFullAccessToken,mVin,vehicleType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<VinResponse>() {
            @Override
            public void onSuccess(VinResponse value) {
                // A code of 1 is the main handled path. Other replies are only checked against the
                // vehicle-limit error codes below, and are otherwise ignored.
                if(value!=null && value.getCode()!=null && value.getCode()==1){
                    // The wrong-type check comes before the error codes, so it wins over
                    // ERROR_EXIST. It applies when the server marks the VIN as Honda with a
                    // nonzero vehicle type that differs from the type requested.
                    if(value.getVinType() !=null && value.getVinType().getHonda()==true && !vehicleType.equals(value.getVinType().getVehicleType()) && value.getVinType().getVehicleType()!=0)  {
                        isHonDa=convertBooleanToInteger(value.getVinType().getHonda());
                        DialogUtils.showNetworkError(AddVehicleByVinCodeActivity.this,getString(R.string.wrong_vehicle_type),false);
                    }
                    else if("ERROR_EXIST".equals(value.getErrorCode())){
                           showDialogVINVerification(vehicleType);
                    }else if("ERROR_EXIST_OF_USER".equals(value.getErrorCode())){
                        DialogUtils.showNetworkError(AddVehicleByVinCodeActivity.this, getString(R.string.add_vehicle_is_exist),false);
                    }
                    else {
                        // When vinType is null, nothing is shown apart from the progress dialog
                        // closing.
                        if(value.getVinType()!=null) {
                            isHonDa = convertBooleanToInteger(value.getVinType().getHonda());
                            if (value.getVinType().getHonda() == true && !vehicleType.equals(value.getVinType().getVehicleType()) && value.getVinType().getVehicleType()!=0) {
                                DialogUtils.showNetworkError(AddVehicleByVinCodeActivity.this, getString(R.string.wrong_vehicle_type), false);
                            }
                            else {
                                // A missing model or plate is sent on as an empty string, so the
                                // next screen never receives null for these extras.
                                String name = (value.getVinType().getModelText() != null) ? value.getVinType().getModelText() : "";
                                String plate = (value.getVinType().getLicensePlate() != null) ? value.getVinType().getLicensePlate() : "";
                                isHondaVehicle(name, plate, value.getVinType().getConnected());
                            }

                        }
                    }

                }
                else if(value!=null && "MAX_ADD_VIN".equals(value.getErrorCode())){
                    DialogUtils.showBarcodeMessage(AddVehicleByVinCodeActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                        @Override
                        public void okButtonClick(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void cancelButtonClick() {

                        }
                    });
                }
                else if(value!=null && "MAX_ADD_VIN_MC".equals(value.getErrorCode())){
                    DialogUtils.showBarcodeMessage(AddVehicleByVinCodeActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                        @Override
                        public void okButtonClick(Dialog dialog) {
                            finish();
                        }

                        @Override
                        public void cancelButtonClick() {

                        }
                    });
                }
                else if(value!=null && "MAX_ADD_VIN_AM".equals(value.getErrorCode())){
                    DialogUtils.showBarcodeMessage(AddVehicleByVinCodeActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                        @Override
                        public void okButtonClick(Dialog dialog) {
                           finish();
                        }

                        @Override
                        public void cancelButtonClick() {

                        }
                    });
                }
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                // Errors close the progress dialog first, then hand the throwable to the shared
                // error popup.
                hideProgressDialog();
                showPopupRequestError(error);
            }
        });
    }
  /**
   * SHOW DIALOG VIN VERIFICATION
   */

    private void showDialogVINVerification(Integer vehicleType){
        // Asks how the VIN relates to the user. The other-phone choice opens the VIN guide, and
        // both the old-phone and never-added choices lead to the verification dialog.
        DialogUtils.showDialogVINVerification(this,mVin, R.layout.diaglog_vin_verification, new DialogUtils.DialogVINListener() {
            @Override
            public void btnConfirmOtherPhoneRadio() {
                Intent intent = new Intent(AddVehicleByVinCodeActivity.this, GuideVINActivity.class);
                startActivity(intent);
            }

            @Override
            public void btnConfirmOldPhoneRadio() {
                showDialogVerificationVIN(vehicleType);
            }

            @Override
            public void btnConfirmNeverAddedRadio() {
                showDialogVerificationVIN(vehicleType);
            }

        });
    }
    /**
     * OK opens VerifyVinActivity with the field's current text and the requested type. The text is
     * read from the field, not from mVin, at that moment.
     */
    private void showDialogVerificationVIN(Integer vehicleType) {
        DialogUtils.showDialogDefault(AddVehicleByVinCodeActivity.this, R.layout.dialog_verify_vin, 0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(AddVehicleByVinCodeActivity.this, VerifyVinActivity.class);
                intent.putExtra("vin", String.valueOf(mEdtVinNumber.getText()));
                intent.putExtra("type",vehicleType);
                startActivity(intent);
            }

            @Override
            public void cancelButtonClick() {
            }
        });
    }
    private void hideProgressDialog(){
        DialogUtils.hideDialogLoadProgress();
    }
    private void showProgressDialog(){
        DialogUtils.showDialogLoadProgress(AddVehicleByVinCodeActivity.this);
    }

  /**
   * WHEN ADD VEHICLE SUCCESS => RETURN RESULT AND CLOSE
   */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_CODE with non-null data is passed back; the result code
        // becomes 999 and this screen closes.
        if(resultCode==RESULT_OK && requestCode==REQUEST_CODE){
            if(data!=null){
                setResult(999,data);
                finish();
            }

        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Hiding the keyboard with fewer than 17 characters shows the warning row, red text and
        // the error background. Any other state, including the keyboard opening on an empty field,
        // restores the normal styling and shows the clear icon.
        if (!visible && mEdtVinNumber.getText().length() < 17 ) {
            txtWarning.setVisibility(View.VISIBLE);
            txtHint.setVisibility(View.VISIBLE);
            imgWarring.setVisibility(View.VISIBLE);
            mImgClear.setVisibility(View.INVISIBLE);
            mEdtVinNumber.setTextColor(getResources().getColor(R.color.red));
            mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_vin_add_error);
        }
        else {
            txtWarning.setVisibility(View.INVISIBLE);
            txtHint.setVisibility(View.INVISIBLE);
            imgWarring.setVisibility(View.INVISIBLE);
            mImgClear.setVisibility(View.VISIBLE);
            mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_add_vin);
            mEdtVinNumber.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
