/*
 * Host callback taking a dealer list and an int; both booking activities implement it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface ISetListMarker {
    void onSetListMarker(List<Dealers2> mDealerList,int i);
}
