/*
 * Collects photo paths for the document groups of one of two purchase cases, shows them as
 * horizontal thumbnail lists, and sends them with the note and VIN as one multipart request. Five
 * lists live for the life of the screen. currentGroups picks the two or three lists the selected
 * case needs, and both the send button's state and the upload order come from it. A capture button
 * records its list in capturing, asks for the camera permission if needed, and starts a camera
 * screen; that screen's result is written back into the same list. Adapter size callbacks and the
 * radio group both lead to updateState, which recomputes visibility and the enabled state from the
 * lists each time.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import vn.co.ralvivia.hondacrm.databinding.ActivityVerifyVehicleInforBinding;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ImageVerifyVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

/**
 * Asks Honda to confirm the ownership of a VIN with photos of the owner's papers. A vehicle bought
 * new needs the identity card and the registration; one bought second-hand also needs the bill of
 * sale. "VEHICLE" names the vehicle and "VERIFY_TYPE" says whether a request is created
 * (Constants.CREATE_REQUEST_VERIFY) or an existing one is sent again (EDIT_REQUEST_VERIFY).
 */
public class VerifyVehicleActivity extends BaseActivity implements ImageVerifyVehicleAdapter.OnClickImage {

    /**
     * The chosen purchase case is sent as is to requestVerifyVehicle, so the server receives 1 for
     * bought new and 2 for second-hand.
     */
    private static final int BUY_NEW = 1;
    private static final int BUY_BACK = 2;
    /**
     * Request code for both camera screens; onActivityResult ignores results under any other code.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Only permission results under this code can reopen the camera in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 200;

    private ActivityVerifyVehicleInforBinding binding;
    private Vehicle mVehicle;
    /**
     * Decides whether a request id is sent and whether the finish screen opens after a successful
     * send.
     */
    private int verifyType;
    /**
     * The radio group listener only ever sets this to BUY_NEW or BUY_BACK.
     */
    private int buyCase = BUY_NEW;

