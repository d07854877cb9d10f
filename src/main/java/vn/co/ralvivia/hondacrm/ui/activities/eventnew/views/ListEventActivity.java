/*
 * Shows events as markers on a map inside a collapsing app bar, with two tabs of event lists below
 * it, and lets the user filter them by province, district, date range, follow object and a "near
 * you" location toggle. The filters live in public static fields (sType, sIdProvince1,
 * sIdDistrict, sDateStart, sDateEnd, sFollowObject, sNearYou, sLat, sLong). Each user action
 * writes these fields and then calls requestData, which asks the fragment of the visible tab to
 * reload. Fragments hand their lists back through onSetListMarker, which redraws markers only once
 * onMapReady has set mMap. Position comes from three paths: the fused client, a LocationManager
 * GPS listener and a provider-change broadcast receiver. All three write mCurrentLocation and
 * sLat/sLong.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.user.EventNew;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.models.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.models.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.presenter.IListEventActivityPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.presenter.ListEventActivityPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterEvent;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views.EventsComingMapFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views.EventsGoingMapFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The map, the location sources, the tab lists and the two spinner adapters all report to this one
 * activity through these interfaces, so every callback below runs on the activity's own state and
 * the shared statics.
 */
public class ListEventActivity extends BaseActivity implements IProductMotocycleActivity, OnClick,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AppBarLayout.OnOffsetChangedListener, LocationListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, IClickItemDealer, ISetListMarker, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter, GoogleMap.CancelableCallback {
    /**
     * The pager holds only two pages, so a limit of 3 keeps both tab fragments created while the
     * other tab is shown, and requestData can call either one.
     */
    private static final int LIMIT_OFF_SET = 3;
    /**
     * Request code handed to the Play services error dialog shown by checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static IGetDataEvent iGetDataEvent;
    private AppBarLayout appBarLayout;
    /**
     * Id of the event whose info window was filled last by getInfoContents; the info-window button
     * sends it to the detail screen.
     */
    public int mIdEvent;
    /**
     * Admission-ticket flag of that same event, passed along with mIdEvent.
     */
    private Integer isAdmissionTicketEvent;
    private DistrictSpinnerAdapter districtAdapter;
    private ProvinceSpinnerAdapter mProvinceAdapter;
    EditText mProvincePopup;
    EditText mDistrictPopup;
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPagerNoSwipe viewPagerNoSwipe;
    private TabLayout tabsTop;
    private AppCompatButton mBtnFollow;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private String[] tabTitles;
    private IListEventActivityPresenter iListEventActivityPresenter;
    private String mTypeFullAccessToken;
    private ApiService apiService;
    private List<Dealers2> mDealerList;
    private List<District> mDistrictResponses;
    private List<Province> mProvinceList;
    private List<WarrantyPolicyResponseNew> mListWarrantyPolicy;
    private ListPopupWindow listPopupWindowDistrict, listPopupWindowProvince;
    EventsGoingMapFragment eventsGoingMapFragment;
    EventsComingMapFragment eventsComingMapFragment;
    private ImageView mIcontab;
    private Toolbar toolbar;
    private View viewFollow;
    private View btnCanlendar;
    Boolean mTouchTab = false;
    int positionTab = 0;
    private View mBtnNearYou;
    /**
     * Whether the near-you filter is on for this activity instance; sNearYou is its static
     * counterpart that outlives the activity.
     */
    public boolean mNearYou = false;
    /**
     * Decides what the near-you button does: when true a tap toggles the filter, when false it
     * opens the system location settings instead. It follows the GPS provider state.
     */
    private boolean mChangeGps = false;
    private TextView mBtnSelectCalendar;
    private TextView mBtnUnSelectCalendar;
    private TextView btnFollow;
    private TextView btnFollowSelected;
    private TextView btnNearYouSelected;
    private TextView btnNearYouUnSelected;
    /**
     * The chained assignment runs sLat = 0f first, so both start at 0f. They hold the position
     * sent with near-you requests; 0f means no position yet, and gpsReceiver sets them to null
     * when GPS is turned off.
     */
    public static Float sLat, sLong = (sLat = 0f);
    /**
     * 2 selects the first tab (events going on), 1 the second (events coming). onSetListMarker
     * draws a list only when its type equals this value.
     */
    public static Integer sType = 1;
    public static Integer sIdDistrict;
    public static Integer sIdProvince1;
    public static String sDateStart, sDateEnd;
    public static Integer sFollowObject;
    /**
     * -1 before any near-you choice has been made, 0 for off, 1 for on. onCreate reads -1 to tell
     * a first launch from a later one, and onBackPressed leaves the value in place.
     */
    public static Integer sNearYou = -1;
    /**
     * Read when the follow dialog is dismissed: true keeps the chosen sFollowObject, false clears
     * it.
     */
    public static boolean sFollowObjectDialog = false;
    /**
     * Read when the calendar dialog is dismissed: true keeps sDateStart and sDateEnd, false clears
     * them.
     */
    public static boolean sTimeCalendarDialog = false;

    private GoogleMap mMap;
    private Location mLocationProvince;
    private Location mCurrentLocation;
    MapWrapperLayout mapWrapperLayout;
    /**
     * Last marker added by showMyLocationNew; onFinish opens its info window once the camera
     * animation ends.
     */
    private Marker currentMarker;
    private OnInfoWindowElemTouchListener infoButtonListener;
    /**
     * Inflated once in onCreate and reused for every marker; getInfoContents refills its text
     * views on each call.
     */
    private ViewGroup infoWindow;
    private View windowMarker;
    private TextView textView, txt_dealer_address;
    SelectObjectDialog selectObjectDialog;
    SelectTimeCalendar selectTimeCalendar;
    IClickItemDealer iClickItemDealer;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Interval in milliseconds for the fused location request built in startLocationUpdates.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000;
    private Location location;
    private final static int ALL_PERMISSIONS_RESULT = 1011;
    LocationManager manager;
    private ArrayList<String> listDealerSubmit;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();
    private ArrayList<String> permissionsToRequest;
    /**
     * Marker ids in the order loadMarket added them. loadMarket later hands them to events by
     * position so that getInfoContents can find the event behind a tapped marker.
     */
    private List<String> mListIdMarker;
    private LocationManager locationManager;
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

