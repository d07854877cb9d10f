/*
 * Collects a vehicle's name, plate and, for isHonDa 0, its brand, model, color, body style and a
 * cropped photo, then registers the vehicle with the backend and routes the user to a follow-up
 * screen. onCreate fills the form from launch Intent extras, builds the color list locally and
 * fetches body styles for the vehicle type that initData picks. The OK button copies form values
 * into the shared vehicle object and sends it through one of two multipart requests, chosen by
 * isHonDa. Photos go from camera or gallery to a cache file, through the crop screen, and end up
 * in fileUpload plus a private copy named in finishIntent. On success the screen sets a result
 * Intent for its caller, usually opens the finish or warranty screen through goToFinish, and
 * closes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Datum;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleType;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.WarrantyInfo;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.spiner.SpinnerColorAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.spiner.SpinnerDatumAdapter;
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.activity.ActiveWarrantyActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class AddVehicleInformationActivity extends BaseActivity {
    private ImageView imgChoosePicture;
    private LinearLayout btnOK;
    private TextView txtOk;
    private TextView btnReset;
    private EditText edtAddVehicleHondaName, edtAddVehicleHondaNumberPlate, edtAddVehicleHondaModel, edtAddVehicleHondaBrand;
    private LinearLayout layoutColor, layoutBrand, layoutType, layoutModel, layoutImg;
    /**
     * Created in initData and filled in stages before launch: the cropped photo's file name, the
     * "honda" marker and everything goToFinish adds. Because it lives for the whole screen, extras
     * from earlier steps stay on it unless removed, and reset removes only BITMAP.
     */
    private Intent finishIntent;
    /**
     * Set to 1 only when the launch extra "type" is 1, otherwise 2. It picks the header image, the
     * model hint, the body-style request and the VEHICLE_AM or VEHICLE_MC default sent to the
     * server.
     */
    private int vehicleType;
    /**
     * type, model, capacity and the warranty dates are written by the success callbacks and read
     * later by goToFinish. color holds the localized label shown in the color spinner, not a code,
     * because the listener overwrites it with the selected text.
     */
    private String type, model, warrantyStart, warrantyEnd, capacity, color = "Red";
    /**
     * Static, so every instance of this activity shares the same adapter. It is created only after
     * body styles load successfully.
     */
    private static SpinnerDatumAdapter spinnerTypeAdapter;
    private SpinnerColorAdapter spinnerColorAdapter;
    private List<String> listColor;
    private ImageView mImgHeader;
    /**
     * Static body-style list shared by every instance. requestVehicleType replaces it with a new
     * empty list before each fetch, and the type spinner adapter is built over this same list.
     */
    private static List<Datum> vehicleType1;
    /**
     * CAPACITY, MODEL and WARRANTY are the extra keys goToFinish uses on finishIntent for values
     * taken from the registration response.
     */
    public static String CAPACITY = "capacity";
    public static String MODEL = "model";
    public static String WARRANTY = "warranty";
    private String MediaTypeText = "text/plain";
    private Spinner typeSpinner, colorSpinner;
    /**
     * Cropped image ready for upload. While it is null, both requests send no "vehicle_image"
     * part. Crop success sets it and reset clears it.
     */
    private File fileUpload;
    /**
     * VIN passed in as "vehicle_vin". It fills vehicle's VIN only when that is still null, the
     * other-brand request always sends this value, and the warranty screen receives it.
     */
    private String mVin;
    /**
     * Never assigned in this class after this initializer, so both result Intents report
     * "is_my_vehicle" as false.
     */
    private boolean isMyVehicle = false;
    private WarrantyInfo warrantyInfo;
    /**
     * Read from the "isHonda" extra with default 0. Zero routes the submit to
     * requestAddVehicleOtherBrand and makes the form supply color, body style, model and brand;
     * any other value uses requestAddVehicle.
     */
    private int isHonDa;
    /**
     * Boxed, so convertBooleanToInteger can also handle null. initData always sets it whenever
     * getIntent() is non-null.
     */
    private Boolean isConnected;
    /**
     * startWinner, startVario and startActive come from launch extras. They decide whether a
     * success shows a VIN-invalid dialog or opens the warranty activation screen.
     */
    private boolean startWinner = false;
    private boolean startVario = false;
    private boolean startActive = false;
    /**
     * Single Vehicle reused across OK presses. VIN, isHonda and vehicle type are set only while
     * null, so values from the first press stick, while name, plate and connection state are
     * rewritten on every press.
     */
    Vehicle vehicle = new Vehicle();
    /**
     * MY_IMAGE is the private file name saveBitmap writes to. BITMAP is the finishIntent key that
     * carries that name, or null if saving failed.
     */
    public static String MY_IMAGE = "myImage";
    public static String BITMAP = "bitmap";

    /**
     * The order matters: initView must run before initData because initData writes into the views
     * it looks up. setupColorSpinner needs colorSpinner, and requestVehicleType uses the
     * vehicleType that initData sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle_information);
        initView();
        initData();
        setupColorSpinner();
        requestVehicleType(vehicleType);
    }

    /**
     * Called only from the body-style success callback, once vehicleType1 is filled. The selection
     * listener is empty because the chosen Datum is read directly from the spinner at submit time
     * and in goToFinish.
     */
    private void setupTypeSpinner() {
        spinnerTypeAdapter = new SpinnerDatumAdapter(this, vehicleType1);
        typeSpinner.setAdapter(spinnerTypeAdapter);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Builds twelve color labels from string resources in a fixed order. setSelection(0)
     * preselects the first one, txt_red. The value later sent to the server is this displayed
     * text, so it varies with the device language.
     */
    private void setupColorSpinner() {
        listColor = new ArrayList<>();
        listColor.add(getResources().getString(R.string.txt_red));
        listColor.add(getResources().getString(R.string.txt_blue));
        listColor.add(getResources().getString(R.string.txt_green));
        listColor.add(getResources().getString(R.string.txt_yellow));
        listColor.add(getResources().getString(R.string.txt_orange));
        listColor.add(getResources().getString(R.string.txt_black));
        listColor.add(getResources().getString(R.string.txt_white));
        listColor.add(getResources().getString(R.string.txt_brown));
        listColor.add(getResources().getString(R.string.txt_gray));
        listColor.add(getResources().getString(R.string.txt_silver));
        listColor.add(getResources().getString(R.string.txt_purple));
        listColor.add(getResources().getString(R.string.txt_pink));
        spinnerColorAdapter = new SpinnerColorAdapter(getBaseContext(), listColor);
        colorSpinner.setAdapter(spinnerColorAdapter);
        colorSpinner.setSelection(0);
        colorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected label so goToFinish can pass it as "PRODUCT_COLOR". The
                // submit path reads the spinner directly instead.
                color = (String) colorSpinner.getSelectedItem();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Finds every view used elsewhere, focuses the name field and asks for the soft keyboard. The
     * text watcher makes the OK button's enabled state follow whether the name field is empty.
     */
    private void initView() {
        setTitleHeader(getString(R.string.lb_add_vehicle_title));
        imgChoosePicture = findViewById(R.id.img_choose_picture);
        btnOK = findViewById(R.id.btn_ok);
        txtOk = findViewById(R.id.txt_ok);
        btnReset = findViewById(R.id.btn_reset);
        edtAddVehicleHondaName = findViewById(R.id.edt_add_vehicle_honda_name);
        edtAddVehicleHondaNumberPlate = findViewById(R.id.edt_add_vehicle_honda_number_plate);
        edtAddVehicleHondaName.requestFocus();
        edtAddVehicleHondaBrand = findViewById(R.id.edt_add_vehicle_honda_brand);
        edtAddVehicleHondaModel = findViewById(R.id.edt_add_vehicle_honda_model);
        mImgHeader = findViewById(R.id.img_blur_header_add_info);
        typeSpinner = findViewById(R.id.spinner_type_add_new);
        colorSpinner = findViewById(R.id.spinner_color_add_new);
        layoutColor = findViewById(R.id.layout_spinner_color_add_new);
        layoutBrand = findViewById(R.id.layout_spinner_brand_add_new);
        layoutType = findViewById(R.id.layout_spinner_type_add_new);
        layoutModel = findViewById(R.id.layout_spinner_model_add_new);
        layoutImg = findViewById(R.id.ln_upload_img_info);
        // SHOW_IMPLICIT only requests the keyboard, and the system may decline while the window is
        // not yet focused.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edtAddVehicleHondaName, InputMethodManager.SHOW_IMPLICIT);
        edtAddVehicleHondaName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit, including the setText calls in initData, so a prefilled name
                // enables OK right away. Without a name extra, the state stays as the layout
                // defines it until the user types or resets.
                checkSubmit();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Turns launch extras into form contents and flags, decides the vehicle type, and wires the
     * image chooser, OK, reset and spinner touch handlers. Each extra is optional and is read only
     * when present.
     */
    private void initData() {
        finishIntent = new Intent(this, AddVehicleInformationFinishActivity.class);
        // The "name" extra fills both the name and the model fields and the vehicle's name.
        // setSelection with the text length puts the cursor at the end.
        if (getIntent() != null && getIntent().getStringExtra("name") != null) {
            String name = getIntent().getStringExtra("name");
            edtAddVehicleHondaName.setText(name);
            edtAddVehicleHondaName.setSelection(name.length());
            edtAddVehicleHondaModel.setText(name);
            edtAddVehicleHondaModel.setSelection(name.length());
            vehicle.setVehicleName(name);
        }
        if (getIntent() != null && getIntent().getStringExtra("numberPlate") != null) {
            String numberPlate = getIntent().getStringExtra("numberPlate");
            edtAddVehicleHondaNumberPlate.setText(numberPlate);
            edtAddVehicleHondaNumberPlate.setSelection(numberPlate.length());
            vehicle.setLicensePlate(numberPlate);
        }
        // When the "honda" extra is present, the brand field shows it and the color, model, type
        // and brand sections are hidden. Their values are still read at submit time if isHonDa is
        // 0.
        if (getIntent() != null && getIntent().getStringExtra("honda") != null) {
            String honda = getIntent().getStringExtra("honda");
            edtAddVehicleHondaBrand.setText(honda);
            edtAddVehicleHondaBrand.setSelection(honda.length());
            layoutColor.setVisibility(View.GONE);
            layoutModel.setVisibility(View.GONE);
            layoutType.setVisibility(View.GONE);
            layoutBrand.setVisibility(View.GONE);
        }
        if (getIntent() != null && getIntent().getStringExtra("vehicle_vin") != null) {
            mVin = getIntent().getStringExtra("vehicle_vin");
        }
        // The default 0 is never -100, so the block runs when the extra is missing. Only an
        // explicit -100 skips it, and then the fields keep 0 and false, the same values an absent
        // extra would give.
        if (getIntent() != null && getIntent().getIntExtra("isHonda", 0) != -100) {
            isHonDa = getIntent().getIntExtra("isHonda", 0);
            startWinner = getIntent().getBooleanExtra("START_WINNER", false);
            startVario = getIntent().getBooleanExtra("START_VARIO", false);
            startActive = getIntent().getBooleanExtra("START_ACTIVE", false);
        }
        if (getIntent() != null) {
            isConnected = getIntent().getBooleanExtra("isConnected", false);
        }
        // Any value other than 1, including the -1 default for a missing extra, falls into the
        // type-2 branch.
        if (getIntent() != null && getIntent().getIntExtra("type", -1) == 1) {
            vehicleType = 1;
            mImgHeader.setImageResource(R.drawable.ic_add_info_vehicle_moto);
            edtAddVehicleHondaModel.setHint("Vision");
        } else {
            vehicleType = 2;
            mImgHeader.setImageResource(R.drawable.ic_add_info_vehicle_am);
            edtAddVehicleHondaModel.setHint("CR-V");
        }
        // Request code 1 is the camera and 2 is the gallery; onActivityResult handles both.
        // Without camera permission on API 23 and above, this tap only shows the never-ask-again
        // dialog or requests the permission, and the camera does not open on the same tap.
        imgChoosePicture.setOnClickListener(v -> {
            DialogUtils.showDialogChooseImage(this, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
                @Override
                public void onCameraClick() {
                    if (ContextCompat.checkSelfPermission(AddVehicleInformationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.neverAskAgainSelected(AddVehicleInformationActivity.this, Manifest.permission.CAMERA)) {
                            PermissionUtils.displayNeverAskAgainDialog(AddVehicleInformationActivity.this);
                        } else {
                            PermissionUtils.requestPermission(AddVehicleInformationActivity.this);
                        }
                    }
                }

                @Override
                public void onGalleryClick() {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, 2);
                }

                @Override
                public void cancelButtonClick() {

                }
            });
        });
        // Trims name and plate before storing them, so leading or trailing spaces never reach the
        // server. isConnected is turned into 0 or 1 again on every press.
        btnOK.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String vehicleNameDefault = String.valueOf(edtAddVehicleHondaName.getText()).trim();
                String licensePlateDefault = String.valueOf(edtAddVehicleHondaNumberPlate.getText()).trim();
                if (vehicle != null) {
                    if (vehicle.getVin() == null) {
                        vehicle.setVin(mVin);
                    }
                    vehicle.setVehicleName(vehicleNameDefault);
                    vehicle.setLicensePlate(licensePlateDefault);

                    if (vehicle.getIsHonda() == null) {
                        vehicle.setIsHonda(isHonDa);
                    }
                    vehicle.setIsConnected(convertBooleanToInteger(isConnected));
                    if (vehicle.getVehicleType() == null) {
                        // vehicleType 2 maps to VEHICLE_AM and every other value to VEHICLE_MC.
                        // This applies only while the vehicle has no type yet.
                        if (vehicleType == 2) {
                            vehicle.setVehicleType(Constants.VEHICLE_AM);
                        } else {
                            vehicle.setVehicleType(Constants.VEHICLE_MC);
                        }
                    }
                    // isHonDa 0 takes the other-brand path. The body style is set only if a Datum
                    // is selected, and the spinner returns null when the body-style fetch never
                    // installed an adapter. The model is sent untrimmed, and a brand that is empty
                    // after trimming is sent as null.
                    if (isHonDa == 0) {
                        String vehicleColor = colorSpinner.getSelectedItem().toString();
                        vehicle.setVehicleColor(vehicleColor);
                        Datum datum = (Datum) typeSpinner.getSelectedItem();
                        if (datum != null) {
                            vehicle.setBodyStyle(datum.getId());
                        }
                        String vehicleModel = String.valueOf(edtAddVehicleHondaModel.getText());
                        vehicle.setVehicleModel(vehicleModel);
                        String vBrand = String.valueOf(edtAddVehicleHondaBrand.getText());
                        if (vBrand.trim().isEmpty()) {
                            vehicle.setVehicleBrandName(null);
                        } else {
                            vehicle.setVehicleBrandName(vBrand);
                        }
                        requestAddVehicleOtherBrand(vehicle);
                    } else {
                        requestAddVehicle(vehicle);
                    }
                }
            }
        });
        // Tapping the upload area opens the same chooser with the same request codes as tapping
        // the preview image.
        layoutImg.setOnClickListener(v -> {
            DialogUtils.showDialogChooseImage(this, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
                @Override
                public void onCameraClick() {
                    if (ContextCompat.checkSelfPermission(AddVehicleInformationActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, 1);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (PermissionUtils.neverAskAgainSelected(AddVehicleInformationActivity.this, Manifest.permission.CAMERA)) {
                            PermissionUtils.displayNeverAskAgainDialog(AddVehicleInformationActivity.this);
                        } else {
                            PermissionUtils.requestPermission(AddVehicleInformationActivity.this);
                        }
                    }
                }

                @Override
                public void onGalleryClick() {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(photoPickerIntent, 2);
                }

                @Override
                public void cancelButtonClick() {

                }
            });
        });
        // Clears the four text fields, resets both spinners to their first item, hides the preview
        // and drops the upload file and the BITMAP extra. The vehicle object keeps earlier values
        // until the next OK press. checkSubmit then disables OK because the name is empty.
        btnReset.setOnClickListener(v -> {
            edtAddVehicleHondaName.getText().clear();
            edtAddVehicleHondaBrand.getText().clear();
            edtAddVehicleHondaModel.getText().clear();
            edtAddVehicleHondaNumberPlate.getText().clear();
            typeSpinner.setSelection(0);
            colorSpinner.setSelection(0);
            imgChoosePicture.setVisibility(View.GONE);
            fileUpload = null;
            finishIntent.removeExtra(BITMAP);
            checkSubmit();
        });
        // Both spinners hide the keyboard when touched, so it does not cover the dropdown.
        colorSpinner.setOnTouchListener(mOnTouchListener);
        typeSpinner.setOnTouchListener(mOnTouchListener);
    }

    /**
     * Fetches body styles on the io scheduler and handles the result on the main thread. Only a
     * response with data and CODE_SUCCESS fills the list and creates the adapter. On any other
     * outcome the type spinner has no items, and submit simply skips the body style.
     */
    private void requestVehicleType(Integer typeId) {
        vehicleType1 = new ArrayList<>();
        apiService.getVehicleBodyStype(mTypeFullAccessToken, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleType>() {
                    @Override
                    public void onSuccess(VehicleType vehicleType) {
                        if (vehicleType != null && vehicleType.getData() != null && vehicleType.getCode() != null
                                && vehicleType.getCode().equals(Constants.CODE_SUCCESS)) {
                            vehicleType1.addAll(vehicleType.getData());
                            setupTypeSpinner();
                            spinnerTypeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Sends VIN, name and plate as text/plain parts, type, connection and isHonda as plain
     * arguments, and the photo only when fileUpload exists. The progress dialog shown here is
     * hidden in both callbacks.
     */
    private void requestAddVehicle(Vehicle vehicle) {
        showProgressDialog();
        MultipartBody.Part partImage = null;
        if (fileUpload != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), fileUpload);
            partImage = MultipartBody.Part.createFormData("vehicle_image", fileUpload.getName(), requestFile);
        }
        RequestBody vinType;
        // The vehicle's own VIN wins. mVin is the fallback when the vehicle has none.
        if (vehicle.getVin() != null) {
            vinType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getVin());
        } else {
            vinType = RequestBody.create(MediaType.parse(MediaTypeText), mVin);
        }
        RequestBody nameType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getVehicleName());
        RequestBody plateNumberType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getLicensePlate());
        apiService.registerVehicleInfoNew(mTypeFullAccessToken,
                vinType,
                nameType,
                plateNumberType,
                vehicle.getVehicleType(),
                vehicle.getIsConnected(),
                vehicle.getIsHonda(),
                partImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse vehicleResponse) {
                        hideProgressDialog();
                        Intent intentSuccess = new Intent();
                        // Only CODE_SUCCESS takes the success path. The four known error codes
                        // each show a dialog, and any other code leaves the screen open with the
                        // progress dialog hidden.
                        if (vehicleResponse != null && Constants.CODE_SUCCESS.equals(vehicleResponse.getCode())) {
                            UserProfile userProfile = Utils.getSavedUserProfile();
                            // userId stays 0 when no profile is saved, and that 0 goes into the
                            // VehicleEntity below.
                            int userId = 0;
                            if (userProfile != null) {
                                userId = userProfile.getId();
                            }
                            // Concatenation makes the label, e.g. a cubic capacity of 125 becomes
                            // "125 cc".
                            capacity = vehicleResponse.getVehicle().getVehicleInfo().getCubicCapacity() + " cc";
                            model = vehicleResponse.getVehicle().getVehicleInfo().getModelText();
                            warrantyInfo = vehicleResponse.getVehicle().getWarrantyInfo();
                            // The warranty dates change only when the response has a standard
                            // warranty. Otherwise they keep any earlier values, null at first, and
                            // goToFinish then leaves out the WARRANTY extra.
                            if (warrantyInfo != null && warrantyInfo.getStandardWarranty() != null) {
                                warrantyStart = vehicleResponse.getVehicle().getWarrantyInfo().getStandardWarranty().getStartDate();
                                warrantyEnd = vehicleResponse.getVehicle().getWarrantyInfo().getStandardWarranty().getEndDate();
                            }
                            type = vehicleResponse.getVehicle().getVehicleInfo().getBodyType();
                            // Only a connected vehicle whose isHonda and vehicle type both equal
                            // VEHICLE_MC gets a serialized VehicleEntity with "vehicleReturn" 1 in
                            // the result. Every other success returns the same key and flag extras
                            // without "vehicleData".
                            if(Constants.IS_CONNECTED.equals(vehicle.getIsConnected())
                                    && Constants.VEHICLE_MC.equals(vehicle.getIsHonda())
                                    && Constants.VEHICLE_MC.equals(vehicle.getVehicleType())) {
                                VehicleEntity data = new VehicleEntity(
                                        vehicle.getVin(),
                                        userId,
                                        vehicle.getVehicleName(),
                                        vehicle.getLicensePlate(),
                                        String.valueOf(vehicle.getVehicleType()),
                                        Constants.IS_CONNECTED.equals(vehicle.getIsConnected()),
                                        false,
                                        false,
                                        "",
                                        "",
                                        "2000",
                                        "3",
                                        "2",
                                        "0", vehicle.getModelServiceCode());
                                // The entity travels to the caller as a JSON string under
                                // "vehicleData". The caller has to parse it back with the same
                                // VehicleEntity shape.
                                String data1 = new Gson().toJson(data);

                                intentSuccess.putExtra("vehicleReturn", 1);
                                intentSuccess.putExtra("vehicleData", data1);
                                intentSuccess.putExtra("key_vehicle", vehicle.getVin());
                                intentSuccess.putExtra("key_vehicle_type", vehicle.getVehicleType());
                                intentSuccess.putExtra("key_vehicle_plate", vehicle.getLicensePlate());
                                intentSuccess.putExtra("is_add_new", true);
                                intentSuccess.putExtra("is_my_vehicle", isMyVehicle);
                                intentSuccess.putExtra(Constants.IS_WINNER, vehicleResponse.getVehicle().getIsWinner());
                                intentSuccess.putExtra(Constants.IS_MEMBER, vehicleResponse.getVehicle().getIsMember());
                                intentSuccess.putExtra(Constants.IS_VARIO, vehicleResponse.getVehicle().getIsVario());
                                intentSuccess.putExtra(Constants.IS_MEMBER_VARIO, vehicleResponse.getVehicle().getIsMemberVario());
                                intentSuccess.putExtra(Constants.IS_SHOW_POPUP_VARIO, vehicleResponse.getVehicle().getIsShowPopupVario());
                                intentSuccess.putExtra(Constants.IS_SHOW_POPUP, vehicleResponse.getVehicle().getIsShowPopup());
                                setResult(RESULT_OK, intentSuccess);
                            } else {
                                intentSuccess.putExtra("key_vehicle", vehicle.getVin());
                                intentSuccess.putExtra("key_vehicle_type", vehicle.getVehicleType());
                                intentSuccess.putExtra("key_vehicle_plate", vehicle.getLicensePlate());
                                intentSuccess.putExtra("is_add_new", true);
                                intentSuccess.putExtra("is_my_vehicle", isMyVehicle);
                                intentSuccess.putExtra(Constants.IS_WINNER, vehicleResponse.getVehicle().getIsWinner());
                                intentSuccess.putExtra(Constants.IS_MEMBER, vehicleResponse.getVehicle().getIsMember());
                                intentSuccess.putExtra(Constants.IS_SHOW_POPUP, vehicleResponse.getVehicle().getIsShowPopup());
                                intentSuccess.putExtra(Constants.IS_VARIO, vehicleResponse.getVehicle().getIsVario());
                                intentSuccess.putExtra(Constants.IS_MEMBER_VARIO, vehicleResponse.getVehicle().getIsMemberVario());
                                intentSuccess.putExtra(Constants.IS_SHOW_POPUP_VARIO, vehicleResponse.getVehicle().getIsShowPopupVario());
                                setResult(RESULT_OK, intentSuccess);
                            }
                            // With startVario, isVario 1 keeps the result already set, and 0 shows
                            // a dialog whose OK goes on to the finish flow. Without startVario,
                            // the finish flow always runs, marked with the "honda" extra.
                            if (startVario) {
                                if (vehicleResponse.getVehicle().getIsVario() == 1) {
                                    setResult(RESULT_OK, intentSuccess);
                                } else if (vehicleResponse.getVehicle().getIsVario() == 0) {
                                    DialogUtils.showDialogDefault(AddVehicleInformationActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getResources().getString(R.string.text_vario_vin_invalid_dialog), new DialogUtils.DialogListener() {
                                        @Override
                                        public void okButtonClick(Dialog dialog) {
                                            finishIntent.putExtra("honda", "honda");
                                            goToFinish();
                                            finish();
                                        }

                                        @Override
                                        public void cancelButtonClick() {

                                        }
                                    });
                                }
                            } else {
                                finishIntent.putExtra("honda", "honda");
                                goToFinish();
                            }
                            // This is reached on every success path except the Vario dialog,
                            // whose OK finishes the screen.
                            if (!(startVario && vehicleResponse.getVehicle().getIsVario() == 0)) {
                                finish();
                            }
                        } else if (vehicleResponse != null && "ERROR_EXIST".equals(vehicleResponse.getErrorCode())) {
                            DialogUtils.showDialogDefault(AddVehicleInformationActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.add_vehicle_is_exist), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (vehicleResponse != null && "MAX_ADD_VIN_MC".equals(vehicleResponse.getErrorCode())) {
                            // MAX_ADD_VIN_MC, MAX_ADD_VIN_AM and MAX_ADD_VIN show the same
                            // add_max_vehicle message, and each OK closes the screen without a
                            // result.
                            DialogUtils.showMessage(AddVehicleInformationActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (vehicleResponse != null && "MAX_ADD_VIN_AM".equals(vehicleResponse.getErrorCode())) {
                            DialogUtils.showMessage(AddVehicleInformationActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (vehicleResponse != null && "MAX_ADD_VIN".equals(vehicleResponse.getErrorCode())) {
                            DialogUtils.showMessage(AddVehicleInformationActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        }
                    }

                    // Network or parsing failures hide the progress dialog and show the shared
                    // error popup. The form stays filled, so the user can press OK again.
                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Copies the response-derived values and form values onto finishIntent, then opens either the
     * warranty activation screen or the finish screen. It does not close this activity; every
     * caller calls finish() after it.
     */
    private void goToFinish() {
        finishIntent.putExtra(CAPACITY, capacity);
        finishIntent.putExtra("type_vehicle", vehicleType);
        finishIntent.putExtra("name", vehicle.getVehicleName());
        finishIntent.putExtra("plate_number", vehicle.getLicensePlate());
        finishIntent.putExtra(MODEL, model);
        finishIntent.putExtra("PRODUCT_COLOR", color);
        // Both dates must be non-empty and not the literal text "null". For example, start "x" and
        // end "y" give the extra "x - y", while an end of "null" omits WARRANTY.
        if (!(TextUtils.isEmpty(warrantyStart)) && !(TextUtils.isEmpty(warrantyEnd))
                && !(warrantyStart.equals("null")) && !(warrantyEnd.equals("null"))) {
            String warranty = warrantyStart + " - " + warrantyEnd;
            finishIntent.putExtra(WARRANTY, warranty);
        }
        // For isHonDa 0 the selected body style's name replaces type. The other-brand response
        // never sets type, so with no selection type keeps its earlier value, null at first.
        if (isHonDa == 0) {
            Datum datum = (Datum) typeSpinner.getSelectedItem();
            if (datum != null) {
                type = datum.getName();
            }
        }
        finishIntent.putExtra("vehicle_type", type);
        // True when no standard warranty start date is known, including when warrantyInfo itself
        // was never set, as on the other-brand path.
        boolean checkWarrantyStatus = warrantyInfo == null || warrantyInfo.getStandardWarranty() == null
                || warrantyInfo.getStandardWarranty().getStartDate() == null || warrantyInfo.getStandardWarranty().getStartDate().equals("");
        // When all four conditions hold, only ActiveWarrantyActivity opens, with mVin. The extras
        // collected on finishIntent are then not delivered.
        if (startActive && checkWarrantyStatus && vehicleType == Constants.VEHICLE_MC && isHonDa == Constants.IS_HONDA) {
            Intent intent = new Intent(this, ActiveWarrantyActivity.class);
            intent.putExtra("vin", mVin);
            startActivity(intent);
        } else {
            startActivity(finishIntent);
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the spinner still opens its dropdown after
     * the keyboard is hidden.
     */
    private final View.OnTouchListener mOnTouchListener = (view, event) -> {
        Utils.hideKeyboardFrom(this, view);
        view.performClick();
        return false;
    };

    /**
     * Same multipart shape as requestAddVehicle plus brand, model, color and body style. Unlike
     * that method, the VIN part always comes from mVin, not from the vehicle.
     */
    private void requestAddVehicleOtherBrand(Vehicle vehicle) {
        showProgressDialog();
        MultipartBody.Part partImage = null;
        if (fileUpload != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), fileUpload);
            partImage = MultipartBody.Part.createFormData("vehicle_image", fileUpload.getName(), requestFile);
        }
        RequestBody vinType = RequestBody.create(MediaType.parse(MediaTypeText), mVin);
        RequestBody nameType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getVehicleName());
        RequestBody plateNumberType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getLicensePlate());
        RequestBody vModelType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getVehicleModel());
        RequestBody vColorType = RequestBody.create(MediaType.parse(MediaTypeText), vehicle.getVehicleColor());
        apiService.registerVehicleInfoOtherBrand(mTypeFullAccessToken,
                vinType,
                nameType,
                plateNumberType,
                vehicle.getVehicleType(),
                vehicle.getIsConnected(),
                vehicle.getIsHonda(),
                vehicle.getVehicleBrandName(),
                vModelType,
                vColorType,
                vehicle.getBodyStyle(),
                partImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse vehicleResponse) {
                        hideProgressDialog();
                        // Only the three vehicle-limit codes are handled as errors here. Any other
                        // response that carries a vehicle goes to the added-vehicle branch below.
                        if (vehicleResponse != null && "MAX_ADD_VIN_MC".equals(vehicleResponse.getErrorCode())) {
                            DialogUtils.showMessage(AddVehicleInformationActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (vehicleResponse != null && "MAX_ADD_VIN_AM".equals(vehicleResponse.getErrorCode())) {
                            DialogUtils.showMessage(AddVehicleInformationActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (vehicleResponse != null && "MAX_ADD_VIN".equals(vehicleResponse.getErrorCode())) {
                            DialogUtils.showMessage(AddVehicleInformationActivity.this, getString(R.string.add_max_vehicle), new DialogUtils.DialogListener() {
                                @Override
                                public void okButtonClick(Dialog dialog) {
                                    finish();
                                }

                                @Override
                                public void cancelButtonClick() {

                                }
                            });
                        } else if (vehicleResponse != null && vehicleResponse.getVehicle() != null) {
                            // The result Intent carries only the identity extras, with none of the
                            // response flags sent by requestAddVehicle. model comes from the form,
                            // since this path reads nothing else from the response.
                            Intent intentSuccess = new Intent();
                            intentSuccess.putExtra("key_vehicle", vehicle.getVin());
                            intentSuccess.putExtra("key_vehicle_type", vehicle.getVehicleType());
                            intentSuccess.putExtra("key_vehicle_plate", vehicle.getLicensePlate());
                            intentSuccess.putExtra("is_add_new", true);
                            intentSuccess.putExtra("is_my_vehicle", isMyVehicle);
                            setResult(RESULT_OK, intentSuccess);
                            model = vehicle.getVehicleModel();
                            // The startWinner check comes first, so when both it and the
                            // startVario check apply, only the VIN-invalid dialog shows. Each
                            // dialog's OK adds "honda", runs the finish flow and closes the
                            // screen.
                            if (vehicleResponse.getVehicle().getIsWinner() == 0 && startWinner) {
                                DialogUtils.showDialogDefault(AddVehicleInformationActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getResources().getString(R.string.text_vin_invalid_dialog), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog dialog) {
                                        finishIntent.putExtra("honda", "honda");
                                        goToFinish();
                                        finish();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                            } else if (vehicleResponse.getVehicle().getIsVario() == 0 && startVario) {
                                DialogUtils.showDialogDefault(AddVehicleInformationActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getResources().getString(R.string.text_vario_vin_invalid_dialog), new DialogUtils.DialogListener() {
                                    @Override
                                    public void okButtonClick(Dialog dialog) {
                                        finishIntent.putExtra("honda", "honda");
                                        goToFinish();
                                        finish();
                                    }

                                    @Override
                                    public void cancelButtonClick() {

                                    }
                                });
                            } else {
                                // The plain path adds no "honda" extra itself. finishIntent still
                                // carries one only if an earlier step on this screen put it there.
                                goToFinish();
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * hideProgressDialog and showProgressDialog bracket both registration requests; each callback
     * hides the dialog before doing anything else.
     */
    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    /**
     * Maps the boxed flag to the 0 or 1 the API takes: null gives 0, false gives 0, true gives 1.
     */
    private int convertBooleanToInteger(Boolean value) {
        if (value != null && value) {
            return 1;
        }
        return 0;
    }

    /**
     * Checks only for an empty string, so a name of spaces enables OK even though submit trims it,
     * and e.g. "  " is then sent as an empty name. getColor(int) is the older Resources overload
     * without a theme.
     */
    private void checkSubmit() {
        if (TextUtils.isEmpty(edtAddVehicleHondaName.getText().toString())) {
            btnOK.setBackgroundResource(R.drawable.bg_btn_add_vin_disable);
            txtOk.setTextColor(getResources().getColor(R.color.colorSecondItemCriteria));
            btnOK.setEnabled(false);
        } else {
            btnOK.setBackgroundResource(R.drawable.bg_btn_test_drive_am);
            txtOk.setTextColor(getResources().getColor(R.color.white));
            btnOK.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // ACTION_IMAGE_CAPTURE with no output URI returns a small bitmap in the "data"
                // extra, so the image stored here is that bitmap, not a full-size photo.
                if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    // Writes to the app cache's "images" folder. mkdir's result is ignored, and an
                    // existing folder is reused. The FileProvider URI lets the crop screen read
                    // the file.
                    File pictureDirectory = new File(this.getBaseContext().getCacheDir(), "images");
                    try {
                        pictureDirectory.mkdir();
                        File captureFile = new File(pictureDirectory, "capture_image.jpg");
                        FileOutputStream fos = null;
                        fos = new FileOutputStream(captureFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        Uri imageCaptureUri = FileProvider.getUriForFile(this.getBaseContext().getApplicationContext(), "vn.co.ralvivia.hondacrm.provider", captureFile);
                        CropImage.activity(imageCaptureUri).start(this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                try {
                    Uri fileUri = data.getData();
                    if (data.getData() != null) {
                        InputStream inputStream = this.getBaseContext().getContentResolver().openInputStream(fileUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            LogUtils.e(e.getMessage());
                        }
                        File pictureDirectory = new File(this.getBaseContext().getCacheDir(), "images");
                        try {
                            pictureDirectory.mkdir();
                            File captureFile = new File(pictureDirectory, "capture_image.jpg");
                            FileOutputStream fos = null;
                            fos = new FileOutputStream(captureFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                            Uri imageCaptureUri = FileProvider.getUriForFile(this.getBaseContext().getApplicationContext(), "vn.co.ralvivia.hondacrm.provider", captureFile);
                            CropImage.activity(imageCaptureUri).start(this);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (FileNotFoundException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Bitmap bmImg = null;
                try {
                    bmImg = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fileUpload = BitmapUtil.getFileFromBitmap(this, bmImg);
                imgChoosePicture.setImageBitmap(bmImg);
                imgChoosePicture.setVisibility(View.VISIBLE);
                finishIntent.putExtra(BITMAP, saveBitmap(bmImg));
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 into memory, then writes it to the app-private
     * file MY_IMAGE, replacing any earlier copy. It returns that name, or null when any step
     * throws, so the caller gets null instead of an exception.
     */
    private String saveBitmap(Bitmap bitmap) {
        String filename = MY_IMAGE;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            FileOutputStream fo = openFileOutput(filename, MODE_PRIVATE);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (Exception e) {
            e.printStackTrace();
            filename = null;
        }
        return filename;
    }
}
