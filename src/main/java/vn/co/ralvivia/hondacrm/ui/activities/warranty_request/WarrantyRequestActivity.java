/*
 * Collects photos of vehicle papers (up to 10) and of an identity card (front and back, up to 2)
 * through camera activities, then uploads them as a multipart warranty request with the VIN and an
 * optional note. Each capture button records its section in capctureOption, checks the camera
 * permission and starts a camera activity with request code 1. onActivityResult and
 * onRequestPermissionsResult both read capctureOption to know which section the result belongs to.
 * The two path lists are shared with their adapters, and the adapters' size callback recomputes
 * visibility, which capture buttons are enabled, and whether sending is allowed. Response code 1
 * closes the screen with RESULT_OK. An existing request or any other failure closes it without a
 * result once the dialog is confirmed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_request;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCaptureNationId;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCustom;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.ZoomImageVerify;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ImageVerifyVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantyRequestActivity extends BaseActivity implements ImageVerifyVehicleAdapter.OnClickImage {

    private ApiService mApiService;
    private String mTypeFullAccessToken;
    private ImageVerifyVehicleAdapter imageVerifyVehiclePapersAdapter, imageVerifyIdentityCardAdapter;
    private RecyclerView rvImageVerifyVehiclePapers, rvImageVerifyIdentityCard;
    private ImageView mImgGuidelineVehiclePapers;
    private ImageView mImgGuidelineIdentityCard;
    private TextView mBtnCaptureVehiclePapers, mBtnCaptureIdentityCard, mBtnSendRequest;
    private EditText mEdtNoteWarranty;
    private final int OPTION_VEHICLE_PAPERS = 1;
    private final int OPTION_IDENTITY_CARD = 2;
    /**
     * Photo limit for vehicle papers, checked both on button click and when the size callback
     * re-enables the button.
     */
    private final int MAX_IMAGE = 10;
    /**
     * The identity card needs exactly front and back, so two is both the cap and the size one
     * capture produces.
     */
    private final int IDENTITY_CARD_MAX_IMAGE = 2;

    /**
     * Stays 0 until a capture button is pressed. It must keep its value across the permission
     * prompt and the camera round trip, because both callbacks switch on it, and with 0 neither
     * callback does anything.
     */
    private int capctureOption = 0;
    /**
     * These lists are passed to the adapters by reference, so the adapters show whatever is added
     * here once they are notified.
     */
    private List<String> fileListVehiclePapers = new ArrayList<>();
    private List<String> fileListIdentityCard = new ArrayList<>();
    private String mVIN = "";
    /**
     * Sent as the active type of the request; stays ACTIVE_WARRANTY when the extra is absent.
     */
    private Integer mActiveType = Constants.ACTIVE_WARRANTY;
    /**
     * Both flags change only in mOnSizeChange and together decide whether the send button is
     * enabled.
     */
    private boolean isVehiclePapersHasImage = false;
    private boolean isIdentityCardHasImage = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_request);
        setTitleHeader(getString(R.string.lb_warranty_request));
        if(getIntent()!= null){
            mActiveType = getIntent().getIntExtra("active_type", Constants.ACTIVE_WARRANTY);
            mVIN = getIntent().getStringExtra("vin");
        }
        initData();
        initView();
    }

    private void initData(){
        mApiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
    }

    private void initView() {
        setActionFloatingButton(false, null);
        mBtnCaptureVehiclePapers = findViewById(R.id.btnCaptureImageVehiclePapers);
        mBtnCaptureIdentityCard =  findViewById(R.id.btnCaptureImageIdentityCard);
        mBtnSendRequest = findViewById(R.id.btnSendRequestVerify);
        mImgGuidelineVehiclePapers = findViewById(R.id.btn_guideline_vehicle_papers);
        mImgGuidelineIdentityCard = findViewById(R.id.btn_guideline_identity_card);
        mEdtNoteWarranty = findViewById(R.id.edt_note_warranty_request);
        rvImageVerifyVehiclePapers = findViewById(R.id.recycle_warranty_request_vehicle_papers);
        rvImageVerifyIdentityCard = findViewById(R.id.recycle_warranty_request_identity_card);
        imageVerifyVehiclePapersAdapter = new ImageVerifyVehicleAdapter(fileListVehiclePapers, this);
        imageVerifyIdentityCardAdapter = new ImageVerifyVehicleAdapter(fileListIdentityCard, this);
        rvImageVerifyVehiclePapers.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        rvImageVerifyVehiclePapers.setAdapter(imageVerifyVehiclePapersAdapter);
        rvImageVerifyIdentityCard.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        rvImageVerifyIdentityCard.setAdapter(imageVerifyIdentityCardAdapter);
        // One callback serves both adapters; it ignores the index and recomputes both sections on
        // every change.
        imageVerifyVehiclePapersAdapter.setSizeChange(mOnSizeChange);
        imageVerifyIdentityCardAdapter.setSizeChange(mOnSizeChange);

        // Sending stays disabled until the size callback finds at least one photo in each section.
        mBtnSendRequest.setEnabled(false);

        mBtnCaptureVehiclePapers.setOnClickListener(view -> {
            // At 10 photos the click only shows a dialog and returns before capctureOption
            // changes, so a later permission result still targets the earlier section.
            if(fileListVehiclePapers != null && fileListVehiclePapers.size() >= MAX_IMAGE){
                DialogUtils.showDialogConfirmLogin(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                        "The maximum number of photos is " + MAX_IMAGE);
                return;
            }
            capctureOption = OPTION_VEHICLE_PAPERS;
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(WarrantyRequestActivity.this, CameraCustom.class);
                // The camera screen receives the current count; for example, with 7 papers already
                // stored it gets 7.
                cameraIntent.putExtra("number_captured", fileListVehiclePapers.size());
                cameraIntent.putExtra("title", getString(R.string.text_vehicle_papers));
                startActivityForResult(cameraIntent, 1);
            } else {
                // Before Android M the camera permission is granted at install, so the not-granted
                // branch only acts on M and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.neverAskAgainSelected(WarrantyRequestActivity.this, Manifest.permission.CAMERA)) {
                        PermissionUtils.displayNeverAskAgainDialog(WarrantyRequestActivity.this);
                    } else {
                        // The grant is handled in onRequestPermissionsResult, which starts the
                        // camera for the section stored in capctureOption just above.
                        PermissionUtils.requestPermission(WarrantyRequestActivity.this);
                    }
                }
            }
        });

        mBtnCaptureIdentityCard.setOnClickListener(view -> {
            // A full identity section blocks a new capture; a photo must be removed first.
            if(fileListIdentityCard != null && fileListIdentityCard.size() >= IDENTITY_CARD_MAX_IMAGE){
                DialogUtils.showDialogConfirmLogin(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                        "The maximum number of photos is " + IDENTITY_CARD_MAX_IMAGE);
                return;
            }
            capctureOption = OPTION_IDENTITY_CARD;
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(WarrantyRequestActivity.this,
                        CameraCaptureNationId.class);
                cameraIntent.putExtra("title", getString(R.string.text_identity_card));
                cameraIntent.putExtra("SHORT_TITLE", getString(R.string.text_identity_card_short));
                startActivityForResult(cameraIntent, 1);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.neverAskAgainSelected(WarrantyRequestActivity.this, Manifest.permission.CAMERA)) {
                        PermissionUtils.displayNeverAskAgainDialog(WarrantyRequestActivity.this);
                    } else {
                        PermissionUtils.requestPermission(WarrantyRequestActivity.this);
                    }
                }
            }

        });

        mImgGuidelineVehiclePapers.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestGuideTakeVehiclePaper();
            }
        });

        mImgGuidelineIdentityCard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                requestGuideTakeNationIdPhoto();
            }
        });


        mBtnSendRequest.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                SendWarrantyRequest();
            }
        });
    }

    /**
     * Reads the current sizes of both lists. For example, 3 papers and 0 identity photos show only
     * the papers row, keep both capture buttons enabled and leave sending disabled.
     */
    private final ImageVerifyVehicleAdapter.OnSizeChange mOnSizeChange = index -> {

        if(fileListVehiclePapers.size() > 0){
            isVehiclePapersHasImage = true;
            rvImageVerifyVehiclePapers.setVisibility(View.VISIBLE);
        }else{
            isVehiclePapersHasImage = false;
            rvImageVerifyVehiclePapers.setVisibility(View.GONE);
        }

        // Disabled once 10 paper photos exist, and enabled again when the count drops below 10.
        mBtnCaptureVehiclePapers.setEnabled(fileListVehiclePapers.size() < MAX_IMAGE);

        if(fileListIdentityCard.size() > 0){
            isIdentityCardHasImage = true;
            rvImageVerifyIdentityCard.setVisibility(View.VISIBLE);
        }else{
            isIdentityCardHasImage = false;
            rvImageVerifyIdentityCard.setVisibility(View.GONE);
        }

        mBtnCaptureIdentityCard.setEnabled(fileListIdentityCard.size() < IDENTITY_CARD_MAX_IMAGE);

        // Both sections must have at least one photo before sending is allowed.
        mBtnSendRequest.setEnabled(isIdentityCardHasImage && isVehiclePapersHasImage);

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        // Only request code 200 is handled; other codes are ignored.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This repeats the launch the capture button would have done, using the section
                // saved before the prompt.
                switch (capctureOption) {
                    case OPTION_IDENTITY_CARD:
                        Intent cameraIntent = new Intent(WarrantyRequestActivity.this, CameraCaptureNationId.class);
                        cameraIntent.putExtra("title", getString(R.string.text_identity_card));
                        cameraIntent.putExtra("SHORT_TITLE", getString(R.string.text_identity_card_short));
                        startActivityForResult(cameraIntent, 1);
                        break;
                    case OPTION_VEHICLE_PAPERS:
                        cameraIntent = new Intent(WarrantyRequestActivity.this, CameraCustom.class);
                        cameraIntent.putExtra("number_captured", fileListVehiclePapers.size());
                        cameraIntent.putExtra("title", getString(R.string.text_vehicle_papers));
                        startActivityForResult(cameraIntent, 1);
                        break;
                }
            } else {
                // A denial, or an empty result from a cancelled prompt, records the camera
                // permission status through PermissionUtils, and no camera is started.
                PermissionUtils.setShouldShowStatus(WarrantyRequestActivity.this, Manifest.permission.CAMERA);
            }
        }
    }

    private void SendWarrantyRequest(){
        DialogUtils.showDialogLoadProgress(this);
        // Paper photos come first and identity photos after them, which fixes the part indices.
        // With 3 papers and 2 identity photos, image[0] to image[2] are papers and image[3] and
        // image[4] are the card.
        List<String> files = new ArrayList<>(fileListVehiclePapers.size() + fileListIdentityCard.size());

        files.addAll(fileListVehiclePapers);
        files.addAll(fileListIdentityCard);
        MultipartBody.Part[] imageParts = new MultipartBody.Part[files.size()];
        for (int index = 0; index < files.size(); index++) {
            File file = new File(files.get(index));
            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
            // Locale.ENGLISH keeps the index digits in ASCII whatever the device locale, so the
            // field names stay image[0], image[1] and so on.
            imageParts[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image[%d]", index), file.getName(), reqFile);
        }
        RequestBody vin = RequestBody.create(MediaType.parse("text/plain"), mVIN);
        // An empty note is sent as a null part instead of an empty text body.
        RequestBody note = null;
        if (!String.valueOf(mEdtNoteWarranty.getText()).isEmpty()) {
            note = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(mEdtNoteWarranty.getText()));
        }

        mApiService.warrantyRequest(mTypeFullAccessToken, note, mActiveType, imageParts, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        DialogUtils.hideDialogLoadProgress();
                        // Only code 1 counts as success; a null response or a null code falls
                        // through to the failure branches.
                        if (response != null && response.getCode() != null && response.getCode() == 1) {
                            DialogUtils.showDialogDefault(WarrantyRequestActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                                    getString(R.string.request_successfull), new DialogUtils.DialogListener() {
                                        @Override
                                        public void okButtonClick(Dialog dialog) {
                                            // RESULT_OK is set only here; the other branches
                                            // finish without setting a result, so the caller gets
                                            // the default RESULT_CANCELED.
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }

                                        @Override
                                        public void cancelButtonClick() {
                                        }
                                    });
                        } else {
                            // Calling equals on the constant handles a null error code without an
                            // exception.
                            if (response != null && "ERROR_EXIST".equals(response.getErrorCode())) {
                                DialogUtils.showDialogDefault(WarrantyRequestActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                                        getString(R.string.request_exist), new DialogUtils.DialogListener() {
                                            @Override
                                            public void okButtonClick(Dialog dialog) {
                                                finish();
                                            }

                                            @Override
                                            public void cancelButtonClick() {
                                            }
                                        });
                            } else {
                                DialogUtils.showDialogDefault(WarrantyRequestActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                                        getString(R.string.request_fail), new DialogUtils.DialogListener() {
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
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On a network error the screen stays open with both lists intact, so the
                        // user can send again.
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });

    }

    private void requestGuideTakeNationIdPhoto() {
        FragmentManager fm = getSupportFragmentManager();
        DialogGuide dialog = new DialogGuide(R.layout.dialog_guide_take_photos);
        dialog.show(fm, null);
    }

    private void requestGuideTakeVehiclePaper() {
        FragmentManager fm = getSupportFragmentManager();
        DialogGuide dialog = new DialogGuide(R.layout.dialog_guide_take_photos_vehicle_papers);
        dialog.show(fm, null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both camera screens use request code 1, so capctureOption is what tells their results
        // apart.
        if (requestCode == 1) {
            // A result is accepted if either the "images" list or "front_image" is present; the
            // branch taken by capctureOption then reads only its own keys.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                    && (data.getExtras().getStringArrayList("images") != null || data.getStringExtra("front_image") != null)) {
                switch (capctureOption) {
                    case OPTION_IDENTITY_CARD:
                        // Clearing first makes a new identity capture replace the old front and
                        // back rather than add to them, which keeps the list at two entries.
                        fileListIdentityCard.clear();
                        fileListIdentityCard.add(data.getStringExtra("front_image"));
                        fileListIdentityCard.add( data.getStringExtra("back_image"));
                        rvImageVerifyIdentityCard.setVisibility(View.VISIBLE);
                        imageVerifyIdentityCardAdapter.notifyDataSetChanged();
                        break;
                    case OPTION_VEHICLE_PAPERS:
                        // Paper photos are appended to those already stored, so several captures
                        // add up toward the 10-photo limit.
                        fileListVehiclePapers.addAll( data.getExtras().getStringArrayList("images") );
                        rvImageVerifyVehiclePapers.setVisibility(View.VISIBLE);
                        imageVerifyVehiclePapersAdapter.notifyDataSetChanged();
                        break;
                }

            }
        }
    }

    @Override
    public void onClickImage(String imagePath) {
        Intent popupImageVerify = new Intent(this, ZoomImageVerify.class);
        popupImageVerify.putExtra("image", imagePath);
        startActivity(popupImageVerify);
    }
}
