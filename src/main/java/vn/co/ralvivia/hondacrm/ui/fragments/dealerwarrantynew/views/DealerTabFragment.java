/*
 * Hosts a dealer finder with two tabs (motorcycle and AM dealers) in a pager, a Google map in a
 * collapsible app bar, and province/district popup filters. When a filter changes, a location fix
 * arrives or the GPS state changes, requestDataFrament writes the filter and coordinates into
 * public static fields and asks the visible tab's fragment to reload. Dealer lists come back over
 * the event bus and are drawn as markers by loadMarket. Their info window carries a button that
 * submits a warranty request to the dealer it shows. The Google API client connects in
 * onStart/onResume and disconnects in onPause, so onConnected can run again after every resume.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealerwarrantynew.views;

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
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.navigator.bus.Events;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.District;
import vn.co.ralvivia.hondacrm.net.model.dealer.DistrictResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.net.model.warranty.ResponseSubmit;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.Dialog.SuccessDialog;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.OnClick;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterEvent;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.ISelectDealerBooking;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.OnInfoWindowElemTouchListener;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Implements many callback interfaces, and several of them (refresh, rating, booking, group-click)
 * are reached through ISelectDealerBooking and OnClick and left empty here; the ones with bodies
 * drive the map, location and filter flow.
 */
