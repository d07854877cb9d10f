/*
 * Collects and checks a user's personal details, then sends a registration request through the
 * presenter. onCreate asks the presenter for the profile, which comes back in initViewProfile.
 * That method fills the form and requests provinces; updateProvincePopup may then request
 * districts, and updateDistrictPopup hides the loading bar. Gender, province, district and birth
 * date are picked from popups or a date picker and written into the shared userProfile. The Next
 * button is enabled only while the four required fields are non-empty and the terms box is
 * checked. On Next, edits are compared with the loaded profile and may be confirmed before
 * registering. A successful registration saves the profile locally and asks the presenter to
 * update it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.model.VarioRegisterResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.VarioTermAndConditionActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as the presenter's view and as the click callback for all three popup adapters, so each
 * onItemClick overload is called by a different adapter.
 */
public class VarioFillPersonalInfoActivity extends BaseActivity implements GenderSpinnerAdapter.IDistictSpinnerAdapter,
        ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter,
        IVarioFillPersonalInfoView, View.OnClickListener {

    /**
     * Views in this block are injected by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @BindView(R.id.cb_term_and_condition)
    CheckBox cbTermAndCondition;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.district_popup)
    EditText districtPopup;
    @BindView(R.id.id_province_popup)
    EditText provincePopup;
    @BindView(R.id.gender_popup)
    EditText genderPopup;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etDob)
    EditText etDOB;
    @BindView(R.id.edit_profile_id_number)
    EditText etIdNumber;
    @BindView(R.id.tv_term_and_condition)
    TextView tvTermAndCondition;
    @BindView(R.id.edit_id_referrer)
    EditText etIdReferrer;

    /**
     * The hints of these layouts are set in initViewProfile: a plain " *" suffix when the profile
     * already has a value, a red "required" suffix when it does not.
     */
    @BindView(R.id.til_name)
    TextInputLayout tilName;

    @BindView(R.id.til_province)
    TextInputLayout tilProvince;

    @BindView(R.id.til_district)
    TextInputLayout tilDistrict;

    @BindView(R.id.til_dob)
    TextInputLayout tilDob;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Wraps districtList, which updateDistrictPopup clears and refills in place, so the adapter
     * sees new districts without being rebuilt.
     */
    private DistrictSpinnerAdapter districtAdapter;
    private IVarioFillPersonalInfoPresenter presenter;
    /**
     * The same list instance is handed to the province adapter, so it is only ever cleared and
     * refilled, never reassigned.
     */
    private List<Province> provinceList;
    private List<District> districtList;
    private List<String> genderList;
    private ProvinceSpinnerAdapter provinceAdapter;
    private GenderSpinnerAdapter genderAdapter;
    /**
     * Popups are rebuilt on each tap unless one is already showing, and are dismissed by the
     * matching onItemClick.
     */
    private ListPopupWindow listPopupWindowProvince;
    private ListPopupWindow listPopupWindowGender;
    private ListPopupWindow listPopupWindowDistrict;
    /**
     * Starts empty from initData and is replaced by the server profile in initViewProfile. Popup
     * selections write ids and names into it, and registration reads the province and district ids
     * from it.
     */
    private UserProfile userProfile;
    /**
     * Last birth date text in display format, set from the field or from the picker.
     */
    private String date = "";
    /**
     * Gender code: 0 female, 1 male, 2 other. It stays null until the profile has a gender or the
     * user picks one.
     */
    private Integer gender;
    /**
     * Recreated on every birth date tap, then filled from the parsed text or from the picker
     * result.
     */
    private DateTime mDateTime;
    /**
     * Holds only the four required fields that gate the Next button.
     */
    private List<TextView> allEtField;
    /**
     * Observed in onCreate to enable or disable Next; no value is posted until the first check
     * runs.
     */
    private MutableLiveData<Boolean> isAllFilled = new MutableLiveData<>();
    /**
     * Set true by any text change, including programmatic setText, and reset to false once the
     * profile has been applied.
     */
    private boolean isChange = false;
    /**
     * True after a profile load until the user picks from a popup. While it is true, the province
     * and district callbacks reset isChange, so text filled in during loading does not count as an
     * edit.
     */
    private boolean firstLoad = true;
    /**
     * Collects every presenter and API subscription so that onDestroy can cancel them together.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_fill_personal_info);
        // Must run before any bound view is touched by the calls below.
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.fill_personal_info));
        presenter = new VarioFillPersonalInfoPresenter(this, this);
        // Allocates the lists that addAllEditTextToArray and the province and district adapters
        // rely on, so it has to come before them.
        initData();
        addAllEditTextToArray();
        setAllColorPartText();
        // The loading bar stays visible until updateProvincePopup, updateDistrictPopup or
        // showRequestError hides it.
        setOnLoading();
        // Starts the load chain; the response arrives in initViewProfile.
        compositeSubscription.add(presenter.requestProfile(true));
        setUpOnGenderListClick();
        setOnDOBClick();
        customSpinnerProvince();
        customSpinnerDistrict();
        // Ticking or unticking the terms box re-runs the required-field check, since the box is
        // part of it.
        cbTermAndCondition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAllFilled.setValue(checkAllFieldIsEmpty());
            }
        });
        btnNext.setOnClickListener(this);
        tvTermAndCondition.setOnClickListener(this);
        // Reloads the profile behind the progress bar and stops the swipe spinner at once.
        // Unchecking the terms box forces the user to agree again before Next is enabled.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setOnLoading();
                compositeSubscription.add(presenter.requestProfile(true));
                srl.setRefreshing(false);
                cbTermAndCondition.setChecked(false);
            }
        });
        addOnTextChange();
        // true gives an enabled button with the main red tint; false gives a disabled button with
        // the darker tint.
        isAllFilled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundTintList(getApplication().getResources().getColorStateList(R.color.main_red_color));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundTintList(getApplication().getResources().getColorStateList(R.color.colorRedDarkPressed));
                }
            }
        });
    }

    /**
     * Creates the empty holders used before the first server response.
     */
    private void initData() {
        allEtField = new ArrayList<>();
        userProfile = new UserProfile();
        provinceList = new ArrayList<>();
        districtList = new ArrayList<>();
    }

    /**
     * Shows the agreement text with the terms part in red.
     */
    private void setAllColorPartText() {
        setColorPartText(tvTermAndCondition, R.string.agree, R.string.cb_term_and_condition);
    }

    /**
     * A single watcher is shared by all eight form fields. After any change it marks the form as
     * edited and recomputes whether Next may be enabled.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            for (int i = 0; i < allEtField.size(); i++) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            isChange = true;
            isAllFilled.setValue(checkAllFieldIsEmpty());
        }
    };

    /**
     * Eight fields are watched, although only the four in allEtField decide the button state.
     */
    private void addOnTextChange() {
        etName.addTextChangedListener(textWatcher);
        genderPopup.addTextChangedListener(textWatcher);
        etDOB.addTextChangedListener(textWatcher);
        etIdNumber.addTextChangedListener(textWatcher);
        provincePopup.addTextChangedListener(textWatcher);
        districtPopup.addTextChangedListener(textWatcher);
        etAddress.addTextChangedListener(textWatcher);
        etIdReferrer.addTextChangedListener(textWatcher);
    }

    /**
     * Joins two strings with a space and colours everything from the end of the first string
     * onward. For example, if the first string has 5 characters, the span covers index 5 (the
     * space) through the end of the text.
     */
    private void setColorPartText(TextView tvConfirmText, int firstStr, int secondStr) {
        String currentLengthStr = getString(firstStr);
        String text = currentLengthStr + " " + getString(secondStr);
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.main_red_color)),
                currentLengthStr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvConfirmText.setText(spannable);
    }

    /**
     * Uses the same span layout as setColorPartText but sets it as a TextInputLayout hint, in the
     * given colour; it marks a field as required.
     */
    private void setHintColorPartText(TextInputLayout tvConfirmText, int firstStr, int secondStr, int idColor) {
        String currentLengthStr = getString(firstStr);
        String text = currentLengthStr + " " + getString(secondStr);

        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), idColor)),
                currentLengthStr.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvConfirmText.setHint(spannable);
    }

    /**
     * Only name, birth date, province and district are required. Gender, ID number, address and
     * referrer do not affect the button.
     */
    private void addAllEditTextToArray() {
        allEtField.add(etName);
        allEtField.add(etDOB);
        allEtField.add(provincePopup);
        allEtField.add(districtPopup);
    }

    private void setUpOnGenderListClick() {
        setUpGenderList();
        customSpinnerGender();
    }

    /**
     * Labels are listed as Male, Female, Other. Their codes do not follow list position;
     * getGenderInteger maps them by matching the text.
     */
    private void setUpGenderList() {
        genderList = new ArrayList<>();
        genderList.add(getBaseContext().getString(R.string.Male));
        genderList.add(getBaseContext().getString(R.string.Female));
        genderList.add(getBaseContext().getString(R.string.Other));
    }

    /**
     * The adapter gets this activity as its callback, so a tap on an entry lands in
     * onItemClick(String).
     */
    private void customSpinnerGender() {
        genderAdapter = new GenderSpinnerAdapter(getBaseContext(), genderList, this);
        genderAdapter.notifyDataSetChanged();
        genderPopup.setOnClickListener(view -> {
            // Hides the keyboard and clears text focus before the popup opens.
            clearFocus();
            // The popup is only built and shown when none exists or the last one is closed, so
            // repeated taps do not stack popups.
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(getApplicationContext());
                // The popup width is the screen width in pixels minus a fixed pixel amount.
                int widt = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowGender.setWidth(widt);
                listPopupWindowGender.setDropDownGravity(Gravity.CENTER);
                listPopupWindowGender.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowGender.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                listPopupWindowGender.setAnchorView(view);
                listPopupWindowGender.setAdapter(genderAdapter);
                listPopupWindowGender.show();
            }
        });
    }

    private void customSpinnerProvince() {
        // The adapter wraps provinceList, which is empty until updateProvincePopup fills it.
        provinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), provinceList, this);
        provinceAdapter.notifyDataSetChanged();
        provincePopup.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                int widt = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowProvince.setWidth(widt);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(view);
                listPopupWindowProvince.setAdapter(provinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    private void customSpinnerDistrict() {
        // The district list stays empty until a province is known and updateDistrictPopup has run.
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), districtList, this);
        districtAdapter.notifyDataSetChanged();
        districtPopup.setOnClickListener(view -> {
            clearFocus();
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
                int widt = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowDistrict.setWidth(widt);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(view);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
        });
    }

    /**
     * Hides the soft keyboard and removes focus from the two free-text fields.
     */
    public void clearFocus() {
        Utils.hideKeyboard(this);
        etIdNumber.clearFocus();
        etAddress.clearFocus();
    }

    /**
     * Opens the date picker at the date already in the field, or at today's date. For example,
     * "15/08/1990" splits into 15, 08 and 1990 and opens the picker at year 1990, month index 7,
     * day 15. Each part is expected to be numeric.
     */
    private void setOnDOBClick() {
        etDOB.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mDateTime = new DateTime();
                String dobStr = etDOB.getText().toString();
                String[] dob = null;
                // Empty text leaves dob null, which leads to today's date below.
                if (!TextUtils.isEmpty(dobStr)) {
                    if (dobStr.contains("-")) {
                        dob = dobStr.split("-");
                    } else {
                        dob = dobStr.split("/");
                    }

                }
                // Fewer than three parts falls back to today's date.
                if (dob != null && dob.length > 2) {
                    date = dobStr;
                    String dayOfMonthStr = dob[0];
                    String monthStr = dob[1];
                    String yearStr = dob[2];
                    int dayOfMonth = Integer.parseInt(dayOfMonthStr);
                    int month = Integer.parseInt(monthStr);
                    int year = Integer.parseInt(yearStr);
                    mDateTime.setDayOfMonth(dayOfMonth);
                    mDateTime.setMonth(month);
                    mDateTime.setYear(year);
                    // Year-first date: swap day and year
                    if (dayOfMonth > 31) {
                        dayOfMonth = Integer.parseInt(yearStr);
                        year = Integer.parseInt(dayOfMonthStr);
                        mDateTime.setDayOfMonth(dayOfMonth);
                        mDateTime.setYear(year);
                    }

                    // Subtracts one because DatePickerDialog takes zero-based months.
                    showDateTime(year, month - 1, dayOfMonth);
                } else {
                    // Calendar.MONTH is already zero-based, so it is passed through unchanged.
                    final Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    showDateTime(year, month, day);
                }
            }
        });
    }

    /**
     * On confirm, formats the chosen date for display using a one-based month, stores the picker's
     * zero-based month in mDateTime, and writes the text. That setText fires the watcher and
     * re-checks the required fields.
     */
    private void showDateTime(int year, int month, int day) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, yearPicker, monthOfYear, dayOfMonth) -> {
            date = DateTimeUtils.convertDisplayDateTime(dayOfMonth, monthOfYear + 1, yearPicker);
            mDateTime.setDayOfMonth(dayOfMonth);
            mDateTime.setMonth(monthOfYear);
            mDateTime.setYear(yearPicker);
            etDOB.setText(date);
        }, year, month, day);
        datePickerDialog.show();
    }

    @Override
    public void onItemClick(String genderPosition) {
        // Clearing firstLoad means later province or district responses no longer reset isChange.
        firstLoad = false;
        gender = getGenderInteger(genderPosition);
        genderPopup.setText(genderPosition);
        listPopupWindowGender.dismiss();
    }

    /**
     * Maps the Female label to 0 and the Male label to 1; any other text, including Other, maps to
     * 2. This matches the codes read from the profile in initViewProfile.
     */
    private Integer getGenderInteger(String genderPosition) {
        if (genderPosition.equals(getString(R.string.Female))) {
            return 0;
        } else if (genderPosition.equals(getString(R.string.Male))) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Shows the name in English or Vietnamese depending on the app language. With any other
     * language the text is left as it was, but the id and names are still stored.
     */
    @Override
    public void onItemClick(Province province) {
        firstLoad = false;
        String lang = App.localeManager.getLanguage();
        if (lang.equals("en")) {
            provincePopup.setText(province.getNameEn());
        } else if (lang.equals("vi")) {
            provincePopup.setText(province.getNameVi());
        }
        userProfile.setProvinceId(province.getId());
        userProfile.setProvinceNameVi(province.getNameVi());
        userProfile.setProvinceNameEn(province.getNameEn());
        // Loads the districts of the newly chosen province; the result arrives in
        // updateDistrictPopup.
        compositeSubscription.add(presenter.requestDistrictListGender(province.getId()));
        // Empties the district field, so Next stays disabled until a district in the new province
        // is picked.
        districtPopup.setText("");
        listPopupWindowProvince.dismiss();
    }

    @Override
    public void onItemClick(District district) {
        firstLoad = false;
        String lang = App.localeManager.getLanguage();
        if (lang.equals("en")) {
            districtPopup.setText(district.getNameEn());
        } else if (lang.equals("vi")) {
            districtPopup.setText(district.getNameVi());
        }

        // Stores the chosen district's id and names, which registration and the profile update
        // send.
        userProfile.setDistrictId(district.getDistrict_id());
        userProfile.setDistrictNameEn(district.getNameEn());
        userProfile.setDistrictNameVi(district.getNameVi());
        listPopupWindowDistrict.dismiss();
    }

    /**
     * Copies the server profile into the form. Fields that already have a value are shown with a "
     * *" hint; empty ones are enabled and restyled with a red "required" hint. A null profile
     * leaves the form untouched but still resets the flags and requests provinces.
     */
    @Override
    public void initViewProfile(UserProfile userProfile) {
        if (userProfile != null) {
            this.userProfile = userProfile;
            // The district field stays editable only when the profile has no district name in the
            // current language.
            if ("en".equals(App.localeManager.getLanguage())) {
                districtPopup.setEnabled(TextUtils.isEmpty(userProfile.getDistrictNameEn()));
            } else {
                districtPopup.setEnabled(TextUtils.isEmpty(userProfile.getDistrictNameVi()));
            }
            if (!TextUtils.isEmpty(userProfile.getName())) {
                etName.setText(convertStringObject(userProfile.getName()));
                tilName.setHint(getString(R.string.lbl_full_name) + " *");
            } else {
                setEnableEditText(etName);
                setHintColorPartText(tilName, R.string.lbl_full_name, R.string.required, R.color.main_red_color);
                tilName.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }

            if (!TextUtils.isEmpty(userProfile.getDateOfBirth())) {
                etDOB.setText(convertStringObject(DateTimeUtils.convertToDisplay(userProfile.getDateOfBirth())));
                tilDob.setHint(getString(R.string.lb_profile_birthdate) + " *");
            } else {
                setEnableEditText(etDOB);
                setHintColorPartText(tilDob, R.string.lb_profile_birthdate, R.string.required, R.color.main_red_color);
            }

            if (!TextUtils.isEmpty(userProfile.getIdNumber())) {
                etIdNumber.setText(convertStringObject(userProfile.getIdNumber()));
            } else {
                setEnableEditText(etIdNumber);
                TextInputLayout tilIdNumber = findViewById(R.id.til_id_number);
                tilIdNumber.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }

            if (!TextUtils.isEmpty(userProfile.getAddress())) {
                etAddress.setText(convertStringObject(userProfile.getAddress()));
            } else {
                setEnableEditText(etAddress);
                TextInputLayout tilAddress = findViewById(R.id.til_address);
                tilAddress.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }

            if (userProfile.getProvinceId() != null) {
                tilProvince.setHint(getString(R.string.lb_Province_City) + " *");
                String lang = App.localeManager.getLanguage();
                if (lang.equals("en")) {
                    provincePopup.setText(userProfile.getProvinceNameEn());
                } else if (lang.equals("vi")) {
                    provincePopup.setText(userProfile.getProvinceNameVi());
                }
            } else {
                setEnableEditText(provincePopup);
                setHintColorPartText(tilProvince, R.string.lb_Province_City, R.string.required, R.color.main_red_color);
            }

            if (userProfile.getDistrictId() != null) {
                tilDistrict.setHint(getString(R.string.lb_District) + " *");
                String lang = App.localeManager.getLanguage();
                if (lang.equals("en")) {
                    districtPopup.setText(userProfile.getDistrictNameEn());
                } else if (lang.equals("vi")) {
                    districtPopup.setText(userProfile.getDistrictNameVi());
                }
            } else {
                setEnableEditText(districtPopup);
                setHintColorPartText(tilDistrict, R.string.lb_District, R.string.required, R.color.main_red_color);
            }

            if (TextUtils.isEmpty(userProfile.getGender())) {
                genderPopup.setText("");
                setEnableEditText(genderPopup);
            } else {
                // Profile gender "0" becomes 0 and "1" becomes 1; any other non-empty value
                // becomes 2 and is shown as Other.
                gender = TextUtils.equals(userProfile.getGender(), "0") ? 0 : TextUtils.equals(userProfile.getGender(), "1") ? 1 : 2;
                if (TextUtils.equals(userProfile.getGender(), "0")) {
                    genderPopup.setText(getBaseContext().getString(R.string.Female));
                } else if (TextUtils.equals(userProfile.getGender(), "1")) {
                    genderPopup.setText(getBaseContext().getString(R.string.Male));
                } else {
                    genderPopup.setText(getBaseContext().getString(R.string.Other));
                }
            }
        }
        // The setText calls above fired the watcher, so the edit flag is reset here and the load
        // is marked as first.
        isChange = false;
        firstLoad = true;
        // Continues the load chain with the province list, handled in updateProvincePopup.
        compositeSubscription.add(presenter.requestProvinceListGender());
    }

    @Override
    public void showRequestError(Throwable e) {
        // Hides the loading bar before showing the error, so a failed request does not leave it
        // spinning.
        setOnDoneLoading();
        showPopupRequestError(e);
    }

    /**
     * Refills provinceList in place and, when the profile has a province, shows its name. The
     * English branch compares ids with equals; the Vietnamese branch compares them by subtraction
     * and skips entries with a null id.
     */
    @Override
    public void updateProvincePopup(ProvinceResponse provinceResponse) {
        String lang = App.localeManager.getLanguage();
        if (!provinceList.isEmpty()) {
            provinceList.clear();
        }
        provinceList.addAll(provinceResponse.getData());
        // When the profile has a province, a matching entry triggers the district request, and the
        // loading indicator is hidden later in updateDistrictPopup. Without a province or a
        // matching entry, loading ends here.
        if (userProfile.getProvinceId() != null) {
            boolean districtRequested = false;
            if (lang.equals("en")) {
                for (Province p : provinceList) {
                    if (p.getId().equals(userProfile.getProvinceId())) {
                        provincePopup.setText(userProfile.getProvinceNameEn());
                        compositeSubscription.add(presenter.requestDistrictListGender(p.getId()));
                        districtRequested = true;
                        break;
                    }
                }
            } else if (lang.equals("vi")) {
                for (Province p : provinceList) {
                    if (p.getId() != null && (p.getId() - userProfile.getProvinceId()) == 0) {
                        provincePopup.setText(userProfile.getProvinceNameVi());
                        compositeSubscription.add(presenter.requestDistrictListGender(p.getId()));
                        districtRequested = true;
                        break;
                    }
                }
            }
            if (firstLoad) {
                isChange = false;
            }
            if (!districtRequested) {
                setOnDoneLoading();
            }
        } else {
            setOnDoneLoading();
        }

    }

    @Override
    public void updateDistrictPopup(DistrictResponse response) {
        String lang = App.localeManager.getLanguage();
        if (!districtList.isEmpty()) {
            districtList.clear();
        }
        districtList.addAll(response.getData());
        districtAdapter.notifyDataSetChanged();
        if (userProfile.getDistrictId() != null) {
            if (lang.equals("en")) {
                for (District d : districtList) {
                    if (d != null && d.getDistrict_id() != null && d.getDistrict_id().equals(userProfile.getDistrictId())) {
                        districtPopup.setText(userProfile.getDistrictNameEn());
                        break;
                    }
                }
            } else if (lang.equals("vi")) {
                for (District d : districtList) {
                    if (d != null && d.getDistrict_id() != null && (d.getDistrict_id() - userProfile.getDistrictId()) == 0) {
                        districtPopup.setText(userProfile.getDistrictNameVi());
                        break;
                    }
                }
            }
            if (firstLoad) {
                isChange = false;
            }
        }
        setOnDoneLoading();
    }

    /**
     * Makes a field editable and gives it the rounded-corner background.
     */
    private void setEnableEditText(EditText editText) {
        editText.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.drawable_corner));
        editText.setEnabled(true);
    }

    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when all four required fields have text and the terms box is checked. For
     * example, if name, birth date and province are filled but the district is "", it returns
     * false. Whitespace counts as text, because the check does not trim.
     */
    private boolean checkAllFieldIsEmpty() {
        for (int i = 0; i < allEtField.size(); i++) {
            if (allEtField.get(i).getText().toString().isEmpty()) {
                return false;
            }
        }
        return cbTermAndCondition.isChecked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                showDialogConfirmUpdateProfile();
                break;
            case R.id.tv_term_and_condition:
                // Opens the terms screen through BaseActivity's startActivity helper.
                startActivity(this, VarioTermAndConditionActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the typed name, address and referrer code with the province and district ids held in
     * userProfile; the result arrives in updateRegisterState.
     */
    private void registerToVario() {
        compositeSubscription.add(presenter.registerVarioLeague(etName.getText().toString(),
                userProfile.getProvinceId(),
                userProfile.getDistrictId(),
                etAddress.getText().toString(),
                etIdReferrer.getText().toString()));
    }

    /**
     * Compares each form value with the loaded profile. Gender is compared against fixed English
     * or Vietnamese labels, and province and district by containment of the stored name. If
     * anything differs, a dialog lists the changed labels; otherwise registration starts directly.
     */
    private void showDialogConfirmUpdateProfile() {
        final String nameStr = etName.getText().toString();
        String genderUI = genderPopup.getText().toString();
        String dobStr = etDOB.getText().toString();
        String cmndStr = etIdNumber.getText().toString();
        String provinceStr = provincePopup.getText().toString();
        String districtStr = districtPopup.getText().toString();
        String addressStr = etAddress.getText().toString();

        boolean isEnglish = App.localeManager.getLanguage().equals("en");

        boolean isNameChange = !nameStr.trim().equals(userProfile.getName());

        boolean isGenderChange = !genderUI.equals(userProfile.getGender() != null ? (userProfile.getGender().equals("1") ? isEnglish ? "Male" : "Nam"
                : userProfile.getGender().equals("0") ? isEnglish ? "Female" : "Nữ" : isEnglish ? "Others" : "Khác") : "");

        boolean isDobChange = !DateTimeUtils.convertToSendServer(dobStr.trim()).equals(userProfile.getDateOfBirth());

        boolean isCMNDChange = !cmndStr.equals(userProfile.getIdNumber() != null ? userProfile.getIdNumber() : "");

        boolean isProvinceChange = !provinceStr.trim().contains(isEnglish ? userProfile.getProvinceNameEn() : userProfile.getProvinceNameVi());

        boolean isDistrictChange = !districtStr.trim().contains(isEnglish ? userProfile.getDistrictNameEn() : userProfile.getDistrictNameVi());

        boolean isAddressChange = !addressStr.equals(userProfile.getAddress() != null ? userProfile.getAddress() : "");

        if (isNameChange || isGenderChange || isDobChange || isCMNDChange
                || isProvinceChange || isDistrictChange || isAddressChange) {
            List<String> listChanges = new ArrayList<>();

            // user is the same object as userProfile, so the setters below change the shared
            // profile before the dialog is answered, whichever button is then pressed.
            UserProfile user = userProfile;

            if (isNameChange) {
                listChanges.add(getString(R.string.lb_Name));
            }

            user.setName(nameStr);

            if (isGenderChange) {
                listChanges.add(getString(R.string.lb_profile_gender));
            }

            // Turns the shown label back into a code. For example, Vietnamese "Nữ" gives "0",
            // "Nam" gives "1", and anything else gives "2".
            user.setGender((genderUI.equals((isEnglish ? "Male" : "Nam")) ? "1" : (genderUI.equals((isEnglish ? "Female" : "Nữ"))) ? "0" : String.valueOf(2)));

            if (isDobChange) {
                listChanges.add(getString(R.string.lb_profile_birthdate));
            }

            user.setDateOfBirth(DateTimeUtils.convertToSendServer(dobStr));

            if (isCMNDChange) {
                listChanges.add(getString(R.string.lbl_id_number));
            }

            user.setIdNumber(cmndStr);

            if (isProvinceChange) {
                listChanges.add(getString(R.string.lb_wl_hint_province));
            }

            if (isDistrictChange) {
                listChanges.add(getString(R.string.lb_wl_hint_district));
            }

            if (isAddressChange) {
                listChanges.add(getString(R.string.lb_wl_hint_address));
            }

            user.setAddress(addressStr);

            // Confirming starts the profile update and then registration, without waiting for the
            // update to finish. Cancelling only registers.
            DialogUtils.showDialogConfirmChangeProfile(this, new DialogUtils.DialogListener() {
                @Override
                public void okButtonClick(Dialog dialog) {
                    dialog.dismiss();
                    Log.i("DevTagA", "okButtonClick: Yes");
                    updateUserProfile(user);
                    registerToVario();
                }

                @Override
                public void cancelButtonClick() {
                    registerToVario();
                    Log.i("DevTagA", "okButtonClick: No");
                }
            }, false, listChanges);
        } else {
            Log.i("DevTagA", "okButtonClick: No 2");
            registerToVario();
        }


    }

    /**
     * Sends the profile as text/plain parts; null fields are sent as empty strings. The gender
     * string was set to "0", "1" or "2" just before this call, so parseInt receives a digit.
     */
    private void updateUserProfile(UserProfile user) {
        RequestBody userFullName = getRequestBody(user.getName());
        RequestBody userAddress = getRequestBody(user.getAddress());
        RequestBody userBirth = getRequestBody(user.getDateOfBirth());
        RequestBody userJob = getRequestBody(user.getJob());
        RequestBody userIdCard = getRequestBody(user.getIdNumber());
        RequestBody userEmail = getRequestBody(user.getEmail());

        // This subscription is added to compositeSubscription, so onDestroy cancels it.
        compositeSubscription.add(apiService.updateProfileV213(true, mTypeFullAccessToken,
                userFullName, userAddress, Integer.parseInt(user.getGender()), userBirth, userJob, userIdCard, userEmail, userProfile.getProvinceId(), userProfile.getDistrictId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse value) {
                        // Only a non-null returned profile replaces the locally saved copy.
                        if (value.getUserProfile() != null) {
                            Utils.saveUserProfileLocal(value.getUserProfile());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                }));
    }

    /**
     * Wraps a value in a text/plain body, substituting "" for null.
     */
    private RequestBody getRequestBody(String value) {
        if (value != null) {
            return RequestBody.create(MediaType.parse("text/plain"), value);
        } else {
            return RequestBody.create(MediaType.parse("text/plain"), "");
        }
    }

    @Override
    public void updateProfileState(UserProfileResponse userProfileResponse) {
        // Code 1 with a non-null message sets RESULT_OK and closes the screen. Otherwise the
        // server message is shown, and the dialog's button also closes the screen.
        if (userProfileResponse.getCode() == 1 && userProfileResponse.getMessage() != null) {
            Log.i("updateRegisterState", userProfileResponse.getMessage());
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            AlertDialog alertDialog = null;
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error))                  //set dialog title
                    .setMessage(userProfileResponse.getMessage())
                    .setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() { //set positive text & listener
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create();
            alertDialog.show();
        }
    }

    @Override
    public void updateRegisterState(VarioRegisterResponse varioRegisterResponse) {
        // Code 1 copies the form into userProfile, saves it locally, logs the success event, and
        // asks the presenter to update the profile with the same values.
        if (varioRegisterResponse.getCode() == 1) {
            Log.i("updateRegisterState", String.valueOf(varioRegisterResponse.getMessage()));
            userProfile.setName(etName.getText().toString());
            // If no gender was ever chosen or loaded, the profile's existing gender string is
            // kept.
            userProfile.setGender(gender != null ? String.valueOf(gender) : userProfile.getGender());
            userProfile.setAddress(etAddress.getText().toString());
            userProfile.setDateOfBirth(DateTimeUtils.convertToSendServer(etDOB.getText().toString()));
            userProfile.setIdNumber(etIdNumber.getText().toString());
            Utils.saveUserProfileLocal(userProfile);
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(this), "WL_regis_success", null);
            compositeSubscription.add(presenter.updateUserProfile(userProfile.getAvatar(),
                    etName.getText().toString(),
                    etAddress.getText().toString(),
                    gender,
                    DateTimeUtils.convertToSendServer(etDOB.getText().toString()),
                    userProfile.getJob(),
                    etIdNumber.getText().toString(),
                    userProfile.getEmail(),
                    userProfile.getProvinceId(),
                    userProfile.getDistrictId()));
        } else {
            AlertDialog alertDialog = null;
            // Underscores in the error message are shown as spaces; for example, "A_B" is
            // displayed as "A B".
            String message = varioRegisterResponse.getMessage().replace('_', ' ');
            alertDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error))                  //set dialog title
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() { //set positive text & listener
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .create();
            alertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes every pending request so that no callback reaches this destroyed
        // activity.
        compositeSubscription.clear();
    }

    /**
     * Turns a null profile value into "" before it is shown in a field.
     */
    private String convertStringObject(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }
}
