/*
 * Shows a paged, pull-to-refresh dealer list in a RecyclerView and serves as the
 * IDealerMotoFragment view of TestDriverDealerAMFragmentPresenter. requestData and onRefresh fetch
 * page 1 with a size of 30. When scrolling stops at the end of a list of at least 30 items,
 * loadMore asks for the next page, and isLoading blocks more requests until
 * hideProgressBarActivity clears it. The presenter fills mListDealer in place through
 * setListDealer, setDealer and clearListEvent. When the static mNearYou flag of
 * TestDriverSelectDealerBookingFragment is set and no province or all-dealers choice is active,
 * the list is cut to its first three items. Item clicks and bookings go out as GlobalBus events.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriverSelectDealerBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models.DealerAMAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.presenter.TestDriverDealerAMFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class TabDealerAMFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DealerAMAdapterRecicle.MoveDetailEvent, IDealerMotoFragment, DealerAMAdapterRecicle.Booking, IDealerListener {

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    /**
     * One-based page. onRefresh resets it to 1, and loadMore increments it before each request; a
     * failed load-more gives it back.
     */
    private int mCurrentPage = 1;
    /**
     * Visible only while mNearYou is set, showing a dealer count; hidden otherwise.
     */
    TextView lbTopThree;
    TestDriverDealerAMFragmentPresenter dealerAMFragmentPresenter;
    /**
     * Toggled only by replaceFragment(boolean): shown for true, gone for false.
     */
    private View ViewNothing;
    /**
     * Scroll metrics, written only when scrolling becomes idle and read straight after in the same
     * listener.
     */
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    /**
     * Set just before loadMore and cleared only in hideProgressBarActivity, so no second load-more
     * starts until the presenter calls that method.
     */
    private boolean isLoading;
    /**
     * Passed to the adapter in initData and never reassigned; it is cleared and refilled in place,
     * so the adapter sees a change only after a notify call.
     */
    private ArrayList<Dealers2> mListDealer = new ArrayList<>();
    private  DealerAMAdapterRecicle dealerAMAdapterRecicle;

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.pg_bar_dealer_am);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = view.findViewById(R.id.lbTopThree);
    }

    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }

    @Override
    protected void initData() {
        // requestData skips fetching while this is still null.
        dealerAMFragmentPresenter= new TestDriverDealerAMFragmentPresenter(getBaseContext(),this);
        // This fragment fills three callback parameters, matching the adapter interfaces it
        // implements.
        dealerAMAdapterRecicle = new DealerAMAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer, this, this,this);
        // With no arguments or isTestDrive false, the adapter keeps its default mode.
        if (getArguments() != null) {
            boolean isTestDrive = getArguments().getBoolean("isTestDrive", false);
            if (isTestDrive) {
                dealerAMAdapterRecicle.isTestDrive(true);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(dealerAMAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs on the UI thread once the current layout work is done.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData() {
        if (dealerAMFragmentPresenter!=null){
            // Paging restarts here so the next load-more asks for page 2; false is passed where
            // onRefresh passes true.
            mCurrentPage = 1;
            dealerAMFragmentPresenter.requestListDealer(false, 1, 30);
        }

    }

    private void initScrollListener() {

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // load the next page once scrolling stops at the bottom of the list

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = mLayoutManager.getChildCount();
                    // total number of items in the data set attached to the adapter
                    mTotalItemCount = mLayoutManager.getItemCount();
                    // an index of the first item that is currently visible
                    mPastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // With fewer than 30 items there is no full first page, so no further page is
                    // asked for; a running pull refresh also blocks load-more.
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30) {
                        // At the end when first visible index plus visible count reaches the
                        // total: with 30 items, first visible 24 and 6 visible, 24 + 6 = 30 >= 30,
                        // so page 2 is asked for.
                        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                            // Set before the request so another idle event during it does not
                            // start a second load.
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
        // Hidden again by hideProgressBarActivity.
        mProgressBar.setVisibility(View.VISIBLE);
        // Incremented before the call so the presenter gets the new page: after page 1 this asks
        // for page 2.
        mCurrentPage++;
        dealerAMFragmentPresenter.requestListDealerLoadMore(false, mCurrentPage, 30);
    }

    @Override
    public void loadMoreFailed(int page) {
        // The next scroll asks for the failed page again. A refresh since then has already reset
        // the page.
        if (page == mCurrentPage) {
            // For example, page 3 fails while mCurrentPage is 3, so it drops to 2 and the next
            // load-more asks for 3 again; after a refresh to 1, 3 differs and nothing changes.
            mCurrentPage--;
        }
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        dealerAMFragmentPresenter.requestListDealer(true, 1, 30);

    }

    @Override
    public void moveDetailEvent(Event event) {
        // The whole Event goes in the extra under "id_event"; it compiles only because Event is a
        // type putExtra accepts, such as Serializable or Parcelable.
        Intent intent = new Intent(getContext(), DetailEventVideoActivity.class);
        intent.putExtra("id_event", event);
        startActivity(intent);
    }

    @Override
    public void showProgressBar(Context context) {
        // A dialog shown through DialogUtils, separate from the inline mProgressBar used by
        // load-more.
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable e) {
        super.showPopupRequestError(e);
    }

    @Override
    public void setListDealer(List<Dealers2> list) {
        if(mListDealer!=null) {
            mListDealer.clear();
        }
        // Contents are replaced in place; a null list throws at addAll.
        mListDealer.addAll(list);
        dealerAMAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // Ends both indicators and clears isLoading, which lets load-more run again; INVISIBLE
        // keeps the bar's space in the layout.
        mProgressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void mSwipeRefreshLayout() {
        // Only stops the pull-refresh spinner; isLoading is left unchanged.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearListEvent() {
        if(mListDealer!=null && !mListDealer.isEmpty()){
            // The adapter is not notified here; it sees the empty list only after a later notify
            // call.
            mListDealer.clear();
        }
    }

    @Override
    public void setDealer(Dealers2 dealers2) {
        // Appends without notifying the adapter, so callers must follow with a notify call such as
        // notifyChangeApdapter.
        mListDealer.add(dealers2);
    }

    @Override
    public void setCountDealer(int countDealer) {
        // The adapter gets the count passed in, not the size of mListDealer, and before any trim
        // below.
        dealerAMAdapterRecicle.setmCountDealer(countDealer);
        dealerAMAdapterRecicle.notifyDataSetChanged();
        if(TestDriverSelectDealerBookingFragment.mNearYou){
            if(TestDriverSelectDealerBookingFragment.sIdProvince1 == null && !TestDriverSelectDealerBookingFragment.sAllDealer) {
                // A copy is needed: the argument to getThreeDealer is read after the clear, so
                // passing mListDealer itself would return an empty list.
                List<Dealers2> dealers = new ArrayList<>(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(dealers));
            }
            lbTopThree.setVisibility(View.VISIBLE);
            // With exactly three items left the label shows the list size; otherwise it shows
            // countDealer, with lb_dealer_near above 1 and lb_dealer_near_no_s for 1 or less.
            if(mListDealer.size()==3)
                lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()),getResources().getString(R.string.lb_dealer_near)));
            else {
                if(countDealer>1) {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(countDealer), getResources().getString(R.string.lb_dealer_near)));
                }else{
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(countDealer), getResources().getString(R.string.lb_dealer_near_no_s)));
                }
            }
        }else{
            // Outside near-you mode the label is hidden and the list is not trimmed.
            lbTopThree.setVisibility(View.GONE);
        }

    }


    @Override
    public void notifyChangeApdapter() {
        if(TestDriverSelectDealerBookingFragment.mNearYou) {
            // Same trim rule and copy-before-clear as in setCountDealer, then the adapter is
            // notified.
            if(TestDriverSelectDealerBookingFragment.sIdProvince1 ==null && !TestDriverSelectDealerBookingFragment.sAllDealer){
                List<Dealers2> dealers= new ArrayList<>(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(dealers));
            }
        }
        dealerAMAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {

        // Callers receive the live list, so changes they make alter what the adapter shows.
        return mListDealer;
    }

    @Override
    public void replaceFragment(boolean hasEvent) {
        // Only ViewNothing's visibility changes; no fragment transaction happens here.
        if (hasEvent) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent eventDealerToParent = new Events.EventDealerToParent();
        // The live list is posted with the fixed position 2.
        eventDealerToParent.onSetListMarker(mListDealer, 2);
        GlobalBus.getBus().post(eventDealerToParent);
    }


    /**
     * method Lấy 3 Đại lý gần nhất
     * @param dealers
     * return
     */
    public List<Dealers2> getThreeDealer(List<Dealers2> dealers){
        // Always returns a new list, so callers may clear their source first. With mNearYou set
        // the first three keep their order: 5 dealers give items 0, 1 and 2, while 2 dealers give
        // both; otherwise every item is copied.
        List <Dealers2> mThreeDealer= new ArrayList<>();
        if(TestDriverSelectDealerBookingFragment.mNearYou) {
            mThreeDealer.clear();
                if (dealers.size() >= 3) {
                    mThreeDealer.add(0, dealers.get(0));
                    mThreeDealer.add(1, dealers.get(1));
                    mThreeDealer.add(2, dealers.get(2));
                } else {
                    mThreeDealer.addAll(dealers);
                }
        }else {
            mThreeDealer.addAll(dealers);
        }
        return mThreeDealer;
    }

    @Override
    public void BookingDealer(Dealers2 dealers2) {
        // Booking is only posted on GlobalBus; this fragment does no navigation for it.
        Events.EventBookingDealer event = new Events.EventBookingDealer();
        event.setDealers2(dealers2);
        GlobalBus.getBus().post(event);
    }

    public void replaceFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_fragment, fragment);
        // Adding to the back stack lets Back restore the replaced fragment in R.id.id_fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealers2) {
        // Subscribers get the whole current list together with the clicked dealer.
        Events.EventOneDealerToParent event = new Events.EventOneDealerToParent();
        event.onSetListMarker(mListDealer, dealers2);
        GlobalBus.getBus().post(event);
    }

}
