/*
 * Shows a paged list of events fetched from the API, keeping only items whose status is 1.
 * Pull-to-refresh and requestData reload page 1. Scrolling to the end of a full list appends the
 * next page. Both request paths write into the same mListEvent that backs the adapter, and they
 * share isLoading and mCurrentPage so that only one append runs at a time and a failed page can be
 * retried. When the filtered list ends up empty, an EventGoingNothingFragment is put into
 * frame_on_going. The requests use the token and adapter that initData sets, so initData must run
 * before any request.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.events;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.Subscription;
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

public class EventsGoingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, EventAdapterRecicle.MoveDetailEvent {
    @BindView(R.id.listPromotion)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_event)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loadMorePB)
    ProgressBar mProgressBar;

    private ApiService apiService;
    private int mCurrentPage = 1;
    private ArrayList<Event> mListEvent = new ArrayList<>();
    private EventAdapterRecicle mEventAdapterRecicle;
    private boolean isLoading;
    private String mTypeFullAccessToken;
    private int mTotalItemCount;
    private int mVisibleItemCount;
    private int mPastVisibleItems;
    private Subscription mSubscription;
    private Subscription mLoadMoreSubscription;

    /**
     * Registers this fragment for pull-to-refresh and clears the spinner; the reset is posted so
     * it runs on the view's message queue rather than during setup.
     */
    public void customRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // Each request method replaces this client with one built for the "v1.1/" path.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        // The adapter is given mListEvent itself, so later code changes that list in place and
        // then calls notifyDataSetChanged instead of handing over a new list.
        mEventAdapterRecicle = new EventAdapterRecicle(getActivity(), R.layout.item_event, mListEvent, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mEventAdapterRecicle);
    }

    @Override
    protected void listener() {
        customRefresh();
        initScrollListener();
    }

    @Override
    protected void requestData() {
        // Paging restarts at 1 with a page size of 30, the same size the scroll listener uses as
        // its threshold.
        mCurrentPage = 1;
        requestListEvent(30, 1);
    }

    private void requestListEvent(Integer pageSize, Integer page) {
        apiService = ApiClient.getClient(getBaseContext(), "v1.1/").create(ApiService.class);
        mSubscription = apiService.getListEventComing(mTypeFullAccessToken, pageSize, page, 2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SingleSubscriber<MyEventResponse>() {
                    @Override
                    public void onSuccess(MyEventResponse response) {
                        // The list is changed only when the response, data, items and total are
                        // all present; otherwise the old list stays on screen, but the flags below
                        // are still reset.
                        if (response != null && response.getData() != null && response.getData().getItems() != null && response.getData().getTotal() != null) {
                            // Clearing before the add loop makes this a full reload and drops any
                            // pages appended earlier.
                            if (!mListEvent.isEmpty()) {
                                mListEvent.clear();
                            }
                            // Only events with status 1 are listed
                            for (Event event : response.getData().getItems()) {
                                if (event.getStatus() != null && event.getStatus() == 1) {
                                    mListEvent.add(event);
                                }
                            }
                            // Example: a page of 30 items where none has status 1 leaves the list
                            // empty, so the placeholder fragment replaces the content of
                            // frame_on_going.
                            if (mListEvent.size() == 0) {
                                EventGoingNothingFragment mEventGoingNothingFragment = new EventGoingNothingFragment();
                                getFragmentManager().beginTransaction().replace(R.id.frame_on_going,mEventGoingNothingFragment).commit();
                            }
                        }
                        // Runs on every success, including rejected responses, so isLoading and
                        // the refresh spinner never stay set.
                        mEventAdapterRecicle.notifyDataSetChanged();
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Append path: unlike requestListEvent, it does not clear the list, so items from page N
     * follow those of earlier pages.
     */
    private void requestListEventLoadMore(Integer pageSize, Integer page) {
        apiService = ApiClient.getClient(getBaseContext(), "v1.1/").create(ApiService.class);
        mLoadMoreSubscription = apiService.getListEventComing(mTypeFullAccessToken, pageSize, page, 2).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SingleSubscriber<MyEventResponse>() {
                    @Override
                    public void onSuccess(MyEventResponse response) {

                        if (response != null && response.getData() != null && response.getData().getItems() != null && response.getData().getTotal() != null) {
                            for (Event event : response.getData().getItems()) {
                                if (event.getStatus() != null && event.getStatus() == 1) {
                                    mListEvent.add(event);
                                }
                            }
                            mEventAdapterRecicle.notifyDataSetChanged();
                            // The footer bar is hidden only inside the checked branch; a rejected
                            // response leaves it as it is.
                            mProgressBar.setVisibility(View.INVISIBLE);
                            if (mListEvent.size() == 0) {
                                EventGoingNothingFragment mEventGoingNothingFragment = new EventGoingNothingFragment();
                                getFragmentManager().beginTransaction().replace(R.id.frame_on_going,mEventGoingNothingFragment).commit();
                            }
                        }
                        isLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        // Undoes the increment made in loadMore, so the next scroll to the end
                        // asks for the same page again. Example: page 2 fails, mCurrentPage goes
                        // from 2 back to 1, and the next loadMore requests page 2.
                        mCurrentPage--;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        showPopupRequestError(error);
                    }
                });
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only when scrolling stops, so one gesture triggers at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = linearLayoutManager.getChildCount();
                    mTotalItemCount = linearLayoutManager.getItemCount();
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Skips while an append is in flight or a refresh is running, so the two
                    // requests never add to the list at the same time.
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing()) {
                        // With fewer than 30 items in the layout manager, no further page is
                        // requested.
                        if (mTotalItemCount >= 30) {
                            // Example: 8 children on screen, first visible position 22 and 30
                            // items in total gives 8 + 22 = 30 >= 30, so page 2 is loaded.
                            if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                // Set before loadMore, so later idle events are ignored until one
                                // of the load-more callbacks clears it.
                                isLoading = true;
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shows the footer bar and advances the page before the request; requestListEventLoadMore's
     * onError rolls the page back.
     */
    private void loadMore() {
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        requestListEventLoadMore(30, mCurrentPage);
    }

    @Override
    public int getLayout() {
        return R.layout.my_event_going;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Cancels the reload so its callbacks, which use the bound views, do not run after the
        // view is gone.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // The append is cancelled only while isLoading is true, which holds from the scroll
        // trigger until either load-more callback.
        if (isLoading && mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
            isLoading = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Cancels a pending append so that it cannot add a later page onto the list the reload is
        // about to rebuild.
        if (isLoading && mLoadMoreSubscription != null) {
            mLoadMoreSubscription.unsubscribe();
            isLoading = false;
            mProgressBar.setVisibility(View.INVISIBLE);
        }
        mCurrentPage = 1;
        requestListEvent(30, 1);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent intent = new Intent(getBaseContext(), DetailEventVideoActivity.class);
        // The whole Event is passed under the key "id_event", so Event must be Serializable or
        // Parcelable for this putExtra to compile.
        intent.putExtra("id_event", event);
        startActivity(intent);
    }
}
