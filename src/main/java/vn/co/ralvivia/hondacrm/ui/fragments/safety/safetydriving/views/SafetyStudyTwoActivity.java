/*
 * Fragment listing status-1 course items from SafetyTwoPresenterImpl in a two-column grid,
 * refreshed by swipe and paged 30 at a time as the user scrolls. initView builds the presenter and
 * asks for page 1. The presenter's callbacks then replace or extend newSafetyList and control the
 * loading and empty-state views. A scroll listener calls loadMore at the end of a full page; it
 * shows a null placeholder row, waits two seconds, then requests the next page. Item taps open the
 * detail screen with the study flag set to false.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.views;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.SafetyDetailNewActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.safety.SafetyAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.Presenter.ISafetyTwoPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.Presenter.SafetyTwoPresenterImpl;

public class SafetyStudyTwoActivity extends BaseFragment implements ISafetyTwoView, SafetyAdapter.ClickItemNewsAndPromotionHome, SwipeRefreshLayout.OnRefreshListener, SafetyAdapter.Callbacks {

    private ISafetyTwoPresenter iSafetyPresenter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerViewNews;
    View loadProgressBar;
    View viewLoadMore;
    private List<Item> newSafetyList;
    private SafetyAdapter safetyAdapter;
    private View mViewNothing;
    /**
     * Page counter shared by the scroll check and loadMore; the list must hold page * 30 items
     * before another page is fetched.
     */
    private int page = 0;
    /**
     * Set by the scroll listener after calling loadMore and cleared at the end of the delayed
     * runnable, once the request has been sent.
     */
    private boolean isLoading = false;
    private Integer mType;

    @Override
    protected void initView(View view) {
        newSafetyList = new ArrayList<>();
        recyclerViewNews = view.findViewById(R.id.listNewsAndPromotion);
        swipeRefreshLayout = view.findViewById(R.id.refreshNewsPro);
        loadProgressBar = view.findViewById(R.id.loadProgressBar);
        swipeRefreshLayout.setOnRefreshListener(this);
        mViewNothing = view.findViewById(R.id.ViewNothing);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        iSafetyPresenter = new SafetyTwoPresenterImpl(getBaseContext(), this);
        page = 1;
        // Refresh and first load both fetch page 1 with a limit of 30, the same 30 used in the
        // paging checks.
        iSafetyPresenter.setListNewsAndPromotion(30, 1);
        initScrollListener();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_list_safety_two;
    }

    @Override
    protected void listener() {

    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void setListNewPromotionAdapter(List<Item> mNewsAndPromotionList) {
        swipeRefreshLayout.setRefreshing(false);
        // Replacing the data: the list is emptied, refilled with non-null status-1 items, and
        // wrapped in a new adapter below.
        newSafetyList.clear();
        for (Item item : mNewsAndPromotionList
        ) {
            if (item != null) {
                if (item.getStatus() != null && item.getStatus() == 1)
                    newSafetyList.add(item);
            }
        }
        // An empty result shows the empty-state view here; the presenter's following
        // replaceNothing call sets the final state.
        if (newSafetyList.size() == 0) replaceNothing(true);

        safetyAdapter = new SafetyAdapter(getBaseContext(), newSafetyList, this);
        recyclerViewNews.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));

        // Two-column grid; a position the adapter reports as its footer takes the full span count
        // of 2, and other positions take 1.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
        recyclerViewNews.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return safetyAdapter.isPositionFooter(position) ? gridLayoutManager.getSpanCount() : 1;
            }

        });
        safetyAdapter.setCallback(this);
        safetyAdapter.setWithFooter(true);
        recyclerViewNews.setAdapter(safetyAdapter);
        safetyAdapter.notifyDataSetChanged();

    }

    @Override
    public void setListNewPromotionLoadMore(List<Item> mNewsAndPromotionList) {
        // Appended pages are filtered here, since the load-more presenter does not filter; if
        // fewer than 30 survive, size drops below page * 30 and no further page is requested.
        for (Item item : mNewsAndPromotionList) {
            if (item != null && item.getStatus() != null && item.getStatus() == 1)
                newSafetyList.add(item);
        }
        safetyAdapter.notifyDataSetChanged();
    }

    @Override
    public void popupErrLoadServer(Throwable error) {
        showPopupRequestError(error);
    }

    @Override
    public void showLoading() {
        loadProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void replaceNothing(Boolean check) {

        if (check) {
            mViewNothing.setVisibility(View.VISIBLE);
        } else {
            mViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        loadProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        page = 1;
        iSafetyPresenter.setListNewsAndPromotion(30, 1);

    }

    @Override
    public void clickOnItemNews(int pos) {
        // The tapped position is read straight from newSafetyList, so it must match the adapter's
        // item order.
        Item safety = newSafetyList.get(pos);
        Intent intent = new Intent(getBaseContext(), SafetyDetailNewActivity.class);
        intent.putExtra("study",false);
        // The extra study is false here, where the first list fragment sends true, with the tapped
        // item under mSafety.
        intent.putExtra("mSafety", safety);
        startActivity(intent);

    }

    @Override
    public void onClickLoadMore() {

    }

    private void initScrollListener() {
        recyclerViewNews.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView rcv, int newState) {
                super.onScrollStateChanged(rcv, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The installed GridLayoutManager is a LinearLayoutManager subclass, which this
                // cast relies on.
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: page 1 with 30 items gives 30 ≥ 30; when position 29 is fully visible
                // and nothing is loading, loadMore runs.
                if (newSafetyList.size() >= page * 30) {
                    if (!isLoading) {
                        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == newSafetyList.size() - 1) {
                            //bottom of list!
                            loadMore();
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {


        // A null is appended and reported to the adapter as a placeholder row at the end.
        newSafetyList.add(null);
        safetyAdapter.notifyItemInserted(newSafetyList.size() - 1);
        // The Handler runs the block on the UI thread two seconds later; it removes the trailing
        // null only if that null is still last.
        new Handler().postDelayed(() -> {
            int last = newSafetyList.size() - 1;
            if (last >= 0 && newSafetyList.get(last) == null) {
                newSafetyList.remove(last);
                safetyAdapter.notifyItemRemoved(last);
            }
            // With 60 items on page 2, 60 ≥ 60 gives page 3 and a request for it; a shorter list
            // just refreshes the adapter.
            if (newSafetyList.size() >= page * 30) {
                page = page + 1;
                iSafetyPresenter.setListNewsAndPromotionLoadMore(30, page);
            } else {
                safetyAdapter.notifyDataSetChanged();
            }
            isLoading = false;
        }, 2000);
    }

}
