/*
 * Single-dealer tap callback; DealerMotoFragment answers it by posting EventOneDealerToParent.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface IDealerListener {
    void onClickItem(Dealers2 mDealer);
}
