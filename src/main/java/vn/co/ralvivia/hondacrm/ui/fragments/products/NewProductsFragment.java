/*
 * Shows the products tab: a banner slider of up to ten slides that advances on a timer, a list of
 * motorcycle categories, and two tabs that switch between motorcycle and automobile browsing. The
 * tabs switch by resizing buttons, animating shade images and opening list activities.
 * requestProductFragmentData fetches product data through apiGateWayService; a usable response is
 * cached as JSON and shown, and a failed or unusable one falls back to that cache or to an error
 * message. requestCategoriesUpdate separately refills the list the motorcycle adapter shows.
 * Swipe-to-refresh stays disabled until the first load ends, and mTimer, HANDLER and currentPage
 * drive the slider until the view or fragment is destroyed.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Product;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ProductResponse;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Slide;
import vn.co.ralvivia.hondacrm.net.model.products.category_update.CategoryProduct;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.ProductsListResponse;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.products.AutomobileProductListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.MotorcycleProductListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.ProductDetailAutomobileActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.AMProductAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.MCProductAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SliderNewProductAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Most context work goes through mContext, set in onAttach. Every request sends
 * mTypeFullAccessToken, read in initData, so initData has to run before requestData or a
 * pull-to-refresh.
 */
public class NewProductsFragment extends BaseFragment {

    /********constant field *****/
    private static final int MAX_BANNER = 10;
    /**
     * A single static handler shared by every instance. Timer ticks post mRunnable here so the
     * pager change runs on this handler's looper instead of on the Timer's own thread.
     */
    private static final Handler HANDLER = new Handler();
    /**
     * Heights in pixels, because they are written straight into LayoutParams.height. The selected
     * tab gets AFTER_CLICK_HEIGHT (160) and the other tab BEFORE_CLICK_HEIGHT (140).
     */
    private final int BEFORE_CLICK_HEIGHT = 140;
    private final int AFTER_CLICK_HEIGHT = 160;

    /******* view element field ********/
    private DotsIndicator mDotIndicator;
    private ViewPager2 mSliderNewProductViewpager;
    private SwipeRefreshLayout mSwipeContainer;

    private RecyclerView mRvMCProduct, mRvAMProduct;
    RelativeLayout layoutTabMotorcycle;
    private TextView mTxtSeeMoreMC;
    private TextView mTvSeeMoreAM;
    private Button btnAllMC;

    private View mLayoutProductFragment;
    private ShimmerFrameLayout shimmer_view_container;
    private Group errorGroup;
    private TextView errorMessage;
    private View banner_place_holder;
    private ConstraintLayout btnTabAutomobile, btnTabMotorcycle;

    private TextView label_btn_car, label_btn_motor;
    private ImageView imgShadeCar, imgShadeMotor,imgArrowRight;

    private RelativeLayout layoutTabAutomobile;

    /*****request data app*****/
    private ApiService apiService;
    /**
     * Read once in initData and passed to every API call in this class, including the filtered
     * product request.
     */
    private String mTypeFullAccessToken;

    /*****data field ******/
    private final ViewPager.OnPageChangeListener mOnPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    Context mContext;

    //data for MC
    private List<Product> mMCProductList;
    private ArrayList<Item> fullListMotorItem;
    private MCProductAdapter mMCProductAdapter;
    /**
     * Opens the motorcycle list for the tapped category, passing its id under the "category_id"
     * extra.
     */
    private final MCProductAdapter.IMCProductAdapter imcProductAdapter = categoryId -> {
        Intent intent = new Intent(getBaseContext(), MotorcycleProductListActivity.class);
        intent.putExtra("category_id", categoryId);
        startActivity(intent);
    };

