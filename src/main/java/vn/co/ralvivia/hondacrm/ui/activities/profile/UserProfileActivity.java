/*
 * Shows the signed-in user's saved profile and lets the user replace the avatar. The screen has a
 * flippable card with a QR code of the customer id, a completeness slider and one row per field.
 * onCreate binds the views, reads the saved profile into userApiStore, fills the rows and sets the
 * slider to the percentage from countValidFieldInfo. A new avatar goes from the camera or the
 * gallery to the crop screen, then to onActivityResult, which writes fileUpload and calls
 * requestUpdateProfile. That method uploads the image only if it differs from the bitmap Glide
 * first loaded. On success it saves the returned profile, sets RESULT_OK and posts an edit event
 * on the global bus.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.slider.Slider;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class UserProfileActivity extends BaseActivity {
    /**
     * Saved profile read in onCreate. It is the source of every displayed value and of the
     * completeness percentage. The edit button sets it to null just before this screen finishes.
     */
    private UserProfile userApiStore;
    /**
     * Empty profile used only to hold tempImage, the avatar bitmap Glide delivered in
     * displayProfile. requestUpdateProfile compares the shown image against it to decide whether
     * to upload.
     */
    private UserProfile userProfile;
    private Integer mGender;
    private Province mProvince;
    private District mDistrict;
    private TextView tvName, mTxtFillGender, mTxtBirthdate, mTxtEmailUser, mTxtFillUpdate,
            mTxtLoyaltiShow, mTxtLoyalti, mTxtAddress, mTxtDistrict, mTxtCity, tvSlider, tfProfileUserName;
    private Slider slider;
    private View viewEdit;
    private View viewCardUser;
    private View viewCardBack;
    private Animation animZoomOut;
    private EasyFlipView easyFlipView;
    private TextView mTfPhoneNumber;
    private ImageView mProfileImage;
    private CircleImageView imgUser;
    private View viewSlider;
    private TextView tvIDNumber;
    private View viewBlue;
    private ApiService apiService;
    /**
     * Request codes for the camera and gallery intents. The switch in onActivityResult tells them
     * apart from each other and from the crop screen's request code.
     */
    private final int REQUEST_CAMERA_CODE = 1;
    private final int PICK_PHOTO_FOR_AVATAR = 2;
    /**
     * Code for the combined CAMERA and storage permission request, matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Cropped avatar written to disk in onActivityResult. requestUpdateProfile clears it when the
     * shown image equals the original. When it is non-null, an avatar part is added to the update
     * request.
     */
    private File fileUpload;
    private final String TAG = UserProfileActivity.class.getSimpleName();
    private View layoutIDNumber;
    private ImageView imgQrCode;
    /**
     * Width and height in pixels passed to Utils.generateQrCode for the customer id QR image.
     */
    private int qrCodeResolution = 600;
    private TextView tvCustomerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        initView();
        setActionFloatingButton(false, null, 0);
        // The percentage label starts hidden. A click on the slider area, a finished drag or the
        // delayed task below makes it visible.
        viewSlider.setClickable(false);
        tvSlider.setVisibility(View.INVISIBLE);
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // The inherited token field is filled here because requestUpdateProfile sends it as the
        // first argument of updateProfile.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        userApiStore = Utils.getSavedUserProfile();
        userProfile = new UserProfile();
        displayProfile();
        initListener();
        // The value is a multiple of 10 from 0 to 100. For example, a profile with 7 filled fields
        // sets the thumb to 70.
        slider.setValue(countValidFieldInfo(userApiStore));

        // When a drag starts, the label is moved over the thumb and its text refreshed. When the
        // drag ends, the label is shown and the slider is disabled, so later touches cannot move
        // it.
        slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                updateValueLabelPosition();
                // The text is recomputed from the profile rather than read from the slider, so it
                // shows the real completeness wherever the thumb was dragged.
                String sliderPoint = String.valueOf(Math.round(countValidFieldInfo(userApiStore)));
                tvSlider.setText(sliderPoint + "%");

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                tvSlider.setVisibility(View.VISIBLE);
                slider.setEnabled(false);
            }
        });

        slider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                tvSlider.setText(String.valueOf(Math.round(countValidFieldInfo(userApiStore))) + "%");
                // Repositioning is posted to the main-thread queue, so it runs after this change
                // callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        updateValueLabelPosition();
                    }
                });

            }
        });


        // Hands the saved profile to the edit screen in the "UserProfile" extra, then finishes
        // this screen. The field is nulled only after it has been put into the intent.
        viewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserProfileActivity.this, EditUserProfileActivity.class);
                intent.putExtra("UserProfile", userApiStore);
                startActivity(intent);
                userApiStore = null;
                finish();
            }
        });

        // Returning true consumes the long press, so nothing else handles it on the slider area.
        viewSlider.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        viewSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateValueLabelPosition();
                String sliderPoint = String.valueOf(Math.round(countValidFieldInfo(userApiStore)));
                tvSlider.setText(sliderPoint + "%");
                tvSlider.setVisibility(View.VISIBLE);
            }
        });

        // Two seconds after creation the label is filled, shown and placed over the thumb.
        // updateValueLabelPosition reads widths and positions that are 0 until the views are laid
        // out.
        new Handler().postDelayed(() -> {
            String sliderPoint = String.valueOf(Math.round(countValidFieldInfo(userApiStore)));
            tvSlider.setText(sliderPoint + "%");
            tvSlider.setVisibility(View.VISIBLE);
            updateValueLabelPosition();
        }, 2000);

    }

    private void initListener() {
        // Tapping the avatar opens the choose-image dialog with camera, gallery and cancel
        // actions. Cancel does nothing.
        mProfileImage.setOnClickListener(view -> DialogUtils.showDialogChooseImage(this, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // The camera is opened only when both CAMERA and WRITE_EXTERNAL_STORAGE are
                // granted. Otherwise the branch below asks for them or shows the never-ask-again
                // dialog.
                if (ContextCompat.checkSelfPermission(UserProfileActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(UserProfileActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // ACTION_IMAGE_CAPTURE with no output URI returns a small bitmap in the "data"
                    // extra, which the camera branch of onActivityResult reads.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    // Below API 24 the permissions are requested directly. The
                    // never-ask-again dialog appears only when both permissions were permanently
                    // denied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (PermissionUtils.neverAskAgainSelected(UserProfileActivity.this, Manifest.permission.CAMERA)
                                && PermissionUtils.neverAskAgainSelected(UserProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PermissionUtils.displayNeverAskAgainDialog(UserProfileActivity.this);
                        } else {
                            requestPermission();
                        }
                    } else {
                        requestPermission();
                    }
                }
            }

            @Override
            public void onGalleryClick() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO_FOR_AVATAR);
            }

            @Override
            public void cancelButtonClick() {
            }
        }));

        // Flipping to the back face disables imgUser, and the back-face listener below re-enables
        // it when flipping to the front again.
        viewCardUser.setOnClickListener(view -> {
            easyFlipView.flipTheView();
            imgUser.setEnabled(false);
        });

        viewCardBack.setOnClickListener(view -> {
            easyFlipView.flipTheView();
            imgUser.setEnabled(true);
        });
    }

    /**
     * Both permissions are asked in one request, so their results arrive together in
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    final void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                // The camera thumbnail is turned into a Uri by BitmapUtil because the cropper
                // takes a Uri. Both image sources are cropped square (1:1) with auto zoom.
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    CropImage.activity(BitmapUtil.getImageUriFromBitmap(getBaseContext(), bitmap))
                            .setAspectRatio(1, 1)
                            .setAutoZoomEnabled(true)
                            .start(this);
                }
                break;
            case PICK_PHOTO_FOR_AVATAR:
                // A cancelled pick returns at once. A null intent only leaves the switch.
                if (resultCode != RESULT_OK) return;
                if (data == null) break;
                CropImage.activity(data.getData())
                        .setAspectRatio(1, 1)
                        .setAutoZoomEnabled(true)
                        .start(this);
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // Parses the cropper's result from the intent. A non-OK code or a null result
                // leaves the current avatar and skips the upload.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK && result != null) {
                    Uri resultUri = result.getUri();
                    try (InputStream inputStream = getContentResolver().openInputStream(resultUri)) {
                        // The crop result is decoded, written to a file for upload, shown, and
                        // then uploaded. Any exception is logged. A failure before the image is
                        // set leaves the current picture and skips the upload.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        fileUpload = BitmapUtil.getFileFromBitmap(this, bitmap);
                        mProfileImage.setImageBitmap(bitmap);
                        // userProfile is passed because it carries tempImage, the originally
                        // loaded bitmap that the upload check compares with.
                        requestUpdateProfile(userProfile);
                    } catch (Exception e) {
                        Log.e(TAG, "onActivityResult: " + e.getMessage(), e);
                    }
                }
                break;
        }
    }

    public void requestUpdateProfile(UserProfile userProfile) {
        MultipartBody.Part body = null;
        try {
            // Bitmap.sameAs compares size, config and pixels, and returns false for a null
            // argument. If the shown drawable is not a BitmapDrawable, the cast throws, the
            // exception is logged, and fileUpload keeps its value.
            if (((BitmapDrawable) mProfileImage.getDrawable()).getBitmap().sameAs(userProfile.getTempImage())) {
                fileUpload = null;
            }
        } catch (ClassCastException cce) {
            Log.e(TAG, "requestUpdateProfile: " + cce.getMessage());
        }

        if (fileUpload != null) {
            // The file is sent as an image/png part named "avatar", using the file's own name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), fileUpload);
            body = MultipartBody.Part.createFormData("avatar", fileUpload.getName(), requestFile);
        }

        // Every other profile argument is null, and body is null when the image is unchanged. The
        // call runs on the io scheduler and its result is delivered on the main thread, where
        // views and setResult are touched.
        apiService.updateProfile(mTypeFullAccessToken, body, null, null, null,
                null, null, null,
                null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        // The local copy is replaced only when the response carries a profile. The
                        // result intent and the event below are set in either case.
                        if (userProfileResponse.getUserProfile() != null) {
                            Utils.saveUserProfileLocal(userProfileResponse.getUserProfile());
                        }
                        Intent intent = new Intent();
                        // The caller receives RESULT_OK with AVATAR_USER_PROFILE set to true. The
                        // bus event tells other subscribers that the profile was edited.
                        intent.putExtra(Constants.AVATAR_USER_PROFILE, true);
                        setResult(Activity.RESULT_OK, intent);
                        Events.EventEditProfile eventEditProfile = new Events.EventEditProfile();
                        eventEditProfile.setHasEditProfile(true);
                        GlobalBus.getBus().post(eventEditProfile);

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any failure, network or server, goes to the inherited error popup.
                        // fileUpload and the shown image are left as they are.
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // grantResults follows the order of the request array, so index 0 is the CAMERA
                // result. When it is granted, the camera opens straight away.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    // On denial the CAMERA state is recorded through PermissionUtils, whose
                    // neverAskAgainSelected is checked on the next camera tap.
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
                }
                break;
        }
    }

    private void displayProfile() {
        // The language picks the English or Vietnamese name for the district and province rows.
        String lang = App.localeManager.getLanguage();

        // Each block below shows the value when present. Otherwise it shows the not_set string in
        // gray.
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getName())) {
            tvName.setText(userApiStore.getName());
            tfProfileUserName.setText(userApiStore.getName());
        } else {
            tvName.setText("");
            tfProfileUserName.setText(R.string.not_set);
            tfProfileUserName.setTextColor(getResources().getColor(R.color.gray));
        }

        // The id is shown after the id_card_user label and encoded as a 600×600 QR image.
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getId().toString())) {
            tvCustomerId.setText(getBaseContext().getString(R.string.id_card_user) + " " + userApiStore.getId().toString());
            Utils.generateQrCode(imgQrCode, userApiStore.getId().toString(), qrCodeResolution, qrCodeResolution);
        } else {
            tvCustomerId.setText("");
        }

        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getPhone())) {
            // The first character is replaced by the +(84) prefix. For example, "0901234567" is
            // shown as "+(84) 901234567".
            mTfPhoneNumber.setText("+(84) " + userApiStore.getPhone().substring(1));
        } else {
            mTfPhoneNumber.setText(R.string.not_set);
            mTfPhoneNumber.setTextColor(getResources().getColor(R.color.gray));
        }
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getGender())) {
            // Gender "0" shows Female, "1" shows Male, and any other non-empty value shows Other.
            if (TextUtils.equals(userApiStore.getGender(), "0")) {
                mTxtFillGender.setText(getString(R.string.Female));
            } else {
                if (userApiStore != null && TextUtils.equals(String.valueOf(userApiStore.getGender()), "1")) {
                    mTxtFillGender.setText(getString(R.string.Male));
                } else {
                    mTxtFillGender.setText(getString(R.string.Other));
                }
            }
        } else {
            mTxtFillGender.setText(R.string.not_set);
            mTxtFillGender.setTextColor(getResources().getColor(R.color.gray));
        }
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getDateOfBirth())) {
            mTxtBirthdate.setText(convertStringObject(DateTimeUtils.convertToDisplay(userApiStore.getDateOfBirth())));
        } else {
            mTxtBirthdate.setText(R.string.not_set);
            mTxtBirthdate.setTextColor(getResources().getColor(R.color.gray));
        }
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getEmail())) {
            mTxtEmailUser.setText(convertStringObject(userApiStore.getEmail()));
        } else {
            mTxtEmailUser.setText(R.string.not_set);
            mTxtEmailUser.setTextColor(getResources().getColor(R.color.gray));
        }
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getJob())) {
            mTxtFillUpdate.setText(convertStringObject(userApiStore.getJob()));
        } else {
            mTxtFillUpdate.setText(R.string.not_set);
            mTxtFillUpdate.setTextColor(getResources().getColor(R.color.gray));
        }
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getIdNumber())) {
            try {
                // The id number is split so that the last three characters are shown apart. For
                // example, "123456789" gives "123456" in mTxtLoyalti and "789" in mTxtLoyaltiShow.
                // A number shorter than three characters makes substring throw, and the whole
                // number is then shown in mTxtLoyalti.
                mTxtLoyalti.setText(convertStringObject(userApiStore.getIdNumber().substring(0, userApiStore.getIdNumber().length() - 3)));
                mTxtLoyaltiShow.setText(convertStringObject(userApiStore.getIdNumber().substring(userApiStore.getIdNumber().length() - 3)));
                tvIDNumber.setVisibility(View.GONE);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                mTxtLoyalti.setText(convertStringObject(userApiStore.getIdNumber()));
            }
        } else {
            // With no id number, the split layout is hidden and tvIDNumber shows not_set in gray.
            layoutIDNumber.setVisibility(View.GONE);
            tvIDNumber.setText(R.string.not_set);
            tvIDNumber.setTextColor(getResources().getColor(R.color.gray));
        }
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getAddress())) {
            mTxtAddress.setText(convertStringObject(userApiStore.getAddress()));
        } else {
            mTxtAddress.setText(R.string.not_set);
            mTxtAddress.setTextColor(getResources().getColor(R.color.gray));
        }

        // Both language names must be present. If the language is neither "en" nor "vi", the row
        // keeps the text it already had.
        if (userApiStore != null && userApiStore.getDistrictNameVi() != null && userApiStore.getDistrictNameEn() != null) {
            if (lang.equals("en")) {
                mTxtDistrict.setText(userApiStore.getDistrictNameEn());
            } else if (lang.equals("vi")) {
                mTxtDistrict.setText(userApiStore.getDistrictNameVi());
            }
        } else {
            mTxtDistrict.setText(R.string.not_set);
            mTxtDistrict.setTextColor(getResources().getColor(R.color.gray));
        }

        if (userApiStore != null && userApiStore.getProvinceNameEn() != null && userApiStore.getProvinceNameVi() != null) {
            if (lang.equals("en")) {
                mTxtCity.setText(userApiStore.getProvinceNameEn());
            } else if (lang.equals("vi")) {
                mTxtCity.setText(userApiStore.getProvinceNameVi());
            }
        } else {
            mTxtCity.setText(R.string.not_set);
            mTxtCity.setTextColor(getResources().getColor(R.color.gray));
        }

        // The avatar is loaded through a custom cache key, with a 10% thumbnail first and the
        // default image on error. Both listener methods return false, so Glide still sets the
        // image into mProfileImage itself. onResourceReady also stores the bitmap as tempImage for
        // the unchanged-image check.
        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getAvatar())) {
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(userApiStore.getAvatar()))
                    .error(R.drawable.image_user_profile_default)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (mProfileImage != null) {
                                userProfile.setTempImage(resource);
                            }
                            return false;
                        }
                    })
                    .into(mProfileImage);
        } else {
            mProfileImage.setImageResource(R.drawable.image_user_profile_default);
        }

        if (userApiStore != null && !TextUtils.isEmpty(userApiStore.getAvatar())) {
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(userApiStore.getAvatar()));
        }
    }


    /**
     * Returns an empty string for null so setText never receives null.
     */
    private String convertStringObject(String str) {
        return str == null ? "" : str;
    }


    /**
     * Counts filled fields and returns ten points for each, from 0 to 100. String fields count
     * when non-empty. Province and district count when non-null and at least 0, so an id of 0
     * counts. For example, a name, phone and province only give 30.
     */
    private int countValidFieldInfo(UserProfile userApiStore) {
        int result = 0;
        if (userApiStore != null) {
            // 10 fields, each filled one adds 10 percent: email, birthday, job, id number,
            // address, gender, name, phone, provinceId, districtId.

            if (!TextUtils.isEmpty(userApiStore.getEmail())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getDateOfBirth())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getJob())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getIdNumber())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getAddress())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getGender())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getName())) {
                ++result;
            }
            if (!TextUtils.isEmpty(userApiStore.getPhone())) {
                ++result;
            }
            if (userApiStore.getProvinceId() != null && userApiStore.getProvinceId() >= 0) {
                ++result;
            }
            if (userApiStore.getDistrictId() != null && userApiStore.getDistrictId() >= 0) {
                ++result;
            }
        }
        return result * 10;
    }

    // Centers the percentage label above the slider thumb.
    private void updateValueLabelPosition() {
        // The thumb's share of the range is mapped onto the track and the label is centred on it.
        // For example, with range 0–100, value 70, track width 500, slider x 20, side padding 30
        // and label width 60, the steps give 0.7, then 350, then 400, and x = 370.
        float hsVal = (slider.getValueTo() - slider.getValueFrom());
        float valRatio = (slider.getValue() - slider.getValueFrom()) / hsVal;
        float labelWidth = valRatio * slider.getTrackWidth();
        float labelLeftOffset = labelWidth + slider.getX() + slider.getTrackSidePadding();
        float labelAdjustedLeft = labelLeftOffset - (tvSlider.getWidth() / 2.0f);
        tvSlider.setX(labelAdjustedLeft);
    }


    /**
     * Binds every view used by the other methods, so it must run before displayProfile and
     * initListener. It also starts the zoom-out animation on both card faces and the slide-up
     * animation on the blue view.
     */
    private void initView() {
        mProfileImage = findViewById(R.id.profile_image);
        tvName = findViewById(R.id.tvUserName);
        tfProfileUserName = findViewById(R.id.tf_profile_username);
        mTfPhoneNumber = findViewById(R.id.tf_phone_number);
        mTxtFillGender = findViewById(R.id.txtfill_Gender);
        mTxtBirthdate = findViewById(R.id.txtBirthdate);
        mTxtEmailUser = findViewById(R.id.txtEmailUser);
        mTxtFillUpdate = findViewById(R.id.txtfill_Update);
        mTxtLoyaltiShow = findViewById(R.id.txtLoyalti_show);
        mTxtLoyalti = findViewById(R.id.txtLoyalti);
        mTxtAddress = findViewById(R.id.txtAddress);
        mTxtDistrict = findViewById(R.id.txtDistrict);
        mTxtCity = findViewById(R.id.txtCity);
        slider = findViewById(R.id.slider);
        tvSlider = findViewById(R.id.tvSlider);
        viewEdit = findViewById(R.id.llEditProfile);
        animZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        viewCardUser = findViewById(R.id.cardView);
        viewCardBack = findViewById(R.id.cardViewBack);
        viewCardUser.startAnimation(animZoomOut);
        viewCardBack.startAnimation(animZoomOut);
        viewSlider = findViewById(R.id.viewSlider);
        tvIDNumber = findViewById(R.id.tvIDNumber);
        layoutIDNumber = findViewById(R.id.layout_id_number);
        viewBlue = findViewById(R.id.viewBlue);
        Animation slide_up = AnimationUtils.loadAnimation(this,
                R.anim.slide_up_user_profile);
        viewBlue.startAnimation(slide_up);
        tvCustomerId = findViewById(R.id.user_id);
        imgQrCode = findViewById(R.id.img_qr_code);
        easyFlipView = findViewById(R.id.easyFlipViewHorizontal);
        imgUser = findViewById(R.id.profile_image_edit);
    }
}
