/*
 * Lets the user pick a service dealer, either on a map with dealer cards or, when GPS is off, as a
 * full paged list filtered by province and district. A fused-location client writes the device
 * position into the shared mCurrentLocation. Each dealer request measures every located dealer's
 * distance from that position and keeps those whose type matches the vehicle_type argument. It
 * then updates the bound adapters and adds a marker per kept dealer. hideListDealers, run from
 * most map and load paths, reads the GPS provider and sets mTypeMap, which decides whether spinner
 * picks, refreshes and taps go to the map-and-cards flow or the full-list flow. Paging advances
 * the shared mCurrentPage when a list is scrolled to its end, guarded by mIsLoading.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.Manifest;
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

import butterknife.BindView;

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
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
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
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.DealersAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.DealersAdapterFull;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.OnClick;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.SpinnerDistrictAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.bookingservice.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * Serves as its own map-ready callback, dealer-row click handler, fused-location listener, API
 * client connection callbacks and refresh listener for both swipe layouts, so all of these events
 * meet on one shared set of fields.
 */
public class SelectDealerFragment extends BaseFragment implements OnMapReadyCallback, OnClick,
        LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Province picker; position 0 holds a prompt entry inserted by customSpinner and
     * requestProvinceList, and the selection listener ignores that position.
     */
    @BindView(R.id.sp_city)
    Spinner spCity;
    /**
     * District picker; position 0 is the prompt entry, and the list behind it is refilled whenever
     * a province is picked.
     */
    @BindView(R.id.sp_district)
    Spinner spDistrict;
    /**
     * Full dealer list shown in list mode, backed by mDealerListFull through mDealerAdapterFull;
     * scrolling it to the end loads further pages.
     */
    @BindView(R.id.rec_all_dealer)
    RecyclerView mRecAllDealer;
    @BindView(R.id.img_hide_dealer)
    ImageView mImageHeader;
    @BindView(R.id.ln_hide_dealer)
    LinearLayout mImgHideDealer;
    @BindView(R.id.txt_dealer_gannhat)
    TextView mTxDealerNear;
    @BindView(R.id.btn_setting)
    TextView mBtnSetting;
    @BindView(R.id.map)
    View map;
    @BindView(R.id.not_dealer)
    View mNotDealer;
    @BindView(R.id.location_not_found)
    View mLocationNotFound;
    /**
     * Card list shown in map mode, backed by mDealerList through mDealerAdapter. It holds the
     * three nearest dealers after a top-three load, or every matching dealer after a province or
     * district load.
     */
    @BindView(R.id.rec_three_dealer)
    RecyclerView recDealer;
    /**
     * Pull-to-refresh for the full list; onRefresh handles it and, with mTypeMap false, reloads
     * mDealerListFull.
     */
    @BindView(R.id.swipe_container_full)
    SwipeRefreshLayout mSwipeContainerFull;
    /**
     * Container of the full list; shown when a province is picked in list mode, and hidden when
     * map-mode reloads take over or when no dealer is found.
     */
    @BindView(R.id.fr_swipe_container_full)
    View mFrSwipeRefreshLayout;
    @BindView(R.id.view_top3_dealer)
    View mViewTop3Dealer;
    @BindView(R.id.view_dealer_top3)
    View mVieDealerTop3;
    /**
     * Shown while loadMoreCard fetches a further page for the card list; every outcome of
     * requestDealerListCardFull hides it again.
     */
    @BindView(R.id.progressBarCard)
    ProgressBar mProgressBarCard;
    /**
     * Pull-to-refresh for the map-mode cards; the refresh and top-three loads stop its spinner
     * when their request finishes or fails.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Shown by loadMore for full-list paging, and hidden when refreshDataLoadMore succeeds or
     * fails.
     */
    @BindView(R.id.loadingProgressBar)
    ProgressBar mProgressBar;
    /**
     * Set in onAttach only when the host is one of the two booking activities; for any other host
     * it stays null, and onClickBooking then does nothing.
     */
    private INumberStepCallBack mNumberStepCallBack;
    /**
     * Booking draft that receives the vin argument in initData and the chosen dealer in
     * onClickBooking.
     */
    private BookService bookService;
    private ProgressBar mProgressBarLoading;
    /**
     * Request code for the prompt raised by askPermissionsAndShowMyLocation. It differs from
     * ALL_PERMISSIONS_RESULT, so onRequestPermissionsResult can tell the two prompts apart.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    /**
     * The wanted location permissions that were not yet granted when initData ran;
     * onRequestPermissionsResult re-checks exactly these.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Fused-location client; connected in onStart and after permissions are granted, disconnected
     * in onPause.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Null until onMapReady. showMyLocationUser checks it, while showMarket and showMyLocation use
     * it directly, so those two must not run before the map is ready.
     */
    private GoogleMap mMap;
    /**
     * Dealers shown as cards and searched by marker id when an info window is drawn. Most loads
     * clear and refill it, but card paging appends to it.
     */
    List<Dealers2> mDealerList;
    /**
     * Dealers shown in the full list; filtered and refresh loads replace its contents, while
     * refreshDataLoadMore adds the next page.
     */
    private List<Dealers2> mDealerListFull;
    /**
     * Holding copy of every matching dealer sorted by distance, filled by the top-three loads
     * before mDealerList is cut down to three. List-mode spinner picks also clear it.
     */
    List<Dealers2> mDealerListTam;
    /**
     * Marker ids collected by showMarket in the order the markers are added, then copied onto the
     * dealers by loadMarket, which clears it first.
     */
    private List<String> mListIdMarker;
    private List<Province> mProvinceList;
    private List<District> mDistrictResponses;
    /**
     * Each instance builds these in initData from its own context and lists.
     */
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private SpinnerDistrictAdapter mSpinnerDistrictAdapter;
    private DealersAdapterFull mDealerAdapterFull;
    /**
     * Device position read by every load. It is created in initData and afterwards only updated in
     * place by onConnected and onLocationChanged, so it is non-null once initData has run.
     */
    Location mCurrentLocation;
    /**
     * Paging guard, checked by both scroll listeners so that one stop at the end of a list starts
     * only one request. onRefresh and the scroll listeners set it; the request callbacks and new
     * spinner picks clear it.
     */
    boolean mIsLoading;
    ApiService apiService;
    /**
     * Access token read from preferences in initData and passed to every API call.
     */
    String mTypeFullAccessToken;
    /**
     * Selected district id, or null for no district filter. A province pick sets it back to null,
     * and every dealer request passes it.
     */
    private Integer mIdDistrict;
    /**
     * Selected province id, or null until a province is picked; together with mIdDistrict it
     * decides which request onRefresh runs.
     */
    private Integer mIdProvince1;
    DealersAdapter mDealerAdapter;
    /**
     * Last page requested. Spinner picks, refreshes and location-triggered reloads reset it to 1.
     * loadMore and loadMoreCard share it and pre-increment it.
     */
    private int mCurrentPage = 1;
    /**
     * Mode flag: true for the map with cards, false for the full list. hideListDealers sets it
     * from the GPS provider state, and the spinners, onRefresh and onClickGroup branch on it.
     */
    private Boolean mTypeMap = true;
    /**
     * Scroll measurements written by both scroll listeners just before their end-of-list test.
     */
    private int mTotalItemCount;
    private int mVisibleItemCount;
    private int mPastVisibleItems;
    private Context mContext;
    /**
     * Dealer type read from the vehicle_type argument; the load callbacks keep only dealers whose
     * parsed type equals it, and it stays 0 when no arguments are set.
     */
    int dealerType;

    //
    // Alltime permissions
    //
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    /**
     * Permissions from permissionsToRequest still not granted after the ALL_PERMISSIONS_RESULT
     * prompt; rebuilt on each result and reused when the rationale dialog asks again.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Used as both the preferred and the fastest rate in startLocationUpdates, so fixes are
     * delivered no more often than this interval.
     */
    private static final long UPDATE_INTERVAL = 5000;  /* 5 secs */
    private static final long FASTEST_INTERVAL = 5000; /* 5 secs */

    /**
     * True while the top cards panel is shown; the header toggle in listener flips it.
     */
    boolean mHideTopDealer = true;
    /**
     * Set by showMyLocation so that the next info window drawn shows the tapped dealer directly;
     * getInfoWindow clears it after drawing one window.
     */
    private boolean checkMap;

    /**
     * Sets no arguments, so unless arguments are attached afterwards dealerType stays 0 and no vin
     * is stored.
     */
    public static SelectDealerFragment newInstance() {
        return new SelectDealerFragment();
    }

    @Override
    protected void initView(View v) {
    }

    /**
     * Sets up permissions, the location client, the API service, the lists, the spinners, the map
     * and the card list. It reads mContext, which onAttach sets. It also builds the adapters that
     * listener and the load callbacks use later, so it has to run before them.
     */
    @Override
    protected void initData() {
        mTypeMap = true;
        // Starts with a Location object that the location callbacks update in place; the provider
        // string is only a label.
        mCurrentLocation = new Location("service Provider");
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only the permissions not yet granted are asked for; below Android M hasPermission
        // reports true, so this list stays empty.
        permissionsToRequest = permissionsToRequest(permissions);
        // The answer comes back to onRequestPermissionsResult under ALL_PERMISSIONS_RESULT, which
        // connects the client once both permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new
                        String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }

        // Only built here; onStart connects it, and the connection callbacks then start location
        // updates.
        googleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        apiService = ApiClient.getClient(this.mContext.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
        mDealerList = new ArrayList<>();
        mDealerListTam = new ArrayList<>();
        mDealerListFull = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mListIdMarker = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        bookService = new BookService();
        // vehicle_type becomes the dealer type filter, and vin goes into the booking draft.
        if (getArguments() != null) {
            dealerType = getArguments().getInt("vehicle_type");
            String vin = getArguments().getString("vin");
            bookService.setVin(vin);
        }
        // The spinner adapters have to exist before listener attaches selection listeners that
        // read them.
        customSpinner();
        customSpinnerDistrick();
        // onMapReady fires later with the map; until then mMap stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        // The card adapter wraps mDealerList itself, so loads that change the list only need
        // notifyDataSetChanged to redraw it.
        recDealer.setLayoutManager(new LinearLayoutManager(mContext));
        mDealerAdapter = new DealersAdapter(mContext, mDealerList, this, false);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
    }

    /**
     * Wires the header toggle, both spinners, the location settings button, both swipe layouts and
     * both paging scroll listeners.
     */
    @Override
    protected void listener() {
        // Toggles the top cards panel and its header icon; mHideTopDealer records which state is
        // shown.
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
        // Picking a province resets paging, fetches that province's districts, clears the district
        // filter and reloads dealers for the province alone. Position 0 is the prompt and does
        // nothing.
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mCurrentPage = 1;
                mIsLoading = false;
                // List mode: the full list frame is shown, and requestDealerListCheckFull replaces
                // mDealerListFull.
                if (i != 0 && mTypeMap == false) {
                    mDealerListTam.clear();
                    mTypeMap = false;
                    mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    final Province item = mSpinnerProvinceAdapter.getItem(i);
                    mDistrictResponses.clear();
                    if (item != null && item.getId() != null) {
                        requestDistrictList(item.getId());
                        mIdProvince1 = item.getId();
                        mIdDistrict = null;
                        // The prompt goes back to position 0 so that the district spinner's index
                        // 0 stays the entry both listeners skip.
                        District DistrictData = new District(StringUtils.getStringContext(getBaseContext(),
                                R.string.lb_District));
                        mSpinnerDistrictAdapter.insert(DistrictData, 0);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                        // mIdDistrict is null here, so the request filters by province only.
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                } else if (i != 0 && mTypeMap == true) {
                    // Map mode: the panel toggle is hidden, and requestDealerListCheck refills the
                    // cards with every matching dealer of the province, not just the nearest
                    // three.
                    final Province item = mSpinnerProvinceAdapter.getItem(i);
                    mDistrictResponses.clear();
                    mImgHideDealer.setVisibility(View.INVISIBLE);
                    if (item != null && item.getId() != null) {
                        requestDistrictList(item.getId());
                        mIdProvince1 = item.getId();
                        mIdDistrict = null;
                        mDealerList.clear();
                        District districtData = new District("District");
                        mSpinnerDistrictAdapter.insert(districtData, 0);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                        requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                        mDealerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        /*su kien spinner district*/
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Picking a district reloads dealers for that district within the chosen province,
            // into the full list or the cards depending on mTypeMap; position 0 is the prompt.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mCurrentPage = 1;
                mIsLoading = false;
                if (i != 0 && mTypeMap == false) {
                    mDealerListTam.clear();
                    mDealerListFull.clear();
                    District item = mSpinnerDistrictAdapter.getItem(i);
                    // The id is stored in the field so that later paging and refreshes reuse the
                    // same district filter.
                    mIdDistrict = item.getDistrict_id();
                    if (item != null) {
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                    mDealerAdapterFull.notifyDataSetChanged();
                } else if (i != 0 && mTypeMap == true) {
                    // Map mode: the district id is only taken when it is present; otherwise the
                    // previous mIdDistrict is kept.
                    mDealerList.clear();
                    District item = mSpinnerDistrictAdapter.getItem(i);
                    if (item != null && item.getDistrict_id() != null) {
                        mIdDistrict = item.getDistrict_id();
                        requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                    mDealerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opens the system location settings screen so GPS can be turned on; hideListDealers
        // re-reads the mode on later map and load events.
        mBtnSetting.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        // Both swipe layouts share onRefresh, which picks the request from mTypeMap rather than
        // from which layout was pulled.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        //swie full dealer
        mSwipeContainerFull.setOnRefreshListener(this);
        mSwipeContainerFull.setColorSchemeResources(R.color.colorPrimary);
        mSwipeContainerFull.post(() -> mSwipeContainerFull.setRefreshing(false));
        // Both paging listeners share mIsLoading and mCurrentPage.
        initScrollListener();
        initScrollCardListener();
    }

    /**
     * Attaches the full list adapter and loads the province list. Dealer loads start from
     * onConnected when a last location exists, or from spinner picks and refreshes.
     */
    @Override
    protected void requestData() {
        showListAllDealer();
        requestProvinceList();
    }

    /**
     * The host is cast to INumberStepCallBack only for the two booking activities. mContext,
     * stored here, is used by nearly every later step.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BookingServiceActivity) {
            mNumberStepCallBack = (BookingServiceActivity) context;
        } else if (context instanceof BookingServiceCase2Activity) {
            mNumberStepCallBack = (BookingServiceCase2Activity) context;
        }
        this.mContext = context;
    }

    /**
     * Hides the top cards panel when mDealerList is empty and shows it otherwise; called after
     * card-list loads succeed or fail.
     */
    public void checkNotDealerCard() {
        if (mDealerList.isEmpty()) {
            mViewTop3Dealer.setVisibility(View.GONE);
        } else {
            mViewTop3Dealer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads page 1 with 30 per page for the given district and province, and fills mDealerList
     * with every dealer of the matching type, neither sorted nor trimmed. It shows the blocking
     * progress dialog, and every path through both callbacks hides it.
     */
    private void requestDealerListCheck(Integer districtId, Integer province, Integer dealerType) {
        mDealerList.clear();
        DialogUtils.showDialogLoadProgress(mContext);
        // The positional arguments after the token are district, province, page size 30 and page
        // 1; the refresh variants pass true as the first argument where this passes false.
        apiService.getDealerListPageApi(false, mTypeFullAccessToken, districtId, province, 30, 1).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                // Recentres on the user first; markers and recentring are done again once the list
                // is built.
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        // getItems is read without a null check; if that throws, the catch below
                        // handles it.
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                // results[0] is in metres; dividing by 1000 and rounding to tenths
                                // gives kilometres with one decimal. For example 12345 m becomes
                                // 12.345, then 123.45, which rounds to 123, giving 12.3.
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                // The comparison uses the dealerType field from the arguments. A
                                // missing or non-numeric type throws NumberFormatException, which
                                // ends the loop in the catch.
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerList.add(dealers);
                                }
                                mDealerAdapter.notifyDataSetChanged();
                            } else {
                                // Dealers without coordinates get no distance and are never added
                                // to the list.
                                dealers.setDistance(null);
                            }
                        }
                        // The label is the number of kept dealers followed by the lb_dealer_near
                        // string.
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapter.notifyDataSetChanged();
                        // Adds a marker per card dealer and stamps each dealer with its marker id,
                        // which the info-window lookup uses.
                        loadMarket(mDealerList);
                        DialogUtils.hideDialogLoadProgress();
                        showMyLocationUser(mCurrentLocation);
                    } else {
                        DialogUtils.hideDialogLoadProgress();
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                } catch (Exception e) {
                    // On any exception, dealers kept before the failure remain in the list; the
                    // markers and the label are only redrawn when nothing was kept.
                    LogUtils.e(e.getMessage());
                    if (mDealerList.isEmpty()) {
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    DialogUtils.hideDialogLoadProgress();
                    mDealerAdapter.notifyDataSetChanged();
                }
                DialogUtils.hideDialogLoadProgress();
                // Shows or hides the cards panel from the final size of mDealerList.
                checkNotDealerCard();
            }

            @Override
            public void onError(Throwable error) {
                // Failure empties the cards, so checkNotDealerCard then hides the panel.
                mDealerList.clear();
                checkNotDealerCard();
                mDealerAdapter.notifyDataSetChanged();
                DialogUtils.hideDialogLoadProgress();
            }
        });
    }

    /**
     * List-mode counterpart of requestDealerListCheck: fills mDealerListFull from page 1 and uses
     * checkNotDealer for the empty case. The list is cleared only when the response arrives, so
     * old rows stay visible while the dialog is up.
     */
    private void requestDealerListCheckFull(Integer districtId, Integer province, Integer dealerType) {
        DialogUtils.showDialogLoadProgress(mContext);
        apiService.getDealerListPageApi(false, mTypeFullAccessToken, districtId, province, 30, 1).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (!mDealerListFull.isEmpty()) {
                    mDealerListFull.clear();
                }
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            // Here a missing location also skips the dealer; skipped dealers get
                            // 0.0 instead of null and are not listed.
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null && mCurrentLocation != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerListFull.add(dealers);
                                }
                                mDealerAdapterFull.notifyDataSetChanged();
                            } else {
                                dealers.setDistance(0.0);
                            }
                        }
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapterFull.notifyDataSetChanged();
                        loadMarket(mDealerListFull);
                        DialogUtils.hideDialogLoadProgress();
                        showMyLocationUser(mCurrentLocation);
                    } else {
                        DialogUtils.hideDialogLoadProgress();
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (!mDealerListFull.isEmpty()) {
                        loadMarket(mDealerListFull);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    DialogUtils.hideDialogLoadProgress();
                    mDealerAdapterFull.notifyDataSetChanged();
                }
                // Chooses between the no-dealer view and the list frame from the final size of
                // mDealerListFull.
                checkNotDealer();
                mDealerAdapterFull.notifyDataSetChanged();
                DialogUtils.hideDialogLoadProgress();
            }

            @Override
            public void onError(Throwable error) {
                if (!mDealerListFull.isEmpty()) {
                    mDealerListFull.clear();
                }
                checkNotDealer();
                mDealerAdapterFull.notifyDataSetChanged();
                DialogUtils.hideDialogLoadProgress();
            }
        });
    }

    /**
     * Pull-to-refresh load for list mode. It shows no dialog, requests page 1 with true as the
     * first argument and replaces mDealerListFull. It then stops the full list's spinner and
     * clears mIsLoading.
     */
    private void requestDealerListCheckFullRefresh(Integer districtId, Integer provinceId, Integer dealerType) {
        apiService.getDealerListPageApi(true, mTypeFullAccessToken, districtId, provinceId, 30, 1).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (!mDealerListFull.isEmpty()) {
                    mDealerListFull.clear();
                }
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerListFull.add(dealers);
                                }
                                mDealerAdapterFull.notifyDataSetChanged();
                            } else {
                                dealers.setDistance(null);
                            }
                        }
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapterFull.notifyDataSetChanged();
                        loadMarket(mDealerListFull);
                        showMyLocationUser(mCurrentLocation);
                    } else {
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (!mDealerListFull.isEmpty()) {
                        loadMarket(mDealerListFull);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    mDealerAdapterFull.notifyDataSetChanged();
                }
                checkNotDealer();
                // Clears the flag that onRefresh set, so scroll paging on the full list can run
                // again.
                mIsLoading = false;
                mSwipeContainerFull.setRefreshing(false);
            }

            @Override
            public void onError(Throwable error) {
                if (!mDealerListFull.isEmpty()) {
                    mDealerListFull.clear();
                }
                checkNotDealer();
                mDealerAdapterFull.notifyDataSetChanged();
                mIsLoading = false;
                mSwipeContainerFull.setRefreshing(false);
            }
        });
    }

    /**
     * Loads page 1, keeps only the three nearest matching dealers in mDealerList and leaves the
     * whole sorted set in mDealerListTam. onConnected runs it with the first location fix and
     * whatever filters are currently selected.
     */
    private void requestDealerListCheckNullProvinceTop3(Integer districtId, Integer province, Integer dealerType) {
        DialogUtils.showDialogLoadProgress(mContext);
        mDealerList.clear();
        apiService.getDealerListPageApi(false, mTypeFullAccessToken, districtId, province, 30, 1).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                // Cleared again on arrival, so only this response's dealers are sorted.
                if (mDealerList != null) {
                    mDealerList.clear();
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerList.add(dealers);
                                }
                            } else {
                                dealers.setDistance(null);
                            }
                        }
                        // Only dealers with coordinates were added, so every distance is set when
                        // the comparator unboxes it; ascending order puts the nearest first.
                        Collections.sort(mDealerList, (d1, d2) -> Double.compare(d1.getDistance(), d2.getDistance()));
                        if (mDealerListTam != null) {
                            mDealerListTam.clear();
                        } else {
                            mDealerListTam = new ArrayList<>();
                        }
                        // Example: kept distances 4.2, 1.1, 7.0, 2.5 and 3.3 km sort to 1.1, 2.5,
                        // 3.3, 4.2, 7.0; mDealerListTam gets all five and mDealerList the first
                        // three. With fewer than three, all are kept.
                        mDealerListTam.addAll(mDealerList);
                        mDealerList.clear();
                        // keep only the three nearest dealers
                        for (int index = 0; index < 3 && index < mDealerListTam.size(); index++) {
                            mDealerList.add(mDealerListTam.get(index));
                        }
                        mDealerAdapter.notifyDataSetChanged();
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapter.notifyDataSetChanged();
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                    } else {
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (mDealerList.isEmpty()) {
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    hideProgressDialog();
                    mDealerAdapter.notifyDataSetChanged();
                }
                // Clears the paging flag and the map-mode refresh spinner, then sets the panel
                // from the trimmed list.
                mIsLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
                checkNotDealerCard();
                hideProgressDialog();

            }

            @Override
            public void onError(Throwable error) {
                checkNotDealerCard();
                hideProgressDialog();
                mIsLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Map-mode pull-to-refresh when no province or district is chosen. It makes the same top-three
     * selection as requestDealerListCheckNullProvinceTop3, but shows no dialog and passes true as
     * the first argument.
     */
    private void requestDealerListCheckRefreshNoProcess(Integer districtId, Integer province, Integer dealerType) {
        mDealerList.clear();
        apiService.getDealerListPageApi(true, mTypeFullAccessToken, districtId, province, 30, 1).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                if (mDealerList != null) {
                    mDealerList.clear();
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerList.add(dealers);
                                }
                            } else {
                                dealers.setDistance(null);
                            }
                        }
                        Collections.sort(mDealerList, (d1, d2) -> Double.compare(d1.getDistance(), d2.getDistance()));
                        if (mDealerListTam != null) {
                            mDealerListTam.clear();
                        } else {
                            mDealerListTam = new ArrayList<>();
                        }
                        mDealerListTam.addAll(mDealerList);
                        mDealerList.clear();
                        // keep only the three nearest dealers
                        for (int index = 0; index < 3 && index < mDealerListTam.size(); index++) {
                            mDealerList.add(mDealerListTam.get(index));
                        }
                        mDealerAdapter.notifyDataSetChanged();
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapter.notifyDataSetChanged();
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                    } else {
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (mDealerList.isEmpty()) {
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    mDealerAdapter.notifyDataSetChanged();
                }
                mIsLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
                checkNotDealerCard();

            }

            @Override
            public void onError(Throwable error) {
                checkNotDealerCard();
                mIsLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Map-mode pull-to-refresh when a province or district is chosen. It refills mDealerList with
     * every matching dealer of page 1, unsorted and without a dialog, then stops the spinner and
     * clears mIsLoading.
     */
    private void requestDealerListCheckRefreshFull(Integer districtId, Integer province, Integer dealerType) {
        mDealerList.clear();
        apiService.getDealerListPageApi(true, mTypeFullAccessToken, districtId, province, 30, 1).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerList.add(dealers);
                                }
                                mDealerAdapter.notifyDataSetChanged();
                            } else {
                                dealers.setDistance(null);
                            }
                        }
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapter.notifyDataSetChanged();
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                    } else {
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (mDealerList.isEmpty()) {
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    mDealerAdapter.notifyDataSetChanged();
                }
                checkNotDealerCard();
                mIsLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onError(Throwable error) {
                checkNotDealerCard();
                mIsLoading = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches a further page for the card list and adds its matching dealers to mDealerList
     * without clearing it, then redraws markers for the whole list. The filters come from the
     * mIdDistrict and mIdProvince1 fields.
     */
    private void requestDealerListCardFull(int page, Integer dealerType) {
        apiService.getDealerListPageApi(false, mTypeFullAccessToken, mIdDistrict, mIdProvince1, 30, page).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                try {
                    if (dealerResponse != null && dealerResponse.getData() != null) {
                        for (Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerList.add(dealers);
                                }
                                mDealerAdapter.notifyDataSetChanged();
                            } else {
                                dealers.setDistance(null);
                            }
                        }
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapter.notifyDataSetChanged();
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                        mProgressBarCard.setVisibility(View.INVISIBLE);
                    } else {
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mProgressBarCard.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (mDealerList.isEmpty()) {
                        loadMarket(mDealerList);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerList.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                    }
                    mDealerAdapter.notifyDataSetChanged();
                    mProgressBarCard.setVisibility(View.INVISIBLE);
                }
                checkNotDealerCard();
                // Clears the guard set by the card scroll listener, so the next page can be
                // requested.
                mIsLoading = false;
            }

            @Override
            public void onError(Throwable error) {
                checkNotDealerCard();
                mProgressBarCard.setVisibility(View.INVISIBLE);
                mIsLoading = false;
            }
        });
    }

    /**
     * Replaces the province list and puts the prompt back at position 0, going through
     * apiGateWayService rather than apiService. On failure the error popup is shown and the list
     * is left as it was.
     */
    private void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ProvinceResponse>() {
            @Override
            public void onSuccess(ProvinceResponse provinceResponse) {
                if (provinceResponse.getData() != null) {
                    mProvinceList.clear();
                    mProvinceList.addAll(provinceResponse.getData());
                    final Province provinceData = new Province(StringUtils.getStringContext(getBaseContext(),
                            R.string.lb_Province_City));
                    mSpinnerProvinceAdapter.insert(provinceData, 0);
                    mSpinnerProvinceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }

    /**
     * Clears the district list and adds the response's districts when it arrives. The spinner
     * listeners insert the prompt at position 0 before this response comes back on the main
     * thread.
     */
    private void requestDistrictList(int idProvince) {
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, idProvince).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DistrictResponse>() {
            @Override
            public void onSuccess(DistrictResponse districtResponse) {
                if (districtResponse != null && districtResponse.getData() != null) {
                    mDistrictResponses.addAll(districtResponse.getData());
                    mSpinnerDistrictAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }

    /**
     * On Android M and later, asks for coarse and fine location when either is missing; below M,
     * or with both already granted, it does nothing.
     */
    private void askPermissionsAndShowMyLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int coarsePermission = ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            int finePermission = ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_FINE_LOCATION);
            if (coarsePermission != PackageManager.PERMISSION_GRANTED || finePermission != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                // This uses REQUEST_ID_ACCESS_COURSE_FINE_LOCATION, which
                // onRequestPermissionsResult handles by connecting or re-running onConnected.
                requestPermissions(permissions,
                        REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
                return;
            }
        }
    }

    /**
     * Switches between map mode and list mode from the GPS provider state. Map mode shows the map,
     * the cards panel and its toggle; list mode hides them, closes the progress dialog and shows
     * the location-not-found view. It also sets mTypeMap, which the spinners and onRefresh read.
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
            mImgHideDealer.setVisibility(View.INVISIBLE);
            hideProgressDialog();
            mVieDealerTop3.setVisibility(View.INVISIBLE);
            mLocationNotFound.setVisibility(View.VISIBLE);
            map.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the GPS provider is checked, so network-only location counts as off.
     */
    private boolean checkGPS() {
        LocationManager locationManager = (LocationManager) this.mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isGPSEnable;

    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(mContext);
    }

    /**
     * Hides the shared DialogUtils progress dialog that the dialog-showing loads open.
     */
    final void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Binds the province adapter to mProvinceList and puts the prompt at position 0 before the
     * spinner first shows.
     */
    private void customSpinner() {
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(this.mContext, mProvinceList);
        final Province provinceData = new Province(StringUtils.getStringContext(getBaseContext(),
                R.string.lb_Province_City));
        mSpinnerProvinceAdapter.insert(provinceData, 0);
        spCity.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    /**
     * Same for districts, with the adapter bound to mDistrictResponses.
     */
    private void customSpinnerDistrick() {
        mSpinnerDistrictAdapter = new SpinnerDistrictAdapter(this.mContext, mDistrictResponses);
        final District districtData = new District(StringUtils.getStringContext(getBaseContext(),
                R.string.lb_District));
        mSpinnerDistrictAdapter.insert(districtData, 0);
        spDistrict.setAdapter(mSpinnerDistrictAdapter);
        mSpinnerDistrictAdapter.notifyDataSetChanged();
    }

    /**
     * Attaches the full list adapter to mDealerListFull; requestData runs this before any load
     * that notifies mDealerAdapterFull.
     */
    private void showListAllDealer() {
        mRecAllDealer.setLayoutManager(new LinearLayoutManager(mContext));
        mDealerAdapterFull = new DealersAdapterFull(mContext, mDealerListFull, this, true);
        mRecAllDealer.setAdapter(mDealerAdapterFull);
        mDealerAdapterFull.notifyDataSetChanged();
    }

    /**
     * Stores the map; the rest of the setup waits until the map has finished loading.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        // After loading, it hides the dialog, enables the zoom buttons and asks for location
        // permissions if they are missing. It then picks the mode from GPS and enables the
        // my-location layer.
        mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                hideProgressDialog();
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                UiSettings uiSettings = mMap.getUiSettings();
                uiSettings.setZoomControlsEnabled(true);
                askPermissionsAndShowMyLocation();
                hideListDealers();
                // Returns only when neither fine nor coarse location is granted; either one is
                // enough to enable the my-location layer.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    mMap.setMyLocationEnabled(true);
                }
            }
        });
    }

    /**
     * Centres the map on a tapped dealer, adds a marker for it and opens its info window, and a
     * tap on that window opens navigation to the dealer. The info window adapter and click
     * listener are map-wide, so they replace those set by showMarket. When mCurrentLocation is
     * null it only re-reads the mode.
     */
    private void showMyLocation(Dealers2 dealers) {
        // Makes the first info window drawn after this call show this dealer without a marker-id
        // lookup.
        checkMap = true;
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng latlng = new LatLng(dealers.getLatitude(), dealers.getLongitude());
            final LatLng mMain1 = new LatLng(dealers.getLatitude(), dealers.getLongitude() + 0.012);
            // The second animateCamera replaces this one. The final view targets a point 0.012
            // degrees of longitude east of the dealer at zoom 15, bearing 90 and tilt 40. With
            // bearing 90 east points up the screen, so the dealer sits below the centre.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13.0f));
            CameraPosition currentPlace = new CameraPosition.Builder()
                    .target(mMain1)
                    .zoom(15)
                    .bearing(90)
                    .tilt(40)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = getLayoutInflater().inflate(R.layout.custom_location, null);
                    final TextView name = (TextView) view.findViewById(R.id.txt_dealer_name);
                    // Later windows look the tapped marker up by id in mDealerList. A dealer
                    // without a marker id, or the first window after a tap, shows the tapped
                    // dealer instead.
                    if (dealers.getIdmarker() != null && !checkMap) {
                        for (Dealers2 item : mDealerList) {
                            if (item.getIdmarker().equals(marker.getId())) {
                                TextView address = (TextView) view.findViewById(R.id.txt_dealer_address);
                                name.setText(item.getDealerName());
                                address.setText(item.getAddress());
                                name.setSelected(true);
                            }
                        }
                    } else {
                        TextView address = (TextView) view.findViewById(R.id.txt_dealer_address);
                        if (dealers.getDealerName() != null) {
                            name.setText(dealers.getDealerName());
                            address.setText(dealers.getAddress());
                            name.setSelected(true);
                        }
                    }
                    // Reset after every draw, so only the first window after a tap skips the
                    // lookup.
                    checkMap = false;
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txt_maker = (TextView) v.findViewById(R.id.txt_dealer_name);
                    TextView txt_address = (TextView) v.findViewById(R.id.txt_dealer_address);
                    txt_maker.setText(dealers.getDealerName());
                    txt_address.setText(dealers.getAddress());
                    txt_maker.setSelected(true);
                    return v;
                }
            });
            // The navigation URI is aimed at the maps app by package. If no activity can take it,
            // the catch opens web directions from the user's position to the dealer instead.
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() + "," + dealers.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude()
                            + "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(uri)));
                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon((BitmapDescriptorFactory.fromResource(R.drawable.market)));
            markerOptions.position(latlng);
            Marker marker = mMap.addMarker(markerOptions);
            final String markerId = marker.getId();
            // Opens the window for this marker while checkMap is still true.
            marker.showInfoWindow();
        } else {
            hideListDealers();
        }
    }

    /**
     * Every call also runs hideListDealers. That re-reads the GPS state and switches between map
     * and list mode. As a result each dealer load re-evaluates the mode.
     */
    final void showMyLocationUser(Location location) {
        // Uses the same camera steps as showMyLocation: a zoom-13 move replaced by a zoom-15 view
        // 0.012 degrees of longitude east of the user, with bearing 90 and tilt 40. Without a map
        // or a location it only re-reads the mode.
        if (location != null && mMap != null) {
            hideListDealers();
            LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
            final LatLng mMain1 = new LatLng(location.getLatitude(), location.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13.0f));
            CameraPosition currentPlace = new CameraPosition.Builder()
                    .target(mMain1)
                    .zoom(15)
                    .bearing(90)
                    .tilt(40)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace));
        } else {
            hideListDealers();
        }
    }

    /**
     * Adds a marker per dealer through showMarket, then assigns the marker ids back by position,
     * so dealer i gets entry i of mListIdMarker. This relies on showMarket having recorded one id
     * for every dealer, which it does only when mCurrentLocation is non-null.
     */
    final void loadMarket(List<Dealers2> dealers) {
        mListIdMarker.clear();
        for (Dealers2 item : dealers) {
            showMarket(item);
        }
        // Example: for dealers A, B and C, the marker ids are recorded in that order, so A takes
        // the first id, B the second and C the third.
        int id = 0;
        for (Dealers2 item : dealers) {
            item.setIdmarker(mListIdMarker.get(id));
            id++;
        }
    }

    /**
     * Centres the camera on the dealer, adds its marker, opens its window and records the marker
     * id. The info window adapter and click listener are map-wide, so after loadMarket's loop the
     * last dealer's adapter and listener are in force.
     */
    private void showMarket(Dealers2 dealers) {
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng latlng = new LatLng(dealers.getLatitude(), dealers.getLongitude());
            final LatLng mMain1 = new LatLng(dealers.getLatitude(), dealers.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 13.0f));
            CameraPosition currentPlace = new CameraPosition.Builder()
                    .target(mMain1)
                    .zoom(15)
                    .bearing(90)
                    .tilt(40)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(currentPlace));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.custom_location, null, false);
                    final TextView name = (TextView) view.findViewById(R.id.txt_dealer_name);
                    // While this dealer has no marker id, as during loadMarket's first loop, its
                    // window shows its own details; once ids are assigned, windows look the tapped
                    // marker up in mDealerList by id.
                    if (dealers.getIdmarker() != null) {
                        for (Dealers2 item : mDealerList) {
                            if (item.getIdmarker().equals(marker.getId())) {
                                TextView address = (TextView) view.findViewById(R.id.txt_dealer_address);
                                name.setText(item.getDealerName());
                                address.setText(item.getAddress());
                                name.setSelected(true);
                            }
                        }
                    } else {
                        TextView address = (TextView) view.findViewById(R.id.txt_dealer_address);
                        if (dealers.getDealerName() != null) {
                            name.setText(dealers.getDealerName());
                            address.setText(dealers.getAddress());
                            name.setSelected(true);
                        }
                    }
                    return view;
                }

                // getInfoWindow returns a view on every path, so the map uses that frame and does
                // not fall back to this one.
                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txt_maker = (TextView) v.findViewById(R.id.txt_dealer_name);
                    TextView txt_address = (TextView) v.findViewById(R.id.txt_dealer_address);
                    txt_maker.setText(dealers.getDealerName());
                    txt_address.setText(dealers.getAddress());
                    txt_maker.setSelected(true);
                    return v;
                }
            });
            // The listener captures this dealer, so a tap on any window navigates to the dealer
            // whose showMarket call ran last.
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() + "," + dealers.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude()
                            + "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(uri)));
                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon((BitmapDescriptorFactory.fromResource(R.drawable.market)));
            markerOptions.position(latlng);
            Marker marker = mMap.addMarker(markerOptions);
            marker.showInfoWindow();
            // Recorded once the marker exists; loadMarket maps these ids back onto the dealers by
            // position.
            mListIdMarker.add(marker.getId());
        } else {
            hideListDealers();
        }
    }

    /**
     * In list mode a row tap first opens navigation to the dealer; in either mode the map is then
     * centred on the dealer, with its marker and window.
     */
    @Override
    public void onClickGroup(int p, Dealers2 dealers) {
        if (mTypeMap == false) {
            try {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() + "," + dealers.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } catch (Exception e) {
                String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude()
                        + "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(uri)));
            }
        }
        showMyLocation(dealers);
    }

    /**
     * Stores the chosen dealer in the booking draft and moves the host's step indicator to step 3.
     */
    @Override
    public void onClickBooking(Dealers2 dealers) {
        if (mNumberStepCallBack != null) {
            bookService.setDealer(dealers);
            mNumberStepCallBack.setStepIndicator(3);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bookService", bookService);
            SelectTimeSlotFragment timeSlotFragment = new SelectTimeSlotFragment();
            timeSlotFragment.setArguments(bundle);
        }
    }

    /**
     * Copies the new fix into mCurrentLocation. Dealers are refetched only when the network and
     * GPS are on and the location-not-found or no-dealer view is showing. Otherwise movement
     * changes distances only on the next load.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            try {
                if (NetworkUtil.isConnectedToNetwork(mContext) && checkGPS() && (mLocationNotFound.getVisibility() == View.VISIBLE
                        || mNotDealer.getVisibility() == View.VISIBLE)) {
                    mLocationNotFound.setVisibility(View.GONE);
                    mNotDealer.setVisibility(View.GONE);
                    mCurrentPage = 1;
                    // The reload fills the cards, and the full list frame is hidden, so the screen
                    // returns to map-mode content.
                    requestDealerListCheck(mIdDistrict, mIdProvince1, getTypeDealer());
                    if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                        mFrSwipeRefreshLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     * Returns the wanted permissions that hasPermission reports as not granted, in the same order;
     * an empty result means there is nothing to ask.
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
     * Below Android M permissions are granted at install time, so true is returned.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    /**
     * Connects the location client each time the fragment starts; onConnected then reads the last
     * location and starts updates.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    /**
     * Stops updates and disconnects only when the client is connected, so a pause before the
     * connection completes changes nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(mContext);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(getActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
            }
            return false;
        }
        return true;
    }

    /**
     * With a cached fix it loads the three nearest dealers; without one it only re-reads the mode.
     * In both cases location updates are started afterwards.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Stops only when neither location permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // getLastLocation returns null when no fix has been cached yet.
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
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
     * Requests high-accuracy updates at the five-second interval, delivered to onLocationChanged.
     */
    private void startLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }


    /**
     * For the initData prompt, a rejected permission whose rationale should be shown brings up a
     * dialog whose OK asks again. With every permission granted, the client connects. A rejection
     * with no rationale to show ends here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ALL_PERMISSIONS_RESULT) {
            // Rebuilt by re-checking each permission rather than by reading grantResults.
            permissionsRejected.clear();
            for (String perms : permissionsToRequest) {
                if (!hasPermission(perms)) {
                    permissionsRejected.add(perms);
                }
            }
            if (permissionsRejected.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        new AlertDialog.Builder(mContext).
                                setMessage("These permissions are mandatory to get your location. You need " +
                                        "to allow them.").
                                setPositiveButton("OK", (dialogInterface, which) -> {
                                    requestPermissions(permissionsRejected.
                                            toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                }).setNegativeButton("Cancel", null).create().show();
                        return;
                    }
                }
            } else {
                if (googleApiClient != null) {
                    googleApiClient.connect();
                }
            }
        } else if (requestCode == REQUEST_ID_ACCESS_COURSE_FINE_LOCATION && googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                onConnected(null);
            } else {
                googleApiClient.connect();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mProgressBarLoading != null) {
            if (mProgressBarLoading.getVisibility() != View.INVISIBLE) {
                mProgressBarLoading.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Both swipe layouts land here. It resets paging, marks a load as running and picks the
     * request by mode and filters.
     */
    @Override
    public void onRefresh() {
        mIsLoading = true;
        mCurrentPage = 1;
        if (mTypeMap) {
            // Example: with only a province picked, mIdProvince1 is set, so the filtered refresh
            // runs and the full list frame is hidden; with nothing picked, the top-three refresh
            // runs instead.
            if (mIdDistrict != null || mIdProvince1 != null) {
                requestDealerListCheckRefreshFull(mIdDistrict, mIdProvince1, getTypeDealer());
                if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    mFrSwipeRefreshLayout.setVisibility(View.GONE);
                }
            } else {
                requestDealerListCheckRefreshNoProcess(mIdDistrict, mIdProvince1, getTypeDealer());
            }
        } else {
            // In list mode with GPS back on, the full list frame is hidden before the reload;
            // checkNotDealer in the reload's callbacks sets its visibility again.
            if (checkGPS() && mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                mFrSwipeRefreshLayout.setVisibility(View.GONE);
            }
            requestDealerListCheckFullRefresh(mIdDistrict, mIdProvince1, getTypeDealer());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_booking_service_step_two;
    }

    /**
     * Pages the full list. When scrolling stops with the last item visible, at least 30 items
     * loaded and no load running, loadMore fetches the next page.
     */
    private void initScrollListener() {
        mRecAllDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        mVisibleItemCount = linearLayoutManager.getChildCount();
                        mTotalItemCount = linearLayoutManager.getItemCount();
                        mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                        if (!mIsLoading) {
                            // Example: 30 items with 6 visible and the first visible at 24 gives 6
                            // + 24 = 30, which is at least 30, so page 2 loads. A first page that
                            // filtering left with fewer than 30 items never pages.
                            if (mTotalItemCount >= 30) {
                                if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                    mIsLoading = true;
                                    loadMore(getTypeDealer());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Applies the same end-of-list test to the card list and calls loadMoreCard; it shares
     * mIsLoading, mCurrentPage and the scroll counters with the full list listener.
     */
    private void initScrollCardListener() {
        recDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        mVisibleItemCount = linearLayoutManager.getChildCount();
                        mTotalItemCount = linearLayoutManager.getItemCount();
                        mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                        if (!mIsLoading) {
                            if (mTotalItemCount >= 30) {
                                if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                    mIsLoading = true;
                                    loadMoreCard(getTypeDealer());
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Next-page fetch for the full list with no dialog. It redraws markers for the whole list,
     * then hides mProgressBar and clears mIsLoading whether the request succeeds or fails.
     */
    private void refreshDataLoadMore(Integer page, Integer dealerType) {
        apiService.getDealerListPageApi(true, mTypeFullAccessToken, mIdDistrict, mIdProvince1, 30, page).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DealerResponse2>() {
            @Override
            public void onSuccess(DealerResponse2 dealerResponse) {
                if (mCurrentLocation != null) {
                    showMyLocationUser(mCurrentLocation);
                }
                try {
                    // A null response throws here and is handled by the catch below. Results are
                    // appended to mDealerListFull, keeping earlier pages. Only dealers matching the
                    // dealerType field are kept. Dealers without coordinates, or any dealer when there
                    // is no location, get 0.0 and are not listed.
                    if (dealerResponse.getData() != null) {
                        for (final Dealers2 dealers : dealerResponse.getData().getItems()) {
                            if (dealers.getLatitude() != null && dealers.getLongitude() != null && mCurrentLocation != null) {
                                float[] results = new float[1];
                                Location.distanceBetween(dealers.getLatitude(), dealers.getLongitude(),
                                        mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), results);
                                double distanceInMeters =
                                        ((Math.round((results[0] / 1000) * 10)) / 10.0);
                                dealers.setDistance(distanceInMeters);
                                if (Integer.parseInt(dealers.getDealerType()) == SelectDealerFragment.this.dealerType) {
                                    mDealerListFull.add(dealers);
                                }
                            } else {
                                dealers.setDistance(0.0);
                            }
                        }
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mDealerAdapterFull.notifyDataSetChanged();
                        loadMarket(mDealerListFull);
                        showMyLocationUser(mCurrentLocation);
                        mIsLoading = false;
                    } else {
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
                        mIsLoading = false;

                    }
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    if (!mDealerListFull.isEmpty()) {
                        loadMarket(mDealerListFull);
                        showMyLocationUser(mCurrentLocation);
                        mTxDealerNear.setText(mDealerListFull.size() + StringUtils.getStringContext(getBaseContext(), R.string.lb_dealer_near));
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
     * Returns the fixed value 3, passed as the dealerType argument to the dealer loads.
     */
    public int getTypeDealer() {
        return 3;
    }

    /**
     * When mDealerListFull is empty, it shows the no-dealer view and hides both the
     * location-not-found view and the full list frame.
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

    /**
     * Pre-increments the shared page counter, so after page 1 the request is for page 2.
     */
    private void loadMore(Integer dealerType) {
        mProgressBar.setVisibility(View.VISIBLE);
        refreshDataLoadMore(++mCurrentPage, dealerType);
    }

    /**
     * Does the same for the card list, showing mProgressBarCard instead.
     */
    private void loadMoreCard(Integer dealerType) {
        mProgressBarCard.setVisibility(View.VISIBLE);
        requestDealerListCardFull(++mCurrentPage, dealerType);
    }

}
