/*
 * Collects an age, gender and province before following a product, sends them with the product id,
 * and reports the outcome through the Follow callback. onCreate builds three spinner adapters over
 * lists the dialog owns. It then attaches selection listeners that copy each chosen item into
 * fields, and requests the province list. Only after that request finishes, on success or error,
 * does it preselect the spinners: from the locally saved profile, or from a fresh profile request
 * when none is saved. Submit is refused while the age or province id is still zero.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import vn.co.ralvivia.hondacrm.utils.Callback;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class FollowBrandDialog extends Dialog {
    private ApiService mApiService;
    private ApiService apiGateWayService;
    private String mTypeFullAccessToken;

    private TextView mBtnSubmitFollow;
    private LinearLayout mBtnCancelFollow;
    private final Context mContext;
    private Spinner mSpinnerGender;
    private Spinner mSpinnerCityFollow;
    private Spinner mSpinnerAge;
    private List<Age> mAgeList;
    private List<Gender> mGenderList;
    private List<Province> mProvinceList;
    private SpinnerAgeAdapter mSpinnerAgeAdapter;
    private SpinnerGenderAdapter mSpinnerGenderAdapter;
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    /**
     * Age id of the selected Age item. Zero means no age has been picked yet, and submit refuses
     * to send while it is zero.
     */
    private int mAge;
    /**
     * Province id of the selected Province. As with mAge, zero means not chosen and blocks submit.
     */
    private int mProvince;
    private int mProductId;
    /**
     * Used here only to show a server error when the follow request fails.
     */
    IProductMotocycleActivity iProductMotocycleActivity;
    private TextView mBtnAgeFollow;
    private UserProfile mUserProfile;
    private ImageView mBtnCloseFollow;
    /**
     * Receives the final follow state. It gets false on cancel, close or a code-0 reply, and true
     * on a code-1 reply.
     */
    Follow follow;
    private TextView mTvValidSpinnerAge;
    private TextView mTvValidSpinnerGender;
    private TextView mTvValidSpinnerCity;
    /**
     * The age value itself, as opposed to its id. This is the number sent to the follow request.
     */
    private int mAgeData;
    /**
     * Gender label sent to the follow request. It stays null until a gender item with a non-null
     * id is selected.
     */
    private String mGenderData;


    /**
     * Only stores its arguments. Views, services and lists are created in onCreate, so none of
     * them exist before the dialog is shown.
     */
    FollowBrandDialog(Context context, int productId, IProductMotocycleActivity iProductMotocycleActivity, Follow follow) {
        super(context);
        this.mContext = context;
        this.mProductId = productId;
        this.iProductMotocycleActivity = iProductMotocycleActivity;
        this.follow = follow;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_follow_brand_motorcycle);
        // Back presses and outside taps don't close the dialog. It closes only through the cancel
        // or close buttons, or a submit reply with code 0 or 1, and each of these paths calls
        // follow.setFollow.
        setCancelable(false);

        Window window = this.getWindow();
        // Width is 90% of the screen width, for example 1080 px gives 972 px. It is applied after
        // setContentView so the window already exists.
        int newWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9f);
        if (window != null) {
            window.setLayout(newWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.border_dialog);
        }
        FirebaseUtil.recordScreenView(mContext, "InputInfo_Follow_popup", "Input user profile to follow a MC vehicle");
        mUserProfile = Utils.getSavedUserProfile();
        // The default client serves the profile and submit calls. The gateway client below is used
        // only for the province list, and the same token goes to all three requests.
        mApiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        apiGateWayService = ApiClient
                .getClientWithUrl(mContext, "https://mc-gateway.example/prd/api/")
                .create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
        mAgeList = new ArrayList<>();
        mGenderList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        // Order matters. initView must fill the spinner fields before the adapters are set, and
        // the adapters must exist before the listeners, which read them.
        initView();
        setDataSpinnerAge();
        setDataSpinnerGender();
        setDataSpinnerCity();
        setClickOnSpinnerAge();
        setClickOnSpinnerGender();
        setClickOnSpinnerCity();
        setClickButton();
        // Preselection waits for the province list so the province name lookup searches a filled
        // list. On error the callback still runs, the lookup finds no match, and position 0 is
        // selected.
        requestProvinceList(variable -> {
            if (mUserProfile == null) {
                setDataAvailable();
            }else{
                setDataLocalAvailable();
            }
        });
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
        mBtnCloseFollow = findViewById(R.id.btn_close_follow_brand);
    }

    /**
     * Refills mProvinceList in place, because the province adapter wraps that same list. The
     * callback gets true on any successful reply, even one with no data.
     */
    private void requestProvinceList(Callback<Boolean> provinceDone) {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse value) {
                        if (value != null) {
                            if (value.getData() != null) {
                                mProvinceList.clear();
                                mProvinceList.addAll(value.getData());
                                mSpinnerProvinceAdapter.notifyDataSetChanged();
                            }
                        }
                        provinceDone.send(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        provinceDone.send(false);
                    }
                });
    }

    private void setDataSpinnerCity() {
        // The adapter holds mProvinceList itself, so requestProvinceList only has to refill the
        // list and notify.
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(mContext.getApplicationContext(), mProvinceList);
        mSpinnerCityFollow.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    private void setDataSpinnerGender() {
        String[] listGender = mContext.getResources().getStringArray(R.array.list_gender);
        if (mGenderList != null) {
            mGenderList.clear();
        } else {
            mGenderList = new ArrayList<>();
        }
        // Builds exactly three entries with ids 0 to 2 from list_gender. That array needs at least
        // three items, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; i++) {
            mGenderList.add(new Gender(i, listGender[i]));
        }
        mSpinnerGenderAdapter = new SpinnerGenderAdapter(mContext.getApplicationContext(), mGenderList);
        mSpinnerGenderAdapter.setDropDownViewResource(R.drawable.bg_spinner_follow);
        mSpinnerGender.setAdapter(mSpinnerGenderAdapter);
        mSpinnerGenderAdapter.notifyDataSetChanged();
    }

    private void setDataSpinnerAge() {
        // Clearing first lets the method run again, when the profile has no date of birth, without
        // appending a second 1 to 100 run.
        mAgeList.clear();
        for (int i = 1; i <= 100; i++) {
            // Id and value are both i, so position p holds age p + 1. That is why preselection
            // uses age - 1: for example age 30 maps to position 29.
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Age age = mSpinnerAgeAdapter.getItem(i);
                if (age != null && age.getAgeID() != null) {
                    mAge = age.getAgeID();
                    mAgeData = age.getAge();
                }
                // The error hint is hidden only when the selection moves past position 0.
                if (i != 0) {
                    mTvValidSpinnerAge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setClickOnSpinnerGender() {
        mSpinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Gender gender = mSpinnerGenderAdapter.getItem(i);
                if (gender != null && gender.getGenderID() != null) {
                    // Only the label is kept, not the id, and the label is what submit sends as
                    // the gender.
                    mGenderData = gender.getGenderName();
                }
                if (i != 0) {
                    mTvValidSpinnerGender.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setClickOnSpinnerCity() {
        mSpinnerCityFollow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Province province = mSpinnerProvinceAdapter.getItem(i);
                if (province != null && province.getId() != null) {
                    // Province ids come from the server. An id of zero is treated by submit as not
                    // chosen.
                    mProvince = province.getId();
                }
                if (i != 0) {
                    mTvValidSpinnerCity.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Used when no profile is saved locally. It fetches the profile and applies the same age,
     * gender and province mapping as setDataLocalAvailable, and hides the progress dialog on both
     * success and error.
     */
    private void setDataAvailable() {
        DialogUtils.showDialogLoadProgress(mContext);
        mApiService.getUserProfile(true, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse value) {
                        DialogUtils.hideDialogLoadProgress();
                        if (value.getUserProfile().getDateOfBirth() != null) {
                            String dateOfBirth = value.getUserProfile().getDateOfBirth();
                            int age = DateTimeUtils.getAge(dateOfBirth);
                            // DateTimeUtils derives the age from the date of birth. An age of 25
                            // selects position 24, which holds Age(25, 25).
                            mSpinnerAge.setSelection(age - 1);
                        } else {
                            // With no date of birth, the age list and adapter are rebuilt instead
                            // of a position being selected.
                            setDataSpinnerAge();
                        }
                        String genderString = value.getUserProfile().getGender();
                        if (value.getUserProfile().getGender() != null) {
                            // Profile gender "0" selects position 1, "1" selects position 0, and
                            // any other non-null value selects position 2. The order of the
                            // list_gender array decides which label each position shows.
                            if (TextUtils.equals(genderString, "0")) {
                                mSpinnerGender.setSelection(1);
                            } else if (TextUtils.equals(genderString, "1")) {
                                mSpinnerGender.setSelection(0);
                            } else {
                                mSpinnerGender.setSelection(2);
                            }
                        }
                        // Provinces are matched by the name in the current language. Languages
                        // other than en or vi skip province preselection.
                        String languageValue = App.localeManager.getLanguage();
                        String selectedEN;
                        String selectedVI;
                        if (languageValue.equals("en")) {
                            if (value.getUserProfile().getProvinceNameEn() != null) {
                                selectedEN = value.getUserProfile().getProvinceNameEn();
                                int position = 0;
                                // The loop keeps the last matching index. If no name matches,
                                // position stays 0, so the first province is selected.
                                for (int i = 0; i < mProvinceList.size(); i++) {
                                    if (mProvinceList.get(i) != null && TextUtils.equals(mProvinceList.get(i).getNameEn(), selectedEN)) {
                                        position = i;
                                    }
                                }
                                mSpinnerCityFollow.setSelection(position);
                            }
                        } else if (languageValue.equals("vi")) {
                            if (value.getUserProfile().getProvinceNameVi() != null) {
                                selectedVI = value.getUserProfile().getProvinceNameVi();
                                int position = 0;
                                for (int i = 0; i < mProvinceList.size(); i++) {
                                    if (mProvinceList.get(i) != null && TextUtils.equals(mProvinceList.get(i).getNameVi(), selectedVI)) {
                                        position = i;
                                    }
                                }
                                mSpinnerCityFollow.setSelection(position);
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
     * Applies the same mapping as the remote path, but to the profile saved on the device.
     * onCreate calls it only when that profile is non-null.
     */
    private void setDataLocalAvailable() {
        if (mUserProfile.getDateOfBirth() != null) {
            String dateOfBirth = mUserProfile.getDateOfBirth();
            int age = DateTimeUtils.getAge(dateOfBirth);
            mSpinnerAge.setSelection(age - 1);
        } else {
            setDataSpinnerAge();
        }
        String genderString = mUserProfile.getGender();
        if (mUserProfile.getGender() != null) {
            if (TextUtils.equals(genderString, "0")) {
                mSpinnerGender.setSelection(1);
            } else if (TextUtils.equals(genderString, "1")) {
                mSpinnerGender.setSelection(0);
            } else {
                mSpinnerGender.setSelection(2);
            }
        }
        String languageValue = App.localeManager.getLanguage();
        String selectedEN;
        String selectedVI;
        if (languageValue.equals("en")) {
            if (mUserProfile.getProvinceNameEn() != null) {
                selectedEN = mUserProfile.getProvinceNameEn();
                int position = 0;
                for (int i = 0; i < mProvinceList.size(); i++) {
                    if (mProvinceList.get(i) != null && TextUtils.equals(mProvinceList.get(i).getNameEn(), selectedEN)) {
                        position = i;
                    }
                }
                mSpinnerCityFollow.setSelection(position);
            }
        } else if (languageValue.equals("vi")) {
            if (mUserProfile.getProvinceNameVi() != null) {
                selectedVI = mUserProfile.getProvinceNameVi();
                int position = 0;
                for (int i = 0; i < mProvinceList.size(); i++) {
                    if (mProvinceList.get(i) != null && TextUtils.equals(mProvinceList.get(i).getNameVi(), selectedVI)) {
                        position = i;
                    }
                }
                mSpinnerCityFollow.setSelection(position);
            }
        }
    }

    private void setClickButton() {
        mBtnCancelFollow.setOnClickListener(v -> {
            this.dismiss();
            follow.setFollow(false);
        });

        mBtnCloseFollow.setOnClickListener(v -> {
            this.dismiss();
            follow.setFollow(false);
        });

        mBtnSubmitFollow.setOnClickListener(v -> {
            // Only age and province are checked, so the request can go out with a null gender.
            // Each missing field shows its own error hint, and nothing is sent.
            if (mAge == 0 || mProvince == 0) {
                if (mAge == 0) {
                    mTvValidSpinnerAge.setVisibility(View.VISIBLE);
                }
                if (mProvince == 0) {
                    mTvValidSpinnerCity.setVisibility(View.VISIBLE);
                }
            } else {
                DialogUtils.showDialogLoadProgress(mContext);
                // Sends the age value (mAgeData), not the age id. The province is sent as its id.
                mApiService.submitFollow(mTypeFullAccessToken, mProductId, mAgeData, mGenderData, mProvince)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<FollowBrandInformation>() {
                            @Override
                            public void onSuccess(FollowBrandInformation value) {
                                DialogUtils.hideDialogLoadProgress();
                                // Code 1 means followed and code 0 means not followed, and both
                                // close the dialog. Any other code leaves the dialog open without
                                // calling follow.
                                if (value.getCode() == 1) {
                                    follow.setFollow(true);
                                    FollowBrandDialog.this.dismiss();
                                }
                                if (value.getCode() == 0) {
                                    follow.setFollow(false);
                                    FollowBrandDialog.this.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                DialogUtils.hideDialogLoadProgress();
                                // On failure the dialog stays open and the host activity shows the
                                // error.
                                iProductMotocycleActivity.popupErrLoadServer(error);
                            }
                        });
            }
        });

    }

    public interface Follow {
        void setFollow(Boolean isFollow);
    }
}
