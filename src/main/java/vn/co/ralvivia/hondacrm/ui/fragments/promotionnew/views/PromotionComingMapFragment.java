/*
 * Shows a paged list of promotions in a RecyclerView and handles the user's actions on it. A
 * presenter, given this fragment as its view, loads pages of 30 and calls back through
 * IPromotionComingMapFragment to fill mListPromotion, which the adapter draws directly.
 * Swipe-to-refresh and requestData ask for page 1, while the scroll listener asks for the next
 * page when the end is reached. Item taps and map markers go to the host activity. Follow and
 * unfollow call the API directly, while detail and booking start other activities.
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
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.presenter.PromotionComingFragmentPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The adapter gets this instance four times in initData, so its detail, booking, follow and
 * item-click paths all end in methods of this class.
 */
public class PromotionComingMapFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PromotionAdapterRecicle.MoveDetailEvent, IPromotionComingMapFragment, PromotionAdapterRecicle.Booking, PromotionAdapterRecicle.Follow, IPromotionListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    private PromotionAdapterRecicle mPromotionAdapterRecicle;
    RecyclerView mRecyclerView;
    PromotionComingFragmentPresenter promotionComingFragmentPresenter;
    ProgressBar mProgressBar;
    /**
     * 1-based page counter. It is reset to 1 on refresh and incremented before each load-more
     * request; a failed load-more gives it back.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter is given this same instance, so edits show after a notifyDataSetChanged;
     * reassigning the field would detach it from the adapter.
     */
    private ArrayList<Promotion> mListPromotion = new ArrayList<>();
    /**
     * Read once in initData and sent with both the follow and the unfollow request.
     */
    private String mTypeFullAccessToken;
    /**
     * These three hold a layout-manager snapshot taken when scrolling stops, and only the
     * load-more check uses them.
     */
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private int mPastVisibleItems;
    /**
     * True from the start of a load-more until hideProgressBarActivity, and it blocks further
     * load-mores in the meantime.
     */
    private boolean isLoading;
    /**
     * Set in onAttach only when the host is ListPromotionActivity; onClickItem and setListMarker
     * call through these two.
     */
    private IClickItemDealer iClickItemDealer;
    private ISetListMarker iSetListMarker;
    private ApiService apiService;
    private View ViewNothing;
    /**
     * Rebuilt on each BookingPromotion call and filled by setInfoDealer.
     */
    private BookService mBookService;

    @Override
    protected void initView(View view) {
        // These views must be found before initData runs, because it wires them up.
        mRecyclerView = (RecyclerView) view.findViewById(R.id.listPromotion);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_event);
        mProgressBar = (ProgressBar) view.findViewById(R.id.ProgressBarVp);
        ViewNothing = view.findViewById(R.id.ViewNothing);
    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        // The presenter is created here, so a requestData before initData sends nothing because of
        // its null check.
        promotionComingFragmentPresenter = new PromotionComingFragmentPresenter(getBaseContext(), this);
        // mListPromotion is passed by reference, and this fragment serves as all four adapter
        // callbacks.
        mPromotionAdapterRecicle = new PromotionAdapterRecicle(getActivity(), R.layout.item_promotion_new_map, mListPromotion, this, this, this, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mPromotionAdapterRecicle);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted to the view's queue so it runs once the layout is ready, which means the screen
        // starts with no refresh spinner.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    protected void listener() {
        initScrollListener();
    }

    @Override
    public void requestData() {
        // Does a full reset: it empties the list and redraws it at once, then asks for page 1 with
        // a page size of 30.
        ViewNothing.setVisibility(View.GONE);
        mListPromotion.clear();
        mPromotionAdapterRecicle.notifyDataSetChanged();
        mCurrentPage = 1;
        if (promotionComingFragmentPresenter != null) {
            promotionComingFragmentPresenter.requestListPromotion(30, 1);
        }
    }

    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = linearLayoutManager.getChildCount();
                    mTotalItemCount = linearLayoutManager.getItemCount();
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    // Load the next page once the last item of a full page is visible
                    if (!isLoading && !mSwipeRefreshLayout.isRefreshing() && mTotalItemCount >= 30) {
                        // Example: with 30 items, the first visible at 24 and 6 children on
                        // screen, 24 + 6 = 30 >= 30, so page 2 is requested. With fewer than 30
                        // items, the check above stops any load-more.
                        if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                            // Set before the call so that another idle event can't request the
                            // same page twice.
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
        // Shows the inline bar, then asks for the next page; the first load-more after a refresh
        // asks for page 2.
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        promotionComingFragmentPresenter.requestListPromotionLoadMore(30, mCurrentPage);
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
        // With any other host, both callbacks stay null.
        if (context instanceof ListPromotionActivity) {
            iClickItemDealer = (ListPromotionActivity) context;
            iSetListMarker = (ISetListMarker) context;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike requestData, this keeps the current items and the empty view as they are, and it
        // shows the inline bar.
        mCurrentPage = 1;
        mProgressBar.setVisibility(View.VISIBLE);
        promotionComingFragmentPresenter.requestListPromotion(30, 1);
    }

    @Override
    public void moveDetailEvent(Promotion promotion) {
        // Copies each non-null field of the promotion into an Item; a null promotion still opens
        // the detail screen, with an empty Item.
        Item item = new Item();
        if (promotion != null) {
            if (promotion.getAddress() != null) {
                item.setAddress(promotion.getAddress());
            }
            if (promotion.getDealerId() != null) {
                item.setDealerId(promotion.getDealerId());
            }
            if (promotion.getDealerName() != null) {
                item.setDealerName(promotion.getDealerName());
            }
            if (promotion.getDistance() != null) {
                item.setDistance(promotion.getDistance());
            }
            if (promotion.getFeatureImage() != null) {
                item.setFeatureImage(promotion.getFeatureImage());
            }
            if (promotion.getFinishedAt() != null) {
                item.setFinishedAt(promotion.getFinishedAt());
            }
            if (promotion.getPhone() != null) {
                item.setPhone(promotion.getPhone());
            }
            if (promotion.getPromotionId() != null) {
                item.setPromotionId(promotion.getPromotionId());
            }
            if (promotion.getTitle() != null) {
                item.setTitle(promotion.getTitle());
            }
            if (promotion.getUserFollow() != null) {
                item.setUserFollow(promotion.getUserFollow());
            }

            if (promotion.getNumberExpired() != null) {
                item.setNumberExpired(promotion.getNumberExpired());
            }
            if (promotion.getAllowBooking() != null) {
                item.setAllowBooking(promotion.getAllowBooking());
            }
            if (promotion.getReachLimit() != null) {
                item.setReachLimit(promotion.getReachLimit());
            }
        }
        Intent intent = new Intent(getContext(), DetailDealerPromotionActivity.class);
        // The host's static dealer type is sent along with the item, each under a fixed extra key.
        intent.putExtra("vehicle_type", ListPromotionActivity.sDealerType);
        intent.putExtra("KEY_PROMOTION_DEALER", item);
        startActivity(intent);
    }

    @Override
    public void showProgressBar(Context context) {
        // A modal loading dialog, separate from the inline mProgressBar that showProgressBarVp
        // controls.
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void showProgressBarVp(boolean isVisible) {
        if (isVisible) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    @Override
    public void hideProgressBar() {
        // Closes the dialog opened by showProgressBar.
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable e) {
        showPopupRequestError(e);
    }

    @Override
    public void setListPromotion(List<Promotion> data) {
        // Appends rather than replaces, so a fresh page 1 replaces the items only if the list was
        // cleared first, as requestData and clearListEvent do.
        mListPromotion.addAll(data);
        mPromotionAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public void hideProgressBarActivity() {
        // Ends both loading indicators. It is the only place isLoading goes back to false, which
        // lets the scroll listener request another page.
        mProgressBar.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void mSwipeRefreshLayout() {
        // Shares its name with the field and only stops the refresh spinner.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void clearListEvent() {
        // Empties the list without notifying the adapter, so notifyChangeApdapter must follow
        // before the list is drawn again.
        if (mListPromotion != null && !mListPromotion.isEmpty()) {
            mListPromotion.clear();
        }
    }

    @Override
    public void setPromotion(Promotion promotion) {
        // Adds without a redraw, so several items can be added before a single
        // notifyChangeApdapter.
        mListPromotion.add(promotion);
    }

    @Override
    public void notifyChangeApdapter() {
        mPromotionAdapterRecicle.notifyDataSetChanged();
    }

    @Override
    public List<Promotion> getListPromotion() {
        // Returns the live list shared with the adapter, not a copy.
        return mListPromotion;
    }

    @Override
    public void replaceFragment(boolean isNull) {
        if (isNull) {
            ViewNothing.setVisibility(View.VISIBLE);
        } else {
            ViewNothing.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListMarker() {
        // Gives the host the live list along with the constant 1; this needs a
        // ListPromotionActivity host, as set in onAttach.
        iSetListMarker.onSetListMarker(mListPromotion, 1);
    }

    @Override
    public void FollowPromotion(Promotion promotion) {
        // A userFollow of 1 sends the follow request, and any other value sends the unfollow
        // request. Neither one changes the local promotion.
        if (promotion.getUserFollow() == 1) {
            requestFollow(promotion.getPromotionId());
        } else {
            requestUnFollow(promotion.getPromotionId());
        }
    }

    private void requestFollow(Integer promotionId) {
        // The request runs on the io scheduler and its result returns on the main thread, so
        // onError can show its popup; a success changes nothing on screen.
        apiService.updateMyPromotion(mTypeFullAccessToken, promotionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<MyFollowResponse>() {
            @Override
            public void onError(Throwable e) {
                showPopupRequestError(e);
            }

            @Override
            public void onSuccess(MyFollowResponse myEventFollowResponse) {
            }
        });
    }

    private void requestUnFollow(Integer promotionId) {
        List<Integer> integerList = new ArrayList<>();
        // The unfollow endpoint takes a list of ids, so the single id is wrapped in one.
        integerList.add(promotionId);
        apiService.updateMyFollowPromotion(mTypeFullAccessToken, integerList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseUnFollowPromotion>() {
            @Override
            public void onError(Throwable e) {
                showPopupRequestError(e);
            }

            @Override
            public void onSuccess(ResponseUnFollowPromotion responseUnFollowPromotion) {
            }
        });
    }

    @Override
    public void BookingPromotion(Promotion promotion) {
        // A new BookService is made on each call. setInfoDealer writes into this field, so it must
        // be created first.
        mBookService = new BookService();
        mBookService.setVehicleType(ListPromotionActivity.sDealerType);
        PromotionProgress mPromotionProgress = new PromotionProgress();
        // With a null promotion, the booking screen opens with only the vehicle type set.
        if (promotion != null) {
            if (!TextUtils.isEmpty(promotion.getTitle())) {
                mPromotionProgress.setTitle(promotion.getTitle());
            }
            if (promotion.getPromotionId() != null) {
                mPromotionProgress.setId(promotion.getPromotionId());
            }
            mBookService.setPromotion(mPromotionProgress);
            setInfoDealer(promotion);
        }
        Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
        intent.putExtra("bookService", mBookService);
        startActivity(intent);
    }


    @Override
    public void onClickItem(Promotion promotion) {
        // Passed on to the host; this needs a ListPromotionActivity host, as set in onAttach.
        iClickItemDealer.onClickItemFake(promotion);
    }

    private void setInfoDealer(Promotion promotion) {
        // Copies only non-empty strings and a non-null distance; the static dealer type is stored
        // as its string form.
        Dealers2 dealers = new Dealers2();
        if (!TextUtils.isEmpty(promotion.getDealerId())) {
            dealers.setDealerId(promotion.getDealerId());
        }
        if (!TextUtils.isEmpty(promotion.getDealerName())) {
            dealers.setDealerName(promotion.getDealerName());
        }
        if (!TextUtils.isEmpty(promotion.getAddress())) {
            dealers.setAddress(promotion.getAddress());
        }
        if (promotion.getDistance() != null) {
            dealers.setDistance(promotion.getDistance());
        }
        if (!TextUtils.isEmpty(promotion.getPhone())) {
            dealers.setPhone(promotion.getPhone());
        }
        if (ListPromotionActivity.sDealerType != null) {
            dealers.setDealerType(String.valueOf(ListPromotionActivity.sDealerType));
        }
        mBookService.setDealer(dealers);
    }

    @Override
    public int getLayout() {
        return R.layout.my_event_coming;
    }

}
