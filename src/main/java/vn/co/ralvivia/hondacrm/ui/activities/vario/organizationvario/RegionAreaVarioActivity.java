/*
 * Shows region tabs, each opening a two-column grid of that region's areas loaded from the API.
 * onCreate asks for the region list, and its success builds one tab per region, stores each tab
 * index's region id in mPositionMap and loads the first region's areas. Later tab choices go
 * through the mPosition LiveData, whose observer hides the grid, looks up the region id and starts
 * a new area request. All requests share compositeSubscription, which is cleared before each tab's
 * request and on destroy so that only the latest response reaches the views. Swipe-to-refresh
 * repeats the request for the current region id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.ListRegionAreaVarioAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.area.VarioDataAreaOfRegions;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.area.VarioDataReponseAreaOfRegions;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.regions.VarioDataRegions;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.regions.VarioDataReponseRegions;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui.fragment.VarioMyViewModel;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class RegionAreaVarioActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set up with init() in onCreate and later given the first region's id through sendData once
     * the tabs exist.
     */
    VarioMyViewModel myViewModel;
    /**
     * Index of the selected tab; only the tab listener sets it, and the observer in onCreate
     * reacts to it.
     */
    private MutableLiveData<Integer> mPosition = new MutableLiveData<>();
    @BindView(R.id.rv_list_regionarea_winner)
    RecyclerView mRvRegionAreaVario;


    @BindView(R.id.tablayout_regionarea_winner)
    TabLayout mTablayoutRegionareaVario;

    @BindView(R.id.progress_bar_area)
    ProgressBar mProgressBarArea;


    @BindView(R.id.viewPagerrArea)
    ViewPager mViewPagerArea;


    @BindView(R.id.refeshArea)
    SwipeRefreshLayout mRefeshArea;

    private ListRegionAreaVarioAdapter mRegionAreaListHomeAdapter;
    private List<VarioDataAreaOfRegions> mItemAreaOfRegionList;
    private List<VarioDataRegions> mDataRegionsList;
    /**
     * Id of the region whose areas are shown or loading; it starts at 0 and gets a real id only
     * after the region list arrives.
     */
    private int mPositionIdArea;
    private ApiService mApiService;
    /**
     * Read once from preferences and passed with every API request.
     */
    private String mTypeFullAccessToken;

    /**
     * Maps tab index to region id; regions with ids 7 and 12, for example, give 0 to 7 and 1 to
     * 12, so picking tab 1 requests region 12.
     */
    private HashMap<Integer, Integer> mPositionMap = new HashMap<>();

    /**
     * Holds every pending request; clear() unsubscribes them but, unlike unsubscribe(), leaves it
     * open for later add calls.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_area_vario);
        myViewModel = ViewModelProviders.of(this).get(VarioMyViewModel.class);
        myViewModel.init();
        // onInit must run before ongetApiRegions, because it binds the views and creates
        // mApiService and the token that the request uses.
        onInit();
        ongetApiRegions();
        // A new tab position clears the grid, turns the position into a region id and requests
        // that region's areas.
        mPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                onHideRecyclerView();
                mPositionIdArea = mPositionMap.get(integer);
                // Drops any request still running, so a slower response for the previous tab
                // cannot fill the grid.
                compositeSubscription.clear();
                onGetApiAreaAndDetail(mPositionIdArea);
            }
        });
    }

    private void onInit() {
        ButterKnife.bind(this);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mApiService = ApiClient.getClient(this).create(ApiService.class);
        mRefeshArea.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        mRefeshArea.setOnRefreshListener(this);
        // Created once and reused: the area list is emptied and refilled for each region, and the
        // region list is filled once.
        mItemAreaOfRegionList = new ArrayList<>();
        mDataRegionsList = new ArrayList<>();
    }


    /**
     * Detaching the adapter empties the grid at once; the progress bar then shows until a response
     * arrives.
     */
    private void onHideRecyclerView() {
        mRvRegionAreaVario.setAdapter(null);
        mRvRegionAreaVario.setVisibility(View.GONE);
        mProgressBarArea.setVisibility(View.VISIBLE);
    }

    /**
     * Also ends the swipe-refresh spinner, so a pull-to-refresh finishes on whichever result comes
     * back.
     */
    private void onShowRecyclerView() {
        mRvRegionAreaVario.setVisibility(View.VISIBLE);
        mProgressBarArea.setVisibility(View.GONE);
        mRefeshArea.setRefreshing(false);

    }

    @Override
    public void onRefresh() {
        // Stays 0 until the tabs are set up. Until then a refresh starts no request.
        if (mPositionIdArea == 0) {
            mRefeshArea.setRefreshing(false);
            return;
        }
        // Unlike a tab change, the grid stays visible and pending requests are not cleared; this
        // request is added alongside them.
        onGetApiAreaAndDetail(mPositionIdArea);
    }

    /**
     * Used when a response holds an empty list: both loading indicators stop and the club-updating
     * message shows, while the grid keeps its state, hidden if a tab change came first.
     */
    private void onShowDialogNotFoundData() {
        mProgressBarArea.setVisibility(View.GONE);
        mRefeshArea.setRefreshing(false);
        DialogUtils.showMessage(this, getString(R.string.msg_club_updating), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    /**
     * Fetches the areas of region id on the io scheduler and handles the result on the main
     * thread, so the callbacks may touch views.
     */
    private void onGetApiAreaAndDetail(int id) {
        compositeSubscription.add(mApiService.getGetAreaOfRegionsVario(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponseAreaOfRegions>() {
                    @Override
                    public void onSuccess(VarioDataReponseAreaOfRegions value) {
                        // A null response or a null list is ignored.
                        if (value != null) {
                            if (value.getGetDataRegions() != null) {
                                if (value.getGetDataRegions().isEmpty()) {
                                    onShowDialogNotFoundData();
                                    return;
                                }
                                // Emptying first keeps the list holding only this region's areas.
                                if (mItemAreaOfRegionList.size() > 0) {
                                    mItemAreaOfRegionList.clear();
                                }
                                mItemAreaOfRegionList.addAll(value.getGetDataRegions());
                                onSetupListRegion();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :", "onGetApiAreaAndDetail :" + error.getMessage());
                        // Brings back the grid and stops the progress bar and spinner before the
                        // error popup.
                        onShowRecyclerView();
                        showPopupRequestError(error);
                    }
                }));
    }

    /**
     * Fetches the region list once, from onCreate; only a non-empty result builds the tabs.
     */
    private void ongetApiRegions() {
        compositeSubscription.add(mApiService.getOrgRegionVario(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponseRegions>() {
                    @Override
                    public void onSuccess(VarioDataReponseRegions value) {
                        if (value != null) {
                            if (value.getGetDataRegions() != null) {
                                if (value.getGetDataRegions().isEmpty()) {
                                    onShowDialogNotFoundData();
                                    return;
                                }
                                // Appended, since the list starts empty and is filled only here.
                                mDataRegionsList.addAll(value.getGetDataRegions());
                                onSetUpTabLayout();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :", "ongetApiRegions :" + error.getMessage());
                        showPopupRequestError(error);
                    }
                }));
    }

    private void onSetUpTabLayout() {
        List<String> tab_name = new ArrayList<>();
        String mLang = App.localeManager.getLanguage();
        // The app language picks the label field: English names for "en", the other name for "vi";
        // a null name becomes empty tab text, and both branches store the same index-to-id
        // entries.
        if (mLang.equals("en")) {
            for (int i = 0; i <= mDataRegionsList.size() - 1; i++) {
                String mNameEn = mDataRegionsList.get(i).getNameEn();
                if (mNameEn == null) {
                    mNameEn = "";
                }
                mTablayoutRegionareaVario.addTab(mTablayoutRegionareaVario.newTab().setText(mNameEn));
                tab_name.add(mNameEn);
                mPositionMap.put(i, mDataRegionsList.get(i).getId());
            }
        } else if (mLang.equals("vi")) {
            for (int i = 0; i <= mDataRegionsList.size() - 1; i++) {
                String mNameVn = mDataRegionsList.get(i).getName();
                if (mNameVn == null) {
                    mNameVn = "";
                }
                mTablayoutRegionareaVario.addTab(mTablayoutRegionareaVario.newTab().setText(mNameVn));
                tab_name.add(mNameVn);
                mPositionMap.put(i, mDataRegionsList.get(i).getId());
            }
        }
        mTablayoutRegionareaVario.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first region is loaded straight from here instead of through mPosition.
        mPositionIdArea = mDataRegionsList.get(0).getId();
        onGetApiAreaAndDetail(mPositionIdArea);
        myViewModel.sendData(mDataRegionsList.get(0).getId());
        // Registered after the tabs are added: TabLayout selects the first tab as it is added, and
        // that selection does not reach this listener, so the first region is requested only once,
        // above.
        mTablayoutRegionareaVario.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cancels pending requests before the position changes; the observer then clears
                // again and starts the new request.
                compositeSubscription.clear();
                mPosition.setValue(tab.getPosition());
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
     * Builds a new adapter over the shared area list for each response and lays it out in two
     * columns.
     */
    private void onSetupListRegion() {
        onShowRecyclerView();
        mRegionAreaListHomeAdapter = new ListRegionAreaVarioAdapter(mItemAreaOfRegionList, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRvRegionAreaVario.setLayoutManager(gridLayoutManager);
        mRvRegionAreaVario.setAdapter(mRegionAreaListHomeAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending requests so that no callback touches views after the activity is gone.
        compositeSubscription.clear();
    }
}
