/*
 * Shows a paged, pull-to-refresh list of dealers and serves as the view for
 * DealerAMFragmentPresenter. The presenter is asked for pages of 30 through requestListDealer or
 * requestListDealerLoadMore, and it calls back into setListDealer, setDealer, setCountDealer,
 * notifyChangeApdapter and hideProgressBarActivity to fill and redraw the shared list. A scroll
 * listener asks for the next page at the bottom of the list, and loadMoreFailed rolls the page
 * counter back. In near-you mode, set by static flags on SelectDealerBookingFragment, the list may
 * be cut to three dealers and a count label is shown. Choosing a dealer either opens the time-slot
 * screen or stores the dealer in the shared BookService and moves the host activity to step 2,
 * while item clicks and marker updates go out on GlobalBus.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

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

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.App;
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
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Dealer;
import vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail.EditServiceBookingDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.DealerAMAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.presenter.DealerAMFragmentPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class DealerAMFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DealerAMAdapterRecicle.MoveDetailEvent, IDealerMotoFragment, DealerAMAdapterRecicle.Booking, IDealerListener, DealerAMAdapterRecicle.IGreenHead {

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    private View ViewNothing;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Page last requested. It starts at 1, onRefresh resets it to 1, loadMore raises it by one,
     * and loadMoreFailed lowers it only when the failed page is still the current one.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter is built with this same list instance, so every clear or add here followed by
     * notifyDataSetChanged changes what is drawn; getListDealer hands out this same instance.
     */
    private ArrayList<Dealers2> mListDealer = new ArrayList<>();
    private DealerAMAdapterRecicle dealerAMAdapterRecicle;
    /**
     * Set just before loadMore and cleared only in hideProgressBarActivity, so while a page
     * request is pending the scroll listener cannot start another one.
     */
    private boolean isLoading;
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    /**
     * A null VIN makes requests pass 0 and no VIN as the last two arguments, otherwise 1 and the
     * VIN; setVin must be called before requestData or a refresh for it to apply.
     */
    private String mVin = null;
    TextView lbTopThree;
    /**
     * Booking being built; it comes from the constructor or is replaced by an EventBooking bus
     * message, and BookingDealer writes the chosen dealer into it.
     */
    private BookService mBookService;


    /**
     * These three host callbacks are only assigned in onAttach when the host is one of the two
     * booking activities, and they stay null otherwise.
     */
    private IClickItemDealer iClickItemDealer;
    private ISetListMarker iSetListMarker;
    private INumberStepCallBack mNumberStepCallBack;

    DealerAMFragmentPresenter dealerAMFragmentPresenter;

    public DealerAMFragment() {
    }

    public DealerAMFragment(BookService bookService) {
        mBookService = bookService;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.listpromotionProgressBar);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = view.findViewById(R.id.lbTopThree);
    }

    @Override
    protected void initData() {
        // Uses the views found in initView, so initView has to run before this method.
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        dealerAMFragmentPresenter = new DealerAMFragmentPresenter(getBaseContext(), this);

        // This fragment is passed for each of the adapter's callback interfaces, so item clicks,
        // bookings, event detail and the green-head action all come back to methods below.
        dealerAMAdapterRecicle = new DealerAMAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer, this, this, this, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(dealerAMAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs on the view's message queue after the current pass, making sure no
        // refresh spinner is left showing at start.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(false);
        });

    }

    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData() {
        // The first page of 30 is always requested here with false as the first argument, where
        // onRefresh passes true.
        if (dealerAMFragmentPresenter != null) {
            if (mVin == null) {
                dealerAMFragmentPresenter.requestListDealer(false, 30, 1, 0, null);
            } else {
                dealerAMFragmentPresenter.requestListDealer(false, 30, 1, 1, mVin);
            }
        }
    }

    public void setVin(String vin) {
        mVin = vin;
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The end-of-list check runs only when scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = mLayoutManager.getChildCount();
                    mTotalItemCount = mLayoutManager.getItemCount();
                    mPastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                    // Load the next page once a full page is shown and the end of the list is reached
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30) {
                        // Example: with 30 items, the first visible at position 22 and 8 visible,
                        // 22 + 8 = 30 >= 30, so the next page is requested.
                        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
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
        // The counter is raised before the request, so after the first page the presenter is asked
        // for page 2.
        mCurrentPage++;
        dealerAMFragmentPresenter.requestListDealerLoadMore(false, 30, mCurrentPage, mVin == null ? 0 : 1, mVin);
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
        // Both branches cast the same context to ISetListMarker and INumberStepCallBack, so a host
        // that lacks either interface throws ClassCastException here.
        if (context instanceof BookingServiceActivity) {
            iClickItemDealer = (BookingServiceActivity) context;
            iSetListMarker = (ISetListMarker) context;
            mNumberStepCallBack = (INumberStepCallBack) context;

        } else if (context instanceof BookingServiceCase2Activity) {
            iClickItemDealer = (BookingServiceCase2Activity) context;
            iSetListMarker = (ISetListMarker) context;
            mNumberStepCallBack = (INumberStepCallBack) context;
        }
    }


    @Override
    public void onRefresh() {
        Integer mResponse = 1;
        // Resetting to 1 means the next loadMore asks for page 2 again, and any load-more failure
        // for an older page no longer matches in loadMoreFailed.
        mCurrentPage = mResponse;
        dealerAMFragmentPresenter.requestListDealer(true, 30, mResponse, mVin == null ? 0 : 1, mVin);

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
    public void popupErrLoadServer(Throwable throwable) {
        showPopupRequestError(throwable);
    }

    @Override
    public void setListDealer(List<Dealers2> list) {
        // The list is replaced and not appended to, so this is meant for a first page or a
        // refresh.
        if (this.mListDealer != null) {
            this.mListDealer.clear();
        }
        this.mListDealer.addAll(list);
        dealerAMAdapterRecicle.notifyDataSetChanged();

    }


    @Override
    public void hideProgressBarActivity() {
        // Called at the end of a load; clearing isLoading here is what lets the scroll listener
        // request another page.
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
        // Only empties the list, without telling the adapter; the view changes on the next
        // notifyDataSetChanged.
        if (mListDealer != null && !mListDealer.isEmpty()) {
            mListDealer.clear();
        }

    }

    @Override
    public void setDealer(Dealers2 dealer) {
        // Appends without notifying the adapter; setCountDealer or notifyChangeApdapter redraw the
        // list afterwards.
        mListDealer.add(dealer);

    }

    @Override
    public void setCountDealer(int count) {
        dealerAMAdapterRecicle.setmCountDealer(count);
        dealerAMAdapterRecicle.notifyDataSetChanged();

        // The static flags on SelectDealerBookingFragment are shared by every instance, and the
        // list is cut to three only when near-you is on, no province is chosen and all-dealer mode
        // is off.
        if (SelectDealerBookingFragment.mNearYou) {
            if (SelectDealerBookingFragment.sIdProvince1 == null && !SelectDealerBookingFragment.sAllDealer) {
                // The items are copied first because mListDealer is cleared before getThreeDealer
                // reads them.
                List<Dealers2> list = new ArrayList<>();
                list.addAll(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(list));
            }
            lbTopThree.setVisibility(View.VISIBLE);
            // Example: if count is 12 and the list was cut to 3, the label uses 3; with 2 dealers
            // it uses the plural string, and with a count of 0 or 1 it uses the singular string.
            if (mListDealer.size() == 3) {
                lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()), App.getAppContext().getResources().getString(R.string.lb_dealer_near)));
            } else {
                if (count > 1) {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(count), App.getAppContext().getResources().getString(R.string.lb_dealer_near)));
                } else
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(count), App.getAppContext().getResources().getString(R.string.lb_dealer_near_no_s)));
            }

        } else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Applies the same three-dealer cut as setCountDealer but leaves the label unchanged.
        if (SelectDealerBookingFragment.mNearYou) {
            if (SelectDealerBookingFragment.sIdProvince1 == null && !SelectDealerBookingFragment.sAllDealer) {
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
        // Returns the live list used by the adapter, not a copy.
        return mListDealer;
    }

    @Override
    public void replaceFragment(boolean no) {
        // Shows the empty-state view when true and hides it when false.
        if (no) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent eventDealerToParent = new Events.EventDealerToParent();
        // Sends the whole dealer list with 2 as the second argument; the parent decides how to use
        // it.
        eventDealerToParent.onSetListMarker(mListDealer, 2);
        GlobalBus.getBus().post(eventDealerToParent);

    }

    // In "near you" mode only the first three dealers are kept
    public List<Dealers2> getThreeDealer(List<Dealers2> list) {
        // Always builds a new list. Example: in near-you mode 5 dealers give the first three in
        // order and 2 dealers give both; outside near-you mode all are copied.
        List<Dealers2> mDealers2List = new ArrayList<>();
        if (SelectDealerBookingFragment.mNearYou) {
            mDealers2List.clear();
            if (list.size() >= 3) {
                mDealers2List.add(0, list.get(0));
                mDealers2List.add(1, list.get(1));
                mDealers2List.add(2, list.get(2));
            } else {
                mDealers2List.addAll(list);
            }
        } else {
            mDealers2List.addAll(list);
        }

        return mDealers2List;
    }

    @Override
    public void BookingDealer(Dealers2 dealer) {
        // The Boolean is null-checked before unboxing, so a null flag takes the else branch.
        if (EditServiceBookingDetailActivity.keyDealerName != null && EditServiceBookingDetailActivity.keyDealerName) {
            // Copies only the dealer's non-null fields into a Dealer, mapping the dealer id to the
            // dealer code, before the time-slot screen is opened.
            Dealer dealer1 = new Dealer();
            if (dealer.getAddress() != null) {
                dealer1.setAddress(dealer.getAddress());
            }
            if (dealer.getDealerName() != null) {
                dealer1.setDealerName(dealer.getDealerName());
            }
            if (dealer.getPhone() != null) {
                dealer1.setPhone(dealer.getPhone());
            }
            if (dealer.getWorkingEnd() != null) {
                dealer1.setWorkingEnd(dealer.getWorkingEnd());
            }
            if (dealer.getWorkingStart() != null) {
                dealer1.setWorkingStart(dealer.getWorkingStart());
            }
            if (dealer.getDistance() != null) {
                dealer1.setDistance(dealer.getDistance());
            }
            if (dealer.getDealerId() != null) {
                dealer1.setDealerCode(dealer.getDealerId());
            }
            replaceFragment(new SelectTimeSlotFragment());
        } else {
            if (mNumberStepCallBack != null) {
                // Mechanic, time and date are cleared before the new dealer is stored, so the
                // booking holds only the dealer choice; only when the host gave a step callback
                // does it move to step 2.
                mBookService.setMechanics(null);
                mBookService.setTimeSelected(null);
                mBookService.setDateSelected(null);
                mBookService.setDealer(dealer);
                mNumberStepCallBack.setOnNextStep(2, mBookService);
            } else {
                mBookService.setMechanics(null);
                mBookService.setTimeSelected(null);
                mBookService.setDateSelected(null);
                mBookService.setDealer(dealer);
            }
        }
    }

    public void replaceFragment(Fragment fragment) {
        // Replaces the id_fragment container and adds it to the back stack so Back returns to this
        // list; requireActivity throws IllegalStateException when the fragment is detached.
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.id_fragment, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealers2) {
        // Sends the full list together with the clicked dealer, so the parent gets both the
        // markers and the selected one.
        Events.EventOneDealerToParent eventDealerToParent = new Events.EventOneDealerToParent();
        eventDealerToParent.onSetListMarker(mListDealer, dealers2);
        GlobalBus.getBus().post(eventDealerToParent);
    }

    /**
     * Otto delivers EventBooking here only while this object is registered on the bus, and each
     * message replaces the current booking.
     */
    @Subscribe
    public void getMessage(Events.EventBooking objEvent) {
        mBookService = objEvent.getBookService();
    }

    @Override
    public void clickGreenHead() {
        // Opens the dialog in the activity's fragment manager under its TAG.
        GreenHeadDialog greenHeadDialog = new GreenHeadDialog();
        greenHeadDialog.show(getActivity().getSupportFragmentManager(), GreenHeadDialog.TAG);
    }
}
