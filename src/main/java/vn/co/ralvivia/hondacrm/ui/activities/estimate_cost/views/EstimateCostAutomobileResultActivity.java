/*
 * Shows a finished cost estimate for a car. It reads the EstimateCost, the product and the
 * selection labels from the launching Intent, formats the figures into text views, and loads a
 * key-visual image behind a shimmer placeholder. Nothing is computed here: every number arrives
 * ready-made in the bundle. The test-drive button shows a progress dialog and asks the API for the
 * user's dealers. It then opens dealer search when the count is zero, or the user's dealer list
 * otherwise, passing the product along. onStop dismisses the dialog once the next screen covers
 * this one.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.EstimateCost;
import vn.co.ralvivia.hondacrm.ui.activities.mydealer.MyDealerActivity;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class EstimateCostAutomobileResultActivity extends BaseActivity {

    ScrollView mScroll;
    TextView mTvProposedPrice;
    TextView mTvFeeLevel;
    TextView mTvTotal;
    TextView mTvInspectionFee;
    TextView mTvRegistrationLicenseFee;
    TextView mTvRoadFee;
    TextView mTvInsuranceTNDS;
    TextView mTvTotalCost;
    /**
     * Read from preferences in onCreate and sent with the dealer request in getListMyDealer.
     */
    String mTypeFullAccessToken;
    ImageButton mBtnBack;
    LinearLayout mBtnEstimateAgain;
    ApiService mApiService;
    LinearLayout mLayoutEstimateResult;
    /**
     * Placeholder over the car image; only the Glide listener callbacks stop and hide it.
     */
    ShimmerFrameLayout shimmer_view_container;
    ImageView imgCar;
    CardView mCardView;
    TextView mTVName, mTvVersion, mTvColor;
    LinearLayout mLnVersion, mLnColor;
    View topBar;
    LinearLayout mBtnTestDrive;
    /**
     * Product taken from the launch bundle and forwarded to whichever dealer screen the test-drive
     * button opens; it stays null if the extra is absent.
     */
    private Item product;
    String keyPromotionId, keyPromotionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_estimate_cost_automobile);

        // Must run before getDataEstimateCost, because that method writes into these views and
        // sets a listener on mBtnTestDrive.
        initViews();

        mScroll.fullScroll(ScrollView.FOCUS_UP);

        mApiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // Read once here, so each dealer request from this screen sends the same value.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());

        setTitleHeader(getString(R.string.label_estimate_cost));
        getDataEstimateCost();

        // Going back instead of starting a new activity reuses the screen beneath this one in the
        // back stack.
        mBtnEstimateAgain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initViews() {
        mScroll = findViewById(R.id.scroll_estimate_result);
        mTvProposedPrice = findViewById(R.id.tv_proposed_price);
        mTvFeeLevel = findViewById(R.id.tv_fee_level);
        mTvTotal = findViewById(R.id.tv_total_cost);
        mTvInspectionFee = findViewById(R.id.tv_inspection_fee);
        mTvRegistrationLicenseFee = findViewById(R.id.tv_register_license_fee);
        mTvRoadFee = findViewById(R.id.tv_using_road);
        mTvInsuranceTNDS = findViewById(R.id.tv_insurance_tnds);
        mTvTotalCost = findViewById(R.id.tv_total_vnd);
        mBtnBack = findViewById(R.id.btn_back);
        mBtnEstimateAgain = findViewById(R.id.btn_estimate_again);
        imgCar = findViewById(R.id.img_car3d2_estimate_result);
        setActionFloatingButton(false, null);
        mCardView = findViewById(R.id.cv_estimate_result_layout);
        mTVName = findViewById(R.id.txt_estimate_result_name);
        mTvVersion = findViewById(R.id.txt_estimate_result_version);
        mTvColor = findViewById(R.id.txt_estimate_result_color);
        mLnColor = findViewById(R.id.ln_color);
        mLnVersion = findViewById(R.id.ln_version);
        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        topBar = findViewById(R.id.top);
        mBtnTestDrive = (LinearLayout) findViewById(R.id.btn_test_drive_estimate_cost);

        topBar.setBackgroundColor(getResources().getColor(R.color.grayShadow));
    }

    /**
     * Fills the screen from the Intent extras: the estimate figures, the image, and the name,
     * version and color labels. A label appears only when its extra is a non-empty string;
     * otherwise its view or row is hidden. The test-drive listener is set even when the bundle is
     * null.
     */
    private void getDataEstimateCost() {
        String color = getIntent().getExtras().getString("color");
        String version = getIntent().getExtras().getString("version");
        String name = getIntent().getExtras().getString("name");
        getIntent().getExtras().getInt("productId");
        Bundle bundle = getIntent().getExtras();
        keyPromotionId = getIntent().getExtras().getString("mKeyPromoId");
        keyPromotionName = getIntent().getExtras().getString("mKeyPromoName");
        if (bundle != null) {
            // API 33 added the type-checked getParcelable overload; older versions fall back to
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                product = bundle.getParcelable("product", Item.class);
            } else {
                product = bundle.getParcelable("product");
            }

            EstimateCost estimateCost;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                estimateCost = bundle.getParcelable("ESTIMATE_RESULT", EstimateCost.class);
            } else {
                estimateCost = bundle.getParcelable("ESTIMATE_RESULT");
            }

            // With no estimate in the bundle, the figure views keep their layout defaults and no
            // image is requested.
            if (estimateCost != null) {
                mTvProposedPrice.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getPriceVat()));
                // The fee level is a percentage, not money, so it skips the currency formatter and
                // gets a percent sign appended; for example "10" becomes "10%".
                mTvFeeLevel.setText(estimateCost.getFeeLevel() + "%");
                mTvTotal.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getFeeTotal()));
                mTvInspectionFee.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getInspectionFee()));
                mTvRegistrationLicenseFee.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getRegistrationLicenseFee()));
                mTvRoadFee.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getRoadFee()));
                mTvInsuranceTNDS.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getInsurranceTnds()));
                mTvTotalCost.setText(StringUtils.formatVNCurrencyEstimateCost(estimateCost.getTotal()));

                // Without an image reference Glide is never called, so nothing in this class hides
                // the shimmer container.
                if (estimateCost.getKeyVisualImage() != null) {
                    // Glide loads and caches this wrapper object rather than the raw string.
                    GlideUrlCustomCacheKey keyVisualGlideUrlCustom = new GlideUrlCustomCacheKey(estimateCost.getKeyVisualImage());
                    // Shows a thumbnail at one tenth of full size first and caches both original
                    // and decoded data on disk. If loading fails, it falls back to the stock
                    // drawable.
                    Glide.with(getBaseContext())
                            .asBitmap()
                            .thumbnail(0.1f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(keyVisualGlideUrlCustom)
                            .error(R.drawable.ic_honda_16_9_800)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // The placeholder is hidden on failure too, so the error
                                    // drawable becomes visible.
                                    shimmer_view_container.stopShimmer();
                                    shimmer_view_container.setVisibility(View.GONE);

                                    // Returning false lets Glide go on to place the error drawable
                                    // into imgCar.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    shimmer_view_container.stopShimmer();
                                    shimmer_view_container.setVisibility(View.GONE);

                                    // Returning false lets Glide place the bitmap into imgCar as
                                    // usual.
                                    return false;
                                }
                            })
                            .into(imgCar);

                }
            }

            // Only the name view itself is toggled, whereas version and color hide their whole
            // row.
            if (!TextUtils.isEmpty(name)) {
                mTVName.setText(name);
                mTVName.setVisibility(View.VISIBLE);
            } else {
                mTVName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(version)) {
                mTvVersion.setText(version);
                mLnVersion.setVisibility(View.VISIBLE);
            } else {
                mLnVersion.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(color)) {
                // A space is added before the color text, so "Red" is shown as " Red".
                mTvColor.setText(" " + color);
                mLnColor.setVisibility(View.VISIBLE);
            } else {
                mLnColor.setVisibility(View.GONE);
            }
        }

        // The dialog is shown before the network call; onStop hides it after a dealer screen
        // opens.
        mBtnTestDrive.setOnClickListener(view -> {
            DialogUtils.showDialogLoadProgress(this);
            getListMyDealer();
        });
    }

    /**
     * Runs the request on an IO thread and handles the result on the main thread, where the
     * callbacks can start activities and show popups.
     */
    private void getListMyDealer() {

        apiService
                .getMyDealerAM(true, mTypeFullAccessToken, 1, Constants.VEHICLE_AM, null, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        // A count of zero sends the user to dealer search; any other count opens
                        // the user's dealer list.
                        if (response.getData().getCount() == 0) {
                            gotoFindDealer();
                        } else {
                            gotoMyDealer();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The failure goes to showPopupRequestError, and no screen is opened.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Opens dealer search for Constants.VEHICLE_AM. It passes the product under productTestDrive
     * and sets fromCase to testDrive, marking the request as part of the test-drive flow.
     */
    private void gotoFindDealer() {
        Intent intent = new Intent(this, SearchDealerActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("search_dealer_type", Constants.VEHICLE_AM);
        bundle.putParcelable("productTestDrive", product);
        bundle.putString("fromCase", "testDrive");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Passes the product under the plain key product, with no fromCase tag, unlike gotoFindDealer.
     */
    private void gotoMyDealer() {
        Intent intent = new Intent(this, MyDealerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Dismisses the progress dialog from the test-drive button once this screen is no longer
     * visible, for example after either dealer screen starts.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.hideDialogLoadProgress();
    }
}
