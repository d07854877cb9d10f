/*
 * Shows a paged, pull-to-refresh list of dealers in a RecyclerView, filled by a presenter that
 * calls back through the view interfaces this class implements. initView binds the views, then
 * initData builds the presenter, the adapter and the one dealer list they share, and listener
 * attaches the scroll handler. requestData and onRefresh fetch page 1, and scrolling to the end
 * fetches the next page of 30. When the static near-you flag of
 * TestDriverSelectDealerBookingFragment is set, with no province and not all dealers, the list is
 * cut to its first three entries. Item taps, bookings and marker updates are posted on GlobalBus.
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
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models.DealerMCAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.presenter.TestDealerMotoFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class TabDealerMotoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DealerMCAdapterRecicle.MoveDetailEvent, IDealerMotoFragment, DealerMCAdapterRecicle.Booking, IDealerListener {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    private View ViewNothing;
    private DealerMCAdapterRecicle dealerMCAdapterRecicle;
    /**
     * Page numbers start at 1. onRefresh resets this to 1 and loadMore increments it before each
     * request; a failed load-more gives it back.
     */
    private int mCurrentPage = 1;
    /**
     * True from the moment a load-more starts until hideProgressBarActivity clears it, so further
     * idle scroll events cannot start a second request for the same page.
     */
    private boolean isLoading;
    private int mTotalItemCount;
    private int mVisibleItemCount;
    private int mPastVisibleItems;
    TextView lbTopThree;
    /**
     * The same list object goes to the adapter and, through getListDealer, to callers; every
     * method here changes it in place and never reassigns it after initData.
     */
    private ArrayList<Dealers2> mListDealer;
    TestDealerMotoFragmentPresenter dealerMotoFragmentPresenter;

    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }


    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.progress_bar);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = view.findViewById(R.id.lbTopThree);
    }

    @Override
    protected void initData() {
        mListDealer = new ArrayList<>();
        dealerMotoFragmentPresenter = new TestDealerMotoFragmentPresenter(getBaseContext(), this);
        dealerMCAdapterRecicle = new DealerMCAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer, this, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(dealerMCAdapterRecicle);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs once the layout is attached, which leaves the refresh spinner off when
        // the screen first shows.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData(){
        // Skipped when initData has not run yet, because the presenter does not exist before then.
        if (dealerMotoFragmentPresenter != null){
            mCurrentPage = 1;
            dealerMotoFragmentPresenter.requestListDealer(false, 1, 30);
        }
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only checks once scrolling stops, so a fling triggers at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = linearLayoutManager.getChildCount();
                    mTotalItemCount = linearLayoutManager.getItemCount();
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // A list shorter than one full page of 30 is taken to be complete. Example: 30
                    // items, first visible position 22 and 8 attached children gives 22 + 8 = 30
                    // >= 30, so page 2 is requested.
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30) {
                        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                            // Set before the request so that a quick second idle event sees the
                            // flag and does nothing.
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
        // Incremented before the request: page 1 becomes 2. loadMoreFailed undoes this if that
        // request fails.
        mCurrentPage++;
        dealerMotoFragmentPresenter.requestListDealerLoadMore(false, mCurrentPage, 30);
    }

    @Override
    public void loadMoreFailed(int page) {
        // The next scroll asks for the failed page again. A refresh since then has already reset
        // the page.
        if (page == mCurrentPage) {
            // Example: the page 2 request fails while the counter is 2, so it drops to 1 and the
            // next scroll asks for 2 again. If a refresh has set it to 1 in the meantime, 2 != 1
            // and it stays 1.
            mCurrentPage--;
        }
    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        dealerMotoFragmentPresenter.requestListDealer(true, 1, 30);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent intent = new Intent(getContext(), DetailEventVideoActivity.class);
        intent.putExtra("id_event", event);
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
    public void popupErrLoadServer(Throwable t) {
        // Error display is left to BaseFragment.
        showPopupRequestError(t);
    }

    @Override
    public void setListDealer(List<Dealers2> dealers2s) {
        if (mListDealer != null){
            mListDealer.clear();
        }
        // Replaces the contents in place. An empty input leaves the list empty, and the adapter is
        // redrawn.
        mListDealer.addAll(dealers2s);
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // INVISIBLE keeps the bar's space in the layout. This single call ends both a refresh and
        // a load-more, which releases isLoading.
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
        // Does not notify the adapter; a later notifyDataSetChanged must follow before
        // RecyclerView draws again.
        if (mListDealer != null && !mListDealer.isEmpty()){
            mListDealer.clear();
        }
    }

    @Override
    public void setDealer(Dealers2 dealer) {
        // Appends without notifying the adapter, like clearListEvent.
        mListDealer.add(dealer);
    }


    @Override
    public void setCountDealer(int countDealer) {
        // The adapter gets the full count before any trimming below.
        dealerMCAdapterRecicle.setmCountDealer(countDealer);
        dealerMCAdapterRecicle.notifyDataSetChanged();
        if (TestDriverSelectDealerBookingFragment.mNearYou){
            if (TestDriverSelectDealerBookingFragment.sIdProvince1 == null &&
                    !TestDriverSelectDealerBookingFragment.sAllDealer){
                // Copied first because getThreeDealer reads from the list that the next line
                // clears.
                List<Dealers2> dealers2s = new ArrayList<>(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(dealers2s));
            }

            lbTopThree.setVisibility(View.VISIBLE);
            // Example: countDealer 12 with the list trimmed to 3 shows "3" and the plural text.
            // With a province chosen and 5 dealers loaded, it shows 12 and the plural text. A
            // count of 1 or 0 uses the singular text.
            if (mListDealer.size() == 3){
                lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()),
                        getResources().getString(R.string.lb_dealer_near)));
            }else if (countDealer > 1){
                lbTopThree.setText(StringUtils.appendString(String.valueOf(countDealer),
                        getResources().getString(R.string.lb_dealer_near)));
            }else {
                lbTopThree.setText(StringUtils.appendString(String.valueOf(countDealer),
                        getResources().getString(R.string.lb_dealer_near_no_s)));
            }
        }else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Applies the same three-dealer trim as setCountDealer before redrawing.
        if (TestDriverSelectDealerBookingFragment.mNearYou){
            if (TestDriverSelectDealerBookingFragment.sIdProvince1 == null &&
                    !TestDriverSelectDealerBookingFragment.sAllDealer){
                List<Dealers2> dealers2s = new ArrayList<>(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(dealers2s));
            }
        }
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {
        // Returns the live list, so changes made by callers show up in the adapter at its next
        // notify.
        return mListDealer;
    }

    @Override
    public void replaceFragment(boolean checkList) {
        if (checkList){
            // True shows the empty-state view over the list; false hides it.
            ViewNothing.setVisibility(View.VISIBLE);
        }else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent eventDealerToParent = new Events.EventDealerToParent();
        // Sends the whole current list, which after a trim holds at most three dealers.
        eventDealerToParent.onSetListMarker(mListDealer,1);
        GlobalBus.getBus().post(eventDealerToParent);
    }

    /**
     * @return the first three dealers when showing dealers near the user, otherwise all of them
     */
    public List<Dealers2> getThreeDealer(List<Dealers2> dealers2s){
        // Always builds a new list, so callers can safely clear the source afterwards. Example:
        // with the flag set, 5 dealers give indices 0–2 and 2 dealers give both.
        List<Dealers2> dealers2List = new ArrayList<>();
        if (TestDriverSelectDealerBookingFragment.mNearYou){
            dealers2List.clear();
            if (dealers2s.size() >= 3){
                dealers2List.add(0,dealers2s.get(0));
                dealers2List.add(1,dealers2s.get(1));
                dealers2List.add(2,dealers2s.get(2));
            }else {
                dealers2List.addAll(dealers2s);
            }
        }else {
            dealers2List.addAll(dealers2s);
        }
        return dealers2List;
    }

    @Override
    public void BookingDealer(Dealers2 dealers2) {
        // Booking is not handled here; the chosen dealer is forwarded on the bus.
        Events.EventBookingDealer bookingDealer = new Events.EventBookingDealer();
        bookingDealer.setDealers2(dealers2);
        GlobalBus.getBus().post(bookingDealer);
    }

    public void replaceFragment(Fragment fragment){
        // requireActivity throws IllegalStateException if the fragment is detached.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_fragment,fragment);
        // On the back stack, so Back restores the fragment that was replaced in R.id.id_fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealers2) {
        Events.EventOneDealerToParent eventOneDealerToParen = new Events.EventOneDealerToParent();
        // Posts the full list together with the tapped dealer, so a receiver can show all markers
        // and pick out this one.
        eventOneDealerToParen.onSetListMarker(mListDealer,dealers2);
        GlobalBus.getBus().post(eventOneDealerToParen);
    }
}
