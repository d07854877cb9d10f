/*
 * Shows a dealer picker for an extended-warranty request. It has two modes, and hideListDealers
 * chooses between them from the GPS provider state. In map mode, the nearest matching dealers (at
 * most three) appear as cards and markers. In list mode, a full, pageable dealer list backed by
 * swipe-to-refresh is shown. The province and district spinners store ids that every dealer
 * request sends as filters, and location fixes from the fused client feed the coordinates used by
 * map-mode requests. Tapping a dealer's booking action submits the VIN from the launching intent
 * together with that dealer, then shows a success dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.warranty.ResponseSubmit;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.Dialog.SuccessDialog;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter.DealersAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter.DealersAdapterFull;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter.OnClick;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter.SpinnerDistrictAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarranty.adapter.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dialog.TestDriveSuccessDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Acts as its own map, adapter-click, location, client-connection and refresh callback, so most UI
 * state lives in fields shared across these callbacks.
 */
public class WarrantySelectDealerActivity extends BaseActivity implements OnMapReadyCallback, OnClick, LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code used by askPermissionsAndShowMyLocation; onRequestPermissionsResult only has a
     * case for ALL_PERMISSIONS_RESULT.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    Spinner spCity;
    Spinner spDistrict;
    LinearLayout mImgHideDealer;
    TextView mTxDealerNear;
    TextView mBtnSetting;
    ImageView mImageHeader;
    RecyclerView recDealer;
    RecyclerView mRecAllDealer;
    View mViewTop3Dealer, mVieDealerTop3;
    View mNotDealer;
    View mLocationNotFound;
    ProgressBar mProgressBar;
    ProgressBar mProgressBarCard;
    SwipeRefreshLayout mSwipeRefreshLayout;
    SwipeRefreshLayout mSwipeContainerFull;
    View mFrSwipeRefreshLayout;
    View map;
    TestDriveSuccessDialog dialogDone;
    private INumberStepCallBack mNumberStepCallBack;
    private DealersAdapter mDealerAdapter;
    private DealersAdapterFull mDealerAdapterFull;
    /**
     * mDealerList backs the card adapter and holds at most three dealers after returnTop3Dealer.
     * mDealerListTam is the scratch copy that trimming reads from. mDealerListFull backs the
     * full-list adapter.
     */
    private List<Dealers2> mDealerList, mDealerListTam, mDealerListFull;
    private List<District> mDistrictResponses;
    private List<Province> mProvinceList;
    private List<String> mListIdMarker;
    /**
     * mCurrentPage is the last page requested, shared by both scroll listeners and reset to 1 by
     * spinner changes, refresh and every checkGPS call.
     */
    private int mCurrentPage = 1, mPastVisibleItems;
    private int mTypeDealer = 3;
    /**
     * Selected province and district ids; null means no filter and is passed through unchanged to
     * every dealer request.
     */
    private Integer mIdProvince1,mIdDistrict;
    /**
     * mCurrentLocation is created in initData and only updated in place, so it stays non-null
     * afterwards and reads 0,0 until a first fix arrives.
     */
    private Location mCurrentLocation, mLocationProvince;
    /**
     * True while in map mode (GPS provider enabled), false in list mode; set by hideListDealers
     * and read by every spinner, refresh and click handler.
     */
    private Boolean mTypeMap = true;
    private GoogleApiClient googleApiClient;
    private TestDrive testDrive;
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private SpinnerDistrictAdapter mSpinnerDistrictAdapter;
    private String mBooking;
    /**
     * Whether the top-three card panel is expanded; flipped by the header toggle.
     */
    boolean mHideTopDealer = true;
    /**
     * mIsLoading blocks the scroll listeners from starting another page request while one is
     * pending or a refresh is running.
     */
    private boolean mIsLoading,mMoto=true,mOto = true;
    private Context mContext;
    private int mVisibleItemCount;
    private int mTotalItemCount;
    private ProgressBar mProgressBarLoading;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Location permissions still missing when initData ran; computed once and rechecked in
     * onRequestPermissionsResult.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    private LocationRequest locationRequest;
    /**
     * Both intervals are 5000 ms, so fixes arrive at most every five seconds.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000; /* 5 secs */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    private Location location;
    ApiService apiService;
    /**
     * Passed to both adapters; replaced in initData by the intent extra, which is null when the
     * launching intent lacks it.
     */
    private ArrayList<String> listDealerSubmit;
    /**
     * When true, showLocation centres on mLocationProvince instead of the first dealer; the
     * district listener resets it to false.
     */
    private Boolean mCheckProvince = false;

    /**
     * Access token read once from preferences and sent with every request in this activity.
     */
    String mTypeFullAccessToken;
    /**
     * Set true by showMyLocation just before it installs its info-window adapter, and cleared by
     * that adapter's first getInfoWindow call. The first window therefore shows the passed dealer,
     * and later windows look the marker up by id.
     */
    private boolean checkMap;


    public static WarrantySelectDealerActivity newInstance() {
        return new WarrantySelectDealerActivity();
    }

    /**
     * The order matters: views must be bound before initData builds the adapters on them, listener
     * needs those adapters, and requestData needs the full-list adapter and the province spinner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frament_warranty);
        setTitleHeader(getString(R.string.extend_warranty));
        initViews();
        initData();
        listener();
        requestData();

    }
    /**
     * Binds every view field; all later methods assume these are non-null, so the layout must
     * contain each id.
     */
    private void initViews() {
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeContainerFull = (SwipeRefreshLayout) findViewById(R.id.swipe_container_full);
        mFrSwipeRefreshLayout = findViewById(R.id.fr_swipe_container_full);
        spCity = (Spinner) findViewById(R.id.sp_city);
        spDistrict = (Spinner) findViewById(R.id.sp_district);
        mImgHideDealer = (LinearLayout) findViewById(R.id.ln_hide_dealer);
        mTxDealerNear = (TextView) findViewById(R.id.txt_dealer_gannhat);
        mBtnSetting = (TextView) findViewById(R.id.btn_setting);
        mImageHeader = (ImageView) findViewById(R.id.img_hide_dealer);
        recDealer = (RecyclerView) findViewById(R.id.rec_three_dealer);
        mRecAllDealer = (RecyclerView) findViewById(R.id.rec_all_dealer);
        mViewTop3Dealer = findViewById(R.id.view_top3_dealer);
        mVieDealerTop3 = findViewById(R.id.view_dealer_top3);
        mNotDealer = findViewById(R.id.not_dealer);
        map = findViewById(R.id.map);
        mLocationNotFound = findViewById(R.id.location_not_found);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mProgressBarCard = (ProgressBar) findViewById(R.id.progressBarCard);

    }
    /**
     * Reads the launch extras, starts the permission request, builds the location client, the API
     * service and the backing lists, then wires spinners, map and card list.
     */
    protected void initData() {
        listDealerSubmit = new ArrayList<>();
        // The VIN extra enables booking in onClickBooking; without it, booking taps do nothing.
        if (getIntent() != null) {
            mBooking = getIntent().getStringExtra("vin");
            listDealerSubmit = getIntent().getStringArrayListExtra("LISTDEALERSUBMIT");
        }
        mTypeMap = true;
        // Both Location objects start at latitude and longitude 0 with the given provider labels,
        // so map-mode requests sent before a fix carry 0,0.
        mLocationProvince = new Location("location province");
        mCurrentLocation = new Location("service Provider");
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        permissionsToRequest = permissionsToRequest(permissions);

        // Runtime permissions exist only from API 23 on; older devices are granted at install, and
        // hasPermission returns true for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (permissionsToRequest.size() > 0)
                requestPermissions(
                        permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);

        // The client is connected in onStart, onResume and after permissions are granted;
        // onConnected then reads the last location and starts updates.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // Dealer and district calls use this service; the province list goes through
        // apiGateWayService inherited from the base activity.
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        mDealerList = new ArrayList<>();
        mDealerListTam = new ArrayList<>();
        mDealerListFull = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mListIdMarker = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        testDrive = new TestDrive();
        // The spinner adapters wrap mProvinceList and mDistrictResponses, so these lists must
        // exist before this point.
        customSpinner();
        customSpinnerDistrick();
        // The map arrives asynchronously in onMapReady; until then mMap is null.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        recDealer.setLayoutManager(new LinearLayoutManager(this));
        // The card adapter holds mDealerList by reference, so later in-place edits show after
        // notifyDataSetChanged.
        mDealerAdapter = new DealersAdapter(this, mDealerList, listDealerSubmit, this);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
    }

    protected void listener() {
        // Toggles the card panel between collapsed and expanded, swapping the header icon to
        // match.
        mImgHideDealer.setOnClickListener(v -> {
            if (mHideTopDealer) {
                mImageHeader.setImageResource(R.drawable.ic_hide_dealer_list);
                mViewTop3Dealer.setVisibility(View.GONE);
                mHideTopDealer = false;
            } else {
                mImageHeader.setImageResource(R.drawable.ic_hide);
                mViewTop3Dealer.setVisibility(View.VISIBLE);
                mHideTopDealer = true;
            }
        });
        // Province selection. Index 0 is the placeholder inserted by customSpinner and
        // requestProvinceList, and any other index is a real province whose id becomes the filter.
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Any new province restarts paging from page 1 and re-enables scroll loading.
                mCurrentPage = 1;
                mIsLoading = false;
                if (pos == 0) {
                    spDistrict.setEnabled(false);
                    spDistrict.setClickable(false);
                    // Empties the district list and puts its placeholder back, so the district
                    // spinner shows only the prompt while disabled.
                    if (mDistrictResponses.size() != 0) {
                        mDistrictResponses.clear();
                        District district = new District();
                        district.setNameEn(getString(R.string.lb_District));
                        district.setNameVi(getString(R.string.lb_District));
                        mSpinnerDistrictAdapter.insert(district, 0);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                    }

                    // Reloads only when a province was previously chosen, dropping both filters;
                    // the mode picks the top-three request or the full-list request.
                    if (mTypeMap && mIdProvince1 != null) {
                        mIdDistrict = null;
                        mIdProvince1 = null;
                        requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                        spCity.setSelection(0);
                        spDistrict.setSelection(0);
                    } else if (!mTypeMap && mIdProvince1 != null) {
                        mIdDistrict = null;
                        mIdProvince1 = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        spCity.setSelection(0);
                        spDistrict.setSelection(0);
                    }
                } else if (!mTypeMap) {
                    mDealerListTam.clear();
                    mTypeMap = false;
                    if (mFrSwipeRefreshLayout != null) {
                        mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                    // The adapter item at pos includes the placeholder at 0, so pos maps straight
                    // to the displayed row.
                    Province district = mSpinnerProvinceAdapter.getItem(pos);
                    mDistrictResponses.clear();
                    if (district != null && district.getId() != null) {
                        requestDistrictList(district.getId());
                        mIdProvince1 = district.getId();
                        mIdDistrict = null;
                        District district1 = new District();
                        district1.setNameEn(getString(R.string.lb_District));
                        district1.setNameVi(getString(R.string.lb_District));
                        mSpinnerDistrictAdapter.insert(district1, 0);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                } else if (mTypeMap) {
                    Province district = mSpinnerProvinceAdapter.getItem(pos);
                    mDistrictResponses.clear();
                    mImgHideDealer.setVisibility(View.INVISIBLE);
                    if (district != null && district.getId() != null) {
                        requestDistrictList(district.getId());
                        mIdProvince1 = district.getId();
                        mIdDistrict =  null;
                        mDealerList.clear();
                        District district1 = new District();
                        district1.setNameEn(getString(R.string.lb_District));
                        district1.setNameVi(getString(R.string.lb_District));
                        mSpinnerDistrictAdapter.insert(district1, 0);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                        requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                        mDealerAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // District selection; index 0 is the district placeholder, which means no district filter.
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                mCurrentPage = 1;
                mIsLoading = false;
                // A district pick always takes precedence over any province-centred camera target
                // in showLocation.
                mCheckProvince = false;
                if (pos == 0) {
                    // Choosing the placeholder reloads only when a district was set before,
                    // keeping the province filter.
                    if (mIdDistrict != null && mTypeMap) {
                        mIdDistrict = null;
                        requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                    } else if (mIdDistrict != null && !mTypeMap) {
                        mIdDistrict = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                } else if (!mTypeMap) {
                    mDealerListTam.clear();
                    mDealerListFull.clear();
                    District district = mSpinnerDistrictAdapter.getItem(pos);
                    mIdDistrict = district.getDistrict_id();
                    if (district != null) {
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                    mDealerAdapterFull.notifyDataSetChanged();
                } else if (mTypeMap) {
                    mDealerList.clear();
                    District district = mSpinnerDistrictAdapter.getItem(pos);
                    if (district != null && district.getDistrict_id() != null) {
                        mIdDistrict = district.getDistrict_id();
                        requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                    mDealerAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Opens the system location settings; the new GPS state is picked up on the next checkGPS
        // call, such as from a location fix or a refresh.
        mBtnSetting.setOnClickListener(v -> {
            final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        });
        // Both swipe layouts call onRefresh, which checks mTypeMap to decide which list to reload.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posting runs after layout, so neither spinner indicator shows on first display.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        mSwipeContainerFull.setOnRefreshListener(this);
        mSwipeContainerFull.setColorSchemeResources(R.color.colorPrimary);
        mSwipeContainerFull.post(() -> mSwipeContainerFull.setRefreshing(false));
        // Adds paging to the full list and to the card list.
        initScrollListener();
        initScrollCardListener();
    }
    /**
     * Creates the full-list adapter before any full-list response can arrive, then starts the
     * province fetch.
     */
    protected void requestData() {
        showListAllDealer();
        requestProvinceList();
    }
    /**
     * Hides the card panel when no cards remain.
     */
    public void checkNotDealerCard() {
        if (mDealerList.isEmpty()) {
            mViewTop3Dealer.setVisibility(View.GONE);
        } else {
            mViewTop3Dealer.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Map-mode fetch of page 1 (30 per page) near mCurrentLocation, filtered by the province and
     * district ids. It trims the result to three cards and redraws the markers for them.
     */
    private void requestDealerListCheck(Integer idDistrict, Integer idProvince, Integer typeDealer) {
        // Clears the cards before the request, so the panel empties while the reply is pending.
        mDealerList.clear();
        // Coordinates are narrowed to float for the API, and the first argument is false here but
        // true in the refresh variants.
        apiService.getDealerListPageApiTopType(false,mTypeFullAccessToken,idDistrict,idProvince,"2",
                (float) mCurrentLocation.getLatitude(),(float)mCurrentLocation.getLongitude(),
                30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        // Runs before the new items are added, so at this point the camera follows
                        // the previous first dealer.
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (response != null && response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    // getTypeDealer returns 2, so only dealers whose type parses
                                    // to 2 pass. A type string that is not an integer throws, ends
                                    // the loop and lands in the catch.
                                    if (typeDealer > 2 || Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                        mDealerList.add(dealers);
                                        mDealerAdapter.notifyDataSetChanged();
                                    }
                                }
                                // For example, 7 matches become 3 cards, while all 7 stay in
                                // mDealerListTam.
                                returnTop3Dealer();
                                mDealerAdapter.notifyDataSetChanged();
                                // Markers are drawn only for the trimmed cards, then the camera
                                // moves to the first of them.
                                loadMarket(mDealerList);
                                showLocation();
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                                showLocation();
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        // Whatever the outcome, the loading dialog is dismissed and the panel
                        // visibility and count text are updated.
                        DialogUtils.hideDialogLoadProgress();
                        checkNotDealerCard();
                        setVisibleDealer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDealerList.clear();
                        checkNotDealerCard();
                        setVisibleDealer();
                        mDealerAdapter.notifyDataSetChanged();
                        DialogUtils.hideDialogLoadProgress();

                    }
                });
    }
    /**
     * Picks the camera target: the province location when mCheckProvince is set, otherwise the
     * first card dealer. With no cards, the camera does not move.
     */
    private void showLocation() {
        if (mLocationProvince != null && mCheckProvince) {
            showMyLocationUser(mLocationProvince);
        } else if (mCurrentLocation != null) {
            if (!mDealerList.isEmpty() && mDealerList.size() > 0) {
                showMyLocation(mDealerList.get(0));
            }
        }
    }
    /**
     * Copies the cards into mDealerListTam, then refills mDealerList with its first three entries,
     * in server order.
     */
    public void returnTop3Dealer() {
        if (mDealerListTam != null) {
            mDealerListTam.clear();
        }
        mDealerListTam.addAll(mDealerList);
        mDealerList.clear();
        // Keep at most the first three dealers
        for (int i = 0; i < 3 && i < mDealerListTam.size(); i++) {
            mDealerList.add(mDealerListTam.get(i));
        }
    }
    /**
     * Shows the count label with the plural string for more than one dealer; for example, 3
     * becomes "3" followed by lb_dealer_near, and 1 uses lb_dealer_near_no_s.
     */
    public void setVisibleDealer() {
        mVieDealerTop3.setVisibility(View.VISIBLE);
        mTxDealerNear.setVisibility(View.VISIBLE);
        if (mDealerList.size() > 1) {
            mTxDealerNear.setText(mDealerList.size() + getString(R.string.lb_dealer_near));
        } else {
            mTxDealerNear.setText(mDealerList.size() + getString(R.string.lb_dealer_near_no_s));
        }
    }
    /**
     * List-mode fetch of page 1 for the current filters, without coordinates. It replaces
     * mDealerListFull with the dealers of type 2 and draws markers for all of them.
     */
    private void requestDealerListCheckFull(Integer idDistrict, Integer idProvince, Integer typeDealer) {
        apiService.getDealerListPageApiTest(false,mTypeFullAccessToken,idDistrict,idProvince,"2",
                30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        // The old list is cleared only when the reply arrives, so it stays visible
                        // while the request is pending.
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (response != null && response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    if (typeDealer > 2 || Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                        mDealerListFull.add(dealers);
                                        mDealerAdapterFull.notifyDataSetChanged();
                                    }
                                }
                                mDealerAdapterFull.notifyDataSetChanged();
                                loadMarket(mDealerListFull);
                                DialogUtils.hideDialogLoadProgress();
                                showLocation();
                            } else {
                                DialogUtils.hideDialogLoadProgress();
                            }
                        }  catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showLocation();
                            }
                            DialogUtils.hideDialogLoadProgress();
                            mDealerAdapterFull.notifyDataSetChanged();
                        }
                        // Chooses between the empty-state panel and the list container from the
                        // new list size.
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        DialogUtils.hideDialogLoadProgress();
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(e);
                    }
                });
    }
    /**
     * Same as requestDealerListCheckFull but sends true as the first argument. It also updates the
     * count label, ends the swipe spinner and reopens scroll loading.
     */
    private void requestDealerListCheckFullRefresh(Integer idDistrict, Integer idProvince, Integer typeDealer) {
        apiService.getDealerListPageApiTest(true,mTypeFullAccessToken,idDistrict,idProvince,"2",
                30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (response != null && response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    if (typeDealer > 2 || Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                        mDealerListFull.add(dealers);
                                        mDealerAdapterFull.notifyDataSetChanged();
                                    }
                                }
                                mTxDealerNear.setText(mDealerListFull.size() + getString(R.string.lb_dealer_near));
                                mDealerAdapterFull.notifyDataSetChanged();
                                loadMarket(mDealerListFull);
                                showLocation();
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showLocation();
                            }
                            mDealerAdapterFull.notifyDataSetChanged();
                        }
                        checkNotDealer();
                        // Re-enables scroll paging, which onRefresh blocked before starting this
                        // request.
                        mIsLoading = false;
                        mSwipeContainerFull.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        mIsLoading = false;
                        mSwipeContainerFull.setRefreshing(false);
                        showPopupRequestError(e);

                    }
                });
    }
    /**
     * Map-mode fetch with the same query as requestDealerListCheck, used after the first location
     * fix and when the province is cleared. It empties the cards in the callback and ends the card
     * refresh state.
     */
    private void requestDealerListCheckNullProvinceTop3(Integer idDistrict, Integer idProvince, Integer typeDealer) {
        apiService.getDealerListPageApiTopType(false,mTypeFullAccessToken,idDistrict,idProvince,"2",
                (float) mCurrentLocation.getLatitude(),(float)mCurrentLocation.getLongitude(),
                30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        // Clearing here rather than before the request keeps the old cards visible
                        // until the reply.
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (response != null && response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    if (typeDealer > 2 || Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                        mDealerList.add(dealers);
                                    }
                                }
                                returnTop3Dealer();
                                mDealerAdapter.notifyDataSetChanged();
                                loadMarket(mDealerList);

                            }
                        }  catch (Exception e) {

                            LogUtils.e(e.getMessage());
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                                showLocation();
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        // Reopens scroll paging and stops the card swipe spinner after success or
                        // failure.
                        mIsLoading = false;
                        showLocation();
                        mSwipeRefreshLayout.setRefreshing(false);
                        checkNotDealerCard();
                        setVisibleDealer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkNotDealerCard();
                        setVisibleDealer();
                        mIsLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(e);
                    }
                });
    }
    /**
     * Card refresh started from onRefresh; it sends true as the first argument and otherwise
     * matches requestDealerListCheckNullProvinceTop3, without a loading dialog.
     */
    private void requestDealerListCheckRefreshNoProcess(Integer idDistrict, Integer idProvince, Integer typeDealer) {
        apiService.getDealerListPageApiTopType(true,mTypeFullAccessToken,idDistrict,idProvince,"2",
                (float) mCurrentLocation.getLatitude(),(float)mCurrentLocation.getLongitude(),
                30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (response != null && response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    if (typeDealer > 2 || Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                        mDealerList.add(dealers);
                                    }
                                }
                                returnTop3Dealer();
                                mDealerAdapter.notifyDataSetChanged();
                                loadMarket(mDealerList);

                            }
                        }  catch (Exception e) {

                            LogUtils.e(e.getMessage());
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        mIsLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        showLocation();
                        checkNotDealerCard();
                        setVisibleDealer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkNotDealerCard();
                        mIsLoading = false;
                        setVisibleDealer();
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(e);
                    }
                });
    }
    /**
     * Card paging: fetches the given page near the current location and appends the type-2 matches
     * to the cards without trimming. It redraws the markers for all cards.
     */
    @SuppressLint("CheckResult")
    private void requestDealerListCardFull(int page, Integer typeDealer) {
        apiService.getDealerListPageApiTopType(false,mTypeFullAccessToken,mIdDistrict,mIdProvince1,"2",
                (float) mCurrentLocation.getLatitude(),(float)mCurrentLocation.getLongitude(),
                30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (response != null && response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                    if (typeDealer > 2 || Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                        mDealerList.add(dealers);
                                        mDealerAdapter.notifyDataSetChanged();
                                    }
                                }
                                mDealerAdapter.notifyDataSetChanged();
                                loadMarket(mDealerList);
                                mProgressBarCard.setVisibility(View.INVISIBLE);
                            } else {
                                mProgressBarCard.setVisibility(View.INVISIBLE);
                            }
                        }  catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                            }
                            mDealerAdapter.notifyDataSetChanged();
                            mProgressBarCard.setVisibility(View.INVISIBLE);
                        }
                        // mCurrentPage is stored after loadMarket, because drawing markers runs
                        // checkGPS, which resets the page to 1.
                        showLocation();
                        checkNotDealerCard();
                        setVisibleDealer();
                        mCurrentPage = page;
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkNotDealerCard();
                        setVisibleDealer();
                        showPopupRequestError(e);
                        mProgressBarCard.setVisibility(View.INVISIBLE);
                    }
                });
    }
    /**
     * Loads the provinces into mProvinceList and puts the placeholder back at index 0 of the
     * spinner adapter.
     */
    @SuppressLint("CheckResult")
    private void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(ProvinceResponse response) {
                        if (response.getData() != null) {
                            mProvinceList.clear();
                            mProvinceList.addAll(response.getData());
                            Province province = new Province();
                            province.setNameVi(getString(R.string.lb_Province_City));
                            province.setNameEn(getString(R.string.lb_Province_City));
                            mSpinnerProvinceAdapter.insert(province, 0);
                            mSpinnerProvinceAdapter.notifyDataSetChanged();
                            // With exactly one entry, both spinners are disabled; onRefresh uses
                            // the same size of one as its cue to fetch the provinces again.
                            if (mProvinceList.size() == 1) {
                                spCity.setEnabled(false);
                                spCity.setClickable(false);
                                spDistrict.setEnabled(false);
                                spDistrict.setClickable(false);
                            } else {
                                spCity.setEnabled(true);
                                spCity.setClickable(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                        if (mProvinceList.size() == 1) {
                            spCity.setEnabled(false);
                            spCity.setClickable(false);
                            spDistrict.setEnabled(false);
                            spDistrict.setClickable(false);
                        } else {
                            spCity.setEnabled(true);
                            spCity.setClickable(true);
                        }
                    }
                });
    }
    /**
     * Loads the districts of one province; the list is cleared before the call so stale districts
     * vanish while it runs.
     */
    @SuppressLint("CheckResult")
    private void requestDistrictList(int mId_Province) {
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, mId_Province)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(DistrictResponse response) {
                        if (response != null && response.getData() != null) {
                            mDistrictResponses.addAll(response.getData());
                            mSpinnerDistrictAdapter.notifyDataSetChanged();
                        }
                        // With exactly one entry, the district spinner stays disabled; otherwise
                        // it becomes selectable.
                        if (mDistrictResponses.size() == 1) {
                            spDistrict.setEnabled(false);
                            spDistrict.setClickable(false);
                        } else {
                            spDistrict.setEnabled(true);
                            spDistrict.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                        if (mDistrictResponses.size() == 1) {
                            spDistrict.setEnabled(false);
                            spDistrict.setClickable(false);
                        } else {
                            spDistrict.setEnabled(true);
                            spDistrict.setClickable(true);
                        }
                    }
                });
    }
    /**
     * On API 23 and above, asks for both location permissions when either is missing; older
     * versions need no request.
     */
    private void askPermissionsAndShowMyLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCoarPerm = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int hashFinePer = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasCoarPerm != PackageManager.PERMISSION_GRANTED
                    || hashFinePer != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permissions, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
            }
        }
    }
    /**
     * Switches between map mode and list mode from the GPS provider state and shows the matching
     * views.
     */
    private void hideListDealers() {
        if (checkGPS()) {
            mTypeMap = true;
            mImgHideDealer.setVisibility(View.VISIBLE);
            mVieDealerTop3.setVisibility(View.VISIBLE);
            mLocationNotFound.setVisibility(View.INVISIBLE);
            map.setVisibility(View.VISIBLE);
        } else {
            mTypeMap = false;
            mImgHideDealer.setVisibility(View.INVISIBLE);
            mVieDealerTop3.setVisibility(View.INVISIBLE);
            mLocationNotFound.setVisibility(View.VISIBLE);
            map.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns whether the GPS provider is on. It also resets mCurrentPage to 1, so every marker
     * draw and mode check restarts paging.
     */
    private boolean checkGPS() {
        mCurrentPage = 1;
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled( LocationManager.GPS_PROVIDER ))
            return false;

        return true;

    }
    /**
     * Caps the province dropdown at 600 pixels by reading the Spinner's private mPopup field
     * through reflection. If that field is missing or has another type, the error is only logged
     * and the default height stays.
     */
    private void customSpinner() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spCity);
            popupWindow.setHeight(600);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            LogUtils.e(e.getMessage());
        }

        // Binds the province adapter to mProvinceList and puts the placeholder at index 0, which
        // the city listener treats as no province.
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(this, mProvinceList);
        Province province = new Province();
        province.setNameVi(getString(R.string.lb_Province_City));
        province.setNameEn(getString(R.string.lb_Province_City));
        mSpinnerProvinceAdapter.insert(province, 0);
        spCity.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }
    /**
     * Binds the district adapter to mDistrictResponses with its placeholder at index 0, which the
     * district listener treats as no district.
     */
    private void customSpinnerDistrick() {
        mSpinnerDistrictAdapter = new SpinnerDistrictAdapter(this, mDistrictResponses);
        District district = new District();
        district.setNameEn(getString(R.string.lb_District));
        district.setNameVi(getString(R.string.lb_District));
        mSpinnerDistrictAdapter.insert(district, 0);
        spDistrict.setAdapter(mSpinnerDistrictAdapter);
        mSpinnerDistrictAdapter.notifyDataSetChanged();
    }
    /**
     * Sets up the full-list RecyclerView; its adapter shares mDealerListFull and listDealerSubmit
     * and reports clicks back to this activity.
     */
    private void showListAllDealer() {
        mRecAllDealer.setLayoutManager(new LinearLayoutManager(this));
        mDealerAdapterFull = new DealersAdapterFull(this, mDealerListFull, listDealerSubmit, this);
        mRecAllDealer.setAdapter(mDealerAdapterFull);
        mDealerAdapterFull.notifyDataSetChanged();
    }

    /**
     * Null until onMapReady; marker and camera methods run against it once it is set.
     */
    private GoogleMap mMap;

    /**
     * Stores the map, then defers setup until tiles have loaded. At that point it asks for
     * permissions, picks the mode from GPS state, and turns on the my-location layer only when a
     * location permission is held.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mMap.getUiSettings().setZoomControlsEnabled(true);
                askPermissionsAndShowMyLocation();
                hideListDealers();
                // Returns before the my-location layer when both fine and coarse permission are
                // denied.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mMap.setMyLocationEnabled(true);
            }
        });
    }

    /**
     * Centres the map on one dealer and adds a marker for it with an open info window. It also
     * installs map-wide info-window and click handlers tied to this dealer.
     */
    private void showMyLocation(Dealers2 dealer) {
        checkMap = true;
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng latLngUser = new LatLng(dealer.getLatitude(),dealer.getLongitude());
            // The tilted camera aims 0.012 degrees of longitude east of the dealer while looking
            // east. The first animation, at zoom 13 on the dealer, is followed at once by this one
            // at zoom 15.
            LatLng latLng = new LatLng(dealer.getLatitude(),
                    dealer.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngUser, 13));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng) // Sets the center of the map
                    .zoom(15)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = getLayoutInflater().inflate(R.layout.custom_location,
                            null);
                    TextView tvLocation = view
                            .findViewById(R.id.txt_dealer_location);
                    // On the window right after this call, checkMap is true, so the passed dealer
                    // is shown. After that, the marker id is matched against the cards to find the
                    // name and address.
                    if (dealer.getIdmarker() != null && !checkMap) {
                        for (Dealers2 dealers : mDealerList) {
                            if (dealers != null && dealers.getIdmarker() != null && dealers.getIdmarker().equals(marker.getId())) {
                                TextView tvAddress = view
                                        .findViewById(R.id.txt_dealer_address);
                                tvLocation.setText(dealers.getDealerName());
                                tvAddress.setText(dealers.getAddress());
                                tvLocation.setSelected(true);
                            }
                        }
                    } else {
                        TextView tvAddress = view
                                .findViewById(R.id.txt_dealer_address);
                        if (dealer.getDealerName() != null) {
                            tvLocation.setText(dealer.getDealerName());
                            tvAddress.setText(dealer.getAddress());
                            tvLocation.setSelected(true);
                        }
                    }
                    // Clearing the flag here makes only the first info window after showMyLocation
                    // use the passed dealer.
                    checkMap = false;
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View view = getLayoutInflater().inflate(R.layout.custom_location,
                            null);
                    TextView tvLocation = view
                            .findViewById(R.id.txt_dealer_location);
                    TextView tvAddress = view
                            .findViewById(R.id.txt_dealer_address);
                    tvLocation.setText(dealer.getDealerName());
                    tvAddress.setText(dealer.getAddress());
                    tvLocation.setSelected(true);
                    return view;
                }
            });
            // Tapping the info window starts turn-by-turn navigation to this dealer in the maps
            // app. If that intent throws, it opens a web route from the current location to the
            // dealer instead.
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri  = Uri.parse("google.navigation:q="+ dealer.getLatitude()+","+ dealer.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }catch (Exception e){
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?" +
                            "saddr=" + mCurrentLocation.getLatitude() +
                            "," + mCurrentLocation.getLongitude() +
                            "&daddr=" + dealer.getLatitude() +
                            "," + dealer.getLongitude();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    startActivity(intent);
                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.market));
            markerOptions.position(latLngUser);
            // Adding the marker and opening its window at once puts the dealer's name on the map
            // without a tap.
            Marker marker = mMap.addMarker(markerOptions);
            marker.getId();
            marker.showInfoWindow();

        } else {
            hideListDealers();
        }
    }
    /**
     * Moves the camera to a given location with the same zoom 13 move followed by the tilted,
     * east-shifted zoom 15 view, without adding a marker.
     */
    private void showMyLocationUser(Location Locationuser) {
        if (Locationuser != null) {
            hideListDealers();
            LatLng latLngUser = new LatLng(Locationuser.getLatitude(),Locationuser.getLongitude());
            LatLng latLng = new LatLng(Locationuser.getLatitude(),
                    Locationuser.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngUser, 13));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng) // Sets the center of the map to location user
                    .zoom(15)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        } else {
            hideListDealers();
        }
    }
    /**
     * Clears the map, draws one marker per dealer through showMarket, then writes each new marker
     * id back into its dealer by position.
     */
    private void loadMarket(List<Dealers2> mList) {
        if (mMap != null) {
            mMap.clear();
        }
        mListIdMarker.clear();
        for (Dealers2 item : mList) {
            showMarket(item);
        }
        // Pairing by index relies on showMarket appending exactly one id per dealer in list order;
        // for example, dealers A, B and C receive the first, second and third ids.
        int i = 0;
        for (Dealers2 item : mList) {
            item.setIdmarker(mListIdMarker.get(i));
            i++;
        }
    }

    /**
     * Adds one dealer marker and records its id in mListIdMarker. The info-window adapter and
     * click listener are map-wide, so each call replaces the previous ones, and after loadMarket
     * the last dealer's instances serve every marker.
     */
    private void showMarket(final Dealers2 dealer) {
        if (mCurrentLocation != null) {
            // Also re-evaluates map or list mode and, through checkGPS, resets mCurrentPage.
            hideListDealers();
            LatLng latLngUser = new LatLng(dealer.getLatitude(),dealer.getLongitude());
            LatLng latLng = new LatLng(dealer.getLatitude(),
                    dealer.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngUser, 13));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng) // Sets the center of the map
                    .zoom(15)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = LayoutInflater.from(WarrantySelectDealerActivity.this).inflate(R.layout.custom_location, null, false);
                    TextView tvLocation = view
                            .findViewById(R.id.txt_dealer_location);
                    // Once loadMarket has assigned ids, the tapped marker's id is looked up in
                    // mDealerList to show that dealer's name and address.
                    if (dealer.getIdmarker() != null) {
                        for (Dealers2 dealers : mDealerList) {
                            if (dealers != null && dealers.getIdmarker() != null && dealers.getIdmarker().equals(marker.getId())) {
                                TextView tvAddress = view
                                        .findViewById(R.id.txt_dealer_address);
                                tvLocation.setText(dealers.getDealerName());
                                tvAddress.setText(dealers.getAddress());
                                tvLocation.setSelected(true);
                            }
                        }
                    } else {
                        TextView tvAddress = view
                                .findViewById(R.id.txt_dealer_address);
                        if (dealer.getDealerName() != null) {
                            tvLocation.setText(dealer.getDealerName());
                            tvAddress.setText(dealer.getAddress());
                            tvLocation.setSelected(true);
                        }
                    }
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View view = getLayoutInflater().inflate(R.layout.custom_location,
                            null);
                    TextView tvLocation = view
                            .findViewById(R.id.txt_dealer_location);
                    TextView tvAddress = view
                            .findViewById(R.id.txt_dealer_address);
                    tvLocation.setText(dealer.getDealerName());
                    tvAddress.setText(dealer.getAddress());
                    tvLocation.setSelected(true);
                    return view;
                }
            });
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri  = Uri.parse("google.navigation:q="+ dealer.getLatitude()+","+ dealer.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }catch (Exception e){
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?" +
                            "saddr=" + mCurrentLocation.getLatitude() +
                            "," + mCurrentLocation.getLongitude() +
                            "&daddr=" + dealer.getLatitude() +
                            "," + dealer.getLongitude();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    startActivity(intent);
                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.market));
            markerOptions.position(latLngUser);
            Marker marker = mMap.addMarker(markerOptions);
            marker.showInfoWindow();
            // The id recorded here is what loadMarket later assigns to the dealer at the same
            // position.
            mListIdMarker.add(marker.getId());
        } else {
            hideListDealers();
        }
    }

    /**
     * Dealer row click: in list mode it first starts navigation to the dealer, with a web route as
     * fallback, then centres the map on the dealer in either mode.
     */
    @Override
    public void onClickGroup(int position, Dealers2 dealers) {
        if (!mTypeMap) {
            try {

                Uri gmmIntentUri  = Uri.parse("google.navigation:q="+
                        dealers.getLatitude()+","+
                        dealers.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);

            }catch (Exception e){
                LogUtils.e(e.getMessage());
                String uri = "https://maps.google.com/maps?" +
                        "saddr=" + mCurrentLocation.getLatitude() +
                        "," + mCurrentLocation.getLongitude() +
                        "&daddr=" + dealers.getLatitude() +
                        "," + dealers.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);
            }
        }
        showMyLocation(dealers);
    }

    /**
     * Submits the warranty request for the tapped dealer only when a VIN extra was supplied; the
     * dealer type string is parsed to an int here.
     */
    @Override
    public void onClickBooking(Dealers2 dealers) {
         if (mBooking != null) {
            requestTest(mBooking, dealers.getDealerId(),dealers.getDealerName(),Integer.parseInt(dealers.getDealerType()));
         }
    }

    /**
     * Copies each fix into the shared mCurrentLocation used by later map-mode requests. It reloads
     * the cards only when online, GPS is on and the location-missing or empty-state panel is
     * showing, so fixes every five seconds do not each trigger a reload.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            try {
                if (NetworkUtil.isConnectedToNetwork(this)) {
                    if (checkGPS()) {
                            if (mLocationNotFound.getVisibility() == View.VISIBLE || mNotDealer.getVisibility() == View.VISIBLE) {
                                mLocationNotFound.setVisibility(View.GONE);
                                mNotDealer.setVisibility(View.GONE);
                                requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                                // The reload targets the card list, so the full-list container is
                                // hidden.
                                if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                                    mFrSwipeRefreshLayout.setVisibility(View.GONE);
                                }
                            }
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * After the client connects, stops if both location permissions are denied. Otherwise it seeds
     * mCurrentLocation from the last known fix, loads the nearest dealers, and starts periodic
     * updates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            // With a known fix, loads the nearest dealers for the current filters; without one,
            // only the mode and views are switched.
            requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
        } else if (mDealerList != null && !mDealerList.isEmpty()) {
            hideListDealers();
        } else {
            hideListDealers();
        }
        startLocationUpdates();
    }
    /**
     * Asks for high-accuracy fixes every 5 seconds, delivered to onLocationChanged; they stop in
     * onPause.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    /**
     * Handles the result of the initial permission request by checking again which permissions are
     * still missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                permissionsRejected.clear();
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                // If any permission was refused and the system allows a rationale, a dialog
                // explains the need and its OK button asks again under the same code.
                if (permissionsRejected.size() > 0) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(this).
                                    setMessage("These permissions are mandatory to get your location. You need to allow them.").
                                    setPositiveButton("OK", (dialog, which) -> {
                                        requestPermissions(permissionsRejected.toArray(
                                                new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                    }).
                                    setNegativeButton("Cancel", null).
                                    create().
                                    show();
                            return;
                        }
                    }

                } else {
                    // With every permission granted, connecting the client leads to onConnected,
                    // which fetches the location and the dealers.
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }

                break;
        }

    }

    /**
     * Returns the subset of the wanted permissions that are not yet granted, keeping their order.
     */
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    /**
     * Below API 23, permissions are granted at install, so this reports true.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connecting here and in onResume pairs with the disconnect in onPause.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Checks Play services and connects again; GoogleApiClient.connect does nothing when the
     * client is already connected or connecting.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPlayServices();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //stop location updates when Activity is no longer active
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }
    /**
     * Returns whether Play services are usable, and shows the library's resolution dialog when the
     * problem can be fixed by the user.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                Dialog errorDialog = googleApiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
            return false;
        }

        return true;
    }
    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Pull-to-refresh: refetches the provinces when only one entry is present, blocks scroll
     * paging, restarts from page 1, and reloads the list for the current mode.
     */
    @Override
    public void onRefresh() {
        if (mProvinceList.size() == 1) {
            requestProvinceList();
        }
        mIsLoading = true;
        mCurrentPage = 1;
        if (mTypeMap) {
            requestDealerListCheckRefreshNoProcess(mIdDistrict, mIdProvince1, getTypeDealer());
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // In list mode with GPS now on, the full-list container is hidden before the full list
            // reloads.
            if (checkGPS()) {
                if (mFrSwipeRefreshLayout != null && mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    mFrSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }
            requestDealerListCheckFullRefresh(mIdDistrict, mIdProvince1, getTypeDealer());
            mSwipeContainerFull.setRefreshing(false);
        }
    }

    /**
     * Full-list paging. When scrolling stops with the last item in view and at least 30 items
     * loaded (one full page), it requests the next page.
     */
    private void initScrollListener() {
        mRecAllDealer.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager)
                                    recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                mVisibleItemCount = layoutManager.getChildCount();
                                mTotalItemCount = layoutManager.getItemCount();
                                mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                if (!mIsLoading) {
                                    // For example, 30 items with the first visible at 24 and 6
                                    // visible gives 24 + 6 = 30, which is at least 30, so page 2
                                    // loads.
                                    if ((mPastVisibleItems + mVisibleItemCount) >= mTotalItemCount) {
                                        if (mTotalItemCount >= 30) {
                                            mIsLoading = true;
                                            loadMore(getTypeDealer());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
    }
    /**
     * Card-list paging with the same last-item and 30-item rule; it shares the item counters and
     * mIsLoading with the full-list listener.
     */
    private void initScrollCardListener() {
        recDealer.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager)
                                    recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                mVisibleItemCount = layoutManager.getChildCount();
                                mTotalItemCount = layoutManager.getItemCount();
                                mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                if (!mIsLoading) {
                                    if ((mPastVisibleItems + mVisibleItemCount) >= mTotalItemCount) {
                                        if (mTotalItemCount >= 30) {
                                            mIsLoading = true;
                                            loadMoreCard(getTypeDealer());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
    }

    /**
     * Appends one page of the full list for the current filters, without filtering by type. It
     * then updates the count label, redraws every marker and centres the camera on the user.
     */
    private void refreshDataLoadMore(Integer page, Integer typeDealer) {
        apiService.getDealerListPageApiTest(false,mTypeFullAccessToken,mIdDistrict,mIdProvince1,"2",
                30,  page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mCurrentLocation != null) {
                            showMyLocationUser(mCurrentLocation);
                        }
                        try {
                            if (response.getData() != null) {
                                for (Dealers2 dealers : response.getData().getItems()) {
                                        mDealerListFull.add(dealers);
                                }
                                mTxDealerNear.setText(mDealerListFull.size() + getString(R.string.lb_dealer_near));
                                mDealerAdapterFull.notifyDataSetChanged();
                                loadMarket(mDealerListFull);
                                showMyLocationUser(mCurrentLocation);
                                mIsLoading = false;
                            } else {
                                mTxDealerNear.setText(mDealerListFull.size() + getString(R.string.lb_dealer_near));
                                mIsLoading = false;
                            }
                        }  catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showMyLocationUser(mCurrentLocation);
                                mTxDealerNear.setText(mDealerListFull.size() + getString(R.string.lb_dealer_near));
                            }
                            mDealerAdapterFull.notifyDataSetChanged();
                            mIsLoading = false;
                        }
                        mDealerAdapterFull.notifyDataSetChanged();
                        mIsLoading = false;
                        checkNotDealer();
                        // Stored after loadMarket because marker drawing resets mCurrentPage
                        // through checkGPS; this keeps the next loadMore on the following page.
                        mCurrentPage = page;
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        checkNotDealer();
                        mIsLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }
    /**
     * Submits the VIN with the chosen dealer's id and type. On success it shows a dialog naming
     * the dealer that cannot be dismissed by tapping outside; failures show the error popup.
     */
    @SuppressLint("CheckResult")
    private void requestTest(String vin, String dealerId, String name, Integer dealerType) {
        apiService.sendRequestSubmitWarranty(mTypeFullAccessToken,vin,dealerId,dealerType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseSubmit>() {
                    @Override
                    public void onSuccess(ResponseSubmit response) {
                        SuccessDialog dialogDone = new SuccessDialog(WarrantySelectDealerActivity.this, name);
                        dialogDone.show();
                        dialogDone.setCanceledOnTouchOutside(false);
                    }
                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                    }
                });
    }
    /**
     * With no dealers in the full list, shows the empty-state panel and hides the list container;
     * otherwise shows the list and location panels and hides the card panel.
     */
    public void checkNotDealer() {
        if (mDealerListFull.isEmpty()) {
            mNotDealer.setVisibility(View.VISIBLE);
            mLocationNotFound.setVisibility(View.INVISIBLE);
            mFrSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mVieDealerTop3.setVisibility(View.INVISIBLE);
            mNotDealer.setVisibility(View.INVISIBLE);
            mLocationNotFound.setVisibility(View.VISIBLE);
            mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Shows the full-list footer spinner and requests the next page; refreshDataLoadMore hides the
     * spinner again on success or failure.
     */
    private void loadMore(Integer typeDealer) {
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        refreshDataLoadMore(mCurrentPage, typeDealer);
    }
    /**
     * Shows the card footer spinner and requests the next card page; requestDealerListCardFull
     * hides the spinner again.
     */
    private void loadMoreCard(Integer typeDealer) {
        mProgressBarCard.setVisibility(View.VISIBLE);
        mCurrentPage++;
        requestDealerListCardFull(mCurrentPage,typeDealer);
    }

    /**
     * Every request filters with this value, and because it is 2, the `typeDealer > 2` shortcut
     * never applies and only type-2 dealers are kept.
     */
    public int getTypeDealer() {
        return 2;
    }
}
