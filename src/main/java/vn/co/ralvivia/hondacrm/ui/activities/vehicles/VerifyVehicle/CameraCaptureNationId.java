/*
 * Captures one or two photos of a document with the legacy camera API and returns their file paths
 * to the caller. The intent's title extra chooses the mode: ID cards take a front shot then a back
 * shot, while invoice and motorcycle-registration titles take a single shot. Control runs from the
 * capture button to the picture callback. The callback writes a rotated file and opens a preview
 * dialog, whose confirm or recapture buttons drive confirmImage and recaptureImage. The
 * hasCaptureBack flag decides whether confirming moves on to the back side or finishes the
 * activity. The camera is opened in onResume or after a permission grant, and released in onPause.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.vehicles.vehicles_infomation.views.OverlayNationID;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;

public class CameraCaptureNationId extends BaseActivity {

    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PICK_IMAGE_REQUEST_CODE = 12;
    private static final int MAX_NUMBER_OF_IMAGE = 2;
    private static final int PERMISSION_PICK_REQUEST_CODE = 201;
    /**
     * A single worker thread, used only for the delayed focus-mode update that initCamera
     * schedules one second after opening the camera.
     */
    private ScheduledThreadPoolExecutor autoFocusExecutor = new ScheduledThreadPoolExecutor(1);

    public static final String TITLE_KEY = "title";
    public static final String SHORT_TITLE_KEY = "SHORT_TITLE";
    public static final String IDENTITY_CARD = "Identity Card";
    public static final String INIT_VIEW_FOR_INVOICE = "init_view_for_invoice";
    public static final String BACK_IMAGE_KEY = "back_image";
    public static final String FRONT_IMAGE_KEY = "front_image";
    private String shortTitle;
    /**
     * False while the front side is still expected. Once true, the next confirmImage returns the
     * result and finishes. The single-shot modes start with it true.
     */
    private boolean hasCaptureBack = false;
    private ImageView mImgFrontId;
    private Context myContext;
    private FrameLayout cameraPreview, previewLayout;
    private ImageView btnCapture, imgPreviewDialog, imgPreviewInvoiceDialog, imgPreview, btnClose, imgCloseDialog;
    private TextView lbTitle, lbSide, tvGuide, btnConfirmImage, btnConfirmDialog, btnReCaptureDialog;
    private ImageButton btnRecapture;
    private CameraPreview mPreview;
    private Camera.PictureCallback mPicture;
    private Camera mCamera;
    /**
     * Holds the file written from the latest capture or gallery pick. The preview dialog shows it,
     * and confirmImage returns it as the back image.
     */
    private File tempFileUpload;
    /**
     * Set from tempFileUpload on the first confirm. It stays null in single-shot modes, so no
     * front extra is sent then.
     */
    private File frontSidePicture;
    private OverlayNationID viewOverlay;
    /**
     * Set from the INIT_VIEW_FOR_INVOICE extra. It chooses which preview ImageView the dialog
     * fills.
     */
    private boolean isInvoice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_capture_nation_id);
        // Keeps the display awake while the user lines up the document.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is opened here rather than in onCreate because onPause releases it. Each
        // return to the foreground must reopen it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initCamera();
        } else {
            // Runtime permission requests exist only from Android M. On older releases this branch
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If the user has blocked future prompts, a dialog is shown instead, since
                // requesting again would not show the system prompt.
                if (PermissionUtils.neverAskAgainSelected(this, Manifest.permission.CAMERA)) {
                    PermissionUtils.displayNeverAskAgainDialog(CameraCaptureNationId.this);
                } else {
                    requestPermission();
                }
            }
        }
    }

    private void initView() {
        myContext = this;
        setTitle(getIntent().getStringExtra(TITLE_KEY) != null ? getIntent().getStringExtra(TITLE_KEY) : "");
        // Falls back to the activity title when no short title is passed. The short title is
        // filled into the side label and guide text templates.
        shortTitle = getIntent().getStringExtra(SHORT_TITLE_KEY) != null ? getIntent().getStringExtra(SHORT_TITLE_KEY) : String.valueOf(getTitle());
        cameraPreview = (FrameLayout) findViewById(R.id.cPreview1);
        previewLayout = (FrameLayout) findViewById(R.id.layout_preview_img);
        imgPreview = findViewById(R.id.img_preview);
        lbTitle = findViewById(R.id.lb_title);
        lbTitle.setText(getTitle());
        lbSide = findViewById(R.id.lb_front_side);
        lbSide.setText(String.format(getString(R.string.lb_front_side_template), shortTitle));
        tvGuide = findViewById(R.id.tv_guide);
        tvGuide.setText(String.format(getString(R.string.lb_guide_national_id), shortTitle));
        btnCapture = findViewById(R.id.btn_capture);
        btnCapture.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The progress dialog stays up until the picture callback hides it after writing
                // the file.
                DialogUtils.showDialogLoadProgress(myContext);
                mCamera.takePicture(null, null, mPicture);
            }
        });
        btnClose = findViewById(R.id.btn_back);
        btnClose.setOnClickListener(v -> finish());
        btnConfirmImage = findViewById(R.id.btn_confirm_photo);
        btnConfirmImage.setOnClickListener(v -> confirmImage());
        btnRecapture = findViewById(R.id.btn_recapture);
        btnRecapture.setOnClickListener(v -> recaptureImage());

        mImgFrontId = (ImageView) findViewById(R.id.img_front_id);
        viewOverlay = (OverlayNationID) findViewById(R.id.mview_overlay);

        // These comparisons call equals on the title extra, so callers are expected to always pass
        // TITLE_KEY. At most one of the three titles can match.
        if (getIntent() != null) {
            if (getIntent().getStringExtra(TITLE_KEY).equals(getString(R.string.text_vehicle_registration))) {
                mImgFrontId.setVisibility(View.GONE);
                // The vehicle-registration mode keeps the two-sided flow but hides the card
                // illustration and uses the registration text as the short title.
                shortTitle = getString(R.string.text_vehicle_registration);
            }
            if (getIntent().getStringExtra(TITLE_KEY).equals(getString(R.string.dwr_text_invoice_image))) {
                mImgFrontId.setImageDrawable(ContextCompat.getDrawable(myContext, R.drawable.ic_dwr_invoice));
                lbSide.setText(getString(R.string.dwr_text_invoice_image));
                tvGuide.setText(shortTitle);
                // Starting with hasCaptureBack true makes the first confirm return a single image,
                // with no front-side step.
                hasCaptureBack = true;
                setBorderCameraColor();
            }
            if (getIntent().getStringExtra(TITLE_KEY).equals(getString(R.string.dwr_text_mc_registration))) {
                mImgFrontId.setImageDrawable(ContextCompat.getDrawable(myContext, R.drawable.ic_dwr_mc_registration));
                lbSide.setText(getString(R.string.dwr_text_mc_registration));
                tvGuide.setText(shortTitle);
                hasCaptureBack = true;
                setBorderCameraColor();
            }
        }
        initViewForInvoice();
    }

    private void initViewForInvoice(){
        // Defaults to false when the extra is absent, leaving the overlay in its normal layout.
        isInvoice = getIntent().getBooleanExtra(INIT_VIEW_FOR_INVOICE, false);
        if (isInvoice){
            viewOverlay.initViewForInvoice();
        }
    }
    /**
     * Tints the six corner-frame images white. SRC_ATOP keeps each image's alpha shape and
     * replaces only its colour.
     */
    private void setBorderCameraColor() {
        ImageView img_vertical_top_left = findViewById(R.id.img_vertical_top_left);
        ImageView img_horizontal_top_left = findViewById(R.id.img_horizontal_top_left);
        ImageView img_vertical_bottom_left = findViewById(R.id.img_vertical_bottom_left);
        ImageView img_horizontal_bottom_left = findViewById(R.id.img_horizontal_bottom_left);
        ImageView img_vertical_top_right = findViewById(R.id.img_vertical_top_right);
        ImageView img_horizontal_top_right = findViewById(R.id.img_horizontal_top_right);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        img_vertical_top_left.setColorFilter(colorFilter);
        img_horizontal_top_left.setColorFilter(colorFilter);
        img_vertical_bottom_left.setColorFilter(colorFilter);
        img_horizontal_bottom_left.setColorFilter(colorFilter);
        img_vertical_top_right.setColorFilter(colorFilter);
        img_horizontal_top_right.setColorFilter(colorFilter);
    }

    private void initCamera() {
        try {
            // The null check keeps repeated calls from opening the camera twice. releaseCamera
            // resets the field so the camera can be reopened later.
            if (mCamera == null) {
                mCamera = Camera.open(); //camera instance
                // This runs on the executor thread one second after opening. It switches to
                // continuous-picture focus only when the device lists that mode as supported.
                autoFocusExecutor.schedule(() -> {
                    Camera.Parameters parameters = mCamera.getParameters();
                    if (parameters.getSupportedFocusModes()
                            .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    }

                    mCamera.setParameters(parameters);
                }, 1000, TimeUnit.MILLISECONDS);

                // Rotates the preview by 90 degrees to match a portrait screen. RotateBitmap
                // applies the same turn to the saved picture.
                mCamera.setDisplayOrientation(90);

                mPreview = new CameraPreview(myContext, mCamera);

                cameraPreview.addView(mPreview);

                //set Autofocus
                Camera.Parameters param = mCamera.getParameters();
                param.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(param);

                // The callback is created fresh with each camera so that the capture button always
                // passes a callback to takePicture.
                mPicture = getPictureCallback();
                mCamera.startPreview();
            }
        } catch (Exception ex) {
            // Any failure while opening or configuring the camera is only logged, which leaves
            // mCamera as whatever was assigned before the failure.
            LogUtils.e(ex.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera for other apps. onResume reopens it.
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            // The preview callback is cleared before release so no frame callbacks arrive after
            // the camera is gone.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    private Camera.PictureCallback getPictureCallback() {
        return new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The camera stops its preview after takePicture. Releasing it and calling
                // initCamera brings back a live preview for a recapture or the back side.
                releaseCamera();
                initCamera();
                // The JPEG bytes are decoded, rotated, written to a file, then recycled. Only the
                // file is kept, so the full bitmap is not held in memory.
                Bitmap bitmap = RotateBitmap(data);
                tempFileUpload = BitmapUtil.getFileFromBitmap(myContext, bitmap);
                bitmap.recycle();
                DialogUtils.hideDialogLoadProgress();
                previewImage();
            }
        };
    }

    /**
     * Decodes the JPEG and returns a copy turned 90 degrees clockwise, which swaps width and
     * height. For example, a 4000×3000 decode becomes 3000×4000. Filtering is off, which is enough
     * for a right-angle turn.
     */
    public static Bitmap RotateBitmap(byte[] data) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        Bitmap bMap = BitmapFactory.decodeByteArray(data, 0, data.length);
        return Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), bMap.getHeight(), matrix,
                false);
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case (PERMISSION_REQUEST_CODE): {
                // An empty grantResults array, as when the request is cancelled, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // This repeats initCamera's setup but fixes the preview at 500×500 pixels and
                    // does not schedule the delayed focus check.
                    if (mCamera == null) {
                        mCamera = Camera.open();
                        mCamera.setDisplayOrientation(90);
                        mPreview = new CameraPreview(myContext, mCamera);
                        mPreview.setLayoutParams(new FrameLayout.LayoutParams(500, 500));
                        cameraPreview.addView(mPreview);

                        //set Autofocus
                        Camera.Parameters parameters = mCamera.getParameters();
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        mCamera.setParameters(parameters);

                        mPicture = getPictureCallback();
                        mCamera.startPreview();
                    }
                } else {
                    // Records the refusal so that a later onResume can detect the never-ask-again
                    // state. The activity then closes, since it cannot work without the camera.
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick goes through the same path as a capture: it is written to tempFileUpload
        // and previewed. Any failure while loading it is ignored and nothing is shown.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    tempFileUpload = BitmapUtil.getFileFromBitmap(this, bitmap);
                    bitmap.recycle();
                    previewImage();
                    return;
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void previewImage() {
        final Dialog dialog = new Dialog(this);
        // requestFeature must run before setContentView, because window features cannot be changed
        // once content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_preview_image);
        if (dialog.getWindow() != null) {
            // The dialog is 90% of the screen width. For example, a 1080-pixel-wide display gives
            // 972 pixels, with height wrapping the content.
            int screenWidth = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.90f);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        btnReCaptureDialog = dialog.findViewById(R.id.btn_recapture_preview_dialog);
        btnConfirmDialog = dialog.findViewById(R.id.btn_confirm_preview_dialog);
        imgPreviewDialog = dialog.findViewById(R.id.img_preview_dialog);
        imgPreviewInvoiceDialog = dialog.findViewById(R.id.img_preview_dialog_invoice);
        imgCloseDialog = dialog.findViewById(R.id.btn_close_img_confirm_dialog);
        // The dialog is shown before the image loads. Glide fills the chosen view when decoding
        // finishes.
        dialog.show();
        if (!isInvoice) {
            imgPreviewInvoiceDialog.setVisibility(View.GONE);
            imgPreviewDialog.setVisibility(View.VISIBLE);
            // Both caches are skipped so Glide reads the file as it now is on disk, not a copy
            // cached from an earlier load.
            Glide.with(myContext)
                    .load(tempFileUpload.getAbsoluteFile())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgPreviewDialog);
        } else {
            imgPreviewDialog.setVisibility(View.GONE);
            imgPreviewInvoiceDialog.setVisibility(View.VISIBLE);
            Glide.with(myContext)
                    .load(tempFileUpload.getAbsoluteFile())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgPreviewInvoiceDialog);
        }
        // While hasCaptureBack is false, confirming leads to the back-side shot, so the button is
        // given the next-photo label.
        if (!hasCaptureBack) {
            // capturing side 1
            btnConfirmDialog.setText(getString(R.string.lb_confirm_next_photo));
        }
        btnConfirmDialog.setOnClickListener(v -> {
            confirmImage();
            dialog.dismiss();
        });
        btnReCaptureDialog.setOnClickListener(v -> {
            recaptureImage();
            dialog.dismiss();
        });
        // Closing the dialog is treated the same as asking to recapture.
        imgCloseDialog.setOnClickListener(v -> {
            recaptureImage();
            dialog.dismiss();
        });
    }

    private void confirmImage() {
        // First confirm in two-sided mode: it keeps the current file as the front and resets the
        // screen for the back-side shot. It then returns without finishing.
        if (!hasCaptureBack) {
            hasCaptureBack = true;
            lbSide.setText(String.format(getString(R.string.lb_back_side_template), shortTitle));
            frontSidePicture = tempFileUpload;
            cameraPreview.setVisibility(View.VISIBLE);
            previewLayout.setVisibility(View.INVISIBLE);
            btnCapture.setVisibility(View.VISIBLE);
            btnConfirmImage.setVisibility(View.INVISIBLE);
            mImgFrontId.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_national_id_capture_back));
            btnConfirmImage.setText(getString(R.string.lb_confirm));
            btnRecapture.setVisibility(View.INVISIBLE);
            tvGuide.setText(String.format(getString(R.string.lb_guide_national_id_back), shortTitle));
            return;
        }
        // The starting intent is reused, so the caller gets back its own extras plus the image
        // paths.
        Intent intent = getIntent();
        if (frontSidePicture != null) {
            intent.putExtra(FRONT_IMAGE_KEY, frontSidePicture.getAbsolutePath());
        }

        // In single-shot modes this one path is the only image. It is still stored under
        // BACK_IMAGE_KEY.
        intent.putExtra(BACK_IMAGE_KEY, tempFileUpload.getAbsolutePath());

        setResult(RESULT_OK, intent);
        finish();
    }

    private void recaptureImage() {
        cameraPreview.setVisibility(View.VISIBLE);
        previewLayout.setVisibility(View.INVISIBLE);
        btnCapture.setVisibility(View.VISIBLE);
        btnRecapture.setVisibility(View.INVISIBLE);
        // The guide text depends on which side is being retaken. The front-side branch also
        // restores the single-shot layout when the title names an invoice or a motorcycle
        // registration.
        if (!hasCaptureBack) {
            tvGuide.setText(String.format(getString(R.string.lb_guide_national_id), shortTitle));
            if (getIntent() != null && getIntent().getStringExtra(TITLE_KEY).equals(getString(R.string.dwr_text_invoice_image))) {
                mImgFrontId.setImageDrawable(ContextCompat.getDrawable(myContext, R.drawable.ic_dwr_invoice));
                lbSide.setText(getString(R.string.dwr_text_invoice_image));
                tvGuide.setText(shortTitle);
                hasCaptureBack = true;
                setBorderCameraColor();
            }
            if (getIntent() != null && getIntent().getStringExtra(TITLE_KEY).equals(getString(R.string.dwr_text_mc_registration))) {
                mImgFrontId.setImageDrawable(ContextCompat.getDrawable(myContext, R.drawable.ic_dwr_mc_registration));
                lbSide.setText(getString(R.string.dwr_text_mc_registration));
                tvGuide.setText(shortTitle);
                hasCaptureBack = true;
                setBorderCameraColor();
            }
        } else {
            // Reached when retaking the back side, and also in single-shot modes, because
            // hasCaptureBack is already true there.
            tvGuide.setText(String.format(getString(R.string.lb_guide_national_id_back), shortTitle));
        }
        btnConfirmImage.setVisibility(View.INVISIBLE);
    }
}
