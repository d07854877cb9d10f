/*
 * Screen that either creates a new group or edits an existing one, chosen by the CREATE_KEY
 * boolean in the launching intent. The user sets a name, a description and an avatar taken with
 * the camera or picked from the gallery, and each chosen picture is written to a file kept in
 * fileUpload. Pressing the button sends the avatar file, VIN, name and description as one
 * multipart request on an IO thread, and the result is handled on the main thread. A created group
 * leads to the group screen once a success dialog is dismissed. An edit, or a back press, returns
 * to the caller with RESULT_OK.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.HondaGroup;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.AddGroupSuccessDialog;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.SimpleTextWatcher;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class CreateGroupActivity extends BaseActivity {
    public static final String TAG = CreateGroupActivity.class.getSimpleName();
    /**
     * Intent extra keys read in onCreate. VIN_KEY is also passed on to HondaGroupActivity after a
     * group is created.
     */
    public static final String VIN_KEY = "VIN_KEY";
    public static final String CREATE_KEY = "CREATE_KEY";
    public static final String HONDA_GROUP_KEY = "HONDA_GROUP_KEY";

    private static final int REQUEST_CAMERA_CODE = 1;
    private static final int REQUEST_PICK_PHOTO_CODE = 2;
    private static final int RC_CAMERA = 123;

    private ImageView imgAvatar;
    private CircleImageView imgEditAvatar;
    private Button btnCreate;
    private EditText edtGroupName, edtGroupDescription;

    /**
     * fileUpload stays null until a photo is taken or picked, or until the button builds it from
     * the displayed avatar. requestFile is rebuilt from fileUpload on every press.
     */
    private RequestBody requestFile;
    private File fileUpload;

    private String vin;
    /**
     * True means create mode. False means edit mode, in which editHondaGroup is read from the
     * intent and used to prefill the form and supply the group id.
     */
    private boolean isCreated;
    private HondaGroup editHondaGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        // With no extras, vin stays null and isCreated stays false, so the screen takes the edit
        // path.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            vin = bundle.getString(VIN_KEY, "");
            isCreated = bundle.getBoolean(CREATE_KEY, false);
            if (!isCreated) {
                // From API 33 the typed overload of getSerializableExtra is used. Older versions
                // need the cast form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    editHondaGroup = getIntent().getSerializableExtra(HONDA_GROUP_KEY, HondaGroup.class);
                } else {
                    editHondaGroup = (HondaGroup) getIntent().getSerializableExtra(HONDA_GROUP_KEY);
                }
            }
        }
        initData();
        initViews();
        // The title, like the button text set in initViews, depends on the mode, so isCreated must
        // be read before this point.
        this.setTitleHeader(getString(isCreated ? R.string.create_group : R.string.edit_group));
    }

    private void initData() {
    }

    private void initViews() {
        imgAvatar = findViewById(R.id.imgAvatar);
        imgEditAvatar = findViewById(R.id.imgEditAvatar);
        btnCreate = findViewById(R.id.btnCreate);
        btnCreate.setText(getString(isCreated ? R.string.create : R.string.action_save));
        edtGroupName = findViewById(R.id.edtGroupName);
        edtGroupDescription = findViewById(R.id.edtGroupDescription);
        // The default avatar is always loaded first, so create mode has an image to upload even if
        // none is chosen. In edit mode the group's avatar replaces it and falls back to the
        // default if loading fails.
        Glide.with(this).load(R.drawable.ic_default_avatar_group).circleCrop().into(imgAvatar);
        if (!isCreated) {
            // In edit mode the name is already filled in, so the button starts enabled. In create
            // mode it is enabled by the name watcher set at the end of this method.
            btnCreate.setEnabled(true);
            edtGroupName.setText(editHondaGroup.getNameGroup());
            if (!TextUtils.isEmpty(editHondaGroup.getDescriptionGroup())) {
                edtGroupDescription.setText(editHondaGroup.getDescriptionGroup());
            }
            Glide.with(this).load(editHondaGroup.getAvatar()).error(R.drawable.ic_default_avatar_group).circleCrop().into(imgAvatar);
        }

        imgEditAvatar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showDialogChooseImage();
            }
        });

        btnCreate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // When no new picture was chosen, the bitmap currently shown is saved to a file
                // and sent, so the default or existing avatar is uploaded again. If the view does
                // not hold a BitmapDrawable, the press sends nothing.
                if (fileUpload == null) {
                    if (!(imgAvatar.getDrawable() instanceof BitmapDrawable)) {
                        return;
                    }
                    Bitmap bitmap = ((BitmapDrawable) imgAvatar.getDrawable()).getBitmap();
                    fileUpload = BitmapUtil.getFileFromBitmap(CreateGroupActivity.this, bitmap);
                }
                // The part is always labelled image/png and sent under the form field "avatar",
                // whatever the picture's source.
                requestFile = RequestBody.create(MediaType.parse("image/png"), fileUpload);
                MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", fileUpload.getName(), requestFile);
                String groupName = edtGroupName.getText().toString();
                String groupDescription = edtGroupDescription.getText().toString();
                showProgressBar();
                // Create and edit call different endpoints. The edit call also passes the existing
                // group's id.
                if (isCreated) {
                    apiService.createHondaGroup(mTypeFullAccessToken, Utils.getRequestBodyTextPlain(vin), Utils.getRequestBodyTextPlain(groupName), Utils.getRequestBodyTextPlain(groupDescription), avatar)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseData<HondaGroup>>() {
                                @Override
                                public void onSuccess(ResponseData<HondaGroup> value) {
                                    hideProgressBar();
                                    // When the flag is false, the progress bar is hidden, an error
                                    // is shown and the form stays open.
                                    if (value.isSuccess()) {
                                        Log.d(TAG, "onSuccess data: " + value.getData());
                                        AddGroupSuccessDialog dialog = new AddGroupSuccessDialog(CreateGroupActivity.this);
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                // This runs only when the user dismisses the success
                                                // dialog. The new group's id and the VIN go to
                                                // HondaGroupActivity, and finish() removes this form
                                                // from the back stack.
                                                HondaGroup data = value.getData();
                                                data.setRole("ADMIN");
                                                Intent intent = new Intent(CreateGroupActivity.this, HondaGroupActivity.class);
                                                intent.putExtra("GROUP_ID_KEY", data.getId());
                                                intent.putExtra(VIN_KEY, vin);
                                                startActivity(intent);
                                                finish();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        // Falls back to the generic server-problem text when the
                                        // response carries no message.
                                        DialogUtils.showMessage(CreateGroupActivity.this, TextUtils.isEmpty(value.getMessage()) ? getString(R.string.server_problem) : value.getMessage());
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    LogUtils.e(error.getMessage());
                                    hideProgressBar();
                                    showPopupRequestError(error);
                                }
                            });
                } else {
                    apiService.editHondaGroup(mTypeFullAccessToken, editHondaGroup.getId(), Utils.getRequestBodyTextPlain(vin), Utils.getRequestBodyTextPlain(groupName), Utils.getRequestBodyTextPlain(groupDescription), avatar)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<Response>() {
                                @Override
                                public void onSuccess(Response value) {
                                    // A delivered response closes the screen with RESULT_OK
                                    // without reading its success flag. Only a request error keeps
                                    // the form open.
                                    hideProgressBar();
                                    backPreviousScreen();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    LogUtils.e(error.getMessage());
                                    hideProgressBar();
                                    showPopupRequestError(error);
                                }
                            });
                }
            }
        });
        // The button is enabled only while the name is non-empty. For example, clearing the
        // prefilled name in edit mode disables saving.
        edtGroupName.addTextChangedListener(new SimpleTextWatcher(editable -> btnCreate.setEnabled(!TextUtils.isEmpty(editable.toString()))));
    }

    private void showDialogChooseImage() {
        DialogUtils.showDialogChooseImage(this, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // The camera path goes through a permission check first. The gallery path opens
                // directly.
                requestCameraPermission();
            }

            @Override
            public void onGalleryClick() {
                openGallery();
            }

            @Override
            public void cancelButtonClick() {
            }
        });
    }

    private void openCamera() {
        // With no output URI in the intent, the capture app returns a small bitmap in the "data"
        // extra, which onActivityResult reads.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, REQUEST_CAMERA_CODE);
    }

    private void openGallery() {
        Intent pickPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhotoIntent.setType("image/*");
        startActivityForResult(pickPhotoIntent, REQUEST_PICK_PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                if (resultCode == RESULT_OK && intent != null) {
                    // The returned bitmap is written to a file. fileUpload and the preview change
                    // only if that file exists.
                    if (intent.getExtras() != null && intent.getExtras().get("data") != null) {
                        Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                        File fileFromBitmap = BitmapUtil.getFileFromBitmap(this, bitmap);
                        if (fileFromBitmap.exists()) {
                            fileUpload = fileFromBitmap;
                            Glide.with(this).load(fileUpload).circleCrop().into(imgAvatar);
                        }
                    }
                }
                break;
            case REQUEST_PICK_PHOTO_CODE:
                if (resultCode == RESULT_OK && intent != null) {
                    Uri selectedImage = intent.getData();
                    // The picked image is shown at once, and that view is then read back as the
                    // bitmap to rotate and save.
                    imgAvatar.setImageURI(selectedImage);
                    // handle position orientation
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Looks up the file path of the content URI for the orientation check.
                    // picturePath stays null when the cursor has no row or no such column, and the
                    // cursor is always closed.
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    String picturePath = null;
                    if (cursor != null) {
                        try {
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            if (cursor.moveToFirst() && columnIndex >= 0) {
                                picturePath = cursor.getString(columnIndex);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    int rotate = BitmapUtil.getCameraPhotoOrientation(this, selectedImage, picturePath);
                    Bitmap processBitmap = BitmapUtil.getBitmapFromView(imgAvatar);
                    // If no bitmap can be read from the view, handling stops. The raw picked image
                    // stays on screen, but fileUpload keeps its earlier value.
                    if (processBitmap == null) {
                        return;
                    }
                    // 90 and 270 are passed to rotateImage as they are, and any other value is
                    // negated. For example, 180 becomes -180 and 0 stays 0.
                    switch (rotate) {
                        case 90: {
                            processBitmap = BitmapUtil.rotateImage(processBitmap, rotate);
                            break;
                        }
                        case 270: {
                            processBitmap = BitmapUtil.rotateImage(processBitmap, rotate);
                            break;
                        }
                        default: {
                            processBitmap = BitmapUtil.rotateImage(processBitmap, rotate * -1);
                        }
                    }

                    File fileFromBitmap = BitmapUtil.getFileFromBitmap(this, processBitmap);

                    // fileUpload is replaced only when the rotated bitmap was actually written to
                    // a file.
                    if (fileFromBitmap.exists()) {
                        fileUpload = fileFromBitmap;
                        Glide.with(this).load(fileUpload).circleCrop().into(imgAvatar);
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call the
        // @AfterPermissionGranted(RC_CAMERA) method once the camera permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this method again after RC_CAMERA is granted. hasPermissions is then
     * true, so the camera opens without a second tap.
     */
    @AfterPermissionGranted(RC_CAMERA)
    private void requestCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, "This permission need for application work properly",
                    RC_CAMERA, perms);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK, the same result a successful edit gives.
        backPreviousScreen();
    }

    private void backPreviousScreen() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
