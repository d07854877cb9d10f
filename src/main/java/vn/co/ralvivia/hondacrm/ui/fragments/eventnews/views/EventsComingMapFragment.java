/*
 * Shows a paged, pull-to-refresh list of events and opens a detail screen for a chosen one.
 * initData builds the API service and a presenter that gets this fragment as its view, asks for
 * the first page, and binds an adapter to mListEvent; the view methods below change that shared
 * list in place and refresh the adapter. Paging keeps a 1-based page counter: scrolling to the
 * bottom while idle loads the next page, while refresh or requestData resets it to 1. isLoading
 * blocks repeated load-more calls until hideProgressBarActivity clears it. Event actions go to the
 * server through requestAction, and actions changed on the detail screen flow back through
 * onActivityResult.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.event.ActionEvent;
import vn.co.ralvivia.hondacrm.net.model.user.EventNew;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ISetListMarker;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.model.EventAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter.EventComingFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EventsComingMapFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener
        , EventAdapterRecicle.MoveDetailEvent, IEventComingMapFragment, IEventListener {
    EventComingFragmentPresenter eventComingFragmentPresenter;
    /**
     * 1-based number of the last page asked for; refresh and requestData reset it to 1 and
     * loadMore raises it.
     */
    private int mCurrentPage = 1;
    /**
     * Page size sent to the presenter, and also the least item count at which scroll paging
     * starts.
     */
    private static final int ITEM_PER_PAGE = 30;
    RecyclerView mRecyclerView;
    private View ViewNothing;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set when loadMore starts and cleared only in hideProgressBarActivity, so scroll triggers are
     * ignored in between.
     */
    private boolean isLoading;
    ProgressBar mProgressBar;
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    private IClickItemDealer iClickItemDealer;

    private EventAdapterRecicle mEventAdapterRecicle;
    private String mTypeFullAccessToken;
    private ApiService apiService;
    private ISetListMarker iSetListMarker;
    /**
     * Shared by reference with the adapter and with the marker callback, so it is always changed
     * in place.
     */
    private ArrayList<EventNew> mListEvent = new ArrayList<>();

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.loadMoreProgressBar);
        ViewNothing = view.findViewById(R.id.ViewNothing);
    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        // The presenter gets this fragment as its view; the first page is requested here, before
        // the adapter is built.
        eventComingFragmentPresenter = new EventComingFragmentPresenter(getBaseContext(), this);
        eventComingFragmentPresenter.requestListEvent(ITEM_PER_PAGE, 1);
        mEventAdapterRecicle = new EventAdapterRecicle(getActivity(), R.layout.item_event,
                mListEvent, this);
        mEventAdapterRecicle.setEventListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mEventAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted to the view's queue so it runs after layout and the refresh spinner starts
        // hidden.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public int getLayout() {
        return R.layout.my_event_coming_map;
    }

    /**
     * Restarts paging from page 1; skipped when initData has not built the presenter yet.
     */
    @Override
    public void requestData() {
        if (eventComingFragmentPresenter != null) {
            mCurrentPage = 1;
            eventComingFragmentPresenter.requestListEvent(ITEM_PER_PAGE, 1);
        }
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops. With 30 items, 6 visible children and the
                // first one at position 24, 24 + 6 = 30 ≥ 30, so loadMore runs; with 29 items in
                // total nothing loads, since that is below the page size.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        mVisibleItemCount = linearLayoutManager.getChildCount();
                        mTotalItemCount = linearLayoutManager.getItemCount();
                        mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                        if (mSwipeRefreshLayout != null && !isLoading && !mSwipeRefreshLayout.isRefreshing()
                                && mTotalItemCount >= ITEM_PER_PAGE && (mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                            isLoading = true;
                            loadMore();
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

    private void loadMore() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Raised before the request, so after the first page this asks for page 2.
        mCurrentPage++;
        eventComingFragmentPresenter.requestListEventLoadMore(ITEM_PER_PAGE, mCurrentPage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // iSetListMarker is set only for a ListEventActivity host, which must also implement
        // ISetListMarker; setListMarker depends on this.
        if (context instanceof ListEventActivity) {
            iClickItemDealer = (ListEventActivity) context;
            iSetListMarker = (ISetListMarker) context;
        }
    }

    @Override
    public void onRefresh() {
        // Only the page counter is reset here; the list itself is not cleared in this method.
        mCurrentPage = 1;
        eventComingFragmentPresenter.requestListEvent(ITEM_PER_PAGE, 1);
    }


    @Override
    public void moveDetailEvent(EventNew eventNew) {
        Intent intent = new Intent(getContext(), DetailEventVideoActivity.class);
        // Puts the whole event under "id_event", together with its admission-ticket flag.
        intent.putExtra("id_event", eventNew);
        intent.putExtra("key_admission_ticket_event", eventNew.getIsAdmissionTicketEvent());
        startActivity(intent);
    }

    @Override
    public void showProgressBar(Context context) {
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable error) {
        showPopupRequestError(error);
    }

    @Override
    public void setListEvent(List<EventNew> lstEvents) {
        // Appends rather than replaces, so a reload of page 1 keeps the old rows unless the list
        // was cleared first.
        mListEvent.addAll(lstEvents);
        mEventAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // Ends both the load-more bar and the pull-refresh spinner and lets paging run again.
        mProgressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void mSwipeRefreshLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearListEvent() {
        // Does nothing on an empty list, which avoids a needless refresh and scroll.
        if (mListEvent != null && !mListEvent.isEmpty()) {
            mListEvent.clear();
            mEventAdapterRecicle.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setEvent(EventNew eventNew) {
        // Does not refresh the adapter; notifyChangeApdapter must be called after adding to show
        // the new events.
        mListEvent.add(eventNew);
    }

    @Override
    public void notifyChangeApdapter() {
        mEventAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<EventNew> getListEvent() {
        return mListEvent;
    }

    @Override
    public void replaceFragment(boolean status) {
        // true shows the empty-state view and false hides it.
        if(status) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        // Passes the whole live list to the activity, with 1 as the type argument.
        iSetListMarker.onSetListMarker(mListEvent, 1);
    }

    @Override
    public void requestSendAction(Integer idEvent, Integer typeEvent, Integer sendAction) {
        requestAction(idEvent, typeEvent, sendAction);
    }

    @Override
    public void onClickItem(EventNew eventNew) {
        Intent intent = new Intent(getBaseContext(), DetailEventVideoActivity.class);
        intent.putExtra("id_event", eventNew);
        intent.putExtra("key_admission_ticket_event", eventNew.getIsAdmissionTicketEvent());
        // Request code 889 links this launch to the check in onActivityResult.
        startActivityForResult(intent, 889);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen may close without returning a result
        if (requestCode == 889 && data != null) {
            EventNew eventNew;
            // Below API 33 the untyped getParcelableExtra is used; the overload that takes a class
            // exists only from API 33.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                eventNew = data.getParcelableExtra("result");
            } else {
                eventNew = data.getParcelableExtra("result", EventNew.class);
            }
            if (eventNew != null) {
                // Every event whose id equals the returned one takes its action; the order of the
                // list does not change.
                for (EventNew event : mListEvent) {
                    if (event.getId().equals(eventNew.getId())) {
                        event.setAction(eventNew.getAction());
                    }
                }
                mEventAdapterRecicle.notifyDataSetChanged();
            }
        }
    }

    private void requestAction(Integer idEvent, Integer typeEvent, Integer sendAction) {
        // Builds apiService again from the application context before each action request.
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        apiService.sendActionEvent(
                        mTypeFullAccessToken, idEvent, typeEvent, sendAction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ActionEvent>() {
                    @Override
                    public void onSuccess(ActionEvent actionEvent) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }
}
