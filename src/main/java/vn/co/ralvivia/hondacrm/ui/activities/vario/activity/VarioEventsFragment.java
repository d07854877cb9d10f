/*
 * Pages events from the API into a growing master list and shows a title-filtered view of it. The
 * first page loads when the view is created. After that, the scroll listener increments
 * currentPage, marks loading and requests the next page. A non-empty page is appended to oldData
 * and the current search text is applied again, so the adapter holds the matches for that text
 * among all pages loaded so far. An empty successful page stops paging, and refreshData starts the
 * same sequence over from page 1.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioEvent;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioEventsData;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class VarioEventsFragment extends Fragment {

    /**
     * Number of events requested per page.
     */
    public static final int PAGE_SIZE = 30;

    private SearchView searchView;
    private TextView txtNoSearch;
    private RecyclerView rcvEvents;
    /**
     * Every event loaded across all pages; the adapter's list is a separate filtered copy that is
     * rebuilt from this one.
     */
    private List<VarioEvent> oldData;
    private VarioEventAdapter varioEventAdapter;
    /**
     * One-based number of the most recently requested page.
     */
    private int currentPage = 1;
    /**
     * Set once a successful page comes back empty; reset only by refreshData.
     */
    private boolean isLastPage = false;
    /**
     * True from the moment a scroll-triggered request starts until its response or error arrives.
     */
    private boolean isLoading = false;
    private ApiService apiService;
    private String mTypeFullAccessToken;

    public VarioEventsFragment() {
        // Created with the fragment instance, so loaded events survive as long as the fragment
        // object does.
        oldData = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vario_events, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchView = view.findViewById(R.id.searchView);
        txtNoSearch = view.findViewById(R.id.txtNoSearch);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchData(query);
                // Returning false leaves the SearchView's own default handling in place; the
                // filtering happens on every text change as well as on submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchData(newText);
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rcvEvents = view.findViewById(R.id.rcvEvents);
        rcvEvents.setLayoutManager(linearLayoutManager);
        List<VarioEvent> rawData = new ArrayList<>();
        varioEventAdapter = new VarioEventAdapter(rawData);
        rcvEvents.setAdapter(varioEventAdapter);
        // Page 1 is requested before the scroll listener is attached.
        loadMoreEvents(currentPage);
        rcvEvents.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading stays true until a callback clears it, and the isLoading() override
                // reports that flag to the listener.
                isLoading = true;
                currentPage++;
                loadMoreEvents(currentPage);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    public void loadMoreEvents(int page) {
        showProgressBar();
        // The position of subscribeOn does not matter for where the request runs; observeOn makes
        // both callbacks run on the main thread.
        apiService.getVarioEvents(mTypeFullAccessToken, page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<VarioEventsData>>() {
                    @Override
                    public void onSuccess(ResponseData<VarioEventsData> response) {
                        // Cleared before any branch, so a refused or empty page also re-enables
                        // loading.
                        isLoading = false;
                        hideProgressBar();
                        // A page with no events changes neither list and ends the paging. A
                        // refused page gives its number back, as an error does.
                        if (response.isSuccess() && !Utils.isNullOrEmpty(response.getData().varioEvents)) {
                            oldData.addAll(response.getData().varioEvents);
                            // Re-filtering with the live query keeps an active search applied to
                            // the newly added events.
                            searchData(searchView.getQuery().toString());
                        } else if (response.isSuccess()) {
                            isLastPage = true;
                        } else if (page == currentPage) {
                            // For example, if page 3 fails while currentPage is 3, currentPage
                            // drops to 2 and the next scroll asks for page 3 again. If refreshData
                            // has reset currentPage to 1 in the meantime, a late failure of page 3
                            // leaves it at 1.
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        hideProgressBar();
                        // Same rollback as for a refused response: it applies only while no other
                        // page number has been set since this request.
                        if (page == currentPage) {
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * Resets to page 1 and the last-page flag, and empties both lists before reloading. The
     * loading flag is left as it is.
     */
    public void refreshData(){
        currentPage = 1;
        isLastPage = false;
        oldData.clear();
        // The list is empty on screen until page 1 returns.
        varioEventAdapter.clearData();
        loadMoreEvents(currentPage);
    }

    /**
     * Matches are case-insensitive substrings of the title. For example, the query "SHOW" matches
     * the title "Road show". Events with a null or empty title never match a non-empty query, and
     * an empty query shows every loaded event.
     */
    private void searchData(String query){
        List<VarioEvent> data;
        if(TextUtils.isEmpty(query)){
            data = oldData;
        } else {
            data = oldData.stream()
                    .filter(i -> {
                        String search = query.toLowerCase();
                        String title = i.getTitle();
                        if(!TextUtils.isEmpty(title)){
                            return title.toLowerCase().contains(search);
                        } else{
                            return false;
                        }
                    })
                    .collect(Collectors.toList());
        }
        // The adapter's own list is cleared first; when the query is empty, data is oldData itself
        // and is copied into the adapter's list by addAll.
        varioEventAdapter.clearData();
        varioEventAdapter.addData(data);
        // The empty-state text also appears when nothing has been loaded yet, not only when a
        // search finds nothing.
        if(data.isEmpty()){
            txtNoSearch.setVisibility(View.VISIBLE);
        } else{
            txtNoSearch.setVisibility(View.GONE);
        }
    }


    /**
     * Uses the shared loading dialog with this fragment's context; each page request opens it and
     * each callback closes it.
     */
    private void showProgressBar() {
        DialogUtils.showDialogLoadProgress(getContext());
    }

    private void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

}