    //data for cars
    private final AMProductAdapter.IAMProductAdapter iamProductAdapter = item -> {
        // Only the id and product name are copied into a fresh Item, so the detail screen receives
        // just those two fields and not the whole tapped item.
        Item itemClone = new Item();
        itemClone.setId(item.getId());
        itemClone.setProductName(item.getProductName());
        Intent intent = new Intent(getBaseContext(), ProductDetailAutomobileActivity.class);
        intent.putExtra("Automobile", itemClone);
        startActivity(intent);
    };

    //banner for NewProducts fragment
    private List<Slide> mSliderProductList;
    private SliderNewProductAdapter mSliderNewProductAdapter;
    /**
     * The same list object is handed to MCProductAdapter in initMCProductList, so it is filled in
     * place and never reassigned; replacing it would leave the adapter showing the old list.
     */
    private ArrayList<CategoryProduct> categoryListHeader;
    //handling timer for auto change picture
    private Timer mTimer;

    // Drag state keys
    private final String keyShare = "drag";
    private final String keyMotor = "motor";
    private final String keyCar = "car";

    /**
     * Holds at most four motorcycle ids. It is rebuilt on each setDataResponse call and sent as
     * the category filter in requestLoadPageData.
     */
    private final List<Integer> category_id = new ArrayList<>();

    private final List<Integer> categoryCar_id = new ArrayList<>();
    /**
     * Never reassigned here, so the filtered product request always asks for Constants.VEHICLE_MC.
     */
    private Integer vehicle_type = Constants.VEHICLE_MC;
    /**
     * Index of the slide currently shown, used by the auto-advance.
     */
    private int currentPage = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The stored context backs the later null checks in the click handlers and the casts to
        // Activity in initView.
        if (context != null) mContext = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and removing any queued runnable stops a slide change from reaching
        // the pager after the fragment is gone.
        HANDLER.removeCallbacks(mRunnable);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A non-null pager means initView ran, so there may be a timer and a queued slide change
        // to stop.
        if (mSliderNewProductViewpager != null) {
            mSliderNewProductViewpager.removeCallbacks(mRunnable);
            HANDLER.removeCallbacks(mRunnable);
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.purge();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shimmer only stays visible until data has been shown, because setDataResponse hides
        // it. Restarting it here resumes the loading animation only while nothing has loaded yet.
        if (shimmer_view_container.getVisibility() == View.VISIBLE) {
            shimmer_view_container.startShimmer();
        }

        FirebaseUtil.recordScreenView(mContext, "ProductPage_Screen",
                "Screen showing information about product of Honda Motorcycle and Honda automobile");
        // Every resume resets the tabs to the motorcycle-selected look: tall motorcycle button,
        // short automobile button. It also re-enables the automobile tab that a tap disabled.
        ViewGroup.LayoutParams motor_param = btnTabMotorcycle.getLayoutParams();
        ViewGroup.LayoutParams auto_param = btnTabAutomobile.getLayoutParams();

        motor_param.height = AFTER_CLICK_HEIGHT;
        auto_param.height = BEFORE_CLICK_HEIGHT;
        btnTabMotorcycle.setLayoutParams(motor_param);
        btnTabAutomobile.setLayoutParams(auto_param);
        btnTabAutomobile.setEnabled(true);

        // The car shade is moved off to the left and the motor shade back to its place, matching
        // the motorcycle-selected state.
        imgShadeCar.setX(-600);
        imgShadeMotor.setX(0);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (shimmer_view_container.getVisibility() == View.VISIBLE) {
            shimmer_view_container.stopShimmer();
        }
    }

