/*
 * Lets the user pick a dealer for a test-drive booking, with a Google map of dealer markers in a
 * collapsible app bar above two tab pages of dealer lists, filtered by province and district
 * popups and by device location. Location arrives from the fused location client into public
 * static filter fields, and requestDataFrament then asks the current tab's fragment to reload.
 * Dealer lists come back through Otto bus events, which redraw the markers. Choosing a dealer from
 * the marker's info-window button, onClickBooking or EventBookingDealer fills the shared
 * TestDrive, sets the step indicator to 2 and replaces this screen with
 * TestDriveSelectVehicleFragment.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive;

import android.Manifest;
import android.app.Activity;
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
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.Dealer;
import vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail.EditServiceBookingDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.ISetDataTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterEvent;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.models.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.ISelectDealerBooking;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.OnClick;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.OnInfoWindowElemTouchListener;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.TabDealerAMFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views.TabDealerMotoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class TestDriverSelectDealerBookingFragment extends BaseFragment implements ISelectDealerBooking,
    OnClick, SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener, AppBarLayout.OnOffsetChangedListener,
    LocationListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
    DistrictSpinnerAdapter.IDistictSpinnerAdapter, GoogleMap.CancelableCallback {

  /**
   * Used as the ViewPager offscreen limit. With only two pages, this keeps both tab fragments
   * alive, so requestData can be called on either of them at any time.
   */
  private static final int LIMIT_OFF_SET = 3;
  /**
   * Request code for the location permission request made once the map has loaded.
   */
  public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
  /**
   * The filter state below is static, so it outlives this fragment and is shared by every
   * instance. requestDataFrament and the popup handlers write it before a tab reload. sDealerType
   * starts at 1, initData resets it to 1, and requestDataFrament then sets it to
   * Constants.VEHICLE_MC or VEHICLE_AM from the current page.
   */
  public static Integer sDealerType = 1;
  /**
   * True while the GPS provider is on (see initViewLocationNotFound). When true, getThreeDealer
   * caps the markers at the first three dealers.
   */
  public static boolean mNearYou = true;
  /**
   * Null means no district filter. It is set from the district popup and reset whenever the
   * province changes.
   */
  public static Integer sIdDistrict;
  /**
   * Null means no province is chosen, or the select-all entry was picked.
   */
  public static Integer sIdProvince1;
  /**
   * sLat and sLong hold the last fix as floats, or null when the GPS provider is off.
   */
  public static Float sLat;
  public static Float sLong;
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
  /**
   * Both intervals are 5000 ms, so fused updates arrive at most every five seconds.
   */
  private static final long UPDATE_INTERVAL = 5000;
  private static final long FASTEST_INTERVAL = 5000;
  /**
   * Request code for the up-front permission request in initData.
   */
  private final static int ALL_PERMISSIONS_RESULT = 1011;
  /**
   * Registered in initView and unregistered in onDestroy. When location providers change, it
   * refreshes the location banner and reloads the current tab.
   */
  private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && intent.getAction() != null) {
        // matches treats the action as a regular expression. The constant still matches itself
        // exactly.
        if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
          initViewLocationNotFound();
          requestDataFrament();
        }
      }
    }
  };
  /**
   * Set true when the select-all province is chosen. It hides the location-not-found banner even
   * with GPS off.
   */
  public static boolean sAllDealer;
  public static Integer timeType;
  private AppCompatButton mBtnBooking;
  private Location mCurrentLocation;
  private ArrayList<String> permissionsToRequest;
  ViewPagerAdapterEvent adapter;
  private TabLayout tabsTop;
  private String[] tabTitles;
  private ImageView mIcontab;
  private ArrayList<String> permissions = new ArrayList<>();
  private Location location;
  private View mLayoutCompare;
  private ApiService apiService;
  private Toolbar toolbar;
  private View mLayoutWarrantyPolicy;
  private AppBarLayout appBarLayout;
  private FloatingActionButton mFabMain;
  private FrameLayout mFrameFloating;

  private CardView mTvCompare;
  private CardView mTvWarranty;
  private List<Fragment> fragments = new ArrayList<>();
  private GoogleMap mMap;
  private Marker currentMarker;
  /**
   * True while the floating menu is collapsed; hideFloating and showFloating toggle it.
   */
  private boolean isClicked = true;
  private ViewPagerNoSwipe viewPagerNoSwipe;
  private INumberStepCallBack mNumberStepCallBack;
  private List<WarrantyPolicyResponseNew> mListWarrantyPolicy;

  private String mTypeFullAccessToken;
  /**
   * Starts as 2 and is not assigned anywhere else in this class. The tab code therefore always
   * takes its non-1 branches: page 1 is selected, and only a page 1 selection reloads data.
   */
  private Integer mTypeVehicle = 2;
  private ISetDataTestDrive iSetDataTestDrive;
  EditText mProvincePopup;
  EditText mDistrictPopup;
  private List<Province> mProvinceList;
  private List<District> mDistrictResponses;
  private ListPopupWindow listPopupWindowProvince;
  private ListPopupWindow listPopupWindowDistrict;
  private ProvinceSpinnerAdapter mProvinceAdapter;
  private DistrictSpinnerAdapter districtAdapter;
  /**
   * Camera target for loadMarket. Each marker added by showLoadLocation overwrites it, so it ends
   * on the last dealer drawn.
   */
  private LatLng latLngCamara;
  /**
   * Inflated once in initView and reused as the content of every marker's info window.
   */
  private ViewGroup infoWindow;
  private GoogleApiClient googleApiClient;
  private LocationRequest locationRequest;
  private Location mLocationProvince;
  private TestDrive testDrive;
  private int idDrive;
  private TextView textView;
  private TextView txt_dealer_address;
  private View windowMarker;
  private OnInfoWindowElemTouchListener infoButtonListener;
  TabDealerMotoFragment dealerMotoFragment;
  TabDealerAMFragment dealerAMFragment;
  /**
   * The dealer whose details the info window last showed by marker-id match. The info window's
   * button books this dealer.
   */
  private Dealers2 mDealers2;
  /**
   * isCollapse and isResetCollapse are one-shot flags: the app bar height is forced on the first
   * offset change and again on the first drag check, and never after.
   */
  private boolean isCollapse = false;
  private boolean isResetCollapse = false;

  private UpdateVehicleSelectTabListener mUpdateVehicleSelectTabListener;
  /**
   * Each dealer list from EventDealerToParent is appended here without clearing.
   */
  List<Dealers2> mDealerListTam;
  TextView mBtnSetting;
  /**
   * Marker ids in the order showLoadLocation added them. loadMarket uses this order to write each
   * id back onto its dealer.
   */
  private List<String> mListIdMarker;

  private AppCompatButton mBtnFollow;
  MapWrapperLayout mapWrapperLayout;

  @Override
  protected void requestData() {

  }

  @Override
  public void showProgressBar(Context context) {
    DialogUtils.showDialogLoadProgress(context);
  }

  /**
   * The step and data callbacks are wired only when the host is TestDriveActivity, which must
   * implement both interfaces. Under any other host they stay null, and the booking paths guarded
   * by mNumberStepCallBack do nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof TestDriveActivity) {
      mNumberStepCallBack = (INumberStepCallBack) context;
      iSetDataTestDrive = (ISetDataTestDrive) context;
    }
  }

  @Override
  public void hideProgressBar() {
    DialogUtils.hideDialogLoadProgress();
  }

  @Override
  public void popupErrLoadServer(Throwable e) {
    showPopupRequestError(e);
  }

  /**
   * Replaces the stored warranty list with a new list holding the response's items.
   */
  @Override
  public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> response) {
    mListWarrantyPolicy = new ArrayList<>();
    mListWarrantyPolicy.clear();
    mListWarrantyPolicy.addAll(response);
  }

  @Override
  public void setFalseRefreshing() {

  }

  @Override
  public int getLayout() {
    return R.layout.select_dealer_booking;
  }

  /**
   * The steps run in order. The GPS receiver is registered first, and the views are bound before
   * anything uses them. The adapters are built before the province request so they wrap the lists
   * it fills. The pager is set up before the tab titles because setupWithViewPager creates the
   * tabs. The info window is inflated here, ahead of onMapReady, which runs asynchronously after
   * initData asks for the map.
   */
  @Override
  protected void initView(View views) {
    getBaseContext().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    mapWrapperLayout = views.findViewById(R.id.map_relative_layout);
    appBarLayout = views.findViewById(R.id.main_appbar);
    appBarLayout.addOnOffsetChangedListener(this);
    viewPagerNoSwipe = views.findViewById(R.id.viewpager);
    tabsTop = views.findViewById(R.id.tabsTop);
    mIcontab = views.findViewById(R.id.ic_tab_control);
    mFrameFloating = views.findViewById(R.id.frame_floating);
    mLayoutCompare = views.findViewById(R.id.layout_compare);
    mLayoutWarrantyPolicy = views.findViewById(R.id.layout_warranty_policy);
    mFabMain = views.findViewById(R.id.fab);
    mTvCompare = views.findViewById(R.id.card_view_compare);
    mTvWarranty = views.findViewById(R.id.card_view_warranty_policy);
    toolbar = views.findViewById(R.id.mToolbar);
    mProvincePopup = views.findViewById(R.id.mProvincePopup);
    mDistrictPopup = views.findViewById(R.id.mDistrictPopup);
    mLocationNotFound = views.findViewById(R.id.location_not_found);
    mNotDealer = views.findViewById(R.id.not_dealer);
    apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
    mProvinceList = new ArrayList<>();
    mDistrictResponses = new ArrayList<>();
    mDealerListTam = new ArrayList<>();
    mListIdMarker = new ArrayList<>();
    mNearYou = true;
    customSpinnerProvince();
    customSpinnerDistrict();
    requestProvinceList();
    setupViewPager();
    viewPagerNoSwipe.setCurrentItem(0);
    tabTitles = getResources().getStringArray(R.array.tabs_top_dealer_booking);
    setupTabTitle();
    // The map app bar takes the screen height divided by 1.8; a 1920 px screen gives 1066 px.
    appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(requireActivity()).y / 1.8);
    initData();
    // Installs a drag callback that returns false, so the user cannot drag the app bar by hand.
    setActiveMap(false);
    infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_location_booking, null);
    textView = infoWindow.findViewById(R.id.txt_dealer_name);
    txt_dealer_address = infoWindow.findViewById(R.id.txt_dealer_address);
    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    setTab();
    mBtnSetting = views.findViewById(R.id.btn_setting);
    // Opens the system location settings so the user can turn GPS on. The receiver then picks up
    // the change.
    mBtnSetting.setOnClickListener(view -> {
      Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      startActivity(intent);
    });
  }

  /**
   * Because mTypeVehicle is non-null, every touchable view in the tab strip stops taking clicks,
   * so the user cannot switch tabs by tapping.
   */
  public void setTab() {
    //khusu truong hop type co gia tri (press home mo lai)
    if (mTypeVehicle != null) {
      for (View touch : tabsTop.getTouchables()) {
        touch.setClickable(false);
      }
    }
  }

  /**
   * Builds a new popup on each tap unless one is already showing, so taps never stack popups. It
   * is one third of the screen width wide and as tall as the screen is wide.
   */
  private void customSpinnerProvince() {
    mProvinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), mProvinceList, this);
    mProvinceAdapter.notifyDataSetChanged();
    mProvincePopup.setOnClickListener(view -> {
      if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
        listPopupWindowProvince = new ListPopupWindow(getBaseContext());
        listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
        listPopupWindowProvince.setHeight(getResources().getDisplayMetrics().widthPixels);
        listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
        listPopupWindowProvince.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
        listPopupWindowProvince.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
        listPopupWindowProvince.setAnchorView(view);
        listPopupWindowProvince.setAdapter(mProvinceAdapter);
        listPopupWindowProvince.show();
      }
    });
  }

  /**
   * The district field starts disabled. Only picking a concrete province in onItemClick(Province)
   * enables it.
   */
  private void customSpinnerDistrict() {
    mDistrictPopup.setEnabled(false);
    mDistrictPopup.setClickable(false);
    districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
    districtAdapter.notifyDataSetChanged();
    mDistrictPopup.setOnClickListener(view -> {
      if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
        listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
        listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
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
   * Puts a select-all entry at the head of the district list. Its names are set only while
   * attached; otherwise the entry has null names and will not match the select-all literals in
   * onItemClick.
   */
  public void setUpDistrick() {
    District district = new District();
    if (isAdded() && getBaseContext() != null) {
      district.setNameEn(getBaseContext().getString(R.string.lb_select_all));
      district.setNameVi(getBaseContext().getString(R.string.lb_select_all));
    }
    mDistrictResponses.add(0, district);
  }

  /**
   * Same as setUpDistrick, but for the province list.
   */
  public void setUpProvince() {
    Province province = new Province();
    if (isAdded() && getBaseContext() != null) {
    province.setNameVi(getBaseContext().getString(R.string.lb_select_all));
    province.setNameEn(getBaseContext().getString(R.string.lb_select_all));
    }
    mProvinceList.add(0, province);
  }

  /**
   * Clears the districts before the call, so stale entries are gone even if the request fails. On
   * success, the server list is added and the select-all entry is inserted at index 0.
   */
  private void requestDistrictList(int provinceId) {
    mDistrictResponses.clear();
    apiService.getDistrictListId(mTypeFullAccessToken, provinceId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<DistrictResponse>() {
          @Override
          public void onSuccess(DistrictResponse value) {
            // A null response or null data leaves the district list empty.
            if (value != null && value.getData() != null) {
              mDistrictResponses.addAll(value.getData());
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
   * Clears the province list only on success, so a failed request keeps whatever was loaded
   * before.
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
          }
          @Override
          public void onError(Throwable error) {
          showPopupRequestError(error);
          }
        });
  }

  /**
   * Slides both floating cards back to their resting place, hides them and restores the plus icon.
   */
  private void hideFloating() {
    mLayoutWarrantyPolicy.animate().translationY(0);
    mLayoutCompare.animate().translationY(0);
    mTvWarranty.setVisibility(View.GONE);
    mTvCompare.setVisibility(View.GONE);
    isClicked = true;
    mFabMain.setImageResource(R.drawable.ic_main_float_plus);
  }

  /**
   * Slides the warranty card up by margin_95 and the compare card by margin_50, so they stack
   * above the main button.
   */
  private void showFloating() {
    mLayoutWarrantyPolicy.animate().translationY(-getResources().getDimension(R.dimen.margin_95));
    mLayoutCompare.animate().translationY(-getResources().getDimension(R.dimen.margin_50));
    mTvWarranty.setVisibility(View.VISIBLE);
    mTvCompare.setVisibility(View.VISIBLE);
    isClicked = false;
    mFabMain.setImageResource(R.drawable.ic_hint_floating);
  }

  /**
   * Each call builds fresh tab fragments; onRefresh relies on this to rebuild the pager. Only the
   * second page's fragment gets the isTestDrive=true argument. Old selection listeners are cleared
   * first, so repeated calls do not stack listeners.
   */
  private void setupViewPager() {
    dealerMotoFragment = new TabDealerMotoFragment();
    dealerAMFragment = new TabDealerAMFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isTestDrive", true);
    dealerAMFragment.setArguments(bundle);
    fragments.clear();
    fragments.add(dealerMotoFragment);
    fragments.add(dealerAMFragment);
    adapter = new ViewPagerAdapterEvent(getFragmentManager(), fragments);
    viewPagerNoSwipe.setAdapter(adapter);
    viewPagerNoSwipe.setOffscreenPageLimit(LIMIT_OFF_SET);
    tabsTop.clearOnTabSelectedListeners();
    tabsTop.setupWithViewPager(viewPagerNoSwipe);
    tabsTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // A fixed vehicle type restricts reloads to its own page. With mTypeVehicle at 2,
        // selecting page 0 returns at once, and only page 1 notifies the listener with VEHICLE_AM
        // and reloads.
        if (mTypeVehicle != null) {
          if (mTypeVehicle == 1) {
            if (tab.getPosition() != 0) {
              return;
            }
            if (mUpdateVehicleSelectTabListener != null) {
              mUpdateVehicleSelectTabListener.updateVehicleSelectTab(Constants.VEHICLE_MC);
            }
            dealerMotoFragment.requestData();
          } else {
            if (1 != tab.getPosition()) {
              return;
            }
            if (mUpdateVehicleSelectTabListener != null) {
              mUpdateVehicleSelectTabListener.updateVehicleSelectTab(Constants.VEHICLE_AM);
            }
            dealerAMFragment.requestData();
          }
        } else {
          if (tab.getPosition() == 0) {
            if (mUpdateVehicleSelectTabListener != null) {
              mUpdateVehicleSelectTabListener.updateVehicleSelectTab(Constants.VEHICLE_MC);
            }
            dealerMotoFragment.requestData();
          } else {
            if (mUpdateVehicleSelectTabListener != null) {
              mUpdateVehicleSelectTabListener.updateVehicleSelectTab(Constants.VEHICLE_AM);
            }
            dealerAMFragment.requestData();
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
   * Gives the tab at this position a custom title view. It selects the tab whose position + 1
   * equals mTypeVehicle, so a value of 2 selects position 1.
   */
  private void createViewTab(int position) {
    View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.custom_tab_events, null);
    TextView tabTextView = view.findViewById(R.id.tab_title);
    tabTextView.setText(tabTitles[position]);
    TabLayout.Tab tab = tabsTop.getTabAt(position);
    if (mTypeVehicle != null) {
      if (mTypeVehicle == position + 1) {
        tab.select();
      }
    }
    if (tab != null) {
      tab.setCustomView(view);
    }
  }

  /**
   * Loops over exactly two tabs, so the title array needs at least two entries. A type of 1
   * disables the whole TabLayout. Any other type only makes its first child non-clickable.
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
      } else {
        if (tabsTop != null) {
          if (tabsTop.getChildAt(0) != null) {
            tabsTop.getChildAt(0).setClickable(false);
          }
        }
      }
    }
  }

  /**
   * Rebuilds the pager and restores the page that was showing. setupTabTitle may then select the
   * tab that matches mTypeVehicle.
   */
  @Override
  public void onRefresh() {
    int navTabPosition = viewPagerNoSwipe.getCurrentItem();
    setupViewPager();
    viewPagerNoSwipe.setCurrentItem(navTabPosition);
    tabTitles = getResources().getStringArray(R.array.tabs_top_dealer_booking);
    setupTabTitle();
  }

  /**
   * The first offset change forces the app bar height back to screen/1.8. After that, the toolbar
   * turns white and the tab icon hides once the bar has scrolled past screen/1.6. On a 1920 px
   * screen, that happens at an offset of -1200 or less.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (!isCollapse) {
      //thay doi chieu cao kookng cho map
      appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(requireActivity()).y / 1.8);
      isCollapse = true;
    }
    if (verticalOffset <= -(int) (Utils.getSizeScreen((Activity) getBaseContext()).y / 1.6)) {
      toolbar.setBackgroundResource(R.drawable.bg_write);
      mIcontab.setVisibility(View.INVISIBLE);
    } else {
      toolbar.setBackgroundResource(R.color.transparent);
      mIcontab.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onClick(View view) {

  }

  /**
   * Replaces the app bar's behavior with one whose drag callback returns isTest. On its first
   * check, the callback also enlarges the bar to the screen height divided by 1.35, which is 1422
   * px on a 1920 px screen.
   */
  public void setActiveMap(boolean isTest) {
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
    AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
      @Override
      public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        if (!isResetCollapse) {
          appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(requireActivity()).y / 1.35);
          isResetCollapse = true;
        }
        return isTest;
      }
    });
    params.setBehavior(behavior);
  }

  @Override
  protected void initData() {
    testDrive = new TestDrive();
    // Reuses the activity's in-progress TestDrive when it carries a nonzero drive id. Otherwise a
    // fresh one is used, with idDrive taken from the arguments, or 0 when the argument is absent.
    if (TestDriveActivity.mTestDriveFull != null && TestDriveActivity.mTestDriveFull.getIdDrive() != 0) {
      testDrive = TestDriveActivity.mTestDriveFull;
      idDrive = testDrive.getIdDrive();
    } else {
      if (getArguments() != null) {
        idDrive = getArguments().getInt("idDrive");
      }
    }
    sDealerType = 1;
    mLocationProvince = new Location("location province");
    // The current location starts at 0,0 until a fix arrives. onLocationChanged compares new fixes
    // against it, and onClickGroup's web fallback uses it as the start point.
    mCurrentLocation = new Location("service Provider");
    mCurrentLocation.setLongitude(0);
    mCurrentLocation.setLatitude(0);
    // Fixed default coordinates for the province location object.
    mLocationProvince.setLongitude(108.218076);
    mLocationProvince.setLatitude(16.068192);
    permissions.add(ACCESS_FINE_LOCATION);
    permissions.add(ACCESS_COARSE_LOCATION);
    // Requests only the permissions still missing, and only on Android M or later.
    permissionsToRequest = permissionsToRequest(permissions);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (permissionsToRequest.size() > 0) {
        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), ALL_PERMISSIONS_RESULT);
      }
    }
    // The client is only built here. onStart and onResume connect it, and onPause disconnects it.
    googleApiClient = new GoogleApiClient.Builder(getBaseContext())
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this).build();
    apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());
    // The map comes asynchronously: onMapReady runs once the child SupportMapFragment has it.
    final SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    if (mapFragment != null) {
      mapFragment.getMapAsync(this);
    }
  }

  /**
   * Keeps the permissions not yet granted. Below Android M, hasPermission reports every permission
   * as granted, so the result is empty.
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
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    return ContextCompat.checkSelfPermission(getBaseContext(), permission) == PackageManager.PERMISSION_GRANTED;
  }


  @Override
  public void onStart() {
    super.onStart();
    if (googleApiClient != null) {
      googleApiClient.connect();
    }
  }

  /**
   * Connecting an already connected client does nothing, so calling it in both onStart and
   * onResume is harmless. Each resume also refreshes the banner, reloads the current tab and shows
   * the activity's floating button.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (googleApiClient != null) {
      googleApiClient.connect();
    }
    initViewLocationNotFound();
    requestDataFrament();
    TestDriveActivity testDriveActivity = (TestDriveActivity) getActivity();
    if (testDriveActivity != null) {
      testDriveActivity.setVisibleFloatingButton(true);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Location updates are removed and the client disconnected here. It reconnects in onResume.
    if (googleApiClient != null && googleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
      googleApiClient.disconnect();
    }
  }

  private boolean checkPlayServices() {
    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    int resultCode = apiAvailability.isGooglePlayServicesAvailable(getBaseContext());
    if (resultCode != ConnectionResult.SUCCESS) {
      if (apiAvailability.isUserResolvableError(resultCode)) {
        apiAvailability.getErrorDialog(getActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
      }
      return false;
    }
    return true;
  }

  @Override
  public void setDataForproductMoroCycle(DataMotocycleGeneral dataMotocycleGeneral) {

  }

  public void setEnableButton(boolean isEnable) {

  }

  @Override
  public void setRatingText(Double rating) {

  }

  /**
   * Reloads only when the longitude, rounded up to one decimal, changes. Going from 105.83 (rounds
   * to 105.9) to 105.86 (105.9) changes nothing. Going on to 105.91 (106.0) stores the fix,
   * updates sLat and sLong, and reloads. A change in latitude alone never triggers a reload.
   */
  @Override
  public void onLocationChanged(Location location) {
    if (location != null) {
      if ((Math.ceil(mCurrentLocation.getLongitude() * 10.0) / 10.0)
          != (Math.ceil(location.getLongitude() * 10.0) / 10.0)) {
        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());
        sLong = (float) location.getLongitude();
        sLat = (float) location.getLatitude();
        requestDataFrament();
      }
    }
  }

  /**
   * Refreshes the banner, then publishes the location filter. GPS off clears sLat and sLong. GPS
   * on copies the last known location from onConnected when there is one. It then sets sDealerType
   * from the current page and reloads that page's fragment.
   */
  public void requestDataFrament() {
    initViewLocationNotFound();
    if (!checkGPS()) {
      sLong = null;
      sLat = null;
    } else {
      if (location != null) {
        sLong = (float) location.getLongitude();
        sLat = (float) location.getLatitude();
      }
    }
    // Page 0 is the VEHICLE_MC list and page 1 the VEHICLE_AM list. onSetListMarker matches the
    // same pairing through type == page + 1.
    if (viewPagerNoSwipe.getCurrentItem() == 0) {
      sDealerType = Constants.VEHICLE_MC;
      dealerMotoFragment.requestData();
    } else {
      sDealerType = Constants.VEHICLE_AM;
      dealerAMFragment.requestData();
    }
  }

  /**
   * Sets up the custom info window: the wrapper gets a 40 dp marker offset, and the window is as
   * wide as the screen width divided by 1.5, e.g. 720 px on a 1080 px screen. The touch listener
   * on its button books mDealers2, the dealer last shown in the window.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    mapWrapperLayout.init(mMap, getPixelsFromDp(getBaseContext(), 40));

    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    windowMarker.getLayoutParams().width = (int) (Utils.getSizeScreen((Activity) getBaseContext()).x / 1.5);
    mBtnFollow = infoWindow.findViewById(R.id.mBtnFollow);
    if (mBtnFollow != null) {
      mBtnFollow.setText(getString(R.string.lb_test_drive_button));
    }
    infoButtonListener = new OnInfoWindowElemTouchListener(mBtnFollow, getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
        getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {
      @Override
      protected void onClickConfirmed(View v, Marker marker) {
        if (mNumberStepCallBack != null) {
          // The same booking steps as onClickBooking. The local Fragment named testDrive below
          // shadows the field, but the bundle already holds the TestDrive.
          testDrive.setDealer(mDealers2);
          testDrive.setIdDrive(idDrive);
          mNumberStepCallBack.setStepIndicator(2);
          Bundle bundle = new Bundle();
          bundle.putParcelable("testDrive", testDrive);
          iSetDataTestDrive.setDataTestDrive(testDrive);
          Fragment testDrive = new TestDriveSelectVehicleFragment();
          testDrive.setArguments(bundle);
          if (getFragmentManager() != null) {
            final TestDriveActivity testDriveActivity = (TestDriveActivity) getActivity();
            if (testDriveActivity != null) {
              testDriveActivity.setVisibleFloatingButton(false);
            }
            getFragmentManager().beginTransaction()
                .replace(R.id.frame_test_drive, testDrive)
                .commit();
          }
        }
      }
    };
    mBtnFollow.setOnTouchListener(infoButtonListener);
    // Map styling and the permission prompt wait until the map has loaded.
    mMap.setOnMapLoadedCallback(() -> {
      mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
      mMap.getUiSettings().setZoomControlsEnabled(true);
      askPermissionsAndShowMyLocation();
      // Returns only when both fine and coarse permission are denied. Either one is enough to turn
      // on the my-location layer.
      if (ContextCompat.checkSelfPermission(getBaseContext(), ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getBaseContext(), ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      mMap.setMyLocationEnabled(true);
    });
  }

  /**
   * Tries turn-by-turn navigation in the Google Maps app. If startActivity throws, for example
   * because no app handles the navigation URI, it opens a web directions URL from the current
   * location to the dealer instead.
   */
  @Override
  public void onClickGroup(int position, Dealers2 dealers) {
    try {
      String uri1 = "google.navigation:q="
          + dealers.getLatitude()
          + ","
          + dealers.getLongitude();
      Uri location = Uri.parse(uri1);
      Intent mapIntent = new Intent(Intent.ACTION_VIEW, location);
      mapIntent.setPackage("com.google.android.apps.maps");
      startActivity(mapIntent);
    } catch (Exception e) {
      LogUtils.e(e.getMessage());
      String stringBuilder = "https://maps.google.com/maps?saddr=" +
          mCurrentLocation.getLatitude() +
          "," + mCurrentLocation.getLongitude() +
          "&daddr=" + dealers.getLatitude() +
          "," + dealers.getLongitude();
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder)));
    }
  }

  /**
   * Acts only when the static EditServiceBookingDetailActivity.keyDealerName is Boolean.TRUE. It
   * copies each non-null field of the chosen dealer into a new Dealer, with dealerId going to
   * dealerCode, then opens the time-slot screen.
   */
  public void setClickUpdateBooking(Dealers2 dealers) {
    if (EditServiceBookingDetailActivity.keyDealerName != null) {
      if (EditServiceBookingDetailActivity.keyDealerName) {
        Dealer dealer = new Dealer();
        if (dealers.getAddress() != null) {
          dealer.setAddress(dealers.getAddress());
        }

        if (dealers.getDealerName() != null) {

          dealer.setDealerName(dealers.getDealerName());
        }
        if (dealers.getPhone() != null) {
          dealer.setPhone(dealers.getPhone());
        }
        if (dealers.getWorkingEnd() != null) {
          dealer.setWorkingEnd(dealers.getWorkingEnd());
        }
        if (dealers.getWorkingStart() != null) {
          dealer.setWorkingStart(dealers.getWorkingStart());
        }
        if (dealers.getDistance() != null) {
          dealer.setDistance(dealers.getDistance());
        }
        if (dealers.getDealerId() != null) {
          dealer.setDealerCode(dealers.getDealerId());
        }
        replaceFragment(new SelectTimeSlotFragment());
      }
    }
  }

  /**
   * Adds the transaction to the back stack, so Back returns here. The container is id_fragment,
   * not the frame_test_drive used by the booking paths.
   */
  public void replaceFragment(Fragment fragment) {
    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.id_fragment, fragment);
    fragmentTransaction.addToBackStack(null);
    fragmentTransaction.commit();
  }

  /**
   * Adds one marker for a dealer that has both coordinates. The info-window adapter and click
   * listener are map-wide, so each call replaces them, and the dealer captured by the last call
   * becomes the fallback. Markers without a matching id show that dealer's details.
   */
  private void showLoadLocation(Dealers2 dealers2, List<Dealers2> mDealerList) {
    if (mCurrentLocation != null) {
      if ((dealers2 != null && dealers2.getLongitude() != null && dealers2.getLatitude() != null)) {
        LatLng dealer = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
        latLngCamara = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
          @Override
          public View getInfoWindow(Marker marker) {
            return null;
          }

          @Override
          public View getInfoContents(Marker marker) {
            // loadMarket clears the ids before drawing and writes them back afterwards. By the
            // time a window opens, the dealers carry ids, and the tapped marker is matched to its
            // dealer here.
            if (dealers2.getIdmarker() != null) {
              for (Dealers2 dealers22 : mDealerList) {
                if (TextUtils.equals(dealers22.getIdmarker(), marker.getId())) {
                  if (dealers22.getDealerName() != null) {
                    textView.setText(dealers22.getDealerName());
                  }
                  if (dealers22.getAddress() != null) {
                    txt_dealer_address.setText(dealers22.getAddress());
                  }
                  String dealerId = dealers22.getDealerId();
                  textView.setSelected(true);
                  mDealers2 = dealers22;

                }
              }

            } else {
              // With no id on the captured dealer, its own details are shown, and mDealers2 is
              // left unchanged.
              if (dealers2.getDealerName() != null) {
                textView.setText(dealers2.getDealerName());
              }
              if (dealers2.getAddress() != null) {
                txt_dealer_address.setText(dealers2.getAddress());
              }
            }
            textView.setSelected(true);
            infoButtonListener.setMarker(marker);
            mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
            return infoWindow;
          }
        });


        // Tapping the window body starts navigation to the dealer whose marker id matches, or to
        // the captured dealer when none matches.
        mMap.setOnInfoWindowClickListener(marker -> {
          Dealers2 tapped = dealers2;
          for (Dealers2 item : mDealerList) {
            if (TextUtils.equals(item.getIdmarker(), marker.getId())) {
              tapped = item;
            }
          }
          onClickGroup(-1, tapped);
        });
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory
            .fromResource(R.drawable.market));
        markerOptions.position(dealer);

        currentMarker = mMap.addMarker(markerOptions);
        String marketId = currentMarker.getId();
        // Ids are recorded in add order. loadMarket pairs them with dealers in the same reversed
        // order.
        mListIdMarker.add(currentMarker.getId());
      }
    }
  }

  /**
   * Converts dp to pixels by the display density, adding 0.5 so the cast rounds to nearest: 13 dp
   * at density 1.5 is 19.5, plus 0.5 gives 20.
   */
  public static int getPixelsFromDp(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

  /**
   * Stores the dealer and drive id on the shared TestDrive and moves the step indicator to 2. It
   * then hands the TestDrive to the activity and replaces frame_test_drive with the
   * vehicle-selection step, without a back-stack entry.
   */
  @Override
  public void onClickBooking(Dealers2 dealers) {
    testDrive.setDealer(dealers);
    testDrive.setIdDrive(idDrive);
    mNumberStepCallBack.setStepIndicator(2);
    Bundle bundle = new Bundle();
    bundle.putParcelable("testDrive", testDrive);
    iSetDataTestDrive.setDataTestDrive(testDrive);
    Fragment testDrive = new TestDriveSelectVehicleFragment();
    testDrive.setArguments(bundle);
    if (getFragmentManager() != null) {
      final TestDriveActivity testDriveActivity = (TestDriveActivity) getActivity();
      if (testDriveActivity != null) {
        testDriveActivity.setVisibleFloatingButton(false);
      }
      getFragmentManager().beginTransaction()
          .replace(R.id.frame_test_drive, testDrive)
          .commit();
    }
  }

  /**
   * On Android M and later, asks for both location permissions when either one is missing. Below
   * M, nothing is requested.
   */
  private void askPermissionsAndShowMyLocation() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int coarsePermission = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
      int finePermission = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION);
      if (coarsePermission != PackageManager.PERMISSION_GRANTED
          || finePermission != PackageManager.PERMISSION_GRANTED) {
        String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermissions(permission, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
        return;
      }

    }
  }

  /**
   * Only the GPS provider counts, so network-only location reads as off. Any exception also yields
   * false.
   */
  private boolean checkGPS() {
    boolean statusOfGPS = false;
    try {
      LocationManager locationManager = (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
      statusOfGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (Exception e) {
      LogUtils.e(e.getMessage());
    }
    return statusOfGPS;
  }

  @Override
  public void onConnectionSuspended(int i) {

  }

  /**
   * With both permissions denied, the map app bar collapses. Otherwise a last known location
   * expands it, publishes the fix, reloads the current tab and starts periodic updates. With no
   * last location and GPS off, the bar collapses; with GPS on, it is left as is.
   */
  @Override
  public void onConnected(Bundle bundle) {
    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      appBarLayout.setExpanded(false);
    } else {
      location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
      if (location != null) {
        appBarLayout.setExpanded(true);
        //If everything went fine lets get latitude and longitude
        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());
        sLong = (float) location.getLongitude();
        sLat = (float) location.getLatitude();
        requestDataFrament();
        startLocationUpdates();
      } else {
        if (!checkGPS()) {
          appBarLayout.setExpanded(false);
        }
      }
    }
  }

  /**
   * High-accuracy requests every five seconds, delivered to onLocationChanged. onPause removes
   * them.
   */
  private void startLocationUpdates() {
    locationRequest = new LocationRequest();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(UPDATE_INTERVAL);
    locationRequest.setFastestInterval(FASTEST_INTERVAL);
    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
    }
    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {

  }

  /**
   * Redraws the map from scratch. Up to three dealers are drawn, from last to first. For [A,B,C],
   * markers are added C, B, A, so the ids list is [idC,idB,idA]. The second loop walks from C back
   * to A and pairs them in the same order. Dealers without coordinates are skipped in both loops,
   * which keeps the indexes aligned. getThreeDealer returns the same dealer objects each call, so
   * ids written here are seen by the info-window adapter.
   */
  private void loadMarket(List<Dealers2> mDealerList) {
    mMap.clear();
    mListIdMarker.clear();
    List<Dealers2> dealers2List = getThreeDealer(mDealerList);
    for (Dealers2 dealers : dealers2List) {
      if (dealers.getIdmarker() != null) {
        dealers.setIdmarker(null);
      }
    }
    for (int i = dealers2List.size() - 1; i >= 0; i--) {
      showLoadLocation(dealers2List.get(i), dealers2List);
    }
    int idMarket = 0;
    for (int j = getThreeDealer(mDealerList).size() - 1; j >= 0; j--) {
      if (getThreeDealer(mDealerList).get(j).getLatitude() == null || getThreeDealer(mDealerList).get(j).getLongitude() == null) {
        continue;
      }
      if (mListIdMarker.size() > idMarket) {
        if (mListIdMarker.get(idMarket) != null) {
          getThreeDealer(mDealerList).get(j).setIdmarker(mListIdMarker.get(idMarket));
        }
      }
      idMarket++;
    }

    // The camera flies to the last dealer drawn, which is the list's first dealer, at zoom 15 and
    // tilt 40. Passing this as the callback makes onFinish open that marker's info window.
    CameraPosition position = new CameraPosition.Builder()
        .target(latLngCamara)
        .zoom(15)
        .bearing(0)
        .tilt(40)
        .build();
    mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), this);
  }

  /**
   * Moves the saved dealer to the front, removing any entry with the same dealer id, so it becomes
   * the camera target with its window open. For [A,B,C,D] with C saved, the list becomes
   * [C,A,B,D], and near-you mode draws C, A and B.
   */
  private void loadMarketShowCurrent(List<Dealers2> mDealerList, Dealers2 dealerSaved) {
    List<Dealers2> dealers2List = new ArrayList<>();
    dealers2List.addAll(mDealerList);
    for (Dealers2 dealers2 : mDealerList) {
      if (TextUtils.equals(dealers2.getDealerId(), dealerSaved.getDealerId())) {
        dealers2List.remove(dealers2);
      }
    }
    dealers2List.add(0, dealerSaved);
    for (Dealers2 dealers2 : dealers2List) {
      dealers2.setIdmarker(null);
    }
    loadMarket(dealers2List);
  }

  /**
   * Returns a new list of the same dealer objects. In near-you mode it holds at most the first
   * three, and otherwise all of them.
   */
  public List<Dealers2> getThreeDealer(List<Dealers2> mDealerList) {
    List<Dealers2> dealers2s = new ArrayList<>();
    if (mNearYou) {
      dealers2s.clear();
      if (mDealerList.size() >= 3) {
        dealers2s.add(0, mDealerList.get(0));
        dealers2s.add(1, mDealerList.get(1));
        dealers2s.add(2, mDealerList.get(2));
      } else {
        dealers2s.addAll(mDealerList);
      }
    } else {
      dealers2s.addAll(mDealerList);
    }
    return dealers2s;
  }

  /**
   * Ignores lists for the page not shown: type 1 belongs to page 0 and type 2 to page 1. An empty
   * list just clears the map.
   */
  public void onSetListMarker(List<Dealers2> dataDealer, int type) {
    if (viewPagerNoSwipe != null) {
      if (type == viewPagerNoSwipe.getCurrentItem() + 1) {
        if (dataDealer.size() > 0) {
          loadMarket(dataDealer);
        } else {
          mMap.clear();
        }
      }

    }
  }

  /**
   * Drops events once detached. The no-dealer message appears only when the list is empty and GPS
   * is off; with GPS on, an empty list hides it.
   */
  @Subscribe
  public void getMessage(Events.EventDealerToParent eventDealerToParent) {
    if (!isAdded()) {
      return;
    }
    int type = eventDealerToParent.type;
    LogUtils.d(TestDriverSelectDealerBookingFragment.class, type + "");
    onSetListMarker(eventDealerToParent.getDealers2List(), eventDealerToParent.getType());
    mDealerListTam.addAll(eventDealerToParent.getDealers2List());
    if (eventDealerToParent.getDealers2List().isEmpty()) {
      if (!checkGPS()) {
        mNotDealer.setVisibility(View.VISIBLE);
      } else {
        mNotDealer.setVisibility(View.GONE);
      }
    } else {
      mNotDealer.setVisibility(View.GONE);
    }
  }

  /**
   * Redraws the map with the event's chosen dealer first, so the camera centres on it and opens
   * its window.
   */
  @Subscribe
  public void getMessage(Events.EventOneDealerToParent eventDealerToParent) {
    mMap.clear();
    loadMarketShowCurrent(eventDealerToParent.getDealers2List(), eventDealerToParent.dealers2);
  }

  /**
   * Books the event's dealer through the same steps as onClickBooking, and only when the step
   * callback is wired.
   */
  @Subscribe
  public void getMessage(Events.EventBookingDealer dealer) {
    Dealers2 dealers2 = dealer.getDealers2();
    if (mNumberStepCallBack != null) {
      testDrive.setDealer(dealers2);
      testDrive.setIdDrive(idDrive);
      mNumberStepCallBack.setStepIndicator(2);
      Bundle bundle = new Bundle();
      bundle.putParcelable("testDrive", testDrive);
      iSetDataTestDrive.setDataTestDrive(testDrive);
      Fragment mfragment = new TestDriveSelectVehicleFragment();
      mfragment.setArguments(bundle);
      if (getFragmentManager() != null) {
        final TestDriveActivity testDriveActivity = (TestDriveActivity) getActivity();
        if (testDriveActivity != null) {
          testDriveActivity.setVisibleFloatingButton(false);
        }
        getFragmentManager().beginTransaction()
            .replace(R.id.frame_test_drive, mfragment)
            .commit();
      }
    }
  }

  /**
   * The field label follows the app language, and any language other than en or vi leaves it
   * unchanged. The select-all entry is recognised by its English name or a fixed Vietnamese
   * literal. It clears both id filters, disables the district field and sets sAllDealer. A
   * concrete province enables districts, fetches them and sets the province id. Both branches
   * reload the current tab.
   */
  @Override
  public void onItemClick(Province mSelectCityResponse) {
    final String language = App.localeManager.getLanguage();
    if (language.equals("en")) {
      mProvincePopup.setText(mSelectCityResponse.getNameEn());
    } else if (language.equals("vi")) {
      mProvincePopup.setText(mSelectCityResponse.getNameVi());
    }
    mDistrictPopup.setText("");
    listPopupWindowProvince.dismiss();
    if (TextUtils.equals(mSelectCityResponse.getNameEn(), "Select All") ||
        TextUtils.equals(mSelectCityResponse.getNameVi(), "Ch\u1ecdn t\u1ea5t c\u1ea3")) {
      mDistrictPopup.setEnabled(false);
      mDistrictPopup.setClickable(false);
      if (mDistrictResponses.size() != 0) {
        mDistrictResponses.clear();
      }
      sAllDealer = true;
      mDistrictPopup.setText(R.string.lb_District);
      sIdProvince1 = null;
      sIdDistrict = null;
      requestDataFrament();
    } else {
      sAllDealer = false;
      mDistrictPopup.setEnabled(true);
      mDistrictPopup.setClickable(true);
      mDistrictPopup.setText(R.string.lb_District);
      mDistrictResponses.clear();
      if (mSelectCityResponse != null && mSelectCityResponse.getId() != null) {
        requestDistrictList(mSelectCityResponse.getId());
        sIdProvince1 = mSelectCityResponse.getId();
        sIdDistrict = null;
      }
      requestDataFrament();
    }
  }

  /**
   * The select-all entry, matched by its fixed names, clears the district filter. Any other entry
   * sets its district id. The current tab then reloads.
   */
  @Override
  public void onItemClick(District districId) {
    final String language = App.localeManager.getLanguage();
    if (language.equals("en")) {
      if (districId.getNameEn() != null) {
        mDistrictPopup.setText(districId.getNameEn());
      }
    } else if (language.equals("vi")) {
      if (districId.getNameVi() != null) {
        mDistrictPopup.setText(districId.getNameVi());
      }
    }
    listPopupWindowDistrict.dismiss();
    if (TextUtils.equals(districId.getNameEn(), "Select All") ||
        TextUtils.equals(districId.getNameVi(), "Ch\u1ecdn t\u1ea5t c\u1ea3")) {
      sIdDistrict = null;
    } else {
      sIdDistrict = districId.getDistrict_id();
    }
    requestDataFrament();
  }

  /**
   * Runs when the camera animation completes. After a 200 ms delay, it opens the info window of
   * the last marker added, which is the first dealer's.
   */
  @Override
  public void onFinish() {
    if (currentMarker != null) {
      new Handler().postDelayed(() -> {
        currentMarker.showInfoWindow();
      }, 200);
    }
  }

  /**
   * An interrupted camera animation opens no info window.
   */
  @Override
  public void onCancel() {

  }

  /**
   * Called with Constants.VEHICLE_MC or VEHICLE_AM when a tab selection passes the checks in
   * setupViewPager.
   */
  public interface UpdateVehicleSelectTabListener {
    void updateVehicleSelectTab(Integer type);
  }

  public void setUpdateVehicleSelectTabListener(UpdateVehicleSelectTabListener updateVehicleSelectTabListener) {
    mUpdateVehicleSelectTabListener = updateVehicleSelectTabListener;
  }

  /**
   * Unregisters the receiver that initView registered.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getBaseContext() != null) {
      getBaseContext().unregisterReceiver(gpsReceiver);
    }
  }

  /**
   * mLocationNotFound and mNotDealer are bound in initView: the location-off banner and the
   * no-dealer message.
   */
  View mLocationNotFound;
  View mNotDealer;

  /**
   * GPS on switches to near-you mode and hides the banner. GPS off leaves near-you mode and shows
   * the banner only when neither a province nor select-all is chosen, since either filter lets the
   * dealer list load without a location.
   */
  private void initViewLocationNotFound() {
    if (checkGPS()) {
      mNearYou = true;
      mLocationNotFound.setVisibility(View.GONE);
    } else {
      mNearYou = false;
      if (sIdProvince1 == null && sAllDealer == false) {
        mLocationNotFound.setVisibility(View.VISIBLE);
      } else {
        mLocationNotFound.setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void listener() {

  }

  @Override
  public void hideDialogRating() {

  }
}
