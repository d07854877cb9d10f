/*
 * Drives the league registration personal-info form. Each method starts one API request on the io
 * scheduler, delivers the result to an IFillPersonalInfoView callback on the main thread, and
 * returns the Subscription so the caller can cancel it. Provinces come from a second ApiService
 * bound to a gateway base URL; all other calls use the default client. Every request sends the
 * token read in the constructor, and every failure goes to showRequestError.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo;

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
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.model.RegisterResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

class FillPersonalInfoPresenter implements IFillPersonalInfoPresenter {

    private IFillPersonalInfoView iFillPersonalInfoView;
    private Context context;
    private ApiService apiService;
    private ApiService apiGateWayService;
    private String mTypeFullAccessToken;
    /**
     * Last profile returned by requestProfile; null until a request succeeds.
     */
    private UserProfile userProfile;

    public FillPersonalInfoPresenter(Context context, IFillPersonalInfoView iFillPersonalInfoView) {
        this.iFillPersonalInfoView = iFillPersonalInfoView;
        this.context = context;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        apiGateWayService = ApiClient.getClientWithUrl(context, "https://api-gateway.example/prd/api/").create(ApiService.class);
        // Read once, so requests from this presenter keep sending the token stored at construction
        // time even if preferences change later.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public Subscription requestProfile(boolean force) {
        return apiService.getUserProfile(force, mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        // A null response or a null profile ends silently: there is no view
                        // callback and no cache update.
                        if (userProfileResponse != null && userProfileResponse.getUserProfile() != null) {

                            // The view is updated before the profile is stored in the field and
                            // saved through Utils.saveUserProfileLocal.
                            iFillPersonalInfoView.initViewProfile(userProfileResponse.getUserProfile());
                            userProfile = userProfileResponse.getUserProfile();
                            //temp save profile
                            Utils.saveUserProfileLocal(userProfile);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iFillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription requestProvinceListGender() {
        return apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse provinceResponse) {
                        // Forwards the list only when its data is non-null; otherwise the view
                        // gets no callback.
                        if (provinceResponse.getData() != null)
                            iFillPersonalInfoView.updateProvincePopup(provinceResponse);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iFillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription requestDistrictListGender(int provinceId) {
        // Unlike provinces, districts come from the default client and are filtered by the given
        // provinceId.
        return apiService.getDistrictListId(mTypeFullAccessToken, provinceId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse districtResponse) {
                        if (districtResponse != null && districtResponse.getData() != null)
                            iFillPersonalInfoView.updateDistrictPopup(districtResponse);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iFillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription registerWinnerLeague(String fullName, Integer provinceId, Integer districtId,
                                             String identityCard, String referredCode) {
        // The request still runs on io even though observeOn comes before subscribeOn, because
        // subscribeOn applies wherever it sits. Callbacks land on the main thread.
        return apiService.registerWL(mTypeFullAccessToken, fullName, provinceId, districtId, identityCard, referredCode)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<RegisterResponse>() {
                    @Override
                    public void onSuccess(RegisterResponse registerResponse) {
                        // Any non-null response is passed on without checks, and the view reads
                        // the outcome from it.
                        if (registerResponse != null) {
                            iFillPersonalInfoView.updateRegisterState(registerResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iFillPersonalInfoView.showRequestError(error);
                    }
                });
    }

    @Override
    public Subscription updateUserProfile(String userId, String fullName, String identityCard, Integer genderId, String birthday, String address, String provinceCode, String districtCode, Integer statusInteger, Integer roleId) {
        // Each string becomes a text/plain body only when it is non-null. For example, fullName
        // "An" with a null address gives a body for the name and a null addressRq. Integer
        // arguments pass through unchanged.
        RequestBody fullNameRq = null, identityCardRq = null, addressRq = null, provinceRq = null;
        RequestBody birthdayRq = null, districtRq = null;
        if (fullName != null)
            fullNameRq = RequestBody.create(MediaType.parse("text/plain"), fullName);
        if (identityCard != null)
            identityCardRq = RequestBody.create(MediaType.parse("text/plain"), identityCard);
        if (address != null)
            addressRq = RequestBody.create(MediaType.parse("text/plain"), address);
        if (provinceCode != null)
            provinceRq = RequestBody.create(MediaType.parse("text/plain"), provinceCode);
        if (birthday != null)
            birthdayRq = RequestBody.create(MediaType.parse("text/plain"), birthday);
        if (districtCode != null)
            districtRq = RequestBody.create(MediaType.parse("text/plain"), districtCode);

        return apiService.updateProfile(mTypeFullAccessToken, null
                , fullNameRq
                , identityCardRq
                , genderId
                , birthdayRq
                , addressRq
                , provinceRq
                , districtRq
                , statusInteger
                , roleId )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<UserProfileResponse>() {
                    @Override
                    public void onSuccess(UserProfileResponse userProfileResponse) {
                        // As with registration, any non-null response goes to the view without its
                        // contents being inspected.
                        if (userProfileResponse != null) {
                            iFillPersonalInfoView.updateProfileState(userProfileResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iFillPersonalInfoView.showRequestError(error);
                    }
                });
    }
}
