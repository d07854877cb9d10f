/*
 * View callbacks that deliver e-voucher lists, one for the first load and one for loading more.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;

public interface ISelectEVoucher {
    void loadEVouchers(List<EVoucher> eVouchers);
    void loadMoreEVouchers(List<EVoucher> eVouchers);
}
