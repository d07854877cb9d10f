/*
 * Runs a form that collects a user's personal details and registers them for the winner league,
 * prefilled from the stored profile. onCreate asks the presenter for the profile, and the replies
 * then arrive in a chain: initViewProfile fills the fields and asks for provinces,
 * updateProvincePopup asks for the saved province's districts, and updateDistrictPopup ends the
 * loading state. A shared TextWatcher and the terms checkbox push a boolean into isAllFilled, and
 * its observer enables or disables the Next button. Next sends the registration, and a success
 * reply leads to a profile update whose own reply closes the screen. Every presenter request is
 * kept in one CompositeSubscription, which is cleared when the activity is destroyed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.model.RegisterResponse;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.TermAndConditionActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.GenderSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.DateTime;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as the presenter's view and as the listener for the gender, province and district adapters,
 * which call the matching onItemClick overload when the user picks an item.
 */
public class FillPersonalInfoActivity extends BaseActivity implements GenderSpinnerAdapter.IDistictSpinnerAdapter,
        ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
        DistrictSpinnerAdapter.IDistictSpinnerAdapter,
        IFillPersonalInfoView,
        View.OnClickListener {
    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null before that call
     * runs.
     */
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.cb_term_and_condition)
    CheckBox cbTermAndCondition;
    @BindView(R.id.tv_term_and_condition)
    TextView tvTermAndCondition;
    @BindView(R.id.edit_profile_id_number)
    EditText etIdNumber;
    @BindView(R.id.id_province_popup)
    EditText provincePopup;
    @BindView(R.id.edit_id_referrer)
    EditText etIdReferrer;
    @BindView(R.id.til_name)
    TextInputLayout tilName;
    @BindView(R.id.til_dob)
    TextInputLayout tilDob;
    @BindView(R.id.til_district)
    TextInputLayout tilDistrict;
    @BindView(R.id.til_province)
    TextInputLayout tilProvince;
    @BindView(R.id.popupspinner_edt_gender_popup)
    EditText genderPopup;
    @BindView(R.id.etDOB)
    EditText etDOB;
    @BindView(R.id.popupspinner_edt_district_popup)
    EditText districtPopup;
    @BindView(R.id.etAddress)
    EditText etAddress;

    /**
     * Built in onCreate with this activity passed twice; its replies come back through the
     * IFillPersonalInfoView methods below.
     */
    private IFillPersonalInfoPresenter presenter;

    /**
     * Holds only the name, DOB, province and district fields, so gender, ID number, address and
     * referrer never affect whether Next is enabled.
     */
    private List<TextView> allEtField;
    /**
     * Starts empty in initData and is replaced by the loaded profile in initViewProfile. Province
     * and district picks write their IDs and names into it, and registration reads those IDs from
     * here rather than from the field text.
     */
    private UserProfile userProfile;
    /**
     * Both lists are cleared and refilled in place by the update callbacks, so the object handed
     * to each adapter in customSpinnerProvince and customSpinnerDistrict stays the same.
     */
    private List<Province> provinceList;
    private List<District> districtList;

    private DistrictSpinnerAdapter districtAdapter;
    private ProvinceSpinnerAdapter provinceAdapter;

    /**
     * Each popup is created on the first tap of its field and created again on any later tap when
     * none is showing; the matching onItemClick dismisses it.
     */
    private ListPopupWindow listPopupWindowGender;
    private ListPopupWindow listPopupWindowProvince;
    private ListPopupWindow listPopupWindowDistrict;

    private String date = "";
    /**
     * A new instance is made on every DOB tap before the picker opens, and the picker callback
     * writes the chosen date into it.
     */
    private DateTime mDateTime;

    private List<String> genderList;
    private GenderSpinnerAdapter genderAdapter;

    /**
     * Holds 0 for Female, 1 for Male and 2 for Other; it stays null until the user picks a gender
     * or the profile supplies one.
     */
    private Integer gender;

    /**
     * True only when the required fields are non-empty and the terms box is checked; the observer
     * set up in onCreate turns this into the button state.
     */
    private MutableLiveData<Boolean> isAllFilled = new MutableLiveData<>();

    /**
     * isChange marks any text edit. firstLoad is set to true after a profile load and to false by
     * any user pick, and while it is true the list callbacks undo the isChange caused by their own
     * setText calls.
     */
    private boolean isChange = false;
    private boolean firstLoad = true;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Shared by all eight input fields, so a change in any of them, including programmatic
     * setText, recomputes isAllFilled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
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
            // setValue is used rather than postValue because TextWatcher callbacks run on the main
            // thread.
            isChange = true;
            isAllFilled.setValue(checkAllFieldIsEmpty());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView, because it looks up the bound views
        // in the inflated layout.
        setContentView(R.layout.activity_fill_personal_info);
        ButterKnife.bind(this);

        setTitleHeader(getString(R.string.fill_personal_info));

        presenter = new FillPersonalInfoPresenter(this, this);
        // Has to run before addAllEditTextToArray and the spinner setup, because those use the
        // lists it creates.
        initData();

        addAllEditTextToArray();
        setAllColorPartText();

        // Shows the progress bar until the chain of profile, province and district replies ends,
        // or until showRequestError hides it.
        setOnLoading();
        compositeSubscription.add(presenter.requestProfile(true));

        setUpOnGenderListClick();
        setOnDOBClick();
        customSpinnerProvince();
        customSpinnerDistrict();

        // Ticking or unticking the terms box recomputes readiness just as a text edit does.
        cbTermAndCondition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAllFilled.setValue(checkAllFieldIsEmpty());
            }
        });

        btnNext.setOnClickListener(this);
        tvTermAndCondition.setOnClickListener(this);
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setOnLoading();
                compositeSubscription.add(presenter.requestProfile(true));
                // The spinner is stopped at once, and the progress bar alone shows the pending
                // reload.
                srl.setRefreshing(false);
                // Unchecking fires the checkbox listener, so Next is disabled until the user
                // accepts the terms again after a refresh.
                cbTermAndCondition.setChecked(false);
            }
        });

        // Watchers are attached here, but the profile arrives later, so the setText calls in
        // initViewProfile still fire them; that is why isChange is reset at the end of that
        // method.
        addOnTextChange();

        // The observer runs only after the first setValue, so until a field or the checkbox
        // changes, the button keeps its state from the layout.
        isAllFilled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean itemList) {
                if (itemList) {
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundTintList(getApplication().getResources().getColorStateList(R.color.main_red_color));
                } else {
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundTintList(getApplication().getResources().getColorStateList(R.color.colorRedDarkPressed));
                }
            }
        });
    }

    private void initData() {
        allEtField = new ArrayList<>();
        userProfile = new UserProfile();
        provinceList = new ArrayList<>();
        districtList = new ArrayList<>();
    }

    private void setAllColorPartText() {
        setColorPartText(tvTermAndCondition, R.string.agree, R.string.cb_term_and_condition);
    }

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
     * Joins the two strings with a space and colours everything from the end of the first string
     * to the end of the text. For a 5-character first string and an 8-character second one, the
     * text is 14 long and the span covers indices 5 to 14, which is the space plus the second
     * part.
     */
    private void setColorPartText(TextView textView, int firstString, int secondString) {
        String textFirst = getString(firstString);
        String textLast = getString(secondString);
        String text = textFirst + " " + textLast;

        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), R.color.main_red_color)), textFirst.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Uses the same span rule as setColorPartText, but with a caller-given colour, and applies it
     * as the layout's floating hint.
     */
    private void setHintColorPartText(TextInputLayout textView, int firstString, int secondString, int color) {
        String textFirst = getString(firstString);
        String textLast = getString(secondString);
        String text = textFirst + " " + textLast;

        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getApplicationContext(), color)), textFirst.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(spannable);
    }

    private void addAllEditTextToArray() {
        allEtField.add(etName);
        allEtField.add(etDOB);
        allEtField.add(provincePopup);
        allEtField.add(districtPopup);
    }

    private void setUpOnGenderListClick() {
        // The list has to exist before customSpinnerGender, which passes it to the adapter.
        setUpGenderList();
        customSpinnerGender();
    }

    /**
     * The order here is only the display order; a pick is turned into a code by comparing text in
     * getGenderInteger, not by its position.
     */
    private void setUpGenderList() {
        genderList = new ArrayList<>();
        genderList.add(getBaseContext().getString(R.string.Male));
        genderList.add(getBaseContext().getString(R.string.Female));
        genderList.add(getBaseContext().getString(R.string.Other));
    }

    private void customSpinnerGender() {
        genderAdapter = new GenderSpinnerAdapter(getBaseContext(), genderList, this);
        genderAdapter.notifyDataSetChanged();

        genderPopup.setOnClickListener(view -> {

            // Hides the keyboard and clears focus from the typed fields before the dropdown covers
            // them.
            clearFocus();

            // A popup is created only when none is showing, so a second tap while the list is open
            // does nothing.
            if (listPopupWindowGender == null || !listPopupWindowGender.isShowing()) {
                listPopupWindowGender = new ListPopupWindow(getApplicationContext());

                // Set width
                int widthSpinner = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowGender.setWidth(widthSpinner);


                listPopupWindowGender.setDropDownGravity(Gravity.CENTER);


                listPopupWindowGender.setListSelector(ContextCompat.getDrawable(getApplicationContext(),
                        R.color.colorTransparent));
                listPopupWindowGender.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.border_list_popup_profile));
                listPopupWindowGender.setAnchorView(view);

                // Set adapter provide items
                listPopupWindowGender.setAdapter(genderAdapter);

                // show spinner
                listPopupWindowGender.show();
            }
        });
    }

    private void customSpinnerProvince() {
        provinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), provinceList, this);
        provinceAdapter.notifyDataSetChanged();

        // Works the same way as the gender dropdown, but lists provinceList through
        // provinceAdapter.
        provincePopup.setOnClickListener(view -> {
            clearFocus();

            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                int widthSpinner = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowProvince.setWidth(widthSpinner);


                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);


                listPopupWindowProvince.setListSelector(ContextCompat.getDrawable(getApplicationContext(),
                        R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(view);

                // Set adapter provide items
                listPopupWindowProvince.setAdapter(provinceAdapter);

                // show spinner
                listPopupWindowProvince.show();
            }
        });
    }

    private void customSpinnerDistrict() {
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), districtList, this);
        districtAdapter.notifyDataSetChanged();


        // Works the same way as the gender dropdown, but lists the districts loaded for the chosen
        // province.
        districtPopup.setOnClickListener(view -> {
            clearFocus();

            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(getBaseContext());

                int widthSpinner = getResources().getDisplayMetrics().widthPixels - 320;
                listPopupWindowDistrict.setWidth(widthSpinner);


                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);


                listPopupWindowDistrict.setListSelector(ContextCompat.getDrawable(getApplicationContext(),
                        R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                        R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(view);

                // Set adapter provide items
                listPopupWindowDistrict.setAdapter(districtAdapter);

                // show spinner
                listPopupWindowDistrict.show();
            }
        });
    }

    /**
     * Only the ID number and address fields have their focus cleared explicitly, after the
     * keyboard is hidden.
     */
    public void clearFocus() {
        Utils.hideKeyboard(this);

        etIdNumber.clearFocus();
        etAddress.clearFocus();
    }

    private void setOnDOBClick() {
        etDOB.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A fresh holder is made here because the picker callback writes into mDateTime,
                // so it must exist before showDateTime.
                mDateTime = new DateTime();
                String dob = etDOB.getText().toString();
                String[] arr = null;
                if(!TextUtils.isEmpty(dob)) {
                    // The field may hold dashes or slashes, because a picked date and a date
                    // converted from the server can differ in separator.
                    if (dob.contains("-")) {
                        arr = dob.split("-");
                    }else{
                        arr = dob.split("/");
                    }
                }

                // Needs at least three parts, read first as day, month, year; parseInt throws
                // NumberFormatException if any of them is not numeric.
                if(arr != null && arr.length>2){
                    date = dob;
                    int d = Integer.parseInt(arr[0]);
                    int m = Integer.parseInt(arr[1]);
                    int y = Integer.parseInt(arr[2]);
                    mDateTime.setDayOfMonth(d);
                    mDateTime.setMonth(m);;
                    mDateTime.setYear(y);

                    // yyyy-mm-dd
                    if(d>31){
                        d = Integer.parseInt(arr[2]);
                        y = Integer.parseInt(arr[0]);
                        mDateTime.setDayOfMonth(d);
                        mDateTime.setYear(y);
                    }

                    // DatePickerDialog counts months from zero, so the stored 1-based month is
                    // reduced by one.
                    showDateTime(y, m-1, d);
                }else{
                    // An empty field, or one with fewer than three parts, opens the picker on
                    // today's date.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    showDateTime(year, month, day);
                }
            }
        });
    }

    private void showDateTime(int year, int month, int dayOfMonth) {
        // The callback gets the year, the zero-based month and the day. The display text uses
        // month + 1, and setting etDOB fires the shared watcher.
        DatePickerDialog dialog = new DatePickerDialog(this, (view, i, i1, i2) -> {
            String displayDate = DateTimeUtils.convertDisplayDateTime(i2, i1 + 1, i);
            date = displayDate;
            mDateTime.setDayOfMonth(i2);
            mDateTime.setMonth(i1);
            mDateTime.setYear(i);
            etDOB.setText(displayDate);
        }, year, month, dayOfMonth);
        dialog.show();
    }

    /**
     * Any user pick clears firstLoad, so later list reloads no longer reset isChange.
     */
    @Override
    public void onItemClick(String item) {
        firstLoad = false;
        gender = getGenderInteger(item);
        genderPopup.setText(item);
        listPopupWindowGender.dismiss();
    }

    /**
     * Anything that is not exactly the Female or Male label maps to 2, matching how
     * initViewProfile reads stored codes.
     */
    private Integer getGenderInteger(String item) {
        Integer gender = null;
        if (item.equals(getString(R.string.Female))) gender = 0;
        else if (item.equals(getString(R.string.Male))) gender = 1;
        else gender = 2;
        return gender;
    }

    @Override
    public void onItemClick(Province item) {
        firstLoad = false;
        // Only "en" and "vi" set the field text; under any other language the field keeps its old
        // text while the IDs still change.
        String language = App.localeManager.getLanguage();
        if (language.equals("en"))
            provincePopup.setText(item.getNameEn());
        else if (language.equals("vi"))
            provincePopup.setText(item.getNameVi());
        userProfile.setProvinceId(item.getId());
        userProfile.setProvinceNameVi(item.getNameVi());
        userProfile.setProvinceNameEn(item.getNameEn());

        // A new province clears the district text, so through the watcher Next stays disabled
        // until a district is picked from the newly requested list.
        compositeSubscription.add(presenter.requestDistrictListGender(item.getId()));
        districtPopup.setText("");
        listPopupWindowProvince.dismiss();
    }

    @Override
    public void onItemClick(District item) {
        firstLoad = false;
        String language = App.localeManager.getLanguage();
        if (language.equals("en"))
            districtPopup.setText(item.getNameEn());
        else if (language.equals("vi"))
            districtPopup.setText(item.getNameVi());
        // Only the stored district ID is sent at registration; the display names are kept for
        // restoring the field text later.
        userProfile.setDistrictId(item.getDistrict_id());
        userProfile.setDistrictNameEn(item.getNameEn());
        userProfile.setDistrictNameVi(item.getNameVi());
        listPopupWindowDistrict.dismiss();
    }


    @Override
    public void initViewProfile(UserProfile data) {
        if (data != null) {
            userProfile = data;
            if("en".equals(App.localeManager.getLanguage())){
                districtPopup.setEnabled(TextUtils.isEmpty(data.getDistrictNameEn()));
            }else{
                districtPopup.setEnabled(TextUtils.isEmpty(data.getDistrictNameVi()));
            }
            if (!TextUtils.isEmpty(data.getName())) {
                etName.setText(convertStringObject(data.getName()));
                tilName.setHint(getString(R.string.lbl_full_name) + " *");
            } else {
                setEnableEditText(etName);
                setHintColorPartText(tilName, R.string.lbl_full_name, R.string.required, R.color.main_red_color);
                TextInputLayout tilFullName = findViewById(R.id.til_name);
                tilFullName.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }

            if (!TextUtils.isEmpty(data.getDateOfBirth())) {
                String dob = DateTimeUtils.convertToDisplay(data.getDateOfBirth());
                etDOB.setText(convertStringObject(dob));
                tilDob.setHint(getString(R.string.lb_profile_birthdate) + " *");
            } else {
                setEnableEditText(etDOB);
                setHintColorPartText(tilDob, R.string.lb_profile_birthdate, R.string.required, R.color.main_red_color);
            }

            if (!TextUtils.isEmpty(data.getIdNumber())) {
                etIdNumber.setText(convertStringObject(data.getIdNumber()));
            } else {
                setEnableEditText(etIdNumber);
                TextInputLayout tilFullName = findViewById(R.id.til_id_number);
                tilFullName.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }

            if (!TextUtils.isEmpty(data.getAddress())) {
                etAddress.setText(convertStringObject(data.getAddress()));
            } else {
                setEnableEditText(etAddress);
                TextInputLayout tilAddress = findViewById(R.id.til_address);
                tilAddress.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            }

            if (data.getProvinceId() != null) {
                tilProvince.setHint(getString(R.string.lb_Province_City) + " *");
                String language = App.localeManager.getLanguage();
                if (language.equals("en"))
                    provincePopup.setText(data.getProvinceNameEn());
                else if (language.equals("vi"))
                    provincePopup.setText(data.getProvinceNameVi());

            } else {
                setEnableEditText(provincePopup);
                setHintColorPartText(tilProvince, R.string.lb_Province_City, R.string.required, R.color.main_red_color);
            }

            if (data.getDistrictId() != null) {
                tilDistrict.setHint(getString(R.string.lb_District) + " *");
                String language = App.localeManager.getLanguage();
                if (language.equals("en"))
                    districtPopup.setText(data.getDistrictNameEn());
                else if (language.equals("vi"))
                    districtPopup.setText(data.getDistrictNameVi());
            } else {
                setEnableEditText(districtPopup);
                setHintColorPartText(tilDistrict, R.string.lb_District, R.string.required, R.color.main_red_color);
            }

            if (TextUtils.isEmpty(data.getGender())) {
                genderPopup.setText("");
                setEnableEditText(genderPopup);
            } else {
                // Stored "0" maps to 0 and Female, "1" to 1 and Male, and any other non-empty
                // value to 2 and Other.
                gender = TextUtils.equals(data.getGender(), "0") ? 0 : TextUtils.equals(data.getGender(), "1") ? 1 : 2;
                if (TextUtils.equals(data.getGender(), "0"))
                    genderPopup.setText(getBaseContext().getString(R.string.Female));
                else if (TextUtils.equals(data.getGender(), "1"))
                    genderPopup.setText(getBaseContext().getString(R.string.Male));
                else

                    genderPopup.setText(getBaseContext().getString(R.string.Other));
            }
        }

        // These resets and the province request run even when data is null, so the chain continues
        // and the prefill edits do not count as user changes.
        isChange = false;
        firstLoad = true;
        compositeSubscription.add(presenter.requestProvinceListGender());
    }

    @Override
    public void showRequestError(Throwable e) {
        setOnDoneLoading();
        showPopupRequestError(e);
    }

    @Override
    public void updateProvincePopup(ProvinceResponse response) {
        String language = App.localeManager.getLanguage();
        if (!provinceList.isEmpty()) provinceList.clear();
        provinceList.addAll(response.getData());

        // When the profile has a province, the matching entry's districts are requested and the
        // progress bar stays up until updateDistrictPopup ends it; otherwise it is hidden here.
        if (userProfile.getProvinceId() != null) {
            boolean districtRequested = false;
            for (Province province : provinceList) {
                if (language.equals("en")) {
                    if (province.getId().equals(userProfile.getProvinceId())) {
                        provincePopup.setText(userProfile.getProvinceNameEn());
                        compositeSubscription.add(presenter.requestDistrictListGender(province.getId()));
                        districtRequested = true;
                        break;
                    }
                } else if (language.equals("vi")) {

                    // This branch compares the IDs by their unboxed difference and skips any
                    // province whose ID is null.
                    if (province.getId() != null && province.getId() - userProfile.getProvinceId() == 0) {
                        provincePopup.setText(userProfile.getProvinceNameVi());
                        compositeSubscription.add(presenter.requestDistrictListGender(province.getId()));
                        districtRequested = true;
                        break;
                    }
                }
            }
            // While the prefill is still in effect, the setText above went through the watcher, so
            // isChange is set back to false.
            if (firstLoad) isChange = false;
            // If no province matched the saved ID, no district reply will come, so loading has to
            // end here.
            if (!districtRequested) setOnDoneLoading();
        } else {
            setOnDoneLoading();
        }
    }

    @Override
    public void updateDistrictPopup(DistrictResponse response) {
        String language = App.localeManager.getLanguage();
        districtList.clear();
        districtList.addAll(response.getData());
        districtAdapter.notifyDataSetChanged();

        if (userProfile.getDistrictId() != null) {
            for (District district : districtList) {
                if (language.equals("en")) {
                    // A match by ID restores the saved name rather than the name from the loaded
                    // district.
                    if (district != null && district.getDistrict_id() != null && district.getDistrict_id().equals(userProfile.getDistrictId())) {
                        districtPopup.setText(userProfile.getDistrictNameEn());
                        break;
                    }
                } else if (language.equals("vi")) {
                    if (district != null && district.getDistrict_id() != null && district.getDistrict_id() - userProfile.getDistrictId() == 0) {
                        districtPopup.setText(userProfile.getDistrictNameVi());
                        break;
                    }
                }
            }
            if (firstLoad) isChange = false;
        }
        // Runs whether or not a district matched, and ends the loading state begun in onCreate or
        // by a refresh.
        setOnDoneLoading();
    }

    /**
     * Used only for fields the profile left empty; fields with stored values keep their layout
     * state.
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
     * Despite its name, it returns true only when all four required fields hold some text and the
     * terms box is checked. Text made only of spaces still counts as filled.
     */
    private boolean checkAllFieldIsEmpty(){
        for (int i = 0; i < allEtField.size(); i++) {
            TextView text = allEtField.get(i);
            if(text.getText().toString().isEmpty()){
                return false;
            }
        }

        if(!cbTermAndCondition.isChecked()){
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:{
                registerToWinnerLeague();
                break;
            }
            case R.id.tv_term_and_condition:{
                // The false argument is passed to BaseActivity.startActivity, whose meaning is
                // defined there.
                startActivity(this, TermAndConditionActivity.class, false);
                break;
            }
        }
    }

    private void registerToWinnerLeague() {
        // Province and district are sent as the IDs held in userProfile, not as the field text.
        // The reply arrives in updateRegisterState.
        compositeSubscription.add(
            presenter.registerWinnerLeague(
                    etName.getText().toString(),
                    userProfile.getProvinceId(),
                    userProfile.getDistrictId(),
                    etAddress.getText().toString(),
                    etIdReferrer.getText().toString()
            )
        );
    }

    @Override
    public void updateProfileState(UserProfileResponse response) {
        // Success needs both code 1 and a non-null message, since the message is logged; any other
        // reply shows a dialog whose button also closes the screen, without RESULT_OK.
        if(response.getCode() == 1 && response.getMessage() != null){
            Log.i("updateRegisterState", response.getMessage());
            setResult(RESULT_OK);
            finish();
        }else{
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error))
                    .setMessage(response.getMessage())
                    .setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create().show();
        }
    }

    @Override
    public void updateRegisterState(RegisterResponse response) {
        if(response.getCode() == 1){
            Log.i("updateRegisterState", String.valueOf(response.getMessage()));

            //update user profile
            userProfile.setName(etName.getText().toString());
            // If no gender was chosen, gender is null and the stored gender stays null.
            userProfile.setGender(gender == null ? null : String.valueOf(gender));
            userProfile.setAddress(etAddress.getText().toString());
            // The display date is turned into the server's format by DateTimeUtils both here and
            // in the update call below.
            userProfile.setDateOfBirth(DateTimeUtils.convertToSendServer(etDOB.getText().toString()));
            userProfile.setIdNumber(etIdNumber.getText().toString());
            Utils.saveUserProfileLocal(userProfile);

            //log Analytic
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // The event is logged with no parameters, as soon as registration succeeds and before
            // the profile update is answered.
            FirebaseUtil.logEvent(firebaseAnalytics, "WL_regis_success", null);

            // Avatar, job and email are passed through unchanged from the loaded profile, and
            // gender goes as the Integer code, which may be null.
            compositeSubscription.add(presenter.updateUserProfile(
                    userProfile.getAvatar(),
                    etName.getText().toString(),
                    etAddress.getText().toString(),
                    gender,
                    DateTimeUtils.convertToSendServer(etDOB.getText().toString()),
                    userProfile.getJob(),
                    etIdNumber.getText().toString(),
                    userProfile.getEmail(),
                    userProfile.getProvinceId(),
                    userProfile.getDistrictId()
            ));
        }else{
            // Underscores in the server message become spaces, so "A_B" is shown as "A B"; the
            // dialog button closes the screen.
            String message = response.getMessage().replace('_', ' ');
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.error))
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).create().show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes every pending request, so no presenter reply reaches this activity after it
        // is destroyed.
        compositeSubscription.clear();
    }

    private String convertStringObject(String s) {
        // Prevents a null from being shown as text; any other value is returned unchanged.
        return s == null ? "" : s;
    }
}
