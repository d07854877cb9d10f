/*
 * Shows a paged, pull-to-refresh list of dealers in a RecyclerView, filled through the
 * IDealerMotoFragment methods that a TabDealerMotoFragmentPresenter, created with this fragment as
 * its view, can call. initData reads the arguments, builds the adapter over mListDealer and asks
 * for page 1 with 30 items per page. Scrolling to the end asks for the next page, and a refresh
 * goes back to page 1. When the static flags on DealerTabFragment select the nearest dealers with
 * no province and not all dealers, the list is cut to its first three and a label shows the count.
 * Row taps are posted on GlobalBus, and booking opens a booking activity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.adapter.DealerMCAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.presenter.TabDealerMotoFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class DealerTabMotoFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        DealerMCAdapterRecicle.MoveDetailEvent,
        IDealerMotoFragment,
        DealerMCAdapterRecicle.Booking,
        IDealerListener {

    private static final String ARG_BOOKING = "booking";
    private static final String ARG_LIST_DEALER_SUBMIT = "list_dealer_submit";

    TabDealerMotoFragmentPresenter dealerMotoFragmentPresenter;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    private boolean isLoading;
    private View ViewNothing;
    /**
     * The last page asked for: loadMore raises it before the request, and onRefresh and
     * loadMoreFailed bring it back down.
     */
    private int mCurrentPage = 1;
    private int mPastVisibleItems, mVisibleItemCount, mTotalItemCount;
    private DealerMCAdapterRecicle dealerMCAdapterRecicle;
    private ArrayList<String> listDealerSubmit;
    /**
     * The list handed to the adapter in initData. Later code only clears and refills it in place
     * and never assigns it again, so each change needs notifyDataSetChanged before the rows show
     * it.
     */
    private ArrayList<Dealers2> mListDealer;
    private String mBooking;
    private int mCountDealer;
    private BookService mBookService;

    TextView lbTopThree;

    public DealerTabMotoFragment() {
    }

    /**
     * The booking value and the submitted dealer list go into the arguments, which initData reads
     * back and passes on to the adapter.
     */
    public DealerTabMotoFragment(String booking, ArrayList<String> mListDealerSubmit) {
        Bundle args = new Bundle();
        args.putString(ARG_BOOKING, booking);
        args.putStringArrayList(ARG_LIST_DEALER_SUBMIT, mListDealerSubmit);
        setArguments(args);
    }


    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }

    @Override
    protected void initView(View v) {
        mRecyclerView = v.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = v.findViewById(R.id.refresh_event);
        mProgressBar = v.findViewById(R.id.progress_bar);
        ViewNothing = v.findViewById(R.id.ViewNothing);
        lbTopThree = v.findViewById(R.id.lbTopThree);
        mBookService = new BookService();
    }

    @Override
    protected void initData() {
        listDealerSubmit = getArguments().getStringArrayList(ARG_LIST_DEALER_SUBMIT);
        mBooking = getArguments().getString(ARG_BOOKING);
        mListDealer = new ArrayList<>();
        dealerMotoFragmentPresenter = new TabDealerMotoFragmentPresenter(getBaseContext(), this);
        // mCountDealer still holds whatever value it has when initData runs, because
        // setCountDealer is what sets it.
        dealerMCAdapterRecicle = new DealerMCAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer, mCountDealer, this, this, this, listDealerSubmit, mBooking);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(dealerMCAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        // The first load always uses page 1 and 30 items, the same page size the scroll listener
        // checks against.
        dealerMotoFragmentPresenter.requestListDealer(false, 30, 1);
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData() {
        if (dealerMotoFragmentPresenter != null) {
            dealerMotoFragmentPresenter.requestListDealer(false, 30, 1);
        }
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs only when scrolling stops, so a fling that passes the end asks
                // for at most one page.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = layoutManager.getChildCount();
                    mTotalItemCount = layoutManager.getItemCount();
                    mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // isLoading stays true from loadMore until hideProgressBarActivity, which
                    // blocks a second request for the same page.
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing()) {
                        // Lists shorter than one page of 30 never load more. Example: with 30
                        // items, first visible position 24 and 6 rows on screen, 24 + 6 = 30
                        // reaches the total, so page 2 is requested.
                        if (mTotalItemCount >= 30) {
                            if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                isLoading = true;
                                loadMore();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The page is raised before the request goes out, so loadMoreFailed can compare the failed
     * page with mCurrentPage.
     */
    private void loadMore() {
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        dealerMotoFragmentPresenter.requestListDealerLoadMore(false, 30, mCurrentPage);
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
    public void onRefresh() {
        // The page number goes back to 1 for a refresh, so the next loadMore asks for page 2.
        mCurrentPage = 1;
        dealerMotoFragmentPresenter.requestListDealer(true, 30, 1);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent intent = new Intent(DealerTabMotoFragment.this.getContext(), DetailEventVideoActivity.class);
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
        showPopupRequestError(t);
    }

    /**
     * Replaces the whole list with the response. Unlike setDealer, it refreshes the adapter
     * itself.
     */
    @Override
    public void setListDealer(List<Dealers2> response) {
        if (mListDealer != null) {
            mListDealer.clear();
        }
        mListDealer.addAll(response);
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    /**
     * Ends both loading states, the bottom bar from loadMore and the swipe spinner, and clears
     * isLoading so the scroll listener may load again.
     */
    @Override
    public void hideProgressBarActivity() {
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
        if (mListDealer != null && !mListDealer.isEmpty()) {
            mListDealer.clear();
        }
    }

    @Override
    public void setDealer(Dealers2 response) {
        mListDealer.add(response);
    }

    @Override
    public void setCountDealer(int countDealer) {
        this.mCountDealer = countDealer;
        // The label shows only in near-you mode and is hidden otherwise. In that mode, with no
        // province and without sAllDealer, the list is first cut to its first three.
        if (DealerTabFragment.mNearYou) {
            lbTopThree.setVisibility(View.VISIBLE);
            if (DealerTabFragment.sIdProvince1 == null) {
                if (!DealerTabFragment.sAllDealer) { // check all nearest
                    List<Dealers2> mListTopDealer = new ArrayList<>();
                    mListTopDealer.addAll(mListDealer);
                    mListDealer.clear();
                    mListDealer.addAll(getThreeDealer(mListTopDealer));
                }
            }
            // A list of exactly 3 shows 3. Otherwise the total from the server is shown with the
            // plural string when it is above 1. Example: 5 nearby dealers cut to 3 show 3, and a
            // total of 1 uses lb_dealer_near_no_s.
            if (mListDealer.size() == 3) {
                lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()), getResources().getString(R.string.lb_dealer_near)));
            } else {
                if (mCountDealer > 1) {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getResources().getString(R.string.lb_dealer_near)));
                } else {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getResources().getString(R.string.lb_dealer_near_no_s)));
                }
            }
        } else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Same cut as setCountDealer. Running both does no harm, because the first three of a list
        // of three or fewer is the same list.
        if (DealerTabFragment.mNearYou) {
            if (DealerTabFragment.sIdProvince1 == null) {
                if (!DealerTabFragment.sAllDealer) { // check all nearest
                    List<Dealers2> mListTopDealer = new ArrayList<>();
                    mListTopDealer.addAll(mListDealer);
                    mListDealer.clear();
                    mListDealer.addAll(getThreeDealer(mListTopDealer));
                }
            }
        }
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {
        return mListDealer;
    }

    @Override
    public void replaceFragment(boolean isEmpty) {
        if (isEmpty) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent event = new Events.EventDealerToParent();
        event.onSetListMarker(mListDealer, 1);
        GlobalBus.getBus().post(event);
    }

    /**
     * Always returns a new list and never changes the argument. Dealers keep their order, and only
     * the first three are kept when mNearYou is set. Example: five dealers give the first three,
     * and two dealers give both.
     */
    public List<Dealers2> getThreeDealer(List<Dealers2> dealers) {
        List<Dealers2> mListTopDealer = new ArrayList<>();
        if (DealerTabFragment.mNearYou) {
            mListTopDealer.clear();
            if (dealers.size() >= 3) {
                mListTopDealer.add(0, dealers.get(0));
                mListTopDealer.add(1, dealers.get(1));
                mListTopDealer.add(2, dealers.get(2));
            } else {
                mListTopDealer.addAll(dealers);
            }
        } else {
            mListTopDealer.addAll(dealers);
        }
        return mListTopDealer;
    }

    @Override
    public void BookingDealer(Dealers2 dealers) {
        // A new BookService for each tap, so nothing from an earlier booking carries over. It is
        // marked as a motorcycle booking and carries the chosen dealer.
        mBookService = new BookService();
        mBookService.setVehicleType(Constants.VEHICLE_MC);
        mBookService.setDealer(dealers);
        startServiceBooking();
    }

    /**
     * Swaps the activity container id_fragment for the given fragment and adds the swap to the
     * back stack, so Back brings this screen back.
     */
    public void replaceFragment(Fragment processingBooking) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.id_fragment, processingBooking);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealers) {
        // Sends the tapped dealer on the bus together with the full list, so a listener can pick
        // it out among all the markers.
        Events.EventOneDealerToParent event = new Events.EventOneDealerToParent();
        event.onSetListMarker(mListDealer, dealers);
        GlobalBus.getBus().post(event);
    }


    private void startServiceBooking() {
        Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
        // The booking object travels to BookingServiceCase2Activity as the "bookService" extra.
        intent.putExtra("bookService", mBookService);
        startActivity(intent);
    }
}
