/*
 * Callback the dealer adapters use to report row taps with position and dealer, and booking taps;
 * it also declares a GoogleMap-ready hook.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter;

import com.google.android.gms.maps.GoogleMap;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

public interface OnClick {
    void onClickGroup(int position, Dealers2 item);
    void onClickBooking(Dealers2 item);
    void onMapReady(GoogleMap map);
}
