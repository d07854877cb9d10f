/*
 * Shows a screen where the user picks two motorcycle products and sees the comparison criteria the
 * server returns for that pair. Loading starts in requestProducts, which fills the first picker
 * with every motorcycle product. If the intent's id is among them, it also fills the first slot
 * and loads that product's category into the second picker through requestProducts2nd. A pick in
 * either picker's callback updates its slot's views and calls requestCompareProduct, which refills
 * mCriteriumList and rebuilds the criteria list. The two ids and names, both product lists and
 * isOneProduct are shared across these callbacks, and pull to refresh reruns the whole chain with
 * the refresh flag passed to the API.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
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
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Product;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ProductCompareResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.CompareVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner.Product1stSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.compare.spinner.Product2ndSpinnerAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Screen that compares two motorcycle products side by side. The first product may arrive through
 * the "idProduct" and "productName" extras. The second picker only lists products from the first
 * product's category.
 */
public class CompareMCProductActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRvListCriteria;
    private ImageView mImgVehicleCompare1st, mImgVehicleCompare2nd;
    private View layoutImgCompareProduct1st, layoutImgCompareProduct2nd,mLayoutCompare2nd;
    private TextView mTxtSelectProductCompare, mTxtPriceModelProduct1st, mTxtPriceModelProduct2nd,mTxtTitleProductCompare1st,mTxtTitleProductCompare2nd;
    private View mViewCannotLoadData, mLayoutCompareProduct;

    /**
     * Both popups are built anew on every open by their click listeners. These fields keep the
     * latest popup so isShowing and dismiss can reach it, and each stays null until its picker is
     * first opened.
     */
    private ListPopupWindow listPopupWindowProduct1st;
    private ListPopupWindow listPopupWindowProduct2nd;

    private CompareVehicleAdapter mCompareVehicleAdapter;
    /**
     * Criteria rows for the current pair. requestCompareProduct clears and refills this list in
     * place, and each new CompareVehicleAdapter is given it.
     */
    private List<Criterium> mCriteriumList;
    private ApiService apiService;
    /**
     * Read once in initData and sent with every request on this screen, so a token changed
     * elsewhere is not seen until the activity is created again.
     */
    private String mTypeFullAccessToken;
    /**
     * productList feeds the first picker with all motorcycle products, and productList2nd feeds
     * the second picker with one category. Each is refilled in place with a placeholder labelled
     * lb_product_list at index 0, so picker positions run one ahead of the response data.
     */
    private List<Product> productList,productList2nd;

    private ImageView mImageProductCompare1st,mImageProductCompare2nd,shadeMotor;

    private Product1stSpinnerAdapter mProductSpinner1st;
    private Product2ndSpinnerAdapter mProductSpinner2nd;
    private final boolean isSetSizeSpinner2nd = false;
    /**
     * -1 marks an empty slot. Both ids are sent to compareProduct even when they are -1; only the
     * analytics event waits until both are set.
     */
    private int mIDProduct1st = -1;
    private String productName1st = "";
    private int mIDProduct2nd = -1;
    private String productName2nd = "";
    /**
     * Set by requestProducts2nd. It is true when the first product's category returned at most one
     * product, which disables the second picker and makes taps on the hint do nothing.
     */
    private boolean isOneProduct = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compare_mc_product);
        setTitleHeader(getString(R.string.lb_compare_mc));
        // initData must run first. It creates the lists that initViews gives to the picker
        // adapters and that setUpCompareRecycler gives to the criteria adapter, and it reads the
        // intent id that requestProducts matches against.
        initData();
        initViews();
        setUpCompareRecycler();
        // Started only after the views and adapters exist, because the response callbacks write
        // into them. false asks for a normal load rather than a pull refresh.
        requestData(false);
        showChatBotView();
    }

    @OnClick({R.id.txt_select_product_to_compare})
    public void onClickTxtProductCompare(){
        // When the first product's category has one product or none, this hint is only text and
        // the tap does nothing. Otherwise the tap is forwarded to the second picker's area.
        if(!isOneProduct){
            layoutImgCompareProduct2nd.callOnClick();
        }

    }

    private void initViews() {
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        mRvListCriteria = findViewById(R.id.list_criteria);
        mLayoutCompare2nd = findViewById(R.id.layout_compare_2nd);
        mImageProductCompare1st = findViewById(R.id.img_compare_product_1st);
        mImageProductCompare2nd = findViewById(R.id.img_compare_product_2nd);
        mTxtTitleProductCompare1st  = findViewById(R.id.txt_title_compare_product_1st);
        mTxtTitleProductCompare2nd  = findViewById(R.id.txt_title_compare_product_2nd);
        mImgVehicleCompare1st = findViewById(R.id.ic_compare_vehicle_1st);
        mImgVehicleCompare2nd = findViewById(R.id.ic_compare_vehicle_2nd);
        layoutImgCompareProduct1st = findViewById(R.id.layout_arrow_compare_vehicle_1st);
        layoutImgCompareProduct2nd = findViewById(R.id.layout_arrow_compare_vehicle_2nd);
        shadeMotor = findViewById(R.id.img_shade_compare_motor);
        mTxtSelectProductCompare = findViewById(R.id.txt_select_product_to_compare);
        mViewCannotLoadData = findViewById(R.id.viewCannotLoadData);
        mLayoutCompareProduct = findViewById(R.id.layout_compare_product);

        mTxtPriceModelProduct1st = findViewById(R.id.txt_price_product_compare_1st);
        mTxtPriceModelProduct2nd = findViewById(R.id.txt_price_product_compare_2nd);

        // The popup click listeners attach to the arrow layouts found above, so these calls must
        // come after the findViewById lookups.
        initProductSpinner1st();
        initProductSpinner2nd();

        swipeRefreshLayout.setOnRefreshListener(this);
        setActionFloatingButton(false, null);
    }

    private void initData() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        productList = new ArrayList<>();
        productList2nd = new ArrayList<>();
        mCriteriumList = new ArrayList<>();

        if (getIntent() != null) {
            // -1 is both the default and the "no product" marker, so an extra holding -1 leaves
            // the first slot empty.
            if (getIntent().getIntExtra("idProduct", -1) != -1) {
                mIDProduct1st = getIntent().getIntExtra("idProduct", -1);
            }
            if(getIntent().getStringExtra("productName") != null){
                productName1st = getIntent().getStringExtra("productName");
            }

        }

    }

    @Override
    public void onRefresh() {
        // true is passed through to getListProductsCompare for both the full list and the category
        // list.
        requestData(true);
        // The swipe spinner is hidden at once; the progress dialog that requestProducts shows
        // takes its place as the loading indicator.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The one entry point for loading. The chain of full list, category list and comparison always
     * starts from requestProducts.
     */
    protected void requestData(boolean isPullRefresh) {
        requestProducts(isPullRefresh);
    }

    private void initProductSpinner1st() {
        mProductSpinner1st = new Product1stSpinnerAdapter(this, productList);
        mProductSpinner1st.setiProduct1stSpinnerAdapter(iProduct1stSpinnerAdapter);

        // A tap while the popup is showing does nothing. Otherwise a fresh ListPopupWindow is
        // built over the adapter, so list changes made while it was closed appear on the next
        // open.
        layoutImgCompareProduct1st.setOnClickListener(view -> {
            if (listPopupWindowProduct1st == null || !listPopupWindowProduct1st.isShowing()) {
                mImgVehicleCompare1st.setBackground(getDrawable(R.drawable.ic_arrow_down_red));

                listPopupWindowProduct1st = new ListPopupWindow(CompareMCProductActivity.this);
                // Half the screen width minus 50 pixels. For example, a screen 1080 px wide gives
                // 540 - 50 = 490 px.
                listPopupWindowProduct1st.setWidth(getResources().getDisplayMetrics().widthPixels / 2 - 50);
                listPopupWindowProduct1st.setDropDownGravity(Gravity.END);
                listPopupWindowProduct1st.setListSelector(getDrawable(R.color.colorTransparent));
                listPopupWindowProduct1st.setBackgroundDrawable(getDrawable(R.drawable.border_list_popup));
                listPopupWindowProduct1st.setAnchorView(view);
                listPopupWindowProduct1st.setAdapter(mProductSpinner1st);

                // Puts back the plain arrow that was turned red on open, whether the popup closed
                // through a pick or a tap outside it.
                listPopupWindowProduct1st.setOnDismissListener(() -> {
                    mImgVehicleCompare1st.setBackground(getDrawable(R.drawable.ic_arrow_down));
                });
                listPopupWindowProduct1st.show();
            }

        });
    }


    /**
     * Handles a pick in the first picker. It fills the first slot, reloads the second picker for
     * the picked product's category, clears any second pick, then requests a comparison.
     */
    public final Product1stSpinnerAdapter.IProduct1stSpinnerAdapter iProduct1stSpinnerAdapter  = new Product1stSpinnerAdapter.IProduct1stSpinnerAdapter() {
        @Override
        public void onItemClick(Product product) {
            if (product != null) {

                mIDProduct1st = product.getId();
                productName1st = product.getProductName();

                // A null or empty image URL shows the fallback drawable directly. Otherwise Glide
                // loads the URL and uses the same drawable on error.
                if(product.getKeyVisualImage() != null && !TextUtils.isEmpty(product.getKeyVisualImage())){
                    Glide.with(CompareMCProductActivity.this)
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(product.getKeyVisualImage()))
                            .error(R.drawable.ic_honda_5_2)
                            .listener(new RequestListener<Bitmap>() {
                                // Both callbacks return false, so Glide goes on to set the bitmap
                                // or the error drawable into the view itself.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                               DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(mImageProductCompare1st);

                }else{
                    mImageProductCompare1st.setImageResource(R.drawable.ic_honda_5_2);
                }

                if(product.getProductName() != null){
                    mTxtTitleProductCompare1st.setText(product.getProductName());
                }
                if(product.getPrice() != null){
                    // The price is formatted by StringUtils and given a currency suffix. A null
                    // price leaves the previous product's price text on screen.
                    mTxtPriceModelProduct1st.setText(StringUtils.formatVnCurrencyFollow(product.getPrice()) + " VNĐ");
                }

                DialogUtils.hideDialogLoadProgress();
                // The second picker is reloaded only when a category is known. With a null
                // category, the list from the previous category stays.
                if (product.getCategoryID() != null) {
                    requestProducts2nd(product.getCategoryID(), false);
                }

                // reset the second product selection
                mIDProduct2nd = -1;
                productName2nd = "";
                // Returns the second slot to its empty look: hint shown, add icon, plain border,
                // image hidden and shade shown. The second picker's handler detects this state
                // through the hint's visibility.
                mTxtSelectProductCompare.setVisibility(View.VISIBLE);
                mImgVehicleCompare2nd.setBackgroundResource(R.drawable.ic_add_product);
                mTxtPriceModelProduct2nd.setText("");
                mTxtTitleProductCompare2nd.setText("");
                mLayoutCompare2nd.setBackgroundResource(R.drawable.border_area_text02);
                mImageProductCompare2nd.setVisibility(View.INVISIBLE);
                shadeMotor.setVisibility(View.VISIBLE);


            }

            // Runs even when product is null, so the popup still closes and a comparison is
            // requested with the ids as they stood.
            listPopupWindowProduct1st.dismiss();
            // After the reset above the second id is -1, so this request carries only the first
            // product and logs no analytics event.
            requestCompareProduct();
        }
    };

    private void initProductSpinner2nd() {
        mProductSpinner2nd = new Product2ndSpinnerAdapter(this, productList2nd);
        mProductSpinner2nd.setiProduct2ndSpinnerAdapter(iProduct2ndSpinnerAdapter);

        // Opens under the same rules as the first picker. Once requestProducts2nd disables this
        // layout for a one-product category, touch taps no longer reach this listener.
        layoutImgCompareProduct2nd.setOnClickListener(view -> {
            if (listPopupWindowProduct2nd == null || !listPopupWindowProduct2nd.isShowing()) {
                mImgVehicleCompare2nd.setBackground(getDrawable(R.drawable.ic_arrow_down_red));

                listPopupWindowProduct2nd = new ListPopupWindow(CompareMCProductActivity.this);
                listPopupWindowProduct2nd.setWidth(getResources().getDisplayMetrics().widthPixels / 2 - 50);
                listPopupWindowProduct2nd.setDropDownGravity(Gravity.END);
                listPopupWindowProduct2nd.setListSelector(getDrawable(R.color.colorTransparent));
                listPopupWindowProduct2nd.setBackgroundDrawable(getDrawable(R.drawable.border_list_popup));
                listPopupWindowProduct2nd.setAnchorView(view);
                listPopupWindowProduct2nd.setAdapter(mProductSpinner2nd);

                listPopupWindowProduct2nd.setOnDismissListener(() -> {
                    mImgVehicleCompare2nd.setBackground(getDrawable(R.drawable.ic_arrow_down));
                });
                listPopupWindowProduct2nd.show();
            }

        });
    }

    /**
     * Handles a pick in the second picker. It fills the second slot and requests the comparison
     * for the pair.
     */
    public final Product2ndSpinnerAdapter.IProduct2ndSpinnerAdapter iProduct2ndSpinnerAdapter = new Product2ndSpinnerAdapter.IProduct2ndSpinnerAdapter() {
        @Override
        public void onItemClick(Product product) {
            if (product != null) {
                mIDProduct2nd = product.getId();
                productName2nd = product.getProductName();
                if(product.getKeyVisualImage() != null && !TextUtils.isEmpty(product.getKeyVisualImage())){
                    Glide.with(CompareMCProductActivity.this)
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(new GlideUrlCustomCacheKey(product.getKeyVisualImage()))
                            .error(R.drawable.ic_honda_5_2)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                               DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(mImageProductCompare2nd);

                }else{
                    mImageProductCompare2nd.setImageResource(R.drawable.ic_honda_5_2);
                }
                if(product.getProductName() != null){
                    mTxtTitleProductCompare2nd.setText(product.getProductName());
                }

                // The hint's visibility doubles as the "second slot empty" flag. The first pick
                // after a reset swaps the empty look for the filled one, and later picks skip this
                // block.
                if(mTxtSelectProductCompare.getVisibility() == View.VISIBLE){
                    mTxtSelectProductCompare.setVisibility(View.GONE);
                    shadeMotor.setVisibility(View.INVISIBLE);
                    mLayoutCompare2nd.setBackgroundResource(R.drawable.border_area_text);
                    mImageProductCompare2nd.setVisibility(View.VISIBLE);
                }

                if(product.getPrice() != null){
                    mTxtPriceModelProduct2nd.setText(StringUtils.formatVnCurrencyFollow(product.getPrice()) + " VNĐ");
                }

            }
            listPopupWindowProduct2nd.dismiss();
            DialogUtils.hideDialogLoadProgress();
            // With both ids set, this call also logs the analytics event. If the first slot is
            // still -1, only the request is sent.
            requestCompareProduct();
        }
    };


    /**
     * Called from onCreate and again after every comparison response. Each call creates a new
     * adapter and layout manager over mCriteriumList rather than notifying the existing adapter.
     */
    private void setUpCompareRecycler() {
        mCompareVehicleAdapter = new CompareVehicleAdapter(this,mCriteriumList);
        // Despite its name this is a LinearLayoutManager with vertical scrolling turned off; see
        // the class at the end.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvListCriteria.setLayoutManager(manager);
        mRvListCriteria.setAdapter(mCompareVehicleAdapter);
    }

    /**
     * Loads every motorcycle product, with a null category, for the first picker. It fills the
     * first slot if the current first id is among them, then asks for a comparison.
     */
    private void requestProducts(boolean isPullRefresh) {
        DialogUtils.showDialogLoadProgress(this);
        apiService.getListProductsCompare(isPullRefresh, mTypeFullAccessToken, Constants.VEHICLE_MC, null, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductCompareResponse>() {
                    @Override
                    public void onSuccess(ProductCompareResponse response) {
                        // Only a non-null response with data and the success code counts. Anything
                        // else shows the cannot-load view, as a network error does.
                        if (response != null && response.getData() != null && response.getCode() != null && response.getCode().equals(Constants.CODE_SUCCESS)) {
                            for (Product product : response.getData()) {
                                // Only the first product whose id equals mIDProduct1st fills the
                                // slot, and the break stops the loop there. With no match, nothing
                                // in the first slot changes and the second picker is not loaded.
                                if (product.getId() != null && product.getId() == mIDProduct1st) {
                                    mIDProduct1st = product.getId();
                                    if(product.getProductName() != null){
                                        productName1st = product.getProductName();
                                    }
                                    if(product.getKeyVisualImage() != null && !TextUtils.isEmpty(product.getKeyVisualImage())){
                                        Glide.with(CompareMCProductActivity.this)
                                                .asBitmap()
                                                .thumbnail(0.1f)
                                                .dontTransform()
                                                .dontAnimate()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .load(new GlideUrlCustomCacheKey(product.getKeyVisualImage()))
                                                .error(R.drawable.ic_honda_5_2)
                                                .listener(new RequestListener<Bitmap>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                                                   DataSource dataSource, boolean isFirstResource) {
                                                        return false;
                                                    }
                                                })
                                                .into(mImageProductCompare1st);
                                    }else{
                                        mImageProductCompare1st.setBackground(getDrawable(R.drawable.ic_vehicle_compare_1));
                                    }
                                    if(product.getProductName() != null){
                                        mTxtTitleProductCompare1st.setText(product.getProductName());
                                    }
                                    if(product.getPrice() != null){
                                        mTxtPriceModelProduct1st.setText(StringUtils.formatVnCurrencyFollow(product.getPrice()) +" VND" );
                                    }
                                    if (product.getCategoryID() != null) {
                                        // The refresh flag is passed on so the category list is
                                        // fetched the same way as the full list.
                                        requestProducts2nd(product.getCategoryID(),isPullRefresh);
                                    }
                                    break;
                                }
                            }
                            // Rebuilt only after the match loop, so each load replaces the whole
                            // list. Index 0 is a placeholder Product whose only set field is its
                            // label.
                            productList.clear();
                            Product firstEmptyObject = new Product();
                            firstEmptyObject.setProductName(getString(R.string.lb_product_list));
                            productList.add(firstEmptyObject);
                            productList.addAll(response.getData());
                            mProductSpinner1st.notifyDataSetChanged();
                            mLayoutCompareProduct.setVisibility(View.VISIBLE);
                            DialogUtils.hideDialogLoadProgress();
                            // Runs even when neither slot is filled, in which case -1 is sent for
                            // each empty id.
                            requestCompareProduct();

                        } else {
                            DialogUtils.hideDialogLoadProgress();
                            mViewCannotLoadData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                        mViewCannotLoadData.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Loads the products of one category for the second picker. No progress dialog is shown here.
     * On error the previous list is emptied and isOneProduct stays as it was.
     */
    private void requestProducts2nd(Integer categoryId,boolean isPullRefresh) {

        apiService.getListProductsCompare(isPullRefresh,mTypeFullAccessToken, Constants.VEHICLE_MC, categoryId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductCompareResponse>() {
                    @Override
                    public void onSuccess(ProductCompareResponse response) {
                        // More than one product in the category refills and enables the second
                        // picker; a size of 1 or 0 goes to the next branch. A failing code or null
                        // data matches neither branch and changes nothing.
                        if (response != null && response.getData() != null && response.getCode() != null && response.getCode().equals(Constants.CODE_SUCCESS) && response.getData().size() > 1) {
                            productList2nd.clear();
                            Product firstEmptyObject = new Product();
                            firstEmptyObject.setProductName(getString(R.string.lb_product_list));
                            productList2nd.add(firstEmptyObject);
                            productList2nd.addAll(response.getData());
                            mProductSpinner2nd.notifyDataSetChanged();
                            mTxtSelectProductCompare.setText(getString(R.string.lb_select_vehicle_to_compare));
                            mImgVehicleCompare2nd.setEnabled(true);
                            layoutImgCompareProduct2nd.setEnabled(true);
                            isOneProduct = false;
                        }else if (response != null && response.getData() != null && response.getCode() != null && response.getCode().equals(Constants.CODE_SUCCESS) && response.getData().size() <= 1) {
                            mTxtSelectProductCompare.setText(getString(R.string.txt_one_product));
                            shadeMotor.setVisibility(View.INVISIBLE);
                            mImgVehicleCompare2nd.setEnabled(false);
                            layoutImgCompareProduct2nd.setEnabled(false);
                            isOneProduct = true;
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        productList2nd.clear();
                        mProductSpinner2nd.notifyDataSetChanged();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Logs the pair to Firebase Analytics as compare_product_mc, with the user id taken from the
     * saved profile. It is called only when both ids are set.
     */
    private void trackingCompareProduct(){
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putInt("product_id_1", mIDProduct1st);
        bundle.putString("product_name_1", productName1st);
        bundle.putInt("product_id_2", mIDProduct2nd);
        bundle.putString("product_name_2", productName2nd);
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()),
                "compare_product_mc", bundle);
    }

    /**
     * Sends the current pair to the server and replaces the criteria rows with its answer.
     */
    private void requestCompareProduct() {

        // For example, ids 12 and -1 send the request without logging, while ids 12 and 7 log
        // first and then send.
        if(mIDProduct1st != -1 && mIDProduct2nd != -1){
            trackingCompareProduct();
        }

        DialogUtils.showDialogLoadProgress(this);
        apiService.compareProduct(mTypeFullAccessToken, mIDProduct1st, mIDProduct2nd, Constants.VEHICLE_MC)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CriteriumResponse>() {
                    @Override
                    public void onSuccess(CriteriumResponse response) {
                        if (response != null && response.getCode() != null && response.getCode().equals(Constants.CODE_SUCCESS) && response.getData() != null) {
                            mCriteriumList.clear();
                            mCriteriumList.addAll(response.getData());
                            setUpCompareRecycler();
                        } else {
                            // A failing code or null data empties the table so rows from the
                            // previous pair do not stay on screen. A network error in onError
                            // leaves them in place.
                            mCriteriumList.clear();
                            setUpCompareRecycler();
                        }
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Returning false from canScrollVertically stops the criteria RecyclerView from scrolling
     * vertically by itself.
     */
    private class CustomGridLayoutManager extends LinearLayoutManager {
        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
