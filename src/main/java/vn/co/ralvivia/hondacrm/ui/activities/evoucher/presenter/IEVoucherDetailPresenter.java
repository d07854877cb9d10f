/*
 * Operations the e-voucher detail screen asks of its presenter; each one starts an asynchronous
 * request or a dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.evoucher.presenter;

public interface IEVoucherDetailPresenter {


    void checkDealerCode(String dealerCode, int idEVoucher);

    void showPopupCheckPassword(Integer id, String code, Integer idEVoucher);

    void checkPasscode(String code, Integer id, String passcode, Integer idEVoucher);

    void bookServiceWithVin(String vin);

    void getDataEVoucherById(int idEVoucher, Integer dealerId);

    void updateCacheDataVehicleList();


}