    @Override
    protected void initView(View mView) {

        mDotIndicator = mView.findViewById(R.id.instadot);
        mSliderNewProductViewpager = mView.findViewById(R.id.viewPagerImageSlider);
        mSwipeContainer = mView.findViewById(R.id.swipeRefresh);
        // Pull-to-refresh starts disabled. Only the first load's success path or handleErrorData
        // turns it on, so a refresh cannot overlap the initial request.
        mSwipeContainer.setEnabled(false);
        mRvMCProduct = mView.findViewById(R.id.rvMCProduct);
        mRvAMProduct = mView.findViewById(R.id.rvAMProduct);
        mTxtSeeMoreMC = mView.findViewById(R.id.txtSeeMoreMC);
        btnAllMC = mView.findViewById(R.id.btn_see_all_mc);
        mTvSeeMoreAM = mView.findViewById(R.id.txtSeeMoreAM);
        mLayoutProductFragment = mView.findViewById(R.id.layout_product_fragment);
        shimmer_view_container = mView.findViewById(R.id.shimmer_view_container);
        banner_place_holder = mView.findViewById(R.id.banner_place_holder);
        errorGroup = mView.findViewById(R.id.fragment_product_error_group);
        errorMessage = mView.findViewById(R.id.fragment_product_error_message);
        layoutTabAutomobile = mView.findViewById(R.id.layout_auto_mobile_tab);
        layoutTabMotorcycle = mView.findViewById(R.id.layout_motor_cycle_tab);
        btnTabAutomobile = mView.findViewById(R.id.btn_tab_car);
        btnTabMotorcycle = mView.findViewById(R.id.btn_tab_motor);
        label_btn_car = mView.findViewById(R.id.label_btn_car);
        label_btn_motor = mView.findViewById(R.id.label_btn_motor);
        imgShadeCar = mView.findViewById(R.id.img_shade_car);
        imgShadeMotor = mView.findViewById(R.id.img_shade_motor);
        imgArrowRight = mView.findViewById(R.id.img_arrow_right);

        // set size for banner placeholder
        banner_place_holder.getLayoutParams().height = (int) (Utils.getSizeScreen((Activity) mContext).x / 2.0);

        //initialize for recycle view and banner adapter
        initSlideBanner();
        // Creates the motorcycle adapter and its backing lists. Later responses fill these lists
        // in place.
        initMCProductList();
        // Only wires the refresh callback; the gesture stays off until the first load finishes.
        onPullToRefresh();

        setActionFloatingButton(false, null);
    }

    @Override
    protected void initData() {
        // The service built here is used for the category update and the filtered product list.
        // The product-category calls go through apiGateWayService instead.
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewTreeObserver viewTreeObserver = btnTabMotorcycle.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    btnTabMotorcycle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_new_products;
    }

