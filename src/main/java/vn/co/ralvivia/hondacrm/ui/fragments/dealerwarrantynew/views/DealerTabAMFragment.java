/*
 * Shows a paged list of dealers in a RecyclerView and lets the user pick or book one. The
 * presenter loads pages of 30 and calls back into this view to fill, trim, count and redraw the
 * shared mListDealer. A swipe-refresh reloads page 1, and scrolling to the end of a full page asks
 * for the next page. initView must bind the views before initData uses mRecyclerView. Taps and
 * marker lists go to the parent through GlobalBus events, while bookings go to the presenter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISetListMarker;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter.DealerAMAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.presenter.TabDealerAMFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * The adapter receives this fragment three times in its constructor, once for each adapter-facing
 * callback role it implements.
 */
public class DealerTabAMFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DealerAMAdapterRecicle.MoveDetailEvent, IDealerMotoFragment, DealerAMAdapterRecicle.Booking, IDealerListener {
    ProgressBar mProgressBar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    TabDealerAMFragmentPresenter dealerAMFragmentPresenter;
    private DealerAMAdapterRecicle dealerAMAdapterRecicle;
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Scroll snapshot fields, written only when scrolling goes idle and read right away for the
     * end-of-list check.
     */
    private int mPastVisibleItems, mVisibleItemCount, mTotalItemCount;
    /**
     * Changed only in place with clear and addAll. The same reference is handed to the adapter,
     * returned by getListDealer and posted in bus events.
     */
    private ArrayList<Dealers2> mListDealer = new ArrayList<>();
    /**
     * Set when a next-page request starts and cleared in hideProgressBarActivity, so repeated idle
     * scroll events cannot send duplicate page requests.
     */
    private boolean isLoading;
    /**
     * Passed to the adapter constructor by value, so later values set in setCountDealer do not
     * reach the adapter through this argument.
     */
    private int mCountDealer;
    private IClickItemDealer iClickItemDealer;
    private ISetListMarker iSetListMarker;
    /**
     * One-based page number: loadMore raises it, onRefresh resets it to 1, and loadMoreFailed
     * lowers it again.
     */
    private int mCurrentPage = 1;
    private String mTypeFullAccessToken;
    TextView lbTopThree;
    private View ViewNothing;
    private String mBooking;
    private BookService mBookService;
    private ApiService apiService;
    private ArrayList<String> listDealerSubmit;

    /**
     * Both values are kept for the adapter and for the booking request in BookingDealer. The empty
     * constructor leaves them null.
     */
    public DealerTabAMFragment(String mBooking, ArrayList<String> listDealerSubmit){
        this.mBooking = mBooking;
        this.listDealerSubmit = listDealerSubmit;
    }

