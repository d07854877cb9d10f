package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;

/**
 * The test drive's full dealer list: the same full rows as the warranty dealer list, reporting row
 * and booking taps to this package's OnClick.
 */
public class DealersAdapterFull extends vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter.DealersAdapterFull {

    public DealersAdapterFull(Context context, List<Dealers2> dealers, OnClick onClick, boolean typeList) {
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