    @Override
    protected void listener() {
        // The stored tab choice is "motor" or "car". It is written as "car" when the automobile
        // tab is tapped, so reopening this screen with that state opens the automobile list at
        // once.
        String drag_state = SaveSharedPreference.getStateDrag(requireContext());
        ViewGroup.LayoutParams layout_params_motor = btnTabMotorcycle.getLayoutParams();
        ViewGroup.LayoutParams layout_params_auto = btnTabAutomobile.getLayoutParams();

        // Motorcycle state: motorcycle button tall, car shade hidden at x = -600. The automobile
        // list is not opened.
        if (drag_state.equals(keyMotor)) {
            layout_params_motor.height = AFTER_CLICK_HEIGHT;
            layout_params_auto.height = BEFORE_CLICK_HEIGHT;
            btnTabMotorcycle.setLayoutParams(layout_params_motor);
            btnTabAutomobile.setLayoutParams(layout_params_auto);

            imgShadeCar.setX(-600);

        } else {
            // Any state other than "motor" counts as automobile: the automobile button is made
            // tall and the automobile list activity is launched immediately.
            layout_params_motor.height = BEFORE_CLICK_HEIGHT;
            layout_params_auto.height = AFTER_CLICK_HEIGHT;
            btnTabMotorcycle.setLayoutParams(layout_params_motor);
            btnTabAutomobile.setLayoutParams(layout_params_auto);

            imgShadeMotor.setX(-500);
            layoutTabMotorcycle.setVisibility(View.VISIBLE);

            if (mContext != null) {
                mContext.startActivity(new Intent(mContext, AutomobileProductListActivity.class));
            }
        }

        mTxtSeeMoreMC.setOnClickListener(v -> {
            if (mContext != null) {
                mContext.startActivity(new Intent(getContext(), MotorcycleProductListActivity.class));
            }
        });

        imgArrowRight.setOnClickListener(v -> {
            if (mContext != null) {
                mContext.startActivity(new Intent(getContext(), MotorcycleProductListActivity.class));
                // The activity starts first, then overridePendingTransition replaces the default
                // transition with the fade animations.
                requireActivity().overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });

        btnAllMC.setOnClickListener(v -> {
            if (mContext != null) {
                mContext.startActivity(new Intent(getContext(), MotorcycleProductListActivity.class));
                requireActivity().overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });

        mTvSeeMoreAM.setOnClickListener(v -> {
            if (mContext != null) {
                mContext.startActivity(new Intent(mContext, AutomobileProductListActivity.class));
            }
        });

        // Acts only while the automobile layout is not visible. The tab is disabled once a tap is
        // accepted and enabled again on resume, so repeated taps during the transition are ignored.
        btnTabAutomobile.setOnClickListener(v -> {

            if (layoutTabAutomobile.getVisibility() != View.VISIBLE) {
                // Disabling the tab stops more taps from starting a second animation and a second
                // activity; onResume enables it again.
                btnTabAutomobile.setEnabled(false);
                layout_params_motor.height = BEFORE_CLICK_HEIGHT;
                layout_params_auto.height = AFTER_CLICK_HEIGHT;
                btnTabMotorcycle.setLayoutParams(layout_params_motor);
                btnTabAutomobile.setLayoutParams(layout_params_auto);

                // The shades are placed at their final positions first. The two animators below
                // then drive translationX over the same 500 ms, car from -600 to 0 and motor from
                // 0 to 500.
                imgShadeMotor.setX(500);
                imgShadeCar.setX(0);

                final ObjectAnimator animCar = ObjectAnimator.ofFloat(imgShadeCar, "translationX", -600f, 0f);
                animCar.setDuration(500);
                animCar.start();
                final ObjectAnimator animMotor = ObjectAnimator.ofFloat(imgShadeMotor, "translationX", 0f, 500f);
                animMotor.setDuration(500);
                animMotor.start();
                // The choice is saved before the animation ends, so the next listener() call takes
                // the automobile branch.
                SaveSharedPreference.setStateDrag(requireContext(), keyCar);

                // The listener is attached after start(), which still works because the animation
                // ends on a later frame. Only when it ends does the automobile list open.
                animCar.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        layoutTabMotorcycle.setVisibility(View.VISIBLE);
                        if (mContext != null) {
                            mContext.startActivity(new Intent(mContext, AutomobileProductListActivity.class));
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void requestData() {
        // The two requests run independently and may finish in either order. Each one updates only
        // its own part of the screen.
        requestProductFragmentData();
        requestCategoriesUpdate();
    }


    /*****Initialize Recycle view and adapter*****/

    private void initSlideBanner() {
        mSliderProductList = new ArrayList<>();
        // The adapter gets the same list object that setDataResponse later clears and refills.
        mSliderNewProductAdapter = new SliderNewProductAdapter(mSliderProductList, mSliderNewProductViewpager, requireContext());
        mSliderNewProductAdapter.setiSlideNewProductAdapter(this.iSlideNewProductAdapter);
        mSliderNewProductViewpager.setAdapter(mSliderNewProductAdapter);
        mDotIndicator.setViewPager2(mSliderNewProductViewpager);
        // Turning off clipping, together with the offscreen limit of 3 pages on each side, lets
        // the neighbouring slides show beside the current one.
        mSliderNewProductViewpager.setClipChildren(false);
        mSliderNewProductViewpager.setClipToPadding(false);
        mSliderNewProductViewpager.setOffscreenPageLimit(3);
        // A ViewPager2's first child is its inner RecyclerView, so this removes the overscroll
        // glow at the first and last slide.
        mSliderNewProductViewpager.getChildAt(0).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // scale and fade the side pages of the slider
        compositePageTransformer.addTransformer((page, position) -> {
            // r is 1 for the centred page and 0 for a page one full width away, so the centre page
            // is the largest and most opaque.
            float r = 1 - Math.abs(position);

            // Worked values: at position 0 the scales are 0.85 and 1.13 with alpha 0.95. At
            // position ±1 they are 0.7 and 0.88 with alpha 0.4. At position 0.5 they are 0.775 and
            // 1.005 with alpha 0.675.
            page.setScaleY(0.7f + 0.15f * r);
            page.setScaleX(0.88f + 0.25f * r);

            page.setAlpha(0.4f + 0.55f * r);
        });

        mSliderNewProductViewpager.setPageTransformer(compositePageTransformer);

        mSliderNewProductViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeping currentPage in sync with manual swipes makes the next timer tick
                // continue from the page the user chose.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    private void initMCProductList() {
        mMCProductList = new ArrayList<>();
        fullListMotorItem = new ArrayList<>();
        categoryListHeader  = new ArrayList<>();
        mRvMCProduct.setLayoutManager(new GridLayoutManager(mContext, 1));
        // The adapter shows categoryListHeader, which requestCategoriesUpdate fills.
        // mMCProductList is filled separately from the product response.
        mMCProductAdapter = new MCProductAdapter(mContext, categoryListHeader);
        mMCProductAdapter.setImcProductAdapter(imcProductAdapter);
        mRvMCProduct.setAdapter(mMCProductAdapter);
    }

    private void onPullToRefresh() {
        mSwipeContainer.setColorSchemeResources(R.color.colorPrimary);
        // A pull runs refreshProductFragmentData, not the first-load request.
        mSwipeContainer.setOnRefreshListener(this::refreshProductFragmentData);
    }

    // opens the full-screen picture viewer at the clicked slide
    private final SliderNewProductAdapter.ISlideNewProductAdapter iSlideNewProductAdapter = position -> {
        Intent intent = new Intent(mContext, ShowPicture.class);
        ArrayList<String> listResourceID = new ArrayList<>();
        // Image strings are gathered in slide order, so the passed index points at the same slide
        // in the viewer.
        for (Slide slide : mSliderProductList) {
            listResourceID.add(slide.getImage());
        }
        intent.putStringArrayListExtra("listPicture", listResourceID);
        intent.putExtra("index", position);
        mContext.startActivity(intent);
    };


    /*****
     * data request functions
     *********/
    //Request data for product fragment
    public void requestProductFragmentData() {
        // Passes false as the first argument, while the refresh path passes true. The result feeds
        // setDataResponse.
        apiGateWayService.getProductCategory(false, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductResponse>() {
                    @Override
                    public void onSuccess(ProductResponse productResponse) {

                        // A response that arrives after the fragment is detached is dropped
                        // instead of touching views that no longer belong to it.
                        if (!isAdded()) {
                            return;
                        }

                        // A response counts as usable only if it, its data and its code are
                        // non-null and the code equals Constants.CODE_SUCCESS. Anything else goes
                        // through the null path, which may show cached data.
                        if ((productResponse != null) && (productResponse.getData() != null)
                                && (productResponse.getCode() != null) && productResponse.getCode().equals(Constants.CODE_SUCCESS)) {
                            setDataToSharedPreference(productResponse);
                            setDataResponse(productResponse);
                        } else {
                            setDataResponse(null);
                        }
                        // The first completed load turns on pull-to-refresh, whether the data was
                        // live or cached.
                        mSwipeContainer.setEnabled(true);
                        mSwipeContainer.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) {
                            return;
                        }

                        handleErrorData(e);
                    }
                });
    }

    public void requestCategoriesUpdate() {
        apiService.getCategoriesUpdateResponse(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<CategoryProduct>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<CategoryProduct>> categoriesUpdateReponse) {
                        // An empty or unsuccessful result leaves the current categories and the
                        // hidden "all" button untouched. Errors are ignored in the same way.
                        if (categoriesUpdateReponse.isSuccess() && !categoriesUpdateReponse.getData().isEmpty()){
                            // Clearing and refilling in place is needed because the adapter holds
                            // this exact list.
                            categoryListHeader.clear();
                            categoryListHeader.addAll(categoriesUpdateReponse.getData());
                            btnAllMC.setVisibility(View.VISIBLE);
                            mMCProductAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    //Pulling request data for NewProducts fragment
    public void refreshProductFragmentData() {
        // Same flow as requestProductFragmentData, but with true as the first argument and
        // rendering through setRefreshingDataResponse. Swipe is not re-enabled here because it is
        // already on.
        apiGateWayService.getProductCategory(true,mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductResponse>() {
                    @Override
                    public void onSuccess(ProductResponse productResponse) {

                        if (!isAdded()) {
                            return;
                        }

                        if ((productResponse != null) && (productResponse.getData() != null)
                                && (productResponse.getCode() != null) && productResponse.getCode().equals(Constants.CODE_SUCCESS)) {
                            setDataToSharedPreference(productResponse);
                            setRefreshingDataResponse(productResponse);
                        } else {
                            setRefreshingDataResponse(null);
                        }
                        // Stops the pull spinner once the refreshed or cached data is shown.
                        mSwipeContainer.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isAdded()) {
                            return;
                        }

                        handleErrorData(e);
                    }
                });
    }

    //Handling error for request data of News Product Fragment
    private void handleErrorData(Throwable e) {
        // The spinner stops first, so a failed pull does not keep spinning.
        mSwipeContainer.setRefreshing(false);

        // If cached product data is reported as present, it is shown instead of the error, so an
        // offline user still sees the last good response.
        if (Utils.isDataRemain(Utils.MainScreenDataType.PRODUCT)) {
            final ProductResponse dataFromSharedPreference = getDataFromSharedPreference();
            setDataResponse(dataFromSharedPreference);
        } else {
            // With no cached data, a NoConnectivityException shows its own message and any other
            // failure shows the generic empty-home text.
            errorGroup.setVisibility(View.VISIBLE);
            if (e instanceof NoConnectivityException) {
                errorMessage.setText(((NoConnectivityException) e).getMessage(getBaseContext()));
            } else {
                errorMessage.setText(getResources().getString(R.string.lb_text_nothing_home));
            }
        }
        // Enabling swipe on failure gives the user a way to retry after an error.
        mSwipeContainer.setEnabled(true);
    }

    /***** Display data to viewElements *******/
    //Handling data response from requesting live when open app
    private void setDataResponse(ProductResponse productResponse) {
        // A non-null response hides the error, fills the motorcycle list and slider, and swaps the
        // shimmer placeholder for the content layout.
        if (productResponse != null) {
            errorGroup.setVisibility(View.GONE);

            if (productResponse.getData().getMotorcycle() != null) {
                mMCProductList.clear();
                mMCProductList.addAll(productResponse.getData().getMotorcycle());
                mMCProductAdapter.notifyDataSetChanged();

                // Reads up to the first four motorcycle entries by index.
                category_id.clear();
                for (int i = 0; i < Math.min(4, mMCProductList.size()); i++) {
                    category_id.add(mMCProductList.get(i).getId());
                }

                // The filtered request runs asynchronously and replaces the contents of
                // fullListMotorItem when it succeeds.
                requestLoadPageData(mTypeFullAccessToken,category_id,fullListMotorItem);
            }
            // Runs even when the response has no motorcycle list, so the "see more" link follows
            // whatever mMCProductList holds now.
            checkSizeListProduct();

            if (productResponse.getData().getSlide() != null) {
                mSliderProductList.clear();
                // Caps the banner at MAX_BANNER: 14 slides keep the first 10, and 7 slides keep
                // all 7.
                if (productResponse.getData().getSlide().size() > MAX_BANNER) {
                    for (int i = 0; i < MAX_BANNER; i++) {
                        mSliderProductList.add(productResponse.getData().getSlide().get(i));
                    }
                } else {
                    mSliderProductList.addAll(productResponse.getData().getSlide());
                }
                mSliderNewProductAdapter.notifyDataSetChanged();
                // Restarts the auto-advance timer, so each new slide list gets a fresh interval.
                autoNextSlide();
            }

            // The content appears and the loading shimmer stops only after a non-null response has
            // been applied.
            mLayoutProductFragment.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.setVisibility(View.GONE);

        } else {
            // On a null response the cached copy is read and fed back through this same method.
            if (Utils.isDataRemain(Utils.MainScreenDataType.PRODUCT)) {
                final ProductResponse dataFromSharedPreference = getDataFromSharedPreference();
                setDataResponse(dataFromSharedPreference);
            }
        }
    }

    //Handling data response from requesting refreshing when pulling data app
    private void setRefreshingDataResponse(ProductResponse productResponse) {
        if (productResponse != null) {
            errorGroup.setVisibility(View.GONE);

            // Unlike setDataResponse, this refresh path does not rebuild category_id or reload the
            // filtered motorcycle items.
            if (productResponse.getData().getMotorcycle() != null) {
                mMCProductList.clear();
                mMCProductList.addAll(productResponse.getData().getMotorcycle());
                mMCProductAdapter.notifyDataSetChanged();
            }
            // Keeps the "see more" link in step with the refreshed list.
            checkSizeListProduct();


            if (productResponse.getData().getSlide() != null) {
                mSliderProductList.clear();
                if (productResponse.getData().getSlide().size() > MAX_BANNER) {
                    for (int i = 0; i < MAX_BANNER; i++) {
                        mSliderProductList.add(productResponse.getData().getSlide().get(i));
                    }
                } else {
                    mSliderProductList.addAll(productResponse.getData().getSlide());
                }
                //reset the current position
                currentPage = 0;
                // currentPage was reset to 0 just above, so the next tick moves to slide 1 even if
                // the new list is shorter than the old position.
                mSliderNewProductAdapter.notifyDataSetChanged();
                autoNextSlide();
            }

            mLayoutProductFragment.setVisibility(View.VISIBLE);
            shimmer_view_container.stopShimmer();
            shimmer_view_container.setVisibility(View.GONE);

        } else {

            if (Utils.isDataRemain(Utils.MainScreenDataType.PRODUCT)) {
                final ProductResponse dataFromSharedPreference = getDataFromSharedPreference();
                setRefreshingDataResponse(dataFromSharedPreference);
            }
        }
    }

    //Caches the response so it can be shown when live data cannot be requested
    private void setDataToSharedPreference(ProductResponse productResponse) {
        // The whole response is stored as Gson JSON under "KEY_DATA_PRODUCT" and replaces any
        // earlier copy.
        BluetoothPrefUtils.getInstance().setString("KEY_DATA_PRODUCT", new Gson().toJson(productResponse));
    }

    private ProductResponse getDataFromSharedPreference() {
        String data = BluetoothPrefUtils.getInstance().getString("KEY_DATA_PRODUCT");
        // A missing or empty stored string gives null without parsing.
        if ((data != null) && !(data.isEmpty())) {
            try {
                ProductResponse result = new Gson().fromJson(data, ProductResponse.class);
                return result;
            } catch (JsonParseException e) {
                // Unparsable stored JSON also gives null, so callers treat it like having no
                // cache.
                return null;
            }
        }
        return null;
    }

    /***** Action functions *******/
    private final Runnable mRunnable = () -> {
        // Advances to the slide after currentPage, so with three slides the ticks land on 1, 2,
        // 0. After the last slide it wraps to the first slide instead of asking for a page past
        // the end.
        if (currentPage + 1 >= mSliderProductList.size()) {
            // With an empty slide list the test 0 + 1 >= 0 also holds, so the pager is simply
            // asked for item 0.
            currentPage = 0;
            mSliderNewProductViewpager.setCurrentItem(0, true);
        } else {
            mSliderNewProductViewpager.setCurrentItem(++currentPage, true);
        }
    };

    //Auto change image to slide for image slider
    public void autoNextSlide() {
        // The previous timer is cancelled first, so only one timer ever drives the slider even
        // though each data update calls this.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's own thread, so the page change is handed to
                // HANDLER instead of calling the pager here.
                HANDLER.post(mRunnable);
            }
        }, Constants.DELAY_BANNER_PRODUCT, Constants.DELAY_BANNER_PRODUCT);
    }

    //Check list motor to control text seeMore
    public void checkSizeListProduct() {
        // A null or empty motorcycle list hides the "see more" link.
        if ((mMCProductList != null) && !mMCProductList.isEmpty()) {
            mTxtSeeMoreMC.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the link's space in the layout, so the surrounding views do not
            // shift.
            mTxtSeeMoreMC.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fetches the first page of at most 30 products filtered by the given category ids. On success
     * it replaces the contents of mItems in place; failures and incomplete responses leave mItems
     * as it was.
     */
    private void requestLoadPageData(String typeFullAccessToken, List<Integer> categoryId, ArrayList<Item> mItems) {

        // Log events
        trackingFilterProduct(false, false, !categoryId.isEmpty(), false, false);

        // Asks for 30 items per page, using the fixed vehicle_type and the first page.
        apiService.submitProductsFilter(typeFullAccessToken, vehicle_type, categoryId, null, null,
                        null, null, 30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductsListResponse>() {
                    @Override
                    public void onSuccess(ProductsListResponse productsListResponse) {
                        if ((productsListResponse != null) && (productsListResponse.getData() != null)
                                && (productsListResponse.getData().getItems() != null)) {
                            mItems.clear();
                            mItems.addAll(productsListResponse.getData().getItems());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    /**
     * Builds a comma-separated list of the active filter names and logs a "filter_product" event
     * with the user id. Nothing is logged without a saved user profile or when no flag is set.
     * From requestLoadPageData only the type flag can be true, so an empty id list logs nothing.
     */
    private void trackingFilterProduct(boolean isFilterPriceFrom, boolean isFilterPriceTo, boolean isFilterType, boolean isFilterOrigin, boolean isFilterColor) {
        UserProfile savedUserProfile = Utils.getSavedUserProfile();

        if (savedUserProfile != null) {
            Bundle params = new Bundle();
            params.putInt("user_id", savedUserProfile.getId());

            // Starts empty and grows in a fixed order: priceFrom, priceTo, type, origin, color.
            String filterTypes = "";
            if (isFilterPriceFrom) {
                filterTypes = addTypeValue(filterTypes, "priceFrom");
            }
            if (isFilterPriceTo) {
                filterTypes = addTypeValue(filterTypes, "priceTo");
            }
            if (isFilterType) {
                filterTypes = addTypeValue(filterTypes, "type");
            }
            if (isFilterOrigin) {
                filterTypes = addTypeValue(filterTypes, "origin");
            }
            if (isFilterColor) {
                filterTypes = addTypeValue(filterTypes, "color");
            }

            params.putString("filter_type", filterTypes);

            // The event is sent only when at least one filter name was added.
            if (!filterTypes.isEmpty()) {
                FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(requireContext()), "filter_product", params);
            }
        }

    }

    private String addTypeValue(String currentList, String newItem) {
        // Example: "" plus "priceFrom" gives "priceFrom", and adding "priceTo" then gives
        // "priceFrom, priceTo".
        if (!currentList.isEmpty()) {
            currentList += ", " + newItem;
        } else {
            currentList = newItem;
        }
        return currentList;
    }

}
