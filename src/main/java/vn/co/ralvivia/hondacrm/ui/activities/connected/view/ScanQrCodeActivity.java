/*
 * Scans with the back camera through CameraX and sends a readable member code to the server.
 * onCreate reads the group id and owner VIN, then starts the camera either at once or after the
 * permission result. QRCodeImageAnalyzer, given this activity as its listener, reports from the
 * analysis thread, and onQRCodeFound moves to the main thread, where isHandlingCode gates every
 * code. A parsed code goes to addMember: success returns the name and finishes, while a refusal or
 * a bad code opens showMessageDialog. onDestroy cancels the request and releases the camera and
 * the executor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ActivityScanQrCodeBinding;
import vn.co.ralvivia.hondacrm.databinding.DialogAddMemberBinding;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.connected.MyQrCode;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.QRCodeFoundListener;
import vn.co.ralvivia.hondacrm.utils.QRCodeImageAnalyzer;

/**
 * Adds a vehicle to a riding group by scanning the QR code that MyQRCodeActivity shows on the
 * member's phone (JSON with vin, name and model). On success the member's name goes back to
 * HondaGroupActivity under NAME_MEMBER_KEY.
 */
public class ScanQrCodeActivity extends BaseActivity implements QRCodeFoundListener {
    public static final String NAME_MEMBER_KEY = "NAME_MEMBER_KEY";
    /**
     * Request code that onRequestPermissionsResult matches to tell this request from others.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 10;

    private ActivityScanQrCodeBinding binding;
    /**
     * Holds the addMember request so onDestroy can unsubscribe it before its callback touches a
     * finished screen.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * A single thread, so frames are analysed one at a time and off the main thread.
     */
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();
    private ProcessCameraProvider cameraProvider;
    private int groupId;
    private String ownerVin;
    /** One code is handled at a time; scanning resumes once its dialog is closed. */
    private boolean isHandlingCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQrCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 when the intent carries no group id; the value is sent to the server as it is.
        groupId = getIntent().getIntExtra(HondaGroupActivity.GROUP_ID_KEY, -1);
        ownerVin = getIntent().getStringExtra(HondaGroupActivity.VIN_KEY);
        binding.btnClose.setOnClickListener(v -> finish());

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result, as when the request is interrupted, counts as a denial and closes
            // the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                finish();
            }
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The provider arrives asynchronously. The listener runs on the main executor, where
        // binding to the lifecycle has to happen.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
            } catch (ExecutionException | InterruptedException e) {
                // Without a provider the screen stays open with no preview, and only the close
                // button leaves it.
                LogUtils.e(e.getMessage());
                return;
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(analysisExecutor, new QRCodeImageAnalyzer(this));
            cameraProvider.unbindAll();
            // Bound to this activity's lifecycle, so the camera stops and starts along with the
            // screen.
            cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
        }, ContextCompat.getMainExecutor(this));
    }

    @Override
    public void onQRCodeFound(String qrCode) {
        // The analyzer calls from its own thread. Running on the main thread keeps every read and
        // write of isHandlingCode on one thread, where the dismiss listener and request callbacks
        // also run.
        runOnUiThread(() -> {
            // A code held in view is found in frame after frame. While one is in progress, all
            // others are dropped, and none is handled once finish() has been called.
            if (isHandlingCode || isFinishing()) return;
            isHandlingCode = true;
            MyQrCode member = parseQrCode(qrCode);
            // Gson returns null for empty text, and a JSON object without vin gives a null vin;
            // both cases show the error dialog.
            if (member == null || TextUtils.isEmpty(member.getVin())) {
                showMessageDialog(getString(R.string.error), null);
            } else {
                addMember(member);
            }
        });
    }

    @Override
    public void qrCodeNotFound() {
        // A frame without a readable code (QRCodeImageAnalyzer logged why): nothing to show, the
        // camera goes on with the next frame.
    }

    private MyQrCode parseQrCode(String qrCode) {
        try {
            return new Gson().fromJson(qrCode, MyQrCode.class);
        } catch (JsonSyntaxException e) {
            // Text that is not a JSON object lands here and is treated like a code without a vin.
            return null;
        }
    }

    private void addMember(MyQrCode member) {
        showProgressBar();
        // The call runs on the IO scheduler and reports on the main thread, using the inherited
        // apiService and mTypeFullAccessToken.
        compositeSubscription.add(apiService.addMember(mTypeFullAccessToken, groupId, member.getVin(), ownerVin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        hideProgressBar();
                        // isHandlingCode stays true on success, so no further frame is handled
                        // before the screen closes.
                        if (response != null && response.isSuccess()) {
                            Intent data = new Intent();
                            data.putExtra(NAME_MEMBER_KEY, member.getName());
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            // A refusal shows the server's message, and a null response leaves the
                            // message empty. Closing this dialog resets isHandlingCode.
                            showMessageDialog(getString(R.string.error), response == null ? null : response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        // Reset here at once because the popup shown next is not the dialog whose
                        // dismiss listener resets the flag, so scanning resumes right away.
                        isHandlingCode = false;
                        showPopupRequestError(error);
                    }
                }));
    }

    private void showMessageDialog(String title, String message) {
        Dialog dialog = new Dialog(this);
        DialogAddMemberBinding dialogBinding = DialogAddMemberBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogBinding.txtTitle.setText(title);
        dialogBinding.txtMessage.setText(message);
        dialogBinding.btnOk.setOnClickListener(v -> dialog.dismiss());
        // The only reset for bad codes and refusals. Dismissing by the OK button or the back key
        // resumes scanning.
        dialog.setOnDismissListener(d -> isHandlingCode = false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.clear();
        if (cameraProvider != null) {
            // Null when the camera never started, as while the permission request is still
            // pending.
            cameraProvider.unbindAll();
        }
        // Unbinding first stops frames from reaching the executor before shutdown makes it refuse
        // new work.
        analysisExecutor.shutdown();
        super.onDestroy();
    }
}
