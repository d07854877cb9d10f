/*
 * Shows one motorcycle product as a detail screen: a collapsing header with an image/video banner,
 * four tabbed fragments, and actions to follow, rate, compare, and open the catalog, warranty
 * policy or owner manuals. onCreate reads the product id from the intent, builds the tab pager and
 * asks the presenter for general data. The presenter calls back into setDataForproductMoroCycle,
 * which fills shared fields (catalog link, cylinder capacity, manual files, follow state, rating)
 * that later click handlers read. Tab changes and onDestroy log a timed analytics event, and
 * pull-to-refresh reloads the data and rebuilds the pager.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.ListOwnerManualActivity;
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.CompareMCProductActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.community.CommunityChannelListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models.DataRating;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.presenter.IProductMotocycleDetailPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.presenter.ProductMotocycleDetaiPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivityBig;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterProduct;
import vn.co.ralvivia.hondacrm.ui.adapters.products.BannerAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.IMotoCycleDetailGeneralFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.MotoCycleDetailGeneralFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.MotoCycleDetailTechnicalFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.WebviewCatalog;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.ImageBanner;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.VideoBanner;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.GalleryMotorcycleFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.PriceColorMotorcycleFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Works as the view for the presenter and as the general fragment's callback target. It also
 * listens for refresh, follow dialog results and star clicks, so one onClick serves all five
 * rating stars.
 */
