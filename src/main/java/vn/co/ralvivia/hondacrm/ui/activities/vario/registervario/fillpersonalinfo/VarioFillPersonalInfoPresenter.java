/*
 * Runs the personal-info screen's network calls and passes the results to the view. The
 * constructor builds two API clients: the default one and one for a fixed gateway base URL used
 * for provinces. It reads the access token once, so a token changed later is not seen. Each
 * request method subscribes on the io scheduler, delivers on the main thread and returns the
 * Subscription for the caller to hold and cancel. Every failure goes to showRequestError.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo;

import android.content.Context;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.model.VarioRegisterResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

class VarioFillPersonalInfoPresenter implements IVarioFillPersonalInfoPresenter {

    private IVarioFillPersonalInfoView fillPersonalInfoView;
    private ApiService apiService;
    private ApiService apiGateWayService;
    private Context context;
    /**
     * Set only by a successful requestProfile; otherwise it stays null.
     */
    private UserProfile userProfile;
    private String mTypeFullAccessToken;

    /**
     * The view and context are kept for the presenter's lifetime; no method here releases them.
     */
    public VarioFillPersonalInfoPresenter(Context context, IVarioFillPersonalInfoView view) {
        fillPersonalInfoView = view;
        this.context = context;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // Only requestProvinceListGender uses this gateway client; districts still go through the
        // default one.
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);

    }

    @Override
    public Subscription requestProfile(boolean refresh) {
        return apiService.getUserProfile(refresh, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse value) {
                        // A response without a profile is dropped quietly, and neither the view
                        // nor the error path is called.
                        if (value != null && value.getUserProfile() != null) {
                            // The view gets the profile before it is cached in the field and saved
                            // locally.
                            fillPersonalInfoView.initViewProfile(value.getUserProfile());
                            userProfile = value.getUserProfile();
                            Utils.saveUserProfileLocal(userProfile);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription requestProvinceListGender() {
        return apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse value) {
                        // Only lists with non-null data reach the view; an empty but non-null list
                        // still goes through.
                        if (value.getData() != null) {
                            fillPersonalInfoView.updateProvincePopup(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription requestDistrictListGender(int provinceId) {
        // The district list is fetched for the given provinceId, and updateDistrictPopup runs only
        // when both the response and its data are non-null.
        return apiService.getDistrictListId(mTypeFullAccessToken, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse value) {
                        if (value != null && value.getData() != null) {
                            fillPersonalInfoView.updateDistrictPopup(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription registerVarioLeague(String name, Integer genderId, Integer districtId, String dob, String address) {
        // observeOn sits before subscribeOn here, but subscribeOn still moves the call to io,
        // since it applies wherever it is placed in the chain.
        return apiService.registerVario(mTypeFullAccessToken, name, genderId, districtId, dob, address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioRegisterResponse>() {
                    @Override
                    public void onSuccess(VarioRegisterResponse value) {
                        // Any non-null response reaches updateRegisterState without its content
                        // being checked.
                        if (value != null) {
                            fillPersonalInfoView.updateRegisterState(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription updateUserProfile(String avatar, String name, String email, Integer updateGenderId, String updateDob,
                                          String updateIdCard, String updatePhone, String updateAddress,
                                          Integer updateProvinceId, Integer updateDistrictId) {
        // Each text field becomes a text/plain body, or null when the argument is null. For
        // example, a null email passes null in its slot, while the name "An" becomes a
        // two-character body.
        RequestBody nameBody = name == null ? null : RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody emailRequestBody = email == null ? null : RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody identifyCardBody = updateIdCard == null ? null : RequestBody.create(MediaType.parse("text/plain"), updateIdCard);
        RequestBody phoneBody = updatePhone == null ? null : RequestBody.create(MediaType.parse("text/plain"), updatePhone);
        RequestBody dobBody = updateDob == null ? null : RequestBody.create(MediaType.parse("text/plain"), updateDob);
        RequestBody addressBody = updateAddress == null ? null : RequestBody.create(MediaType.parse("text/plain"), updateAddress);
        // The avatar argument is not used, and null is sent in its slot. Gender, province and
        // district go as plain Integers, not request bodies.
        return apiService.updateProfile(mTypeFullAccessToken, null, nameBody, emailRequestBody, updateGenderId, dobBody, identifyCardBody, phoneBody, addressBody, updateProvinceId, updateDistrictId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse value) {
                        // A non-null response reaches updateProfileState; userProfile and the
                        // locally saved copy are not refreshed here.
                        if (value != null) {
                            fillPersonalInfoView.updateProfileState(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fillPersonalInfoView.showRequestError(error);
                    }
                });
    }
}
