/*
 * Shows a side-by-side comparison of two vehicle models of the VEHICLE_AM type. On start it loads
 * the product list and fills two popup product pickers that share one list. If an idProduct intent
 * extra matches a product, that product fills the first column. Picking a product refreshes its
 * column's image, title and model spinner. Picking a model stores its id and name and asks the
 * server for comparison criteria. Those criteria fill a non-scrolling list inside a scroll view.
 * Shared state is the two model ids (-1 while unset), the product list with a header entry at
 * index 0, and the criteria list the adapter reads in place.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Criterium;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.CriteriumResponse;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ModelProduct;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Product;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ProductCompareResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.CompareVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner.ModelOfProduct1stSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner.ModelOfProduct2ndSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner.Product1stSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner.Product2ndSpinnerAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Implements the swipe-refresh listener so that pulling down reloads the product list through
 * onRefresh.
 */
public class CompareAMProductActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private View layout_img_compare_product_1st;
    private View layout_img_compare_product_2nd;

    private View mLayoutProduct1st;

    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Popup adapters for the two product pickers; both wrap productList and report taps through
     * the iProduct1stSpinnerAdapter and iProduct2ndSpinnerAdapter callbacks below.
     */
    private Product1stSpinnerAdapter mProductSpinner1st;
    private Product2ndSpinnerAdapter mProductSpinner2nd;
    /**
     * Current popup for each picker; a new instance replaces it on each open, and it stays null
     * until the first open.
     */
    private ListPopupWindow listPopupWindowProduct1st;
    private ListPopupWindow listPopupWindowProduct2nd;
    private ModelOfProduct1stSpinnerAdapter mModelOfProduct1stSpinnerAdapter;
    private ModelOfProduct2ndSpinnerAdapter mModelOfProduct2ndtSpinnerAdapter;

    /**
     * Shimmer placeholders shown over each product image while Glide loads it, hidden again by the
     * load listeners or the no-URL branch.
     */
    private ShimmerFrameLayout layout_img_compare_product_1st_place_holder;
    private ShimmerFrameLayout layout_img_compare_product_2nd_place_holder;

    private ImageView mImageProductCompare1st;
    private ImageView mImageProductCompare2nd;

    private TextView mTxtTitleProductCompare1st;
    private TextView mTxtTitleProductCompare2nd;
    private TextView mTxtPriceModelProduct1st;
    private TextView mTxtPriceModelProduct2nd;

    private ImageView mImgVehicleCompare1st;
    private ImageView mImgVehicleCompare2nd;

    private TextView mTxtSelectProductCompare;

    private View mLayoutArrowCompare1st;
    private View mLayoutArrowCompare2nd;

    private View mLayoutCompare2nd;
    private TextView tvFrom2nd;

    private View mLayoutCompareProduct;
    private View layoutCompareProduct;

    private Spinner mSpinnerModelProduct1st;
    private Spinner mSpinnerModelProduct2nd;

    private RelativeLayout mLayoutSpinnerModelProduct2nd;
    private TextView mTxtSelectVersion2nd;
    private RelativeLayout mLayoutSpinnerModelProduct1st;

    /**
     * Model lists backing the two model spinners; they are cleared and refilled in place when a
     * product is chosen, so the list objects stay the same.
     */
    private List<ModelProduct> mModelProduct1stList;
    private List<ModelProduct> mModelProduct2ndList;

    private ImageView imgShadeCar;

    private View nestedCompareCar;

    /**
     * Backing list for both product popups; index 0 is a name-only header entry added in
     * requestProducts, followed by the server's products.
     */
    private List<Product> productList;

    private RecyclerView mRvListCriteria;
    private CompareVehicleAdapter mCompareVehicleAdapter;
    /**
     * Criteria rows shown by the comparison adapter; requestCompareProduct replaces its contents
     * rather than creating a new list, because the adapter holds this instance.
     */
    private List<Criterium> mCriteriumList;
    private final boolean isSetSizeSpinner2nd = false;

    private View mViewCannotLoadData;

    /**
     * Product names last picked in each column, read only when building the analytics event.
     */
    private String selectedProductName1;
    private String selectedProductName2;
    /**
     * Product type sent with both the product list request and the compare request.
     */
    private final int mTypeProduct = Constants.VEHICLE_AM;

    /**
     * Ids sent to the compare endpoint, where -1 means nothing chosen yet; tracking is skipped
     * until both differ from -1. The first may also come from the idProduct extra and is then
     * matched against product ids in requestProducts.
     */
    private int mIDProduct1st = -1;
    private int mIDProduct2nd = -1;
    /**
     * Model names for the analytics event, starting empty until a model is chosen.
     */
    private String mNameProduct1st = "";
    private String mNameProduct2nd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_am_product);
        setTitleHeader(getString(R.string.lb_compare));
        // initData must run first: initViews builds the popup and spinner adapters over the lists
        // it creates, and setUpCompareRecycler wraps mCriteriumList.
        initData();
        initViews();
        setUpCompareRecycler();
        // Products are loaded only after views and adapters exist, since the response handler
        // writes into them; false marks this as a normal load rather than a pull-to-refresh.
        requestData(false);
        showChatBotView();
    }

    private void initViews() {
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        nestedCompareCar = findViewById(R.id.nestedCompareCar);
        mRvListCriteria = findViewById(R.id.list_criteria);
        mLayoutArrowCompare1st = findViewById(R.id.layout_arrow_compare_vehicle_1st);
        mLayoutArrowCompare2nd = findViewById(R.id.layout_arrow_compare_vehicle_2nd);
        mLayoutCompare2nd = findViewById(R.id.layout_compare_product_2nd);
        mLayoutProduct1st = findViewById(R.id.product1st);
        tvFrom2nd = findViewById(R.id.tv_from_compare2nd);
        mImageProductCompare1st = findViewById(R.id.img_compare_product_1st);
        mImageProductCompare2nd = findViewById(R.id.img_compare_product_2nd);
        mTxtTitleProductCompare1st = findViewById(R.id.txt_title_compare_product_1st);
        mTxtTitleProductCompare2nd = findViewById(R.id.txt_title_compare_product_2nd);
        mImgVehicleCompare1st = findViewById(R.id.ic_compare_vehicle_1st);
        imgShadeCar = findViewById(R.id.img_shade_compare_car);
        mImgVehicleCompare2nd = findViewById(R.id.ic_compare_vehicle_2nd);
        mTxtSelectProductCompare = findViewById(R.id.txt_select_product_to_compare);
        mSpinnerModelProduct1st = findViewById(R.id.spinner_select_model_vehicle_1st);
        mSpinnerModelProduct2nd = findViewById(R.id.spinner_select_model_vehicle_2nd);
        mLayoutSpinnerModelProduct2nd = findViewById(R.id.layout_spinner_select_model_product_2nd);
        mLayoutSpinnerModelProduct1st = findViewById(R.id.layout_spinner_select_model_product_1st);
        mViewCannotLoadData = findViewById(R.id.viewCannotLoadData);
        mLayoutCompareProduct = findViewById(R.id.layout_compare_product);
        layoutCompareProduct = findViewById(R.id.lative_compare_product2nd);
        layout_img_compare_product_1st = findViewById(R.id.layout_img_compare_product_1st);
        mViewCannotLoadData = findViewById(R.id.viewCannotLoadData);
        layout_img_compare_product_2nd = findViewById(R.id.layout_img_compare_product_2nd);
        mTxtPriceModelProduct1st = findViewById(R.id.txt_price_product_compare_1st);
        mTxtPriceModelProduct2nd = findViewById(R.id.txt_price_product_compare_2nd);
        mTxtSelectVersion2nd = findViewById(R.id.txtSelectVersion2nd);
        layout_img_compare_product_1st_place_holder = findViewById(R.id.layout_img_compare_product_1st_place_holder);
        layout_img_compare_product_2nd_place_holder = findViewById(R.id.layout_img_compare_product_2nd_place_holder);

        // The prompt shown before a second product is chosen opens the same popup as the second
        // arrow by forwarding the click to it.
        mTxtSelectProductCompare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mLayoutArrowCompare2nd.callOnClick();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
        // The model spinners start over empty lists and are filled only when a product is picked
        // in the matching popup.
        initProductSpinner1st();
        initProductSpinner2nd();
        initModelProductSpinner1st();
        initModelProductSpinner2nd();

        // Image boxes are sized from screen width: on a 1080 px wide screen each is 1080 / 4.5 =
        // 240 px high.
        layout_img_compare_product_1st.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 4.5);
        layout_img_compare_product_2nd.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 4.5);

        setActionFloatingButton(false, null);
        // OnScrollChangeListener on a plain View needs API 23; below that the swipe refresh stays
        // enabled at every scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedCompareCar.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Pull-to-refresh is enabled only while the scroll view is within 5 px of the
                    // top, so dragging down mid-page scrolls the content instead of reloading.
                    swipeRefreshLayout.setEnabled(scrollY <= 5);
                }
            });
        }
    }

    private void initData() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        productList = new ArrayList<>();
        mModelProduct1stList = new ArrayList<>();
        mModelProduct2ndList = new ArrayList<>();
        mCriteriumList = new ArrayList<>();

        // preselected first product passed by the caller
        if (getIntent() != null && getIntent().getIntExtra("idProduct", -1) != -1) {
            // -1 is both the default and the no-selection marker, so an explicit -1 extra behaves
            // as if none was passed.
            mIDProduct1st = getIntent().getIntExtra("idProduct", -1);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is cleared at once; progress is shown instead by the loading dialog
        // that requestProducts opens.
        requestData(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Only the product list is loaded here; comparison data is requested later, when a model is
     * picked.
     */
    protected void requestData(boolean isPullToRefresh) {
        requestProducts(isPullToRefresh);
    }

    private void initProductSpinner1st() {
        mProductSpinner1st = new Product1stSpinnerAdapter(this, productList);
        mProductSpinner1st.setiProduct1stSpinnerAdapter(iProduct1stSpinnerAdapter);
        mLayoutArrowCompare1st.setOnClickListener((view) -> {
            // A new popup is built on each open, so it reads the current productList; a click
            // while one is already showing does nothing.
            if (listPopupWindowProduct1st == null || !listPopupWindowProduct1st.isShowing()) {
                // The arrow turns red while the list is open, and the dismiss listener restores
                // the plain arrow however the popup closes.
                mImgVehicleCompare1st.setBackground(getDrawable(R.drawable.ic_arrow_down_red));
                listPopupWindowProduct1st = new ListPopupWindow(this);
                // Popup width is half the screen minus 50 px, e.g. 1080 / 2 - 50 = 490 px on a
                // 1080 px screen.
                listPopupWindowProduct1st.setWidth((getResources().getDisplayMetrics().widthPixels / 2) - 50);
                listPopupWindowProduct1st.setDropDownGravity(Gravity.END);
                listPopupWindowProduct1st.setListSelector(getDrawable(R.color.colorTransparent));
                listPopupWindowProduct1st.setBackgroundDrawable(getDrawable(R.drawable.border_list_popup));
                listPopupWindowProduct1st.setAnchorView(view);
                listPopupWindowProduct1st.setAdapter(mProductSpinner1st);
                listPopupWindowProduct1st.setOnDismissListener(() -> mImgVehicleCompare1st.setBackground(getDrawable(R.drawable.ic_arrow_down)));
                listPopupWindowProduct1st.show();
            }
        });
    }

    /**
     * Called by the first popup's adapter with the tapped product; updates column one, then closes
     * the popup.
     */
    public final Product1stSpinnerAdapter.IProduct1stSpinnerAdapter iProduct1stSpinnerAdapter = new Product1stSpinnerAdapter.IProduct1stSpinnerAdapter() {
        @Override
        public void onItemClick(Product product) {
            if (product != null) {
                // The shimmer placeholder covers the image until Glide reports success or failure.
                layout_img_compare_product_1st_place_holder.setVisibility(View.VISIBLE);
                layout_img_compare_product_1st_place_holder.startShimmer();

                if (product.getKeyVisualImage() != null && !TextUtils.isEmpty(product.getKeyVisualImage())) {
                    // Loads a 10%-size thumbnail first, caches on disk with DiskCacheStrategy.ALL
                    // under a custom cache key type, and shows the error drawable if loading
                    // fails.
                    Glide.with(CompareAMProductActivity.this)
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(product.getKeyVisualImage()))
                            .error(R.drawable.ic_honda_5_2)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    layout_img_compare_product_1st_place_holder.setVisibility(View.GONE);
                                    layout_img_compare_product_1st_place_holder.stopShimmer();
                                    // Returning false lets Glide still put the error drawable into
                                    // the view; the listener only hides the placeholder.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                               DataSource dataSource, boolean isFirstResource) {
                                    layout_img_compare_product_1st_place_holder.setVisibility(View.GONE);
                                    layout_img_compare_product_1st_place_holder.stopShimmer();
                                    return false;
                                }
                            })
                            .into(mImageProductCompare1st);

                } else {
                    // With no image URL the fallback drawable is shown and the shimmer stopped at
                    // once, since no Glide load will report back.
                    mImageProductCompare1st.setImageResource(R.drawable.ic_honda_5_2);
                    layout_img_compare_product_1st_place_holder.setVisibility(View.GONE);
                    layout_img_compare_product_1st_place_holder.stopShimmer();
                }

                if (product.getProductName() != null) {
                    mTxtTitleProductCompare1st.setText(product.getProductName());
                    selectedProductName1 = product.getProductName();
                }
                if (product.getModel() != null) {
                    mModelProduct1stList.clear();
                    mModelProduct1stList.addAll(product.getModel());
                    // The model list is refilled in place and a fresh spinner adapter and listener
                    // are set over it; the spinner's selection then sets mIDProduct1st and
                    // triggers the compare request.
                    initModelProductSpinner1st();
                }
            }
            listPopupWindowProduct1st.dismiss();
        }
    };

    /**
     * Builds the first model spinner over mModelProduct1stList; called again whenever that list is
     * refilled, so the spinner gets a new adapter each time.
     */
    private void initModelProductSpinner1st() {
        mModelOfProduct1stSpinnerAdapter = new ModelOfProduct1stSpinnerAdapter(this, R.layout.item_model_product_compare_spinner, R.id.name, mModelProduct1stList);
        mSpinnerModelProduct1st.setAdapter(mModelOfProduct1stSpinnerAdapter);
        mSpinnerModelProduct1st.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A null selection is ignored, so no compare request is sent for it.
                if (parent.getSelectedItem() != null) {
                    ModelProduct item = (ModelProduct) parent.getSelectedItem();
                    onItemSpinnerModelProduct1stClick(item);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Stores the chosen model and requests a comparison right away, even while the second id is
     * still -1. The price is set under its own check, so a model with a price but no id still
     * shows its price.
     */
    private void onItemSpinnerModelProduct1stClick(ModelProduct item) {
        if (item != null && item.getId() != null) {
            mIDProduct1st = item.getId();
            mNameProduct1st = item.getName();
            requestCompareProduct();
        }
        if (item != null && item.getPrice() != null) {
            // The price is formatted by StringUtils and suffixed with the VNĐ currency label.
            mTxtPriceModelProduct1st.setText(StringUtils.formatVnCurrencyFollow(item.getPrice()) + " VN\u0110");
        }
    }

    private void initModelProductSpinner2nd() {
        mModelOfProduct2ndtSpinnerAdapter = new ModelOfProduct2ndSpinnerAdapter(this, R.layout.item_model_product_compare_spinner, R.id.name, mModelProduct2ndList);
        mSpinnerModelProduct2nd.setAdapter(mModelOfProduct2ndtSpinnerAdapter);
        mSpinnerModelProduct2nd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // No null check here: onItemSpinnerModelProduct2ndClick checks the item itself
                // before using it.
                ModelProduct item = (ModelProduct) parent.getSelectedItem();
                onItemSpinnerModelProduct2ndClick(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void onItemSpinnerModelProduct2ndClick(ModelProduct item) {
        if (item != null && item.getId() != null) {
            mIDProduct2nd = item.getId();
            mNameProduct2nd = item.getName();
            // Once a second model is known, the version spinner and its label are made visible.
            mLayoutSpinnerModelProduct2nd.setVisibility(View.VISIBLE);
            mTxtSelectVersion2nd.setVisibility(View.VISIBLE);
            requestCompareProduct();
        }
        if (item != null && item.getPrice() != null) {
            mTxtPriceModelProduct2nd.setText(StringUtils.formatVnCurrencyFollow(item.getPrice()) + " VN\u0110");
        }
    }

    /**
     * Same popup setup as initProductSpinner1st, but for the second column; it uses the same
     * productList.
     */
    private void initProductSpinner2nd() {
        mProductSpinner2nd = new Product2ndSpinnerAdapter(this, productList);
        mProductSpinner2nd.setiProduct2ndSpinnerAdapter(iProduct2ndSpinnerAdapter);
        mLayoutArrowCompare2nd.setOnClickListener((view) -> {
            if (listPopupWindowProduct2nd == null || !listPopupWindowProduct2nd.isShowing()) {
                mImgVehicleCompare2nd.setBackground(getDrawable(R.drawable.ic_arrow_down_red));
                listPopupWindowProduct2nd = new ListPopupWindow(this);
                listPopupWindowProduct2nd.setWidth((getResources().getDisplayMetrics().widthPixels / 2) - 50);
                listPopupWindowProduct2nd.setDropDownGravity(Gravity.END);
                listPopupWindowProduct2nd.setListSelector(getDrawable(R.color.colorTransparent));
                listPopupWindowProduct2nd.setBackgroundDrawable(getDrawable(R.drawable.border_list_popup));
                listPopupWindowProduct2nd.setAnchorView(view);
                listPopupWindowProduct2nd.setAdapter(mProductSpinner2nd);
                listPopupWindowProduct2nd.setOnDismissListener(() -> mImgVehicleCompare2nd.setBackground(getDrawable(R.drawable.ic_arrow_down)));
                listPopupWindowProduct2nd.show();
            }
        });
    }

    /**
     * Handles a product tapped in the second popup; besides image, title and models, it reveals
     * the second column on the first pick.
     */
    public final Product2ndSpinnerAdapter.IProduct2ndSpinnerAdapter iProduct2ndSpinnerAdapter = new Product2ndSpinnerAdapter.IProduct2ndSpinnerAdapter() {
        @Override
        public void onItemClick(Product product) {
            if (product != null) {

                layout_img_compare_product_2nd_place_holder.setVisibility(View.VISIBLE);
                layout_img_compare_product_2nd_place_holder.startShimmer();

                // TextUtils.isEmpty returns true for null as well as "", so a missing URL also
                // takes the fallback branch.
                if (!TextUtils.isEmpty(product.getKeyVisualImage())) {
                    Glide.with(CompareAMProductActivity.this)
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(product.getKeyVisualImage()))
                            .error(R.drawable.ic_honda_5_2)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                                    layout_img_compare_product_2nd_place_holder.setVisibility(View.GONE);
                                    layout_img_compare_product_2nd_place_holder.stopShimmer();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                               DataSource dataSource, boolean isFirstResource) {
                                    layout_img_compare_product_2nd_place_holder.setVisibility(View.GONE);
                                    layout_img_compare_product_2nd_place_holder.stopShimmer();
                                    return false;
                                }
                            }).into(mImageProductCompare2nd);
                } else {
                    mImageProductCompare2nd.setImageResource(R.drawable.ic_honda_5_2);
                    layout_img_compare_product_2nd_place_holder.setVisibility(View.GONE);
                    layout_img_compare_product_2nd_place_holder.stopShimmer();
                }
                if (product.getProductName() != null) {
                    mTxtTitleProductCompare2nd.setText(product.getProductName());
                    selectedProductName2 = product.getProductName();
                }
                // The prompt's visibility shows whether the second column has been revealed;
                // hiding it here means this block runs only on the first pick.
                if (mTxtSelectProductCompare.getVisibility() == View.VISIBLE) {
                    mTxtSelectProductCompare.setVisibility(View.GONE);
                    mLayoutCompare2nd.setVisibility(View.VISIBLE);
                    tvFrom2nd.setVisibility(View.VISIBLE);
                    mLayoutSpinnerModelProduct2nd.setVisibility(View.VISIBLE);
                    mTxtSelectVersion2nd.setVisibility(View.VISIBLE);
                    layoutCompareProduct.setBackgroundResource(R.drawable.border_area_text);
                    mLayoutArrowCompare2nd.setVisibility(View.VISIBLE);
                    imgShadeCar.setVisibility(View.GONE);
                }
                if (product.getModel() != null) {
                    mModelProduct2ndList.clear();
                    mModelProduct2ndList.addAll(product.getModel());
                    // Same refill-and-rebuild step as column one; the second spinner's selection
                    // then sets mIDProduct2nd and requests the comparison.
                    initModelProductSpinner2nd();
                }
            }
            listPopupWindowProduct2nd.dismiss();
        }
    };

    /**
     * The adapter reads mCriteriumList directly, so later clear/addAll calls followed by
     * notifyDataSetChanged are enough to refresh the table.
     */
    private void setUpCompareRecycler() {
        mCompareVehicleAdapter = new CompareVehicleAdapter(this, mCriteriumList);

        CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvListCriteria.setLayoutManager(mLayoutManager);
        mRvListCriteria.setAdapter(mCompareVehicleAdapter);
    }

    // vertical scrolling is left to the enclosing scroll view
    private class CustomGridLayoutManager extends LinearLayoutManager {

        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            // With vertical scrolling disabled, the list moves with nestedCompareCar, whose scroll
            // listener decides when pull-to-refresh is active.
            return false;
        }
    }

    //send request to get list products
    private void requestProducts(boolean isRefresh) {
        // The loading dialog is hidden on every path of the subscriber below: success, a failed
        // code, and error.
        DialogUtils.showDialogLoadProgress(this);
        // The call runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly; isRefresh is passed through as the first argument.
        apiService.getListProductsCompare(isRefresh,
                mTypeFullAccessToken, mTypeProduct, null, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductCompareResponse>() {
                    @Override
                    public void onSuccess(@NonNull ProductCompareResponse response) {
                        // A response counts as good only when it is non-null, has data and a code
                        // equal to CODE_SUCCESS; anything else shows the cannot-load view.
                        if (response != null && response.getData() != null && response.getCode() != null
                                && response.getCode().equals(Constants.CODE_SUCCESS)) {
                            for (Product product : response.getData()) {
                                // Looks for the product whose id equals the preselected id; the
                                // null check keeps the Integer from being unboxed when it is null,
                                // and the loop stops at the first match.
                                if (product.getId() != null && product.getId() == mIDProduct1st) {
                                    // set select Product 1st
                                    layout_img_compare_product_1st_place_holder.setVisibility(View.VISIBLE);
                                    layout_img_compare_product_1st_place_holder.startShimmer();
                                    if (!TextUtils.isEmpty(product.getKeyVisualImage())) {
                                        Glide.with(CompareAMProductActivity.this)
                                                .asBitmap()
                                                .thumbnail(0.1f)
                                                .dontTransform()
                                                .dontAnimate()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .load(new GlideUrlCustomCacheKey(product.getKeyVisualImage()))
                                                .error(R.drawable.ic_honda_5_2)
                                                .listener(new RequestListener<Bitmap>() {
                                                    @Override
                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                        layout_img_compare_product_1st_place_holder.setVisibility(View.GONE);
                                                        layout_img_compare_product_1st_place_holder.stopShimmer();
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                                   DataSource dataSource, boolean isFirstResource) {
                                                        layout_img_compare_product_1st_place_holder.setVisibility(View.GONE);
                                                        layout_img_compare_product_1st_place_holder.stopShimmer();
                                                        return false;
                                                    }
                                                })
                                                .into(mImageProductCompare1st);
                                    } else {
                                        mImageProductCompare1st.setImageResource(R.drawable.ic_honda_5_2);
                                        layout_img_compare_product_1st_place_holder.setVisibility(View.GONE);
                                        layout_img_compare_product_1st_place_holder.stopShimmer();
                                    }
                                    if (product.getProductName() != null) {
                                        mTxtTitleProductCompare1st.setText(product.getProductName());
                                        selectedProductName1 = product.getProductName();
                                    }
                                    if (product.getModel() != null) {
                                        // Models are appended and the existing spinner adapter
                                        // notified, rather than building a new adapter as the
                                        // popup handlers do.
                                        mModelProduct1stList.addAll(product.getModel());
                                        mModelOfProduct1stSpinnerAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                }
                            }
                            // The list is rebuilt with a header Product that holds only the list
                            // label, then every product from the response, so real products start
                            // at index 1.
                            productList.clear();
                            Product product = new Product();
                            // The header entry has no id, image or models; if it reaches a popup
                            // callback, the fallback image is shown and the model list stays as it
                            // was.
                            product.setProductName(getString(R.string.lb_product_list));
                            productList.add(product);
                            productList.addAll(response.getData());
                            // Both popup adapters wrap productList, so each must be notified of
                            // the change.
                            mProductSpinner1st.notifyDataSetChanged();
                            mProductSpinner2nd.notifyDataSetChanged();
                            // The comparison area stays hidden until the first good product
                            // response.
                            mLayoutCompareProduct.setVisibility(View.VISIBLE);
                        } else {
                            mViewCannotLoadData.setVisibility(View.VISIBLE);
                        }
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        // On a network or parse error both the error popup and the cannot-load
                        // view are shown.
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                        mViewCannotLoadData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Logs the compare_product_am analytics event with both model ids, both model names and both
     * product names; called only when both ids are set.
     */
    private void trackingCompareProduct() {
        Bundle bundle = new Bundle();
        // The user id is read from the saved profile.
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putInt("model_id_1", mIDProduct1st);
        bundle.putInt("model_id_2", mIDProduct2nd);

        bundle.putString("model_name_1", mNameProduct1st);
        bundle.putString("product_name_1", selectedProductName1);
        bundle.putString("model_name_2", mNameProduct2nd);
        bundle.putString("product_name_2", selectedProductName2);

        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), "compare_product_am", bundle);
    }

    //send request to compare product
    private void requestCompareProduct() {
        // log event tracking request compare product
        if (mIDProduct1st != -1 && mIDProduct2nd != -1) {
            trackingCompareProduct();
        }
        DialogUtils.showDialogLoadProgress(this);
        // Both ids are sent as they are, so a -1 reaches the server when only one model has been
        // chosen.
        apiService.compareProduct(mTypeFullAccessToken, mIDProduct1st, mIDProduct2nd, mTypeProduct)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CriteriumResponse>() {
                    @Override
                    public void onSuccess(@NonNull CriteriumResponse response) {
                        if (response != null && response.getCode() != null && response.getCode().equals(Constants.CODE_SUCCESS)
                                && response.getData() != null) {
                            // Contents are swapped in place because the adapter holds this list.
                            mCriteriumList.clear();
                            mCriteriumList.addAll(response.getData());
                            mCompareVehicleAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success reply empties the table rather than keeping rows for
                            // the previous pair of models.
                            mCriteriumList.clear();
                            mCompareVehicleAdapter.notifyDataSetChanged();
                        }
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        // On error the table keeps whatever rows it already had.
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }
}
