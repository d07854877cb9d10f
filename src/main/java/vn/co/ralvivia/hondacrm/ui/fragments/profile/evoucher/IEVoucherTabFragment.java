/*
 * Receives voucher items from the presenter: first loads arrive through loadEVouchers, later pages
 * through loadMoreEVouchers.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.evoucher;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher;

public interface IEVoucherTabFragment {
    void loadEVouchers(List<EVoucher> data);
    void loadMoreEVouchers(List<EVoucher> data);
}
