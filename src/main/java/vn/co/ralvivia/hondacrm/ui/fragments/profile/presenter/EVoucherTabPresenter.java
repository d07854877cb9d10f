/*
 * Fetches voucher pages for a tab from the API and hands their items to the bound view. Both load
 * methods send the same request, with the access token read once at construction, and differ only
 * in which view callback gets the items. Requests run on the IO scheduler and results arrive on
 * the main thread. A failed call, or a response whose isSuccess() is false, produces no view
 * callback at all.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucherData;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BasePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.evoucher.IEVoucherTabFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EVoucherTabPresenter extends BasePresenter<IEVoucherTabFragment> implements IEVoucherTabPresenter {

    private final ApiService apiService;
    private IEVoucherTabFragment mIEVoucherTabFragment;
    /**
     * Read from preferences once in the constructor, so a token saved later is not seen by this
     * instance.
     */
    private final String mTypeFullAccessToken;

    public EVoucherTabPresenter(Context context, IEVoucherTabFragment iEVoucherTabFragment) {
        super();
        mIEVoucherTabFragment = iEVoucherTabFragment;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void initStartViewActions() {

    }

    @Override
    public void bindView(IEVoucherTabFragment evoucherTabFragment) {
        // Replaces the view given to the constructor; responses that arrive after this go to the
        // new view.
        mIEVoucherTabFragment = evoucherTabFragment;
    }

    @Override
    public void loadEVouchers(boolean isTab, int page, int size) {
        // The arguments pass through unchanged as isTab, token, page and size.
        apiService.getListEVoucherByTab(isTab, mTypeFullAccessToken, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EVoucherData>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucherData> evoucherDataData) {
                        if (evoucherDataData.isSuccess()) {
                            mIEVoucherTabFragment.loadEVouchers(evoucherDataData.getData().getItems());
                        }

                    }

                    // The error is dropped here, so the view receives no callback and keeps its
                    // current state.
                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }

    @Override
    public void loadMoreEVouchers(boolean isTab, int page, int size) {
        // Sends the same request as loadEVouchers; the items go to the view's loadMoreEVouchers
        // instead.
        apiService.getListEVoucherByTab(isTab, mTypeFullAccessToken, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EVoucherData>>() {
                    @Override
                    public void onSuccess(ResponseData<EVoucherData> evoucherDataData) {
                        if (evoucherDataData.isSuccess()) {
                            mIEVoucherTabFragment.loadMoreEVouchers(evoucherDataData.getData().getItems());
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
    }
}
