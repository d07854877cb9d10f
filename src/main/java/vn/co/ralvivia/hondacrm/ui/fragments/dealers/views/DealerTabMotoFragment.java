/*
 * Shows motorcycle dealers in a swipe-refreshable RecyclerView and handles taps on its rows.
 * TabDealerMotoFragmentPresenter fetches dealers and feeds them back through this fragment's
 * callbacks, which edit mListDealer, the very list object the adapter draws. The first load asks
 * for one page of up to 10000 and turns paging off. A swipe refresh restarts at page 1 with pages
 * of 30, and scrolling to the end then loads further pages. In DealerTabFragment's near-you mode,
 * without a province or the all-dealers option, the list is cut to its first three.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.NavigateDealerToReview;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.DealerMCAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter.IDataRequestListDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter.TabDealerMotoFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class DealerTabMotoFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, DealerMCAdapterRecicle.MoveDetailEvent, IDealerMotoFragment,
        DealerMCAdapterRecicle.Booking, IDealerListener, DealerMCAdapterRecicle.IDealerDetail, IDataRequestListDealerListener {

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;

    /**
     * Used only for the lucky-draw dealer selection. Follow requests go through apiService
     * instead.
     */
    private ApiService luckyDrawService;
    /**
     * Must be set through setNavigateDealerToReview before a lucky-draw selection succeeds, since
     * both selection success handlers call it.
     */
    private NavigateDealerToReview navigateDealerToReview;

    /**
     * The adapter holds this same list, so every change is made in place with clear, add or addAll
     * and never by assigning a new list.
     */
    private ArrayList<Dealers2> mListDealer;
    private DealerMCAdapterRecicle dealerMCAdapterRecicle;

    // load more
    private boolean isLoading;
    /**
     * True while paging is off. requestData's single large load sets it and onRefresh clears it.
     */
    private boolean mLoadedAll;
    /**
     * This field and the two below hold the layout manager's counts taken each time scrolling
     * stops. They are used to tell whether the last row is on screen.
     */
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;

    private View ViewNothing;
    /**
     * The page last requested. loadMore raises it before asking and loadMoreFailed steps it back.
     */
    private int mCurrentPage = 1;
    /**
     * Set by setCountDealer. It is still 0 when initData hands it to the adapter, unless something
     * set it earlier.
     */
    private int mCountDealer;
    private String mTypeFullAccessToken;

    TextView lbTopThree;
    /**
     * The booking passed on to the detail and booking screens, as opposed to mBookServiceDetail,
     * which holds what arrived in the activity intent under "bookService".
     */
    private BookService mBookService;
    private BookService mBookServiceDetail;
    TabDealerMotoFragmentPresenter dealerMotoFragmentPresenter;
    /**
     * Stays null with the no-argument constructor, and in that case onRequestSuccess forwards
     * nothing.
     */
    IDataRequestListDealerListener iDataRequestListDealerListener = null;

    public DealerTabMotoFragment(IDataRequestListDealerListener iDataRequestListDealerListener) {
        this.iDataRequestListDealerListener = iDataRequestListDealerListener;
    }

    public void setNavigateDealerToReview(NavigateDealerToReview navigateDealerToReview) {
        this.navigateDealerToReview = navigateDealerToReview;
    }

    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }

    public DealerTabMotoFragment() {
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_event);
        mProgressBar = (ProgressBar) view.findViewById(R.id.prb_loadMore);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = (TextView) view.findViewById(R.id.lbTopThree);
        mBookService = new BookService();
        setActionFloatingButton(false, null);
    }

    @Override
    protected void initData() {
        luckyDrawService = ApiClient.create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        mListDealer = new ArrayList<>();
        // This fragment fills both of the presenter's callback arguments, so the presenter's
        // results come back to methods of this class.
        dealerMotoFragmentPresenter = new TabDealerMotoFragmentPresenter(getBaseContext(), this, this);
        // The adapter gets mListDealer itself but only the current value of mCountDealer. This
        // fragment also serves as all four of the adapter's row callbacks.
        dealerMCAdapterRecicle = new DealerMCAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListDealer, mCountDealer, this, this, this, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(dealerMCAdapterRecicle);
        /*
         * Sets up a SwipeRefreshLayout.OnRefreshListener that is invoked when the user
         * performs a swipe-to-refresh gesture.
         */
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Posted to the view's queue, so it runs once the layout is set up and no refresh spinner
        // shows before an actual refresh.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));

        mBookServiceDetail = new BookService();
        Activity data = getActivity();
        // mBookServiceDetail starts as an empty BookService, so without extras the copy below
        // works on empty fields. With extras but no "bookService" entry it becomes null and the
        // copy is skipped.
        if (data != null && data.getIntent() != null && data.getIntent().getExtras() != null) {
            // Android 13 (TIRAMISU) and later use the typed getParcelable, and older releases use
            // the untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBookServiceDetail = data.getIntent().getExtras().getParcelable("bookService", BookService.class);
            } else {
                mBookServiceDetail = data.getIntent().getExtras().getParcelable("bookService");
            }
        }

        // The vehicle type is copied here, but BookingDealer later replaces it with VEHICLE_MC.
        if (mBookServiceDetail != null) {
            mBookService.setVin(mBookServiceDetail.getVin());
            mBookService.setPlateNumber(mBookServiceDetail.getPlateNumber());
            mBookService.setVehicleType(mBookServiceDetail.getVehicleType());
            mBookService.setRecallCampaignId(mBookServiceDetail.getRecallCampaignId());
        }
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData() {
        // Nothing is requested before initData has built the presenter.
        if (dealerMotoFragmentPresenter != null) {
            // This single page of up to 10000 dealers is treated as the whole list, so scrolling
            // loads nothing more until a swipe refresh.
            mLoadedAll = true;
            dealerMotoFragmentPresenter.requestListDealer(false, 10000, 1);
        }
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = layoutManager.getChildCount();
                    mTotalItemCount = layoutManager.getItemCount();
                    mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // Lists with fewer than 30 items never load more, nor does a list the first
                    // load fetched whole. isLoading blocks repeated requests until
                    // hideProgressBarActivity clears it.
                    if (!isLoading && !mLoadedAll && !mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30) {
                        // Loads once the last row is visible. For example, 30 rows with the first
                        // visible at 25 and 5 on screen gives 25 + 5 = 30, which is at least 30.
                        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                            // Set before the request, so another idle event that arrives before
                            // the reply cannot start a second load.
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
        // Shown here and hidden again by hideProgressBarActivity, which also clears isLoading.
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        dealerMotoFragmentPresenter.requestListDealerLoadMore(false, 30, mCurrentPage);
    }

    @Override
    public void loadMoreFailed(int page) {
        // The next scroll asks for the failed page again. A refresh since then has already reset
        // the page.
        if (page == mCurrentPage) {
            // For example, if page 3 fails while mCurrentPage is 3, it drops to 2, and the next
            // loadMore raises it and asks for 3 again.
            mCurrentPage--;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 with 30 per page and turns paging back on, so a later scroll to the
        // end can fetch page 2.
        mCurrentPage = 1;
        mLoadedAll = false;
        dealerMotoFragmentPresenter.requestListDealer(true, 30, mCurrentPage);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent intent = new Intent(getContext(), DetailEventVideoActivity.class);
        // The whole Event object travels under the "id_event" key.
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
    public void popupErrLoadServer(Throwable error) {
        showPopupRequestError(error);
    }

    @Override
    public void hideProgressBarActivity() {
        // Ends both the load-more and the pull-to-refresh indicators. Clearing isLoading lets the
        // scroll listener load again.
        mProgressBar.setVisibility(View.INVISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void mSwipeRefreshLayout() {
        // Only stops the refresh spinner. isLoading is left as it is.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearListEvent() {
        // Clears in place, so the adapter keeps pointing at the same list.
        if (mListDealer != null && !mListDealer.isEmpty())
            mListDealer.clear();
    }

    @Override
    public void setDealer(Dealers2 dealer) {
        mListDealer.add(dealer);
    }

    @Override
    public void setCountDealer(int countDealer) {
        // Stored even when the label is hidden.
        mCountDealer = countDealer;
        if (DealerTabFragment.mNearYou) {
            lbTopThree.setVisibility(View.VISIBLE);
            // Trimming to three happens only when no province is chosen and the all-dealers option
            // is off.
            if (DealerTabFragment.sIdProvince1 == null && !DealerTabFragment.sAllDealer) {
                List<Dealers2> lstItemDealer = new ArrayList<>();
                lstItemDealer.addAll(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(lstItemDealer));
            }
            FragmentActivity frag = getActivity();
            // Resources are read only while the fragment is attached to an activity.
            if (isAdded() && frag != null) {
                // With exactly three rows, the label shows 3. Otherwise it shows mCountDealer,
                // using the plural string above 1 and the singular string for 1 or 0. For example,
                // a count of 7 trimmed to 3 rows shows 3, and a count of 2 shows 2 with the plural
                // string.
                if (mListDealer.size() == 3) {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()), getResources().getString(R.string.lb_dealer_near)));
                } else {
                    if (mCountDealer > 1) {
                        lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getResources().getString(R.string.lb_dealer_near)));
                    } else {
                        lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getResources().getString(R.string.lb_dealer_near_no_s)));
                    }
                }
            }
        } else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Same trim as in setCountDealer. Trimming an already trimmed list leaves it unchanged, so
        // both may run on the same data.
        if (DealerTabFragment.mNearYou && DealerTabFragment.sIdProvince1 == null && !DealerTabFragment.sAllDealer) {
            List<Dealers2> lstItemDealer = new ArrayList<>();
            lstItemDealer.addAll(mListDealer);
            mListDealer.clear();
            mListDealer.addAll(getThreeDealer(lstItemDealer));
        }
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {
        return mListDealer;
    }

    @Override
    public void setListDealer(List<Dealers2> mListDealer) {
        if (this.mListDealer != null)
            this.mListDealer.clear();
        // Fills the existing list rather than swapping the reference, so the adapter sees the new
        // rows.
        this.mListDealer.addAll(mListDealer);
        dealerMCAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void replaceFragment(boolean isNearFalse) {
        if (isNearFalse) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent eventDealer = new Events.EventDealerToParent();
        // Posts the whole list, tagged with VEHICLE_MC, on GlobalBus for subscribers of
        // EventDealerToParent.
        eventDealer.onSetListMarker(mListDealer, Constants.VEHICLE_MC);
        GlobalBus.getBus().post(eventDealer);
    }

    /**
     * Returns a new list and leaves the input unchanged. In near-you mode it keeps the first three
     * in order, so 5 dealers give the first 3 and 2 dealers give both. Otherwise it returns a copy
     * of all of them.
     */
    public List<Dealers2> getThreeDealer(List<Dealers2> lstItemDealer) {
        List<Dealers2> threeDealers = new ArrayList<>();
        if (DealerTabFragment.mNearYou) {
            threeDealers.clear();
            if (lstItemDealer.size() >= 3) {
                threeDealers.add(0, lstItemDealer.get(0));
                threeDealers.add(1, lstItemDealer.get(1));
                threeDealers.add(2, lstItemDealer.get(2));
            } else {
                threeDealers.addAll(lstItemDealer);
            }
        } else {
            threeDealers.addAll(lstItemDealer);
        }
        return threeDealers;
    }


    @Override
    public void BookingDealer(Dealers2 dealers2) {
        // mBookService is replaced here. The vin, plate number and recall campaign from the
        // intent are carried into this booking.
        mBookService = new BookService();
        if (mBookServiceDetail != null) {
            mBookService.setVin(mBookServiceDetail.getVin());
            mBookService.setPlateNumber(mBookServiceDetail.getPlateNumber());
            mBookService.setRecallCampaignId(mBookServiceDetail.getRecallCampaignId());
        }
        // The vehicle type is always motorcycle here, whatever the intent carried.
        mBookService.setVehicleType(Constants.VEHICLE_MC);
        // The dealer is set after the intent fields, and then startServiceBooking sends this
        // object on under "bookService".
        mBookService.setDealer(dealers2);
        startServiceBooking();
    }

    public void replaceFragment(Fragment fragment) {
        // requireActivity throws IllegalStateException when detached. Adding to the back stack
        // lets Back restore the previous fragment.
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_fragment, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealers) {
        // In the lucky-draw flow the tapped dealer is selected for DealerTabFragment.voucherId,
        // and the review screen opens only when the code equals REQUEST_OK. Otherwise the full
        // list and the tapped dealer are posted together on GlobalBus.
        if (DealerTabFragment.fromLuckyDrawScreen) {
            luckyDrawService.selectDealer(mTypeFullAccessToken, DealerTabFragment.voucherId, dealers.getDealerId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ResponseNoData>() {
                        @Override
                        public void onSuccess(ResponseNoData value) {
                            hideProgressBar();
                            if (value.getCode() == Constants.REQUEST_OK) {
                                navigateDealerToReview.navigateToReview();
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            LogUtils.e(error.getMessage());
                            hideProgressBar();
                            showPopupRequestError(error);
                        }
                    });
        } else {
            Events.EventOneDealerToParent eventOneDealer = new Events.EventOneDealerToParent();
            eventOneDealer.onSetListMarker(mListDealer, dealers);
            GlobalBus.getBus().post(eventOneDealer);
        }
    }

    private void startServiceBooking() {
        Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
        intent.putExtra("bookService", mBookService);
        startActivity(intent);
    }

    @Override
    public void onClickDetail(Dealers2 dealers2) {
        // A null dealer is ignored.
        if (dealers2 != null) {
            // The lucky-draw branch repeats onClickItem's selection request, with the same success
            // and error handling.
            if (DealerTabFragment.fromLuckyDrawScreen) {
                luckyDrawService.selectDealer(mTypeFullAccessToken, DealerTabFragment.voucherId, dealers2.getDealerId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ResponseNoData>() {
                            @Override
                            public void onSuccess(ResponseNoData value) {
                                hideProgressBar();
                                if (value.getCode() == Constants.REQUEST_OK) {
                                    navigateDealerToReview.navigateToReview();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                LogUtils.e(error.getMessage());
                                hideProgressBar();
                                showPopupRequestError(error);
                            }
                        });
            } else {
                Intent intent = new Intent(getContext(), DetailDealerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle", dealers2);
                // Sets the dealer on the shared mBookService, so it stays there until
                // BookingDealer replaces the object.
                mBookService.setDealer(dealers2);
                bundle.putParcelable("bookService", mBookService);
                intent.putExtras(bundle);
                // Called before startActivity, so anything carryMarks puts on the new intent is
                // present at launch.
                BookingServiceActivity.carryMarks(requireActivity().getIntent(), intent);
                startActivity(intent);
            }

        }
    }

    @Override
    public void onClickFollow(String dealerId, int position, ImageView bFollow, Integer status) {
        // parseInt throws on a non-numeric id. Status 1 means the dealer is followed, so a
        // confirmation is shown before sending 0. Any other status follows directly with 1.
        int id = Integer.parseInt(dealerId);
        if (status == 1) {
            showDialogUnfollowDealer(id, bFollow, 0);
        } else {
            onFollowDealer(id, bFollow, 1);
        }
    }

    private void onFollowDealer(int id, ImageView bFollow, Integer status) {
        apiService.requestFollowDealer(mTypeFullAccessToken, id, status).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SingleSubscriber<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData value) {
                        // The dealer is looked up by id in mListDealer as it stands when the
                        // response arrives. The icon and flag change only on code 1.
                        Dealers2 dealer = null;
                        for (Dealers2 item : mListDealer) {
                            // Both sides go through String.valueOf, so the int id is matched
                            // against the dealer's id as text. For example, 42 matches "42".
                            if (String.valueOf(id).equals(String.valueOf(item.getDealerId()))) {
                                dealer = item;
                                break;
                            }
                        }
                        if (dealer == null || !Constants.REQUEST_OK.equals(value.getCode())) {
                            return;
                        }
                        // Status 1 sets the liked icon and flag 1. Any other status sets the
                        // unliked icon and flag 0.
                        if (status == 1) {
                            bFollow.setBackgroundResource(R.drawable.ic_like_t);
                            dealer.setFollow(1);
                        } else {
                            bFollow.setBackgroundResource(R.drawable.ic_like_f);
                            dealer.setFollow(0);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    private void showDialogUnfollowDealer(int id, ImageView bFollow, Integer status) {
        Dialog dialog = new Dialog(getBaseContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, only Cancel or OK closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_favourite);
        TextView txtCancel = (TextView) dialog.findViewById(R.id.txtCancel);
        TextView txtOkay = (TextView) dialog.findViewById(R.id.txtOkay);
        txtCancel.setOnClickListener(view -> dialog.dismiss());
        txtOkay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The dialog closes right after the request is sent. The icon changes later, when
                // the reply arrives.
                onFollowDealer(id, bFollow, status);
                dialog.dismiss();
            }
        });
        // Shown only after both click listeners are attached.
        dialog.show();
    }

    @Override
    public void onRequestSuccess(int page) {
        if (iDataRequestListDealerListener != null) {
            // Relays the presenter's success for the given page to the listener passed to the
            // constructor.
            iDataRequestListDealerListener.onRequestSuccess(page);
        }
    }
}
