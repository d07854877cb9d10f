/*
 * Loads the list of test-drive vehicles into a spinner and shows the chosen vehicle's picture and
 * name. The booking being built comes from the activity's static mTestDriveFull when that has a
 * product, with the dealer taken from the fragment arguments. Otherwise it comes from the
 * "testDrive" argument. The first load always asks for Constants.VEHICLE_AM; a pull-to-refresh
 * uses the booking's dealer type when one is set. Next stores the selected vehicle in the booking
 * and replaces the container with TestDriveFillInfoFragment, passing the booking along.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit;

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

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.productstest.Product;
import vn.co.ralvivia.hondacrm.net.model.productstest.ProductResponse;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.INumberStepCallBack;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.ISetDataTestDrive;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.SafetyDrivingSubmit;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.adapter.SpinnerVehicleAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TestDriveSelectVehicleFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    ImageView mBtnNextStep2;
    ImageView mImgVehicleTest;
    Spinner mSpnSelectedTypeService;
    TextView mTxtNameVehicle;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Stored in onAttach and used for Glide loads and screen-view records.
     */
    private Context mContext;
    /**
     * Starts as an empty Product, then becomes the first loaded item and later each spinner
     * choice. Next stores whatever is here, even an empty Product if no list has loaded yet.
     */
    private Product mVehicleSelected;
    /**
     * The same list object is handed to each new adapter and is cleared and refilled on every
     * successful load.
     */
    private List<Product> mProductList;
    private INumberStepCallBack mNumberStepCallBack;
    private SpinnerVehicleAdapter mSpinnerVehicleAdapter;
    /**
     * Read only to copy the dealer from the arguments onto the shared booking.
     */
    private TestDrive mTestDrive2;
    private TestDrive mTestDrive;
    private ISetDataTestDrive iSetDataTestDrive;

    @Override
    public int getLayout() {
        return R.layout.fragment_test_drive_step2;
    }

    @Override
    protected void initView(View view) {
        mBtnNextStep2 = view.findViewById(R.id.btnNextStep5);
        mImgVehicleTest = view.findViewById(R.id.img_vehicle_test);
        mSpnSelectedTypeService = view.findViewById(R.id.spn_selecte_type_service);
        mTxtNameVehicle = view.findViewById(R.id.txt_name_vehicle);
        mSwipeRefreshLayout = view.findViewById(R.id.refresh_page);
    }

    @Override
    protected void initData() {
        apiService = ApiClient.getClient(getContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getContext());
        mVehicleSelected = new Product();
        mProductList = new ArrayList<>();
        mTestDrive = new TestDrive();
        // In this branch mTestDrive is the shared static object itself, so setProduct in the Next
        // handler changes mTestDriveFull too.
        if (null != SafetyDrivingSubmit.mTestDriveFull && null != SafetyDrivingSubmit.mTestDriveFull.getProduct()) {
            mTestDrive = SafetyDrivingSubmit.mTestDriveFull;
            if (getArguments() != null) {
                // API 33 and later use the typed getParcelable; older versions use the untyped
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mTestDrive2 = getArguments().getParcelable("testDrive", TestDrive.class);
                } else {
                    mTestDrive2 = getArguments().getParcelable("testDrive");
                }
                // This branch needs a "testDrive" parcelable in the arguments, since mTestDrive2
                // is dereferenced without a null check.
                if (null != mTestDrive2.getDealer()) {
                    mTestDrive.setDealer(mTestDrive2.getDealer());
                }
            }
        } else if (getArguments() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mTestDrive = getArguments().getParcelable("testDrive", TestDrive.class);
            } else {
                mTestDrive = getArguments().getParcelable("testDrive");
            }
        }
        // The first load ignores the dealer type and always asks for VEHICLE_AM without forcing a
        // refresh.
        requestProducts(Constants.VEHICLE_AM, false);
    }

    @Override
    protected void listener() {
        mBtnNextStep2.setOnClickListener(view -> {
            if (null != mNumberStepCallBack) {
                mTestDrive.setProduct(mVehicleSelected);
                // The fill-info step is given the same TestDrive, with the chosen vehicle, under the
                // "testDrive" key that this fragment reads.
                mNumberStepCallBack.setStepIndicator(3);
                Bundle bundle = new Bundle();
                bundle.putParcelable("testDrive", mTestDrive);
                Fragment fragment = new TestDriveFillInfoFragment();
                fragment.setArguments(bundle);
                // The fragment is replaced without adding a back-stack entry.
                if (null != getFragmentManager()) {
                    getFragmentManager().beginTransaction().replace(R.id.frame_test_drive, fragment).commit();
                }
            }
        });
        mSpnSelectedTypeService.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Null or empty icon text shows the bundled drawable. Otherwise Glide loads it
                // with a custom cache key and a 10% thumbnail, and falls back to the same drawable
                // on error.
                Product product = mSpinnerVehicleAdapter.getItem(position);
                if (null != product) {
                    if (product.getIconProductList() == null || product.getIconProductList().isEmpty()) {
                        mImgVehicleTest.setImageResource(R.drawable.ic_honda_16_9_800);
                    } else {
                        Glide.with(mContext)
                                .asBitmap()
                                .thumbnail(0.1f)
                                .dontTransform()
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .load(new GlideUrlCustomCacheKey(product.getIconProductList())).error(R.drawable.ic_honda_16_9_800).into(mImgVehicleTest);
                    }
                    // A null name leaves the previous vehicle's name showing, though the selection
                    // still changes below.
                    if (product.getProductName() != null) {
                        mTxtNameVehicle.setText(product.getProductName());
                    }
                    mVehicleSelected = product;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted so it runs after layout, making sure the refresh indicator starts hidden.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext,"TestDrive_SelectVehicle_Screen",
                "Screen showing list vehicle for customer select");
    }

    /**
     * Shows the blocking progress dialog, and the success and error callbacks both hide it.
     * isRefresh is passed to the API as its first argument.
     */
    private void requestProducts(Integer dealerType, boolean isRefresh) {
        showProgressDialog();
        apiService.getListProducts(isRefresh, mTypeFullAccessToken, dealerType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ProductResponse>() {
                    @Override
                    public void onSuccess(ProductResponse responseVehicle) {
                        // Null data leaves the list, spinner and preview as they were, but the
                        // dialog is still hidden.
                        if (responseVehicle.getData() != null) {
                            if (!mProductList.isEmpty()) {
                                mProductList.clear();
                            }
                            mProductList.addAll(responseVehicle.getData());
                            cusTomSpinner();
                            if (!mProductList.isEmpty()) {
                                // The first product is selected by default, matching the spinner's
                                // initial position, so Next works without any user choice.
                                mVehicleSelected = mProductList.get(0);
                                if (mProductList.get(0).getProductName() != null) {
                                    mTxtNameVehicle.setText(mProductList.get(0).getProductName());
                                }
                                if (mVehicleSelected.getIconProductList() == null || mVehicleSelected.getIconProductList().isEmpty()) {
                                    mImgVehicleTest.setImageResource(R.drawable.ic_honda_16_9_800);
                                } else {
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .thumbnail(0.1f)
                                            .dontTransform()
                                            .dontAnimate()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .load(new GlideUrlCustomCacheKey(mVehicleSelected.getIconProductList())).error(R.drawable.ic_honda_16_9_800).into(mImgVehicleTest);
                                }
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Builds a new adapter over mProductList on each load instead of reusing the old one.
     */
    public void cusTomSpinner() {
        mSpinnerVehicleAdapter = new SpinnerVehicleAdapter(getBaseContext(), mProductList);
        mSpnSelectedTypeService.setAdapter(mSpinnerVehicleAdapter);
        mSpinnerVehicleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof SafetyDrivingSubmit) {
            mNumberStepCallBack = ((SafetyDrivingSubmit) context);
            iSetDataTestDrive = ((SafetyDrivingSubmit) context);
        }
    }

    @Override
    protected void requestData(){
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(getBaseContext());
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void onRefresh() {
        // The indicator is cleared right after the asynchronous request starts, so during the load
        // only the progress dialog shows activity.
        mSwipeRefreshLayout.setRefreshing(true);
        // The dealer type must be a decimal string; for example, "2" leads to requestProducts(2,
        // true). Without a dealer type, refresh falls back to VEHICLE_AM.
        if (mTestDrive.getDealer() != null && mTestDrive.getDealer().getDealerType() != null) {
            requestProducts(Integer.parseInt(mTestDrive.getDealer().getDealerType()), true);
        } else {
            requestProducts(Constants.VEHICLE_AM, true);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