public class DealerTabFragment extends BaseFragment implements ISelectDealerBooking, OnClick,
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener,
        LocationListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
        DistrictSpinnerAdapter.IDistictSpinnerAdapter, GoogleMap.CancelableCallback {
  /**
   * Serves both as the pager's off-screen page limit and as the tab count used by setupTabTitle
   * and createViewTab, so with 2 both tab fragments stay alive.
   */
  private static final int LIMIT_OFF_SET = 2;
  private static final int ALL_PERMISSIONS_RESULT = 1011;
  private String[] tabTitles;
  private List<Fragment> fragments = new ArrayList<>();
  private AppBarLayout appBarLayout;
  private ViewPagerNoSwipe viewPagerNoSwipe;
  private TabLayout tabsTop;
  private ImageView mIcontab;
  private Toolbar toolbar;
  private ProvinceSpinnerAdapter mProvinceAdapter;
  private List<Province> mProvinceList;
  private List<District> mDistrictResponses;
  private List<Dealers2> mDealerList;
  private ListPopupWindow listPopupWindowProvince;
  private ListPopupWindow listPopupWindowDistrict;
  private List<WarrantyPolicyResponseNew> mListWarrantyPolicy;

  /**
   * Current filter read when the tab fragments reload: null province and district with sAllDealer
   * false means no province filter chosen; sAllDealer true means the Select All row was picked.
   */
  public static Integer sIdProvince1;
  public static Integer sIdDistrict;
  public static boolean sAllDealer;

  private DistrictSpinnerAdapter districtAdapter;
  private LatLng latLngCamara;
  private Location mCurrentLocation;
  private GoogleMap mMap;
  private String mTypeFullAccessToken;
  private ApiService apiService;
  private GoogleApiClient googleApiClient;
  private Location location;
  private boolean isDealer = false;
  /**
   * Last known coordinates as floats, set to null by requestDataFrament whenever GPS is off.
   */
  public static Float sLat;
  public static Float sLong;
  private BookService mBookService;
  EditText mProvincePopup;
  EditText mDistrictPopup;
  /**
   * Vehicle type of the visible tab (Constants.VEHICLE_MC for tab 0, VEHICLE_AM for tab 1), reset
   * to 1 by initData.
   */
  public static Integer sDealerType = 1;
  private String mBooking;
  private LocationManager locationManager;
  private Location mLocationProvince;
  /**
   * Every dealer list received from the tabs is appended here and never cleared in this class.
   */
  List<Dealers2> mDealerListTam;
  private boolean isDealerTab = false;
  /**
   * Marker ids in the order showLoadLocation adds markers; loadMarket copies them back onto the
   * dealers so getInfoContents can match a tapped marker to its dealer.
   */
  private List<String> mListIdMarker;
  private Marker currentMarker;
  private BookService mBookingService;
  DealerTabAMFragment dealerAMFragment;
  DealerTabMotoFragment dealerMotoFragment;
  View map;
  View mNotDealer;

  //warrannty
  private View windowMarker;
  private ViewGroup infoWindow;
  private OnInfoWindowElemTouchListener infoButtonListener;
  private TextView textView;
  private TextView txt_dealer_address;
  private AppCompatButton mBtnFollow;
  private LocationRequest locationRequest;
  public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
  private boolean mChangeGps = false;
  /**
   * Ids of dealers that already received a warranty request, taken from the arguments and extended
   * after each successful submit; it is handed to both tab fragments and to SuccessDialog.
   */
  private ArrayList<String> listDealerSubmit;

  /**
   * One-shot flags: isCollapse makes onOffsetChanged set the app bar height only on its first
   * call, isResetCollapse does the same for the drag callback in setActiveMap.
   */
  private boolean isCollapse = false;
  private boolean isResetCollapse = false;
  /**
   * Dealer whose info window was filled most recently by getInfoContents; the follow button in
   * that window submits to it.
   */
  private Dealers2 mDealers2;
  /**
   * When true, getThreeDealer keeps only the first three dealers; initViewLocationNotFound sets it
   * to whether GPS is on.
   */
  public static boolean mNearYou = true;
  View mLocationNotFound;
  TextView mBtnSetting;
  private static final long UPDATE_INTERVAL = 5000;
  private static final long FASTEST_INTERVAL = 5000; /* 5 secs */
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;


  /**
   * Wires the floating button to navigator; click type 1 is the booking action handled there.
   */
  private void initFloatingButton() {
    setActionFloatingButton(true, navigator, 0, 1);
  }

  /**
   * Reads the vehicle/VIN and submitted-dealer arguments before setupViewPager, because the tab
   * fragments are built from them. The order matters: the pager and tabs must exist before
   * initData and the map callbacks use them. The app bar starts at screen height / 1.7, e.g. 1920
   * / 1.7 = 1129 px after truncation, and dragging is disabled through setActiveMap(false).
   */
  @Override
  protected void initView(View view) {
    if (getArguments() != null) {
      mBooking = getArguments().getString("vin");
      listDealerSubmit = getArguments().getStringArrayList("LISTDEALERSUBMIT");
    }
    map = view.findViewById(R.id.map);
    mapWrapperLayout = view.findViewById(R.id.map_relative_layout);
    appBarLayout = view.findViewById(R.id.main_appbar);
    appBarLayout.addOnOffsetChangedListener(this);
    viewPagerNoSwipe = view.findViewById(R.id.viewpager);
    tabsTop = view.findViewById(R.id.tabsTop);
    mIcontab = view.findViewById(R.id.ic_tab_control);
    toolbar = view.findViewById(R.id.toolbar);
    mProvincePopup = view.findViewById(R.id.mProvincePopup);
    mDistrictPopup = view.findViewById(R.id.mDistrictPopup);
    mLocationNotFound = view.findViewById(R.id.location_not_found);
    mNotDealer = view.findViewById(R.id.not_dealer);

    apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
    mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());

    mProvinceList = new ArrayList<>();
    mDistrictResponses = new ArrayList<>();
    mDealerList = new ArrayList<>();
    mBookingService = new BookService();
    mDealerListTam = new ArrayList<>();
    mListIdMarker = new ArrayList<>();
    mBookService = new BookService();
    mNearYou = true;
    customSpinnerProvince();
    customSpinnerDistrict();
    requestProvinceList();

    setupViewPager();
    viewPagerNoSwipe.setCurrentItem(0);
    tabTitles = getResources().getStringArray(R.array.tabs_top_dealer_booking);
    setupTabTitle();
    appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(requireActivity()).y / 1.7);
    initData();
    setActiveMap(false);
    infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_location_warranty, null);
    textView = infoWindow.findViewById(R.id.txt_dealer_name);
    txt_dealer_address = infoWindow.findViewById(R.id.txt_dealer_address);
    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    initFloatingButton();
    setTab();
    mBtnSetting = view.findViewById(R.id.btn_setting);
    mBtnSetting.setOnClickListener(view1 -> {
      Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      startActivity(myIntent);
    });
  }

  /**
   * Each tap opens a new province popup unless one is already showing; it is one third of the
   * screen width wide and as tall as the screen is wide, and a row tap comes back through
   * onItemClick(Province).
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
   * The district field stays disabled until a non-Select-All province is chosen in
   * onItemClick(Province), which turns it on.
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
   * Puts a Select All row at index 0 of the district list; if the fragment is detached the row is
   * still added but keeps its names unset.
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
   * Same as setUpDistrick for provinces: a Select All row goes first, and onItemClick(Province)
   * recognises it by name.
   */
  public void setUpProvince() {
    Province districtResponse = new Province();
    if (isAdded() && getBaseContext() != null) {
      districtResponse.setNameVi(getBaseContext().getString(R.string.lb_select_all));
      districtResponse.setNameEn(getBaseContext().getString(R.string.lb_select_all));
    }
    mProvinceList.add(0, districtResponse);
  }

  /**
   * Clears the district list at once, then on success appends the server's districts and prepends
   * the Select All row; on a null body or null data the list stays empty.
   */
  private void requestDistrictList(int id) {
    mDistrictResponses.clear();
    apiService.getDistrictListId(mTypeFullAccessToken, id).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<DistrictResponse>() {
          @Override
          public void onSuccess(DistrictResponse districtResponses) {
            if (districtResponses != null) {
              if (districtResponses.getData() != null) {
                mDistrictResponses.addAll(districtResponses.getData());
                setUpDistrick();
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
   * Replaces the province list only when the response carries data, then prepends the Select All
   * row; errors go to the shared error popup.
   */
  private void requestProvinceList() {
    apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<ProvinceResponse>() {
          @Override
          public void onSuccess(ProvinceResponse o) {
            if (o.getData() != null) {
              mProvinceList.clear();
              mProvinceList.addAll(o.getData());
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
   * Shows the progress dialog for the whole request. On success the dealer id is recorded in
   * listDealerSubmit, creating the list if absent, and the success dialog appears only after a
   * 7000 ms countdown, which is also when the progress dialog is hidden. On error the progress
   * dialog is hidden right away.
   */
  private void requestSubmitWarranty(String vehicle_id, String dealers_id, String mName,
                                     Integer dealerType) {
    DialogUtils.showDialogLoadProgress(getBaseContext());
    apiService.sendRequestSubmitWarranty(mTypeFullAccessToken, vehicle_id, dealers_id, dealerType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleSubscriber<ResponseSubmit>() {
          @Override
          public void onSuccess(ResponseSubmit o) {
            if (listDealerSubmit != null) {
              listDealerSubmit.add(dealers_id);
            } else {
              listDealerSubmit = new ArrayList<>();
              listDealerSubmit.add(dealers_id);
            }
            // The 1 ms tick interval does nothing; only onFinish, 7 seconds after the start, has
            // an effect.
            CountDownTimer timer = new CountDownTimer(7000, 1) {
              @Override
              public void onTick(long millisUntilFinished) {

              }

              @Override
              public void onFinish() {
                SuccessDialog mSuccessDialog = new SuccessDialog(getBaseContext(), mName, listDealerSubmit);
                mSuccessDialog.show();
                mSuccessDialog.setCanceledOnTouchOutside(false);
                DialogUtils.hideDialogLoadProgress();
              }
            };
            timer.start();

          }

          @Override
          public void onError(Throwable error) {
            showPopupRequestError(error);
            DialogUtils.hideDialogLoadProgress();
          }
        });
  }

  @Override
  public void popupErrLoadServer(Throwable error) {
    showPopupRequestError(error);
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
   * Keeps its own list holding the received policies; the argument list itself is not stored.
   */
  @Override
  public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> warrantyPolicyResponse) {
    mListWarrantyPolicy = new ArrayList<>();
    mListWarrantyPolicy.clear();
    mListWarrantyPolicy.addAll(warrantyPolicyResponse);
  }

  @Override
  protected void requestData() {

  }

  @Override
  protected void listener() {

  }

  /**
   * Builds the motorcycle fragment at index 0 and the AM fragment at index 1, both sharing the
   * booking VIN and the submitted-dealer list. The tab listener is added before setupTabTitle
   * selects a tab, so that first selection already sets sDealerType and reloads the chosen tab.
   */
  private void setupViewPager() {
    dealerMotoFragment = new DealerTabMotoFragment(mBooking,listDealerSubmit);
    dealerAMFragment = new DealerTabAMFragment(mBooking, listDealerSubmit);
    fragments.add(dealerMotoFragment);
    fragments.add(dealerAMFragment);
    ViewPagerAdapterEvent adapterEvent =
        new ViewPagerAdapterEvent(getChildFragmentManager(), fragments);
    viewPagerNoSwipe.setAdapter(adapterEvent);
    viewPagerNoSwipe.setOffscreenPageLimit(LIMIT_OFF_SET);
    tabsTop.setupWithViewPager(viewPagerNoSwipe);
    adapterEvent.notifyDataSetChanged();
    // Tab selection is the only place, besides requestDataFrament, that switches sDealerType and
    // the booking vehicle type together with the tab that reloads.
    tabsTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
          sDealerType = Constants.VEHICLE_MC;
          dealerMotoFragment.requestData();
          mBookService.setVehicleType(Constants.VEHICLE_MC);
        } else {
          sDealerType = Constants.VEHICLE_AM;
          dealerAMFragment.requestData();
          mBookService.setVehicleType(Constants.VEHICLE_AM);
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
   * Puts the custom title view on the tab at the given position and selects it when position + 1
   * equals LIMIT_OFF_SET; with a limit of 2 only position 1 gets selected.
   */
  private void createViewTab(int position) {
    View tabItem = LayoutInflater.from(getBaseContext()).inflate(R.layout.custom_tab_events, null);
    TextView textView = tabItem.findViewById(R.id.tab_title);
    textView.setText(tabTitles[position]);
    TabLayout.Tab tab = tabsTop.getTabAt(position);
    if (tab != null) {
      tab.setCustomView(tabItem);
    }
    if (LIMIT_OFF_SET == position + 1) {
      if (tab != null) {
        tab.select();
      }
    }
  }

  /**
   * With a VEHICLE_TYPE_INFORMATION argument, tab 1 is created (and selected) first, then tab 0 is
   * selected explicitly, so the screen ends on tab 0 and tab 1's view is made unclickable. Without
   * it, the loop creates tabs 0 and 1, createViewTab selects tab 1, and tab 0's view is made
   * unclickable.
   */
  private void setupTabTitle() {
    if (getArguments() != null && getArguments().getInt("VEHICLE_TYPE_INFORMATION", -1) != -1) {
      createViewTab(1);
      createViewTab(0);

      if (tabsTop.getTabAt(0) != null) {
        tabsTop.getTabAt(0).select();
      }
    if (tabsTop != null && tabsTop.getChildAt(1) != null) {
      tabsTop.getChildAt(1).setClickable(false);
    }
    } else {
      for (int i = 0; i < LIMIT_OFF_SET; i++) {
        createViewTab(i);
      }
    tabsTop.setEnabled(false);
    if (tabsTop != null && tabsTop.getChildAt(0) != null) {
      tabsTop.getChildAt(0).setClickable(false);
    }
  }

  }

  @Override
  public void onClick(View view) {

  }

  @Override
  public int getLayout() {
    return R.layout.tab_dealer_booking;
  }

  /**
   * Remembers the current page, rebuilds the pager and tab titles, then restores that page.
   */
  @Override
  public void onRefresh() {
    int position = viewPagerNoSwipe.getCurrentItem();
    setupViewPager();
    viewPagerNoSwipe.setCurrentItem(position);
    tabTitles = getResources().getStringArray(R.array.tabs_top_dealer_booking);
    setupTabTitle();
  }

  @Override
  public void setFalseRefreshing() {

  }

  @Override
  public void setDataForproductMoroCycle(DataMotocycleGeneral evenListResponse) {

  }

  @Override
  public void setRatingText(Double rate) {
  }

  /**
   * The first call fixes the app bar height at screen height / 1.7. After that, the toolbar turns
   * opaque and the tab icon hides once the bar has scrolled up by at least screen height / 1.6
   * pixels; otherwise the toolbar is transparent and the icon shows.
   */
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    if (!isCollapse) {
      appBarLayout.getLayoutParams().height =
          (int) (Utils.getSizeScreen(requireActivity()).y / 1.7);
      isCollapse = true;
    }
    if (verticalOffset <= -(int) (Utils.getSizeScreen(((Activity) getBaseContext())).y / 1.6)) {
      toolbar.setBackgroundResource(R.drawable.bg_write);
      mIcontab.setVisibility(View.INVISIBLE);
    } else {
      toolbar.setBackgroundResource(R.color.transparent);
      mIcontab.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Replaces the app bar's behaviour with one whose drag callback returns the given flag. The
   * first time the callback is asked, it also resizes the bar to screen height / 1.35, e.g. 1920 /
   * 1.35 = 1422 px.
   */
  public void setActiveMap(boolean active) {
    final CoordinatorLayout.LayoutParams appBarLayoutParams =
        (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
    AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
      @Override
      public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
        if (!isResetCollapse) {
          appBarLayout.getLayoutParams().height =
              (int) (Utils.getSizeScreen(requireActivity()).y / 1.35);
          isResetCollapse = true;
        }
        return active;
      }
    });
    appBarLayoutParams.setBehavior(behavior);
  }

  @Override
  public void onClickBooking(Dealers2 data) {
  }

  @Override
  public void hideDialogRating() {

  }

  @Override
  public void onCancel() {

  }

  /**
   * Runs after the tabs are set up, so its reset of sDealerType to 1 and the motorcycle vehicle
   * type override what the tab selection set. mCurrentLocation starts at 0,0 until a real fix
   * arrives.
   */
  @Override
  protected void initData() {
    sDealerType = 1;
    mLocationProvince = new Location("location province");
    mCurrentLocation = new Location("service Provider");
    mCurrentLocation.setLongitude(0);
    mCurrentLocation.setLatitude(0);

    mLocationProvince.setLongitude(108.218076);
    mLocationProvince.setLatitude(16.068192);
    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

    permissionsToRequest = permissionsToRequest(permissions);

    // Only on Android 6.0 and later, and only for permissions not yet granted, is the runtime
    // request made; the result is not handled in this class.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (permissionsToRequest.size() > 0) {
        requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
            ALL_PERMISSIONS_RESULT);
      }
    }
    // The client is only built here; connecting is left to onStart and onResume, and onConnected
    // drives the first data load.
    googleApiClient = new GoogleApiClient.Builder(getBaseContext())
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build();
    apiService =
        ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
    mTypeFullAccessToken =
        PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());
    // Fetch MapsFragment and request notification for when the map is ready to be used.
    SupportMapFragment mapFragment =
        (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    if (mapFragment != null) {
      mapFragment.getMapAsync(this);
    }
    mBookService.setVehicleType(Constants.VEHICLE_MC);
  }

  private ArrayList<String> permissionsToRequest;
  private ArrayList<String> permissionsRejected = new ArrayList<>();
  private ArrayList<String> permissions = new ArrayList<>();

  /**
   * Keeps the wanted permissions that hasPermission reports as not granted, in their original
   * order; an empty result means nothing needs asking.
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
   * Below Android 6.0 permissions are granted at install time, so the method returns true there.
   */
  private boolean hasPermission(String permission) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return (ContextCompat.checkSelfPermission(getBaseContext(), permission)
          == PackageManager.PERMISSION_GRANTED);
    }
    return true;
  }

  /**
   * Connecting leads to onConnected, which reads the last location and reloads the dealer list.
   */
  @Override
  public void onStart() {
    super.onStart();
    if (googleApiClient != null) {
      googleApiClient.connect();
    }
  }

  /**
   * Reconnects only when the client is neither connected nor connecting, so a resume right after
   * onStart does not start a second connection.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (googleApiClient != null && !googleApiClient.isConnected()
        && !googleApiClient.isConnecting()) {
      googleApiClient.connect();
    }
  }

  /**
   * Removes this fragment's fused location updates before disconnecting, since that call needs a
   * connected client.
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
   * Click type 1 opens the booking screen with mBookService only after loadMarket has set a dealer
   * on it (isDealer); before that it shows a toast.
   */
  private final INavigator navigator = new INavigator() {
    @Override
    public void onCategoriesMenuClick(int clickType) {
      if (clickType == 1) {
        if (isDealer) {
          Intent intent = new Intent(getBaseContext(), BookingServiceCase2Activity.class);
          intent.putExtra("bookService", mBookService);
          startActivity(intent);
        } else {
          Toast.makeText(getBaseContext(), StringUtils.getStringContext(getBaseContext(), R.string.message_dealer),
              Toast.LENGTH_SHORT)
              .show();
        }
      }
    }

    @Override
    public void onFloatingMoreClick() {

    }
  };

  /**
   * Returns true only when Play services report SUCCESS; for a user-resolvable error it creates
   * the error dialog with request code PLAY_SERVICES_RESOLUTION_REQUEST, and any non-success
   * result returns false.
   */
  private boolean checkPlayServices() {
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int result = googleAPI.isGooglePlayServicesAvailable(getBaseContext());
    if (result != ConnectionResult.SUCCESS) {
      if (googleAPI.isUserResolvableError(result)) {
        googleAPI.getErrorDialog(getActivity(), result, PLAY_SERVICES_RESOLUTION_REQUEST);
      }
      return false;
    }
    return true;
  }

  /**
   * Reloads only when the longitude, rounded up to one decimal, changes; latitude alone is not
   * compared. For example, an old value of 105.81 gives ceil(1058.1) / 10 = 105.9, a new 105.84
   * also gives 105.9 and is ignored, and 105.91 gives 106.0 and triggers a reload.
   */
  @Override
  public void onLocationChanged(Location location) {
    if (location != null) {
      if (Math.ceil(mCurrentLocation.getLongitude() * 10) / 10
          == Math.ceil(location.getLongitude() * 10) / 10) {
      } else {
        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());
        this.location = location;
        sLong = (float) location.getLongitude();
        sLat = (float) location.getLatitude();
        mNearYou = true;
        requestDataFrament();
      }
    }
  }

  /**
   * initViewLocationNotFound runs first, so mNearYou always ends up reflecting the GPS state,
   * whatever callers set before. Coordinates are cleared when GPS is off, otherwise taken from the
   * last stored fix, and then the visible tab reloads with the matching sDealerType.
   */
  public void requestDataFrament() {
    initViewLocationNotFound();
    if (!checkGPS()) {
      sLong = null;
      sLat = null;
    } else {
      if (this.location != null) {
        sLong = (float) this.location.getLongitude();
        sLat = (float) this.location.getLatitude();
      }
    }
    if (viewPagerNoSwipe.getCurrentItem() == 0) {
      sDealerType = Constants.VEHICLE_MC;
      dealerMotoFragment.requestData();
    } else {
      sDealerType = Constants.VEHICLE_AM;
      dealerAMFragment.requestData();
    }
  }

  MapWrapperLayout mapWrapperLayout;

  /**
   * The wrapper gets a 40 dp offset converted to pixels so touches on the custom info window reach
   * mBtnFollow. The window is sized to screen width / 1.5.
   */
  @Override
  public void onMapReady(GoogleMap googleMap) {
    this.mMap = googleMap;
    mapWrapperLayout.init(mMap, getPixelsFromDp(getBaseContext(), 40));

    windowMarker = infoWindow.findViewById(R.id.windowMarker);
    windowMarker.getLayoutParams().width = (int) (Utils.getSizeScreen(((Activity) getBaseContext())).x / 1.5);
    mBtnFollow = infoWindow.findViewById(R.id.mBtnFollow);
    infoButtonListener = new OnInfoWindowElemTouchListener(mBtnFollow,
        getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
        getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {

      // Integer.parseInt throws NumberFormatException if the dealer type is null or not numeric;
      // mDealers2 is whichever dealer getInfoContents filled in last.
      @Override
      protected void onClickConfirmed(View v, Marker marker) {
        // Submits the warranty request to the dealer shown in the info window
        if (mDealers2.getDealerId() != null && mDealers2.getDealerName() != null) {
          requestSubmitWarranty(mBooking, mDealers2.getDealerId(), mDealers2.getDealerName(),
              Integer.parseInt(mDealers2.getDealerType()));
        }
      }
    };
    mBtnFollow.setOnTouchListener(infoButtonListener);
    // Permission is requested once the map has loaded. My-location is enabled unless both fine and
    // coarse location are denied, since the early return needs both checks to fail.
    mMap.setOnMapLoadedCallback(() -> {
      mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
      mMap.getUiSettings().setZoomControlsEnabled(true);
      askPermissionsAndShowMyLocation();
      if (ContextCompat.checkSelfPermission(getBaseContext(),
          Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(getBaseContext(),
          Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      mMap.setMyLocationEnabled(true);
    });
  }

  /**
   * Tries turn-by-turn navigation in the Google Maps app. If startActivity throws, for example
   * ActivityNotFoundException when that app is absent, it falls back to a web directions URL from
   * mCurrentLocation to the dealer.
   */
  @Override
  public void onClickGroup(int groupPosition, Dealers2 group) {
    try {
      Uri gmmIntentUri =
          Uri.parse("google.navigation:q=" + group.getLatitude() + "," + group.getLongitude());
      Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
      mapIntent.setPackage("com.google.android.apps.maps");
      startActivity(mapIntent);
    } catch (Exception e) {
      LogUtils.e(e.getMessage());
      String uri = "https://maps.google.com/maps?saddr="
          + mCurrentLocation.getLatitude()
          + ","
          + mCurrentLocation.getLongitude()
          + "&daddr="
          + group.getLatitude()
          + ","
          + group.getLongitude();
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
      startActivity(intent);
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult connectionResult) {
  }

  /**
   * Swaps the activity's id_fragment container and adds the change to the back stack, so Back
   * returns to the previous fragment.
   */
  public void replaceFragment(Fragment fragment) {
    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.id_fragment, fragment);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  /**
   * Does nothing when the map, the dealer or its coordinates are missing, so no marker id is
   * recorded for that dealer. Otherwise it replaces the map's info window adapter and click
   * listener and adds one marker. Because each call replaces both, the ones that stay are from the
   * final call in loadMarket's loop.
   */
  private void showLoadLocation(Dealers2 dealers2, List<Dealers2> list) {
    if (mCurrentLocation == null
        || mMap == null
        || dealers2 == null
        || dealers2.getLongitude() == null
        || dealers2.getLatitude() == null) {
    } else {
      LatLng latLng = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
      latLngCamara = new LatLng(dealers2.getLatitude(), dealers2.getLongitude());
      // Returning null from getInfoWindow makes the map use getInfoContents inside its default
      // frame.
      mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
          return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
          if (marker.getId() != null) {
            for (Dealers2 dealer : list) {
              if (TextUtils.equals(dealer.getIdmarker(), marker.getId())) {
                if (dealer.getDealerName() != null) {
                  textView.setText(dealer.getDealerName());
                }
                if (dealer.getAddress() != null) {
                  txt_dealer_address.setText(dealer.getAddress());
                }
                textView.setSelected(true);
                mDealers2 = dealer;
              }
            }
          } else {
            if (dealers2.getDealerName() != null) {
              textView.setText(dealers2.getDealerName());
            }
            if (dealers2.getAddress() != null) {
              txt_dealer_address.setText(dealers2.getAddress());
            }
            mDealers2 = dealers2;
          }
          textView.setSelected(true);
          infoButtonListener.setMarker(marker);
          mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
          return infoWindow;
        }
      });
      // Navigates to the dealers2 captured by this call, using the same app-then-web fallback as
      // onClickGroup.
      mMap.setOnInfoWindowClickListener(marker -> {
        try {
          Uri gmmIntentUri =
              Uri.parse("google.navigation:q=" + dealers2.getLatitude() + "," + dealers2.getLongitude());
          Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
          mapIntent.setPackage("com.google.android.apps.maps");
          startActivity(mapIntent);
        } catch (Exception e) {
          LogUtils.e(e.getMessage());
          String uri = "https://maps.google.com/maps?saddr="
              + mCurrentLocation.getLatitude()
              + ","
              + mCurrentLocation.getLongitude()
              + "&daddr="
              + dealers2.getLatitude()
              + ","
              + dealers2.getLongitude();
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
          startActivity(intent);
        }
      });

      // The new marker's id is appended so loadMarket can later pair it with the dealer drawn at
      // the same step.
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
      markerOptions.position(latLng);
      currentMarker = mMap.addMarker(markerOptions);
      currentMarker.getId();
      mListIdMarker.add(currentMarker.getId());
    }
  }

  /**
   * Rounds to the nearest pixel: 40 dp at density 2.625 is 105 + 0.5 = 105.5, truncated to 105.
   */
  public static int getPixelsFromDp(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
  }

  /**
   * Requests both location permissions together if either is missing; below Android 6.0 it does
   * nothing.
   */
  private void askPermissionsAndShowMyLocation() {
    // With API> 23, you have to ask the user for permission to view their location.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      int accessCoarsePermission =
          ContextCompat.checkSelfPermission(getBaseContext(),
              Manifest.permission.ACCESS_COARSE_LOCATION);
      int accessFinePermission = ContextCompat.checkSelfPermission(getBaseContext(),
          Manifest.permission.ACCESS_FINE_LOCATION);

      if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED
          || accessFinePermission != PackageManager.PERMISSION_GRANTED) {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
        // Display a dialog with system UI.
        requestPermissions(permissions, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
        return;
      }
    }
  }

  /**
   * Reports whether the GPS provider is enabled; any exception, such as a detached fragment with
   * no context, is logged and treated as GPS off.
   */
  private boolean checkGPS() {
    try {
      final LocationManager manager =
          (LocationManager) getBaseContext().getSystemService(Context.LOCATION_SERVICE);
      return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (Exception e) {
      LogUtils.e(e.getMessage());
    }
    return false;
  }

  /**
   * With neither location permission granted, the app bar collapses and nothing loads. A last
   * known location is stored in mCurrentLocation, the preferences and the static coordinates
   * before the reload. With no last location and GPS off, the list loads without a location; with
   * no last location and GPS on, nothing happens here.
   */
  @Override
  public void onConnected(@Nullable Bundle bundle) {
    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(getBaseContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      appBarLayout.setExpanded(false);
      return;
    }
    location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

    if (location != null) {
      mNearYou = true;
      appBarLayout.setExpanded(true);
      mCurrentLocation.setLatitude(location.getLatitude());
      mCurrentLocation.setLongitude(location.getLongitude());
      PrefUtils.setLocation(getBaseContext(), (float) location.getLatitude(), (float) location.getLongitude());
      sLong = (float) location.getLongitude();
      sLat = (float) location.getLatitude();
      requestDataFrament();
      startLocationUpdates();
    } else {
      if (!checkGPS()) {
        appBarLayout.setExpanded(false);
        mNearYou = false;
        requestDataFrament();
      }
    }
  }

  /**
   * Builds a high-accuracy request with 5 second normal and fastest intervals and keeps it in
   * locationRequest.
   */
  private void startLocationUpdates() {
    locationRequest = new LocationRequest();
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    locationRequest.setInterval(UPDATE_INTERVAL);
    locationRequest.setFastestInterval(FASTEST_INTERVAL);
    if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(getBaseContext(),
        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
    }
  }

  /**
   * Expects a non-empty list, which onSetListMarker guarantees; its first dealer becomes the
   * booking dealer. Markers are drawn from the last kept dealer to the first, so the first dealer
   * is drawn last and becomes currentMarker and the camera target.
   */
  private void loadMarket(List<Dealers2> list) {
    int j = 0;
    if (list.get(0) != null) {
      mBookService.setDealer(list.get(0));
      isDealer = true;
    }
    if (mMap != null) {
      mMap.clear();
    }
    mListIdMarker.clear();
    // getThreeDealer returns a new list on each call, but the elements are the caller's dealer
    // objects, so ids set on them stick to the original list.
    for (int i = getThreeDealer(list).size() - 1; i >= 0; i--) {
      showLoadLocation(getThreeDealer(list).get(i), getThreeDealer(list));
    }
    // Walks the same reverse order as the drawing loop and counts only dealers with coordinates,
    // the same ones showLoadLocation drew. That way the j-th recorded marker id lands on the j-th
    // drawn dealer, and the size check covers the case where the map was null and no ids were
    // recorded.
    for (int i = getThreeDealer(list).size() - 1; i >= 0; i--) {
      if (getThreeDealer(list).get(i).getLatitude() != null
          && getThreeDealer(list).get(i).getLongitude() != null) {
        if (mListIdMarker.size() > j) {

          if (mListIdMarker.get(j) != null) {
            getThreeDealer(list).get(i).setIdmarker(mListIdMarker.get(j));
          }
        }
        j++;
      }
    }

    // latLngCamara keeps the value from the last drawn dealer, so the camera flies to the first
    // dealer at zoom 15 and tilt 40. When the animation completes, onFinish opens that marker's
    // info window.
    if (isAdded() && map != null) {
      if (latLngCamara != null) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
            .target(latLngCamara) // Sets the center of the map to the dealer location
            .zoom(15)
            // Sets the zoom
            .bearing(0)
            // Sets the orientation of the camera to north
            .tilt(40)
            // Sets the tilt of the camera to 40 degrees
            .build();
        // make camera animation
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), this);
      }
    }
  }

  /**
   * Moves the chosen dealer to the front, dropping any other entry with the same dealer id, and
   * clears the old marker ids. loadMarket then centres on it and makes it the booking dealer. For
   * example, for the list A, B, C with B chosen, the result is B, A, C.
   */
  private void loadMarketShowCurrent(List<Dealers2> list, Dealers2 dealers2) {
    List<Dealers2> dealers2List = new ArrayList<>();
    dealers2List.addAll(list);

    for (Dealers2 dealers2Zone : list) {
      if (TextUtils.equals(dealers2Zone.getDealerId(), dealers2.getDealerId())) {
        dealers2List.remove(dealers2Zone);
      }
    }
    dealers2List.add(0, dealers2);
    for (Dealers2 dealers2Zone : dealers2List) {
      dealers2Zone.setIdmarker(null);
    }
    loadMarket(dealers2List);
  }

  /**
   * In near-you mode it keeps at most the first three dealers, e.g. 5 become the first 3 and 2
   * stay 2; otherwise it copies all of them.
   */
  public List<Dealers2> getThreeDealer(List<Dealers2> list) {
    List<Dealers2> dealers2List = new ArrayList<>();
    if (mNearYou) {
      dealers2List.clear();
      if (list.size() >= 3) {
        dealers2List.add(0, list.get(0));
        dealers2List.add(1, list.get(1));
        dealers2List.add(2, list.get(2));
      } else {
        dealers2List.addAll(list);
      }
    } else {
      dealers2List.addAll(list);
    }
    return dealers2List;
  }

  /**
   * Event types are 1-based tab numbers, so only the list for the visible page (type 1 for page 0,
   * type 2 for page 1) is drawn; an empty list just clears the map.
   */
  public void onSetListMarker(List<Dealers2> list, int position) {
    if (viewPagerNoSwipe != null && position == viewPagerNoSwipe.getCurrentItem() + 1) {
      if (list.size() > 0) {
        loadMarket(list);
      } else {
        if (mMap != null) {
          mMap.clear();
        }
      }
    }
  }

  /**
   * The no-dealer view shows only when the received list is empty and GPS is off.
   */
  @Subscribe
  public void getMessage(Events.EventDealerToParent event) {
    int type = event.type;
    LogUtils.d(DealerTabFragment.class, "" + type);
    onSetListMarker(event.getDealers2List(), event.getType());
    mDealerListTam.addAll(event.getDealers2List());
    if (event.getDealers2List().isEmpty()) {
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
   * Used when one dealer is picked from a tab's list: the map is cleared and redrawn with that
   * dealer first.
   */
  @Subscribe
  public void getMessage(Events.EventOneDealerToParent event) {
    if (mMap != null) {
      mMap.clear();
    }
    loadMarketShowCurrent(event.getDealers2List(), event.dealers2);
  }

  @Subscribe
  public void getMessage(Events.EventBooking event) {
    mBookingService = event.getBookService();
  }

  /**
   * The name is shown only for the en and vi languages; any other language leaves the field text
   * unchanged. The Select All row is recognised by its English or Vietnamese name matching the
   * literal text below, so those literals must match the lb_select_all strings used when the row
   * was built.
   */
  @Override
  public void onItemClick(Province provinceResponse) {

    String lg = App.localeManager.getLanguage();
    if (lg.equals("en")) {
      mProvincePopup.setText(provinceResponse.getNameEn());
    } else if (lg.equals("vi")) {
      mProvincePopup.setText(provinceResponse.getNameVi());
    }
    mDistrictPopup.setText("");
    listPopupWindowProvince.dismiss();
    // Select All clears the province and district filters, sets sAllDealer, and locks and empties
    // the district picker before reloading.
    if (TextUtils.equals(provinceResponse.getNameEn(), "Select All") ||
        TextUtils.equals(provinceResponse.getNameVi(), "Chọn tất cả")) {
      mDistrictPopup.setEnabled(false);
      mDistrictPopup.setClickable(false);
      if (mDistrictResponses != null) {
        if (mDistrictResponses.size() != 0) {
          mDistrictResponses.clear();
        }
      }
     mDistrictPopup.setText(R.string.lb_District);
      sAllDealer = true;
      sIdProvince1 = null;
      sIdDistrict = null;
      requestDataFrament();
    } else {
      sAllDealer = false;
      mDistrictPopup.setEnabled(true);
      mDistrictPopup.setClickable(true);
      mDistrictPopup.setText(R.string.lb_District);
      mDistrictResponses.clear();
      // With a null province id no districts are requested and sIdProvince1 keeps its previous
      // value; the reload runs either way.
      if (provinceResponse != null) {
        if (provinceResponse.getId() != null) {
          requestDistrictList(provinceResponse.getId());
          sIdProvince1 = provinceResponse.getId();
          sIdDistrict = null;
        }
      }
      requestDataFrament();
    }
  }

  /**
   * The district name shows only for en and vi, and a null name leaves the field as it was. The
   * Select All row clears sIdDistrict; any other row filters by its id within the province already
   * chosen.
   */
  @Override
  public void onItemClick(District itemResponse) {
    String lg = App.localeManager.getLanguage();
    if (lg.equals("en")) {
      if (itemResponse.getNameEn() != null) {
        mDistrictPopup.setText(itemResponse.getNameEn());
      }
    } else if (lg.equals("vi")) {
      if (itemResponse.getNameVi() != null) {
        mDistrictPopup.setText(itemResponse.getNameVi());
      }
    }
    listPopupWindowDistrict.dismiss();
    if (TextUtils.equals(itemResponse.getNameEn(), "Select All") ||
        TextUtils.equals(itemResponse.getNameVi(), "Chọn tất cả")) {
      sIdDistrict = null;
    } else {
      sIdDistrict = itemResponse.getDistrict_id();
    }
    requestDataFrament();
  }

  /**
   * Called by the map when the camera animation started in loadMarket completes. The 200 ms delay
   * opens the info window of the last drawn marker after the camera settles.
   */
  @Override
  public void onFinish() {
    if (currentMarker != null) {
      new Handler()
          .postDelayed(() -> currentMarker.showInfoWindow(), 200);
    }
  }

  /**
   * Pairs with the registration in onViewCreated; it is skipped if the context is already gone.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (getBaseContext() != null) {
      getBaseContext().unregisterReceiver(gpsReceiver);
    }
  }

  @Override
  public void onConnectionSuspended(int i) {

  }


  /**
   * Listens for location provider changes for as long as the fragment exists, so turning GPS on or
   * off updates the notice and reloads the list.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getBaseContext().registerReceiver(gpsReceiver,
        new IntentFilter("android.location.PROVIDERS_CHANGED"));
  }

  /**
   * When GPS is on, the not-found notice is hidden and near-you mode is on. When GPS is off,
   * near-you mode is off and the notice shows only while no province is chosen and Select All was
   * not picked, since a province or Select All filter can still produce results.
   */
  private void initViewLocationNotFound() {
    if (checkGPS()) {
      mNearYou = true;
      mLocationNotFound.setVisibility(View.GONE);
    } else {
      mNearYou = false;
      if (sIdProvince1 == null && !sAllDealer) {
        mLocationNotFound.setVisibility(View.VISIBLE);
      } else {
        mLocationNotFound.setVisibility(View.GONE);
      }
    }
  }

  /**
   * matches() treats the action as a regular expression, and the dots in the pattern match any
   * character.
   */
  private BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && intent.getAction() != null) {
        if (intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
          initViewLocationNotFound();
          requestDataFrament();
        }
      }
    }
  };

  /**
   * Makes every touchable view in the tab strip unclickable, so tabs switch only from code, never
   * by the user.
   */
  public void setTab() {
    for (View view : tabsTop.getTouchables()) {
      view.setClickable(false);
    }
  }

  /**
   * Updates mCurrentLocation and the saved preference when both latitude and longitude change. The
   * first time GPS is seen enabled it updates them regardless, and mChangeGps stops that second
   * case from repeating.
   */
  private final android.location.LocationListener mLocationListener = new android.location.LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      Location mOldLocation = mCurrentLocation;
      if ((mOldLocation.getLatitude() != location.getLatitude() && mOldLocation.getLongitude() != location.getLongitude())
          || (checkGPS() && !mChangeGps)) {
        PrefUtils.setLocation(getBaseContext(), (float) location.getLatitude(), (float) location.getLongitude());
        mCurrentLocation.setLatitude(location.getLatitude());
        mCurrentLocation.setLongitude(location.getLongitude());
        mChangeGps = true;
      }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
  };

}
