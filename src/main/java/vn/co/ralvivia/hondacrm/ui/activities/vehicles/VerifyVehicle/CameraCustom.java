/*
 * Shows a live camera preview, lets the user capture a photo or accept an image delivered back
 * under PICK_IMAGE_REQUEST_CODE, writes it to a file and displays it for review. The flow is:
 * onResume checks the camera permission and runs initCamera, the capture button calls takePicture,
 * the picture callback writes the rotated image to tempFileUpload, and previewImage switches the
 * screen to review mode. From review, recapture discards the shot, the next-photo button appends
 * its path to photoList, and done returns photoList plus the last file path to the caller. The
 * camera is released in onPause and reopened in onResume, so mCamera is null whenever the activity
 * is in the background.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

public class CameraCustom extends BaseActivity {
    /**
     * Boolean extra; when true, the next-photo button stays hidden during review, so done is the
     * only way to keep the shot.
     */
    public static final String WARRANTY_INVOICE = "warranty_invoice";
    /**
     * Once numberCaptured reaches this value, the next-photo button is disabled.
     */
    private static final int MAX_NUMBER_OF_IMAGE = 10;
    public static final String TITLE_KEY = "title";
    /**
     * Seeds numberCaptured, so the cap also counts images the caller reports as already taken.
     */
    public static final String NUMBER_CAPTURED_KEY = "number_captured";
    public static final String IMAGE_KEY = "images";
    /**
     * Result extra holding the path of the most recently previewed file.
     */
    public static final String BACK_IMAGE_KEY = "back_image";
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PERMISSION_PICK_REQUEST_CODE = 201;
    /**
     * The only request code that onActivityResult handles.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 12;

    private TextView lbTitle;

    private ImageView btnCapture;//chup anh
    private ImageButton btnRecapture;//chup lai
    private ImageView btnClose;//quay lai
    private TextView btnDone;//hoan thanh
    private FrameLayout cameraPreview;//chup
    private FrameLayout previewLayout;//xem
    private ImageView imgPreview;//xem

    private Camera mCamera;
    private CameraPreview mPreview;
    private Camera.PictureCallback mPicture;
    private Context myContext;
    /**
     * True while a previewed image is shown and not yet in photoList; confirmImages checks it so
     * the same path is not added twice.
     */
    private boolean isPreviewing = false;
    /**
     * Replaced by every capture or pick; it always refers to the latest previewed image.
     */
    private File tempFileUpload;
    private int numberCaptured;
    private ArrayList<String> photoList;
    /**
     * Single-thread executor that runs the delayed focus-mode task off the main thread.
     */
    private ScheduledThreadPoolExecutor autoFocusExecutor = new ScheduledThreadPoolExecutor(1);
    private TextView btnConfirmPhoto;//Tiep tuc
    private boolean isWarrantyInvoice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_camera);
        // Keeps the display on while the camera screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initData();
        initView();
    }

    private void initData() {
        isWarrantyInvoice = getIntent().getBooleanExtra(WARRANTY_INVOICE, false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs on each return to the foreground, so this reopens the camera that onPause
        // released.
        if (ContextCompat.checkSelfPermission(CameraCustom.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        } else {
            // Before Android M, permissions are granted at install time, so this branch only
            // matters on M and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If this helper returns true, its own dialog is shown instead of a system
                // permission request.
                if (PermissionUtils.neverAskAgainSelected(this, Manifest.permission.CAMERA)) {
                    PermissionUtils.displayNeverAskAgainDialog(this);
                } else {
                    requestPermission();
                }
            }
        }
    }

    private void initView() {
        myContext = this;
        numberCaptured = getIntent().getIntExtra(NUMBER_CAPTURED_KEY, 0);

        // Falls back to an empty title when the caller sends none.
        String title = "";
        if (getIntent().getStringExtra(TITLE_KEY) != null) {
            title = getIntent().getStringExtra(TITLE_KEY);
        }
        setTitle(title);
        photoList = new ArrayList<>();

        lbTitle = findViewById(R.id.lb_title);
        lbTitle.setText(getTitle());

        cameraPreview = findViewById(R.id.cPreview1);
        previewLayout = findViewById(R.id.layout_preview_img);
        imgPreview = findViewById(R.id.img_preview);
        btnCapture = findViewById(R.id.btn_capture);
        // The progress dialog opened here is hidden in the picture callback; the third argument of
        // takePicture receives the JPEG bytes.
        btnCapture.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogUtils.showDialogLoadProgress(myContext);
                mCamera.takePicture(null, null, mPicture);
            }
        });

        btnClose = findViewById(R.id.btn_back);
        btnClose.setOnClickListener(v -> {
            finish();
        });

        btnDone = findViewById(R.id.btn_done);
        btnDone.setOnClickListener(v -> {
            confirmImages();
        });

        btnConfirmPhoto = findViewById(R.id.btn_confirm_photo);
        btnConfirmPhoto.setOnClickListener(v ->
                confirmNextPhoto()
        );

        btnRecapture = findViewById(R.id.btn_recapture);
        btnRecapture.setOnClickListener(v ->
                recaptureImage()
        );
    }

    private void initCamera() {
        try {
            // The guard keeps repeated onResume calls, or the picture callback, from opening a
            // second camera.
            if (mCamera == null) {
                // Create an instance of Camera
                mCamera = Camera.open();// attempt to get a Camera instance

                // One second after opening, continuous-picture focus is applied again, but only if
                // the camera lists it as supported.
                autoFocusExecutor.schedule(() -> {
                        Camera.Parameters parameters = mCamera.getParameters();
                        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        }
                        mCamera.setParameters(parameters);

                }, 1000, TimeUnit.MILLISECONDS);


                // Rotates the preview 90 degrees for portrait display; RotateBitmap applies the
                // same turn to the saved image.
                mCamera.setDisplayOrientation(90);

                // Create our Preview view and set it as the content of our activity.
                mPreview = new CameraPreview(myContext, mCamera);
                cameraPreview.addView(mPreview);

                // Sets the focus mode at once; the delayed task above sets it again.
                Camera.Parameters mParam = mCamera.getParameters();
                mParam.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(mParam);

                // Built only after the camera is open; the capture button uses it.
                mPicture = getPictureCallback();
                mCamera.startPreview();
            }
        } catch (Exception e) {
            // Failures are only logged; the activity stays open.
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Stops the preview, clears the callback, then releases; nulling mCamera lets
            // initCamera open it again.
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    private Camera.PictureCallback getPictureCallback() {
        return new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview stops after a picture is taken, so the camera is released and
                // reopened to restart the live view for the next shot.
                releaseCamera();
                initCamera();
                Bitmap bitmap = RotateBitmap(data);
                tempFileUpload = BitmapUtil.getFileFromBitmap(myContext, bitmap);
                // The bitmap has already been written to the file, so its memory is freed here.
                bitmap.recycle();

                DialogUtils.hideDialogLoadProgress();
                previewImage();
            }
        };
    }

    /**
     * Decodes the JPEG bytes and returns a copy turned 90 degrees clockwise. For example, a
     * 4000x3000 decode becomes 3000x4000.
     */
    public static Bitmap RotateBitmap(byte[] data) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap getdata = BitmapFactory.decodeByteArray(data, 0, data.length);
        getdata = Bitmap.createBitmap(getdata, 0, 0, getdata.getWidth(), getdata.getHeight(), matrix, false);
        return getdata;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(CameraCustom.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults array counts as a denial, just like an explicit refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Opens and sets up the camera the same way initCamera does, but without the
                    // delayed focus task.
                    if (mCamera == null) {
                        // Create an instance of Camera
                        mCamera = Camera.open();// attempt to get a Camera instance

                        mCamera.setDisplayOrientation(90);

                        // Create our Preview view and set it as the content of our activity.
                        mPreview = new CameraPreview(myContext, mCamera);
                        cameraPreview.addView(mPreview);

                        Camera.Parameters mParam = mCamera.getParameters();
                        mParam.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        mCamera.setParameters(mParam);

                        mPicture = getPictureCallback();
                        mCamera.startPreview();
                    }
                } else {
                    // Records the denial through PermissionUtils, then closes the screen.
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_IMAGE_REQUEST_CODE:
                // Only a successful result that carries a content URI is decoded.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        tempFileUpload = BitmapUtil.getFileFromBitmap(this, bitmap);
                        bitmap.recycle();
                        previewImage();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }

    private void previewImage() {
        // Marks the shown file as not yet added to photoList.
        isPreviewing = true;

        // Memory and disk caches are skipped, so Glide decodes the file afresh each time instead
        // of showing an earlier result.
        Glide.with(myContext).
                load(tempFileUpload.getAbsoluteFile()).
                skipMemoryCache(true).
                diskCacheStrategy(DiskCacheStrategy.NONE).
                into(imgPreview);
        // INVISIBLE hides the preview while keeping its layout space.
        cameraPreview.setVisibility(View.INVISIBLE);
        previewLayout.setVisibility(View.VISIBLE);
        btnCapture.setVisibility(View.INVISIBLE);
        btnRecapture.setVisibility(View.VISIBLE);
        setVisibleBtnNexPhoto();
        btnDone.setVisibility(View.VISIBLE);

        // The count goes up on every preview, including shots later discarded with recapture. For
        // example, a start value of 8 reaches 10 after two previews, which disables next-photo.
        numberCaptured++;

        if (numberCaptured >= MAX_NUMBER_OF_IMAGE) {
            // Nothing in this class enables the button again.
            btnConfirmPhoto.setEnabled(false);
            btnConfirmPhoto.setBackground(getDrawable(R.drawable.button_disable));
        }
    }

    private void setVisibleBtnNexPhoto() {
        if (isWarrantyInvoice) {
            btnConfirmPhoto.setVisibility(View.INVISIBLE);
        } else {
            btnConfirmPhoto.setVisibility(View.VISIBLE);
        }
    }

    private void confirmNextPhoto() {
        // Keeps the current file, then returns to live mode, where done stays visible because
        // photoList is now non-empty.
        photoList.add(tempFileUpload.getAbsolutePath());
        isPreviewing = false;
        recaptureImage();
    }

    private void confirmImages() {
        // After confirmNextPhoto, isPreviewing is false, so an image already kept is not added
        // again.
        if (isPreviewing) {
            photoList.add(tempFileUpload.getAbsolutePath());
        }

        // Reuses the launching intent, so the caller also gets back the extras it sent, such as
        // the title and the count.
        Intent intent = getIntent();
        intent.putStringArrayListExtra(IMAGE_KEY, photoList);
        // This is the last previewed file, even if the user discarded it with recapture.
        intent.putExtra(BACK_IMAGE_KEY, tempFileUpload.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    private void recaptureImage() {
        isPreviewing = false;
        cameraPreview.setVisibility(View.VISIBLE);
        previewLayout.setVisibility(View.INVISIBLE);
        btnCapture.setVisibility(View.VISIBLE);
        btnRecapture.setVisibility(View.INVISIBLE);
        btnConfirmPhoto.setVisibility(View.INVISIBLE);
        // Done is shown only once at least one image has been kept.
        btnDone.setVisibility(photoList.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
