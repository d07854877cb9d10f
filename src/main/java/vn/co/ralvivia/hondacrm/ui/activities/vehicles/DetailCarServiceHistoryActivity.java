/*
 * Shows one vehicle service record: odometer, dealer, repair date, the parts fitted with their
 * prices, the total, the mechanic or service adviser, and the customer's rating, with links to
 * book again, open the dealer or rate the service. onCreate reads the record and vehicle from
 * intent extras and fills the header fields from them straight away. It then calls
 * requestGetDetailServiceHistory, whose callback overwrites those fields with server values,
 * rebuilds the parts list behind AddOnAdapter and wires the rating buttons. A shared BookService
 * draft is seeded from the extras, may receive a dealer from getInfoDealer, and is handed to
 * BookingServiceActivity. Pull-to-refresh repeats the detail request with the same id, and a
 * camera path passes a captured photo to a rating dialog and posts it on the global bus.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.service.Data;
import vn.co.ralvivia.hondacrm.net.model.service.DetailServiceHistoryResponse;
import vn.co.ralvivia.hondacrm.net.model.service.EmployeeHistory;
import vn.co.ralvivia.hondacrm.net.model.service.ListAccessory;
import vn.co.ralvivia.hondacrm.net.model.service.ListJob;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceHistory;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.ServiceRatingAMActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.ServiceRatingMCActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.dialog.DialogErrorDataHistory;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.AddOn;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.AddOnAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.DialogRatingServiceAM;
import vn.co.ralvivia.hondacrm.ui.fragments.home.divider.VerticalDpDivider;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DetailCarServiceHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Compared with a dealer's getDealerType() in setDealerInfo; a dealer of this type gets the AM
     * logo whatever its head type is.
     */
    private static final String VEHICLE_AM_TYPE = "2";
    /**
     * Upper bound on the trophies shown, matching the four trophy image views;
     * setTrophyForMechanic clamps larger counts to it.
     */
    private final int MAX_TROPHY = 4;
    /**
     * Gap passed to VerticalDpDivider between rows of the parts list.
     */
    private final int verticalSpaceItem = 10;
    @BindView(R.id.total_price)
    TextView tvTotalPrice;
    @BindView(R.id.img_mechanic)
    CircleImageView imgMechanic;
    @BindView(R.id.title_mechanic)
    TextView titleMechanic;
    @BindView(R.id.rating_bar_mechanic_info)
    RatingBar ratingBarMechanicInfo;
    @BindView(R.id.num_rating_mechanic)
    TextView numRatinMechanic;
    @BindView(R.id.num_user_rating_mechanic)
    TextView numUserRatingMechanic;
    @BindView(R.id.tv_promotion_available)
    TextView tvPromotionAvailable;
    @BindView(R.id.tv_skill_level)
    TextView tvSkillLevel;
    @BindView(R.id.img_trophy_1)
    ImageView imgTrophy1;
    @BindView(R.id.img_trophy_2)
    ImageView imgTrophy2;
    @BindView(R.id.img_trophy_3)
    ImageView imgTrophy3;
    @BindView(R.id.img_trophy_4)
    ImageView imgTrophy4;
    @BindView(R.id.tv_edit_rating)
    View tvEditRating;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rating_bar_dealer)
    RatingBar ratingBarDealer;
    @BindView(R.id.num_rating_dealer)
    TextView numRatingDealer;
    @BindView(R.id.num_user_rating_dealer)
    TextView numUserRatingDealer;
    @BindView(R.id.layout_best_mechanic)
    View viewBestMechanic;
    @BindView(R.id.img_honda_recommended)
    View viewHondaRecommended;
    @BindView(R.id.img_vaccinated)
    View viewVaccinate;
    @BindView(R.id.layout_promotion)
    View viewPromotion;
    @BindView(R.id.layout_distance)
    View viewDistance;
    @BindView(R.id.layout_btn_rating_service)
    View viewBtnRatingService;
    @BindView(R.id.layout_detail_price)
    View viewDetailPrice;
    @BindView(R.id.view_mechanic)
    View viewMechanic;
    /**
     * Access token read in initViews and sent with both the detail request and the dealer-list
     * request.
     */
    String mTypeFullAccessToken;
    /**
     * Service record key sent to the detail endpoint and to the rating screens under "ro_oder";
     * onCreate sets it from "id_service_history", or from "ro_order" when that extra is present.
     */
    String id;
    ApiService apiService;
    String historyName;
    private RecyclerView recycler;
    private RecyclerView.LayoutManager manager;
    private AddOnAdapter adapter;
    /**
     * Rows behind AddOnAdapter; onSuccess clears and refills this same list and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<AddOn> list = new ArrayList<>();
    TextView tv_ODO, tv_address, tv_dealer_name2, tv_mechanic_name;
    private TextView tvNumDate;
    private RatingBar ratingBarMechanic, ratingBarService;
    private View layout_rating_service, btn_rating_service;
    private View viewLoadProgressBar;
    private List<ImageView> mRatings;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String mLanguage = "";

    /**
     * Shared result of getDateAgo and getDateAgoNew; a failed parse leaves it unchanged, so that
     * call returns whatever the previous call stored (0 at first).
     */
    private long hours = 0;

    private DialogErrorDataHistory dialogErrorDataHistory;

    private TextView tvBookingService;
    private TextView tvVehicleType;

    private DetailServiceHistoryResponse mDetailServiceHistoryResponse;

    /**
     * Booking draft seeded in onCreate from the vehicle extras. getInfoDealer may set its dealer,
     * the booking button sets it again, and its vehicle type decides which rating screen opens.
     */
    private BookService bookService;
    private int vehicleType = 0;

    private Item mItems;
    private ServiceHistory mServiceItems;
    private String vehicleVin;
    private String vehiclePlateNumber;
    /**
     * Taken from the "open_dialog" extra; the first successful detail response opens a rating
     * screen and resets it to false, so later refreshes do not open another one.
     */
    private Boolean openDialogFirstTime = false;

    @OnClick(R.id.rl_detail_dealer)
    void onClickDealer() {
        // Before the first response arrives, or when it has no data, the tap does nothing;
        // gotoDetailDealer also ignores a null dealer.
        if (mDetailServiceHistoryResponse != null) {
            if (mDetailServiceHistoryResponse.getData() != null) {
                gotoDetailDealer(mDetailServiceHistoryResponse.getData().getDealer());
            }
        }
    }

    /**
     * Receives the captured photo in onActivityResult.
     */
    DialogRatingServiceAM dialogRatingServiceAM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null rather than savedInstanceState makes the base class start fresh, so no
        // saved fragment or view state is restored after the activity is recreated.
        super.onCreate(null);
        setContentView(R.layout.activity_detail_car_service_history);
        setTitleHeader(getString(R.string.tv_titleHistory));

        // Language code read once here; onSuccess compares it with "vi" to choose Vietnamese or
        // English part names.
        mLanguage = App.localeManager.getLanguage();
        // Must run before the code below: it binds recycler and the text views used here and
        // creates apiService, which requestGetDetailServiceHistory needs.
        initViews();
        // Saved coordinates are sent with the detail request; they stay 0 if nothing was saved.
        lat = PrefUtils.getLAT(this);
        lon = PrefUtils.getLON(this);

        bookService = new BookService();

        mRatings = new ArrayList<>();
        mRatings.add(findViewById(R.id.img_star_rating_one));
        mRatings.add(findViewById(R.id.img_star_rating_two));
        mRatings.add(findViewById(R.id.img_star_rating_three));
        mRatings.add(findViewById(R.id.img_star_rating_four));
        mRatings.add(findViewById(R.id.img_star_rating_five));

        viewLoadProgressBar = findViewById(R.id.LoadProgressBar);
        layout_rating_service = findViewById(R.id.layout_rating_service);
        ratingBarMechanic = findViewById(R.id.rating_bar_mechanic);
        ratingBarService = findViewById(R.id.rating_bar_service);
        tvVehicleType = findViewById(R.id.tvVehicleType);
        tvBookingService = findViewById(R.id.btn_booking);
        headLogo = findViewById(R.id.img_head_logo);

        if (getIntent() != null) {
            vehicleType = getIntent().getIntExtra("vehicle_type", 0);
            vehicleVin = getIntent().getStringExtra("vin");
            vehiclePlateNumber = getIntent().getStringExtra("plate_number");
            historyName = getIntent().getStringExtra("vehicle_name");
            vinHistory = getIntent().getStringExtra("vin");
            // When both extras are given, "ro_order" replaces "id_service_history" as the record
            // key.
            id = getIntent().getStringExtra("id_service_history");
            if (getIntent().getStringExtra("ro_order") != null) {
                id = getIntent().getStringExtra("ro_order");
            }
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mServiceItems = getIntent().getParcelableExtra("key_service", ServiceHistory.class);
                mItems = getIntent().getParcelableExtra("key_item", Item.class);
            } else {
                mServiceItems = getIntent().getParcelableExtra("key_service");
                mItems = getIntent().getParcelableExtra("key_item");
            }
            openDialogFirstTime = getIntent().getBooleanExtra("open_dialog", false);

            // The label names the service adviser for AM vehicles and the mechanic for every other
            // type.
            tvVehicleType.setText(vehicleType == Constants.VEHICLE_AM ? getString(R.string.lb_rating_service_advisor) : getString(R.string.lb_rating_mechanic));

            // Vehicle data from the "key_item" parcel takes priority, and each field is copied
            // only when present, so missing ones keep the BookService defaults. Integer.valueOf
            // throws NumberFormatException if the type text is not numeric. Without the parcel the
            // plain extras are copied as they are, nulls included.
            if (mItems != null) {
                if (mItems.getVehicleType() != null) {
                    bookService.setVehicleType(Integer.valueOf(mItems.getVehicleType()));
                }
                if (mItems.getVin() != null) {
                    bookService.setVin(mItems.getVin());
                }
                if (!TextUtils.isEmpty(mItems.getLicensePlate())) {
                    bookService.setPlateNumber(mItems.getLicensePlate());
                }
            } else {
                bookService.setVehicleType(vehicleType);
                bookService.setVin(vehicleVin);
                bookService.setPlateNumber(vehiclePlateNumber);
            }

            // The request is asynchronous and its callback arrives through the main-thread
            // scheduler after onCreate returns, so the adapter created below exists by the time
            // onSuccess refills the list.
            requestGetDetailServiceHistory(false, id);
        }

        recycler.setHasFixedSize(true);
        // A one-column vertical grid lays rows out like a plain list.
        manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);

        adapter = new AddOnAdapter(list, this);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new VerticalDpDivider(getResources(), verticalSpaceItem));

        // Header from the "key_service" parcel; when "key_item" is also given, the block after
        // this one runs later and overwrites the same views.
        if (mServiceItems != null) {
            // A missing or empty odometer hides the field but keeps its space in the layout
            // (INVISIBLE rather than GONE).
            if (mServiceItems.getOdometer() != null && !mServiceItems.getOdometer().isEmpty()) {
                tv_ODO.setVisibility(View.VISIBLE);
                tv_ODO.setText(StringUtils.formatOdo("" + mServiceItems.getOdometer()));
            } else {
                tv_ODO.setVisibility(View.INVISIBLE);
            }

            // A null dealer name removes the address row entirely, so it takes no space.
            if (mServiceItems.getDealerName() != null) {
                tv_address.setText(StringUtils.convertNullString(mServiceItems.getDealerName()));
            } else {
                tv_address.setVisibility(View.GONE);
            }
            // Splitting needs a measured layout, so this waits for the first layout pass and
            // removes itself at once to run only one time. If the name wraps, the first line is
            // kept minus its last character (the wrap space) and the rest goes to tv_dealer_name2.
            // Example: "Central Service Hub" breaking after "Central Service " gives line end 16,
            // a first line of "Central Service" (15 chars) and a second line of "Hub".
            tv_address.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_address.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (tv_address.getLineCount() > 1) {// Checking for lines

                        int lineEndIndex = tv_address.getLayout().getLineEnd(0);
                        String text = "" + tv_address.getText().subSequence(0, lineEndIndex - 1);
                        tv_address.setText(text);
                        tv_dealer_name2.setVisibility(View.VISIBLE);
                        tv_dealer_name2.setText(mServiceItems.getDealerName().substring(text.length()).trim());
                    } else if (tv_address.getLineCount() == 1) {
                        tv_dealer_name2.setVisibility(View.GONE);
                    }
                }
            });
            tvNumDate.setText(StringUtils.convertNullString(mServiceItems.getTime()));
        }

        if (mItems != null) {
            // A null counter reading hides the odometer but keeps its space; otherwise the reading
            // is shown through formatOdo.
            if (mItems.getCounterReading() == null) {
                tv_ODO.setVisibility(View.INVISIBLE);
            } else {
                tv_ODO.setVisibility(View.VISIBLE);
                tv_ODO.setText(StringUtils.formatOdo("" + mItems.getCounterReading()));
            }
            tv_address.setText(StringUtils.convertNullString(mItems.getDealerName()));
            // Same one-shot two-line split as for the service record, fed from the vehicle item's
            // dealer name.
            tv_address.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tv_address.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (tv_address.getLineCount() > 1) {// Checking for lines

                        int lineEndIndex = tv_address.getLayout().getLineEnd(0);
                        String text = "" + tv_address.getText().subSequence(0, lineEndIndex - 1);
                        tv_address.setText(text);
                        tv_dealer_name2.setVisibility(View.VISIBLE);
                        tv_dealer_name2.setText(mItems.getDealerName().substring(text.length()).trim());
                    } else if (tv_address.getLineCount() == 1) {
                        tv_dealer_name2.setVisibility(View.GONE);
                    }
                }
            });
            // Repair date from the item, with null turned into display text by convertNullString.
            tvNumDate.setText(StringUtils.convertNullString(mItems.getRepairDate()));
        }

        // Attaches click handlers last, once every bound view is ready; onSuccess later replaces
        // the edit-rating handler set here when the record has scores.
        initAction();
    }

    private void initViews() {
        // The token and ApiService are created here, before any request is made from onCreate or
        // onRefresh.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        apiService = ApiClient.getClient(this).create(ApiService.class);
        recycler = findViewById(R.id.rv_list_add_on);
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        tv_ODO = findViewById(R.id.tv_numKm);
        tv_address = findViewById(R.id.tv_numAgency);
        tv_dealer_name2 = findViewById(R.id.txtDealer2);
        tvNumDate = findViewById(R.id.tv_numDate);
        tv_mechanic_name = findViewById(R.id.mechanic_name_tv);
        btn_rating_service = findViewById(R.id.btn_rating_service);
        // This activity handles swipe refresh itself through onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
        setActionFloatingButton(false, null);
    }

    @Override
    public void onRefresh() {
        // An empty id skips the request; the swipe spinner is stopped straight away, and
        // loadProgressBar shows loading instead while the request runs.
        if (!TextUtils.isEmpty(id)) {
            requestGetDetailServiceHistory(false, id);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initAction() {
        // Default edit handler: only after a successful response marked as rated does it open the
        // AM or MC rating screen in update mode, with booking id 0. onSuccess swaps it for a
        // handler that sends the real booking id.
        tvEditRating.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mDetailServiceHistoryResponse != null && mDetailServiceHistoryResponse.isSuccess()) {
                    if (mDetailServiceHistoryResponse.getData().isRate()) {
                        // Vehicle type in the draft picks the screen: AM opens
                        // ServiceRatingAMActivity, every other type opens ServiceRatingMCActivity.
                        if (bookService.getVehicleType().equals(Constants.VEHICLE_AM)) {
                            Intent intent = new Intent(getApplicationContext(), ServiceRatingAMActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ro_oder", id);
                            bundle.putInt("booking_id", 0);
                            bundle.putBoolean("isUpdate", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), ServiceRatingMCActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ro_oder", id);
                            bundle.putInt("booking_id", 0);
                            bundle.putBoolean("isUpdate", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Copies the dealer of the last response into the draft, or clears it when there is no
        // response, which overrides any dealer getInfoDealer stored; then opens booking with the
        // draft.
        tvBookingService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BookingServiceActivity.class);
                if (mDetailServiceHistoryResponse != null && mDetailServiceHistoryResponse.getData() != null) {
                    bookService.setDealer(mDetailServiceHistoryResponse.getData().getDealer());
                } else {
                    bookService.setDealer(null);
                }
                intent.putExtra("bookService", bookService);
                startActivity(intent);
            }
        });
    }

    /**
     * Wraps the dealer in a new BookService, so the activity's own draft is left unchanged, and
     * sets "iBooking" to true for the dealer screen; a null dealer does nothing.
     */
    private void gotoDetailDealer(Dealers2 mDealers) {
        if (mDealers != null) {
            Intent intent = new Intent(this, DetailDealerActivity.class);
            Bundle bundle = new Bundle();
            BookService bookService = new BookService();
            bookService.setDealer(mDealers);
            bundle.putParcelable("bookService", bookService);
            bundle.putBoolean("iBooking", true);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Category 1 opens booking with the current draft; every other category and the floating
     * button click do nothing.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(final int category) {
            switch (category) {
                case 1:
                    Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                    intent.putExtra("bookService", bookService);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFloatingMoreClick() {
        }
    };

    /**
     * Coordinates sent with the detail request; 0 until onCreate reads the saved values.
     */
    private float lat = 0f, lon = 0f;

    /**
     * Shows the progress view, runs the request on the io scheduler and handles the reply on the
     * main thread. isPullToRefresh is only passed on to getInfoDealer.
     */
    public void requestGetDetailServiceHistory(boolean isPullToRefresh, String id) {

        loadProgressBar();
        apiService.getDetailServiceHistory(mTypeFullAccessToken, id, lat, lon)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DetailServiceHistoryResponse>() {
                    @Override
                    public void onSuccess(DetailServiceHistoryResponse data) {
                        // Progress is hidden before the success check, so a reply with isSuccess
                        // false leaves the earlier list and fields on screen unchanged.
                        hideLoadProgressBar();
                        mDetailServiceHistoryResponse = data;
                        if (mDetailServiceHistoryResponse != null && mDetailServiceHistoryResponse.isSuccess()) {
                            list.clear();

                            Data detailServiceHistory = data.getData();

                            if (detailServiceHistory != null) {
                                // The dealer lookup runs on its own; its result only goes into
                                // bookService and is never drawn on screen.
                                getInfoDealer(isPullToRefresh, detailServiceHistory.getDealerId());
                            } else {
                                getInfoDealer(isPullToRefresh, null);
                            }

                            // Pattern "0" drops the fraction with half-even rounding: 1234.6 gives
                            // "1235", 1234.5 gives "1234" and 2.5 gives "2".
                            NumberFormat formatPrice = new DecimalFormat("0");

                            // With no data or no jobs the price panel is hidden; nothing here
                            // shows it again.
                            if (data.getData() == null || CollectionUtils.isEmpty(data.getData().getListJobs())) {
                                viewDetailPrice.setVisibility(View.GONE);
                            }
                            // The edit-rating link is shown only for a record marked as rated.
                            if (data.getData() != null && data.getData().isRate()) {
                                if (tvEditRating != null) {
                                    tvEditRating.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (tvEditRating != null) {
                                    tvEditRating.setVisibility(View.GONE);
                                }
                            }

                            // Parts are flattened across jobs: each accessory of each job becomes
                            // one row with its localized name, its rounded price through
                            // formatCurrency, and 1 as the third AddOn value. Jobs whose accessory
                            // list is null are skipped, and the Vietnamese branch also skips null
                            // accessories.
                            if (mLanguage.equalsIgnoreCase("vi")) {
                                if (data.getData() != null && data.getData().getListJobs() != null) {
                                    for (ListJob jobVi : data.getData().getListJobs()) {
                                        if (jobVi.getListAccessory() == null)
                                            continue;
                                        for (ListAccessory addOnVi : jobVi.getListAccessory()) {
                                            if (addOnVi == null)
                                                continue;
                                            list.add(new AddOn(addOnVi.getNameVi(), StringUtils.formatCurrency(String.valueOf(formatPrice.format(addOnVi.getPrice()))), 1));
                                        }
                                    }
                                }
                            } else {
                                if (data.getData() != null && data.getData().getListJobs() != null) {
                                    for (ListJob jobEn : data.getData().getListJobs()) {
                                        if (jobEn.getListAccessory() == null)
                                            continue;
                                        for (ListAccessory addOnEn : jobEn.getListAccessory()) {
                                            list.add(new AddOn(addOnEn.getNameEn(), StringUtils.formatCurrency(String.valueOf(formatPrice.format(addOnEn.getPrice()))), 1));
                                        }
                                    }
                                }
                            }

                            // The total is rounded the same way and shown through
                            // formatVnCurrency; without data the previous total text stays.
                            String totalPrice = data.getData() != null ? formatPrice.format(data.getData().getTotalAmount()) : null;
                            if (totalPrice != null && tvTotalPrice != null) {
                                tvTotalPrice.setText(StringUtils.formatVnCurrency(totalPrice));
                            }
                            // Called once after the whole list is rebuilt, so the adapter redraws
                            // every row.
                            adapter.notifyDataSetChanged();

                            //mechanic
                            String serviceType = data.getData() != null ? data.getData().getVehicleType() : null;
                            // The response's vehicle type picks the title: MC gives the mechanic
                            // title, AM the adviser title, and any other number leaves it
                            // unchanged. Integer.parseInt throws on non-numeric text, and the
                            // local variable shadows the field, which keeps the intent's value.
                            if (serviceType != null && !TextUtils.isEmpty(serviceType)) {
                                int vehicleType = Integer.parseInt(serviceType);
                                if (titleMechanic != null) {
                                    if (vehicleType == Constants.VEHICLE_MC) {
                                        titleMechanic.setText(titleMechanic.getContext().getString(R.string.selected_service_mechanic));
                                    } else if (vehicleType == Constants.VEHICLE_AM) {
                                        titleMechanic.setText(titleMechanic.getContext().getString(R.string.selected_service_adviser));
                                    }
                                }
                            }

                            //dealer
                            setDealerInfo(data.getData() != null ? data.getData().getDealer() : null);

                            //set mechanic info
                            setMechanicInfo(data.getData() != null ? data.getData().getEmployee() : null);

                            //set text
                            String customerAdviserName = data.getData() != null ? data.getData().getCustomerAdviserName() : null;
                            // Each server value replaces the intent value only when it is
                            // non-null; the odometer text is shown as received, without formatOdo.
                            if (customerAdviserName != null && tv_mechanic_name != null)
                                tv_mechanic_name.setText(customerAdviserName);

                            String dealerName = data.getData() != null ? data.getData().getDealerName() : null;
                            if (dealerName != null && tv_address != null)
                                tv_address.setText(dealerName);

                            String odometer = data.getData() != null ? data.getData().getOdometer() : null;
                            if (odometer != null && tv_ODO != null)
                                tv_ODO.setText(odometer);

                            String time = data.getData() != null ? data.getData().getRepairDate() : null;
                            if (time != null && tvNumDate != null)
                                tvNumDate.setText(time);

                            //rating service
                            if (data.getData() != null && data.getData().isRate()) {
                                // Rated with both scores present and nonzero: stars are shown, the
                                // rate button hidden, and the edit handler replaced. A score of 0
                                // on either side counts as not yet rated and takes the branch
                                // below.
                                if (data.getData().getRatePointService() != null && data.getData().getRatePointMechanic() != null
                                        && data.getData().getRatePointService() != 0 && data.getData().getRatePointMechanic() != 0) {
                                    viewBtnRatingService.setVisibility(View.GONE);
                                    layout_rating_service.setVisibility(View.VISIBLE);
                                    setRatingService(data.getData().getRatePointService(), data.getData().getRatePointMechanic());
                                    // Replacement edit handler captures this response, opens the
                                    // rating screen in update mode and adds "booking_id" only when
                                    // the record has one.
                                    tvEditRating.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            if (data.isSuccess()) {
                                                if (bookService.getVehicleType().equals(Constants.VEHICLE_AM)) {
                                                    Intent intent = new Intent(getApplicationContext(), ServiceRatingAMActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("ro_oder", id);
                                                    if (data.getData().getBookingID() != null) {
                                                        bundle.putInt("booking_id", data.getData().getBookingID());
                                                    }
                                                    bundle.putBoolean("isUpdate", true);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getApplicationContext(), ServiceRatingMCActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("ro_oder", id);
                                                    if (data.getData().getBookingID() != null) {
                                                        bundle.putInt("booking_id", data.getData().getBookingID());
                                                    }
                                                    bundle.putBoolean("isUpdate", true);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    });

                                    // When the intent asked for it, the rating screen opens once,
                                    // in update mode, right after the first successful response.
                                    if (openDialogFirstTime) {
                                        openDialogFirstTime = false;
                                        if (bookService.getVehicleType().equals(Constants.VEHICLE_AM)) {
                                            Intent intent = new Intent(getApplicationContext(), ServiceRatingAMActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ro_oder", id);
                                            if (data.getData().getBookingID() != null) {
                                                bundle.putInt("booking_id", data.getData().getBookingID());
                                            }
                                            bundle.putBoolean("isUpdate", true);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(getApplicationContext(), ServiceRatingMCActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ro_oder", id);
                                            if (data.getData().getBookingID() != null) {
                                                bundle.putInt("booking_id", data.getData().getBookingID());
                                            }
                                            bundle.putBoolean("isUpdate", true);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }

                                } else {
                                    // Rated but a score is missing or zero: the rate button is
                                    // shown and opens the rating screen in create mode (isUpdate
                                    // false).
                                    viewBtnRatingService.setVisibility(View.VISIBLE);
                                    layout_rating_service.setVisibility(View.GONE);
                                    btn_rating_service.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            if (data.isSuccess()) {
                                                if (bookService.getVehicleType().equals(Constants.VEHICLE_AM)) {
                                                    Intent intent = new Intent(getApplicationContext(), ServiceRatingAMActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("ro_oder", id);
                                                    if (data.getData().getBookingID() != null) {
                                                        bundle.putInt("booking_id", data.getData().getBookingID());
                                                    }
                                                    bundle.putBoolean("isUpdate", false);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                } else {

                                                    Intent intent = new Intent(getApplicationContext(), ServiceRatingMCActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("ro_oder", id);
                                                    if (data.getData().getBookingID() != null) {
                                                        bundle.putInt("booking_id", data.getData().getBookingID());
                                                    }
                                                    bundle.putBoolean("isUpdate", false);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    });

                                    // Same one-time automatic opening as above, in create mode.
                                    if (openDialogFirstTime) {
                                        openDialogFirstTime = false;
                                        if (bookService.getVehicleType().equals(Constants.VEHICLE_AM)) {
                                            Intent intent = new Intent(getApplicationContext(), ServiceRatingAMActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ro_oder", id);
                                            if (data.getData().getBookingID() != null) {
                                                bundle.putInt("booking_id", data.getData().getBookingID());
                                            }
                                            bundle.putBoolean("isUpdate", false);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else {

                                            Intent intent = new Intent(getApplicationContext(), ServiceRatingMCActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("ro_oder", id);
                                            if (data.getData().getBookingID() != null) {
                                                bundle.putInt("booking_id", data.getData().getBookingID());
                                            }
                                            bundle.putBoolean("isUpdate", false);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            } else {
                                // Not rated: scores are shown read-only when both are non-null,
                                // even if zero; otherwise both the rating row and the rate button
                                // are hidden.
                                if (data.getData() != null && data.getData().getRatePointService() != null && data.getData().getRatePointMechanic() != null) {
                                    viewBtnRatingService.setVisibility(View.GONE);
                                    layout_rating_service.setVisibility(View.VISIBLE);
                                    setRatingService(data.getData().getRatePointService(), data.getData().getRatePointMechanic());
                                } else {
                                    viewBtnRatingService.setVisibility(View.GONE);
                                    layout_rating_service.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress view is hidden and an error popup shown;
                        // earlier content stays.
                        hideLoadProgressBar();
                        showPopupRequestError(e);
                    }
                });
    }

    /**
     * Bound in onCreate; setDealerInfo changes its image by dealer type.
     */
    private ImageView headLogo;

    private void setDealerInfo(Dealers2 dealer) {
        // A null dealer leaves all the dealer views exactly as they were.
        if (dealer != null) {
            // rating
            setRating(dealer);

            // Promotion
            setPromotion(dealer);

            // Distance
            setDistance(dealer);

            //Honda Recommended
            setTopRecommend(dealer);

            setGreenHead(dealer);

            if (headLogo != null) {
                // Logo choice: dealer type "2" gets the AM logo; otherwise head type "MOTORSHOP"
                // gets the gray wing and any other value the red wing.
                if (VEHICLE_AM_TYPE.equals(dealer.getDealerType())) {
                    headLogo.setImageResource(R.drawable.ic_am_dealer_red);
                } else if ("MOTORSHOP".equals(dealer.getHeadType())) {
                    headLogo.setImageResource(R.drawable.ic_head_wing_gray);
                } else {
                    headLogo.setImageResource(R.drawable.ic_head_wing_red);
                }
            }
        }
    }

    private void setTopRecommend(Dealers2 dealer) {
        // A value of 1 shows the badge, any other value hides it, and null leaves it as it is.
        if (dealer.getTopRecommend() != null && viewHondaRecommended != null) {
            viewHondaRecommended.setVisibility(dealer.getTopRecommend() != 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void setGreenHead(Dealers2 dealer) {
        // Same rule as the recommended badge: 1 shows it, other values hide it, null changes
        // nothing.
        if (dealer.getGreenHead() != null && viewVaccinate != null) {
            viewVaccinate.setVisibility(dealer.getGreenHead() != 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void setDistance(Dealers2 dealer) {
        Double distance = dealer.getDistance();

        if (viewDistance != null) {
            // A null distance keeps the row's space but hides it (INVISIBLE).
            viewDistance.setVisibility(distance != null ? View.VISIBLE : View.INVISIBLE);
        }

        if (distance != null && tvDistance != null) {
            // US symbols keep "." as the decimal mark in every locale; 12.34 gives "12.3" followed
            // by the km suffix, and 7.0 gives "7".
            DecimalFormat decimalFormat = new DecimalFormat("###.#", new DecimalFormatSymbols(Locale.US));
            String distanceKm = decimalFormat.format(distance) + tvDistance.getContext().getString(R.string.lb_km);
            tvDistance.setText(distanceKm);
        }
    }

    private void setPromotion(Dealers2 dealer) {
        List<?> listPromotion = dealer.getListPromotionDealer();

        if (viewPromotion != null) {
            // The row is shown whenever the list is non-null, so an empty list still shows with
            // "(0)"; only its size is read.
            viewPromotion.setVisibility(listPromotion == null ? View.INVISIBLE : View.VISIBLE);
        }

        if (listPromotion != null && tvPromotionAvailable != null) {
            String promotionAvailable = tvPromotionAvailable.getContext().getString(R.string.promotion_available) + " (" + listPromotion.size() + ")";
            tvPromotionAvailable.setText(promotionAvailable);
        }
    }

    private void setRating(Dealers2 dealer) {
        // isEmpty also catches null, so the inner null check always takes the parse branch;
        // Float.parseFloat throws on non-numeric text. The bar gets the raw rate and the text gets
        // the value from Utils.convertRatingPoint.
        if (!TextUtils.isEmpty(dealer.getRate())) {
            final float dealerRate = dealer.getRate() != null ? Float.parseFloat(dealer.getRate()) : Constants.ZERO_FLOAT;
            float ratingPoint = Utils.convertRatingPoint(dealerRate);

            if (ratingBarDealer != null) {
                ratingBarDealer.setRating(dealerRate);
            }

            if (numRatingDealer != null) {
                numRatingDealer.setText(String.valueOf(ratingPoint));
            }
        }

        Integer ratingCount = Integer.valueOf(dealer.getRatingCount());

        if (ratingCount != null) {
            String rawNumberMechanic = getString(R.string.dealer_number_of_rating_mechanic);
            // The plural text is used only for counts above 1: 0 and 1 use the singular form, 3
            // uses the plural.
            if (dealer.getRatingCount() > 1) {
                rawNumberMechanic = getString(R.string.dealer_number_of_rating_mechanic_s);
            }
            if (numUserRatingDealer != null) {
                String numberRatingDealer = String.format(rawNumberMechanic, String.valueOf(dealer.getRatingCount()));
                numUserRatingDealer.setText(numberRatingDealer);
            }
        }
    }

    private void setMechanicInfo(EmployeeHistory employee) {
        // A null employee hides the whole mechanic panel.
        if (employee != null && viewMechanic != null) {
            viewMechanic.setVisibility(View.VISIBLE);

            // Avatar
            String urlAvatar = employee.getEmpAvatar();
            // isValidUrl rejects null and non-URL text, which get the default avatar; Glide is
            // given the application context, so the load is not tied to this activity.
            if (URLUtil.isValidUrl(urlAvatar)) {
                Glide.with(App.getAppContext())
                        .load(employee.getEmpAvatar())
                        .placeholder(R.drawable.avatar_default)
                        .into(imgMechanic);
            } else {
                imgMechanic.setImageResource(R.drawable.avatar_default);
            }

            // Rating
            if (employee.getRating() != null) {
                // The bar shows the raw rating and the text shows the value from
                // Utils.convertRatingPoint.
                float ratingMechanic = employee.getRating();
                float ratingPoint = Utils.convertRatingPoint(ratingMechanic);
                ratingBarMechanicInfo.setRating(ratingMechanic);
                numRatinMechanic.setText(String.valueOf(ratingPoint));
            }

            if (employee.getRatingCount() != null) {
                String rawNumberMechanic = getString(R.string.dealer_number_of_rating_mechanic);
                // Same singular and plural rule as for the dealer count: only counts above 1 use
                // the plural text.
                if (employee.getRatingCount() > 1) {
                    rawNumberMechanic = getString(R.string.dealer_number_of_rating_mechanic_s);
                }
                numUserRatingMechanic.setText(String.format(rawNumberMechanic, String.valueOf(employee.getRatingCount())));
            }

            // Level
            String strLevel = "vi".equals(App.localeManager.getLanguage()) ? employee.getLevelVi() : employee.getLevelEn();
            // Language is read from the locale manager again rather than from mLanguage.
            tvSkillLevel.setText(String.format(getString(R.string.dealer_mechanic_level), String.valueOf(strLevel)));

            // Best Mechanic
            int numBestTech = employee.getNumBestTech() == null ? 0 : employee.getNumBestTech();
            // A null count is treated as 0, which hides the best-mechanic badge.
            if (numBestTech == 0) {
                viewBestMechanic.setVisibility(View.GONE);
            } else {
                viewBestMechanic.setVisibility(View.VISIBLE);
                List<View> trophyViews = new ArrayList<>();
                trophyViews.add(imgTrophy1);
                trophyViews.add(imgTrophy2);
                trophyViews.add(imgTrophy3);
                trophyViews.add(imgTrophy4);
                setTrophyForMechanic(numBestTech, trophyViews);
            }
        } else if (viewMechanic != null) {
            viewMechanic.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first numBestTech trophy views, clamped to MAX_TROPHY: 6 shows all four, 2 shows
     * the first two. Views past the count keep their current visibility, since this never hides
     * any.
     */
    private void setTrophyForMechanic(int numBestTech, List<View> trophyViews) {
        if (numBestTech == 0)
            return;

        if (numBestTech > MAX_TROPHY) {
            numBestTech = MAX_TROPHY;
        }

        int startInx = 0;
        int endInx = numBestTech;
        for (int i = startInx; i < endInx; i++) {
            final View trophy = trophyViews.get(i);
            trophy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both scores null shows the rate button; otherwise the scores are shown and a single null
     * becomes 0, so (null, 4) draws service 0 and mechanic 4.
     */
    public void setRatingService(Integer ratingService, Integer ratingMechanic) {
        Integer zero = 0;

        if (ratingMechanic == null && ratingService == null) {
            viewBtnRatingService.setVisibility(View.VISIBLE);
            layout_rating_service.setVisibility(View.GONE);
        } else {
            layout_rating_service.setVisibility(View.VISIBLE);
            viewBtnRatingService.setVisibility(View.GONE);
            if (ratingMechanic == null) {
                ratingMechanic = zero;
            }
            if (ratingService == null) {
                ratingService = zero;
            }
            ratingBarMechanic.setRating(ratingMechanic);
            ratingBarService.setRating(ratingService);
        }
    }

    /**
     * Requests the dealer list with every filter null and stores in bookService the dealer whose
     * id equals dealerIdCurrent. When ids repeat, the last match wins; a null id matches nothing,
     * and with no match the draft keeps its dealer.
     */
    private void getInfoDealer(boolean isPullToRefresh, String dealerIdCurrent) {

        apiService.getDealerListPageApi(isPullToRefresh, mTypeFullAccessToken, null,
                null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().getItems() != null && data.getData().getItems() != null) {
                                for (Dealers2 dealer : data.getData().getItems()) {
                                    if (dealerIdCurrent != null && dealerIdCurrent.equals(dealer.getDealerId())) {
                                        bookService.setDealer(dealer);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup shows an error popup even though the detail view itself
                        // is unaffected.
                        showPopupRequestError(e);
                    }
                });
    }

    /**
     * Whole hours from scheduleTime to time, truncated: 10:00:00 to 13:45:00 on the same day gives
     * 3, and reversed gives -3. Parsing uses the default locale and time zone; on failure the
     * error is logged and the last stored hours value is returned.
     */
    private Long getDateAgo(String scheduleTime, String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = format.parse(scheduleTime);
            Date d2 = format.parse(time);

            long difference = (d2.getTime() - d1.getTime());

            hours = TimeUnit.MILLISECONDS.toHours(difference);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        return hours;
    }

    /**
     * Same as getDateAgo for "dd/MM/yyyy HH:mm" text, sharing the hours field and its fallback on
     * a parse failure.
     */
    private Long getDateAgoNew(String scheduleTime, String time) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        try {
            Date d1 = format.parse(scheduleTime);
            Date d2 = format.parse(time);

            long difference = (d2.getTime() - d1.getTime());

            hours = TimeUnit.MILLISECONDS.toHours(difference);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        return hours;
    }

    /**
     * The progress view takes the list's place; hideLoadProgressBar swaps them back.
     */
    public void loadProgressBar() {
        viewLoadProgressBar.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
    }

    public void hideLoadProgressBar() {
        viewLoadProgressBar.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
    }

    /**
     * Formats with one decimal in the default locale: 3.14159 gives "3.1", or "3,1" where the
     * comma is the decimal mark.
     */
    public static String formatNumber(double distance) {
        DecimalFormat formatter = new DecimalFormat("#,###.0");
        return String.format("%.1f", distance);
    }

    /**
     * Request code matched in onRequestPermissionsResult for the camera permission.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; a grant starts the camera with request code 1, a
        // denial is recorded through PermissionUtils.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, 1);
            } else {
                PermissionUtils.setShouldShowStatus(this.getBaseContext(), Manifest.permission.CAMERA);
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 1 with RESULT_OK and a bitmap in the "data" extra, which is
        // the thumbnail ACTION_IMAGE_CAPTURE returns.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {

            final Bitmap photoCapturedBitmap = (Bitmap) data.getExtras().get("data");
            // The photo goes to the rating dialog directly and also to bus subscribers as an
            // EventBitmapCamera.
            dialogRatingServiceAM.setBitmapCamera(photoCapturedBitmap);
            final Events.EventBitmapCamera bitmapCamera = new Events.EventBitmapCamera();
            bitmapCamera.setBitmapCamera(photoCapturedBitmap);
            GlobalBus.getBus().post(bitmapCamera);
        }
    }

    /**
     * Copy of the "vin" extra, set in onCreate.
     */
    private String vinHistory;

    @OnClick(R.id.iv_warning)
    void onClickIfDataError() {
        // Shows the data-error dialog with no tag.
        getDialogIfDataError().show(getSupportFragmentManager(), null);
    }

    private DialogFragment getDialogIfDataError() {
        // Created on first use and reused on later taps.
        if (dialogErrorDataHistory == null) {
            dialogErrorDataHistory = new DialogErrorDataHistory();
        }
        return dialogErrorDataHistory;
    }
}
