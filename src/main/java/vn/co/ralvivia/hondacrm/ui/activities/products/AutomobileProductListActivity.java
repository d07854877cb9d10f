/*
 * Shows the automobile product screen: a banner pager of up to ten slides that advances on a
 * timer, a product list loaded from a filter endpoint and extended page by page on scroll, a
 * second list that follows the largest result seen so far, and a popup for filtering by category,
 * color, origin and price. Every list request goes through apiService.submitProductsFilter with
 * the fixed vehicle_type and the shared selection lists category_id, color and origin. The popup's
 * adapters report checkbox changes to the setOn... callbacks, which edit those lists in place, and
 * Apply turns them into a request. Responses arrive on the main thread and replace or extend
 * carItemsArrayList, which the list adapter holds, so each change ends with notifyDataSetChanged.
 * The slider range is kept in whole VND and saved through SaveSharedPreference while the popup is
 * used, and it is cleared when the screen stops, is destroyed or is left with Back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.slider.RangeSlider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hrskrs.instadotlib.AnimatorListener;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.math.BigDecimal;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ProductResponse;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Slide;
import vn.co.ralvivia.hondacrm.net.model.products.category_list.CategoryListResponse;
import vn.co.ralvivia.hondacrm.net.model.products.color_list.ColorListResponse;
import vn.co.ralvivia.hondacrm.net.model.products.color_list.Datum;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.ProductsListResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.products.models.FilterItems;
import vn.co.ralvivia.hondacrm.ui.adapters.products.AutomobileUpdateAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.CarListAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.FilterColorProductsAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.FilterOriginAutomobileProductsAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.FilterStylingProductsAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SliderNewProductAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as the callback target for the three filter adapters, which report each checkbox change to
 * the setOn... methods near the end of the class. Taps on product cards reach mCardListener, which
 * is set on the list adapter in initViews.
 */
