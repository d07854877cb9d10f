/*
 * Shows an editable profile form for a user reactivating an account and submits the edits as one
 * multipart profile update. When the intent carries a CheckPhone under "UserProfile", its values
 * prefill the fields. After the province list loads, the matching province is selected and its
 * districts are fetched so the matching district can be selected too. Picking a province loads its
 * districts, and the province, district and gender choices each open a ListPopupWindow whose
 * adapter reports back through an onItemClick overload. An avatar taken by camera or chosen from
 * the gallery becomes fileUpload in onActivityResult. Done validates name, birthday and email,
 * then requestUpdateProfile sends the data and, on success, saves the returned profile and
 * restarts MainActivity in a fresh task.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.checkphonereactive.CheckPhone;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.dialog.SelectCareer;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.ItemJobProfile;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils.DialogChooseImageListener;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The three adapter interfaces give the three onItemClick overloads (Province, District, String);
 * the popup adapters call them when a row is picked, and those overloads update the selection
 * state that requestUpdateProfile later sends.
 */
public class ReactivateYourAccountEditActivity extends BaseActivity implements ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter, GenderSpinnerAdapter.IDistictSpinnerAdapter {
    /**
     * Passed with the camera permission request and matched in onRequestPermissionsResult to tell
     * that reply apart from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    private final String TAG = ReactivateYourAccountEditActivity.class.getSimpleName();
    private ApiService apiService;
    /**
     * Read once in onCreate and passed as the first argument of every API call on this screen.
     */
    private String mTypeFullAccessToken;
    private UserProfile user;
    /**
     * Profile passed in by the intent; null means no extra was sent, which switches onCreate and
     * onItemClick(Province) to their no-profile paths.
     */
    private CheckPhone mCheckPhone;
    /**
     * Selected province and district start as fresh objects so requestUpdateProfile can read their
     * ids before the user picks anything; onItemClick and the load callbacks replace them.
     */
    private Province mProvince;
    private District mDistrict;

    Spinner mSpnCategory;
    EditText mEditProfileUsername;
    EditText mProvincePopup;
    EditText mDistrictPopup;
    EditText mGenderPopup;
    EditText mEditProfileBirthday;
    EditText mEditProfileMail;
    EditText mEditProfileJob;
    EditText mEditProfileIdnumber;
    EditText mEditProfileAddress;
    TextView mTextContructer;
    TextView mTfHiUser;
    TextView mBtnDone;
    TextView mLbInvalidBirthday;
    TextView mLbInvalidEmail;
    TextView mValidateName;
    ImageView mProfileImage;
    Spinner spCity;
    Spinner spDistrict;
    TextView tvPhone;
    /**
     * Image file to upload as the avatar; set by onActivityResult and left null when no new image
     * was chosen.
     */
    private File fileUpload;
    private List<Province> mProvinceList;
    private List<District> mDistrictResponses;
    private DateTime mDateTime;
    /**
     * Birthday text used for validation; it is filled only when the birthday field is tapped or a
     * date is picked, so a prefilled birthday that is never touched leaves it empty.
     */
    private String mDate="";
    private ListPopupWindow listPopupWindowProvince;
    private ListPopupWindow listPopupWindowGender;
    private ListPopupWindow listPopupWindowDistrict;
    private DistrictSpinnerAdapter districtAdapter;
    private GenderSpinnerAdapter genderAdapter;
    private ProvinceSpinnerAdapter mProvinceAdapter;
    /**
     * Gender labels in the order Male, Female, Other, filled by customSpinerGender and shown by
     * genderAdapter.
     */
    private List<String> list;
    private String[] mItems1;
    /**
     * Gender code sent to the server: 1 male, 0 female, 2 other, null when the gender field is
     * empty.
     */
    private Integer mGender;
    /**
     * Career picked in the SelectCareer dialog; the Done handler sends the job field's text, not
     * this object.
     */
    private ItemJobProfile mItemJobProfile;

