/*
 * Callbacks the e-voucher detail presenter uses to drive its screen: loaded data, a missing
 * voucher, code or password outcomes, redemption success, booking by VIN, and an invalid VIN.
 */
package vn.co.ralvivia.hondacrm.ui.activities.evoucher;

import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;

public interface IEVoucherDetailActivity {
    void loadDataEVoucher(EVoucher response);

    void showDialogNoEVoucherAvailable();

    void actionUseVoucherWhenDealerCodeValid(String dealerCode);

    void warningWrongDealerCode(String errorCode, Boolean isPassWrong);

    void popupUseEVoucherSuccessfully();

    void bookServiceWithVin(String vin, int vehicleType, String plateNumber);

    void popupVinIsNotValid();
}