    public DealerTabAMFragment() {}

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.pgLoading);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = view.findViewById(R.id.lbTopThree);
        mBookService = new BookService();
    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        dealerAMFragmentPresenter = new TabDealerAMFragmentPresenter(getBaseContext(), this);
        // The adapter is built over mListDealer, so later edits to the list appear once
        // notifyDataSetChanged is called.
        dealerAMAdapterRecicle = new DealerAMAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer,listDealerSubmit,mCountDealer,this, this, this,mBooking);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(dealerAMAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posting the call defers it until the layout has been attached, so the spinner starts
        // hidden.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    protected void listener() {
        initScrollListener();
        // Requests page 1 with 30 items. onRefresh sends the same request with true as its first
        // argument.
        dealerAMFragmentPresenter.requestListDealer(false,30,1);
    }

    @Override
    public void requestData() {
        // Guards against calls that arrive before initData has created the presenter.
        if(dealerAMFragmentPresenter != null){
            dealerAMFragmentPresenter.requestListDealer(false,30,1);
        }
    }

    // Loads the next page once scrolling stops at the end of a full page
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only on idle, so one fling triggers at most one check instead of one per
                // scrolled frame.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = linearLayoutManager.getChildCount();
                    mTotalItemCount = linearLayoutManager.getItemCount();
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: 30 items, first visible position 24 and 6 visible children give 24
                    // + 6 >= 30, so page 2 is loaded. A total under 30 means the first page was
                    // not full, so no further page is requested. The refresh check keeps paging
                    // from mixing with a page-1 reload.
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30 && (mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void loadMore() {
        // This in-fragment bar stays visible until the presenter calls hideProgressBarActivity.
        mProgressBar.setVisibility(View.VISIBLE);
        // The page is raised before the request so that loadMoreFailed can step it back. For
        // example, a failed page 2 returns the counter to 1.
        mCurrentPage += 1;
        dealerAMFragmentPresenter.requestListDealerLoadMore(false ,30 ,mCurrentPage);
    }

    @Override
    public void loadMoreFailed(int page) {
        // The next scroll asks for the failed page again. A refresh since then has already reset
        // the page.
        if (page == mCurrentPage) {
            mCurrentPage--;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both booking activities are cast to the same three interfaces, and any other host leaves
        // the callbacks null. A host that does not implement an interface throws
        // ClassCastException here.
        if (context instanceof BookingServiceActivity) {
            mNumberStepCallBack = (INumberStepCallBack) context;
            iClickItemDealer = (IClickItemDealer) context;
            iSetListMarker = (ISetListMarker) context;
        } else if (context instanceof BookingServiceCase2Activity) {
            mNumberStepCallBack = (INumberStepCallBack) context;
            iClickItemDealer = (IClickItemDealer) context;
            iSetListMarker = (ISetListMarker) context;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 means the next scroll asks for page 2, and a late failure for an older
        // page no longer matches mCurrentPage.
        mCurrentPage = 1;
        dealerAMFragmentPresenter.requestListDealer(true,30,1);
    }

    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent intent = new Intent(getContext(), DetailEventVideoActivity.class);
        // The whole Event object is sent as the extra under the key "id_event".
        intent.putExtra("id_event", event);
        startActivity(intent);
    }

    @Override
    public void showProgressBar(Context context) {
        // A dialog-based loader, separate from the in-fragment mProgressBar used for paging.
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable throwable) {
        showPopupRequestError(throwable);
    }

    @Override
    public void setListDealer(List<Dealers2> dealers2) {
        // Replaces the whole list with the new result. Passing a null list throws from addAll
        // after the old items are already cleared.
        if (mListDealer != null) mListDealer.clear();
        mListDealer.addAll(dealers2);
        dealerAMAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // INVISIBLE keeps the bar's layout space. Clearing isLoading here re-enables paging after
        // each response.
        mProgressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void mSwipeRefreshLayout() {
        // Stops only the refresh spinner and leaves isLoading and the progress bar unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearListEvent() {
        // Clears without notifying the adapter, so the screen updates only on a later
        // notifyChangeApdapter or setListDealer.
        if (mListDealer != null && !mListDealer.isEmpty()) mListDealer.clear();
    }

    @Override
    public void setDealer(Dealers2 dealers2) {
        // Appends without notifying, so callers adding dealers one by one must finish with
        // notifyChangeApdapter.
        mListDealer.add(dealers2);
    }

    @Override
    public void setCountDealer(int countDealer) {
        mCountDealer = countDealer;
        // In near-you mode with no province selected and not all dealers requested, the list is
        // cut to its first three entries before the label is set.
        if (DealerTabFragment.mNearYou) {
            if (DealerTabFragment.sIdProvince1 == null && !DealerTabFragment.sAllDealer) {
                List<Dealers2> list = new ArrayList<>();
                list.addAll(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(list));
            }
            lbTopThree.setVisibility(View.VISIBLE);
            // Example: a count of 12 trimmed to 3 items shows "3". With 2 items and a count of 2,
            // the count uses the plural string, and a count of 1 or less uses the singular one.
            if (mListDealer.size() == 3) {
                lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()), getResources().getString(R.string.lb_dealer_near)));
            } else {
                if (mCountDealer > 1)
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getResources().getString(R.string.lb_dealer_near)));
                else
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getResources().getString(R.string.lb_dealer_near_no_s)));
            }
        } else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Applies the same trim as setCountDealer. Trimming a list that already has three items
        // leaves it unchanged, so calling both methods is harmless.
        if (DealerTabFragment.mNearYou) {
            if (DealerTabFragment.sIdProvince1 == null && !DealerTabFragment.sAllDealer) {
                List<Dealers2> list = new ArrayList<>();
                list.addAll(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(list));
            }
        }
        dealerAMAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {
        // Returns the live list, not a copy, so caller edits change what the adapter shows.
        return mListDealer;
    }

    @Override
    public void replaceFragment(boolean isNothing) {
        // Toggles the empty-state view only. The RecyclerView's visibility is left unchanged.
        if (isNothing) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent eventDealerToParent = new Events.EventDealerToParent();
        // Posts the current list to the parent so it can draw map markers.
        eventDealerToParent.onSetListMarker(mListDealer, 2);
        GlobalBus.getBus().post(eventDealerToParent);
    }

    // In "near you" mode only the first three dealers are kept
    public List<Dealers2> getThreeDealer(List<Dealers2> dealers) {
        // Builds a new list and never modifies the argument. Fewer than three dealers, or near-you
        // mode being off, copies the input whole.
        List<Dealers2> newdealers = new ArrayList<>();
        if (DealerTabFragment.mNearYou) {
            newdealers.clear();
            if (dealers.size() >= 3) {
                newdealers.add(0, dealers.get(0));
                newdealers.add(1, dealers.get(1));
                newdealers.add(2, dealers.get(2));
            } else {
                newdealers.addAll(dealers);
            }
        } else {
            newdealers.addAll(dealers);
        }

        return newdealers;
    }

    @Override
    public void BookingDealer(Dealers2 dealers2) {
        // Books only when both name and id are present. Integer.parseInt throws if the dealer type
        // is null or not numeric.
        if(dealers2.getDealerName() != null && dealers2.getDealerId() != null){
            dealerAMFragmentPresenter.requestTest(mBooking,dealers2.getDealerId(),dealers2.getDealerName(),listDealerSubmit,Integer.parseInt(dealers2.getDealerType()));
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Swaps the activity's id_fragment container and adds the change to the back stack, so
        // Back returns to this list.
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.id_fragment, fragment);
        fragmentTransaction.addToBackStack((String) null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealer) {
        Events.EventOneDealerToParent eventOneDealerToParent = new Events.EventOneDealerToParent();
        // Sends the tapped dealer together with the full list, letting the parent draw all markers
        // and single out the selected one.
        eventOneDealerToParent.onSetListMarker(mListDealer,dealer);
        GlobalBus.getBus().post(eventOneDealerToParent);
    }
}