public class ProductMotocycleDetailActivity extends BaseActivity implements IProductMotocycleActivity,
        SwipeRefreshLayout.OnRefreshListener, FollowBrandDialog.Follow, FollowBrandBottomSheet.Follow, View.OnClickListener {

    /**
     * With four tabs and a limit of 3 pages on each side of the current one, every tab stays alive
     * from any position. For example, from tab 0 tabs 1 to 3 are all within range, so switching
     * tabs does not recreate fragments.
     */
    private static final int LIMIT_OFF_SET = 3;

    public static final String TAG = ProductMotocycleDetailActivity.class.getSimpleName();

    ViewPagerNoSwipe viewPagerNoSwipe;
    TabLayout tabsTop;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    View viewRatingBar;
    private TextView btn_rate_product, btn_cancel_rate_product;
    private TextView btnCompare;
    private TextView btnFollow;
    TextView btnCommuniti;
    View mViewFollow;
    private String[] tabTitles;
    private IMotoCycleDetailGeneralFragment iMotoCycleDetailGeneralFragment;
    private Dialog dialog;
    private List<ImageView> mRatings;
    View mAppbar;
    private DataMotocycleGeneral dataMotocycleGeneral;
    /**
     * urlLinkCatalog stays null until the server returns a non-empty catalog link, and the catalog
     * click handlers test it before opening the viewer.
     */
    private String urlLinkCatalog, urlFacebook, urlYoutobe;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewPager mPager;
    /**
     * Holds the banner pages in display order: the image page first, then the video page only when
     * a video URL exists.
     */
    private List<Fragment> mFragmentBanner = new ArrayList<>();
    private BannerAdapter mBannerProductAdapter;
    /**
     * Once true, a finished image no longer advances the banner to the video page. It is set by a
     * failed video or by a refresh.
     */
    private boolean isVideoError = false;
    private boolean isClicked = true;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so a rebuild of the pager can remove the previous listener before adding a new one,
     * which avoids duplicate tracking events.
     */
    private TabLayout.OnTabSelectedListener trackingTabListener;

    IProductMotocycleDetailPresenter iProductMotocycleDetailPresenter;

    private int mIdProduct, mIdProductFollow;

    private int mCategoryId;
    private String nameProduct;
    View viewLoadCatalog, viewBottom;
    /**
     * Null or 0 means no capacity is known, and the warranty screen choice falls back to the
     * generic policy.
     */
    private Integer mCylinderCapacity = null;

    /**
     * Names the tab whose viewing time is being measured. It is logged together with the elapsed
     * time since startTime.
     */
    private String trackingCurrentType = "general";

    private ApiService apiService;
    /**
     * 1 means the user follows this product, 0 means not. It decides whether a tap on the follow
     * view opens the follow sheet or sends an unfollow.
     */
    private int mFollow;
    private String mTypeFullAccessToken;
    /**
     * Start of the current tab-viewing period in milliseconds. It is reset on each tab change so
     * each logged duration covers one tab.
     */
    private Long startTime;

    private DataRating mDataRating;
    private MotoCycleDetailGeneralFragment motoCycleDetailGeneralFragment;
    PriceColorMotorcycleFragment priceColorMotorcycleFragment;
    private List<WarrantyPolicyResponseNew> mListWarrantyPolicy;
    private ArrayList<OwnerManualFile> ownerManualFiles;
    /**
     * Floating menu callback. Only menu numbers 2 (warranty policy), 4 (compare) and 8 (owner
     * manuals) do anything, and other numbers are ignored.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(int number) {
            switch (number) {
                case 2:
                    setOnClickWarrantyPolicy(mCylinderCapacity);
                    break;
                case 4:
                    Intent intentCompare = new Intent(ProductMotocycleDetailActivity.this, CompareMCProductActivity.class);
                    intentCompare.putExtra("idProduct", mIdProduct);
                    intentCompare.putExtra("productName", nameProduct);
                    startActivity(intentCompare);
                    break;
                case 8:
                    // Reads the manual list from the last loaded product data, so it depends on
                    // setDataForproductMoroCycle having stored dataMotocycleGeneral.
                    openOwnerManualFile(dataMotocycleGeneral.getOwnerManualFile());
                    break;
            }
        }

        @Override
        public void onFloatingMoreClick() {

        }
    };

    /**
     * numberrating is the star count currently shown in the rating dialog. processDisplayRating
     * updates it on every call, and the rate button sends it to the presenter.
     */
    int numberrating = 0;
    /**
     * While true, the rating dialog opens on the customer's earlier rating from the server data.
     * After one submission it reopens on the last chosen stars instead.
     */
    private Boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_motocycle_detail);
        // The API client and the stored access token are fetched before anything else because the
        // unfollow request uses both.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        // Views must be bound before setupViewPager, because viewBottom and
        // collapsingToolbarLayout are handed to the general fragment's constructor.
        initView();

        // Without extras the product id and category stay 0 and the name stays null, and the
        // screen still requests data for id 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIdProduct = extras.getInt("idProduct");
            nameProduct = extras.getString("nameProduct");
            mCategoryId = extras.getInt("categoryId");
        }
        setTitleHeader(nameProduct);
        // Runs after the extras are read so the fragments get the real product id and name. At
        // this point urlFacebook, mCylinderCapacity and ownerManualFiles still hold their initial
        // values, since no data has been loaded yet.
        setupViewPager();
        ratingBarMoho.setIsIndicator(true);

        iProductMotocycleDetailPresenter = new ProductMotocycleDetaiPresenter(this, this);
        // The false argument separates the first load from a pull-to-refresh, which passes true.
        // Results come back through setDataForproductMoroCycle or the error callbacks.
        iProductMotocycleDetailPresenter.requestApiGeneral(false, mIdProduct);
        viewPagerNoSwipe.setCurrentItem(0);
        // Titles are applied after setupWithViewPager has created the tabs, because createViewTab
        // needs existing tabs to hold its custom views.
        tabTitles = getResources().getStringArray(R.array.tabs_top);
        setupTabTitle();
        // Sets the banner height from the screen width at a 3:2 ratio, for example 1080 px wide
        // gives a 720 px tall header.
        mAppbar.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 1.5);
        // Starts timing the first tab, whose view type starts as "general".
        startTime = System.currentTimeMillis();
    }

    /**
     * Logs how long the current view type was shown, together with the user, the product and any
     * promotion that opened the screen. It reads the user profile's id, so a saved profile is
     * expected.
     */
    private void trackingProductDetail() {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putInt("product_id", mIdProduct);
        bundle.putString("product_name", nameProduct);
        bundle.putString("view_type", trackingCurrentType);
        // Promotion fields are filled only when both extras are present. Otherwise both are logged
        // as the text "null".
        if (getIntent().getExtras() != null
                && getIntent().getExtras().getString("KEY_PROMOTION_ID") != null
                && getIntent().getExtras().getString("KEY_PROMOTION_NAME") != null) {
            bundle.putString("promotion_id", getIntent().getExtras().getString("KEY_PROMOTION_ID"));
            bundle.putString("promotion_name", getIntent().getExtras().getString("KEY_PROMOTION_NAME"));
        } else {
            bundle.putString("promotion_id", "null");
            bundle.putString("promotion_name", "null");
        }
        // The cast applies to the millisecond difference before integer division, so 12500 ms is
        // logged as 12 seconds.
        bundle.putInt("duration", (int) (System.currentTimeMillis() - startTime) / 1000);
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "view_product_detail_mc", bundle);
    }

    /**
     * Sets up the base class floating button with this screen's menu callback. It runs when
     * product data arrives, so menu actions find dataMotocycleGeneral already set.
     */
    private void initFloatingButton() {
        ProductMotocycleDetailActivity.super.setActionFloatingButton(false, navigator, 0);
    }

    /**
     * The event is logged before the check, so it is recorded even when no manual is opened. One
     * file opens directly in the PDF viewer, more than one opens a chooser list, and a null or
     * empty list opens nothing.
     */
    private void openOwnerManualFile(ArrayList<OwnerManualFile> textUrlFile) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "from_menu");
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(this), "view_manual_guide", bundle);

        if (textUrlFile != null && textUrlFile.size() == 1) {
            Intent intent = new Intent(this, OwnerManualActivity.class);
            intent.putExtra("pdfUrl", textUrlFile.get(0).getFile());
            startActivity(intent);
        } else if (textUrlFile != null && textUrlFile.size() > 1) {
            Intent intent = new Intent(this, ListOwnerManualActivity.class);
            intent.putParcelableArrayListExtra("LIST_PDF_OM_KEY", textUrlFile);
            startActivity(intent);
        }
    }

    private ImageBanner mImageBanner;
    private VideoBanner mVideoBanner;

    /**
     * Rebuilds the banner pager from scratch on each data load, then wires the finish callbacks
     * that move the banner between image and video.
     */
    public void setImagebaner(String imageUrl, String videoUrl) {
        mFragmentBanner.clear();
        mImageBanner = new ImageBanner(imageUrl);
        mFragmentBanner.add(mImageBanner);
        // An empty video URL leaves a single image page. The image callback then keeps the pager
        // on page 0.
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoBanner = new VideoBanner(videoUrl);
            mFragmentBanner.add(mVideoBanner);
        }
        mBannerProductAdapter = new BannerAdapter(getSupportFragmentManager(), mFragmentBanner);
        mPager.setAdapter(mBannerProductAdapter);
        // Callbacks are attached after the adapter is set. mVideoBanner can still hold the
        // fragment from an earlier load when the new data has no video.
        if (mImageBanner != null)
            mImageBanner.setiImageBanner(iImageBanner);
        if (mVideoBanner != null)
            mVideoBanner.setiVideoBanner(iVideoBanner);

        // Clearing first keeps listeners from stacking up when data is reloaded.
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The video sits on page 1, so selecting it starts playback and any other page
                // pauses it. An exception from looking up or casting the fragment is logged and
                // not passed on.
                if (position == 1) {
                    try {
                        (((VideoBanner) mBannerProductAdapter.getFragment(1))).playVideo();
                    } catch (Exception ex) {
                        Log.e(TAG, "onPageSelected exception: ", ex.getCause());
                    }
                } else {
                    try {
                        (((VideoBanner) mBannerProductAdapter.getFragment(1))).pauseVideo();
                    } catch (Exception ex) {
                        Log.e(TAG, "onPageSelected exception: ", ex.getCause());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Binds views and registers the click handlers. Most handlers read fields such as mCategoryId,
     * urlLinkCatalog and mIdProduct when tapped, so they see values loaded later.
     */
    private void initView() {
        appBarLayout = findViewById(R.id.main_appbar);
        toolbar = findViewById(R.id.toolbar);
        collapsingToolbarLayout = findViewById(R.id.maincollapsing);
        viewPagerNoSwipe = findViewById(R.id.viewpager);
        mViewFollow = findViewById(R.id.view_follow);
        tabsTop = findViewById(R.id.tabsTop);
        ratingBarMoho = findViewById(R.id.ratingBar_Product);
        txtNumberRating = findViewById(R.id.numberRating);
        btnFollow = findViewById(R.id.btn_follow_detail);
        btnCommuniti = findViewById(R.id.txtCommubity);
        viewRatingBar = findViewById(R.id.viewRatingBar);
        mPager = findViewById(R.id.img_banner_moto);
        viewLoadCatalog = findViewById(R.id.viewLoadCatalog);
        viewBottom = findViewById(R.id.viewBottom);
        mAppbar = findViewById(R.id.main_appbar);
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        btnCommuniti.setOnClickListener(v -> {
            Intent intent = new Intent(ProductMotocycleDetailActivity.this, CommunityChannelListActivity.class);
            intent.putExtra("categoryId", mCategoryId);
            startActivity(intent);
        });
        // Only registers the follow view's click handler. No dialog is shown yet.
        showFollowDialog();
        // Does nothing until a catalog link has been loaded.
        viewLoadCatalog.setOnClickListener(v -> {
            if (urlLinkCatalog != null) {
                Intent intent = new Intent(ProductMotocycleDetailActivity.this, WebviewCatalog.class);
                intent.putExtra("urlCatalog", urlLinkCatalog);
                startActivity(intent);
            }
        });
        btnCompare = findViewById(R.id.txt_motorcycle_compare);
        btnCompare.setOnClickListener(view -> {
            Intent intent = new Intent(ProductMotocycleDetailActivity.this, CompareMCProductActivity.class);
            intent.putExtra("idProduct", mIdProduct);
            intent.putExtra("productName", nameProduct);
            startActivity(intent);
        });
    }

    /**
     * Chooses the warranty screen by engine size: null or 0 opens the generic policy, above 300
     * opens the large-engine policy, anything else the standard one. For example, 150 opens
     * WarrantyPolicyMCActivity and 500 opens WarrantyPolicyMCActivityBig.
     */
    private void setOnClickWarrantyPolicy(Integer mCylinderCapacity) {
        if (mCylinderCapacity == null || mCylinderCapacity == 0) {
            Intent myIntent = new Intent(ProductMotocycleDetailActivity.this, WarrantyPolicyActivity.class);
            startActivity(myIntent);
        } else {
            if (mCylinderCapacity > 300) {
                Intent startActivityWarranty = new Intent(ProductMotocycleDetailActivity.this, WarrantyPolicyMCActivityBig.class);
                startActivity(startActivityWarranty);
            } else {
                Intent startActivityWarranty = new Intent(ProductMotocycleDetailActivity.this, WarrantyPolicyMCActivity.class);
                startActivity(startActivityWarranty);
            }
        }
    }

    RatingBar ratingBarMoho;
    TextView txtNumberRating;

    /**
     * Presenter callback with the loaded product. It stores the data, updates the catalog, manual,
     * follow, banner and rating parts of the screen, and relies on iMotoCycleDetailGeneralFragment
     * having been registered through setProductMotoInterface beforehand.
     */
    @Override
    public void setDataForproductMoroCycle(DataMotocycleGeneral dataMotocycleGeneral) {
        ratingBarMoho.setIsIndicator(true);
        this.dataMotocycleGeneral = dataMotocycleGeneral;
        initFloatingButton();

        // A null capacity leaves the previous value, so a refresh without capacity keeps the
        // earlier one.
        if (dataMotocycleGeneral.getCylinderCapacity() != null) {
            mCylinderCapacity = dataMotocycleGeneral.getCylinderCapacity();
        }

        // The catalog bar and the fragment's download entry are shown or hidden together, based on
        // the same non-empty test.
        if (dataMotocycleGeneral.getCatalogLink() != null && !dataMotocycleGeneral.getCatalogLink().isEmpty()) {
            this.urlLinkCatalog = dataMotocycleGeneral.getCatalogLink();
            viewLoadCatalog.setVisibility(View.VISIBLE);
            viewBottom.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            iMotoCycleDetailGeneralFragment.showDownloadCatalog(true);
        } else {
            viewLoadCatalog.setVisibility(View.GONE);
            viewBottom.setBackground(null);
            iMotoCycleDetailGeneralFragment.showDownloadCatalog(false);
        }

        // ownerManualFiles is only replaced when the new list is non-empty. Otherwise the fragment
        // is told to hide manual downloads.
        if (!CollectionUtils.isEmpty(dataMotocycleGeneral.getOwnerManualFile())) {
            ownerManualFiles = dataMotocycleGeneral.getOwnerManualFile();
            iMotoCycleDetailGeneralFragment.showDownloadOwnerManuals(true);
        } else {
            iMotoCycleDetailGeneralFragment.showDownloadOwnerManuals(false);
        }

        // A null follow flag from the server is treated as not following. The follow view is made
        // visible in both branches.
        if (dataMotocycleGeneral.getUserFollow() != null) {
            mFollow = dataMotocycleGeneral.getUserFollow();
            if (mFollow == 1) {
                btnFollow.setText(R.string.lb_unfollow);
                btnFollow.setTextColor(Color.parseColor(getResources().getString(R.color.red)));
            } else {
                btnFollow.setText(R.string.lb_follow);
                btnFollow.setTextColor(Color.parseColor(getResources().getString(R.color.black)));
            }
            mViewFollow.setVisibility(View.VISIBLE);
        } else {
            mFollow = 0;
            btnFollow.setText(R.string.lb_follow);
            btnFollow.setTextColor(Color.parseColor(getResources().getString(R.color.black)));
            mViewFollow.setVisibility(View.VISIBLE);
        }

        // Empty or null image and video values are passed on as empty strings. The empty video
        // string makes setImagebaner skip the video page.
        setImagebaner(!TextUtils.isEmpty(dataMotocycleGeneral.getKeyVisualImage()) ? dataMotocycleGeneral.getKeyVisualImage() : "",
                !TextUtils.isEmpty(dataMotocycleGeneral.getTvcVideo()) ? dataMotocycleGeneral.getTvcVideo() : "");

        // A default social link is used when the server sends none.
        if (dataMotocycleGeneral.getFacebookLink() != null) {
            urlFacebook = dataMotocycleGeneral.getFacebookLink();
        } else {
            urlFacebook = "https://www.facebook.com/examplebrand";
        }

        if (dataMotocycleGeneral.getYoutubeLink() != null) {
            urlYoutobe = dataMotocycleGeneral.getYoutubeLink();
        } else {
            urlYoutobe = "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID";
        }

        // Shows the average rounded to one decimal. For example "4.26" becomes 42.6, rounds to 43,
        // and the float division gives 4.3.
        if (dataMotocycleGeneral.getRate() != null && !dataMotocycleGeneral.getRate().isEmpty()) {
            txtNumberRating.setVisibility(View.VISIBLE);
            double valueRating = Double.valueOf(dataMotocycleGeneral.getRate());
            txtNumberRating.setText("" + (float) Math.round(valueRating * 10) / 10);
        }

        // The bar shows whole stars only, because the cast truncates: 4.26 becomes 4.
        if (dataMotocycleGeneral.getRate() != null && !dataMotocycleGeneral.getRate().isEmpty()) {
            this.ratingBarMoho.setRating((int) Double.parseDouble(dataMotocycleGeneral.getRate()));
        } else {
            this.ratingBarMoho.setRating(0);
        }

        // Listener left empty, and the bar is indicator-only. Rating goes through the dialog
        // opened by viewRatingBar.
        this.ratingBarMoho.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
        });
        viewRatingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomDialog();
            }
        });
    }

    /**
     * Lets the base activity show its standard request error popup for presenter failures.
     */
    @Override
    public void popupErrLoadServer(Throwable throwable) {
        showPopupRequestError(throwable);
    }

    @Override
    public void showProgressBar(Context context) {
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Assumes the rating dialog has already been created by showCustomDialog.
     */
    @Override
    public void hideDialogRating() {
        dialog.dismiss();
    }

    /**
     * Shows the new average rounded up to one decimal, for example 4.21 becomes 42.1, ceil gives
     * 43, shown as 4.3. A null rate leaves the text unchanged, but the dialog is still dismissed.
     */
    @Override
    public void setRatingText(Double rate) {
        if (rate != null) {
            txtNumberRating.setVisibility(View.VISIBLE);
            txtNumberRating.setText("" + Math.ceil(rate * 10) / 10);
        }
        dialog.dismiss();
    }

    /**
     * Replaces any earlier list with a fresh copy of the server's warranty policies.
     */
    @Override
    public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> warrantyPolicyResponses) {
        mListWarrantyPolicy = new ArrayList<>();
        mListWarrantyPolicy.clear();
        mListWarrantyPolicy.addAll(warrantyPolicyResponses);
    }

    /**
     * Builds the four tab fragments in a fixed order: general, technical, price/color, gallery.
     * The tab listener's positions 0 to 3 and tabTitles depend on this order. It is also called on
     * refresh, which replaces every fragment.
     */
    private void setupViewPager() {
        priceColorMotorcycleFragment = new PriceColorMotorcycleFragment(mIdProduct, nameProduct);
        motoCycleDetailGeneralFragment = new MotoCycleDetailGeneralFragment(mIdProduct, viewBottom, collapsingToolbarLayout, nameProduct, urlFacebook, mCylinderCapacity, ownerManualFiles);
        fragments.clear();
        fragments.add(motoCycleDetailGeneralFragment);
        fragments.add(new MotoCycleDetailTechnicalFragment(mIdProduct));
        fragments.add(priceColorMotorcycleFragment);
        fragments.add(new GalleryMotorcycleFragment(mIdProduct, nameProduct));
        // The adapter is captured by the tab listener below, so a rebuild must also replace the
        // listener, which the code does further down.
        ViewPagerAdapterProduct adapter = new ViewPagerAdapterProduct(getSupportFragmentManager(), fragments);
        viewPagerNoSwipe.setAdapter(adapter);
        viewPagerNoSwipe.setOffscreenPageLimit(LIMIT_OFF_SET);
        motoCycleDetailGeneralFragment.setGeneralMotoInterface(this);
        // setupWithViewPager recreates the tabs from the adapter, which drops custom tab views.
        // Callers therefore run setupTabTitle afterwards.
        tabsTop.setupWithViewPager(viewPagerNoSwipe);

        // Reaches into the tab strip's inner LinearLayout to add a transparent 3 px wide divider
        // between tabs with 10 px padding. If the first child is not a LinearLayout, tabs keep
        // their default spacing.
        View slidingTabStrip = tabsTop.getChildAt(0);
        if (slidingTabStrip instanceof LinearLayout) {
            LinearLayout customTabLayout = (LinearLayout) slidingTabStrip;
            customTabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable customTabDrawable = new GradientDrawable();
            customTabDrawable.setColor(ContextCompat.getColor(this, android.R.color.transparent));
            customTabDrawable.setSize(3, 1);
            customTabLayout.setDividerPadding(10);
            customTabLayout.setDividerDrawable(customTabDrawable);
        }

        // Removes the listener from an earlier build so each tab change is tracked once.
        if (trackingTabListener != null) {
            tabsTop.removeOnTabSelectedListener(trackingTabListener);
        }
        trackingTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Logs before the type changes, so the event records the tab being left and the
                // time spent on it. Moving this after the switch would credit that time to the new
                // tab.
                trackingProductDetail();
                switch (tab.getPosition()) {
                    case 0:
                        trackingCurrentType = "general";
                        break;
                    case 1:
                        trackingCurrentType = "specification";
                        break;
                    case 2:
                        trackingCurrentType = "price and color";
                        break;
                    case 3:
                        trackingCurrentType = "gallery";
                }
                // Restarts timing for the newly selected tab.
                startTime = System.currentTimeMillis();

                // Stops price/color media when leaving that tab so audio does not keep playing in
                // the background.
                if (tab.getPosition() != 2 && priceColorMotorcycleFragment != null) {
                    priceColorMotorcycleFragment.stopMediaPlayer();
                }
                // The catalog bar belongs to the general tab only, and is shown again there only
                // when a catalog link exists.
                if (tab.getPosition() != 0) {
                    viewLoadCatalog.setVisibility(View.GONE);
                    viewBottom.setBackground(null);
                } else if (urlLinkCatalog != null && !urlLinkCatalog.isEmpty()) {
                    viewLoadCatalog.setVisibility(View.VISIBLE);
                    viewBottom.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                }
                // Fetches the fragment the adapter holds for the selected position to check
                // whether it has content.
                Fragment baseFragment = (Fragment) adapter.instantiateItem(viewPagerNoSwipe, tab.getPosition());
                if (baseFragment instanceof MotoCycleDetailGeneralFragment) {
                    MotoCycleDetailGeneralFragment fragment = (MotoCycleDetailGeneralFragment) baseFragment;
                    // isData of 0 locks the header in place (stopScroll). Any other value lets it
                    // collapse on scroll. The same rule is repeated for each of the four fragment
                    // types.
                    if (fragment.isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                } else if (baseFragment instanceof MotoCycleDetailTechnicalFragment) {
                    MotoCycleDetailTechnicalFragment fragment = (MotoCycleDetailTechnicalFragment) baseFragment;
                    if (fragment.isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                } else if (baseFragment instanceof PriceColorMotorcycleFragment) {
                    PriceColorMotorcycleFragment fragment = (PriceColorMotorcycleFragment) baseFragment;
                    if (fragment.isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                } else if (baseFragment instanceof GalleryMotorcycleFragment) {
                    GalleryMotorcycleFragment fragment = (GalleryMotorcycleFragment) baseFragment;
                    if (fragment.isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabsTop.addOnTabSelectedListener(trackingTabListener);
    }

    /**
     * Gives a tab an inflated custom view whose title comes from tabTitles. A position without a
     * tab is skipped.
     */
    private void createViewTab(int tabPos) {
        //Create the view tab
        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_product, null);

        //Create the title of the tab
        TextView textView = tabView.findViewById(R.id.tab_title);
        textView.setText(tabTitles[tabPos]);

        //Get current tab and set its view
        TabLayout.Tab tab = tabsTop.getTabAt(tabPos);
        if (tab != null) {
            tab.setCustomView(tabView);
        }
    }

    private void setupTabTitle() {
        // Four iterations match the four fragments added in setupViewPager. tabTitles needs at
        // least four entries.
        for (int i = 0; i < 4; i++) {
            createViewTab(i);
        }
    }

    /**
     * The connectivity service is fetched once here and captured by the click handler, which
     * checks the network on each tap.
     */
    private void showFollowDialog() {
        ConnectivityManager connectManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mViewFollow.setOnClickListener(v -> {
            // Not following: checks network type 0 (mobile) and type 1 (Wi-Fi) and opens the
            // follow bottom sheet when either is connected, otherwise shows a no-network dialog.
            // Following: state and button switch back at once while the unfollow request runs.
            if (mFollow == 0) {
// nếu chưa follow
                if ((connectManager.getNetworkInfo(0) != null && connectManager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED)
                        || connectManager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
// nếu có network thì hiển thị bottom sheet follow
                    showBottomSheetFollow();
                } else {
// nếu không có network thì hiện dialog
                    DialogUtils.showDialogConfirmLogin(ProductMotocycleDetailActivity.this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.networkDisconnect));
                }
            } else {
// nếu đang theo sau rồi thì request api unfollow
                mFollow = 0;
                // The unfollow API takes a list of product ids, so this product's id is wrapped in
                // a single-element list.
                List<Integer> productIds = new ArrayList<>();
                productIds.add(mIdProduct);
                requestUnFollow(productIds);
                btnFollow.setText(R.string.lb_follow);
                btnFollow.setTextColor(Color.parseColor(getResources().getString(R.color.black)));
            }
        });
    }

    /**
     * The sheet receives this activity as its callback, and setFollow updates the button once the
     * user follows.
     */
    private void showBottomSheetFollow() {
        FollowBrandBottomSheet followBottomSheet = new FollowBrandBottomSheet(getBaseContext(), mIdProduct, this, this);
        followBottomSheet.show(getSupportFragmentManager(), followBottomSheet.getClass().getSimpleName());
    }

    /**
     * Runs the follow update on an IO thread and delivers the result on the main thread, so
     * onError can show UI. Errors show a popup, and the local follow state set before the call is
     * left as it is.
     */
    private void requestUnFollow(List<Integer> productIds) {
        apiService.updateMyFollow(mTypeFullAccessToken, productIds)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyFollowResponse>() {
                    @Override
                    public void onSuccess(MyFollowResponse myFollowResponse) {
                        myFollowResponse.getData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showPopupRequestError(throwable);
                    }
                });
    }

    /**
     * Remembers the current tab so the rebuilt pager returns to it after all fragments are
     * replaced.
     */
    @Override
    public void onRefresh() {
        int currentTab = viewPagerNoSwipe.getCurrentItem();
        // Keeps the refreshed banner on its image page: with this flag set the image callback does
        // not advance to the video.
        isVideoError = true;

        // true marks this as a refresh load for the presenter.
        iProductMotocycleDetailPresenter.requestApiGeneral(true, mIdProduct);

        setupViewPager();
        viewPagerNoSwipe.setCurrentItem(currentTab);
        // Titles are reapplied because setupViewPager recreated the tabs.
        tabTitles = getResources().getStringArray(R.array.tabs_top);
        setupTabTitle();

        // The spinner is stopped right away. The presenter's own progress dialog covers the load.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Shows a not-found dialog, and its OK button closes this screen.
     */
    @Override
    public void showErrorDialog() {
        DialogUtils.showDialogConfirmInfo(this, R.layout.data_not_found_dialog, 0.9f, 0.3f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                ProductMotocycleDetailActivity.this.finish();
            }

            @Override
            public void cancelButtonClick() {
            }
        });
    }

    /**
     * Opens the catalog viewer with the stored link, which setDataForproductMoroCycle sets only
     * when a link exists.
     */
    @Override
    public void showDownloadCatalog() {
        Intent intent = new Intent(ProductMotocycleDetailActivity.this, WebviewCatalog.class);
        intent.putExtra("urlCatalog", urlLinkCatalog);
        startActivity(intent);
    }

    /**
     * Expects ownerManualFiles to have been filled by setDataForproductMoroCycle. One file opens
     * directly with its URL and id, otherwise the list screen opens.
     */
    @Override
    public void showDownloadOwnerManuals() {
        if (ownerManualFiles.size() == 1) {
            Intent intent = new Intent(this, OwnerManualActivity.class);
            intent.putExtra("pdfUrl", ownerManualFiles.get(0).getFile());
            intent.putExtra("id_om", ownerManualFiles.get(0).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ListOwnerManualActivity.class);
            intent.putParcelableArrayListExtra("LIST_PDF_OM_KEY", ownerManualFiles);
            startActivity(intent);
        }
    }

    /**
     * Uses the capacity from the latest data, with the same size rules as the menu entry.
     */
    @Override
    public void showDownloadWarrantyPolicy() {
        setOnClickWarrantyPolicy(mCylinderCapacity);
    }

    /**
     * Result from the follow dialog or sheet. It sets the button text, colour and mFollow so the
     * next tap on the follow view takes the matching branch.
     */
    @Override
    public void setFollow(Boolean isFollow) {
        if (isFollow) {
            btnFollow.setText(R.string.lb_unfollow);
            btnFollow.setTextColor(Color.parseColor(getResources().getString(R.color.red)));
            mFollow = 1;
        } else {
            btnFollow.setText(R.string.lb_follow);
            btnFollow.setTextColor(Color.parseColor(getResources().getString(R.color.black)));
            mFollow = 0;
        }
    }

    /**
     * Builds a new rating dialog on each open. The stars, the submit button and numberrating form
     * the state shared with processDisplayRating and onClick.
     */
    private void showCustomDialog() {
        dialog = new Dialog(this);
        // The title must be removed before setContentView, because Android only accepts window
        // features before content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_product);
        // Makes the dialog 90% of the screen width with height fitted to its content.
        if (dialog != null && dialog.getWindow() != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(width, height);
        }

        // The star list order, one to five, is what processDisplayRating's indices rely on.
        mRatings = new ArrayList<>();
        btn_rate_product = dialog.findViewById(R.id.btn_rate_product);
        btn_cancel_rate_product = dialog.findViewById(R.id.btn_cancel_rate_product);
        mRatings.add((ImageView) dialog.findViewById(R.id.img_star_rating_one));
        mRatings.add((ImageView) dialog.findViewById(R.id.img_star_rating_two));
        mRatings.add((ImageView) dialog.findViewById(R.id.img_star_rating_three));
        mRatings.add((ImageView) dialog.findViewById(R.id.img_star_rating_four));
        mRatings.add((ImageView) dialog.findViewById(R.id.img_star_rating_five));

        processEventRating();
        // Start value for the stars: the customer's earlier rating from the server data on the
        // first open, the last submitted choice afterwards.
        if (firstLoad) {
            processDisplayRating(dataMotocycleGeneral.getRateOfCustomer());
        } else {
            processDisplayRating(numberrating);
        }

        // When a rating record is held, it overrides the start value. A null or zero rate clears
        // the stars, and any other rate is truncated to whole stars, for example 3.7 becomes 3.
        if (mDataRating != null) {
            if (mDataRating.getRate() == null || (double) 0 == mDataRating.getRate()) {
                processDisplayRating(null);
            } else {
                numberrating = (int) ((mDataRating.getRate() / 10) * 10);
                processDisplayRating(numberrating);
            }
        }
        dialog.show();

        // Submitting logs the event, resets the header bar to the loaded average (the new average
        // arrives later through setRatingText), and sends the chosen stars to the presenter.
        btn_rate_product.setOnClickListener(v -> {
            firstLoad = false;

            trackingRateVehicle(numberrating);
            int rate = numberrating;
            if (!TextUtils.isEmpty(dataMotocycleGeneral.getRate())) {
                ratingBarMoho.setRating((int) Double.parseDouble(dataMotocycleGeneral.getRate()));
            } else {
                ratingBarMoho.setRating(0);
            }
            processDisplayRating(rate);
            iProductMotocycleDetailPresenter.ratingProduct(mIdProduct, rate);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        btn_cancel_rate_product.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * The submit button is enabled only while one to five stars are chosen.
     */
    public void setEnableButton(boolean enableButton) {
        this.btn_rate_product.setEnabled(enableButton);
    }


    /**
     * Draws the stars and records the count in numberrating. A null value is stored as 0.
     */
    private void processDisplayRating(Integer number) {
        numberrating = number != null ? number : 0;
        // Null or 0 clears all stars and disables submit.
        if (number == null || number == 0) {
            for (ImageView icon : mRatings) {
                icon.setImageResource(R.drawable.ic_rate_product_unselected);
            }
            setEnableButton(false);
        } else {
            switch (number) {
                case 1:
                    mRatings.get(0).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(1).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(2).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(3).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(4).setImageResource(R.drawable.ic_rate_product_unselected);
                    setEnableButton(true);
                    break;
                case 2:
                    mRatings.get(0).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(1).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(2).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(3).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(4).setImageResource(R.drawable.ic_rate_product_unselected);
                    setEnableButton(true);
                    break;
                case 3:
                    mRatings.get(0).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(1).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(2).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(3).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(4).setImageResource(R.drawable.ic_rate_product_unselected);
                    setEnableButton(true);
                    break;
                case 4:
                    mRatings.get(0).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(1).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(2).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(3).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(4).setImageResource(R.drawable.ic_rate_product_unselected);
                    setEnableButton(true);
                    break;
                case 5:
                    mRatings.get(0).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(1).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(2).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(3).setImageResource(R.drawable.ic_rate_product_selected);
                    mRatings.get(4).setImageResource(R.drawable.ic_rate_product_selected);
                    setEnableButton(true);
                    break;
                // Counts outside 1 to 5 also clear the stars and disable submit, but numberrating
                // still keeps the value passed in.
                default:
                    mRatings.get(0).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(1).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(2).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(3).setImageResource(R.drawable.ic_rate_product_unselected);
                    mRatings.get(4).setImageResource(R.drawable.ic_rate_product_unselected);
                    setEnableButton(false);
                    break;
            }
        }
    }

    /**
     * All five stars share this activity as listener, and onClick tells them apart by view id.
     */
    private void processEventRating() {
        mRatings.get(0).setOnClickListener(this);
        mRatings.get(1).setOnClickListener(this);
        mRatings.get(2).setOnClickListener(this);
        mRatings.get(3).setOnClickListener(this);
        mRatings.get(4).setOnClickListener(this);
    }

    /**
     * Maps the tapped star to its count. Any other id clears the selection.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_star_rating_one:
                processDisplayRating(1);
                break;
            case R.id.img_star_rating_two:
                processDisplayRating(2);
                break;
            case R.id.img_star_rating_three:
                processDisplayRating(3);
                break;
            case R.id.img_star_rating_four:
                processDisplayRating(4);
                break;
            case R.id.img_star_rating_five:
                processDisplayRating(5);
                break;
            default:
                processDisplayRating(0);
                break;
        }
    }

    /**
     * Clearing the scroll flags pins the collapsing header, used when the selected tab has no data
     * to scroll.
     */
    public void stopScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * Scroll plus exit-until-collapsed lets the header scroll away until only the toolbar remains.
     */
    public void startScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    private void requestRating(Integer rateCount, Integer mSelectedRate) {

    }

    /**
     * Logs the submitted star count together with the user, the product type "mc", and the product
     * id and name.
     */
    private void trackingRateVehicle(int rate) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", Utils.getSavedUserProfile().getId());
        bundle.putString("product_type", "mc");
        bundle.putInt("product_id", mIdProduct);
        bundle.putString("product_name", nameProduct);
        bundle.putInt("rate_star", rate);
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()), "rate_product", bundle);
    }

    @Override
    public void setFalseRefreshing() {

    }

    /**
     * Registered by the general fragment. setDataForproductMoroCycle calls through it to show or
     * hide the download entries.
     */
    public void setProductMotoInterface(IMotoCycleDetailGeneralFragment productMotoInterface) {
        this.iMotoCycleDetailGeneralFragment = productMotoInterface;
    }

    /**
     * Logs the time spent on the last open tab before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        trackingProductDetail();
        super.onDestroy();
    }

    /**
     * Banner video callbacks. A successful end returns to the image page and restarts the image. A
     * failure sets isVideoError so the image no longer hands over to the video.
     */
    public final VideoBanner.IVideoBanner iVideoBanner = new VideoBanner.IVideoBanner() {
        @Override
        public void onVideoDownloadFinish() {
        }

        @Override
        public void onVideoFinish(boolean isSuccess) {
            if (isSuccess) {
                mPager.setCurrentItem(0);
                ((ImageBanner) mBannerProductAdapter.getItem(0)).playImage();
            } else {
                isVideoError = true;
            }
        }
    };

    /**
     * Banner image callback. With only an image page the pager stays on page 0. With a video page
     * it moves to page 1 and starts the video, unless a video error or refresh has set
     * isVideoError.
     */
    public final ImageBanner.IImageBanner iImageBanner = new ImageBanner.IImageBanner() {
        @Override
        public void onImageFinish() {
            if (mFragmentBanner.size() == 1) {
                mPager.setCurrentItem(0);
            } else {
                if (!isVideoError) {
                    mPager.setCurrentItem(1);
                    (((VideoBanner) mBannerProductAdapter.getItem(1))).playVideo();
                }
            }
        }
    };

}
