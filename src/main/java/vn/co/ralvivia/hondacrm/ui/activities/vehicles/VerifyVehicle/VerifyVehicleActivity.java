package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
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
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ImageVerifyVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Asks Honda to verify the ownership of a vehicle ("VEHICLE") with photos of the owner's papers.
 * A vehicle bought new needs the identity card and the vehicle registration; one bought second
 * hand also needs the bill of sale. "VERIFY_TYPE" tells a new request (CREATE_REQUEST_VERIFY)
 * from a correction of a pending one (EDIT_REQUEST_VERIFY); both end with RESULT_OK once sent.
 */
public class VerifyVehicleActivity extends BaseActivity implements ImageVerifyVehicleAdapter.OnClickImage {

    private static final int REQUEST_CAPTURE = 1;
    private static final int MAX_IMAGE = 10;
    private static final int BUY_NEW = 1;
    private static final int BUY_BACK = 2;

    private ActivityVerifyVehicleInforBinding binding;
    private Vehicle vehicle;
    private int verifyType = Constants.CREATE_REQUEST_VERIFY;

    /**
     * The lists are shared with their adapters, so they are changed in place.
     */
    private final List<String> identityCardBuyNew = new ArrayList<>();
    private final List<String> vehiclePapersBuyNew = new ArrayList<>();
    private final List<String> identityCardBuyBack = new ArrayList<>();
    private final List<String> vehicleRegistrationBuyBack = new ArrayList<>();
    private final List<String> billOfSaleBuyBack = new ArrayList<>();

