/*
 * Dealer tap callbacks; DealerMotoFragment.onAttach assigns both booking activities to this type.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface IClickItemDealer {
    void onClickItem(Dealers2 dealers);

    void onClickItemFake(Dealers2 dealers);
}
