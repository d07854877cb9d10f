/*
 * Contract for the form presenter: each method starts one request and returns its Subscription for
 * the caller to cancel. Results arrive through IFillPersonalInfoView.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo;

import rx.Subscription;

interface IFillPersonalInfoPresenter {
    Subscription requestProvinceListGender();

    Subscription requestDistrictListGender(int id);

    Subscription registerWinnerLeague(String fullName, Integer idProvince, Integer idDistrict, String identityCard, String referredCode);

    Subscription requestProfile(boolean force);

    Subscription updateUserProfile(String userId, String fullName, String identityCard, Integer genderId, String birthday, String address, String provinceCode, String districtCode, Integer statusInteger, Integer roleId);
}