    /**
     * One-shot flags: the first offset change and the first drag check each resize the app bar
     * once, then skip the resize.
     */
    private boolean isCollapse = false, isResetCollapse = false;
    /**
     * Position of the marker added last, used as the camera target after markers are drawn. It is
     * not reset when the map is cleared.
     */
    private LatLng latLngCamara;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_eventl);
        // A location may arrive as an intent extra. API 33 and later use the typed overload; older
        // versions use the untyped one.
        if (getIntent() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                location = getIntent().getParcelableExtra("location", Location.class);
            } else {
                location = getIntent().getParcelableExtra("location");
            }
        }
        locationManager = (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mProvinceList = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mListIdMarker = new ArrayList<>();

        // initView must run first because it creates mProvinceAdapter, and the province request's
        // success callback calls notifyDataSetChanged on it.
        initView();
        requestProvinceList();
        setTitleHeader(getString(R.string.label_title_event));
        // The pager and both fragments must exist before setCurrentItem, and before any
        // requestData call reaches the fragments.
        setupViewPager();
        iListEventActivityPresenter = new ListEventActivityPresenter(this, this);
        viewPagerNoSwipe.setCurrentItem(0);
        sType = 2; // the running tab's type (the static keeps the type of the tab shown last)
        tabTitles = getResources().getStringArray(R.array.tabs_top_vent);
        setupTabTitle();


        // App bar height is the screen height divided by 1.7. For example, a 1700 px tall screen
        // gives a 1000 px app bar.
        appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(this).y / 1.7);


        // Follow filter. On dismiss, the flag set by the dialog decides whether sFollowObject is
        // kept or cleared. Both branches reload the visible tab, then show the matching red or
        // gray button state.
        viewFollow.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectObjectDialog = new SelectObjectDialog(ListEventActivity.this, sFollowObject);
                selectObjectDialog.show();
                selectObjectDialog.setOnDismissListener(dialogInterface -> {
                    if (sFollowObjectDialog) {
                        requestData();
                        btnFollowSelected.setVisibility(View.VISIBLE);
                        btnFollow.setVisibility(View.GONE);
                        viewFollow.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
                    } else {
                        sFollowObject = null;
                        requestData();
                        btnFollow.setVisibility(View.VISIBLE);
                        btnFollowSelected.setVisibility(View.GONE);
                        viewFollow.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
                    }
                });
            }
        });

        // Date filter, handled the same way as the follow filter: when the dialog is dismissed
        // without a selection, the start and end dates are cleared before the reload.
        btnCanlendar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                selectTimeCalendar = new SelectTimeCalendar(ListEventActivity.this);
                selectTimeCalendar.show();
                selectTimeCalendar.setOnDismissListener(dialogInterface -> {
                    if (sTimeCalendarDialog) {
                        requestData();
                        mBtnSelectCalendar.setVisibility(View.VISIBLE);
                        mBtnUnSelectCalendar.setVisibility(View.GONE);
                        btnCanlendar.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
                    } else {
                        sDateStart = null;
                        sDateEnd = null;
                        requestData();
                        mBtnUnSelectCalendar.setVisibility(View.VISIBLE);
                        mBtnSelectCalendar.setVisibility(View.GONE);
                        btnCanlendar.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
                    }
                });
            }

        });


        // Sets the starting button mode. On a first launch (sNearYou -1) it just follows the GPS
        // state. On later launches GPS must be on and the last choice must not have been off. For
        // example, GPS on with sNearYou 0 gives false, so the next tap opens location settings.
        if (sNearYou == -1) {
            if (checkGPS()) {
                mChangeGps = checkGPS();
            } else mChangeGps = false;
        } else {
            mChangeGps = checkGPS() && sNearYou != 0;
        }

        // In toggle mode, turning on clears the province and district filters and sends
        // mCurrentLocation, which stays (0,0) until a fix arrives. Turning off zeroes sLat and
        // sLong. Without toggle mode the tap opens location settings with request code 888, which
        // onActivityResult handles.
        mBtnNearYou.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mChangeGps) {
                    if (mNearYou) {
                        callGPS(false);
                        mNearYou = false;
                        sNearYou = 0;
                        sLat = 0f;
                        sLong = 0f;
                        mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
                        requestData();
                        btnNearYouSelected.setVisibility(View.GONE);
                        btnNearYouUnSelected.setVisibility(View.VISIBLE);
                    } else {
                        callGPS(true);
                        sIdDistrict = null;
                        sIdProvince1 = null;
                        sNearYou = 1;
                        sLat = (float) mCurrentLocation.getLatitude();
                        sLong = (float) mCurrentLocation.getLongitude();
                        requestData();
                        mBtnNearYou.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
                        btnNearYouSelected.setVisibility(View.VISIBLE);
                        btnNearYouUnSelected.setVisibility(View.GONE);
                        mDistrictPopup.setText(R.string.lb_District);
                        mProvincePopup.setText(R.string.lb_Province_City);
                        mNearYou = true;
                    }
                } else {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    btnNearYouSelected.setVisibility(View.GONE);
                    btnNearYouUnSelected.setVisibility(View.VISIBLE);
                    startActivityForResult(intent, 888);
                }
            }
        });


        // Starts with app bar dragging disabled; see setActiveMap.
        setActiveMap(false);

        // initData creates mCurrentLocation, so the block below, which reads it, must come after
        // this call.
        initData();

        if (mNearYou) {
            mBtnNearYou.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
            sIdDistrict = null;
            sIdProvince1 = null;
            sNearYou = 1;
            sLat = (float) mCurrentLocation.getLatitude();
            sLong = (float) mCurrentLocation.getLongitude();
            btnNearYouSelected.setVisibility(View.VISIBLE);
            btnNearYouUnSelected.setVisibility(View.GONE);
        } else {
            sNearYou = 0;
            mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
            btnNearYouSelected.setVisibility(View.GONE);
            btnNearYouUnSelected.setVisibility(View.VISIBLE);
        }


        // Single shared info-window view. Its name and address text views are looked up once here
        // and filled per marker in getInfoContents.
        infoWindow = (ViewGroup) getLayoutInflater().inflate(
                R.layout.custom_location_event_list, null);
        textView = (TextView) infoWindow.findViewById(R.id.txt_dealer_name);
        txt_dealer_address = (TextView) infoWindow.findViewById(R.id.txt_dealer_address);


    }


    /**
     * Brings the near-you button and the statics in line with the current GPS state. Unlike the
     * button handler, it does not change mNearYou and does not reload data.
     */
    public void checkGps() {
        if (checkGPS()) {
            mBtnNearYou.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
            sIdDistrict = null;
            sIdProvince1 = null;
            sNearYou = 1;
            sLat = (float) mCurrentLocation.getLatitude();
            sLong = (float) mCurrentLocation.getLongitude();
            btnNearYouSelected.setVisibility(View.VISIBLE);
            btnNearYouUnSelected.setVisibility(View.GONE);
        } else {
            sNearYou = 0;
            mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
            btnNearYouSelected.setVisibility(View.GONE);
            btnNearYouUnSelected.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Selection comes back through onItemClick(Province). A new popup is built on every tap unless
     * one is already showing. It is one third of the screen width wide and as tall as the screen
     * width: for example, on a 1080 px wide screen it is 360 px wide and 1080 px tall.
     */
    private void customSpinnerProvince() {
        mProvinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), mProvinceList, this);
        mProvinceAdapter.notifyDataSetChanged();
        mProvincePopup.setOnClickListener(v -> {
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
                listPopupWindowProvince.setHeight(getResources().getDisplayMetrics().widthPixels);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(v);
                listPopupWindowProvince.setAdapter(mProvinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    private void initFloatingButton() {
        setActionFloatingButton(false, null);
    }

    /**
     * The district field starts disabled and unclickable; onItemClick(Province) enables it once a
     * real province is chosen. The popup is a third of the screen width wide and has no height set
     * here.
     */
    private void customSpinnerDistrict() {
        mDistrictPopup.setEnabled(false);
        mDistrictPopup.setClickable(false);
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
        districtAdapter.notifyDataSetChanged();
        mDistrictPopup.setOnClickListener(v -> {
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
                listPopupWindowDistrict.setWidth((getResources().getDisplayMetrics().widthPixels) / 3);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(v);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
        });
    }

    /**
     * sType is set before the fragment reloads, so the list the fragment passes back to
     * onSetListMarker matches and gets drawn. Page 0 maps to type 2 and page 1 to type 1, the same
     * mapping the tab listener uses.
     */
    public void requestData() {
        if (viewPagerNoSwipe.getCurrentItem() == 0) {
            sType = 2;
            eventsGoingMapFragment.requestData();
        } else {
            sType = 1;
            eventsComingMapFragment.requestData();
        }

    }

    /**
     * Binds the views and wires both popups. The province and district adapters are created here,
     * before any network result can arrive.
     */
    private void initView() {
        mapWrapperLayout = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
        mProvincePopup = findViewById(R.id.mProvincePopup);
        mDistrictPopup = findViewById(R.id.mDistrictPopup);
        appBarLayout = (AppBarLayout) findViewById(R.id.main_appbar);
        appBarLayout.addOnOffsetChangedListener(this);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.maincollapsing);
        viewPagerNoSwipe = (ViewPagerNoSwipe) findViewById(R.id.viewpager);
        tabsTop = (TabLayout) findViewById(R.id.tabsTop);
        viewFollow = findViewById(R.id.view_follow_object);
        btnCanlendar = findViewById(R.id.viewCalendar);

        mIcontab = (ImageView) findViewById(R.id.ic_tab_control);
        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        mBtnNearYou = findViewById(R.id.mLocationNearYou);
        mBtnUnSelectCalendar = findViewById(R.id.mBtnUnSelectCalendar);
        mBtnSelectCalendar = findViewById(R.id.mBtnSelectCalendar);
        btnFollow = findViewById(R.id.btnFollow);
        btnFollowSelected = findViewById(R.id.btnFollowSelected);
        btnNearYouUnSelected = findViewById(R.id.btnNearYouUnSelected);
        btnNearYouSelected = findViewById(R.id.btnNearYouSelected);
        customSpinnerProvince();
        customSpinnerDistrict();
        initFloatingButton();
    }

    /**
     * Puts a "select all" entry at index 0 that carries names only and no id;
     * onItemClick(District) recognises it by those names.
     */
    public void setUpDistrick() {
        District district = new District();
        district.setNameEn(getString(R.string.lb_select_all));
        district.setNameVi(getString(R.string.lb_select_all));
        mDistrictResponses.add(0, district);
    }

    /**
     * Puts the same kind of nameless-id "select all" entry at the top of the province list,
     * recognised later by name in onItemClick(Province).
     */
    public void setUpProvince() {
        Province mProvince = new Province();
        mProvince.setNameVi(getString(R.string.lb_select_all));
        mProvince.setNameEn(getString(R.string.lb_select_all));
        mProvinceList.add(0, mProvince);

    }

    /**
     * Loads provinces on the io scheduler and handles the result on the main thread. On success
     * with data, the list is replaced and the "select all" entry is prepended. With null data the
     * previous list is kept, and the adapter is refreshed either way.
     */
    private void requestProvinceList() {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse value) {
                        if (value.getData() != null) {
                            mProvinceList.clear();
                            mProvinceList.addAll(value.getData());
                            setUpProvince();
                        }
                        int i = mProvinceList.size();
                        mProvinceAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        int i = mProvinceList.size();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Clears the old districts right away, so the popup never shows another province's entries
     * while the request runs.
     */
    private void requestDistrictList(int idProvince) {
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, idProvince)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DistrictResponse>() {
                    @Override
                    public void onSuccess(DistrictResponse value) {
                        // A response for a province other than the one now stored in sIdProvince1
                        // is dropped, so the latest selection wins. The result is posted to the
                        // main thread, so onItemClick has already set sIdProvince1 by the time
                        // this runs.
                        if (!Integer.valueOf(idProvince).equals(sIdProvince1)) {
                            return;
                        }
                        if (value != null && value.getData() != null) {
                            mDistrictResponses.clear();
                            mDistrictResponses.addAll(value.getData());
                            setUpDistrick();
                        }
                        int i = mDistrictResponses.size();
                        districtAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        int i = mDistrictResponses.size();
                        showPopupRequestError(error);

                    }
                });

    }


    /**
     * Clears the map and the id list, then adds markers from the last event to the first. The
     * second loop walks the same order, skips the same coordinate-less events and assigns ids by
     * position. For example, with A, B, C where B has no coordinates, markers go in as C then A
     * with ids [m0, m1]; C gets m0 and A gets m1. The ids are set on the shared event objects, so
     * they stick even though getFiveEvent builds a new list on each call.
     */
    private void loadMarket(List<EventNew> dataModalLis) {
        mMap.clear();
        mListIdMarker.clear();
        for (int i = getFiveEvent(dataModalLis).size() - 1; i >= 0; i--) {
            showMyLocationNew(getFiveEvent(dataModalLis).get(i), getFiveEvent(dataModalLis));

        }

        // Markers were added for events with coordinates only, in the same order
        int index = 0;
        for (int i = getFiveEvent(dataModalLis).size() - 1; i >= 0; i--) {
            Pair<Double, Double> latlong = getCurrentLatLong(getFiveEvent(dataModalLis).get(i));
            Double lat = latlong.first;
            Double log = latlong.second;
            boolean invalideLatLong = (lat == null || log == null);
            if (invalideLatLong) continue;
            if (mListIdMarker.size() > index && mListIdMarker.get(index) != null) {
                getFiveEvent(dataModalLis).get(i).setIdmarker(mListIdMarker.get(index));
            }
            index ++;
        }

        // latLngCamara now holds the last marker added, which is the first event in the list when
        // that event has coordinates. Passing this as the callback makes onFinish open that
        // marker's info window.
        if (latLngCamara != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLngCamara)
                    .zoom(15)                   // Sets the zoom
                    .bearing(0)
                    .tilt(40)
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), this);
        }
    }

    /**
     * Returns a new list and leaves the input as it is. With near-you on and both coordinates set,
     * only the first five events are kept: for example, 8 events give indices 0 to 4 and 3 events
     * give all 3. Otherwise every event is kept.
     */
    public List<EventNew> getFiveEvent(List<EventNew> dataModalLis) {
        List<EventNew> list = new ArrayList<>();
        if (sLat != null && sLong != null && mNearYou) {
            list.clear();
            if (dataModalLis.size() >= 5) {
                list.add(0, dataModalLis.get(0));
                list.add(1, dataModalLis.get(1));
                list.add(2, dataModalLis.get(2));
                list.add(3, dataModalLis.get(3));
                list.add(4, dataModalLis.get(4));
            } else {
                list.addAll(dataModalLis);
            }
        } else list.addAll(dataModalLis);
        return list;
    }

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
     * Keeps its own copy of the warranty list, so later changes to the caller's list do not reach
     * it.
     */
    @Override
    public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> list) {
        mListWarrantyPolicy = new ArrayList<>();
        mListWarrantyPolicy.clear();
        mListWarrantyPolicy.addAll(list);
    }

    @Override
    public void setDataForproductMoroCycle(DataMotocycleGeneral productMoroCycle) {

    }

    /**
     * Tab 0 holds the going fragment with type 2 and tab 1 the coming fragment with type 1. The
     * tab listener sets sType and reloads the same way requestData does, because requestData reads
     * getCurrentItem, which may not yet match a tab that was just selected.
     */
    private void setupViewPager() {
        eventsGoingMapFragment = new EventsGoingMapFragment();
        eventsComingMapFragment = new EventsComingMapFragment();
        fragments.add(0, eventsGoingMapFragment);
        fragments.add(1, eventsComingMapFragment);
        ViewPagerAdapterEvent viewPagerAdapterEvent = new ViewPagerAdapterEvent(getSupportFragmentManager(), fragments);
        viewPagerNoSwipe.setAdapter(viewPagerAdapterEvent);
        viewPagerNoSwipe.setOffscreenPageLimit(LIMIT_OFF_SET);
        tabsTop.setupWithViewPager(viewPagerNoSwipe);
        tabsTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    sType = 2;
                    eventsGoingMapFragment.requestData();
                } else {
                    sType = 1;
                    eventsComingMapFragment.requestData();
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
     * Gives the tab at this position a custom view titled from tabTitles; a null tab is skipped.
     */
    private void createViewTab(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_events, null);
        TextView tab_title = view.findViewById(R.id.tab_title);
        tab_title.setText(tabTitles[position]);
        TabLayout.Tab tabAt = tabsTop.getTabAt(position);
        if (tabAt != null) {
            tabAt.setCustomView(view);
        }
    }

    /**
     * Covers exactly two tabs, so tabs_top_vent must hold at least two titles.
     */
    private void setupTabTitle() {
        for (int i = 0; i < 2; i++) {
            createViewTab(i);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onClickItemFake(EventNew dataModal, List<EventNew> dataModalLis) {
    }

    /**
     * Rebuilds the pager and tab titles, then restores the tab that was selected before the
     * refresh.
     */
    @Override
    public void onRefresh() {
        int currentTab = viewPagerNoSwipe.getCurrentItem();
        setupViewPager();
        viewPagerNoSwipe.setCurrentItem(currentTab);
        tabTitles = getResources().getStringArray(R.array.tabs_top_vent);
        setupTabTitle();
    }

    public void setEnableButton(boolean isEnable) {

    }

    /**
     * On the first offset change the app bar height is set to the screen height / 1.7. After that
     * the toolbar gets a solid background, and the tab icon is hidden, once the offset reaches
     * minus screen height / 1.6. For example, on a 1600 px screen the threshold is -1000.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (!isCollapse) {
            appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(this).y / 1.7);
            isCollapse = true;
        }
        if (i <= -(int) (Utils.getSizeScreen(this).y / 1.6)) {
            toolbar.setBackgroundResource(R.drawable.bg_write);
            mIcontab.setVisibility(View.INVISIBLE);
        } else {
            toolbar.setBackgroundResource(R.color.transparent);
            mIcontab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs a new behavior whose drag callback returns isActive, so false blocks the user from
     * dragging the app bar. The first canDrag call also sets the height to the screen height /
     * 1.35, once; for example, 1600 px gives 1185 px.
     */
    public void setActiveMap(final boolean isActive) {

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                if (!isResetCollapse) {
                    appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(ListEventActivity.this).y / 1.35);
                    isResetCollapse = true;
                }
                return isActive;
            }
        });
        params.setBehavior(behavior);
    }

    @Override
    public void hideDialogRating() {

    }


    /**
     * The receiver is registered on the base context, and onDestroy unregisters it from that same
     * context. The permission request and the fused client connection both run asynchronously: the
     * connection result arrives in onConnected and the map in onMapReady.
     */
    protected void initData() {
        getBaseContext().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        mLocationProvince = new Location("location province");
        mCurrentLocation = new Location("service Provider");
        mCurrentLocation.setLongitude(0.0);
        mCurrentLocation.setLatitude(0.0);
        mLocationProvince.setLongitude(108.218076);
        mLocationProvince.setLatitude(16.068192);
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionsToRequest = permissionsToRequest(permissions);

        // Runtime permission requests only exist from API 23; below that the permissions are
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0)
                requestPermissions(permissionsToRequest.toArray(
                        new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
        }

        googleApiClient = new GoogleApiClient.Builder(getBaseContext()).
                addApi(LocationServices.API).
                addConnectionCallbacks(this).
                addOnConnectionFailedListener(this).build();
        googleApiClient.connect();
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this); // onMapReady is called once the map is ready
        }
    }

    /**
     * Returns only the permissions not yet granted; an empty result means no request is needed.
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
     * Below API 23 permissions are granted at install, so this always returns true there.
     */
    private boolean hasPermission(String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    /**
     * Checks Play services on every resume and shows the resolution dialog when the error can be
     * fixed by the user.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPlayServices();
    }

    /**
     * Stops fused updates and disconnects while the activity is paused; the separate GPS listener
     * registered in onMapReady keeps running.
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

    /**
     * Only the longitude, rounded up to one decimal, is compared. For example, 105.84 and 105.86
     * both round to 105.9, so the fix is ignored, while 105.91 rounds to 106.0, so the filter is
     * updated and the list reloads. After an update the fused updates are removed, so each
     * registration gives at most one change.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            if (Math.ceil(mCurrentLocation.getLongitude() * 10) / 10 == Math.ceil(location.getLongitude() * 10) / 10) {
            } else {
                mCurrentLocation.setLatitude(location.getLatitude());
                mCurrentLocation.setLongitude(location.getLongitude());
                sLong = (float) location.getLongitude();
                sLat = (float) location.getLatitude();
                requestData();
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
        }
    }

    /**
     * Converts dp to whole pixels, rounding half up. For example, 40 dp at density 1.5 gives 60 +
     * 0.5, which truncates to 60.
     */
    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Runs once the map is ready, and from then on onSetListMarker can draw. With fine location
     * granted, it registers the GPS listener at 5000 ms and 10 m. It sets the info-window offset
     * to 40 dp and the window width to the screen width / 1.5. The info-window button opens the
     * detail screen for mIdEvent with request code 889.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        if (ActivityCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, mLocationListener);
        }
        mMap = googleMap;
        mapWrapperLayout.init(mMap, getPixelsFromDp(this, 40));
        windowMarker = infoWindow.findViewById(R.id.windowMarker);
        windowMarker.getLayoutParams().width = (int) (Utils.getSizeScreen(this).x / 1.5);
        mBtnFollow = infoWindow.findViewById(R.id.mBtnFollow);
        infoButtonListener = new OnInfoWindowElemTouchListener(mBtnFollow,
                getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
                getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {
                Intent intent = new Intent(ListEventActivity.this, DetailEventVideoActivity.class);
                intent.putExtra("id_event", mIdEvent);
                intent.putExtra("key_admission_ticket_event", isAdmissionTicketEvent);
                startActivityForResult(intent, 889);
            }
        };
        mBtnFollow.setOnTouchListener(infoButtonListener);
        mMap.setOnMapLoadedCallback(() -> {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.getUiSettings().setZoomControlsEnabled(true);
            // The permission request is asynchronous, so the check below sees only what is already
            // granted. The my-location layer is turned on if either fine or coarse location is
            // granted.
            askPermissionsAndShowMyLocation();
            if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mMap.setMyLocationEnabled(true);
        });

    }


    /**
     * Only requests both location permissions when either one is missing; it neither waits for the
     * answer nor moves the camera.
     */
    private void askPermissionsAndShowMyLocation() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int accessCoarsePermission
                    = checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            int accessFinePermission
                    = ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);

            if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED || accessFinePermission != PackageManager.PERMISSION_GRANTED) {

                String[] permission = {android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION};

                requestPermissions(permission, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);

                return;
            }
        }
    }

    /**
     * Only the GPS provider counts; network-based location being on does not make this true.
     */
    private boolean checkGPS() {
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        return enabled;
    }




    /**
     * Without either location permission, the app bar collapses and nothing else happens. With no
     * last known location, the app bar collapses only if GPS is off. With a location, the app bar
     * expands, the position is stored and the visible tab reloads.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            appBarLayout.setExpanded(false);
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location == null) {
            if (!checkGPS()) {
                appBarLayout.setExpanded(false);
            }
        } else {
            appBarLayout.setExpanded(true);
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            sLong = (float) location.getLongitude();
            sLat = (float) location.getLatitude();
            requestData();
            startLocationUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }


    /**
     * Builds a high-accuracy request with a 5000 ms interval and fastest interval, stored in
     * locationRequest.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

    }


    /**
     * Centres the camera on the given location at zoom 15. The second animation, facing east and
     * tilted 40 degrees, takes over from the first.
     */
    private void showMyLocationUser(Location location) {
        if (location != null) {
            LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, (float) 15));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)      // Sets the center of the map to location user
                    .zoom(15)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();                   // Creates a CameraPosition from the builder
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Runs after returning from location settings (request 888). If GPS is now on, the near-you
     * filter is applied with mCurrentLocation and the tab reloads; otherwise the filter is turned
     * off. mNearYou and mChangeGps are left for gpsReceiver to update.
     */
    public void checkMapLocation() {
        if (checkGPS()) {
            callGPS(true);
            sIdDistrict = null;
            sIdProvince1 = null;
            mBtnNearYou.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
            sNearYou = 1;
            sLat = (float) mCurrentLocation.getLatitude();
            sLong = (float) mCurrentLocation.getLongitude();
            requestData();
            btnNearYouSelected.setVisibility(View.VISIBLE);
            btnNearYouUnSelected.setVisibility(View.GONE);
            appBarLayout.setExpanded(true);
            mDistrictPopup.setText(R.string.lb_District);
            mProvincePopup.setText(R.string.lb_Province_City);
        } else {
            sNearYou = 0;
            callGPS(false);
            mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
            appBarLayout.setExpanded(false);
            btnNearYouSelected.setVisibility(View.GONE);
            btnNearYouUnSelected.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Same UI and filter update as checkMapLocation but without setting sNearYou, touching the
     * location clients or reloading.
     */
    public void checkMap() {
        if (checkGPS()) {
            sIdDistrict = null;
            sIdProvince1 = null;
            sLat = (float) mCurrentLocation.getLatitude();
            sLong = (float) mCurrentLocation.getLongitude();
            btnNearYouSelected.setVisibility(View.VISIBLE);
            btnNearYouUnSelected.setVisibility(View.GONE);
            appBarLayout.setExpanded(true);
            mDistrictPopup.setText(R.string.lb_District);
            mProvincePopup.setText(R.string.lb_Province_City);
        } else {
            appBarLayout.setExpanded(false);
            btnNearYouSelected.setVisibility(View.GONE);
            btnNearYouUnSelected.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCancel() {

    }

    /**
     * Called when the camera animation in loadMarket ends. The info window opens 200 ms later on
     * the main thread, through a Handler on the looper of the thread that called this.
     */
    @Override
    public void onFinish() {
        if (currentMarker != null) {
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                currentMarker.showInfoWindow();
            }, 200);
        }
    }


    /**
     * Clears the location, date, follow, province and district filters so the next launch starts
     * unfiltered. sNearYou and sType are kept, so onCreate can still read the last near-you
     * choice.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sDateStart = null;
        sDateEnd = null;
        sFollowObject = null;
        sLong = sLat = 0f;
        sIdProvince1 = null;
        sIdDistrict = null;
    }

    @Override
    public void onSetListMarker(List<EventNew> listEvents, int type) {
        // Only lists for the current tab's type are drawn, once onMapReady has set mMap. An empty
        // list still clears markers that are already on the map.
        if (type == sType && mMap != null) {
            if (listEvents.size() > 0) {
                loadMarket(listEvents);
            } else mMap.clear();
        }
    }

    /**
     * The "select all" check compares against fixed English and Vietnamese strings, so it only
     * matches while lb_select_all resolves to one of them. Both branches turn off near-you, reset
     * the district text and reload. A real province also enables the district field and fetches
     * its districts.
     */
    @Override
    public void onItemClick(Province mProvinceList) {
        final String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            mProvincePopup.setText(mProvinceList.getNameEn());
        } else if (language.equals("vi")) {
            mProvincePopup.setText(mProvinceList.getNameVi());
        }
        mDistrictPopup.setText("");
        listPopupWindowProvince.dismiss();
        if (TextUtils.equals(mProvinceList.getNameEn(), "Select All") ||
                TextUtils.equals(mProvinceList.getNameVi(), "Chọn tất cả")) {
            mDistrictPopup.setEnabled(false);
            mDistrictPopup.setClickable(false);
            if (mDistrictResponses.size() != 0) {
                mDistrictResponses.clear();
            }
            mDistrictPopup.setText(R.string.lb_District);
            sLat = 0f;
            sLong = 0f;
            sNearYou = 0;
            sIdProvince1 = null;
            sIdDistrict = null;
            mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
            btnNearYouSelected.setVisibility(View.GONE);
            btnNearYouUnSelected.setVisibility(View.VISIBLE);
            mNearYou = false;
            requestData();
        } else {
            mDistrictPopup.setEnabled(true);
            mDistrictPopup.setClickable(true);
            mDistrictPopup.setText(R.string.lb_District);
            if (mDistrictResponses.size() != 0) {
                mDistrictResponses.clear();
            }
            // A province without an id fetches no districts and sets no province filter, but
            // near-you is still turned off and the tab reloads.
            if (mProvinceList != null && mProvinceList.getId() != null) {
                requestDistrictList(mProvinceList.getId());
                sIdProvince1 = mProvinceList.getId();
                sIdDistrict = null;
            }
            sLat = 0f;
            sLong = 0f;
            sNearYou = 0;
            mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
            btnNearYouSelected.setVisibility(View.GONE);
            btnNearYouUnSelected.setVisibility(View.VISIBLE);
            mNearYou = false;
            requestData();
        }
    }

    /**
     * Only 888, the return from location settings, is handled; the detail screen's 889 result is
     * ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 888:
                checkMapLocation();
                break;

        }
    }

    @Override
    public void onClickBooking(Dealers2 dealer) {

    }

    @Override
    public void onClickGroup(int status, Dealers2 dealer) {

    }

    @Override
    public void onClickItem(EventNew dataModal, List<EventNew> dataModalLis) {

    }

    @Override
    public void setRatingText(Double rating) {
    }

    @Override
    public void setFalseRefreshing() {

    }

    /**
     * A name that is null for the current language leaves the field text unchanged. The "select
     * all" entry, matched by name, clears the district filter; any other entry filters by its
     * district id.
     */
    @Override
    public void onItemClick(District position) {
        final String language = App.localeManager.getLanguage();
        if (language.equals("en") && position.getNameEn() != null) {
            mDistrictPopup.setText(position.getNameEn());
        } else if (language.equals("vi") && position.getNameVi() != null) {
            mDistrictPopup.setText(position.getNameVi());
        }
        listPopupWindowDistrict.dismiss();
        if (TextUtils.equals(position.getNameEn(), "Select All") ||
                TextUtils.equals(position.getNameVi(), "Chọn tất cả")) {
            sIdDistrict = null;
        } else {
            sIdDistrict = position.getDistrict_id();

        }
        requestData();
    }

    /**
     * Events without coordinates get no marker and are left out of mListIdMarker, which keeps the
     * loadMarket positions in line. Each call replaces the info-window adapter and click listener,
     * so only the handlers from the last call stay active.
     */
    private void showMyLocationNew(EventNew dataModal, List<EventNew> DataModals) {
        if (mCurrentLocation != null && dataModal != null) {
            Pair<Double, Double> latlong = getCurrentLatLong(dataModal);
            Double lat = latlong.first;
            Double log = latlong.second;
            boolean invalideLatLong = (lat == null || log == null);
            if (invalideLatLong) return;
            LatLng userLocation = new LatLng(lat, log);
            latLngCamara = new LatLng(lat, log);

            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoContents(final Marker marker) {
                    // By the time a marker is tapped, loadMarket has handed out ids, so the event
                    // is found by matching its stored id to the tapped marker's id.
                    // Admission-ticket events show their event name instead of the title. Only
                    // this branch updates mIdEvent for the button.
                    if (dataModal.getIdmarker() != null) {
                        for (EventNew eventNew : DataModals) {
                            if (TextUtils.equals(eventNew.getIdmarker(), marker.getId())) {

                                String eventTitleText = eventNew.getTitle();
                                if (eventNew.getIsAdmissionTicketEvent() == 1) eventTitleText = eventNew.getEventName();
                                if (eventTitleText != null) textView.setText(eventTitleText);
                                if (eventNew.getPlaceOfEvent() != null)
                                    txt_dealer_address.setText(eventNew.getPlaceOfEvent());
                                if (eventNew.getId() != null) {
                                    mIdEvent = eventNew.getId();
                                    isAdmissionTicketEvent = eventNew.getIsAdmissionTicketEvent();
                                }
                                textView.setSelected(true);
                            }
                        }
                    } else {
                        String eventTitleText = dataModal.getTitle();
                        if (dataModal.getIsAdmissionTicketEvent() == 1) eventTitleText = dataModal.getEventName();
                        if (eventTitleText != null) textView.setText(eventTitleText);
                        if (dataModal.getPlaceOfEvent() != null)
                            txt_dealer_address.setText(dataModal.getPlaceOfEvent());
                    }

                    textView.setSelected(true);
                    infoButtonListener.setMarker(marker);

                    mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
                    // getInfoWindow returns null, so the map wraps this view in its default frame.
                    // The wrapper layout is told which marker and view are showing so that touches
                    // reach the button.
                    return infoWindow;
                }

                @Override
                public View getInfoWindow(Marker marker) {
                    return null;
                }
            });


            // The listener is replaced on every call and navigates to the tapped marker's
            // position.
            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                public void onInfoWindowClick(Marker marker) {
                    // Starts turn-by-turn navigation in the Google Maps app. If starting it
                    // throws, for example ActivityNotFoundException when the app is missing, it
                    // falls back to a web URL that uses the marker as both start and destination.
                    try {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + marker.getPosition().latitude + "," + marker.getPosition().longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                        double mLat = marker.getPosition().latitude;
                        double mLog = marker.getPosition().longitude;
                        Uri gmmIntentUri = Uri.parse("https://maps.google.com/maps?saddr=" + mLat + "," + mLog + "&daddr=" + mLat + "," + mLog);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                                gmmIntentUri);
                        startActivity(mapIntent);
                    }
                }
            });


            // The new marker's id is added to mListIdMarker in the same order as the markers,
            // which loadMarket relies on when it hands ids to events.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
            markerOptions.position(userLocation);
            currentMarker = mMap.addMarker(markerOptions);
            String idMarker = currentMarker.getId();
            mListIdMarker.add(idMarker);
        }
    }

    /**
     * Admission-ticket events take their coordinates from the event fields, the others from lat
     * and _long. Either value may be null, and callers skip such events.
     */
    private Pair<Double, Double> getCurrentLatLong(EventNew dataModal) {
        Double lat = dataModal.getLat();
        Double log = dataModal.get_long();
        if (dataModal.getIsAdmissionTicketEvent() == 1) {
            lat = dataModal.getEventLat();
            log = dataModal.getEventLong();
        }
        return Pair.create(lat, log);
    }


    /**
     * On true it only checks Play services and shows the error dialog if needed. On false it
     * disconnects the fused client, removes the GPS listener, and turns off the my-location layer
     * when a location permission is granted.
     */
    public void callGPS(boolean onConnect) {
        if (onConnect) {
            if (!checkPlayServices()) {
                return;
            }
        } else {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
            if (locationManager != null) {
                locationManager.removeUpdates(mLocationListener);
            }
            if (mMap != null) {
                if (ActivityCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mMap.setMyLocationEnabled(false);
            }
        }
    }

    /**
     * When GPS is on, it registers the GPS listener at 5000 ms and 10 m (given fine permission)
     * and switches the near-you button into toggle mode. When GPS is off, it leaves the button in
     * settings mode.
     */
    private void locationDetect() {
        boolean isGPS = checkGPS();
        if (isGPS) {
            locationManager = (LocationManager) getBaseContext().
                    getSystemService(LOCATION_SERVICE);

            if (ActivityCompat.checkSelfPermission(getBaseContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 5000, 10.0f, mLocationListener);
            }
            if (checkGPS() && !mChangeGps) {
                mChangeGps = true;
            }
        } else {
            mChangeGps = false;
        }
    }


    /**
     * GPS listener registered in onMapReady and removed in callGPS(false) and onDestroy.
     */
    private final android.location.LocationListener mLocationListener = new android.location.LocationListener() {

        @Override
        public void onLocationChanged(final Location location) {
            // Because && binds tighter than ||, this updates when both coordinates changed, or
            // when GPS is on and the button is still in settings mode. For example, the first fix
            // against the starting (0,0) passes. The update also sets mChangeGps, so later taps
            // toggle.
            if (mCurrentLocation.getLatitude() != location.getLatitude() && mCurrentLocation.getLongitude() != location.getLongitude()
                    || checkGPS() && !mChangeGps) {
                mCurrentLocation.setLatitude(location.getLatitude());
                mCurrentLocation.setLongitude(location.getLongitude());
                sLong = (float) location.getLongitude();
                sLat = (float) location.getLatitude();
                requestData();
                mChangeGps = true;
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
     * Runs on every location provider change. When GPS turns on, near-you is switched on and the
     * province and district filters are cleared. The position comes from the last fused location
     * first, then mCurrentLocation, then a fresh fused lookup. Zero coordinates count as no fix.
     */
    private BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null)
                return;
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                if (checkGPS()) {
                    mChangeGps = true;
                    mNearYou = true;
                    mBtnNearYou.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
                    btnNearYouSelected.setVisibility(View.VISIBLE);
                    btnNearYouUnSelected.setVisibility(View.GONE);
                    mDistrictPopup.setText(R.string.lb_District);
                    mProvincePopup.setText(R.string.lb_Province_City);
                    sIdDistrict = null;
                    sIdProvince1 = null;
                    sNearYou = 1;
                    if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                        sLat = (float) location.getLatitude();
                        sLong = (float) location.getLongitude();
                        requestData();
                    } else if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLatitude() != 0) {
                        sLat = (float) mCurrentLocation.getLatitude();
                        sLong = (float) mCurrentLocation.getLongitude();
                        requestData();
                    } else {
                        if (ActivityCompat.checkSelfPermission(ListEventActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(ListEventActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // If the client is not connected, it connects and stops here; onConnected
                        // then stores the position and reloads.
                        if (!googleApiClient.isConnected()) {
                            googleApiClient.connect();
                            return;
                        }
                        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                        if (location != null) {
                            appBarLayout.setExpanded(true);
                            mCurrentLocation.setLatitude(location.getLatitude());
                            mCurrentLocation.setLongitude(location.getLongitude());
                            sLong = (float) location.getLongitude();
                            sLat = (float) location.getLatitude();
                            requestData();
                        } else {
                            runOnUiThread(() -> startLocationUpdates());
                        }
                    }
                } else {
                    // GPS off: near-you goes back to settings mode and off, sLat and sLong become
                    // null, and the visible tab reloads without a position.
                    mChangeGps = false;
                    mNearYou = false;
                    mBtnNearYou.setBackgroundResource(R.drawable.button_red_background_event_detail_new);
                    btnNearYouSelected.setVisibility(View.VISIBLE);
                    btnNearYouUnSelected.setVisibility(View.GONE);
                    mBtnNearYou.setBackgroundResource(R.drawable.button_gray_background_event_detail_new);
                    btnNearYouSelected.setVisibility(View.GONE);
                    btnNearYouUnSelected.setVisibility(View.VISIBLE);
                    sNearYou = 0;
                    sLat = null;
                    sLong = null;
                    requestData();
                }
            }
        }

    };


    /**
     * Removes the GPS listener and unregisters the receiver from the base context it was
     * registered on in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            locationManager.removeUpdates(mLocationListener);
        }
        if (getBaseContext() != null)
            getBaseContext().unregisterReceiver(gpsReceiver);
    }

}
