/*
 * Callbacks the dealer adapters use to report booking taps and row taps with the tapped dealer,
 * plus a hook that receives a GoogleMap.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickBooking(Dealers2 dealers);

    void onClickGroup(int position, Dealers2 dealers);

    void onMapReady(GoogleMap gmap);
}
