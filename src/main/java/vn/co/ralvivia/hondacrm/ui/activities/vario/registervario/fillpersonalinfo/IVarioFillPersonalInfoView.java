/*
 * Lists the calls the personal-info presenter uses to hand results back: the loaded profile, the
 * province and district lists, the profile-update and register responses, and any request error.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo;

import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.model.VarioRegisterResponse;

interface IVarioFillPersonalInfoView {

    /**
     * Receives the profile from requestProfile, only when the response carries one.
     */
    void initViewProfile(UserProfile userProfile);

    /**
     * Show lỗi request
     * @param e error request
     */
    void showRequestError(Throwable e);

    /**
     * Update profile state
     *
     */
    void updateProfileState(UserProfileResponse response);

    void updateProvincePopup(ProvinceResponse provinceResponse);

    void updateDistrictPopup(DistrictResponse districtResponse);

    void updateRegisterState(VarioRegisterResponse data);

}
