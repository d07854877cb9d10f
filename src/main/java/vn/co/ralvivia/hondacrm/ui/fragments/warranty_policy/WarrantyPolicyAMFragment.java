/*
 * Shows a vertical list of guideline items fetched from the API, using WarrantyPolicyListAdapter.
 * The constructor stores vin, limit and plate number in the arguments. initView reads them back,
 * creates the lists, service and token, and binds an adapter to mListGuidelineWarranty before the
 * first request. The adapter and the network callback share that one list object: each response
 * clears it and refills it in place, then notifies the adapter. Pull-to-refresh repeats the
 * request with true instead of false.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.warranty_policy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.GuidelineWarranty;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.ListGuidelineWarranty;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponse;
import vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy.WarrantyPolicyListAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantyPolicyAMFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys shared by the constructor that writes the bundle and initView that reads it.
     */
    private static final String ARG_VIN = "vin";
    private static final String ARG_LIMIT = "limit";
    private static final String ARG_PLATE_NUMBER = "plate_number";

    private WarrantyPolicyListAdapter mWarrantyPolicyAdapter;
    private RecyclerView mRvWarrantyPolicyDetail;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<WarrantyPolicyResponse> mWarrantyList;
    public String  vin;
    private int mLimit;
    private Context mContext;
    private String mTypeFullAccessToken;
    private ApiService apiService;
    /**
     * The adapter holds this exact list. It must be cleared and refilled, never replaced, or the
     * adapter keeps showing the old object.
     */
    private ArrayList<GuidelineWarranty> mListGuidelineWarranty;
    private String mPlateNumber;

    /**
     * initView reads getArguments without a null check, so a fragment made here works only once
     * arguments are set, as when the system restores it with its saved bundle.
     */
    public WarrantyPolicyAMFragment() {
    }

    /**
     * vin, limit and plate number go into the arguments, which initView reads back and hands to
     * the adapter.
     */
    public WarrantyPolicyAMFragment(String vin, int limit, String plateNumber){
        Bundle args = new Bundle();
        args.putString(ARG_VIN, vin);
        args.putInt(ARG_LIMIT, limit);
        args.putString(ARG_PLATE_NUMBER, plateNumber);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context!= null){
            mContext = context;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {
        vin = getArguments().getString(ARG_VIN);
        // getInt returns 0 when the key is missing, so a bundle without a limit gives the adapter
        // a limit of 0.
        mLimit = getArguments().getInt(ARG_LIMIT);
        mPlateNumber = getArguments().getString(ARG_PLATE_NUMBER);
        mWarrantyList = new ArrayList<>();
        mListGuidelineWarranty = new ArrayList<>();
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mRvWarrantyPolicyDetail = (RecyclerView) v.findViewById(R.id.rv_warranty_policy_detail);
        swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.refresh_container);
        // The adapter gets the same list object that the callback clears and refills, along with
        // the values read from the arguments.
        mWarrantyPolicyAdapter = new WarrantyPolicyListAdapter(mContext, mListGuidelineWarranty, 3, vin, mPlateNumber, mLimit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvWarrantyPolicyDetail.setLayoutManager(linearLayoutManager);
        mRvWarrantyPolicyDetail.setAdapter(mWarrantyPolicyAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // First load with false; onRefresh later passes true.
        requestDataGuideline(false);
    }

    @Override
    protected void listener() {

    }


    @Override
    public int getLayout() {
        return R.layout.fragment_warranty_policy_am;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
        requestDataGuideline(true);
        // The spinner stops straight away. This fragment shows no other progress view, so nothing
        // shows while the request runs.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void requestDataGuideline(boolean self) {

        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // adapter may be notified.
        apiService.getListGuidelineWarranty(self, mTypeFullAccessToken, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ListGuidelineWarranty>() {
                    @Override
                    public void onSuccess(ListGuidelineWarranty listGuidelineWarranty) {
                        // The list is cleared before the checks, so old entries never mix with a
                        // new response; the adapter is told in every case.
                        mListGuidelineWarranty.clear();
                        // A null response or null data leaves the list empty after the clear, so
                        // the adapter shows no rows.
                        if (listGuidelineWarranty != null) {
                            if (listGuidelineWarranty.getData() != null) {
                                mListGuidelineWarranty.addAll(listGuidelineWarranty.getData());
                            }
                        }
                        mWarrantyPolicyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On error the list is left as it was, so the rows from the last
                        // successful load stay visible behind the popup.
                        showPopupRequestError(error);
                    }
                });
    }
}
