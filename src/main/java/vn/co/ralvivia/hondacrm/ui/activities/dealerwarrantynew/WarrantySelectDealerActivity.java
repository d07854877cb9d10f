/*
 * Lets the user pick a dealer to send an extended-warranty request for the vehicle whose VIN
 * arrives in the "vin" intent extra. Dealers appear in one of two modes chosen by whether the GPS
 * provider is on. In map mode (mTypeMap true) the map shows markers and a short card list, loaded
 * from an endpoint that takes the current latitude and longitude. In list mode the full scrolling
 * list is loaded without coordinates. Province and district spinners narrow either query, fused
 * location updates write into the shared mCurrentLocation and may trigger reloads, and booking a
 * dealer posts the request and records its id in listDealerSubmit.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse;
import vn.co.ralvivia.hondacrm.net.model.warranty.ResponseSubmit;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.Dialog.SuccessDialog;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.DealersAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.DealersAdapterFull;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.OnClick;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.SpinnerDistrictAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dialog.TestDriveSuccessDialog;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as its own map-ready callback, dealer-row click handler for both adapters, fused-location
 * listener, Play services connection callback and the refresh listener for both swipe layouts, so
 * each of these paths ends in the same set of fields.
 */
public class WarrantySelectDealerActivity extends BaseActivity implements
        OnMapReadyCallback, OnClick,
        LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recDealer;
    View mViewTop3Dealer;
    /**
     * Both location intervals are 5000 ms, so with high-accuracy priority onLocationChanged can
     * fire about every five seconds; it only refetches dealers when an empty or not-found view is
     * showing.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000;
    private LocationRequest locationRequest;
    /**
     * Created once in initData and then only updated in place by onConnected and
     * onLocationChanged, so it is never null afterwards; every request that sends coordinates
     * reads it, and before the first fix it still holds the latitude and longitude of a freshly
     * built Location, which are zero.
     */
    private Location mCurrentLocation;
    /**
     * Reused holder for a province's coordinates, parsed from the Province lat and long strings,
     * so the map can be centred on the chosen province instead of the user.
     */
    private Location mLocationProvince;
    /**
     * Location permissions this screen wants; requestPermission appends both location permissions
     * and derives permissionsToRequest from it.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Permissions still missing after a permission result; filled in onRequestPermissionsResult
     * and used to build the re-request.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissionsToRequest;
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    /**
     * 1-based page shared by both lists' load-more. Reset to 1 by every new filter, by refresh and
     * by location reloads.
     */
    private int mCurrentPage = 1;
    public static WarrantySelectDealerActivity newInstance() {
        return new WarrantySelectDealerActivity();
    }

    RecyclerView mRecAllDealer;
    private Animation slideDown;
    View mNotDealer;
    View map;
    /**
     * Scroll bookkeeping written by both scroll listeners; mIsLoading blocks a second load-more or
     * overlapping refresh until a response or error clears it.
     */
    private int mTotalItemCount;
    private int mVisibleItemCount;
    private int mPastVisibleItems;
    private boolean mIsLoading;

    private boolean mMoto = true;
    private boolean mOto = true;
    private int mTypeDealer = 3;

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private Location location;
    View mLocationNotFound;
    /**
     * True for map mode, false for list mode; hideListDealers sets it from the GPS provider state,
     * and the spinner and refresh handlers branch on it to pick which list and endpoint to use.
     */
    private Boolean mTypeMap = true;

    private GoogleApiClient googleApiClient;
    Spinner spCity;
    Spinner spDistrict;

    /**
     * Static, so each run of customSpinner replaces the one adapter shared by every instance of
     * this screen.
     */
    private static SpinnerProvinceAdapter mSpinnerProvinceAdapter;

    ApiService apiService;
    ImageView mImageHeader;
    TextView mTxDealerNear;
    ProgressBar mProgressBar;

    /**
     * Backing list handed to the district spinner adapter; cleared before each district request
     * and refilled from the response.
     */
    private List<District> mDistrictResponses;

    private List<Province> mProvinceList;

    private DealersAdapter mDealerAdapter;
    private DealersAdapterFull mDealerAdapterFull;
    /**
     * Dealers shown in the card list in map mode; backs mDealerAdapter and is also the list that
     * showLocation and the info-window lookup read.
     */
    private List<Dealers2> mDealerList;
    /**
     * Scratch copy used by returnTop3Dealer; after a trim it holds the full filtered page while
     * mDealerList keeps only the first three.
     */
    private List<Dealers2> mDealerListTam;
    /**
     * Dealers shown in the full list in list mode; backs mDealerAdapterFull and grows page by page
     * through refreshDataLoadMore.
     */
    private List<Dealers2> mDealerListFull;
    /**
     * Marker ids in the order showMarket added them; loadMarket pairs them by index with the
     * dealers it was given.
     */
    private List<String> mListIdMarker;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView mBtnSetting;
    SwipeRefreshLayout mSwipeContainerFull;
    LinearLayout mImgHideDealer;
    ProgressBar mProgressBarCard;
    TextView txt_hide_dealer;
    View mViewCard;

    private static SpinnerDistrictAdapter mSpinnerDistrictAdapter;
    private ProgressBar mProgressBarLoading;
    /**
     * Province and district filters sent with dealer requests; null means no filter, and a
     * province choice always resets the district to null.
     */
    private Integer mIdProvince1;
    private Integer mIdDistrict;
    /**
     * Set by showMyLocation so the next info-window render shows the tapped dealer directly; that
     * render sets it back to false.
     */
    private boolean checkMap;
    private TestDrive testDrive;
    private boolean mSelectedAll;
    private List<Item> mListVehicleInformation;
    private INumberStepCallBack mNumberStepCallBack;
    private int idDrive;
    private String mBooking;
    /**
     * Ids of dealers that already have a submitted request; handed to both adapters, overwritten
     * from the vehicle information response and appended to after a successful submission.
     */
    private ArrayList<String> listDealerSubmit;
    /**
     * True only after a specific province is chosen; showLocation then centres on the province
     * when it has no dealers.
     */
    private Boolean mCheckProvince = false;
    View mFrSwipeRefreshLayout;

    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

    private Animation slideUp;
    /**
     * Current state of the show/hide toggle for the card panel; flipped by the toggle click
     * handler.
     */
    boolean mHideTopDealer = true;
    View mVieDealerTop3;

    private GoogleMap mMap;
    /**
     * Read once in initData and passed with every API call on this screen.
     */
    String mTypeFullAccessToken;

    TestDriveSuccessDialog dialogDone;


    /**
     * The order matters: initView must find the views before initData builds adapters on them,
     * listener attaches spinner handlers only after those adapters exist, and requestData creates
     * the full-list adapter that later list-mode responses notify.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frament_warranty);

        setTitleHeader(getString(R.string.extend_warranty));
        initView();
        initData();
        listener();
        requestData();
    }



    /**
     * Gathers intent input, builds the location client, API service and backing lists, wires both
     * spinners and the card list, and starts the map and vehicle information loads.
     */
    protected void initData() {
        listDealerSubmit = new ArrayList<>();
        if (getIntent() != null) {
            mBooking = getIntent().getStringExtra("vin");
            // getStringArrayListExtra returns null when the extra is absent, so the empty list
            // made above is replaced by null in that case; requestTest and
            // requestGetListVehicleInformation create a new list when they find null.
            listDealerSubmit = getIntent().getStringArrayListExtra("LISTDEALERSUBMIT");
        }
        mTypeMap = true;
        // The provider strings are only labels; both objects serve as mutable coordinate holders.
        mLocationProvince = new Location("location province");
        mCurrentLocation = new Location("service Provider");
        // Asks for any missing location permission before the client is built; the client itself
        // is connected later in onStart and onResume.
        requestPermission();
        googleApiClient = new GoogleApiClient.Builder(getBaseContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());
        //init full
        mDealerList = new ArrayList<>();
        mDealerListTam = new ArrayList<>();
        mDealerListFull = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mListIdMarker = new ArrayList<>();
        mProvinceList = new ArrayList<>();

        testDrive = new TestDrive();
        mListVehicleInformation = new ArrayList<>();

        // Spinner adapters with their two placeholder rows must be in place before listener
        // attaches the selection handlers.
        customSpinner();
        customSpinnerDistrick();
        // The map arrives asynchronously in onMapReady; until then mMap is null, so marker and
        // camera work depends on the map having loaded first.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        recDealer.setLayoutManager(new LinearLayoutManager(this));
        mDealerAdapter = new DealersAdapter(this, mDealerList, listDealerSubmit, this);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
        // Loads the vehicle list so that listDealerSubmit can be refreshed with the dealers
        // already used for this VIN; the flag is passed as isGetDataFromServer.
        requestGetListVehicleInformation(false);
    }

    /**
     * Requests only the location permissions not yet granted, and only on API 23 and later where
     * runtime permissions exist; the answer comes back in onRequestPermissionsResult under
     * ALL_PERMISSIONS_RESULT.
     */
    private void requestPermission() {
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsToRequest = permissionsToRequest(permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
            }
        }
    }

    /**
     * Looks up every view this screen uses and loads the two slide animations used by the panel
     * toggle.
     */
    protected void initView() {
        slideDown = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_in_top_dialog);
        slideUp = AnimationUtils.loadAnimation(getBaseContext(), R.anim.slide_out_bottom_dialog);
        mSwipeRefreshLayout = findViewById(R.id.swipe_container);
        mSwipeContainerFull = findViewById(R.id.swipe_container_full);
        mFrSwipeRefreshLayout = findViewById(R.id.fr_swipe_container_full);
        spCity = findViewById(R.id.sp_city);
        spDistrict = findViewById(R.id.sp_district);
        mImgHideDealer = findViewById(R.id.ln_hide_dealer);
        mTxDealerNear = findViewById(R.id.txt_dealer_gannhat);
        mBtnSetting = findViewById(R.id.btn_setting);
        mImageHeader = findViewById(R.id.img_hide_dealer);
        recDealer = findViewById(R.id.rec_three_dealer);
        mRecAllDealer = findViewById(R.id.rec_all_dealer);
        mViewTop3Dealer = findViewById(R.id.view_top3_dealer);
        mVieDealerTop3 = findViewById(R.id.view_dealer_top3);
        mNotDealer = findViewById(R.id.not_dealer);
        map = findViewById(R.id.map);
        mLocationNotFound = findViewById(R.id.location_not_found);
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBarCard = findViewById(R.id.progressBarCard);
        txt_hide_dealer = findViewById(R.id.txt_hide_dealer);
        mViewCard = findViewById(R.id.view_card);
    }

    /**
     * Wires the panel toggle, both spinners, the location settings button, both swipe layouts and
     * both scroll listeners.
     */
    protected void listener() {
        // The district spinner stays locked until a province is picked and requestDistrictList
        // finds more than one district.
        spDistrict.setClickable(false);
        spDistrict.setEnabled(false);
        // With cards present the toggle animates the panel out or in; with an empty list the panel
        // stays GONE in both states and only the icon and label flip.
        mImgHideDealer.setOnClickListener(view -> {
            if (mDealerList != null && mDealerList.size() > 0) {
                if (mHideTopDealer) {
                    mImageHeader.setImageResource(R.drawable.ic_hide_dealer_list);
                    txt_hide_dealer.setText(R.string.show_dealer_list);
                    mViewTop3Dealer.setVisibility(View.GONE);
                    mViewTop3Dealer.startAnimation(slideUp);
                    mHideTopDealer = false;
                } else {
                    mImageHeader.setImageResource(R.drawable.ic_hide);
                    mViewTop3Dealer.setVisibility(View.VISIBLE);
                    mViewTop3Dealer.startAnimation(slideDown);
                    txt_hide_dealer.setText(R.string.Hide_dealer_list);
                    mHideTopDealer = true;
                }
            } else {
                if (mHideTopDealer) {
                    mImageHeader.setImageResource(R.drawable.ic_hide_dealer_list);
                    txt_hide_dealer.setText(R.string.show_dealer_list);
                    mViewTop3Dealer.setVisibility(View.GONE);
                    mHideTopDealer = false;
                } else {
                    mImageHeader.setImageResource(R.drawable.ic_hide);
                    mViewTop3Dealer.setVisibility(View.GONE);
                    txt_hide_dealer.setText(R.string.Hide_dealer_list);
                    mHideTopDealer = true;
                }
            }
        });
        // Position 0 is the province header row, position 1 the select-all row, and from position
        // 2 onwards the real provinces, matching the placeholders inserted at 0 and 1.
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Android also reports programmatic selection changes, so setSelection(0)
                // elsewhere ends here and only clears mSelectedAll without loading anything.
                if (position == 0) {
                    mSelectedAll = false;
                    return;
                }
                // A new filter starts paging again from page 1 and releases any pending load-more
                // lock.
                mCurrentPage = 1;
                mViewTop3Dealer.setVisibility(View.GONE);
                mIsLoading = false;
                if (position == 1) {
                    mSelectedAll = true;
                    spDistrict.setEnabled(false);
                    spDistrict.setClickable(false);
                    // Rebuilds the district spinner down to its two placeholder rows when it held
                    // entries.
                    if (mDistrictResponses.size() != 0) {
                        mDistrictResponses.clear();
                        District district = new District();
                        district.setNameEn(getString(R.string.lb_District));
                        district.setNameVi(getString(R.string.lb_District));
                        mSpinnerDistrictAdapter.insert(district, 0);
                        District district1 = new District();
                        district1.setNameEn(getString(R.string.lb_select_all));
                        district1.setNameVi(getString(R.string.lb_select_all));
                        mSpinnerDistrictAdapter.insert(district1, 1);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                    }
                    mCheckProvince = false;
                    // Map mode select-all drops both filters, loads dealers around the user and
                    // recentres the map on the user's position.
                    if (mTypeMap) {

                        mIdDistrict = null;
                        mIdProvince1 = null;
                        requestDealerListCardFullAll(1, "2");
                        spDistrict.setSelection(0);
                        showMyLocationUser(mCurrentLocation);
                    } else if (!mTypeMap && mIdProvince1 != null) {
                        mIdDistrict = null;
                        mIdProvince1 = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        spCity.setSelection(0);
                        spDistrict.setSelection(0);
                    }
                } else {
                    // A real province was chosen: districts reset to the header, select-all is
                    // off, and mCheckProvince lets showLocation fall back to the province centre.
                    spDistrict.setSelection(0);
                    mSelectedAll = false;
                    mCheckProvince = true;
                    if (!mTypeMap) {
                        mDealerListTam.clear();
                        mTypeMap = false;
                        if (mFrSwipeRefreshLayout != null) {
                            mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        // getItem uses the spinner position, which already counts the two
                        // placeholder rows, so position 2 is the first province from the server.
                        Province item = mSpinnerProvinceAdapter.getItem(position);
                        mDistrictResponses.clear();
                        if (item != null && item.getId() != null) {
                            requestDistrictList(item.getId());
                            // The province id is stored before requestDealerListCheckFull reads
                            // it, and the district filter is cleared because the old district
                            // belongs to another province.
                            mIdProvince1 = item.getId();
                            mIdDistrict = null;
                            District district = new District();
                            district.setNameEn(getString(R.string.lb_District));
                            district.setNameVi(getString(R.string.lb_District));
                            mSpinnerDistrictAdapter.insert(district, 0);
                            District district1 = new District();
                            district1.setNameEn(getString(R.string.lb_select_all));
                            district1.setNameVi(getString(R.string.lb_select_all));
                            mSpinnerDistrictAdapter.insert(district1, 1);
                            mSpinnerDistrictAdapter.notifyDataSetChanged();
                            requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        }
                    } else if (mTypeMap) {
                        // Centres on the province when both coordinate strings are present and
                        // non-empty, otherwise on the user; Double.parseDouble throws on text that
                        // is not a number.
                        Province item = mSpinnerProvinceAdapter.getItem(position);
                        if (item.getLat() == null || item.getLat().isEmpty() || item.getLong() == null || item.getLong().isEmpty()) {
                            showMyLocationUser(mCurrentLocation);
                        } else {
                            mLocationProvince.setLatitude(Double.parseDouble(item.getLat()));
                            mLocationProvince.setLongitude(Double.parseDouble(item.getLong()));
                            showMyLocationUser(mLocationProvince);
                        }
                        mDistrictResponses.clear();
                        // Hidden here after the centring call above made it visible;
                        // hideListDealers, run again when loadMarket adds markers, shows it once
                        // more when GPS is on.
                        mImgHideDealer.setVisibility(View.INVISIBLE);
                        if (item != null && item.getId() != null) {
                            requestDistrictList(item.getId());
                            mIdProvince1 = item.getId();
                            mIdDistrict = null;
                            mDealerList.clear();
                            District district = new District();
                            district.setNameEn(getString(R.string.lb_District));
                            district.setNameVi(getString(R.string.lb_District));
                            mSpinnerDistrictAdapter.insert(district, 0);
                            District district1 = new District();
                            district1.setNameEn(getString(R.string.lb_select_all));
                            district1.setNameVi(getString(R.string.lb_select_all));
                            mSpinnerDistrictAdapter.insert(district1, 1);
                            mSpinnerDistrictAdapter.notifyDataSetChanged();
                            // requestDealerListCardFull takes its filters from mIdProvince1 and
                            // mIdDistrict rather than parameters, so these fields must be set
                            // before this call.
                            requestDealerListCardFull(1, getTypeDealer());
                            mDealerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Position 0 is the district header and is ignored, position 1 means every district of the
        // chosen province, and later positions are real districts.
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    return;
                }
                mViewTop3Dealer.setVisibility(View.GONE);
                mCurrentPage = 1;
                mIsLoading = false;
                mCheckProvince = false;
                // Select-all districts keeps the province filter and only clears the district,
                // then reloads through the endpoint that matches the current mode.
                if (position == 1) {

                    if (mTypeMap) {
                        mIdDistrict = null;
                        requestDealerListCardFull(1, getTypeDealer());
                    } else if (!mTypeMap) {

                        mIdDistrict = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }

                } else {
                    // List mode empties both full-list copies before asking for the chosen
                    // district so stale dealers are not shown while the request runs.
                    if (!mTypeMap) {
                        mDealerListTam.clear();
                        mDealerListFull.clear();
                        District item = mSpinnerDistrictAdapter.getItem(position);
                        mIdDistrict = item.getDistrict_id();
                        if (item != null) {
                            requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        }
                        mDealerAdapterFull.notifyDataSetChanged();
                    } else if (mTypeMap) {
                        mDealerList.clear();
                        District item = mSpinnerDistrictAdapter.getItem(position);
                        if (item != null && item.getDistrict_id() != null) {
                            mIdDistrict = item.getDistrict_id();
                            requestDealerListCardFull(1, getTypeDealer());
                        }
                        mDealerAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Opens the system location settings; returning to this screen runs onResume, which
        // reconnects the location client and so calls onConnected again.
        mBtnSetting.setOnClickListener(view -> {
            startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        // Both swipe layouts share onRefresh; posting setRefreshing(false) runs it after layout so
        // neither starts with a spinner showing.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        mSwipeContainerFull.setOnRefreshListener(this);
        mSwipeContainerFull.setColorSchemeResources(R.color.colorPrimary);
        mSwipeContainerFull.post(() -> mSwipeContainerFull.setRefreshing(false));
        initScrollListener();
        initScrollCardListener();
    }

    /**
     * Creates the full-list adapter before any list-mode response can notify it, then loads the
     * province spinner.
     */
    protected void requestData() {
        showListAllDealer();
        requestProvinceList();
    }

    /**
     * Hides the dealer count header while a request is in flight; setVisibleDealer shows it again
     * when the response or error arrives.
     */
    public void hideVisibleDealer() {
        mVieDealerTop3.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads one page of 30 dealers near mCurrentLocation with no province or district filter and
     * the type passed as a string; the page replaces the card list, the header shows the server
     * total, and the submitted-dealer ids are refreshed afterwards.
     */
    private void requestDealerListCardFullAll(int page, String typeDealer) {
        hideVisibleDealer();
        apiService.getDealerListPageApiTopType(false,
                mTypeFullAccessToken, null, null, typeDealer,
                (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude()
                , 30
                , page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        // The page replaces rather than extends the list, so this path always
                        // shows a single page.
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getItems() != null) {
                            mDealerList.addAll(dealerResponse.getData().getItems());

                            mDealerAdapter.notifyDataSetChanged();
                            // Redraws the map with one marker per dealer and stamps each dealer
                            // with its marker id.
                            loadMarket(mDealerList);
                            mDealerAdapter.notifyDataSetChanged();

                        }

                        setHeightCard();
                        mDealerAdapter.notifyDataSetChanged();
                        showLocation();
                        checkNotDealerCard();
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getTotal() != null) {
                            // The header uses the server's total count, not the size of the page
                            // held in mDealerList.
                            setVisibleDealer(dealerResponse.getData().getTotal());
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                        requestGetListVehicleInformation(false);
                    }


                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        showPopupRequestError(error);
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Sizes the card panel for one, two, or three or more cards; an empty list leaves the previous
     * height in place.
     */
    public void setHeightCard() {
        if (mDealerList.size() == 1) {
            int height_card_dealer_1 = getBaseContext().getResources().getDimensionPixelSize(R.dimen.height_card_dealer_1);
            mViewCard.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_card_dealer_1));
        }
        if (mDealerList.size() == 2) {
            int height_card_dealer_2 = getBaseContext().getResources().getDimensionPixelSize(R.dimen.height_card_dealer_2);
            mViewCard.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_card_dealer_2));
        }
        if (mDealerList.size() >= 3) {
            int height_card_dealer_3 = getBaseContext().getResources().getDimensionPixelSize(R.dimen.height_card_dealer_3);
            mViewCard.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height_card_dealer_3));
        }
    }

    /**
     * Empty card list: removes every marker from the map, hides the panel and sets the toggle to
     * "show"; otherwise shows the panel with the "hide" label. mHideTopDealer itself is not
     * changed here.
     */
    public void checkNotDealerCard() {

        if (mDealerList.isEmpty()) {
            mMap.clear();
            mViewTop3Dealer.setVisibility(View.GONE);
            mImageHeader.setImageResource(R.drawable.ic_hide_dealer_list);
            txt_hide_dealer.setText(R.string.show_dealer_list);
        } else {
            mViewTop3Dealer.setVisibility(View.VISIBLE);
            mImageHeader.setImageResource(R.drawable.ic_hide);
            txt_hide_dealer.setText(R.string.Hide_dealer_list);
        }
    }

    /**
     * Loads page 1 near the user, keeps dealers whose type matches typeDealer when it is 1 or 2
     * (all dealers when above 2), trims to three cards and shows that trimmed size in the header.
     */
    private void requestDealerListCheck(Integer idDistrict, Integer idProvinceCode, Integer typeDealer) {
        mDealerList.clear();
        apiService.getDealerListPageApiTopType(
                false,
                mTypeFullAccessToken,
                idDistrict,
                idProvinceCode,
                "2",
                (float) mCurrentLocation.getLatitude(),
                (float) mCurrentLocation.getLongitude(),
                30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (dealerResponse != null) {
                                if (dealerResponse.getData() != null) {
                                    for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                                        // Example: with typeDealer 2 and dealer types "1", "2",
                                        // "2" only the two type-2 dealers are kept; a type that is
                                        // not a number makes parseInt throw, which ends the loop
                                        // in the catch below.
                                        if (typeDealer <= 2) {
                                            if (Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                                mDealerList.add(dealers);
                                                mDealerAdapter.notifyDataSetChanged();
                                            } else {
                                                continue;
                                            }
                                        } else {
                                            mDealerList.add(dealers);
                                            mDealerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    returnTop3Dealer();
                                    mDealerAdapter.notifyDataSetChanged();
                                    loadMarket(mDealerList);
                                    showLocation();
                                }

                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                                showLocation();
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        DialogUtils.hideDialogLoadProgress();
                        checkNotDealerCard();
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getTotal() != null) {
                            // Counts the trimmed list, so the header never shows more than three
                            // here.
                            setVisibleDealer(mDealerList.size());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        mDealerList.clear();
                        checkNotDealerCard();
                        setVisibleDealer(0);
                        mDealerAdapter.notifyDataSetChanged();
                        DialogUtils.hideDialogLoadProgress();
                    }
                });
    }

    /**
     * With a chosen province and no dealers the map centres on the province; with dealers it
     * focuses the first card dealer. It reads mDealerList in both modes and does nothing when
     * neither case holds.
     */
    private void showLocation() {
        if (mLocationProvince != null && mCheckProvince && mDealerList.size() == 0) {
            showMyLocationUser(mLocationProvince);
        } else if (mCurrentLocation != null && !mDealerList.isEmpty() && mDealerList.size() > 0) {
            showMyLocation(mDealerList.get(0));
        }
    }

    // Keeps only the first three dealers of the list
    public void returnTop3Dealer() {
        if (mDealerListTam != null) {
            mDealerListTam.clear();
        }
        // Copies the whole list aside and refills mDealerList with at most three entries: seven
        // dealers leave three cards and seven in mDealerListTam, two dealers leave two in each.
        mDealerListTam.addAll(mDealerList);
        mDealerList.clear();
        for (int i = 0; i < Math.min(3, mDealerListTam.size()); i++) {
            mDealerList.add(mDealerListTam.get(i));
        }
    }

    /**
     * The count is prefixed directly to the string resource with no separator: 5 uses the plural
     * lb_dealer_near text, while 0 and 1 use the lb_dealer_near_no_s text.
     */
    public void setVisibleDealer(int size) {
        mVieDealerTop3.setVisibility(View.VISIBLE);
        mTxDealerNear.setVisibility(View.VISIBLE);
        if (size > 1) {
            mTxDealerNear.setText(size + getString(R.string.lb_dealer_near));

        } else {
            mTxDealerNear.setText(size + getString(R.string.lb_dealer_near_no_s));
        }
    }

    /**
     * List-mode load without coordinates: asks page 1 of 30 with the current filters, replaces
     * mDealerListFull with the dealers matching typeDealer, redraws markers for them and lets
     * checkNotDealer choose between the list and the empty view.
     */
    private void requestDealerListCheckFull(Integer idDistrict, Integer idProvinceCode, Integer typeDealer) {
        apiService.getDealerListPageApiTest(false,
                mTypeFullAccessToken,
                idDistrict,
                idProvinceCode,
                "2",
                30,
                1
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        // The old list is cleared only once a response arrives, so an error keeps
                        // the previous dealers on screen.
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (dealerResponse != null && dealerResponse.getData() != null) {
                                for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                                    if (typeDealer <= 2) {
                                        if (Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                            mDealerListFull.add(dealers);
                                            mDealerAdapterFull.notifyDataSetChanged();
                                        } else {
                                            continue;
                                        }

                                    } else {
                                        mDealerListFull.add(dealers);
                                        mDealerAdapterFull.notifyDataSetChanged();
                                    }
                                }
                                mDealerAdapterFull.notifyDataSetChanged();
                                loadMarket(mDealerListFull);
                                // The progress dialog is hidden on every path of this handler,
                                // including the catch and after checkNotDealer.
                                DialogUtils.hideDialogLoadProgress();
                                showLocation();
                            } else {
                                DialogUtils.hideDialogLoadProgress();
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showLocation();
                            }
                            DialogUtils.hideDialogLoadProgress();
                            mDealerAdapterFull.notifyDataSetChanged();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        DialogUtils.hideDialogLoadProgress();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Same load as requestDealerListCheckFull but for swipe refresh: it sets the header to the
     * list size, releases the loading lock, stops the full-list spinner and asks for vehicle
     * information with isGetDataFromServer true.
     */
    private void requestDealerListCheckFullRefresh(Integer idDistrict, Integer idProvinceCode, Integer typeDealer) {
        apiService.getDealerListPageApiTest(false,
                mTypeFullAccessToken,
                idDistrict,
                idProvinceCode,
                "2",
                30,
                1
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (dealerResponse != null) {
                                if (dealerResponse.getData() != null) {
                                    for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                                        if (typeDealer <= 2) {
                                            if (Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                                mDealerListFull.add(dealers);
                                                mDealerAdapterFull.notifyDataSetChanged();
                                            } else {
                                                continue;
                                            }

                                        } else {
                                            mDealerListFull.add(dealers);
                                            mDealerAdapterFull.notifyDataSetChanged();
                                        }
                                    }
                                    // Uses the plural text whatever the count, unlike
                                    // setVisibleDealer.
                                    mTxDealerNear.setText(
                                            mDealerListFull.size() + getString(R.string.lb_dealer_near)
                                    );
                                    mDealerAdapterFull.notifyDataSetChanged();
                                    loadMarket(mDealerListFull);
                                    showLocation();
                                }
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
                        mIsLoading = false;
                        mSwipeContainerFull.setRefreshing(false);
                        requestGetListVehicleInformation(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        mIsLoading = false;
                        mSwipeContainerFull.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Map-mode load with no province or district chosen: page 1 near the user, filtered by
     * typeDealer and trimmed to three cards, with markers only for those three.
     */
    private void requestDealerListCheckNullProvinceTop3(Integer idDistrict, Integer idProvinceCode, Integer typeDealer) {
        apiService.getDealerListPageApiTopType(false,
                mTypeFullAccessToken,
                idDistrict,
                idProvinceCode,
                "2",
                (float) mCurrentLocation.getLatitude(),
                (float) mCurrentLocation.getLongitude(),
                30,
                1
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (dealerResponse != null) {
                                if (dealerResponse.getData() != null) {
                                    for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                                        if (typeDealer <= 2) {
                                            if (Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                                mDealerList.add(dealers);
                                            } else {
                                                continue;
                                            }

                                        } else {
                                            mDealerList.add(dealers);
                                        }
                                    }
                                    returnTop3Dealer();
                                    mDealerAdapter.notifyDataSetChanged();
                                    loadMarket(mDealerList);
                                }

                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                                showLocation();
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        // Always released, even when parsing failed, so the next scroll or refresh
                        // can start.
                        mIsLoading = false;
                        showLocation();
                        mSwipeRefreshLayout.setRefreshing(false);
                        checkNotDealerCard();
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getTotal() != null) {
                            setVisibleDealer(mDealerList.size());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        setVisibleDealer(0);
                        mIsLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Swipe-refresh version of the nearby top-three load; it passes true as the API's first
     * argument, does not touch the progress dialog and afterwards asks for vehicle information
     * with isGetDataFromServer true.
     */
    private void requestDealerListCheckRefreshNoProcess(Integer idDistrict, Integer idProvinceCode, Integer typeDealer) {
        apiService.getDealerListPageApiTopType(true,
                mTypeFullAccessToken,
                idDistrict,
                idProvinceCode,
                "2",
                (float) mCurrentLocation.getLatitude(),
                (float) mCurrentLocation.getLongitude(),
                30,
                1
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (dealerResponse != null) {
                                if (dealerResponse.getData() != null) {
                                    for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                                        if (typeDealer <= 2) {
                                            if (Integer.parseInt(dealers.getDealerType()) == typeDealer) {
                                                mDealerList.add(dealers);
                                            } else {
                                                continue;
                                            }

                                        } else {
                                            mDealerList.add(dealers);
                                        }
                                    }
                                    returnTop3Dealer();
                                    mDealerAdapter.notifyDataSetChanged();
                                    loadMarket(mDealerList);
                                }

                            }
                        } catch (Exception e) {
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
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getTotal() != null) {
                            setVisibleDealer(mDealerList.size());
                        }
                        requestGetListVehicleInformation(true);
                    }

                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        mIsLoading = false;
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Map-mode load with the province and district held in the fields: the whole requested page
     * replaces the card list without client-side type filtering or trimming, and the header shows
     * the server total.
     */
    private void requestDealerListCardFull(int page, Integer typeDealer) {
        hideVisibleDealer();
        apiService.getDealerListPageApiTopType(false,
                mTypeFullAccessToken,
                mIdDistrict,
                mIdProvince1,
                "2",
                (float) mCurrentLocation.getLatitude(),
                (float) mCurrentLocation.getLongitude(),
                30,
                page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getItems() != null) {
                            mDealerList.addAll(dealerResponse.getData().getItems());
                            loadMarket(mDealerList);
                            mDealerAdapter.notifyDataSetChanged();
                        }

                        setHeightCard();
                        mDealerAdapter.notifyDataSetChanged();
                        showLocation();
                        checkNotDealerCard();
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getTotal() != null) {
                            setVisibleDealer(dealerResponse.getData().getTotal());
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                        requestGetListVehicleInformation(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        showPopupRequestError(error);
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                    }
                });
    }

    /**
     * Loads provinces into the backing list and re-inserts the header and select-all rows at
     * positions 0 and 1, which the province spinner handler relies on.
     */
    private void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse provinceResponse) {
                        if (provinceResponse.getData() != null) {
                            mProvinceList.clear();
                            mProvinceList.addAll(provinceResponse.getData());
                            Province province = new Province();
                            province.setNameVi(getString(R.string.lb_Province_City));
                            province.setNameEn(getString(R.string.lb_Province_City));
                            mSpinnerProvinceAdapter.insert(province, 0);
                            Province province1 = new Province();
                            province1.setNameVi(getString(R.string.lb_select_all));
                            province1.setNameEn(getString(R.string.lb_select_all));
                            mSpinnerProvinceAdapter.insert(province1, 1);
                            mSpinnerProvinceAdapter.notifyDataSetChanged();
                            // With exactly one province entry both spinners are locked; otherwise
                            // the province spinner is enabled. The error path applies the same
                            // rule to whatever the list holds.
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
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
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
     * Clears the district list before the request so old districts vanish at once; afterwards the
     * district spinner is locked when the list holds exactly one entry and enabled otherwise.
     */
    private void requestDistrictList(int idProvinceCode) {
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, idProvinceCode).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse districtResponse) {
                        if (districtResponse != null && districtResponse.getData() != null) {
                            mDistrictResponses.addAll(districtResponse.getData());
                            mSpinnerDistrictAdapter.notifyDataSetChanged();
                        }
                        if(mDistrictResponses.size() ==1){
                            spDistrict.setEnabled(false);
                            spDistrict.setClickable(false);
                        } else {
                            spDistrict.setEnabled(true);
                            spDistrict.setClickable(true);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        if(mDistrictResponses.size() ==1){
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
     * On API 23 and later, asks for both location permissions at once when either is missing,
     * under request code REQUEST_ID_ACCESS_COURSE_FINE_LOCATION.
     */
    private void askPermissionsAndShowMyLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int accessCoarsePermission
                    = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int accessFinePermission
                    = ContextCompat.checkSelfPermission(getBaseContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED
                    || accessFinePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_ID_ACCESS_COURSE_FINE_LOCATION
                );
                return;
            }
        }
    }

    /**
     * Sets the screen mode from the GPS provider: GPS on shows the map, toggle and count header;
     * GPS off switches to list mode with the location-not-found view. Every camera helper calls
     * it, so each centring or marker call re-checks the mode.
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

    private boolean checkGPS() {
        // onLocationChanged and onRefresh call it.
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; a device locating by network alone is treated as having
        // location off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void customSpinner() {
        try {
            // Reflection reaches the spinner's private popup field; if the field is missing or
            // inaccessible, or the popup is not a ListPopupWindow, the catch logs it and the
            // default dropdown height stays.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spCity);
            // Set popupWindow height to 800px
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            LogUtils.e(e.getMessage());

        }

        // Row 0 is the province header and row 1 select-all; the province selection handler treats
        // these two positions specially.
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(getBaseContext(), mProvinceList);
        Province province = new Province();
        province.setNameVi(getString(R.string.lb_Province_City));
        province.setNameEn(getString(R.string.lb_Province_City));
        mSpinnerProvinceAdapter.insert(province, 0);
        Province province1 = new Province();
        province1.setNameVi(getString(R.string.lb_select_all));
        province1.setNameEn(getString(R.string.lb_select_all));
        mSpinnerProvinceAdapter.insert(province1, 1);
        spCity.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the district adapter over mDistrictResponses with the same two placeholder rows as
     * the province spinner.
     */
    private void customSpinnerDistrick() {
        mSpinnerDistrictAdapter = new SpinnerDistrictAdapter(getBaseContext(), mDistrictResponses);
        District district = new District();
        district.setNameEn(getString(R.string.lb_District));
        district.setNameVi(getString(R.string.lb_District));
        mSpinnerDistrictAdapter.insert(district, 0);
        District district1 = new District();
        district1.setNameEn(getString(R.string.lb_select_all));
        district1.setNameVi(getString(R.string.lb_select_all));
        mSpinnerDistrictAdapter.insert(district1, 1);
        spDistrict.setAdapter(mSpinnerDistrictAdapter);
        mSpinnerDistrictAdapter.notifyDataSetChanged();
    }

    /**
     * The full-list adapter gets the same click handler and submitted-id list as the card adapter.
     */
    private void showListAllDealer() {
        mRecAllDealer.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mDealerAdapterFull = new DealersAdapterFull(this, mDealerListFull, listDealerSubmit, this);
        mRecAllDealer.setAdapter(mDealerAdapterFull);
        mDealerAdapterFull.notifyDataSetChanged();
    }


    /**
     * Stores the map, then after it has loaded asks for location permissions, sets the mode from
     * GPS and turns on the my-location layer unless both fine and coarse location are denied.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mMap.getUiSettings().setZoomControlsEnabled(true);
                askPermissionsAndShowMyLocation();
                hideListDealers();
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mMap.setMyLocationEnabled(true);
            }
        });
    }

    /**
     * Focuses a single dealer: a first animation to the dealer at zoom 10, then a second camera
     * position 0.35 degrees of longitude east of it with bearing 90 and tilt 40, for example a
     * dealer at longitude 106.70 gives a target at 107.05. It also adds a marker for that dealer
     * and opens its info window.
     */
    private void showMyLocation(Dealers2 dealers) {
        // Makes the next info-window render show this dealer instead of looking it up by marker
        // id.
        checkMap = true;
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng dealers1 = new LatLng(dealers.getLatitude(), dealers.getLongitude());
            LatLng dealers2 = new LatLng(dealers.getLatitude(), dealers.getLongitude() + 0.35);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dealers1, 10));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(dealers2)      // Sets the center of the map
                    .zoom(10)                  // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // A map holds one info-window adapter, so this replaces the one installed by
            // showMarket for every marker on the map.
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txtTiTle = v.findViewById(R.id.txt_title);
                    // After the first render, markers are matched by stored id against the card
                    // list only.
                    if (dealers.getIdmarker() != null && !checkMap) {
                        for (Dealers2 dealers : mDealerList) {
                            if (dealers.getIdmarker().equals(marker.getId())) {
                                TextView txtAddress = v.findViewById(R.id.txt_dealer_address);
                                txtTiTle.setText(dealers.getDealerName());
                                txtAddress.setText(dealers.getAddress());
                                txtTiTle.setSelected(true);
                            }
                        }
                    } else {
                        TextView txtAddress = v.findViewById(R.id.txt_dealer_address);
                        if (dealers.getDealerName() != null) {
                            txtTiTle.setText(dealers.getDealerName());
                            txtAddress.setText(dealers.getAddress());
                            txtTiTle.setSelected(true);


                        }
                    }
                    checkMap = false;
                    return v;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txtTiTle = v.findViewById(R.id.txt_title);
                    TextView txtAddress = v.findViewById(R.id.txt_dealer_address);
                    txtTiTle.setText(dealers.getDealerName());
                    txtAddress.setText(dealers.getAddress());
                    txtTiTle.setSelected(true);
                    return v;
                }
            });
            // This listener always navigates to the dealer captured here, whichever info window is
            // tapped. Navigation opens the Google Maps app; if startActivity throws, a
            // maps.google.com URL from the current location to the dealer opens instead.
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() + "," + dealers.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude() + "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uri)));
                }
            });

            // Adds a marker on top of those from loadMarket; its id is not recorded in
            // mListIdMarker, and showing its info window closes any other open one because the map
            // shows one at a time.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
            markerOptions.position(dealers1);
            Marker marker = mMap.addMarker(markerOptions);
            marker.getId();
            marker.showInfoWindow();
        } else {
            hideListDealers();
        }
    }

    /**
     * Centres on a location: a first animation at zoom 13, then a second camera position 0.012
     * degrees of longitude east at zoom 15 with bearing 90 and tilt 40. A null location only
     * re-checks the mode.
     */
    private void showMyLocationUser(Location location) {
        if (location != null) {
            hideListDealers();
            LatLng dealers1 = new LatLng(location.getLatitude(), location.getLongitude());
            LatLng dealers2 = new LatLng(location.getLatitude(), location.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dealers1, 13));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(dealers2)      // Sets the center of the map to location user
                    .zoom(15)                  // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            hideListDealers();
        }
    }

    /**
     * Clears the map and the id list, adds one marker per dealer through showMarket, then stamps
     * each dealer with the id at the same index. The pairing relies on showMarket appending
     * exactly one id per dealer in list order, so the first dealer gets the first id added.
     */
    private void loadMarket(List<Dealers2> mDealerList) {
        mListIdMarker.clear();
        if (mMap != null) {
            mMap.clear();
        }
        for (Dealers2 dealers : mDealerList) {
            showMarket(dealers);
        }
        int i = 0;
        for (Dealers2 dealers : mDealerList) {
            dealers.setIdmarker(mListIdMarker.get(i));
            i++;
        }
    }

    /**
     * Finds the dealer behind a tapped marker by stored marker id, searching the card list first
     * and then the full list; the first match wins and the fallback is returned when nothing
     * matches.
     */
    private Dealers2 findDealerByMarker(Marker marker, Dealers2 fallback) {
        for (Dealers2 item : mDealerList) {
            if (marker.getId().equals(item.getIdmarker())) {
                return item;
            }
        }
        for (Dealers2 item : mDealerListFull) {
            if (marker.getId().equals(item.getIdmarker())) {
                return item;
            }
        }
        return fallback;
    }

    /**
     * Adds one dealer's marker: re-checks the mode, animates the camera to the dealer, installs an
     * info-window adapter and a click listener for the whole map, then records the new marker id.
     */
    private void showMarket(Dealers2 dealers) {
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng dealers1 = new LatLng(dealers.getLatitude(), dealers.getLongitude());
            LatLng dealers2 = new LatLng(dealers.getLatitude(), dealers.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(dealers1, 13));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(dealers2)      // Sets the center of the map
                    .zoom(15)                  // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

            // Each call replaces the map's adapter, so after loadMarket the adapter from the last
            // dealer serves every marker.
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View v = LayoutInflater.from(getBaseContext()).inflate(R.layout.custom_location, null, false);
                    TextView txtTiTle = v.findViewById(R.id.txt_title);
                    // Ids are stamped by loadMarket only after every marker is added, so while
                    // this dealer has no id yet the captured dealer's own name and address are
                    // shown; once ids exist the card list is searched by marker id.
                    if (dealers.getIdmarker() != null) {
                        for (Dealers2 dealers : mDealerList) {
                            if (dealers.getIdmarker() != null) {
                                if (dealers.getIdmarker().equals(marker.getId())) {
                                    TextView txtAddress = v.findViewById(R.id.txt_dealer_address);
                                    txtTiTle.setText(dealers.getDealerName());
                                    txtAddress.setText(dealers.getAddress());
                                    txtTiTle.setSelected(true);
                                }
                            }
                        }
                    } else {

                        TextView txtAddress = v.findViewById(R.id.txt_dealer_address);
                        if (dealers.getDealerName() != null) {
                            txtTiTle.setText(dealers.getDealerName());
                        }
                        if (dealers.getDealerName() != null) {
                            txtAddress.setText(dealers.getAddress());
                            txtTiTle.setSelected(true);

                        }
                    }
                    return v;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txtTiTle = v.findViewById(R.id.txt_title);
                    TextView txtAddress = v.findViewById(R.id.txt_dealer_address);
                    txtTiTle.setText(dealers.getDealerName());
                    txtAddress.setText(dealers.getAddress());
                    txtTiTle.setSelected(true);
                    return v;
                }
            });

            // A map has one info window click listener, so the tapped marker's dealer is looked
            // up by its stored marker id.
            mMap.setOnInfoWindowClickListener(marker -> {
                Dealers2 target = findDealerByMarker(marker, dealers);
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + target.getLatitude() + "," + target.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude() + "&daddr=" + target.getLatitude() + "," + target.getLongitude();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uri)));
                }
            });

            // Opening this marker's info window closes the previous one, since the map shows one
            // at a time; after loadMarket the last dealer's window stays open.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
            markerOptions.position(dealers1);
            Marker marker = mMap.addMarker(markerOptions);
            marker.showInfoWindow();
            // Appended last so the id order follows the order of the dealers passed to loadMarket.
            mListIdMarker.add(marker.getId());
        } else {
            hideListDealers();
        }
    }

    /**
     * In list mode a row tap first starts navigation to the dealer; in both modes the dealer is
     * then focused on the map.
     */
    @Override
    public void onClickGroup(int isChoose, Dealers2 dealers) {
        if (!mTypeMap) {
            try {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() + "," + dealers.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude() + "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(uri)));
            }
        }
        showMyLocation(dealers);
    }

    /**
     * Only possible when a VIN came in the intent; the dealer type string is parsed to an int for
     * the request, so a non-numeric type throws here.
     */
    @Override
    public void onClickBooking(Dealers2 dealers) {
        if (mBooking != null) {
            requestTest(mBooking, dealers.getDealerId(), dealers.getDealerName(), Integer.parseInt(dealers.getDealerType()));
        }
    }

    /**
     * Copies each fix into mCurrentLocation so later requests use it. Dealers are refetched only
     * when online, GPS is on and the not-found or no-dealer view is showing, which keeps the
     * five-second updates from reloading a working screen; with GPS off the screen switches to
     * list mode.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            try {
                if (NetworkUtil.isConnectedToNetwork(getBaseContext())) {
                    if (checkGPS() && (mLocationNotFound.getVisibility() == View.VISIBLE || mNotDealer.getVisibility() == View.VISIBLE)) {
                        mLocationNotFound.setVisibility(View.GONE);
                        mNotDealer.setVisibility(View.GONE);
                        mCurrentPage = 1;
                        // The same choice of request as onConnected: select-all, then no filter at
                        // all (nearby top three), otherwise the filtered map load.
                        if (mSelectedAll) {
                            requestDealerListCardFullAll(1, "2");
                        } else {
                            if (mIdDistrict == null && mIdProvince1 == null) {
                                requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                            } else {
                                requestDealerListCardFull(1, getTypeDealer());
                            }
                            if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                                mFrSwipeRefreshLayout.setVisibility(View.GONE);
                            }

                        }
                    } else if (!checkGPS()) {
                        // Mirrors the list-mode branch of hideListDealers, except the
                        // location-not-found view is left hidden while the no-dealer view is
                        // showing.
                        mTypeMap = false;
                        mImgHideDealer.setVisibility(View.INVISIBLE);
                        mVieDealerTop3.setVisibility(View.INVISIBLE);
                        map.setVisibility(View.INVISIBLE);
                        if (mNotDealer.getVisibility() != View.VISIBLE) {
                            mLocationNotFound.setVisibility(View.VISIBLE);
                        }
                        map.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Returns, in their original order, the wanted permissions that hasPermission reports as not
     * granted.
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
     * Below API 23 permissions are granted at install time, so they count as held.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    /**
     * Connecting is safe to repeat; onResume calls connect as well, and connecting a client that
     * is already connected or connecting does nothing.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPlayServices();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * Stops location updates and disconnects, so returning to the screen reconnects and runs
     * onConnected, which reloads dealers.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    /**
     * Returns true only when Google Play services reports SUCCESS.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Returns when both fine and coarse location are denied. Otherwise it seeds mCurrentLocation
     * from the last known fix and reloads page 1, or without a fix only sets the mode; either way
     * periodic updates start.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            mCurrentPage = 1;
            if (mSelectedAll) {
                requestDealerListCardFullAll(1, "2");
            } else if (mIdDistrict == null && mIdProvince1 == null) {
                requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
            } else {
                requestDealerListCardFull(1, getTypeDealer());
            }
        } else {
            if (mDealerList != null && !mDealerList.isEmpty()) {
                hideListDealers();
            } else {
                hideListDealers();
            }
        }
        startLocationUpdates();
    }

    /**
     * Builds a high-accuracy request at the five-second interval and subscribes this activity, so
     * fixes arrive in onLocationChanged.
     */
    private void startLocationUpdates() {
        // create location request object
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);

        // request location updates
        if (ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Re-checks each requested permission with hasPermission rather than reading grantResults. If
     * any is still missing and the system allows a rationale, a dialog offers to request it again;
     * if none is missing the location client is connected.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(this).
                                    setMessage("These permissions are mandatory to get your location. You need to allow them.").
                                    setPositiveButton("OK", (dialog, which) -> {
                                        requestPermissions(permissionsRejected.
                                                        toArray(new String[permissionsRejected.size()]),
                                                ALL_PERMISSIONS_RESULT);
                                    }).setNegativeButton("Cancel", null).create().show();
                            return;
                        }
                    }
                } else {
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }
                break;
        }
    }

    /**
     * Shared by both swipe layouts. Setting mIsLoading first keeps load-more from firing during a
     * refresh, and paging restarts at 1. Map mode picks select-all, then no province (nearby top
     * three), else the filtered load; list mode always uses the full-list refresh.
     */
    @Override
    public void onRefresh() {
        mIsLoading = true;
        mCurrentPage = 1;
        if (mTypeMap) {
            if (mSelectedAll) {
                requestDealerListCardFullAll(1, "2");
            } else if (mIdProvince1 == null) {
                requestDealerListCheckRefreshNoProcess(mIdDistrict, mIdProvince1, getTypeDealer());
            } else {
                requestDealerListCardFull(mCurrentPage, getTypeDealer());
            }
        } else {
            // Hides the full-list container when GPS has come back on; the refresh below still
            // runs.
            if (checkGPS() && mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                mFrSwipeRefreshLayout.setVisibility(View.GONE);
            }
            requestDealerListCheckFullRefresh(mIdDistrict, mIdProvince1, getTypeDealer());
        }
    }

    /**
     * When the full list stops scrolling with at least 30 rows and its last row in view, the next
     * page is requested. Example: 30 rows, first visible position 24 and 6 rows on screen gives 24
     * + 6 = 30, so page 2 is loaded; a first page with fewer than 30 rows never loads more.
     */
    private void initScrollListener() {
        mRecAllDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        mVisibleItemCount = layoutManager.getChildCount();
                        mTotalItemCount = layoutManager.getItemCount();
                        mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        if (!mIsLoading) {
                            if (mTotalItemCount >= 30) {
                                if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                    mIsLoading = true;
                                    loadMore(getTypeDealer());// load more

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
     * Same rule for the card list; lists trimmed to three by returnTop3Dealer never reach 30 rows,
     * so only the untrimmed map loads can page here.
     */
    private void initScrollCardListener() {
        recDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        mVisibleItemCount = layoutManager.getChildCount();
                        mTotalItemCount = layoutManager.getItemCount();
                        mPastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                        if (!mIsLoading) {
                            if (mTotalItemCount >= 30) {
                                if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                    mIsLoading = true;
                                    loadMoreCard(getTypeDealer());// load more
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
     * Appends the requested page to the full list without type filtering, redraws markers for
     * everything loaded so far, centres on the user and shows the accumulated count; the loading
     * lock and the progress bar are released in every path.
     */
    private void refreshDataLoadMore(Integer idpage, Integer typeDealer) {
        apiService.getDealerListPageApiTest(false,
                mTypeFullAccessToken,
                mIdDistrict,
                mIdProvince1,
                "2",
                30,
                idpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {
                        if (mCurrentLocation != null) {
                            showMyLocationUser(mCurrentLocation);
                        }
                        try {
                            if (dealerResponse.getData() != null) {
                                for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                                    mDealerListFull.add(dealers);
                                }
                                mTxDealerNear.setText(
                                        mDealerListFull.size() + getString(R.string.lb_dealer_near)
                                );
                                mDealerAdapterFull.notifyDataSetChanged();
                                loadMarket(mDealerListFull);
                                showMyLocationUser(mCurrentLocation);
                                mIsLoading = false;
                            } else {
                                mTxDealerNear.setText(
                                        mDealerListFull.size() + getString(R.string.lb_dealer_near)
                                );
                                mIsLoading = false;
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showMyLocationUser(mCurrentLocation);
                                mTxDealerNear.setText(
                                        mDealerListFull.size() + getString(R.string.lb_dealer_near)
                                );
                            }
                            mDealerAdapterFull.notifyDataSetChanged();
                            mIsLoading = false;
                        }
                        mDealerAdapterFull.notifyDataSetChanged();
                        mIsLoading = false;
                        checkNotDealer();
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        checkNotDealer();
                        mIsLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Finds the vehicle whose VIN equals mBooking and replaces the contents of listDealerSubmit
     * with that vehicle's warranty-extend dealer ids, so rows can mark dealers already used; only
     * the card adapter is notified. No match or an empty response leaves the list as it was.
     */
    private void requestGetListVehicleInformation(boolean isGetDataFromServer) {
        apiService.getListVehicleInformation(
                isGetDataFromServer,
                mTypeFullAccessToken,
                Utils.getVersionCodeNumber(getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicelDetailResponse>() {
                    @Override
                    public void onSuccess(VehicelDetailResponse vehicelDetailResponse) {

                        if (mListVehicleInformation != null) {
                            mListVehicleInformation.clear();
                        }

                        if (vehicelDetailResponse != null && vehicelDetailResponse.getData() != null
                                && vehicelDetailResponse.getData().getItems() != null) {
                            mListVehicleInformation.addAll(vehicelDetailResponse.getData().getItems());
                        }
                        if (mListVehicleInformation == null || mListVehicleInformation.isEmpty()) {
                            return;
                        }
                        for (Item item : mListVehicleInformation) {
                            if (mBooking != null && mBooking.equals(item.getVehicleInfo().getVin())) {
                                if (listDealerSubmit != null){
                                    // The existing list is emptied and refilled in place; a new
                                    // list is created only when the field is null.
                                    listDealerSubmit.clear();
                                } else {
                                    listDealerSubmit = new ArrayList<>();
                                }

                                if (item.getWarrantyExtend() != null) {
                                    listDealerSubmit.addAll(item.getWarrantyExtend());
                                }
                                mDealerAdapter.notifyDataSetChanged();
                                return;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Posts the warranty request for the VIN and dealer. On success the dealer id is appended
     * (even if already present) and, after a 7000 ms timer whose ticks do nothing, the success
     * dialog appears and the progress dialog is hidden; on error it is hidden at once.
     */
    private void requestTest(String id, String dealerId, String dealerName, Integer typeDealer) {
        DialogUtils.showDialogLoadProgress(this);
        apiService.sendRequestSubmitWarranty(mTypeFullAccessToken, id, dealerId, typeDealer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseSubmit>() {
                    @Override
                    public void onSuccess(ResponseSubmit responseSubmit) {
                        if (listDealerSubmit != null) {
                            listDealerSubmit.add(dealerId);
                        } else {
                            listDealerSubmit = new ArrayList<>();
                            listDealerSubmit.add(dealerId);
                        }

                        new CountDownTimer(7000, 1) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                SuccessDialog successDialog = new SuccessDialog(WarrantySelectDealerActivity.this, dealerName, listDealerSubmit);
                                successDialog.show();

                                successDialog.setCanceledOnTouchOutside(false);
                                mDealerAdapter.notifyDataSetChanged();

                                DialogUtils.hideDialogLoadProgress();
                            }
                        }.start();
                    }
                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        DialogUtils.hideDialogLoadProgress();
                    }
                });
    }
    /**
     * Appends the next page to the card list rather than replacing it, then redraws markers for
     * all loaded cards; the header keeps showing the server total.
     */
    private void requestDealerListCardFullLoadMore(int page, Integer typeDealer) {
        hideVisibleDealer();
        apiService.getDealerListPageApiTopType(false,
                mTypeFullAccessToken,
                mIdDistrict,
                mIdProvince1,
                "2",
                (float) mCurrentLocation.getLatitude(),
                (float) mCurrentLocation.getLongitude(),
                30,
                page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerResponse) {

                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getItems() != null) {
                            mDealerList.addAll(dealerResponse.getData().getItems());
                            loadMarket(mDealerList);
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        setHeightCard();
                        mDealerAdapter.notifyDataSetChanged();
                        showLocation();
                        checkNotDealerCard();
                        if (dealerResponse != null
                                && dealerResponse.getData() != null
                                && dealerResponse.getData().getTotal() != null) {
                            setVisibleDealer(dealerResponse.getData().getTotal());
                        }
                        mProgressBarCard.setVisibility(View.INVISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                    }

                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        mProgressBarCard.setVisibility(View.INVISIBLE);
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                    }
                });
    }

    /**
     * List-mode empty check: no dealers shows the no-dealer view and hides the list container;
     * otherwise the list container and the location-not-found view are both shown.
     */
    public void checkNotDealer() {

        if (mDealerListFull.isEmpty()) {

            mNotDealer.setVisibility(View.VISIBLE);
            mLocationNotFound.setVisibility(View.INVISIBLE);
            mFrSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mNotDealer.setVisibility(View.INVISIBLE);
            mLocationNotFound.setVisibility(View.VISIBLE);
            mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadMore(int typeDealer) {
        mProgressBar.setVisibility(View.VISIBLE);
        // mCurrentPage is shared by both lists and reset to 1 by new filters, refreshes and
        // location reloads. From page 1 this asks for page 2 and leaves mCurrentPage at 2.
        int tam = ++mCurrentPage;
        refreshDataLoadMore(tam, typeDealer);
    }
    /**
     * Uses the same counter as the full list, so paging alternates between lists: a card load-more
     * from page 1 asks for page 2, and a full-list load-more after it asks for page 3.
     */
    private void loadMoreCard(Integer typeDealer) {
        mProgressBarCard.setVisibility(View.VISIBLE);
        int tam = ++mCurrentPage;
        requestDealerListCardFullLoadMore(tam, typeDealer);
    }

    /**
     * Always 2, so every client-side filter keeps only dealers whose type parses to 2, the same
     * value sent to the server as "2".
     */
    public int getTypeDealer() {
        return 2;
    }

}
