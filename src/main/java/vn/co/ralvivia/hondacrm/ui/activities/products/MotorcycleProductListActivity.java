/*
 * onCreate reads the saved price range and binds the product grid, the category list and the
 * banner pager to backing lists held here. It adds any category_id extra to the filter, then fires
 * the banner, category and product requests, each run on the io scheduler and delivered on the
 * main thread. The filter is held in the categoryId, color and origin id lists. The popup's
 * checkbox callbacks edit these lists through toggle, and requestProducts sends whatever they hold
 * at that moment. The chosen price bounds are stored in shared preferences as VND strings and are
 * reset by clearFilters and onDestroy. The banner pages itself through a Timer that posts to a
 * main-thread handler.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.slider.RangeSlider;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ActivityMotorcycleProductListBinding;
import vn.co.ralvivia.hondacrm.databinding.PopupProductsMotorcycleBinding;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ProductResponse;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.Slide;
import vn.co.ralvivia.hondacrm.net.model.products.category_list.CategoryListResponse;
import vn.co.ralvivia.hondacrm.net.model.products.category_list.Datum;
import vn.co.ralvivia.hondacrm.net.model.products.category_update.CategoryProduct;
import vn.co.ralvivia.hondacrm.net.model.products.color_list.ColorListResponse;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.ProductsListResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.products.models.FilterItems;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.ProductMotocycleDetailActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.FilterCategoryProductsAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.FilterColorMotorProductsAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.FilterOriginMotorcycleProductsAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.MCProductAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.MotorcycleListAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SliderNewProductAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Motorcycle catalogue: a new-product banner, the categories, and every motorcycle matching the
 * filter popup (category, colour, origin, price range). A "category_id" extra starts the list
 * filtered by that category. The car tab slides over to the automobile list.
 */
