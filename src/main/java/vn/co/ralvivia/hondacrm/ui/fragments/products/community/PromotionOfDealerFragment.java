/*
 * Shows dealer promotions in a vertical RecyclerView with pull-to-refresh and paging on scroll.
 * getData loads the first set and rebuilds the list and adapter. loadMore advances currentPage,
 * and refreshDataLoadMore then appends that page to the same list and notifies the adapter.
 * isLoading keeps a second page request from starting while one is in flight, and progressBar is
 * shown only while a page loads. initView must run first, as it creates apiService, reads the
 * token and wires the refresh and scroll listeners.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.community;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.adapters.community.PromotionDealerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.DealerPromotionListResponse;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PromotionOfDealerFragment extends BaseFragment {

    private RecyclerView mRecyclerPromotionDealer;
    /**
     * Backing list shared with the adapter; getData replaces it with a new list and a new adapter,
     * while paging appends to it in place.
     */
    private ArrayList<Item> promotionFakeArrayList;
    PromotionDealerAdapter mPromotionDealerAdapter;
    private String mTypeFullAccessToken;
    private ApiService apiService;
    private SwipeRefreshLayout pullToRefresh;
    /**
     * Set when a page request starts and cleared in both of its callbacks; the scroll listener
     * requests no page while it is true.
     */
    boolean isLoading = false;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;
    /**
     * Last page number asked for by paging; refresh resets it to 1, loadMore increments it, and a
     * failed page request rolls it back.
     */
    private int currentPage = 1;
    private ProgressBar progressBar;

    public PromotionOfDealerFragment() {
        super();
    }

    public static PromotionOfDealerFragment getInstance() {
        return new PromotionOfDealerFragment();
    }

    @Override
    protected void initView(final View v) {
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mRecyclerPromotionDealer = v.findViewById(R.id.recycle_promotion_list);
        pullToRefresh = v.findViewById(R.id.pullToRefresh);
        progressBar = v.findViewById(R.id.progress);
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page first means paging after a refresh carries on from page 2.
                currentPage = 1;
                getData();
            }
        });

        initScrollListener();
    }

    private void initScrollListener() {
        mRecyclerPromotionDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks run only once scrolling stops, not on every scroll step, so a single
                // fling leads to at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                        // Paging starts only when at least 30 items are listed and the last one is
                        // on screen. Example: 5 rows visible from position 25 of 30 gives 5 + 25 =
                        // 30 >= 30, so page 2 is requested.
                        if (!isLoading && totalItemCount >= 30) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                isLoading = true;
                                loadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {
        progressBar.setVisibility(View.VISIBLE);
        // Pre-increment: the field is advanced before the call, so the request asks for the new
        // page.
        refreshDataLoadMore(++currentPage);
    }

    private void refreshDataLoadMore(int currentPage) {
        // Page requests pass 15 and the page number, where getData passes null for both.
        apiService.getListFilterPromotion(mTypeFullAccessToken, 15, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerPromotionListResponse>() {
                    @Override
                    public void onSuccess(DealerPromotionListResponse promotion) {
                        // The items of this response are added to those already shown. An existing
                        // adapter is notified, so the list keeps its scroll position; setListAdapter
                        // runs only when there is no adapter yet.
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        if (promotionFakeArrayList == null) {
                            promotionFakeArrayList = new ArrayList<>();
                        }
                        if (promotion.getData() != null) {
                            promotionFakeArrayList.addAll(promotion.getData().getItems());
                            if (mPromotionDealerAdapter == null) {
                                setListAdapter();
                            } else {
                                mPromotionDealerAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        // The qualified name is needed because the parameter shadows the field.
                        // Undoing the increment from loadMore makes the next scroll ask for the
                        // same page again; e.g. a failed page 3 leaves currentPage at 2, and the
                        // next loadMore requests 3.
                        PromotionOfDealerFragment.this.currentPage--;
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        apiService.getListFilterPromotion(mTypeFullAccessToken, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerPromotionListResponse>() {
                    @Override
                    public void onSuccess(DealerPromotionListResponse promotion) {
                        // The refresh spinner is stopped in both callbacks, so a failed reload
                        // does not leave it spinning.
                        pullToRefresh.setRefreshing(false);
                        // A new list drops every page appended earlier, and setListAdapter then
                        // binds a new adapter to it.
                        promotionFakeArrayList = new ArrayList<>();
                        if (promotion.getData() != null) {
                            promotionFakeArrayList.addAll(promotion.getData().getItems());
                            setListAdapter();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Unlike a failed page request, a failed first load shows no popup and
                        // keeps the current rows.
                        pullToRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Builds a new adapter over the current promotionFakeArrayList and a new layout manager, so
     * the list shows from the top; refreshDataLoadMore calls it only when no adapter exists yet.
     */
    private void setListAdapter() {
            mPromotionDealerAdapter = new PromotionDealerAdapter(getBaseContext(), promotionFakeArrayList);
            LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerPromotionDealer.setLayoutManager(manager);
            mRecyclerPromotionDealer.setAdapter(mPromotionDealerAdapter);
            mPromotionDealerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_promotion_of_dealer;
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }
}
