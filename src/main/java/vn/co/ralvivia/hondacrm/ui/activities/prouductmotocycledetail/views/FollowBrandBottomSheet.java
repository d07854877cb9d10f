/*
 * Collects an age, a gender and a province in a bottom sheet and submits them to follow one
 * product, then reports the outcome through the follow callback. setupDialog inflates the layout
 * and builds two API services. It fills the age and gender spinners, binds a province adapter to
 * an empty list, and then requests provinces. When that request ends, whether it succeeds or
 * fails, the spinners are preselected: from the server profile when no profile is saved locally,
 * otherwise from the saved profile. The selection listeners write the chosen values into fields
 * that the submit button validates and sends.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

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
import vn.co.ralvivia.hondacrm.utils.Callback;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The context, product id and both callbacks arrive through the constructor and are kept in
 * fields, not in a Bundle, so they exist only on this instance.
 */
public class FollowBrandBottomSheet extends BottomSheetDialogFragment {

    private final Context mContext;
    private Spinner mSpinnerAge, mSpinnerGender, mSpinnerCityFollow;
    private TextView mTvValidSpinnerAge, mTvValidSpinnerGender, mTvValidSpinnerCity;
    private SpinnerAgeAdapter mSpinnerAgeAdapter;
    private SpinnerGenderAdapter mSpinnerGenderAdapter;
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private List<Age> mAgeList;
    private List<Gender> mGenderList;
    private List<Province> mProvinceList;
    private TextView mBtnAgeFollow, mBtnSubmitFollow;
    private LinearLayout mBtnCancelFollow;
    private ImageView mBtnCloseFollow;
    /**
     * Id of the selected Age; it stays 0 until a selection arrives, and submit treats 0 as a
     * missing age.
     */
    private int mAge;
    private UserProfile mUserProfile;
    /**
     * Id of the selected province; it stays 0 until a province with a non-null id is selected, and
     * submit requires it to be non-zero.
     */
    private int mProvince;
    private ApiService mApiService;
    /**
     * Bound to the gateway base URL and used only to load the province list; profile and submit
     * calls go through mApiService.
     */
    private ApiService apiGateWayService;
    /**
     * Access token passed to the province, profile and submit requests alike.
     */
    private String mTypeFullAccessToken;
    private int mProductId;
    /**
     * Age value sent on submit; with the Age(i, i) entries built below it equals mAge.
     */
    private int mAgeData;
    /**
     * Gender name sent on submit; it stays null if no gender was selected, and submit does not
     * check it.
     */
    private String mGenderData;
    IProductMotocycleActivity iProductMotocycleActivity;
    /**
     * Receives true only for a server result code of 1, and false for cancel, close or a code of
     * 0.
     */
    FollowBrandDialog.Follow follow;

    public interface Follow{
        void setFollow(Boolean isFollow);
    }

