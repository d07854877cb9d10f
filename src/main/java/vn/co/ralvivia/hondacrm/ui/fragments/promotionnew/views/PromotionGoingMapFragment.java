/*
 * Shows ongoing promotions in a vertical, swipe-to-refresh list that is fetched 30 at a time
 * through PromotionGoingFragmentPresenter. Row taps open dealer detail, booking or a follow or
 * unfollow request. The presenter gets this fragment as its view. The interface methods below let
 * it append results, toggle the empty view and end a load, and hideProgressBarActivity clears
 * isLoading so that scrolling can ask for the next page. When the host is ListPromotionActivity,
 * item clicks and the marker list are passed on to it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseUnFollowPromotion;
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ISetListMarker;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.model.PromotionAdapterRecicle;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.presenter.PromotionGoingFragmentPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PromotionGoingMapFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PromotionAdapterRecicle.MoveDetailEvent, IPromotionGoingMapFragment, PromotionAdapterRecicle.Booking, PromotionAdapterRecicle.Follow, IPromotionListener {
    /**
     * Built in initData and null until then, which is why requestData checks it.
     */
    PromotionGoingFragmentPresenter promotionGoingFragmentPresenter;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ProgressBar mProgressBar;
    /**
     * Page index starts at 1. onRefresh resets it to 1, and loadMore increments it before each
     * request; a failed load-more gives it back.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter and getListPromotion share this one list. Any change to it needs
     * notifyDataSetChanged before the rows redraw.
     */
    private List<Promotion> mListPromotion;
    private View mViewNothing;
    private PromotionAdapterRecicle mPromotionAdapterRecicle;
    private BookService mBookService;
    /**
     * Set only in onAttach when the host is ListPromotionActivity. onClickItem and setListMarker
     * rely on these being set.
     */
    private IClickItemDealer iClickItemDealer;
    private ISetListMarker iSetListMarker;
    /**
     * Layout-manager counts captured when scrolling stops, then used to decide whether the last
     * row is on screen.
     */
    private int mVisibleItemCount, mTotalItemCount, mPastVisibleItems;
    /**
     * True from the moment a load-more starts until hideProgressBarActivity, so idle scroll events
     * in between start no second request.
     */
    private boolean isLoading;
    
    //flow follow promotion
    private ApiService apiService;
    /**
     * Read once in initData and sent with every follow and unfollow request.
     */
    private String mTypeFullAccessToken;
    
    public PromotionGoingMapFragment() {
        // Created here so that the adapter built in initData binds to this same instance.
        mListPromotion = new ArrayList<>();
    }
    
    @Override
    protected void initView(View rootView) {
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_event);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.myprogress);
        mViewNothing = rootView.findViewById(R.id.ViewNothing);
    }
    
    @Override
    protected void initData() {
        // The service and token are set up here, so requestFollow and requestUnFollow work only
        // after initData.
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        
        promotionGoingFragmentPresenter = new PromotionGoingFragmentPresenter(getBaseContext(), this);
        // The fragment fills each listener slot of the adapter, one for each
        // PromotionAdapterRecicle callback interface it implements.
        mPromotionAdapterRecicle = new PromotionAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListPromotion, this, this, this, this);
        
        
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mPromotionAdapterRecicle);
        
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs after layout, leaving the refresh spinner hidden on first display.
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
    public int getLayout() {
        return R.layout.my_event_going_map;
    }
    
    @Override
    public void requestData() {
    	// Hides the empty view and clears the rows first, so a reload does not append to stale
    	// items. Then it asks for page 1 of 30. The null check covers a call made before initData
    	// has built the presenter.
    	mViewNothing.setVisibility(View.GONE);
        mListPromotion.clear();
        mPromotionAdapterRecicle.notifyDataSetChanged();
        
        mCurrentPage = 1;
        
        if (promotionGoingFragmentPresenter != null){
            promotionGoingFragmentPresenter.requestListPromotion(30, 1);
        }
    }
    
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the counts are checked only once
                // scrolling has stopped.
                if (newState == 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                            .getLayoutManager();
                    
                    mVisibleItemCount = layoutManager.getChildCount();
                    mTotalItemCount = layoutManager.getItemCount();
                    mPastVisibleItems = layoutManager
                            .findFirstVisibleItemPosition();
                    
                    // With fewer than 30 items no full page has arrived, so no further page is
                    // requested.
                    if (!isLoading
                            && !mSwipeRefreshLayout.isRefreshing()
                            && mTotalItemCount >= 30) {
                        // Example: 5 visible rows starting at position 25 of 30 give 5 + 25 = 30
                        // >= 30, so the last row is showing and page 2 is requested.
                        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                            // Set before loadMore so later idle events are ignored until
                            // hideProgressBarActivity resets it.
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
    
    /**
     * Inserts four promotions at positions 0 to 3, ahead of any existing rows, and does not notify
     * the adapter.
     */
    public void fakeData() {
        mListPromotion.add(0, new Promotion("promotion1"));
        mListPromotion.add(1, new Promotion("promotion2"));
        mListPromotion.add(2, new Promotion("promotion3"));
        mListPromotion.add(3, new Promotion("promotion4"));
    }
    
    private void loadMore() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Incremented before the request so that it names the page being fetched. After page 1 has
        // loaded, this asks for page 2.
        mCurrentPage ++;
        promotionGoingFragmentPresenter.requestListPromotionLoadMore(30, mCurrentPage);
    }
    
    /**
     * Example: a failed request for page 3 while mCurrentPage is 3 sets it back to 2, so the next
     * qualifying scroll asks for page 3 again.
     */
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
        super.onAttach(context);
        // Both listeners are set only from ListPromotionActivity. The second is a cast, so the
        // activity must also implement ISetListMarker.
        if (context instanceof ListPromotionActivity) {
            iClickItemDealer = (ListPromotionActivity) context;
            iSetListMarker = (ISetListMarker) context;
        }
    }
    
    /**
     * Unlike requestData, this leaves the current rows and the empty view untouched. It only
     * resets the page to 1 and asks for the first 30.
     */
    @Override
    public void onRefresh() {
    
        mCurrentPage = 1;
        promotionGoingFragmentPresenter.requestListPromotion(30, 1);
        
    }
    
    @Override
    public void moveDetailEvent(Promotion promotion) {
        
        // Each non-null promotion field is copied into an Item, so no setter gets a null. A null
        // promotion builds the Item but starts no activity.
        Item item = new Item();
        
        if (promotion != null) {
            if (promotion.getAddress() != null) {
                item.setAddress(promotion.getAddress());
            }
            if (promotion.getDealerId() != null) {
                item.setDealerId( promotion.getDealerId());
            }
            if (promotion.getDealerName() != null) {
                item.setDealerName( promotion.getDealerName());
            }
            if (promotion.getDistance() != null) {
                item.setDistance( promotion.getDistance());
            }
            if (promotion.getFeatureImage() != null) {
                item.setFeatureImage(promotion.getFeatureImage());
            }
            if (promotion.getFinishedAt() != null) {
                item.setFinishedAt( promotion.getFinishedAt());
            }
            if (promotion.getPhone() != null) {
                item.setPhone( promotion.getPhone());
            }
            if (promotion.getPromotionId() != null) {
                item.setPromotionId( promotion.getPromotionId());
            }
            if (promotion.getTitle() != null) {
                item.setTitle( promotion.getTitle());
            }
            if (promotion.getUserFollow() != null) {
                item.setUserFollow( promotion.getUserFollow());
            }
            if (promotion.getNumberExpired() != null) {
                item.setNumberExpired( promotion.getNumberExpired());
            }
            if (promotion.getAllowBooking() != null) {
                item.setAllowBooking( promotion.getAllowBooking());
            }
            if (promotion.getReachLimit() != null) {
                item.setReachLimit( promotion.getReachLimit());
            }
            
            Intent intent = new Intent(getContext(), DetailDealerPromotionActivity.class);
            intent.putExtra("KEY_PROMOTION_DEALER", item);
            // The vehicle type comes from a static field on ListPromotionActivity, not from the
            // promotion.
            intent.putExtra("vehicle_type", ListPromotionActivity.sDealerType);
            startActivity(intent);
        }
        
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
    
    /**
     * Appends instead of replacing. A fresh result shows alone only if the list was emptied first,
     * by requestData or clearListEvent.
     */
    @Override
    public void setListPromotion(List<Promotion> listPromotion) {
        mListPromotion.addAll(listPromotion);
        mPromotionAdapterRecicle.notifyDataSetChanged();
    }
    
    /**
     * Ends any kind of load: it hides the bottom progress bar, stops the refresh spinner and
     * clears isLoading so paging can trigger again.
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
    
    /**
     * Empties the list without notifying the adapter. notifyChangeApdapter has to follow for the
     * screen to match.
     */
    @Override
    public void clearListEvent() {
        if (mListPromotion != null && !mListPromotion.isEmpty()) {
            mListPromotion.clear();
        }
    }
    
    /**
     * Adds without notifying the adapter, so callers can add several items and then call
     * notifyChangeApdapter once.
     */
    @Override
    public void setPromotion(Promotion promotion) {
        mListPromotion.add(promotion);
    }
    
    @Override
    public void notifyChangeApdapter() {
        mPromotionAdapterRecicle.notifyDataSetChanged();
    }
    
    /**
     * Returns the list the adapter displays, so any change a caller makes shows up in the rows.
     */
    @Override
    public List<Promotion> getListPromotion() {
        return mListPromotion;
    }
    
    /**
     * Runs the request on the io scheduler and delivers the result on the main thread. Success
     * changes nothing on screen; an error shows the request-error popup.
     */
    private void requestFollow(Integer promotionId){
        
        Single<MyFollowResponse> responseSingle = apiService.updateMyPromotion(mTypeFullAccessToken, promotionId);
        responseSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyFollowResponse>() {
                    @Override
                    public void onSuccess(MyFollowResponse value) {
                    
                    }
    
                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }
    
    
    /**
     * true shows the empty-state view and false hides it.
     */
    @Override
    public void replaceFragment(boolean isFragment) {
        if (isFragment) {
            mViewNothing.setVisibility(View.VISIBLE);
        } else {
            mViewNothing.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void setListMarker() {
        // Passes the displayed list with 2 as the second argument. Needs iSetListMarker from
        // onAttach.
        iSetListMarker.onSetListMarker(mListPromotion, 2);
    }
    
    @Override
    public void showProgressBarVp(boolean isShow) {
        if (isShow){
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void FollowPromotion(Promotion promotion) {
        // A userFollow of 1 sends a follow request; any other value sends an unfollow.
        if (promotion.getUserFollow() == 1){
            requestFollow(promotion.getPromotionId());
        } else {
            requestUnFollow(promotion.getPromotionId());
        }
        
    }
    
    private void requestUnFollow(Integer promotionId){
    
    
        // The unfollow endpoint takes a list of ids, so the single id is wrapped in a one-element
        // list.
        List<Integer> listId = new ArrayList<>();
        listId.add(promotionId);
    
        Single<ResponseUnFollowPromotion> responseSingle = apiService.updateMyFollowPromotion(mTypeFullAccessToken,listId);
        responseSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseUnFollowPromotion>() {
                    @Override
                    public void onSuccess(ResponseUnFollowPromotion value) {
                    
                    }
    
                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }
    
    @Override
    public void BookingPromotion(Promotion promotion) {
        // The BookService always carries the vehicle type. Promotion title, id and dealer data are
        // added only for a non-null promotion, and the booking screen opens either way.
        mBookService = new BookService();
        mBookService.setVehicleType(ListPromotionActivity.sDealerType);
        PromotionProgress promotionProgress = new PromotionProgress();
        if (promotion != null) {
            if (!TextUtils.isEmpty(promotion.getTitle())){
                promotionProgress.setTitle(promotion.getTitle());
            }
            if (promotion.getPromotionId() != null){
                promotionProgress.setId(promotion.getPromotionId());
            }
            mBookService.setPromotion(promotionProgress);
            setInfoDealer(promotion);
        }
        Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
        intent.putExtra("bookService", mBookService);
        startActivity(intent);
        
    }
    
    @Override
    public void onClickItem(Promotion promotion) {
        // Forwards the tap to the host activity's IClickItemDealer.
        iClickItemDealer.onClickItem(promotion);
    }
    
    /**
     * Text fields are copied only when they are non-empty, so both null and "" are skipped.
     * Distance needs only a null check, and the static dealer type is stored as a String.
     */
    private void setInfoDealer( Promotion promotion ){
        Dealers2 dealer = new Dealers2();
        if (!TextUtils.isEmpty(promotion.getDealerId())){
            dealer.setDealerId(promotion.getDealerId());
        }
        if (!TextUtils.isEmpty(promotion.getDealerName())){
            dealer.setDealerName(promotion.getDealerName());
        }
        if (!TextUtils.isEmpty(promotion.getAddress())){
            dealer.setAddress(promotion.getAddress());
        }
        if (promotion.getDistance() != null){
            dealer.setDistance(promotion.getDistance());
        }
        if (!TextUtils.isEmpty(promotion.getPhone())){
            dealer.setPhone(promotion.getPhone());
        }
        if (ListPromotionActivity.sDealerType != null){
            dealer.setDealerType(String.valueOf(ListPromotionActivity.sDealerType));
        }
        mBookService.setDealer(dealer);
    }
}
