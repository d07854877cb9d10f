/*
 * Handles a confirmed tap on an element of a dealer's map info window by switching whether the
 * user follows that dealer. All state comes from the owning DealerTabFragment: its mDealers2
 * dealer, its apiService and its mTypeFullAccessToken. A dealer whose follow flag is 0 is followed
 * at once, while any other flag first opens a confirmation dialog and is unfollowed only from its
 * OK view. Requests run on the io scheduler and report on the main thread, so the marker and the
 * dialog are only touched on the UI thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.OnInfoWindowElemTouchListener;

class DealerMarkerClickListener extends OnInfoWindowElemTouchListener {

    final DealerTabFragment dealerTabFragment;

    /**
     * crlInfo, bgNormal and bgPress go straight to the superclass. The fragment itself is kept
     * rather than its dealer, so each click reads whatever mDealers2 holds at that moment.
     */
    DealerMarkerClickListener(DealerTabFragment dealerTabFragment, View crlInfo, Drawable bgNormal, Drawable bgPress) {
        super(crlInfo, bgNormal, bgPress);
        this.dealerTabFragment = dealerTabFragment;
    }

    @Override
    protected void onClickConfirmed(View v, Marker marker) {

        // With no dealer set, the click does nothing. The id text is parsed once here, so a
        // non-numeric id throws NumberFormatException before any request or dialog.
        if (dealerTabFragment.mDealers2 != null) {
            int dealerId = Integer.parseInt(dealerTabFragment.mDealers2.getDealerId());
            if (dealerTabFragment.mDealers2.getFollow() == 0) {
                // Sends follow status 1 with no confirmation. The local flag changes only after
                // the server answers with code 1, so a failed request leaves the dealer
                // unfollowed.
                dealerTabFragment.apiService.requestFollowDealer(dealerTabFragment.mTypeFullAccessToken, dealerId, 1).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new SingleSubscriber<ResponseData>() {
                            @Override
                            public void onSuccess(ResponseData value) {
                                if (value.getCode() == 1) {
                                    dealerTabFragment.mDealers2.setFollow(1);
                                    // Showing the info window again redraws it, so it reflects the
                                    // new follow flag.
                                    marker.showInfoWindow();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                dealerTabFragment.showPopupRequestError(error);
                            }
                        });
            } else {
                Dialog dialog = new Dialog(dealerTabFragment.getBaseContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Because the dialog cannot be cancelled, Back and outside taps leave it open, and
                // only the Cancel or OK view closes it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_favourite);
                TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
                TextView txtOkay = (TextView) dialog.findViewById(R.id.txtOkay);
                dialog.show();
                txtCancel.setOnClickListener(v1 -> dialog.dismiss());
                txtOkay.setOnClickListener(v12 -> {
                    dealerTabFragment.apiService.requestFollowDealer(dealerTabFragment.mTypeFullAccessToken, dealerId, 0).
                            subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new SingleSubscriber<ResponseData>() {
                                @Override
                                public void onSuccess(ResponseData value) {
                                    // Only code 1 clears the flag and closes the dialog. With any
                                    // other code the dialog stays open.
                                    if (value.getCode() == 1) {
                                        dealerTabFragment.mDealers2.setFollow(0);
                                        marker.showInfoWindow();
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    // The dialog is closed before the error popup appears, so the
                                    // two never stack.
                                    dialog.dismiss();
                                    dealerTabFragment.showPopupRequestError(error);
                                }
                            });


                });
            }
        }
    }
}
