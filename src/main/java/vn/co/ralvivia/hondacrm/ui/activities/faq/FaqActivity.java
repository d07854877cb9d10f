/*
 * Runs an FAQ screen with four parts: a tab row of categories backed by a pager of per-category
 * fragments, a chip row of quick-access topics for the selected tab, a most-searched keyword list,
 * and a paged result list. Every network call goes through apiService as an RxJava Single on the
 * io scheduler, with callbacks on the main thread. All results land in the shared searchArrayList
 * that searchFaqAdapter displays. Two search modes share that list: keyword search (getAllListFaq,
 * paged by mCurrentPage) and quick-access search (getResultQuickAccess, paged by page), told apart
 * by isSearchQuickAccess. showHomeSearch and showQuickAccessMost switch which panels are visible.
 */
package vn.co.ralvivia.hondacrm.ui.activities.faq;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqItem;
import vn.co.ralvivia.hondacrm.net.model.faq.FaqRespone;
import vn.co.ralvivia.hondacrm.net.model.faq.ItemQuickAccess;
import vn.co.ralvivia.hondacrm.net.model.faq.SearchItem;
import vn.co.ralvivia.hondacrm.net.model.faq.SearchRespone;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.faq.adapter.MostSearchAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.faq.adapter.QuickAskAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.faq.SearchFaqAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.SearchEditText;
import vn.co.ralvivia.hondacrm.ui.fragments.faq.FragmentCategoryFaq;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The adapter interfaces route taps back here. Result clicks open the detail screen, quick-access
 * chips and most-search entries start searches, and pull-to-refresh re-runs the current search.
 */
public class FaqActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, SearchFaqAdapter.onClickItem, QuickAskAdapter.IClickQuickAskListener, MostSearchAdapter.IClickSpecificQuickAskListener {
    public static final String TAG = FaqActivity.class.getSimpleName();
    private SwipeRefreshLayout swipeRefreshListFaq;
    private SearchEditText edtSearchFaq;
    private SearchFaqAdapter searchFaqAdapter;
    private ImageView imgSearch, imgFaqNavigation, txtErrorResult;
    private TextView txtErrorResearch;
    private View progressBar;
    private FrameLayout frListSearch;
    private ProgressBar progressBarList;
    private FragmentCategoryFaq fragmentCategoryFaq;
    private ViewPagerAdapter viewPageAdapter;
    private ViewPager viewPager;
    private View mNestedScrollView;
    private Bundle bundle;
    private TabLayout tabLayout;
    /**
     * Backing list handed to searchFaqAdapter. The first-page requests clear and refill it, both
     * load-more paths append to it, and each change is followed by notifyDataSetChanged.
     */
    private List<SearchItem> searchArrayList;
    private RecyclerView rvSearchFaq, rcQuickAskMost, rcMostSearch;
    /**
     * Passed as the first argument to every apiService call; read once from PrefUtils in onCreate.
     */
    private String mTypeFullAccessToken;
    private QuickAskAdapter mQuickAskAdapter;
    private MostSearchAdapter mMostSearchAdapter;
    private TextView tvTitleQuickFaq;
    private ApiService apiService;
    /**
     * Page number for keyword search. It is reset to 1 before each new keyword search and
     * incremented by loadMore.
     */
    private int mCurrentPage = 1;
    /**
     * Categories in tab order. Tab position i maps to listCate.get(i), both for the pager
     * fragments and for the quick-access lookup.
     */
    private List<FaqItem> listCate = new ArrayList<>();
    private ConstraintLayout lnCategory;
    private boolean firstQuickAsk, firstSpecificQuickAsk;
    /**
     * Injected by ButterKnife. onCreate calls methods on viewBtnAll and tvQuickAll directly, so
     * the binding has to be in place by the time onCreate reaches them.
     */
    @BindView(R.id.view_list_quick_access)
    View viewListQuickAccess;

    @BindView(R.id.view_quick_ask)
    View viewBtnAll;

    @BindView(R.id.tv_quick_ask_all)
    TextView tvQuickAll;

