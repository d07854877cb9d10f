/*
 * Shows the dealer-selection step of service booking: a collapsible map of dealer markers above a
 * two-page pager of dealer lists, filtered by province and district pickers and by the device's
 * location. The current location comes from the fused location API, from LocationUtils and from a
 * GPS on/off broadcast, and each change ends in requestDataFrament, requestDataSelect or
 * requestDataFragment. Each of these sets the public static sLong, sLat and sDealerType and then
 * calls requestData on the visible page's fragment. Dealer lists come back as Otto bus events and
 * are drawn by loadMarket. The info window's Follow button stores the chosen dealer in the
 * BookService and moves the host activity to step 2. The public static fields hold one value per
 * process and are shared by every instance of this class.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.OnClick;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.SafetyDrivingSubmit;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterEvent;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LocationUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class SelectDealerBookingFragment extends BaseFragment implements ISelectDealerBooking, OnClick,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AppBarLayout.OnOffsetChangedListener,
    LocationListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
    DistrictSpinnerAdapter.IDistictSpinnerAdapter, GoogleMap.CancelableCallback {

  /**
   * Request code passed to requestPermissions when the map asks for both location permissions.
   */
  public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

  /**
   * Both the normal and the fastest interval for fused location updates are 5000 ms, so updates
   * arrive about every five seconds at most.
   */
  private static final long UPDATE_INTERVAL = 5 * 1000;  /* 5 secs */
  private static final long FASTEST_INTERVAL = 5000;
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
  private final List<Fragment> fragments = new ArrayList<>();

  ViewPagerAdapterEvent adapter;

  private ViewPagerNoSwipe viewPagerNoSwipe;

  private TabLayout tabsTop;

  private ImageView mIcontab;
  private AppBarLayout appBarLayout;
  private Toolbar toolbar;

  private String[] tabTitles;

  /**
   * Dealer category of the visible page: requestDataFrament and the other request methods set it
   * to Constants.VEHICLE_MC for page 0 and to Constants.VEHICLE_AM otherwise, and initData resets
   * it to 1.
   */
  public static Integer sDealerType = 1;
  public static Float sLong;
  public static Float sLat;
  /**
   * True while GPS is on. getThreeDealer then caps the markers at three; when false, every dealer
   * in the list is drawn.
   */
  public static boolean mNearYou = true;

  private static final int ALL_PERMISSIONS_RESULT = 1011;

  private ApiService apiService;
  private String mTypeFullAccessToken;

  /**
   * Receives a page's dealer list. type is compared with the visible page index plus one, so type
   * 1 belongs to page 0 and type 2 to page 1.
   */
  @Subscribe
  public void getMessage(Events.EventDealerToParent eventCustom) {
    int type = eventCustom.type;
    LogUtils.d(SelectDealerBookingFragment.class, type + "");

    onSetListMarker(eventCustom.getDealers2List(), eventCustom.getType());
    // mDealerListTam grows with every event; only initView replaces it with a new empty list.
    mDealerListTam.addAll(eventCustom.getDealers2List());
    // The "no dealer" view is shown only when the list is empty and GPS is off. With GPS on, an
    // empty list hides it.
    if (eventCustom.getDealers2List().isEmpty()) {
      if (!checkGPS()) {
        mNotDealer.setVisibility(View.VISIBLE);
      }
      else {
        mNotDealer.setVisibility(View.GONE);
      }
    }
    else {
      mNotDealer.setVisibility(View.GONE);
    }
  }

  /**
   * One dealer was picked from a list: the map is cleared and redrawn with that dealer moved to
   * the front, so it gets the camera and the open info window.
   */
  @Subscribe
  public void getMessage(Events.EventOneDealerToParent eventCustom) {
    if (mMap != null) {
      mMap.clear();
    }
    loadMarketShowCurrent(eventCustom.getDealers2List(), eventCustom.dealers2);
  }

  /**
   * A booking with a vehicle type fixes the page. Type 1 selects page 0 and type 2 selects page 1,
   * then the tabs are locked and the list is reloaded with the booking's VIN.
   */
  @Subscribe
  public void getMessage(Events.EventBooking eventCustom) {
    mBookingService = eventCustom.getBookService();
    if (mBookingService.getVehicleType() == null) {
      return;
    }

    mTypeVehicle = mBookingService.getVehicleType();

    viewPagerNoSwipe.setCurrentItem(mTypeVehicle-1);
    setTab();
    requestDataFragment(mBookingService.getVin());
  }

  /**
   * Permission names collected by initData and checked by permissionsToRequest.
   */
  private final ArrayList<String> permissions = new ArrayList<>();

  private GoogleApiClient googleApiClient;

  /**
   * Set on the first onOffsetChanged call, so the app bar height is reset only once.
   */
  private boolean isCollapse = false;

  /**
   * Set the first time the drag callback runs, so the taller height is applied only once.
   */
  private boolean isResetCollapse = false;

  private TextView textView;
  private TextView txt_dealer_address;
  private AppCompatButton mBtnFollow;

  private OnInfoWindowElemTouchListener infoButtonListener;

  View mLocationNotFound;
  View mNotDealer;

  private ViewGroup infoWindow;

  /**
   * Marker added last by showLoadLocation. Because loadMarket walks the list backwards, this ends
   * up as the first listed dealer that has coordinates, and onFinish opens its info window.
   */
  private Marker currentMarker;

  /**
   * Created at 0,0 in onCreate and updated in place afterwards, so it is non-null from onCreate
   * on. A zero latitude or longitude is read as "no fix yet" by the request methods.
   */
  private Location mCurrentLocation;

  MapWrapperLayout mapWrapperLayout;

  private View windowMarker;

  private GoogleMap mMap;

  // Reloads the dealers when GPS is switched on or off
  private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // PROVIDERS_CHANGED is sent for any provider change, not only GPS, so the real GPS state is
      // compared with gpsEnable below and the list is reloaded only when it actually flips.
      if (intent == null
          || intent.getAction() == null
          || !intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
        return;
      }

      boolean gpsOn = checkGPS();

      if (gpsEnable != gpsOn) {
        gpsEnable = gpsOn;
        initViewLocationNotFound();
        // With GPS turned on and permission held, a fresh fix is stored before reloading so the
        // list is sorted by the new position. Without permission, nothing is reloaded here.
        if (gpsEnable && locationUtils.hasPermission()) {
          locationUtils.getCurrentLocation(location -> {

            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());

            requestDataFrament();

            return Unit.INSTANCE;
          });
        }
        else if (!gpsEnable) {
          // With GPS off, requestDataFrament clears sLong and sLat, so the list loads without
          // coordinates.
          requestDataFrament();
        }
      }
    }
  };

  private LocationUtils locationUtils;
  private boolean gpsEnable;


  /**
   * hiển thị map
   */
  public void setActiveMap(final boolean activeMap) {
    // Replaces the app bar's behavior with one whose drag callback returns activeMap, which
    // decides whether the user may drag the map area open.
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
    AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
      @Override
      public boolean canDrag(AppBarLayout appBarLayout) {
        if (!isResetCollapse) {
          // On the first drag check the app bar grows to screen height divided by 1.35, for
          // example 1920 / 1.35 = 1422 px.
          appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(requireActivity()).y / 1.35);
          isResetCollapse = true;
        }
        return activeMap;
      }
    });
    layoutParams.setBehavior(behavior);
  }

  @Override
  protected void initView(View view) {

    // Seeds gpsEnable so the receiver only reacts to later changes.
    gpsEnable = checkGPS();

    // The no-argument constructor leaves mBookingService null, so an empty booking is created to
    // keep getVin and the setters usable.
    if (mBookingService == null) {
      mBookingService = new BookService();
    }

    // Registered here and unregistered in onDestroy.
    getBaseContext().registerReceiver(gpsReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));

    mapWrapperLayout = view.findViewById(R.id.map_relative_layout);
    appBarLayout = view.findViewById(R.id.main_appbar);
    appBarLayout.addOnOffsetChangedListener(this);

    viewPagerNoSwipe = view.findViewById(R.id.viewpager);
    tabsTop = view.findViewById(R.id.tabsTop);

    mIcontab = view.findViewById(R.id.ic_tab_control);

    mFrameFloating = view.findViewById(R.id.frame_floating);
    mLayoutCompare = view.findViewById(R.id.layout_compare);
    mLayoutWarrantyPolicy = view.findViewById(R.id.layout_warranty_policy);

    mFabMain = view.findViewById(R.id.fab);
    mTvCompare = view.findViewById(R.id.card_view_compare);

    mTvWarranty = view.findViewById(R.id.card_view_warranty_policy);

    toolbar = view.findViewById(R.id.toolbar);

    mProvincePopup = view.findViewById(R.id.mProvincePopup);
    mDistrictPopup = view.findViewById(R.id.mDistrictPopup);
    mLocationNotFound = view.findViewById(R.id.location_not_found);
    mNotDealer = view.findViewById(R.id.not_dealer);

    // The views must be found before customSpinnerProvince and customSpinnerDistrict run, because
    // those attach click listeners to the two popup fields.
    apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
    // The lists are created before the adapters, which receive these same instances. Later code
    // only clears and refills them, so the adapters keep seeing the current data.
    mProvinceList = new ArrayList<>();
    mDistrictResponses = new ArrayList<>();
    mDealerListTam = new ArrayList<>();
    mListIdMarker = new ArrayList<>();
    mNearYou = true;
    customSpinnerProvince();
    customSpinnerDistrict();

    // Asynchronous: the provinces fill mProvinceList when the response arrives on the main thread.
    requestProvinceList();


    // The pager must exist before setupTabTitle, which reads the tabs that setupWithViewPager
    // created.
    setupViewPager();

    viewPagerNoSwipe.setCurrentItem(0);

    tabTitles = getResources().getStringArray(R.array.tabs_top_dealer_booking);

    setupTabTitle();

    // Initial map height is screen height divided by 1.8, for example 1920 / 1.8 = 1066 px.
    Point size = Utils.getSizeScreen(requireActivity());
    appBarLayout.getLayoutParams().height = (int) (size.y / 1.8);

    // Dragging the app bar is off by default.
    setActiveMap(false);

    // The info window view is inflated once and reused for every marker; getInfoContents only
    // rewrites its two text views.
    infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_location_booking, null);
    textView = infoWindow.findViewById(R.id.txt_price);

    txt_dealer_address = infoWindow.findViewById(R.id.txt_dealer_address);

    windowMarker = infoWindow.findViewById(R.id.windowMarker);


    setTab();

    mBtnSetting = view.findViewById(R.id.btn_setting);
    // Opens the system location settings so the user can turn GPS on. The receiver then picks up
    // the change.
    mBtnSetting.setOnClickListener(v -> {
      Intent in = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      startActivity(in);
    });
  }

  /**
   * When the vehicle type is fixed, every touchable view of the tab layout is made unclickable so
   * the page cannot be changed.
   */
  public void setTab() {
    if (mTypeVehicle != null) {
      for (View child : tabsTop.getTouchables()) {
        child.setClickable(false);
      }
    }
  }

  /**
   * Tracks the floating menu state: true after hideFloating, false after showFloating.
   */
  private boolean isCLicked_1 = true;

  private View mLayoutCompare;

  private View mLayoutWarrantyPolicy;

  private FrameLayout mFrameFloating;

  private FloatingActionButton mFabMain;

  private CardView mTvCompare;

  private CardView mTvWarranty;

  private void SetListen() {
    // Returning false leaves touches on the frame unconsumed, so they reach the views beneath it.
    mFrameFloating.setOnTouchListener((v, event) -> false);

    mFabMain.setOnClickListener(v -> {
    });

    // Opens SafetyDrivingSubmit and folds the floating menu back.
    mLayoutCompare.setOnClickListener(v -> {
      Intent intent = new Intent(getBaseContext(), SafetyDrivingSubmit.class);
      startActivity(intent);
      hideFloating();
    });
  }

  /**
   * spinner province
   */
  private ListPopupWindow listPopupWindowProvince;
  private ProvinceSpinnerAdapter mProvinceAdapter;
  private List<Province> mProvinceList;
  EditText mProvincePopup;

  /**
   *  spinner district
   */
  private DistrictSpinnerAdapter districtAdapter;
  private List<District> mDistrictResponses;
  private ListPopupWindow listPopupWindowDistrict;
  EditText mDistrictPopup;

  /**
   * A new ListPopupWindow is built on each click unless one is already showing, which prevents
   * stacked popups. The adapter wraps mProvinceList, so provinces loaded later appear in the
   * popup.
   */
  private void customSpinnerProvince() {
    mProvinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), mProvinceList, this);
    mProvinceAdapter.notifyDataSetChanged();
    mProvincePopup.setOnClickListener(v1 -> {
      if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
        listPopupWindowProvince = new ListPopupWindow(getBaseContext());
        // Width is a third of the screen width, and height equals the screen width, for example
        // 360 by 1080 px on a 1080 px wide screen.
        listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
        listPopupWindowProvince.setHeight(getResources().getDisplayMetrics().widthPixels );
        listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
        listPopupWindowProvince.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
        listPopupWindowProvince.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
        listPopupWindowProvince.setAnchorView(v1);
        listPopupWindowProvince.setAdapter(mProvinceAdapter);
        listPopupWindowProvince.show();
      }
    });
  }

  private void customSpinnerDistrict() {
    // The district field starts disabled and becomes usable only after a specific province is
    // chosen in onItemClick.
    mDistrictPopup.setEnabled(false);
    mDistrictPopup.setClickable(false);
    districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
    districtAdapter.notifyDataSetChanged();
    mDistrictPopup.setOnClickListener(v1 -> {
      if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
        listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
        listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
        listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
        listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
        listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
        listPopupWindowDistrict.setAnchorView(v1);
        listPopupWindowDistrict.setAdapter(districtAdapter);
        listPopupWindowDistrict.show();
      }
    });
  }

  TextView mBtnSetting;

  private BookService mBookingService;
  private INumberStepCallBack mNumberStepCallBack;
  private Integer mTypeVehicle;

  /**
   * Sets the fixed vehicle type: 1 selects page 0, any other value page 1, and a non-null value
   * locks the tabs in setTab and setupTabTitle.
   */
  public void setTypeVehicle(int mTypeVehicle) {
    this.mTypeVehicle = mTypeVehicle;
  }

  DealerMotoFragment dealerMotoFragment;
  DealerAMFragment dealerAMFragment;

  /**
   * The booking passed here is handed to both page fragments in setupViewPager and filled in when
   * the Follow button is pressed.
   */
  public SelectDealerBookingFragment(BookService mBookingService) {
    this.mBookingService = mBookingService;
  }

  public SelectDealerBookingFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts at 0,0. The request methods skip coordinates while latitude or longitude is still
    // zero, and onLocationChanged compares the first real fix against zero.
    mCurrentLocation = new Location("service Provider");
    mCurrentLocation.setLongitude(0);
    mCurrentLocation.setLatitude(0);
    locationUtils = new LocationUtils(requireContext());
  }

  /**
   * The host activity is the step callback only when it is one of the two booking activities;
   * otherwise mNumberStepCallBack stays null, and the Follow button calls it.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof BookingServiceActivity) {
      mNumberStepCallBack = ((BookingServiceActivity) context);
    }
    else if (context instanceof BookingServiceCase2Activity) {
      mNumberStepCallBack = ((BookingServiceCase2Activity) context);
    }
  }

  /**
   * Position of the last dealer drawn by showLoadLocation. loadMarket centers the camera on it
   * after drawing every marker.
   */
  private LatLng latLngCamara;

  /**
   * Adds a marker for the dealer and sets up its info window.
   */
  private void showLoadLocation(Dealers2 dealers2, List<Dealers2> mDealerList) {
    // Dealers without coordinates get no marker and no entry in mListIdMarker. loadMarket relies
    // on this when it pairs marker ids with dealers.
    if (mCurrentLocation == null || dealers2 == null || dealers2.getLongitude() == null || dealers2.getLatitude() == null) {
      return;
    }

    LatLng latLng = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
    latLngCamara = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());

    if (mMap != null) {
      // Each call replaces the map's info window adapter and click listener. Within loadMarket the
      // last call is for the first dealer in the list, so these closures hold that dealer and the
      // list passed with it.
      mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoContents(Marker marker) {

          // Once loadMarket has given the dealers their marker ids, the dealer is found by
          // matching the clicked marker's id. It becomes mDealers2, the dealer the Follow button
          // books, and is stored as the marker's tag for the click listener.
          if (dealers2.getIdmarker() != null) {

            for (Dealers2 dealer : mDealerList) {
              if (dealer != null && marker != null && TextUtils.equals(dealer.getIdmarker(), marker.getId())) {
                if (dealer.getDealerName() != null) {
                  textView.setText(dealer.getDealerName());
                }
                if (dealer.getAddress() != null) {
                  txt_dealer_address.setText(dealer.getAddress());
                }
                textView.setSelected(true);
                mDealers2 = dealer;
                marker.setTag(dealer);
              }
            }

          }
          else {

            if (dealers2.getDealerName() != null) {
              textView.setText(dealers2.getDealerName());
            }
            if (dealers2.getAddress() != null) {
              txt_dealer_address.setText(dealers2.getAddress());
            }
          }


          // infoButtonListener is created in onMapReady, and markers are only added once mMap is
          // set there.
          textView.setSelected(true);
          infoButtonListener.setMarker(marker);
          mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);

          return infoWindow;
        }

        @Override
        public View getInfoWindow(Marker marker) {
          return null;
        }
      });
    }

    if (mMap != null) {
      // Tapping the info window opens directions to the tagged dealer, or to the closure's dealer
      // when the marker has no Dealers2 tag.
      mMap.setOnInfoWindowClickListener(marker1 -> {
        Double startLatitude = dealers2.getLatitude();
        Double startLongitude = dealers2.getLongitude();

        if (marker1.getTag() instanceof Dealers2) {
          Dealers2 dealer = (Dealers2) marker1.getTag();
          startLatitude = dealer.getLatitude();
          startLongitude = dealer.getLongitude();
        }

        // The Maps app intent is tried first. If starting it throws, the web URL is opened
        // instead, from the current location to the dealer.
        try {
          String NAVIGATION_URI = "google.navigation:q=" + startLatitude + "," + startLongitude;
          Uri uri = Uri.parse(NAVIGATION_URI);
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          intent.setPackage("com.google.android.apps.maps");
          startActivity(intent);
        }
        catch (Exception e) {
          LogUtils.e(e.getMessage());
          String MAPS_URI = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + ","
              + mCurrentLocation.getLongitude() + "&daddr=" + startLatitude + "," + startLongitude;

          Uri uri = Uri.parse(MAPS_URI);
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          startActivity(intent);

        }


      });
    }


    if (mMap != null) {
      MarkerOptions markerOption = new MarkerOptions();
      markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
      markerOption.position(latLng);
      currentMarker = mMap.addMarker(markerOption);
    }

    // The id is recorded in the order the markers are created, so loadMarket can give each id back
    // to its dealer by position.
    if (currentMarker != null) {
      mListIdMarker.add(currentMarker.getId());
    }

  }

  /**
   * Rounds dp times density to the nearest pixel, for example 40 dp at density 2.75 gives 110.5,
   * which truncates to 110.
   */
  public static int getPixelsFromDp(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

  /**
   * On Android 6 and later, asks for both location permissions if either one is missing. Below
   * that, both are granted at install time and nothing is asked.
   */
  private void askPermissionsAndShowMyLocation() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

      int accessCoarsePermission =
          ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
      int accessFinePermission =
          ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION);

      if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED
          || accessFinePermission != PackageManager.PERMISSION_GRANTED) {

        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};


        requestPermissions(permissions, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
        return;

      }
    }
  }

  /**
   * Builds new page fragments each time it runs, including from onRefresh. Both receive the
   * current booking.
   */
  private void setupViewPager() {
    dealerMotoFragment = new DealerMotoFragment(mBookingService);
    dealerAMFragment = new DealerAMFragment(mBookingService);

    fragments.clear();
    fragments.add(dealerMotoFragment);
    fragments.add(dealerAMFragment);

    adapter = new ViewPagerAdapterEvent(getFragmentManager(), fragments);

    viewPagerNoSwipe.setAdapter(adapter);
    // A limit of 3 covers both pages, so neither page fragment is destroyed when the other is
    // shown.
    viewPagerNoSwipe.setOffscreenPageLimit(3);
    // Old listeners are removed first so that calling this again does not make one tab change
    // request data twice.
    tabsTop.clearOnTabSelectedListeners();
    tabsTop.setupWithViewPager(viewPagerNoSwipe);
    tabsTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {

        // With a fixed vehicle type only that type's page reloads on selection: type 1 reacts to
        // tab 0, any other type to tab 1. Without a type, tab 0 loads motorcycles and any other
        // tab loads AM dealers.
        if (mTypeVehicle != null) {

          if(mTypeVehicle == 1){
            switch (tab.getPosition()) {
              case 0:
                dealerMotoFragment.requestData();
                break;
            }
          }else{
            switch (tab.getPosition()) {
              case 1:
                dealerAMFragment.requestData();
                break;
            }
          }

        }

        else {
          switch (tab.getPosition()) {
            case 0:
              dealerMotoFragment.requestData();
              break;
            default:
              dealerAMFragment.requestData();
              break;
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
   * Needs tabTitles set first, and the tab at currentPosition must come from setupWithViewPager.
   */
  private void createViewTab(int currentPosition) {

    View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.custom_tab_events, null);

    TextView tabTitle = view.findViewById(R.id.tab_title);

    tabTitle.setText(tabTitles[currentPosition]);

    TabLayout.Tab tab = tabsTop.getTabAt(currentPosition);
    // Selects the tab matching the vehicle type, whose index is type minus one: type 2 selects tab
    // 1.
    if (mTypeVehicle != null && mTypeVehicle == currentPosition + 1) {
      tab.select();
    }

    if (tab != null) {
      tab.setCustomView(view);
    }
  }

  /**
   * Builds custom views for both tabs, then locks the tab layout. For type 1 it disables the whole
   * layout; for other types it makes only its first child unclickable.
   */
  private void setupTabTitle() {
    for (int i = 0; i < 2; i++) {
      createViewTab(i);
    }

    if (mTypeVehicle != null) {
      if (mTypeVehicle == 1) {
        if (tabsTop != null) {
          tabsTop.setEnabled(false);
        }
      }
      else {
        if (tabsTop != null && tabsTop.getChildAt(0) != null) {
          tabsTop.getChildAt(0).setClickable(false);
        }
      }
    }
  }

  /**
   * Asks for whatever location permissions are missing, builds the Play services client and
   * requests the map. The client is connected in onStart and onResume, and the map arrives in
   * onMapReady.
   */
  @Override
  protected void initData() {

    sDealerType = 1;

    permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
    permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);


    // Only the permissions not yet granted are requested. When both are granted the request is
    // skipped.
    ArrayList<String> permissionsToRequest = permissionsToRequest(permissions);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (permissionsToRequest.size() > 0) {
        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
      }
    }

    googleApiClient = new GoogleApiClient.Builder(getBaseContext())
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this).build();


    apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());


    // The map fragment is a child of this fragment's layout, so it is looked up in the child
    // fragment manager. If it is absent, onMapReady is never called.
    SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager()
        .findFragmentById(R.id.map);
    if (supportMapFragment != null) {
      supportMapFragment.getMapAsync(this);
    }


  }

  @Override
  protected void requestData() {

  }

  @Override
  protected void listener() {
    SetListen();
  }

  /**
   * Keeps the order of the wanted list. Below Android 6 hasPermission is always true, so the
   * result is empty there.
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

  private boolean hasPermission(String permission) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return ContextCompat.checkSelfPermission(getBaseContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    return true;
  }


  /**
   * connect is called again in onResume, which restores the connection after onPause disconnects.
   */
  @Override
  public void onStart() {
    super.onStart();

    if (googleApiClient != null) {
      googleApiClient.connect();
    }

  }

  /**
   * Each time the screen returns, the banner is updated and the visible page reloads with the
   * latest coordinates.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (googleApiClient != null) {
      googleApiClient.connect();
    }
    initViewLocationNotFound();
    requestDataFrament();
  }

  /**
   * Rebuilds the pager with new page fragments while keeping the page the user was on, then
   * restores the custom tab titles that the rebuild removed.
   */
  @Override
  public void onRefresh() {
    int old = viewPagerNoSwipe.getCurrentItem();

    setupViewPager();

    viewPagerNoSwipe.setCurrentItem(old);


    tabTitles = getResources().getStringArray(R.array.tabs_top_dealer_booking);

    setupTabTitle();
  }

  /**
   * The first call resets the app bar height to screen height divided by 1.8. After that, the
   * toolbar turns opaque and the tab icon is hidden once the bar has scrolled up by screen height
   * divided by 1.6 or more, for example 1920 / 1.6 = 1200 px.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (!isCollapse) {

      Point size = Utils.getSizeScreen(requireActivity());
      appBarLayout.getLayoutParams().height = (int) (size.y / 1.8);
      isCollapse = true;
    }

    if (verticalOffset <= -(int) (Utils.getSizeScreen((Activity) getBaseContext()).y / 1.6)) {
      toolbar.setBackgroundResource(R.drawable.bg_write);
      mIcontab.setVisibility(View.INVISIBLE);
    }
    else {
      toolbar.setBackgroundResource(R.color.transparent);
      mIcontab.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Updates must be removed while the client is still connected. The client is reconnected in
    // onResume.
    if (googleApiClient != null && googleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
      this.googleApiClient.disconnect();
    }
  }


  /**
   * Returns true only for ConnectionResult.SUCCESS. Any other result returns false, and for a
   * user-resolvable error it also asks for Play services' error dialog.
   */
  private boolean checkPlayServices() {
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(getBaseContext());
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
   * Reloads only when the longitude, rounded up to one decimal place, changes. For example, 105.81
   * and 105.86 both give 105.9 and are ignored, while 105.91 gives 106.0 and triggers a reload.
   * Latitude changes alone never reload.
   */
  @Override
  public void onLocationChanged(Location location) {
    if (location != null && (Math.ceil(mCurrentLocation.getLongitude() * 10) / 10 != Math.ceil(location.getLongitude() * 10) / 10)) {

      mCurrentLocation.setLatitude(location.getLatitude());
      mCurrentLocation.setLongitude(location.getLongitude());
      sLong = (float) location.getLongitude();
      sLat = (float) location.getLatitude();
      requestDataFrament();

    }
  }

  /**
   * Reloads the visible page, passing the booking's VIN when it has one.
   */
  public void requestDataFrament() {


    initViewLocationNotFound();
    // With GPS off the list is requested without coordinates. With GPS on but no fix yet, meaning
    // latitude or longitude is 0, the previous sLong and sLat are kept.
    if (!checkGPS()) {
      sLong = null;
      sLat = null;
    }
    else if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
      sLong = (float) mCurrentLocation.getLongitude();
      sLat = (float) mCurrentLocation.getLatitude();
    }
    // Page 0 is the motorcycle dealer list, and any other page is the AM dealer list.
    switch (viewPagerNoSwipe.getCurrentItem()) {
      case 0:
        sDealerType = Constants.VEHICLE_MC;
        if (mBookingService.getVin() != null) {
          dealerMotoFragment.setVin(mBookingService.getVin());
        }
        dealerMotoFragment.requestData();
        break;
      default:
        sDealerType = Constants.VEHICLE_AM;
        if (mBookingService.getVin() != null) {
          dealerAMFragment.setVin(mBookingService.getVin());
        }
        dealerAMFragment.requestData();
        break;
    }

  }

  /**
   * Used after a province or district is picked. Same as requestDataFrament, except that when the
   * booking has a VIN the page fragment's VIN is set to null, so the filter is not narrowed by it.
   */
  public void requestDataSelect() {

    initViewLocationNotFound();
    if (!checkGPS()) {
      sLong = null;
      sLat = null;
    }
    else if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
      sLong = (float) mCurrentLocation.getLongitude();
      sLat = (float) mCurrentLocation.getLatitude();
    }
    switch (viewPagerNoSwipe.getCurrentItem()) {
      case 0:
        sDealerType = Constants.VEHICLE_MC;
        if (mBookingService.getVin() != null) {
          dealerMotoFragment.setVin(null);
        }
        dealerMotoFragment.requestData();
        break;
      default:
        sDealerType = Constants.VEHICLE_AM;
        if (mBookingService.getVin() != null) {
          dealerAMFragment.setVin(null);
        }
        dealerAMFragment.requestData();
        break;
    }

  }

  /**
   * Used when a booking event arrives. Same coordinate handling as above, but the given VIN is
   * always set on the visible page, including null.
   */
  public void requestDataFragment(String vin) {
    initViewLocationNotFound();
    if (!checkGPS()) {
      sLong = null;
      sLat = null;
    }
    else if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
      sLong = (float) mCurrentLocation.getLongitude();
      sLat = (float) mCurrentLocation.getLatitude();
    }

    switch (viewPagerNoSwipe.getCurrentItem()) {
      case 0:
        sDealerType = Constants.VEHICLE_MC;
        dealerMotoFragment.setVin(vin);
        dealerMotoFragment.requestData();
        break;
      default:
        sDealerType = Constants.VEHICLE_AM;
        dealerAMFragment.setVin(vin);
        dealerAMFragment.requestData();

        break;
    }

  }


  /**
   * Centers the camera on the last known position, wires the reusable info window and its Follow
   * button, and configures the map once it has loaded.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.mMap = googleMap;
    // The camera moves only with permission and a last known location; otherwise it keeps its
    // default position.
    if (locationUtils.hasPermission()) {
      locationUtils.getLastKnowLocation(location -> {

        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());

        CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the center of the map
            .zoom(15) // Sets the zoom
            .bearing(0) // Sets the orientation of the camera to north
            .tilt(40) // Sets the tilt of the camera to 40 degrees
            .build(); // Creates a CameraPosition from the builder
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        return Unit.INSTANCE;
      });
    }

    // The 40 dp value is converted with getPixelsFromDp before it is passed on.
    mapWrapperLayout.init(mMap, getPixelsFromDp(getBaseContext(), 40));
    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    Point size = Utils.getSizeScreen((Activity) getBaseContext());
    // The info window is two thirds of the screen width, for example 1080 / 1.5 = 720 px.
    windowMarker.getLayoutParams().width = (int) (size.x / 1.5);
    mBtnFollow = infoWindow.findViewById(R.id.mBtnFollow);
    infoButtonListener = new OnInfoWindowElemTouchListener(mBtnFollow,
        getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
        getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {
      @Override
      protected void onClickConfirmed(View v, Marker marker) {


        // Choosing a dealer clears the mechanic, date and time picked for any earlier dealer,
        // stores mDealers2 as the dealer and moves the booking to step 2.
        mBookingService.setMechanics(null);
        mBookingService.setTimeSelected(null);
        mBookingService.setDateSelected(null);
        mBookingService.setDealer(mDealers2);

        mNumberStepCallBack.setOnNextStep(2, mBookingService);
      }
    };

    mBtnFollow.setOnTouchListener(infoButtonListener);

    // Runs after the map tiles have loaded. The my-location layer is enabled only if at least one
    // location permission is already granted.
    mMap.setOnMapLoadedCallback(() -> {
      mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
      UiSettings uiSettings = mMap.getUiSettings();
      uiSettings.setZoomControlsEnabled(true);

      askPermissionsAndShowMyLocation();

      if (ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
          || ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        mMap.setMyLocationEnabled(true);
      }
    });


  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Without either location permission the map area is collapsed and no location is read.
    if (ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


      appBarLayout.setExpanded(false);

    }
    else {


      // With a last location, the map is expanded and the list reloads using it. With none and GPS
      // off, the map is collapsed and the list reloads without coordinates. With none and GPS on,
      // the first fix from the location updates triggers the reload in onLocationChanged.
      Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

      if (mLastLocation != null) {

        appBarLayout.setExpanded(true);


        mCurrentLocation.setLatitude(mLastLocation.getLatitude());
        mCurrentLocation.setLongitude(mLastLocation.getLongitude());
        sLong = (float) mLastLocation.getLongitude();
        sLat = (float) mLastLocation.getLatitude();

        requestDataFrament();

      }
      else if (!checkGPS()) {

        appBarLayout.setExpanded(false);

        requestDataFrament();
      }

      // Reached whenever either permission is held, whichever of the branches above ran.
      startLocationUpdates();

    }


  }


  @Override
  public void onClick(View v) {

  }

  /**
   * Opens navigation from a list row. The web fallback starts from mCurrentLocation, which is
   * still 0,0 if no fix has arrived.
   */
  @Override
  public void onClickGroup(int pos, Dealers2 dealers2) {

    double startLatitude = mCurrentLocation.getLatitude();
    double startLongitude = mCurrentLocation.getLongitude();


    try {
      String NAVIGATION_URI = "google.navigation:q=" + dealers2.getLatitude() + "," + dealers2.getLongitude();
      Uri uri = Uri.parse(NAVIGATION_URI);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      intent.setPackage("com.google.android.apps.maps");
      startActivity(intent);
    }
    catch (Exception e) {
      LogUtils.e(e.getMessage());
      String MAPS_URI = "https://maps.google.com/maps?saddr=" + startLatitude + "," + startLongitude + "&daddr="
          + dealers2.getLatitude() + "," + dealers2.getLongitude();

      Uri uri = Uri.parse(MAPS_URI);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    }

  }

  @Override
  public void onClickBooking(Dealers2 dealers2) {

  }

  /**
   * Swaps the activity's id_fragment container to the given fragment and adds the change to the
   * back stack, so Back returns here.
   */
  public void replaceFragment(Fragment fragment) {
    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.id_fragment, fragment);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
  }


  @Override
  public void hideDialogRating() {

  }

  public void setEnableButton(boolean enableButton) {

  }

  /**
   * Folds the floating menu: both layouts slide back to their resting place, their cards are
   * hidden and the plus icon returns.
   */
  private void hideFloating() {
    mLayoutWarrantyPolicy.animate().translationY(0);
    mLayoutCompare.animate().translationY(0);

    mTvWarranty.setVisibility(View.GONE);
    mTvCompare.setVisibility(View.GONE);

    isCLicked_1 = true;

    mFabMain.setImageResource(R.drawable.ic_main_float_plus);
  }

  /**
   * Opens the floating menu by moving the two layouts up by the margin_95 and margin_50
   * dimensions, so they sit stacked above the main button.
   */
  private void showFloating() {

    mLayoutWarrantyPolicy.animate().translationY(-getResources().getDimension(R.dimen.margin_95));
    mLayoutCompare.animate().translationY(-getResources().getDimension(R.dimen.margin_50));


    mTvWarranty.setVisibility(View.VISIBLE);
    mTvCompare.setVisibility(View.VISIBLE);

    isCLicked_1 = false;

    mFabMain.setImageResource(R.drawable.ic_hint_floating);
  }


  @Override
  public void popupErrLoadServer(Throwable error) {
    showPopupRequestError(error);
  }

  @Override
  public void showProgressBar(Context mContext) {
    DialogUtils.showDialogLoadProgress(mContext);
  }

  @Override
  public void hideProgressBar() {
    DialogUtils.hideDialogLoadProgress();
  }

  /**
   * Starts periodic location updates
   */
  private void startLocationUpdates() {

    // High accuracy requests GPS-level fixes, and the results go to onLocationChanged through this
    // fragment.
    LocationRequest mLocationRequest = new LocationRequest();
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    mLocationRequest.setInterval(UPDATE_INTERVAL);
    mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

    }


    LocationServices.FusedLocationApi.requestLocationUpdates(
        googleApiClient, mLocationRequest, this);


  }


  /**
   * Marker ids in the order showLoadLocation created them during the latest loadMarket; cleared at
   * the start of each load.
   */
  private List<String> mListIdMarker;
  /**
   * Dealer whose info window was last filled by id match; it is the dealer the Follow button
   * books.
   */
  private Dealers2 mDealers2;

  List<Dealers2> mDealerListTam;

  /**
   * Redraws the map: clears old markers and ids, draws at most three dealers in nearby mode, gives
   * each dealer its marker id and then animates the camera to the first listed dealer with
   * coordinates.
   */
  private void loadMarket(List<Dealers2> dealers2List) {

    if (mMap != null) {
      mMap.clear();
    }

    mListIdMarker.clear();

    // getThreeDealer builds a new list holding the same dealer objects, so ids set on these
    // objects are seen by the info window closures.
    List<Dealers2> mDealerList = getThreeDealer(dealers2List);

    // Ids left from an earlier draw are cleared so the info window falls back to the first dealer
    // until the new ids are assigned below.
    for (Dealers2 d : mDealerList) {
      if (d != null && d.getIdmarker() != null) {
        d.setIdmarker(null);
      }
    }


    // Walking backwards makes the first dealer the last one drawn, so it becomes currentMarker and
    // latLngCamara. For [A, B without coordinates, C], C gets marker m0 and A gets m1, and the
    // loop below gives C m0 and A m1.
    for (int i = mDealerList.size() - 1; i >= 0; i--) {
      Dealers2 dealers2 = mDealerList.get(i);
      showLoadLocation(dealers2, mDealerList);
    }

    // Markers were added in the same reverse order, one per dealer with coordinates
    int markerIndex = 0;
    for (int i = getThreeDealer(dealers2List).size() - 1; i >= 0; i--) {
      Dealers2 dealers2 = getThreeDealer(dealers2List).get(i);
      if (dealers2 != null && dealers2.getLatitude() != null && dealers2.getLongitude() != null) {

        if (mListIdMarker.size() > markerIndex && mListIdMarker.get(markerIndex) != null) {
          dealers2.setIdmarker(mListIdMarker.get(markerIndex));
        }
        markerIndex++;
      }
    }


    // Passing this as the callback makes onFinish open the first dealer's info window when the
    // animation completes. isAdded avoids animating after the fragment has left its activity.
    if (isAdded() && mMap != null && latLngCamara != null) {
      CameraPosition cameraPosition = new CameraPosition.Builder()
          .target(latLngCamara) // Sets the center of the map
          .zoom(15) // Sets the zoom
          .bearing(0) // Sets the orientation of the camera to north
          .tilt(40) // Sets the tilt of the camera to 40 degrees
          .build(); // Creates a CameraPosition from the builder
      mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), this);
    }
  }

  /**
   * Moves the chosen dealer to the front. For [A, B, C] with B chosen, every entry with B's dealer
   * id is removed and B is inserted first, giving [B, A, C].
   */
  private void loadMarketShowCurrent(List<Dealers2> dealers2List, Dealers2 dealers2) {

    List<Dealers2> mListNewDealer = new ArrayList<>();
    mListNewDealer.addAll(dealers2List);

    for (Dealers2 dealers2Remake : dealers2List) {
      if (TextUtils.equals(dealers2Remake.getDealerId(), dealers2.getDealerId())) {
        mListNewDealer.remove(dealers2Remake);
      }
    }
    mListNewDealer.add(0, dealers2);
    for (Dealers2 d : mListNewDealer) {
      d.setIdmarker(null);
    }
    loadMarket(mListNewDealer);
  }

  /**
   * In nearby mode returns the first three dealers, or all of them when there are fewer. For
   * example, five dealers give the first three and two give both. Outside nearby mode the whole
   * list is copied.
   */
  public List<Dealers2> getThreeDealer(List<Dealers2> dealers2List){
    List<Dealers2> mDealerList = new ArrayList<>();
    if(mNearYou){
      mDealerList.clear();
      if(dealers2List.size() >= 3) {
        mDealerList.add(0, dealers2List.get(0));
        mDealerList.add(1, dealers2List.get(1));
        mDealerList.add(2, dealers2List.get(2));
      }
      else {
        mDealerList.addAll(dealers2List);
      }
    }else {
      mDealerList.addAll(dealers2List);
    }

    return mDealerList;
  }

  public void onSetListMarker(List<Dealers2> dealers2List, int type) {


    // Lists for the page that is not visible are ignored. An empty list for the visible page
    // clears every marker.
    if (viewPagerNoSwipe != null && type == viewPagerNoSwipe.getCurrentItem() + 1) {
      if (dealers2List.size() > 0) {
        loadMarket(dealers2List);

      }
      else {
        if (mMap != null) {
          mMap.clear();
        }
      }
    }
  }

  @Override
  public void onCancel() {

  }

  /**
   * Runs when the camera animation completes. The info window opens 200 ms later on the main
   * thread.
   */
  @Override
  public void onFinish() {
    if (currentMarker != null) {
      new Handler().postDelayed(() -> currentMarker.showInfoWindow(), 200);

    }
  }

  /**
   * checkGPS
   */

  private boolean checkGPS() {
    // If reading the location service throws, for example when the base context is gone, the error
    // is logged and GPS is reported as off.
    try {
      LocationManager service = (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
      return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    catch (Exception e) {
      LogUtils.e(e.getMessage());
    }

    return false;
  }

  /**
   * Pairs with the registration in initView.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    if (getBaseContext() != null) {
      getBaseContext().unregisterReceiver(gpsReceiver);
    }
  }

  /**
   * Sets nearby mode from the GPS state. With GPS off, the "location not found" view is shown only
   * while no province is chosen and "select all" has not been picked.
   */
  private void initViewLocationNotFound() {

    if (checkGPS()) {
      mNearYou = true;
      mLocationNotFound.setVisibility(View.GONE);
    }else{
      mNearYou = false;
      if (sIdProvince1 == null && !sAllDealer) {
        mLocationNotFound.setVisibility(View.VISIBLE);
      }
      else {
        mLocationNotFound.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void setDataForproductMoroCycle(DataMotocycleGeneral mDetailMotorcycleResponse) {

  }

  @Override
  public int getLayout() {
    return R.layout.select_dealer_booking;
  }

  @Override
  public void setFalseRefreshing() {

  }

  @Override
  public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> warrantyResponse) {

  }

  @Override
  public void setRatingText(Double rating) {

  }


  private static final int LIMIT_OFF_SET = 3;

  /**
   * Puts a "select all" district first. Its names are filled only while the fragment is attached.
   */
  public void setUpDistrick() {
    District district = new District();
    if (isAdded() && getBaseContext() != null) {
      district.setNameEn(getBaseContext().getString(R.string.lb_select_all));
      district.setNameVi(getBaseContext().getString(R.string.lb_select_all));
    }
    // Index 0 is the place onItemClick expects the select-all entry to be found by name.
    mDistrictResponses.add(0,district);
  }
  public void setUpProvince() {
    Province district = new Province();
    if (isAdded() && getBaseContext() != null) {
      district.setNameVi(getBaseContext().getString(R.string.lb_select_all));
      district.setNameEn(getBaseContext().getString(R.string.lb_select_all));
    }
    mProvinceList.add(0,district);
  }

  /**
   * The old districts are removed at once, so the popup is empty until the response arrives.
   */
  private void requestDistrictList(int idProvince) {

    mDistrictResponses.clear();
    apiService.getDistrictListId(mTypeFullAccessToken, idProvince)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<DistrictResponse>() {
          @Override
          public void onSuccess(DistrictResponse districtListReponse) {
            if (districtListReponse != null && districtListReponse.getData() != null) {
              // Runs on the main thread through observeOn, so the list shared with the adapter is
              // only changed on the UI thread.
              mDistrictResponses.addAll(districtListReponse.getData());
              setUpDistrick();

            }
          }

          @Override
          public void onError(Throwable error) {
            showPopupRequestError(error);
          }
        });
  }

  /**
   * A successful response replaces the whole province list and puts "select all" first. A response
   * without data leaves the current list unchanged.
   */
  private void requestProvinceList() {

    apiGateWayService.getProvinceList(mTypeFullAccessToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<ProvinceResponse>() {
          @Override
          public void onSuccess(ProvinceResponse provinceListReponse) {
            if (provinceListReponse.getData() != null) {
              mProvinceList.clear();
              mProvinceList.addAll(provinceListReponse.getData());
              setUpProvince();
            }
          }

          @Override
          public void onError(Throwable error) {
            showPopupRequestError(error);
          }
        });
  }


  /**
   * Province and district filters read when the dealer lists are requested. Null means no filter
   * at that level.
   */
  public static Integer sIdProvince1;
  public static Integer sIdDistrict;

  /**
   * Shows the name in the app language. For any language other than en or vi the field text is
   * left as it was.
   */
  @Override
  public void onItemClick(Province provinceResponse) {
    String lang = App.localeManager.getLanguage();
    if(lang.equals("en")){
      mProvincePopup.setText(provinceResponse.getNameEn());
    }
    else if (lang.equals("vi")){
      mProvincePopup.setText(provinceResponse.getNameVi());
    }

    mDistrictPopup.setText("");
    listPopupWindowProvince.dismiss();

    // The select-all entry is recognized only by these literal English and Vietnamese names, so
    // lb_select_all must produce one of them for that entry to take the else branch.
    if (!TextUtils.equals(provinceResponse.getNameEn(), "Select All") && !TextUtils.equals(provinceResponse.getNameVi(), "Chọn tất cả")) {

      sAllDealer = false;
      mDistrictPopup.setEnabled(true);
      mDistrictPopup.setClickable(true);
      mDistrictPopup.setText(R.string.lb_District);
      mDistrictResponses.clear();
      // A province without an id loads no districts and leaves sIdProvince1 and sIdDistrict as
      // they were.
      if (provinceResponse != null && provinceResponse.getId() != null) {
        requestDistrictList(provinceResponse.getId());
        sIdProvince1 = provinceResponse.getId();
        sIdDistrict = null;
      }
      // The list reloads at once with the new province and no district.
      requestDataSelect();

    }
    else {
      // "Select all" turns off the district filter and both ids, and sAllDealer keeps the
      // "location not found" view hidden while GPS is off.
      mDistrictPopup.setEnabled(false);
      mDistrictPopup.setClickable(false);
      if (mDistrictResponses.size() != 0) {
        mDistrictResponses.clear();
      }
      sAllDealer = true;
      mDistrictPopup.setText(R.string.lb_District);
      sIdProvince1 = null;
      sIdDistrict = null;
      requestDataSelect();
    }
  }

  /**
   * True after "select all" was chosen in the province list; initViewLocationNotFound reads it.
   */
  public static boolean sAllDealer;

  /**
   * A district name is shown only when it exists in the current language.
   */
  @Override
  public void onItemClick(District districtResponse) {

    String lang = App.localeManager.getLanguage();
    if(lang.equals("en")){
      if (districtResponse.getNameEn() != null) {
        mDistrictPopup.setText(districtResponse.getNameEn());
      }
    }
    else if (lang.equals("vi")){
      if (districtResponse.getNameVi() != null) {
        mDistrictPopup.setText(districtResponse.getNameVi());
      }
    }

    listPopupWindowDistrict.dismiss();

    // The select-all district clears the district filter, so only the province filter applies.
    // Either way the list reloads.
    if (!TextUtils.equals(districtResponse.getNameEn(), "Select All") && !TextUtils.equals(districtResponse.getNameVi(), "Chọn tất cả")) {

      sIdDistrict = districtResponse.getDistrict_id();

    }
    else {
      sIdDistrict = null;
    }

    requestDataSelect();
  }
}
