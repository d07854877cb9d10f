/*
 * Takes a VIN typed in, passed in as an extra, or scanned, and enables the add button only while
 * the field holds exactly 17 characters. Tapping the button copies the text into mVin and sends it
 * to the server with the screen's vehicle type. Depending on the reply, the screen shows a
 * message, starts the ownership-verification dialogs, or opens the information step for a result.
 * Scanner and information results both arrive in onActivityResult, told apart by their request
 * codes. mVin and isHonDa are the state shared by the request, the dialogs and the next screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ActivityAddVehicleBinding;
import vn.co.ralvivia.hondacrm.net.model.vin.VinResponse;
import vn.co.ralvivia.hondacrm.net.model.vin.VinType;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.guidevin.GuideVINActivity;
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.activity.VerifyVinActivity;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

/**
 * Adds a motorbike ("type" 1) or a car ("type" 2) by its 17-character VIN, typed or scanned from
 * the frame barcode. The VIN is checked with the server, then the vehicle information step opens;
 * its successful result is passed back to this screen's caller. A VIN-dispute approval opens this
 * screen with "vin" and "vehicle_type" to fill the form in.
 */
public class AddVehiclesActivity extends BaseActivity {

    /**
     * The add button is enabled only at exactly this length. A non-empty shorter text shows the
     * warning when the field loses focus, for example 10 characters followed by a tap outside.
     */
    private static final int VIN_LENGTH = 17;
    /**
     * Request codes that tell the scanner's result apart from the information step's result in
     * onActivityResult.
     */
    private static final int REQUEST_SCAN = 123;
    private static final int REQUEST_INFORMATION = 500;

