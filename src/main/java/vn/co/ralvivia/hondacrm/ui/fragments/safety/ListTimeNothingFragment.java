/*
 * Shows the start times of one safety course, passed in as a Data argument. The constructor stores
 * the Data in the fragment arguments, and initData reads it back. The RecyclerView adapter is
 * bound to mListTimeStart, which is filled from the Data's start times. When the Data has an id,
 * the time list is requested from ApiService with the stored access token and copied into
 * mTimeSafetyList. The empty view is shown or hidden around these steps. initView must run before
 * initData because it creates the service, token and views.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.safety;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.listcourse.Item;
import vn.co.ralvivia.hondacrm.net.model.safety.ResponseSafetyListTime;
import vn.co.ralvivia.hondacrm.net.model.safety.TimeSafety;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.Data;
import vn.co.ralvivia.hondacrm.net.model.safety.safetydetail.ListTimeStart;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.model.AdapterTimeRecicle;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ListTimeNothingFragment extends BaseFragment implements AdapterTimeRecicle.MoveDetailEvent {

    /**
     * Bundle key under which the Data is stored and read back.
     */
    private static final String ARG_SAFETY = "safety";

    RecyclerView mRecyclerViewListTime;
    List<TimeSafety> mTimeSafetyList;
    /**
     * The adapter keeps this list object, so items must be added to it rather than replacing it
     * after cusTomAdapter.
     */
    List<ListTimeStart> mListTimeStart = new ArrayList<>(); 
    List<ListTimeStart> mListTimeStartOK = new ArrayList<>(); 
    AdapterTimeRecicle adapterTimeRecicle; 

    private ApiService apiService;
    private String mTypeFullAccessToken;
    
    private Data mSafety;
    View mViewNothing;
    
    public ListTimeNothingFragment() {
    }

    /**
     * Storing the Data in arguments lets initData recover it; the value goes through
     * putSerializable.
     */
    public ListTimeNothingFragment(Data pSafety) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_SAFETY, pSafety);
        setArguments(args);
        if(pSafety != null  && pSafety.getListTimeStart() != null) {
            mListTimeStart.addAll(pSafety.getListTimeStart());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    protected void requestData() {

    }
    @Override
    public int getLayout() {
        return R.layout.list_time_nothing;
    }

    @Override
    protected void initView(View v) {
        mTimeSafetyList = new ArrayList<>();
        // Replaces the list with an empty one; initData binds the adapter to this list and refills
        // it from the argument.
        mListTimeStart = new ArrayList<>(); 
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        mRecyclerViewListTime = (RecyclerView) v.findViewById(R.id.mListTime);
        mViewNothing = v.findViewById(R.id.mViewNothing);
    }

    @Override
    protected void initData() {
        mSafety = (Data) getArguments().getSerializable(ARG_SAFETY);
        cusTomAdapter();
        // An id lets the time list be requested and hides the empty view; without one the empty
        // view is shown.
        if(mSafety != null && mSafety.getId() != null) {
            mViewNothing.setVisibility(View.GONE);
            requestTimeList(mSafety.getId().intValue());
        }
        else {
            mViewNothing.setVisibility(View.VISIBLE);
        }

        // These additions go into the adapter's own list, so notifyDataSetChanged is enough to
        // display them.
        if(mSafety != null && mSafety.getListTimeStart() != null) {
            mListTimeStart.addAll(mSafety.getListTimeStart());
        }
        adapterTimeRecicle.notifyDataSetChanged();

    }
    /**
     * Binds a vertical list to the current mListTimeStart, with this fragment receiving detail
     * events.
     */
    public void cusTomAdapter() {
        adapterTimeRecicle = new AdapterTimeRecicle(getActivity(), R.layout.item_promotion_new_map, mListTimeStart,this);
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(getActivity());
        mLinearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        mRecyclerViewListTime.setLayoutManager(mLinearLayoutManager2);
        mRecyclerViewListTime.setAdapter(adapterTimeRecicle);
    }

    @Override
    protected void listener() {

    }

    private void requestTimeList(Item mSafety) {
        if (mTimeSafetyList != null) {
            mTimeSafetyList.clear();
        }

    }

    private void requestTimeList(int pId) {

        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so they can change views.
        apiService.getListTimeSafety(mTypeFullAccessToken, pId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseSafetyListTime>() {
                    @Override
                    public void onSuccess(ResponseSafetyListTime response) {
                        // mTimeSafetyList is replaced only when the response carries data.
                        if (response.getData() != null) {
                            if (mTimeSafetyList != null) {
                                mTimeSafetyList.clear();
                            }
                            if (mTimeSafetyList != null) {
                                mTimeSafetyList.addAll(response.getData());
                            }
                            adapterTimeRecicle.notifyDataSetChanged();
                        }
                        // The empty view follows the size of mListTimeStart, the list the adapter
                        // shows.
                        if (mTimeSafetyList != null && mListTimeStart.size() == 0) {
                            mViewNothing.setVisibility(View.VISIBLE);
                        } else {
                            mViewNothing.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the empty view is shown and the error is passed to
                        // showPopupRequestError.
                        mViewNothing.setVisibility(View.VISIBLE);
                        showPopupRequestError(error);

                    }
                });
    }

    @Override
    public void moveDetailEvent(TimeSafety id) {

    }
}