public class MotorcycleProductListActivity extends BaseActivity implements
        FilterCategoryProductsAdapter.onClickCheckBoxItem,
        FilterColorMotorProductsAdapter.onClickChkColorMotorItem,
        FilterOriginMotorcycleProductsAdapter.onClickChkOriginMotorItem {

    private static final String TAG = MotorcycleProductListActivity.class.getSimpleName();
    /**
     * Caps the banner: a response with 14 slides shows only the first 10.
     */
    private static final int MAX_BANNER = 10;
    /**
     * The slider works in VND; the filter request sends millions.
     */
    private static final long RATE_PRICE = 1000 * 1000L;

    private final Integer vehicleType = Constants.VEHICLE_MC;
    /**
     * Handed to the filter adapters, which show them as checked; cleared in place, never replaced.
     */
    private final List<Integer> categoryId = new ArrayList<>();
    /**
     * Colour and origin ids checked in the popup, kept and cleared the same way as categoryId.
     */
    private final List<Integer> color = new ArrayList<>();
    private final List<Integer> origin = new ArrayList<>();

    /**
     * Backing list of the product grid adapter, refilled in place on each product response so the
     * adapter keeps the same list.
     */
    private final ArrayList<Item> motorItems = new ArrayList<>();
    private final List<CategoryProduct> categoryProducts = new ArrayList<>();
    private final List<Slide> slides = new ArrayList<>();
    /**
     * Options offered in the filter popup, fetched again each time it opens and refilled in place
     * under the adapters built over them.
     */
    private final ArrayList<Datum> filterCategories = new ArrayList<>();
    private final ArrayList<vn.co.ralvivia.hondacrm.net.model.products.color_list.Datum> filterColors = new ArrayList<>();

    private ActivityMotorcycleProductListBinding binding;
    private MotorcycleListAdapter motorcycleListAdapter;
    private MCProductAdapter mcProductAdapter;
    private SliderNewProductAdapter sliderNewProductAdapter;
    private FilterCategoryProductsAdapter filterCategoryAdapter;
    private FilterColorMotorProductsAdapter filterColorAdapter;
    /**
     * Slider bounds in VND, read by readPriceRange. Both stay 0 if reading fails, and the popup
     * then leaves the slider at the bounds from its layout.
     */
    private long minPrice;
    private long maxPrice;
    /**
     * Pages the banner. It is replaced on every banner response and cancelled in onDestroy.
     */
    private Timer timer;
    /**
     * Index the next tick advances from, wrapping after the last slide: with 3 slides the ticks
     * show 1, 2, 0, 1 and so on.
     */
    private int currentSlide;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main thread through handler because the Timer's own thread must not touch views.
     * An empty slide list leaves the pager as it is.
     */
    private final Runnable nextSlide = () -> {
        if (!slides.isEmpty()) {
            currentSlide = (currentSlide + 1) % slides.size();
            binding.viewPagerImageSlider.setCurrentItem(currentSlide, true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotorcycleProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readPriceRange();
        initViews();
        initListeners();
        // Added after initViews but before the first requestProducts, so the opening list is
        // already filtered by that category.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("category_id") != null) {
            categoryId.add(getIntent().getExtras().getInt("category_id"));
        }
        requestBanner();
        requestCategories();
        requestProducts(null, null);
        trackingEvent();
    }

    /**
     * The first two numbers of the saved "which one" state are the motorcycle price range.
     */
    private void readPriceRange() {
        try {
            // A stored "10000000,200000000" gives min 10,000,000 and max 200,000,000. A missing
            // value, a non-number or fewer than two parts lands in the catch and leaves the bounds
            // at 0.
            String[] prices = SaveSharedPreference.getStateWhichOne(this).split(",");
            minPrice = Long.parseLong(prices[0]);
            maxPrice = Long.parseLong(prices[1]);
        } catch (Exception e) {
            Log.e(TAG, "readPriceRange exception: ", e);
        }
    }

    private void initViews() {
        binding.tvCondition.setText("");
        binding.recycleMotorList.setNestedScrollingEnabled(false);
        // Two-column product grid over motorItems. Taps open the detail screen through
        // openProductDetail.
        binding.recycleMotorList.setLayoutManager(new GridLayoutManager(this, 2));
        motorcycleListAdapter = new MotorcycleListAdapter(this, motorItems);
        motorcycleListAdapter.setOnClickItem(this::openProductDetail);
        binding.recycleMotorList.setAdapter(motorcycleListAdapter);

        binding.rvMCProduct.setNestedScrollingEnabled(false);
        binding.rvMCProduct.setLayoutManager(new LinearLayoutManager(this));
        mcProductAdapter = new MCProductAdapter(this, categoryProducts);
        // Tapping a category replaces the category filter with that single id and reloads without
        // price bounds. Colours and origins checked earlier stay in their lists and are still
        // sent.
        mcProductAdapter.setImcProductAdapter(id -> {
            categoryId.clear();
            categoryId.add(id);
            requestProducts(null, null);
        });
        binding.rvMCProduct.setAdapter(mcProductAdapter);

        sliderNewProductAdapter = new SliderNewProductAdapter(slides, binding.viewPagerImageSlider, this);
        // The full-screen viewer gets every banner image, not only the tapped one, and opens at
        // the tapped position.
        sliderNewProductAdapter.setiSlideNewProductAdapter(position -> {
            ArrayList<String> pictures = new ArrayList<>();
            for (Slide slide : slides) {
                pictures.add(slide.getImage());
            }
            Intent intent = new Intent(this, ShowPicture.class);
            intent.putStringArrayListExtra("listPicture", pictures);
            intent.putExtra("index", position);
            startActivity(intent);
        });
        binding.viewPagerImageSlider.setAdapter(sliderNewProductAdapter);
        binding.instadot.setViewPager2(binding.viewPagerImageSlider);
        setActionFloatingButton(false, null);
    }

    private void initListeners() {
        binding.tvFilter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showFilterPopup(v);
            }
        });
        binding.btnBackProduct.setOnClickListener(v -> onBackPressed());
        // Shared by the three "see all" controls: it drops every filter, including the saved price
        // bounds, and reloads the unfiltered list.
        View.OnClickListener showAll = v -> {
            clearFilters();
            requestProducts(null, null);
        };
        binding.tvAllCategory.setOnClickListener(showAll);
        binding.btnSeeAllMc.setOnClickListener(showAll);
        binding.txtSeeMoreMC.setOnClickListener(showAll);
        // The pull spinner is stopped at once, and the loading view shown by requestProducts takes
        // over as the progress sign.
        binding.refreshMotorScreen.setOnRefreshListener(() -> {
            binding.refreshMotorScreen.setRefreshing(false);
            clearFilters();
            requestBanner();
            requestCategories();
            requestProducts(null, null);
        });
        // The car tab slides the shades over; MotorcycleProductListAnimatorListener then closes
        // this screen or opens the automobile list.
        binding.btnTabCar.setOnClickListener(v -> {
            ObjectAnimator.ofFloat(binding.imgShadeMotor, "translationX", 0, 600).setDuration(500).start();
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imgShadeCar, "translationX", -500, 0);
            animator.setDuration(500);
            animator.addListener(new MotorcycleProductListAnimatorListener(this));
            animator.start();
        });
    }

    private void clearFilters() {
        categoryId.clear();
        color.clear();
        origin.clear();
        // With both saved bounds cleared, the next popup opens at the full minPrice to maxPrice
        // range (see savedPrice).
        SaveSharedPreference.setEditTextFromMotor(this, null);
        SaveSharedPreference.setEditTextToMotor(this, null);
        binding.tvCondition.setText("");
        binding.tvFilter.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void openProductDetail(Item item) {
        Intent intent = new Intent(this, ProductMotocycleDetailActivity.class);
        // The promotion extras are passed on as received, or as null when this screen was opened
        // without them.
        intent.putExtra("idProduct", item.getId());
        intent.putExtra("nameProduct", item.getProductName());
        intent.putExtra("KEY_PROMOTION_ID", getIntent().getStringExtra("KEY_PROMOTION_ID"));
        intent.putExtra("KEY_PROMOTION_NAME", getIntent().getStringExtra("KEY_PROMOTION_NAME"));
        startActivity(intent);
    }

    private void trackingEvent() {
        // Nothing is logged without a saved user profile.
        if (Utils.getSavedUserProfile() == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("product_list", "mc");
        String promotionId = getIntent().getStringExtra("KEY_PROMOTION_ID");
        String promotionName = getIntent().getStringExtra("KEY_PROMOTION_NAME");
        // Both promotion extras must be present. If either is missing, both event fields carry the
        // text "null".
        boolean fromPromotion = promotionId != null && promotionName != null;
        bundle.putString("promotion_id", fromPromotion ? promotionId : "null");
        bundle.putString("promotion_name", fromPromotion ? promotionName : "null");
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "view_product_list", bundle);
    }

    private void requestBanner() {
        apiGateWayService.getProductCategory(false, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductResponse>() {
                    @Override
                    public void onSuccess(ProductResponse productResponse) {
                        // A response without slides keeps the current banner and timer. Otherwise
                        // at most MAX_BANNER slides replace the old ones and the paging timer
                        // restarts.
                        if (productResponse.getData() != null && productResponse.getData().getSlide() != null) {
                            List<Slide> received = productResponse.getData().getSlide();
                            slides.clear();
                            slides.addAll(received.subList(0, Math.min(MAX_BANNER, received.size())));
                            sliderNewProductAdapter.notifyDataSetChanged();
                            startAutoSlide();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    private void startAutoSlide() {
        // The old timer is cancelled first so repeated refreshes don't stack timers that would
        // each advance the banner.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes after one delay, then one comes every delay, both
        // Constants.DELAY_BANNER_PRODUCT milliseconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(nextSlide);
            }
        }, Constants.DELAY_BANNER_PRODUCT.intValue(), Constants.DELAY_BANNER_PRODUCT.intValue());
    }

    private void requestCategories() {
        apiService.getCategoriesUpdateResponse(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<CategoryProduct>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<CategoryProduct>> response) {
                        // An unsuccessful, null or empty answer keeps the categories already
                        // listed.
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            categoryProducts.clear();
                            categoryProducts.addAll(response.getData());
                            mcProductAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Prices are in millions of VND, or null for no bound.
     */
    private void requestProducts(String priceFrom, String priceTo) {
        // Hidden again in both onSuccess and onError.
        binding.loadingPage.setVisibility(View.VISIBLE);
        apiService.submitProductsFilter(mTypeFullAccessToken, vehicleType, categoryId, priceFrom, priceTo,
                        color, origin, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductsListResponse>() {
                    @Override
                    public void onSuccess(ProductsListResponse response) {
                        binding.loadingPage.setVisibility(View.GONE);
                        // The grid is emptied before refilling, so a null response or missing
                        // items leave it empty. That shows the not-found layout and a count of 0.
                        motorItems.clear();
                        if (response != null && response.getData() != null && response.getData().getItems() != null) {
                            motorItems.addAll(response.getData().getItems());
                        }
                        motorcycleListAdapter.notifyDataSetChanged();
                        binding.tvGeneralNumProducts.setText(String.valueOf(motorItems.size()));
                        binding.layoutNotFoundMotor.setVisibility(motorItems.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        binding.loadingPage.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }

    private void showFilterPopup(View anchorView) {
        PopupProductsMotorcycleBinding popupBinding = PopupProductsMotorcycleBinding.inflate(getLayoutInflater());
        // The popup is full width and as tall as the screen minus the top-margin dimension. It is
        // focusable, and it does not close on outside touches.
        PopupWindow popup = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - getResources().getDimensionPixelSize(R.dimen.auto_mobile_dialog_margin_top), true);
        popup.setBackgroundDrawable(new ColorDrawable());
        popup.setOutsideTouchable(false);

        // Counts the products currently in the grid. Only counts above 1 use the plural label, so
        // 0 and 1 both use num_product.
        popupBinding.tvNumProducts.setText(motorItems.size() + " " + getString(motorItems.size() > 1 ? R.string.num_products : R.string.num_product));

        popupBinding.rvCategory.setLayoutManager(new GridLayoutManager(this, 2));
        // Rebuilt on every open over the same backing list and the live categoryId list, so boxes
        // checked earlier show as checked again.
        filterCategoryAdapter = new FilterCategoryProductsAdapter(this, filterCategories, this, categoryId);
        popupBinding.rvCategory.setAdapter(filterCategoryAdapter);
        // Until this fetch answers, the adapter shows whatever the previous fetch left in
        // filterCategories.
        requestFilterCategories();

        popupBinding.rvColor.setLayoutManager(new GridLayoutManager(this, 2));
        filterColorAdapter = new FilterColorMotorProductsAdapter(this, filterColors, this, color);
        popupBinding.rvColor.setAdapter(filterColorAdapter);
        requestFilterColors();

        ArrayList<FilterItems> origins = new ArrayList<>();
        // Origin options are built here rather than fetched. The first number is the id that
        // toggle stores in origin when the box is checked.
        origins.add(new FilterItems(2, getString(R.string.chk_Imported_AM), false));
        origins.add(new FilterItems(1, getString(R.string.chk_Asembly_AM), false));
        popupBinding.rvOrigin.setLayoutManager(new GridLayoutManager(this, 2));
        popupBinding.rvOrigin.setAdapter(new FilterOriginMotorcycleProductsAdapter(this, origins, this, origin));

        RangeSlider slider = popupBinding.rangeSliderMotorGoogle;
        // Bounds and saved values are applied only for a real range. With min 10,000,000, max
        // 200,000,000, a saved "50000000" and no saved upper bound, the handles sit at 50,000,000
        // and 200,000,000.
        if (maxPrice > minPrice) {
            slider.setValueFrom(minPrice);
            slider.setValueTo(maxPrice);
            slider.setValues((float) savedPrice(SaveSharedPreference.getEditTextFromMotor(this), minPrice),
                    (float) savedPrice(SaveSharedPreference.getEditTextToMotor(this), maxPrice));
        }
        // The labels show whole VND, with the float truncated to a long before formatting.
        slider.setLabelFormatter(value -> StringUtils.formatCurrency((long) value + "") + " VNĐ");
        showPriceLabels(popupBinding, slider);
        // The labels under the slider follow every change, whether made by the user or by code.
        slider.addOnChangeListener((rangeSlider, value, fromUser) -> showPriceLabels(popupBinding, rangeSlider));

        popupBinding.btnCloseMotorcycle.setOnClickListener(v -> popup.dismiss());
        popupBinding.btnApply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                popup.dismiss();
                // Slider values are floats, and longValue drops any fraction before the bounds are
                // stored and sent.
                long from = slider.getValues().get(0).longValue();
                long to = slider.getValues().get(1).longValue();
                SaveSharedPreference.setEditTextFromMotor(MotorcycleProductListActivity.this, String.valueOf(from));
                SaveSharedPreference.setEditTextToMotor(MotorcycleProductListActivity.this, String.valueOf(to));
                // Divided into millions as a float: 50,000,000 VND is sent as "50.0" and
                // 125,500,000 as "125.5".
                requestProducts(String.valueOf(from / (float) RATE_PRICE), String.valueOf(to / (float) RATE_PRICE));
                // The badge counts the checked boxes, plus one when the price range was moved.
                boolean isDefaultPrice = from == minPrice && to == maxPrice;
                // For example, one category and two colours with a moved price range give (4).
                int filterCount = categoryId.size() + color.size() + origin.size() + (isDefaultPrice ? 0 : 1);
                binding.tvCondition.setText("(" + filterCount + ")");
                binding.tvCondition.setTextColor(ContextCompat.getColor(MotorcycleProductListActivity.this, R.color.red));
                binding.tvFilter.setTextColor(ContextCompat.getColor(MotorcycleProductListActivity.this, R.color.red));
            }
        });
        popup.showAsDropDown(anchorView);
    }

    /**
     * A saved bound outside the current range falls back to the default.
     */
    private long savedPrice(String saved, long defaultPrice) {
        // Null or empty means no saved bound. With a 10,000,000 to 200,000,000 range, a saved
        // 5,000,000 is out of range and falls back to the default.
        if (saved == null || saved.isEmpty()) {
            return defaultPrice;
        }
        long price = Long.parseLong(saved);
        return price < minPrice || price > maxPrice ? defaultPrice : price;
    }

    private void showPriceLabels(PopupProductsMotorcycleBinding popupBinding, RangeSlider slider) {
        // The same whole-VND text as the slider's own label formatter, for the lower and upper
        // handle.
        popupBinding.labelMoneyMin.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(slider.getValues().get(0)).longValue())) + " VNĐ");
        popupBinding.labelMoneyMax.setText(StringUtils.formatCurrency(String.valueOf(BigDecimal.valueOf(slider.getValues().get(1)).longValue())) + " VNĐ");
    }

    private void requestFilterCategories() {
        apiService.getCategoryList(false, mTypeFullAccessToken, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CategoryListResponse>() {
                    @Override
                    public void onSuccess(CategoryListResponse response) {
                        // A null answer keeps the options from the previous fetch in the popup.
                        if (response != null && response.getData() != null) {
                            filterCategories.clear();
                            filterCategories.addAll(response.getData());
                            filterCategoryAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    private void requestFilterColors() {
        apiService.getColorList(false, mTypeFullAccessToken, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ColorListResponse>() {
                    @Override
                    public void onSuccess(ColorListResponse response) {
                        // A null answer keeps the colours from the previous fetch in the popup.
                        if (response != null && response.getData() != null) {
                            filterColors.clear();
                            filterColors.addAll(response.getData());
                            filterColorAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    @Override
    public void setOnClick(Datum categoryFilter, boolean isChecked) {
        // The checkbox callbacks of all three adapters route to toggle, each on its own id list.
        toggle(categoryId, categoryFilter.getId(), isChecked);
    }

    @Override
    public void setOnChkColorMotorClick(vn.co.ralvivia.hondacrm.net.model.products.color_list.Datum colorFilter, boolean isChecked) {
        toggle(color, colorFilter.getId(), isChecked);
    }

    @Override
    public void setOnOriginMotorClick(FilterItems originFilter, boolean isChecked) {
        toggle(origin, originFilter.getId(), isChecked);
    }

    /**
     * Adds an id at most once and removes it by value. Because id is an Integer, remove resolves
     * to remove(Object) rather than the int index overload.
     */
    private void toggle(List<Integer> ids, Integer id, boolean isChecked) {
        if (isChecked) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        } else {
            ids.remove(id);
        }
    }

    @Override
    protected void onDestroy() {
        // Saved bounds don't outlive the screen, so the next time it opens the slider starts at
        // the full range.
        SaveSharedPreference.setEditTextFromMotor(this, null);
        SaveSharedPreference.setEditTextToMotor(this, null);
        // Both the pending post and the timer are stopped so no slide change runs against the
        // destroyed view.
        handler.removeCallbacks(nextSlide);
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