    private View layoutPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_existing_information);
        this.setTitleHeader(getString(R.string.title_reactivate_edit));
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        mProvince = new Province();
        mDistrict = new District();
        mDateTime = new DateTime();
        list = new ArrayList<>();
        user = new UserProfile();
        // Placeholder only; initView overwrites it with the intent extra, which may be null.
        mCheckPhone = new CheckPhone();
        mProvinceList = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();

        // Must run before anything below, because it binds every view and reads mCheckPhone from
        // the intent.
        initView();

        initSelectJobType();

        mEditProfileUsername.requestFocus();

        // The adapters are built over the still-empty lists here; the load callbacks rebuild them
        // once data arrives.
        customSpinnerProvince();
        customSpinnerDistrict();
        customSpinerGender();

        // True only when initView found the "UserProfile" extra.
        if (mCheckPhone != null) {
            mTextContructer.setText(getString(R.string.title_reactivate_question));
            initViewProfile(mCheckPhone);
            // Loads provinces and then auto-selects the profile's province and district from their
            // ids.
            requestProvinceListGender(mCheckPhone);

        } else {
            mTextContructer.setText(getString(R.string.title_reactivate_question_no_infor));
            mTfHiUser.setText(getString(R.string.label_hello));
            layoutPhone.setVisibility(View.GONE);
            // Loads provinces with no auto-selection, since there is no profile to match.
            requestProvinceListGender();

        }


        // Opens the date picker at the date already typed, or at today when the field is empty.
        mEditProfileBirthday.setOnClickListener(v -> {
            clearFocus();
            String[] dates;
            if (!TextUtils.isEmpty(mEditProfileBirthday.getText().toString())) {
                mDate = mEditProfileBirthday.getText().toString();

                // Accepts either "-" or "/" as the separator; any other text yields one part and
                // no picker opens.
                if (mDate.contains("-")) {
                    dates = mDate.split("-");
                } else {
                    dates = mDate.split("/");
                }
                // The first part is taken as the day, so "12/05/1990" gives day 12, month 5, year
                // 1990.
                if (dates.length == 3) {
                    String day = dates[0];
                    String month = dates[1];
                    String year = dates[2];
                    int oldDay = Integer.parseInt(day);
                    int oldMonth = Integer.parseInt(month);
                    int oldYear = Integer.parseInt(year);
                    mDateTime.setDayOfMonth(oldDay);
                    mDateTime.setMonth(oldMonth);
                    mDateTime.setYear(oldYear);
                    // Date stored year-first: swap day and year
                    if (oldDay > 31) {
                        oldDay = Integer.parseInt(year);
                        oldYear = Integer.parseInt(day);
                        mDateTime.setDayOfMonth(oldDay);
                        mDateTime.setYear(oldYear);
                    }
                    // DatePickerDialog months are zero-based, hence the minus one. For
                    // "1990-05-12", the first part 1990 is above 31 and gets swapped, so the
                    // picker opens at (1990, 4, 12).
                    showDateTime(oldYear, oldMonth - 1, oldDay);
                }
            } else {
                // Empty field: the picker starts at the current date.
                Calendar calendar;
                calendar = Calendar.getInstance();
                showDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }

        });

        // Tapping the avatar offers camera or gallery; both return through onActivityResult.
        mProfileImage.setOnClickListener(view -> DialogUtils.showDialogChooseImage(this, R.layout.dialog_capture, new DialogChooseImageListener() {
            @Override
            public void onCameraClick() {
                // With camera permission already granted, capture starts at once; otherwise the
                // permission path below runs.
                if (ContextCompat.checkSelfPermission(ReactivateYourAccountEditActivity.this, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // permission is already granted

                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(i, REQUEST_CAMERA_CODE);

                } else {
                    // On API 24 and above, a permanently denied permission shows PermissionUtils'
                    // dialog instead of a request the system would refuse silently.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        boolean retu = PermissionUtils.neverAskAgainSelected(ReactivateYourAccountEditActivity.this,
                                Manifest.permission.CAMERA);
                        if (retu) {
                            PermissionUtils.displayNeverAskAgainDialog(ReactivateYourAccountEditActivity.this);
                        } else {
                            requestPermission();
                        }
                    }
                }
            }

            @Override
            public void onGalleryClick() {
                // Generic content picker limited to image MIME types; the result arrives under
                // PICK_PHOTO_FOR_AVATAR.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, PICK_PHOTO_FOR_AVATAR);
            }

            @Override
            public void cancelButtonClick() {

            }
        }));



        // Collects the form, validates it, maps gender to a code and submits; on failure it shows
        // only the labels of the fields that failed.
        mBtnDone.setOnClickListener(v -> {
            // Converts the displayed birthday text into the server format; this reads the text
            // field, while validation below reads mDate.
            String birthday_server = DateTimeUtils.convertToSendServer(mEditProfileBirthday.getText().toString());
            // Prefixing "" turns each field's text into a plain String, so the RequestBody parts
            // built later get non-null content.
            String mail = "" + mEditProfileMail.getText().toString();
            String gender = mGenderPopup.getText().toString();

            String job = "" + mEditProfileJob.getText().toString();
            String indNumber = "" + mEditProfileIdnumber.getText().toString();
            String address = "" + mEditProfileAddress.getText().toString();
            String fullname = "" + mEditProfileUsername.getText().toString();

            // Email and birthday may both be empty and still pass; only the name is required.
            if (kiemTraNullFullName(fullname) && kiemTraNullBirthDay(mDate) && kiemTraEmptyEmail(mail)) {

                user.setName(fullname);
                user.setDateOfBirth(birthday_server);
                // Label-to-code mapping mirrors initViewProfile: Male gives 1, Female 0, any other
                // non-empty text 2.
                if (!gender.isEmpty()) {
                    if (gender.equals(getString(R.string.Male))) {
                        user.setGender(String.valueOf(1));
                        mGender = 1;
                    } else if (gender.equals(getString(R.string.Female))) {
                        user.setGender(String.valueOf(0));
                        mGender = 0;
                    } else {
                        user.setGender(String.valueOf(2));
                        mGender = 2;
                    }
                } else {
                    // An empty gender sends null, and user's gender is left as it was.
                    mGender = null;
                }
                user.setEmail(mail);
                user.setJob(job);
                user.setIdNumber(indNumber);
                user.setAddress(address);

                // Avatar, province and district are not set on user; requestUpdateProfile reads
                // them from fileUpload, mProvince and mDistrict.
                requestUpdateProfile(user);
            } else {
                // Each check is repeated so every failing field shows its label and every passing
                // one hides it again.
                if (!kiemTraNullFullName(fullname)) {
                    mValidateName.setVisibility(View.VISIBLE);
                } else {
                    mValidateName.setVisibility(View.INVISIBLE);

                }
                if (!kiemTraNullBirthDay(mDate)) {
                    mLbInvalidBirthday.setVisibility(View.VISIBLE);
                } else {
                    mLbInvalidBirthday.setVisibility(View.INVISIBLE);

                }
                if (!kiemTraEmptyEmail(mail)) {
                    mLbInvalidEmail.setVisibility(View.VISIBLE);
                } else {
                    mLbInvalidEmail.setVisibility(View.INVISIBLE);
                }
            }

        });


    }

    /**
     * True for a non-empty name; whitespace alone counts as filled.
     */
    public boolean kiemTraNullFullName(String fullName) {
        if (!fullName.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the province adapter over mProvinceList and binds the popup; the load callbacks call
     * it again to rebuild the adapter once the list is filled.
     */
    private void customSpinnerProvince() {

        mProvinceAdapter = new ProvinceSpinnerAdapter(ReactivateYourAccountEditActivity.this, mProvinceList,
                ReactivateYourAccountEditActivity.this);
        mProvinceAdapter.notifyDataSetChanged();

        mProvincePopup.setOnClickListener(view -> {
            clearFocus();
            // A new popup is built only when none is showing, so repeated taps do not stack
            // windows.
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(this);
                // The width is the screen width less 320 px; on a 1080 px wide screen the popup is
                // 760 px.
                listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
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
     * OnSingleClickListener keeps a quick double tap from opening the career dialog twice.
     */
    private void initSelectJobType() {
        mEditProfileJob.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog gets the current job text, and its first callback receives the chosen
                // career.
                new SelectCareer(mEditProfileJob.getText().toString(),
                        (itemJobProfile) -> {
                            mItemJobProfile = itemJobProfile;
                            // Shows the English career name when the app language is "en" and the
                            // Vietnamese name otherwise.
                            mEditProfileJob.setText(App.localeManager.getLanguage().equals("en") ?
                                    itemJobProfile.getCareerNameEn() : itemJobProfile.getCareerNameVi());
                            return null;
                        },

                        (unit) -> {
                            // Second callback only stores the item it receives and leaves the job
                            // text unchanged.
                            mItemJobProfile = unit;
                            return null;
                        }).show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * Drops focus from the four free-text fields before a popup or picker opens over them.
     */
    public void clearFocus() {
        mEditProfileIdnumber.clearFocus();
        mEditProfileJob.clearFocus();
        mEditProfileMail.clearFocus();
        mEditProfileAddress.clearFocus();
    }

    /**
     * Builds the district adapter over mDistrictResponses, which the district loads clear and
     * refill in place.
     */
    private void customSpinnerDistrict() {
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
        districtAdapter.notifyDataSetChanged();
        mDistrictPopup.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(this);
                listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(view);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
        });
    }

    /**
     * Same popup setup as the province list, backed by the three gender labels.
     */
    private void customSpinnerGender() {


        genderAdapter = new GenderSpinnerAdapter(getBaseContext(), list, this);
        genderAdapter.notifyDataSetChanged();
        mGenderPopup.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(this);
                listPopupWindowGender.setWidth(getResources().getDisplayMetrics().widthPixels - 320);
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
     * True for a non-empty phone string; a null argument throws.
     */
    public boolean kiemTraNullPhone(String phone) {
        if (!phone.isEmpty()) {
            return true;
        }
        return false;
    }

    //lay dia chi
    private void requestProvinceListGender(CheckPhone userProfile) {
        // Uses apiGateWayService, unlike the district and update calls, which go through
        // apiService.
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {

                    @Override
                    public void onSuccess(ProvinceResponse response) {
                        String local = App.localeManager.getLanguage();
                        if (response.getData() != null) {
                            // The list is cleared and refilled in place so existing references to
                            // mProvinceList see the new data.
                            if (mProvinceList != null && !mProvinceList.isEmpty()) {
                                mProvinceList.clear();
                            }
                            if (mProvinceList != null)
                                mProvinceList.addAll(response.getData());
                            // The profile's province is matched by id; the name shown comes from
                            // the profile in the app language, and only "en" and "vi" select
                            // anything.
                            if (userProfile.getProvinceId() != null) {
                                if (local.equals("en")) {
                                    for (Province province : mProvinceList) {
                                        if (province != null) {
                                            if (province.getId() != null && province.getId().equals(userProfile.getProvinceId())) {
                                                mProvincePopup.setText(userProfile.getProvinceNameEn());
                                                // Starts the district load for the matched province
                                                // before mProvince is updated; the loop stops at the
                                                // first match.
                                                requestDistrictListGender(province.getId(), userProfile);
                                                mProvince = province;
                                                break;
                                            }
                                        }
                                    }
                                } else if (local.equals("vi")) {
                                    for (Province province : mProvinceList) {
                                        if (province != null) {
                                            // Subtracting unboxes both Integer ids, giving the
                                            // same match as equals here since both are known
                                            // non-null.
                                            if (province.getId() != null && (province.getId() - userProfile.getProvinceId() == 0)) {
                                                mProvincePopup.setText(userProfile.getProvinceNameVi());
                                                requestDistrictListGender(province.getId(), userProfile);
                                                mProvince = province;
                                                break;
                                            }
                                        }

                                    }
                                }
                            }

                        }
                        // Rebuilds the adapter and click listener so the popup shows the refreshed
                        // list; this runs even when the response had no data.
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
     * Profile-free version of the province load: it fills the list without selecting anything.
     */
    private void requestProvinceListGender() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {

                    @Override
                    public void onSuccess(ProvinceResponse response) {
                        if (response.getData() != null) {
                            if (!mProvinceList.isEmpty()) {
                                mProvinceList.clear();
                            }
                            mProvinceList.addAll(response.getData());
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


    //Quan huyen

    private void requestDistrictListGender(int provinceId, CheckPhone userProfile) {
        // Cleared before the request, so the old province's districts disappear at once and a slow
        // response cannot append to them.
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {

                    @Override
                    public void onSuccess(DistrictResponse response) {
                        String local = App.localeManager.getLanguage();
                        if (response != null && response.getData() != null) {
                            mDistrictResponses.addAll(response.getData());
                            // The profile's district is matched by id in the new list; on a match,
                            // its name and mDistrict are set.
                            if (userProfile.getDistrictId() != null) {
                                if (local.equals("en")) {
                                    for (District district : mDistrictResponses) {
                                        if (district != null) {
                                            if (district.getDistrict_id() != null && district.getDistrict_id().equals(userProfile.getDistrictId())) {
                                                mDistrictPopup.setText(userProfile.getDistrictNameEn());
                                                mDistrict = district;
                                                break;
                                            }
                                        }
                                    }
                                } else if (local.equals("vi")) {
                                    for (District district : mDistrictResponses) {
                                        if (district != null) {
                                            if (district.getDistrict_id() != null && (district.getDistrict_id() - userProfile.getDistrictId() == 0)) {
                                                mDistrictPopup.setText(userProfile.getDistrictNameVi());
                                                mDistrict = district;
                                                break;
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // Rebuilds the district adapter and listener so the popup reflects the
                        // refreshed list.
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
     * Used when there is no profile: it loads districts for the picked province without
     * auto-selecting.
     */
    private void requestDistrictListGender(int provinceId) {
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {

                    @Override
                    public void onSuccess(DistrictResponse response) {

                        if (response != null && response.getData() != null) {
                            mDistrictResponses.addAll(response.getData());
                        }
                        customSpinnerDistrict();
                        districtAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }


    //DoB

    private void showDateTime(int year, int month, int day) {

        // The callback stores the date in mDate and shows it; mDate is what the Done validation
        // checks.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year1, month1, day1) -> {
            // The picker's month is zero-based, so one is added before formatting: picking May
            // gives month1 4, and 5 is formatted.
            mDate=DateTimeUtils.convertDisplayDateTime(day1, month1 + 1, year1);
            mDateTime.setDayOfMonth(day1);
            mDateTime.setMonth(month1);
            mDateTime.setYear(year1);
            mEditProfileBirthday.setText(mDate);
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * An empty birthday is allowed; otherwise DateTimeUtils decides, and text it cannot parse
     * counts as invalid.
     */
    public boolean kiemTraNullBirthDay(String dateDOB) {
        if (dateDOB.isEmpty()) {
            return true;
        } else {

            try {
                return DateTimeUtils.isValidateBirthDate(dateDOB);
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
                return false;
            }

        }
    }

    /**
     * An empty email is allowed; otherwise the trimmed text must pass Utils.isEmailValid.
     */
    public boolean kiemTraEmptyEmail(String email) {
        if (email.isEmpty()) {
            return true;
        } else {
            return Utils.isEmailValid(email.trim());
        }
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    //call api cap nhat thong tin
    public void requestUpdateProfile(UserProfile userProfile) {
        MultipartBody.Part body = null;
        try {
            // Bitmap.sameAs compares size, configuration and pixels; when the shown avatar equals
            // the profile's temporary image, no new image is sent.
            boolean checkCopyFile = ((BitmapDrawable) mProfileImage.getDrawable()).getBitmap().sameAs(userProfile.getTempImage());
            if (checkCopyFile) {
                fileUpload = null;
            }
        } catch (ClassCastException e) {
            Log.e(TAG, "requestUpdateProfile: " + e.getMessage());
        }

        showProgressDialog();
        // The avatar part is added only when a new image file exists; otherwise body stays null
        // for updateProfile.
        if (fileUpload != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), fileUpload);
            body = MultipartBody.Part.createFormData("avatar", fileUpload.getName(), requestFile);
        }

        // Each text value travels as its own text/plain multipart part.
        RequestBody fullName = RequestBody.create(MediaType.parse("text/plain"), userProfile.getName());
        RequestBody address = RequestBody.create(MediaType.parse("text/plain"), userProfile.getAddress());
        RequestBody dateOfBirth = RequestBody.create(MediaType.parse("text/plain"), userProfile.getDateOfBirth());

        RequestBody job = RequestBody.create(MediaType.parse("text/plain"), userProfile.getJob());
        RequestBody cccd = RequestBody.create(MediaType.parse("text/plain"), userProfile.getIdNumber());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), userProfile.getEmail());

        // mGender may be null, and the province and district ids are whatever the selected objects
        // hold, including those of the initial empty objects.
        Single<UserProfileResponse> userApi =
                apiService.updateProfile(mTypeFullAccessToken, body, fullName, address, mGender,
                        dateOfBirth, job, cccd, email, mProvince.getId(), mDistrict.getDistrict_id());
        userApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        hideProgressDialog();
                        // The local copy is saved only when the response carries a profile, but
                        // navigation happens either way.
                        if (userProfileResponse.getUserProfile() != null) {
                            Utils.saveUserProfileLocal(userProfileResponse.getUserProfile());
                        }
                        Intent intent = new Intent(ReactivateYourAccountEditActivity.this, MainActivity.class);
                        // CLEAR_TASK together with NEW_TASK clears the current task, so
                        // MainActivity starts fresh and Back cannot return to this form.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                    }
                });
    }


    //Xin quyen dung camera
    final void requestPermission() {
        // The reply comes back in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
    }


    public void initView() {
        // Reads the profile extra; when it is absent, mCheckPhone becomes null and onCreate takes
        // the no-profile path.
        if (getIntent() != null) {
            // From API 33 the typed getParcelableExtra is used; earlier versions only have the
            // untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                mCheckPhone = getIntent().getParcelableExtra("UserProfile", CheckPhone.class);
            else
                mCheckPhone = getIntent().getParcelableExtra("UserProfile");
        }
        mSpnCategory = findViewById(R.id.spnCategory);
        mEditProfileBirthday = findViewById(R.id.edit_profile_birthday);
        mEditProfileMail = findViewById(R.id.edit_profile_mail);
        mEditProfileJob = findViewById(R.id.edit_profile_job);
        mEditProfileIdnumber = findViewById(R.id.edit_profile_idnumber);
        mEditProfileAddress = findViewById(R.id.edit_profile_address);
        mEditProfileUsername = findViewById(R.id.edit_profile_username);
        mTfHiUser = findViewById(R.id.tf_hi_user);
        mBtnDone = findViewById(R.id.btn_done);
        mLbInvalidBirthday = findViewById(R.id.lb_Invalid_Birthday);
        mLbInvalidEmail = findViewById(R.id.lb_Invalid_Email);
        mTextContructer = findViewById(R.id.textContructer);
        mProfileImage = findViewById(R.id.profile_image);
        mValidateName = findViewById(R.id.lb_Invalid_Name);
        spCity = findViewById(R.id.sp_city);
        spDistrict = findViewById(R.id.sp_district);
        mProvincePopup = findViewById(R.id.province_popup);
        mDistrictPopup = findViewById(R.id.district_popup);
        mGenderPopup = findViewById(R.id.gender_popup);
        tvPhone = findViewById(R.id.tv_phone);
        layoutPhone = findViewById(R.id.layout_phone);

        mEditProfileBirthday.setEnabled(true);


    }

    /**
     * Each call appends three more labels, so it runs once, from onCreate.
     */
    public void customSpinerGender() {


        list.add(getString(R.string.Male));
        list.add(getString(R.string.Female));
        list.add(getString(R.string.Other));
        customSpinnerGender();

    }

    /**
     * Copies the profile into the fields; null values leave a field as it is, and
     * convertStringObject adds a second null guard.
     */
    public void initViewProfile(CheckPhone userProfile) {

        //dob

        if (userProfile.getDateOfBirth() != null && !userProfile.getDateOfBirth().isEmpty()) {
            mEditProfileBirthday.setText(convertStringObject(DateTimeUtils.convertToDisplay(userProfile.getDateOfBirth())));
        }
        if (userProfile.getPhone() != null) {
            tvPhone.setText(convertStringObject(userProfile.getPhone()));
        }
        if (userProfile.getCustomerName() != null) {
            mEditProfileUsername.setText(convertStringObject(userProfile.getCustomerName()));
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
        // "0" shows Female, "1" Male, and any other non-null value Other, the reverse of the Done
        // handler's mapping.
        if (userProfile.getGender() == null)
            mGenderPopup.setText("");
        else if (TextUtils.equals(String.valueOf(userProfile.getGender()), "0")) {
            mGenderPopup.setText(getString(R.string.Female));
        } else if (TextUtils.equals(String.valueOf(userProfile.getGender()), "1")) {
            mGenderPopup.setText(getString(R.string.Male));
        } else {
            mGenderPopup.setText(getString(R.string.Other));
        }
        // Appends the customer name to the greeting only when the name is non-empty.
        if (userProfile.getCustomerName() != null && !userProfile.getCustomerName().isEmpty()) {
            mTfHiUser.setText(getString(R.string.label_hello) + userProfile.getCustomerName());
        } else {
            mTfHiUser.setText(getString(R.string.label_hello));
        }
    }

    /**
     * Request codes that tell camera results (1) from gallery results (2) in onActivityResult.
     */
    int REQUEST_CAMERA_CODE = 1;
    int PICK_PHOTO_FOR_AVATAR = 2;

    //XU Ly anh
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results arrive under REQUEST_CAMERA_CODE and gallery results under
        // PICK_PHOTO_FOR_AVATAR; cancelled results change nothing.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // ACTION_IMAGE_CAPTURE with no output URI returns a small bitmap under the "data"
                // extra, and that bitmap becomes the avatar.
                if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data"); // Here is the image

                    mProfileImage.setImageBitmap(bitmap);
                    // The file made from the bitmap is what requestUpdateProfile uploads.
                    fileUpload = BitmapUtil.getFileFromBitmap(this, bitmap);

                    // Compares the new bitmap with the default avatar drawable; the bitmap is set
                    // again only when the two differ or either one is null.
                    Drawable myDrawable = getDrawable(R.drawable.image_user_profile_default);

                    if (bitmap != null && myDrawable != null) {
                        boolean isCopy = bitmap.sameAs(((BitmapDrawable) myDrawable).getBitmap());
                        if (!isCopy) {
                            mProfileImage.setImageBitmap(bitmap);
                        }
                    } else {
                        mProfileImage.setImageBitmap(bitmap);
                    }



                }
            }
        } else if (requestCode == PICK_PHOTO_FOR_AVATAR) {
            // A null intent returns early, leaving the avatar and fileUpload unchanged.
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                Uri uri = data.getData();
                // The image view shows the image straight from the URI, while the stream below is
                // decoded separately to make the upload file.
                mProfileImage.setImageURI(uri);
                try {
                    if (data.getData() != null) {
                        // try-with-resources closes the stream after decoding, even when decoding
                        // fails.
                        try (InputStream inputStream = getBaseContext().getContentResolver()
                                .openInputStream(data.getData())) {
                            Bitmap image = BitmapFactory.decodeStream(inputStream);
                            fileUpload = BitmapUtil.getFileFromBitmap(this, image);
                        }
                    }

                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                }



            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults means the request was interrupted, which is treated as a
                // denial; a grant starts capture at once, and a denial is recorded through
                // PermissionUtils.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(i, REQUEST_CAMERA_CODE);

                } else {
                    //Permission denied
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
                }
                break;
        }
    }

    @Override
    public void onItemClick(Province province) {
        // Stores the picked province and shows its name in the app language; the name is not
        // updated for languages other than "en" and "vi".
        mProvince = province;
        String local = App.localeManager.getLanguage();
        if (local.equals("en")) {
            mProvincePopup.setText(province.getNameEn());
        } else if (local.equals("vi")) {
            mProvincePopup.setText(province.getNameVi());
        }

        // Resets the district so a district from the previous province is never sent with the new
        // one.
        mDistrict = new District();
        if (mCheckPhone != null) {
            requestDistrictListGender(province.getId(), mCheckPhone);

        } else {
            requestDistrictListGender(province.getId());
        }
        // The district load returns before its result arrives, so this clear runs first; with a
        // profile present, a district in the new list whose id matches the profile's district is
        // written back when the result lands.
        mDistrictPopup.setText("");
        listPopupWindowProvince.dismiss();
    }

    @Override
    public void onItemClick(District district) {
        // Stores the picked district; its name is shown in the app language and the popup closes.
        mDistrict = district;
        String local = App.localeManager.getLanguage();
        if (local.equals("en")) {
            mDistrictPopup.setText(district.getNameEn());
        } else if (local.equals("vi")) {
            mDistrictPopup.setText(district.getNameVi());
        }
        listPopupWindowDistrict.dismiss();
    }

    @Override
    public void onItemClick(String gender) {
        // The label text is stored as is; the Done handler turns it into a gender code.
        mGenderPopup.setText(gender);
        listPopupWindowGender.dismiss();
    }

    /**
     * Maps null to an empty string so setText always gets a non-null value.
     */
    private String convertStringObject(String original) {
        if (original == null) {
            return "";
        } else {
            return original;
        }
    }

}
