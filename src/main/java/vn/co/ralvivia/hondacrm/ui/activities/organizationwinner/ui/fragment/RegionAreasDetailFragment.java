/*
 * Shows the areas of a region chosen elsewhere in the host activity, in a two-column grid.
 * onCreateView sets up the views, the access token and the API service, then starts observing the
 * activity-scoped MyViewModel. Each Integer it emits is sent as an id in an area request, which
 * runs on an io thread with its result handled on the main thread. The result either fills the
 * grid or shows a not-found message. Three flags record visibility and resume state as
 * setUserVisibleHint reports them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ListRegionAreaWinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area.DataAreaOfRegions;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area.DataReponseAreaOfRegions;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class RegionAreasDetailFragment extends Fragment {
    View view;

    RecyclerView mRvRegionAreaWinnerFrag;
    /**
     * Backing list handed to the adapter; it is emptied before each new result so that rows from
     * an earlier id do not remain.
     */
    ArrayList<DataAreaOfRegions> mItemAreaOfRegionList;
    ListRegionAreaWinnerAdapter mRegionAreaListHomeAdapter;


    ApiService mApiService;
    String mTypeFullAccessToken;
    MyViewModel myViewModel;
    ProgressBar progress_bar_fragment_area;


    /**
     * The list is created here, so it exists before any response arrives.
     */
    public RegionAreasDetailFragment() {
        // Required empty public constructor
        this.mItemAreaOfRegionList = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("Jdoe", "onCreate");

    }

    /**
     * Written only in setUserVisibleHint: shown while resumed, shown before resume, and whether a
     * visible hint has ever arrived.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("Jdoe", "setUserVisibleHint");
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible while already resumed, onStart is called directly so the
        // observer is registered without waiting for a lifecycle change.
        if (isVisibleToUser && isResumed()) {
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            this.onStart();
        } else if (isVisibleToUser) {
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) {
            fragmentVisible = false;
            fragmentResume = false;
        }
    }

    /**
     * Runs from onCreateView, so view is the freshly inflated layout; the token and the service
     * must be set before any emitted id starts a request.
     */
    private void doWorkOnVisible() {
        mRvRegionAreaWinnerFrag = view.findViewById(R.id.rv_regionarea_fragment_winner);
        progress_bar_fragment_area = view.findViewById(R.id.progress_bar_fragment_area);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getActivity());
        mApiService = ApiClient.getClient(getActivity()).create(ApiService.class);
        onInitViewModel();
    }

    @Override
    public void onStart() {
        Log.d("Jdoe", "onStart");
        super.onStart();
        // Registers the observer only when this fragment is the visible page.
        if (getUserVisibleHint()) {
            onInitViewModel();
        }
    }

    @Override
    public void onResume() {
        Log.d("Jdoe", "onResume");
        super.onResume();
        // Repeats the visible-page check made in onStart.
        if (getUserVisibleHint()) {
            onInitViewModel();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("Jdoe", "onActivityCreated");

    }

    public void onInitViewModel() {
        // myViewModel is the fragment-scoped instance, but the observer below is attached to the
        // activity-scoped one, so ids sent through the activity's instance reach this fragment.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        // The activity is the lifecycle owner, so the observer stays attached for the activity's
        // life, not the fragment's.
        ViewModelProviders.of(getActivity()).get(MyViewModel.class).getMessage().observe(getActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The Integer is unboxed into the int parameter, so a null value throws here.
                onGetApiAreaAndDetail(integer);
                Log.d("Jdoe", "observe :" + integer);
           }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("Jdoe", "onViewCreated");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Jdoe", "onStop");
        myViewModel.getMessage().removeObservers(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("Jdoe", "onCreateView");
        // Inflated without attaching to container; the fragment framework adds the view itself.
        view = inflater.inflate(R.layout.fragment_region_areas_detail, container, false);
        doWorkOnVisible();
        return view;
    }

    private void onGetApiAreaAndDetail(int id_item_click) {
        mApiService.getGetAreaOfRegions(mTypeFullAccessToken, id_item_click)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseAreaOfRegions>() {
                    @Override
                    public void onSuccess(DataReponseAreaOfRegions value) {
                        // A null or empty list shows the not-found dialog and leaves the grid as
                        // it was.
                        if (value.getGetDataRegions() == null || value.getGetDataRegions().isEmpty()) {
                            onShowDialogNotFoundData();
                        } else {
                            if (value.getGetDataRegions() != null && value.getGetDataRegions().size() > 0) {
                                // Clearing first makes the list hold only this response;
                                // otherwise, for example, 3 old areas plus 5 new ones would show
                                // 8.
                                if (mItemAreaOfRegionList.size() > 0) {
                                    mItemAreaOfRegionList.clear();
                                }
                                onSetupListRegion(value.getGetDataRegions());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are only logged; the grid and the progress bar are left
                        // unchanged.
                        Log.d("error :", "onGetApiAreaAndDetail :" + error.getMessage());
                    }
                });

    }

    /**
     * A new adapter and a two-column GridLayoutManager are set on every response, replacing the
     * earlier ones; for example, 5 areas fill 3 rows.
     */
    private void onSetupListRegion(List<DataAreaOfRegions> getDataRegions) {
        mItemAreaOfRegionList.addAll(getDataRegions);
        Log.d("Jdoe :", "onGetApiAreaAndDetail :" + mItemAreaOfRegionList.size());
        mRegionAreaListHomeAdapter = new ListRegionAreaWinnerAdapter(mItemAreaOfRegionList, getActivity());
        mRvRegionAreaWinnerFrag.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvRegionAreaWinnerFrag.setAdapter(mRegionAreaListHomeAdapter);
    }

    private void onShowDialogNotFoundData() {
        // The progress bar is hidden only on this path; the success path leaves it as it is.
        progress_bar_fragment_area.setVisibility(View.GONE);
        // OK dismisses the dialog; cancel does nothing.
        DialogUtils.showMessage(getActivity(), getString(R.string.label_data_not_found), new DialogUtils.DialogListener() {

            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {

            }
        });

    }

    private void onShowRecyclerView() {

    }




}
