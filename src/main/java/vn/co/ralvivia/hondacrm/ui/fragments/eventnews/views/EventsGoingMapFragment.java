/*
 * Shows a paged, pull-to-refresh list of events and serves as the view for
 * EventGoingFragmentPresenter. initData creates the presenter and asks it for page one of 30
 * items. The presenter sends results back through the IEventGoingMapFragment callbacks, which edit
 * mListEvent and refresh the adapter. Scrolling to the end of a full list asks for the next page,
 * and isLoading blocks repeat requests until hideProgressBarActivity clears it. Taps open
 * DetailEventVideoActivity, and the returned event's action is copied onto matching entries; likes
 * go straight to ApiService.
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
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.presenter.EventGoingFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class EventsGoingMapFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        EventAdapterRecicle.MoveDetailEvent,
        IEventGoingMapFragment,
        IEventListener{

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    private View mViewNothing;

    /**
     * Passed to the adapter in initData and filled by the presenter callbacks; after a change, the
     * adapter must be notified before the rows update.
     */
    private ArrayList<EventNew> mListEvent = new ArrayList<>();
    private EventAdapterRecicle mEventAdapterRecicle;
    /**
     * Last page requested; reset to 1 by refresh or requestData, and raised by one before each
     * load-more request.
     */
    private int mCurrentPage = 1;
    /**
     * True while a load-more is in flight; the scroll listener sets it and hideProgressBarActivity
     * clears it, so only one next-page request runs at a time.
     */
    private boolean isLoading;
    private ApiService apiService;
    /**
     * Snapshots taken by the scroll listener each time scrolling goes idle.
     */
    private int mTotalItemCount, mVisibleItemCount, mPastVisibleItems;
    /**
     * Read from preferences in initData and sent with every action request, so requestAction
     * depends on initData having run.
     */
    private String mTypeFullAccessToken;

    EventGoingFragmentPresenter eventGoingFragmentPresenter;
    /**
     * Both host callbacks are set only in onAttach, and only when the host is ListEventActivity;
     * otherwise they stay null.
     */
    private ISetListMarker iSetListMarker;
    private IClickItemDealer iClickItemDealer;

    @Override
    public int getLayout() {
        return R.layout.my_event_going_map_event;
    }

    @Override
    protected void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = rootView.findViewById(R.id.refresh_event);
        mProgressBar = rootView.findViewById(R.id.progressBar);
        mViewNothing = rootView.findViewById(R.id.viewNothing);
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        eventGoingFragmentPresenter = new EventGoingFragmentPresenter(getBaseContext(), this);

        // Page one with 30 items; the same 30 is the load-more page size and the scroll listener's
        // minimum item count.
        eventGoingFragmentPresenter.requestListEvent(30, 1);
        // The adapter gets this fragment twice: as the detail-opening callback and, through
        // setEventListener, as the IEventListener for likes and item taps.
        mEventAdapterRecicle = new EventAdapterRecicle(getActivity(), R.layout.item_event, mListEvent, this);
        mEventAdapterRecicle.setEventListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mEventAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs after layout, which keeps the refresh spinner hidden at start.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public void requestData() {
        // Nothing is requested if initData has not yet created the presenter.
        if(eventGoingFragmentPresenter != null){
            mCurrentPage = 1;
            eventGoingFragmentPresenter.requestListEvent(30, 1);
        }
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
                // Only checks once scrolling stops, so a single fling leads to at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        mVisibleItemCount = layoutManager.getChildCount();
                        mTotalItemCount = layoutManager.getItemCount();
                        mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        // Load the next page once scrolling stops at the end of a full page
                        if (mSwipeRefreshLayout != null && !isLoading && !mSwipeRefreshLayout.isRefreshing()
                                && mTotalItemCount >= 30
                                && ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount)) {
                            // Set before loadMore so a later idle event cannot start a second
                            // request. Example: with 30 items, first visible position 24 and 6
                            // rows on screen, 24 + 6 = 30 reaches the total, so page 2 is
                            // requested; with 29 items the 30-item check fails and nothing loads.
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the inline bar and asks the presenter for the page after mCurrentPage;
     * hideProgressBarActivity hides the bar again.
     */
    private void loadMore() {
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage = mCurrentPage + 1;
        eventGoingFragmentPresenter.requestListEventLoadMore(30, mCurrentPage);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ListEventActivity is also cast to ISetListMarker here, so it has to implement that
        // interface.
        if(context instanceof ListEventActivity){
            iClickItemDealer = (ListEventActivity)context;
            iSetListMarker = (ISetListMarker)context;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging from page one, the same as requestData.
        mCurrentPage = 1;
        eventGoingFragmentPresenter.requestListEvent(30, 1);
    }

    @Override
    public void moveDetailEvent(EventNew eventNew) {
        Intent intent = new Intent(getContext(), DetailEventVideoActivity.class);
        intent.putExtra("id_event", eventNew);
        intent.putExtra("key_admission_ticket_event", eventNew.getIsAdmissionTicketEvent());
        // Started without a request code, so no updated action comes back; onClickItem uses code
        // 889 for that.
        startActivity(intent);
    }

    @Override
    public void showProgressBar(Context context) {
        // Dialog-style progress, separate from the inline mProgressBar used for load-more.
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable e) {
        showPopupRequestError(e);
    }

    @Override
    public void setListEvent(List<EventNew> list) {
        // Appends rather than replaces, so a fresh first page needs clearListEvent beforehand or
        // entries repeat.
        mListEvent.addAll(list);
        mEventAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // Ends both the load-more and pull-to-refresh states and clears isLoading so scrolling can
        // trigger the next page.
        mProgressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void mSwipeRefreshLayout() {
        // Stops only the pull-to-refresh spinner; isLoading and the inline bar are left unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearListEvent() {
        // When the list is already empty, the adapter notify and the scroll to the top are
        // skipped.
        if(mListEvent != null && !mListEvent.isEmpty()){
            mListEvent.clear();
            mEventAdapterRecicle.notifyDataSetChanged();
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setEvent(EventNew event) {
        // Adds without notifying the adapter; notifyChangeApdapter has to follow before the row
        // appears.
        mListEvent.add(event);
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
    public void replaceFragment(boolean isZero) {
        // Only toggles the empty-state view, and no fragment transaction happens; GONE also frees
        // the view's layout space.
        if(isZero){
            mViewNothing.setVisibility(View.VISIBLE);
        }else{
            mViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        // Hands the current list and the constant 2 to the host's marker callback.
        iSetListMarker.onSetListMarker(mListEvent, 2);
    }

    @Override
    public void requestSendAction(Integer eventId, Integer likeValue, Integer action_type) {
        requestAction(eventId,likeValue, action_type);
    }

    @Override
    public void onClickItem(EventNew moment) {
        Intent intent = new Intent(getBaseContext(), DetailEventVideoActivity.class);
        intent.putExtra("id_event", moment);
        intent.putExtra("key_admission_ticket_event", moment.getIsAdmissionTicketEvent());
        // Request code 889 links this launch to the handler in onActivityResult.
        startActivityForResult(intent, 889);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 889) {
            if (data != null) {
                EventNew eventNew;
                // API 33 and above use the typed getParcelableExtra, and older versions use the
                // untyped form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    eventNew = data.getParcelableExtra("result", EventNew.class);
                } else {
                    eventNew = data.getParcelableExtra("result");
                }
                // Ids are compared with equals, so every entry with the returned id gets its
                // action, and all other fields stay as they were.
                for (EventNew moment : mListEvent) {
                    if (moment.getId().equals(eventNew.getId())) {
                        moment.setAction(eventNew.getAction());
                    }
                }
                mEventAdapterRecicle.notifyDataSetChanged();
            }
        }
    }

    private void requestAction(Integer id, Integer action_value, Integer action_type) {
        // Builds a new client from the application context for each action.
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        apiService.sendActionEvent(mTypeFullAccessToken, id, action_value, action_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ActionEvent>() {
                    // The response is not used, and the list does not change here.
                    @Override
                    public void onSuccess(ActionEvent actionEvent) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                    }
                });
    }
}
