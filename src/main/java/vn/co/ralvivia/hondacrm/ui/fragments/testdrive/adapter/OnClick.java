/*
 * Callbacks for dealer row taps, booking taps and a map becoming ready.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickGroup(int idDealer, Dealers2 dealer);

    void onClickBooking(Dealers2 dealer);

    void onMapReady(GoogleMap googleMap);
}
