/*
 * Lets a signed-in user view and edit their profile. It fetches the profile, fills the form from
 * it, then fetches provinces and, for the matched province, that province's districts. Province,
 * district and gender are picked from popup lists whose adapters call back into the three
 * onItemClick overloads, which update mProvince, mDistrict and the gender text. An avatar comes
 * from the camera or the gallery, goes through a square crop and is uploaded at once. Done
 * validates name, birthday and email, copies the form into userProfile, sends it as a multipart
 * update with mGender and the selected province and district ids, and caches it as JSON.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.profile.dialog.ChangePhoneNumberBottomSheet;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.dialog.SelectCareer;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.ItemJobProfile;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Implements all three adapter callback interfaces. The gender adapter's interface has the same
 * simple name as the district one, and the three onItemClick overloads are told apart by parameter
 * type: Province, District or String.
 */
public class EditUserProfileActivity extends BaseActivity implements ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter,
        GenderSpinnerAdapter.IDistictSpinnerAdapter {
    /**
     * Boolean intent extra. When true, the change-phone bottom sheet opens by itself once the
     * profile request ends, whether that request succeeded, returned a non-OK code or failed.
     */
    public static final String KEY_NOTIFICATION_CHANGE_PHONE_NUMBER = "key_notification_change_phone_number";
    private final String TAG = EditUserProfileActivity.class.getSimpleName();
    private ProvinceSpinnerAdapter mProvinceAdapter;
    private DistrictSpinnerAdapter districtAdapter;
    private GenderSpinnerAdapter genderAdapter;
    private EditText mEditProfileBirthday;
    private EditText mEditProfileMail;
    private EditText mEditProfileIdnumber;
    private EditText mEditProfileJob;
    private EditText mEditProfileAddress;
    private EditText mEditProfileUsername;
    private ApiService apiService;
    private TextView mTfHiUser;
    private TextView mBtnDone;
    private TextView mLbInvalidBirthday;
    private TextView mLbInvalidEmail;
    private TextView mTextContructer;
    private TextView mValidateName;
    /**
     * Profile being edited. requestProfile replaces it with the server copy, and Done fills it
     * from the form. It also carries the avatar bitmap loaded from the server as tempImage, which
     * the unchanged-avatar check compares against.
     */
    private UserProfile userProfile;
    private String mTypeFullAccessToken;
    /**
     * Birthday text as last read from the field on tap, or as written by the date picker. Done
     * validates this value rather than the field, so it stays empty, and therefore valid, until
     * the birthday field is touched.
     */
    private String mDate = "";
    private ImageView mProfileImage;
    private Spinner spCity, spDistrict;
    private EditText mProvincePopup, mDistrictPopup, mGenderPopup;
    private ListPopupWindow listPopupWindowProvince, listPopupWindowDistrict, listPopupWindowGender;
    /**
     * Current province and district selections, whose ids go into every update. They start as
     * freshly constructed objects and are replaced by a list match or a user pick.
     */
    private Province mProvince;
    private District mDistrict;
    /**
     * Day, month and year of the birthday, set from the parsed field text and again by the picker
     * callback.
     */
    private DateTime mDateTime;
    private List<Province> mProvinceList;
    private List<District> mDistrictResponses;
    private List<String> listGender;
    /**
     * Cropped avatar written to a file. It is sent as the avatar part when non-null, and
     * requestUpdateProfile sets it to null when the shown bitmap equals the one loaded from the
     * server.
     */
    private File fileUpload;
    /**
     * Gender code sent to the server: 1 Male, 0 Female, 2 Other, or null when the gender field is
     * empty. Only Done sets it, so an update started from the crop result sends whatever Done last
     * set, which is null before the first Done.
     */
    private Integer mGender;
    private final int REQUEST_CAMERA_CODE = 1;
    private final int PICK_PHOTO_FOR_AVATAR = 2;
    private Spinner mSpnCategory;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private View layoutPhone;
    private View btnBack;
    private View btnClose;
    private View editPhoneNumber;
    private TextView tvPhone;
    /**
     * Copied from the intent extra once the profile request ends. The edit-phone button passes it
     * to the bottom sheet, so before that it is false.
     */
    private boolean isNotificationChanePhone = false;
    /**
     * Last career chosen in the career dialog, set by either of its two callbacks.
     */
    private ItemJobProfile mItemJobProfile;
    private String[] mItems1;

    /**
     * Order matters here. Views must be bound before any listener or adapter uses them, and the
     * API service and token must exist before the requests start. The lists must be created before
     * the adapters are built over them, because later responses fill those same list objects in
     * place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile);

        initView();

        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());

        mDistrict = new District();
        mProvince = new Province();
        mDateTime = new DateTime();
        listGender = new ArrayList<>();
        userProfile = new UserProfile();
        mProvinceList = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();

        // The two requests run in parallel. The province request here gets the freshly created
        // profile; requestProfile sends it again with the server profile so the saved province and
        // district can be matched.
        requestProfile();
        requestProvinceListGender(userProfile);
        customSpinnerProvince();
        customSpinnerDistrict();
        customSpinerGender();

        initSelectJobType();

        initListener();

        showChatBotView();
    }

    /**
     * Wires the avatar, birthday, Done, phone, close and back controls. Every handler reads fields
     * at click time, so they see the latest selections and loaded profile.
     */
    private void initListener() {
        mProfileImage.setOnClickListener(view -> DialogUtils.showDialogChooseImage(this, R.layout.dialog_capture, new DialogUtils.DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // With permission already granted, the camera opens directly. Its result comes
                // back under REQUEST_CAMERA_CODE, with a thumbnail bitmap in the extras because no
                // output file is given.
                if (ContextCompat.checkSelfPermission(EditUserProfileActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(EditUserProfileActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent openCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(openCamera, REQUEST_CAMERA_CODE);
                } else {
                    // Below API 24 nothing happens when permission is missing. Otherwise the
                    // settings dialog is shown only when both camera and storage were denied with
                    // never-ask-again; every other case asks again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (PermissionUtils.neverAskAgainSelected(EditUserProfileActivity.this, Manifest.permission.CAMERA)
                                && PermissionUtils.neverAskAgainSelected(EditUserProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PermissionUtils.displayNeverAskAgainDialog(EditUserProfileActivity.this);
                        } else {
                            requestPermission();
                        }
                    }
                }
            }

            @Override
            public void onGalleryClick() {
                // Any image type is accepted. The result arrives under PICK_PHOTO_FOR_AVATAR and
                // is passed on to the cropper.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO_FOR_AVATAR);
            }

            @Override
            public void cancelButtonClick() {

            }
        }));
        mEditProfileBirthday.setOnClickListener(view -> {
            clearFocus();
            // An empty field opens the picker on today's date. Otherwise the text is parsed so the
            // picker starts on the stored birthday.
            if (!TextUtils.isEmpty(mEditProfileBirthday.getText().toString())) {
                mDate = mEditProfileBirthday.getText().toString();
                String[] date_array;
                // A dash is used as the separator when present, and a slash otherwise. Text that
                // does not split into exactly three parts opens no picker at all.
                if (mDate.contains("-")) {
                    date_array = mDate.split("-");
                } else {
                    date_array = mDate.split("/");
                }
                if (date_array.length == 3) {
                    String strDateTime1 = date_array[0];
                    String strDateTime2 = date_array[1];
                    String strDateTime3 = date_array[2];
                    // Each part must be an integer; Integer.parseInt throws NumberFormatException
                    // otherwise, and nothing in this handler catches it.
                    int mDay = Integer.parseInt(strDateTime1);
                    int mMonth = Integer.parseInt(strDateTime2);
                    int mYear = Integer.parseInt(strDateTime3);
                    mDateTime.setDayOfMonth(mDay);
                    mDateTime.setMonth(mMonth);
                    mDateTime.setYear(mYear);
                    // Year-first date: swap day and year
                    if (mDay > 31) {
                        // Example: 1990-08-15 gives the parts 1990, 8 and 15, so the day becomes
                        // 15 and the year 1990. 15/08/1990 already has the day first and skips
                        // this branch.
                        mDay = Integer.parseInt(strDateTime3);
                        mYear = Integer.parseInt(strDateTime1);
                        mDateTime.setDayOfMonth(mDay);
                        mDateTime.setYear(mYear);
                    }
                    // DatePickerDialog counts months from zero, so August (8) is passed as 7.
                    showDateTime(mYear, mMonth - 1, mDay);
                }
            } else {
                Calendar calendar = Calendar.getInstance();
                showDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        });

        // The value sent is the field text converted to the server form, while the birthday check
        // below reads mDate.
        mBtnDone.setOnClickListener(view -> {
            String strDate = DateTimeUtils.convertToSendServer(mEditProfileBirthday.getText().toString());
            String mail = mEditProfileMail.getText().toString() + "";
            String strGender = mGenderPopup.getText().toString();
            String strGJob = mEditProfileJob.getText().toString() + "";
            String strIDNumber = mEditProfileIdnumber.getText().toString() + "";
            String strAddress = mEditProfileAddress.getText().toString() + "";
            String fullName = mEditProfileUsername.getText().toString() + "";

            // Each failing check shows its own label and each passing one hides it, so all errors
            // appear at once. Once every check passes, the labels are left as they were.
            if (!isValidFullName(fullName) || !isValidBirthDay(mDate) || !isValidEmail(mail)) {
                if (!isValidFullName(fullName)) {
                    mValidateName.setVisibility(View.VISIBLE);
                } else {
                    mValidateName.setVisibility(View.INVISIBLE);
                }
                if (!isValidBirthDay(mDate)) {
                    mLbInvalidBirthday.setVisibility(View.VISIBLE);
                } else {
                    mLbInvalidBirthday.setVisibility(View.INVISIBLE);
                }
                if (!isValidEmail(mail)) {
                    mLbInvalidEmail.setVisibility(View.VISIBLE);
                } else {
                    mLbInvalidEmail.setVisibility(View.INVISIBLE);
                }
            } else {
                userProfile.setName(fullName);
                userProfile.setDateOfBirth(strDate);

                // The text is compared with the localized labels the gender popup shows, so any
                // other non-empty text counts as Other. Example: picking Female stores gender "0"
                // and sends mGender 0.
                if (!TextUtils.isEmpty(strGender)) {
                    if (strGender.equals(getString(R.string.Male))) {
                        userProfile.setGender("1");
                        mGender = 1;
                    } else if (strGender.equals(getString(R.string.Female))) {
                        userProfile.setGender("0");
                        mGender = 0;
                    } else {
                        userProfile.setGender("2");
                        mGender = 2;
                    }
                } else {
                    mGender = null;
                }
                userProfile.setEmail(mail);
                userProfile.setJob(strGJob);
                userProfile.setIdNumber(strIDNumber);
                userProfile.setAddress(strAddress);

                // The update runs asynchronously. The cached copy below is written straight away,
                // before the server answers, so it holds the edited values even if the update
                // fails.
                requestUpdateProfile(userProfile);
                // An existing non-empty entry is removed before the new JSON is put under the same
                // key.
                if (SharedPrefs.getInstance().get("USER_PROFILE_TOM", String.class) != null &&
                        !SharedPrefs.getInstance().get("USER_PROFILE_TOM", String.class).equals("")) {
                    SharedPrefs.getInstance().remove("USER_PROFILE_TOM");
                }
                SharedPrefs.getInstance().put("USER_PROFILE_TOM", new Gson().toJson(userProfile));

            }
        });

        // Opens the phone sheet with the flag read from the intent; until the profile request
        // ends, that flag is still false.
        editPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetFollow(isNotificationChanePhone);
            }
        });

        // Close opens the profile screen without flags and finishes this one.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(EditUserProfileActivity.this, UserProfileActivity.class);
                startActivity(i);
                finish();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(EditUserProfileActivity.this, UserProfileActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP reuses a profile screen already at the top of the task
                // instead of stacking a new one.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Passes the current phone to the sheet, or an empty string when the profile or its phone is
     * null.
     */
    private void showBottomSheetFollow(boolean isNotificationChanePhone) {
        String phoneNumber = "";
        if (userProfile != null && userProfile.getPhone() != null) {
            phoneNumber = userProfile.getPhone();
        }
        ChangePhoneNumberBottomSheet changePhoneNumberBottomSheet = new ChangePhoneNumberBottomSheet(getBaseContext(), phoneNumber, isNotificationChanePhone);
        changePhoneNumberBottomSheet.show(getSupportFragmentManager(), changePhoneNumberBottomSheet.getClass().getSimpleName());
    }

    /**
     * Opens a picker on the given date, with a zero-based month. On confirm, the month is made
     * one-based for the display string, which becomes both mDate and the field text, so the check
     * and the sent value then agree.
     */
    private void showDateTime(int year, int month, int day) {
        DatePickerDialog mDatePicker = new DatePickerDialog(EditUserProfileActivity.this, (view, mYear, mMonth, dayOfMonth) -> {
            mDate = DateTimeUtils.convertDisplayDateTime(dayOfMonth, mMonth + 1, mYear);
            mDateTime.setDayOfMonth(dayOfMonth);
            mDateTime.setMonth(mMonth);
            mDateTime.setYear(mYear);
            mEditProfileBirthday.setText(mDate);
        }, year, month, day);
        mDatePicker.show();
    }

    /**
     * A tap on the job field opens the career dialog seeded with the current text. The first
     * callback stores the pick and shows its English name when the app language is en, its
     * Vietnamese name otherwise. The second callback only stores the pick.
     */
    private void initSelectJobType() {
        this.mEditProfileJob.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SelectCareer selectCareer = new SelectCareer(mEditProfileJob.getText().toString(), (ItemJobProfile agrs) -> {
                    mItemJobProfile = agrs;
                    mEditProfileJob.setText(App.localeManager.getLanguage().equals("en")?agrs.getCareerNameEn():agrs.getCareerNameVi());
                    return null;
                }, (ItemJobProfile agrs) -> {
                    mItemJobProfile = agrs;
                    return null;
                });
                selectCareer.show(getSupportFragmentManager(), null);
            }
        });

    }

    /**
     * Sends the given profile, plus the activity's current gender, province and district, as one
     * multipart update. An avatar part is added only when fileUpload still holds a new image.
     */
    public void requestUpdateProfile(final UserProfile user) {
        try {
            // If the shown bitmap is pixel-for-pixel the same as tempImage, the avatar loaded from
            // the server, there is nothing new to upload and fileUpload is dropped. A drawable
            // that is not a BitmapDrawable throws ClassCastException, which is only logged and
            // leaves fileUpload as it was.
            if (mProfileImage.getDrawable() != null) {
                if (((BitmapDrawable) mProfileImage.getDrawable()).getBitmap().sameAs(user.getTempImage())) {
                    fileUpload = null;
                }
            }
        } catch (ClassCastException e) {
            Log.e(TAG, "requestUpdateProfile: " + e.getMessage());
        }

        showProgressDialog();
        MultipartBody.Part fileUploadImage = null;

        // The file is sent under the form field avatar, with its own file name and an image/png
        // type.
        if (fileUpload != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), fileUpload);
            fileUploadImage = MultipartBody.Part.createFormData("avatar", fileUpload.getName(), requestBody);
        }

        RequestBody name = getRequestBody(user.getName());
        RequestBody address = getRequestBody(user.getAddress());
        RequestBody dateOfBirth = getRequestBody(user.getDateOfBirth());
        RequestBody job = getRequestBody(user.getJob());
        RequestBody idNumber = getRequestBody(user.getIdNumber());
        RequestBody mail = getRequestBody(user.getEmail());

        // The call runs on the IO scheduler and its result is delivered on the main thread, so the
        // callbacks can touch views. Gender may be null here when the field was left empty.
        apiService.updateProfileV213(true, mTypeFullAccessToken, fileUploadImage, name, address, mGender, dateOfBirth, job, idNumber, mail, mProvince.getId(), mDistrict.getDistrict_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse mResult) {
                hideProgressDialog();
                // A response whose code is not REQUEST_OK only hides the progress dialog. No
                // message is shown and the screen stays open.
                if (!Constants.REQUEST_OK.equals(mResult.getCode())) {
                    return;
                }
                if (mResult.getUserProfile() != null) {
                    Utils.saveUserProfileLocal(mResult.getUserProfile());
                }
                // Shown after every response with an OK code. The profile is saved locally only when
                // the response carries one.
                DialogUtils.showDialogEditCompleted(EditUserProfileActivity.this, R.layout.dialog_edit_completed, 0.9f, 0.3f, new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        dialog.dismiss();
                        // OK opens the profile screen, posts an edit event with hasEditProfile set
                        // on the global bus, then closes this screen.
                        Intent intent = new Intent(EditUserProfileActivity.this, UserProfileActivity.class);
                        startActivity(intent);

                        //bus edit profile
                        Events.EventEditProfile eventEditProfile = new Events.EventEditProfile();
                        eventEditProfile.setHasEditProfile(true);
                        GlobalBus.getBus().post(eventEditProfile);
                        finish();
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }

    /**
     * Wraps a value as a text/plain part. Null becomes an empty string, so every text field is
     * always present in the request, and a missing value is sent as empty rather than left out.
     */
    private RequestBody getRequestBody(String str) {
        if (str != null) {
            return RequestBody.create(MediaType.parse("text/plain"), str);
        } else {
            return RequestBody.create(MediaType.parse("text/plain"), "");
        }
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(EditUserProfileActivity.this);
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Asks for camera and storage together under PERMISSION_REQUEST_CODE; the answer comes to
     * onRequestPermissionsResult.
     */
    final void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Runs the avatar flow. A gallery or camera image goes to the square crop screen, and the crop
     * result is decoded, saved to fileUpload, shown and uploaded at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_PHOTO_FOR_AVATAR:
                if (resultCode == RESULT_OK) {
                    // RESULT_OK with no intent carries no image, so nothing is cropped.
                    if (data == null) {
                        return;
                    }
                    Uri fileUri = data.getData();
                    // The crop is fixed at a 1:1 aspect ratio, and its result returns under
                    // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(fileUri).setAspectRatio(1, 1).setAutoZoomEnabled(true).start(this);
                }
                break;
            case REQUEST_CAMERA_CODE:
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                    if (data.getExtras().get("data") != null) {
                        Bitmap bitmap = null;
                        // The camera returns only a bitmap, so it is saved first to get a Uri the
                        // cropper can open.
                        bitmap = (Bitmap) data.getExtras().get("data");
                        Uri fileUri = BitmapUtil.getImageUriFromBitmap(getBaseContext(), bitmap);
                        CropImage.activity(fileUri).setAspectRatio(1, 1).setAutoZoomEnabled(true).start(this);
                    }
                }
                break;
            // Result of the crop screen
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK && result != null) {
                    Uri resultUri = result.getUri();
                    try {
                        // The stream is closed in finally even if decoding throws. Any exception
                        // in this block ends the handler without a message.
                        InputStream inputStream = getContentResolver().openInputStream(resultUri);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                        fileUpload = BitmapUtil.getFileFromBitmap(this, bitmap);
                        mProfileImage.setImageBitmap(bitmap);
                        // The upload starts at once with userProfile as it stands, meaning the
                        // server copy or the values last saved by Done, not unsaved edits in the
                        // form. Gender is whatever mGender holds.
                        requestUpdateProfile(userProfile);
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            // Request code 996 returns a changed phone number in the PHONE_CHANGE extra, which
            // replaces the shown phone as it is.
            case 996:
                if (resultCode == RESULT_OK && data != null) {
                    String phone = data.getStringExtra("PHONE_CHANGE");
                    tvPhone.setText(phone);
                }
                break;
        }
    }

    /**
     * Only the first grant result is checked, and that is the camera because it is requested
     * first. A grant opens the camera right away; a denial records the camera's status through
     * PermissionUtils.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent openCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(openCamera, REQUEST_CAMERA_CODE);
                } else {
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
                }
                break;
        }
    }

    /**
     * Loads the profile, fills the form, then requests provinces again with it so the province and
     * district can be matched. The progress dialog is hidden and the phone-sheet check runs on
     * every outcome: success, non-OK code and error.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void requestProfile() {
        String languageCode = App.localeManager.getLanguage();
        showProgressDialog();
        apiGateWayService.getUserProfile(true, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse mResult) {
                // Only an OK code that carries a profile replaces userProfile and saves it
                // locally; in any other case the form is left as it is.
                if (Constants.REQUEST_OK.equals(mResult.getCode()) && mResult.getUserProfile() != null) {
                    userProfile = mResult.getUserProfile();

                    Utils.saveUserProfileLocal(userProfile);

                    // The avatar loads through Glide with a custom cache key and full disk
                    // caching. A tenth-size thumbnail shows first, and the default image shows on
                    // error. When the full bitmap is ready it is kept as tempImage, the baseline
                    // requestUpdateProfile compares against.
                    if (userProfile.getAvatar() != null && !TextUtils.isEmpty(userProfile.getAvatar())) {
                        Glide.with(App.getAppContext())
                                .asBitmap()
                                .thumbnail(0.1f)
                                .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).load(new GlideUrlCustomCacheKey(userProfile.getAvatar()))
                                .error(R.drawable.image_user_profile_default)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false in both callbacks lets Glide carry on
                                        // and set the error drawable or the bitmap on the view.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        if (mProfileImage != null) {
                                            userProfile.setTempImage(bitmap);
                                        }
                                        return false;
                                    }
                                })
                                .into(mProfileImage);
                    } else {
                        mProfileImage.setImageResource(R.drawable.image_user_profile_default);
                    }

                    if (userProfile.getAvatar() != null && !TextUtils.isEmpty(userProfile.getAvatar())) {
                        Glide.with(App.getAppContext())
                                .asBitmap()
                                .thumbnail(0.1f)
                                .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).load(new GlideUrlCustomCacheKey(userProfile.getAvatar()));
                    }

                    if (userProfile != null) {
                        if (userProfile.getName() != null) {
                            mEditProfileUsername.setText(userProfile.getName());
                        } else {
                            mEditProfileUsername.setText("");
                        }

                        if (userProfile.getPhone() != null) {
                            // The first character of the stored phone is dropped for display; an
                            // empty phone string makes substring(1) throw.
                            tvPhone.setText(userProfile.getPhone().substring(1));
                        } else {
                            tvPhone.setText("");
                        }

                        // Codes map back to labels as 0 Female, 1 Male and anything else Other.
                        // These must stay in step with the codes Done sends.
                        if (userProfile.getGender() == null || userProfile.getGender().isEmpty()) {
                            mGenderPopup.setText("");
                        } else {
                            if (TextUtils.equals(userProfile.getGender(), "0")) {
                                mGenderPopup.setText(getString(R.string.Female));
                            } else if (TextUtils.equals(String.valueOf(userProfile.getGender()), "1")) {
                                mGenderPopup.setText(getString(R.string.Male));
                            } else {
                                mGenderPopup.setText(getString(R.string.Other));
                            }
                        }

                        if (userProfile.getDateOfBirth() != null && !userProfile.getDateOfBirth().isEmpty()) {
                            // The server date is converted to the display form that the birthday
                            // tap handler parses. mDate is not set here.
                            mEditProfileBirthday.setText(convertStringObject(DateTimeUtils.convertToDisplay(userProfile.getDateOfBirth())));
                        } else {
                            mEditProfileBirthday.setText("");
                        }

                        if (userProfile.getEmail() != null) {
                            mEditProfileMail.setText(convertStringObject(userProfile.getEmail()));
                        }

                        if (userProfile.getJob() != null) {
                            mEditProfileJob.setText(convertStringObject(userProfile.getJob()));
                        }

                        if (userProfile.getIdNumber() != null) {
                            mEditProfileIdnumber.setText(convertStringObject(userProfile.getIdNumber()));
                        }
                        if (userProfile.getAddress() != null) {
                            mEditProfileAddress.setText(convertStringObject(userProfile.getAddress()));
                        }

                        if (userProfile.getGender() == null) {
                            mGenderPopup.setText("");
                        } else {
                            if (TextUtils.equals(String.valueOf(userProfile.getGender()), "0")) {
                                mGenderPopup.setText(getString(R.string.Female));
                            } else if (TextUtils.equals(String.valueOf(userProfile.getGender()), "1")) {
                                mGenderPopup.setText(getString(R.string.Male));
                            } else {
                                mGenderPopup.setText(getString(R.string.Other));
                            }
                        }
                        // Names are chosen by app language; for a language other than en or vi,
                        // the district and province fields keep their current text.
                        if (userProfile.getDistrictNameVi() != null && userProfile.getDistrictNameEn() != null) {
                            if (languageCode.equals("en")) {
                                mDistrictPopup.setText(userProfile.getDistrictNameEn());
                            } else if (languageCode.equals("vi")) {
                                mDistrictPopup.setText(userProfile.getDistrictNameVi());
                            }
                        } else {
                            mDistrictPopup.setText("");
                        }

                        // Second province request, now with the loaded profile, so the saved
                        // province is selected and its districts are loaded.
                        requestProvinceListGender(userProfile);
                        if (userProfile.getProvinceNameEn() != null && userProfile.getProvinceNameVi() != null) {
                            if (languageCode.equals("en")) {
                                mProvincePopup.setText(userProfile.getProvinceNameEn());
                            } else if (languageCode.equals("vi")) {
                                mProvincePopup.setText(userProfile.getProvinceNameVi());
                            }
                        } else {
                            mProvincePopup.setText("");
                        }
                    }
                    hideProgressDialog();
                    handleShowBottomSheetFollow();
                } else {
                    hideProgressDialog();
                    handleShowBottomSheetFollow();
                }
            }

            @Override
            public void onError(Throwable error) {
                hideProgressDialog();
                handleShowBottomSheetFollow();
            }
        });
    }

    /**
     * Reads the intent flag each time it runs and opens the phone sheet in notification mode when
     * the flag is set.
     */
    private void handleShowBottomSheetFollow() {
        isNotificationChanePhone = getIntent().getBooleanExtra(KEY_NOTIFICATION_CHANGE_PHONE_NUMBER, false);
        if (isNotificationChanePhone) {
            showBottomSheetFollow(true);
        }
    }

    /**
     * Only an empty name fails; a name made only of spaces passes.
     */
    public boolean isValidFullName(String fullName) {
        return !fullName.isEmpty();
    }

    /**
     * An empty birthday counts as valid. A ParseException from the date check is logged and counts
     * as invalid.
     */
    public boolean isValidBirthDay(String birthDay) {
        if (TextUtils.isEmpty(birthDay)) {
            return true;
        }
        try {
            return DateTimeUtils.isValidateBirthDate(birthDay);
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
            return false;
        }
    }

    /**
     * An empty email counts as valid; otherwise surrounding spaces are trimmed before the format
     * check.
     */
    public boolean isValidEmail(String strMail) {
        if (strMail.isEmpty()) {
            return true;
        } else {
            return Utils.isEmailValid(strMail.trim());
        }

    }

    /**
     * Reads a UserProfile parcel from the intent, using the typed getParcelableExtra on API 33 and
     * later, then binds the views the rest of the class uses.
     */
    public void initView() {

        if (getIntent() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                userProfile = getIntent().getParcelableExtra("UserProfile", UserProfile.class);
            } else {
                userProfile = getIntent().getParcelableExtra("UserProfile");
            }
        }

        mSpnCategory = (Spinner) findViewById(R.id.spnCategory);
        mEditProfileBirthday = (EditText) findViewById(R.id.edit_profile_birthday);
        mEditProfileMail = (EditText) findViewById(R.id.edit_profile_mail);
        mEditProfileJob = (EditText) findViewById(R.id.edit_profile_job);
        mEditProfileIdnumber = (EditText) findViewById(R.id.edit_profile_idnumber);
        mEditProfileAddress = (EditText) findViewById(R.id.edit_profile_address);
        mEditProfileUsername = (EditText) findViewById(R.id.edit_profile_username);
        mTfHiUser = (TextView) findViewById(R.id.tf_hi_user);
        mBtnDone = (TextView) findViewById(R.id.btn_done);
        mLbInvalidBirthday = (TextView) findViewById(R.id.lb_Invalid_Birthday);
        mLbInvalidEmail = (TextView) findViewById(R.id.lb_Invalid_Email);
        mTextContructer = (TextView) findViewById(R.id.textContructer);
        mProfileImage = (ImageView) findViewById(R.id.profile_image);
        mValidateName = (TextView) findViewById(R.id.lb_Invalid_Name);
        spCity = (Spinner) findViewById(R.id.sp_city);
        spDistrict = (Spinner) findViewById(R.id.sp_district);
        mProvincePopup = (EditText) findViewById(R.id.edt_city);
        mDistrictPopup = (EditText) findViewById(R.id.edt_district);
        mGenderPopup = (EditText) findViewById(R.id.edt_gender);
        tvPhone = findViewById(R.id.tv_already_phone);
        layoutPhone = findViewById(R.id.layout_phone);
        editPhoneNumber = findViewById(R.id.llEditPhoneProfile);
        mEditProfileBirthday.setEnabled(true);
        btnBack = findViewById(R.id.btnBackUserProfile);
        btnClose = findViewById(R.id.llCloseEditProfile);
    }

    /**
     * Male, Female, Other is the order the gender popup shows.
     */
    public void customSpinerGender() {
        listGender.add(getString(R.string.Male));
        listGender.add(getString(R.string.Female));
        listGender.add(getString(R.string.Other));
        customSpinnerGender();
    }

    /**
     * Refills mProvinceList in place from the server. If the profile has a province id, it finds
     * that province, shows its localized name, makes it the selection and loads its districts. On
     * every success the province adapter is rebuilt and its click handler attached again, even
     * when the response had no data.
     */
    private void requestProvinceListGender(UserProfile userProfile) {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ProvinceResponse>() {
            @Override
            public void onSuccess(ProvinceResponse mResult) {
                String languageCode = App.localeManager.getLanguage();
                if (mResult.getData() != null) {

                    if (mProvinceList != null && !mProvinceList.isEmpty()) {
                        mProvinceList.clear();
                    }

                    if (mProvinceList != null) {
                        mProvinceList.addAll(mResult.getData());
                    }

                    if (userProfile.getProvinceId() != null) {
                        // The two language branches compare ids differently, one with equals on
                        // the boxed values and one by subtracting the unboxed values, but for
                        // non-null ids both match the same province.
                        if (languageCode.equals("en")) {
                            for (Province strProvince : mProvinceList) {
                                if (strProvince != null && strProvince.getId() != null && strProvince.getId().equals(userProfile.getProvinceId())) {
                                    mProvincePopup.setText(userProfile.getProvinceNameEn());
                                    requestDistrictListGender(strProvince.getId(), userProfile);
                                    mProvince = strProvince;
                                    break;
                                }
                            }
                        } else if (languageCode.equals("vi")) {
                            for (Province strProvince : mProvinceList) {
                                if (strProvince != null && strProvince.getId() != null && strProvince.getId() - userProfile.getProvinceId() == 0) {
                                    mProvincePopup.setText(userProfile.getProvinceNameVi());
                                    requestDistrictListGender(strProvince.getId(), userProfile);
                                    mProvince = strProvince;
                                    break;
                                }
                            }
                        }

                    }
                }
                customSpinnerProvince();
                mProvinceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }

    /**
     * Creates the province adapter over mProvinceList and sets the field's click handler. A popup
     * is built only when none is showing, so repeated taps do not stack windows.
     */
    private void customSpinnerProvince() {
        mProvinceAdapter = new ProvinceSpinnerAdapter(this, mProvinceList, this);
        mProvinceAdapter.notifyDataSetChanged();
        mProvincePopup.setOnClickListener(view -> {
            Utils.hideKeyboard(this);
            clearFocus();
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(this);
                // Width is the screen width minus 320 pixels, for example 760 on a 1080-pixel
                // screen.
                int maxWidth = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowProvince.setWidth(maxWidth);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(view);
                listPopupWindowProvince.setAdapter(mProvinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    /**
     * Same popup setup for districts. The list is empty until a province's districts arrive, so
     * before then the popup shows no entries.
     */
    private void customSpinnerDistrict() {
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
        districtAdapter.notifyDataSetChanged();
        mDistrictPopup.setOnClickListener(view -> {
            Utils.hideKeyboard(this);
            clearFocus();
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(this);
                int maxWidth = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowDistrict.setWidth(maxWidth);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(view);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
            Utils.hideKeyboard(this);
        });
    }

    /**
     * Empties the district list before the request, so districts of an earlier province never mix
     * in. The list stays empty while loading and after an error.
     */
    private void requestDistrictListGender(int id, UserProfile userProfile) {
        mDistrictResponses.clear();

        apiService.getDistrictListId(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DistrictResponse>() {
            @Override
            public void onSuccess(DistrictResponse mResult) {
                String languageCode = App.localeManager.getLanguage();
                if (mResult != null && mResult.getData() != null) {
                    mDistrictResponses.addAll(mResult.getData());

                    // If the profile's saved district id is in the loaded list, that district is
                    // shown and selected again; otherwise the field and mDistrict stay as they
                    // are.
                    if (userProfile.getDistrictId() != null) {
                        if (languageCode.equals("en")) {
                            for (District items : mDistrictResponses) {
                                if (items != null && items.getDistrict_id() != null && items.getDistrict_id().equals(userProfile.getDistrictId())) {
                                    mDistrictPopup.setText(userProfile.getDistrictNameEn());
                                    mDistrict = items;
                                    break;
                                }
                            }
                        } else if (languageCode.equals("vi")) {
                            for (District items : mDistrictResponses) {
                                if (items != null && items.getDistrict_id() != null && items.getDistrict_id() - userProfile.getDistrictId() == 0) {
                                    mDistrictPopup.setText(userProfile.getDistrictNameVi());
                                    mDistrict = items;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Rebuilds the adapter over the refilled list and attaches the click handler
                // again.
                customSpinnerDistrict();
                districtAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }

    /**
     * Gender popup follows the same pattern as province and district, over the fixed list of three
     * labels.
     */
    private void customSpinnerGender() {
        genderAdapter = new GenderSpinnerAdapter(getBaseContext(), listGender, this);
        genderAdapter.notifyDataSetChanged();
        mGenderPopup.setOnClickListener(view -> {
            Utils.hideKeyboard(this);
            clearFocus();
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(this);
                int maxWidth = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowGender.setWidth(maxWidth);
                listPopupWindowGender.setDropDownGravity(Gravity.CENTER);
                listPopupWindowGender.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowGender.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowGender.setAnchorView(view);
                listPopupWindowGender.setAdapter(genderAdapter);
                listPopupWindowGender.show();
            }
        });
    }

    /**
     * Only these four fields lose focus; the name and birthday fields keep their state.
     */
    public void clearFocus() {
        mEditProfileIdnumber.clearFocus();
        mEditProfileJob.clearFocus();
        mEditProfileMail.clearFocus();
        mEditProfileAddress.clearFocus();
    }

    /**
     * Called by the province adapter. It stores the pick, shows its localized name, then resets
     * the district.
     */
    @Override
    public void onItemClick(Province mProvince) {
        this.mProvince = mProvince;
        String languageCode = App.localeManager.getLanguage();
        if (languageCode.equals("en")) {
            mProvincePopup.setText(mProvince.getNameEn());
        } else if (languageCode.equals("vi")) {
            mProvincePopup.setText(mProvince.getNameVi());
        }
        // Picking a province clears the district text and selection and loads that province's
        // districts.
        this.mDistrict = new District();
        if (userProfile != null) {
            requestDistrictListGender(mProvince.getId(), userProfile);
        }
        // The district text is cleared right away, before the district request answers, so a
        // response that matches the profile's saved district can still fill it in again.
        mDistrictPopup.setText("");
        listPopupWindowProvince.dismiss();
    }

    /**
     * Called by the district adapter. It stores the pick, shows its localized name and closes the
     * popup.
     */
    @Override
    public void onItemClick(District mDistrict) {
        this.mDistrict = mDistrict;
        String languageCode = App.localeManager.getLanguage();
        if (languageCode.equals("en")) {
            mDistrictPopup.setText(mDistrict.getNameEn());
        } else if (languageCode.equals("vi")) {
            mDistrictPopup.setText(mDistrict.getNameVi());
        }
        listPopupWindowDistrict.dismiss();
    }

    /**
     * The chosen label is written as it is; Done maps it back to a code by comparing it with the
     * localized strings.
     */
    @Override
    public void onItemClick(String gender) {
        mGenderPopup.setText(gender);
        listPopupWindowGender.dismiss();
    }

    /**
     * Turns null into an empty string before it reaches setText.
     */
    private String convertStringObject(String value) {
        return value == null ? "" : value;
    }
}
