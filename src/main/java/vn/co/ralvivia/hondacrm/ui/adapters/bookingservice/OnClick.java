/*
 * Callbacks for map readiness, a tap on a dealer group at a position, and a booking request for a
 * dealer.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.bookingservice;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onMapReady(GoogleMap googleMap);
    void onClickGroup(int position,Dealers2 dealer);
    void onClickBooking(Dealers2 dealer2);
}
