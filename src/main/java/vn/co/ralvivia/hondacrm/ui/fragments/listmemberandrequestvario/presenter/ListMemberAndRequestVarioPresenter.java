/*
 * Presents a club's member list and acts on its members. requestListMember builds a factory of
 * paging sources and a LiveData of paged lists and hands that LiveData to the view, which loads
 * pages as it is observed and scrolled. approveCustomers, rejectCustomers and removeMember each
 * send one request with a list of customer ids and report the reply or error to the view on the
 * main thread. The API service and access token are set up once in the constructor and shared by
 * all these calls.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model.CustomerClubVario;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.model.CustomerClubVarioPagingSourceFactory;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.response.VarioApproveRejectDeleteCustomerResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListMemberAndRequestVarioPresenter implements IListMemberAndRequestVarioPresenter{

    private String mTypeFullAccessToken;
    private ApiService apiService;
    private Context context;
    private IListMemberAndRequestVarioView iListMemberAndRequestView;
    /**
     * Static, so every presenter instance shares the same five threads for paging work instead of
     * each making its own pool.
     */
    private static final ExecutorService sFetchExecutor = Executors.newFixedThreadPool(5);
    public ListMemberAndRequestVarioPresenter(Context context, IListMemberAndRequestVarioView iListMemberAndRequestView){
        this.context = context;
        this.iListMemberAndRequestView = iListMemberAndRequestView;
        apiService = ApiClient.getClient(context).create(ApiService.class);
        // The token is read once here; every later request, including paging sources created
        // later, uses this stored value.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }

    @Override
    public void requestListMember(int clubId, String name, String type) {
        // A new factory on each call ties the list to these filters; changing the name or type
        // means calling this method again to get a new LiveData.
        CustomerClubVarioPagingSourceFactory pagingSourceFactory =
                new CustomerClubVarioPagingSourceFactory(apiService, mTypeFullAccessToken,
                        clubId, name, type);
        // With placeholders off the list only holds loaded items. A prefetch distance of 4 asks
        // for the next page once the view binds an item within 4 of the end, for example item 11
        // of the first 15.
        PagedList.Config pagingConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(15)
                .setPrefetchDistance(4)
                .build();

        // sFetchExecutor runs create() and the load calls. The Rx chain still moves the network
        // request to io and the result to the main thread.
        LiveData<PagedList<CustomerClubVario>> pagedListLiveData = new LivePagedListBuilder<>(pagingSourceFactory, pagingConfig)
                .setFetchExecutor(sFetchExecutor)
                .build();
        // The view must observe this LiveData; the paged list is only built and pages fetched once
        // it has an active observer.
        iListMemberAndRequestView.updateListMember(pagedListLiveData);
    }

    @Override
    public void approveCustomers(int clubId, List<Integer> customerId) {
        // Result handling runs on the main thread, so the view can be updated directly; a null
        // reply is dropped and only an error reaches showErrorRequest.
        apiService.approveCustomerClubVario(mTypeFullAccessToken, clubId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioApproveRejectDeleteCustomerResponse>() {
                    @Override
                    public void onSuccess(VarioApproveRejectDeleteCustomerResponse varioApproveRejectDeleteCustomerResponse) {
                        if (varioApproveRejectDeleteCustomerResponse != null){
                            iListMemberAndRequestView.updateApproveRejectRemove(varioApproveRejectDeleteCustomerResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListMemberAndRequestView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public void rejectCustomers(int clubId, List<Integer> customerId) {
        // Same flow as approveCustomers against the reject endpoint; the view callback alone does
        // not say which action produced the reply.
        apiService.rejectCustomerClubVario(mTypeFullAccessToken, clubId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioApproveRejectDeleteCustomerResponse>() {
                    @Override
                    public void onSuccess(VarioApproveRejectDeleteCustomerResponse varioApproveRejectDeleteCustomerResponse) {
                        if (varioApproveRejectDeleteCustomerResponse != null){
                            iListMemberAndRequestView.updateApproveRejectRemove(varioApproveRejectDeleteCustomerResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListMemberAndRequestView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public void removeMember(int clubId, List<Integer> customerId) {
        // Same flow for removing members; the reply type and view callback are shared with approve
        // and reject.
        apiService.removeMembersVario(mTypeFullAccessToken, clubId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<VarioApproveRejectDeleteCustomerResponse>() {
                    @Override
                    public void onSuccess(VarioApproveRejectDeleteCustomerResponse varioApproveRejectDeleteCustomerResponse) {
                        if (varioApproveRejectDeleteCustomerResponse != null){
                            iListMemberAndRequestView.updateApproveRejectRemove(varioApproveRejectDeleteCustomerResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListMemberAndRequestView.showErrorRequest(error);
                    }
                });
    }
}