    FollowBrandBottomSheet(Context context,int mProductId,IProductMotocycleActivity iProductMotocycleActivity, FollowBrandDialog.Follow follow) {
        mContext = context;
        this.mProductId = mProductId;
        this.iProductMotocycleActivity = iProductMotocycleActivity;
        this.follow = follow;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog,  style);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_follow_brand_motorcycle, null);
        dialog.setContentView(view);
        mSpinnerAge = view.findViewById(R.id.spinner_age);
        mSpinnerGender = view.findViewById(R.id.spinner_gender);
        mSpinnerCityFollow = view.findViewById(R.id.spinner_city_follow);
        mBtnCancelFollow = view.findViewById(R.id.ln_cancel_follow_brand);
        mBtnSubmitFollow = view.findViewById(R.id.btn_submit_follow_brand);
        mTvValidSpinnerAge = view.findViewById(R.id.tv_error_spinner_age);
        mTvValidSpinnerGender = view.findViewById(R.id.tv_error_spinner_gender);
        mTvValidSpinnerCity = view.findViewById(R.id.tv_error_spinner_city);
        mBtnCloseFollow = view.findViewById(R.id.btn_close_follow_brand);
        FirebaseUtil.recordScreenView(getContext(),"InputInfo_Follow_popup","Input user profile to follow a MC vehicle");


        // Whether a profile is saved locally decides which preselection path runs once provinces
        // have loaded.
        mUserProfile = Utils.getSavedUserProfile();
        mApiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(mContext, "https://api-gateway.example/prd/api/").create(ApiService.class);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());

        // The lists must exist before the setData methods run: setDataSpinnerAge clears mAgeList
        // without a null check, and the province adapter wraps mProvinceList, which is later
        // filled in place.
        mAgeList = new ArrayList<>();
        mGenderList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        setDataSpinnerAge();
        setDataSpinnerGender();
        setDataSpinnerCity();
        setClickOnSpinnerAge();
        setClickOnSpinnerGender();
        setClickOnSpinnerCity();
        setClickButton();

        // The callback runs on the main thread after success or failure, and the Boolean is
        // ignored, so preselection still runs when provinces failed. The province loop then finds
        // no match and position stays 0.
        requestProvinceList(new Callback<Boolean>() {
            @Override
            public void send(Boolean loaded) {
                // With no saved profile, the profile is fetched with isRequestRemoteData set to
                // true.
                if (mUserProfile == null){
                    setDataAvailable(true);
                }else{
                    setDataLocalAvailable();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetCornerDialog);
    }

    /**
     * Loads provinces on the io scheduler and delivers the result on the main thread, where the
     * adapter can be notified.
     */
    private void requestProvinceList(Callback<Boolean> callback) {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse provinceResponse) {
                        if (provinceResponse != null && provinceResponse.getData() != null){
                            // The list is cleared and refilled, not reassigned, because the
                            // adapter holds this same List instance; a new list would never reach
                            // the spinner.
                            mProvinceList.clear();
                            mProvinceList.addAll(provinceResponse.getData());
                            mSpinnerProvinceAdapter.notifyDataSetChanged();
                        }
                        // Reported as true even when the response or its data is null and nothing
                        // was loaded.
                        callback.send(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        callback.send(false);
                    }

                });

    }

    /**
     * The adapter is bound while mProvinceList is still empty; requestProvinceList fills it later.
     */
    private void setDataSpinnerCity() {
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(mContext.getApplicationContext(),
                mProvinceList);
        mSpinnerCityFollow.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    private void setDataSpinnerGender() {
        // Only the first three entries of list_gender are read, so the array needs at least three
        // items. Gender ids 0, 1 and 2 match spinner positions.
        String[] dataGenderList = mContext.getResources().getStringArray(R.array.list_gender);
        // mGenderList is already created in setupDialog, so in practice this only clears it.
        if (mGenderList != null) {
            mGenderList.clear();
        } else {
            mGenderList = new ArrayList<>();
        }

        for (int i = 0; i < 3; i++) {
            mGenderList.add(new Gender(i, dataGenderList[i]));
        }

        mSpinnerGenderAdapter = new SpinnerGenderAdapter(mContext.getApplicationContext(), mGenderList);
        mSpinnerGenderAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerGender.setAdapter(mSpinnerGenderAdapter);
        mSpinnerGenderAdapter.notifyDataSetChanged();
    }

    /**
     * Positions 0 to 99 hold ages 1 to 100, so age a sits at position a - 1, which is what both
     * preselection paths rely on.
     */
    private void setDataSpinnerAge() {
        mAgeList.clear();
        for (int i = 1; i <= 100; i++) {
            mAgeList.add(new Age(i, i));
        }
        // This adapter gets the fragment's context, unlike the gender and province adapters, which
        // get the application context.
        mSpinnerAgeAdapter = new SpinnerAgeAdapter(mContext, mAgeList);
        mSpinnerAgeAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerAge.setAdapter(mSpinnerAgeAdapter);
        mSpinnerAgeAdapter.notifyDataSetChanged();
    }

    private void setClickOnSpinnerAge() {
        mSpinnerAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // mAge keeps the id for validation and mAgeData the value to send. Example:
                // position 24 holds Age(25, 25), so both become 25 and the error label is hidden.
                Age ageSelected = mSpinnerAgeAdapter.getItem(position);
                if (ageSelected != null && ageSelected.getAgeID() != null ) {
                    mAge = ageSelected.getAgeID();
                    mAgeData = ageSelected.getAge();
                }
                // Position 0, which is age 1, is stored but does not hide the error label.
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
                // Only the gender name is kept; the id is checked for null but not stored.
                Gender genderSelected = mSpinnerGenderAdapter.getItem(position);
                if (genderSelected != null && genderSelected.getGenderID() != null ) {
                    mGenderData =  genderSelected.getGenderName();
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
                // Stores the province id for submit, and hides the error label only at positions
                // other than 0.
                Province provinceSelected = mSpinnerProvinceAdapter.getItem(position);
                if (provinceSelected != null && provinceSelected.getId() != null) {
                    mProvince = provinceSelected.getId();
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
     * Shows a progress dialog, fetches the profile, and maps its date of birth, gender and
     * province name onto spinner positions. Both the success and error paths hide the progress
     * dialog.
     */
    private void setDataAvailable(boolean isRequestRemoteData) {
        DialogUtils.showDialogLoadProgress(mContext);
        mApiService.getUserProfile(isRequestRemoteData, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {

                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        DialogUtils.hideDialogLoadProgress();
                        // getUserProfile() is dereferenced directly here, so the response must
                        // carry a profile.
                        if (userProfileResponse.getUserProfile().getDateOfBirth() != null) {
                            int age = DateTimeUtils.getAge(userProfileResponse.getUserProfile().getDateOfBirth());
                            // The age is turned into an index by subtracting one. Example: an age
                            // of 30 selects position 29, which holds Age 30. Valid positions are 0
                            // to 99, which means ages 1 to 100.
                            mSpinnerAge.setSelection(age - 1);
                        } else {
                            // With no date of birth, the age list and adapter are rebuilt, which
                            // returns the spinner to its first entry.
                            setDataSpinnerAge();
                        }

                        String mGenderProfile = userProfileResponse.getUserProfile().getGender();
                        if (userProfileResponse.getUserProfile().getGender() != null) {
                            // Profile gender "0" selects position 1, "1" selects position 0, and
                            // any other non-null value selects position 2. A null gender leaves
                            // the selection unchanged.
                            if (TextUtils.equals(mGenderProfile, "0")) {
                                mSpinnerGender.setSelection(1);
                            } else if (TextUtils.equals(mGenderProfile, "1")) {
                                mSpinnerGender.setSelection(0);
                            } else {
                                mSpinnerGender.setSelection(2);
                            }
                        }

                        // Set value province
                        final String language = App.localeManager.getLanguage();
                        // Only "en" and "vi" are handled; for any other language the province
                        // spinner keeps its current selection.
                        if (language.equals("en")) {
                            if (userProfileResponse.getUserProfile().getProvinceNameEn() != null) {
                                String provinceName = userProfileResponse.getUserProfile().getProvinceNameEn();
                                int position = 0;
                                // The loop does not stop at a match, so the last matching index
                                // wins. With no match, position 0 is selected.
                                for (int i = 0; i < mProvinceList.size(); i++) {
                                    if (mProvinceList.get(i) != null && TextUtils.equals(mProvinceList.get(i).getNameEn(), provinceName)) {
                                        position = i;
                                    }
                                }
                                // Indices into mProvinceList line up with the adapter positions
                                // because the adapter wraps this same list.
                                mSpinnerCityFollow.setSelection(position);
                            }
                        } else if (language.equals("vi")) {
                            // Does the same as the English branch, but compares the Vietnamese
                            // names.
                            if (userProfileResponse.getUserProfile().getProvinceNameVi() != null) {
                                String provinceName = userProfileResponse.getUserProfile().getProvinceNameVi();
                                int position = 0;
                                for (int i = 0; i < mProvinceList.size(); i++) {
                                    if (mProvinceList.get(i) != null && TextUtils.equals(mProvinceList.get(i).getNameVi(), provinceName)) {
                                        position = i;
                                    }
                                }
                                mSpinnerCityFollow.setSelection(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the selections keep whatever the spinners already show.
                        DialogUtils.hideDialogLoadProgress();
                    }
                });
    }

    /**
     * Does the same mapping as setDataAvailable but reads the saved profile with no network call.
     * It is called only when mUserProfile is non-null.
     */
    private void setDataLocalAvailable() {
        if (mUserProfile.getDateOfBirth() != null) {
            int age = DateTimeUtils.getAge(mUserProfile.getDateOfBirth());
            mSpinnerAge.setSelection(age - 1);
        } else {
            setDataSpinnerAge();
        }

        String mGenderProfile = mUserProfile.getGender();
        if (mUserProfile.getGender() != null) {
            if (TextUtils.equals(mGenderProfile, "0")) {
                mSpinnerGender.setSelection(1);
            } else if (TextUtils.equals(mGenderProfile, "1")) {
                mSpinnerGender.setSelection(0);
            } else {
                mSpinnerGender.setSelection(2);
            }
        }

        // Set value province
        final String language = App.localeManager.getLanguage();
        // Language branches and the last-match rule are the same as in the remote path.
        if (language.equals("en")) {
            if (mUserProfile.getProvinceNameEn() != null) {
                String provinceName = mUserProfile.getProvinceNameEn();
                int position = 0;
                for (int i = 0; i < mProvinceList.size(); i++) {
                    // Null list entries and null names are tolerated, as in the remote path.
                    if (mProvinceList.get(i) != null &&
                            TextUtils.equals(mProvinceList.get(i).getNameEn(), provinceName)) {
                        position = i;
                    }
                }
                mSpinnerCityFollow.setSelection(position);
            }
        } else if (language.equals("vi")) {
            if (mUserProfile.getProvinceNameVi() != null) {
                String provinceName = mUserProfile.getProvinceNameVi();
                int position = 0;
                for (int i = 0; i < mProvinceList.size(); i++) {
                    if (mProvinceList.get(i) != null &&
                            TextUtils.equals(mProvinceList.get(i).getNameVi(), provinceName)) {
                        position = i;
                    }
                }
                mSpinnerCityFollow.setSelection(position);
            }
        }
    }

    /**
     * Wires the three buttons. Cancel and close both dismiss the sheet and report false.
     */
    private void setClickButton() {
        mBtnCancelFollow.setOnClickListener(view -> {
            dismiss();
            follow.setFollow(false);
        });

        mBtnCloseFollow.setOnClickListener(view -> {
            dismiss();
            follow.setFollow(false);
        });

        mBtnSubmitFollow.setOnClickListener(view -> {
            // Only age and province are validated; gender is not checked.
            if (mAge != 0 && mProvince != 0) {
                DialogUtils.showDialogLoadProgress(getContext());
                // The age value mAgeData is sent, not the id mAge, along with the gender name and
                // the province id.
                mApiService.submitFollow(mTypeFullAccessToken, mProductId,mAgeData, mGenderData, mProvince)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleSubscriber<FollowBrandInformation>() {
                                    @Override
                                    public void onSuccess(FollowBrandInformation followBrandInformation) {
                                        DialogUtils.hideDialogLoadProgress();
                                        // Codes other than 0 or 1 match neither branch, so the
                                        // sheet stays open and the callback is not called.
                                        if(followBrandInformation.getCode() == 1){
                                            follow.setFollow(true);
                                            dismiss();
                                        }
                                        if(followBrandInformation.getCode() == 0){
                                            follow.setFollow(false);
                                            dismiss();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable error) {
                                        DialogUtils.hideDialogLoadProgress();
                                        // Errors are passed to the activity and the sheet stays
                                        // open, so the user can submit again.
                                        iProductMotocycleActivity.popupErrLoadServer(error);
                                    }
                                });
            } else {
                // Each missing field shows its own error label, which the spinner listeners hide
                // again once a non-zero position is chosen.
                if (mAge == 0) {
                    mTvValidSpinnerAge.setVisibility(View.VISIBLE);
                }
                if (mProvince == 0 ) {
                    mTvValidSpinnerCity.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