public class AutomobileProductListActivity extends BaseActivity implements CarListAdapter.onClickItem,
        FilterStylingProductsAdapter.onClickChkStylingItem,
        FilterColorProductsAdapter.onClickChkColorAutoItem,
        FilterOriginAutomobileProductsAdapter.onClickChkOriginAutoItem {

    /**
     * Cap on banner slides: when the server sends more than ten, requestProductFragmentData copies
     * only the first ten.
     */
    private static final int MAX_BANNER = 10;
    public static final String TAG = AutomobileProductListActivity.class.getSimpleName();

    /**
     * Built once in initViews and used for every list, color and category request.
     */
    private ApiService apiService;
    private RecyclerView mRecyclerView;
    private TextView txtNumberProductDisplay;
    private RecyclerView rvCateAM;
    private CarListAdapter carListAdapter;
    private AutomobileUpdateAdapter automobileUpdateAdapter;
    /**
     * carItemsArrayList backs the main list and is changed only in place. displayItemArrayAM backs
     * the second list in rvCateAM and is refilled only when a response reaches maxCountItem.
     */
    private ArrayList<Item> carItemsArrayList, displayItemArrayAM;
    private ArrayList<vn.co.ralvivia.hondacrm.net.model.products.category_list.Datum> filterItemsArrayList;
    private FilterStylingProductsAdapter filterStylingProductsAdapter;
    private FilterOriginAutomobileProductsAdapter filterOriginAutomobileProductsAdapter;
    /**
     * Guards pagination: set before loadMore and cleared by refreshDataLoadMore on success or
     * error, so only one page request is in flight from scrolling.
     */
    private boolean isLoading;
    private int visibleItemCount, totalItemCount, pastVisibleItems;
    private PopupWindow popup;
    private SwipeRefreshLayout pullToRefresh;
    private DotsIndicator mDotIndicator;
    private RecyclerView mRecycleStyling, mRecycle_color, mRecycle_origin;
    private ArrayList<Datum> filterColorItemsArrayList;
    private FilterColorProductsAdapter filterColorProductsAdapter;
    private ArrayList<FilterItems> filterOriginArrayList;
    private RangeSlider rangeSliderCar;
    private TextView labelMoneyMax, labelMoneyMin;
    private TextView txtAllCateAM;
    private SharedPreferences mPreferences;
    private SharedPreferences.Editor mEditor;
    private NumberTextWatcher numberTextWatcher;
    /**
     * The motorcycle tab checks the intent for an extra under this key. Without it the screen
     * finishes, and with it the motorcycle list is started.
     */
    private final String keyShare = "drag";
    private final String keyCar = "oneCar";
    private SwipeRefreshLayout swipeRefreshLayoutCarScreen;
    private TextView btn_establish, btn_apply;
    private ProgressBar progressBar;
    /**
     * One million. Slider values in whole VND are divided by this to get the millions that the
     * filter requests send.
     */
    private final long RATE_PRICE = 1000 * 1000L;
    /**
     * 10 × 1000 × 1,000,000 = 10,000,000,000. The slider listener snaps the upper thumb to
     * MAX_PRICE only when MAX_PRICE is above this.
     */
    private final long LIMITED_NUMBER = 10 * 1000 * RATE_PRICE;
    /**
     * Bounds of the price slider, parsed in initViews from the saved state string. Both stay 0 if
     * that parse fails.
     */
    private long MAX_PRICE, MIN_PRICE;
    /**
     * Used by the list paging (loadMore increments it, the filter buttons reset it to 1). The
     * banner pager keeps its own index in currentBannerPage.
     */
    private int currentPage = 1;
    /**
     * Index of the banner on screen. onPageSelected keeps it in step with manual swipes, so
     * mRunnable continues from wherever the user left the pager.
     */
    private int currentBannerPage = 0;
    /**
     * Price bounds in millions that refreshDataLoadMore sends. requestLoadPageData overwrites them
     * with its own price arguments, and showPopup and Apply set them from the slider.
     */
    private String priceFromSliderRange = "1", priceToSliderRange = "1";
    /**
     * True when the screen opened without a category_id extra and the filter has not been opened
     * since. While it is true, an empty result disables the filter button.
     */
    private boolean isSeeMoreClicked = false;
    private TextView tv_filter, numberProducts;
    private ImageButton btnBackProduct;
    private View layoutAllAutomobile, layoutNotFoundCar, linearInsideNested;
    private TextView tvNumProducts, tv_condition, txtAllAutomobile;
    private String mTypeFullAccessToken;
    private View loadingPage;
    private ConstraintLayout btnTabAutomobile, btnTabMotorcycle;
    private ImageView imgShadeCar, imgShadeMotor;
    /**
     * Placeholder heights. onCreate replaces both with 9% and 10% of the screen height before
     * initViews applies them.
     */
    private int BEFORE_CLICK_HEIGHT = 140;
    private int AFTER_CLICK_HEIGHT = 160;
    /**
     * Largest item count seen in any requestLoadPageData response. It never decreases, and it
     * decides when the second list is refreshed.
     */
    private int maxCountItem = 0;

    /**
     * Slide new product in Automobile
     */
    private ViewPager2 mSliderNewProductViewpager;
    private SliderNewProductAdapter mSliderNewProductAdapter;
    private List<Slide> mSliderProductList;
    private Timer mTimer;
    /**
     * Static, so the handler and its message queue are shared by every instance of this activity
     * and outlive any one of them. onDestroy removes pending mRunnable posts from it.
     */
    private static final Handler HANDLER = new Handler();

    private final Integer vehicle_type = Constants.VEHICLE_AM;
    /**
     * The selected filter ids. These lists are final and passed by reference to the filter
     * adapters and to every request. Clearing them and notifying those adapters is how the screen
     * resets the filter.
     */
    private final List<Integer> color = new ArrayList<>();
    private final List<Integer> origin = new ArrayList<>();
    private final List<Integer> category_id = new ArrayList<>();

    /**
     * Opens the detail screen with the tapped item under the "Automobile" extra, for cards in the
     * main product list.
     */
    private final CarListAdapter.onClickItem mCardListener = item -> {
        Intent intent = new Intent(AutomobileProductListActivity.this, ProductDetailAutomobileActivity.class);
        intent.putExtra("Automobile", item);
        startActivity(intent);
    };

    /**
     * Same as mCardListener, but for cards in the second list shown by rvCateAM.
     */
    private final AutomobileUpdateAdapter.onClickItem mCardListenerUpdate = item -> {
        Intent intent = new Intent(AutomobileProductListActivity.this, ProductDetailAutomobileActivity.class);
        intent.putExtra("Automobile", item);
        startActivity(intent);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automobile_product_list);
        // Must run before initViews, which applies these heights to the tab buttons. On a 2000 px
        // tall screen they become 180 and 200.
        BEFORE_CLICK_HEIGHT = (int) (getResources().getDisplayMetrics().heightPixels * 0.09);
        AFTER_CLICK_HEIGHT = (int) (getResources().getDisplayMetrics().heightPixels * 0.1);
        initViews();
        /*
         Filter by the category id passed in the intent, if any.
         */
        if (getIntent().getExtras() != null && getIntent().getExtras().get("category_id") != null) {
            category_id.add(getIntent().getExtras().getInt("category_id"));
            isSeeMoreClicked = false;
        } else {
            isSeeMoreClicked = true;
        }
        // Initial list load. Its price arguments are null, so it also clears the price bounds that
        // later paged requests send.
        requestLoadPageData(
                mTypeFullAccessToken,
                null,
                null,
                category_id,
                null,
                null
        );
        // The listeners are attached only after the first request is sent. A scroll or refresh
        // during that load acts on the list as it stands.
        initScrollListener();
        initListener();
        trackingEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the automobile tab is put in front again: its
        // shade goes to x 0, the motorcycle shade moves aside, and the automobile tab is made
        // taller.
        imgShadeMotor.setX(600);
        imgShadeCar.setX(0);
        ViewGroup.LayoutParams paramsMoto = btnTabMotorcycle.getLayoutParams();
        ViewGroup.LayoutParams paramsCar = btnTabAutomobile.getLayoutParams();
        paramsMoto.height = BEFORE_CLICK_HEIGHT;
        paramsCar.height = AFTER_CLICK_HEIGHT;
        btnTabMotorcycle.setLayoutParams(paramsMoto);
        btnTabAutomobile.setLayoutParams(paramsCar);
        // stateBack is set only when the motorcycle tab starts MotorcycleProductListActivity. On
        // return this clears every selection and label and reloads the unfiltered list.
        if (stateBack) {
            stateBack = false;
            layoutNotFoundCar.setVisibility(View.GONE);
            linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
            tv_filter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            tv_condition.setText("");
            color.clear();
            category_id.clear();
            origin.clear();
            requestLoadPageData(
                    mTypeFullAccessToken, null, null,
                    category_id, null, null);
        }
    }

    private void trackingEvent() {
        Bundle bundle = new Bundle();
        // Without a saved user profile, no view event is logged at all.
        if (Utils.getSavedUserProfile() == null) return;
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("product_list", "am");
        // Both promotion extras must be present. Otherwise the event carries the literal text
        // "null" for both fields.
        if (getIntent().getExtras() != null
                && getIntent().getExtras().getString("KEY_PROMOTION_ID") != null
                && getIntent().getExtras().getString("KEY_PROMOTION_NAME") != null) {
            bundle.putString("promotion_id", getIntent().getExtras().getString("KEY_PROMOTION_ID"));
            bundle.putString("promotion_name", getIntent().getExtras().getString("KEY_PROMOTION_NAME"));
        } else {
            bundle.putString("promotion_id", "null");
            bundle.putString("promotion_name", "null");
        }
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "view_product_list", bundle);
    }

    private void initViews() {
        txtNumberProductDisplay = findViewById(R.id.tv_general_num_products_display);
        rvCateAM = findViewById(R.id.recycle_car_list_update);
        txtAllCateAM = findViewById(R.id.txtAllCateAM);
        layoutAllAutomobile = findViewById(R.id.layoutAllAutomobile);
        txtAllAutomobile = findViewById(R.id.txtAllAutomobile);
        swipeRefreshLayoutCarScreen = findViewById(R.id.refreshCarScreen);
        linearInsideNested = findViewById(R.id.linearAllInsideNested);
        layoutNotFoundCar = findViewById(R.id.layout_not_found_car);
        tvNumProducts = findViewById(R.id.tv_num_products);
        mRecyclerView = findViewById(R.id.recycle_car_list);
        progressBar = findViewById(R.id.progressBar);
        tv_filter = findViewById(R.id.tv_filter);
        loadingPage = findViewById(R.id.loadingPage);
        btnTabMotorcycle = findViewById(R.id.btn_tab_motor);
        btnTabAutomobile = findViewById(R.id.btn_tab_car);
        mSliderNewProductViewpager = findViewById(R.id.viewPagerImageSlider);
        mDotIndicator = findViewById(R.id.instadot);
        numberProducts = findViewById(R.id.tv_general_num_products);
        btnBackProduct = findViewById(R.id.btnBackProduct);
        tv_condition = findViewById(R.id.tv_condition);
        tv_condition.setText("");
        // Token sent with every request made by this class.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        apiService = ApiClient.getClient(this).create(ApiService.class);
        carItemsArrayList = new ArrayList<>();
        displayItemArrayAM = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        //layout for recycleview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        rvCateAM.setLayoutManager(linearLayoutManager);
        // The adapter holds carItemsArrayList itself, so later code edits that list and calls
        // notifyDataSetChanged instead of handing over new data. requestData and pullToRequestData
        // build a new adapter but pass it the same list.
        carListAdapter = new CarListAdapter(this, carItemsArrayList);
        automobileUpdateAdapter = new AutomobileUpdateAdapter(this, displayItemArrayAM);
        mRecyclerView.setAdapter(carListAdapter);
        carListAdapter.setOnClickItem(mCardListener);
        carListAdapter.notifyDataSetChanged();
        rvCateAM.setAdapter(automobileUpdateAdapter);
        automobileUpdateAdapter.setOnClickItem(mCardListenerUpdate);
        automobileUpdateAdapter.notifyDataSetChanged();
        // Passes false and null to the base class, so this screen sets up no floating button
        // action.
        setActionFloatingButton(false, null);

        // Starts with the automobile tab taller than the motorcycle tab, which marks it as the
        // selected one.
        ViewGroup.LayoutParams paramsMoto = btnTabMotorcycle.getLayoutParams();
        ViewGroup.LayoutParams paramsCar = btnTabAutomobile.getLayoutParams();
        paramsMoto.height = BEFORE_CLICK_HEIGHT;
        paramsCar.height = AFTER_CLICK_HEIGHT;
        btnTabMotorcycle.setLayoutParams(paramsMoto);
        btnTabAutomobile.setLayoutParams(paramsCar);
        imgShadeCar = findViewById(R.id.img_shade_car);
        imgShadeMotor = findViewById(R.id.img_shade_motor);
        imgShadeMotor.setX(500);
        layoutNotFoundCar.setVisibility(View.GONE);
        linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
        // Expects at least four comma-separated fields with integers at indexes 2 and 3. For
        // example, "a,b,100,900" gives MIN_PRICE 100 and MAX_PRICE 900. A short or malformed
        // string is logged, and the bounds keep their previous values (0 on first use).
        String stateWhichOne = SaveSharedPreference.getStateWhichOne(getApplicationContext());
        try {
            String[] splitStr = stateWhichOne.split(",");
            MIN_PRICE = Long.parseLong(splitStr[2]);
            MAX_PRICE = Long.parseLong(splitStr[3]);
        } catch (Exception e) {
            Log.e(TAG, "initViews exception: ", e.getCause());
        }
        //init slide product header
        initSlideBanner();
        // Banner data is requested here. The list data is requested from onCreate after initViews
        // returns.
        requestProductFragmentData();
    }

    private void initSlideBanner() {
        // The adapter keeps this list, so requestProductFragmentData refills it in place instead
        // of replacing it.
        mSliderProductList = new ArrayList<>();
        mSliderNewProductAdapter = new SliderNewProductAdapter(mSliderProductList, mSliderNewProductViewpager, getApplicationContext());
        mSliderNewProductAdapter.setiSlideNewProductAdapter(iSlideNewProductAdapter);
        mSliderNewProductViewpager.setAdapter(mSliderNewProductAdapter);
        mDotIndicator.setViewPager2(mSliderNewProductViewpager);
        mSliderNewProductViewpager.setClipChildren(false);
        mSliderNewProductViewpager.setClipToPadding(false);
        // With 60 px of padding on each side and clipping turned off, the neighbouring slides show
        // at the edges. Three offscreen pages keep them laid out.
        mSliderNewProductViewpager.setOffscreenPageLimit(3);
        // The first child of ViewPager2 is its internal RecyclerView. The overscroll glow is
        // turned off on that view.
        mSliderNewProductViewpager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        mSliderNewProductViewpager.setPadding(60, 0, 60, 0);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(0));
        // r is 1 for the centred page and 0 one page away. So the centre page gets scaleY 0.85 and
        // alpha 0.95, a neighbour at ±1 gets 0.7 and 0.4, and a page halfway there gets 0.775 and
        // 0.675.
        transformer.addTransformer((page, position) -> {
            float r = 1 - Math.abs(position);
            page.setScaleY(0.7f + 0.15f * r);
            page.setAlpha(0.4f + 0.55f * r);
        });
        mSliderNewProductViewpager.setPageTransformer(transformer);
        // Only onPageSelected does work here: it records the page so that auto-advance starts from
        // it.
        mSliderNewProductViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentBannerPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }
    public void requestProductFragmentData() {
        // Fetches the banner slides. If the slide list is null, the current banners and timer stay
        // as they are. A failure shows the shared error popup.
        apiGateWayService.getProductCategory(false, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductResponse>() {
                    @Override
                    public void onSuccess(ProductResponse productResponse) {
                        if (productResponse.getData().getSlide() != null) {
                            mSliderProductList.clear();
                            // With 14 slides the loop copies indexes 0 to 9. With 10 or fewer, all
                            // of them are copied.
                            if (productResponse.getData().getSlide().size() > MAX_BANNER) {
                                for (int index = 0; index < MAX_BANNER; index++) {
                                    mSliderProductList.add(productResponse.getData().getSlide().get(index));
                                }
                            } else {
                                mSliderProductList.addAll(productResponse.getData().getSlide());
                            }

                            mSliderNewProductAdapter.notifyDataSetChanged();
                            // Restarts the rotation timer each time the banners change.
                            autoNextSlide();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    public void autoNextSlide() {
        // Cancels any earlier Timer so that only one runs. Without this, repeated banner loads
        // would stack timers and the slides would advance faster.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so it posts the page change to
                // HANDLER instead of touching the pager directly.
                HANDLER.post(mRunnable);
            }
        }, Constants.DELAY_BANNER_PRODUCT.intValue(), Constants.DELAY_BANNER_PRODUCT.intValue());
    }

    /**
     * Opens ShowPicture with every slide's image value, in order, and the tapped position, so the
     * viewer starts at the slide that was tapped.
     */
    private final SliderNewProductAdapter.ISlideNewProductAdapter iSlideNewProductAdapter = positionItem -> {
        Intent i = new Intent(getApplicationContext(), ShowPicture.class);
        ArrayList<String> arrayList = new ArrayList<>();
        for (Slide slide : mSliderProductList) {
            arrayList.add(slide.getImage());
        }
        i.putStringArrayListExtra("listPicture", arrayList);
        i.putExtra("index", positionItem);
        startActivity(i);
    };

    private final Runnable mRunnable = () -> {
        // Advances to the slide after currentBannerPage and wraps back to the first after the last.
        if (currentBannerPage + 1 >= mSliderProductList.size()) {
            currentBannerPage = 0;
            mSliderNewProductViewpager.setCurrentItem(currentBannerPage, true);
        } else {
            mSliderNewProductViewpager.setCurrentItem(++currentBannerPage, true);
        }
    };

    @Override
    protected void onStop() {
        // The saved slider range lasts only while this screen is in use. It is cleared here, in
        // onDestroy and on Back.
        SaveSharedPreference.setEditTextFromAuto(getBaseContext(), null);
        SaveSharedPreference.setEditTextToAuto(getBaseContext(), null);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        SaveSharedPreference.setEditTextFromAuto(getBaseContext(), null);
        SaveSharedPreference.setEditTextToAuto(getBaseContext(), null);
        // Removing pending posts and cancelling the timer keeps banner ticks from reaching a
        // destroyed activity. This matters because HANDLER is static and outlives the screen.
        if (mSliderNewProductViewpager != null) {
            mSliderNewProductViewpager.removeCallbacks(mRunnable);
        }
        HANDLER.removeCallbacks(mRunnable);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // clear saved price range
        SaveSharedPreference.setEditTextFromAuto(getBaseContext(), null);
        SaveSharedPreference.setEditTextToAuto(getBaseContext(), null);
        super.onBackPressed();
    }

    /**
     * Loads the next page when the list is scrolled to its end.
     */
    private void initScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked only when scrolling stops. With 30 items, first visible position 25 and
                // 5 children, 25 + 5 reaches 30 and the next page loads. A list under 30 items,
                // which is the page size, never pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;

                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && totalItemCount >= 30) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // isLoading blocks further loads until refreshDataLoadMore clears it.
                            isLoading = true;
                            loadMore();
                        }
                    }
                }
            }
        });
    }

    private void loadMore() {
        progressBar.setVisibility(View.VISIBLE);
        // Pages count from 1, so the first load-more asks for page 2. Opening the filter resets
        // the count to 1.
        currentPage++;
        refreshDataLoadMore(currentPage);
    }

    private void refreshDataLoadMore(int page) {
        // Sends the current selections with the price bounds in millions from priceFromSliderRange
        // and priceToSliderRange, and asks for 30 items of the given page.
        apiService.submitProductsFilter(
                mTypeFullAccessToken,
                vehicle_type,
                category_id,
                priceFromSliderRange,
                priceToSliderRange,
                color,
                origin,
                30,
                page
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductsListResponse>() {
                    @Override
                    public void onSuccess(ProductsListResponse productsListResponse) {
                        if (productsListResponse != null && productsListResponse.getData() != null && productsListResponse.getData().getItems() != null) {
                            // Appends the page to the items already shown instead of replacing
                            // them, so the counts below reflect the total loaded so far.
                            carItemsArrayList.addAll(productsListResponse.getData().getItems());
                            if (carItemsArrayList != null) {
                                // The count label uses the plural string above one item and the
                                // singular one otherwise.
                                if (carItemsArrayList.size() > 1) {
                                    tvNumProducts.setText(carItemsArrayList.size() + " " + getResources().getString(R.string.num_products));
                                    numberProducts.setText(carItemsArrayList.size() + "");
                                    layoutNotFoundCar.setVisibility(View.GONE);
                                    linearInsideNested.setBackgroundResource(R.color.white);
                                } else {
                                    tvNumProducts.setText(carItemsArrayList.size() + " " + getResources().getString(R.string.num_product));
                                    numberProducts.setText(carItemsArrayList.size() + "");
                                    layoutNotFoundCar.setVisibility(View.VISIBLE);
                                    linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                                }
                            }
                            numberProducts.setText(carItemsArrayList.size() + "");
                            carListAdapter.notifyDataSetChanged();
                        }
                        /*
                         Reset loading to false to prepare for the next load more requests
                         and hide loading icon.
                         */
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        // Clearing the flag lets a later scroll to the end start another load.
                        isLoading = false;
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reloads the unfiltered list and scrolls to the top. When isSeeMoreClicked is false, it first
     * clears the selections and resets the popup's adapters and slider, which are created only by
     * showPopup.
     */
    private void refreshData() {
        if (isSeeMoreClicked) {
            requestLoadPageData(
                    mTypeFullAccessToken,
                    null,
                    null,
                    category_id,
                    null,
                    null);
            mRecyclerView.smoothScrollToPosition(0);
        } else {
            category_id.clear();
            origin.clear();
            color.clear();
            filterStylingProductsAdapter.notifyDataSetChanged();
            filterOriginAutomobileProductsAdapter.notifyDataSetChanged();
            filterColorProductsAdapter.notifyDataSetChanged();
            float minValue = MIN_PRICE;
            float maxValue = MAX_PRICE;
            rangeSliderCar.setValues(minValue, maxValue);
            requestLoadPageData(
                    mTypeFullAccessToken,
                    null,
                    null,
                    category_id,
                    null,
                    null);
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
    /**
     * Joins labels with a comma: an empty start plus "priceFrom" gives "priceFrom", and adding
     * "color" then gives "priceFrom, color".
     */
    private String addTypeValue(String filter_type, String value) {
        return !filter_type.isEmpty() ? filter_type + ", " + value : value;
    }
    /**
     * Logs a filter_product event naming the filters in use, such as "type, origin". Nothing is
     * logged when there is no profile or no filter flag is set.
     */
    private void trackingFilterProduct(boolean priceFrom,
                                       boolean priceTo,
                                       boolean cat,
                                       boolean origin_id,
                                       boolean color_id) {
        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userProfile.getId());
        String filter_type = "";
        if (priceFrom) filter_type = addTypeValue(filter_type, "priceFrom");
        if (priceTo) filter_type = addTypeValue(filter_type, "priceTo");
        if (cat) filter_type = addTypeValue(filter_type, "type");
        if (origin_id) filter_type = addTypeValue(filter_type, "origin");
        if (color_id) filter_type = addTypeValue(filter_type, "color");
        bundle.putString("filter_type", filter_type);
        if (!filter_type.isEmpty()) {
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "filter_product", bundle);
        }
    }

    /**
     * Loads the list without paging and replaces carItemsArrayList. Only the category filter is
     * reported to analytics. The price arguments are stored for later paged requests, and each
     * call in this class passes null for both prices and for origin and color.
     */
    private void requestLoadPageData(String mTypeFullAccessToken,
                                     String fromPrice,
                                     String toPrice,
                                     List<Integer> type,
                                     List<Integer> origin,
                                     List<Integer> color) {
        trackingFilterProduct(false, false, !type.isEmpty(), false, false);
        priceFromSliderRange = fromPrice;
        priceToSliderRange = toPrice;
        // Shows the full-screen loading view until a response or error arrives.
        loadingPage.setVisibility(View.VISIBLE);
        apiService.submitProductsFilter(mTypeFullAccessToken,
                vehicle_type, type, fromPrice, toPrice, color, origin, null, null) // null để không required params page và size
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductsListResponse>() {
                    @Override
                    public void onSuccess(ProductsListResponse productsListResponse) {
                        if (productsListResponse != null && productsListResponse.getData() != null && productsListResponse.getData().getItems() != null) {
                            carItemsArrayList.clear();
                            carItemsArrayList.addAll(productsListResponse.getData().getItems());
                            // The second list follows only results at least as large as any
                            // earlier one. After a first load of 12 items it shows 12; a later
                            // result of 3 leaves it alone, and another result of 12 refreshes it.
                            if (maxCountItem <= productsListResponse.getData().getItems().size()) {
                                maxCountItem = productsListResponse.getData().getItems().size();
                                txtNumberProductDisplay.setText(String.valueOf(maxCountItem));
                                displayItemArrayAM.clear();
                                displayItemArrayAM.addAll(productsListResponse.getData().getItems());
                                automobileUpdateAdapter.notifyDataSetChanged();
                            }
                            if (carItemsArrayList != null && carItemsArrayList.size() != 0) {
                                carItemsArrayList.size();
                            }
                            if (carItemsArrayList != null && carItemsArrayList.size() != 0) {
                                carItemsArrayList.size();
                            }
                            // when the first scan list is 0 then disable button filter
                            tv_filter.setEnabled(carItemsArrayList == null || carItemsArrayList.size() != 0 || !isSeeMoreClicked);
                            numberProducts.setText(carItemsArrayList.size() + "");
                            if (carItemsArrayList != null) {
                                if (carItemsArrayList.size() == 0) {
                                    layoutNotFoundCar.setVisibility(View.VISIBLE);
                                    linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                                } else {
                                    layoutNotFoundCar.setVisibility(View.GONE);
                                    linearInsideNested.setBackgroundResource(R.color.white);
                                }
                            } else {
                                layoutNotFoundCar.setVisibility(View.VISIBLE);
                                linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                            }
                            carListAdapter.notifyDataSetChanged();
                        } else {
                            carItemsArrayList.clear();
                            carListAdapter.notifyDataSetChanged();
                            numberProducts.setText("0");
                            tvNumProducts.setText("0 " + getResources().getString(R.string.num_product));
                            layoutNotFoundCar.setVisibility(View.VISIBLE);
                            linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                            if (isSeeMoreClicked) {
                                tv_filter.setEnabled(false);
                            }
                        }
                        loadingPage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        loadingPage.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Used by Apply. Unlike requestLoadPageData, it reports every filter in use to analytics,
     * leaves the paged price fields for its caller to set, and installs a new CarListAdapter over
     * the same list.
     */
    private void requestData(String mTypeFullAccessToken, String fromPrice,
                             String toPrice,
                             List<Integer> type, List<Integer> origin, List<Integer> color) {
        // A price counts as used when it is non-null. Apply always passes both prices, so every
        // apply logs priceFrom and priceTo.
        trackingFilterProduct(fromPrice != null, toPrice != null, !type.isEmpty(), !origin.isEmpty(), !color.isEmpty());
        loadingPage.setVisibility(View.VISIBLE);
        apiService.submitProductsFilter(mTypeFullAccessToken, vehicle_type, type,
                fromPrice, toPrice, color, origin, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductsListResponse>() {
                    @Override
                    public void onSuccess(ProductsListResponse productsListResponse) {

                        if (productsListResponse != null && productsListResponse.getData() != null && productsListResponse.getData().getItems() != null) {
                            carItemsArrayList.clear();
                            carItemsArrayList.addAll(productsListResponse.getData().getItems());
                            if (carItemsArrayList != null && carItemsArrayList.size() != 0) {
                                carItemsArrayList.size();
                            }
                            if (carItemsArrayList != null && carItemsArrayList.size() != 0) {
                                carItemsArrayList.size();
                            }
                            // when the first scan list is 0 then disable button filter
                            tv_filter.setEnabled(carItemsArrayList == null || carItemsArrayList.size() != 0 || !isSeeMoreClicked);
                            mRecyclerView.setNestedScrollingEnabled(false);
                            // The new adapter wraps the same carItemsArrayList, so the card
                            // listener has to be attached to it again.
                            carListAdapter = new CarListAdapter(AutomobileProductListActivity.this, carItemsArrayList);
                            mRecyclerView.setAdapter(carListAdapter);
                            carListAdapter.setOnClickItem(mCardListener);
                            numberProducts.setText(carItemsArrayList.size() + "");
                            if (carItemsArrayList != null) {
                                if (carItemsArrayList.size() == 0) {
                                    layoutNotFoundCar.setVisibility(View.VISIBLE);
                                    linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                                } else {
                                    layoutNotFoundCar.setVisibility(View.GONE);
                                    linearInsideNested.setBackgroundResource(R.color.white);
                                }
                            } else {
                                layoutNotFoundCar.setVisibility(View.VISIBLE);
                                linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                            }
                            carListAdapter.notifyDataSetChanged();
                        } else {
                            carItemsArrayList.clear();
                            numberProducts.setText(carItemsArrayList.size() + "");
                            layoutNotFoundCar.setVisibility(View.VISIBLE);
                            linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
                            carListAdapter.notifyDataSetChanged();
                            if (isSeeMoreClicked) {
                                tv_filter.setEnabled(false);
                            }
                        }
                        loadingPage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        loadingPage.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Sends the same request as requestData but without an analytics event. It also sets the
     * numbered label: the singular string for 0 or 1 items and the plural above that.
     */
    private void pullToRequestData(String mTypeFullAccessToken, String fromPrice,
                                   String toPrice,
                                   List<Integer> type, List<Integer> origin, List<Integer> color) {
        loadingPage.setVisibility(View.VISIBLE);
        apiService.submitProductsFilter(mTypeFullAccessToken, vehicle_type, type,
                fromPrice, toPrice, color, origin, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductsListResponse>() {
                    @Override
                    public void onSuccess(ProductsListResponse productsListResponse) {

                        if (productsListResponse != null && productsListResponse.getData() != null && productsListResponse.getData().getItems() != null) {
                            carItemsArrayList.clear();
                            carItemsArrayList.addAll(productsListResponse.getData().getItems());
                            if (carItemsArrayList == null || carItemsArrayList.size() == 0 || carItemsArrayList.size() == 1) {
                                tvNumProducts.setText(carItemsArrayList.size() + " " + getResources().getString(R.string.num_product));
                                numberProducts.setText(carItemsArrayList.size() + "");
                            } else {
                                tvNumProducts.setText(carItemsArrayList.size() + " " + getResources().getString(R.string.num_products));
                                numberProducts.setText(carItemsArrayList.size() + "");
                            }
                            // when the first scan list is 0 then disable button filter
                            tv_filter.setEnabled(carItemsArrayList == null || carItemsArrayList.size() != 0 || !isSeeMoreClicked);
                            mRecyclerView.setNestedScrollingEnabled(false);
                            carListAdapter = new CarListAdapter(AutomobileProductListActivity.this, carItemsArrayList);
                            mRecyclerView.setAdapter(carListAdapter);
                            carListAdapter.setOnClickItem(mCardListener);
                            numberProducts.setText(carItemsArrayList.size() + "");
                            carListAdapter.notifyDataSetChanged();
                        } else {
                            carItemsArrayList.clear();
                            carListAdapter.notifyDataSetChanged();
                            tvNumProducts.setText("0 " + getResources().getString(R.string.num_product));
                            numberProducts.setText(carItemsArrayList.size() + "");
                            if (isSeeMoreClicked) {
                                tv_filter.setEnabled(false);
                            }
                        }

                        loadingPage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        loadingPage.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Set once the filter popup has been opened. From then on, a pull to refresh also resets the
     * popup's adapters and slider, which do not exist before showPopup runs.
     */
    private boolean isClickFilter = false;
    /**
     * Set when the motorcycle tab opens the other list. onStart reads it when the screen returns
     * and then clears it.
     */
    Boolean stateBack = false;

    private void initListener() {
        /*
         Click filter button to open filter dialog.
         */
        tv_filter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opening the filter restarts paging at page 1 and clears isSeeMoreClicked, so an
                // empty result no longer disables this button.
                currentPage = 1;
                isSeeMoreClicked = false;
                isClickFilter = true;
                AutomobileProductListActivity.this.showPopup(v);
            }
        });
        btnBackProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first moves from the all-products view to the category view. Only from the
                // category view does it start MainActivity.
                if (layoutAllAutomobile.getVisibility() == View.VISIBLE) {
                    layoutAllAutomobile.setVisibility(View.GONE);
                    rvCateAM.setVisibility(View.VISIBLE);
                    txtAllCateAM.setVisibility(View.INVISIBLE);
                    txtAllAutomobile.setVisibility(View.VISIBLE);
                } else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                }
            }
        });
        /*
         Tab switch between Motorcycle and Automobile.
         */
        btnTabMotorcycle.setOnClickListener(view -> {
            ViewGroup.LayoutParams paramsMoto = btnTabMotorcycle.getLayoutParams();
            ViewGroup.LayoutParams paramsCar = btnTabAutomobile.getLayoutParams();
            paramsMoto.height = AFTER_CLICK_HEIGHT;
            paramsCar.height = BEFORE_CLICK_HEIGHT;
            btnTabMotorcycle.setLayoutParams(paramsMoto);
            btnTabAutomobile.setLayoutParams(paramsCar);
            // The automobile shade slides 600 px to the left while the motorcycle shade slides in
            // from 500 px, both over 500 ms. The listener acts when the motorcycle slide ends.
            ObjectAnimator objectAnimatorAuto = ObjectAnimator.ofFloat(imgShadeCar, "translationX", 0, -600);
            objectAnimatorAuto.setDuration(500);
            objectAnimatorAuto.start();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imgShadeMotor, "translationX", 500, 0);
            objectAnimator.setDuration(500);
            objectAnimator.start();
            objectAnimator.addListener(new AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Without the "drag" extra this screen just finishes. With it, the motorcycle
                    // list is started and stateBack makes onStart reset this screen when it
                    // returns.
                    if (getIntent().getStringExtra(keyShare) == null) {
                        AutomobileProductListActivity.this.finish();
                    } else {
                        stateBack = true;
                        Intent intentMotorcycle = new Intent(AutomobileProductListActivity.this, MotorcycleProductListActivity.class);
                        intentMotorcycle.putExtra("messageCar", "car");
                        startActivity(intentMotorcycle);
                    }
                }
            });
        });
        // The first branch only switches to the category view. The second shows the all-products
        // view, empties the category selection and the list, reloads without filters, and then
        // resets the filter label and the other selections.
        txtAllCateAM.setOnClickListener(view -> {
            if (tv_condition.getText() == "") {
                layoutAllAutomobile.setVisibility(View.GONE);
                rvCateAM.setVisibility(View.VISIBLE);
                txtAllCateAM.setVisibility(View.INVISIBLE);
                txtAllAutomobile.setVisibility(View.VISIBLE);
            } else {
                layoutAllAutomobile.setVisibility(View.VISIBLE);
                rvCateAM.setVisibility(View.GONE);
                txtAllAutomobile.setVisibility(View.INVISIBLE);
                txtAllCateAM.setVisibility(View.VISIBLE);
                layoutNotFoundCar.setVisibility(View.GONE);
                numberProducts.setText("");
                category_id.clear();
                carItemsArrayList.clear();
                carListAdapter.notifyDataSetChanged();
                requestLoadPageData(
                        mTypeFullAccessToken,
                        null,
                        null,
                        category_id,
                        null,
                        null);
                tv_filter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                tv_condition.setText("");
                color.clear();
                category_id.clear();
                origin.clear();
            }

        });
        // Always switches to the all-products view and reloads without filters. category_id is
        // cleared before the request so it goes out empty; the labels and the other selections are
        // cleared after the call.
        txtAllAutomobile.setOnClickListener(view -> {
            layoutAllAutomobile.setVisibility(View.VISIBLE);
            rvCateAM.setVisibility(View.GONE);
            txtAllAutomobile.setVisibility(View.INVISIBLE);
            txtAllCateAM.setVisibility(View.VISIBLE);
            numberProducts.setText("");
            category_id.clear();
            carItemsArrayList.clear();
            carListAdapter.notifyDataSetChanged();
            requestLoadPageData(
                    mTypeFullAccessToken,
                    null,
                    null,
                    category_id,
                    null,
                    null);
            tv_filter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            tv_condition.setText("");
            color.clear();
            category_id.clear();
            origin.clear();
        });
        swipeRefreshLayoutCarScreen.setOnRefreshListener(this::refreshDataInCarScreen);
    }

    /**
     * Pull to refresh always clears the selections and reloads unfiltered, then stops the spinner
     * straight away instead of waiting for the response. If the popup has been opened, its
     * adapters, slider, labels and option lists are reset as well.
     */
    private void refreshDataInCarScreen() {
        if (isClickFilter) {
            category_id.clear();
            origin.clear();
            color.clear();
            filterStylingProductsAdapter.notifyDataSetChanged();
            filterOriginAutomobileProductsAdapter.notifyDataSetChanged();
            filterColorProductsAdapter.notifyDataSetChanged();
            final float minValue = MIN_PRICE;
            final float maxValue = MAX_PRICE;
            rangeSliderCar.setValues(minValue, maxValue);
            layoutNotFoundCar.setVisibility(View.GONE);
            linearInsideNested.setBackgroundResource(R.color.bg_allListProduct);
            // Refetches the popup's color and category options, passing 2 as the vehicle type
            // argument.
            requestColorData(mTypeFullAccessToken, 2);
            requestCategoryData(mTypeFullAccessToken, 2);
            tv_filter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
            tv_condition.setText("");
        }
        color.clear();
        category_id.clear();
        origin.clear();
        requestLoadPageData(
                mTypeFullAccessToken,
                null,
                null,
                category_id,
                null,
                null);
        swipeRefreshLayoutCarScreen.setRefreshing(false);
    }


    /*
     Shows the filter popup below the given view.
     */
    public void showPopup(View anchorView) {
        // Inflates the popup into R.id.popuplayout and builds new option lists and adapters each
        // time it opens. The selection lists are shared, so earlier choices carry over between
        // openings.
        final FrameLayout layout = findViewById(R.id.popuplayout);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup_products_automobile, layout);
        mRecycleStyling = customView.findViewById(R.id.rv_styling);
        mRecycle_color = customView.findViewById(R.id.rv_color);
        mRecycle_origin = customView.findViewById(R.id.rv_origin);
        rangeSliderCar = customView.findViewById(R.id.rangeSliderCarGoogle);
        labelMoneyMax = customView.findViewById(R.id.labelMoneyMax);
        labelMoneyMin = customView.findViewById(R.id.labelMoneyMin);
        // The slider bounds and the end labels always come from MIN_PRICE and MAX_PRICE. The saved
        // range is applied near the end of this method, after the buttons are wired.
        labelMoneyMin.setText(StringUtils.formatCurrency(MIN_PRICE + "") + " VNĐ");
        labelMoneyMax.setText(StringUtils.formatCurrency(MAX_PRICE + "") + " VNĐ");
        rangeSliderCar.setValueFrom(MIN_PRICE);
        rangeSliderCar.setValueTo(MAX_PRICE);
        final float minValue = MIN_PRICE;
        final float maxValue = MAX_PRICE;
        rangeSliderCar.setValues(minValue, maxValue);
        //format currency
        rangeSliderCar.setLabelFormatter((value) -> {
            return String.format((StringUtils.formatCurrency((long) value + "")) + " VNĐ");
        });
        // The slider works in whole VND but the paged request sends millions, truncated to int.
        // For example, 500,000,000 becomes "500". Apply sets them again to the applied range, and
        // an unfiltered reload clears them.
        priceFromSliderRange = String.valueOf((int) (rangeSliderCar.getValues().get(0) / (RATE_PRICE)));
        priceToSliderRange = String.valueOf((int) (rangeSliderCar.getValues().get(1) / (RATE_PRICE)));
        btn_establish = customView.findViewById(R.id.btn_establish);
        btn_apply = customView.findViewById(R.id.btn_apply);
        mPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        mEditor = mPreferences.edit();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int margin = getResources().getDimensionPixelSize(R.dimen.auto_mobile_dialog_margin_top);
        // The popup fills the width and the screen height minus a margin. For example, 2000 px
        // with a 200 px margin gives a popup 1800 px tall.
        int dialogHeight = displayMetrics.heightPixels - margin;
        popup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight, true);
        popup.setContentView(customView);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(false);
        popup.showAsDropDown(anchorView, 0, 0, Gravity.START | Gravity.START);
        View container;
        // Dimming is set on the popup window's root view. Above API 22 the content view sits one
        // level deeper, so the root is its grandparent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            container = (View) popup.getContentView().getParent().getParent();
        } else {
            container = (View) popup.getContentView().getParent();
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Adds dimming behind the popup at 30% through the window's layout parameters, pushed with
        // updateViewLayout.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
        filterItemsArrayList = new ArrayList<>();
        filterColorItemsArrayList = new ArrayList<>();
        filterOriginArrayList = new ArrayList<>();

        //layout for recycleStyling
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each option list is shown as a two-column grid.
        mRecycleStyling.setLayoutManager(new GridLayoutManager(this, 2));
        // The category options start empty and are filled in when requestCategoryData returns. The
        // adapter also receives category_id, the shared selection list.
        filterStylingProductsAdapter = new FilterStylingProductsAdapter(this, filterItemsArrayList, this, category_id);
        mRecycleStyling.setAdapter(filterStylingProductsAdapter);
        requestCategoryData(mTypeFullAccessToken, vehicle_type);
        //layout for recycleColor
        LinearLayoutManager linearLayoutColor = new LinearLayoutManager(this);
        linearLayoutColor.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycle_color.setLayoutManager(new GridLayoutManager(this, 2));
        filterColorProductsAdapter = new FilterColorProductsAdapter(this, filterColorItemsArrayList, this, color);
        mRecycle_color.setAdapter(filterColorProductsAdapter);
        requestColorData(mTypeFullAccessToken, vehicle_type);
        // recycleList must run after filterOriginArrayList is created above. Creating a new list
        // on each opening keeps its two entries from piling up.
        recycleList();
        //layout for recycleOrigin
        LinearLayoutManager layoutManagerOrigin = new LinearLayoutManager(getApplicationContext());
        layoutManagerOrigin.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycle_origin.setLayoutManager(new GridLayoutManager(this, 2));
        filterOriginAutomobileProductsAdapter = new FilterOriginAutomobileProductsAdapter(this, filterOriginArrayList, origin, this);
        mRecycle_origin.setAdapter(filterOriginAutomobileProductsAdapter);
        //button áp dụng
        btn_apply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Closes the popup, then requests the list with the chosen filters.
                popup.dismiss();

                // A float divided by a long gives a float, so these strings keep a decimal part:
                // 500,000,000 becomes "500.0". String.valueOf never returns null, so the first
                // branch below is the one that runs.
                final String priceFrom = String.valueOf((rangeSliderCar.getValues()).get(0) / (RATE_PRICE));
                final String priceTo = String.valueOf((rangeSliderCar.getValues()).get(1) / (RATE_PRICE));
                if (priceTo != null && priceFrom != null) {
                    requestData(mTypeFullAccessToken, priceFrom,
                            priceTo,
                            category_id, origin, color);
                } else if (priceFrom == null && priceTo != null) {
                    requestData(mTypeFullAccessToken, null,
                            priceTo,
                            category_id, origin, color);

                } else if (priceFrom != null && priceTo == null) {
                    requestData(mTypeFullAccessToken, priceFrom, null,
                            category_id, origin, color);
                } else {
                    requestData(mTypeFullAccessToken, null, null, category_id, origin, color);
                }
                priceFromSliderRange = String.valueOf((int) (rangeSliderCar.getValues().get(0) / (RATE_PRICE)));
                priceToSliderRange = String.valueOf((int) (rangeSliderCar.getValues().get(1) / (RATE_PRICE)));
                // Moves the list back to its first item for the new result.
                mRecyclerView.smoothScrollToPosition(0);
                // Saved in whole VND through BigDecimal so no exponent appears: 750000000f is
                // stored as "750000000". The next opening of the popup restores this range.
                SaveSharedPreference.setEditTextFromAuto(getApplicationContext(), String.valueOf(BigDecimal.valueOf((rangeSliderCar.getValues()).get(0).floatValue()).longValue()));
                SaveSharedPreference.setEditTextToAuto(getApplicationContext(), String.valueOf(BigDecimal.valueOf((rangeSliderCar.getValues()).get(1).floatValue()).longValue()));

                // The badge counts each selected option, plus one for a narrowed price range. Two
                // categories and one color at full range give (3); the same with a narrowed range
                // gives (4).
                final int keyPosition = category_id.size() + origin.size() + color.size();
                // MIN_PRICE and MAX_PRICE are compared as floats, the type the slider stores, so a
                // thumb set from them compares equal.
                final boolean isDefaultPrice = MIN_PRICE == (rangeSliderCar.getValues()).get(0) && MAX_PRICE == (rangeSliderCar.getValues()).get(1);
                int filerCount = isDefaultPrice ? keyPosition : keyPosition + 1;

                tv_condition.setText("(" + filerCount + ")");
                tv_filter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                tv_condition.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));

            }
        });
        btn_establish.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Resets the selections, slider and labels inside the open popup without
                // reloading. Nothing reaches the list until Apply is pressed.
                currentPage = 1;
                category_id.clear();
                origin.clear();
                color.clear();
                filterStylingProductsAdapter.notifyDataSetChanged();
                filterOriginAutomobileProductsAdapter.notifyDataSetChanged();
                filterColorProductsAdapter.notifyDataSetChanged();
                final float minValue = MIN_PRICE;
                final float maxValue = MAX_PRICE;
                rangeSliderCar.setValues(minValue, maxValue);
                labelMoneyMin.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(MIN_PRICE).longValue())) + " VNĐ");
                labelMoneyMax.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(MAX_PRICE).longValue())) + " VNĐ");
                tv_condition.setText("(0)");
                tv_filter.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
                tv_condition.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Restores the range saved by the slider listener or by Apply. Commas are stripped, an
        // empty value falls back to its bound, and a value outside MIN_PRICE to MAX_PRICE is
        // replaced by that bound. With bounds of 100,000,000 and 2,000,000,000, a saved
        // "2,500,000,000" becomes 2,000,000,000.
        String price1 = SaveSharedPreference.getEditTextFromAuto(getApplicationContext());
        String price3 = price1.replaceAll(",", "");
        if ("".equals(price3)) {
            price3 = MIN_PRICE + "";
        }
        String price5 = SaveSharedPreference.getEditTextToAuto(getApplicationContext());
        String price7 = price5.replaceAll(",", "");
        if (price7.equals("")) {
            price7 = MAX_PRICE + "";
        }
        long edSaveFrom = Long.parseLong(price3);
        long edSaveTo = Long.parseLong(price7);

        if (edSaveFrom < MIN_PRICE || edSaveFrom > MAX_PRICE) {
            edSaveFrom = MIN_PRICE;
        }
        if (edSaveTo > MAX_PRICE || edSaveTo < MIN_PRICE) {
            edSaveTo = MAX_PRICE;
        }

        // The saved values are applied only after the bounds are set, so they always fall inside
        // the slider's range.
        rangeSliderCar.setValues((float) edSaveFrom, (float) edSaveTo);
        labelMoneyMin.setText(StringUtils.formatCurrency(edSaveFrom + "") + " VNĐ");
        labelMoneyMax.setText(StringUtils.formatCurrency(edSaveTo + "") + " VNĐ");
        // Every movement saves both thumbs in whole VND and updates the end labels, so closing and
        // reopening the popup keeps the range.
        rangeSliderCar.addOnChangeListener((RangeSlider.OnChangeListener) (slider, value, fromUser) -> {
            SaveSharedPreference.setEditTextFromAuto(getApplicationContext(), String.valueOf(BigDecimal.valueOf(slider.getValues().get(0).floatValue()).longValue()));
            SaveSharedPreference.setEditTextToAuto(getApplicationContext(), String.valueOf(BigDecimal.valueOf(slider.getValues().get(1).floatValue()).longValue()));
            labelMoneyMin.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(slider.getValues().get(0).floatValue()).longValue())) + " VNĐ");
            labelMoneyMax.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(slider.getValues().get(1).floatValue()).longValue())) + " VNĐ");
            // Above 10,000,000,000, float values are at least 1024 apart, so the upper thumb may
            // stop short of MAX_PRICE. Once it is within 10,000 of it, the thumb is set to
            // MAX_PRICE and the label shows MAX_PRICE exactly.
            if (MAX_PRICE > LIMITED_NUMBER &&
                    slider.getValues().get(1) + 10000 > MAX_PRICE) {
                labelMoneyMin.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(slider.getValues().get(0).floatValue()).longValue())) + " VNĐ");
                labelMoneyMax.setText(StringUtils.formatCurrency(MAX_PRICE + "") + " VNĐ");
                rangeSliderCar.setValues(slider.getValues().get(0), (float) MAX_PRICE);
            }
        });
    }

    /*
     This bar constraint will contain the car's origin according to import and assembly
     */
    private void recycleList() {
        // Two origin options with fixed ids 2 and 1. The id of a checked option is what
        // setOnOriginAutoClick adds to origin.
        filterOriginArrayList.add(new FilterItems(2, getResources().getString(R.string.chk_Imported_AM), false));
        filterOriginArrayList.add(new FilterItems(1, getResources().getString(R.string.chk_Asembly_AM), false));
    }

    /**
     * Sends the color request with true as the first argument and ignores both the result and any
     * error.
     */
    private void updateCacheColorData(String token, int vehicleType) {
        apiService.getColorList(true, token, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ColorListResponse>() {
                    @Override
                    public void onSuccess(ColorListResponse colorListResponse) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * Fetches colors with false as the first argument. A response with data is filtered and sorted
     * before it is shown; a failure shows the error popup.
     */
    private void requestColorData(String token, int vehicleType) {
        apiService.getColorList(false, token, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ColorListResponse>() {
                    @Override
                    public void onSuccess(ColorListResponse colorListResponse) {
                        if (colorListResponse != null && colorListResponse.getData() != null) {
                            sortColor(colorListResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Rebuilds the color options in the app language. Entries with no name in that language are
     * dropped, and the rest are sorted with a Vietnamese Collator, which compares by language
     * rules instead of character codes. The Vietnamese Collator is used for English names as well.
     */
    private void sortColor(List<Datum> data) {
        filterColorItemsArrayList.clear();
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            for (Datum datum : data) {
                if (datum.getColorNameEn() != null) {
                    filterColorItemsArrayList.add(datum);
                }
            }
            final Collator collate = Collator.getInstance(new Locale("vi"));
            if (!filterColorItemsArrayList.isEmpty()) {
                class ColorNameEnComparator implements Comparator<Datum> {
                    @Override
                    public int compare(Datum color1, Datum color2) {
                        return collate.compare(color1.getColorNameEn(), color2.getColorNameEn());
                    }
                }
                Collections.sort(filterColorItemsArrayList, new ColorNameEnComparator());
            }
        } else {
            for (Datum datum : data) {
                if (datum.getColorName() != null) {
                    filterColorItemsArrayList.add(datum);
                }
            }
            Collator collate = Collator.getInstance(new Locale("vi"));
            if (!filterColorItemsArrayList.isEmpty()) {
                class ColorNameComparator implements Comparator<Datum> {
                    @Override
                    public int compare(Datum color1, Datum color2) {
                        return collate.compare(color1.getColorName(), color2.getColorName());
                    }
                }
                Collections.sort(filterColorItemsArrayList, new ColorNameComparator());
            }
        }
        // The adapter holds filterColorItemsArrayList, so one notify shows the new order.
        filterColorProductsAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the category request with true as the first argument and ignores both the result and
     * any error.
     */
    private void updateCacheCategoryData(String token, int vehicleType) {
        apiService.getCategoryList(true, token, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CategoryListResponse>() {
                    @Override
                    public void onSuccess(CategoryListResponse categoryListResponse) {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * Replaces the category options in place, so filterStylingProductsAdapter, which holds the
     * same list, shows the new entries. A failure shows the error popup.
     */
    private void requestCategoryData(String token, int vehicleType) {
        apiService.getCategoryList(false, token, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CategoryListResponse>() {
                    @Override
                    public void onSuccess(CategoryListResponse categoryListResponse) {
                        if (categoryListResponse != null && categoryListResponse.getData() != null) {
                            filterItemsArrayList.clear();
                            filterItemsArrayList.addAll(categoryListResponse.getData());
                            filterStylingProductsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void onClickToAutomobile(Item productItem) {
        //do nothing
    }

    /**
     * Called on each category checkbox change: a check adds the id to category_id and an uncheck
     * removes it. Either way the new state is also stored through
     * SaveSharedPreference.setCheckBox.
     */
    @Override
    public void setOnStylingClick(vn.co.ralvivia.hondacrm.net.model.products.category_list.Datum clickStyling, boolean isKeyPosition) {
        if (isKeyPosition) {
            category_id.add(clickStyling.getId());
            SaveSharedPreference.setCheckBox(this, isKeyPosition);
        } else {
            category_id.remove(clickStyling.getId());
            SaveSharedPreference.setCheckBox(this, isKeyPosition);
        }
    }

    /**
     * Works like setOnStylingClick, but for the color list.
     */
    @Override
    public void setOnChkColorAutoClick(Datum clickChkColorAuto, boolean isKeyPosition) {
        // set color Checkbox
        if (isKeyPosition) {
            color.add(clickChkColorAuto.getId());
            SaveSharedPreference.setCheckBox(this, isKeyPosition);
        } else {
            color.remove(clickChkColorAuto.getId());
            SaveSharedPreference.setCheckBox(this, isKeyPosition);
        }
    }

    /**
     * An uncheck while no origin is selected is ignored, and the saved flag is left alone too.
     * Otherwise the id is boxed with Integer.valueOf so that remove drops that value instead of
     * the element at that index.
     */
    @Override
    public void setOnOriginAutoClick(FilterItems clickChkOriginAuto, boolean isKeyPosition) {
        if (isKeyPosition) {
            origin.add(Integer.valueOf(clickChkOriginAuto.getId()));
            SaveSharedPreference.setCheckBox(this, isKeyPosition);
        } else if (origin.isEmpty()) {
            //do nothing
        } else {
            origin.remove(Integer.valueOf(clickChkOriginAuto.getId()));
            SaveSharedPreference.setCheckBox(this, isKeyPosition);
        }
    }
}
