/*
 * Lets the user pick an automobile, its version and color, a province and an area, then asks the
 * server for a cost estimate and opens EstimateCostAutomobileResultActivity with it. onCreate
 * reads optional extras, builds every spinner over its own list, and starts the vehicle, product
 * and profile requests. A vehicle choice sets idProduct, which requestProducts uses to fill the
 * versions, and a version choice fills the colors. The profile leads to the province list, and a
 * province choice loads its areas. The ids and the price, version name and color name that the
 * button sends live in shared fields, and whichever callback runs last sets them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.net.model.estimacost.Datum;
import vn.co.ralvivia.hondacrm.net.model.estimacost.ResponceColor;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ModelProduct;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.Product;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ProductCompareResponse;
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.Area;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.AreaResponse;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.Cost;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.EstimateCostResponse;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.Vehicle;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.VehicleResponse;
import vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost.ColorOfProductSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost.ModelOfProductSpinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost.SpinerCostAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost.SpinnerAreaAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost.SpinnerProvinceAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.estimate_cost.SpinnerVehicleAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class EstimateCostAutomobileActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These are the extra keys for the estimate data, the chosen vehicle's name, color, version
     * and id, and the product item handed to the result screen. KEY_PRODUCT matches the "product"
     * key that onCreate reads.
     */
    public static final String ESTIMATE_RESULT = "ESTIMATE_RESULT";
    public static final String PRODUCT_NAME = "name";
    public static final String PRODUCT_COLOR = "color";
    public static final String PRODUCT_VERSION = "version";
    public static final String PRODUCT_ID = "productId";
    public static final String KEY_PRODUCT = "product";
    private UserProfile userApiStore;
    Spinner mSpinnerVehicle;
    Spinner mSpinnerProvince;
    Spinner mSpinnerArea;
    TextView mTvInvalidSpinnerArea;
    TextView mTvValidSpinnerProvince;
    TextView mTvValidSpinnerVehicle;
    LinearLayout mBtnEstimateCost;
    ImageButton mBtnBack;
    private SpinnerVehicleAdapter mSpinnerVehicleAdapter;
    private List<Vehicle> mVehicleList;
    private String mTypeFullAccessToken;
    /**
     * mVehicle, mProvince and mArea hold the ids sent in the estimate request. The spinner
     * listeners overwrite them, and so do the first-item defaults of the province and area
     * responses.
     */
    private int mVehicle;
    private int mProvince;
    private List<Province> mProvinceList;
    private SpinnerProvinceAdapter mSpinnerProvinceAdapter;
    private int mArea;
    private List<Area> mAreaList;
    private SpinnerAreaAdapter mSpinnerAreaAdapter;
    private List<Cost> mAreaCost;
    private SpinerCostAdapter spinerCostAdapter;
    private ApiService mApiService;
    private View topBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    ScrollView mScroll;
    Spinner spinner_modle;
    Spinner spinner_color;
    private Vehicle vehicle;
    private String productName;
    private String selectedModelName;
    /**
     * price starts from the mPrice extra. It is then replaced by the first version's price, a
     * selected version's price, the first color's price or a selected color's price, whichever
     * non-null value arrives last.
     */
    private String price;
    private String selectedColor;
    private String keyPromotionID, keyPromotionName;
    private int idCost = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimate_cost_automobile);
        setTitleHeader(getString(R.string.label_estimate_cost));
        initViews();
        showChatBotView();
        this.mScroll.fullScroll(ScrollView.FOCUS_UP);
        if (getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // The class-checked getParcelable overload needs API 33. S_V2 is API 32, so
                    // that overload is used only above it.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        product = bundle.getParcelable("product", Item.class);
                    } else {
                        product = bundle.getParcelable("product");
                    }
                }

                // -1 is the default for an absent key, so idProduct stays 0 unless an id was
                // passed. That value decides which vehicle is preselected and whose versions load.
                if (getIntent().getExtras().getInt("mProductID",-1)!=-1){
                    idProduct = getIntent().getExtras().getInt("mProductID",-1);
                }
                if (getIntent().getExtras().getString("mPrice")!=null){
                    price = getIntent().getExtras().getString("mPrice");
                }
                if (getIntent().getExtras().getString("productName")!=null){
                    productName = getIntent().getExtras().getString("productName");
                }

            if(getIntent().getExtras().getString("mKeyPromoId") != null){
                keyPromotionID = getIntent().getExtras().getString("mKeyPromoId");
            }

            if(getIntent().getExtras().getString("mKeyPromoName") != null){
                keyPromotionName = getIntent().getExtras().getString("mKeyPromoName");
            }

        }
        userApiStore = Utils.getSavedUserProfile();
        mApiService = ApiClient.getClient(getApplicationContext().getApplicationContext())
                .create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext().getApplicationContext());
        // The lists must exist before the adapters below are built on them. The color adapter is
        // also created before the version spinner, whose listener refreshes colors.
        mVehicleList = new ArrayList<>();
        mProvinceList = new ArrayList<>();
        mAreaList = new ArrayList<>();
        mModelProductList = new ArrayList<>();
        mListColor = new ArrayList<>();
        // These responses are delivered on the main thread, so they can only run after onCreate
        // returns. By then the listeners set at the end are in place.
        setDataSpinnerVehicle();
        requestVehicleList(false);
        initColorProductSpinner();
        initModelProductSpinner();
        setDataSpinnerCity();
        setDataSpinnerArea();
        // requestProfile ends in requestProvinceList on every path. The profile only serves to
        // preselect the user's province.
        requestProfile(true);
        requestProducts(false);

        setClickOnSpinnerVehicle();
        setClickOnItemSpinnerCity();
        setClickOnItemSpinnerArea();
        setEventButton();
    }

    private void initViews() {
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        spinner_modle = findViewById(R.id.spinner_modle);
        spinner_color = findViewById(R.id.spinner_color);
        mScroll = findViewById(R.id.scroll_estimate);
        mSpinnerVehicle = findViewById(R.id.spinner_vehicle);
        mSpinnerProvince = findViewById(R.id.spinner_city);
        mSpinnerArea = findViewById(R.id.spinner_area);
        mTvValidSpinnerVehicle = findViewById(R.id.tv_valid_spinner_vehicle);
        mTvValidSpinnerProvince = findViewById(R.id.tv_valid_spinner_city);
        mTvInvalidSpinnerArea = findViewById(R.id.tv_valid_spinner_area);
        mBtnEstimateCost = findViewById(R.id.btn_estimate_cost);
        mBtnBack = findViewById(R.id.btn_back);
        swipeRefreshLayout.setOnRefreshListener(this);
        topBar =  findViewById(R.id.top);
        topBar.setBackgroundColor(getResources().getColor(R.color.grayShadow));
        setActionFloatingButton(false,null);
    }

    @Override
    public void onRefresh() {
        // A pull reloads only vehicles and products, and colors through requestProducts. Provinces
        // and areas stay as they are, and the indicator is cleared at once rather than when the
        // responses arrive.
        requestVehicleList(true);
        requestProducts(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    ModelOfProductSpinnerAdapter mModelOfProductSpinnerAdapter;

    ColorOfProductSpinnerAdapter colorOfProductSpinnerAdapter;
    private List<ModelProduct> mModelProductList;

    private List<Datum> mListColor;

    /**
     * Picking a version takes its name and price only when the price is non-null, then requests
     * colors for its id. The color response then replaces price with the first color's price when
     * that price is non-null.
     */
    private void initModelProductSpinner() {
        mModelOfProductSpinnerAdapter = new ModelOfProductSpinnerAdapter(this,
                R.layout.item_model_product_estimation_spinner,
                R.id.name, mModelProductList);
        spinner_modle.setAdapter(mModelOfProductSpinnerAdapter);
        spinner_modle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getSelectedItem() != null) {
                    ModelProduct item = (ModelProduct) parent.getSelectedItem();
                    if (item.getPrice()!=null){
                        try {
                            selectedModelName = item.getName();
                            price = item.getPrice();
                        } catch (Exception ex) {
                            LogUtils.e(ex.getMessage());
                        }
                    }
                    if (item.getId()!=null){
                        // The color response moves the color spinner back to its first entry, so
                        // changing version also resets the color choice.
                        requestColorList(item.getId());
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Picking a color stores its name, and its price when that price is non-null. The color price
     * then replaces the version price in the estimate request.
     */
    private void initColorProductSpinner() {
        colorOfProductSpinnerAdapter = new ColorOfProductSpinnerAdapter(this,
                R.layout.item_model_product_estimation_spinner,
                R.id.name, mListColor);
        spinner_color.setAdapter(colorOfProductSpinnerAdapter);
        spinner_color.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getSelectedItem() != null) {
                    Datum item = (Datum) parent.getSelectedItem();
                    selectedColor = item.getColorName();
                    if (item.getPrice()!=null){
                        price = item.getPrice();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces the color list for model idModel. A null response or null data leaves the earlier
     * colors in place, and errors show the popup.
     */
    private void requestColorList(int idModel) {
        mApiService.getColorProduct(mTypeFullAccessToken, idModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponceColor>() {
                    @Override
                    public void onSuccess(ResponceColor value) {
                        if (value != null && value.getData() != null) {
                            if (mListColor != null) {
                                mListColor.clear();
                            }
                            mListColor.addAll(value.getData());
                            colorOfProductSpinnerAdapter.notifyDataSetChanged();
                            // setSelection(0) need not reach the listener when the spinner is
                            // already at 0. The first color's name and price are therefore copied
                            // here directly.
                            spinner_color.setSelection(0);
                            if (mListColor.size()>0){
                                selectedColor = mListColor.get(0).getColorName();
                            }
                            if (mListColor != null) {
                                if (!mListColor.isEmpty())
                                    if (mListColor.get(0).getPrice() != null)
                                        price = (mListColor.get(0).getPrice());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }
    private void requestVehicleList(boolean showProgress) {
        // Loads the automobile vehicles, passing showProgress through to the service. The three
        // branches below decide what the vehicle spinner holds.
        mApiService.getVehicleEstimateCost(showProgress, mTypeFullAccessToken,Constants.VEHICLE_AM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse response) {
                        // Server vehicles replace the list, and the one whose id matches idProduct
                        // (from the extras or the last selection) is preselected. With no match
                        // the spinner stays on position 0.
                        if (response.getCode().equals(Constants.CODE_SUCCESS) && response.getData() != null) {
                            mVehicleList.clear();
                            mVehicleList.addAll(response.getData());
                            mSpinnerVehicleAdapter.notifyDataSetChanged();
                            for (Vehicle vehicleTemp:mVehicleList
                                 ) {
                                if (idProduct == vehicleTemp.getId()){
                                    mSpinnerVehicle.setSelection(mVehicleList.indexOf(vehicleTemp));
                                    break;
                                }
                            }
                        } else {
                            // Without a usable list, a placeholder with id -1 is inserted.
                            // setEventButton refuses that id and shows the vehicle warning.
                            mVehicleList.clear();
                            Vehicle vehicle = new Vehicle(getString(R.string.label_vehicle));
                            vehicle.setId(-1);
                            mSpinnerVehicleAdapter.insert(vehicle, 0);
                            mSpinnerVehicleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        mVehicleList.clear();
                        // As in the non-success branch, this placeholder gets id -1.
                        Vehicle vehicle = new Vehicle(getString(R.string.label_vehicle));
                        vehicle.setId(-1);
                        mSpinnerVehicleAdapter.insert(vehicle, 0);
                        mSpinnerVehicleAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setDataSpinnerVehicle() {
        //vehicle
        mSpinnerVehicleAdapter = new SpinnerVehicleAdapter(this, mVehicleList);
        mSpinnerVehicle.setAdapter(mSpinnerVehicleAdapter);
        mSpinnerVehicleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerVehicleAdapter.notifyDataSetChanged();
    }

    private void setClickOnSpinnerVehicle() {
        mSpinnerVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                vehicle = new Vehicle();
                vehicle = mSpinnerVehicleAdapter.getItem(position);
                // The check only asks that the id is non-null, and the -1 placeholder passes it.
                // mVehicle then becomes -1, and requestProducts finds no product with that id, so
                // the version list keeps its previous contents.
                if (vehicle != null) {
                    if (vehicle.getId() != null) {
                        mVehicle = vehicle.getId();
                        idProduct = vehicle.getId();

                        productName =vehicle.getProductName();
                        requestProducts(false);
                    }
                }
                // The version spinner is moved to its first entry. The versions for the new
                // vehicle arrive later from requestProducts.
                spinner_modle.setSelection(0);
                // Only positions above 0 hide the vehicle warning.
                if (position != 0) {
                    mTvValidSpinnerVehicle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the provinces, then selects the one whose name matches userProfileStore's province. A
     * null profile or no match selects position 0.
     */
    private void requestProvinceList(UserProfile userProfileStore) {
        apiGateWayService.getProvinceList(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProvinceResponse>() {
                    @Override
                    public void onSuccess(ProvinceResponse response) {
                        if (Constants.CODE_SUCCESS.equals(response.getCode()) && response.getData() != null) {
                            mProvinceList.clear();
                            mProvinceList.addAll(response.getData());
                            // The first province becomes the default mProvince, and its areas are
                            // requested before any spinner selection is made.
                            if (mProvinceList.get(0) != null) {
                                mProvince = mProvinceList.get(0).getId();
                                requestAreaOfProvince(mProvinceList.get(0).getId());
                            }
                            mSpinnerProvinceAdapter.notifyDataSetChanged();
                        } else {
                            mProvinceList.clear();
                            Province provinceInit = new Province();
                            provinceInit.setId(-1);
                            provinceInit.setNameVi(getString(R.string.lb_Province_City));
                            provinceInit.setNameEn(getString(R.string.lb_Province_City));
                            mSpinnerProvinceAdapter.insert(provinceInit, 0);
                            mSpinnerProvinceAdapter.notifyDataSetChanged();
                        }
                        // getIndex runs on the list just filled. For example, if the profile's
                        // province is at index 3, the spinner moves to 3 and the city listener
                        // then sets mProvince and reloads the areas for it.
                        int index = getIndex(userProfileStore);
                        mSpinnerProvince.setSelection(index);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On error a placeholder is added without an id being set, and the spinner
                        // selection is left unchanged.
                        mProvinceList.clear();
                        Province provinceInit = new Province();
                        provinceInit.setNameVi(getString(R.string.lb_Province_City));
                        provinceInit.setNameEn(getString(R.string.lb_Province_City));
                        mSpinnerProvinceAdapter.insert(provinceInit, 0);
                        mSpinnerProvinceAdapter.notifyDataSetChanged();
                        showPopupRequestError(error);
                    }
                });

    }

    /**
     * The province list starts with a name-only placeholder so the spinner has an entry before
     * requestProvinceList replaces it.
     */
    private void setDataSpinnerCity() {
        mSpinnerProvinceAdapter = new SpinnerProvinceAdapter(this, mProvinceList);
        Province provinceInit = new Province();
        provinceInit.setNameVi(getString(R.string.lb_Province_City));
        provinceInit.setNameEn(getString(R.string.lb_Province_City));
        mSpinnerProvinceAdapter.insert(provinceInit, 0);
        mSpinnerProvince.setAdapter(mSpinnerProvinceAdapter);
        mSpinnerProvinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerProvinceAdapter.notifyDataSetChanged();
    }

    // Position of the user's province in the list, 0 when it is not found
    private int getIndex(UserProfile userProfileStore) {
        int index = 0;
        if (userProfileStore == null) {
            return 0;
        }
        // The English name is compared when the app language is "en", and the Vietnamese name
        // otherwise. For example, with "vi" and a match at the third entry, 2 is returned.
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            for (Province item : mProvinceList) {
                if (TextUtils.equals(userProfileStore.getProvinceNameEn(), item.getNameEn()))
                    return index;
                index++;
            }
        } else {
            for (Province item : mProvinceList) {
                if (TextUtils.equals(userProfileStore.getProvinceNameVi(), item.getNameVi())) {
                    return index;
                }
                index++;
            }
        }
        return 0;
    }

    private void setClickOnItemSpinnerCity() {
        mSpinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A province with an id becomes the estimate province, and its areas replace the
                // current ones. mArea is then reset to the first area of the new list.
                Province province = mSpinnerProvinceAdapter.getItem(position);
                if (province != null) {
                    if (province.getId() != null) {
                        mProvince = province.getId();
                        requestAreaOfProvince(mProvince);
                    }
                }
                if (position != 0) {
                    mTvValidSpinnerProvince.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Loads the areas of idProvince and binds a new adapter on both branches. The area listener
     * reads the mSpinnerAreaAdapter field, so positions are always resolved against the newest
     * adapter.
     */
    private void requestAreaOfProvince(Integer idProvince) {
        mApiService.getAreaOfProvince(mTypeFullAccessToken, idProvince)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<AreaResponse>() {
                    @Override
                    public void onSuccess(AreaResponse response) {
                        if (Constants.CODE_SUCCESS.equals(response.getCode()) && response.getData() != null) {
                            mAreaList.clear();
                            mAreaList.addAll(response.getData());
                            if (!mAreaList.isEmpty() && mAreaList.get(0) != null) {
                                mArea = mAreaList.get(0).getId();
                            }
                            mSpinnerAreaAdapter = new SpinnerAreaAdapter(EstimateCostAutomobileActivity.this, mAreaList);
                            mSpinnerArea.setAdapter(mSpinnerAreaAdapter);
                        } else {
                            mAreaList.clear();
                            // On a non-success code, mArea becomes -1, the placeholder's id.
                            Area area = new Area(-1, getString(R.string.label_area));
                            mSpinnerAreaAdapter.insert(area, 0);
                            mArea = area.getId();
                            mSpinnerAreaAdapter = new SpinnerAreaAdapter(EstimateCostAutomobileActivity.this, mAreaList);
                            mSpinnerArea.setAdapter(mSpinnerAreaAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On error mArea keeps its previous value and no popup is shown.
                        mAreaList.clear();
                        Area area = new Area(-1, getString(R.string.label_area));
                        mSpinnerAreaAdapter.insert(area, 0);
                        mSpinnerAreaAdapter.notifyDataSetChanged();
                    }
                });
    }
    /**
     * idProduct picks whose versions load and is also sent to analytics and the result screen.
     * product is the item passed on to the result screen.
     */
    private int idProduct;
    private Item product;
    private  void requestProducts(boolean showProgress){

        // Fetches page 1 of automobile products and keeps only the entry whose id equals
        // idProduct. Errors show the popup.
        mApiService.getListProductsCompare(showProgress,mTypeFullAccessToken, Constants.VEHICLE_AM,null,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductCompareResponse>() {
                    @Override
                    public void onSuccess(ProductCompareResponse response) {
                        if(response!=null&&response.getData() != null&&response.getCode()!=null&&response.getCode().equals(Constants.CODE_SUCCESS)) {
                            // The loop variable is a compare-response Product and hides the Item
                            // field of the same name. If no entry matches idProduct, the version
                            // and color lists keep their earlier contents.
                            for (Product product : response.getData()
                                 ) {
                                if (product.getId()!=null&&product.getId()==idProduct){
                                    mModelProductList.clear();
                                    mModelOfProductSpinnerAdapter.notifyDataSetChanged();

                                    mListColor.clear();
                                    colorOfProductSpinnerAdapter.notifyDataSetChanged();
                                    // The list was just cleared, so this always resets both names.
                                    // A product without models therefore leaves empty version and
                                    // color names in the analytics event and the result extras.
                                    if(mModelProductList == null || mModelProductList.size() == 0){
                                        selectedModelName = "";
                                        selectedColor = "";
                                    }
                                    if (product.getModel()!=null&&product.getModel().size()>0){
                                        mModelProductList.addAll(product.getModel());
                                        mModelOfProductSpinnerAdapter.notifyDataSetChanged();
                                        selectedModelName = mModelProductList.get(0).getName();
                                        // The spinner stays on position 0, so it reports no new
                                        // selection: the first model's price is taken here.
                                        if (mModelProductList.get(0).getPrice() != null) {
                                            price = mModelProductList.get(0).getPrice();
                                        }

                                    }
                                    if (mModelProductList != null) {
                                        if (!mModelProductList.isEmpty()) {
                                            // Only the first version's colors are requested here.
                                            // Later version choices request their own colors
                                            // through the version listener.
                                            requestColorList(mModelProductList.get(0).getId());
                                        }
                                    }
                                    break;
                                }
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
     * The area spinner starts with a single placeholder whose id is -1, shown until a province's
     * areas arrive.
     */
    private void setDataSpinnerArea() {
        mSpinnerAreaAdapter = new SpinnerAreaAdapter(this, mAreaList);
        mAreaList.clear();
        Area area = new Area(-1, getString(R.string.label_area));
        mSpinnerAreaAdapter.insert(area, 0);
        mSpinnerAreaAdapter.notifyDataSetChanged();
        mSpinnerAreaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerArea.setAdapter(mSpinnerAreaAdapter);
        mSpinnerAreaAdapter.notifyDataSetChanged();
    }

    private void setClickOnItemSpinnerArea() {
        mSpinnerArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // mArea takes the selected area's id. The placeholder gives -1, which is sent as
                // it is because the button checks only the vehicle.
                Area area = mSpinnerAreaAdapter.getItem(position);
                if (area != null) {
                    if (area.getId() != null) {
                        mArea = area.getId();
                    }
                }
                if (position != 0) {
                    mTvInvalidSpinnerArea.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setEventButton() {
        mBtnEstimateCost.setOnClickListener(v -> {
            // -1 is the id given to the "choose vehicle" placeholder when the vehicle list comes
            // back without a success code, so that selection blocks the request. Any other id,
            // including the initial 0, goes ahead once a spinner item has been selected.
            if (mVehicle == -1 || vehicle == null) {
                mTvValidSpinnerVehicle.setVisibility(View.VISIBLE);
            }
            else {
                // The product received in the extras is overwritten with the chosen vehicle's
                // name, id and images, so the result screen shows the vehicle picked here and not
                // the one the screen was opened with (Explore's menu opens it with none).
                if (product == null) {
                    product = new Item();
                }
                product.setProductName(vehicle.getProductName());
                product.setId(vehicle.getId());
                product.setKeyVisualImage(vehicle.getKeyVisualImage());
                product.setIconProductList(vehicle.getIconProductList());
                // mArea goes into the parameter named cost. price may still be null if no extra,
                // version or color supplied one.
                requestEstimateCost(mProvince, mVehicle, mArea,price);
            }
        });
    }

    /**
     * Logs an estimate_cost event with the current choices. user_id is added only when a profile
     * is saved locally.
     */
    private void trackingEstimateProduct(){
        Bundle bundle = new Bundle();
        UserProfile savedProfile = Utils.getSavedUserProfile();
        if (savedProfile != null) {
            bundle.putInt("user_id", savedProfile.getId());
        }
        bundle.putInt("product_id", idProduct);
        bundle.putString("product_name", productName);
        bundle.putString("product_color", selectedColor);
        bundle.putString("product_version", selectedModelName);
        bundle.putInt("province_id", mProvince);
        FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(getBaseContext()),"estimate_cost",bundle);
    }
    private void requestEstimateCost(Integer idProvince, Integer idVehicle, Integer cost,String mPrice) {
        // The event is logged before the request, so it is recorded even when the estimate fails.
        trackingEstimateProduct();
        mApiService.requestEstimateCost(mTypeFullAccessToken, idProvince, idVehicle, cost,mPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<EstimateCostResponse>() {
                    @Override
                    public void onSuccess(EstimateCostResponse response) {
                        // A non-success code or null data leaves the user on this screen with no
                        // message. Only a failed call shows the popup.
                        if (Constants.CODE_SUCCESS.equals(response.getCode()) && response.getData() != null) {
                            Intent toResult = new Intent(EstimateCostAutomobileActivity.this, EstimateCostAutomobileResultActivity.class);
                            Bundle bundle = new Bundle();
                            // The Item goes under KEY_PRODUCT, the same key onCreate reads the
                            // incoming product from.
                            bundle.putParcelable(KEY_PRODUCT, product);
                            toResult.putExtras(bundle);
                            toResult.putExtra(ESTIMATE_RESULT, response.getData());
                            toResult.putExtra(PRODUCT_NAME,productName);
                            toResult.putExtra(PRODUCT_VERSION,selectedModelName);
                            toResult.putExtra(PRODUCT_COLOR,selectedColor);
                            toResult.putExtra(PRODUCT_ID,idProduct);

                            // Promotion extras are forwarded only as a pair. If either was missing
                            // or empty, neither is sent.
                            if(!TextUtils.isEmpty(keyPromotionID) && !TextUtils.isEmpty(keyPromotionName)){
                                toResult.putExtra("mKeyPromoId",keyPromotionID);
                                toResult.putExtra("mKeyPromoName",keyPromotionName);
                            }

                            startActivity(toResult);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Both language branches run the same steps. The language only matters later, in getIndex.
     */
    private void requestProfile(boolean showProgress) {
        if (TextUtils.equals(App.localeManager.getLanguage(), "en")) {
            if (userApiStore != null) {
                requestProvinceList(userApiStore);
            } else {
                // With no saved profile, the profile is fetched. A valid one is saved locally and
                // used to preselect the province.
                mApiService.getUserProfile(showProgress, mTypeFullAccessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<UserProfileResponse>() {
                            @Override
                            public void onSuccess(UserProfileResponse response) {
                                if (Constants.REQUEST_OK.equals(response.getCode())) {
                                    UserProfile userApiStore = response.getUserProfile();
                                    if (userApiStore != null) {
                                        requestProvinceList(userApiStore);
                                        Utils.saveUserProfileLocal(userApiStore);
                                        return;
                                    }
                                }
                                // Here userApiStore is the field, not the local from the if block,
                                // and in this branch the field is null. The provinces therefore
                                // load with no profile and getIndex returns 0.
                                requestProvinceList(userApiStore);
                            }

                            @Override
                            public void onError(Throwable error) {
                                // A failed profile fetch still loads the provinces, again with the
                                // null field, so position 0 is selected.
                                requestProvinceList(userApiStore);
                            }
                        });
            }
        } else {
            if (userApiStore != null) {
                requestProvinceList(userApiStore);
            } else {
                // This branch repeats the steps above. A saved profile skips the fetch, and any
                // failed or empty response falls back to the null field.
                mApiService.getUserProfile(showProgress, mTypeFullAccessToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<UserProfileResponse>() {
                            @Override
                            public void onSuccess(UserProfileResponse response) {
                                if (Constants.REQUEST_OK.equals(response.getCode())) {
                                    UserProfile userApiStore = response.getUserProfile();
                                    if (userApiStore != null) {
                                        requestProvinceList(userApiStore);
                                        Utils.saveUserProfileLocal(userApiStore);
                                        return;
                                    }
                                }
                                requestProvinceList(userApiStore);
                            }

                            @Override
                            public void onError(Throwable error) {
                                requestProvinceList(userApiStore);
                            }
                        });
            }
        }
    }
}
