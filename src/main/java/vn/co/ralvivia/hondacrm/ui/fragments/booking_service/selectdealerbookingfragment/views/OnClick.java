/*
 * Row callbacks: a group tap with its position and dealer, and a booking tap.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickGroup(int position,Dealers2 mDealer);
    void onClickBooking(Dealers2 mDealer);
}
