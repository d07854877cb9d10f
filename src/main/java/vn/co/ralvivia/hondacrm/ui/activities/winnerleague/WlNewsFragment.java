/*
 * Shows one news list that loads from the server page by page as the user scrolls, and filters the
 * loaded items by title as the user types. Every page that arrives is kept in oldData, and
 * searchData is the only path into the adapter: it rebuilds the rows from oldData through the
 * current query. The scroll listener and loadMoreNews share currentPage, isLoading and isLastPage;
 * the listener raises the page before loading, and a failed load steps it back. refreshData resets
 * that state and starts again from page one.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlNews;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlNewsData;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WlNewsFragment extends Fragment {
    private SearchView searchView;
    private TextView txtNoSearch;
    private RecyclerView rcvNews;

    private WlNewsAdapter wlNewsAdapter;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Number of items asked for in each request.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * Number of the page last requested, starting at 1; a failed load lowers it again so that the
     * next scroll asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Set once the server answers with success but no items; the scroll listener then stops asking
     * for more.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;

    /**
     * Every item loaded so far, unfiltered; the adapter only ever shows this list or a filtered
     * copy of it.
     */
    private List<WlNews> oldData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        // getContext is usable here because onCreate runs after the fragment has been attached.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wl_news, container, false);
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
                // Both submit and every keystroke filter at once; returning false leaves the
                // SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchData(newText);
                return false;
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rcvNews = view.findViewById(R.id.rcvNews);
        rcvNews.setLayoutManager(mLayoutManager);
        List<WlNews> news = new ArrayList<>();
        // The adapter gets a separate empty list, so clearing it in searchData never empties
        // oldData.
        wlNewsAdapter = new WlNewsAdapter(news, true);
        rcvNews.setAdapter(wlNewsAdapter);

        // The first page is requested directly, without setting isLoading.
        loadMoreNews(currentPage);

        rcvNews.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading blocks further scroll triggers until the reply arrives; the page is
                // raised before the call, so the request carries the new number, e.g. 1 becomes 2.
                isLoading = true;
                currentPage++;
                loadMoreNews(currentPage);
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

    public void loadMoreNews(final int page) {
        showProgressBar();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the callbacks update views.
        apiService.getWlNews(mTypeFullAccessToken, page, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<WlNewsData>>() {
                    @Override
                    public void onSuccess(ResponseData<WlNewsData> value) {
                        isLoading = false;
                        hideProgressBar();
                        // Only a successful, non-empty page is added. It goes to oldData, and the
                        // adapter shows it through the current search filter. A refused page gives
                        // its number back, as an error does.
                        if (value.isSuccess() && !Utils.isNullOrEmpty(value.getData().wlNews)) {
                            oldData.addAll(value.getData().wlNews);
                            searchData(searchView.getQuery().toString());
                        } else if (value.isSuccess()) {
                            isLastPage = true;
                        } else if (page == currentPage) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        hideProgressBar();
                        // The page is stepped back only if no later page has been requested since;
                        // e.g. page 3 fails while currentPage is 3, it drops to 2, and the next
                        // scroll asks for 3 again.
                        if (page == currentPage) {
                            currentPage--;
                        }
                    }
                });
    }

    public void refreshData() {
        // All paging state and both lists are reset before page 1 is requested again, so the
        // scroll listener is active again and no old items stay on screen.
        currentPage = 1;
        isLastPage = false;
        oldData.clear();
        wlNewsAdapter.clearData();
        loadMoreNews(currentPage);
    }

    private void searchData(String search) {
        // With an empty query the full oldData list is shown.
        List<WlNews> searchData = oldData;

        if (!TextUtils.isEmpty(search)) {
            // Matching is a case-insensitive substring test on the title, so the query "cup"
            // matches the title "World CUP final"; while a query is set, items with no title never
            // match.
            searchData = oldData.stream()
                    .filter(x -> {
                        String value = search.toLowerCase();
                        String title = x.getTitle();
                        return !TextUtils.isEmpty(title)
                                && title.toLowerCase().contains(value);
                    }).collect(Collectors.toList());
        }

        // The adapter's list is cleared and then refilled, so it always mirrors the filter result
        // instead of collecting pages twice.
        wlNewsAdapter.clearData();
        wlNewsAdapter.addData(searchData);

        // Shown whenever the filtered result is empty, which includes a query change made before
        // any item has loaded.
        if (searchData.isEmpty())
            txtNoSearch.setVisibility(View.VISIBLE);
        else
            txtNoSearch.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        // Shown before every page request and hidden in both the success and error callbacks.
        DialogUtils.showDialogLoadProgress(getContext());
    }

    private void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }
}
