/*
 * Shows upcoming events in a paged, pull-to-refresh RecyclerView and calls ApiService directly,
 * with no presenter. initData builds the client, reads the access token and requests page one of
 * 30. requestListEvent replaces mListEvent with the returned items whose status is 1, and
 * requestListEventLoadMore, started by the scroll listener, appends the next page. If a first-page
 * load leaves the list empty, the contents of R.id.frame_coming are replaced with
 * EventComingNothingFragment. isLoading allows only one load-more at a time.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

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
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponse;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.events.model.EventAdapterRecicle;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EventsComingFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        EventAdapterRecicle.MoveDetailEvent {

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;

    /**
     * Passed to the adapter in initData; both request methods change it in place and then notify
     * the adapter.
     */
    private ArrayList<Event> mListEvent = new ArrayList<>();
    private EventAdapterRecicle mEventAdapterRecicle;
    /**
     * Last page requested; onRefresh resets it to 1, and loadMore raises it before each next-page
     * request.
     */
    private int mCurrentPage = 1;
    /**
     * True from the moment the scroll listener starts a load-more until a response or an error
     * clears it; first-page responses clear it as well.
     */
    private boolean isLoading;
    private ApiService apiService;
    private int mTotalItemCount, mVisibleItemCount, mPastVisibleItems;
    /**
     * Read from preferences in initData and sent with every list request.
     */
    private String mTypeFullAccessToken;

    @Override
    public int getLayout() {
        return R.layout.my_event;
    }

    @Override
    protected void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = rootView.findViewById(R.id.refresh_event);
        mProgressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    /**
     * Left empty; this fragment loads its data in initData and onRefresh.
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());

        // Page one with 30 items; 30 is also the load-more page size and the scroll listener's
        // minimum item count.
        requestListEvent(30, 1);

        mEventAdapterRecicle = new EventAdapterRecicle(getActivity(), R.layout.item_event, mListEvent, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getBaseContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mEventAdapterRecicle);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs after layout, which keeps the spinner hidden on first load.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    private void requestListEvent(Integer limit, Integer page) {
        // Builds a client with the v1.1/ path on each call; the last argument to
        // getListEventComing is always 1.
        apiService = ApiClient.getClient(getBaseContext(), "v1.1/").create(ApiService.class);
        apiService.getListEventComing(mTypeFullAccessToken, limit, page, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyEventResponse>() {
                    @Override
                    public void onSuccess(MyEventResponse myEventResponse) {
                        // The list is changed only when all four parts are non-null; otherwise the
                        // previous rows stay as they were.
                        if (myEventResponse != null && myEventResponse.getData() != null && myEventResponse.getData().getItems() != null && myEventResponse.getData().getTotal() != null) {
                            if (mListEvent != null && !mListEvent.isEmpty()) {
                                mListEvent.clear();
                            }
                            for (Event event : myEventResponse.getData().getItems()) {
                                // Only items with status 1 are kept, so a page can show fewer rows
                                // than it returned; for example, 30 items with 4 at another status
                                // leave 26.
                                if (event != null && event.getStatus() != null && event.getStatus() == 1) {
                                    mListEvent.add(event);
                                }
                            }
                            mEventAdapterRecicle.notifyDataSetChanged();
                        }
                        // This runs even after an incomplete response, so an empty list always
                        // leads to the empty-state screen; the swap is skipped when no fragment
                        // manager is available.
                        if (mListEvent.size() == 0) {
                            EventComingNothingFragment eventComingNothingFragment = new EventComingNothingFragment();
                            if (getFragmentManager() != null) {
                                getFragmentManager().beginTransaction().replace(R.id.frame_coming, eventComingNothingFragment).commit();
                            }
                        }
                        // Reset on success and on error so that pull-to-refresh and load-more can
                        // run again.
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(e);
                    }
                });
    }

    private void requestListEventLoadMore(Integer limit, Integer page) {
        apiService = ApiClient.getClient(getBaseContext(), "v1.1/").create(ApiService.class);
        apiService.getListEventComing(mTypeFullAccessToken, limit, page, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyEventResponse>() {
                    @Override
                    public void onSuccess(MyEventResponse myEventResponse) {
                        if (myEventResponse != null && myEventResponse.getData() != null && myEventResponse.getData().getItems() != null && myEventResponse.getData().getTotal() != null) {
                            // Appends every returned item, without the status filter used for page
                            // one.
                            mListEvent.addAll(myEventResponse.getData().getItems());
                            mEventAdapterRecicle.notifyDataSetChanged();

                            // The inline bar and isLoading are reset only inside this branch; an
                            // incomplete response stops just the refresh spinner below.
                            mProgressBar.setVisibility(View.INVISIBLE);
                            mSwipeRefreshLayout.setRefreshing(false);
                            isLoading = false;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears every loading state before showing the error popup.
                        mSwipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        showPopupRequestError(e);
                    }
                });
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only checks once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        mVisibleItemCount = layoutManager.getChildCount();
                        mTotalItemCount = layoutManager.getItemCount();
                        mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        // Load the next page once scrolling stops at the end of a full page
                        if (!isLoading && !mSwipeRefreshLayout.isRefreshing()
                                && mTotalItemCount >= 30
                                && ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount)) {
                            // Example: with 30 items, first visible position 23 and 7 rows on
                            // screen, 23 + 7 = 30 reaches the total, so loadMore asks for page 2.
                            // isLoading is set first so the next idle event cannot start a second
                            // request.
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {
        // requestListEventLoadMore hides this bar again on a complete response or on an error.
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage = mCurrentPage + 1;
        requestListEventLoadMore(30, mCurrentPage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onRefresh() {
        // Starts paging over; requestListEvent clears the old rows only when a complete response
        // arrives.
        mCurrentPage = 1;
        requestListEvent(30, 1);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent intent = new Intent(getBaseContext(), DetailEventVideoActivity.class);
        // Sends the whole event under id_event and expects no result back.
        intent.putExtra("id_event", event);
        startActivity(intent);
    }
}
