package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo;

import rx.Subscription;

/**
 * Each method starts a request and returns its Subscription. The caller owns it and must
 * unsubscribe to stop delivery to the view.
 */
interface IVarioFillPersonalInfoPresenter {
    /**
     * Request member get user profile api
     *
     * @param refresh trạng thái refresh dữ liệu
     * @return Subscription
     */
    Subscription requestProfile(boolean refresh);

   /**
     * Request member get province list api
     *
     * @return Subscription
     */
    Subscription requestProvinceListGender();

    /**
     * Request member get district list api
     *
     * @param provinceId province id khi request dữ liệu
     * @return Subscription
     */
    Subscription requestDistrictListGender(int provinceId);

    /**
     * Request đăng kí vario
     *
     * @param name     tên
     * @param genderId id giới tính
     * @param districtId id quận huyện
     * @return Subscription
     */
    Subscription registerVarioLeague(String name, Integer genderId, Integer districtId, String dob, String address);
    /**
     * Null string arguments become absent multipart parts rather than empty values.
     */
    Subscription updateUserProfile(String avatar, String name, String email, Integer updateGenderId, String updateDob, String updateIdCard, String updatePhone, String updateAddress, Integer updateProvinceId, Integer updateDistrictId);
}
