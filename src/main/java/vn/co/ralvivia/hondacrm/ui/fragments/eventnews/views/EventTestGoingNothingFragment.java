/*
 * Shows a vertical list of dealers loaded from the dealer API. onCreate builds the API service,
 * reads the stored access token, creates the location sent with each request and creates the list,
 * and initData calls fakeData once the layout is in place. fakeData binds an adapter to
 * mDealerList and requests page 1. The response arrives on the main thread and refills that same
 * list in place, so the adapter, which holds it, shows the new rows. onDestroy cancels any request
 * still pending.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.eventnews.views;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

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
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.IClickItemDealer;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Implements OnClick so the dealer adapter can report clicks back here; both click handlers are
 * empty.
 */
public class EventTestGoingNothingFragment extends BaseFragment implements OnClick {
    private ApiService apiService;

    private RecyclerView recDealer;

    private List<Dealers2> mDealerList;

    private DealersAdapter mDealerAdapter;

    private String mTypeFullAccessToken;

    /**
     * Set only when the host is ListEventActivity, otherwise it stays null; nothing else in this
     * class reads it.
     */
    private IClickItemDealer iClickItemDealer;

    private Location mCurrentLocation;
    /**
     * Handle for the in-flight dealer request, kept so it can be cancelled when a new request
     * starts or the fragment is destroyed.
     */
    private Subscription mDealerSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        // Fixed at latitude 0, longitude 0; nothing in this class changes it, so every request
        // sends 0 and 0 as its coordinates.
        mCurrentLocation = new Location("service Provider");
        mCurrentLocation.setLatitude(0D);
        mCurrentLocation.setLongitude(0D);

        // Created once; the adapter keeps this same list, so the response handler must change it
        // in place rather than assign a new one.
        mDealerList = new ArrayList<>();
    }

    @Override
    protected void initView(View view) {
        recDealer = view.findViewById(R.id.rec_three_dealer);
    }

    @Override
    protected void initData(){
          fakeData();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public int getLayout() {
        return R.layout.event_fake_dealer;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    public void fakeData() {
        // Needs recDealer from initView, which is why this runs from initData rather than
        // onCreate.
        recDealer.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mDealerAdapter = new DealersAdapter(getBaseContext(), mDealerList, null, this);
        recDealer.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
        // Asks for the non-booking list, page 1, with dealer code value "1"; the call itself fixes
        // the page size at 30.
        requestDealerListCardFullAll(false, 1, "1");
    }

    @Override
    public void onClickGroup(int position, Dealers2 dealer) {

    }

    @Override
    public void onClickBooking(Dealers2 dealerData) {


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ListEventActivity) {
            iClickItemDealer = (ListEventActivity) context;
        }
    }

    protected void listener() {}

    @Override
    public void onDestroy() {
        // Stops the response callback from touching the adapter after the fragment is gone.
        if (mDealerSubscription != null) {
            mDealerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void requestDealerListCardFullAll(boolean booking, @SuppressWarnings("SameParameterValue") int dealerPage,
                                              String dealer_code_value) {

        // A request still running from an earlier view of this fragment is cancelled first.
        if (mDealerSubscription != null) {
            mDealerSubscription.unsubscribe();
        }
        // The call runs on the io scheduler, and results come back on the main thread because they
        // touch the adapter.
        mDealerSubscription = apiService.getDealerListPageApiTopType(booking, mTypeFullAccessToken, null, null, dealer_code_value,
                        (float) mCurrentLocation.getLatitude(), (float) mCurrentLocation.getLongitude(),
                        30, dealerPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DealerResponse2>() {
                    @Override
                    public void onSuccess(DealerResponse2 dealerCardResponse) {
                        // Clearing first makes a reload replace the rows rather than append; a
                        // response without items leaves the list empty and the adapter shows
                        // nothing.
                        if (mDealerList != null)
                            mDealerList.clear();

                        if (dealerCardResponse != null && dealerCardResponse.getData() != null &&
                                dealerCardResponse.getData().getItems() != null) {
                            mDealerList.addAll(dealerCardResponse.getData().getItems());
                            mDealerAdapter.notifyDataSetChanged();
                        }
                        mDealerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the rows already shown are kept and only a popup appears.
                        showPopupRequestError(error);
                    }
                });
    }
}
