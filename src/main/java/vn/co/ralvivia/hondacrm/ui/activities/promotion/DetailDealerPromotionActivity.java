/*
 * Shows one dealer promotion: the header fields are first filled from the promotion item passed in
 * the launching intent, then replaced by details fetched asynchronously from a promotions API.
 * initViews binds the views, reads the access token and intent extras, and starts the fetch. Its
 * success callback stores the result in detailPromotion; fills the title, time, HTML body and
 * banner; sets the follow and booking button states; and, for promotion type 3, switches to a user
 * bottom bar. The booking button builds a BookService from the intent item and opens a
 * vehicle-selection sheet. The other buttons open test-drive, product or QR screens, each carrying
 * the promotion id and title.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.promotionnew.ResponseUnFollowPromotion;
import vn.co.ralvivia.hondacrm.net.model.user.MyFollowResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog.SelectVehicleBottomDialogFragment;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.models.ObjectNews;
import vn.co.ralvivia.hondacrm.ui.activities.products.AutomobileProductListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.MotorcycleProductListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.ProductDetailAutomobileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.ProductMotocycleDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.qr_code.QRCodeActivity;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.PromotionProgress;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DetailDealerPromotionActivity extends BaseActivity {

    /**
     * WebView that renders the promotion's HTML body, prefixed with a width-limiting style block
     * in setDataDetailPromotion.
     */
    private WebView tv_content_detail_promotion;
    private TextView tv_title_detail_promotion,
            tv_time_detail_promotion,
            tv_location_detail_promotion,
            tv_phone_detail_promotion;
    private TextView btn_booking_detail_promotion;
    private View progress_loading;
    private ImageView featureImage;

    /**
     * Rebuilt on every booking click; setInfoDealer writes into it, so it must exist before that
     * call.
     */
    private BookService mBookService;
    /**
     * Starts as an empty Item in initViews and is replaced by the KEY_PROMOTION_DEALER extra
     * whenever the intent has extras.
     */
    Item mPromotion;
    ApiService apiService;
    /**
     * Read from the "vehicle_type" extra with default 1; stays null when the intent carries no
     * extras, and then setInfoDealer sets no dealer type.
     */
    private Integer mDealerType;
    private TextView mBtnFollowNew;
    private View mViewBtnVisible;
    private FrameLayout dealerButtonWrapper;
    private ConstraintLayout userButtonWrapper;
    private TextView viewProductButton, testDriveButton;
    private ImageView usePromotionButton;
    private View shadowView;
    private Group dataErrorGroup;
    private View checkinView;
    /**
     * Token from preferences, sent with every API call in this screen.
     */
    private String mTypeFullAccessToken;
    /**
     * Replaced by server data in the detail success callback; setupUserPromotion and every
     * navigation handler read it from there.
     */
    NewPromaotion detailPromotion;
    private NestedScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_dealer_promotion);
        initViews();
        // initViews has already started one detail fetch through showDetailPromotion; this starts
        // another, and whichever response arrives last leaves its data on screen.
        if (mPromotion != null) {
            requestDetailPromotionData(mTypeFullAccessToken, mPromotion.getPromotionId());
        }

        btn_booking_detail_promotion.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A fresh BookService per click keeps the promotion and dealer from an earlier
                // click from carrying over.
                mBookService = new BookService();
                PromotionProgress promotionProgress = new PromotionProgress();
                if (mPromotion != null) {
                    // The title is copied only when non-empty and the id only when non-null, so
                    // the PromotionProgress keeps its defaults otherwise.
                    if (!TextUtils.isEmpty(mPromotion.getTitle())) {
                        promotionProgress.setTitle(mPromotion.getTitle());
                    }
                    if (mPromotion.getPromotionId() != null) {
                        promotionProgress.setId(mPromotion.getPromotionId());
                    }
                    mBookService.setPromotion(promotionProgress);
                    // Must run after mBookService is created above, because setInfoDealer stores
                    // the dealer on it.
                    setInfoDealer(mPromotion);
                }

                SelectVehicleBottomDialogFragment vehicleType = new SelectVehicleBottomDialogFragment();
                // The sheet receives the vehicle type and booking data only when a dealer type is
                // known. With mDealerType null, or mPromotion null so no dealer is set, the sheet
                // opens without them.
                if (mBookService.getDealer() != null && !TextUtils.isEmpty(mBookService.getDealer().getDealerType())) {
                    vehicleType.setVehicleType(mBookService.getDealer().getDealerType());
                    vehicleType.setData(mBookService);
                }
                vehicleType.show(getSupportFragmentManager(), Utils.TAG);
            }
        });


    }


    /**
     * Applies only when the fetched promotion type is 3. It swaps the dealer booking button for
     * the user bar and decides which product, test-drive and use buttons show. It runs from the
     * success callback, after detailPromotion holds server data.
     */
    private void setupUserPromotion() {
        if (detailPromotion != null && detailPromotion.getPromotionType() != null &&
                detailPromotion.getPromotionType() == 3) {
            dealerButtonWrapper.setVisibility(View.GONE);
            userButtonWrapper.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            TextView headerTitle = findViewById(R.id.tv_tittle_screen);
            if (headerTitle != null) headerTitle.setText(getResourceLanguage().getString(R.string.promotion_detail_user_title));
            // The test drive needs allowViewTestDrive == 1, a product id and product type 2. The
            // view-product check below drops the type-2 requirement, so type 1 can show only the
            // product button.
            if (detailPromotion.getAllowViewTestDrive() != null &&
                    detailPromotion.getAllowViewTestDrive() == 1 && detailPromotion.getProductID() != null &&
                    detailPromotion.getProductType() != null && detailPromotion.getProductType() == 2) {
                testDriveButton.setVisibility(View.VISIBLE);
            }
            if (detailPromotion.getAllowViewTestDrive() != null &&
                    detailPromotion.getAllowViewTestDrive() == 1 && detailPromotion.getProductID() != null &&
                    detailPromotion.getProductType() != null ) {
                viewProductButton.setVisibility(View.VISIBLE);
            }
            if (detailPromotion.getAllowUsePromotion() != null && detailPromotion.getAllowUsePromotion() == 1) {
                usePromotionButton.setVisibility(View.VISIBLE);
                checkinView.setVisibility(View.VISIBLE);
            }
            // When both product buttons are GONE, the bar is hidden. The post runs after the
            // current call returns, giving layout a chance to measure the bar, so getHeight
            // returns its laid-out height, which is then kept as bottom padding on the scroll
            // view. This also happens when the use-promotion button was just made visible.
            if (testDriveButton.getVisibility() == View.GONE && viewProductButton.getVisibility() == View.GONE) {
                new Handler().postDelayed(() -> {
                    scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), userButtonWrapper.getHeight());
                    userButtonWrapper.setVisibility(View.GONE);
                }, 10);
                shadowView.setVisibility(View.GONE);
            }
            // With the use button shown, a lone missing product button becomes INVISIBLE instead
            // of GONE, so it still holds its space. For example, test drive VISIBLE and view
            // product GONE makes view product INVISIBLE.
            if (usePromotionButton.getVisibility() == View.VISIBLE) {
                if (viewProductButton.getVisibility() == View.GONE && testDriveButton.getVisibility() == View.VISIBLE) {
                    viewProductButton.setVisibility(View.INVISIBLE);
                }
                if (testDriveButton.getVisibility() == View.GONE && viewProductButton.getVisibility() == View.VISIBLE) {
                    testDriveButton.setVisibility(View.INVISIBLE);
                }
            }

            testDriveButton.setOnClickListener(v -> {
                Intent intent = new Intent(this, TestDriveActivity.class);
                // getId().toString() needs a non-null promotion id; the same holds in
                // goToProductDetail and goToProductList.
                intent.putExtra("idDrive", detailPromotion.getProductID());
                intent.putExtra("KEY_PROMOTION_ID", detailPromotion.getId().toString());
                intent.putExtra("KEY_PROMOTION_NAME", detailPromotion.getTitle());
                startActivity(intent);
            });

            viewProductButton.setOnClickListener(v -> {
                if (detailPromotion.getProductID() != null && detailPromotion.getProductType() != null) {
                    goToProductDetail(detailPromotion.getProductID(), detailPromotion.getProductName(), detailPromotion.getProductType());
                }
            });

            usePromotionButton.setOnClickListener(v -> {
                Intent intent = new Intent(this, QRCodeActivity.class);
                // The promotion code travels as "id", together with the saved user's id as an int
                // and the whole detail object as "promotion_detail".
                intent.putExtra("id", detailPromotion.getPromotionCode());
                intent.putExtra("customer_id", Utils.getSavedUserProfile().getId().intValue());
                intent.putExtra("promotion_detail", detailPromotion);
                startActivity(intent);
            });
        }
    }

    /**
     * Type 1 opens the motorcycle detail with id, name and an empty categoryId. Type 2 opens the
     * automobile detail with a product-list Item carrying only id and name. Any other type does
     * nothing.
     */
    private void goToProductDetail(int productId, String productName, int productType) {
        if (productType == 1) {
            Intent intent = new Intent(this, ProductMotocycleDetailActivity.class);
            intent.putExtra("idProduct", productId);
            intent.putExtra("nameProduct", productName);
            intent.putExtra("categoryId", "");
            intent.putExtra("KEY_PROMOTION_ID", detailPromotion.getId().toString());
            intent.putExtra("KEY_PROMOTION_NAME", detailPromotion.getTitle());
            startActivity(intent);
        } else if (productType == 2) {
            // Fully qualified because the simple name Item is already imported for the community
            // model used by mPromotion.
            vn.co.ralvivia.hondacrm.net.model.products.product_list.Item automobile = new vn.co.ralvivia.hondacrm.net.model.products.product_list.Item();
            automobile.setId(productId);
            automobile.setProductName(productName);
            Intent intent = new Intent(this, ProductDetailAutomobileActivity.class);
            intent.putExtra("KEY_PROMOTION_ID", detailPromotion.getId().toString());
            intent.putExtra("KEY_PROMOTION_NAME", detailPromotion.getTitle());
            intent.putExtra("Automobile", automobile);
            startActivity(intent);
        }
    }

    /**
     * Same type mapping as goToProductDetail, but it opens the list screens and passes only the
     * promotion id and title.
     */
    private void goToProductList(int productType) {
        if (productType == 1) {
            Intent intent = new Intent(this, MotorcycleProductListActivity.class);
            intent.putExtra("KEY_PROMOTION_ID", detailPromotion.getId().toString());
            intent.putExtra("KEY_PROMOTION_NAME", detailPromotion.getTitle());
            startActivity(intent);
        } else if (productType == 2) {
            Intent intent = new Intent(this, AutomobileProductListActivity.class);
            intent.putExtra("KEY_PROMOTION_ID", detailPromotion.getId().toString());
            intent.putExtra("KEY_PROMOTION_NAME", detailPromotion.getTitle());
            startActivity(intent);
        }
    }

    /**
     * Copies only non-empty strings and a non-null distance onto a new Dealers2, so missing fields
     * keep their defaults. The dealer type becomes the string form of mDealerType, for example 1
     * gives "1".
     */
    private void setInfoDealer(Item dataPromotion) {
        Dealers2 dealers = new Dealers2();
        if (!TextUtils.isEmpty(dataPromotion.getDealerId())) {
            dealers.setDealerId(dataPromotion.getDealerId());
        }
        if (!TextUtils.isEmpty(dataPromotion.getDealerName())) {
            dealers.setDealerName(dataPromotion.getDealerName());
        }
        if (!TextUtils.isEmpty(dataPromotion.getAddress())) {
            dealers.setAddress(dataPromotion.getAddress());
        }
        if (dataPromotion.getDistance() != null) {
            dealers.setDistance(dataPromotion.getDistance());
        }
        if (!TextUtils.isEmpty(dataPromotion.getPhone())) {
            dealers.setPhone(dataPromotion.getPhone());
        }
        if (mDealerType != null) {
            dealers.setDealerType(String.valueOf(mDealerType));
        }
        mBookService.setDealer(dealers);
    }


    /**
     * Sends a single promotion id. The success result is ignored; failures show the shared error
     * popup.
     */
    private void requestFollow(Integer id) {
        apiService.updateMyPromotion(mTypeFullAccessToken,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<MyFollowResponse>() {
                    @Override
                    public void onSuccess(MyFollowResponse response) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }
    /**
     * The unfollow endpoint takes a list, so the single id is wrapped in a one-element list.
     * Success is ignored and errors show the popup.
     */
    private void requestUnFollow(Integer id) {
        List<Integer> integerList = new ArrayList<>();
        integerList.add(id);
        apiService.updateMyFollowPromotion(mTypeFullAccessToken,integerList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseUnFollowPromotion>() {
                    @Override
                    public void onSuccess(ResponseUnFollowPromotion promotion) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Order matters here. Views are bound first because the detail fetch toggles progress_loading
     * and getDataFromDealerScreen writes the text views. The token and apiService are set before
     * any request is made.
     */
    private void initViews() {
        mBtnFollowNew = findViewById(R.id.mBtnFollowNew);
        mViewBtnVisible = findViewById(R.id.mViewBtnVisible);
        btn_booking_detail_promotion = findViewById(R.id.btn_booking_detail_promotion);
        progress_loading = findViewById(R.id.progress_loading);
        tv_title_detail_promotion = findViewById(R.id.tv_title_detail_promotion);
        tv_location_detail_promotion = findViewById(R.id.tv_location_detail_promotion);
        tv_time_detail_promotion = findViewById(R.id.tv_time_detail_promotion);
        tv_phone_detail_promotion = findViewById(R.id.tv_phone_detail_promotion);
        tv_content_detail_promotion = findViewById(R.id.tv_content_detail_promotion);
        featureImage = findViewById(R.id.promotion_detail_banner_image);
        dealerButtonWrapper = findViewById(R.id.detail_dealer_button_booking_wrapper);
        userButtonWrapper = findViewById(R.id.check_in_wrapper_view);
        viewProductButton = findViewById(R.id.detail_promotion_view_product_button);
        testDriveButton = findViewById(R.id.detail_promotion_test_drive_button);
        usePromotionButton = findViewById(R.id.check_in_button);
        shadowView = findViewById(R.id.check_in_button_shadow);
        dataErrorGroup = findViewById(R.id.dealer_promotion_group);
        checkinView = findViewById(R.id.check_in_view);
        scrollView = (NestedScrollView) findViewById(R.id.dealer_promotion_main_view);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        apiService = ApiClient.getClient(this).create(ApiService.class);
        // Default empty Item so the header code below has an object to read when the intent has no
        // extras.
        mPromotion = new Item();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // On API 33 and above, the typed getParcelableExtra overload is used; older versions
            // fall back to the untyped call.
            mPromotion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? getIntent().getParcelableExtra("KEY_PROMOTION_DEALER", Item.class) : getIntent().getParcelableExtra("KEY_PROMOTION_DEALER");
            mDealerType = getIntent().getIntExtra("vehicle_type", 1);
        }
        // Starts the asynchronous fetch. getDataFromDealerScreen then fills the views at once from
        // the intent item, and those values show until the response overwrites title and time.
        showDetailPromotion();
        getDataFromDealerScreen();
        initFloatingButton();


    }

    private void initFloatingButton() {
        setActionFloatingButton(false, null);
    }

    /**
     * Fills title, dealer name, time and phone from the intent item. Each view is shown only when
     * its value is non-null and hidden otherwise.
     */
    private void getDataFromDealerScreen() {
        if (mPromotion.getTitle() != null) {
            tv_title_detail_promotion.setVisibility(View.VISIBLE);
            tv_title_detail_promotion.setText(mPromotion.getTitle());
        } else {
            tv_title_detail_promotion.setVisibility(View.GONE);
        }

        if (mPromotion.getDealerName() != null) {
            tv_location_detail_promotion.setVisibility(View.VISIBLE);
            tv_location_detail_promotion.setText(mPromotion.getDealerName());
        } else {
            tv_location_detail_promotion.setVisibility(View.GONE);
        }


        // Times must be longer than 16 characters. Characters 0–9 (the date part of a
        // YYYY-MM-DD?HH:MM:SS value) go through convertToDisplay, and characters 10–15 (the
        // separator plus HH:MM) are appended as they are. If both are present but either is too
        // short, the view's visibility and text are left untouched.
        if (mPromotion.getStartedAt() != null && mPromotion.getFinishedAt() != null) {
            if (mPromotion.getStartedAt().length() > 16 && mPromotion.getFinishedAt().length() > 16) {
                tv_time_detail_promotion.setVisibility(View.VISIBLE);
                tv_time_detail_promotion.setText(DateTimeUtils.convertToDisplay(mPromotion.getStartedAt().substring(0, 10)) + " " +
                        mPromotion.getStartedAt().substring(10, 16) + " - " +
                        DateTimeUtils.convertToDisplay(mPromotion.getFinishedAt().substring(0, 10)) + " " +
                        mPromotion.getFinishedAt().substring(10, 16));
            }
        } else if (mPromotion.getStartedAt() != null && mPromotion.getStartedAt().length() > 16) {
            tv_time_detail_promotion.setText(DateTimeUtils.convertToDisplay(mPromotion.getStartedAt().substring(0, 10)) + " " +
                    mPromotion.getStartedAt().substring(10, 16));
        } else {
            tv_time_detail_promotion.setVisibility(View.GONE);
        }

        if (mPromotion.getPhone() != null) {
            tv_phone_detail_promotion.setVisibility(View.VISIBLE);
            tv_phone_detail_promotion.setText(mPromotion.getPhone());
        } else {
            tv_phone_detail_promotion.setVisibility(View.GONE);
        }

    }

    /**
     * requestDetailPromotionData returns the field before its response arrives, so this assignment
     * keeps the empty NewPromaotion just created; the callback replaces it later.
     */
    private void showDetailPromotion() {
        detailPromotion = new NewPromaotion();
        // request data detail promotion
        if (mPromotion != null) {
            detailPromotion = requestDetailPromotionData(mTypeFullAccessToken, mPromotion.getPromotionId());
        }
    }

    /**
     * Shows the spinner and builds a client on a separate base URL for the promotion endpoint.
     * Results are handled on the main thread. The returned value is the field as it stands at call
     * time, not the fetched data.
     */
    private NewPromaotion requestDetailPromotionData(String mTypeFullAccessToken, int promotionId) {

        progress_loading.setVisibility(View.VISIBLE);
        ApiClient.getClientWithUrl(this, "https://promotions-api.example/prd/api/").create(ApiService.class)
                .getDetailPromotions(mTypeFullAccessToken, promotionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ObjectNews>() {
                    @Override
                    public void onSuccess(ObjectNews promaotion) {
                        // A response without data shows the error group instead of filling the
                        // screen.
                        if (promaotion.getData() != null) {
                            detailPromotion = promaotion.getData();
                            setDataDetailPromotion(detailPromotion);
                            // A followed promotion (userFollow 1) shows the booking area and hides
                            // the follow button; booking is enabled only when allowBooking > 0. An
                            // unfollowed promotion with reachLimit 1 shows the follow button and
                            // hides the booking area. Any other value behaves like the followed
                            // case.
                            if (detailPromotion.getUserFollow() != null && detailPromotion.getUserFollow() == 1) {
                                mViewBtnVisible.setVisibility(View.VISIBLE);
                                mBtnFollowNew.setVisibility(View.GONE);
                                if (detailPromotion.getAllowBooking() != null && detailPromotion.getAllowBooking()>0) {
                                    btn_booking_detail_promotion.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red);
                                    btn_booking_detail_promotion.setEnabled(true);
                                } else {
                                    btn_booking_detail_promotion.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
                                    btn_booking_detail_promotion.setEnabled(false);
                                }
                            } else {
                                mBtnFollowNew.setBackgroundResource(R.drawable.button_gray_background_promotion_detail);
                                if (detailPromotion.getReachLimit() != null && detailPromotion.getReachLimit() == 1) {
                                    mBtnFollowNew.setVisibility(View.VISIBLE);
                                    mViewBtnVisible.setVisibility(View.GONE);
                                } else {
                                    mBtnFollowNew.setVisibility(View.GONE);
                                    mViewBtnVisible.setVisibility(View.VISIBLE);
                                    if (detailPromotion.getAllowBooking() != null && detailPromotion.getAllowBooking()>0) {
                                        btn_booking_detail_promotion.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red);
                                        btn_booking_detail_promotion.setEnabled(true);
                                    } else {
                                        btn_booking_detail_promotion.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
                                        btn_booking_detail_promotion.setEnabled(false);
                                    }
                                }

                            }
                            // A used promotion disables booking, overriding any enabling done
                            // above.
                            if (detailPromotion.getHasBeenUsed()) {
                                btn_booking_detail_promotion.setBackgroundResource(R.drawable.button_gray_background_promotion_detail_red_disable);
                                btn_booking_detail_promotion.setEnabled(false);
                            }
                            // Runs after detailPromotion and the button states are set, since it
                            // reads the fetched fields.
                            setupUserPromotion();
                        }
                        else dataErrorGroup.setVisibility(View.VISIBLE);
                        // The spinner is hidden 200 ms later in both the success and error paths.
                        new Handler().postDelayed(() -> {
                            progress_loading.setVisibility(View.GONE);
                        }, 200);
                    }

                    @Override
                    public void onError(Throwable error) {
                        new Handler().postDelayed(() -> {
                            progress_loading.setVisibility(View.GONE);
                        }, 200);
                        // On failure the error group shows, while any fields already filled from
                        // the intent stay on screen.
                        dataErrorGroup.setVisibility(View.VISIBLE);
                    }
                });
        return detailPromotion;
    }

    /**
     * Writes title, time, HTML body and banner from the fetched detail. Unlike
     * getDataFromDealerScreen, time is shown only when both ends are longer than 16 characters,
     * with no start-only case.
     */
    private void setDataDetailPromotion(NewPromaotion detailPromotion) {
        if (detailPromotion.getTitle() != null) {
            tv_title_detail_promotion.setVisibility(View.VISIBLE);
            tv_title_detail_promotion.setText(detailPromotion.getTitle());
        } else {
            tv_title_detail_promotion.setVisibility(View.GONE);
        }
        if (detailPromotion.getStartedAt() != null && detailPromotion.getFinishedAt() != null
                && detailPromotion.getStartedAt().length() > 16 && detailPromotion.getFinishedAt().length() > 16) {
            tv_time_detail_promotion.setVisibility(View.VISIBLE);
            tv_time_detail_promotion.setText(DateTimeUtils.convertToDisplay(detailPromotion.getStartedAt().substring(0, 10)) + " " +
                    detailPromotion.getStartedAt().substring(10, 16) + " - " +
                    DateTimeUtils.convertToDisplay(detailPromotion.getFinishedAt().substring(0, 10)) + " " +
                    detailPromotion.getFinishedAt().substring(10, 16));
        } else {
            tv_time_detail_promotion.setVisibility(View.GONE);
        }
        if (detailPromotion.getContent() != null) {
            tv_content_detail_promotion.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        tv_content_detail_promotion.setHorizontalScrollBarEnabled(false);
        tv_content_detail_promotion.setVerticalScrollBarEnabled(false);
        // The inline style caps images and other elements at 100% width and stretches tables to
        // full width, so the HTML fits the WebView. The content is loaded as UTF-8 text/html with
        // no base URL.
        tv_content_detail_promotion.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" +
                detailPromotion.getContent(), "text/html", "utf-8", null);

        if (detailPromotion.getFeatureImage() != null) {
            // Loads through the application context into the banner, caching on disk and falling
            // back to the default image on error.
            Glide.with(App.getAppContext())
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(detailPromotion.getFeatureImage())
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(featureImage);
        } else {
            // The banner is hidden when the promotion has no image URL.
            featureImage.setVisibility(View.GONE);
        }
    }
}
