/*
 * Shows one safety item: its HTML description is rendered in a WebView, and a horizontal list of
 * related items of the same type is fetched and shown beneath it. requestData relies on initData
 * having run first, because initData builds the ApiService, reads the access token and creates the
 * list that each response is appended to. A scroll listener on that list asks for further pages
 * when the user stops scrolling at its end, sharing isLoading and mCurrentPage with the request
 * callbacks. Tapping a related item opens SafetyDetailNewActivity and finishes the hosting
 * activity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;
import vn.co.ralvivia.hondacrm.net.model.listcourse.ResponseListCourse;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.Data;
import vn.co.ralvivia.hondacrm.net.model.user.Event;
import vn.co.ralvivia.hondacrm.net.model.user.MyEventResponse;
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.SafetyDetailNewActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.safety.OtherSafetyAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Implements the adapter's click callback so taps on related items come back to this fragment.
 */
public class SafetyDetailFragment extends BaseFragment implements OtherSafetyAdapter.ClickItemNewsAndPromotionHome {

    /**
     * Bundle key under which the one-argument constructor stores the item and initData reads it
     * back.
     */
    private static final String ARG_SAFETY = "safety";

    private Data mSafety;
    private FloatingActionButton mFabMain;
    private View mLayoutCompare;
    private View mLayoutWarrantyPolicy;
    private CardView mTvCompare;
    private CardView mTvWarranty;
    RecyclerView mRecyclerView;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private List<Item> newSafetyList;
    /**
     * Last page requested; loadMore increments it before each request, so the first load-more asks
     * for page 2.
     */
    private int mCurrentPage = 1;
    private ArrayList<Event> mListEvent;
    ProgressBar mProgressBar;
    /**
     * True while the two option cards are collapsed; hideFloating sets it and showFloating clears
     * it.
     */
    private boolean isClicked = true;
    private WebView webView;


    /**
     * Blocks overlapping load-more requests: set before a request starts, cleared on both success
     * and error.
     */
    private boolean isLoading;
    /**
     * Scroll measurements taken from the layout manager each time scrolling stops, compared in
     * initScrollListener.
     */
    private int mPastVisibleItems;
    private int mVisibleItemCount;
    private int mTotalItemCount;

    public SafetyDetailFragment() {
    }

