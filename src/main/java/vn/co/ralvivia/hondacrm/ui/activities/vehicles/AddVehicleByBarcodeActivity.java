/*
 * Lets the user enter a 17-character VIN by typing, through a prefilled intent extra or by a
 * barcode scan, and checks it with the server. A text watcher and a keyboard-visibility listener
 * keep the field, clear icon, warnings and add button in line with the entered length. Pressing
 * add picks the vehicle type from the intent and calls verifyVin. The reply opens an error or
 * limit dialog, starts the VIN verification dialogs for a VIN that already exists, or opens
 * AddVehicleInformationActivity under request code 500, whose OK result is passed back to this
 * screen's caller with code 999.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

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
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class AddVehicleByBarcodeActivity extends BaseActivity implements OnKeyboardVisibilityListener {

    private ImageView imgBarcode;
    private EditText mEdtVinNumber;
    private View mLnAddVIN;
    private LinearLayout mBtnAddAM;
    /**
     * Copied from the field each time add is pressed; the verify request and the details screen
     * use this copy.
     */
    private String mVin;
    private ImageView mImgClear;
    private TextView mTxtAddVinAM;
    /**
     * Set on each add press and forwarded to the details screen as "type".
     */
    private Integer typeVehicle;
    /**
     * 1 when the server reports a Honda VIN, otherwise 0; it must be set before isHondaVehicle
     * reads it.
     */
    private Integer isHonDa;
    private TextView txtHint;
    private TextView txtWarning;
    private ImageView imgWarring;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle_by_barcode);
        // initView attaches the text watcher first, so the setText below goes through it; a
        // prefilled 17-character VIN therefore enables the add button at once.
        initView();
        if (getIntent() != null && getIntent().getStringExtra("add_vehicle_vin_if_not_exist") != null) {
            String vinInput = getIntent().getStringExtra("add_vehicle_vin_if_not_exist");
            mEdtVinNumber.setText(vinInput);
            // Puts the cursor after the prefilled text.
            mEdtVinNumber.setSelection(mEdtVinNumber.getText().length());
        }
        setKeyboardVisibilityListener(this);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Claims a long press of Back only when the event's action is ACTION_UP; any other long
        // press is left to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return true;
        } else {
            return false;
        }
    }

    private void initView() {
        imgBarcode = findViewById(R.id.imgBarcode);
        mEdtVinNumber = findViewById(R.id.edt_add_am_vin);
        mBtnAddAM = findViewById(R.id.btn_add_vehicle_vin_am);
        mLnAddVIN = findViewById(R.id.ln_add_vin_am);
        mImgClear = findViewById(R.id.img_clear_vin_am);
        mTxtAddVinAM = findViewById(R.id.txt_add_vin_am);
        txtHint = findViewById(R.id.txt_hint_input);
        txtWarning = findViewById(R.id.txt_warning);
        imgWarring = findViewById(R.id.img_warring);
        setupListeners();
        setTitleHeader(getString(R.string.lb_add_vehicle_title));

    }

    /**
     * On every global layout, compares the root view's height with the visible window frame; a gap
     * at least as large as the threshold counts as an open keyboard.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 148dp on Lollipop and later and 100dp before. At a density of 3.0,
            // 148dp becomes 444px, so a 2400px root with a 1500px visible frame gives a gap of
            // 900, which counts as shown.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();
            private boolean alreadyOpen;

            @Override
            public void onGlobalLayout() {
                // Converted on every layout, so the pixel threshold follows the current display
                // metrics.
                int keyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
                boolean isShown = heightDiff >= keyboardHeight;

                // Only changes of state reach the listener. alreadyOpen starts false, so a first
                // layout with the keyboard hidden is not reported.
                if (isShown == alreadyOpen) {
                    Log.i("Keyboard state", "Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    private void setupListeners() {
        imgBarcode.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Starts the barcode scanner in ScanBarcodeVehicleActivity under request code 123,
                // with rotation allowed and no beep; onActivityResult receives the scan under that
                // code.
                IntentIntegrator intentIntegrator = new IntentIntegrator(AddVehicleByBarcodeActivity.this);
                intentIntegrator.setRequestCode(123)
                        .setDesiredBarcodeFormats()
                        .setOrientationLocked(false)
                        .setBeepEnabled(false)
                        .setCaptureActivity(ScanBarcodeVehicleActivity.class)
                        .initiateScan();
            }
        });
        mImgClear.setOnClickListener(view -> {
            // Clearing fires the TextWatcher's last branch, which disables the button as this
            // does.
            if (mEdtVinNumber.getText().length() > 0 && !TextUtils.isEmpty(mEdtVinNumber.getText())) {
                mEdtVinNumber.getText().clear();
                mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
                mTxtAddVinAM.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
                mBtnAddAM.setEnabled(false);
            }
        });
        mBtnAddAM.setOnClickListener(view -> {
            mVin = String.valueOf(mEdtVinNumber.getText());
            // A "type" extra of 2 selects the AM type. A missing extra reads as -1, so it, like
            // any other value, selects MC.
            if (getIntent() != null && getIntent().getIntExtra("type", -1) == 2) {
                typeVehicle = Constants.VEHICLE_AM;
            } else {
                typeVehicle = Constants.VEHICLE_MC;
            }
            requestVerifyVIN(typeVehicle);
        });
        mEdtVinNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int lenVin = s.length();
                // 1 to 16 characters after an insertion disable the button and show the clear
                // icon. Exactly 17 enables the button. Anything else, including a deletion below
                // 17, resets the field background and hides the clear icon; below 17 it also
                // disables the button.
                if (count > 0 && lenVin < 17) {
                    mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_add_vin);
                    mImgClear.setVisibility(View.VISIBLE);
                    mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
                    mTxtAddVinAM.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
                    mBtnAddAM.setEnabled(false);
                } else if (lenVin == 17) {
                    mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_test_drive_am);
                    mTxtAddVinAM.setTextColor(getResources().getColor(R.color.white));
                    mBtnAddAM.setEnabled(true);
                } else {
                    mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_vin_add);
                    mImgClear.setVisibility(View.INVISIBLE);
                    // Above 17 characters the button keeps its earlier state. Typing an 18th
                    // character after reaching 17 leaves add enabled.
                    if (lenVin < 17) {
                        mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
                        mTxtAddVinAM.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
                        mBtnAddAM.setEnabled(false);
                    }
                }
                // Every edit hides the warning, hint and warning icon; onVisibilityChanged can
                // show them again when the keyboard closes.
                txtWarning.setVisibility(View.INVISIBLE);
                txtHint.setVisibility(View.INVISIBLE);
                imgWarring.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 123) {
            //handle barcode result
            IntentResult intentResult = IntentIntegrator.parseActivityResult(resultCode, data);

            // Null contents means the scan produced no text. A toast appears only when the
            // original intent carries the missing-camera-permission flag.
            if (intentResult.getContents() == null) {
                Intent originalIntent = intentResult.getOriginalIntent();
                if (originalIntent != null) {
                    if (originalIntent.hasExtra("MISSING_CAMERA_PERMISSION")) {
                        Toast.makeText(this, R.string.request_camera_permision, Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // setText runs the text watcher first, and the next lines then force add enabled
                // whatever the length: a 10-character scan is disabled by the watcher, then
                // re-enabled here.
                mEdtVinNumber.setText(intentResult.getContents());
                mBtnAddAM.setBackgroundResource(R.drawable.bg_btn_test_drive_am);
                mTxtAddVinAM.setTextColor(getResources().getColor(R.color.white));
                mBtnAddAM.setEnabled(true);
            }
        }
        // The details screen returned OK. Its data is passed on with code 999 and this screen
        // closes. Without data, this screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            if (data != null) {
                setResult(999, data);
                finish();
            }

        }
    }

    private void requestVerifyVIN(Integer type) {
        // Each path of both callbacks hides this dialog again.
        showProgressDialog();
        apiService.verifyVin(mTypeFullAccessToken, mVin, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VinResponse>() {
                    @Override
                    public void onSuccess(VinResponse value) {
                        // Code 1 branches in order. A Honda VIN whose reported vehicle type is
                        // nonzero and differs from the chosen type gets the wrong-type dialog,
                        // even when errorCode is ERROR_EXIST. Next, ERROR_EXIST opens the VIN
                        // verification dialogs, and ERROR_EXIST_OF_USER shows the already-added
                        // message. Any other reply with a vinType goes on to the details screen. A
                        // reported vehicle type of 0 never counts as a mismatch.
                        if (value != null && value.getCode() != null && value.getCode() == 1) {
                            if (value.getVinType() != null && value.getVinType().getHonda() && (!type.equals(value.getVinType().getVehicleType()) && value.getVinType().getVehicleType()!=0)) {
                                isHonDa = convertBooleanToInteger(value.getVinType().getHonda());
                                DialogUtils.showNetworkError(AddVehicleByBarcodeActivity.this, getString(R.string.wrong_vehicle_type), false);
                            } else if ("ERROR_EXIST".equals(value.getErrorCode())) {
                                showDialogVINVerification(type);
                            } else if ("ERROR_EXIST_OF_USER".equals(value.getErrorCode())) {
                                DialogUtils.showNetworkError(AddVehicleByBarcodeActivity.this, getString(R.string.add_vehicle_is_exist), false);
                            } else if (value.getVinType() != null) {
                                isHonDa = convertBooleanToInteger(value.getVinType().getHonda());
                                if (value.getVinType().getHonda() && (!type.equals(value.getVinType().getVehicleType()) && value.getVinType().getVehicleType()!=0)) {
                                    DialogUtils.showNetworkError(AddVehicleByBarcodeActivity.this, getString(R.string.wrong_vehicle_type), false);
                                } else {
                                    // A missing model name or plate is sent to the details screen
                                    // as an empty string, not null.
                                    String modelText = value.getVinType().getModelText() != null ? value.getVinType().getModelText() : "";
                                    String licensePlate = value.getVinType().getLicensePlate() != null ? value.getVinType().getLicensePlate() : "";
                                    isHondaVehicle(modelText, licensePlate,value.getVinType().getConnected());
                                }

                            }
                        } else if (value != null && "MAX_ADD_VIN".equals(value.getErrorCode())) {
                            DialogUtils.showBarcodeMessage(AddVehicleByBarcodeActivity.this, getString(R.string. add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (value != null && "MAX_ADD_VIN_MC".equals(value.getErrorCode())) {
                            DialogUtils.showBarcodeMessage(AddVehicleByBarcodeActivity.this, getString(R.string. add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (value != null && "MAX_ADD_VIN_AM".equals(value.getErrorCode())) {
                            DialogUtils.showBarcodeMessage(AddVehicleByBarcodeActivity.this, getString(R.string. add_max_vehicle), new DialogUtils.DialogListener() {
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
                        // Failures hide the progress dialog before the shared request-error popup
                        // appears.
                        hideProgressDialog();
                        showPopupRequestError(error);
                    }
                });


    }

    /**
     * Of the three choices, "other phone" opens the VIN guide screen; "old phone" and "never
     * added" both lead to the verification dialog.
     */
    private void showDialogVINVerification(Integer type) {
        DialogUtils.showDialogVINVerification(this, mVin, R.layout.diaglog_vin_verification, new DialogUtils.DialogVINListener() {
            @Override
            public void btnConfirmOtherPhoneRadio() {
                Intent intent = new Intent(AddVehicleByBarcodeActivity.this, GuideVINActivity.class);
                startActivity(intent);
            }

            @Override
            public void btnConfirmOldPhoneRadio() {
                showDialogVerificationVIN(type);
            }

            @Override
            public void btnConfirmNeverAddedRadio() {
                showDialogVerificationVIN(type);
            }
        });
    }

    private void showDialogVerificationVIN(Integer type) {

        // The dialog takes 0.9 and 0.5 as its size arguments. Confirm dismisses it and opens
        // VerifyVinActivity with the field's current text, not mVin, together with the chosen
        // type.
        DialogUtils.showDialogDefault(AddVehicleByBarcodeActivity.this, R.layout.dialog_verify_vin, 0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(AddVehicleByBarcodeActivity.this, VerifyVinActivity.class);
                intent.putExtra("vin", String.valueOf(mEdtVinNumber.getText()));
                intent.putExtra("type", type);
                startActivity(intent);
            }

            @Override
            public void cancelButtonClick() {
            }
        });
    }

    /**
     * Null or false gives 0 and true gives 1, so a missing Honda flag counts as non-Honda.
     */
    private int convertBooleanToInteger(Boolean value) {
        int vehicleCheckStatus = 0;
        if (value != null && value == true) {
            vehicleCheckStatus = 1;
        }
        return vehicleCheckStatus;
    }

    /**
     * Both paths send the VIN, model name, plate and type, and record a screen view under a
     * different name. Only a Honda vehicle also gets the "honda" label extra. The result returns
     * under code 500.
     */
    private void isHondaVehicle(String modelText, String licensePlate,Boolean isConnected) {
        Intent i = new Intent(AddVehicleByBarcodeActivity.this, AddVehicleInformationActivity.class);
        i.putExtra("isHonda", isHonDa);
        i.putExtra("isConnected",isConnected);
        if (Constants.IS_HONDA.equals(isHonDa)) {
            FirebaseUtil.recordScreenView(this, "Add_InputVehicleInfo_Screen(HondaVehicle)", "Input vehicle info when system define that vehicle is Honda product");
            i.putExtra("vehicle_vin", mVin);
            i.putExtra("name", modelText);
            i.putExtra("numberPlate", licensePlate);
            i.putExtra("honda", "HONDA VIETNAM");
            i.putExtra("type", typeVehicle);
        } else {
            FirebaseUtil.recordScreenView(this, "Add_InputVehicleInfo_Screen(NonHondaVehicle)", "Input vehicle info when system define that vehicle is Not Honda product");
            i.putExtra("vehicle_vin", mVin);
            i.putExtra("name", modelText);
            i.putExtra("numberPlate", licensePlate);
            i.putExtra("type", typeVehicle);
        }
        startActivityForResult(i, 500);
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(AddVehicleByBarcodeActivity.this);
    }

    /**
     * Closing the keyboard with fewer than 17 characters shows the warnings and turns the text red
     * with the error background; 12 characters trigger it, 17 do not. The red text is reset only
     * in the else branch here, never by the text watcher. Any opening of the keyboard restores the
     * normal look and shows the clear icon, even for an empty field.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible && mEdtVinNumber.getText().length() < 17) {
            txtWarning.setVisibility(View.VISIBLE);
            txtHint.setVisibility(View.VISIBLE);
            imgWarring.setVisibility(View.VISIBLE);
            mImgClear.setVisibility(View.INVISIBLE);
            mEdtVinNumber.setTextColor(getResources().getColor(R.color.red));
            mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_vin_add_error);
        } else {
            txtWarning.setVisibility(View.INVISIBLE);
            txtHint.setVisibility(View.INVISIBLE);
            imgWarring.setVisibility(View.INVISIBLE);
            mImgClear.setVisibility(View.VISIBLE);
            mLnAddVIN.setBackgroundResource(R.drawable.bg_edt_add_vin);
            mEdtVinNumber.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
