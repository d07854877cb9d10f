/*
 * Callbacks the presenter invokes on the main thread when a request finishes. They cover updates
 * to the province and district pickers, the registration and profile outcomes, and one error
 * handler shared by every failed request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo;

import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.model.RegisterResponse;

interface IFillPersonalInfoView {

    void updateProvincePopup(ProvinceResponse provinceResponse);

    void updateDistrictPopup(DistrictResponse districtResponse);

    void showRequestError(Throwable error);

    void updateRegisterState(RegisterResponse registerResponse);
    void initViewProfile(UserProfile userProfile);
    void updateProfileState(UserProfileResponse userProfileResponse);
}