    /**
     * The list the running capture fills, and the adapter showing it.
     */
    private List<String> captureList;
    private RecyclerView captureRecycler;
    private boolean captureBothSides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyVehicleInforBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            vehicle = getIntent().getParcelableExtra(ViewVerifyVehicleActivity.VEHICLE, Vehicle.class);
        } else {
            vehicle = getIntent().getParcelableExtra(ViewVerifyVehicleActivity.VEHICLE);
        }
        verifyType = getIntent().getIntExtra("VERIFY_TYPE", Constants.CREATE_REQUEST_VERIFY);
        binding.top.tvTitle.setText(R.string.verify_vehicle_information);
        binding.top.btnBack.setOnClickListener(v -> onBackPressed());
        initView();
    }

    private void initView() {
        if (vehicle != null && !TextUtils.isEmpty(vehicle.getNote())) {
            binding.editVerifyNote.setText(vehicle.getNote());
        }
        setUpList(binding.recycleIdentityCardBuyNew, identityCardBuyNew);
        setUpList(binding.recycleVehiclePapersBuyNew, vehiclePapersBuyNew);
        setUpList(binding.recycleIdentityCardBuyBack, identityCardBuyBack);
        setUpList(binding.recycleVehicleRegistrationBuyBack, vehicleRegistrationBuyBack);
        setUpList(binding.recycleBillOfSaleBuyBack, billOfSaleBuyBack);

        binding.radioGroupBuyCase.setOnCheckedChangeListener((group, checkedId) -> {
            boolean buyNew = checkedId == R.id.radio_buy_new;
            binding.layoutCaseBuyNew.setVisibility(buyNew ? View.VISIBLE : View.GONE);
            binding.layoutCaseBuyBack.setVisibility(buyNew ? View.GONE : View.VISIBLE);
            updateSendButton();
        });
        binding.radioBuyNew.setChecked(true);

        binding.btnCaptureIdentityCardBuyNew.setOnClickListener(v ->
                capture(identityCardBuyNew, binding.recycleIdentityCardBuyNew, true, getString(R.string.text_identity_card)));
        binding.btnCaptureVehicleRegistrationBuyNew.setOnClickListener(v ->
                capture(vehiclePapersBuyNew, binding.recycleVehiclePapersBuyNew, true, getString(R.string.text_vehicle_registration)));
        binding.btnCaptureIdentityCardBuyBack.setOnClickListener(v ->
                capture(identityCardBuyBack, binding.recycleIdentityCardBuyBack, true, getString(R.string.text_identity_card)));
        binding.btnCaptureVehicleRegistrationBuyBack.setOnClickListener(v ->
                capture(vehicleRegistrationBuyBack, binding.recycleVehicleRegistrationBuyBack, true, getString(R.string.text_vehicle_registration)));
        binding.btnCaptureSaleContactBuyBack.setOnClickListener(v ->
                capture(billOfSaleBuyBack, binding.recycleBillOfSaleBuyBack, false, getString(R.string.text_sale_contract)));

        binding.btnGuidelineIdentityCardBuyNew.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos));
        binding.btnGuidelineIdentityCardBuyBack.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos));
        binding.btnGuidelineVehicleRegistrationBuyNew.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos_vehicle_papers));
        binding.btnGuidelineVehicleRegistrationBuyBack.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos_vehicle_papers));
        binding.btnGuidelineSaleContactBuyBack.setOnClickListener(v -> showGuide(R.layout.dialog_guide_take_photos_vehicle_papers));

        binding.btnSendRequestVerify.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                sendRequest();
            }
        });
        updateSendButton();
    }

    private void setUpList(RecyclerView recyclerView, List<String> images) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageVerifyVehicleAdapter adapter = new ImageVerifyVehicleAdapter(images, this);
        adapter.setSizeChange(size -> {
            recyclerView.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            updateSendButton();
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);
    }

    private boolean isBuyNew() {
        return binding.radioBuyNew.isChecked();
    }

    /**
     * Every paper of the chosen case needs at least one photo.
     */
    private void updateSendButton() {
        boolean ready = isBuyNew()
                ? !identityCardBuyNew.isEmpty() && !vehiclePapersBuyNew.isEmpty()
                : !identityCardBuyBack.isEmpty() && !vehicleRegistrationBuyBack.isEmpty() && !billOfSaleBuyBack.isEmpty();
        binding.btnSendRequestVerify.setEnabled(ready);
        binding.btnSendRequestVerify.setAlpha(ready ? 1f : 0.5f);
    }

    /**
     * Cards (both sides) go through CameraCaptureNationId, which returns the pair and replaces the
     * list; other papers go through CameraCustom, whose photos are added to the list.
     */
    private void capture(List<String> list, RecyclerView recyclerView, boolean bothSides, String title) {
        if (!bothSides && list.size() >= MAX_IMAGE) {
            DialogUtils.showDialogConfirmLogin(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                    "The maximum number of photos is " + MAX_IMAGE);
            return;
        }
        captureList = list;
        captureRecycler = recyclerView;
        captureBothSides = bothSides;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, bothSides ? CameraCaptureNationId.class : CameraCustom.class);
            intent.putExtra(CameraCustom.TITLE_KEY, title);
            if (bothSides) {
                intent.putExtra(CameraCaptureNationId.SHORT_TITLE_KEY, title);
            } else {
                intent.putExtra(CameraCustom.NUMBER_CAPTURED_KEY, list.size());
            }
            startActivityForResult(intent, REQUEST_CAPTURE);
        } else if (PermissionUtils.neverAskAgainSelected(this, Manifest.permission.CAMERA)) {
            PermissionUtils.displayNeverAskAgainDialog(this);
        } else {
            PermissionUtils.requestPermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE || resultCode != RESULT_OK || data == null || captureList == null) {
            return;
        }
        if (captureBothSides) {
            List<String> sides = new ArrayList<>();
            for (String side : Arrays.asList(data.getStringExtra(CameraCaptureNationId.FRONT_IMAGE_KEY),
                    data.getStringExtra(CameraCaptureNationId.BACK_IMAGE_KEY))) {
                if (side != null) {
                    sides.add(side);
                }
            }
            if (sides.isEmpty()) {
                return;
            }
            captureList.clear();
            captureList.addAll(sides);
        } else {
            ArrayList<String> images = data.getStringArrayListExtra(CameraCustom.IMAGE_KEY);
            if (images != null) {
                captureList.addAll(images);
            } else if (data.getStringExtra(CameraCustom.BACK_IMAGE_KEY) != null) {
                captureList.add(data.getStringExtra(CameraCustom.BACK_IMAGE_KEY));
            }
        }
        captureRecycler.getAdapter().notifyDataSetChanged();
    }

    private void showGuide(int layoutId) {
        new DialogGuide(layoutId).show(getSupportFragmentManager(), null);
    }

    /**
     * The photos of the chosen case go as image[0], image[1], ... in the order of the screen.
     */
    private void sendRequest() {
        List<String> files = new ArrayList<>();
        if (isBuyNew()) {
            files.addAll(identityCardBuyNew);
            files.addAll(vehiclePapersBuyNew);
        } else {
            files.addAll(identityCardBuyBack);
            files.addAll(vehicleRegistrationBuyBack);
            files.addAll(billOfSaleBuyBack);
        }
        MultipartBody.Part[] imageParts = new MultipartBody.Part[files.size()];
        for (int index = 0; index < files.size(); index++) {
            File file = new File(files.get(index));
            imageParts[index] = MultipartBody.Part.createFormData(String.format(Locale.ENGLISH, "image[%d]", index),
                    file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        MediaType text = MediaType.parse("text/plain");
        RequestBody vin = RequestBody.create(text, vehicle == null || vehicle.getVin() == null ? "" : vehicle.getVin());
        String noteText = String.valueOf(binding.editVerifyNote.getText()).trim();
        RequestBody note = noteText.isEmpty() ? null : RequestBody.create(text, noteText);

        DialogUtils.showDialogLoadProgress(this);
        ApiClient.getClient(this).create(ApiService.class)
                .requestVerifyVehicle(PrefUtils.getFullTypeAccessToken(this), vin, note,
                        isBuyNew() ? BUY_NEW : BUY_BACK, verifyType, imageParts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        DialogUtils.hideDialogLoadProgress();
                        if (response != null && Constants.CODE_SUCCESS.equals(response.getCode())) {
                            setResult(Activity.RESULT_OK);
                            if (verifyType == Constants.CREATE_REQUEST_VERIFY) {
                                startActivity(new Intent(VerifyVehicleActivity.this, VerifyVehicleFinishActivity.class));
                            }
                            finish();
                        } else {
                            DialogUtils.showDialogDefault(VerifyVehicleActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f,
                                    getString(R.string.request_fail), new DialogUtils.DialogListener() {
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
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void onClickImage(String imagePath) {
        Intent intent = new Intent(this, ZoomImageVerify.class);
        intent.putExtra("image", imagePath);
        startActivity(intent);
    }
}