    boolean isEnter = false, isClick = false;
    private String keyQuickAsk;
    /**
     * Latest text seen by the text watcher; loadMore pages with this string.
     */
    private String searchString = "";
    /**
     * True while a load-more request is in flight. The scroll listener will not start another one
     * until a callback or finalize clears it.
     */
    private boolean isLoading;
    /**
     * Selects which paging path the scroll listener uses. It is set through setSearchType and
     * cleared by onResetLastSelected.
     */
    private boolean isSearchQuickAccess = false;
    /**
     * The quick-access topic whose results are shown. onRefresh reloads it only when it differs
     * from Constants.ID_SEARCH_DEFAULT.
     */
    private int idSearchQuickAccess = Constants.ID_SEARCH_DEFAULT;
    private boolean isQuickMostSearch = false;
    /**
     * Page number for quick-access results, kept separate from mCurrentPage.
     */
    private int page = 1;
    /**
     * Incremented by each first-page request. A load-more captures it at start and drops its
     * response if the value has moved on, so a page from an older search is not appended to a
     * newer result set.
     */
    private int mSearchRequestId;
    /**
     * Items the server returned for the current keyword search, counted before unpublished ones
     * are filtered out.
     */
    private int mSearchServerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        trackingEvent();
        setTitleHeader(getString(R.string.lb_faq_title));
        showChatBotView();
        edtSearchFaq = findViewById(R.id.edtSearchFaq);
        tabLayout = findViewById(R.id.tab_layout);
        progressBar = findViewById(R.id.fr_progress_bar_faq);
        lnCategory = findViewById(R.id.ln_category);
        imgFaqNavigation = findViewById(R.id.imgFaqNavigation);
        frListSearch = findViewById(R.id.layout_fragment_faq);
        rvSearchFaq = findViewById(R.id.rvSearchFaq);
        searchArrayList = new ArrayList<>();
        searchFaqAdapter = new SearchFaqAdapter(this, (ArrayList<SearchItem>) searchArrayList, "#00FFFFFF", "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchFaq.setLayoutManager(mLayoutManager);
        rvSearchFaq.setAdapter(searchFaqAdapter);
        searchFaqAdapter.setOnClickItem(this);
        searchFaqAdapter.notifyDataSetChanged();
        initScrollListener();
        imgSearch = findViewById(R.id.ic_search_faq);
        txtErrorResult = findViewById(R.id.txtErrorResult);
        txtErrorResearch = findViewById(R.id.txtErrorResearch);
        progressBarList = findViewById(R.id.progress_bar_faq_list);
        rcQuickAskMost = findViewById(R.id.rv_quick_ask_most);
        rcMostSearch = findViewById(R.id.rv_specific_quick_ask_most);
        mQuickAskAdapter = new QuickAskAdapter(this, rcQuickAskMost, this);
        mMostSearchAdapter = new MostSearchAdapter(this, this);
        mNestedScrollView = findViewById(R.id.scroll_view_of_2_faq);
        tvTitleQuickFaq = findViewById(R.id.title_quick_faq);
        SpannableString content = new SpannableString(getString(R.string.unselect));
        content.setSpan(new UnderlineSpan(), 0, getString(R.string.unselect).length(), 0);
        LinearLayoutManager layoutManagerQuickAsk = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManagerMostSearch = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // apiService and the token have to exist before getFaqCategory and getMostSearch below,
        // which use both.
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        swipeRefreshListFaq =  findViewById(R.id.refresh_list_faq);
        swipeRefreshListFaq.setOnRefreshListener(this);
        edtSearchFaq.clearFocus();
        swipeRefreshListFaq.setColorSchemeColors(ContextCompat.getColor(this, R.color.red));
        // This full-screen progress stays up until the category request returns, on success or on
        // error.
        progressBar.setVisibility(View.VISIBLE);
        getFaqCategory();
        firstQuickAsk = true;
        firstSpecificQuickAsk = true;
        rcQuickAskMost.setLayoutManager(layoutManagerQuickAsk);
        rcQuickAskMost.setAdapter(mQuickAskAdapter);
        rcMostSearch.setLayoutManager(layoutManagerMostSearch);
        rcMostSearch.setAdapter(mMostSearchAdapter);
        getMostSearch();
        edtSearchFaq.setText("");
        // The cursor stays hidden until the field is touched. The touch listener returns false, so
        // normal touch handling, including the click listener below, still runs.
        edtSearchFaq.setCursorVisible(false);
        edtSearchFaq.setOnTouchListener((View v, MotionEvent event) -> {
            edtSearchFaq.requestFocus();
            edtSearchFaq.setCursorVisible(true);
            return false;
        });
        // The All chip returns to the home panel, leaves quick-access mode and clears the
        // highlighted topic chip.
        viewBtnAll.setOnClickListener((View v) -> {
            setClickAllQuickAccess(true);
            showHomeSearch(true);
            setSearchType(false, false);
            mQuickAskAdapter.resetLastButtonColor();
        });
        edtSearchFaq.setOnClickListener((View v) -> {
                    showHomeSearch(false);
                    showQuickAccessMost(false, true);
                    if(!isEnter && !isClick){
                        isClick = true;
                    }
                    isEnter = false;
                }
        );
        setClickAllQuickAccess(true);

        // Enter or Search key: an empty field only shows the most-searched list; otherwise a fresh
        // keyword search starts at page 1 with 30 items. Returning false lets the field handle the
        // key as well.
        edtSearchFaq.setOnKeyListener((View view, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) {
                mQuickAskAdapter.resetLastButtonColor();
                Utils.hideKeyboard(this);
                setSearchType(false, false);
                edtSearchFaq.clearFocus();
                String edtText = String.valueOf(edtSearchFaq.getText());
                showHomeSearch(false);
                showQuickAccessMost(false, false);
                if(edtText.isEmpty()){
                    edtSearchFaq.setCursorVisible(false);
                    showQuickAccessMost(false, true);
                    isEnter = true;
                    isClick = false;
                } else {
                    // Resetting here means a later loadMore continues from page 2 of this new
                    // search.
                    mCurrentPage = 1;
                    requestDataSearchAll(30, 1, edtText, false);
                }
                Utils.hideKeyboard(this);
            }
            return false;
        });
        // Each tap scrolls the tab strip 100 pixels to the right.
        imgFaqNavigation.setOnClickListener((View v)-> {
            tabLayout.setScrollX(tabLayout.getScrollX() + 100);
        });
        // Attaches the text watcher and the clear-icon handler.
        startListenInputSearch(false);
        swipeRefreshListFaq.setRefreshing(false);
        // Keeps the soft keyboard hidden when the screen opens, even though the search field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setActionFloatingButton(false, null);
        // The starting state shows the quick-access panel and the result area, with the
        // most-searched list hidden.
        showQuickAccessMost(true, false);
    }

    /**
     * Highlights the All chip (red background, raised, white text) or returns it to the gray,
     * flat, black-text look once a topic chip is chosen.
     */
    private void setClickAllQuickAccess(boolean isClickAll) {
        if(isClickAll) {
            viewBtnAll.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_8_red_quick_access));
            viewBtnAll.setElevation(10);
            tvQuickAll.setTextColor(getResources().getColor(R.color.white));
        } else {
            viewBtnAll.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_8_gray_quick_access));
            viewBtnAll.setElevation(0);
            tvQuickAll.setTextColor(getResources().getColor(R.color.black));
        }
    }

    private void initScrollListener() {
        rvSearchFaq.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // More is requested only when scrolling stops at the end of the list, and only
                // once the server has returned at least 30 items. Lists shorter than one page never page
                // further. Example: 30 items, first visible 24, 6 on screen gives 24 + 6 >= 30, so
                // the next page loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && !swipeRefreshListFaq.isRefreshing() && !isSearchQuickAccess) {
                        if (mSearchServerCount >= 30) {

                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                               loadMore(searchString);
                            }
                        }
                    } else if (!isLoading && !swipeRefreshListFaq.isRefreshing() && isSearchQuickAccess) {
                        if (totalItemCount >= 30) {

                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loadMoreQuickAccess(idSearchQuickAccess);
                            }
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
     * Appends the next page of the current quick-access topic. page is advanced before the call,
     * so after a first page of 1 this requests page 2.
     */
    private void loadMoreQuickAccess(int accessId) {
        isLoading = true;
        progressBarList.setVisibility(View.VISIBLE);
        page = page + 1;
        // Captured so that a response arriving after requestDataQuickAccess or
        // requestDataSearchAll has started a new result set is not mixed into it.
        final int requestId = mSearchRequestId;
        apiService.getResultQuickAccess(mTypeFullAccessToken, accessId, 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SearchRespone>() {
                        // Set by either callback, so finalize knows whether cleanup already
                        // happened.
                        private boolean finished;

                        @Override
                        public void onSuccess(SearchRespone searchRespone) {
                            finished = true;
                            if (requestId == mSearchRequestId && searchRespone != null && searchRespone.getData() != null) {
                                if (searchRespone.getData().getSearchItem() != null) {
                                    searchArrayList.addAll(searchRespone.getData().getSearchItem());
                                    searchFaqAdapter.notifyDataSetChanged();
                                }
                            }
                            // The empty state is judged over the whole list, so when a stale
                            // response is dropped the messages still match what is shown.
                            if (searchArrayList.size() == 0) {
                                searchFaqAdapter.notifyDataSetChanged();
                                txtErrorResult.setVisibility(View.VISIBLE);
                                txtErrorResearch.setVisibility(View.VISIBLE);
                            } else {
                                txtErrorResult.setVisibility(View.GONE);
                                txtErrorResearch.setVisibility(View.GONE);
                            }
                            isLoading = false;
                            progressBarList.setVisibility(View.GONE);
                            swipeRefreshListFaq.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable error) {
                            finished = true;
                            isLoading = false;
                            swipeRefreshListFaq.setRefreshing(false);
                            showPopupRequestError(error);
                            progressBarList.setVisibility(View.GONE);
                        }

                        // Called when the subscriber is garbage collected. If neither callback
                        // ran, it clears isLoading and hides the indicators so paging is not left
                        // blocked.
                        @Override
                        protected void finalize() throws Throwable {
                            if (!finished) {
                                isLoading = false;
                                swipeRefreshListFaq.setRefreshing(false);
                                progressBarList.setVisibility(View.GONE);
                            }
                            super.finalize();
                        }
                    });
    }

    /**
     * Appends the next page of keyword results for search, using mCurrentPage advanced by one.
     */
    private void loadMore(String search) {
        Log.d(TAG, "loadMore");
        isLoading = true;
        progressBarList.setVisibility(View.VISIBLE);
        mCurrentPage = mCurrentPage + 1;
        final int requestId = mSearchRequestId;
        apiService.getAllListFaq(mTypeFullAccessToken, 30, mCurrentPage, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SearchRespone>() {
                    private boolean finished;

                    @Override
                    public void onSuccess(SearchRespone searchRespone) {
                        finished = true;
                        if (requestId == mSearchRequestId && searchRespone != null && searchRespone.getData() != null) {
                            if (searchRespone.getData().getSearchItem() != null) {
                                List<SearchItem> searchItemList = new ArrayList<>(searchRespone.getData().getSearchItem());
                                // Counted before unpublished items are removed, so the paging gate
                                // follows what the server sent. Example: 30 items with 4
                                // unpublished add 30 to the count but only 26 rows.
                                mSearchServerCount += searchItemList.size();
                                // After remove(i), the next element shifts into slot i, so i--
                                // makes the loop re-check that slot. Example: published flags [0,
                                // 0, 1] remove index 0 twice, then keep the last item.
                                for(int i = 0; i < searchItemList.size(); i++){
                                    if(searchItemList.get(i).getIsPublished() == 0){
                                        searchItemList.remove(i);
                                        i--;
                                    }
                                }
                                searchArrayList.addAll(searchItemList);
                                searchFaqAdapter.notifyDataSetChanged();
                                if (searchArrayList.size() == 0) {
                                    txtErrorResult.setVisibility(View.VISIBLE);
                                    txtErrorResearch.setVisibility(View.VISIBLE);
                                } else {
                                    txtErrorResult.setVisibility(View.INVISIBLE);
                                    txtErrorResearch.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                        // Runs on every success, whether or not the response was used, so a
                        // dropped stale page still releases the loading flag.
                        isLoading = false;
                        progressBarList.setVisibility(View.GONE);
                        swipeRefreshListFaq.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        finished = true;
                        isLoading = false;
                        swipeRefreshListFaq.setRefreshing(false);
                        showPopupRequestError(error);
                        progressBarList.setVisibility(View.GONE);
                    }

                    @Override
                    protected void finalize() throws Throwable {
                        // Same garbage-collection fallback as in loadMoreQuickAccess.
                        if (!finished) {
                            isLoading = false;
                            swipeRefreshListFaq.setRefreshing(false);
                            progressBarList.setVisibility(View.GONE);
                        }
                        super.finalize();
                    }
                });
    }

    // get input string search realtime
    Observable<String> getStringObservable(final SearchEditText edtSearchFaq) {
        final PublishSubject<String> subject = PublishSubject.create();
        edtSearchFaq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showQuickAccessMost(false, true);
                String s = String.valueOf(edtSearchFaq.getText());
                subject.onNext(s);
                setSearchType(false, false);
                if (TextUtils.isEmpty(s)) {
                    imgSearch.setVisibility(View.GONE);
                } else {
                    showHomeSearch(false);
                    imgSearch.setVisibility(View.VISIBLE);
                    imgSearch.setImageResource(R.drawable.ic_close_black_24dp2);
                }
                searchString = s;
                // Keeps the caret at the end of the text after each change.
                edtSearchFaq.setSelection(Objects.requireNonNull(edtSearchFaq.getText()).length());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return subject;
    }

    /**
     * Loads the unfiltered first page, then runs a keyword search once typing pauses for 500 ms,
     * skipping a value equal to the previous one. The clear icon set here only empties the field.
     */
    public void showListSearchFaq() {
        mCurrentPage = 1;
        requestDataSearchAll(30, 1, "", false);
        getStringObservable(edtSearchFaq)
                .debounce(500, TimeUnit.MILLISECONDS) // default Scheduler is Computation
                .distinctUntilChanged()
                .switchMap(Observable::just)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> requestDataSearchAll(30, mCurrentPage, result, false));
        imgSearch.setOnClickListener((View v) -> {
            edtSearchFaq.setText("");
        });
    }

    @Override
    public void setOnClick(int faqId, String faqName) {
        Intent intent = new Intent(this, FaqDetailActivity.class);
        intent.putExtra("faqId", faqId);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        mCurrentPage =1;
        page = 1;
        if(isSearchQuickAccess && idSearchQuickAccess != Constants.ID_SEARCH_DEFAULT) {
            requestDataQuickAccess(idSearchQuickAccess, page);
        }else{
            txtErrorResult.setVisibility(View.INVISIBLE);
            txtErrorResearch.setVisibility(View.INVISIBLE);
            mQuickAskAdapter.resetLastButtonColor();
            if (edtSearchFaq.getText() != null) {
                requestDataSearchAll(30, mCurrentPage, edtSearchFaq.getText().toString(), isQuickMostSearch);
            }
            showQuickAccessMost(false, false);
            showHomeSearch(false);
        }
        Utils.hideKeyboard(this);
    }

    @Override
    public void onClickQuickAsk(ItemQuickAccess quickAskModel, int adapterPosition) {
        edtSearchFaq.setText("");
        keyQuickAsk = quickAskModel.getName();
        page = 1;
        setClickAllQuickAccess(false);
        setSearchType(true, false);
        idSearchQuickAccess = quickAskModel.getId();
        showHomeSearch(false);
        requestDataQuickAccess(quickAskModel.getId(), page);
        showQuickAccessMost(true, false);
        Utils.hideKeyboard(this);
    }

    @Override
    public void onResetLastSelected(int position) {
        isSearchQuickAccess = false;
    }

    @Override
    public void onClickMostSearch(String keySearch) {
        edtSearchFaq.setText(keySearch);
        setSearchType(false, true);
        mCurrentPage = 1;
        requestDataSearchAll(30, mCurrentPage, keySearch, true);
        showQuickAccessMost(false, false);
        Utils.hideKeyboard(this);
    }

    /**
     * true shows the category area and the quick-access panel and hides the result list; false
     * does the reverse. The top progress bar is hidden in both cases.
     */
    private void showHomeSearch(boolean isShowHomeFaq) {
        if (isShowHomeFaq) {
            lnCategory.setVisibility(View.VISIBLE);
            frListSearch.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            showQuickAccessMost(true,  false);
        } else {
            lnCategory.setVisibility(View.GONE);
            frListSearch.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * isShown is true only when lnCategory and all its ancestors are visible and attached, so this
     * reports whether the home panel is actually on screen.
     */
    private boolean isShowHomeFaq() {
        return lnCategory.isShown();
    }

    /**
     * The returned observable is not subscribed here, so after onCreate typing updates the panels
     * and searchString without starting a request. Requests come from Enter, refresh, most-search
     * taps and paging. The clear icon returns to the most-searched panel with no topic chip
     * selected.
     */
    private void startListenInputSearch(boolean isShowHomeFaq) {
        mCurrentPage = 1;
        getStringObservable(edtSearchFaq);
        imgSearch.setOnClickListener((View v) -> {
            setSearchType(false, false);
            edtSearchFaq.setText("");
            mQuickAskAdapter.resetLastButtonColor();
            showQuickAccessMost(false, true);
            txtErrorResult.setVisibility(View.INVISIBLE);
            txtErrorResearch.setVisibility(View.INVISIBLE);
            showHomeSearch(false);
        });
    }

    /**
     * Sets both mode flags together. The pair (true, true) is ignored and leaves the previous
     * flags, so calls through this method never leave both flags true.
     */
    private void setSearchType(boolean isSearch, boolean isClickMost){
        if(isClickMost && isSearch){
            return;
        }
        isSearchQuickAccess = isSearch;
        isQuickMostSearch = isClickMost;
    }

    @Override
    public void onBackPressed() {
        if (!isShowHomeFaq()) {
            setClickAllQuickAccess(true);
            edtSearchFaq.setText("");
            showHomeSearch(true);
            mQuickAskAdapter.resetLastButtonColor();
            Utils.hideKeyboard(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fetches the quick-access topics for a category and maps each FaqItem to an ItemQuickAccess
     * holding its id and name. Null data yields an empty list, which hides the quick-access area.
     * An error is only logged and leaves the previous chips in place.
     */
    public void getListQuickAsk(int idCategory) {
        apiService.getListQuickAccessFaq(mTypeFullAccessToken, idCategory).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqRespone>() {
                    @Override
                    public void onSuccess(FaqRespone faqRespone) {
                        ArrayList<ItemQuickAccess> list = new ArrayList<>();
                        if (faqRespone.getData() != null) {
                            List<FaqItem> quickAskList = faqRespone.getData();
                            for (int i = 0; i < quickAskList.size(); i++) {
                                ItemQuickAccess quickAskModel = new ItemQuickAccess(quickAskList.get(i).getId(), quickAskList.get(i).getName());
                                list.add(quickAskModel);
                            }
                        }
                        setListQuickAccess(list);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e(TAG, "onError: Call ListQuickAccessFaq error");
                    }
                });
    }

    /**
     * Appends the categories to listCate and builds the tabs and pager only when data is present.
     * The full-screen progress is hidden on both outcomes.
     */
    public void getFaqCategory() {
        apiService.getCategoryFaq(mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FaqRespone>() {
                    @Override
                    public void onSuccess(FaqRespone faqRespone) {
                        if (faqRespone.getData() != null) {
                            listCate.addAll(faqRespone.getData());
                            setTapLayout();
                        }
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Builds one tab per category, labelled in English or Vietnamese according to the current
     * locale; for any other language no tabs are added. In both branches, a category whose
     * getCategoryName is null gets an unlabelled tab.
     */
    public void setTapLayout() {
        String lang = App.localeManager.getLanguage();
        if (lang.equals("en")) {
            for (FaqItem item : listCate) {
                if (item.getCategoryName() != null) {
                    tabLayout.addTab(tabLayout.newTab().setText(item.getCategoryNameEn()));
                } else {
                    tabLayout.addTab(tabLayout.newTab());
                }
            }
        } else if (lang.equals("vi")) {
            for (FaqItem item : listCate) {
                if (item.getCategoryName() != null) {
                    tabLayout.addTab(tabLayout.newTab().setText(item.getCategoryName()));
                } else {
                    tabLayout.addTab(tabLayout.newTab());
                }
            }
        }
        // The tab strip's first child holds the tab views. A transparent 5-by-1 divider with
        // padding adds spacing between tabs.
        View root = tabLayout.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(this, android.R.color.transparent));
            drawable.setSize(5, 1);
            ((LinearLayout) root).setDividerPadding(10);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }

        // Up to three categories share the width in fixed mode; four or more scroll horizontally.
        if (listCate.size() < 4) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setHorizontalScrollBarEnabled(false);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setHorizontalScrollBarEnabled(true);
        }
        // The first tab added is selected automatically, so this loads the quick-access topics for
        // it. With no tabs the position is -1 and the call is skipped.
        if (tabLayout.getSelectedTabPosition() >= 0) {
            getListQuickAsk(listCate.get(tabLayout.getSelectedTabPosition()).getId());
        }
        viewPager = findViewById(R.id.pager);
        // Keeps every category page alive, so switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
        viewPageAdapter = new ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(viewPageAdapter);
        // Pager swipes move the tab selection. The tab listener below moves the pager and reloads
        // the quick-access topics for the new category.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                getListQuickAsk(listCate.get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

    }

    /**
     * An empty list hides the scroll area; otherwise the adapter receives the new topics.
     */
    private void setListQuickAccess(ArrayList<ItemQuickAccess> list) {
        if (list.isEmpty()) {
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            mNestedScrollView.setVisibility(View.VISIBLE);
            mQuickAskAdapter.setData(list);
        }
    }

    /**
     * Loads the most-searched keywords. A null response or null data gives the adapter an empty
     * list, and errors are only logged.
     */
    private void getMostSearch() {
        apiService.getListMostSearch(mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<String>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<String>> mostSearchData) {
                        ArrayList<String> mostSearches = new ArrayList<>();
                        if (mostSearchData != null && mostSearchData.getData() != null) {
                            mostSearches = (ArrayList<String>) mostSearchData.getData();
                        }
                        mMostSearchAdapter.setData(mostSearches);
                    }
                    @Override
                    public void onError(Throwable error) {
                        Log.e(TAG, "onError: Call API Most search");
                    }
                });
    }

    /**
     * Switches between three panel states. Quick access shows the chips and the result list. Most
     * searched shows the keyword list, hides the result list and clears the chip highlight. The
     * third state shows only the result list. isQuickAccess wins when both flags are true.
     */
    private void showQuickAccessMost(boolean isQuickAccess, boolean isMostSearch) {
        if (isQuickAccess) {
            swipeRefreshListFaq.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            viewListQuickAccess.setVisibility(View.VISIBLE);
            rcMostSearch.setVisibility(View.GONE);
            tvTitleQuickFaq.setText(R.string.quick_ask_most_faq);
        } else if (isMostSearch){
            swipeRefreshListFaq.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            viewListQuickAccess.setVisibility(View.GONE);
            rcMostSearch.setVisibility(View.VISIBLE);
            swipeRefreshListFaq.setRefreshing(false);
            tvTitleQuickFaq.setText(R.string.quick_most_faq);
            mQuickAskAdapter.resetLastButtonColor();
        } else {
            swipeRefreshListFaq.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            viewListQuickAccess.setVisibility(View.GONE);
            rcMostSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the result list with the given page of a quick-access topic. Bumping
     * mSearchRequestId first makes any in-flight load-more drop its response.
     */
    private void requestDataQuickAccess(int idSearchQuickAccess, int page) {
        mSearchRequestId++;
        progressBarList.setVisibility(View.VISIBLE);
        apiService.getResultQuickAccess(mTypeFullAccessToken, idSearchQuickAccess, 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SearchRespone>() {
                    @Override
                    public void onSuccess(SearchRespone searchRespone) {
                        // Cleared before the response is checked, so a null response shows the
                        // no-result messages instead of the previous results.
                        searchArrayList.clear();
                        if (searchRespone != null && searchRespone.getData() != null) {
                            if (searchRespone.getData() != null) {
                                searchArrayList.addAll(searchRespone.getData().getSearchItem());
                                searchFaqAdapter.notifyDataSetChanged();
                            }
                        }
                        if (searchArrayList.size() == 0) {
                            searchFaqAdapter.notifyDataSetChanged();
                            txtErrorResult.setVisibility(View.VISIBLE);
                            txtErrorResearch.setVisibility(View.VISIBLE);
                        } else {
                            txtErrorResult.setVisibility(View.INVISIBLE);
                            txtErrorResearch.setVisibility(View.INVISIBLE);
                        }
                        progressBarList.setVisibility(View.GONE);
                        swipeRefreshListFaq.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e(TAG, "onError: Call data Quick access fail");
                        swipeRefreshListFaq.setRefreshing(false);
                        showPopupRequestError(error);
                        progressBarList.setVisibility(View.GONE);
                    }

                    // Runs on garbage collection whether or not a callback fired. It only hides
                    // the indicators, repeating what the callbacks already do.
                    @Override
                    protected void finalize() throws Throwable {
                        swipeRefreshListFaq.setRefreshing(false);
                        progressBarList.setVisibility(View.GONE);
                        super.finalize();
                    }
                });
    }

    /**
     * Replaces the result list with a keyword-search page of maxLoadData items. Items are sorted
     * newest first by createdAt, parsed with Constants.DATE_FORMAT_SEARCH_ITEM in the US locale,
     * and unpublished items are then removed. The parameter isQuickMostSearch shadows the field
     * and only decides whether the most-searched panel closes when results arrive.
     */
    private void requestDataSearchAll(int maxLoadData, int currentPage, String key, boolean isQuickMostSearch) {
        mSearchRequestId++;
        progressBarList.setVisibility(View.VISIBLE);
        apiService.getAllListFaq(mTypeFullAccessToken, maxLoadData, currentPage, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SearchRespone>() {

                    @Override
                    public void onSuccess(SearchRespone searchRespone) {
                        searchArrayList.clear();
                        // Reset before the response is read, so a null response leaves keyword
                        // paging disabled.
                        mSearchServerCount = 0;

                        DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern(Constants.DATE_FORMAT_SEARCH_ITEM, Locale.US);
                        if (searchRespone != null && searchRespone.getData() != null) {
                            if (searchRespone.getData().getSearchItem() != null) {
                                searchArrayList.addAll(searchRespone.getData().getSearchItem());
                                // Recorded before filtering so paging follows how full the
                                // server's page was, as in loadMore.
                                mSearchServerCount = searchArrayList.size();

                                // newest items first
                                class CreatedAtComparator implements Comparator<SearchItem> {

                                    @Override
                                    public int compare(SearchItem item1, SearchItem item2) {
                                        LocalDateTime localFromDate1 = LocalDateTime.parse(item1.getCreatedAt(), dateTimeFormat);
                                        LocalDateTime localFromDate2 = LocalDateTime.parse(item2.getCreatedAt(), dateTimeFormat);
                                        // The arguments are swapped so later timestamps sort
                                        // first: an item created later compares as smaller and
                                        // comes before an earlier one.
                                        return localFromDate2.compareTo(localFromDate1);
                                    }
                                }
                                Collections.sort(searchArrayList, new CreatedAtComparator());
                                // Same in-place filter as in loadMore; i-- re-checks the slot the
                                // next element shifted into.
                                for(int i =0; i < searchArrayList.size(); i++){
                                    if(searchArrayList.get(i).getIsPublished() == 0){
                                        searchArrayList.remove(i);
                                        i--;
                                    }
                                }
                                searchFaqAdapter.notifyDataSetChanged();
                            }
                        }
                        if (searchArrayList.size() == 0) {
                            // In both branches a most-search query hides the keyword list so the
                            // result area shows.
                            if(isQuickMostSearch)
                                showQuickAccessMost(false, false);
                            searchFaqAdapter.notifyDataSetChanged();
                            txtErrorResult.setVisibility(View.VISIBLE);
                            txtErrorResearch.setVisibility(View.VISIBLE);
                        } else {
                            if(isQuickMostSearch)
                                showQuickAccessMost(false, false);
                            txtErrorResult.setVisibility(View.GONE);
                            txtErrorResearch.setVisibility(View.GONE);
                        }
                        progressBarList.setVisibility(View.GONE);
                        swipeRefreshListFaq.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        swipeRefreshListFaq.setRefreshing(false);
                        showPopupRequestError(error);
                        progressBarList.setVisibility(View.GONE);
                    }

                    @Override
                    protected void finalize() throws Throwable {
                        swipeRefreshListFaq.setRefreshing(false);
                        progressBarList.setVisibility(View.GONE);
                        super.finalize();
                    }
                });
    }

    /**
     * Pager adapter with one FragmentCategoryFaq per tab. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others stay
     * at STARTED.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        int mNumOfTabs;

        ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment whose arguments carry the category id under "parent_id".
            if (listCate.get(position).getId() != null) {
                bundle = new Bundle();
                bundle.putInt("parent_id", listCate.get(position).getId());
                fragmentCategoryFaq = new FragmentCategoryFaq();
                fragmentCategoryFaq.setArguments(bundle);
            }
            return fragmentCategoryFaq;
        }

        @Override
        public int getCount() {
            // Fixed at construction from the tab count. That equals listCate's size whenever
            // setTapLayout added one tab per category.
            return mNumOfTabs;
        }
    }

    private void trackingEvent() {
        // Send event to Google Analytics
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(this), "go_to_faq_screen", null);
    }

    public int getTabPosition() {
        // Returns -1 when no tab is selected.
        return tabLayout.getSelectedTabPosition();
    }

    public int getTabId() {
        // Id of the category under the selected tab, read from listCate at the same position.
        return listCate.get(getTabPosition()).getId();
    }
}
