package vn.co.ralvivia.hondacrm.ui.adapters.bookingservice;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

/**
 * The booking's dealer rows: the same compact rows as the warranty dealer list, reporting row and
 * booking taps to this package's OnClick.
 */
public class DealersAdapter extends vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter.DealersAdapter {

    public DealersAdapter(Context context, List<Dealers2> dealers, OnClick onClick, boolean typeList) {
        super(context, dealers, new vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter.OnClick() {
            @Override
            public void onClickGroup(int position, Dealers2 item) {
                onClick.onClickGroup(position, item);
            }

            @Override
            public void onClickBooking(Dealers2 item) {
                onClick.onClickBooking(item);
            }

            @Override
            public void onMapReady(GoogleMap map) {
                onClick.onMapReady(map);
            }
        }, typeList);
    }
}
