/*
 * Collects the personal details for the first step of a course registration and hands them to the
 * host activity. A fragment base class drives setup through initView, initData, requestData and
 * listener; initView must run before initData, which uses the views it binds. The flow has five
 * stages. requestProfile loads the user's profile and caches it under USER_PROFILE_SAVE.
 * initViewProfile fills the form and starts a province lookup, and that lookup chains a district
 * lookup. Text watchers and the image adapter keep eight field flags and an image count that
 * enable the Next button. On Next, the fields are copied into mUserRegister and mUserProfile and
 * compared with the cached profile, a confirm dialog may appear, and nextStep passes a
 * RegisterCourse to the activity callback.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.RegisterCourseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.register_course.ImageHealthAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.DialogGuide;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightObserver;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.KeyboardHeightProvider;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.SendAvatar;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.UserRegister;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.ICallBackStepRegister;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters.IOnSizeChange;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The three onItemClick overloads receive picks from the province, district and gender popup
 * adapters, onKeyboardHeightChanged scrolls the form, and the SendAvatar callback is an empty
 * method.
 */
public class FillPersonInforFragment extends BaseFragment implements ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
        DistrictSpinnerAdapter.IDistictSpinnerAdapter, GenderSpinnerAdapter.IDistictSpinnerAdapter, KeyboardHeightObserver,
        SendAvatar {

    /**
     * Emptied and refilled on each successful province response. It is passed to
     * ProvinceSpinnerAdapter when customSpinnerProvince builds the adapter.
     */
    private List<Province> mProvinceList;
    /**
     * Check call back size ảnh
     */
    private int mSizeFileListImage = 0;
    /**
     * File danh sách ảnh
     */
    private List<File> mFileListImage;
    /**
     * Built in initData from ApiClient and used for the profile and district requests. It is null
     * until initData runs.
     */
    private ApiService apiService;
    /**
     * IcallbackStepRegister
     */
    private ICallBackStepRegister iCallBackStepRegister;
    /**
     * Adapter ảnh chân dung
     */
    private ImageHealthAdapter mImageNationalAdapter;

    private RecyclerView mRecycleImage;
    private UserProfile userProfile;
    /**
     * Read once in initData and passed as the token argument to every API call in this class.
     */
    private String mTypeFullAccessToken;
    /**
     * Context component register course
     */
    private Context mContext;
    /**
     * Pick day of month
     */
    private DateTime mDateTime;
    /**
     * Danh sách quận/huyện
     */
    private List<District> mDistrictResponses;
    /**
     * Đối tượng chọn quận/huyện
     */
    private DistrictSpinnerAdapter districtAdapter;
    /**
     * Đối tượng chọn thành phố
     */
    private ProvinceSpinnerAdapter mProvinceAdapter;

    /**
     * Each flag is true while the matching field holds non-blank text after trimming. Only that
     * field's text watcher sets it, and together the flags gate the Next button.
     */
    private boolean isCheckFullName = false;
    private boolean isCheckPhone = false;
    private boolean isCheckBirthday = false;
    private boolean isCheckNationalId = false;
    private boolean isCheckGender = false;
    private boolean isCheckCity = false;
    private boolean isCheckDistrict = false;
    private boolean isCheckAddress = false;

    /**
     * Object register course
     */
    private RegisterCourse mRegisterCourse;

    /**
     * Gender labels in the order Male, Female, Other, built in initData from string resources for
     * GenderSpinnerAdapter.
     */
    private List<String> list;
    private GenderSpinnerAdapter genderAdapter;

    /**
     * Accumulates what the next registration step receives: ids, names, gender code, birthday in
     * yyyy-MM-dd, image avatar, profile-change keys and the save-profile choice.
     */
    private UserRegister mUserRegister;
    /**
     * Set from the profile response. The Next handler and the popup picks overwrite it with edited
     * values, and checkDataChange uses it as one of the two baselines.
     */
    private UserProfile mUserProfile;

    /**
     * Created in initView and started once contentView is posted. Its observer is attached in
     * onResume and removed in onPause, and it is closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Request code for the gallery permission request, matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE_GALLERY = 201;
    private ImageView mImgGuideCapture;
    /**
     * Screen height in pixels from Utils.getSizeScreen. onKeyboardHeightChanged uses it to pick
     * one of two sets of scroll offsets.
     */
    private int mScreenHeight = 0;
    /**
     * Gender code as a string: "0" female, "1" male, "2" other. It is set by the profile load or a
     * gender pick and compared in the change checks.
     */
    private String gender = "";
    /**
     * Name of the selected province in the current language, and its district counterpart below.
     * They are set by the prefill or a popup pick and compared with the profile in
     * checkDataChange.
     */
    private String provinceName = "";
    private String districtName = "";

    /**
     * True only when the language read in initView is "en". Any other language makes the change
     * checks compare the Vietnamese province and district names.
     */
    private boolean isEN;
    /**
     * Request codes for the camera and gallery intents, told apart in onActivityResult.
     */
    private final int REQUEST_CAPTURE_IMAGE = 1;
    private final int REQUEST_GALLERY_IMAGE = 2;
    /**
     * Field keys that nextStep places in the profile-change list of mUserRegister, one for each
     * change flag that is set. No key is added for the phone.
     */
    private static final String NAME = "customer_name";
    private static final String PHONE = "phone";
    private static final String DATE_OF_BIRTH = "date_of_birth";
    private static final String ID_NUMBER = "identify";
    private static final String GENDER = "gender";
    private static final String PROVINCE_ID = "city_id";
    private static final String DISTRICT_ID = "district_id";
    private static final String ADDRESS = "address";

    /**
     * Set to true by both checkDataChange and checkUserDefault, and read by the second branch of
     * the Next handler.
     */
    private boolean isCheckUserProfileFirst = false;
    /**
     * Per-field change flags, recomputed by checkDataChange and again by checkUserDefault inside
     * nextStep. They decide which labels the confirm dialog lists and which keys nextStep sends.
     */
    private boolean isNameChange = false;
    private boolean isPhoneChange = false;
    private boolean isBirthdayChange = false;
    private boolean isIdNumberChange = false;
    private boolean isGenderChange = false;
    private boolean isProvinceChange = false;
    private boolean isDistrictChange = false;
    private boolean isAddressChange = false;

    /**
     * 0: no
     * 1: yes
     */
    private int isChecked = 0;

    /**
     * Keeps the context for adapters and drawables. The step callback is only wired when the host
     * is RegisterCourseActivity; with any other host iCallBackStepRegister stays null and nextStep
     * builds the data without passing it on.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.mContext = context;
        if (context instanceof RegisterCourseActivity) {
            this.iCallBackStepRegister = (RegisterCourseActivity) context;
        }
    }

    /**
     * Get callback when size of adapter change
     */
    private final IOnSizeChange iOnSizeChange = new IOnSizeChange() {
        @Override
        public void onSizeChange(int size, int type) {
            if (type == 2) {
                mSizeFileListImage = size;
            }
            if (mSizeFileListImage >= 2 && isCheckFullName &&
                    isCheckPhone && isCheckNationalId && isCheckGender && isCheckCity &&
                    isCheckDistrict && isCheckAddress && isCheckBirthday) {
                setActiveButtonNext();
            } else {
                setDisableButtonNext();
            }
        }

        // Taps on an image thumbnail have no effect on this screen.
        @Override
        public void onClickItemImage(File file) {

        }
    };
    /**
     * Birthday text in display form. The birthday click writes it before parsing, and the picker
     * callback writes it before setting the field.
     */
    private String date = "";

    private LinearLayout mBtnNext;
    public FillPersonInforFragment() {
        // Required empty public constructor
    }

    /**
     * Binds the form views and reads the screen height and language. The cast to Activity requires
     * the base context to be an activity.
     */
    @Override
    protected void initView(View view) {
        mFileListImage = new ArrayList<>();
        mRegisterCourse = new RegisterCourse();
        mScreenHeight = Utils.getSizeScreen((Activity) getBaseContext()).y;
        mEdtBirthday = view.findViewById(R.id.edt_birthday);
        mEdtFullName = view.findViewById(R.id.edt_full_name);
        mEdtPhone = view.findViewById(R.id.edt_phone);
        mEdtNationalId = view.findViewById(R.id.edt_national_id);
        mTvAddImage = view.findViewById(R.id.tv_add_image);
        mEdtAddress = view.findViewById(R.id.edt_address);
        mEdtCity = view.findViewById(R.id.edt_city);
        mEdtDistrict = view.findViewById(R.id.edt_district);
        mGenderPopup = view.findViewById(R.id.edt_gender);
        contentView = view.findViewById(R.id.contentView);
        mRecycleImage = view.findViewById(R.id.recycle_image);
        mImgGuideCapture = view.findViewById(R.id.img_guid_capture);
        languega = App.localeManager.getLanguage();
        isEN = languega.equals("en");
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        mBtnNext = view.findViewById(R.id.layout_button_next);
        // Starting is posted so it runs after the content view is attached and laid out, rather
        // than during view creation.
        contentView.post(() -> keyboardHeightProvider.start());
        mUserRegister = new UserRegister();
    }

    /**
     * Builds the gender list, the gender and district adapters, the image adapter and its
     * observer. The province adapter is built later, once provinces arrive, because
     * customSpinnerProvince is only called from the province response.
     */
    @Override
    protected void initData() {
        list = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());

        list.add(getBaseContext().getString(R.string.Male));
        list.add(getBaseContext().getString(R.string.Female));
        list.add(getBaseContext().getString(R.string.Other));
        customSpinnerGender();
        customSpinnerDistrict();

        mDateTime = new DateTime();
        mImageNationalAdapter = new ImageHealthAdapter(mContext, mFileListImage, 2);
        // onChanged only fires on a whole-data notification such as the notifyDataSetChanged in
        // onActivityResult; item-range notifications go to other observer methods. An empty list
        // clears the paths to null rather than an empty list.
        mImageNationalAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if(mFileListImage.isEmpty()) {
                    mRegisterCourse.setListImageIdentify(null);
                }
                else{
                    List<String> fileListImageString = new ArrayList<>();
                    for (File file : mFileListImage) {
                        fileListImageString.add(file.getAbsolutePath());
                    }
                    mRegisterCourse.setListImageIdentify(fileListImageString);
                }
            }
        });
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getBaseContext());
        // Identity images scroll in one horizontal row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecycleImage.setLayoutManager(linearLayoutManager);
        mRecycleImage.setAdapter(mImageNationalAdapter);
        // Routes the adapter's size reports to iOnSizeChange, which drives the image part of the
        // Next gate.
        mImageNationalAdapter.setOnImage(iOnSizeChange);
    }

    @Override
    protected void requestData() {
        // true is passed as the isRefresh argument of getUserProfile.
        requestProfile(true);
    }

    @Override
    protected void listener() {
        setOnClickFullName();
        setOnClickPhone();
        setOnClickIdNational();
        setOnClickBirthday();
        setOnClickGender();
        setOnClickCity();
        setOnClickDistric();
        setOnClickAddress();
        mTvAddImage.setOnClickListener(v -> chooseGalleryOrCamera());
        mImgGuideCapture.setOnClickListener(v -> showDialogGuideCapture());
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");

        mBtnNext.setOnClickListener(v -> {
            // Reads back the profile that requestProfile stored under USER_PROFILE_SAVE. That copy
            // is the baseline for every change check.
            UserProfile userProfileSave = SharedPrefs.getInstance().get("USER_PROFILE_SAVE", userProfile, UserProfile.class);
            // Change detection runs before the edited text is copied into mUserProfile. Copying
            // first would make mUserProfile equal the fields and hide every change against it.
            checkDataChange(userProfileSave);

            mUserRegister.setName(mEdtFullName.getText().toString());
            mUserProfile.setName(mEdtFullName.getText().toString());
            mUserRegister.setPhone(mEdtPhone.getText().toString());
            mUserProfile.setPhone(mEdtPhone.getText().toString());
            try {
                // If the birthday text does not parse as dd/MM/yyyy, the exception is only logged
                // and both objects keep their previous birthday.
                Date date = targetFormat.parse(mEdtBirthday.getText().toString());
                String formattedDate = originalFormat.format(date);
                mUserRegister.setBirthday(formattedDate);
                mUserProfile.setDateOfBirth(formattedDate);
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
            mUserRegister.setNationalId(mEdtNationalId.getText().toString());
            mUserProfile.setIdNumber(mEdtNationalId.getText().toString());
            mUserRegister.setAddress(mEdtAddress.getText().toString());
            mUserProfile.setAddress(mEdtAddress.getText().toString());
            if (mUserRegister != null) {
                // Ask whether to update the profile when data differs from the saved one
                if (userProfileSave != mUserProfile && (isNameChange || isPhoneChange
                        || isBirthdayChange || isIdNumberChange || isGenderChange || isProvinceChange
                        || isDistrictChange || isAddressChange)) {
                    showDialogConfirmUpdateProfile();
                } else if (userProfileSave != mUserProfile && !isCheckUserProfileFirst
                        && !isNameChange && !isPhoneChange && !isBirthdayChange && !isIdNumberChange
                        && !isGenderChange && !isProvinceChange && !isDistrictChange && !isAddressChange) {
                    showDialogConfirmUpdateProfile();
                } else {
                    // No field changed, so the step proceeds with the last dialog answer: 0 if the
                    // dialog was never answered, 1 if OK was chosen earlier.
                    nextStep(isChecked);
                }
            }
        });
    }

    /**
     * A field counts as changed when either baseline value is null, or when the text differs from
     * both the loaded mUserProfile value and the saved copy. Example: loaded and saved name "An",
     * typed "Binh": both differ, so isNameChange is true. Typed "An": not changed. The birthday
     * text is turned from dd/MM/yyyy into yyyy-MM-dd before comparing. Without a loaded profile,
     * checkUserDefault does the check instead.
     */
    private void checkDataChange(UserProfile userProfile) {
        if (mUserProfile != null) {
            String changeBirthDay = DateTimeUtils.changeFormatTime(mEdtBirthday.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd");
            isCheckUserProfileFirst = true;
            isNameChange = mUserProfile.getName() == null || userProfile.getName() == null ||
                    (!mUserProfile.getName().equals(mEdtFullName.getText().toString()) && !userProfile.getName().equals(mEdtFullName.getText().toString()));
            isPhoneChange = mUserProfile.getPhone() == null || userProfile.getPhone() == null ||
                    (!mUserProfile.getPhone().equals(mEdtPhone.getText().toString()) && !userProfile.getPhone().equals(mEdtPhone.getText().toString()));
            isBirthdayChange = mUserProfile.getDateOfBirth() == null || userProfile.getDateOfBirth() == null ||
                    (!mUserProfile.getDateOfBirth().equals(convertStringObject(changeBirthDay)) && !userProfile.getDateOfBirth().equals(changeBirthDay));
            isIdNumberChange = mUserProfile.getIdNumber() == null || userProfile.getIdNumber() == null ||
                    (!mUserProfile.getIdNumber().equals(mEdtNationalId.getText().toString()) && !userProfile.getIdNumber().equals(mEdtNationalId.getText().toString()));
            isGenderChange = mUserProfile.getGender() == null || userProfile.getGender() == null ||
                    (!mUserProfile.getGender().equals(gender) && !userProfile.getGender().equals(gender));
            if (isEN) {
                // For province and district, the loaded name is compared with the last picked name
                // and the saved name with the field text. Afterwards mUserProfile takes the field
                // text, so later calls compare against what is now shown.
                isProvinceChange = mUserProfile.getProvinceNameEn() == null || userProfile.getProvinceNameEn() == null ||
                        (!mUserProfile.getProvinceNameEn().equals(provinceName) && !userProfile.getProvinceNameEn().equals(mEdtCity.getText().toString()));
                isDistrictChange = mUserProfile.getDistrictNameEn() == null || userProfile.getDistrictNameEn() == null ||
                        (!mUserProfile.getDistrictNameEn().equals(districtName) && !userProfile.getDistrictNameEn().equals(mEdtDistrict.getText().toString()));
                mUserProfile.setProvinceNameEn(mEdtCity.getText().toString());
                mUserProfile.setDistrictNameEn(mEdtDistrict.getText().toString());
            } else {
                isProvinceChange = mUserProfile.getProvinceNameVi() == null || userProfile.getProvinceNameVi() == null ||
                        (!mUserProfile.getProvinceNameVi().equals(provinceName) && !userProfile.getProvinceNameVi().equals(mEdtCity.getText().toString()));
                isDistrictChange = mUserProfile.getDistrictNameVi() == null || userProfile.getDistrictNameVi() == null ||
                        (!mUserProfile.getDistrictNameVi().equals(districtName) && !userProfile.getDistrictNameVi().equals(mEdtDistrict.getText().toString()));
                mUserProfile.setProvinceNameVi(mEdtCity.getText().toString());
                mUserProfile.setDistrictNameVi(mEdtDistrict.getText().toString());
            }
            isAddressChange = mUserProfile.getAddress() == null || userProfile.getAddress() == null ||
                    (!mUserProfile.getAddress().equals(mEdtAddress.getText().toString()) && !userProfile.getAddress().equals(mEdtAddress.getText().toString()));
            // Writes the gender code after the comparisons above, mapping the shown label to "0"
            // Female, "1" Male, and "2" for anything else including an empty field.
            if (mGenderPopup.getText().toString().equals(getString(R.string.Female))) {
                mUserProfile.setGender(String.valueOf(0));
            } else if (mGenderPopup.getText().toString().equals(getString(R.string.Male))) {
                mUserProfile.setGender(String.valueOf(1));
            } else {
                mUserProfile.setGender(String.valueOf(2));
            }
        } else {
            checkUserDefault();
        }
    }

    /**
     * Compares each field only with the saved profile: a field has changed when the saved value is
     * null or differs from what is shown. nextStep calls this too, so the final change keys always
     * reflect the saved copy rather than the loaded object.
     */
    private void checkUserDefault() {
        UserProfile userProfileSave = SharedPrefs.getInstance().get("USER_PROFILE_SAVE", userProfile, UserProfile.class);
        String changeBirthDay = DateTimeUtils.changeFormatTime(mEdtBirthday.getText().toString(), "dd/MM/yyyy", "yyyy-MM-dd");
        isCheckUserProfileFirst = true;
        isNameChange = userProfileSave.getName() == null || !userProfileSave.getName().equals(mEdtFullName.getText().toString());
        isPhoneChange = userProfileSave.getPhone() == null || !userProfileSave.getPhone().equals(mEdtPhone.getText().toString());
        isBirthdayChange = userProfileSave.getDateOfBirth() == null || !userProfileSave.getDateOfBirth().equals(changeBirthDay);
        isIdNumberChange = userProfileSave.getIdNumber() == null || !userProfileSave.getIdNumber().equals(mEdtNationalId.getText().toString());
        isGenderChange = userProfileSave.getGender() == null || !userProfileSave.getGender().equals(gender);
        if (isEN) {
            isProvinceChange = userProfileSave.getProvinceNameEn() == null || !userProfileSave.getProvinceNameEn().equals(mEdtCity.getText().toString());
            isDistrictChange = userProfileSave.getDistrictNameEn() == null || !userProfileSave.getDistrictNameEn().equals(mEdtDistrict.getText().toString());
        } else {
            isProvinceChange = userProfileSave.getProvinceNameVi() == null || !userProfileSave.getProvinceNameVi().equals(mEdtCity.getText().toString());
            isDistrictChange = userProfileSave.getDistrictNameVi() == null || !userProfileSave.getDistrictNameVi().equals(mEdtDistrict.getText().toString());
        }
        isAddressChange = userProfileSave.getAddress() == null || !userProfileSave.getAddress().equals(mEdtAddress.getText().toString());
    }

    /**
     * Show dialog choose data profile
     */
    private void showDialogConfirmUpdateProfile() {
        ArrayList<String> fieldChangeString = new ArrayList<>();
        if (isNameChange) {
            fieldChangeString.add(requireContext().getString(R.string.lb_Name));
        }
        if (isBirthdayChange) {
            fieldChangeString.add(requireContext().getString(R.string.lb_profile_birthdate));
        }
        if (isIdNumberChange) {
            fieldChangeString.add(requireContext().getString(R.string.label_id_number_course));
        }
        if (isGenderChange) {
            fieldChangeString.add(requireContext().getString(R.string.lb_profile_gender));
        }
        if (isProvinceChange) {
            fieldChangeString.add(requireContext().getString(R.string.lb_wl_hint_province));
        }
        if (isDistrictChange) {
            fieldChangeString.add(requireContext().getString(R.string.lb_wl_hint_district));
        }
        if (isAddressChange) {
            fieldChangeString.add(requireContext().getString(R.string.lb_wl_hint_address));
        }

        DialogUtils.showDialogConfirmChangeProfile(requireContext(), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                nextStep(1);
                isChecked = 1;
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {
                if (fieldChangeString.size() > 0) {
                    nextStep(0);
                    isChecked = 0;
                }
            }
        }, isPhoneChange, fieldChangeString);
    }

    /**
     * Recomputes the change flags against the saved profile, turns them into field keys, records
     * whether the profile should be saved (only saveProfile 1 means yes), and reports step 1 with
     * mRegisterCourse to the host.
     */
    private void nextStep(int saveProfile) {
        checkUserDefault();
        ArrayList<String> profileChange = new ArrayList<>();
        if (isNameChange) {
            profileChange.add(NAME);
        }
        if (isBirthdayChange) {
            profileChange.add(DATE_OF_BIRTH);
        }
        if (isIdNumberChange) {
            profileChange.add(ID_NUMBER);
        }
        if (isGenderChange) {
            profileChange.add(GENDER);
        }
        if (isProvinceChange) {
            profileChange.add(PROVINCE_ID);
        }
        if (isDistrictChange) {
            profileChange.add(DISTRICT_ID);
        }
        if (isAddressChange) {
            profileChange.add(ADDRESS);
        }
        mUserRegister.setProfileChange(profileChange);

        boolean isSaveProfile = saveProfile == 1;
        mUserRegister.setIsSaveProfile(isSaveProfile);

        mRegisterCourse.setUserRegister(mUserRegister);
        if (iCallBackStepRegister != null) {
            iCallBackStepRegister.onNextStep(1, mRegisterCourse);
        }
    }

    /**
     * Set on click text full Name
     */
    private void setOnClickFullName() {
        mEdtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckPhone &&
                            isCheckNationalId && isCheckGender && isCheckCity &&
                            isCheckDistrict && isCheckAddress && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckFullName = true;
                } else {
                    isCheckFullName = false;
                    setDisableButtonNext();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Set on click text phone
     */
    private void setOnClickPhone() {
        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckFullName &&
                            isCheckNationalId && isCheckGender && isCheckCity &&
                            isCheckDistrict && isCheckAddress && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckPhone = true;
                } else {
                    isCheckPhone = false;
                    setDisableButtonNext();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Set on click birth day
     */
    private void setOnClickBirthday() {
        mEdtBirthday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!TextUtils.isEmpty(mEdtBirthday.getText().toString())) {
                    date = mEdtBirthday.getText().toString();
                    String[] items;
                    // Accepts either dash- or slash-separated text and expects three parts.
                    // Example: "05/09/1990" gives day 5, month 9, year 1990.
                    if (date.contains("-")) {
                        items = date.split("-");
                    } else {
                        items = date.split("/");
                    }
                    String dd;
                    String mm;
                    String yyyy;

                    dd = items[0];
                    mm = items[1];
                    yyyy = items[2];

                    int day = Integer.parseInt(dd);
                    int month = Integer.parseInt(mm);
                    int year = Integer.parseInt(yyyy);
                    mDateTime.setDayOfMonth(day);
                    mDateTime.setMonth(month);
                    mDateTime.setYear(year);
                    // A first part over 31 can only be a year, so the text was in yyyy-MM-dd order
                    // and day and year are swapped. Example: "1990-09-05" first gives day 1990,
                    // which becomes day 5 and year 1990.
                    if (day > 31) {
                        day = Integer.parseInt(yyyy);
                        year = Integer.parseInt(dd);
                        mDateTime.setDayOfMonth(day);
                        mDateTime.setYear(year);
                    }
                    // The picker takes a 0-based month, so September (9) is passed as 8.
                    showDateTime(year, month - 1, day);
                } else {
                    final Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    showDateTime(year, month, day);
                }
            }
        });

        // Same gating as the other watchers, with the birthday flag excluded from the check and
        // set afterwards. afterTextChanged runs DateTimeUtils.isValidateBirthDate; its return
        // value is not used, and a ParseException is only logged, so the flag depends on the field
        // being non-blank.
        mEdtBirthday.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                            if (mSizeFileListImage >= 2 && isCheckFullName &&
                                    isCheckPhone && isCheckNationalId && isCheckGender && isCheckCity &&
                                    isCheckDistrict && isCheckAddress) {
                                setActiveButtonNext();
                            } else {
                                setDisableButtonNext();
                            }
                            isCheckBirthday = true;
                        } else{
                            isCheckBirthday = false;
                            setDisableButtonNext();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            DateTimeUtils.isValidateBirthDate(mEdtBirthday.getText().toString());
                        } catch (ParseException e) {
                            LogUtils.e(e.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Set on click National
     * check not null
     */
    private void setOnClickIdNational() {
        mEdtNationalId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckFullName &&
                            isCheckPhone && isCheckGender && isCheckCity &&
                            isCheckDistrict && isCheckAddress && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckNationalId = true;
                } else {
                    isCheckNationalId = false;
                    setDisableButtonNext();

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Set on click Gender
     * check not null
     */
    private void setOnClickGender() {
        mGenderPopup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckFullName &&
                            isCheckPhone && isCheckNationalId && isCheckCity &&
                            isCheckDistrict && isCheckAddress && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckGender = true;
                } else {
                    isCheckGender = false;
                    setDisableButtonNext();

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Set on click City
     * check not null
     */
    private void setOnClickCity() {
        mEdtCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckFullName &&
                            isCheckPhone && isCheckNationalId && isCheckGender &&
                            isCheckDistrict && isCheckAddress && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckCity = true;
                } else {
                    isCheckCity = false;
                    setDisableButtonNext();

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * set on click district
     * check not null
     */
    private void setOnClickDistric() {
        mEdtDistrict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckFullName &&
                            isCheckPhone && isCheckNationalId && isCheckGender &&
                            isCheckCity && isCheckAddress && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckDistrict = true;
                } else {
                    isCheckDistrict = false;
                    setDisableButtonNext();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Set on click address
     * Check not null
     */
    private void setOnClickAddress() {
        mEdtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                    if (mSizeFileListImage >= 2 && isCheckFullName &&
                            isCheckPhone && isCheckNationalId && isCheckGender &&
                            isCheckCity && isCheckDistrict && isCheckBirthday) {
                        setActiveButtonNext();
                    } else {
                        setDisableButtonNext();
                    }
                    isCheckAddress = true;
                } else {
                    isCheckAddress = false;
                    setDisableButtonNext();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Shows the photo-taking guide through the activity's fragment manager, with no tag.
     */
    private void showDialogGuideCapture() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        DialogGuide newFragment =
                new DialogGuide(R.layout.dialog_guide_take_photos_course, 0.9f);
        newFragment.show(fragmentManager, null);
    }

    /**
     * Get list province SPINNER
     */
    private void requestProvinceListGender(UserProfile userProfile) {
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
                            if (userProfile.getProvinceId() != null) {
                                if (languega.equals("en")) {
                                    for (Province province : mProvinceList) {
                                        if (province.getId().equals(userProfile.getProvinceId())) {
                                            mEdtCity.setText(userProfile.getProvinceNameEn());
                                            mUserProfile.setProvinceId(userProfile.getProvinceId());
                                            mUserRegister.setCityId(userProfile.getProvinceId());
                                            if (userProfile.getProvinceNameEn() != null) {
                                                mUserRegister.setmNameProvince(userProfile.getProvinceNameEn());
                                                provinceName = userProfile.getProvinceNameEn();
                                            }
                                            requestDistrictListGender(province.getId(), userProfile);
                                            break;
                                        }
                                    }
                                } else if (languega.equals("vi")) {
                                    for (Province province : mProvinceList) {
                                        // The Vietnamese branch compares ids by unboxing and
                                        // subtracting: equal ids give 0. A null province id is
                                        // skipped first.
                                        if (province.getId() != null && province.getId() - userProfile.getProvinceId() == 0) {
                                            mEdtCity.setText(userProfile.getProvinceNameVi());
                                            mUserProfile.setProvinceId(userProfile.getProvinceId());
                                            mUserRegister.setCityId(userProfile.getProvinceId());
                                            if (userProfile.getProvinceNameVi() != null) {
                                                mUserRegister.setmNameProvince(userProfile.getProvinceNameVi());
                                                provinceName = userProfile.getProvinceNameVi();
                                            }
                                            requestDistrictListGender(province.getId(), userProfile);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after every successful response, even when there is no data or no
                        // matching province, so the city popup is still set up.
                        customSpinnerProvince();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Get list of district SPINNER
     */
    private void requestDistrictListGender(int id, UserProfile userProfile) {
        apiService.getDistrictListId(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse response) {
                        String language = App.localeManager.getLanguage();

                        if (mDistrictResponses != null) {
                            mDistrictResponses.clear();
                        }
                        if (response != null) {
                            if (response.getData() != null) {
                                mDistrictResponses.addAll(response.getData());
                                districtAdapter.notifyDataSetChanged();
                                if (userProfile.getDistrictId() != null) {
                                    if (language.equals("en")) {
                                        for (District district : mDistrictResponses) {
                                            if (district.getDistrict_id().equals(userProfile.getDistrictId())) {
                                                mEdtDistrict.setText(userProfile.getDistrictNameEn());
                                                mUserProfile.setDistrictId(userProfile.getDistrictId());
                                                mUserRegister.setDistrictId(userProfile.getDistrictId());
                                                if (userProfile.getDistrictNameEn() != null) {
                                                    mUserRegister.setmNameDistrict(userProfile.getDistrictNameEn());
                                                    districtName = userProfile.getDistrictNameEn();
                                                }
                                                return;
                                            }
                                        }
                                    } else if (language.equals("vi")) {
                                        for (District district : mDistrictResponses) {
                                            // Same unboxing comparison as for provinces: a null
                                            // district id is skipped, and equal ids subtract to 0.
                                            if (district.getDistrict_id() != null && district.getDistrict_id() - userProfile.getDistrictId() == 0) {
                                                mEdtDistrict.setText(userProfile.getDistrictNameVi());
                                                mUserProfile.setDistrictId(userProfile.getDistrictId());
                                                mUserRegister.setDistrictId(userProfile.getDistrictId());
                                                if (userProfile.getDistrictNameVi() != null) {
                                                    mUserRegister.setmNameDistrict(userProfile.getDistrictNameVi());
                                                    districtName = userProfile.getDistrictNameVi();
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * setupSpinner
     */
    private void customSpinnerProvince() {

        mProvinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), mProvinceList, this);
        mProvinceAdapter.notifyDataSetChanged();
        mEdtCity.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(view.getContext());
                listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels -
                        320);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(
                        getBaseContext().getDrawable(R.color.colorTransparent));

                listPopupWindowProvince.setBackgroundDrawable(
                        getBaseContext().getDrawable(R.drawable.border_list_popup_profile));

                listPopupWindowProvince.setAnchorView(view);
                listPopupWindowProvince.setAdapter(mProvinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    /**
     * setupSpinner
     */
    private void customSpinnerDistrict() {
        // Built once in initData over mDistrictResponses, so later district responses update it in
        // place. The popup behaves like the province popup.
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
        districtAdapter.notifyDataSetChanged();
        mEdtDistrict.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(view.getContext());
                listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels
                        - 320);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color
                        .colorTransparent));

                listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R
                        .drawable.border_list_popup_profile));

                listPopupWindowDistrict.setAnchorView(view);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
        });
    }

    /**
     * Set on select gender
     */
    private void customSpinnerGender() {
        // The popup's adapter shows the Male, Female, Other labels, and a pick arrives in
        // onItemClick(String).
        genderAdapter = new GenderSpinnerAdapter(getBaseContext(), list, this);
        genderAdapter.notifyDataSetChanged();
        mGenderPopup.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(view.getContext());
                listPopupWindowGender.setWidth(getResources().getDisplayMetrics().widthPixels -
                        320);
                listPopupWindowGender.setDropDownGravity(Gravity.CENTER);
                listPopupWindowGender.setListSelector(getBaseContext().getDrawable(R.color
                        .colorTransparent));

                listPopupWindowGender.setBackgroundDrawable(getBaseContext().getDrawable(R
                        .drawable.border_list_popup_profile));
                listPopupWindowGender.setAnchorView(view);
                listPopupWindowGender.setAdapter(genderAdapter);
                listPopupWindowGender.show();
            }
        });
    }

    /**
     * Show date picker
     *
     * @param year       year
     * @param month      month
     * @param dayOfMonth day
     */
    private void showDateTime(int year, int month, int dayOfMonth) {
        if (getContext() != null) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    getContext(),
                    (datePicker, year1, month1, dayOfMonth1) -> {
                        date = DateTimeUtils.convertDisplayDateTime(dayOfMonth1, month1 +
                                1, year1);
                        mDateTime.setDayOfMonth(dayOfMonth1);
                        mDateTime.setMonth(month1);
                        mDateTime.setYear(year1);
                        mEdtBirthday.setText(date);
                    },
                    year, month,
                    dayOfMonth);
            datePickerDialog.show();
        }
    }

    /**
     * Without an output file, the camera returns a thumbnail Bitmap in the "data" extra. That
     * bitmap is written to a file, read back through the content resolver, and written to the
     * upload file. A gallery pick is read from the returned content URI. Either way the file is
     * appended and notifyDataSetChanged lets the observer refresh the stored paths.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null &&
                    data.getExtras().get("data") != null) {
                if (getActivity() == null) {
                    return;
                }
                Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                Uri tempUri = Uri.fromFile(BitmapUtil.getFileFromBitmap(getActivity(),
                        imageBitmap));
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity()
                            .getContentResolver(), tempUri);
                    mFileUpload = BitmapUtil.getFileFromBitmap(getActivity(), bitmap);

                    // Add the file to the image list
                    mFileListImage.add(mFileUpload);

                    // notify Adapter
                    mImageNationalAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        } else if (requestCode == REQUEST_GALLERY_IMAGE) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                if (getActivity() == null) {
                    return;
                }
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity()
                            .getContentResolver(), data.getData());
                    mFileUpload = BitmapUtil.getFileFromBitmap(getActivity(), bitmap);

                    // Add the file to the image list
                    mFileListImage.add(mFileUpload);

                    // notify Adapter
                    mImageNationalAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }
    }

    /**
     * Hides the keyboard and clears focus from the four typed fields before a popup opens. The
     * cast requires the base context to be an AppCompatActivity.
     */
    public void clearFocus() {
        Utils.hideKeyboard(((AppCompatActivity) getBaseContext()));
        mEdtNationalId.clearFocus();
        mEdtPhone.clearFocus();
        mEdtFullName.clearFocus();
        mEdtAddress.clearFocus();
    }

    /**
     * Get profile api if have token
     *
     * @param isRefresh true
     */
    private void requestProfile(boolean isRefresh) {
        apiService.getUserProfile(isRefresh, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse response) {
                        if (response != null && response.getUserProfile() != null) {
                            userProfile = response.getUserProfile();
                            if (userProfile.getName() == null) {
                                userProfile.setName("");
                            }
                            if (userProfile.getDateOfBirth() == null) {
                                userProfile.setDateOfBirth("");
                            }
                            if (userProfile.getName() == null) {
                                userProfile.setName("");
                            }
                            mUserProfile = response.getUserProfile();
                            initViewProfile(response.getUserProfile());
                            SharedPrefs.getInstance().put("USER_PROFILE_SAVE", response.getUserProfile());
                            mUserProfile.setAvatar(userProfile.getAvatar());
                            mUserRegister.setmImageUser(userProfile.getAvatar());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }


    /**
     * INIT VIEW for profile
     */
    public void initViewProfile(UserProfile profile) {

        if (profile.getId() != null) {
            mUserRegister.setId(profile.getId());
        }
        if (profile.getDateOfBirth() != null) {
            mEdtBirthday.setText(convertStringObject(DateTimeUtils.convertToDisplay(profile.getDateOfBirth())));
        }
        if (profile.getName() != null) {
            mEdtFullName.setText(convertStringObject(profile.getName()));
        }

        if (profile.getPhone() != null) {
            try {
                mEdtPhone.setText(convertStringObject(profile.getPhone()));
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
        if (profile.getIdNumber() != null) {
            mEdtNationalId.setText(convertStringObject(profile.getIdNumber()));
        }
        if (profile.getAddress() != null) {
            mEdtAddress.setText(convertStringObject(profile.getAddress()));
        }
        if (profile.getGender() != null && !profile.getGender().isEmpty()) {
            if (TextUtils.equals(profile.getGender(), String.valueOf(0))) {
                mGenderPopup.setText(getBaseContext().getString(R.string.Female));
                mUserRegister.setGender(0);
                mUserProfile.setGender(String.valueOf(0));
                gender = String.valueOf(0);
            } else if (TextUtils.equals(profile.getGender(), String.valueOf(1))) {
                mGenderPopup.setText(getBaseContext().getString(R.string.Male));
                mUserRegister.setGender(1);
                mUserProfile.setGender(String.valueOf(1));
                gender = String.valueOf(1);
            } else {
                mGenderPopup.setText(getBaseContext().getString(R.string.Other));
                mUserRegister.setGender(2);
                mUserProfile.setGender(String.valueOf(2));
                gender = String.valueOf(2);
            }
        } else {
            mGenderPopup.setText("");
        }
        requestProvinceListGender(profile);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_fill_infor_person;
    }

    public void passData(boolean isPass) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Detached while paused so keyboard height changes only scroll a resumed fragment.
        // onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    /**
     * Khi bàn phím được tạo, scroll views lên trên sao 1 đoạn tương ứng với kích thước bàn phím
     * Để view con cao lên trên
     */
    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    private NestedScrollView contentView;
    private EditText mEdtFullName;
    private EditText mEdtNationalId;
    private EditText mEdtPhone;
    private EditText mEdtBirthday;
    private LinearLayout mTvAddImage;
    private EditText mEdtAddress;
    private EditText mEdtCity;
    private EditText mEdtDistrict;
    private EditText mGenderPopup;
    /**
     * The file most recently created from a camera or gallery image, also appended to
     * mFileListImage.
     */
    private File mFileUpload;

    @Override
    public void setAvatar(Boolean isPass) {
    }

    /**
     * Created on the first tap of each field and rebuilt whenever the previous one is not showing.
     * The item-click callbacks dismiss them, and those clicks come from the adapters shown in
     * these popups.
     */
    private ListPopupWindow listPopupWindowDistrict;
    private ListPopupWindow listPopupWindowProvince;
    private ListPopupWindow listPopupWindowGender;

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    /**
     * Scroll the content depending on the focused field when the keyboard height changes.
     *
     * @param keyboardHeight Height of the keyboard.
     */
    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int statusBarHeight) {
        if (mScreenHeight <= 1780) {
            if (mEdtAddress.hasFocus() && keyboardHeight > 0) {
                contentView.post(() -> contentView.fullScroll(NestedScrollView.FOCUS_DOWN));
            } else if (mEdtFullName.hasFocus()) {
                contentView.post(() -> contentView.fullScroll(NestedScrollView.FOCUS_UP));
            } else if (mEdtPhone.hasFocus()) {
                contentView.post(() -> contentView.scrollTo(0, keyboardHeight - 700));
            } else {
                contentView.post(() -> contentView.scrollTo(0, keyboardHeight - 1200));
            }
        } else {
            if (mEdtAddress.hasFocus() && keyboardHeight > 0) {
                contentView.post(() -> contentView.fullScroll(NestedScrollView.FOCUS_DOWN));
            } else if (mEdtFullName.hasFocus()) {
                contentView.post(() -> contentView.fullScroll(NestedScrollView.FOCUS_UP));
            } else if (mEdtNationalId.hasFocus()) {
                contentView.post(() -> contentView.scrollTo(0, keyboardHeight - 400));
            } else {
                contentView.post(() -> contentView.scrollTo(0, keyboardHeight - 850));
            }
        }
    }

    /**
     * Language read once in initView for the province prefill. The district prefill and the popup
     * picks read the current language again.
     */
    private String languega;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * on click item provice
     *
     * @param province province
     */
    @Override
    public void onItemClick(Province province) {
        String language = App.localeManager.getLanguage();
        if (province != null) {
            if (province.getId() != null) {
                mUserProfile.setProvinceId(province.getId());
                mUserRegister.setCityId(province.getId());
            }
            if (language.equals("en")) {
                mEdtCity.setText(province.getNameEn());
                if (province.getNameEn() != null) {
                    provinceName = province.getNameEn();
                    mUserRegister.setmNameProvince(province.getNameEn());
                } else {
                    mUserProfile.setProvinceNameEn("");
                    mUserRegister.setmNameProvince("");
                }
            } else if (language.equals("vi")) {
                mEdtCity.setText(province.getNameVi());
                if (province.getNameVi() != null) {
                    provinceName = province.getNameVi();
                    mUserRegister.setmNameProvince(province.getNameVi());
                } else {
                    mUserProfile.setProvinceNameVi("");
                    mUserRegister.setmNameProvince("");
                }
            }
            if (province.getId() != null) {
                requestDistrictListGender(province.getId(), userProfile);
            }
            mEdtDistrict.setText("");
            listPopupWindowProvince.dismiss();
        }
    }

    /**
     * on click item district
     *
     * @param district district
     */
    @Override
    public void onItemClick(District district) {
        String language = App.localeManager.getLanguage();
        if (district != null) {
            if (district.getDistrict_id() != null) {
                userProfile.setDistrictId(district.getDistrict_id());
                mUserRegister.setDistrictId(district.getDistrict_id());
            }
            if (language.equals("en")) {
                mEdtDistrict.setText(district.getNameEn());
                if (district.getNameEn() != null) {
                    mUserRegister.setmNameDistrict(district.getNameEn());
                    districtName = district.getNameEn();
                } else {
                    mUserProfile.setDistrictNameEn("");
                    mUserRegister.setmNameDistrict("");
                }
            } else if (language.equals("vi")) {
                mEdtDistrict.setText(district.getNameVi());
                if (district.getNameVi() != null) {
                    mUserRegister.setmNameDistrict(district.getNameVi());
                    districtName = district.getNameVi();
                } else {
                    mUserProfile.setDistrictNameVi("");
                    mUserRegister.setmNameDistrict("");
                }
            }
        }
        listPopupWindowDistrict.dismiss();
    }

    /**
     * On click gender
     *
     * @param string name gender
     */
    @Override
    public void onItemClick(String string) {
        if (string.equals(getString(R.string.Female))) {
            gender = String.valueOf(0);
        } else if (string.equals(getString(R.string.Male))) {
            gender = String.valueOf(1);
        } else {
            gender = String.valueOf(2);
        }

        if (TextUtils.equals(string, getBaseContext().getString(R.string.Female))) {
            mUserRegister.setGender(0);
        } else if (TextUtils.equals(string, getBaseContext().getString(R.string.Male))) {
            mUserRegister.setGender(1);
        } else {
            mUserRegister.setGender(2);
        }

        mGenderPopup.setText(string);
        listPopupWindowGender.dismiss();
    }

    /**
     * Select image from camera or library image.
     */
    private void chooseGalleryOrCamera() {
        DialogUtils.showDialogChooseImage(mContext, R.layout.dialog_capture,
                new DialogUtils.DialogChooseImageListener() {
                    @Override
                    public void onCameraClick() {
                        PermissionUtils.requestCameraPermision(getBaseContext(), granted -> {
                            if (granted) {
                                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
                            }
                        });
                    }

                    @Override
                    public void onGalleryClick() {
                        if (getActivity() == null) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) !=
                                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.READ_MEDIA_VIDEO) !=
                                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.READ_MEDIA_AUDIO) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                                                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO},
                                        PERMISSION_REQUEST_CODE_GALLERY);
                            } else {
                                Intent pickPhoto =
                                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
                            }
                        } else {
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                    PackageManager.PERMISSION_GRANTED) {
                                //Nếu quyền truy cập chưa được cấp
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_REQUEST_CODE_GALLERY);
                            } else {
                                //Nếu quyền truy cập đã được cấp
                                Intent pickPhoto =
                                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
                            }
                        }
                    }

                    @Override
                    public void cancelButtonClick() {
                    }
                });
    }

    /**
     * Only the first result is checked, which is READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE
     * depending on the platform. If it was granted, the gallery picker opens. If not,
     * PermissionUtils records the rationale state for each requested permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE_GALLERY) {
            boolean cameraAccepted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (cameraAccepted) {
                Intent pickPhoto =
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
            } else {
                if (getActivity() == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionUtils.setShouldShowStatus(getActivity(),
                            Manifest.permission.READ_MEDIA_IMAGES);
                    PermissionUtils.setShouldShowStatus(getActivity(),
                            Manifest.permission.READ_MEDIA_VIDEO);
                    PermissionUtils.setShouldShowStatus(getActivity(),
                            Manifest.permission.READ_MEDIA_AUDIO);
                } else {
                    PermissionUtils.setShouldShowStatus(getActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * set disable button update profile
     */
    private void setDisableButtonNext() {
        mBtnNext.setEnabled(false);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login_disable));
    }

    /**
     * set active button update profile
     */
    private void setActiveButtonNext() {
        mBtnNext.setEnabled(true);
        mBtnNext.setBackground(mContext.getDrawable(R.drawable.background_btn_login));
    }


    /**
     * Create a default dialog
     *
     * @param layoutId layout of the dialog
     * @return dialog
     */
    private Dialog getDialogDefault(int layoutId) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        dialog.setContentView(layoutId);
        Window window = dialog.getWindow();
        int width =
                (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);

        if (window != null) {
            window.setLayout(width,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.getAttributes().windowAnimations =
                    R.style.Animations_SmileWindow;
        }
        return dialog;
    }

    /**
     * Kiểm tra object profile null or not
     *
     * @param obj StringObject
     * @return result
     */
    private String convertStringObject(String obj) {
        if (obj == null) {
            obj = "";
        }
        return obj;
    }
}
