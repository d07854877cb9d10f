/*
 * Shows AM dealers in a RecyclerView, with TabDealerAMFragmentPresenter loading them and calling
 * back into this fragment to fill, trim and count mListDealer, toggle the loaders and show or hide
 * the empty view. requestData fetches up to 10000 dealers as one page and turns scroll paging off.
 * Pull-to-refresh starts again at page 1 with 30 per page, and reaching the end of a list of at
 * least 30 rows asks for the next page. Static flags on DealerTabFragment decide whether the list
 * is cut to the first three and whether a dealer tap picks that dealer for a lucky-draw voucher or
 * posts it to the parent on GlobalBus. Row taps also open the detail or booking screens with a
 * BookService seeded from the host intent, and follow taps call the API and update the row's icon.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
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
import java.util.Objects;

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
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.NavigateDealerToReview;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.IDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISetListMarker;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.DealerAMAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter.IDataRequestListDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter.TabDealerAMFragmentPresenter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class DealerTabAMFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        DealerAMAdapterRecicle.MoveDetailEvent, IDealerMotoFragment, DealerAMAdapterRecicle.Booking, IDealerListener
        , DealerAMAdapterRecicle.IDealerDetailAM, IDataRequestListDealerListener {

    public static final String TAG = DealerTabAMFragment.class.getSimpleName();

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    /**
     * Empty-state view, shown or hidden by replaceFragment(boolean).
     */
    private View ViewNothing;
    /**
     * Label with the count of nearby dealers, made visible only by setCountDealer when
     * DealerTabFragment.mNearYou is set.
     */
    TextView lbTopThree;

    private DealerAMAdapterRecicle dealerAMAdapterRecicle;
    TabDealerAMFragmentPresenter dealerAMFragmentPresenter;
    /**
     * True from the moment loadMore fires until hideProgressBarActivity runs, so one scroll stop
     * cannot start a second page request.
     */
    private boolean isLoading;
    /**
     * Set by requestData, whose single large request is treated as the whole list, and cleared by
     * onRefresh, which turns 30-per-page paging back on.
     */
    private boolean mLoadedAll;
    /**
     * Last page asked for. loadMore increments it before requesting, so the first extra page is 2,
     * and onRefresh resets it to 1.
     */
    private int mCurrentPage = 1;
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    /**
     * The one list instance handed to the adapter. Presenter callbacks clear and refill it in
     * place, and the field is never reassigned.
     */
    private ArrayList<Dealers2> mListDealer = new ArrayList<>();
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Booking data for this screen. initData copies the vehicle fields from the intent into it,
     * onClickDetail adds the tapped dealer, and BookingDealer replaces it with a fresh object.
     */
    private BookService mBookService;
    /**
     * Raw BookService read from the host intent's "bookService" extra. It is only used to copy
     * fields into mBookService.
     */
    private BookService mBookServiceDetail;
    /**
     * Only 0 at the moment it is passed to the adapter in initData. setCountDealer updates it
     * later for the label text.
     */
    private int mCountDealer;
    private IClickItemDealer iClickItemDealer;
    private ISetListMarker iSetListMarker;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private String fromScreen;
    private Item product;
    /**
     * Must be set through setNavigateDealerToReview before a lucky-draw selection succeeds,
     * because both success handlers call it without a null check.
     */
    private NavigateDealerToReview navigateDealerToReview;
    private ApiService luckyDrawService;
    /**
     * Receives onRequestSuccess forwards. It stays null when the no-argument constructor is used,
     * and then the forward does nothing.
     */
    IDataRequestListDealerListener iDataRequestListDealerListener = null;

    public DealerTabAMFragment() {
    }

    public DealerTabAMFragment(IDataRequestListDealerListener iDataRequestListDealerListener) {
        this.iDataRequestListDealerListener = iDataRequestListDealerListener;
    }

    public void setNavigateDealerToReview(NavigateDealerToReview navigateDealerToReview) {
        this.navigateDealerToReview = navigateDealerToReview;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView = view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_event);
        mProgressBar = view.findViewById(R.id.Pb_event);
        ViewNothing = view.findViewById(R.id.ViewNothing);
        lbTopThree = view.findViewById(R.id.lbTopThree);
        // Created here so onClickDetail and initData can write to it even when the intent carries
        // no BookService.
        mBookService = new BookService();
        setActionFloatingButton(false, null);
    }

    @Override
    protected void initData() {

        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        // Lucky-draw calls go through a client built by ApiClient.create, while follow calls use
        // the context-based getClient instance above.
        luckyDrawService = ApiClient.create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());

        dealerAMFragmentPresenter = new TabDealerAMFragmentPresenter(getBaseContext(), this, this);

        // The adapter gets this fragment for all four of its callback interfaces: event detail,
        // booking, item clicks and the detail/follow actions.
        dealerAMAdapterRecicle = new DealerAMAdapterRecicle(getActivity(), R.layout.item_promotion_new_map,
                mListDealer, mCountDealer, this, this, this, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setAdapter(dealerAMAdapterRecicle);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Posted to the view's message queue so the spinner is switched off after the layout has
        // been attached.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));

        mBookServiceDetail = new BookService();

        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null && intent.getExtras() != null) {
                // Android 13 (TIRAMISU) adds the typed getParcelable overload. Older releases fall
                // back to the untyped, deprecated call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mBookServiceDetail = intent.getExtras().getParcelable("bookService", BookService.class);
                } else {
                    mBookServiceDetail = intent.getExtras().getParcelable("bookService");
                }
            }
        }

        // The intent may have no "bookService" extra, leaving this null. Without this check the
        // copies below would throw.
        if (mBookServiceDetail != null) {
            mBookService.setVin(mBookServiceDetail.getVin());
            mBookService.setPlateNumber(mBookServiceDetail.getPlateNumber());
            mBookService.setVehicleType(mBookServiceDetail.getVehicleType());
            mBookService.setRecallCampaignId(mBookServiceDetail.getRecallCampaignId());
        }

        // The host is cast to SearchDealerActivity here. Under a booking activity the cast throws
        // ClassCastException, which is caught and logged, leaving product and fromScreen null.
        try {
            Bundle data = ((SearchDealerActivity) getActivity()).getIntent().getExtras();
            if (data != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    product = data.getParcelable("productTestDrive", Item.class);
                } else {
                    //noinspection deprecation
                    product = data.getParcelable("productTestDrive");
                }
                // fromScreen equal to "testDrive" later makes onClickDetail forward product to the
                // detail screen.
                fromScreen = data.getString("fromCase");
            }
        } catch (Exception e) {
            Log.e(TAG, "initData: ", e.getCause());
        }
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public int getLayout() {
        return R.layout.view_dealer_moto;
    }

    @Override
    public void requestData() {
        if (dealerAMFragmentPresenter != null) {
            // Set before the request so scrolling cannot page while the 10000-row first page is
            // loading or afterwards. Only onRefresh clears it.
            mLoadedAll = true;
            dealerAMFragmentPresenter.requestListDealer(false, 10000, 1);
        }
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = linearLayoutManager.getChildCount();
                    mTotalItemCount = linearLayoutManager.getItemCount();
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // The item counts are still recorded, but no new request starts while a page
                    // or a pull-to-refresh is in flight, or after the first load fetched every dealer.
                    if (isLoading || mLoadedAll || mSwipeRefreshLayout.isRefreshing()) {
                        return;
                    }
                    // Paging needs at least 30 rows and the last row on screen. Example: 30 items,
                    // 8 children visible, first visible at 22 gives 22 + 8 = 30 >= 30, so loadMore
                    // asks for page 2. A list of 25 never pages.
                    if ((mTotalItemCount >= 30) && (mVisibleItemCount + mPastVisibleItems)
                            >= mTotalItemCount) {
                        isLoading = true;
                        loadMore();
                    }
                }
            }
        });
    }

    private void loadMore() {
        // The inline bar stays visible until the presenter calls hideProgressBarActivity.
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        dealerAMFragmentPresenter.requestListDealerLoadMore(false,
                30, mCurrentPage);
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
        // Only the two booking hosts supply the item-click, marker and step callbacks. Any other
        // host leaves those three fields null.
        if (context instanceof BookingServiceActivity) {
            BookingServiceActivity bookingServiceActivity = (BookingServiceActivity) context;
            iClickItemDealer = bookingServiceActivity;
            iSetListMarker = bookingServiceActivity;
            mNumberStepCallBack = bookingServiceActivity;
        } else if (context instanceof BookingServiceCase2Activity) {
            BookingServiceCase2Activity bookingServiceCase2Activity = (BookingServiceCase2Activity) context;
            iClickItemDealer = bookingServiceCase2Activity;
            iSetListMarker = bookingServiceCase2Activity;
            mNumberStepCallBack = bookingServiceCase2Activity;
        }
    }

    @Override
    public void onRefresh() {
        // The page and the load-all flag are reset before the request, so a load-more failure
        // reported afterwards for an older page no longer matches mCurrentPage.
        mCurrentPage = 1;
        mLoadedAll = false;
        dealerAMFragmentPresenter.requestListDealer(true, 30, 1);
    }

    @Override
    public void moveDetailEvent(Event event) {
        Intent i = new Intent(getContext(), DetailEventVideoActivity.class);
        i.putExtra("id_event", event);
        startActivity(i);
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
    public void popupErrLoadServer(Throwable e) {
        showPopupRequestError(e);
    }

    @Override
    public void setListDealer(List<Dealers2> listEvent) {
        // The list is cleared and refilled rather than replaced, so the adapter keeps seeing the
        // same instance. listEvent must be non-null or addAll throws.
        if (mListDealer != null) {
            mListDealer.clear();
        }
        mListDealer.addAll(listEvent);
        dealerAMAdapterRecicle.notifyDataSetChanged();
    }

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
        // Empties the list without notifying the adapter. The presenter is expected to call
        // notifyChangeApdapter or setListDealer after adding rows with setDealer.
        if (mListDealer != null && !mListDealer.isEmpty()) {
            mListDealer.clear();
        }
    }

    @Override
    public void setDealer(Dealers2 dealer) {
        // Rows appended here stay off screen until notifyChangeApdapter calls
        // notifyDataSetChanged.
        mListDealer.add(dealer);
    }

    @Override
    public void setCountDealer(int mCountDealer) {
        // getString needs the fragment to be attached, so a count that arrives after detach is
        // dropped.
        if (!isAdded()) return;
        this.mCountDealer = mCountDealer;
        if (DealerTabFragment.mNearYou) {
            // Only the near-you view with no province chosen and not "all dealers" cuts the list
            // to its first three rows. Example: 12 dealers become 3.
            if (DealerTabFragment.sIdProvince1 == null && !DealerTabFragment.sAllDealer) {
                List<Dealers2> fullList = new ArrayList<>();
                fullList.addAll(mListDealer);
                mListDealer.clear();
                mListDealer.addAll(getThreeDealer(fullList));
            }
            lbTopThree.setVisibility(View.VISIBLE);
            // A trimmed list of exactly three shows "3" with the plural text. Otherwise the server
            // count is shown: 5 uses lb_dealer_near, while 1 or 0 uses lb_dealer_near_no_s.
            if (mListDealer.size() == 3) {
                lbTopThree.setText(StringUtils.appendString(String.valueOf(mListDealer.size()), getString(R.string.lb_dealer_near)));
            } else {
                if (mCountDealer > 1) {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getString(R.string.lb_dealer_near)));
                } else {
                    lbTopThree.setText(StringUtils.appendString(String.valueOf(mCountDealer), getString(R.string.lb_dealer_near_no_s)));
                }
            }
        } else {
            lbTopThree.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyChangeApdapter() {
        // Same trim rule as setCountDealer, applied just before redrawing so rows added through
        // setDealer are cut to three as well.
        if (DealerTabFragment.mNearYou && DealerTabFragment.sIdProvince1 == null && !DealerTabFragment.sAllDealer) {
            List<Dealers2> fullList = new ArrayList<>();
            fullList.addAll(mListDealer);
            mListDealer.clear();
            mListDealer.addAll(getThreeDealer(fullList));
        }
        dealerAMAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Dealers2> getListDealer() {
        // Returns the live list rather than a copy, so the caller sees later clears and refills.
        return mListDealer;
    }

    @Override
    public void replaceFragment(boolean isShow) {
        if (isShow) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        Events.EventDealerToParent eventDealerToParent = new Events.EventDealerToParent();
        // Sends the whole current list, tagged VEHICLE_AM, to whatever subscriber on GlobalBus
        // draws the markers.
        eventDealerToParent.onSetListMarker(mListDealer, Constants.VEHICLE_AM);
        GlobalBus.getBus().post(eventDealerToParent);
    }

    /**
     * Returns a new list: the first three rows when mNearYou is set and at least three exist,
     * otherwise every row. Example: 2 rows return both. The input list is not changed.
     */
    public List<Dealers2> getThreeDealer(List<Dealers2> fullList) {
        List<Dealers2> listThreeDealer = new ArrayList<>();
        if (DealerTabFragment.mNearYou) {
            listThreeDealer.clear();
            if (fullList.size() >= 3) {
                listThreeDealer.add(0, fullList.get(0));
                listThreeDealer.add(1, fullList.get(1));
                listThreeDealer.add(2, fullList.get(2));
            } else {
                listThreeDealer.addAll(fullList);
            }
        } else {
            listThreeDealer.addAll(fullList);
        }
        return listThreeDealer;
    }

    @Override
    public void BookingDealer(Dealers2 dealers) {
        // A fresh BookService holds only the vehicle type and dealer, so the VIN, plate and recall
        // id copied in initData are not sent to BookingServiceCase2Activity from here.
        mBookService = new BookService();
        mBookService.setVehicleType(Constants.VEHICLE_AM);
        mBookService.setDealer(dealers);
        startServiceBooking();
    }

    /**
     * Replaces the contents of the host's R.id.id_fragment container and adds the change to the
     * back stack, so Back returns to this list.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.id_fragment, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onClickItem(Dealers2 dealers) {
        // In the lucky-draw flow, tapping a row sends the dealer id and
        // DealerTabFragment.voucherId to the server. Otherwise it posts the full list and the
        // chosen dealer on GlobalBus.
        if (DealerTabFragment.fromLuckyDrawScreen) {
            luckyDrawService.selectDealer(mTypeFullAccessToken, DealerTabFragment.voucherId, dealers.getDealerId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ResponseNoData>() {
                        @Override
                        public void onSuccess(ResponseNoData response) {
                            hideProgressBar();
                            // A non-OK code only hides the loader. The review screen opens only on
                            // REQUEST_OK.
                            if (response.getCode() == Constants.REQUEST_OK) {
                                navigateDealerToReview.navigateToReview();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(e.getMessage());
                            hideProgressBar();
                            showPopupRequestError(e);
                        }
                    });
        } else {
            Events.EventOneDealerToParent eventOneDealerToParent = new Events.EventOneDealerToParent();
            eventOneDealerToParent.onSetListMarker(mListDealer, dealers);
            GlobalBus.getBus().post(eventOneDealerToParent);
        }
    }

    private void startServiceBooking() {
        Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
        intent.putExtra("bookService", mBookService);
        startActivity(intent);
    }

    @Override
    public void onClickDetail(Dealers2 dealers) {
        // A null dealer is ignored. The lucky-draw branch behaves exactly as it does in
        // onClickItem.
        if (dealers != null) {
            if (DealerTabFragment.fromLuckyDrawScreen) {
                luckyDrawService.selectDealer(mTypeFullAccessToken, DealerTabFragment.voucherId, dealers.getDealerId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<ResponseNoData>() {
                            @Override
                            public void onSuccess(ResponseNoData response) {
                                hideProgressBar();
                                if (response.getCode() == Constants.REQUEST_OK) {
                                    navigateDealerToReview.navigateToReview();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.getMessage());
                                hideProgressBar();
                                showPopupRequestError(e);
                            }
                        });
            } else {
                Intent i = new Intent(getContext(), DetailDealerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle", dealers);

                // This reuses mBookService, so the VIN, plate, vehicle type and recall id copied
                // in initData reach DetailDealerActivity together with the dealer.
                mBookService.setDealer(dealers);
                bundle.putParcelable("bookService", mBookService);
                if (Objects.equals(fromScreen, "testDrive")) {
                    bundle.putParcelable("productTestDrive", product);
                    bundle.putString("fromCase", "testDrive");
                }
                i.putExtras(bundle);
                // The host activity's intent and the new detail intent are both passed to
                // BookingServiceActivity.carryMarks before the detail screen starts.
                BookingServiceActivity.carryMarks(requireActivity().getIntent(), i);
                startActivity(i);
            }
        }
    }

    @Override
    public void onClickFollow(String idDealer, int position, ImageView iv, Integer idFollow) {
        // idDealer must be a decimal integer string, or parseInt throws NumberFormatException.
        // idFollow must be non-null, because the comparison unboxes it.
        int id = Integer.parseInt(idDealer);
        // An already-followed dealer (1) asks for confirmation and then sends 0 to unfollow. Any
        // other value follows at once by sending 1.
        if (idFollow == 1) {
            showDialogUnfollowDealer(id, iv, 0);
        } else {
            onFollowDealer(id, iv, 1);
        }
    }

    private void onFollowDealer(int id, ImageView iv, Integer isFollow) {
        apiService.requestFollowDealer(mTypeFullAccessToken, id, isFollow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData response) {
                        // The dealer is looked up by id in mListDealer as it stands when the
                        // response arrives. The icon and the follow flag change only on code 1.
                        Dealers2 dealers = null;
                        for (Dealers2 item : mListDealer) {
                            // Ids are compared as strings, so a numeric or string dealer id
                            // matches the parsed int in either form.
                            if (String.valueOf(id).equals(String.valueOf(item.getDealerId()))) {
                                dealers = item;
                                break;
                            }
                        }
                        if (dealers == null || !Constants.REQUEST_OK.equals(response.getCode())) {
                            return;
                        }
                        if (isFollow == 1) {
                            iv.setBackgroundResource(R.drawable.ic_like_t);
                            dealers.setFollow(1);
                        } else {
                            iv.setBackgroundResource(R.drawable.ic_like_f);
                            dealers.setFollow(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                    }
                });
    }

    private void showDialogUnfollowDealer(int id, ImageView iv, Integer isFollow) {
        // The dialog is not cancelable, so only the two buttons close it. Cancel just dismisses it
        // without calling the API.
        Dialog dialog = new Dialog(getBaseContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_favourite);
        TextView txtOkay = dialog.findViewById(R.id.txtOkay);
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);

        txtCancel.setOnClickListener(v -> dialog.dismiss());

        txtOkay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // isFollow arrives as 0 from onClickFollow, so confirming sends the unfollow
                // request, and the icon updates when the response arrives.
                onFollowDealer(id, iv, isFollow);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onRequestSuccess(int dealerCount) {
        // Passes the presenter's dealer count on to the listener given at construction.
        if (iDataRequestListDealerListener != null) {
            iDataRequestListDealerListener.onRequestSuccess(dealerCount);
        }
    }
}
