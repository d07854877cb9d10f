/*
 * Lets the user pick a dealer for a test drive, from a Google map with a short list of nearby
 * dealers, or from a full list when the GPS provider is off. initData builds the spinner and list
 * adapters, the fused-location client and the async map. requestData loads provinces. The location
 * client's onConnected, onLocationChanged, both spinners and pull-to-refresh then fire paged
 * dealer requests. Map-mode results go into mDealerList and get markers through loadMarket and
 * showMarket. List-mode results go into mDealerListFull. mTypeMap, set by hideListDealers from the
 * GPS state, decides which request each event sends. onClickBooking stores the chosen dealer and
 * moves on to the vehicle step.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view.ChatBotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.ISetDataTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.DealersAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.DealersAdapterFull;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.OnClick;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.SpinnerDistrictAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The fragment is its own map-ready callback, dealer-row click handler, fused-location listener,
 * Play Services connection callback and refresh listener for both swipe containers. Many handlers
 * therefore share the same fields: the filter ids, page counter, loading flag and mode flag.
 */
public class TestDriveSelectDealerFragment extends BaseFragment
        implements OnMapReadyCallback,
        OnClick,
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code passed to the Play Services error dialog in checkPlayServices; no result
     * handling for it appears in the fragment.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Request code for the first permission request in initData and for the re-ask from the
     * rationale dialog. onRequestPermissionsResult handles it together with
     * REQUEST_ID_ACCESS_COURSE_FINE_LOCATION.
     */
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

    /**
     * Both intervals are in milliseconds and are applied to the LocationRequest in
     * startLocationUpdates, so fixes arrive at most every 5 seconds.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000;
    View mLocationNotFound;
    View mNotDealer;
    View map;
    /**
     * Set to true by showMyLocation just before it shows the clicked dealer's info window. That
     * first render then shows that dealer directly; getInfoWindow resets it to false, so later
     * renders look the dealer up by marker id.
     */
    private boolean checkMap;
    TextView mTxDealerNear;
    private Context mContext;
    private INumberStepCallBack mNumberStepCallBack;
    private ISetDataTestDrive iSetDataTestDrive;
    /**
     * Copied into testDrive on booking; it comes from the activity's shared TestDrive when that
     * has a non-zero id, otherwise from the "idDrive" argument, and stays 0 when neither exists.
     */
    private int idDrive;
    private TestDrive testDrive;
    /**
     * Dealers for map mode. It backs mDealerAdapter in the card list and is the list that info
     * windows search by marker id. setHeightCard and the top-three trimming read its size.
     */
    private List<Dealers2> mDealerList;
    private List<Province> mProvinceList;
    /**
     * Dealers for list mode, backing mDealerAdapterFull in mRecAllDealer; checkNotDealer decides
     * the empty view from its size.
     */
    private List<Dealers2> mDealerListFull;
    /**
     * Scratch copy used only while returnTop3Dealer cuts mDealerList down to its first three
     * entries; list-mode handlers also clear it.
     */
    private List<Dealers2> mDealerListTam;
    /**
     * Ids of every marker added by showMarket, in the order they were added; loadMarket maps a
     * batch of these ids back onto dealers by position.
     */
    private List<String> mListIdMarker;
    /**
     * District data behind the district spinner; the placeholder row and the lb_select_all row are
     * inserted through the adapter at positions 0 and 1, so real districts start at position 2.
     */
    private List<District> mDistrictResponses;


    private DealersAdapterFull mDealerAdapterFull;

    private DealersAdapter mDealerAdapter;
    RecyclerView mRecAllDealer;
    RecyclerView recDealer;
    Spinner spCity;
    Spinner spDistrict;
    ProgressBar mProgressBar;
    ProgressBar mProgressBarCard;
    View mViewTop3Dealer;
    View mVieDealerTop3;
    LinearLayout mImgHideDealer;
    TextView mBtnSetting;
    ImageView mImageHeader;
    View mFrSwipeRefreshLayout;
    SwipeRefreshLayout mSwipeContainerFull;
    SwipeRefreshLayout mSwipeRefreshLayout;
    View mViewCard;

    /**
     * Null until onMapReady; showMarket, showMyLocation, showMyLocationUser and checkNotDealerCard
     * call it directly, so they rely on the map having been delivered first.
     */
    private GoogleMap mMap;

    /**
     * Null means no filter. Both ids go straight into the dealer requests, and onConnected,
     * onLocationChanged and onRefresh pick the top-three request when they are null.
     */
    private Integer mIdProvince1;
    private Integer mIdDistrict;
    /**
     * One-based page for the paged requests; loadMore and loadMoreCard increment it before
     * requesting, and their error paths decrement it so the next scroll asks for the same page
     * again.
     */
    private int mCurrentPage = 1;


    /**
     * True only after the province spinner's lb_select_all row (position 1) is chosen; location
     * and refresh handlers then request all dealers around the user instead of a filtered list.
     */
    private boolean mSelectedAll;

    /**
     * Scroll metrics shared by both scroll listeners, overwritten on every idle scroll state
     * before the load-more check.
     */
    private int mVisibleItemCount, mTotalItemCount, mPastVisibleItems;

    /**
     * Guards against overlapping page loads: the scroll listeners set it before loading, onRefresh
     * sets it, and every request callback clears it on success and error.
     */
    private boolean mIsLoading;
    private ProgressBar mProgressBarLoading;
    private int mTypeDealer = 3;
    /**
     * True for map mode (GPS provider on), false for list mode; hideListDealers and the GPS-off
     * branch of onLocationChanged set it, and spinner, refresh and click handlers branch on it.
     */
    private Boolean mTypeMap = true;
    /**
     * Tracks whether the card panel is currently shown, so each tap on the header flips between
     * the hide and show icon, text and visibility.
     */
    boolean mHideTopDealer = true;
    private boolean mMoto = true;
    private boolean mOto = true;
    /**
     * Each instance of this fragment keeps its own adapters. Each initData replaces
     * them with adapters over its own lists.
     */
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private SpinnerDistrictAdapter mSpinnerDistrictAdapter;
    /**
     * One Location reused for the selected province's coordinates, so that showLocation can
     * re-centre on the province when it returns no dealers.
     */
    private Location mLocationProvince;

    /**
     * Built once in initData from the permissions still missing at that moment;
     * onRequestPermissionsResult rechecks exactly these entries.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Refilled on every permission result with the entries of permissionsToRequest that are still
     * not granted; its first entry decides whether a rationale dialog is shown.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    private LocationRequest locationRequest;

    /**
     * Last known fix from the fused API in onConnected, read only to seed mCurrentLocation.
     */
    private Location location;
    /**
     * Created once in initData and then updated in place by onConnected and onLocationChanged, so
     * every request reads the latest coordinates from the same object; before the first fix it
     * holds the default coordinates of a new Location.
     */
    private Location mCurrentLocation;


    public static TestDriveSelectDealerFragment newInstance() {
        return new TestDriveSelectDealerFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.frament_test_drive;
    }

    @Override
    protected void initView(View view) {

        mFrSwipeRefreshLayout = view.findViewById(R.id.fr_swipe_container_full);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        mSwipeContainerFull = view.findViewById(R.id.swipe_container_full);
        spCity = view.findViewById(R.id.sp_city);
        spDistrict = view.findViewById(R.id.sp_district);
        mImgHideDealer = view.findViewById(R.id.ln_hide_dealer);
        mTxDealerNear = view.findViewById(R.id.txt_dealer_gannhat);
        mBtnSetting = view.findViewById(R.id.btn_setting);
        mImageHeader = view.findViewById(R.id.img_hide_dealer);
        recDealer = view.findViewById(R.id.rec_three_dealer);
        mRecAllDealer = view.findViewById(R.id.rec_all_dealer);
        mViewTop3Dealer = view.findViewById(R.id.view_top3_dealer);
        mVieDealerTop3 = view.findViewById(R.id.view_dealer_top3);
        mNotDealer = view.findViewById(R.id.not_dealer);
        map = view.findViewById(R.id.map);
        mLocationNotFound = view.findViewById(R.id.location_not_found);
        mProgressBar = view.findViewById(R.id.progressBar1);
        mProgressBarCard = view.findViewById(R.id.progressBarCard);
        txt_hide_dealer = view.findViewById(R.id.txt_hide_dealer);
        mViewCard = view.findViewById(R.id.view_card);
        initFloatingButton();
    }

    @Override
    protected void initData() {
        testDrive = new TestDrive();

        // Reusing the activity's shared TestDrive when it already has an id keeps the choices made
        // in earlier steps; otherwise only the id from the arguments is known.
        if (TestDriveActivity.mTestDriveFull != null && TestDriveActivity.mTestDriveFull.getIdDrive() != 0) {
            testDrive = TestDriveActivity.mTestDriveFull;
            idDrive = TestDriveActivity.mTestDriveFull.getIdDrive();
        } else {
            if (getArguments() != null) {
                idDrive = getArguments().getInt("idDrive");
            }
        }

        mTypeMap = true;

        mLocationProvince = new Location("location province");
        mCurrentLocation = new Location("service Provider");

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Only permissions not yet granted are requested; hasPermission treats everything as
        // granted below API 23, so on those versions the list is empty.
        permissionsToRequest = permissionsToRequest(permissions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }


        // The client is only built here; onStart and onResume connect it and onConnected then
        // starts the location flow.
        googleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        // The token read here is sent with every dealer, province and district request.
        apiService = ApiClient.getClient(mContext.getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext.getApplicationContext());
        mDealerList = new ArrayList<>();
        mDealerListTam = new ArrayList<>();
        mDealerListFull = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mListIdMarker = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        customSpinner();
        customSpinnerDistrick();
        // The map fragment lives in this fragment's child manager; getMapAsync later calls
        // onMapReady, which sets mMap.
        SupportMapFragment mMapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        if (mMapFragment != null)
            mMapFragment.getMapAsync(this);
        // Card list for map mode; the full list's adapter is created separately by
        // showListAllDealer during requestData.
        recDealer.setLayoutManager(new LinearLayoutManager(mContext));
        mDealerAdapter = new DealersAdapter(mContext, mDealerList, this, false);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void listener() {
        spDistrict.setClickable(false);
        spDistrict.setEnabled(false);
        // With dealers present the tap shows or hides the card panel. With none, the icon and text
        // still flip, but the panel stays GONE in both directions, so an empty panel never opens.
        mImgHideDealer.setOnClickListener(view -> {
            if (mDealerList != null && mDealerList.size() > 0) {
                if (mHideTopDealer) {
                    mImageHeader.setImageResource(R.drawable.ic_hide_dealer_list);
                    txt_hide_dealer.setText(R.string.show_dealer_list);
                    mViewTop3Dealer.setVisibility(View.GONE);
                    mHideTopDealer = false;
                } else {
                    mImageHeader.setImageResource(R.drawable.ic_hide);
                    mViewTop3Dealer.setVisibility(View.VISIBLE);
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

        // Province spinner. Position 0 is the label row and position 1 is the lb_select_all row;
        // any other position is a real province. A Spinner also reports its initial selection, so
        // the position-0 branch runs once when the adapter is set.
        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The label row only clears the select-all flag; no request is sent, so choosing
                // it leaves the current list on screen.
                if (position == 0) {
                    mSelectedAll = false;
                    return;
                }
                mCurrentPage = 1;
                mViewTop3Dealer.setVisibility(View.GONE);
                mIsLoading = false;
                if (position == 1) {
                    mSelectedAll = true;
                    spDistrict.setEnabled(false);
                    spDistrict.setClickable(false);
                    // Switching to all provinces drops loaded districts and rebuilds the district
                    // spinner with just its two fixed rows.
                    if (mDistrictResponses.size() != 0) {
                        mDistrictResponses.clear();
                        District district = new District();
                        district.setNameEn(mContext.getString(R.string.lb_District));
                        district.setNameVi(mContext.getString(R.string.lb_District));
                        mSpinnerDistrictAdapter.insert(district, 0);
                        District ali = new District();
                        ali.setNameEn(mContext.getString(R.string.lb_select_all));
                        ali.setNameVi(mContext.getString(R.string.lb_select_all));
                        mSpinnerDistrictAdapter.insert(ali, 1);
                        mSpinnerDistrictAdapter.notifyDataSetChanged();
                    }

                    // False here makes showLocation focus on the first dealer rather than on a
                    // province.
                    mCheckProvince = false;

                    // Map mode: clears both filters, requests dealers near the user with type "2",
                    // and moves the camera back to the user.
                    if (mTypeMap) {

                        mIdDistrict = null;
                        mIdProvince1 = null;
                        requestDealerListCardFullAll(mCurrentPage, "2");
                        spDistrict.setSelection(0);
                        showMyLocationUser(mCurrentLocation);
                    } else {

                        // List mode: only acts when a province was set. It clears both filters and
                        // requests the unfiltered full list. Resetting spCity to 0 re-enters this
                        // listener at position 0, which sets mSelectedAll back to false.
                        if (!mTypeMap && mIdProvince1 != null) {
                            mIdDistrict = null;
                            mIdProvince1 = null;
                            requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                            spCity.setSelection(0);
                            spDistrict.setSelection(0);
                        }
                    }
                } else {
                    spDistrict.setSelection(0);
                    mSelectedAll = false;

                    // A real province was picked; showLocation will now centre on
                    // mLocationProvince if the result turns out empty.
                    mCheckProvince = true;
                    // List mode: loads the province's districts, resets the district spinner to
                    // its two fixed rows and requests the province's full list, all only when the
                    // province has an id.
                    if (!mTypeMap) {

                        mDealerListTam.clear();
                        mTypeMap = false;

                        if (mFrSwipeRefreshLayout != null) {
                            mFrSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        Province province = mSpinnerProvinceAdapter.getItem(position);

                        mDistrictResponses.clear();
                        if (province != null && province.getId() != null) {
                            requestDistrictList(province.getId());
                            mIdProvince1 = province.getId();
                            mIdDistrict = null;
                            District district = new District();
                            district.setNameEn(mContext.getString(R.string.lb_District));
                            district.setNameVi(mContext.getString(R.string.lb_District));
                            mSpinnerDistrictAdapter.insert(district, 0);
                            District ali = new District();
                            ali.setNameEn(mContext.getString(R.string.lb_select_all));
                            ali.setNameVi(mContext.getString(R.string.lb_select_all));
                            mSpinnerDistrictAdapter.insert(ali, 1);
                            mSpinnerDistrictAdapter.notifyDataSetChanged();
                            requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                        }

                    } else {
                        // Map mode: moves the camera to the province when it has non-empty lat and
                        // long strings, otherwise to the user. When the province has an id it then
                        // loads districts, sets the filter, clears the cards and requests page 1
                        // of dealers near the user within the province.
                        if (mTypeMap) {
                            Province province = mSpinnerProvinceAdapter.getItem(position);
                            if (province != null && province.getLat() != null && !province.getLat().isEmpty()
                                    && province.getLong() != null && !province.getLong().isEmpty()) {
                                mLocationProvince.setLatitude(Double.parseDouble(province.getLat()));
                                mLocationProvince.setLongitude(Double.parseDouble(province.getLong()));
                                showMyLocationUser(mLocationProvince);
                            } else {
                                showMyLocationUser(mCurrentLocation);
                            }
                            mDistrictResponses.clear();
                            mImgHideDealer.setVisibility(View.INVISIBLE);
                            if (province != null && province.getId() != null) {
                                requestDistrictList(province.getId());
                                mIdProvince1 = province.getId();
                                mIdDistrict = null;
                                mDealerList.clear();
                                District district = new District();
                                district.setNameEn(mContext.getString(R.string.lb_District));
                                district.setNameVi(mContext.getString(R.string.lb_District));
                                mSpinnerDistrictAdapter.insert(district, 0);
                                District ali = new District();
                                ali.setNameEn(mContext.getString(R.string.lb_select_all));
                                ali.setNameVi(mContext.getString(R.string.lb_select_all));
                                mSpinnerDistrictAdapter.insert(ali, 1);
                                mSpinnerDistrictAdapter.notifyDataSetChanged();
                                requestDealerListCardFull(mCurrentPage, getTypeDealer());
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

        // District spinner, with the same row layout: 0 is the label and is ignored, 1 is
        // lb_select_all and drops only the district filter, and any higher position filters by
        // that district within mIdProvince1.
        spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position == 0) {
                    return;
                }
                mViewTop3Dealer.setVisibility(View.GONE);
                mCurrentPage = 1;
                mIsLoading = false;
                mCheckProvince = false;
                // Select-all districts keeps the province filter and re-requests in the current
                // mode: a card page in map mode, the full list in list mode.
                if (position == 1) {

                    if (mTypeMap) {
                        mIdDistrict = null;
                        requestDealerListCardFull(mCurrentPage, getTypeDealer());
                    } else {
                        mIdDistrict = null;
                        requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());
                    }
                } else {
                    // List mode clears both list-mode lists before requesting, so the adapter
                    // shows nothing until the response arrives.
                    if (!mTypeMap) {
                        mDealerListTam.clear();
                        mDealerListFull.clear();
                        District district = mSpinnerDistrictAdapter.getItem(position);
                        if (district != null) {
                            mIdDistrict = district.getDistrict_id();
                            requestDealerListCheckFull(mIdDistrict, mIdProvince1, getTypeDealer());

                        }
                        mDealerAdapterFull.notifyDataSetChanged();
                    } else {
                        // Map mode only requests when the district has an id; without one,
                        // mDealerList is still cleared and the cards stay empty.
                        if (mTypeMap) {
                            mDealerList.clear();
                            District district = mSpinnerDistrictAdapter.getItem(position);
                            if (district != null && district.getDistrict_id() != null) {
                                mIdDistrict = district.getDistrict_id();
                                requestDealerListCardFull(mCurrentPage, getTypeDealer());

                            }
                            mDealerAdapter.notifyDataSetChanged();
                        }

                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the system location-source settings, where the user can turn GPS on;
        // onLocationChanged and hideListDealers pick up the change later.
        mBtnSetting.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        });

        // Both containers share onRefresh, which decides from mTypeMap which request to send;
        // posting setRefreshing(false) runs after the view is laid out, so neither starts with the
        // spinner showing.
        mSwipeRefreshLayout.setOnRefreshListener(TestDriveSelectDealerFragment.this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));

        mSwipeContainerFull.setOnRefreshListener(TestDriveSelectDealerFragment.this);
        mSwipeContainerFull.setColorSchemeResources(R.color.colorPrimary);
        mSwipeContainerFull.post(() -> mSwipeContainerFull.setRefreshing(false));

        initScrollListener();

        initScrollCardListener();
    }

    /**
     * True only after a real province is picked from the province spinner; showLocation reads it
     * to decide whether an empty result should centre on the province.
     */
    private Boolean mCheckProvince = false;

    @Override
    protected void requestData() {
        showListAllDealer();
        requestProvinceList();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mProgressBarLoading != null && mProgressBarLoading.getVisibility() != View.INVISIBLE) {
            mProgressBarLoading.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (context instanceof TestDriveActivity) {
            mNumberStepCallBack = (TestDriveActivity) context;
            iSetDataTestDrive = (TestDriveActivity) context;
        }
    }

    /**
     * Chooses where the camera goes after a response. With a province picked and no dealers it
     * goes to the province; otherwise, when dealers exist, to the first one through
     * showMyLocation. For example, province picked with 0 results → province; 5 results → dealer
     * 0; no province and 0 results → camera unchanged.
     */
    private void showLocation() {
        if (mLocationProvince != null && mCheckProvince && mDealerList != null && mDealerList.isEmpty()) {
            showMyLocationUser(mLocationProvince);
        } else {
            if (mCurrentLocation != null && mDealerList != null && !mDealerList.isEmpty()) {
                showMyLocation(mDealerList.get(0));
            }
        }
    }


    /**
     * Shows the count header and prefixes the number to a string resource, using lb_dealer_near
     * when items is above 1 and lb_dealer_near_no_s otherwise. For example, 5 → "5" +
     * lb_dealer_near, while 1 and 0 both use the singular resource.
     */
    public void setVisibleDealer(int items) {
        mVieDealerTop3.setVisibility(View.VISIBLE);
        mTxDealerNear.setVisibility(View.VISIBLE);
        if (mContext != null) {
            if (items > 1) {
                mTxDealerNear.setText(items + mContext.getString(R.string.lb_dealer_near));
            } else {
                mTxDealerNear.setText(items + mContext.getString(R.string.lb_dealer_near_no_s));
            }

        }
    }

    /**
     * Requests one page of dealers of the given type with no province or district, sorted around
     * mCurrentLocation (sent as floats). The result replaces mDealerList and each entry gets a
     * marker. The card height is resized and the camera re-aimed, and the header shows the
     * server's total rather than the list size. The count header stays hidden until the response
     * arrives.
     */
    private void requestDealerListCardFullAll(int page, String typeDearler) {
        hideVisibleDealer();


        apiService.getDealerListPageApiTopType(false, mTypeFullAccessToken, null, null, typeDearler, (float)mCurrentLocation.getLatitude(), (float)mCurrentLocation.getLongitude(), 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {
                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        // A response without data or items leaves mDealerList empty, so
                        // checkNotDealerCard below clears the map and collapses the panel.
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {
                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerList.add(dealers);
                            }
                            mDealerAdapter.notifyDataSetChanged();
                            loadMarket(mDealerList);
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        setHeightCard();
                        mDealerAdapter.notifyDataSetChanged();
                        showLocation();

                        checkNotDealerCard();

                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getTotal() != null) {
                            setVisibleDealer(dealerResponse2.getData().getTotal());
                        }

                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                        // On failure the count reads 0 and the refresh spinner and loading flag
                        // are reset, so a later scroll or pull can try again.
                        checkNotDealerCard();
                        showPopupRequestError(e);
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;
                    }
                });
    }

    /**
     * List-mode request for page 1 of the full list filtered by district and province, sent
     * without coordinates. It blocks the screen with a progress dialog for its whole run, and the
     * dialog is hidden on both success and error. The dealer type sent is the literal "2", the
     * same value getTypeDealer returns.
     */
    private void requestDealerListCheckFull(final Integer idDistrict, final Integer idProvince1, final Integer typeDealer) {
        DialogUtils.showDialogLoadProgress(mContext);
        apiService.getDealerListPageApiTest(false, mTypeFullAccessToken, idDistrict, idProvince1, "2", 30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {
                        // The old list is cleared only when the response arrives, so the previous
                        // results stay visible while the request is running.
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {
                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerListFull.add(dealers);
                            }
                            mDealerAdapterFull.notifyDataSetChanged();
                            loadMarket(mDealerListFull);
                            DialogUtils.hideDialogLoadProgress();

                            showLocation();
                        }

                        // Runs whether or not items came back, so an empty or missing list
                        // switches to the no-dealer view.
                        checkNotDealer();
                        mDealerAdapterFull.notifyDataSetChanged();

                        DialogUtils.hideDialogLoadProgress();

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Pull-to-refresh version of requestDealerListCheckFull. It shows no dialog, sends true as the
     * leading flag, labels the header with the list size, and stops the full container's refresh
     * spinner on both paths.
     */
    private void requestDealerListCheckFullRefresh(final Integer idDistrict, final Integer idProvince1, final Integer typeDealer) {
        apiService.getDealerListPageApiTest(true, mTypeFullAccessToken, idDistrict, idProvince1, "2", 30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {
                        if (!mDealerListFull.isEmpty()) {
                            mDealerListFull.clear();
                        }
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {
                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerListFull.add(dealers);
                            }
                            mTxDealerNear.setText(mDealerListFull.size() + mContext.getString(R.string.lb_dealer_near));

                            mDealerAdapterFull.notifyDataSetChanged();
                            loadMarket(mDealerListFull);

                            showLocation();
                        }

                        checkNotDealer();

                        mIsLoading = false;
                        mSwipeContainerFull.setRefreshing(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Map-mode request when no province or district is set. It fetches page 1 near the user and
     * keeps only the first three dealers through returnTop3Dealer before adding markers. The
     * header then shows the trimmed size, so a response of 12 dealers shows 3 cards and the number
     * 3.
     */
    private void requestDealerListCheckNullProvinceTop3(final Integer idDistrict, final Integer idProvince1, final Integer typeDealer) {

        apiService.getDealerListPageApiTopType(false, mTypeFullAccessToken, idDistrict, idProvince1, "2", (float)mCurrentLocation.getLatitude(), (float)mCurrentLocation.getLongitude(), 30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }

                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {
                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerList.add(dealers);
                            }
                            returnTop3Dealer();
                            mDealerAdapter.notifyDataSetChanged();
                            loadMarket(mDealerList);
                        }
                        mIsLoading = false;

                        showLocation();
                        mSwipeRefreshLayout.setRefreshing(false);
                        checkNotDealerCard();
                        hideProgressDialog();

                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getTotal() != null) {
                            // Uses the list size after trimming, not the server total, so the
                            // header matches the cards shown.
                            setVisibleDealer(mDealerList.size());
                        }
                        setHeightCard();

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {

                        checkNotDealerCard();
                        hideProgressDialog();

                        setVisibleDealer(0);
                        mIsLoading = false;
                        mSwipeRefreshLayout.setRefreshing(false);

                        showPopupRequestError(e);
                    }
                });
    }

    /**
     * Refresh version of the top-three request for map mode without a province. It sends true as
     * the leading flag and does not touch the progress dialog, because it is driven by the swipe
     * spinner instead.
     */
    private void requestDealerListCheckRefreshNoProcess(final Integer idDistrict, final Integer idProvince1, final Integer typeDealer) {
        apiService.getDealerListPageApiTopType(true, mTypeFullAccessToken, idDistrict, idProvince1, "2", (float)mCurrentLocation.getLatitude(), (float)mCurrentLocation.getLongitude(), 30, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }

                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {
                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerList.add(dealers);
                            }
                            returnTop3Dealer();
                            mDealerAdapter.notifyDataSetChanged();
                            loadMarket(mDealerList);
                        }
                        
                        mIsLoading = false;

                        mSwipeRefreshLayout.setRefreshing(false);
                        showLocation();

                        checkNotDealerCard();
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getTotal() != null) {
                            setVisibleDealer(mDealerList.size());
                        }
                        setHeightCard();

                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        checkNotDealerCard();
                        mIsLoading = false;
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);

                        showPopupRequestError(e);
                    }
                });
    }

    /**
     * Map-mode request for the given page using the current filter fields mIdDistrict and
     * mIdProvince1, not parameters. Results replace mDealerList, and the header shows the server
     * total.
     */
    private void requestDealerListCardFull(int page, Integer typeDealer) {
        hideVisibleDealer();

        apiService.getDealerListPageApiTopType(false, mTypeFullAccessToken, mIdDistrict, mIdProvince1, "2", (float)mCurrentLocation.getLatitude(), (float)mCurrentLocation.getLongitude(), 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {

                        if (mDealerList != null) {
                            mDealerList.clear();
                        }
                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {


                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerList.add(dealers);
                            }

                            loadMarket(mDealerList);

                            mDealerAdapter.notifyDataSetChanged();

                        }

                        setHeightCard();
                        mDealerAdapter.notifyDataSetChanged();
                        showLocation();

                        checkNotDealerCard();

                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getTotal() != null) {
                            setVisibleDealer(dealerResponse2.getData().getTotal());
                        }

                        mSwipeRefreshLayout.setRefreshing(false);

                        mIsLoading = false;

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        checkNotDealerCard();
                        showPopupRequestError(e);
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mIsLoading = false;

                    }
                });
    }

    /**
     * Scroll-driven next page for the card list. It appends to mDealerList instead of clearing it,
     * then runs loadMarket over the whole list, so every dealer gets its marker id from this
     * call's batch. On error the page counter goes back by one.
     */
    private void requestDealerListCardFullLoadMore(int page, Integer typeDealer) {
        hideVisibleDealer();

        apiService.getDealerListPageApiTopType(false, mTypeFullAccessToken, mIdDistrict, mIdProvince1, "2", (float)mCurrentLocation.getLatitude(), (float)mCurrentLocation.getLongitude(), 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {


                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getItems() != null) {

                            for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                mDealerList.add(dealers);
                            }

                            loadMarket(mDealerList);

                            mDealerAdapter.notifyDataSetChanged();

                        }

                        setHeightCard();
                        mDealerAdapter.notifyDataSetChanged();
                        showLocation();

                        checkNotDealerCard();

                        if (dealerResponse2 != null && dealerResponse2.getData() != null && dealerResponse2.getData().getTotal() != null) {
                            setVisibleDealer(dealerResponse2.getData().getTotal());
                        }

                        mProgressBarCard.setVisibility(View.INVISIBLE);
                        mSwipeRefreshLayout.setRefreshing(false);

                        mIsLoading = false;

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        checkNotDealerCard();
                        mProgressBarCard.setVisibility(View.INVISIBLE);
                        setVisibleDealer(0);
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Going back one page makes the next scroll to the bottom request the page
                        // that failed rather than skipping it.
                        mCurrentPage--;
                        mIsLoading = false;

                    }
                });
    }

    /**
     * Sets the card container height from a dimension resource for 1, 2, or 3 or more dealers;
     * with 0 dealers the height is left as it was.
     */
    public void setHeightCard() {
        if(mDealerList.size()==1){
            int h = getBaseContext().getResources().getDimensionPixelSize(R.dimen.height_card_dealer_1);
            FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
            mViewCard.setLayoutParams(layoutparams);
        }
        if(mDealerList.size()==2){
                int h = getBaseContext().getResources().getDimensionPixelSize(R.dimen.height_card_dealer_2);
            FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
            mViewCard.setLayoutParams(layoutparams);
        }
        if (mDealerList.size()>=3){
            int h = getBaseContext().getResources().getDimensionPixelSize(R.dimen.height_card_dealer_3);
            FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,h);
            mViewCard.setLayoutParams(layoutparams);
        }
    }

    /**
     * Hidden while a card request runs; setVisibleDealer makes it visible again on success or
     * error.
     */
    public void hideVisibleDealer() {
        mVieDealerTop3.setVisibility(View.INVISIBLE);
    }

    /**
     * After mProvinceList is refilled, the two fixed rows are inserted again at 0 and 1. When
     * the server returns a single province, both spinners are disabled.
     */
    private void requestProvinceList() {

        // Goes through apiGateWayService rather than the apiService built in initData.
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(@NonNull ProvinceResponse provinceResponse) {
                        // A response with null data leaves the province list and the spinner
                        // states as they were.
                        if (provinceResponse.getData() != null) {
                            mProvinceList.clear();
                            mProvinceList.addAll(provinceResponse.getData());
                            Province province = new Province();
                            province.setNameVi(mContext.getString(R.string.lb_Province_City));
                            province.setNameEn(mContext.getString(R.string.lb_Province_City));
                            mSpinnerProvinceAdapter.insert(province, 0);

                            Province ali = new Province();
                            ali.setNameVi(mContext.getString(R.string.lb_select_all));
                            ali.setNameEn(mContext.getString(R.string.lb_select_all));
                            mSpinnerProvinceAdapter.insert(ali, 1);

                            mSpinnerProvinceAdapter.notifyDataSetChanged();

                            if (provinceResponse.getData().size() == 1) {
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
                    public void onError(@NonNull Throwable e) {

                        showPopupRequestError(e);
                        // On failure the enable rule uses whatever mProvinceList already holds.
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
     * Loads the districts of one province and appends them after the rows already present. The
     * spinner is enabled unless the resulting mDistrictResponses holds exactly one entry, and the
     * same rule is applied after a failure.
     */
    private void requestDistrictList(int idProvince) {
        mDistrictResponses.clear();

        apiService.getDistrictListId(mTypeFullAccessToken, idProvince)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(@NonNull DistrictResponse districtResponse) {
                        if (districtResponse != null && districtResponse.getData() != null) {
                            mDistrictResponses.addAll(districtResponse.getData());
                            mSpinnerDistrictAdapter.notifyDataSetChanged();
                        }
                        if (mDistrictResponses.size() == 1) {
                            spDistrict.setEnabled(false);
                            spDistrict.setClickable(false);
                        } else {
                            spDistrict.setEnabled(true);
                            spDistrict.setClickable(true);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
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
     * Only asks for permission. On API 23 and above it requests coarse and fine location when
     * either is missing, and the answer arrives in onRequestPermissionsResult, which connects the
     * location client once both are granted. Nothing is shown from here, and below API 23 it does
     * nothing.
     */
    private void askPermissionsAndShowMyLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int accessCoarsePermission
                    = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int accessFinePermission
                    = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED
                    || accessFinePermission != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permissions,
                        REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
                return;
            }
        }
    }

    /**
     * Sets the display mode from the GPS provider. With GPS on it uses map mode, showing the map,
     * count header and toggle and hiding the not-found view. With GPS off it uses list mode,
     * hiding the map and toggle, showing the not-found view and closing any progress dialog.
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
            hideProgressDialog();
            mVieDealerTop3.setVisibility(View.INVISIBLE);
            mLocationNotFound.setVisibility(View.VISIBLE);
            map.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only the GPS provider counts, so a device with network location alone is treated as having
     * location off and runs in list mode.
     */
    private boolean checkGPS() {
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Header text of the card panel toggle, switched between the show and hide strings by the
     * toggle and by checkNotDealerCard.
     */
    TextView txt_hide_dealer;

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(mContext);
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Reaches the Spinner's private mPopup by reflection to fix the drop-down height. If the field
     * is missing, of another type or inaccessible, the error is logged and the spinner keeps its
     * default height. The adapter is then built over mProvinceList with the label row at 0 and the
     * lb_select_all row at 1, matching the positions the province listener checks.
     */
    private void customSpinner() {
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spCity);

            // Set popupWindow height to 800px
            popupWindow.setHeight(800);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            LogUtils.e(e.getMessage());
        }
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(mContext, mProvinceList);
        Province province = new Province();
        province.setNameVi(mContext.getString(R.string.lb_Province_City));
        province.setNameEn(mContext.getString(R.string.lb_Province_City));
        mSpinnerProvinceAdapter.insert(province, 0);
        Province ali = new Province();
        ali.setNameVi(mContext.getString(R.string.lb_select_all));
        ali.setNameEn(mContext.getString(R.string.lb_select_all));
        mSpinnerProvinceAdapter.insert(ali, 1);
        spCity.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the district adapter over mDistrictResponses with the same two fixed rows at 0 and 1
     * that the district listener expects.
     */
    private void customSpinnerDistrick() {
        mSpinnerDistrictAdapter = new SpinnerDistrictAdapter(mContext, mDistrictResponses);
        District district = new District();
        district.setNameEn(mContext.getString(R.string.lb_District));
        district.setNameVi(mContext.getString(R.string.lb_District));
        mSpinnerDistrictAdapter.insert(district, 0);
        District ali = new District();
        ali.setNameEn(mContext.getString(R.string.lb_select_all));
        ali.setNameVi(mContext.getString(R.string.lb_select_all));
        mSpinnerDistrictAdapter.insert(ali, 1);
        spDistrict.setAdapter(mSpinnerDistrictAdapter);
        mSpinnerDistrictAdapter.notifyDataSetChanged();
    }

    /**
     * Binds mRecAllDealer to an adapter over mDealerListFull; the list-mode requests fill that
     * list and notify this adapter.
     */
    private void showListAllDealer() {
        mRecAllDealer.setLayoutManager(new LinearLayoutManager(mContext));
        mDealerAdapterFull = new DealersAdapterFull(mContext, mDealerListFull, this, true);
        mRecAllDealer.setAdapter(mDealerAdapterFull);
        mDealerAdapterFull.notifyDataSetChanged();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMapLoadedCallback(() -> {
            hideProgressDialog();
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            askPermissionsAndShowMyLocation();
            hideListDealers();
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
        });
    }

    /**
     * Keeps only the first three dealers by copying the list to mDealerListTam and refilling it
     * with items 0, 1 and 2. For example, 7 dealers become 3. With fewer than three, the scratch
     * list has just been cleared, so adding it back changes nothing.
     */
    public void returnTop3Dealer() {
        if (mDealerListTam != null) {
            mDealerListTam.clear();
        }
        if (mDealerList != null && mDealerList.size() >= 3) {
            if (mDealerListTam != null)
                mDealerListTam.addAll(mDealerList);
            mDealerList.clear();
            mDealerList.add(mDealerListTam.get(0));
            mDealerList.add(mDealerListTam.get(1));
            mDealerList.add(mDealerListTam.get(2));
        } else if (mDealerList != null) {
            if (mDealerListTam != null)
                mDealerList.addAll(mDealerListTam);
        }
    }

    /**
     * Focuses the map on one dealer after a row click or a response. It adds that dealer's marker
     * and opens its info window, then installs a map-wide info window adapter and click listener
     * bound to this dealer. The click listener opens turn-by-turn navigation in the Google Maps
     * app and, if starting it throws, falls back to a web directions URL from mCurrentLocation to
     * the dealer.
     */
    private void showMyLocation(final Dealers2 dealers) {
        checkMap = true;
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng latLng = new LatLng(dealers.getLatitude(), dealers.getLongitude());
            LatLng latLng1 = new LatLng(dealers.getLatitude(), dealers.getLongitude() + 0.35);
            // The second animation, issued right after, ends on a target 0.35 degrees of longitude
            // east of the dealer at zoom 10, turned to bearing 90 and tilted 40 degrees.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng1)
                    .zoom(10) // Sets the zoom
                    .bearing(90) //  Sets the orientation of the camera to east
                    .tilt(40) // Sets the tilt of the camera to 40 degrees
                    .build(); // Creates a CameraPosition from the builder

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker arg0) {

                    LayoutInflater li = LayoutInflater.from(getBaseContext());
                    View v = li.inflate(R.layout.custom_location, null);
                    TextView title = v.findViewById(R.id.txt_dealer_name);
                    // When checkMap is still true, the dealer passed in is shown; afterwards the
                    // dealer is found in mDealerList by comparing its stored marker id with the
                    // marker's id.
                    if (dealers.getIdmarker() != null && !checkMap) {
                        for (Dealers2 dealers2 : mDealerList) {
                            if (dealers2.getIdmarker().equals(arg0.getId())) {
                                TextView tvAddress = v.findViewById(R.id.txt_dealer_address);
                                title.setText(dealers2.getDealerName());
                                tvAddress.setText(dealers2.getAddress());
                                title.setSelected(true);
                            }
                        }
                    } else {
                        TextView tvAddress = v.findViewById(R.id.txt_dealer_address);
                        if (dealers.getDealerName() != null) {
                            title.setText(dealers.getDealerName());
                            tvAddress.setText(dealers.getAddress());
                            title.setSelected(true);
                        }

                    }
                    checkMap = false;
                    return v;
                }

                @Override
                public View getInfoContents(Marker arg0) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView title = v.findViewById(R.id.txt_dealer_name);
                    TextView tvAddress = v.findViewById(R.id.txt_dealer_address);
                    title.setText(dealers.getDealerName());
                    tvAddress.setText(dealers.getAddress());
                    title.setSelected(true);
                    return v;
                }
            });
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() +
                            "," + dealers.getLongitude());
                    Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);


                } catch (Exception ex) {
                    LogUtils.e(ex.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" +
                            mCurrentLocation.getLatitude() + "," +
                            mCurrentLocation.getLongitude() +
                            "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    startActivity(intent);

                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
            markerOptions.position(latLng);
            Marker m = mMap.addMarker(markerOptions);

            String id = m.getId();

            m.showInfoWindow();
        } else {
            hideListDealers();
        }


    }

    /**
     * Moves the camera to the given location, ending on a target 0.012 degrees of longitude east
     * of it at zoom 15, bearing 90, tilt 40. A null location only re-applies the GPS mode.
     */
    private void showMyLocationUser(Location mLocationProvince) {
        if (mLocationProvince != null) {
            hideListDealers();
            LatLng latLng = new LatLng(mLocationProvince.getLatitude(), mLocationProvince.getLongitude());
            LatLng latLng1 = new LatLng(mLocationProvince.getLatitude(), mLocationProvince.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng1)
                    .zoom(15) // Sets the zoom
                    .bearing(90) //  Sets the orientation of the camera to east
                    .tilt(40) // Sets the tilt of the camera to 40 degrees
                    .build(); // Creates a CameraPosition from the builder

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            hideListDealers();
        }


    }

    /**
     * Adds a marker per dealer, then stores each new marker id on its dealer by position. For
     * example, with 4 ids already recorded and 3 dealers, showMarket appends ids at indexes 4, 5
     * and 6, and dealer i gets the id at 4 + i. It relies on showMarket adding exactly one id per
     * dealer, which happens while mCurrentLocation is non-null.
     */
    private void loadMarket(List<Dealers2> dealers2List) {
        // ids of the markers added by this call follow the ones already recorded
        int start = mListIdMarker.size();
        for (Dealers2 item : dealers2List) {
            showMarket(item);
        }
        int count = 0;
        for (Dealers2 item : dealers2List) {
            item.setIdmarker(mListIdMarker.get(start + count));
            count++;
        }
    }

    /**
     * Adds one dealer's marker, opens its info window and records the marker id for loadMarket.
     * Each call also re-aims the camera and replaces the map-wide info window adapter and click
     * listener. After a batch, the last dealer's camera, adapter and navigation target are the
     * ones left in place.
     */
    private void showMarket(Dealers2 dealers) {
        if (mCurrentLocation != null) {
            hideListDealers();
            LatLng latLng = new LatLng(dealers.getLatitude(), dealers.getLongitude());
            LatLng latLng1 = new LatLng(dealers.getLatitude(), dealers.getLongitude() + 0.012);
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng1)
                    .zoom(15) // Sets the zoom
                    .bearing(90) //  Sets the orientation of the camera to east
                    .tilt(40) // Sets the tilt of the camera to 40 degrees
                    .build(); // Creates a CameraPosition from the builder

            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker arg0) {


                    LayoutInflater li = LayoutInflater.from(mContext);
                    View v = li.inflate(R.layout.custom_location, null, false);
                    TextView title = v.findViewById(R.id.txt_dealer_name);
                    // Once loadMarket has set ids, each info window finds its dealer in
                    // mDealerList by marker id; before that, the dealer captured by this call is
                    // shown.
                    if (dealers.getIdmarker() != null) {
                        for (Dealers2 dealer : mDealerList) {
                            if (dealer != null && dealer.getIdmarker() != null && dealer.getIdmarker().equals(arg0.getId())) {
                                TextView tvAddress = v.findViewById(R.id.txt_dealer_address);
                                title.setText(dealer.getDealerName());
                                tvAddress.setText(dealer.getAddress());
                                title.setSelected(true);
                            }
                        }
                    } else {
                        TextView tvAddress = v.findViewById(R.id.txt_dealer_address);
                        if (dealers.getDealerName() != null) {
                            title.setText(dealers.getDealerName());
                            tvAddress.setText(dealers.getAddress());
                            title.setSelected(true);
                        }

                    }

                    return v;
                }

                @Override
                public View getInfoContents(Marker arg0) {
                    View v = getLayoutInflater().inflate(R.layout.custom_location, null);
                    TextView title = v.findViewById(R.id.txt_dealer_name);
                    TextView tvAddress = v.findViewById(R.id.txt_dealer_address);
                    title.setText(dealers.getDealerName());
                    tvAddress.setText(dealers.getAddress());
                    title.setSelected(true);
                    return v;
                }
            });
            mMap.setOnInfoWindowClickListener(marker -> {
                try {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() +
                            "," + dealers.getLongitude());
                    Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);


                } catch (Exception ex) {
                    LogUtils.e(ex.getMessage());
                    String uri = "https://maps.google.com/maps?saddr=" +
                            mCurrentLocation.getLatitude() + "," +
                            mCurrentLocation.getLongitude() +
                            "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    startActivity(intent);

                }
            });
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
            markerOptions.position(latLng);
            Marker m = mMap.addMarker(markerOptions);
            m.showInfoWindow();
            mListIdMarker.add(m.getId());
        } else {
            hideListDealers();
        }


    }


    @Override
    public void onClickGroup(int position, final Dealers2 dealers) {
        if (!mTypeMap) {
            try {
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers.getLatitude() +
                        "," + dealers.getLongitude());
                Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                intent.setPackage("com.google.android.apps.maps");
                startActivity(intent);


            } catch (Exception ex) {
                LogUtils.e(ex.getMessage());
                String uri = "https://maps.google.com/maps?saddr=" +
                        mCurrentLocation.getLatitude() + "," +
                        mCurrentLocation.getLongitude() +
                        "&daddr=" + dealers.getLatitude() + "," + dealers.getLongitude();
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri));
                startActivity(intent);

            }

        }

        showMyLocation(dealers);


    }

    @Override
    public void onClickBooking(Dealers2 dealers) {
        if (mNumberStepCallBack != null) {
            testDrive.setDealer(dealers);
            testDrive.setIdDrive(idDrive);
            mNumberStepCallBack.setStepIndicator(2);
            Bundle bundle = new Bundle();
            bundle.putParcelable("testDrive", testDrive);
            iSetDataTestDrive.setDataTestDrive(testDrive);
            TestDriveSelectVehicleFragment testDriveSelectVehicleFragment = new TestDriveSelectVehicleFragment();
            testDriveSelectVehicleFragment.setArguments(bundle);
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction()
                        .replace(R.id.frame_test_drive, testDriveSelectVehicleFragment)
                        .commit();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {

            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            try {
                if (NetworkUtil.isConnectedToNetwork(mContext)) {
                    // The visibility check limits re-requests to recovery from an empty or
                    // no-location state, so fixes every 5 seconds do not reload a list already on
                    // screen.
                    if (checkGPS() && (mLocationNotFound.getVisibility() == View.VISIBLE || mNotDealer.getVisibility() == View.VISIBLE)) {
                        mLocationNotFound.setVisibility(View.GONE);
                        mNotDealer.setVisibility(View.GONE);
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
                        mTypeMap = false;
                        mImgHideDealer.setVisibility(View.INVISIBLE);
                        hideProgressDialog();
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
     * Returns the subset of the wanted permissions not yet granted, in the same order; an empty
     * result means nothing needs asking.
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
     * Below API 23 permissions are granted at install time, so every permission counts as held.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    /**
     * Built in initData. onStart, onResume and a full permission grant connect it, and onPause
     * removes location updates and disconnects it.
     */
    private GoogleApiClient googleApiClient;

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

        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
        checkPlayServices();
    }


    @Override
    public void onPause() {
        super.onPause();

        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }

    /**
     * Returns true when Play Services is available. Otherwise it returns false and, for errors the
     * user can resolve, shows the platform's resolution dialog under
     * PLAY_SERVICES_RESOLUTION_REQUEST.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(mContext);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(getActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }

            return false;
        }

        return true;
    }


    @Override
    public void onConnected(Bundle bundle) {

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(
                googleApiClient);
        if (location != null) {

            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            if (mSelectedAll) {
                requestDealerListCardFullAll(1, "2");
            } else {
                if (mIdDistrict == null && mIdProvince1 == null) {
                    requestDealerListCheckNullProvinceTop3(mIdDistrict, mIdProvince1, getTypeDealer());
                } else {
                    requestDealerListCardFull(1, getTypeDealer());
                }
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
     * Asks for high-accuracy fixes at the 5-second interval and minimum spacing, delivered to
     * onLocationChanged.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);

        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Handles ALL_PERMISSIONS_RESULT and REQUEST_ID_ACCESS_COURSE_FINE_LOCATION, and every still-missing permission is added to
     * permissionsRejected. When Android allows a rationale, a dialog offers to ask again with the
     * same request code, so the answer comes back here. When all permissions are granted the
     * location client connects.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ID_ACCESS_COURSE_FINE_LOCATION:
            case ALL_PERMISSIONS_RESULT:
                permissionsRejected.clear();
                // Rechecks the current grant state of the permissions computed in initData instead
                // of reading grantResults, so both request codes are handled the same way.
                for (String perm : permissionsToRequest) {
                    if (!hasPermission(perm)) {
                        permissionsRejected.add(perm);
                    }
                }

                if (permissionsRejected.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The rationale decision uses only the first rejected permission. When no
                        // rationale may be shown, nothing is asked again and the client is not
                        // connected.
                        if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                            new AlertDialog.Builder(mContext).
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

    @Override
    public void onRefresh() {
        mIsLoading = true;
        mCurrentPage = 1;
        if (mTypeMap) {
            if (mSelectedAll) {
                requestDealerListCardFullAll(1, "2");
            } else {
                if (mIdProvince1 == null) {
                    requestDealerListCheckRefreshNoProcess(mIdDistrict, mIdProvince1, getTypeDealer());
                } else {
                    requestDealerListCardFull(mCurrentPage, getTypeDealer());
                }
            }
        } else {
            if (checkGPS()) {
                if (mFrSwipeRefreshLayout.getVisibility() == View.VISIBLE) {
                    mFrSwipeRefreshLayout.setVisibility(View.GONE);
                }
            }

            requestDealerListCheckFullRefresh(mIdDistrict, mIdProvince1, getTypeDealer());
        }
    }

    /**
     * Loads the next list-mode page when scrolling stops at the bottom. For example, 30 items with
     * 6 on screen and the first visible at 24 gives 6 + 24 = 30 ≥ 30, so page 2 is requested.
     * Lists under 30 items never trigger paging, and mIsLoading blocks a second trigger until the
     * callback clears it.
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

                        if (!mIsLoading) {
                            if (mTotalItemCount >= 30 && (mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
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
     * Same bottom-of-list check for the card list, triggering loadMoreCard. It shares the counters
     * and mIsLoading with the full-list listener, so a load in one list also blocks paging in the
     * other.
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

                        if (!mIsLoading) {
                            if (mTotalItemCount >= 30 && (mVisibleItemCount + mPastVisibleItems) >= mTotalItemCount) {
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
     * Appends the requested page to mDealerListFull, relabels the header with the new list size
     * and adds markers for the whole list. A null item list throws inside the loop and is caught
     * and logged. On error the page counter goes back by one so the same page is retried.
     */
    private void refreshDataLoadMore(Integer page, final int typeDealer) {

        apiService.getDealerListPageApiTest(true, mTypeFullAccessToken, mIdDistrict, mIdProvince1, "2", 30, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(@NonNull DealerResponse2 dealerResponse2) {
                        if (mCurrentLocation != null) {
                            showLocation();
                        }
                        try {
                            if (dealerResponse2.getData() != null) {

                                for (Dealers2 dealers : dealerResponse2.getData().getItems()) {
                                    mDealerListFull.add(dealers);
                                }
                                mTxDealerNear.setText(mDealerListFull.size() + mContext.getString(R.string.lb_dealer_near));

                                mDealerAdapterFull.notifyDataSetChanged();
                                loadMarket(mDealerListFull);

                                showLocation();
                                mIsLoading = false;
                            } else {
                                mTxDealerNear.setText(mDealerListFull.size() + mContext.getString(R.string.lb_dealer_near));
                                mIsLoading = false;
                            }
                        } catch (Exception ex) {
                            LogUtils.e(ex.getMessage());
                            if (!mDealerListFull.isEmpty()) {
                                loadMarket(mDealerListFull);
                                showLocation();
                                mTxDealerNear.setText(mDealerListFull.size() + mContext.getString(R.string.lb_dealer_near));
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
                    public void onError(@NonNull Throwable e) {
                        checkNotDealer();
                        mCurrentPage--;
                        mIsLoading = false;
                        mProgressBar.setVisibility(View.INVISIBLE);

                    }
                });
    }

    /**
     * With an empty full list it shows the no-dealer view and hides the list. Otherwise it shows
     * the list together with the not-found view, which is the list-mode screen used when GPS is
     * off.
     */
    public void checkNotDealer() {

        if (mDealerListFull != null && mDealerListFull.isEmpty()) {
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
     * Fixed type value; the requests send the matching literal "2".
     */
    public int getTypeDealer() {
        return 2;
    }

    /**
     * Advances the page before requesting and shows the bottom progress bar, which
     * refreshDataLoadMore hides on both paths.
     */
    private void loadMore(int typeDealer) {
        mCurrentPage++;
        mProgressBar.setVisibility(View.VISIBLE);
        refreshDataLoadMore(mCurrentPage, typeDealer);
    }

    /**
     * Advances the page and shows the card progress bar, which requestDealerListCardFullLoadMore
     * hides on both paths.
     */
    private void loadMoreCard(Integer typeDealer) {
        mCurrentPage++;
        mProgressBarCard.setVisibility(View.VISIBLE);
        requestDealerListCardFullLoadMore(mCurrentPage, typeDealer);
    }

    /**
     * With no cards it removes everything drawn on the map and collapses the panel with the show
     * labels; otherwise it opens the panel with the hide labels.
     */
    public void checkNotDealerCard() {
        if (mDealerList != null && mDealerList.isEmpty()) {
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
     * Built in initData and used for dealer and district requests; the token travels with every
     * request.
     */
    ApiService apiService;
    String mTypeFullAccessToken;


    /**
     * Floating menu actions: 0 opens the chat bot through the base context, 1 opens service
     * booking, and other values do nothing.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(int menuTypeValue) {
            switch (menuTypeValue) {
                case 0:
                    Intent intent = new Intent(getBaseContext(), ChatBotActivity.class);
                    getBaseContext().startActivity(intent);
                    break;
                case 1:
                    Intent intentService = new Intent(getBaseContext(), BookingServiceActivity.class);
                    startActivity(intentService);
                    break;
            }
        }

        @Override
        public void onFloatingMoreClick() {
        }
    };

    /**
     * Registers the navigator with the base class's floating button.
     */
    private void initFloatingButton() {
        setActionFloatingButton(true, navigator,0,1);
    }
}
