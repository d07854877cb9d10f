/*
 * Fetches pages of course items from the API service and hands them to an ISafetyView. The
 * first-page call shows a loading indicator, keeps only items whose status is 1, and then sets the
 * view's empty-state view. The load-more call passes the raw items for the view to filter and
 * append. Requests run on the io scheduler and deliver results on the Android main thread, so
 * every view callback runs on the UI thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.Presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;
import vn.co.ralvivia.hondacrm.net.model.listcourse.ResponseListCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.views.ISafetyView;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class SafetyPresenterImpl implements ISafetyPresenter {

    private Context context;
    private ISafetyView iNewsAndPromotionView;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private List<Item> newSafetyList;

    public SafetyPresenterImpl(Context context, ISafetyView iNewsAndPromotionView) {
        this.context = context;
        this.iNewsAndPromotionView = iNewsAndPromotionView;
        // The service and token are built once per presenter, so a token stored later is not used
        // by this instance.
        apiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void setListNewsAndPromotion(Integer limit, Integer page) {
        iNewsAndPromotionView.showLoading();
        // The second argument is fixed at 1 here; the second presenter sends 2 with the same limit
        // and page.
        apiService.getListCourse(mTypeFullAccessToken,1,limit,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListCourse>() {
                    @Override
                    public void onSuccess(ResponseListCourse mResponseNewsAndPromotion) {
                        iNewsAndPromotionView.hideLoading();
                        // A missing data block or item list counts as an empty result: the
                        // empty-state view is shown and the adapter is not touched.
                        if (mResponseNewsAndPromotion.getData() != null &&  mResponseNewsAndPromotion.getData().getItems() != null) {
                            newSafetyList = new ArrayList<>();
                            newSafetyList.clear();
                            for (Item item: mResponseNewsAndPromotion.getData().getItems()) {
                                // Null items, null status and any status other than 1 are dropped;
                                // e.g. statuses 1, 0, null, 1 leave two items.
                                if (item !=  null && item.getStatus() != null && item.getStatus() == 1)
                                newSafetyList.add(item);
                            }
                            // The list reaches the view before the empty-state toggle, so the
                            // replaceNothing call below decides the final visibility.
                            iNewsAndPromotionView.setListNewPromotionAdapter(newSafetyList);
                            if (newSafetyList.size() > 0 )
                                iNewsAndPromotionView.replaceNothing(false);
                            else iNewsAndPromotionView.replaceNothing(true);

                        } else iNewsAndPromotionView.replaceNothing(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        iNewsAndPromotionView.hideLoading();
                        // On failure the indicator is hidden, a popup is shown and the empty-state
                        // view appears, whatever the list held before.
                        iNewsAndPromotionView.popupErrLoadServer(error);
                        iNewsAndPromotionView.replaceNothing(true);
                    }
                });
    }

    @Override
    public void setListNewsAndPromotionLoadMore(Integer limit, Integer page) {
        // Load-more leaves the loading indicator alone and does no status filtering; the view
        // filters when it appends.
        apiService.getListCourse(mTypeFullAccessToken,1,limit,page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListCourse>() {
                    @Override
                    public void onSuccess(ResponseListCourse mResponseNewsAndPromotion) {
                        if (mResponseNewsAndPromotion.getData() != null && mResponseNewsAndPromotion.getData().getItems() != null)
                            iNewsAndPromotionView.setListNewPromotionLoadMore(mResponseNewsAndPromotion.getData().getItems());

                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed page only raises the popup; items already shown stay and the
                        // empty-state view is unchanged.
                        iNewsAndPromotionView.popupErrLoadServer(error);
                    }
                });
    }
}
