/*
 * Turns list and membership-change requests into network work and reports the results to a view.
 * The constructor builds the API service and reads the stored access token once, so every later
 * call sends that same token. Listing returns a LiveData of paged customers built from a paging
 * source factory and a shared thread pool. Approve, reject and remove each run one Single on the
 * IO scheduler and pass the non-null response, or the error, back on the main thread.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.presenter;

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
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model.CustomerClub;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.model.CustomerClubPagingSourceFactory;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.response.ApproveRejectDeleteCustomerResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListMemberAndRequestPresenter implements IListMemberAndRequestPresenter {
    private ApiService apiService;
    private IListMemberAndRequestView iListMemberAndRequestView;
    private Context context;
    private String mTypeFullAccessToken;
    /**
     * Static, so every presenter instance shares these five threads for page loads; further
     * concurrent loads wait in the pool's queue.
     */
    private static final ExecutorService sFetchExecutor = Executors.newFixedThreadPool(5);
    public ListMemberAndRequestPresenter(Context context, IListMemberAndRequestView iListMemberAndRequestView){
        this.context = context;
        this.iListMemberAndRequestView = iListMemberAndRequestView;
        this.apiService = ApiClient.getClient(context).create(ApiService.class);
        // Read once here; a token saved later is not picked up by this instance.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context);
    }
    @Override
    public void requestListMember(int clubId, String keyWord, String type) {
        // Each call builds a new factory and a new LiveData, so a search or refresh replaces the
        // list rather than filtering the old one, and the view has to drop its observers on the
        // previous LiveData.
        CustomerClubPagingSourceFactory dataSourceFactory = new CustomerClubPagingSourceFactory(apiService, mTypeFullAccessToken, clubId, keyWord, type);
        // Without placeholders the list holds only loaded rows and grows as pages arrive, e.g.
        // about 10 rows after the first load, then 25 after one more page.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10) // Load  10 row firstly.
                .setPageSize(15) // Load 15 row each page.
                .setPrefetchDistance(4) // Prefetch 4 items ahead to reduce flicker while scrolling.
                .build();
        // Page loads run on this pool instead of the default fetch executor. All calls share one
        // pool.
        LiveData<PagedList<CustomerClub>> customerClubMutableLiveData = new LivePagedListBuilder<>(dataSourceFactory, config).setFetchExecutor(sFetchExecutor).build();
        // The LiveData is handed over before any load starts; loading begins once the view
        // observes it.
        iListMemberAndRequestView.updateListMember(customerClubMutableLiveData);
    }

    @Override
    public void approveCustomers(int clubId, List<Integer> customers) {
        // subscribeOn moves the network call to the IO scheduler and observeOn delivers the
        // callbacks on the main thread, so the view may touch widgets inside them.
        apiService.approveCustomerClub(mTypeFullAccessToken, clubId, customers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ApproveRejectDeleteCustomerResponse>() {
                    @Override
                    public void onSuccess(ApproveRejectDeleteCustomerResponse approveRejectDeleteCustomerResponse) {
                        // A null body produces no callback at all, so the view gets neither a
                        // success nor an error.
                        if (approveRejectDeleteCustomerResponse != null) {
                            iListMemberAndRequestView.updateApproveRejectRemove(approveRejectDeleteCustomerResponse);
                        }
                    }
                    @Override
                    public void onError(Throwable error) {
                        // Any error from the Single ends here, and the view decides how to show
                        // it.
                        iListMemberAndRequestView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public void rejectCustomers(int clubId, List<Integer> customers) {
        // Same threading and null handling as approveCustomers; only the endpoint differs.
        apiService.rejectCustomerClub(mTypeFullAccessToken, clubId, customers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ApproveRejectDeleteCustomerResponse>() {
                    @Override
                    public void onSuccess(ApproveRejectDeleteCustomerResponse approveRejectDeleteCustomerResponse) {
                        if (approveRejectDeleteCustomerResponse != null) {
                            iListMemberAndRequestView.updateApproveRejectRemove(approveRejectDeleteCustomerResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListMemberAndRequestView.showErrorRequest(error);
                    }
                });
    }

    @Override
    public void removeMember(int clubId, List<Integer> customers) {
        // Same flow again, for removing joined members; all three actions report the same response
        // type, so the view cannot tell from the response alone which one finished.
        apiService.removeMembers(mTypeFullAccessToken, clubId, customers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ApproveRejectDeleteCustomerResponse>() {
                    @Override
                    public void onSuccess(ApproveRejectDeleteCustomerResponse approveRejectDeleteCustomerResponse) {
                        if (approveRejectDeleteCustomerResponse != null) {
                            iListMemberAndRequestView.updateApproveRejectRemove(approveRejectDeleteCustomerResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        iListMemberAndRequestView.showErrorRequest(error);
                    }
                });
    }


}
