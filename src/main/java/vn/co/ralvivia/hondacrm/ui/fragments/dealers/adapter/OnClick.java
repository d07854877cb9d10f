/*
 * Callbacks that report a group tap, a booking tap on a dealer, and map readiness.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickGroup(int id, Dealers2 dataGroupEvent);
    void onClickBooking(Dealers2 dealers2);
    void onMapReady(GoogleMap googleMap);

}
