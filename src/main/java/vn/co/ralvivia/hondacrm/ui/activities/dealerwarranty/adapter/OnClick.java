/*
 * Callbacks from the dealer list adapters: a booking-button tap, a row tap with its position, and
 * a map-ready hook.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickBooking(Dealers2 dealers);

    void onClickGroup(int position, Dealers2 dealers);

    void onMapReady(GoogleMap googleMap);
}
