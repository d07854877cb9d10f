/*
 * Fetches e-vouchers usable for a booking from the API, one page per call, and hands them to a
 * bound view. Both load methods send the same request with the stored access token, and they
 * differ only in which view callback receives the items. The network call runs on an IO thread,
 * and results arrive on the Android main thread, so view callbacks can touch the UI directly.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucherData;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ISelectEVoucher;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BasePresenter;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SelectEVoucherPresenter extends BasePresenter<ISelectEVoucher>
        implements ISelectEVoucherPresenter {
    private final ApiService mApiService;
    /**
     * Not final because bindView can swap in a new view after construction; the callbacks read
     * this field when they fire, so they reach whichever view is bound at that moment.
     */
    private ISelectEVoucher mSelectEVoucher;
    private final String mTypeFullAccessToken;

    public SelectEVoucherPresenter(Context context, ISelectEVoucher iSelectEVoucher) {
        mSelectEVoucher = iSelectEVoucher;
        mApiService = ApiClient.getClient(context).create(ApiService.class);
        // Read once here, so every request from this instance sends the token that was stored when
        // the presenter was built.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void bindView(ISelectEVoucher iSelectEVoucher) {
        mSelectEVoucher = iSelectEVoucher;
    }

    @Override
    public void loadEVouchers(int pageIndex, String searchKey) {
        mApiService.getListEVoucherListForBooking(mTypeFullAccessToken, searchKey, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EVoucherData>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucherData> value) {
                        // Items reach the view only when the response reports success. An
                        // unsuccessful response, or an error in onError, produces no view callback
                        // at all.
                        if (value.isSuccess()) {
                            mSelectEVoucher.loadEVouchers(value.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    @Override
    public void loadMoreEVouchers(int pageIndex, String searchKey) {
        mApiService.getListEVoucherListForBooking(mTypeFullAccessToken, searchKey, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EVoucherData>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucherData> value) {
                        if (value.isSuccess()) {
                            // Same request as loadEVouchers; only the receiving view method
                            // differs, so the caller chooses by pageIndex which path it takes.
                            mSelectEVoucher.loadMoreEVouchers(value.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    @Override
    public void initStartViewActions() {

    }
}
