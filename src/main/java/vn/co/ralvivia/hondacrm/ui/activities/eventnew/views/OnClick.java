/*
 * Listener for a tapped dealer group with its position, a booking tap, and a map that is ready.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {

    void onClickGroup(int groupPosition, Dealers2 item);

    void onMapReady(GoogleMap googleMap);

    void onClickBooking(Dealers2 item);
}
