/*
 * Shows promotions as markers on a Google map that sits in a collapsing app bar above a two-page
 * pager holding PromotionComingMapFragment and PromotionGoingMapFragment. The filters are
 * province, district, a two-button dealer-type toggle and the device location, and they are kept
 * in public static fields. Every filter change calls requestData on the fragment of the visible
 * page, and results come back through onSetListMarker. That method redraws the map only when the
 * results belong to the visible page. loadMarket clears the map, adds one marker per located
 * promotion, writes each marker id back onto its promotion and animates the camera, and onFinish
 * then opens an info window.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import vn.co.ralvivia.hondacrm.net.model.promotionnew.Promotion;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.models.DistrictSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.models.ProvinceSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.OnClick;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.presenter.IListPromotionActivityPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.presenter.ListPromotionActivityPresenter;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapterEvent;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleGeneral;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.PromotionComingMapFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.PromotionGoingMapFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ListPromotionActivity extends BaseActivity implements IPromotionActivity, OnClick, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AppBarLayout.OnOffsetChangedListener, LocationListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, IClickItemDealer, ISetListMarker, GoogleMap.CancelableCallback, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, DistrictSpinnerAdapter.IDistictSpinnerAdapter {
    /**
     * Request code that askPermissionsAndShowMyLocation uses for its location permission request.
     * initData asks for the same permissions under ALL_PERMISSIONS_RESULT (1011), so location
     * permission results can arrive under either code.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    /**
     * Request code that checkPlayServices passes to the Play services error dialog when the
     * missing or outdated service is one the user can resolve.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * The filter state is held in public static fields, so it outlives this activity instance and
     * other classes can read it without a reference to the activity. Each write here is followed
     * by a requestData call on the visible page's fragment. onBackPressed clears all of these
     * fields except sPage and sSize.
     */
    public static Float sLat;
    public static Float sLong;
    /**
     * Dealer-type filter. It is 1 while the mBtnHead toggle is selected, 2 while mBtnDealer is
     * selected, and null when neither is selected. setInfoDealer and the follow button's intent
     * extra "vehicle_type" carry it onward.
     */
    public static Integer sDealerType = 1;
    public static Integer sIdDistrict;
    public static Integer sIdProvince1;
    public static Integer timeType;//date
    public static Integer sPage;
    public static Integer sSize;
    /**
     * The fastest interval equals the normal interval, so the built location request never accepts
     * fixes more often than every 5000 ms.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = UPDATE_INTERVAL;
    private static final int LIMIT_OFF_SET = 3;
    private TabLayout tabsTop;//tabLayout
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles; // title of tab
    private ImageView mIcontab;
    /**
     * After a successful province load, index 0 holds a synthetic select-all entry that has no id.
     * The entries from the server follow it.
     */
    private List<Province> mProvinceList;
    /**
     * Passed to districtAdapter. requestDistrictList clears it, refills it and then notifies the
     * adapter. Once data has arrived, index 0 is the select-all entry added by setUpDistrick.
     */
    private List<District> mDistrictResponses;

    private ListPopupWindow listPopupWindowProvince;
    private ListPopupWindow listPopupWindowDistrict;
    private ProvinceSpinnerAdapter mProvinceAdapter;
    private DistrictSpinnerAdapter districtAdapter;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private List<Dealers2> mDealerList;
    /**
     * Marker ids in the order showMyLocationNew added them during the current loadMarket pass.
     * loadMarket pairs index j with the j-th promotion that has coordinates, counting from the end
     * of the list.
     */
    private List<String> mListIdMarker;
    private View mBtnDealer;
    private View mBtnHead;
    EditText mProvincePopup;
    EditText mDistrictPopup;
    private AppBarLayout appBarLayout;
    private ViewPagerNoSwipe viewPagerNoSwipe;//viewpager
    private Toolbar toolbar;//toolbar
    private TextView btnFollow; // button action
    private TextView btnCommuniti;
    private ArrayList<String> listDealerSubmit;
    private int mIdProduct;
    private PromotionComingMapFragment promotionComingMapFragment;
    private PromotionGoingMapFragment promotionGoingMapFragment;
    private boolean isClicked = true;
    /**
     * Together with isCheckHead this encodes three states: head selected (the initial state,
     * matching sDealerType = 1), dealer selected, or neither. Both are never true at once.
     */
    private boolean isCheckDealer;
    private boolean isCheckHead = true;
    private TextView mBtnDealerNon;
    private TextView mBtnDeadNon;
    private TextView mBtnDealerSelected;
    private TextView mBtnDeadSelected;
    private AppCompatButton mBtnFollow;
    private AppCompatButton mBtnBooking;
    private boolean isDealer = false;
    /**
     * Rebuilt on every non-empty marker load and filled from the first promotion in the result
     * list through setInfoDealer.
     */
    private BookService mBookService;
    IClickItemDealer iClickItemDealer;
    private FrameLayout mFrameFloat;
    private CardView mTvCompare;
    private CardView mTvWarranty;
    private List<WarrantyPolicyResponseNew> mListWarrantyPolicy;
    private IListPromotionActivityPresenter iListPromotionActivityPresenter;
    private String urlLinkCatalog;
    private View mViewAll;
    private View windowMarker, mapfake;
    /**
     * Promotion whose info window was rendered most recently. It is set inside the getInfoContents
     * adapter of showMyLocationNew and read by the follow button's onClickConfirmed to build the
     * detail screen's extra.
     */
    private Promotion mPromotionid;
    private Item mPromotionidItem;
    private TextView txt_dealer_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before setupViewPager, because the pager and tab layout are looked up
        // there. It must also run before initData, because the shared infoWindow view has to exist
        // before onMapReady wires its buttons. The province request completes asynchronously, and
        // only its callback installs the province and district popups.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_pronotion_new);
        setTitleHeader(getString(R.string.lb_title_promotion));
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        // Reset explicitly because the static value survives from an earlier instance, and
        // onBackPressed leaves it null. A fresh screen always starts with the head toggle
        // selected.
        sDealerType = 1;
        initView();
        mProvinceList = new ArrayList<>();
        mDistrictResponses = new ArrayList<>();
        mDealerList = new ArrayList<>();
        mListIdMarker = new ArrayList<>();
        requestProvinceList();
        setupViewPager();
        iListPromotionActivityPresenter = new ListPromotionActivityPresenter(this, this);
        viewPagerNoSwipe.setCurrentItem(0);
        tabTitles = getResources().getStringArray(R.array.tabs_top_promotion);
        setupTabTitle();
        // The app bar takes the screen height divided by 1.7. For example, a 1920-pixel-high
        // screen gives (int) 1129.4 = 1129 pixels for the map area.
        appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(this).y / 1.7);
        mBtnDealer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The first tap selects the dealer filter (type 2) and deselects head. A second
                // tap clears the dealer-type filter to null, so no type is selected. The data
                // reload happens in both branches.
                if (!isCheckDealer) {
                    sDealerType = 2;
                    mBtnDealerNon.setVisibility(View.GONE);
                    mBtnDealerSelected.setVisibility(View.VISIBLE);
                    mBtnDeadSelected.setVisibility(View.GONE);
                    mBtnDeadNon.setVisibility(View.VISIBLE);
                    isCheckHead = false;
                    isCheckDealer = true;
                    requestDataPromotion();
                } else {
                    // Here the head indicator is already in its unselected state, because
                    // selecting dealer switched it off. Only the dealer indicator needs to flip
                    // back.
                    sDealerType = null;
                    isCheckHead = false;
                    isCheckDealer = false;
                    requestDataPromotion();
                    mBtnDealerNon.setVisibility(View.VISIBLE);
                    mBtnDealerSelected.setVisibility(View.GONE);

                }
            }
        });
        mBtnHead.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Selecting head restores type 1 and resets both indicator pairs. The inline page
                // check performs the same dispatch that requestDataPromotion does.
                if (!isCheckHead) {
                    isCheckHead = true;
                    isCheckDealer = false;
                    sDealerType = 1;
                    mBtnDeadSelected.setVisibility(View.VISIBLE);
                    mBtnDeadNon.setVisibility(View.GONE);
                    mBtnDealerNon.setVisibility(View.VISIBLE);
                    mBtnDealerSelected.setVisibility(View.GONE);
                    if (viewPagerNoSwipe.getCurrentItem() == 0) {
                        promotionComingMapFragment.requestData();
                    } else {
                        promotionGoingMapFragment.requestData();
                    }
                } else {
                    // Deselecting head leaves neither toggle selected and requests data with a
                    // null dealer type.
                    sDealerType = null;
                    isCheckHead = false;
                    isCheckDealer = false;
                    requestDataPromotion();
                    mBtnDeadSelected.setVisibility(View.GONE);
                    mBtnDeadNon.setVisibility(View.VISIBLE);
                }
            }
        });
        initData();
        // Installs an app bar behaviour whose drag callback returns false, so the map area cannot
        // be dragged directly. See setActiveMap for the one-time height change on the first drag
        // check.
        setActiveMap(false);
    }

    /**
     * request data for the current tab
     */
    public void requestDataPromotion() {

        // Page 0 maps to PromotionComingMapFragment and every other index maps to
        // PromotionGoingMapFragment. The pager only has two pages.
        if (viewPagerNoSwipe.getCurrentItem() == 0) {
            promotionComingMapFragment.requestData();
        } else {
            promotionGoingMapFragment.requestData();
        }
    }

    int positionTab = 0;

    Boolean mTouchTab = false;

    MapWrapperLayout mapWrapperLayout;

    /**
     * initview
     */
    private void initView() {
        // The info-window layout is inflated once here and reused. The adapters in showMyLocation
        // and showMyLocationNew return this same view and overwrite textView and
        // txt_dealer_address on every render. onMapReady later finds the follow and booking
        // buttons inside it.
        mapWrapperLayout = (MapWrapperLayout) findViewById(R.id.map_relative_layout);
        mProvincePopup = (EditText) findViewById(R.id.mProvincePopup);
        mDistrictPopup = (EditText) findViewById(R.id.mDistrictPopup);
        appBarLayout = (AppBarLayout) findViewById(R.id.main_appbar);
        appBarLayout.addOnOffsetChangedListener(this);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.maincollapsing);
        viewPagerNoSwipe = (ViewPagerNoSwipe) findViewById(R.id.viewpager);
        tabsTop = (TabLayout) findViewById(R.id.tabsTop);
        btnFollow = (TextView) findViewById(R.id.btn_follow_detail);
        mBtnDealer = findViewById(R.id.mBtnDealer);
        mBtnHead = findViewById(R.id.mBtnHead);
        mViewAll = findViewById(R.id.view_all);
        mIcontab = (ImageView) findViewById(R.id.ic_tab_control);
        mTvCompare = (CardView) findViewById(R.id.card_view_compare);
        mTvWarranty = (CardView) findViewById(R.id.card_view_warranty_policy);
        toolbar = findViewById(R.id.toolbar);
        mBtnDealerNon = (TextView) findViewById(R.id.mBtnDealerNon);
        mBtnDealerSelected = (TextView) findViewById(R.id.mBtnDealerSelected);
        mBtnDeadNon = (TextView) findViewById(R.id.mBtnDeadNon);
        mBtnDeadSelected = (TextView) findViewById(R.id.mBtnDeadSelected);
        infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_location_promotion, null);
        textView = infoWindow.findViewById(R.id.mBtnName);
        txt_dealer_address = infoWindow.findViewById(R.id.txt_dealer_address);
        setActionFloatingButton(false, null); // set status button
    }

    private void customSpinnerProvince() {
        // Runs only from the province response callback, so the province field has no click
        // listener until that request succeeds.
        mProvinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), mProvinceList, this);
        mProvinceAdapter.notifyDataSetChanged();
        mProvincePopup.setOnClickListener(vProvice -> {
            // A new popup is built on each click unless one is already showing, which keeps a
            // second tap from stacking popups. The width is a third of the screen width, and the
            // height equals the screen width. On a 1080-pixel-wide screen this gives a 360 by 1080
            // popup.
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                listPopupWindowProvince.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
                listPopupWindowProvince.setHeight(getResources().getDisplayMetrics().widthPixels);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(vProvice);
                listPopupWindowProvince.setAdapter(mProvinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    public void requestData() {
        if (viewPagerNoSwipe.getCurrentItem() == 0) {
            promotionComingMapFragment.requestData();
        } else {
            promotionGoingMapFragment.requestData();
        }
    }

    private void customSpinnerDistrict() {
        // The district field starts disabled. onItemClick(Province) enables it only after a real
        // province (not select-all) is chosen. Unlike the province popup, this popup gets no
        // explicit height.
        mDistrictPopup.setEnabled(false);
        mDistrictPopup.setClickable(false);
        districtAdapter = new DistrictSpinnerAdapter(getBaseContext(), mDistrictResponses, this);
        districtAdapter.notifyDataSetChanged();
        mDistrictPopup.setOnClickListener(vDistrict -> {
            if (listPopupWindowDistrict == null || !listPopupWindowDistrict.isShowing()) {
                listPopupWindowDistrict = new ListPopupWindow(getBaseContext());
                listPopupWindowDistrict.setWidth(getResources().getDisplayMetrics().widthPixels / 3);
                listPopupWindowDistrict.setDropDownGravity(Gravity.CENTER);
                listPopupWindowDistrict.setListSelector(getBaseContext().getDrawable(R.color.colorTransparent));
                listPopupWindowDistrict.setBackgroundDrawable(getBaseContext().getDrawable(R.drawable.border_list_popup_profile));
                listPopupWindowDistrict.setAnchorView(vDistrict);
                listPopupWindowDistrict.setAdapter(districtAdapter);
                listPopupWindowDistrict.show();
            }
        });
    }


    //call province
    private void requestProvinceList() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the list and adapters are only touched from the UI thread. On error no adapters are
        // created, and both popups stay inert.
        apiGateWayService.getProvinceList(mTypeFullAccessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ProvinceResponse>() {
            @Override
            public void onSuccess(ProvinceResponse provinceResponse) {
                // The select-all entry is inserted only when the response carries data. The popup
                // adapters are still built on an empty list when the data is null.
                if (provinceResponse.getData() != null) {
                    mProvinceList.clear();
                    mProvinceList.addAll(provinceResponse.getData());
                    setUpProvince();
                }
                customSpinnerProvince();
                customSpinnerDistrict();
                mProvinceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }


    public void setUpDistrick() {
        // Synthetic first entry with no district id. Its names come from lb_select_all, and
        // onItemClick(District) recognises it only by comparing names with literal strings.
        District district = new District();
        district.setNameEn(getString(R.string.lb_select_all));
        district.setNameVi(getString(R.string.lb_select_all));
        mDistrictResponses.add(0, district);
    }

    public void setUpProvince() {
        Province province = new Province();
        province.setNameVi(getString(R.string.lb_select_all));
        province.setNameEn(getString(R.string.lb_select_all));
        mProvinceList.add(0, province);
    }

    private void requestDistrictList(int idProvince) {
        // Clears immediately, so the previous province's districts are not offered while the new
        // list loads.
        mDistrictResponses.clear();
        apiService.getDistrictListId(mTypeFullAccessToken, idProvince).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<DistrictResponse>() {
            @Override
            public void onSuccess(DistrictResponse districtResponse) {
                // Drops responses that no longer match the current province. onItemClick(Province)
                // stores sIdProvince1 right after starting this request, and this callback is
                // posted later to the main thread, so it sees the stored value. Example: the user
                // picks province 5 and then 7; the response for 5 finds sIdProvince1 == 7 and
                // returns. Choosing select-all sets sIdProvince1 to null, which also discards any
                // pending response.
                if (sIdProvince1 == null || sIdProvince1 != idProvince) {
                    return;
                }
                mDistrictResponses.clear();
                if (districtResponse != null && districtResponse.getData() != null) {
                    mDistrictResponses.addAll(districtResponse.getData());
                    setUpDistrick();
                }
                districtAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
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

    @Override
    public void setDataWarrantyResponse(List<WarrantyPolicyResponseNew> listWarranty) {
        // Keeps its own list, so later changes to the caller's list do not alter the stored
        // warranty data.
        mListWarrantyPolicy = new ArrayList<>();
        mListWarrantyPolicy.clear();
        mListWarrantyPolicy.addAll(listWarranty);
    }

    /**
     * setup viewpager
     */
    private void setupViewPager() {
        // Builds one instance of each fragment and keeps it in a field. requestData and the tab
        // listener call these instances directly.
        promotionComingMapFragment = new PromotionComingMapFragment();
        promotionGoingMapFragment = new PromotionGoingMapFragment();
        fragments.add(promotionComingMapFragment);// add promotionComingFragment to fragments
        fragments.add(promotionGoingMapFragment);// add promotionGoingFragment to fragments
        ViewPagerAdapterEvent pagerAdapter = new ViewPagerAdapterEvent(getSupportFragmentManager(), fragments);
        viewPagerNoSwipe.setAdapter(pagerAdapter);
        // With only two pages, a limit of 3 keeps both fragments alive while the other page is
        // shown.
        viewPagerNoSwipe.setOffscreenPageLimit(3);
        tabsTop.setupWithViewPager(viewPagerNoSwipe);
        tabsTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() { // add onTabSelectedListener
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Switching tabs fetches data for the newly selected page. Reselecting the current
                // tab does nothing.
                if (tab.getPosition() == 0) {
                    promotionComingMapFragment.requestData();
                } else {
                    promotionGoingMapFragment.requestData();
                }
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * set custom tab
     *
     * @param i
     */
    private void createViewTab(final int i) {
        // Replaces the tab's default label with a custom view that shows tabTitles[i]. If the tab
        // at i does not exist, it is skipped silently.
        View view = LayoutInflater.from(this).inflate(R.layout.custom_tab_events, null);
        TextView tabLabel = (TextView) view.findViewById(R.id.tab_title);
        tabLabel.setText(tabTitles[i]);
        TabLayout.Tab tabAt = tabsTop.getTabAt(i);
        if (tabAt != null) {
            tabAt.setCustomView(view);
        }
    }

    /**
     * setup tab item
     */
    private void setupTabTitle() {
        // The fixed count of 2 matches the two fragments added in setupViewPager. tabTitles must
        // hold at least two entries, or createViewTab throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            createViewTab(i);
        }
    }

    @Override
    public void hideDialogRating() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * onRefresh rebuild the pages and tab titles
     */
    @Override
    public void onRefresh() {
        // The current page index is captured before the pager is rebuilt and restored afterwards,
        // so a refresh keeps the user on the same tab.
        int currentItem = viewPagerNoSwipe.getCurrentItem();
        setupViewPager();
        viewPagerNoSwipe.setCurrentItem(currentItem);
        tabTitles = getResources().getStringArray(R.array.tabs_top);
        setupTabTitle();
    }

    private boolean isCollapse = false;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Only the first offset callback reapplies the screen-height / 1.7 height. The flag is
        // never cleared, so later callbacks skip this step.
        if (!isCollapse) {
            appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(this).y / 1.7);
            isCollapse = true;
        }
        // The offset is negative while the bar collapses. On a 1920-pixel-high screen the
        // threshold is -(int)1200.0 = -1200. From an offset of -1200 or lower the toolbar turns
        // white and the tab icon is hidden, and above it the toolbar is transparent.
        if (i <= -(int) (Utils.getSizeScreen(this).y / 1.6)) {
            toolbar.setBackgroundResource(R.drawable.bg_write);
            mIcontab.setVisibility(View.INVISIBLE);
        } else {
            toolbar.setBackgroundResource(R.color.transparent);
            mIcontab.setVisibility(View.VISIBLE);
        }
    }

    public void setEnableButton(boolean isEnable) {
    }

    private boolean isResetCollapse = false;

    public void setActiveMap(boolean isActive) {
        // Replaces the app bar's behaviour with a fresh one whose canDrag returns the isActive
        // value captured at the time of this call. The first canDrag call also enlarges the bar to
        // the screen height / 1.35 (1920 becomes 1422 pixels). This happens only once per activity
        // instance because isResetCollapse is never cleared.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                if (!isResetCollapse) {

                    appBarLayout.getLayoutParams().height = (int) (Utils.getSizeScreen(ListPromotionActivity.this).y / 1.35);
                    isResetCollapse = true;
                }
                return isActive;
            }
        });
        params.setBehavior(behavior);
    }

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private Location location;
    private Location mCurrentLocation;
    private GoogleMap mMap;
    private LatLng latLngCamara;
    private final static int ALL_PERMISSIONS_RESULT = 1011;
    private Location mLocationProvince;
    private ViewGroup infoWindow;
    private TextView textView;
    private OnInfoWindowElemTouchListener infoButtonListener;
    private Marker currentMarker;

    /**
     * activeTab is 1-based while the pager index is 0-based, so results for tab 1 are drawn only
     * while page 0 is showing; results that arrive for the hidden tab leave the map as it is. mMap
     * is assigned only in onMapReady; until then nothing is drawn.
     */
    @Override
    public void onSetListMarker(List<Promotion> dealers, int activeTab) {
        if (mMap == null) return;
        if (viewPagerNoSwipe.getCurrentItem() == activeTab - 1) {
            // An empty or null result for the visible page wipes all markers, so markers from an
            // earlier filter do not linger.
            if (dealers != null && dealers.size() != 0) {
                loadMarket(dealers);
            } else {
                mMap.clear();
            }
        }
    }

    protected void initData() {

        // mCurrentLocation starts at 0,0 rather than null. The null checks in the showMyLocation
        // methods therefore pass, and onLocationChanged compares against a real object.
        // onClickGroup's fallback URL uses 0,0 as the start point until a fix arrives.
        mLocationProvince = new Location("location province");
        mCurrentLocation = new Location("service Provider");
        mCurrentLocation.setLongitude(0);
        mCurrentLocation.setLatitude(0);

        //vitri thanh pho da nang
        mLocationProvince.setLongitude(108.218076);
        mLocationProvince.setLatitude(16.068192);
        // Only permissions not yet granted are requested, and only on API 23 and above, where
        // runtime permission requests exist.
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);
        permissionsToRequest = permissionsToRequest(permissions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
            }
        }
        // The client is only built here. onStart and onResume connect it, and the location work
        // then continues in onConnected.
        googleApiClient = new GoogleApiClient.Builder(getBaseContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // Replaces the service and token set in onCreate with versions built from the application
        // context.
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext().getApplicationContext());
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // getMapAsync ends in onMapReady, which is the only place mMap is assigned. Everything
        // that draws markers waits on that callback.
        if (supportMapFragment != null) {
            supportMapFragment.getMapAsync(this);
        }

    }

    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();

    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        // Keeps the wanted permissions that hasPermission reports as missing, in their original
        // order. An empty result means nothing needs to be requested.
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }

    private boolean hasPermission(String permission) {
        // Below API 23, permissions are granted at install time, so every permission counts as
        // held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            // Connecting here starts the flow that leads to onConnected, which reads the last
            // known location and triggers the first data request.
            googleApiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause disconnects the client. Returning from a pause without passing through onStart
        // would leave it disconnected without this check.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
        checkPlayServices();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Location updates are removed before disconnecting, because the removal call needs a
        // connected client.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }


    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // If Play services are missing or outdated and the user can fix this, a resolution dialog
        // is shown. The method returns false whenever the status is not SUCCESS.
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }


    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            // The fix is accepted only when both longitude and latitude differ from the stored
            // values. For example, moving from (16.0, 108.0) to (16.1, 108.0) keeps the longitude
            // equal, so it is ignored. An accepted fix updates the static coordinates and reloads
            // the visible page.
            if (mCurrentLocation.getLongitude() != location.getLongitude() && mCurrentLocation.getLatitude() != location.getLatitude()) {
                mCurrentLocation.setLatitude(location.getLatitude());
                mCurrentLocation.setLongitude(location.getLongitude());
                sLong = (float) location.getLongitude();
                sLat = (float) location.getLatitude();
                if (viewPagerNoSwipe.getCurrentItem() == 0) {
                    promotionComingMapFragment.requestData();
                } else {
                    promotionGoingMapFragment.requestData();
                }
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The wrapper receives the map and a 40dp offset converted to pixels by getPixelsFromDp.
        // At a density of 2.75 this is (int)(110 + 0.5) = 110 pixels.
        mapWrapperLayout.init(mMap, getPixelsFromDp(this, 40));
        windowMarker = infoWindow.findViewById(R.id.windowMarker);
        // The shared info window is two thirds of the screen width. A 1080-pixel-wide screen gives
        // (int) 720.0 = 720 pixels.
        windowMarker.getLayoutParams().width = (int) (Utils.getSizeScreen(this).x / 1.5);
        mBtnFollow = (AppCompatButton) infoWindow.findViewById(R.id.mBtnFollow);
        mBtnBooking = (AppCompatButton) infoWindow.findViewById(R.id.mBtnBooking);
        infoButtonListener = new OnInfoWindowElemTouchListener(mBtnFollow,
                getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
                getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {


                // Here we can perform some action triggered after clicking the button
                Intent gotoDetail = new Intent(ListPromotionActivity.this, DetailDealerPromotionActivity.class);
                // Copies every non-null field of the last rendered promotion into an Item for
                // DetailDealerPromotionActivity. If no info window has been rendered yet,
                // mPromotionid is null and an empty Item is sent. The current dealer type travels
                // as "vehicle_type", and the result comes back under request code 889.
                mPromotionidItem = new Item();
                if (mPromotionid != null) {
                    if (mPromotionid.getAddress() != null) {
                        mPromotionidItem.setAddress(mPromotionid.getAddress());
                    }
                    if (mPromotionid.getDealerId() != null) {
                        mPromotionidItem.setDealerId(mPromotionid.getDealerId());
                    }
                    if (mPromotionid.getDealerName() != null) {
                        mPromotionidItem.setDealerName(mPromotionid.getDealerName());
                    }
                    if (mPromotionid.getDistance() != null) {
                        mPromotionidItem.setDistance(mPromotionid.getDistance());
                    }
                    if (mPromotionid.getFeatureImage() != null) {
                        mPromotionidItem.setFeatureImage(mPromotionid.getFeatureImage());
                    }

                    if (mPromotionid.getFinishedAt() != null) {
                        mPromotionidItem.setFinishedAt(mPromotionid.getFinishedAt());
                    }
                    if (mPromotionid.getPhone() != null) {
                        mPromotionidItem.setPhone(mPromotionid.getPhone());
                    }

                    if (mPromotionid.getPromotionId() != null) {
                        mPromotionidItem.setPromotionId(mPromotionid.getPromotionId());
                    }
                    if (mPromotionid.getTitle() != null) {
                        mPromotionidItem.setTitle(mPromotionid.getTitle());
                    }

                    if (mPromotionid.getUserFollow() != null) {
                        mPromotionidItem.setUserFollow(mPromotionid.getUserFollow());
                    }
                    if (mPromotionid.getStartedAt() != null) {
                        mPromotionidItem.setStartedAt(mPromotionid.getStartedAt());
                    }
                }

                gotoDetail.putExtra("vehicle_type", sDealerType);
                gotoDetail.putExtra("KEY_PROMOTION_DEALER", mPromotionidItem);
                startActivityForResult(gotoDetail, 889);

            }
        };
        mBtnFollow.setOnTouchListener(infoButtonListener);

        // After this assignment the field refers to the booking button's listener. The info-window
        // adapters call setMarker on that listener, and its onClickConfirmed does nothing.
        infoButtonListener = new OnInfoWindowElemTouchListener(mBtnBooking,
                getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map),
                getResources().getDrawable(R.drawable.button_gray_background_promotion_detail_red_map)) {
            @Override
            protected void onClickConfirmed(View v, Marker marker) {
            }
        };
        mBtnBooking.setOnTouchListener(infoButtonListener);

        // Runs once the map has finished loading. It asks for location permissions and enables the
        // my-location layer when at least one of fine or coarse location is granted. The early
        // return happens only when both are denied.
        this.mMap.setOnMapLoadedCallback(() -> {
            this.mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            this.mMap.getUiSettings().setZoomControlsEnabled(true);
            askPermissionsAndShowMyLocation();
            if (ContextCompat.checkSelfPermission(getBaseContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            mMap.setMyLocationEnabled(true);
        });
    }


    /**
     * interface click go to DirectionMap GoogleMap
     */
    @Override
    public void onClickGroup(int position, Dealers2 mListDataHeader) {
        try {
            // This first tries the Google Maps navigation intent. If starting it throws, for
            // example because that app is missing, the code falls back to a web directions URL.
            // The start point of that URL is the last stored device location.
            Uri uri = Uri.parse("google.navigation:q=" + mListDataHeader.getLatitude() + "," + mListDataHeader.getLongitude());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            String link_direction = "https://maps.google.com/maps?saddr="
                    + mCurrentLocation.getLatitude()
                    + ","
                    + mCurrentLocation.getLongitude()
                    + "&daddr="
                    + mListDataHeader.getLatitude() + "," + mListDataHeader.getLongitude();
            startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link_direction)));
        }

    }

    /**
     * show a marker for the promotion on the map
     *
     * @param mListDataHeader
     */

    private void showMyLocation(Promotion mListDataHeader) {
        if (mCurrentLocation != null) {
            // Needs a promotion with both coordinates. The camera centres on it at zoom 7 with a
            // 40-degree tilt. An adapter that shows this one promotion's name and address is
            // installed, and a marker is added with its info window opened at once.
            if (mListDataHeader != null && mListDataHeader.getLongitude() != null && mListDataHeader.getLatitude() != null) {
                LatLng latLng = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
                LatLng position = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(position)      // Sets the center of the map
                        .zoom(7)                   // Sets the zoom
                        .bearing(0)                // Sets the orientation of the camera
                        .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                // Because getInfoWindow returns null, the map uses getInfoContents inside its
                // default frame. The content always describes the promotion captured here,
                // whichever marker is tapped.
                mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        if (mListDataHeader.getDealerName() != null) {

                            textView.setText(mListDataHeader.getDealerName());
                        }
                        if (mListDataHeader.getAddress() != null) {
                            txt_dealer_address.setText(mListDataHeader.getAddress());
                        }
                        textView.setSelected(true);
                        infoButtonListener.setMarker(marker);
                        mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
                        return infoWindow;
                    }
                });


                mMap.setOnInfoWindowClickListener(marker -> {
                    try {
                        Uri uri = Uri.parse("google.navigation:q=" + mListDataHeader.getLatitude() + "," + mListDataHeader.getLongitude());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                        String link_direction = "https://maps.google.com/maps?saddr="
                                + mListDataHeader.getLatitude()
                                + ","
                                + mListDataHeader.getLongitude()
                                + "&daddr="
                                + mListDataHeader.getLatitude() + "," + mListDataHeader.getLongitude();
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link_direction)));
                    }
                });
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
                markerOptions.position(latLng);
                Marker marker = mMap.addMarker(markerOptions);
                String id = marker.getId();
                marker.showInfoWindow();


            }
        }
    }

    private void showMyLocationNew(Promotion mListDataHeader, List<Promotion> dealers) {
        // loadMarket calls this once per promotion. Each call that passes the coordinate check
        // replaces the map-wide adapter and click listener, so the last passing call's versions
        // stay active. That call also leaves latLngCamara and currentMarker pointing at its
        // promotion.
        if (mCurrentLocation != null) {
            if (mListDataHeader != null && mListDataHeader.getLongitude() != null && mListDataHeader.getLatitude() != null) {
                LatLng latLng = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
                latLngCamara = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
                mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        return null;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        // idmarker is written by loadMarket after all markers are added, so when a
                        // window opens, the tapped marker's promotion is found by marker id.
                        // mPromotionid changes only when the matched promotion has a promotion id.
                        // If nothing matches, the text from the previous render remains.
                        if (mListDataHeader.getIdmarker() != null) {
                            for (Promotion dealers1 : dealers) {
                                if (TextUtils.equals(dealers1.getIdmarker(), marker.getId())) {
                                    if (dealers1.getTitle() != null) {
                                        textView.setText(dealers1.getTitle());
                                    }
                                    if (dealers1.getPromotionId() != null) {
                                        mPromotionid = new Promotion();
                                        mPromotionid = dealers1;
                                    }
                                    textView.setSelected(true);
                                }
                            }
                        } else {
                            // Used when the captured promotion has no marker id yet. Its title is
                            // shown, and it becomes the follow target.
                            if (mListDataHeader.getTitle() != null) {
                                textView.setText(mListDataHeader.getTitle());
                                mPromotionid = new Promotion();
                                mPromotionid = mListDataHeader;
                            }
                        }
                        textView.setSelected(true);
                        infoButtonListener.setMarker(marker);
                        mapWrapperLayout.setMarkerWithInfoWindow(marker, infoWindow);
                        return infoWindow;
                    }
                });

                // Navigates to the tapped marker's own position rather than to a captured
                // promotion. The fallback URL uses that position as both the start and the
                // destination.
                mMap.setOnInfoWindowClickListener(marker -> {
                    LatLng target = marker.getPosition();
                    try {
                        Uri uri = Uri.parse("google.navigation:q=" + target.latitude + "," + target.longitude);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                        String link_direction = "https://maps.google.com/maps?saddr="
                                + target.latitude
                                + ","
                                + target.longitude
                                + "&daddr="
                                + target.latitude + "," + target.longitude;
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link_direction)));
                    }
                });
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
                markerOptions.position(latLng);
                // The id is recorded in add order, which loadMarket relies on to map ids back to
                // promotions.
                currentMarker = mMap.addMarker(markerOptions);
                String id = currentMarker.getId();
                mListIdMarker.add(id);
            }
        }
    }

    /**
     * Called from onSetListMarker only with a non-empty list and a ready map. Both are required
     * here, because mMap and dealers.size() are used without checks.
     */
    private void loadMarket(List<Promotion> dealers) {
        int j = 0;
        if (dealers != null && dealers.size() > 0) {
            // Booking data is rebuilt from the first promotion in list order, whether or not it
            // has coordinates.
            mBookService = new BookService();
            setInfoDealer(dealers.get(0));
            isDealer = true;
        }
        mMap.clear();

        mListIdMarker.clear();
        // Markers are added from the last promotion to the first. The lowest-index promotion with
        // coordinates is handled last, so it owns the active adapter, latLngCamara and
        // currentMarker.
        for (int i = dealers.size() - 1; i >= 0; i--) {
            showMyLocationNew(dealers.get(i), dealers);

        }

        // markers were added in the same reverse order, so the j-th id belongs to the j-th located promotion
        for (int i = dealers.size() - 1; i >= 0; i--) {
            // Example: for [A located, B unlocated, C located], the first pass adds C (id m0) and
            // then A (id m1). This pass gives C m0 and A m1, while B neither receives an id nor
            // advances j.
            if (dealers.get(i).getLatitude() != null && dealers.get(i).getLongitude() != null) {
                if (mListIdMarker.size() > j) {
                    if (mListIdMarker.get(j) != null) {
                        dealers.get(i).setIdmarker(mListIdMarker.get(j));
                    }
                }
                j++;
            }


        }
        // When no promotion in this load has coordinates, latLngCamara still holds the target from
        // an earlier load. The camera moves to zoom 15 with a 40-degree tilt, and passing this
        // activity as the callback makes onFinish run when the animation completes.
        if (latLngCamara != null) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLngCamara)      // Sets the center of the map
                    .zoom(15)                   // Sets the zoom
                    .bearing(0)                // Sets the orientation of the camera
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition), this);

        }
    }

    private void setInfoDealer(Promotion dealers) {
        // Copies only non-empty strings and a non-null distance into a new Dealers2, and stores
        // the dealer type as text ("1" or "2"). A null type is left unset.
        Dealers2 infoDealer = new Dealers2();
        if (!TextUtils.isEmpty(dealers.getDealerId())) {
            infoDealer.setDealerId(dealers.getDealerId());
        }
        if (!TextUtils.isEmpty(dealers.getDealerName())) {
            infoDealer.setDealerName(dealers.getDealerName());
        }
        if (!TextUtils.isEmpty(dealers.getAddress())) {
            infoDealer.setAddress(dealers.getAddress());
        }

        if (dealers.getDistance() != null) {
            infoDealer.setDistance(dealers.getDistance());
        }
        if (!TextUtils.isEmpty(dealers.getPhone())) {
            infoDealer.setPhone(dealers.getPhone());
        }
        if (sDealerType != null) {
            infoDealer.setDealerType(String.valueOf(sDealerType));
        }
        mBookService.setDealer(infoDealer);
    }

    private void showMyLocationfake(Promotion mListDataHeader) {
        // Unlike showMyLocation, this assumes a non-null promotion. Its getInfoWindow returns a
        // freshly inflated view, so the map never consults getInfoContents, and the shared
        // infoWindow is left untouched.
        if (mCurrentLocation != null) {
            if (mListDataHeader.getLatitude() != null && mListDataHeader.getLongitude() != null) {
                LatLng latLng = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
                LatLng position = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7));
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(position)      // Sets the center of the map
                        .zoom(7)                   // Sets the zoom
                        .bearing(0)                // Sets the orientation of the camera
                        .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        View v = getLayoutInflater().inflate(R.layout.custom_location_promotion, null);
                        TextView textView = (TextView) v.findViewById(R.id.mBtnName);
                        TextView mBtnFollow = (TextView) v.findViewById(R.id.mBtnFollow);
                        TextView txt_dealer_address1 = (TextView) v.findViewById(R.id.txt_dealer_address);
                        if (mListDataHeader.getDealerName() != null) {

                            textView.setText(mListDataHeader.getDealerName());
                        }
                        if (mListDataHeader.getAddress() != null) {
                            txt_dealer_address1.setText(mListDataHeader.getAddress());
                        }
                        textView.setSelected(true);
                        return v;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        ViewGroup infoWindow = (ViewGroup) getLayoutInflater().inflate(R.layout.custom_location_promotion, null);
                        return infoWindow;
                    }
                });


                mMap.setOnInfoWindowClickListener(marker -> {
                    try {
                        // Tapping the window navigates to the fixed coordinates stored in
                        // mLocationProvince by initData, not to the promotion itself.
                        Uri uri = Uri.parse("google.navigation:q=" + mLocationProvince.getLatitude() + "," + mLocationProvince.getLongitude());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setPackage("com.google.android.apps.maps");
                        startActivity(intent);
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                        String link_direction = "https://maps.google.com/maps?saddr="
                                + mListDataHeader.getLatitude()
                                + ","
                                + mListDataHeader.getLongitude()
                                + "&daddr="
                                + mListDataHeader.getLatitude() + "," + mListDataHeader.getLongitude();
                        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link_direction)));
                    }
                });
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.market));
                markerOptions.position(latLng);
                Marker marker = mMap.addMarker(markerOptions);
                String id = marker.getId();
                marker.showInfoWindow();


            }
        }
    }


    @Override
    public void onClickItem(Promotion dealers2) {

    }

    @Override
    public void onClickItemFake(Promotion dealers2) {

    }

    @Override
    public void onClickBooking(Dealers2 dealers) {

    }

    @Override
    public void setDataForproductMoroCycle(DataMotocycleGeneral general) {

    }

    @Override
    public void setFalseRefreshing() {

    }

    @Override
    public void setRatingText(Double rating) {

    }


    public static int getPixelsFromDp(Context context, float dp) {
        // Converts density-independent pixels to pixels, adding 0.5 before truncating so the
        // result is rounded. Example: 40dp at a density of 1.5 gives (int)(60 + 0.5) = 60.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // With neither location permission granted, the map area is collapsed and no location is
        // read.
        if (ContextCompat.checkSelfPermission(getBaseContext(), ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            appBarLayout.setExpanded(false);
            return;
        }
        // The last known location may be null, for example right after the location service
        // starts.
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (location != null) {
            // With a fix, the map area expands, the coordinates become static filter values, the
            // visible page reloads, and startLocationUpdates runs.
            appBarLayout.setExpanded(true);
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            sLong = (float) location.getLongitude();
            sLat = (float) location.getLatitude();
            if (viewPagerNoSwipe.getCurrentItem() == 0) {
                promotionComingMapFragment.requestData();
            } else {
                promotionGoingMapFragment.requestData();
            }
            startLocationUpdates();
        } else {
            // With no fix, the bar collapses only when the GPS provider is off. With GPS on, the
            // layout stays as it is.
            if (!checkGPS()) {
                appBarLayout.setExpanded(false);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    @Override
    public void onBackPressed() {
        // Static filters survive the activity, so they are cleared when the user leaves with the
        // back button. sPage and sSize are not reset here.
        super.onBackPressed();
        sIdProvince1 = null;
        sIdDistrict = null;
        sDealerType = null;
        sLat = null;
        sLong = null;
        timeType = null;
    }

    private void askPermissionsAndShowMyLocation() {
        // With API> = 23, you have to ask the user for permission to view their location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made when either permission is missing and covers both, under
            // REQUEST_ID_ACCESS_COURSE_FINE_LOCATION.
            int permissionCoarse = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int permissionFine = ContextCompat.checkSelfPermission(getBaseContext(), ACCESS_FINE_LOCATION);
            if (permissionCoarse != PackageManager.PERMISSION_GRANTED || permissionFine != PackageManager.PERMISSION_GRANTED) {
                // The Permissions to ask user.
                String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                // Show a dialog asking the user to allow the above permissions.

                requestPermissions(permissions, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
            }
        }
    }

    private boolean checkGPS() {
        // Only the GPS provider is checked. A device that has network location alone counts as
        // off.
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        if (ActivityCompat.checkSelfPermission(getBaseContext(), ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getBaseContext(), ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }


    }

    private void showMyLocationUser(Location mListDataHeader) {
        // Centres on a raw Location at zoom 15, facing east (bearing 90) with a 40-degree tilt.
        // The zoom-13 animation is queued first and then followed by this one.
        if (mListDataHeader != null) {
            LatLng latLng = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
            LatLng position = new LatLng(mListDataHeader.getLatitude(), mListDataHeader.getLongitude());
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(position)      // Sets the center of the map
                    .zoom(15)                   // Sets the zoom
                    .bearing(90)                // Sets the orientation of the camera to east
                    .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    @Override
    public void onFinish() {
        // Runs after loadMarket's camera animation finishes. It opens the info window of the
        // marker added last after a 200 ms delay. If the animation is cancelled, onCancel runs
        // instead and no window opens.
        if (currentMarker != null) {
            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                currentMarker.showInfoWindow();
            }, 200);
        }
    }

    // province / district selection
    @Override
    public void onItemClick(Province province) {
        // Only "en" and "vi" update the field text. Any other language leaves the previous label
        // in place, while the filters below still change.
        String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            mProvincePopup.setText(province.getNameEn());
        } else if (language.equals("vi")) {
            mProvincePopup.setText(province.getNameVi());
        }
        mDistrictPopup.setText("");
        listPopupWindowProvince.dismiss();
        // Select-all is detected by comparing the names with literal strings. The entry inserted
        // by setUpProvince therefore counts as select-all only if lb_select_all resolves to one of
        // these literals.
        if (TextUtils.equals(province.getNameEn(), "Select All") || TextUtils.equals(province.getNameVi(), "Chọn tất cả")) {
            // Choosing select-all disables the district field and clears the province, district
            // and coordinate filters before reloading.
            mDistrictPopup.setEnabled(false);
            mDistrictPopup.setClickable(false);
            if (mDistrictResponses.size() != 0) {
                mDistrictResponses.clear();
            }
            mDistrictPopup.setText(R.string.lb_District);
            sLat = null;
            sLong = null;
            sIdProvince1 = null;
            sIdDistrict = null;
            requestData();
        } else {
            mDistrictPopup.setEnabled(true);
            mDistrictPopup.setClickable(true);
            mDistrictPopup.setText(R.string.lb_District);
            mDistrictResponses.clear();
            // The district request is started before sIdProvince1 is stored. Its response is
            // handled later on the main thread, when the new id is already in place for the check
            // in requestDistrictList.
            if (province != null && province.getId() != null) {
                requestDistrictList(province.getId());
                sIdProvince1 = province.getId();
                sIdDistrict = null;
            }
            // The coordinates are cleared, so the next request carries no earlier location fix
            // until onConnected or onLocationChanged writes new values.
            sLat = null;
            sLong = null;
            requestData();
        }
    }

    @Override
    public void onItemClick(District district) {
        String language = App.localeManager.getLanguage();

        if (language.equals("en")) {
            if (district.getNameEn() != null) {
                mDistrictPopup.setText(district.getNameEn());
            }
        } else if (language.equals("vi")) {
            if (district.getNameVi() != null) {
                mDistrictPopup.setText(district.getNameVi());
            }
        }
        listPopupWindowDistrict.dismiss();
        // The same literal-name comparison decides select-all here. Select-all leaves the district
        // filter null, and any other entry sets it to that district's id.
        if (TextUtils.equals(district.getNameEn(), "Select All") || TextUtils.equals(district.getNameVi(), "Chọn tất cả")) {
            sIdDistrict = null;
        } else {
            sIdDistrict = district.getDistrict_id();
        }
        requestData();
    }


}
