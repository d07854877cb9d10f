/*
 * Lists news and promotions in a two-column grid with pull-to-refresh and paging. onCreate sets up
 * the views, creates the presenter, requests page 1 and attaches the scroll listener. The
 * presenter calls back into setListNewPromotionAdapter for a fresh page and into
 * setListNewPromotionLoadMore for later pages. The fields page, receivedCount, isLoading and
 * newPromaotionList together decide when another page is fetched: scrolling to the last item while
 * receivedCount is at least 30 times page triggers loadMore. loadMore adds a null loading row,
 * waits two seconds, removes the row and requests the next page. Tapping an item opens the news or
 * the promotion detail screen, depending on its type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.DetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter.INewsAndPromotionPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter.NewsAndPromotionPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.adapters.home.NewsAndPromotionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;

public class NewsAndPromotionActivity extends BaseActivity implements INewsAndPromotionView,
        NewsAndPromotionAdapter.ClickItemNewsAndPromotionHome,
        SwipeRefreshLayout.OnRefreshListener,
        NewsAndPromotionAdapter.Callbacks{

    /**
     * The 1-based page last requested. It is set to 1 before each first-page load and increased by
     * loadMore.
     */
    private int page = 0;

    /**
     * Items backing the adapter. A null entry is the temporary loading row that loadMore adds.
     */
    private List<NewPromaotion> newPromaotionList;
    private NewsAndPromotionAdapter newsAndPromotionAdapter;
    private INewsAndPromotionPresenter iNewsAndPromotionPresenter;

    RecyclerView recyclerViewNews;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set when loadMore starts and cleared in its delayed task, so scroll events in between do not
     * start a second load.
     */
    private boolean isLoading = false;

    /**
     * Number of items received from the server so far, counted before the status filter.
     */
    private int receivedCount = 0;

    View viewLoadMore;
    View loadProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_new_promotion);

        newPromaotionList = new ArrayList<>();
        recyclerViewNews = findViewById(R.id.listNewsAndPromotion);
        swipeRefreshLayout = findViewById(R.id.refreshNewsPro);
        loadProgressBar = findViewById(R.id.loading_progress_bar);
        setTitleHeader(getString(R.string.lb_news_and_promotion));

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.red));
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.red));
        // The presenter gets the application context, with this activity as its view.
        iNewsAndPromotionPresenter = new NewsAndPromotionPresenterImpl(getApplicationContext(), this);
        page = 1;
        iNewsAndPromotionPresenter.setListNewsAndPromotion(page);
        initScrollListener();
        setActionFloatingButton(false, null);
    }

    /**
     * Stops the refresh spinner, then rebuilds the list, keeping only non-null items whose status
     * is 1. receivedCount takes the unfiltered size, so paging follows what the server sent. For
     * example, 30 items with 25 of status 1 show 25 rows but count as 30.
     */
    @Override
    public void setListNewPromotionAdapter(List<NewPromaotion> list) {

        swipeRefreshLayout.setRefreshing(false);
        newPromaotionList.clear();
        receivedCount = list.size();
        for(NewPromaotion newPromaotion: list){
            if(newPromaotion != null && newPromaotion.getStatus() != null && newPromaotion.getStatus() == 1){
                newPromaotionList.add(newPromaotion);
            }
        }
        // A new adapter is built on every first-page load and replaces any previous one.
        newsAndPromotionAdapter = new NewsAndPromotionAdapter(this , newPromaotionList,  this);
        recyclerViewNews.setLayoutManager(new GridLayoutManager(this, 2));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerViewNews.setLayoutManager(gridLayoutManager);
        // Footer positions span both columns, and every other cell takes one column, which gives
        // two items per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return newsAndPromotionAdapter.isPositionFooter(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        newsAndPromotionAdapter.setCallback(this);
        newsAndPromotionAdapter.setWithFooter(true);
        recyclerViewNews.setAdapter(newsAndPromotionAdapter);
    }

    /**
     * Appends every item of the next page as received, adds the page size to receivedCount and
     * redraws the whole list.
     */
    @Override
    public void setListNewPromotionLoadMore(List<NewPromaotion> list) {
        newPromaotionList.addAll(list);
        receivedCount += list.size();
        newsAndPromotionAdapter.notifyDataSetChanged();
    }

    @Override
    public void popupErrLoadServer(Throwable err) {
        showPopupRequestError(err);
    }

    @Override
    public void showLoading() {
        loadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadProgressBar.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh restarts at page 1. The result goes through setListNewPromotionAdapter,
     * which replaces the list and stops the spinner.
     */
    @Override
    public void onRefresh() {
        page = 1;
        iNewsAndPromotionPresenter.setListNewsAndPromotion(page);
    }

    /**
     * Opens DetailNewsActivity with the extra IdNews when the type is exactly NEW. Any other
     * non-empty type opens NewsAndPromotionDetailActivity with the extra id_promotions. Items with
     * a null or empty type do nothing, and a null id still starts the screen, only without the
     * extra.
     */
    @Override
    public void clickOnItemNews(int position) {
        NewPromaotion newPromaotion = newPromaotionList.get(position);
        if (newPromaotion != null && !TextUtils.isEmpty(newPromaotion.getType())) {
            if (TextUtils.equals("NEW", newPromaotion.getType())) {
                Intent intent = new Intent(NewsAndPromotionActivity.this, DetailNewsActivity.class);
                if(newPromaotion.getId() !=null){
                    intent.putExtra("IdNews", newPromaotion.getId());
                }
                startActivity(intent);
            } else {
                Intent intent = new Intent(NewsAndPromotionActivity.this, NewsAndPromotionDetailActivity.class);
                if(newPromaotion.getId() !=null){
                    intent.putExtra("id_promotions", newPromaotion.getId());
                }
                startActivity(intent);
            }
        }
    }

    /**
     * Left empty because paging here is driven by the scroll listener.
     */
    @Override
    public void onClickLoadMore() {
    }

    private void initScrollListener() {
        recyclerViewNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The grid layout manager is a LinearLayoutManager subclass, so this cast holds
                // for the layout set in setListNewPromotionAdapter.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // More pages are assumed only while at least 30 items per page have been received
                // so far. For example, page 2 needs 60 items, and fewer means the last page
                // was reached.
                if(receivedCount >= 30*page){
                    if (!isLoading) {
                        // A load starts only when the last list entry is fully visible.
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == newPromaotionList.size() - 1) {
                            //bottom of list!
                            loadMore();
                            // This is set right after loadMore returns. Because loadMore only
                            // posts delayed work on the main thread, no scroll event can run
                            // between the two.
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds a null entry and notifies the adapter so a loading row appears at the end. After two
     * seconds, on the main thread, it removes that entry if it is still last, fetches the next
     * page when the threshold still holds, and clears isLoading. Because page is incremented
     * before the request, the threshold rises to 30 times the new page. Further scrolling
     * therefore cannot request again until the new items raise receivedCount.
     */
    private void loadMore() {
        newPromaotionList.add(null);
        newsAndPromotionAdapter.notifyItemInserted(newPromaotionList.size() - 1);

        //Load more data for recyclerview
        new Handler().postDelayed(() -> {
            //Remove loading item
            int last = newPromaotionList.size() - 1;
            // The size and null checks keep this step from removing a real item if the list was
            // replaced during the wait, for example by a refresh.
            if (last >= 0 && newPromaotionList.get(last) == null) {
                newPromaotionList.remove(last);
                newsAndPromotionAdapter.notifyItemRemoved(last);
            }
            // Example: after page 1 with 30 items received, 30 >= 30, so page becomes 2 and page 2
            // is requested. With 18 received, nothing is requested and the list is only redrawn.
            if(receivedCount >= 30*page){
                page++;
                iNewsAndPromotionPresenter.setListNewsAndPromotionLoadMore(page);
            }else{
                newsAndPromotionAdapter.notifyDataSetChanged();
            }
            isLoading = false;
        }, 2000);
    }
}