    /**
     * Each group's photo paths, shared with its thumbnail list.
     */
    private final List<String> identityCardBuyNew = new ArrayList<>();
    /**
     * Each list is a separate object, and the code tells them apart with ==, because two empty
     * lists would be equal by equals.
     */
    private final List<String> registrationBuyNew = new ArrayList<>();
    private final List<String> identityCardBuyBack = new ArrayList<>();
    private final List<String> billOfSaleBuyBack = new ArrayList<>();
    private final List<String> registrationBuyBack = new ArrayList<>();
    /**
     * The group the camera was opened for.
     */
    private List<String> capturing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyVehicleInforBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeader(getString(R.string.verify_vehicle_information));
        // A missing extra counts as creating a new request.
        verifyType = getIntent().getIntExtra("VERIFY_TYPE", Constants.CREATE_REQUEST_VERIFY);
        // From API 33 the typed getParcelableExtra is used; older systems only have the untyped
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mVehicle = getIntent().getParcelableExtra("VEHICLE", Vehicle.class);
        } else {
            mVehicle = getIntent().getParcelableExtra("VEHICLE");
        }
        // The note field is pre-filled only when a vehicle with a non-null note came in; otherwise
        // it starts empty.
        if (mVehicle != null && mVehicle.getNote() != null) {
            binding.editVerifyNote.setText(mVehicle.getNote());
        }

        // Each adapter gets the live list, so adds and clears made later in onActivityResult show
        // once the adapter is notified.
        setupGroup(binding.recycleIdentityCardBuyNew, identityCardBuyNew);
        setupGroup(binding.recycleVehiclePapersBuyNew, registrationBuyNew);
        setupGroup(binding.recycleIdentityCardBuyBack, identityCardBuyBack);
        setupGroup(binding.recycleBillOfSaleBuyBack, billOfSaleBuyBack);
        setupGroup(binding.recycleVehicleRegistrationBuyBack, registrationBuyBack);

        // Each button passes its own list object; openCamera uses it both to pick the camera
        // screen and to route the result.
        binding.btnCaptureIdentityCardBuyNew.setOnClickListener(v -> openCamera(identityCardBuyNew));
        binding.btnCaptureVehicleRegistrationBuyNew.setOnClickListener(v -> openCamera(registrationBuyNew));
        binding.btnCaptureIdentityCardBuyBack.setOnClickListener(v -> openCamera(identityCardBuyBack));
        binding.btnCaptureSaleContactBuyBack.setOnClickListener(v -> openCamera(billOfSaleBuyBack));
        binding.btnCaptureVehicleRegistrationBuyBack.setOnClickListener(v -> openCamera(registrationBuyBack));

        binding.btnGuidelineIdentityCardBuyNew.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos));
        binding.btnGuidelineIdentityCardBuyBack.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos));
        binding.btnGuidelineVehicleRegistrationBuyNew.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos_vehicle_registration));
        binding.btnGuidelineVehicleRegistrationBuyBack.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos_vehicle_registration));
        binding.btnGuidelineSaleContactBuyBack.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos_bill));

        binding.radioGroupBuyCase.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the buy-back button means bought new, including the -1
            // that a cleared group reports.
            buyCase = checkedId == binding.radioBuyBack.getId() ? BUY_BACK : BUY_NEW;
            updateState();
        });
        // Checking this button fires the listener above only if the selection changes, so
        // updateState runs again below in case it did not.
        binding.radioBuyNew.setChecked(true);
        binding.btnSendRequestVerify.setOnClickListener(v -> sendRequest());
        updateState();
    }

    private void setupGroup(RecyclerView recyclerView, List<String> images) {
        // The activity is the adapter's click target, so tapping a thumbnail reaches onClickImage.
        ImageVerifyVehicleAdapter adapter = new ImageVerifyVehicleAdapter(images, this);
        // The size value is ignored; any change recomputes the whole screen state.
        adapter.setSizeChange(size -> updateState());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Bought new gives [identity card, registration]; second-hand gives [identity card, bill of
     * sale, registration]. This order drives both the completeness check and the upload order.
     */
    private List<List<String>> currentGroups() {
        List<List<String>> groups = new ArrayList<>();
        groups.add(buyCase == BUY_NEW ? identityCardBuyNew : identityCardBuyBack);
        if (buyCase == BUY_BACK) {
            groups.add(billOfSaleBuyBack);
        }
        groups.add(buyCase == BUY_NEW ? registrationBuyNew : registrationBuyBack);
        return groups;
    }

    /**
     * Shows the chosen case's groups, each thumbnail list only when it has photos, and allows
     * sending once every group of that case has at least one.
     */
    private void updateState() {
        // The lists of the hidden case are not cleared, so switching back shows their photos
        // again.
        binding.layoutCaseBuyNew.setVisibility(buyCase == BUY_NEW ? View.VISIBLE : View.GONE);
        binding.layoutCaseBuyBack.setVisibility(buyCase == BUY_BACK ? View.VISIBLE : View.GONE);
        // All five lists are updated, not only the visible case, so the hidden case is already
        // right when it is shown.
        showIfFilled(binding.recycleIdentityCardBuyNew, identityCardBuyNew);
        showIfFilled(binding.recycleVehiclePapersBuyNew, registrationBuyNew);
        showIfFilled(binding.recycleIdentityCardBuyBack, identityCardBuyBack);
        showIfFilled(binding.recycleBillOfSaleBuyBack, billOfSaleBuyBack);
        showIfFilled(binding.recycleVehicleRegistrationBuyBack, registrationBuyBack);
        // Starts true and is cleared by any empty group. For example, second-hand with 2 identity
        // photos, 0 bill pages and 2 registration photos leaves it false.
        boolean complete = true;
        for (List<String> group : currentGroups()) {
            complete &= !group.isEmpty();
        }
        binding.btnSendRequestVerify.setEnabled(complete);
        binding.txtSendRequest.setEnabled(complete);
    }

    private void showIfFilled(RecyclerView recyclerView, List<String> images) {
        recyclerView.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showGuide(int layoutId) {
        // Each tap creates and shows a new DialogGuide for the given layout.
        new DialogGuide(layoutId).show(getSupportFragmentManager(), null);
    }

    /**
     * The identity card and the registration are taken front and back; the bill of sale may take
     * several pages.
     */
    private void openCamera(List<String> group) {
        // Stored before the permission check, so a grant in onRequestPermissionsResult can reopen
        // the camera for the same group.
        capturing = group;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When neverAskAgainSelected reports true, displayNeverAskAgainDialog is shown instead
            // of a new request. Either way this call returns without starting the camera.
            if (PermissionUtils.neverAskAgainSelected(this, Manifest.permission.CAMERA)) {
                PermissionUtils.displayNeverAskAgainDialog(this);
            } else {
                PermissionUtils.requestPermission(this);
            }
            return;
        }
        Intent intent;
        // Compared by reference: only the bill-of-sale list uses the multi-page camera. That
        // camera is told how many pages exist so far, for example 3 after three earlier pages.
        if (group == billOfSaleBuyBack) {
            intent = new Intent(this, CameraCustom.class);
            intent.putExtra(CameraCustom.NUMBER_CAPTURED_KEY, group.size());
            intent.putExtra(CameraCustom.TITLE_KEY, getString(R.string.text_vehicle_papers));
        } else {
            intent = new Intent(this, CameraCaptureNationId.class);
            // Any list other than the two identity card lists is a registration; only the identity
            // card also gets a short title.
            boolean identityCard = group == identityCardBuyNew || group == identityCardBuyBack;
            intent.putExtra(CameraCaptureNationId.TITLE_KEY, getString(identityCard ? R.string.text_identity_card : R.string.text_vehicle_registration));
            if (identityCard) {
                intent.putExtra(CameraCaptureNationId.SHORT_TITLE_KEY, getString(R.string.text_identity_card_short));
            }
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // Reopening needs a grant in the first result and a remembered group. Anything else,
        // including the empty result array of a dismissed prompt, goes to setShouldShowStatus.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && capturing != null) {
            openCamera(capturing);
        } else {
            PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
        }
    }

    /**
     * A front-and-back capture replaces the group's photos; bill-of-sale pages are added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code, missing data or no remembered group leaves
        // every list unchanged.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || capturing == null) {
            return;
        }
        // Bill-of-sale pages are appended, so earlier pages stay; a null list adds nothing.
        if (capturing == billOfSaleBuyBack) {
            ArrayList<String> images = data.getStringArrayListExtra(CameraCustom.IMAGE_KEY);
            if (images != null) {
                capturing.addAll(images);
            }
        } else if (data.getStringExtra(CameraCaptureNationId.BACK_IMAGE_KEY) != null) {
            // Reached only when a back image came back. The old photos are dropped first, so the
            // group ends as [front, back], or [back] alone when no front path is present.
            capturing.clear();
            if (data.getStringExtra(CameraCaptureNationId.FRONT_IMAGE_KEY) != null) {
                capturing.add(data.getStringExtra(CameraCaptureNationId.FRONT_IMAGE_KEY));
            }
            capturing.add(data.getStringExtra(CameraCaptureNationId.BACK_IMAGE_KEY));
        }
        // Each list's adapter hears of the change and calls updateState.
        for (RecyclerView recyclerView : new RecyclerView[]{binding.recycleIdentityCardBuyNew, binding.recycleVehiclePapersBuyNew,
                binding.recycleIdentityCardBuyBack, binding.recycleBillOfSaleBuyBack, binding.recycleVehicleRegistrationBuyBack}) {
            // The loop does not check which list changed; notifying the unchanged adapters only
            // redraws them.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Photos go as image[0..n] in the order identity card, bill of sale, registration.
     */
    private void sendRequest() {
        // Only the chosen case's lists are flattened, so photos kept in the hidden case are never
        // uploaded.
        List<String> files = new ArrayList<>();
        for (List<String> group : currentGroups()) {
            files.addAll(group);
        }
        MultipartBody.Part[] imageParts = new MultipartBody.Part[files.size()];
        for (int index = 0; index < files.size(); index++) {
            File file = new File(files.get(index));
            // For second-hand with 2 identity photos, 3 bill pages and 2 registration photos, the
            // parts are named image[0]–image[1], image[2]–image[4] and image[5]–image[6].
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            imageParts[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image[%d]", index),
                    file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        MediaType text = MediaType.parse("text/plain");
        String noteText = String.valueOf(binding.editVerifyNote.getText()).trim();
        // A blank or whitespace-only note is passed as null rather than as an empty text part.
        RequestBody note = TextUtils.isEmpty(noteText) ? null : RequestBody.create(text, noteText);
        // A missing vehicle or VIN sends an empty VIN text.
        RequestBody vin = RequestBody.create(text, mVehicle != null && mVehicle.getVin() != null ? mVehicle.getVin() : "");
        // A request id is sent only when editing, taken from the vehicle's id; creating sends
        // null.
        Integer requestId = verifyType == Constants.EDIT_REQUEST_VERIFY && mVehicle != null ? mVehicle.getId() : null;
        Integer vehicleType = mVehicle != null ? mVehicle.getVehicleType() : null;

        DialogUtils.showDialogLoadProgress(this);
        // The upload runs on the io scheduler and the callbacks on the main thread, where views
        // and dialogs are touched.
        apiService.requestVerifyVehicle(mTypeFullAccessToken, requestId, vin, vehicleType, buyCase, note, imageParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        DialogUtils.hideDialogLoadProgress();
                        // Success needs a non-null code equal to 1; a null response or a null code
                        // counts as failure.
                        if (response != null && response.getCode() != null && response.getCode() == 1) {
                            // Only a new request opens the finish screen; both paths then report
                            // RESULT_OK and close this screen.
                            if (verifyType == Constants.CREATE_REQUEST_VERIFY) {
                                startActivity(new Intent(VerifyVehicleActivity.this, VerifyVehicleFinishActivity.class));
                            }
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // ERROR_EXIST selects the already-exists message, and every other
                            // failure, including a null response, gets the generic one. The dialog
                            // only dismisses itself, and this screen stays open.
                            boolean exists = response != null && "ERROR_EXIST".equals(response.getErrorCode());
                            DialogUtils.showDialogDefault(VerifyVehicleActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                                    getString(exists ? R.string.request_exist : R.string.request_fail), new DialogUtils.DialogListener() {
                                        @Override
                                        public void okButtonClick(Dialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void cancelButtonClick() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void onClickImage(String imagePath) {
        // The tapped photo's path goes to the zoom screen under the extra key "image".
        Intent intent = new Intent(this, ZoomImageVerify.class);
        intent.putExtra("image", imagePath);
        startActivity(intent);
    }
}
