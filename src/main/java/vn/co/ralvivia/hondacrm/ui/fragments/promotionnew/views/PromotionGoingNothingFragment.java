/*
 * Fetches page 1 of up to 30 dealers for top type "1" from the dealer-list API and shows them in a
 * vertical list. onCreate builds the API service, the token, a fixed location at latitude and
 * longitude 0, and the empty list. initData then wires the adapter and starts the request using
 * those objects. The fragment keeps one request subscription at a time and cancels it in
 * onDestroy. The OnClick callbacks for booking, group and map do nothing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.DealersAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.dealerwarrantynew.adapter.OnClick;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class PromotionGoingNothingFragment extends BaseFragment implements OnClick {
    
    /**
     * Shared with the adapter and refilled in place on each successful response.
     */
    private List<Dealers2> mDealerList;
    private RecyclerView recDealer;
    private DealersAdapter mDealerAdapter;
    
    private IClickItemDealer iClickItemDealer;
    
    /**
     * Fixed at latitude 0, longitude 0. These coordinates are what the dealer request sends.
     */
    private Location mCurrentLocation;
    // Request Api
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Handle to the pending request, so it can be cancelled on destroy or when a newer request
     * replaces it.
     */
    private Subscription mDealerSubscription;
    
    @Override
    public int getLayout() {
        return R.layout.event_fake_dealer;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // Request Api
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        
        // The provider string is only a label; the coordinates that matter are set to 0 below.
        mCurrentLocation = new Location("service Provider");
        mCurrentLocation.setLatitude(0);
        mCurrentLocation.setLongitude(0);
        mDealerList = new ArrayList<Dealers2>();
    }
    
    @Override
    protected void initView(View rootView) {
        recDealer = (RecyclerView) rootView.findViewById(R.id.rec_three_dealer);
    }
    
    @Override
    protected void initData() {
        fakeData();
    }
    
    @Override
    protected void listener() {
    
    }
    
    @Override
    protected void requestData() {
    
    }
    
    public void fakeData(){
        recDealer.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // The adapter starts empty, with null as its third argument and this fragment as its click
        // handler. Rows appear only once the request succeeds.
        mDealerAdapter = new DealersAdapter(getBaseContext(), mDealerList, null, this);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
        // Asks with fullAll false, page 1 and top type "1".
        requestDealerListCardFullAll(false,1,"1");
    }
    
    @Override
    public void onClickBooking(Dealers2 dealers) {
    
    }
    
    @Override
    public void onClickGroup(int position, Dealers2 dealers) {
    
    }
    
    @Override
    public void onMapReady(GoogleMap googleMap) {
    
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The click listener is set only when the host is ListPromotionActivity.
        if (context instanceof ListPromotionActivity) {
            iClickItemDealer = (ListPromotionActivity) context;
        }
    }
    
    @Override
    public void onDestroy() {
        // Unsubscribing keeps onSuccess or onError from running after the fragment is destroyed.
        if (mDealerSubscription != null) {
            mDealerSubscription.unsubscribe();
            mDealerSubscription = null;
        }
        super.onDestroy();
    }
    
    private void requestDealerListCardFullAll(boolean fullAll, int page, String topType){
        // The coordinates are cast to float for the API, and the page size is 30.
        Single<DealerResponse2> dealerResponse2Single = apiService.getDealerListPageApiTopType(fullAll, mTypeFullAccessToken, null, null, topType,  (float) mCurrentLocation.getLatitude(), (float)mCurrentLocation.getLongitude(), 30, page );
        // Cancelling the earlier subscription means only the latest response fills the list.
        if (mDealerSubscription != null) {
            mDealerSubscription.unsubscribe();
        }
        mDealerSubscription = dealerResponse2Single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 value) {
                        // Clearing first makes each response replace the rows. If the response,
                        // its data or its items are null, the list stays empty and the adapter is
                        // still notified below.
                        if (mDealerList != null){
                            mDealerList.clear();
                        }
                        if (value != null) {
                            if (value.getData() !=null){
                                if (value.getData().getItems() != null){
                                    mDealerList.addAll(value.getData().getItems());
                                    mDealerAdapter.notifyDataSetChanged();
                                }
        
                            }
                        }
                        mDealerAdapter.notifyDataSetChanged();
    
                    }
    
                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }
}
