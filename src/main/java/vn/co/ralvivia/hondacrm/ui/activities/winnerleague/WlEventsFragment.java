/*
 * Lists league events page by page, 30 per page, and lets the user filter the loaded events by
 * title. Every fetched page is added to oldData, the full local source, and the adapter only ever
 * receives a filtered copy made by searchData. A scroll listener asks for the next page while no
 * load is running and the last page has not been reached. An empty page marks the end, and a
 * failed page gives back its number so scrolling retries it. refreshData resets the paging state
 * and both lists, then loads page one again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlEvent;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlEventsData;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WlEventsFragment extends Fragment {
    /**
     * Items asked for per request; the page number is sent alongside it.
     */
    public static final int PAGE_SIZE = 30;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private RecyclerView rcvEvents;
    /**
     * Page numbers start at 1; the number is raised before a request and lowered again when that
     * request fails.
     */
    private int currentPage = 1;
    /**
     * Set by the first page that comes back empty, and cleared only by refreshData.
     */
    private boolean isLastPage = false;
    /**
     * Set only by the scroll-triggered load, so the first load of page one does not set it.
     */
    private boolean isLoading = false;
    private WlEventAdapter wlEventAdapter;
    private SearchView searchView;
    private TextView txtNoSearch;

    /**
     * Every event loaded so far; search always filters from this list, never from the adapter's.
     */
    private List<WlEvent> oldData = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        // getContext is available here because onCreate runs after the fragment is attached.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext().getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wl_events, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchView = view.findViewById(R.id.searchView);
        txtNoSearch = view.findViewById(R.id.txtNoSearch);


        // Both submitting and typing re-filter at once; returning false leaves SearchView's
        // default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchData(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchData(newText);
                return false;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        rcvEvents = view.findViewById(R.id.rcvEvents);
        rcvEvents.setLayoutManager(layoutManager);
        List<WlEvent> eventList = new ArrayList<>();
        // The adapter gets its own list, separate from oldData, so clearing the adapter in
        // searchData does not erase the loaded events.
        wlEventAdapter = new WlEventAdapter(eventList);

        rcvEvents.setAdapter(wlEventAdapter);

        loadMoreEvents(currentPage);

        //Pagination
        rcvEvents.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the request so the listener does not fire again until
                // a callback lowers it. For example, scrolling near the end on page 1 sets
                // currentPage to 2 and requests page 2; if that fails, currentPage goes back to 1
                // and the next scroll asks for page 2 again.
                isLoading = true;
                currentPage += 1;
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
        // The request runs on the io scheduler and its callbacks run on the main thread.
        apiService.getWlEvents(mTypeFullAccessToken, page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<WlEventsData>>() {
                    @Override
                    public void onSuccess(ResponseData<WlEventsData> wlEventsDataResponseData) {
                        isLoading = false;
                        hideProgressBar();
                        if (wlEventsDataResponseData.isSuccess()) {
                            // A null or empty list is treated as the end of the data.
                            if (!Utils.isNullOrEmpty(wlEventsDataResponseData.getData().wlEvents)) {
                                // Appended to the search source; the adapter shows it through the
                                // current search filter.
                                oldData.addAll(wlEventsDataResponseData.getData().wlEvents);
                                // Re-filters with the query now in the search box, so new items
                                // appear only if they match it.
                                searchData(searchView.getQuery().toString());
                            } else {
                                isLastPage = true;
                            }
                        } else if (page == currentPage) {
                            // A refused page gives its number back, as an error does.
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        hideProgressBar();
                        // Lowers the page only if it still points at this request; if refreshData
                        // has reset it to 1 while page 3 was pending, 3 does not equal 1 and
                        // nothing changes.
                        if (page == currentPage) {
                            currentPage--;
                        }
                    }
                });
    }

    public void refreshData() {
        // Resets paging, empties the source and the shown list, then fetches page one.
        currentPage = 1;
        isLastPage = false;
        oldData.clear();
        wlEventAdapter.clearData();
        loadMoreEvents(currentPage);
    }

    private void searchData(String q) {
        List<WlEvent> filterData;
        // An empty query shows everything; oldData itself is passed on, and addData copies its
        // items into the adapter's list.
        if (TextUtils.isEmpty(q)) {
            filterData = oldData;
        } else {
            filterData = oldData.stream()
                    .filter(data -> {
                        // The query and each title are lowercased with the default locale, so the
                        // match ignores case.
                        String query = q.toLowerCase();
                        String key = data.getTitle();
                        // When a query is set, events with a null or empty title never match.
                        return !TextUtils.isEmpty(key) && key.toLowerCase().contains(query);
                    })
                    .collect(Collectors.toList());
        }
        wlEventAdapter.clearData();
        wlEventAdapter.addData(filterData);
        // The "no results" label also shows when nothing has loaded yet, since the source is then
        // empty.
        if (filterData.isEmpty()) {
            txtNoSearch.setVisibility(View.VISIBLE);
        } else {
            txtNoSearch.setVisibility(View.GONE);
        }
    }

    private void showProgressBar() {
        // The loading dialog is shown with the fragment's current context.
        DialogUtils.showDialogLoadProgress(getContext());
    }

    private void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

}
