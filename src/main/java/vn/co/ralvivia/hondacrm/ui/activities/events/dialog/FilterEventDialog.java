/*
 * Shows a dialog where the user picks an age, gender and province, then sends those picks with a
 * product id to follow that product. onCreate sizes the window, builds two API services, fills the
 * age spinner with 1 to 100 and the gender spinner with three entries, and binds the province
 * spinner to an empty list that an asynchronous gateway request fills later. Spinners are
 * preselected from the saved user profile if there is one, and again once provinces arrive;
 * otherwise the profile is fetched from the server. Selection listeners write the chosen ids into
 * fields, which the submit button checks and sends.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.Age;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.FollowBrandInformation;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.Gender;
import vn.co.ralvivia.hondacrm.ui.adapters.follow_brand_mc.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SpinnerAgeAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SpinnerGenderAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class FilterEventDialog extends Dialog {

    private final Context mContext;
    private Spinner mSpinnerAge, mSpinnerGender, mSpinnerCityFollow;
    private TextView mBtnCancelFollow, mBtnSubmitFollow, mTvValidSpinnerAge, mTvValidSpinnerGender, mTvValidSpinnerCity;
    /**
     * mAge and mProvince stay 0 until a listener stores a selected item's id, and submit treats 0
     * as nothing chosen. mAgeData holds the age value that is actually sent. mGender is stored,
     * but only mGenderData is sent.
     */
    private int mProductId, mAge, mGender, mProvince, mAgeData;
    private String mGenderData, mTypeFullAccessToken;
    private SpinnerAgeAdapter mSpinnerAgeAdapter;
    private SpinnerGenderAdapter mSpinnerGenderAdapter;
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private List<Age> mAgeList;
    private List<Gender> mGenderList;
    private List<Province> mProvinceList;
    //Call Request API
    private ApiService apiGateWayService, mApiService;
    private UserProfile mUserProfile;
    TextView btnFollow;

    /**
     * productId is held until submit. context supplies resources, the API clients and the progress
     * dialog owner.
     */
    public FilterEventDialog(Context context, int productId) {
        super(context);
        this.mContext = context;
        this.mProductId = productId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_event_dialog);
        // Back presses and outside taps do not close the dialog, so it closes only through the
        // cancel button or a successful submit.
        setCancelable(false);

        Window window = getWindow();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // The dialog is 90% of the screen width, so a 1080 px wide screen gives 972 px.
        int width = (int) (metrics.widthPixels * 0.90f);
        if (window != null) {
            window.setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }

        //Record To Firebase
        FirebaseUtil.recordScreenView(mContext, "InputInfo_Follow_popup", "Input user profile to follow a MC vehicle");

        mUserProfile = Utils.getSavedUserProfile();

        mApiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);

        apiGateWayService = ApiClient.getClientWithUrl(mContext, "https://api-gateway.example/prd/api/").create(ApiService.class);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());

        mAgeList = new ArrayList<>();
        mGenderList = new ArrayList<>();
        mProvinceList = new ArrayList<>();

        // initView must run before the setData methods and listeners, because they use the spinner
        // fields. The province adapter must also exist before the province request's callback
        // calls notifyDataSetChanged on it.
        initView();

        setDataSpinnerAge();

        setDataSpinnerGender();

        setDataSpinnerCity();

        // The request is asynchronous, so the city preselection below may run on an empty list.
        // The success callback applies the saved profile again once provinces are present.
        requestProvinceList();
        //Age
        setClickOnSpinnerAge();

        //Gender
        setClickOnSpinnerGender();

        //City.
        setClickOnSpinnerCity();

        setClickButton();

        // With no saved profile, the profile is requested with the flag true. Otherwise the saved
        // profile is applied at once, and its city lands on position 0 until provinces load.
        if (mUserProfile == null) {
            setDataAvailable(true);
        } else {
            setDataLocalAvailable();
        }

    }

    private void initView() {
        mSpinnerAge = findViewById(R.id.spinner_age);
        mSpinnerGender = findViewById(R.id.spinner_gender);
        mSpinnerCityFollow = findViewById(R.id.spinner_city_follow);
        mBtnCancelFollow = findViewById(R.id.ln_cancel_follow_brand);
        mBtnSubmitFollow = findViewById(R.id.btn_submit_follow_brand);
        mTvValidSpinnerAge = findViewById(R.id.tv_error_spinner_age);
        mTvValidSpinnerGender = findViewById(R.id.tv_error_spinner_gender);
        mTvValidSpinnerCity = findViewById(R.id.tv_error_spinner_city);
    }

    private void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ProvinceResponse>() {
            @Override
            public void onSuccess(ProvinceResponse provinceResponse) {
                // A null response or null data leaves the list as it was. clear and addAll refill
                // the same list object the adapter was built with, so notifyDataSetChanged redraws
                // the spinner.
                if (provinceResponse != null && provinceResponse.getData() != null) {
                    mProvinceList.clear();
                    mProvinceList.addAll(provinceResponse.getData());
                    mSpinnerProvinceAdapter.notifyDataSetChanged();
                    if (mUserProfile != null) {
                        setDataLocalAvailable();
                    }
                }
            }

            // On failure the province list keeps its previous contents, which are empty on the
            // first load.
            @Override
            public void onError(Throwable error) {

            }
        });
    }

    private void setDataSpinnerCity() {
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(mContext.getApplicationContext(), mProvinceList);
        mSpinnerCityFollow.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    private void setDataSpinnerGender() {
        // The loop reads indexes 0 to 2, so list_gender needs at least three entries. Each Gender
        // id equals its spinner position.
        String[] list_gender = mContext.getResources().getStringArray(R.array.list_gender);
        if (mGenderList != null) {
            mGenderList.clear();
        }
        for (int index = 0; index < 3; index++) {
            mGenderList.add(new Gender(index, list_gender[index]));
        }
        mSpinnerGenderAdapter = new SpinnerGenderAdapter(mContext.getApplicationContext(), mGenderList);
        mSpinnerGenderAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerGender.setAdapter(mSpinnerGenderAdapter);
        mSpinnerGenderAdapter.notifyDataSetChanged();
    }

    private void setDataSpinnerAge() {
        mAgeList.clear();
        // Age i sits at position i - 1. For example, age 25 is at position 24, which the
        // setSelection(age - 1) calls rely on.
        for (int i = 1; i <= 100; i++) {
            mAgeList.add(new Age(i, i));
        }
        mSpinnerAgeAdapter = new SpinnerAgeAdapter(mContext, mAgeList);
        mSpinnerAgeAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerAge.setAdapter(mSpinnerAgeAdapter);
        mSpinnerAgeAdapter.notifyDataSetChanged();
    }

    private void setClickOnSpinnerAge() {
        mSpinnerAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both fields come from the same Age(i, i), so they hold equal values. The error
                // label hides only for positions other than 0, so a shown error stays visible when
                // the first age is picked.
                Age age = mSpinnerAgeAdapter.getItem(position);
                if (age != null && age.getAgeID() != null) {
                    mAge = age.getAgeID();
                    mAgeData = age.getAge();
                }
                if (position != 0) {
                    mTvValidSpinnerAge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setClickOnSpinnerGender() {
        mSpinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // mGenderData receives the display name from the string array, and that name is
                // what submit sends.
                Gender gender = mSpinnerGenderAdapter.getItem(position);
                if (gender != null && gender.getGenderID() != null) {
                    mGender = gender.getGenderID();
                    mGenderData = gender.getGenderName();
                }
                if (position != 0) {
                    mTvValidSpinnerGender.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setClickOnSpinnerCity() {
        mSpinnerCityFollow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // If the item or its id is null, mProvince keeps its previous value.
                Province province = mSpinnerProvinceAdapter.getItem(position);
                if (province != null && province.getId() != null) {
                    mProvince = province.getId();
                }
                if (position != 0) {
                    mTvValidSpinnerCity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * isFromServer is passed straight to getUserProfile. The progress dialog shown here is hidden
     * in both callbacks.
     */
    private void setDataAvailable(boolean isFromServer) {
        DialogUtils.showDialogLoadProgress(mContext);
        mApiService.getUserProfile(isFromServer, mTypeFullAccessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse userProfileResponse) {
                DialogUtils.hideDialogLoadProgress();

                // Nothing is preselected unless the code equals Constants.CODE_SUCCESS and a
                // profile is present. The province search runs over whatever mProvinceList holds
                // at that moment.
                if (Constants.CODE_SUCCESS.equals(userProfileResponse.getCode()) && userProfileResponse.getUserProfile() != null) {
                    if (userProfileResponse.getUserProfile().getDateOfBirth() != null) {
                        // If getAge returns 30, position 29 is selected, which is age 30.
                        int age = DateTimeUtils.getAge(userProfileResponse.getUserProfile().getDateOfBirth());
                        mSpinnerAge.setSelection(age - 1);
                    } else {
                        setDataSpinnerAge();
                    }
                    String gender = userProfileResponse.getUserProfile().getGender();
                    if (userProfileResponse.getUserProfile().getGender() != null) {
                        // Gender "0" maps to position 1, "1" to position 0, and any other non-null
                        // value to position 2. A null gender leaves the current selection.
                        if (TextUtils.equals(gender, "0")) {
                            mSpinnerGender.setSelection(1);
                        } else if (TextUtils.equals(gender, "1")) {
                            mSpinnerGender.setSelection(0);
                        } else {
                            mSpinnerGender.setSelection(2);
                        }
                    }
                    // When the language is "en", getNameEn is compared; otherwise getNameVi is
                    // compared.
                    if ("en".equals(App.localeManager.getLanguage())) {
                        if (userProfileResponse.getUserProfile() != null && userProfileResponse.getUserProfile().getProvinceNameEn() != null) {
                            String provinceName = userProfileResponse.getUserProfile().getProvinceNameEn();
                            int pos = 0;
                            // The loop keeps the last matching index, and no match leaves pos at
                            // 0, the first province.
                            for (int index = 0; index < mProvinceList.size(); index++) {
                                if (mProvinceList.get(index) != null && TextUtils.equals(mProvinceList.get(index).getNameEn(), provinceName)) {
                                    pos = index;
                                }
                            }
                            mSpinnerCityFollow.setSelection(pos);
                        }
                    } else {
                        if (userProfileResponse.getUserProfile() != null && userProfileResponse.getUserProfile().getProvinceNameVi() != null) {
                            String provinceName = userProfileResponse.getUserProfile().getProvinceNameVi();
                            int pos = 0;
                            for (int index = 0; index < mProvinceList.size(); index++) {
                                if (mProvinceList.get(index) != null && TextUtils.equals(mProvinceList.get(index).getNameVi(), provinceName)) {
                                    pos = index;
                                }
                            }
                            mSpinnerCityFollow.setSelection(pos);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                DialogUtils.hideDialogLoadProgress();
            }
        });
    }

    /**
     * Applies the saved profile synchronously with the same mappings as the server path. Both
     * callers check mUserProfile for null first, since this method dereferences it without a
     * check.
     */
    private void setDataLocalAvailable() {
        if (mUserProfile.getDateOfBirth() != null) {
            int age = DateTimeUtils.getAge(mUserProfile.getDateOfBirth());
            mSpinnerAge.setSelection(age - 1);
        } else {
            // Without a birth date, the age list and its adapter are rebuilt, giving the spinner a
            // fresh adapter.
            setDataSpinnerAge();
        }
        String gender = mUserProfile.getGender();
        if (mUserProfile.getGender() != null) {
            if (TextUtils.equals(gender, "0")) {
                mSpinnerGender.setSelection(1);
            } else if (TextUtils.equals(gender, "1")) {
                mSpinnerGender.setSelection(0);
            } else {
                mSpinnerGender.setSelection(2);
            }
        }
        if ("en".equals(App.localeManager.getLanguage())) {
            if (mUserProfile.getProvinceNameEn() != null) {
                String provinceName = mUserProfile.getProvinceNameEn();
                int pos = 0;
                // Like the other loops, this one skips null entries and compares names null-safely.
                for (int index = 0; index < mProvinceList.size(); index++) {
                    if (mProvinceList.get(index) != null && TextUtils.equals(mProvinceList.get(index).getNameEn(), provinceName)) {
                        pos = index;
                    }
                }
                mSpinnerCityFollow.setSelection(pos);
            }
        } else {
            if (mUserProfile.getProvinceNameVi() != null) {
                String provinceName = mUserProfile.getProvinceNameVi();
                int pos = 0;
                for (int index = 0; index < mProvinceList.size(); index++) {
                    if (mProvinceList.get(index) != null && TextUtils.equals(mProvinceList.get(index).getNameVi(), provinceName)) {
                        pos = index;
                    }
                }
                mSpinnerCityFollow.setSelection(pos);
            }
        }
    }

    private void setClickButton() {
        mBtnCancelFollow.setOnClickListener(view -> {
            dismiss();
        });

        mBtnSubmitFollow.setOnClickListener(view -> {
            // Only age and province are checked; gender is not part of this condition.
            if (mAge != 0 && mProvince != 0) {
                DialogUtils.showDialogLoadProgress(mContext);
                // The age value (mAgeData) and the gender name are sent, not their ids. On success
                // the progress dialog hides and the dialog closes. On failure only the progress
                // dialog hides, so the user can submit again.
                mApiService.submitFollow(mTypeFullAccessToken, mProductId, mAgeData, mGenderData, mProvince).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<FollowBrandInformation>() {
                    @Override
                    public void onSuccess(FollowBrandInformation information) {
                        DialogUtils.hideDialogLoadProgress();
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                    }
                });
            } else {
                // Each missing field shows its own error label, and the gender label is not
                // touched here.
                if (mAge == 0) {
                    mTvValidSpinnerAge.setVisibility(View.VISIBLE);
                }

                if (mProvince == 0) {
                    mTvValidSpinnerCity.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
