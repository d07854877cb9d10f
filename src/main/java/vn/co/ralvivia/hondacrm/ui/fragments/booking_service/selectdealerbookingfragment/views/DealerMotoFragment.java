/*
 * Shows a paged, pull-to-refresh list of dealers for the booking flow and is the view that
 * DealerMotoFragmentPresenter drives. Requests go to the presenter from three places: requestData,
 * onRefresh, and loadMore, which runs when an idle scroll reaches the end of a list of at least 30
 * items. The presenter answers through the IDealerMotoFragment callbacks, which clear or add to
 * mListDealer in place and then notify the adapter. When SelectDealerBookingFragment.mNearYou is
 * set, a count label is shown and the list may be cut to its first three dealers. Taps from the
 * adapter either post events on GlobalBus, open a bottom sheet, or hand the chosen dealer to the
 * host activity for the next booking step.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.DealerMCAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.presenter.DealerMotoFragmentPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * Implements several adapter callback types at once, which is why initData passes this to the
 * adapter four times.
 */
public class DealerMotoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        DealerMCAdapterRecicle.MoveDetailEvent, IDealerMotoFragment, DealerMCAdapterRecicle.Booking, IDealerListener, DealerMCAdapterRecicle.IGreenHead {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    TextView lbTopThree;
    /**
     * Empty-state view, shown or hidden by replaceFragment(boolean).
     */
    private View ViewNothing;

    private DealerMCAdapterRecicle dealerMCAdapterRecicle;
    /**
     * Created in initData before the adapter that is given it, and never reassigned after that;
     * every later change clears it or adds to it in place.
     */
    private ArrayList<Dealers2> mListDealer;
    private ApiService apiService;
    /**
     * Page index starts at 1. onRefresh resets it, and loadMore raises it before each request, so
     * the first load-more asks for page 2; a failed load-more gives it back.
     */
    private int mCurrentPage = 1;
    /**
     * True from the start of a load-more until hideProgressBarActivity, so the scroll listener
     * cannot send a second request while one is pending.
     */
    private boolean isLoading;
    private String mTypeFullAccessToken;
    private IClickItemDealer iClickItemDealer;
    private INumberStepCallBack mNumberStepCallBack;
    private ISetListMarker iSetListMarker;
    /**
     * Null means no VIN, so each request then passes 0 and null instead of 1 and the VIN.
     */
    private String mVin = null;
    /**
     * The booking being built, set by the first constructor and replaced by each EventBooking
     * received in getMessage.
     */
    private BookService mBookService;
    /**
     * Scratch values for the scroll listener, read again on each idle state.
     */
    private int mVisibleItemCount, mTotalItemCount, mPastVisibleItems;
    DealerMotoFragmentPresenter dealerMotoFragmentPresenter;

    public DealerMotoFragment(BookService bookService) {
        this.mBookService = bookService;
    }