    /**
     * The item goes into the arguments Bundle rather than a field, so Android can restore it when
     * it recreates the fragment through the no-argument constructor.
     */
    public SafetyDetailFragment(Data safety) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SAFETY, safety);
        setArguments(args);
    }

    @Override
    protected void initView(View contentView) {
        mLayoutCompare = contentView.findViewById(R.id.layout_compare);
        mLayoutWarrantyPolicy = contentView.findViewById(R.id.layout_warranty_policy);
        mTvCompare = contentView.findViewById(R.id.card_view_compare);
        mTvWarranty = contentView.findViewById(R.id.card_view_warranty_policy);
        mFabMain = contentView.findViewById(R.id.fab);
        mRecyclerView = contentView.findViewById(R.id.listEvent);
        mProgressBar = contentView.findViewById(R.id.mProgressBar);
        webView = contentView.findViewById(R.id.mContent);

    }

    @Override
    protected void initData() {
        mSafety = (Data) getArguments().getSerializable(ARG_SAFETY);
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        newSafetyList = new ArrayList<>();
        mListEvent = new ArrayList<>();
        // Without an item or a description the WebView is left empty.
        if (mSafety!= null && mSafety.getDescription() != null){


        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        // File URLs loaded in the WebView may not read other files or other origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // This setting replaces the SINGLE_COLUMN algorithm set above, because the later call
        // wins.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // The style block caps images, other elements and tables at the screen width with
        // automatic height, so server HTML does not scroll sideways.
        String sWebDomno = "<style>img{display:inline; height: auto;max-width: 100%;}" +":not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>";
        // The style is prepended to the description and loaded as UTF-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null,sWebDomno+mSafety.getDescription(), "text/html", "utf-8", null);

    }
    }

    @Override
    protected void listener() {
        initScrollListener();

    }

    /**
     * Slides both option cards back to the FAB, hides them and restores the plus icon.
     */
    private void hideFloating() {
        mLayoutWarrantyPolicy.animate().translationY(0);
        mLayoutCompare.animate().translationY(0);
        mTvWarranty.setVisibility(View.GONE);
        mTvCompare.setVisibility(View.GONE);
        isClicked = true;
        mFabMain.setImageResource(R.drawable.ic_main_float_plus);
    }

    private void showFloating() {
        // The warranty card rises by margin_95 and the compare card by margin_50, so they stack
        // above the FAB without overlapping.
        mLayoutWarrantyPolicy.animate().translationY(-getResources().getDimension(R.dimen.margin_95));
        mLayoutCompare.animate().translationY(-getResources().getDimension(R.dimen.margin_50));
        mTvWarranty.setVisibility(View.VISIBLE);
        mTvCompare.setVisibility(View.VISIBLE);
        isClicked = false;
        mFabMain.setImageResource(R.drawable.ic_hint_floating);
    }

    @Override
    protected void requestData() {
        // Related items are fetched by the item's type, so without an item nothing is requested.
        if (mSafety != null) {
            setListNewsAndPromotion(mSafety.getType());

        }

    }

    public void setListNewsAndPromotion(Integer contentType) {
        // Runs on the IO scheduler and delivers on the main thread, so the callbacks can touch
        // views.
        apiService.getListCourse(mTypeFullAccessToken, contentType, 30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseListCourse>() {
                    @Override
                    public void onSuccess(ResponseListCourse responseSafety) {
                        // A null data or item list leaves the current related list as it is.
                        if (responseSafety.getData() == null || responseSafety.getData().getItems() == null) {
                            return;
                        } else {
                            // Appends rather than replaces, then rebuilds the adapter over the
                            // whole accumulated list.
                            newSafetyList.addAll(responseSafety.getData().getItems());
                            setListNewPromotionAdapter(newSafetyList);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are shown through the base fragment's popup.
                        showPopupRequestError(error);
                    }


                });


    }

    private void requestListEventLoadMore(Integer numberOfItem, Integer page) {
        // Replaces the apiService field with a client built for the "v1.1/" path, so every later
        // call through apiService uses that client.
        apiService = ApiClient.getClient(getBaseContext(), "v1.1/").create(ApiService.class);
        apiService.getListEventComing(mTypeFullAccessToken, numberOfItem, page, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyEventResponse>() {
                    @Override
                    public void onSuccess(MyEventResponse response) {

                        // Items are added only when the response, data, items and total are all
                        // present; the loading state is cleared either way.
                        if (response != null && response.getData() != null && response.getData().getItems() != null && response.getData().getTotal() != null) {
                            mListEvent.addAll(response.getData().getItems());
                        }
                        mProgressBar.setVisibility(View.INVISIBLE);
                        // Clearing the flag lets the next idle scroll at the end start another
                        // page.
                        isLoading = false;

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The flag is also cleared on error so scrolling can retry; mCurrentPage
                        // is not rolled back, so the retry asks for the following page.
                        isLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                        showPopupRequestError(error);

                    }

                });
    }

    /**
     * A new adapter and horizontal layout manager are built on every call; a null list leaves the
     * RecyclerView unchanged.
     */
    public void setListNewPromotionAdapter(List<Item> list) {
        if (list != null) {
            OtherSafetyAdapter otherSafetyAdapter = new OtherSafetyAdapter(getContext(), list, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(otherSafetyAdapter);
            otherSafetyAdapter.notifyDataSetChanged();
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

                // Only the idle state is checked, so the end-of-list test runs once each time
                // scrolling stops rather than on every scrolled frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                } else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    mVisibleItemCount = layoutManager.getChildCount();
                    mTotalItemCount = layoutManager.getItemCount();
                    mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();


                    // Paging starts only when no request is pending and the list holds at least 30
                    // items. Example: 3 visible children, first visible position 27 and a total of
                    // 30 give 3 + 27 = 30 >= 30, so loadMore runs.
                    if (!isLoading && mTotalItemCount >= 30) {
                        if (mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {
        // Shows the progress bar and moves to the next page before requesting 30 more items; the
        // callbacks hide the bar again.
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage = mCurrentPage + 1;
        requestListEventLoadMore(30, mCurrentPage);
    }

    @Override
    public int getLayout() {
        return R.layout.safety_detail_fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void clickOnItemNews(Item safety) {
        // The tapped Item travels under the "mSafety" extra; the host is cast to Activity and
        // finished, so Back skips this detail screen.
        Intent intent = new Intent(getBaseContext(), SafetyDetailNewActivity.class);
        intent.putExtra("mSafety",safety);
        getBaseContext().startActivity(intent);
        ((Activity)getBaseContext()).finish();
    }


}
