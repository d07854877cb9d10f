/*
 * Drives a dealer-finder screen: a Google map in a collapsing app bar, a pager with a motorcycle
 * page and an automobile page of dealer lists, and a bottom-sheet filter fed by province and
 * district popups. Location comes from a GoogleApiClient connected in onStart and onResume, and
 * from a GPS broadcast receiver. Either source stores the position in mCurrentLocation and calls
 * requestDataFrament, which copies coordinates into public static fields and asks the current
 * child page to reload. Otto events hand dealer lists back to loadMarket, which draws one marker
 * per dealer. The marker info-window buttons either select the dealer for a lucky-draw voucher or
 * open the detail and booking screens.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views;

import android.Manifest;
import android.app.Activity;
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
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import retrofit2.Response;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.OnClick;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.NavigateDealerToReview;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseNoData;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterEvent;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISelectDealerBooking;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.OnInfoWindowElemTouchListener;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.presenter.IDataRequestListDealerListener;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LocationUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Serves as the callback object for its own map, location client, spinner adapters and both child
 * pages, which receive this instance in their constructors.
 */
public class DealerTabFragment extends BaseFragment
    implements ISelectDealerBooking, OnClick, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AppBarLayout.OnOffsetChangedListener,
    LocationListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter, GoogleMap.CancelableCallback,
    IDataRequestListDealerListener {
  /**
   * Request code for the permission prompt in askPermissionsAndShowMyLocation;
   * onRequestPermissionsResult does not check it.
   */
  public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
  public static final String TAG = DealerTabFragment.class.getSimpleName();
  /**
   * Vehicle type codes that also serve as 1-based page numbers: dealerPage 1 selects pager index 0
   * (motorcycle) and 2 selects index 1 (automobile).
   */
  public static final int MOTORCYCLE_TYPE = 1;
  public static final int AUTOMOBILE_TYPE = 2;
  private static final int LIMIT_OFF_SET = 2;
  //Fragment
  DealerTabAMFragment dealerAMFragment;
  DealerTabMotoFragment dealerMotoFragment;
  /**
   * Static filter state shared by every instance. onCreate nulls the province and district ids,
   * onStartSearchDealer resets the name, follow, promotion and open-now values, and onApplyFilter
   * writes all of them from the bottom sheet. A null value means that filter is off.
   */
  public static Integer sIdProvince1;
  public static Integer sIdDistrict;
  /**
   * Set in requestDataFrament from dealerPage just before the matching child page is asked to
   * reload.
   */
  public static Integer sDealerType = MOTORCYCLE_TYPE;
  public static Integer sWorkingOn = 1;
  public static Integer sFollow;
  public static Integer sHasPromotion;
  public static boolean sAllDealer;
  public static String sDealerName;
  /**
   * Device coordinates narrowed to float. requestDataFrament sets them to null when GPS is off, so
   * a reload then runs without a position.
   */
  public static Float sLong;
  public static Float sLat;
  /**
   * Written from every dealer-list event before the page check in onSetListMarker, so it holds the
   * size of the last list from either page.
   */
  public static int SIZE_OF_LIST_DEALER;
  /**
   * Static lucky-draw mode flag read from the arguments in onCreate. It shows only one pager page,
   * hides the floating button, shows the select toolbar, and makes the marker buttons call
   * selectDealer instead of opening booking screens.
   */
  public static boolean fromLuckyDrawScreen = false;
  public static int voucherId = -1;
  //VIEW
  TextView mBtnSetting;
  MapWrapperLayout mapWrapperLayout;
  EditText mProvincePopup, mDistrictPopup;
  private AppCompatButton mBtnFollow;
  View mNotDealer;
  View mLocationNotFound;
  /**
   * Dealer whose data was written into the shared info window most recently; the detail and select
   * buttons act on this dealer.
   */
  Dealers2 mDealers2;
  View map;
  /**
   * Receives a copy of every list delivered by EventDealerToParent.
   */
  List<Dealers2> mDealerListTam;
  /**
   * Booking data read from the host activity intent under "bookService"; initData copies its VIN,
   * plate and vehicle type into mBookService.
   */
  BookService mBookServiceDetail;
  String mTypeFullAccessToken;
  private ConstraintLayout icGreenHead;
  private ImageView headLogo;
  private ImageView followStatus;
  private ConstraintLayout imgRecommend;
  private TextView tvNumberRatingAverage;
  private TextView tvPromotion;
  private OnInfoWindowElemTouchListener followButtonListener;
  private ConstraintLayout toolbarSelectDealer;
  private FrameLayout chooseView;
  private LinearLayout viewRating;
  private ConstraintLayout showListDealer, showMapDealer;
  private ImageButton btnBack, btnBlackBack;
  private AppBarLayout appBarLayout;
  private TabLayout tabsTop;
  private ImageView mIcontab;
  private ViewPagerNoSwipe viewPagerNoSwipe;
  private View windowMarker;
  private Toolbar toolbar;
  private Group errorGroup;
  /**
   * A single view inflated once and reused for every marker; getInfoContents rewrites its fields
   * for whichever marker is opened.
   */
  private ViewGroup infoWindow;
  private OnInfoWindowElemTouchListener infoButtonListener;
  private OnInfoWindowElemTouchListener infoButtonListener2;
  private Item product;
  private ImageView btnFilter;
  private ImageView btnGetLocation;
  private FrameLayout frameFilterDealer;
  private TextView btnCancelFilter;
  private TextView btnApplyFilter;
  private View topBottomSheet;
  private View layoutMain;
  private BottomSheetBehavior bottomSheetFilter;
  private TextView txtTitlePage;
  private EditText inputNameDealer;
  private SwitchCompat promotionOnly;
  private SwitchCompat favoritesOnly;
  private SwitchCompat openNow;
  private ListPopupWindow listPopupWindowProvince;
  private ListPopupWindow listPopupWindowDistrict;
  private ProvinceSpinnerAdapter mProvinceAdapter;
  private DistrictSpinnerAdapter districtAdapter;

  /**
   * Created at (0, 0) in onCreate. Code further down treats a zero latitude or longitude as "no
   * position known yet".
   */
  private Location mCurrentLocation;
  /**
   * Marker ids in the order markers were added; loadMarket pairs them back to dealers by position.
   */
  private List<String> mListIdMarker;
  /**
   * Default booking passed to the booking screens; loadMarket sets its dealer to the first dealer
   * of the latest list.
   */
  private BookService mBookService;
  private BookService mBookingService;
  private GoogleApiClient googleApiClient;
  private String[] tabTitles;
  private List<Fragment> fragments = new ArrayList<>();
  private TextView textView;
  private TextView txt_distance;
  private RatingBar ratingBar;
  private TextView mTvNumberRating;
  private TextView btnDetailBooking;
  /**
   * Position of the last dealer passed to showLoadLocation. loadMarket walks its list from the
   * end, so this ends up as the first dealer's position and becomes the camera target.
   */
  private LatLng latLngCamara;
  /**
   * Last marker added, which is the first dealer's marker; onFinish opens its info window after
   * the camera animation ends.
   */
  private Marker currentMarker;
  private GoogleMap mMap;
  private LocationUtils locationUtils;
  private Integer mProvinceID, mDistrictID; // id tỉnh được chọn
  private List<Province> mProvinceList;
  ApiService apiService;
  /**
   * Separate client built at field initialisation and used only for the lucky-draw selectDealer
   * call.
   */
  private ApiService luckyDrawService = ApiClient.create(ApiService.class);
  CollapsingToolbarLayout collapsingToolbarLayout;
  /**
   * 1-based page number compared with the type carried by each dealer-list event and with
   * Constants.VEHICLE_MC. It comes from the intent extra "search_dealer_type" and defaults to
   * typeOfVehicle.
   */
  private int dealerPage = 1;
  private List<District> mDistrictResponses;
  /**
   * Set in initData from the "fromCase" extra; only "testDrive" causes the product to be forwarded
   * to the detail screen.
   */
  private String fromScreen = "";
  /**
   * True while the latest list for the shown page was non-empty. The booking menu item then opens
   * the prefilled BookingServiceCase2Activity instead of BookingServiceActivity.
   */
  private boolean isMarkerVisible = false;
  /**
   * -1 when the screen was not opened from a notification; forwarded unchanged to
   * DetailDealerActivity.
   */
  private int bookingFromNotification = -1;
  private DataNotification dataNotification = null;

  /**
   * Static, so it is reset to true in initView. initViewLocationNotFound and onConnected clear it
   * when GPS is off, and getThreeDealer reads it to cap the list at three.
   */
  public static boolean mNearYou = true; //set true mac dinh
  private static final long FASTEST_INTERVAL = 5000;
  private static final long UPDATE_INTERVAL = 5000;
  private TextView errorText;
  private LocationManager locationManager;
  /**
   * Platform GPS listener that locationDetect registers at 5000 ms and 10 m; callGPS(false)
   * unregisters it.
   */
  private final android.location.LocationListener mLocationListener = new android.location.LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      // Stores a reading in prefs and in mCurrentLocation when both latitude and longitude
      // changed, or once after GPS comes on while mChangeGps is still false. A move that changes
      // only latitude is ignored unless that one-time branch applies. Setting mChangeGps keeps the
      // second branch from firing again.
      if (location != null && ((mCurrentLocation.getLatitude() != location.getLatitude() && mCurrentLocation.getLongitude() != location.getLongitude()) || (checkGPS() && !mChangeGps))) {
        PrefUtils.setLocation(getBaseContext(), (float) location.getLatitude(), (float) location.getLongitude());
        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());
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
   * Last GPS provider state seen; initView seeds it so the receiver reacts only to real changes.
   */
  private boolean gpsEnable;
  /**
   * Registered on the base context in initView and unregistered from the same context in
   * onDestroy.
   */
  private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null || intent.getAction() == null) return;
      if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
        boolean isEnable = checkGPS();
        // PROVIDERS_CHANGED fires for any provider, so the code acts only when the GPS state
        // actually flips. For example, toggling network location while GPS stays on does nothing.
        if (gpsEnable != isEnable) {
          gpsEnable = isEnable;
          initViewLocationNotFound();
          // When GPS turns on and permission exists, a fresh fix is fetched first so
          // requestDataFrament reloads with real coordinates rather than a stale or zero position.
          if (gpsEnable && locationUtils.hasPermission()) {
            locationUtils.getCurrentLocation(location -> {
              mCurrentLocation.setLatitude(location.getLatitude());
              mCurrentLocation.setLongitude(location.getLongitude());
              requestDataFrament(); //Resume requestData các fragment con
              return Unit.INSTANCE;
            });
          }
        }
      }
    }
  };
  /**
   * Runs after a successful lucky-draw selection. With "isBackWithSuccess" set it pops back.
   * Otherwise it navigates to review with the gift id, vehicle type and voucher id read from the
   * arguments; getInt yields 0 for any key that is absent.
   */
  NavigateDealerToReview navigateDealerToReview = () -> {
    if (requireArguments() != null && requireArguments().getBoolean("isBackWithSuccess", false)) {
      Navigation.findNavController(requireView()).popBackStack();
    } else {
      Bundle bundle = new Bundle();
      bundle.putInt("id_gift", getArguments().getInt("id_gift"));
      bundle.putInt("typeOfVehicle", getArguments().getInt("typeOfVehicle"));
      bundle.putInt("voucherId", getArguments().getInt("voucherId"));
      Navigation.findNavController(requireView()).navigate(R.id.action_select_dealer_to_review, bundle);
    }
  };
  /**
   * Floating-button handler: position 1 starts a booking only once a dealer list has loaded, and
   * position 6 opens promotions.
   */
  private final INavigator navigator = new INavigator() {
    @Override
    public void onFloatingMoreClick() {
    }

    @Override
    public void onCategoriesMenuClick(int pos) {
      switch (pos) {
        case 1:
          // isDealer becomes true in loadMarket once a non-null first dealer exists. Until then
          // the booking item only shows a toast.
          if (isDealer) {
            if (isMarkerVisible) {
              Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
              intent.putExtra("bookService", mBookService);
              startActivity(intent);
            } else {
              Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
              startActivity(intent);
            }
          } else {
            Toast.makeText(getBaseContext(), StringUtils.getStringContext(getBaseContext(), R.string.message_dealer), Toast.LENGTH_SHORT).show();
          }
          break;
        case 6:
          Intent intent = new Intent(getContext(), ListPromotionActivity.class);
          startActivity(intent);
          break;
      }
    }
  };
  private static final int ALL_PERMISSIONS_RESULT = 1011;
  private boolean isDealer = false;
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
  /**
   * locationDetect resets this flag to false when GPS is off or no position is known yet, and sets
   * it to true when it registers for updates.
   */
  private boolean mChangeGps = false; // biến dùng để nhận biết có sự thay đổi bật tắt gps điện thoại 1 lần
  private boolean isCollapse = false, isResetCollapse = false;

  /**
   * Vehicle type chosen by the caller. In lucky-draw mode it decides which single page is built
   * and which tab-title array is used.
   */
  private int typeOfVehicle = MOTORCYCLE_TYPE;

  public DealerTabFragment() {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments take priority for the lucky-draw and notification data. On API 33 and later the
    // typed getParcelable overload is used, because the untyped one is deprecated there.
    if (getArguments() != null) {
      fromLuckyDrawScreen = getArguments().getBoolean("LuckyDrawScreen", false);
      voucherId = getArguments().getInt("voucherId", -1);
      typeOfVehicle = getArguments().getInt("typeOfVehicle", MOTORCYCLE_TYPE);
      bookingFromNotification = getArguments().getInt("BOOKING_FROM_NOTIFICATION", -1);
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        dataNotification = getArguments().getParcelable("NOTIFICATION_DATA", DataNotification.class);
      } else {
        dataNotification = (DataNotification) getArguments().getParcelable("NOTIFICATION_DATA");
      }
    }
    // The provider string is only a label; coordinates start at zero so the rest of the fragment
    // treats the position as unknown.
    mCurrentLocation = new Location("service Provider");
    mCurrentLocation.setLongitude(0);
    mCurrentLocation.setLatitude(0);

    locationUtils = new LocationUtils(requireContext());
    // The statics outlive earlier instances, so the province and district ids and the other search
    // values are reset before any reload can read them.
    sIdDistrict = null;
    sIdProvince1 = null;
    onStartSearchDealer();
  }

  @Override
  public int getLayout() {
    return R.layout.tab_dealer_booking_search_dealer;
  }

  /**
   * Order matters here. The lists must exist before the spinner setup, because the adapters keep
   * references to them and are refreshed by clear and addAll later. setupViewPager must run before
   * setCurrentItem and before any requestDataFrament call, because it creates the child pages.
   */
  @Override
  protected void initView(View view) {
    gpsEnable = checkGPS();
    listenerShowDealerMode();
    // Registered early so GPS toggles made while the fragment is alive update the views; onDestroy
    // balances this registration.
    getBaseContext().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    map = view.findViewById(R.id.map);
    mapWrapperLayout = view.findViewById(R.id.map_relative_layout);
    appBarLayout = view.findViewById(R.id.main_appbar);
    appBarLayout.addOnOffsetChangedListener(this);

    viewPagerNoSwipe = view.findViewById(R.id.viewpager);
    tabsTop = view.findViewById(R.id.tabsTop);
    mIcontab = view.findViewById(R.id.ic_tab_control);
    toolbar = view.findViewById(R.id.toolbar);
    errorText = view.findViewById(R.id.error_text);
    errorGroup = view.findViewById(R.id.dealer_fragment_error_group);
    layoutMain = view.findViewById(R.id.view_all);
    topBottomSheet = view.findViewById(R.id.top_bottom_sheet);
    btnFilter = view.findViewById(R.id.imgEditVehicle);
    frameFilterDealer = view.findViewById(R.id.frame_filter_dealer);
    btnCancelFilter = view.findViewById(R.id.btn_close_filter);
    btnApplyFilter = view.findViewById(R.id.btn_apply_filter);
    txtTitlePage = view.findViewById(R.id.txtTitle);
    inputNameDealer = view.findViewById(R.id.input_name_dealer);
    promotionOnly = view.findViewById(R.id.switch_promotion_only);
    favoritesOnly = view.findViewById(R.id.switch_favorites_only);
    btnGetLocation = view.findViewById(R.id.btn_get_location);
    openNow = view.findViewById(R.id.switch_open_now);
    bottomSheetFilter = BottomSheetBehavior.from(view.findViewById(R.id.layout_filter_dealer));
    // The dark header above the sheet shows only while the sheet is fully expanded and is hidden
    // in every moving or closed state.
    bottomSheetFilter.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (newState) {
          case BottomSheetBehavior.STATE_COLLAPSED:
            topBottomSheet.setVisibility(View.INVISIBLE);
            break;
          case BottomSheetBehavior.STATE_DRAGGING:
            topBottomSheet.setVisibility(View.INVISIBLE);
            break;
          case BottomSheetBehavior.STATE_EXPANDED:
            topBottomSheet.setVisibility(View.VISIBLE);
            break;
          case BottomSheetBehavior.STATE_HALF_EXPANDED:
            break;
          case BottomSheetBehavior.STATE_HIDDEN:
            topBottomSheet.setVisibility(View.INVISIBLE);
            break;
          case BottomSheetBehavior.STATE_SETTLING:
            topBottomSheet.setVisibility(View.INVISIBLE);
            break;
          default:
            break;
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Fades the content behind the sheet as it rises: offset 0.3 gives alpha 0.7. Offsets
        // above 0.5 make pc fall below 0.5, so no new alpha is set and the last value stays.
        float pc = 1f - slideOffset;
        if (pc >= 0.5) {
          layoutMain.animate().alpha(pc).start();
        }
      }
    });
    // The filter sheet starts hidden and opens only from btnFilter.
    bottomSheetFilter.setState(BottomSheetBehavior.STATE_HIDDEN);
    btnFilter.setVisibility(View.VISIBLE);
    mProvincePopup = view.findViewById(R.id.mProvincePopup);
    mDistrictPopup = view.findViewById(R.id.mDistrictPopup);
    mLocationNotFound = view.findViewById(R.id.location_not_found);
    mNotDealer = view.findViewById(R.id.not_dealer);
    collapsingToolbarLayout = view.findViewById(R.id.maincollapsing);
    // Built here so the district and province requests can run before initData builds its own
    // client on the application context.
    apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
    mProvinceList = new ArrayList<>();
    mDistrictResponses = new ArrayList<>();
    mBookingService = new BookService();
    mDealerListTam = new ArrayList<>();
    mListIdMarker = new ArrayList<>();

    // Static, so it is reset for each new view in case an earlier instance left it false.
    mNearYou = true;
    customSpinnerProvince();
    customSpinnerDistrict();
    requestProvinceList();
    setupViewPager();
    mBookService = new BookService();
    Activity activity = getActivity();
    mBookServiceDetail = new BookService();
    // The intent page number is converted to a pager index by subtracting one:
    // "search_dealer_type" = 2 opens the automobile page at index 1.
    if (activity != null) {
      Intent intent = activity.getIntent();
      dealerPage = intent.getIntExtra("search_dealer_type", typeOfVehicle);
      viewPagerNoSwipe.setCurrentItem(dealerPage - 1);
      if (intent != null && intent.getExtras() != null) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          mBookServiceDetail = intent.getExtras().getParcelable("bookService", BookService.class);
        } else {
          mBookServiceDetail = intent.getExtras().getParcelable("bookService");
        }
        // Forwarded as "key_from_dtc_warning" when the detail screen is opened from the info
        // window.
        isFromDTCWarning = intent.getBooleanExtra("key_from_dtc_warning", false);
      }
    }
    updateTabTitle();
    // Titles must be loaded first because createViewTab reads tabTitles. With a single lucky-draw
    // page, getTabAt(1) returns null and that tab is skipped.
    setupTabTitle();
    // Inflated without a parent because the map draws it as the info-window content; onMapReady
    // sizes windowMarker inside it.
    infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_location_search_dealer, null);
    infoWindow.setBackgroundResource(R.drawable.border_view_radius_16);
    textView = infoWindow.findViewById(R.id.mTvDealerName);
    txt_distance = infoWindow.findViewById(R.id.txt_distance);
    btnDetailBooking = infoWindow.findViewById(R.id.btn_detail_booking);
    ratingBar = infoWindow.findViewById(R.id.rating);
    mTvNumberRating = infoWindow.findViewById(R.id.tv_number_rating);
    icGreenHead = infoWindow.findViewById(R.id.icGreenHead);
    imgRecommend = infoWindow.findViewById(R.id.img_recommend);
    followStatus = infoWindow.findViewById(R.id.img_follow_dealer);
    headLogo = infoWindow.findViewById(R.id.img_dealer_ic);
    tvNumberRatingAverage = infoWindow.findViewById(R.id.tv_rating_average);
    tvPromotion = infoWindow.findViewById(R.id.txt_promotion);
    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    if (fromLuckyDrawScreen) {
      view.findViewById(R.id.fab_three_dots).setVisibility(View.GONE);
    } else {
      initFloatingButton();
    }
    mBtnSetting = view.findViewById(R.id.btn_setting);
    // Opens system location settings; when the user comes back, gpsReceiver notices the change.
    mBtnSetting.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    toolbarSelectDealer = view.findViewById(R.id.toolbarSelectDealer);
    toolbarSelectDealer.setVisibility(fromLuckyDrawScreen ? View.VISIBLE : View.GONE);
    btnBack = view.findViewById(R.id.btnBack);
    btnBlackBack = view.findViewById(R.id.btnBlackBack);
    btnBack.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        getActivity().onBackPressed();
      }
    });
    btnBlackBack.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        getActivity().onBackPressed();
      }
    });
    showMapDealer = view.findViewById(R.id.btn_show_map_dealer);
    showListDealer = view.findViewById(R.id.btn_show_list_dealer);
    chooseView = view.findViewById(R.id.choose_mode_view_dealer);
    viewRating = view.findViewById(R.id.viewRating);
    // List mode hides the app bar that holds the map and shows the rating row. onRequestSuccess
    // checks the app bar's visibility to tell which mode is active.
    showListDealer.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        if (appBarLayout.getVisibility() == View.VISIBLE) {
          appBarLayout.setVisibility(View.GONE);
          viewRating.setVisibility(View.VISIBLE);
          showListDealer.setBackgroundResource(R.drawable.border_button_8sdp_backgrounnd_gray);
          showMapDealer.setBackgroundResource(R.color.white);
        }
      }
    });
    showMapDealer.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        if (appBarLayout.getVisibility() == View.GONE) {
          appBarLayout.setVisibility(View.VISIBLE);
          viewRating.setVisibility(View.INVISIBLE);
          showMapDealer.setBackgroundResource(R.drawable.border_button_8sdp_backgrounnd_gray);
          showListDealer.setBackgroundResource(R.color.white);
        }
      }
    });

    btnFilter.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        bottomSheetFilter.setState(BottomSheetBehavior.STATE_EXPANDED);
      }
    });

    btnCancelFilter.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        bottomSheetFilter.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
    });

    // Applies only when at least one filter field is set. With everything blank and off, the tap
    // does nothing and the sheet stays open.
    btnApplyFilter.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        if (checkFilterValue()) {
          onApplyFilter();
          requestDataFrament();
          bottomSheetFilter.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
      }
    });
  }

  /**
   * Default search: no name, no promotion or follow filter, and open-now set to 1.
   */
  private void onStartSearchDealer() {
    sDealerName = "";
    sHasPromotion = null;
    sFollow = null;
    sWorkingOn = 1;
  }


  private void initFloatingButton() {
    // The navigator handles positions 1 (booking) and 6 (promotions).
    setActionFloatingButton(true, navigator, 0, 1, 6);
  }

  private void customSpinnerProvince() {
    mProvinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), mProvinceList, this);
    mProvinceAdapter.notifyDataSetChanged();

    // A new popup is built on each tap unless one is already showing. Its height is half the
    // screen width (1080 px wide gives 540 px), and the adapter reports the pick through
    // onItemClick(Province).
    mProvincePopup.setOnClickListener(view -> {
      if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
        listPopupWindowProvince = new ListPopupWindow(getBaseContext());
        listPopupWindowProvince.setWidth(mProvincePopup.getWidth());
        listPopupWindowProvince.setHeight(App.getAppContext().getResources().getDisplayMetrics().widthPixels /2);
        listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
        listPopupWindowProvince.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
        listPopupWindowProvince.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
        listPopupWindowProvince.setAnchorView(view);
        listPopupWindowProvince.setAdapter(mProvinceAdapter);
        listPopupWindowProvince.show();
      }
    });
  }

  private void customSpinnerDistrict() {
    // District selection stays disabled until a specific province is chosen in
    // onItemClick(Province).
    mDistrictPopup.setEnabled(false);
    mDistrictPopup.setClickable(false);

    districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
    districtAdapter.notifyDataSetChanged();

    mDistrictPopup.setOnClickListener(view -> {
      if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
        listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
        listPopupWindowDistrict.setWidth(mDistrictPopup.getWidth());
        listPopupWindowDistrict.setHeight(App.getAppContext().getResources().getDisplayMetrics().widthPixels /2);
        listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
        listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
        listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
        listPopupWindowDistrict.setAnchorView(view);
        listPopupWindowDistrict.setAdapter(districtAdapter);
        listPopupWindowDistrict.show();
      }
    });
  }

  /**
   * Adds the "select all" entry at index 0. onItemClick(District) recognises it by its localised
   * name, and its names stay null if the fragment is detached.
   */
  public void setUpDistrick() {
    District district = new District();
    if (isAdded()) {
      if (getBaseContext() != null) {
        district.setNameEn(getBaseContext().getString(R.string.lb_select_all));
        district.setNameVi(getBaseContext().getString(R.string.lb_select_all));
      }
    }
    mDistrictResponses.add(0, district);
  }

  /**
   * Same index-0 "select all" entry for provinces; onItemClick(Province) matches it by name to
   * clear the province filter.
   */
  public void setUpProvince() {
    Province province = new Province();
    if (isAdded()) {
      if (getBaseContext() != null) {
        province.setNameVi(getBaseContext().getString(R.string.lb_select_all));
        province.setNameEn(getBaseContext().getString(R.string.lb_select_all));
      }
    }
    mProvinceList.add(0, province);
  }

  private void requestDistrictList(int proviceID) {
    // Old districts are cleared before the request, so a failed request leaves the popup empty
    // instead of showing another province's districts.
    mDistrictResponses.clear();
    apiService.getDistrictListId(mTypeFullAccessToken, proviceID)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<DistrictResponse>() {
          @Override
          public void onSuccess(DistrictResponse districtResponse) {
            if (districtResponse != null) {
              if (districtResponse.getData() != null) {
                errorGroup.setVisibility(View.GONE);
                mDistrictResponses.addAll(districtResponse.getData());
                setUpDistrick();
              }
            }
          }

          @Override
          public void onError(Throwable error) {
            errorGroup.setVisibility(View.VISIBLE);
            if (error instanceof NoConnectivityException) {
              errorText.setText(((NoConnectivityException) error).getMessage(getBaseContext()));
            } else {
              errorText.setText(App.getAppContext().getResources().getString(R.string.lb_text_nothing_home));
            }
            showPopupRequestError(error);
          }
        });
  }

  /**
   * Fills the province list and appends the "select all" entry. A null response is replaced by the
   * cached JSON copy when Utils.isDataRemain reports data for DEALER_LIST.
   */
  private void handleListDistrict(ProvinceResponse provinceRespose) {
    if (provinceRespose != null) {
      mProvinceList.clear();
      mProvinceList.addAll(provinceRespose.getData());
      setUpProvince();
    } else {
      if (Utils.isDataRemain(Utils.MainScreenDataType.DEALER_LIST)) {
        handleListDistrict(getDataFromSharedPreference());
      }
    }
  }

  private boolean checkFilterValue() {
    // True when any filter field has content. A province or district that reads "select all" still
    // counts because its text is not blank.
    if (!inputNameDealer.getText().toString().trim().isEmpty()) return true;
    if (promotionOnly.isChecked()) return true;
    if (favoritesOnly.isChecked()) return true;
    if (openNow.isChecked()) return true;
    if (!mProvincePopup.getText().toString().trim().isEmpty()) return true;
    if (!mDistrictPopup.getText().toString().trim().isEmpty()) return true;
    return false;
  }

  private void onApplyFilter() {
    // The name is stored untrimmed, while the check above trims it. Switches map to 1 when on and
    // null when off, so turning open-now off removes the default value of 1.
    sDealerName = inputNameDealer.getText().toString();
    if (promotionOnly.isChecked()) sHasPromotion = 1;
    else sHasPromotion = null;

    if (favoritesOnly.isChecked()) sFollow = 1;
    else sFollow = null;

    if (openNow.isChecked()) sWorkingOn = 1;
    else sWorkingOn = null;

    // The popup choices take effect only here; picking a province without pressing apply leaves
    // the statics unchanged.
    sIdProvince1 = mProvinceID;
    sIdDistrict = mDistrictID;
  }

  /**
   * On success the response is cached as JSON and then shown. On failure the cached copy is shown
   * when present, and the error group still appears. The isAdded checks skip callbacks that arrive
   * after the fragment is detached.
   */
  private void requestProvinceList() {
    apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<ProvinceResponse>() {
          @Override
          public void onSuccess(ProvinceResponse provinceResponse) {
            if (!isAdded()) {
              return;
            }
            if (provinceResponse.getData() != null) {
              errorGroup.setVisibility(View.GONE);
              //add data to local to use later
              setDataToSharedPreference(provinceResponse);
              handleListDistrict(provinceResponse);
            }
          }

          @Override
          public void onError(Throwable error) {
            if (!isAdded()) {
              return;
            }
            if (Utils.isDataRemain(Utils.MainScreenDataType.DEALER_LIST)) {
              handleListDistrict(getDataFromSharedPreference());
            }
            errorGroup.setVisibility(View.VISIBLE);
            if (error instanceof NoConnectivityException) {
              errorText.setText(((NoConnectivityException) error).getMessage(getBaseContext()));
            } else {
              errorText.setText(App.getAppContext().getResources().getString(R.string.lb_text_nothing_home));
            }
          }
        });
  }

  /**
   * Child pages call this to show the same inline error as the province request: a connectivity
   * message when offline, a generic text otherwise.
   */
  @Override
  public void popupErrLoadServer(Throwable error) {
    errorGroup.setVisibility(View.VISIBLE);
    if (error instanceof NoConnectivityException) {
      errorText.setText(((NoConnectivityException) error).getMessage(getBaseContext()));
    } else {
      errorText.setText(App.getAppContext().getResources().getString(R.string.lb_text_nothing_home));
    }
  }

  @Override
  public void showProgressBar(Context context) {
    DialogUtils.showDialogLoadProgress(context);
  }

  @Override
  public void hideProgressBar() {
    DialogUtils.hideDialogLoadProgress();
  }

  public void setEnableButton(boolean isEnable) {

  }

  /**
   * Creates new child pages on each call, which is why onRefresh restores the index afterwards.
   * Lucky-draw mode gets one page matching typeOfVehicle. An offscreen limit of 2 keeps both pages
   * alive, so requestDataFrament can call either one.
   */
  private void setupViewPager() {
    dealerMotoFragment = new DealerTabMotoFragment(this);
    dealerAMFragment = new DealerTabAMFragment(this);
    fragments.clear();
    if (fromLuckyDrawScreen) {
      if (typeOfVehicle == MOTORCYCLE_TYPE) {
        fragments.add(dealerMotoFragment);
      } else {
        fragments.add(dealerAMFragment);
      }
    } else {
      fragments.add(dealerMotoFragment);
      fragments.add(dealerAMFragment);
    }

    ViewPagerAdapterEvent viewPagerAdapterEvent = new ViewPagerAdapterEvent(getChildFragmentManager(), fragments);
    viewPagerNoSwipe.setAdapter(viewPagerAdapterEvent);
    viewPagerNoSwipe.setOffscreenPageLimit(2);
    viewPagerAdapterEvent.notifyDataSetChanged();
    if (fromLuckyDrawScreen)
      viewPagerAdapterEvent.setNavigateDealerToReview(navigateDealerToReview);
  }

  private void createViewTab(int pos) {
    // Tabs use a custom layout so the title comes from tabTitles[pos] rather than from the
    // adapter.
    View viewTab = LayoutInflater.from(getBaseContext()).inflate(R.layout.custom_tab_events, null);
    TextView txtName = viewTab.findViewById(R.id.tab_title);
    txtName.setText(tabTitles[pos]);
    TabLayout.Tab tab = tabsTop.getTabAt(pos);
    if (tab != null) {
      tab.setCustomView(viewTab);
    }
  }

  private void setupTabTitle() {
    createViewTab(0);
    createViewTab(1);
  }

  @Override
  public void onRefresh() {
    // The current index is saved because setupViewPager replaces the adapter and children; the
    // tabs are then rebuilt from fresh titles.
    int x = viewPagerNoSwipe.getCurrentItem();
    setupViewPager();
    viewPagerNoSwipe.setCurrentItem(x);
    if (isAdded()) {
      if (getBaseContext() != null) {
        updateTabTitle();
      }
    }
    setupTabTitle();

  }

  @Override
  public void setFalseRefreshing() {

  }

  /**
   * In lucky-draw mode with automobiles the reversed array is used, so the only tab, index 0,
   * carries the automobile title.
   */
  private void updateTabTitle() {
    if(fromLuckyDrawScreen) {
      if (typeOfVehicle == AUTOMOBILE_TYPE) {
        tabTitles = getBaseContext().getResources().getStringArray(R.array.tabs_top_dealer_booking_reverse);
      } else {
        tabTitles = getBaseContext().getResources().getStringArray(R.array.tabs_top_dealer_booking);
      }
    }else{
      tabTitles = getBaseContext().getResources().getStringArray(R.array.tabs_top_dealer_booking);
    }
  }

  @Override
  protected void requestData() {
  }

  @Override
  protected void listener() {
  }

  @Override
  protected void initData() {
    // Defaults to motorcycle and is overwritten from mBookServiceDetail when the host passed one.
    mBookService = new BookService();
    mBookService.setVehicleType(Constants.VEHICLE_MC);
    if (mBookServiceDetail != null) {
      mBookService.setVin(mBookServiceDetail.getVin());
      mBookService.setPlateNumber(mBookServiceDetail.getPlateNumber());
      mBookService.setVehicleType(mBookServiceDetail.getVehicleType());
    }
    sDealerType = MOTORCYCLE_TYPE;
    // we add permissions we need to request location of the users
    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

    // Only permissions not yet granted are requested; before API 23 nothing is asked because
    // hasPermission returns true.
    ArrayList<String> permissionsToRequest = permissionsToRequest(permissions);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (permissionsToRequest.size() > 0)
        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
    }

    // Only built here. onStart and onResume connect it, and onConnected then loads the location.
    googleApiClient = new GoogleApiClient.Builder(getBaseContext()).addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this).build();

    apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());
    // The map fragment is a child of this fragment, so it is looked up in the child manager;
    // onMapReady runs once the map is ready.
    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    if (mapFragment != null) {
      mapFragment.getMapAsync(this);
    }
    try {
      // Extras exist only when the host is SearchDealerActivity. With no extras, fromScreen
      // becomes "searchDealer", and any exception is logged.
      if (getActivity() instanceof SearchDealerActivity) {
        Bundle bundle = ((SearchDealerActivity) getActivity()).getIntent().getExtras();
        if (bundle != null) {
          if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            product = bundle.getParcelable("productTestDrive", Item.class);
          } else {
            product = bundle.getParcelable("productTestDrive");
          }
          fromScreen = bundle.getString("fromCase");
        } else {
          fromScreen = "searchDealer";
        }
      }
    } catch (Exception ex) {
      Log.e(TAG, "initData: ", ex.getCause());
    }

  }

  private ArrayList<String> permissions = new ArrayList();

  private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
    ArrayList<String> result = new ArrayList();
    for (String perm : wantedPermissions) {
      if (!hasPermission(perm))
        result.add(perm);
    }
    return result;
  }

  /**
   * Below API 23 permissions are granted at install time, so true is returned there.
   */
  private boolean hasPermission(String permission) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return ContextCompat.checkSelfPermission(getBaseContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
    return true;
  }


  @Override
  public void onStart() {
    super.onStart();
    //kiểm tra xem mGoogleApiClient có rổng hay ko
    if (googleApiClient != null) {
      // Safe to call each time the fragment starts; onPause disconnects it again.
      googleApiClient.connect();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (googleApiClient != null && !googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
      googleApiClient.connect();
    }

    // Retries the province request when the list is still empty, for example after a first request
    // failed with no cached copy.
    boolean isProvincesListEmpty = mProvinceList.isEmpty();
    if (isProvincesListEmpty) {
      requestProvinceList();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Updates and the client stop here; onResume connects the client again.
    if (googleApiClient != null && googleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
      googleApiClient.disconnect();
    }
  }

  /**
   * Returns true only when Play services is ready. For errors the user can fix, it also shows the
   * platform error dialog with PLAY_SERVICES_RESOLUTION_REQUEST.
   */
  private boolean checkPlayServices() {
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(getBaseContext());
    if (result != ConnectionResult.SUCCESS) {
      if (googleAPI.isUserResolvableError(result)) {
        Dialog errorDialog = googleAPI.getErrorDialog(getActivity(), result,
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
   * Read from the host intent in initView and passed on when the detail screen opens.
   */
  private boolean isFromDTCWarning;

  @Override
  public void onLocationChanged(Location location) {
    if (location != null) {
      // Ignores fixes whose longitude rounds up to the same tenth of a degree: 105.81 and 105.88
      // both give 105.9 and are skipped, while 105.90 to 105.91 gives 105.9 versus 106.0 and
      // reloads. A change in latitude alone never reloads.
      if (Math.ceil(mCurrentLocation.getLongitude() * 10) / 10 == Math.ceil(location.getLongitude() * 10) / 10) {
        return;
      }
      mCurrentLocation.setLatitude(location.getLatitude());
      mCurrentLocation.setLongitude(location.getLongitude());
      sLong = (float) location.getLongitude();
      sLat = (float) location.getLatitude();
      mNearYou = true;
      requestDataFrament(); //Resume requestData các fragment con
    }
  }

  public void requestDataFrament() {
    // Refreshes the not-found views and mNearYou first, so the reload sees the current GPS state.
    initViewLocationNotFound();
    if (!checkGPS()) {
      sLong = null;
      sLat = null;
    } else {
      // A zero coordinate means no fix yet, so the previous static coordinates are left as they
      // are.
      if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
        sLong = (float) mCurrentLocation.getLongitude();
        sLat = (float) mCurrentLocation.getLatitude();
      }
    }

    // Any page number other than VEHICLE_MC reloads the automobile page. Both children must exist,
    // so this needs initView to have run.
    if (dealerPage == Constants.VEHICLE_MC) {
      sDealerType = Constants.VEHICLE_MC;
      dealerMotoFragment.requestData();
    } else {
      sDealerType = Constants.VEHICLE_AM;
      dealerAMFragment.requestData();
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;

    // Centres the camera on the last known fix at zoom 15 with a 40-degree tilt, and also seeds
    // mCurrentLocation.
    if (locationUtils.hasPermission()) {
      locationUtils.getLastKnowLocation(location -> {
        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());
        CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(new LatLng(location.getLatitude(), location.getLongitude())) // Sets the center of the map to mapCenter
            .zoom(15) // Sets the zoom
            .bearing(0) // Sets the orientation of the camera to north
            .tilt(40) // Sets the tilt of the camera to 40 degrees
            .build(); // Creates a CameraPosition from the builder
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        return Unit.INSTANCE;
      });
    }

    mMap.getUiSettings().setCompassEnabled(false);
    mMap.getUiSettings().setMyLocationButtonEnabled(false);
    mMap.getUiSettings().setZoomControlsEnabled(false);

    btnGetLocation.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // Recentres on mCurrentLocation at zoom 16; before any fix this points at (0, 0).
        CameraPosition target = mMap.getCameraPosition();
        LatLng currentLocation = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 16));
      }
    });

    // Customize info window for your site
    mapWrapperLayout.init(mMap, getPixelsFromDp(getBaseContext(), 40));
    // The info window takes two thirds of the screen width, e.g. 1080 px gives 720 px.
    // getBaseContext must be an Activity for this cast to work.
    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    windowMarker.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) getBaseContext()).x / 1.5);

    mBtnFollow = infoWindow.findViewById(R.id.mBtnFollow);
    followStatus = infoWindow.findViewById(R.id.img_follow_dealer);
    btnDetailBooking = infoWindow.findViewById(R.id.btn_detail_booking);
    // The same button reads "select" in lucky-draw mode and "booking" otherwise, matching what
    // infoButtonListener does below.
    mBtnFollow.setText(fromLuckyDrawScreen ? getString(R.string.text_select) : getResources().getString(R.string.btn_booking_promotion));
    // Map info windows are drawn as images, so views inside them get no clicks. These touch
    // listeners, together with MapWrapperLayout, turn touches on the drawn window into clicks on
    // the named view.
    followButtonListener = new OnInfoWindowElemTouchListener(followStatus, null, null) {
      @Override
      protected void onClickConfirmed(View v, final Marker marker) {
        if (Objects.requireNonNull(marker.getTag()) instanceof Dealers2) {
          Dealers2 dealers = (Dealers2) marker.getTag();
          showProgressBar();
          // A follow value of 1 means followed. Unfollow counts as done only on HTTP 200 and
          // follow only on 201. The marker tag is then updated so the icon stays correct when the
          // window is redrawn.
          if (dealers.getFollow() == 1) {
            apiService.unfollowDealer(mTypeFullAccessToken, dealers.getDealerId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response<ResponseNoData>>() {
                  @Override
                  public void onSuccess(Response<ResponseNoData> response) {
                    if (response != null) {
                      LogUtils.d(DealerTabFragment.class, "onSuccess: " + response.code());
                      if (response.code() == 200) {
                        dealers.setFollow(0);
                        marker.setTag(dealers);
                        showDialogUnfollowDealer();
                        followStatus.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_like_f));
                      }
                      hideProgressBar();
                    }
                  }

                  @Override
                  public void onError(Throwable error) {
                    LogUtils.d(DealerTabFragment.class, error.getMessage());
                    hideProgressBar();
                  }
                });
          } else {
            apiService.followDealer(mTypeFullAccessToken, dealers.getDealerId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response<ResponseNoData>>() {
                  @Override
                  public void onSuccess(Response<ResponseNoData> response) {
                    if (response != null) {
                      LogUtils.d(DealerTabFragment.class, "onSuccess: " + response.code());
                      if (response.code() == 201) {
                        dealers.setFollow(1);
                        marker.setTag(dealers);
                        followStatus.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_like_t));
                      }
                      hideProgressBar();
                    }
                  }

                  @Override
                  public void onError(Throwable error) {
                    LogUtils.d(DealerTabFragment.class, error.getMessage());
                    hideProgressBar();
                  }
                });
          }
        }
      }
    };
    // Detail button. In lucky-draw mode the dealer is registered against voucherId and review
    // opens when the code is REQUEST_OK. Otherwise DetailDealerActivity opens with the last
    // rendered dealer, the booking data, the notification values and the test-drive product.
    infoButtonListener2 = new OnInfoWindowElemTouchListener(btnDetailBooking,
        App.getAppContext().getResources().getDrawable(R.drawable.button_background_detail_booking),
        App.getAppContext().getResources().getDrawable(R.drawable.button_background_detail_booking)) {
      @Override
      protected void onClickConfirmed(View v, final Marker marker) {
        if (mDealers2 != null) {
          showProgressBar(getContext());
          if (fromLuckyDrawScreen) {
            luckyDrawService.selectDealer(mTypeFullAccessToken, voucherId, mDealers2.getDealerId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseNoData>() {
                  @Override
                  public void onSuccess(ResponseNoData response) {
                    hideProgressBar();
                    if (response.getCode() == Constants.REQUEST_OK) {
                      navigateDealerToReview.navigateToReview();
                    }
                  }

                  @Override
                  public void onError(Throwable e) {
                    LogUtils.e(e.getMessage());
                    hideProgressBar();
                    showPopupRequestError(e);
                  }
                });
          } else {
            hideProgressBar();
            mBookingService.setDealer(mDealers2);
            mBookService.setDealer(mDealers2);

            Intent intent = new Intent(getContext(), DetailDealerActivity.class);
            Bundle b = new Bundle();
            if ("testDrive".equals(fromScreen)) {
              b.putParcelable("productTestDrive", product);
              b.putString("fromCase", "testDrive");
            }
            b.putInt("BOOKING_FROM_NOTIFICATION", bookingFromNotification);
            b.putParcelable("NOTIFICATION_DATA", dataNotification);

            b.putParcelable("bundle", mDealers2);
            b.putParcelable("bookService", mBookService);
            intent.putExtra("key_from_dtc_warning", isFromDTCWarning);
            intent.putExtras(b);
            BookingServiceActivity.carryMarks(requireActivity().getIntent(), intent);
            startActivity(intent);
          }
        }
      }
    };
    // Booking or select button. In lucky-draw mode it performs the same selectDealer call.
    // Otherwise it starts BookingServiceCase2Activity with a new BookService that carries only the
    // dealer and the current vehicle type.
    infoButtonListener = new OnInfoWindowElemTouchListener(mBtnFollow,
        App.getAppContext().getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
        App.getAppContext().getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {
      @Override
      protected void onClickConfirmed(View v, final Marker marker) {
        showProgressBar(getContext());
        if (fromLuckyDrawScreen) {
          luckyDrawService.selectDealer(mTypeFullAccessToken, voucherId, mDealers2.getDealerId())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleSubscriber<ResponseNoData>() {
                @Override
                public void onSuccess(ResponseNoData response) {
                  hideProgressBar();
                  if (response.getCode() == Constants.REQUEST_OK) {
                    navigateDealerToReview.navigateToReview();
                  }
                }

                @Override
                public void onError(Throwable e) {
                  LogUtils.e(e.getMessage());
                  hideProgressBar();
                  showPopupRequestError(e);
                }
              });
        } else {

          hideProgressBar();
          mBookingService.setDealer(mDealers2);
          BookService bookService = new BookService();
          bookService.setDealer(mDealers2);
          bookService.setVehicleType(mBookService.getVehicleType());
          startServiceBooking(bookService);
        }
      }
    };

    mBtnFollow.setOnTouchListener(infoButtonListener);
    btnDetailBooking.setOnTouchListener(infoButtonListener2);
    followStatus.setOnTouchListener(followButtonListener);
    // Once tiles load, permissions are requested if missing. The my-location layer is enabled when
    // at least one of the two location permissions is granted, and the callback returns early only
    // when both are denied.
    mMap.setOnMapLoadedCallback(() -> {
      mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
      askPermissionsAndShowMyLocation();
      if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      mMap.setMyLocationEnabled(true);
    });
  }

  @Override
  public void onClickGroup(int groupPosition, Dealers2 dealers2) {
    try {
      // Opens turn-by-turn navigation in the Maps app. If starting it throws, for instance when
      // the app is missing, a web directions URL from mCurrentLocation to the dealer is opened
      // instead.
      Uri gmmIntentUri = Uri.parse("google.navigation:q=" + dealers2.getLatitude() + "," + dealers2.getLongitude());
      Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
      mapIntent.setPackage("com.google.android.apps.maps");
      startActivity(mapIntent);
    } catch (Exception e) {
      LogUtils.e(e.getMessage());
      String str = "https://maps.google.com/maps?saddr=" + mCurrentLocation.getLatitude() + "," + mCurrentLocation.getLongitude() + "&daddr=" + dealers2.getLatitude() + "," + dealers2.getLongitude();
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
      startActivity(intent);
    }
  }

  @Override
  public void onClickBooking(Dealers2 dealers2) {

  }

  private void startServiceBooking(BookService bookService) {
    Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
    intent.putExtra("bookService", bookService);
    startActivity(intent);
  }

  public void replaceFragment(Fragment fragment) {
    // Replaces the activity's container R.id.id_fragment and adds the change to the back stack, so
    // back returns to this screen.
    FragmentManager manager = requireActivity().getSupportFragmentManager();
    FragmentTransaction ft = manager.beginTransaction();
    ft.replace(R.id.id_fragment, fragment);
    ft.addToBackStack(null);
    ft.commit();
  }

  private void showLoadLocation(final Dealers2 dealers2, List<Dealers2> mDealerList) {
    if (isAdded()) {
      // Dealers without coordinates get no marker and no id in mListIdMarker; loadMarket skips the
      // same dealers when pairing ids.
      if (mMap == null || mCurrentLocation == null || dealers2 == null|| dealers2.getLongitude() == null || dealers2.getLatitude() == null) return;
      LatLng latLng = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
      latLngCamara = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
      // The adapter is replaced on every call, so the one set by the last call, made for the first
      // dealer, is the one in use. Returning null from getInfoWindow keeps the default frame
      // around the custom contents.
      mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

        @Override
        public View getInfoWindow(Marker marker) {
          return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
          if (dealers2.getIdmarker() != null && isAdded()) {

            // Finds the dealer whose stored marker id matches the tapped marker and writes its
            // data into the shared view.
            for (Dealers2 item : mDealerList) {
              if (item != null && TextUtils.equals(item.getIdmarker(), marker.getId())) {
                if (item.getDealerName() != null) {
                  textView.setText(item.getDealerName());
                }
                if (item.getRate() != null) {
                  ratingBar.setVisibility(View.VISIBLE);
                  // Example: "4.26" times 10 is 42.6, rounds to 43, and divided by 10 gives 4.3.
                  ratingBar.setRating((float) Math.round(Float.parseFloat(item.getRate()) * 10) / 10);// lam tròn 1 chữ số số thập phantan
                }
                if (item.getRateNumber() != null) {
                  try {
                    // Guarded by the rate count but parses the rate text; a parse failure is only
                    // logged.
                    tvNumberRatingAverage.setText(String.valueOf(Utils.convertRatingPoint(Float.parseFloat(item.getRate()))));
                  } catch (Exception e) {
                    Log.e(TAG, "getInfoContents: " + e.getMessage());
                  }
                }

                if (item.getListPromotionDealer().size() != 0) {
                  // Shows the promotion label followed by the count in brackets, e.g. three
                  // promotions give "(3)".
                  tvPromotion.setText(getBaseContext().getResources().getString(R.string.txt_promotion) + "(" + item.getListPromotionDealer().size() + ")");
                } else {
                  tvPromotion.setText(getBaseContext().getResources().getString(R.string.txt_promotion) + "(" + 0 + ")");
                }

                if (item.getRateNumber() != null) {
                  mTvNumberRating.setVisibility(View.VISIBLE);
                  String dealerNumberOfRating = requireContext().getResources().getString(R.string.dealer_number_of_rating);
                  // The plural string is used only above one: 0 and 1 use the singular form, 2
                  // uses the plural.
                  if (item.getRateNumber() > 1) {
                    dealerNumberOfRating = requireContext().getResources().getString(R.string.dealer_number_of_rating_s);
                  }
                  mTvNumberRating.setText(String.format(dealerNumberOfRating, String.valueOf(item.getRateNumber())));
                }
                if (item.isTopRecommend()) {
                  imgRecommend.setVisibility(View.VISIBLE);
                } else {
                  imgRecommend.setVisibility(View.GONE);
                }
                /*
                 * Check xem dealper có follow chưa
                 * Nếu là 1 thì hiển thị đồ follow còn 0 thi không follow
                 * */

                if (item.getFollow() == 1) {
                  // The heart icon mirrors the follow flag; followButtonListener switches it after
                  // a successful call.
                  followStatus.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_like_t));
                } else {
                  followStatus.setBackground(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_like_f));
                }

                if (item.isGreenHead()) {
                  icGreenHead.setVisibility(View.VISIBLE);
                } else {
                  icGreenHead.setVisibility(View.GONE);
                }

                // Dealer type "1" is a motorcycle dealer, whose logo is gray for "MOTORSHOP" and
                // red otherwise; any other type gets the automobile logo and button text.
                if ("1".equals(item.getDealerType())) {
                  btnDetailBooking.setText(getBaseContext().getResources().getString(R.string.txt_detail_booking_mc));
                  if("MOTORSHOP".equals(item.getHeadType())){
                    headLogo.setImageResource(R.drawable.ic_head_wing_gray);
                  }else{
                    headLogo.setImageResource(R.drawable.ic_head_wing_red);
                  }
                } else {
                  btnDetailBooking.setText(getBaseContext().getResources().getString(R.string.txt_btn_detail_booking));
                  headLogo.setImageResource(R.drawable.ic_am_dealer_red);
                }

                if (item.getDistance() != null) {
                  // Rounds up to one decimal: 2.31 becomes "2.4 Km".
                  txt_distance.setText(BigDecimal.valueOf(item.getDistance()).setScale(1, RoundingMode.CEILING).doubleValue() + " Km");
                }

                textView.setSelected(true);
                // Recording the rendered dealer lets the info-window buttons act on it, and the
                // tag lets the info-window click and follow handlers read it back.
                mDealers2 = item;
                marker.setTag(item);
              }
            }
          } else {
            // Used when the captured dealer has no marker id yet; its rating is rounded to a whole
            // number here, e.g. 4.6 gives 5.
            if (dealers2.getDealerName() != null) {
              textView.setText(dealers2.getDealerName());
            }
            if (dealers2.getDistance() != null) {
              txt_distance.setText(BigDecimal.valueOf(dealers2.getDistance()).setScale(1, RoundingMode.CEILING).doubleValue() + " Km");
            }
            if (dealers2.getRate() != null) {
              ratingBar.setVisibility(View.VISIBLE);
              ratingBar.setRating(Math.round(Float.parseFloat(dealers2.getRate())));
            }
          }
          textView.setSelected(true);
          // The touch listeners and the wrapper need the marker to route a touch on the drawn
          // window back to this dealer.
          infoButtonListener.setMarker(marker);
          followButtonListener.setMarker(marker);
          mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
          return infoWindow;
        }
      });
      mMap.setOnInfoWindowClickListener(marker -> {
        // Prefers the dealer stored on the marker by getInfoContents and falls back to the dealer
        // captured when this listener was created.
        Dealers2 tappedDealer = marker.getTag() instanceof Dealers2 ? (Dealers2) marker.getTag() : dealers2;
        if (tappedDealer != null) {
          showProgressBar(getContext());
          if (fromLuckyDrawScreen) {
            luckyDrawService.selectDealer(mTypeFullAccessToken, voucherId, tappedDealer.getDealerId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseNoData>() {
                  @Override
                  public void onSuccess(ResponseNoData response) {
                    hideProgressBar();
                    if (response.getCode() == Constants.REQUEST_OK) {
                      navigateDealerToReview.navigateToReview();
                    }
                  }

                  @Override
                  public void onError(Throwable e) {
                    LogUtils.e(e.getMessage());
                    hideProgressBar();
                    showPopupRequestError(e);
                  }
                });
          } else {
            hideProgressBar();
            mBookingService.setDealer(tappedDealer);
            mBookService.setDealer(tappedDealer);
            Intent intent = new Intent(getContext(), DetailDealerActivity.class);
            Bundle b = new Bundle();
            if ("testDrive".equals(fromScreen)) {
              b.putParcelable("productTestDrive", product);
              b.putString("fromCase", "testDrive");

            }
            b.putParcelable("bundle", tappedDealer);
            b.putParcelable("bookService", mBookService);
            intent.putExtras(b);
            BookingServiceActivity.carryMarks(requireActivity().getIntent(), intent);
            startActivity(intent);
          }
        }
      });
      MarkerOptions markerOpt = new MarkerOptions();
      // Marker ids are stored in add order; loadMarket relies on that order to pair ids with
      // dealers.
      markerOpt.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
      markerOpt.position(latLng);
      currentMarker = mMap.addMarker(markerOpt);
      if (currentMarker != null) {
        mListIdMarker.add(currentMarker.getId());
      }
    }
  }

  public static int getPixelsFromDp(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel: 13 dp at density 1.5 is 19.5, plus
    // 0.5 gives 20.
    return (int) (dp * scale + 0.5f);
  }

  private void askPermissionsAndShowMyLocation() {
    if (!isAdded()) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int permissionCoarse = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
      int permissionFine = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION);
      // Both permissions are requested when either is missing; the result comes back through
      // onRequestPermissionsResult.
      if (permissionCoarse != PackageManager.PERMISSION_GRANTED
          || permissionFine != PackageManager.PERMISSION_GRANTED) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
        return;
      }
    }
  }

  private boolean checkGPS() {
    try {
      // Any failure while reading the provider state counts as GPS off.
      LocationManager locationManager = (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
      return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (Exception ex) {
      LogUtils.e(ex.getMessage());
      return false;
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    // Without location permission the app bar collapses, which hides the map, and nothing loads.
    // This method also runs again from onRequestPermissionsResult with a null bundle.
    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      appBarLayout.setExpanded(false);
      return;
    }
    Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
    // With a last fix the map expands, the position is saved to prefs and the statics, and the
    // page reloads. With no fix and GPS off, the page reloads without coordinates. With no fix and
    // GPS on, nothing happens here and gpsReceiver or a later fix drives the reload.
    if (location != null) {
      mNearYou = true;
      appBarLayout.setExpanded(true);
      mCurrentLocation.setLatitude(location.getLatitude());
      mCurrentLocation.setLongitude(location.getLongitude());

      PrefUtils.setLocation(getBaseContext(), (float) location.getLatitude(), (float) location.getLongitude());
      sLong = (float) location.getLongitude();
      sLat = (float) location.getLatitude();
      requestDataFrament(); //Resume requestData các fragment con
      startLocationUpdates();
    } else if (!checkGPS()) {
      appBarLayout.setExpanded(false);
      mNearYou = false;
      requestDataFrament(); //Resume requestData các fragment con
    }
  }

  private void startLocationUpdates() {
    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      return;
    }

  }

  @Override
  public void onConnectionSuspended(int i) {

  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
  }

  private void loadMarket(List<Dealers2> mDealerList) {
    // The first dealer becomes the default for the booking menu item, which is enabled through
    // isDealer.
    if (mDealerList != null && mDealerList.size() > 0) {
      if (mDealerList.get(0) != null) {
        mBookService.setDealer(mDealerList.get(0));
        isDealer = true;
      }
    }
    // Old markers and ids are cleared so the index pairing below starts from zero.
    if (mMap != null) {
      mMap.clear();
    }

    if (mListIdMarker != null) {
      mListIdMarker.clear();
    } else {
      mListIdMarker = new ArrayList<>();
    }

    if (mDealerList != null && mDealerList.size() > 0) {
      // Markers are added from the last dealer to the first, so the first dealer is handled last
      // and sets latLngCamara, currentMarker and the info-window adapter.
      for (int i = mDealerList.size() - 1; i >= 0; i--) {
        showLoadLocation(mDealerList.get(i), mDealerList);
      }
      int t = 0;
      // Walks in the same reverse order and skips dealers without coordinates, matching
      // showLoadLocation. For [A, B, C] where B has no position, ids [m0, m1] go to C then A.
      for (int i = mDealerList.size() - 1; i >= 0; i--) {
        if (mDealerList.get(i) != null) {
          if (mDealerList.get(i).getLatitude() != null && mDealerList.get(i).getLongitude() != null) {
            if (mListIdMarker.size() > t) {
              if (mListIdMarker.get(t) != null) {
                mDealerList.get(i).setIdmarker(mListIdMarker.get(t));
              }
              t++;
            }
          }
        }
      }
    }


    if (isAdded() && mMap != null && latLngCamara != null) {
      CameraPosition cameraPosition = new CameraPosition.Builder()
          .target(latLngCamara) // Sets the center of the map to mapCenter
          .zoom(15) // Sets the zoom
          .bearing(0) // Sets the orientation of the camera to north
          .tilt(40) // Sets the tilt of the camera to 40 degrees
          .build(); // Creates a CameraPosition from the builder
      // Passing this as callback makes onFinish open the first dealer's info window once the
      // camera has moved.
      mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), this);
    }
  }

  private void loadMarketShowCurrent(List<Dealers2> mDealerList, Dealers2 mDealer) {
    // Moves the chosen dealer to the front and drops other entries with the same dealerId, so it
    // becomes the camera target and booking default. Clearing the marker ids makes loadMarket
    // assign new ones.
    List<Dealers2> dealers2List = new ArrayList<>();
    dealers2List.addAll(mDealerList);
    for (Dealers2 item : mDealerList) {
      if (TextUtils.equals(item.getDealerId(), mDealer.getDealerId())) {
        dealers2List.remove(item);
      }
    }
    dealers2List.add(0, mDealer);
    for (Dealers2 item : dealers2List) {
      item.setIdmarker(null);
    }
    loadMarket(dealers2List);
  }

  public List<Dealers2> getThreeDealer(List<Dealers2> mDealerList) {
    List<Dealers2> list = new ArrayList<>();
    // Near-you mode caps the result at the first three dealers: five in gives three out, two in
    // gives two. Otherwise every dealer is returned.
    if (mNearYou) {
      if (mDealerList.size() >= 3) {
        list.add(0, mDealerList.get(0));
        list.add(1, mDealerList.get(1));
        list.add(2, mDealerList.get(2));
      } else {
        list.addAll(mDealerList);
      }
    } else {
      list.addAll(mDealerList);
    }
    return list;
  }

  public void onSetListMarker(List<Dealers2> mDealerList, int type) {
    SIZE_OF_LIST_DEALER = mDealerList.size();
    // Lists for the page not shown are ignored so the map always matches the visible tab.
    if (viewPagerNoSwipe == null || type != dealerPage) {
      return;
    }

    if ((mDealerList != null && mDealerList.size() > 0)) {
      loadMarket(mDealerList);
      isMarkerVisible = true;
    } else {
      if (mMap != null) {
        mMap.clear();
      }
      isMarkerVisible = false;
    }
  }

  public void callGPS(boolean isCall) {
    // Turning on needs Play services and then starts GPS updates. Turning off disconnects the
    // client, removes the GPS listener and hides the my-location layer when permission allows it.
    if (isCall) {
      if (!checkPlayServices()) {
        return;
      }
      locationDetect();
    } else {
      if (googleApiClient != null && googleApiClient.isConnected()) {
        googleApiClient.disconnect();
      }
      if (locationManager != null) {
        locationManager.removeUpdates(mLocationListener);
      }

      if (mMap != null) {
        if (ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
          return;
        }
        mMap.setMyLocationEnabled(false);
      }
    }
  }

  // Requests GPS updates only when GPS is on and a location is already known
  private void locationDetect() {
    // GPS updates need fine location permission; without it only the map visibility and the flag
    // change. Setting mChangeGps turns off the listener's one-time branch, so from then on it
    // stores only readings where both coordinates moved.
    if (!checkGPS() || mCurrentLocation.getLongitude() == 0.0 || mCurrentLocation.getLatitude() == 0.0) {
      mChangeGps = false;
      return;
    }
    map.setVisibility(View.VISIBLE);
    locationManager = (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
    boolean permission = ActivityCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    if (permission) {
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, mLocationListener);
    }
    if (checkGPS() && !mChangeGps) {
      mChangeGps = true;
    }
  }


  /**
   * Draws markers for the page that sent the list. The no-dealer view appears only when the list
   * is empty and GPS is off.
   */
  @Subscribe
  public void getMessage(Events.EventDealerToParent eventDealerToParent) {
    LogUtils.d(DealerTabFragment.class, "" + eventDealerToParent);
    if (eventDealerToParent != null) {
      // using mDealerList to put marker

      onSetListMarker(eventDealerToParent.getDealers2List(), eventDealerToParent.getType());
      if (mDealerListTam != null) {
        mDealerListTam.addAll(eventDealerToParent.getDealers2List());
      }
      if (eventDealerToParent.getDealers2List() == null || eventDealerToParent.getDealers2List().isEmpty()) {
        if (!checkGPS() ){
          mNotDealer.setVisibility(View.VISIBLE);
        } else {
          mNotDealer.setVisibility(View.GONE);
        }
      } else {
        mNotDealer.setVisibility(View.GONE);
      }
    }
  }


  /**
   * Redraws the map with the chosen dealer first, so the camera and its info window move to that
   * dealer.
   */
  @Subscribe
  public void getMessage(Events.EventOneDealerToParent oneDealerToParent) {
    if (mMap != null) {
      mMap.clear();
    }
    if (oneDealerToParent != null) {
      loadMarketShowCurrent(oneDealerToParent.getDealers2List(), oneDealerToParent.dealers2);
    }
  }


  @Override
  public void setDataForproductMoroCycle(DataMotocycleGeneral dataMotocycleGeneral) {

  }

  @Override
  public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> warrantyPolicyResponses) {

  }

  @Override
  public void setRatingText(Double rate) {

  }

  /**
   * Replaces the booking object that the info-window buttons fill before opening the booking
   * screens.
   */
  @Subscribe
  public void getMessage(Events.EventBooking eventBooking) {
    if (eventBooking != null) {
      mBookingService = eventBooking.getBookService();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Runs for any request code, granted or not, and re-runs the location flow with the new
    // permission state. A disconnected client runs it from onConnected once onResume reconnects.
    if (googleApiClient != null && googleApiClient.isConnected()) {
      onConnected(null);
    }
  }

  @Override
  public void onItemClick(Province province) {
    // Only "en" and "vi" update the text; for any other language the field keeps its previous
    // text.
    String lang = App.localeManager.getLanguage();
    if (lang.equals("en")) {
      mProvincePopup.setText(province.getNameEn());
    } else if (lang.equals("vi")) {
      mProvincePopup.setText(province.getNameVi());
    }

    mDistrictPopup.setText("");
    listPopupWindowProvince.dismiss();
    // The "select all" entry is recognised by its literal English or Vietnamese name. It clears
    // both ids, disables the district popup and sets sAllDealer so the not-found view stays hidden
    // with GPS off.
    if (TextUtils.equals(province.getNameEn(), "Select All") || TextUtils.equals(province.getNameVi(), "Chọn tất cả")) {
      mDistrictPopup.setEnabled(false);
      mDistrictPopup.setClickable(false);
      if (mDistrictResponses != null && mDistrictResponses.size() != 0) {
        mDistrictResponses.clear();
      }
      sAllDealer = true;
      mProvinceID = null;
      mDistrictID = null;
    } else {
      sAllDealer = false;
      mDistrictPopup.setEnabled(true);
      mDistrictPopup.setClickable(true);
      mDistrictResponses.clear();
      // A real province enables districts, loads them and resets the district choice, so a
      // district from the previous province is never kept.
      if (province != null && province.getId() != null) {
        requestDistrictList(province.getId());
        mProvinceID = province.getId();
        mDistrictID = null;
      }
    }

  }

  @Override
  public void onItemClick(District item) {
    String lang = App.localeManager.getLanguage();
    if (lang.equals("en")) {
      if (item.getNameEn() != null) {
        mDistrictPopup.setText(item.getNameEn());
      }
    } else if (lang.equals("vi")) {
      if (item.getNameVi() != null) {
        mDistrictPopup.setText(item.getNameVi());
      }
    }
    listPopupWindowDistrict.dismiss();
    // The "select all" district clears the district id, so only the province filter applies.
    if (TextUtils.equals(item.getNameEn(), "Select All") || TextUtils.equals(item.getNameVi(), "Chọn tất cả")) {
      mDistrictID = null;
    } else {
      mDistrictID = item.getDistrict_id();
    }
  }

  @Override
  public void onRequestSuccess(int size) {
    // The no-dealer dialog appears only in map mode, when the app bar is visible, and only for an
    // empty result.
    if (size == 0 && appBarLayout.getVisibility() == View.VISIBLE) {
      dialogNoDealer(getBaseContext());
    }
  }

  @Override
  public void onFinish() {
    if (isAdded()) {
      View v = getView();
      if (v != null) {
        // After the camera animation, the first dealer's info window opens 200 ms later unless it
        // is already showing.
        v.postDelayed(() -> {
          if (currentMarker != null && !currentMarker.isInfoWindowShown()) {
            currentMarker.showInfoWindow();
          }
        }, 200);
      }
    }
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getBaseContext() != null) {
      // Unregisters from the same base context that initView used for registration.
      getBaseContext().unregisterReceiver(gpsReceiver);
    }
  }

  private void initViewLocationNotFound() {
    // With GPS on, the mode chooser shows and near-you mode is on. With GPS off, the not-found
    // view stays hidden only after a province or "select all" has been chosen.
    if (checkGPS()) {
      mNearYou = true;
      mLocationNotFound.setVisibility(View.GONE);
      chooseView.setVisibility(View.VISIBLE);
    } else {
      mNearYou = false;
      if (mProvinceID != null || sAllDealer) {
        mLocationNotFound.setVisibility(View.GONE);
      } else {
        mLocationNotFound.setVisibility(View.VISIBLE);
        chooseView.setVisibility(View.GONE);
      }
    }
  }

  private ProvinceResponse getDataFromSharedPreference() {
    BluetoothPrefUtils prefUtils = BluetoothPrefUtils.getInstance();
    String jsonStr = prefUtils.getString("KEY_DATA_DEALER");
    // Returns null for a missing, empty or malformed cache entry; callers then show nothing from
    // the cache.
    if (jsonStr != null && !jsonStr.isEmpty()) {
      try {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, ProvinceResponse.class);
      } catch (JsonParseException jsonParseException) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Stores the whole province response as JSON under "KEY_DATA_DEALER" for offline use by
   * getDataFromSharedPreference.
   */
  private void setDataToSharedPreference(ProvinceResponse provinceResponse) {
    BluetoothPrefUtils prefUtils = BluetoothPrefUtils.getInstance();
    Gson gson = new Gson();
    prefUtils.setString("KEY_DATA_DEALER", gson.toJson(provinceResponse));
  }

  /**
   * Cannot be dismissed by back or an outside tap, only by its two close buttons, and it is not
   * shown while the activity is finishing.
   */
  private void dialogNoDealer(Context context) {

    Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_dealer_in_this_area);
    dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);

    ImageView imgClose = dialog.findViewById(R.id.imv_close);
    TextView btnClose = dialog.findViewById(R.id.btn_close_dialog);
    imgClose.setOnClickListener(view -> dialog.dismiss());
    btnClose.setOnClickListener(view -> dialog.dismiss());
    if (getActivity() != null && !getActivity().isFinishing()) {
      dialog.show();
    }
  }

  private void listenerShowDealerMode(){
  }

  @Override
  public void hideDialogRating() {

  }


  @Override
  public void onClick(View v) {

  }


  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
  }

  /**
   * Shown after a successful unfollow; both buttons simply close it.
   */
  private void showDialogUnfollowDealer() {
    Dialog dialog = new Dialog(getBaseContext());
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setContentView(R.layout.dialog_favourite);

    TextView txt_cancel = dialog.findViewById(R.id.txtCancel);
    TextView txt_okay = dialog.findViewById(R.id.txtOkay);

    txt_cancel.setOnClickListener(view -> dialog.dismiss());
    txt_okay.setOnClickListener(view -> dialog.dismiss());

    dialog.show();
  }

}
