/*
 * Shows dealers either on a map or in a plain list, picking the mode from whether the GPS location
 * provider is on, and filters them by province, district and vehicle type. Lifecycle hooks connect
 * a Google Play services location client and register a LocationManager listener. Each new fix is
 * written into mCurrentLocation and triggers a request for the nearest dealers; the first three of
 * them become cards and map markers. With GPS off, the fragment instead pages through a full list
 * held in mDealerListFull. Spinner, checkbox, swipe and scroll callbacks reset or advance the
 * shared paging state (mCurrentPage, mIsLoading) and then call one of several request methods,
 * which differ in the list they fill and the views they update afterwards.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealer;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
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
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.ReactivateYourAccountEditActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.DealersAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.DealersAdapterFull;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.OnClick;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.SpinnerDistrictAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

/**
 * Acts as its own map-ready, dealer-click, Play services connection and swipe-refresh callback, so
 * all of those framework calls land on this one instance and share its fields. Every RxJava chain
 * below observes on AndroidSchedulers.mainThread(), so the response callbacks touch views and
 * lists on the main thread.
 */
public class DealersMenuFragment extends BaseFragment implements OnMapReadyCallback, OnClick, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code for the startup permission request in initData. It is the only case
     * onRequestPermissionsResult handles.
     */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    SwipeRefreshLayout mSwipeRefreshLayout, mSwipeContainerFull, mSwipeNoInternet;
    Spinner spCity;
    Spinner spDistrict;
    LinearLayout mImgHideDealer;
    TextView mTxDealerNear;
    TextView mLabelMoto;
    TextView mLabelOto;
    TextView mBtnSetting;
    TextView mTxtCannotLoad;
    ImageView mImageHeader;
    RecyclerView recDealer, mRecAllDealer;
    View mViewTop3Dealer;
    CheckBox mSelectDealerOto, mSelectDealerMoto;
    View mVieDealerTop3;
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private SpinnerDistrictAdapter mSpinnerDistrictAdapter;
    private List<District> mDistrictResponses;
    /**
     * Page number for the next load-more call. The spinner, checkbox and refresh handlers reset it
     * to 1, and loadMore and loadMoreCard increment it before requesting. The card list and the
     * full list share this one counter.
     */
    private int mCurrentPage = 1;
    /**
     * Ids of the selected province and district. Each is null while its spinner sits on the
     * placeholder at position 0. Every dealer request passes them through unchanged, so null is
     * sent when nothing is chosen.
     */
    private Integer mIdProvince1, mIdDistrict;
    /**
     * Scratch values that both scroll listeners write to decide whether the end of a list has been
     * reached.
     */
    private int mVisibleItemCount, mTotalItemCount, mPastVisibleItems;
    /**
     * Stops a second load-more from starting while one is pending. The scroll listeners and
     * onRefresh set it to true; the response callbacks and the selection handlers set it back to
     * false.
     */
    private boolean mIsLoading;
    /**
     * Dealer-type filter that getTypeDealer recomputes. A value of 1 or 2 keeps only dealers of
     * that type, and 3 keeps every dealer.
     */
    private int mTypeDealer = 3;
    /**
     * Dealers shown as cards and markers in map mode. After each top request it is cut down to at
     * most three entries.
     */
    private List<Dealers2> mDealerList;
    /**
     * Scratch copy in which returnTop3Dealer holds the untrimmed result while mDealerList is
     * refilled.
     */
    private List<Dealers2> mDealerListTam;
    /**
     * Dealers shown in list mode. The full-list requests replace it, and refreshDataLoadMore
     * appends later pages to it.
     */
    private List<Dealers2> mDealerListFull;
    private DealersAdapter mDealerAdapter;
    private DealersAdapterFull mDealerAdapterFull;
    private Context mContext;
    private List<Province> mProvinceList;
    /**
     * True while the map with its top-three cards is shown (GPS provider on) and false for the
     * plain list. hideListDealers and locationDetect set it, and most handlers read it to choose
     * which request to send.
     */
    private Boolean mTypeMap = true;
    /**
     * Whether the top-three card panel is expanded. The header click toggles it.
     */
    boolean mHideTopDealer = true;
    /**
     * States of the motorcycle and automobile checkboxes, which getTypeDealer turns into a single
     * type value.
     */
    private boolean mMoto = true, mOto = true;
    /**
     * Last known user position. initData creates it empty and later code only updates it in place,
     * so its coordinates stay 0,0 until the first fix arrives.
     */
    private Location mCurrentLocation;
    private Location mLocationDefault;
    /**
     * Coordinates of the selected province. The province spinner fills them only when both the
     * latitude and longitude strings are non-empty.
     */
    private Location mLocationProvince;
    private List<LatLng> markerOptionsList;
    /**
     * Marker ids in the order showMarket added them. loadMarket copies them onto dealers so that
     * an info window can find the dealer for a tapped marker.
     */
    private List<String> mListIdMarker;
    private boolean flagLoadNetWork = false;
    String mTypeFullAccessToken;
    /**
     * Records that dealers were already requested for the current GPS-on period. locationDetect
     * clears it when GPS goes off; the first detection or fix afterwards sets it and sends one
     * request.
     */
    private boolean mChangeGps = false;
    /**
     * LocationManager cached by checkGPS. onPause uses it to remove mLocationListener.
     */
    private LocationManager manager;
    ApiService apiService;
    View loadingPage, mNotDealer, map, mLocationNotFound, frMap, mViewCannotLoadData;
    ProgressBar mProgressBar, mProgressBarCard;
    View mFrSwipeRefreshLayout;
    /**
     * True once a real province (spinner position above 0) is chosen. showLocation then centres on
     * the province instead of on the first dealer.
     */
    private Boolean mCheckProvince = false;
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    private ProgressBar mProgressBarLoading;
    private Location location;
    private LocationRequest locationRequest;
    /**
     * Five-second interval and fastest interval for the fused location request built in
     * startLocationUpdates.
     */
    private static final long UPDATE_INTERVAL = 5000, FASTEST_INTERVAL = 5000;
    private GoogleMap mMap;
    private GoogleApiClient googleApiClient;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * While true, the next info window built by showMyLocation shows the clicked dealer directly.
     * The adapter sets it back to false after building one window.
     */
    private boolean checkMap;
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

    public static DealersMenuFragment newInstance() {
        return new DealersMenuFragment();
    }

    @Override
    protected void initView(View view) {
        // Binds every view that the other methods use. initData and the listeners dereference
        // these fields, so this binding must already have run when they do.
        mSwipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        mSwipeContainerFull = view.findViewById(R.id.swipe_container_full);
        mFrSwipeRefreshLayout = view.findViewById(R.id.fr_swipe_container_full);
        spCity = view.findViewById(R.id.sp_city);
        spDistrict = view.findViewById(R.id.sp_district);
        mImgHideDealer = view.findViewById(R.id.ln_hide_dealer);
        mTxDealerNear = view.findViewById(R.id.txt_dealer_gannhat);
        mLabelMoto = view.findViewById(R.id.label_motocycle);
        mLabelOto = view.findViewById(R.id.label_automobile);
        mBtnSetting = view.findViewById(R.id.btn_setting);
        mImageHeader = view.findViewById(R.id.img_hide_dealer);
        recDealer = view.findViewById(R.id.rec_three_dealer);
        mRecAllDealer = view.findViewById(R.id.rec_all_dealer);
        mViewTop3Dealer = view.findViewById(R.id.view_top3_dealer);
        mSelectDealerOto = view.findViewById(R.id.elect_dealer_oto);
        mSelectDealerMoto = view.findViewById(R.id.elect_dealer_moto);
        mVieDealerTop3 = view.findViewById(R.id.view_dealer_top3);
        mNotDealer = view.findViewById(R.id.not_dealer);
        map = view.findViewById(R.id.map);
        mLocationNotFound = view.findViewById(R.id.location_not_found);
        mProgressBar = view.findViewById(R.id.progressBar);
        frMap = view.findViewById(R.id.frMap);
        mTxtCannotLoad = view.findViewById(R.id.txtCannotLoad);
        mSwipeNoInternet = view.findViewById(R.id.swipe_no_internet);
        mViewCannotLoadData = view.findViewById(R.id.viewCannotLoadData);
        loadingPage = view.findViewById(R.id.loadingPage);
    }

    @Override
    protected void initData() {
        // Re-runs locationDetect whenever a location provider is switched on or off. onDestroy
        // unregisters the receiver with the same base context.
        getBaseContext().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        //Mặc định bắt đầu kiểm tra
        mTypeMap = true;
        // The Location objects are created up front so later code can change their coordinates in
        // place. The provider strings passed here are only labels.
        mLocationProvince = new Location("location province");
        mCurrentLocation = new Location("service Provider");
        mLocationDefault = new Location("location default");
        markerOptionsList = new ArrayList<>();

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Only permissions not yet granted are kept. Below M, hasPermission reports every
        // permission as granted, so the list is empty there.
        permissionsToRequest = permissionsToRequest(permissions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Results come back to onRequestPermissionsResult under ALL_PERMISSIONS_RESULT. If
            // everything was granted there, the location client is connected.
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }
        // Create an instance of GoogleAPIClient.

        googleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // Service proxy built from ApiClient. Dealer and district requests go through it, while
        // provinces are loaded through apiGateWayService.
        apiService = ApiClient.getClient(
                getBaseContext()).create(ApiService.class);

        // Access token sent with every request in this class.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mDealerList = new ArrayList<>();
        mDealerListTam = new ArrayList<>();
        mDealerListFull = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mListIdMarker = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        // Each spinner adapter starts with a placeholder at index 0, which the selection handlers
        // treat as no choice.
        customSpinner();
        customSpinnerDistrick();
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);

        // Without the child map fragment, no map-ready callback is registered.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
        //Show dealer card 3
        recDealer.setLayoutManager(new LinearLayoutManager(mContext));
        // The card adapter receives mDealerList. The request methods change that list and then
        // call notifyDataSetChanged on this adapter.
        mDealerAdapter = new DealersAdapter(mContext, mDealerList, this, false);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();

    }

    @Override
    protected void listener() {
        // Localised resources are fetched once here and captured by the checkbox lambdas for the
        // count label.
        Resources resourceLanguage = getResourceLanguage();
        // Flips the top-three card panel and its header icon. mHideTopDealer holds the current
        // state.
        mImgHideDealer.setOnClickListener(view -> {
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
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any new province choice restarts paging for both lists.
                mCurrentPage = 1;
                mIsLoading = false;
                // Position 0 is the placeholder. Choosing it does nothing unless a province was
                // chosen before; in that case both ids are cleared and dealers are requested again
                // without province or district.
                if (i == 0) {
                    mCheckProvince = false;
                    if (mTypeMap == true && mIdProvince1 != null) {
                        mIdDistrict = null;
                        mIdProvince1 = null;
                        // Map mode: the nearest dealers are requested with no filters, and the
                        // camera then returns to the user.
                        requestDealerListCheckNullProvinceTop3NoProvince(mIdDistrict, mIdProvince1, getTypeDealer());
                        // Both spinners go back to their placeholders. If the district spinner
                        // moves to 0, its handler runs, but mIdDistrict is already null, so it
                        // sends no second request.
                        spCity.setSelection(0);
                        spDistrict.setSelection(0);
                        showMyLocationUser(mCurrentLocation);
                    } else if (mTypeMap == false && mIdProvince1 != null) {
                        mIdDistrict = null;
                        mIdProvince1 = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        spCity.setSelection(0);
                        spDistrict.setSelection(0);
                    }
                } else {
                    // A real province was picked, so showLocation will prefer the province
                    // position.
                    mCheckProvince = true;
                    if (mTypeMap == false) {
                        mDealerListTam.clear();
                        mTypeMap = false;
                        if (mFrSwipeRefreshLayout != null) {
                            mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        // getItem(i) indexes the adapter, whose position 0 is the placeholder, so
                        // i points straight at the chosen province.
                        Province province = mSpinnerProvinceAdapter.getItem(i);
                        mDistrictResponses.clear();
                        if (province != null) {
                            if (province.getId() != null) {
                                // Districts for the province arrive asynchronously. The district
                                // placeholder is inserted at 0 right away, so position 0 of the
                                // district spinner keeps meaning no district.
                                requestDistrictList(province.getId());
                                mIdProvince1 = province.getId();
                                mIdDistrict = null;
                                District mDistrict = new District();
                                mDistrict.setNameEn(StringUtils.getStringContext(getBaseContext(), R.string.lb_District));
                                mDistrict.setNameVi(StringUtils.getStringContext(getBaseContext(), R.string.lb_District));
                                mSpinnerDistrictAdapter.insert(mDistrict, 0);
                                mSpinnerDistrictAdapter.notifyDataSetChanged();
                                // List mode loads the whole province, since mIdDistrict was just
                                // cleared.
                                requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                            }
                        }
                    } else if (mTypeMap == true) {
                        // Map mode moves the camera first: to the province's own coordinates when
                        // both strings are non-empty, otherwise back to the user.
                        Province province = mSpinnerProvinceAdapter.getItem(i);

                        // For example, a province with a latitude string but an empty longitude
                        // falls through to mCurrentLocation.
                        if (province.getLat() != null && !province.getLat().isEmpty() && province.getLong() != null && !province.getLong().isEmpty()) {
                            mLocationProvince.setLatitude(Double.parseDouble(province.getLat()));
                            mLocationProvince.setLongitude(Double.parseDouble(province.getLong()));
                            showMyLocationUser(mLocationProvince);
                        } else {
                            showMyLocationUser(mCurrentLocation);
                        }
                        mDistrictResponses.clear();
                        // The card toggle is hidden while the province results load.
                        // hideListDealers shows it again on the next camera move made while GPS is
                        // on.
                        mImgHideDealer.setVisibility(View.INVISIBLE);
                        if (province != null) {
                            if (province.getId() != null) {
                                requestDistrictList(province.getId());
                                mIdProvince1 = province.getId();
                                mIdDistrict = null;
                                mDealerList.clear();
                                District mDistrict = new District();
                                mDistrict.setNameEn(StringUtils.getStringContext(getBaseContext(), R.string.lb_District));
                                mDistrict.setNameVi(StringUtils.getStringContext(getBaseContext(), R.string.lb_District));
                                mSpinnerDistrictAdapter.insert(mDistrict, 0);
                                mSpinnerDistrictAdapter.notifyDataSetChanged();
                                // The top request sends mCurrentLocation along with the province
                                // id; mDealerList was cleared just above, so the old cards
                                // disappear at once.
                                requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                                mDealerAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // District changes also restart paging.
                mCurrentPage = 1;
                mIsLoading = false;
                // The placeholder was chosen. Only if a district was active is it cleared, and the
                // province-wide list is requested again for the current mode.
                if (i == 0) {
                    if (mIdDistrict != null && mTypeMap == true) {
                        mIdDistrict = null;
                        requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                    } else if (mIdDistrict != null && mTypeMap == false) {
                        mIdDistrict = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                } else {
                    // List mode empties both full-list buffers before asking for the chosen
                    // district's dealers.
                    if (mTypeMap == false) {
                        mDealerListTam.clear();
                        mDealerListFull.clear();
                        District district = mSpinnerDistrictAdapter.getItem(i);
                        mIdDistrict = district.getDistrict_id();
                        if (district != null) {
                            requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        }
                        mDealerAdapterFull.notifyDataSetChanged();
                    } else if (mTypeMap == true) {
                        // Map mode clears the cards at once, so the previous district's dealers
                        // disappear before the response arrives.
                        mDealerList.clear();
                        District district = mSpinnerDistrictAdapter.getItem(i);
                        if (district != null) {
                            if (district.getDistrict_id() != null) {
                                mIdDistrict = district.getDistrict_id();
                                requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                            }
                        }
                        mDealerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Both branches only record the new checkbox state and request again, because
        // getTypeDealer reads mOto and mMoto at the moment it is called.
        mSelectDealerOto.setOnCheckedChangeListener((compoundButton, b) -> {
            mCurrentPage = 1;
            mIsLoading = false;
            if (b) {
                mOto = true;
                if (mTypeMap == false) {
                    requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    // The label shows the size of mDealerListFull as it stands when the request is
                    // sent. requestDealerListCheckFull's success callback does not set this label.
                    mTxDealerNear.setText(mDealerListFull.size() + resourceLanguage.getString(R.string.lb_dealer_near));
                } else {
                    requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                }
            } else {
                mOto = false;
                if (mTypeMap == false) {
                    requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    mTxDealerNear.setText(mDealerListFull.size() + resourceLanguage.getString(R.string.lb_dealer_near));
                } else {
                    requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                }
            }
        });
        // The motorcycle checkbox follows the same pattern. Checking it leaves the count label
        // unchanged.
        mSelectDealerMoto.setOnCheckedChangeListener((compoundButton, b) -> {
            mCurrentPage = 1;
            mIsLoading = false;
            if (b) {
                mMoto = true;
                if (mTypeMap == false) {
                    requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                } else {
                    requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                }

            } else {
                mMoto = false;
                if (mTypeMap == false) {
                    requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    mTxDealerNear.setText(mDealerListFull.size() + resourceLanguage.getString(R.string.lb_dealer_near));
                } else {
                    requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                }


            }
        });

        // Opens the system location settings. When the user switches GPS there, gpsReceiver picks
        // up the change.
        mBtnSetting.setOnClickListener(view -> {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        // All three swipe containers share onRefresh, which chooses the request from mTypeMap. The
        // posted setRefreshing(false) runs after layout, so no spinner shows at start.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        mSwipeContainerFull.setOnRefreshListener(this);
        mSwipeContainerFull.setColorSchemeResources(R.color.colorPrimary);
        mSwipeContainerFull.post(() -> mSwipeContainerFull.setRefreshing(false));
        mSwipeNoInternet.setOnRefreshListener(this);
        mSwipeNoInternet.setColorSchemeResources(R.color.colorPrimary);
        mSwipeNoInternet.post(() -> mSwipeNoInternet.setRefreshing(false));
        // Both scroll listeners share the paging fields, so at most one load-more runs at a time
        // across the card list and the full list.
        initScrollListener();
        initScrollCardListener();
        mLabelOto.setText(resourceLanguage.getString(R.string.lb_checkbox_oto));
        mLabelMoto.setText(resourceLanguage.getString(R.string.lb_checkbox_moto));
    }

    @Override
    protected void requestData() {
        // mDealerAdapterFull is created only here. The full-list callbacks call
        // notifyDataSetChanged on it, so they depend on this having run.
        showListAllDealer();
        requestProvinceList();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for the adapters, the permission checks and the location client builder in
        // initData.
        mContext = context;
    }

    /**
     * Collapses the card panel and sets the collapsed icon when mDealerList is empty; otherwise it
     * expands the panel.
     */
    public void checkNotDealerCard() {
        if (mDealerList.isEmpty()) {
            mViewTop3Dealer.setVisibility(View.GONE);
            mImageHeader.setImageResource(R.drawable.ic_hide_dealer_list);
        } else {
            mViewTop3Dealer.setVisibility(View.VISIBLE);
            mImageHeader.setImageResource(R.drawable.ic_hide);
        }
    }
    /**
     * List-mode load of page 1 for the given district and province, with 30 as the argument before
     * the page number. It replaces mDealerListFull, and the count label stays hidden while the
     * request runs.
     */
    private void requestDealerListCheckFull(Integer mIdDistrict, Integer mIdProvince1, Integer TypeDealer) {
        mTxDealerNear.setVisibility(View.INVISIBLE);
        Resources resourceLanguage = getResourceLanguage();
        apiService.getDealerListPageApi(false, mTypeFullAccessToken, mIdDistrict, mIdProvince1, 30, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        // On failure the loading page is dropped, and checkNotDealer shows the
                        // empty-state view if no dealers remain.
                        loadingPage.setVisibility(View.GONE);
                        if (mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        showPopupRequestError(error);
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        // The old list is cleared only when the response arrives, so the previous
                        // dealers stay on screen during the request.
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    for (Dealers2 dealer : (response.getData().getItems())) {
                                        // Type 1 or 2 keeps only dealers whose dealerType string
                                        // parses to that number, and 3 keeps all. For example,
                                        // with only the motorcycle box checked, TypeDealer is 1
                                        // and a dealer of type "2" is skipped.
                                        if (TypeDealer <= 2) {
                                            if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                mDealerListFull.add(dealer);
                                                mDealerAdapterFull.notifyDataSetChanged();
                                            }
                                        } else {
                                            mDealerListFull.add(dealer);
                                            mDealerAdapterFull.notifyDataSetChanged();
                                        }
                                    }
                                    mDealerAdapterFull.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            mDealerAdapterFull.notifyDataSetChanged();
                        }
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();
                        loadingPage.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Hides the card area while a top request runs. setVisibleDealer shows it again from both the
     * success and the error callback.
     */
    public void hideVisibleDealer(){
        mVieDealerTop3.setVisibility(View.INVISIBLE);
    }
    /**
     * Shows the card area with a count label such as 3 followed by the lb_dealer_near text.
     * Exceptions from the views or the resource lookup are logged, not thrown.
     */
    public void setVisibleDealer(){
        try {
            mVieDealerTop3.setVisibility(View.VISIBLE);
            mTxDealerNear.setVisibility(View.VISIBLE);
            mTxDealerNear.setText(mDealerList.size()+StringUtils.getStringContext(getBaseContext(),R.string.lb_dealer_near));
        }catch (Exception e){
            LogUtils.e(e.getMessage());
        }
    }
    /**
     * Swipe-refresh version of requestDealerListCheckFull. It passes true as the first API
     * argument, leaves the count label alone and stops the list container's refresh spinner in
     * both outcomes.
     */
    private void requestDealerListCheckFullRefresh(Integer mIdDistrict, Integer mIdProvince1, Integer TypeDealer ) {
        Resources resourceLanguage = getResourceLanguage();
        apiService.getDealerListPageApi(true, mTypeFullAccessToken, mIdDistrict, mIdProvince1, 30, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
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

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        // Moves the camera to mLocationProvince, which holds the last province
                        // coordinates set by the province spinner. showLocation at the end may
                        // move it again.
                        if (mLocationProvince != null) {
                            showMyLocationUser(mLocationProvince);
                        }
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    for (Dealers2 dealer : (response.getData().getItems())) {
                                        if (TypeDealer <= 2) {
                                            if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                mDealerListFull.add(dealer);
                                                mDealerAdapterFull.notifyDataSetChanged();
                                            }
                                        } else {
                                            mDealerListFull.add(dealer);
                                            mDealerAdapterFull.notifyDataSetChanged();
                                        }
                                    }
                                    mDealerAdapterFull.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                            }
                            mDealerAdapterFull.notifyDataSetChanged();
                        }
                        checkNotDealer();

                        mIsLoading = false;
                        mSwipeContainerFull.setRefreshing(false);
                        showLocation();
                    }
                });
    }
    /**
     * Picks the camera target after a load. With a province selected it uses the province
     * position; otherwise it uses the first card dealer through showMyLocation, which also opens
     * that dealer's info window. With no cards and no province, the camera stays where it is.
     */
    private void showLocation() {
        if (mLocationProvince != null && mCheckProvince == true) {
            showMyLocationUser(mLocationProvince);
        } else if (mCurrentLocation != null) {
            if (!mDealerList.isEmpty()) {
                if (mDealerList.size() > 0) {
                    showMyLocation(mDealerList.get(0));
                }
            }
        }
    }

    /**
     * Map-mode request for the dealers near mCurrentLocation, whose coordinates are sent as
     * floats. The result is filtered by type, cut to three cards and placed on the map as markers,
     * and showLocation then moves the camera.
     */
    private void requestDealerListCheckNullProvinceTop3(Integer mIdDistrict, Integer mIdProvince, Integer TypeDealer) {
        hideVisibleDealer();
        Resources resourceLanguage = getResourceLanguage();
        // Clearing before the call empties the cards immediately. The response clears the list
        // again before filling it, in case other results were added meanwhile.
        mDealerList.clear();
        apiService.getDealerListPageApiTop(false, mTypeFullAccessToken, mIdDistrict, mIdProvince, (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude(), 30, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        loadingPage.setVisibility(View.GONE);
                        checkNotDealerCard();
                        mIsLoading = false;
                        setVisibleDealer();
                        mSwipeRefreshLayout.setRefreshing(false);
                        loadingPage.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    if (response.getData().getItems() != null) {
                                        for (Dealers2 dealer : (response.getData().getItems())) {
                                            if (TypeDealer <= 2) {
                                                if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                    mDealerList.add(dealer);
                                                }
                                            } else {
                                                mDealerList.add(dealer);
                                            }
                                        }
                                        // Trimming comes first, so loadMarket places markers only
                                        // for the three cards.
                                        returnTop3Dealer();
                                        mDealerAdapter.notifyDataSetChanged();
                                        loadMarket(mDealerList);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            // If parsing failed before any dealer was added, loadMarket runs on
                            // the empty list and adds no markers.
                            if (mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        // Both outcomes end the same way: paging is unlocked, the swipe spinner
                        // stopped, and the card panel and count refreshed.
                        mIsLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        checkNotDealerCard();
                        setVisibleDealer();
                        showLocation();
                        loadingPage.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Same as requestDealerListCheckNullProvinceTop3, except that on success it centres on the
     * user instead of calling showLocation. It is used when the province spinner returns to its
     * placeholder.
     */
    private void requestDealerListCheckNullProvinceTop3NoProvince(Integer mIdDistrict, Integer mIdProvince, Integer TypeDealer) {
        hideVisibleDealer();
        Resources resourceLanguage = getResourceLanguage();
        mDealerList.clear();
        apiService.getDealerListPageApiTop(false, mTypeFullAccessToken, mIdDistrict, mIdProvince, (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude(), 30, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        loadingPage.setVisibility(View.GONE);
                        checkNotDealerCard();
                        mIsLoading = false;
                        setVisibleDealer();
                        mSwipeRefreshLayout.setRefreshing(false);
                        loadingPage.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    if (response.getData().getItems() != null) {
                                        for (Dealers2 dealer : (response.getData().getItems())) {
                                            if (TypeDealer <= 2) {
                                                if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                    mDealerList.add(dealer);
                                                }
                                            } else {
                                                mDealerList.add(dealer);
                                            }
                                        }
                                        returnTop3Dealer();
                                        mDealerAdapter.notifyDataSetChanged();
                                        loadMarket(mDealerList);
                                    }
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
                        checkNotDealerCard();
                        setVisibleDealer();
                        showMyLocationUser(mCurrentLocation);
                        loadingPage.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Variant for the first fused location fix in onConnected. It leaves loadingPage untouched in
     * both outcomes.
     */
    private void requestDealerListCheckNullProvinceTop3NoDialog(Integer mIdDistrict, Integer mIdProvince, Integer TypeDealer) {
        Resources resourceLanguage = getResourceLanguage();
        hideVisibleDealer();
        mDealerList.clear();
        apiService.getDealerListPageApiTop(false, mTypeFullAccessToken, mIdDistrict, mIdProvince, (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude(), 30, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        mIsLoading = false;
                        setVisibleDealer();
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    for (Dealers2 dealer : (response.getData().getItems())) {
                                        if (TypeDealer <= 2) {
                                            if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                mDealerList.add(dealer);
                                            }
                                        } else {
                                            mDealerList.add(dealer);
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
                        checkNotDealerCard();
                        setVisibleDealer();
                        showLocation();
                    }
                });
    }

    /**
     * Keeps the first three dealers of mDealerList in their original order, using mDealerListTam
     * as the holding copy. For example, five dealers A to E leave A, B, C in mDealerList and all
     * five in mDealerListTam; with two dealers, both stay.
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
     * Swipe-refresh version of the top request. It passes true as the first API argument and does
     * not touch loadingPage.
     */
    private void requestDealerListCheckRefreshNoProcess(Integer mIdDistrict, Integer mIdProvince1, Integer TypeDealer) {
        hideVisibleDealer();
        Resources resourceLanguage = getResourceLanguage();
        mDealerList.clear();
        apiService.getDealerListPageApiTop(true, mTypeFullAccessToken, mIdDistrict, mIdProvince1, (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude(), 30, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        mIsLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                        setVisibleDealer();
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    for (Dealers2 dealer : (response.getData().getItems())) {
                                        if (TypeDealer <= 2) {
                                            if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                mDealerList.add(dealer);
                                            }
                                        } else {
                                            mDealerList.add(dealer);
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
                        checkNotDealerCard();
                        setVisibleDealer();
                        showLocation();
                    }
                });
    }

    /**
     * Card-list load-more for page pathPage around the user. It appends the page's matching
     * dealers to mDealerList, then returnTop3Dealer cuts the combined list to its first three and
     * loadMarket adds markers for them.
     */
    private void requestDealerListCardFull(int pathPage, Integer TypeDealer) {
        hideVisibleDealer();
        Resources resourceLanguage = getResourceLanguage();
        apiService.getDealerListPageApiTop(false, mTypeFullAccessToken, mIdDistrict, mIdProvince1, (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude(), 30, pathPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        checkNotDealerCard();
                        showPopupRequestError(error);
                        setVisibleDealer();
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        try {
                            if (response != null) {
                                if (response.getData() != null) {
                                    for (Dealers2 dealer : (response.getData().getItems())) {
                                        if (TypeDealer <= 2) {
                                            if (Integer.parseInt(dealer.getDealerType()) == TypeDealer) {
                                                mDealerList.add(dealer);
                                                mDealerAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            mDealerList.add(dealer);
                                            mDealerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    returnTop3Dealer();
                                    loadMarket(mDealerList);
                                    mDealerAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (mDealerList != null && mDealerList.isEmpty()) {
                                loadMarket(mDealerList);
                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        showLocation();
                        checkNotDealerCard();
                        setVisibleDealer();
                    }
                });
    }

    /**
     * Loads provinces through apiGateWayService, replaces mProvinceList and inserts a fresh
     * placeholder at position 0 of the spinner adapter. On failure the cannot-load text is shown
     * and the no-internet spinner stops. A pull there reaches onRefresh, which asks for provinces
     * again while the list holds one entry.
     */
    private void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ProvinceResponse>() {
            @Override
            public void onError(Throwable error) {
                loadingPage.setVisibility(View.GONE);
                flagLoadNetWork = true;
                mTxtCannotLoad.setVisibility(View.VISIBLE);
                showPopupRequestError(error);
                mSwipeNoInternet.setRefreshing(false);
            }

            @Override
            public void onSuccess(ProvinceResponse response) {
                if (response.getData() != null) {
                    mProvinceList.clear();
                    mProvinceList.addAll(response.getData());
                    Province mProvince = new Province();
                    mProvince.setNameVi(StringUtils.getStringContext(getBaseContext(), R.string.lb_Province_City));
                    mProvince.setNameEn(StringUtils.getStringContext(getBaseContext(), R.string.lb_Province_City));
                    mSpinnerProvinceAdapter.insert(mProvince, 0);
                    mSpinnerProvinceAdapter.notifyDataSetChanged();

                }
                mSwipeNoInternet.setRefreshing(false);
                loadingPage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The district list is cleared at once and filled when the response arrives. A failure only
     * shows the error popup.
     */
    private void requestDistrictList(int idProvince) {
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, idProvince).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DistrictResponse>() {
            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }

            @Override
            public void onSuccess(DistrictResponse districtResponse) {
                if (districtResponse != null) {
                    if (districtResponse.getData() != null) {
                        mDistrictResponses.addAll(districtResponse.getData());
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * On M and above, asks for coarse and fine location together when either is missing. The
     * answer arrives with REQUEST_ID_ACCESS_COURSE_FINE_LOCATION, which is not one of the cases in
     * onRequestPermissionsResult.
     */
    private void askPermissionsAndShowMyLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int coarsePermisstion = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            int finePermisstion = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
            if (coarsePermisstion != PackageManager.PERMISSION_GRANTED || finePermisstion != PackageManager.PERMISSION_GRANTED) {
                String[] permissionsToRequest = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permissionsToRequest, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
                return;
            }
        }
    }

    /**
     * Sets the visible mode from the GPS provider state. When it is on, the map and card toggle
     * are shown. When it is off, they are hidden, the progress dialog is closed and
     * location-not-found is shown unless the no-dealer view is already visible. Every camera
     * helper calls this first, so mTypeMap follows the provider on each move.
     */
    private void hideListDealers() {
        if (checkGPS()) {
            mTypeMap = true;
            mImgHideDealer.setVisibility(View.VISIBLE);
            mLocationNotFound.setVisibility(View.INVISIBLE);
            map.setVisibility(View.VISIBLE);
        } else {
            mTypeMap = false;
            mImgHideDealer.setVisibility(View.INVISIBLE);
            hideProgressDialog();
            if (mNotDealer.getVisibility() != View.VISIBLE) {
                mLocationNotFound.setVisibility(View.VISIBLE);
            }
            map.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports whether the GPS provider is enabled and caches the LocationManager for onPause. Any
     * exception, for example from a null context, counts as disabled.
     */
    private boolean checkGPS() {
        try {
            manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return false;
        }
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(mContext);
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * If the field is missing or is not a ListPopupWindow, the multi-catch logs the error and the
     * spinner keeps its default popup height.
     */
    private void customSpinner() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            android.widget.ListPopupWindow popupWindow = (android.widget.ListPopupWindow) popup.get(spCity);
            // Set popupWindow height to 800px
            popupWindow.setHeight(800);

        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            LogUtils.e(e.getMessage());
        }

        // The province adapter starts with only the placeholder; requestProvinceList inserts a new
        // placeholder when it loads the real entries.
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(mContext, mProvinceList);
        Province mProvince = new Province();
        mProvince.setNameVi(StringUtils.getStringContext(getBaseContext(), R.string.lb_Province_City));
        mProvince.setNameEn(StringUtils.getStringContext(getBaseContext(), R.string.lb_Province_City));
        mSpinnerProvinceAdapter.insert(mProvince, 0);
        spCity.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    private void customSpinnerDistrick() {
        Resources resourceLanguage = getResourceLanguage();
        // The district adapter is built over mDistrictResponses, which requestDistrictList clears
        // and refills for each province.
        mSpinnerDistrictAdapter = new SpinnerDistrictAdapter(mContext, mDistrictResponses);
        District mDistrict = new District();
        mDistrict.setNameEn(StringUtils.getStringContext(getBaseContext(), R.string.lb_District));
        mDistrict.setNameVi(StringUtils.getStringContext(getBaseContext(), R.string.lb_District));
        mSpinnerDistrictAdapter.insert(mDistrict, 0);
        spDistrict.setAdapter(mSpinnerDistrictAdapter);
        mSpinnerDistrictAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the list-mode adapter over mDealerListFull and attaches it to the full-list
     * RecyclerView.
     */
    private void showListAllDealer() {
        mRecAllDealer.setLayoutManager(new LinearLayoutManager(mContext));
        mDealerAdapterFull = new DealersAdapterFull(mContext, mDealerListFull, this, true);
        mRecAllDealer.setAdapter(mDealerAdapterFull);
        mDealerAdapterFull.notifyDataSetChanged();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Setup waits for the first complete map load: it closes the progress dialog, turns on
        // zoom controls, asks for missing location permissions and sets the map or list mode.
        mMap.setOnMapLoadedCallback(() -> {
            hideProgressDialog();
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            askPermissionsAndShowMyLocation();
            hideListDealers();
            // Returns early only when fine and coarse permission are both missing. With either one
            // granted, the code below runs.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On M and above, it either shows the never-ask-again dialog or requests fine
                // location again with request code 200 before the layer is enabled.
                if (PermissionUtils.neverAskAgainSelected(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionUtils.displayNeverAskAgainDialog(getActivity());
                } else {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            },
                            200);
                }
            }
            // Turns on the map's my-location layer.
            mMap.setMyLocationEnabled(true);
        });
    }

    /**
     * Focuses the map on one dealer and opens its info window. Two animateCamera calls are issued
     * back to back, and the second replaces the first. It ends on a tilted, east-facing view at
     * zoom 15 aimed 0.012 degrees of longitude east of the dealer.
     */
    private void showMyLocation(Dealers2 dealer) {
        checkMap = true;
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng mLatLng2 = new LatLng(dealer.getLatitude(), dealer.getLongitude());
            LatLng mLatLng3 = new LatLng(dealer.getLatitude(), dealer.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng2, 13));
            CameraPosition googlePlex = new CameraPosition.Builder()
                    .target(mLatLng3)
                    .zoom(15)
                    .bearing(90)
                    .tilt(40)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));
            // Replaces the map's single info-window adapter, so from now on every window is built
            // by this one.
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txtDealerName = v.findViewById(R.id.txt_dealer_name);
                    // The first window after this call, opened by showInfoWindow below, takes the
                    // else branch because checkMap is still true, and shows the captured dealer.
                    // Later windows look up the tapped marker's id in mDealerList.
                    if (dealer.getIdmarker() != null && checkMap == false) {
                        for (Dealers2 listDealer : mDealerList
                        ) {
                            if (listDealer.getIdmarker().equals(marker.getId())) {
                                TextView txtDealerAddress = v.findViewById(R.id.txt_dealer_address);
                                txtDealerName.setText(listDealer.getDealerName());
                                txtDealerAddress.setText(listDealer.getAddress());
                                txtDealerName.setSelected(true);
                            }
                        }
                    } else {
                        TextView txtDealerAddress = v.findViewById(R.id.txt_dealer_address);
                        if (dealer.getDealerName() != null) {
                            txtDealerName.setText(dealer.getDealerName());
                            txtDealerAddress.setText(dealer.getAddress());
                            txtDealerName.setSelected(true);
                        }
                    }
                    checkMap = false;
                    return v;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txtDealerName = v.findViewById(R.id.txt_dealer_name);
                    TextView txtDealerAddress = v.findViewById(R.id.txt_dealer_address);
                    txtDealerName.setText(dealer.getDealerName());
                    txtDealerAddress.setText(dealer.getAddress());
                    txtDealerName.setSelected(true);
                    return v;
                }


            });
            // Tapping the info window starts navigation in the maps app. If that activity cannot
            // be started, web directions from the user's position to the dealer are opened
            // instead, and a failure there is swallowed.
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealer.getLatitude() + "," + dealer.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    try {
                        LogUtils.e(e.getMessage());
                        String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude()
                                + "&daddr=" + dealer.getLatitude() + "," + dealer.getLongitude();
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(mapIntent);
                    } catch (Exception ex) {
                    }

                }
            });
            MarkerOptions marker_location = new MarkerOptions();
            marker_location.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.market));
            marker_location.position(mLatLng2);
            // Unlike showMarket, this marker's id is not added to mListIdMarker.
            Marker marker1 = mMap.addMarker(marker_location);
            marker1.getId();
            marker1.showInfoWindow();
        } else {
            hideListDealers();
        }
    }

    /**
     * Centres on a location with the same two-step camera as showMyLocation, but at zoom 13 and
     * 0.011 degrees east. For example, a user at 10.0, 106.0 ends with the camera target at 10.0,
     * 106.011. A null location only refreshes the mode.
     */
    private void showMyLocationUser(Location location) {
        if (location != null) {
            hideListDealers();
            LatLng mLatLng2 = new LatLng(location.getLatitude(), location.getLongitude());
            LatLng mLatLng3 = new LatLng(location.getLatitude(), location.getLongitude() + 0.011);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng2, 13));
            CameraPosition googlePlex = new CameraPosition.Builder()
                    .target(mLatLng3)
                    .zoom(13)
                    .bearing(90)
                    .tilt(40)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));
        } else {
            hideListDealers();
        }
    }

    /**
     * Adds one marker per dealer through showMarket, then tags each dealer with its marker's id.
     * For example, with 4 ids already stored and 3 dealers, the dealers receive the ids at
     * positions 4, 5 and 6. Each showMarket call must add exactly one id; if fewer are added, get
     * throws into the caller's catch.
     */
    private void loadMarket(List<Dealers2> mDealerList2) {
        // Ids of the markers added below follow the ones already stored
        int index = mListIdMarker.size();
        for (Dealers2 dealer2 : mDealerList2
        ) {
            showMarket(dealer2);
        }
        for (Dealers2 dealer2 : mDealerList2
        ) {
            dealer2.setIdmarker(mListIdMarker.get(index));
            index++;
        }
    }

    /**
     * Adds a marker for one dealer and points the camera at it, so across a whole list the camera
     * ends on the last dealer. Each call also replaces the map's single info-window adapter and
     * click listener. After loadMarket, the click listener therefore holds the last dealer, while
     * the adapter finds names by marker id.
     */
    private void showMarket(Dealers2 dealer) {
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng mLatLng2 = new LatLng(dealer.getLatitude(), dealer.getLongitude());
            LatLng mLatLng3 = new LatLng(dealer.getLatitude(), dealer.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng2, 13));
            CameraPosition googlePlex = new CameraPosition.Builder()
                    .target(mLatLng3)
                    .zoom(13)
                    .bearing(90)
                    .tilt(40)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    View v = LayoutInflater.from(mContext).inflate(R.layout.custom_location, null, false);
                    TextView txtDealerName = v.findViewById(R.id.txt_dealer_name);
                    // While loadMarket is still adding markers, this dealer has no id yet, so the
                    // window opened by showInfoWindow below shows the captured dealer directly.
                    // TextUtils.equals also accepts dealers whose id is still null.
                    if (dealer.getIdmarker() != null) {
                        for (Dealers2 listDealer : mDealerList
                        ) {
                            if (TextUtils.equals(listDealer.getIdmarker(), marker.getId())) {
                                TextView txtDealerAddress = v.findViewById(R.id.txt_dealer_address);
                                txtDealerName.setText(listDealer.getDealerName());
                                txtDealerAddress.setText(listDealer.getAddress());
                                txtDealerName.setSelected(true);
                            }
                        }
                    } else {
                        TextView txtDealerAddress = v.findViewById(R.id.txt_dealer_address);
                        if (dealer.getDealerName() != null) {
                            txtDealerName.setText(dealer.getDealerName());
                            txtDealerAddress.setText(dealer.getAddress());
                            txtDealerName.setSelected(true);
                        }
                    }
                    return v;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView txtDealerName = v.findViewById(R.id.txt_dealer_name);
                    TextView txtDealerAddress = v.findViewById(R.id.txt_dealer_address);
                    txtDealerName.setText(dealer.getDealerName());
                    txtDealerAddress.setText(dealer.getAddress());
                    txtDealerName.setSelected(true);
                    return v;
                }
            });

            // Same navigation launch and web-directions fallback as in showMyLocation, here
            // without an inner catch.
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealer.getLatitude() + "," + dealer.getLongitude());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude()
                            + "&daddr=" + dealer.getLatitude() + "," + dealer.getLongitude();
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(mapIntent);
                }
            });
            MarkerOptions marker_location = new MarkerOptions();
            marker_location.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.market));
            marker_location.position(mLatLng2);
            Marker marker1 = mMap.addMarker(marker_location);
            marker1.showInfoWindow();
            // The id is recorded after the marker is added. loadMarket reads these ids back in the
            // same order.
            mListIdMarker.add(marker1.getId());
        } else {
            hideListDealers();
        }
    }

    /**
     * In list mode a card tap launches navigation using the uri_click_dealer prefix followed by
     * the coordinates, falling back to web directions. In both modes the map is then focused on
     * that dealer.
     */
    @Override
    public void onClickGroup(int position, Dealers2 dealers2) {
        if (mTypeMap == false) {
            try {
                Uri gmmIntentUri = Uri.parse(mContext.getString(R.string.uri_click_dealer) + dealers2.getLatitude() + "," + dealers2.getLongitude());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                String uri = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude()
                        + "&daddr=" + dealers2.getLatitude() + "," + dealers2.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                startActivity(intent);
            }
        }
        showMyLocation(dealers2);
    }

    /**
     * Opens the booking screen without passing any dealer data.
     */
    @Override
    public void onClickBooking(Dealers2 dealers2) {
        Intent intent = new Intent(getActivity(), ReactivateYourAccountEditActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Filters the wanted permissions down to those not yet granted, in their original order.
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
     * Runtime permissions do not exist below M, so every permission counts as granted there.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }



    /**
     * Reacts only to provider-change broadcasts and re-runs locationDetect, so the mode follows
     * the GPS switch while the fragment is alive.
     */
    private BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                locationDetect();
            }
        }
    };
    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            // The loading page is dropped on every fix, including those skipped below.
            loadingPage.setVisibility(View.GONE);
            // A fix that shares its latitude or its longitude with the stored one is skipped. The
            // exception is when GPS is on and mChangeGps is still false, which happens on the
            // first fix of a GPS-on period. For example, stored 10.5,106.7 and new 10.5,106.8
            // returns early once mChangeGps is true.
            if (mCurrentLocation.getLatitude() == location.getLatitude() || mCurrentLocation.getLongitude() == location.getLongitude()) {
                if (checkGPS() && mChangeGps == false) {

                } else {
                    loadingPage.setVisibility(View.GONE);
                    return;
                }
            }
            // The stored Location object is updated in place, so the request methods read the new
            // coordinates on their next call.
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            mChangeGps = true;
            requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
            // A province list with one entry triggers another province request.
            if (mProvinceList.size() == 1) {
                requestProvinceList();
            }
            // A fix means map mode, so the full-list container is hidden.
            if (mFrSwipeRefreshLayout != null) {
                if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    mFrSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Connecting leads to onConnected, which reads the last fused location.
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
        // Each resume checks Play services again and re-runs locationDetect, which registers GPS
        // updates again; onPause removes them.
        super.onResume();
        checkPlayServices();
        locationDetect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnects the client and removes the GPS listener, pairing with onStart and
        // locationDetect.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        if (manager != null) {
            manager.removeUpdates(mLocationListener);
        }
    }


    // Method to verify google play services on the device
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(mContext);
        // Any result other than SUCCESS returns false. onResume does not use the returned value.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result,
                        PLAY_SERVICES_RESOLUTION_REQUEST);
            }
            return false;
        }
        return true;
    }


    /**
     * Runs after googleApiClient connects. It returns when fine and coarse permission are both
     * missing. Otherwise it copies the fused provider's last known location into mCurrentLocation
     * and loads the nearest dealers without touching the loading page. With no last location, only
     * the mode is updated, and both branches do the same.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (location != null) {
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            requestDealerListCheckNullProvinceTop3NoDialog(mIdDistrict, mIdProvince1, getTypeDealer());
        } else {
            if (mDealerList != null && !mDealerList.isEmpty()) {
                hideListDealers();
            } else {
                hideListDealers();
            }
        }
        startLocationUpdates();

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Builds a high-accuracy request with five-second intervals and stores it in locationRequest.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case ALL_PERMISSIONS_RESULT:
                // Collects every startup permission that is still missing after the dialog.
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If the system says a rationale should be shown, a dialog explains why
                        // and OK asks again under the same request code.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(mContext).
                                    setMessage(StringUtils.getStringContext(getBaseContext(), R.string.label_comfirm_gps)).
                                    setPositiveButton("OK", (dialog, which) -> {
                                        requestPermissions(permissionsRejected.toArray(new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .create().show();

                            return;
                        }
                    }
                    return;
                } else {
                    // All permissions were granted, so connecting the client leads to onConnected
                    // and the first fused location.
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }

                break;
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
     * Shared by all three swipe containers. It reloads provinces if only one entry is held, resets
     * paging and refreshes the list for the current mode. mIsLoading stays true until the chosen
     * request's callback releases it.
     */
    @Override
    public void onRefresh() {
        if (mProvinceList.size() == 1) {
            requestProvinceList();
        }
        mIsLoading = true;
        mCurrentPage = 1;
        if (mTypeMap) {
            mHideTopDealer = true;
            requestDealerListCheckRefreshNoProcess(mIdDistrict, mIdProvince1, getTypeDealer());
        } else {
            if (checkGPS()) {
                if (mFrSwipeRefreshLayout != null) {
                    if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                        mFrSwipeRefreshLayout.setVisibility(View.GONE);
                    }
                }
            }
            // List mode refreshes mDealerListFull. When GPS is already on, the list container is
            // hidden first.
            requestDealerListCheckFullRefresh(mIdDistrict, mIdProvince1, getTypeDealer());
        }
    }

    /**
     * Maps the two checkboxes to a single filter: motorcycle only gives 1, automobile only gives
     * 2, and both or neither give 3, which the request callbacks treat as no type filter. The
     * result is also stored in mTypeDealer.
     */
    public int getTypeDealer() {
        if (mMoto) {
            if (mOto) {
                mTypeDealer = 3;
            } else {
                mTypeDealer = 1;
            }
        } else {
            if (mOto) {
                mTypeDealer = 2;
            } else {
                mTypeDealer = 3;
            }
        }
        return mTypeDealer;
    }

    /**
     * Full-list load-more runs only when scrolling stops, no load is pending, the list holds at
     * least 30 items and its end is visible. For example, 30 items, first visible position 22 and
     * 8 visible children give 30 ≥ 30, so page 2 is requested.
     */
    private void initScrollListener() {

        mRecAllDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        mVisibleItemCount = linearLayoutManager.getChildCount();
                        mTotalItemCount = linearLayoutManager.getItemCount();
                        mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                        if (!mIsLoading && mTotalItemCount >= 30) {
                            if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                mIsLoading = true;
                                loadMore(getTypeDealer());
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
     * Same end-of-list test for the card list, leading to loadMoreCard. The card list is cut to
     * three entries by returnTop3Dealer.
     */
    private void initScrollCardListener() {

        recDealer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        mVisibleItemCount = linearLayoutManager.getChildCount();
                        mTotalItemCount = linearLayoutManager.getItemCount();
                        mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                        if (!mIsLoading && mTotalItemCount >= 30) {
                            if ((mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
                                mIsLoading = true;
                                loadMoreCard(getTypeDealer());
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
     * Appends page path of the list-mode results to mDealerListFull, passing true as the first API
     * argument. The list is not cleared, so earlier pages stay. mIsLoading is released and the
     * footer progress bar hidden in every outcome.
     */
    private void refreshDataLoadMore(Integer path, Integer TypeDealer) {
        Resources resourceLanguage = getResourceLanguage();
        apiService.getDealerListPageApi(true, mTypeFullAccessToken, mIdDistrict, mIdProvince1, 30, path).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onError(Throwable error) {
                        checkNotDealer();
                        showPopupRequestError(error);
                        mIsLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSuccess(DealerResponse2 response) {
                        if (mCurrentLocation != null) {
                            showMyLocationUser(mCurrentLocation);
                        }
                        try {
                            if (response.getData() != null) {
                                for (Dealers2 mDealers2 : (response.getData().getItems())) {
                                    if (TypeDealer <= 2) {
                                        if (Integer.parseInt(mDealers2.getDealerType()) == TypeDealer) {
                                            mDealerListFull.add(mDealers2);
                                        }
                                    } else {
                                        mDealerListFull.add(mDealers2);
                                    }
                                }
                                mTxDealerNear.setText(mDealerListFull.size() + resourceLanguage.getString(R.string.lb_dealer_near));
                                mDealerAdapterFull.notifyDataSetChanged();
                                // loadMarket receives the whole mDealerListFull, so dealers from
                                // earlier pages get new markers and new ids as well.
                                loadMarket(mDealerListFull);
                                showMyLocationUser(mCurrentLocation);
                                mIsLoading = false;

                            } else {
                                mTxDealerNear.setText(mDealerListFull.size() + resourceLanguage.getString(R.string.lb_dealer_near));
                                mIsLoading = false;
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showMyLocationUser(mCurrentLocation);
                                mTxDealerNear.setText(mDealerListFull.size() + resourceLanguage.getString(R.string.lb_dealer_near));
                            }
                            mDealerAdapterFull.notifyDataSetChanged();
                            mIsLoading = false;
                        }
                        mDealerAdapterFull.notifyDataSetChanged();
                        mIsLoading = false;
                        checkNotDealer();
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * Shows either the empty-state view or the full-list container, depending on whether
     * mDealerListFull is empty. The location-not-found view is shown alongside a non-empty list.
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
     * Shows the footer progress bar and requests the next page. For example, from page 1 it
     * requests page 2 of the full list.
     */
    private void loadMore(Integer TypeDealer) {
        mProgressBar.setVisibility(View.VISIBLE);
        mCurrentPage++;
        refreshDataLoadMore(mCurrentPage, TypeDealer);
    }
    /**
     * Advances the shared page counter and appends that page to the card list.
     */
    private void loadMoreCard( Integer TypeDealer) {
        mCurrentPage++;
        requestDealerListCardFull(mCurrentPage, TypeDealer);
    }

    /**
     * Chooses the mode from the GPS provider. When it is on, the map is shown, GPS updates are
     * registered if fine location is granted, and the first detection of the period requests
     * dealers. When it is off, the fragment switches to list mode and loads the selected province,
     * or shows location-not-found if no province is chosen.
     */
    private void locationDetect(){
        if (checkGPS()) {
            map.setVisibility(View.VISIBLE);
            mTypeMap = true;
            mFrSwipeRefreshLayout.setVisibility(View.GONE);
            mNotDealer.setVisibility(View.GONE);
            mLocationNotFound.setVisibility(View.GONE);
            mVieDealerTop3.setVisibility(View.VISIBLE);
            frMap.setVisibility(View.VISIBLE);
            LocationManager locationManager = (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
            boolean checkPermission;
            if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                checkPermission = false;
            } else {
                checkPermission = true;
            }
            if (checkPermission) {
                // GPS updates arrive at mLocationListener at most every 5000 ms and after at least
                // 10 m of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, mLocationListener);
            } else {
                if (getActivity() != null) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            },
                            200);
                }
            }
            // Only the first detection in a GPS-on period requests dealers. mChangeGps blocks
            // repeats from onResume and from the receiver.
            if (checkGPS() && mChangeGps == false) {
                mChangeGps = true;
                requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
            }
        } else {
            // Clearing mChangeGps lets the next GPS-on period send a new request.
            mChangeGps = false;
            mVieDealerTop3.setVisibility(View.INVISIBLE);
            // With a province chosen, list mode can still load that province's dealers. Without
            // one there is nothing to filter by, so location-not-found is shown.
            if (mIdProvince1 != null) {
                mTypeMap = false;
                loadingPage.setVisibility(View.GONE);
                frMap.setVisibility(View.GONE);
                if (mFrSwipeRefreshLayout != null) {
                    mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
                }
                requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
            } else {
                hideVisibleDealer();
                mTypeMap = false;
                loadingPage.setVisibility(View.GONE);
                frMap.setVisibility(View.GONE);
                mLocationNotFound.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getBaseContext() != null) {
            // Pairs with the registerReceiver call in initData, which uses the same base context.
            getBaseContext().unregisterReceiver(gpsReceiver);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.framentmap;
    }

}