    /**
     * Android recreates fragments through the no-argument constructor, so after recreation
     * mBookService stays null until an EventBooking arrives.
     */
    public DealerMotoFragment() {
    }


    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }


    /**
     * initData uses mRecyclerView and mSwipeRefreshLayout, so it needs initView to have run first.
     */
    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.pb_load_promotion);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = view.findViewById(R.id.lbTopThree);
    }

    @Override
    protected void initData() {
        // The list must exist before the adapter is built on it a few lines below.
        mListDealer = new ArrayList<>();
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        //presenter
        dealerMotoFragmentPresenter = new DealerMotoFragmentPresenter(getBaseContext(), this);
        dealerMCAdapterRecicle = new DealerMCAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer, this, this, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(dealerMCAdapterRecicle);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted, so it runs from the view's message queue after initData returns and leaves the
        // refresh spinner off when the screen first shows.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(false);

        });
    }


    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData() {
        // Always asks for page 1 with false as the first argument, while onRefresh passes true,
        // and it leaves mCurrentPage untouched.
        if (dealerMotoFragmentPresenter != null) {
            if (mVin == null)
                dealerMotoFragmentPresenter.requestListDealer(false, 30, 1, 0, null);
            else
                dealerMotoFragmentPresenter.requestListDealer(false, 30, 1, 1, mVin);
        }
    }

    public void setVin(String vin) {
        mVin = vin;
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once each time a scroll
                // settles rather than on every scrolled pixel.
                if (newState == 0) {
                    LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = llm.getChildCount();
                    mTotalItemCount = llm.getItemCount();
                    mPastVisibleItems = llm.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            // Example: 30 items loaded, 6 on screen, first visible at position 24,
                            // so 6 + 24 = 30 and a load-more starts. With fewer than 30 items
                            // loaded, a load-more is never started.
                            if ((mTotalItemCount >= 30) && mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
                                // Set before the call so that a second idle event cannot start
                                // another request; only hideProgressBarActivity clears it.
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

    private void loadMore() {
        // Uses the inline bar, not the modal dialog that showProgressBar opens.
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        dealerMotoFragmentPresenter.requestListDealerLoadMore(true, 30, mCurrentPage, mVin == null ? 0 : 1, mVin);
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only these two hosts fill the callbacks; under any other host they stay null, and
        // BookingDealer then falls back to casting getActivity.
        if (context instanceof BookingServiceActivity) {
            BookingServiceActivity bookingServiceActivity = (BookingServiceActivity) context;
            iClickItemDealer = bookingServiceActivity;
            iSetListMarker = bookingServiceActivity;
            mNumberStepCallBack = (BookingServiceActivity) context;
        } else if (context instanceof BookingServiceCase2Activity) {
            BookingServiceCase2Activity bookingServiceCase2Activity = (BookingServiceCase2Activity) context;
            iClickItemDealer = bookingServiceCase2Activity;
            iSetListMarker = bookingServiceCase2Activity;
            mNumberStepCallBack = (BookingServiceCase2Activity) context;
        }
    }

    /**
     * Like requestData, this passes 1 with a VIN and 0 without one.
     */
    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        dealerMotoFragmentPresenter.requestListDealer(true, 30, 1, mVin == null ? 0 : 1, mVin);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent detail = new Intent(getContext(), DetailEventVideoActivity.class);
        detail.putExtra("id_event", event);
        startActivity(detail);
    }


    @Override
    public void showProgressBar(Context mContext) {
        // Modal loading dialog from DialogUtils, kept apart from the inline mProgressBar.
        DialogUtils.showDialogLoadProgress(mContext);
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
    public void setListDealer(List<Dealers2> listDealer) {
        if (mListDealer != null) {
            // The list is refilled in place and not replaced.
            mListDealer.clear();
        }
        mListDealer.addAll(listDealer);
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // Ends both loading indicators and clears isLoading; if this is never called, no later
        // scroll can start a load-more.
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
    public void setDealer(Dealers2 itemSearching) {
        // Adds the dealer without notifying the adapter; setCountDealer or notifyChangeApdapter
        // refreshes the adapter.
        mListDealer.add(itemSearching);
    }

    @Override
    public void setCountDealer(int count) {
        dealerMCAdapterRecicle.setmCountDealer(count);
        dealerMCAdapterRecicle.notifyDataSetChanged();
        // Trims only when mNearYou is set, sIdProvince1 is null and sAllDealer is false, but shows
        // the label whenever mNearYou is set.
        if (SelectDealerBookingFragment.mNearYou) {
            if (SelectDealerBookingFragment.sIdProvince1 == null) {
                if (!SelectDealerBookingFragment.sAllDealer) {
                    // Copied first because getThreeDealer reads from its argument, and mListDealer
                    // is cleared before the result is added back.
                    List<Dealers2> list = new ArrayList<>();
                    list.addAll(mListDealer);
                    mListDealer.clear();
                    this.mListDealer.addAll(getThreeDealer(list));
                }
            }
            lbTopThree.setVisibility(View.VISIBLE);
            // Example: count 12 trimmed to three dealers shows 3 with lb_dealer_near; count 2 with
            // two dealers shows 2 with lb_dealer_near; count 1 or 0 uses lb_dealer_near_no_s. With
            // exactly three dealers the text uses the list size, not count.
            if (mListDealer.size() == 3) {
                String s = String.valueOf(mListDealer.size());
                String s1 = App.getAppContext().getResources().getString(R.string.lb_dealer_near);
                String s2 = StringUtils.appendString(s, s1);
                lbTopThree.setText(s2);
            } else if (count > 1) {
                String s = String.valueOf(count);
                String s1 = App.getAppContext().getResources().getString(R.string.lb_dealer_near);
                String s2 = StringUtils.appendString(s, s1);
                lbTopThree.setText(s2);
            } else {
                String s = String.valueOf(count);
                String s1 = App.getAppContext().getResources().getString(R.string.lb_dealer_near_no_s);
                String s2 = StringUtils.appendString(s, s1);
                lbTopThree.setText(s2);
            }
        } else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Applies the same three-dealer trim as setCountDealer, then refreshes the adapter once.
        if (SelectDealerBookingFragment.mNearYou) {
            if (SelectDealerBookingFragment.sIdProvince1 == null) {
                if (!SelectDealerBookingFragment.sAllDealer) {
                    List<Dealers2> list = new ArrayList<>();
                    list.addAll(mListDealer);
                    mListDealer.clear();
                    this.mListDealer.addAll(getThreeDealer(list));
                }
            }
        }
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {
        // Returns the field itself, so any change a caller makes alters this fragment's list.
        return this.mListDealer;
    }

    @Override
    public void replaceFragment(boolean isShow) {
        if (isShow)
            ViewNothing.setVisibility(View.VISIBLE);
        else
            ViewNothing.setVisibility(View.GONE);
    }

    @Override
    public void setListMarker() {
        // Posts this list with the value 1 on GlobalBus for subscribers of EventDealerToParent.
        Events.EventDealerToParent eventDealerToParent = new Events.EventDealerToParent();
        eventDealerToParent.onSetListMarker(this.mListDealer, 1);
        GlobalBus.getBus().post(eventDealerToParent);
    }

    /**
     * Returns a new list: the first three dealers in their order when mNearYou is set, otherwise
     * all of them. A shorter list, such as one of 2, comes back whole, and the input is left
     * unchanged.
     */
    public List<Dealers2> getThreeDealer(List<Dealers2> listDealer) {
        List<Dealers2> list = new ArrayList<>();
        if (SelectDealerBookingFragment.mNearYou) {
            list.clear();
            if (listDealer.size() >= 3) {
                list.add(0, listDealer.get(0));
                list.add(1, listDealer.get(1));
                list.add(2, listDealer.get(2));
            } else {
                list.addAll(listDealer);
            }
        } else {
            list.addAll(listDealer);
        }
        return list;
    }

    @Override
    public void BookingDealer(Dealers2 mDealer) {
        // keyDealerName is a Boolean, so it is checked for null before unboxing; null or false
        // takes the booking-step path.
        if (EditServiceBookingDetailActivity.keyDealerName != null && EditServiceBookingDetailActivity.keyDealerName) {
            Dealer newDealer = new Dealer();
            if (mDealer.getAddress() != null) {
                newDealer.setAddress(mDealer.getAddress());
            }
            if (mDealer.getDealerName() != null) {
                newDealer.setDealerName(mDealer.getDealerName());
            }
            if (mDealer.getPhone() != null) {
                newDealer.setPhone(mDealer.getPhone());
            }
            if (mDealer.getWorkingEnd() != null) {
                newDealer.setWorkingEnd(mDealer.getWorkingEnd());
            }
            if (mDealer.getWorkingStart() != null) {
                newDealer.setWorkingStart(mDealer.getWorkingStart());
            }
            if (mDealer.getDistance() != null) {
                newDealer.setDistance(mDealer.getDistance());
            }
            if (mDealer.getDealerId() != null) {
                newDealer.setDealerCode(mDealer.getDealerId());
            }
            // Swaps the time-slot screen into id_fragment and adds it to the back stack.
            SelectTimeSlotFragment fragment1 = new SelectTimeSlotFragment();
            replaceFragment(fragment1);
        } else {
            if (mNumberStepCallBack != null) {
                // Cleared before the new dealer is set, so the next step gets no earlier mechanic,
                // time or date.
                mBookService.setMechanics(null);
                mBookService.setTimeSelected(null);
                mBookService.setDateSelected(null);
                mBookService.setDealer(mDealer);
                // Moves to step 2 through the host set in onAttach. The fallback below moves to
                // step 1 through getActivity, and does nothing if the activity does not implement
                // INumberStepCallBack.
                mNumberStepCallBack.setOnNextStep(2, mBookService);
            } else {
                mBookService.setMechanics(null);
                mBookService.setTimeSelected(null);
                mBookService.setDateSelected(null);
                mBookService.setDealer(mDealer);
                if (getActivity() instanceof INumberStepCallBack)
                    ((INumberStepCallBack) getActivity()).setOnNextStep(1, mBookService);
            }
        }

    }

    public void replaceFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is detached;
        // addToBackStack lets Back return to this list.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.id_fragment, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }


    @Override
    public void onClickItem(Dealers2 mDealer) {
        // Posts the whole list together with the tapped dealer, so the subscriber receives both.
        Events.EventOneDealerToParent eventDealerToParent = new Events.EventOneDealerToParent();
        eventDealerToParent.onSetListMarker(this.mListDealer, mDealer);
        GlobalBus.getBus().post(eventDealerToParent);
    }

    /**
     * Otto calls this for each EventBooking posted while this fragment is registered on the bus,
     * and it replaces mBookService.
     */
    @Subscribe
    public void getMessage(Events.EventBooking eventBooking) {
        mBookService = eventBooking.getBookService();
    }

    @Override
    public void clickGreenHead() {
        // Shown through the activity's fragment manager under GreenHeadDialog.TAG, so getActivity
        // must not be null here.
        GreenHeadDialog editOptionsBSD = new GreenHeadDialog();
        editOptionsBSD.show(getActivity().getSupportFragmentManager(), GreenHeadDialog.TAG);
    }
}
