/*
 * Loads, pages and removes the user's messages through the API for the profile message view. Every
 * request carries the access token read once at construction, runs on the IO scheduler and reports
 * on the main thread. On a first load the view gets the total count and then the list. A failed
 * first load yields an empty list, while a non-success response yields nothing. Paging always
 * answers the view, and removal reports nothing back.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.message.MessageData;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BasePresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.IFragmentProfileMyMessage;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class FragmentProfileMyMessagePresenter extends BasePresenter<IFragmentProfileMyMessage> implements IFragmentProfileMyMessagePresenter {

    private IFragmentProfileMyMessage mFragmentProfileMyMessage;
    private final ApiService mApiService;
    /**
     * Read once from preferences in the constructor and sent with every request, including
     * removal.
     */
    private final String mTypeFullAccessToken;

    public FragmentProfileMyMessagePresenter(Context context, IFragmentProfileMyMessage fragmentProfileMyMessage) {
        super();
        mFragmentProfileMyMessage = fragmentProfileMyMessage;
        mApiService = ApiClient.getClient(context).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void bindView(IFragmentProfileMyMessage fragmentProfileMyMessage) {
        // Swaps the view that any later responses are delivered to.
        mFragmentProfileMyMessage = fragmentProfileMyMessage;
    }

    @Override
    public void initStartViewActions() {

    }

    @Override
    public void loadMessages(int pageId) {
        // pageId goes to the API unchanged; the same call also serves paging in loadMoreMessages.
        mApiService.getListMyMessage(mTypeFullAccessToken, pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<MessageData>>() {
                    @Override
                    public void onSuccess(ResponseData<MessageData> messageData) {
                        if (messageData.isSuccess()) {
                            // The total is passed before the list, so the view already has it when
                            // the list arrives.
                            mFragmentProfileMyMessage.updateTotalMessages(messageData.getData().getTotal());
                            mFragmentProfileMyMessage.loadMessages(messageData.getData().getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed call still gives the view an empty list, but a non-success
                        // response above gives it nothing.
                        mFragmentProfileMyMessage.loadMessages(new ArrayList<>());
                    }
                });
    }

    @Override
    public void loadMoreMessages(int pageId) {
        mApiService.getListMyMessage(mTypeFullAccessToken, pageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<MessageData>>() {
                    @Override
                    public void onSuccess(ResponseData<MessageData> messageData) {
                        if (messageData.isSuccess()) {
                            mFragmentProfileMyMessage.loadMoreMessages(messageData.getData().getData());
                        } else {
                            // A non-success response yields an empty page, as the error path does,
                            // so the view still ends its loading state.
                            mFragmentProfileMyMessage.loadMoreMessages(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Failure yields an empty page, so the view ends its loading state.
                        mFragmentProfileMyMessage.loadMoreMessages(new ArrayList<>());
                    }
                });
    }

    @Override
    public void removeMessages(List<Integer> ids) {
        // Both callbacks are empty, so the view gets no result from the removal and the shown list
        // is not reloaded here.
        mApiService.removeMessages(mTypeFullAccessToken, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<MessageData>>() {
                    @Override
                    public void onSuccess(ResponseData<MessageData> messageData) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }
}
