/*
 * Shows a paged list of news items in a RecyclerView and opens a detail screen when an item is
 * tapped. onCreate wires the views and asks the presenter for page 1. The presenter answers
 * through getListNewEvent, which replaces the whole list, rebuilds the adapter and stores the
 * server's total; setLoadMore appends later pages. When scrolling stops at the end of the list and
 * fewer items than total are held, loadMore asks for the next page. Pull-to-refresh resets the
 * page to 1, and the isLoading flag keeps scroll events from sending a second page request while
 * one is pending.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ItemNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ListNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.IListNewsPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.ListNewsPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.OnItemClickListener;
import vn.co.ralvivia.hondacrm.ui.adapters.list_news.ListNewsAdapter;

public class ListNewsActivity extends BaseActivity implements IListNews, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecycleListNew;
    private List<ItemNews> mListNews;
    private IListNewsPresenter iListNewsPresenter;
    private ListNewsAdapter mListNewsAdapter;
    private SwipeRefreshLayout mSwipeRefresh;
    private FrameLayout mProgress;
    private ProgressBar mProgressLoadMore;
    /**
     * Current page number: set to 1 in onCreate, reset to 1 on refresh and raised by one in
     * loadMore.
     */
    private Integer mPage = 0;
    /**
     * Item count reported by the server; it stays 0 until the first response, so no load-more can
     * start before then.
     */
    private Integer total = 0;
    /**
     * Set just before loadMore; cleared in setLoadMore, in showPopupError, or in loadMore itself
     * when no request goes out.
     */
    private boolean isLoading = false;
    /**
     * Refreshed on each idle scroll; they keep their previous values if the list has no layout
     * manager.
     */
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * The adapter passes the tapped item's id, which is sent to DetailNewsActivity under the
     * "IdNews" key.
     */
    private final OnItemClickListener mOnItemClick = (id) -> {
        Intent i = new Intent(this, DetailNewsActivity.class);
        i.putExtra("IdNews", id);
        this.startActivity(i);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_new_event);
        setTitleHeader(getResources().getString(R.string.lb_list_event));
        //init
        mRecycleListNew = (RecyclerView) findViewById(R.id.recycle_list_new);
        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_no_internet);
        mProgressLoadMore = (ProgressBar) findViewById(R.id.progress_list_news);
        mProgress = (FrameLayout) findViewById(R.id.progress_bar);

        // Registers this activity so a pull-down gesture runs onRefresh.
        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mListNews = new ArrayList<>();
        iListNewsPresenter = new ListNewsPresenterImpl(this, this);
        mPage = 1;
        // The first load passes 0 as the second argument, while a refresh passes 1.
        iListNewsPresenter.setPage(mPage, 0);
        initScrollListener();
    }

    @Override
    public void getListNewEvent(ListNews listNews) {
        // A null item list leaves the shown list and adapter as they were; otherwise the whole
        // list is replaced, so this path serves both the first page and a refresh.
        if (listNews.getItems() != null) {
            mListNews.clear();
            mListNews.addAll(listNews.getItems());
            // Attaching a new adapter makes the RecyclerView bind every row again from scratch.
            setAdapterListNew();
        }
        // If the server omits the total, the previous value is kept.
        if (listNews.getTotal() != null) {
            total = listNews.getTotal();
        }
    }

    @Override
    public void showPopupError(Throwable ex) {
        // Clearing the flag lets the next idle scroll try the page again.
        isLoading = false;
        showPopupRequestError(ex);
    }

    @Override
    public void setLoadMore(List<ItemNews> itemNews) {
        // mListNewsAdapter is created only in setAdapterListNew, so this needs an earlier
        // getListNewEvent that had items. A page asked for before a refresh (mPage back at 1) is
        // dropped.
        isLoading = false;
        if (mPage == 1) return;
        mListNews.addAll(itemNews);
        mListNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressBarLoadMore() {
        mProgressLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBarLoadMore() {
        mProgressLoadMore.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgressBar() {
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once rather than when the data arrives.
        mSwipeRefresh.setRefreshing(false);
        // Back on page 1, any load-more result still in flight is ignored by setLoadMore.
        mPage = 1;
        iListNewsPresenter.setPage(mPage, mPage);
    }

    /**
     * Builds a new adapter over mListNews with a vertical LinearLayoutManager and attaches the
     * item-click listener.
     */
    private void setAdapterListNew() {
        mListNewsAdapter = new ListNewsAdapter(mListNews, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleListNew.setLayoutManager(mLinearLayoutManager);
        mRecycleListNew.setAdapter(mListNewsAdapter);
        mListNewsAdapter.setOnItemClickListener(mOnItemClick);
    }

    private void initScrollListener() {
        mRecycleListNew.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when scrolling stops, so a fling gives one check rather than
                // one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    }
                    // Example: total 45 and 30 rows held, so more can be loaded; at 45 rows,
                    // nothing more is requested.
                    if (mListNews != null && mListNews.size() < total){
                        if (!isLoading)
                            if (!mSwipeRefresh.isRefreshing()) {
                                // Example: 30 rows, first visible position 22 and 8 visible
                                // children gives 22 + 8 = 30 >= 30, so the next page loads. A list
                                // shorter than 30 rows never loads more.
                                if (totalItemCount >= 30 && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                                    isLoading = true;
                                    loadMore();
                                }
                            }
                    }
                }
            }
        });
    }

    /**
     * isLoading is cleared when the result arrives, or at once if no request is sent.
     */
    private void loadMore() {
        if (mListNews != null)
            if (mListNews.size() < total ){
                // For example, page 1 becomes 2, and the presenter is asked for that page.
                mPage = mPage+1;
                iListNewsPresenter.setLoadMore(mPage);
                return;
            }
        isLoading = false;
    }
}
