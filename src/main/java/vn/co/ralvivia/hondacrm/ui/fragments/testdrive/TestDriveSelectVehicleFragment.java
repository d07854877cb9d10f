/*
 * Lets the customer pick a vehicle for a test drive from a list loaded from the server and shown
 * in a spinner, with the chosen vehicle's image and name above it. initData builds the booking: it
 * uses TestDriveActivity.mTestDriveFull when that has a product, copying in the dealer from the
 * "testDrive" argument, and otherwise uses the argument itself; it then loads products of type
 * Constants.VEHICLE_AM. Each spinner selection updates mVehicleSelected. The next button writes
 * that vehicle into the booking, hands the booking to the activity, sets step 3 and replaces this
 * step with TestDriveFillInfoFragment. Pull-to-refresh reloads the list using the dealer's type
 * when it is known.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.productstest.Product;
import vn.co.ralvivia.hondacrm.net.model.productstest.ProductResponse;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.ISetDataTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.adapter.SpinnerVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class TestDriveSelectVehicleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    ImageView mBtnNextStep2;
    ImageView mImgVehicleTest;
    Spinner mSpnSelectedTypeService;
    TextView mTxtNameVehicle;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Saved in onAttach and used for screen-view logging in onResume.
     */
    private Context mContext;
    private INumberStepCallBack mNumberStepCallBack;
    private SpinnerVehicleAdapter mSpinnerVehicleAdapter;
    /**
     * The same host activity, seen through a second interface; it receives the booking before the
     * next step opens.
     */
    private ISetDataTestDrive iSetDataTestDrive;

    private ApiService apiService;
    private TestDrive mTestDrive;
    /**
     * The booking from the arguments; it is used only to supply the dealer when the activity's
     * shared booking is reused.
     */
    private TestDrive mTestDrive2;
    /**
     * Starts as an empty Product and is replaced by the first loaded item and then by each spinner
     * selection.
     */
    private Product mVehicleSelected;
    /**
     * Backs the spinner adapter; it is cleared and refilled on each non-empty response.
     */
    private List<Product> mProductList;
    private String mTypeFullAccessToken;


    @Override
    public int getLayout() {
        return R.layout.fragment_test_drive_step2;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext, "TestDrive_SelectVehicle_Screen", "Screen showing list vehicle for customer select");
    }

    @Override
    protected void initView(View view) {
        mBtnNextStep2 = view.findViewById(R.id.btnNextStep5);
        mImgVehicleTest = view.findViewById(R.id.img_vehicle_test);
        mSpnSelectedTypeService = view.findViewById(R.id.spn_selecte_type_service);
        mTxtNameVehicle = view.findViewById(R.id.txt_name_vehicle);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_page);
        // Sets the image height to screen width / 1.9, truncated: for example, 1080 px gives 568.
        mImgVehicleTest.getLayoutParams().height = (int) (Utils.getSizeScreen(getActivity()).x / 1.9);
        setActionFloatingButton(false, null);
    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mVehicleSelected = new Product();
        mProductList = new ArrayList<>();
        mTestDrive = new TestDrive();
        // Reuses the shared booking only when it already has a product. mTestDrive then refers to
        // the same object, so setDealer below also changes the activity's booking.
        if (TestDriveActivity.mTestDriveFull != null && TestDriveActivity.mTestDriveFull.getProduct() != null) {
            mTestDrive = TestDriveActivity.mTestDriveFull;
            if(getArguments() != null ){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mTestDrive2 = getArguments().getParcelable("testDrive",TestDrive.class);
                } else {
                    mTestDrive2 = getArguments().getParcelable("testDrive");
                }
                if(mTestDrive2 != null && mTestDrive2.getDealer() != null){
                    mTestDrive.setDealer(mTestDrive2.getDealer());
                }
            }
        } else if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mTestDrive = getArguments().getParcelable("testDrive",TestDrive.class);
            } else {
                mTestDrive = getArguments().getParcelable("testDrive");
            }
        }
        // Neither the shared booking nor the arguments provided one.
        if (mTestDrive == null) {
            mTestDrive = new TestDrive();
        }

        // The first load always uses VEHICLE_AM; only onRefresh switches to the dealer's type.
        requestProducts(Constants.VEHICLE_AM, false);
    }

    @Override
    protected void listener() {
        // Works only when the host is TestDriveActivity, and both callbacks are set together in
        // onAttach. If no list has loaded, the empty initial Product is stored. idDrive is updated
        // only when the vehicle has an id, so otherwise the earlier value stays.
        mBtnNextStep2.setOnClickListener(v -> {
            if (mNumberStepCallBack != null) {
                mTestDrive.setProduct(mVehicleSelected);
                if(mVehicleSelected.getId() != null){
                    mTestDrive.setIdDrive(mVehicleSelected.getId());
                }
                mNumberStepCallBack.setStepIndicator(3);
                Bundle bundle = new Bundle();
                bundle.putParcelable("testDrive", mTestDrive);
                iSetDataTestDrive.setDataTestDrive(mTestDrive);
                Fragment fragment = new TestDriveFillInfoFragment();
                fragment.setArguments(bundle);
                if (getFragmentManager() != null) {
                    // The info step replaces this one in frame_test_drive, and no back-stack entry
                    // is added.
                    getFragmentManager().beginTransaction().replace(R.id.frame_test_drive, fragment).commit();
                }
            }
        });

        mSpnSelectedTypeService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter already exists here, because the spinner gets items only after
                // cusTomSpinner sets it.
                Product vehicle = mSpinnerVehicleAdapter.getItem(position);
                if (vehicle != null) {
                    if (vehicle.getIconProductList() != null && !vehicle.getIconProductList().isEmpty()) {
                        // Loads the image through the custom cache key. The default drawable is
                        // used on a load error or when no URL is set.
                        Glide.with(App.getAppContext())
                                .asBitmap()
                                .thumbnail(0.1f)
                                .dontTransform()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(new GlideUrlCustomCacheKey(vehicle.getIconProductList()))
                                .error(R.drawable.ic_honda_16_9_800)
                                .into(mImgVehicleTest);

                    } else {
                        mImgVehicleTest.setImageResource(R.drawable.ic_honda_16_9_800);
                    }
                    if (vehicle.getProductName() != null) {
                        mTxtNameVehicle.setText(vehicle.getProductName());
                    }
                    mVehicleSelected = vehicle;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so that it runs after layout and clears any refreshing indicator left showing.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    /**
     * Shows the progress dialog and hides it again on both success and error. The isRefresh flag
     * is passed through to getListProducts. When the response has null or empty data, the current
     * list and selection stay as they are.
     */
    private void requestProducts(Integer vehicleType, boolean isRefresh) {
        showProgressDialog();
        apiService.getListProducts(isRefresh, mTypeFullAccessToken, vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductResponse>() {
                    @Override
                    public void onSuccess(ProductResponse productResponse) {
                        // An empty or null list leaves the spinner, the image and the name
                        // unchanged.
                        if (productResponse.getData() != null && !productResponse.getData().isEmpty()) {
                            if (!mProductList.isEmpty()) {
                                mProductList.clear();
                            }
                            mProductList.addAll(productResponse.getData());
                            cusTomSpinner();
                            // The first item is the default choice until the loop below finds the
                            // booking's saved vehicle.
                            mVehicleSelected = mProductList.get(0);
                            if (mProductList.get(0).getProductName() != null) {
                                mTxtNameVehicle.setText(mProductList.get(0).getProductName());
                            }
                            if (mVehicleSelected.getIconProductList() != null && !mVehicleSelected.getIconProductList().isEmpty()) {
                                Glide.with(App.getAppContext())
                                        .asBitmap()
                                        .thumbnail(0.1f)
                                        .dontTransform()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(mVehicleSelected.getIconProductList()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(mImgVehicleTest);
                            } else {
                                mImgVehicleTest.setImageResource(R.drawable.ic_honda_16_9_800);
                            }

                            // Selects the spinner row whose product id matches the booking's
                            // idDrive; if several rows match, the last one wins.
                            int position = 0;
                            for (Product productList : mProductList) {
                                if (productList.getId() == mTestDrive.getIdDrive()) {
                                    mSpnSelectedTypeService.setSelection(position);
                                    mVehicleSelected = productList;
                                }
                                position++;
                            }

                        }
                        // Reached on the success path whether or not data came back.
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        hideProgressDialog();
                    }
                });
    }

    public void cusTomSpinner() {
        // A new adapter is built on each load, bound to the shared mProductList.
        mSpinnerVehicleAdapter = new SpinnerVehicleAdapter(getBaseContext(), mProductList);
        mSpnSelectedTypeService.setAdapter(mSpinnerVehicleAdapter);
        mSpinnerVehicleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Both callbacks stay null unless the fragment is attached to TestDriveActivity.
        if (mContext instanceof TestDriveActivity) {
            mNumberStepCallBack = (INumberStepCallBack) (TestDriveActivity) mContext;
            iSetDataTestDrive = (ISetDataTestDrive) (TestDriveActivity) mContext;
        }
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(getBaseContext());
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void onRefresh() {
        // requestProducts only starts the asynchronous call, so the indicator is cleared again as
        // soon as it returns; the progress dialog shows the loading instead.
        mSwipeRefreshLayout.setRefreshing(true);
        if (mTestDrive.getDealer() != null && mTestDrive.getDealer().getDealerType() != null) {
            // The dealer type is a string parsed as an integer, so it must be numeric or
            // NumberFormatException is thrown.
            requestProducts(Integer.parseInt(mTestDrive.getDealer().getDealerType()), true);
        } else {
            requestProducts(Constants.VEHICLE_AM, true);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