    private ActivityAddVehicleBinding binding;
    /**
     * After onCreate this always holds VEHICLE_AM or VEHICLE_MC. It is sent both to the server
     * check and to the information step.
     */
    private Integer typeVehicle;
    /**
     * 1 when the server marks the VIN as Honda, and 0 otherwise, including when the flag is null.
     * Set just before the information step opens.
     */
    private Integer isHonDa;
    /**
     * Copy of the field taken when Add is tapped; the dialogs and later screens use it even if the
     * text is edited afterwards.
     */
    private String mVin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddVehicleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeader(getString(R.string.lb_add_vehicle_title));
        // "type" comes from the add menus, "vehicle_type" from a dispute notification. Only 2
        // selects AM; any other value, or none, selects MC.
        int type = getIntent().getIntExtra("type", getIntent().getIntExtra("vehicle_type", -1));
        // The "type" extra wins whenever it is present; "vehicle_type" is only its fallback, and
        // -1 is used when both are absent. For example, type 1 with vehicle_type 2 still gives MC.
        typeVehicle = Constants.VEHICLE_AM.equals(type) ? Constants.VEHICLE_AM : Constants.VEHICLE_MC;
        boolean isAutomobile = Constants.VEHICLE_AM.equals(typeVehicle);
        binding.frContainerGuideVinAutomobile.setVisibility(isAutomobile ? View.VISIBLE : View.GONE);
        binding.frContainerGuideVinMotocycle.setVisibility(isAutomobile ? View.GONE : View.VISIBLE);
        // Listeners are attached before the prefilled VIN is set, so setText runs through the text
        // watcher. A 17-character extra therefore re-enables the button that the next line
        // disables.
        setupListeners();
        setButtonEnabled(false);
        String vin = getIntent().getStringExtra("vin");
        if (vin != null) {
            binding.addVehicleEdtInputVin.setText(vin);
            binding.addVehicleEdtInputVin.setSelection(vin.length());
        }
    }

    private void setupListeners() {
        binding.addVehicleImgScan.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The request code makes the scan result arrive in onActivityResult as
                // REQUEST_SCAN. The capture activity set here is the screen that does the
                // scanning.
                new IntentIntegrator(AddVehiclesActivity.this)
                        .setRequestCode(REQUEST_SCAN)
                        .setDesiredBarcodeFormats()
                        .setOrientationLocked(false)
                        .setBeepEnabled(false)
                        .setCaptureActivity(ScanBarcodeVehicleActivity.class)
                        .initiateScan();
            }
        });
        // Clearing goes through the text watcher, which hides this icon, disables Add and hides
        // the warning.
        binding.addVehicleImgClearVin.setOnClickListener(v -> binding.addVehicleEdtInputVin.getText().clear());
        binding.addVehicleBtnAddVin.setOnClickListener(v -> {
            // The button is enabled only at 17 characters, so this copy has that length when it is
            // sent.
            mVin = String.valueOf(binding.addVehicleEdtInputVin.getText());
            requestVerifyVIN(typeVehicle);
        });
        // Tapping outside the field closes the keyboard and shows the warning for a short VIN.
        binding.touchView.setOnClickListener(v -> {
            hideKeyboard(v);
            binding.addVehicleEdtInputVin.clearFocus();
        });
        // The warning shows only when the field loses focus holding 1 to 16 characters; an empty
        // field or a full VIN shows none.
        binding.addVehicleEdtInputVin.setOnFocusChangeListener((v, hasFocus) -> {
            int length = binding.addVehicleEdtInputVin.length();
            showWarning(!hasFocus && length > 0 && length < VIN_LENGTH);
        });
        binding.addVehicleEdtInputVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                binding.addVehicleImgClearVin.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                setButtonEnabled(s.length() == VIN_LENGTH);
                // Any edit hides the warning; it returns only at the next focus loss with a short
                // VIN.
                showWarning(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Keeps the enabled state, the background and the label colour in step, so a disabled button
     * also looks disabled.
     */
    private void setButtonEnabled(boolean enabled) {
        binding.addVehicleBtnAddVin.setEnabled(enabled);
        binding.addVehicleBtnAddVin.setBackgroundResource(enabled ? R.drawable.bg_btn_test_drive_am : R.drawable.bg_btn_add_vin_disable);
        binding.addVehicleTxtButtonAddVin.setTextColor(getResources().getColor(enabled ? R.color.white : R.color.colorSecondItemCriteria));
    }

    /**
     * Toggles the four warning views together with the red text colour and the error border of the
     * field.
     */
    private void showWarning(boolean show) {
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        binding.addVehicleLnDescriptionInputWarning.setVisibility(visibility);
        binding.addVehicleTxtWarning.setVisibility(visibility);
        binding.addVehicleTxtHintInput.setVisibility(visibility);
        binding.addVehicleImgWarringInput.setVisibility(visibility);
        binding.addVehicleEdtInputVin.setTextColor(getResources().getColor(show ? R.color.red : R.color.black));
        binding.addVehicleLnAddVin.setBackgroundResource(show ? R.drawable.bg_edt_vin_add_error : R.drawable.bg_edt_add_vin);
    }

    /**
     * Code 1 leads on unless the VIN is a Honda of the other vehicle type (server type 0 fits
     * both), already added by another account (ERROR_EXIST) or by this one. MAX_ADD_VIN* closes
     * the screen after the message.
     */
    private void requestVerifyVIN(Integer type) {
        // The progress dialog opens before the request, and both callbacks hide it before doing
        // anything else.
        DialogUtils.showDialogLoadProgress(this);
        apiService.verifyVin(mTypeFullAccessToken, mVin, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VinResponse>() {
                    @Override
                    public void onSuccess(VinResponse value) {
                        DialogUtils.hideDialogLoadProgress();
                        // A null reply only closes the progress dialog.
                        if (value == null) {
                            return;
                        }
                        VinType vinType = value.getVinType();
                        // The null check avoids unboxing a missing code. Example: on a car screen
                        // (type 2), a Honda VIN that the server types as 1 shows the wrong-type
                        // message. The same VIN typed 0, or any non-Honda VIN, goes on to the
                        // error-code checks.
                        if (value.getCode() != null && value.getCode() == 1) {
                            if (vinType != null && Boolean.TRUE.equals(vinType.getHonda())
                                    && !type.equals(vinType.getVehicleType())
                                    && !Integer.valueOf(0).equals(vinType.getVehicleType())) {
                                DialogUtils.showNetworkError(AddVehiclesActivity.this, getString(R.string.wrong_vehicle_type), false);
                            } else if ("ERROR_EXIST".equals(value.getErrorCode())) {
                                // ERROR_EXIST leads to the ownership dialogs rather than a plain
                                // message.
                                showDialogVINVerification(type);
                            } else if ("ERROR_EXIST_OF_USER".equals(value.getErrorCode())) {
                                DialogUtils.showNetworkError(AddVehiclesActivity.this, getString(R.string.add_vehicle_is_exist), false);
                            } else if (vinType != null) {
                                isHonDa = Boolean.TRUE.equals(vinType.getHonda()) ? 1 : 0;
                                // A missing model text or plate becomes an empty string. The
                                // connected flag is passed as it is, null included.
                                openVehicleInformation(vinType.getModelText() != null ? vinType.getModelText() : "",
                                        vinType.getLicensePlate() != null ? vinType.getLicensePlate() : "",
                                        vinType.getConnected());
                            }
                        } else if ("MAX_ADD_VIN".equals(value.getErrorCode())
                                || "MAX_ADD_VIN_MC".equals(value.getErrorCode())
                                || "MAX_ADD_VIN_AM".equals(value.getErrorCode())) {
                            // When the code is not 1, only the three MAX_ADD_VIN codes show a
                            // message; any other reply shows nothing.
                            DialogUtils.showBarcodeMessage(AddVehiclesActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    // Confirming the limit message closes this screen; the cancel
                                    // callback does nothing.
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        // Any failure of the request goes to the base activity's error popup.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * The other-phone answer opens the VIN guide, while the old-phone and never-added answers both
     * open the verification prompt.
     */
    private void showDialogVINVerification(Integer type) {
        DialogUtils.showDialogVINVerification(this, mVin, R.layout.diaglog_vin_verification, new DialogUtils.DialogVINListener() {
            @Override
            public void btnConfirmOtherPhoneRadio() {
                startActivity(new Intent(AddVehiclesActivity.this, GuideVINActivity.class));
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

    /**
     * Confirming opens VerifyVinActivity with the copied VIN and the type. It is started without
     * asking for a result, so its outcome never comes back here. Cancel does nothing.
     */
    private void showDialogVerificationVIN(Integer type) {
        DialogUtils.showDialogDefault(this, R.layout.dialog_verify_vin, 0.9f, 0.5f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                Intent intent = new Intent(AddVehiclesActivity.this, VerifyVinActivity.class);
                intent.putExtra("vin", mVin);
                intent.putExtra("type", type);
                startActivity(intent);
            }

            @Override
            public void cancelButtonClick() {
            }
        });
    }

    /**
     * The START_* flags of the winner, Vario and warranty-activation flows pass through to the
     * information step, which decides where to go after saving.
     */
    private void openVehicleInformation(String modelText, String licensePlate, Boolean isConnected) {
        Intent intent = new Intent(this, AddVehicleInformationActivity.class);
        // isHonda is 1 or 0 here, set just before this call; isConnected may be null.
        intent.putExtra("isHonda", isHonDa);
        intent.putExtra("isConnected", isConnected);
        intent.putExtra("vehicle_vin", mVin);
        intent.putExtra("name", modelText);
        intent.putExtra("numberPlate", licensePlate);
        // This is the screen's own type, not the type the server reported for the VIN.
        intent.putExtra("type", typeVehicle);
        intent.putExtra("START_WINNER", getIntent().getBooleanExtra("START_WINNER", false));
        intent.putExtra("START_VARIO", getIntent().getBooleanExtra("START_VARIO", false));
        intent.putExtra("START_ACTIVE", getIntent().getBooleanExtra("START_ACTIVE", false));
        // Both branches first log a screen view under different names; only the Honda branch adds
        // the "honda" extra.
        if (Constants.IS_HONDA.equals(isHonDa)) {
            FirebaseUtil.recordScreenView(this, "Add_InputVehicleInfo_Screen(HondaVehicle)",
                    "Input vehicle info when system define that vehicle is Honda product");
            intent.putExtra("honda", "HONDA VIETNAM");
        } else {
            FirebaseUtil.recordScreenView(this, "Add_InputVehicleInfo_Screen(NonHondaVehicle)",
                    "Input vehicle info when system define that vehicle is Not Honda product");
        }
        // The result comes back as REQUEST_INFORMATION and, on success, is passed on to this
        // screen's caller.
        startActivityForResult(intent, REQUEST_INFORMATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN) {
            IntentResult intentResult = IntentIntegrator.parseActivityResult(resultCode, data);
            // Scanned text of any length fills the field, and the text watcher then enables Add
            // only if it has 17 characters.
            if (intentResult.getContents() != null) {
                binding.addVehicleEdtInputVin.setText(intentResult.getContents());
                binding.addVehicleEdtInputVin.setSelection(binding.addVehicleEdtInputVin.length());
            } else if (intentResult.getOriginalIntent() != null
                    && intentResult.getOriginalIntent().hasExtra("MISSING_CAMERA_PERMISSION")) {
                // With no contents, a toast appears only when the scanner reported a missing
                // camera permission; a plain cancel shows nothing.
                Toast.makeText(this, R.string.request_camera_permision, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == REQUEST_INFORMATION && resultCode == Activity.RESULT_OK && data != null) {
            // Only RESULT_OK with data is passed on: the information step's own Intent goes back
            // to the caller and this screen closes. Any other outcome leaves this screen open.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
