/*
 * Loads the library catalogue for the department screen. The view shows its progress bar before
 * the request starts, and both the success and error paths hide it again on the main thread. A
 * successful response with data is passed whole to the view. A non-OK code or null data only hides
 * the bar, with no list and no popup.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.presenter;

import android.content.Context;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.modle.ObjectLibrary;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.IListDeparmentLibrary;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListDeparmentPrisentImpl implements IListDeparmentLibraryPresenter {
    private Context mContext;
    private IListDeparmentLibrary iListDeparmentLibrary;
    private ApiService apiService;
    private String mTypeFullAccessToken;

    public ListDeparmentPrisentImpl(Context mContext, IListDeparmentLibrary iListDeparmentLibrary) {
        this.mContext = mContext;
        this.iListDeparmentLibrary = iListDeparmentLibrary;
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        // Read once here and reused for every load from this instance.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);

    }

    @Override
    public void getlistDeparmentFromApi() {
        // Called before subscribing so the bar is visible while the IO-thread request runs.
        iListDeparmentLibrary.showPriogressBar();
        apiService.getListCatalogyLibrary(mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectLibrary>() {
                    @Override
                    public void onSuccess(ObjectLibrary objectLibrary) {
                        iListDeparmentLibrary.hidePriogressBar();
                        if (objectLibrary != null && objectLibrary.getCode() == Constants.REQUEST_OK) {
                            if (objectLibrary.getData() != null) {
                                iListDeparmentLibrary.setUpListDeparment(objectLibrary.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Hiding first means the error popup is not shown over a spinning progress
                        // bar.
                        iListDeparmentLibrary.hidePriogressBar();
                        iListDeparmentLibrary.showLaodDataError(throwable);
                    }
                });
    }
}
