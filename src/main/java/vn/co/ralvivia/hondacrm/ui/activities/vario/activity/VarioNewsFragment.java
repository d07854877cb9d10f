/*
 * Shows a paged list of Vario news with a local title search. Pages of PAGE_SIZE items are fetched
 * on an IO thread and delivered on the main thread. Each non-empty page is added to oldData, which
 * holds everything loaded so far, and the adapter is then refilled with oldData filtered by the
 * current SearchView query. PaginationScrollListener asks for further pages through loadMoreItems,
 * guarded by isLoading and isLastPage. refreshData resets paging and loads again from page 1.
 * Search filters only the items already loaded and sends no request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioNews;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioNewsData;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class VarioNewsFragment extends Fragment {

    private SearchView searchView;
    private TextView txtNoSearch;

    private RecyclerView rcvNews;
    private VarioNewsAdapter varioNewsAdapter;

    private ApiService apiService;

    private String mTypeFullAccessToken;

    /**
     * The 1-based number of the page last requested. loadMoreItems raises it before requesting,
     * and a failed request lowers it again.
     */
    private int currentPage = 1;
    /**
     * Set when a successful response holds an empty list. It stops scroll loading until
     * refreshData.
     */
    private boolean isLastPage = false;
    /**
     * Only loadMoreItems sets this. The first load and refresh loads leave it false. Every
     * callback clears it.
     */
    private boolean isLoading = false;

    public static final int PAGE_SIZE = 30;

    // For search
    private List<VarioNews> oldData = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        // The token is read once here and reused for every page request, refreshes included.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext().getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vario_news, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchView = (SearchView) view.findViewById(R.id.vario_news_search_view);
        txtNoSearch = (TextView) view.findViewById(R.id.txtNoSearch);
        // Both submitting and each keystroke refilter. Returning false leaves SearchView's default
        // handling in place.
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

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());

        rcvNews = (RecyclerView) view.findViewById(R.id.vario_news_rcv_news);
        rcvNews.setLayoutManager(mLayoutManager);

        // The adapter gets its own empty list. It stays separate from oldData, so clearing the
        // adapter never loses loaded items.
        varioNewsAdapter = new VarioNewsAdapter(new ArrayList<>(), true);
        rcvNews.setAdapter(varioNewsAdapter);

        // The first page is requested before the scroll listener is attached, and isLoading stays
        // false during it.
        loadMoreNews(currentPage);
        rcvNews.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set first so the listener makes no second request while this one is
                // in flight. The page number is raised before the call so the callback can compare
                // against it.
                isLoading = true;
                currentPage += 1;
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

    /**
     * The parameter shadows the field. The callbacks compare the two to check that this response
     * still belongs to the latest request.
     */
    public void loadMoreNews(int currentPage) {
        showProgressBar();

        apiService.getVarioNews(mTypeFullAccessToken, currentPage, PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<ResponseData<VarioNewsData>>() {
                    @Override
                    public void onSuccess(ResponseData<VarioNewsData> data) {
                        isLoading = false;
                        hideProgressBar();

                        // A failed response or an empty page leaves the list as it is; an empty
                        // page ends the paging, and a failed response gives its page number back,
                        // as an error does.
                        if (data.isSuccess() && !Utils.isNullOrEmpty(data.getData().varioNews)) {
                            // The adapter shows oldData through the current search filter.
                            oldData.addAll(data.getData().varioNews);
                            searchData(searchView.getQuery().toString());
                        } else if (data.isSuccess()) {
                            isLastPage = true;
                        } else if (currentPage == VarioNewsFragment.this.currentPage) {
                            VarioNewsFragment.this.currentPage--;
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        hideProgressBar();
                        // Network errors roll back the page number under the same rule as a failed
                        // response.
                        if (currentPage == VarioNewsFragment.this.currentPage) {
                            VarioNewsFragment.this.currentPage--;
                        }
                    }
                });
    }

    public void refreshData() {
        // Paging is reset and both lists are emptied before loading, so page 1 replaces the
        // content instead of being appended. isLoading is not touched here.
        currentPage = 1;
        isLastPage = false;
        oldData.clear();
        varioNewsAdapter.clearData();
        loadMoreNews(currentPage);
    }

    private void searchData(String keyWord) {
        // An empty query shows all of oldData. Passing oldData itself is fine because addData
        // copies it into the adapter's separate list.
        List<VarioNews> searchList = TextUtils.isEmpty(keyWord)
                ? oldData
                : oldData.stream()
                    .filter(varioNews -> {
                        // This is a case-insensitive substring match on the title. Example:
                        // "Vario" matches "New vario colors". Items with an empty or null title
                        // never match a non-empty query.
                        String searchKey = keyWord.toLowerCase();
                        String title = varioNews.getTitle();
                        return !TextUtils.isEmpty(title) && title.toLowerCase().contains(searchKey);
                    })
                    .collect(Collectors.toList());

        varioNewsAdapter.clearData();
        varioNewsAdapter.addData(searchList);

        // The message also appears if the query changes before any page has loaded, since oldData
        // is then empty.
        if (searchList.isEmpty()) {
            txtNoSearch.setVisibility(View.VISIBLE);
        } else {
            txtNoSearch.setVisibility(View.GONE);
        }
    }

    private void showProgressBar() {
        // Each request shows the shared loading dialog, and both callbacks hide it.
        DialogUtils.showDialogLoadProgress(getContext());
    }

    private void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }
}
