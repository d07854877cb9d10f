/*
 * Shows the detail screen for the automobile item passed in the launching intent, with four tab
 * fragments in a no-swipe pager, a banner pager above them, and buttons for test drive, cost
 * estimate and comparison. onCreate looks up the views, reads the item, builds the tab pager and
 * then requests the general data. That response fills the banner pager, records the catalog link
 * and owner manual list, and tells the general fragment which download entries to show. The image
 * and video banners pass playback between them through two callbacks, and isVideoError stops the
 * hand-off to the video. Each tab change and onDestroy log a view event carrying the seconds spent
 * on the tab being left.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.GeneralAutomobile;
import vn.co.ralvivia.hondacrm.net.model.products.automobile_product.ProductGeneralAutomobile;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.DataWanrrantyResponse;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.views.EstimateCostAutomobileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.mydealer.MyDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.ListOwnerManualActivity;
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyAMActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterProduct;
import vn.co.ralvivia.hondacrm.ui.adapters.products.BannerAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.WebviewCatalog;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.ImageBanner;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.VideoBanner;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.GalleryAutomobileFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.GeneralAutomobileFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.IGeneralAutomobileFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.PriceColorAutomobileFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.views.TechnicalAutomobileFragment;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ProductDetailAutomobileActivity extends BaseActivity implements View.OnTouchListener, SwipeRefreshLayout.OnRefreshListener, IProductDetailAutomobileActivity {
    private ApiService apiService;
    /**
     * Read once in onCreate and passed as the first argument of every API request in this class.
     */
    private String mTypeFullAccessToken;
    private TextView mBtnEstimateCost, mBtnTestDrive, mBtnCompareAM;
    /**
     * Extra key for forwarding the promotion id to the estimate screen; the incoming intent and
     * the test drive screen use "KEY_PROMOTION_ID" instead.
     */
    public static final String KEY_PROMO_ID = "mKeyPromoId";
    /**
     * Extra key for forwarding the promotion name to the estimate screen, paired with
     * KEY_PROMO_ID.
     */
    public static final String KEY_PROMO_NAME = "mKeyPromoName";
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts as an empty instance and is replaced by the data of each successful general response
     * that passes the "data not found." check.
     */
    private ProductGeneralAutomobile mProductGeneralAutomobile = new ProductGeneralAutomobile();
    /**
     * Loaded from a string array resource; setupTabTitle reads indices 0 to 3, so the array needs
     * at least four entries.
     */
    private String[] mTabTitles;
    /**
     * Tab fragments in tab order: general, technical, price and color, gallery. These positions
     * match the view type labels chosen in the tab listener.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Banner pages: index 0 is always the image banner, and index 1 exists only when the response
     * carries a video. The list is cleared and rebuilt on every successful response.
     */
    private List<Fragment> mFragmentBanner = new ArrayList<>();
    ViewPagerNoSwipe mViewPagerNoSwipe;
    View viewBottom, mAppbar;
    View viewLoadCatalog;
    TabLayout mTabTop;
    private Item mAutomobile;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    ViewPager mPager;
    private BannerAdapter mBannerProductAdapter;
    /**
     * With four tab pages and an off-screen limit of 3, every other page stays within range of the
     * selected one, so all four fragments are kept once they have been created.
     */
    private static final int LIMIT_OFF_SET = 3;
    private GeneralAutomobileFragment generalAutomobileFragment;
    private GeneralAutomobile generalAutomobile;
    /**
     * Set to true when the video fails or on pull-to-refresh. While it is true, the image banner
     * no longer advances to the video page. Nothing in this class sets it back to false.
     */
    private boolean isVideoError = false;
    /**
     * Null until setAutomobileDetailInterface is called, so each use in setSlide checks it first
     * and skips the download-entry update if it is absent.
     */
    private IGeneralAutomobileFragment iGeneralAutomobileFragment;
    /**
     * Only assigned from responses with a non-empty manual list, so a later response without
     * manuals leaves the earlier list in place.
     */
    private ArrayList<OwnerManualFile> ownerManualFiles;
    private VideoBanner mVideoBanner;
    private ImageBanner mImageBanner;
    /**
     * Only assigned when a response has a non-empty catalog link; otherwise it keeps the value
     * from an earlier response, or null.
     */
    String urlLinkCatalog;
    /**
     * Start of the current viewing period in milliseconds. It is reset on each tab selection, so
     * each logged duration covers a single tab.
     */
    private Long startTime;
    private boolean isClicked = true;
    /**
     * View type label sent with the tracking event. It starts as "general" to match tab 0 and is
     * switched only after the event for the tab being left has been logged.
     */
    private String trackingCurrentType = "general";

    /**
     * Builds the screen in a fixed order. Views are looked up first, then the item is read from
     * the intent, then the tab pager, the data request and the tab decoration follow, because each
     * of these steps uses fields set by the one before.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_detail_automobile);

        // Creates the API service that the general, warranty and dealer requests in this class all
        // go through.
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(ProductDetailAutomobileActivity.this);

        // Must run before setupViewPager, setSlide and setClick, because they use the view fields
        // it assigns.
        initView();
        Intent intent = getIntent();
        Item productAutomobileInfo;
        // On API 33 and above the typed getParcelableExtra overload is used; older versions only
        // have the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            productAutomobileInfo = intent.getParcelableExtra("Automobile", Item.class);

        } else {
            productAutomobileInfo = intent.getParcelableExtra("Automobile");

        }
        // The title and the four tab fragments are built only when the "Automobile" extra is
        // present.
        if (intent != null && productAutomobileInfo != null) {
            mAutomobile = productAutomobileInfo;
            setTitleHeader(productAutomobileInfo.getProductName());

            setupViewPager(mViewPagerNoSwipe);
        }

        // Starts the general-data request whose response fills the banner pager and the catalog
        // and manual options.
        setSlide(false);
        setClick();
        mViewPagerNoSwipe.setCurrentItem(0);
        // Titles are loaded after setupViewPager has run setupWithViewPager, so the tabs that
        // setupTabTitle decorates already exist.
        mTabTitles = getResources().getStringArray(R.array.tabs_top_automobile);
        setupTabTitle();

        // Sets the app bar height to the screen size's x divided by 1.5, which gives a 3:2 banner
        // area. For example, 1080 px gives 720 px, truncated by the int cast.
        mAppbar.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 1.5);
        startTime = System.currentTimeMillis();
    }

    /**
     * Logs "view_product_detail_am" for the period since startTime under the current view type. It
     * returns early when no user profile is saved, so nothing is logged for that case. It is
     * called from the tab listener and from onDestroy.
     */
    private void trackingProductDetail() {
        UserProfile userProfile = Utils.getSavedUserProfile();
        if (userProfile == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("user_id", userProfile.getId());
        bundle.putInt("product_id", mAutomobile.getId());
        bundle.putString("product_name", mAutomobile.getProductName());
        bundle.putString("view_type", trackingCurrentType);
        // The promotion fields are sent only as a pair. If either extra is missing, both are sent
        // as the literal string "null".
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().getString("KEY_PROMOTION_ID") != null) && (getIntent().getExtras().getString("KEY_PROMOTION_NAME") != null)) {
            bundle.putString("promotion_id", getIntent().getExtras().getString("KEY_PROMOTION_ID"));
            bundle.putString("promotion_name", getIntent().getExtras().getString("KEY_PROMOTION_NAME"));
        } else {
            bundle.putString("promotion_id", "null");
            bundle.putString("promotion_name", "null");
        }
        // The int cast applies to the millisecond difference, and integer division then truncates
        // to whole seconds. For example, 12345 ms is logged as 12.
        int duration = (int) (System.currentTimeMillis() - startTime) / 1000;
        bundle.putInt("duration", duration);
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getApplicationContext()), "view_product_detail_am", bundle);
    }

    /**
     * Looks up every view field and wires the pull-to-refresh listener and the compare button.
     */
    private void initView() {
        collapsingToolbarLayout = findViewById(R.id.maincollapsing);
        mTabTop = findViewById(R.id.tabsTop);
        mViewPagerNoSwipe = findViewById(R.id.viewpager);
        mAppbar = findViewById(R.id.main_appbar);
        mPager = findViewById(R.id.pager_banner_automobile);
        viewBottom = findViewById(R.id.viewBottom);
        viewLoadCatalog = findViewById(R.id.viewLoadCatalog);

        swipeRefreshLayout = findViewById(R.id.refresh_container);
        mBtnEstimateCost = findViewById(R.id.btn_estimate_cost_am);
        mBtnTestDrive = findViewById(R.id.btn_test_drive_am);
        mBtnCompareAM = findViewById(R.id.txt_am_compare);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Reads mAutomobile when the button is clicked, so it sends the id of the item that
        // onCreate took from the intent.
        mBtnCompareAM.setOnClickListener(view -> {
            Intent intent = new Intent(ProductDetailAutomobileActivity.this, CompareAMProductActivity.class);
            intent.putExtra("idProduct", mAutomobile.getId());

            startActivity(intent);
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches are not consumed here; the views handle them.
        return false;
    }

    /**
     * Pull-to-refresh requests the general data again, which rebuilds the banner pager. Setting
     * isVideoError first stops the new image banner from advancing to the video. The spinner is
     * hidden at once rather than when the response arrives.
     */
    @Override
    public void onRefresh() {
        isVideoError = true;
        setSlide(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Runs on every successful general response and passes navigator, false and 0 to the base
     * activity's floating button setup.
     */
    private void initFloatingButton(GeneralAutomobile generalAutomobile) {
        setActionFloatingButton(false, navigator, 0);
    }

    /**
     * With exactly one file, opens the viewer on that file's URL. With more than one, opens the
     * list screen. A null or empty list opens nothing.
     */
    private void openOwnerManualFile(ArrayList<OwnerManualFile> ownerManuals) {
        if (ownerManuals != null && ownerManuals.size() == 1) {
            Intent intent = new Intent(this, OwnerManualActivity.class);
            intent.putExtra("pdfUrl", ownerManuals.get(0).getFile());
            startActivity(intent);
        } else if (ownerManuals != null && ownerManuals.size() > 1) {
            Intent intent = new Intent(this, ListOwnerManualActivity.class);
            intent.putParcelableArrayListExtra("LIST_PDF_OM_KEY", ownerManuals);
            startActivity(intent);
        }

    }

    /**
     * Callbacks from the video banner, attached in setSlide each time the banners are rebuilt.
     */
    public final VideoBanner.IVideoBanner iVideoBanner = new VideoBanner.IVideoBanner() {
        @Override
        public void onVideoFinish(boolean isFinished) {
            // When the video finishes, the pager returns to the image page and restarts the image
            // banner. When it does not finish, isVideoError is set, so the image banner stays on
            // page 0 from then on.
            if (isFinished) {
                mPager.setCurrentItem(0);
                ((ImageBanner) mBannerProductAdapter.getItem(0)).playImage();

            } else {
                isVideoError = true;
            }

        }

        @Override
        public void onVideoDownloadFinish() {

        }
    };

    /**
     * Handles menu type codes: 2 is warranty, 3 is test drive, 4 is compare, 5 is estimate and 8
     * is owner manuals. Any other code, and the floating more click, do nothing.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onFloatingMoreClick() {

        }

        @Override
        public void onCategoriesMenuClick(int type) {
            switch (type) {
                case 2:
                    // Fetches the warranty list and opens the warranty screen only when the
                    // response data is non-null. Request errors are ignored here, unlike in
                    // showDownloadWarrantyPolicy.
                    apiService.getListVehicleWarranty(mTypeFullAccessToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<DataWanrrantyResponse>() {
                                @Override
                                public void onSuccess(@NonNull DataWanrrantyResponse warrantyPolicyResponse) {
                                    if (warrantyPolicyResponse.getData() != null) {
                                        Intent intent = new Intent(ProductDetailAutomobileActivity.this, WarrantyPolicyAMActivity.class);
                                        for (WarrantyPolicyResponseNew wp : warrantyPolicyResponse.getData()) {
                                            // intValue truncates the capacity before the
                                            // comparison with 2.0, so for example 2.5 becomes 2
                                            // and matches. Each later match overwrites the extra,
                                            // so the last matching entry is sent, and with no
                                            // match the screen opens without one.
                                            if (wp.getCylinderCapacity() != null && wp.getCylinderCapacity().intValue() == 2.0) {
                                                intent.putExtra("WARRANTY_OBJECT", wp);
                                            }
                                        }
                                        startActivity(intent);

                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable error) {

                                }
                            });
                    break;
                case 3:
                    Intent mIntent_TestDriver = new Intent(ProductDetailAutomobileActivity.this, TestDriveActivity.class);
                    mIntent_TestDriver.putExtra("idDrive", mAutomobile.getId());
                    // The promotion id and name are forwarded only when the incoming extras hold
                    // both of them.
                    if (ProductDetailAutomobileActivity.this.getIntent().getExtras() != null && ProductDetailAutomobileActivity.this.getIntent().getExtras().getString("KEY_PROMOTION_ID") != null && ProductDetailAutomobileActivity.this.getIntent().getExtras().getString("KEY_PROMOTION_NAME") != null) {
                        mIntent_TestDriver.putExtra("KEY_PROMOTION_ID", ProductDetailAutomobileActivity.this.getIntent().getExtras().getString("KEY_PROMOTION_ID"));
                        mIntent_TestDriver.putExtra("KEY_PROMOTION_NAME", ProductDetailAutomobileActivity.this.getIntent().getExtras().getString("KEY_PROMOTION_NAME"));
                    }
                    startActivity(mIntent_TestDriver);
                    break;
                case 4:
                    Intent intent_Compare = new Intent(ProductDetailAutomobileActivity.this, CompareAMProductActivity.class);
                    intent_Compare.putExtra("idProduct", mAutomobile.getId());

                    startActivity(intent_Compare);

                    break;
                case 5:
                    setClickOnFabEstimate();
                    break;
                case 8:
                    // Uses the last successful general response, so before the first response
                    // arrives this case does nothing.
                    if (generalAutomobile != null && generalAutomobile.getData() != null)
                        openOwnerManualFile(generalAutomobile.getData().getOwnerManualFile());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Callbacks from the image banner, attached in setSlide each time the banners are rebuilt.
     */
    public final ImageBanner.IImageBanner iImageBanner = new ImageBanner.IImageBanner() {

        @Override
        public void onImageFinish() {
            // With only the image page there is nowhere to go, so the pager stays on page 0.
            // Otherwise it moves to page 1 and starts the video, unless a video failure or a
            // refresh has set isVideoError.
            if (mFragmentBanner.size() == 1) {
                mPager.setCurrentItem(0);

            } else {
                if (!isVideoError) {
                    mPager.setCurrentItem(1);
                    ((VideoBanner) mBannerProductAdapter.getItem(1)).playVideo();
                }

            }
        }
    };


    /**
     * Keeps the response for owner manual lookups and refreshes the floating button setup.
     */
    private void setValueGeneralAutoMobile(GeneralAutomobile generalAutomobile) {
        this.generalAutomobile = generalAutomobile;
        initFloatingButton(generalAutomobile);
    }

    /**
     * Requests the general data for mAutomobile's id, passing 5 as the third argument, and applies
     * the result on the main thread. The isRefresh argument does not change the request.
     */
    private void setSlide(boolean isRefresh) {
        apiService.getGeneralAutomobileV211(mTypeFullAccessToken, mAutomobile.getId(), 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<GeneralAutomobile>() {
                    @Override
                    public void onSuccess(@NonNull GeneralAutomobile generalAutomobile) {
                        setValueGeneralAutoMobile(generalAutomobile);
                        // The owner manual entry is toggled before the "data not found." check, so
                        // it is updated even for a response that then closes the screen.
                        if (generalAutomobile.getData() != null && !CollectionUtils.isEmpty(generalAutomobile.getData().getOwnerManualFile())) {
                            ownerManualFiles = generalAutomobile.getData().getOwnerManualFile();
                            if (iGeneralAutomobileFragment != null)
                                iGeneralAutomobileFragment.showDownloadOwnerManuals(true);

                        } else {
                            if (iGeneralAutomobileFragment != null)
                                iGeneralAutomobileFragment.showDownloadOwnerManuals(false);
                        }
                        // A response without data, or whose message equals "data not found."
                        // exactly, shows the dialog that finishes the activity, and no banners are
                        // built.
                        if (generalAutomobile != null && generalAutomobile.getData() != null &&
                                !generalAutomobile.getMessage().equals("data not found.")) {
                            if (generalAutomobile.getData() != null && generalAutomobile.getData().getCatalogLink() != null && !generalAutomobile.getData().getCatalogLink().isEmpty()) {
                                urlLinkCatalog = generalAutomobile.getData().getCatalogLink();
                                if (iGeneralAutomobileFragment != null)
                                    iGeneralAutomobileFragment.showDownloadCatalog(true);
                            } else {
                                if (iGeneralAutomobileFragment != null)
                                    iGeneralAutomobileFragment.showDownloadCatalog(false);
                            }
                            if (generalAutomobile.getData() != null) {
                                mProductGeneralAutomobile = generalAutomobile.getData();

                                // A missing key visual image still creates an ImageBanner with an
                                // empty string, which keeps page 0 present in every case.
                                if (mProductGeneralAutomobile.getKeyVisualImage() != null) {
                                    mImageBanner = new ImageBanner(mProductGeneralAutomobile.getKeyVisualImage());
                                } else {
                                    mImageBanner = new ImageBanner("");
                                }
                                // Clearing the list first stops a refresh from appending a second
                                // set of banner pages.
                                mFragmentBanner.clear();
                                mFragmentBanner.add(mImageBanner);

                                if (mProductGeneralAutomobile.getTvcVideo() != null) {
                                    mVideoBanner = new VideoBanner(mProductGeneralAutomobile.getTvcVideo());
                                    mFragmentBanner.add(mVideoBanner);

                                }
                                // A new adapter is built for each response, so the pager always
                                // shows the banners from the latest data.
                                mBannerProductAdapter = new BannerAdapter(getSupportFragmentManager(), mFragmentBanner);
                                mPager.setAdapter(mBannerProductAdapter);
                                if (mImageBanner != null) {
                                    mImageBanner.setiImageBanner(iImageBanner);
                                }
                                if (mVideoBanner != null) {
                                    mVideoBanner.setiVideoBanner(iVideoBanner);
                                }
                                // Removing the old listeners first stops each refresh from adding
                                // another one on top.
                                mPager.clearOnPageChangeListeners();
                                mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // Selecting page 1 starts the video banner, and selecting
                                        // any other page pauses it.
                                        if (position == 1) {
                                            ((VideoBanner) mBannerProductAdapter.getItem(1)).playVideo();

                                        } else {
                                            ((VideoBanner) mBannerProductAdapter.getItem(1)).pauseVideo();

                                        }


                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            }
                        } else {
                            showAlertDialog();
                            return;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        // Request failures are reported through the base activity's error popup,
                        // and the current banners are left unchanged.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Reads the promotion extras through getExtras() without a null check, then wires the two
     * bottom buttons. The estimate button shares its flow with navigator case 5.
     */
    private void setClick() {
        String mID_Promo = getIntent().getExtras().getString("KEY_PROMOTION_ID");
        String mName_Promo = getIntent().getExtras().getString("KEY_PROMOTION_NAME");

        mBtnTestDrive.setOnClickListener(view -> {
            // The progress dialog opened here is dismissed in onStop, once the next screen covers
            // this one, or when the dealer lookup fails.
            DialogUtils.showDialogLoadProgress(this);

            // Progress is shown before the dealer lookup. On success, the next screen covers this
            // one and onStop hides the progress.
            getListMyDealer();

        });
        mBtnEstimateCost.setOnClickListener(view -> {
            setClickOnFabEstimate();
        });
    }

    /**
     * Builds the four tab fragments and the pager adapter, and links the tabs to the pager. It
     * also registers the tab listener that logs views, shows the catalog bar and locks or releases
     * toolbar collapsing.
     */
    private void setupViewPager(ViewPager viewPager) {
        generalAutomobileFragment = new GeneralAutomobileFragment(mAutomobile, viewBottom, collapsingToolbarLayout);
        mFragments.add(generalAutomobileFragment);
        mFragments.add(new TechnicalAutomobileFragment(mAutomobile));
        mFragments.add(new PriceColorAutomobileFragment(mAutomobile));
        mFragments.add(new GalleryAutomobileFragment(mAutomobile));
        ViewPagerAdapterProduct mPagerAdapter = new ViewPagerAdapterProduct(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        // Keeps every tab fragment alive, so switching tabs does not recreate them or lose their
        // loaded data.
        viewPager.setOffscreenPageLimit(LIMIT_OFF_SET);
        // Registers this activity with the general fragment through its
        // IProductDetailAutomobileActivity methods.
        generalAutomobileFragment.setAutomobileGeneralInterface(this);
        // Creates one tab per adapter page. setupTabTitle later replaces each tab's view with the
        // custom layout.
        mTabTop.setupWithViewPager(mViewPagerNoSwipe);
        View root = mTabTop.getChildAt(0);
        // When the TabLayout's first child is a LinearLayout, a transparent 3 by 1 drawable is set
        // as its middle divider. This spaces the tabs 3 px apart with 10 px padding and no visible
        // line.
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(this, android.R.color.transparent));
            drawable.setSize(3, 1);
            ((LinearLayout) root).setDividerPadding(10);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
        mTabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The event for the tab being left must be logged before trackingCurrentType and
                // startTime switch to the new tab. Reversing the order would log the wrong type
                // and about zero seconds.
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
                        break;
                }
                startTime = System.currentTimeMillis();
                // On the general tab, the catalog bar is shown and the bottom view is painted
                // white, but only once a catalog link is known.
                if (tab.getPosition() == 0 && urlLinkCatalog != null && !urlLinkCatalog.isEmpty()) {
                    viewLoadCatalog.setVisibility(View.VISIBLE);
                    viewBottom.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.white));

                }
                // Gets the fragment at the selected position from the adapter to read its isData
                // flag. A value of 0 pins the collapsing toolbar, and any other value lets it
                // collapse.
                Fragment fragment1 = (Fragment) mPagerAdapter.instantiateItem(viewPager, tab.getPosition());

                if (fragment1 instanceof GeneralAutomobileFragment) {
                    if (((GeneralAutomobileFragment) fragment1).isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                } else if (fragment1 instanceof TechnicalAutomobileFragment) {
                    if (((TechnicalAutomobileFragment) fragment1).isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                } else if (fragment1 instanceof PriceColorAutomobileFragment) {
                    if (((PriceColorAutomobileFragment) fragment1).isData == 0) {
                        stopScroll();
                    } else {
                        startScroll();
                    }
                } else if (fragment1 instanceof GalleryAutomobileFragment) {
                    if (((GalleryAutomobileFragment) fragment1).isData == 0) {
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
        });
    }

    /**
     * Inflates the custom tab layout with the title at this position. A position with no tab is
     * skipped.
     */
    @SuppressLint("InflateParams")
    private void createViewTab(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_product, null);
        TextView txtTitle = tabView.findViewById(R.id.tab_title);
        txtTitle.setText(mTabTitles[position]);
        TabLayout.Tab tab = mTabTop.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(tabView);
        }

    }

    /**
     * The fixed count of 4 matches the four fragments added in setupViewPager.
     */
    private void setupTabTitle() {
        for (int i = 0; i < 4; i++) {
            createViewTab(i);
        }
    }

    /**
     * When neither mobile nor wifi reports CONNECTED, shows the disconnect dialog instead of
     * navigating. Otherwise it opens the estimate screen with the id, the name and the item as a
     * parcelable.
     */
    private void setClickOnFabEstimate() {
        String mID_Promo = getIntent().getExtras().getString("KEY_PROMOTION_ID");
        String mName_Promo = getIntent().getExtras().getString("KEY_PROMOTION_NAME");
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Devices without a mobile or wifi interface report null for that network type
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobileInfo == null || mobileInfo.getState() != NetworkInfo.State.CONNECTED) && (wifiInfo == null || wifiInfo.getState() != NetworkInfo.State.CONNECTED)) {
            DialogUtils.showDialogConfirmLogin(this, R.layout.dialog_add_vehicle_success, 0.9f, 0.2f, getString(R.string.networkDisconnect));
        } else {
            Intent mIntent = new Intent(ProductDetailAutomobileActivity.this, EstimateCostAutomobileActivity.class);
            mIntent.putExtra("mProductID", mAutomobile.getId());
            mIntent.putExtra("productName", mAutomobile.getProductName());
            Bundle args = new Bundle();
            args.putParcelable("product", mAutomobile);
            mIntent.putExtras(args);
            // The price is sent only when it is non-null. The promotion id and name are forwarded
            // under KEY_PROMO_ID and KEY_PROMO_NAME only with a price and when both extras exist.
            if (mAutomobile.getPrice() != null) {
                mIntent.putExtra("mPrice", mAutomobile.getPrice());
                if ((ProductDetailAutomobileActivity.this.getIntent().getExtras() != null) && (mID_Promo != null) && (mName_Promo != null)) {
                    mIntent.putExtra(KEY_PROMO_ID, mID_Promo);
                    mIntent.putExtra(KEY_PROMO_NAME, mName_Promo);
                }
            }

            startActivity(mIntent);
        }
    }

    /**
     * Exposed through IProductDetailAutomobileActivity and uses the same shared progress dialog as
     * the test drive button.
     */
    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(this);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Scroll flags of 0 pin the collapsing toolbar, so it stays expanded while the tab content
     * scrolls.
     */
    public void stopScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(0);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * SCROLL together with EXIT_UNTIL_COLLAPSED lets the toolbar collapse as content scrolls,
     * stopping at its minimum height.
     */
    public void startScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)
                collapsingToolbarLayout.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(params);
    }

    /**
     * Logs the period spent on the last viewed tab before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        trackingProductDetail();
        super.onDestroy();
    }

    /**
     * Shows the not-found dialog. Its OK button dismisses the dialog and finishes the activity,
     * and cancel does nothing.
     */
    private void showAlertDialog() {
        DialogUtils.showDialogConfirmInfo(this, R.layout.data_not_found_dialog, 0.9f, 0.3f, new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void cancelButtonClick() {

            }
        });

    }

    /**
     * Opens the catalog web view with the link from the latest response that had a non-empty one.
     */
    @Override
    public void showDownloadCatalog() {
        Intent i = new Intent(ProductDetailAutomobileActivity.this, WebviewCatalog.class);
        i.putExtra("urlCatalog", urlLinkCatalog);
        startActivity(i);

    }

    /**
     * With one file, opens the viewer with its URL and with the id taken from generalAutomobile's
     * manual list. With any other count, or a null list, it opens the list screen.
     */
    @Override
    public void showDownloadOwnerManuals() {

        if (ownerManualFiles != null && ownerManualFiles.size() == 1) {
            Intent i = new Intent(ProductDetailAutomobileActivity.this, OwnerManualActivity.class);
            i.putExtra("pdfUrl", ownerManualFiles.get(0).getFile());
            i.putExtra("id_om", generalAutomobile.getData().getOwnerManualFile().get(0).getId());
            startActivity(i);
        } else {
            Intent i = new Intent(ProductDetailAutomobileActivity.this, ListOwnerManualActivity.class);
            i.putParcelableArrayListExtra("LIST_PDF_OM_KEY", ownerManualFiles);
            startActivity(i);
        }

    }

    /**
     * Same warranty selection as navigator case 2, except that request errors are shown in the
     * error popup.
     */
    @Override
    public void showDownloadWarrantyPolicy() {
        apiService.getListVehicleWarranty(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataWanrrantyResponse>() {
                    @Override
                    public void onSuccess(@NonNull DataWanrrantyResponse warrantyPolicyResponse) {
                        if (warrantyPolicyResponse.getData() != null) {
                            Intent intent = new Intent(ProductDetailAutomobileActivity.this, WarrantyPolicyAMActivity.class);
                            for (WarrantyPolicyResponseNew wp : warrantyPolicyResponse.getData()) {
                                if (wp.getCylinderCapacity() != null && wp.getCylinderCapacity().intValue() == 2.0) {
                                    intent.putExtra("WARRANTY_OBJECT", wp);
                                }
                            }
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Until this is called, setSlide skips the catalog and owner manual toggles for its responses.
     */
    public void setAutomobileDetailInterface(IGeneralAutomobileFragment iGeneralAutomobileFragment) {
        this.iGeneralAutomobileFragment = iGeneralAutomobileFragment;
    }

    /**
     * Looks up the user's dealers for this vehicle type. A count of 0 leads to dealer search, and
     * any other count leads to the user's dealer list. On error, the progress shown by the test
     * drive button is hidden here.
     */
    private void getListMyDealer() {
        apiService.getMyDealerAM(
                true,
                mTypeFullAccessToken,
                1,
                Constants.VEHICLE_AM,
                null,
                null,
                1
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse) {
                        if (dealerResponse.getData().getCount() == 0) {
                            gotoFindDealer();
                        } else {
                            gotoMyDealer();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Opens dealer search for this vehicle type, passing the item and marking "testDrive" as the
     * originating case.
     */
    private void gotoFindDealer() {

        Intent intent = new Intent(this, SearchDealerActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("search_dealer_type", Constants.VEHICLE_AM);
        bundle.putParcelable("productTestDrive", mAutomobile);
        bundle.putString("fromCase", "testDrive");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the user's dealer list with the item attached under "product".
     */
    private void gotoMyDealer() {
        Intent intent = new Intent(this, MyDealerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", mAutomobile);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Runs on every stop, so progress shown through showProgressBar is also hidden when the user
     * leaves the screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.hideDialogLoadProgress();
    }
}
