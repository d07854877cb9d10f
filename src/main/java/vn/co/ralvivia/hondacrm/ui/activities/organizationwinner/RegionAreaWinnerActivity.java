/*
 * Loads the list of regions once and shows them as tabs; for the selected region it fetches that
 * region's areas and shows them in a two-column grid. onCreate binds the views, starts the regions
 * request and observes mPosition, the selected tab position. onSetUpTabLayout builds the tabs,
 * maps each tab index to a region id, loads the first region and only then attaches the tab
 * listener that feeds mPosition. Every request joins the shared compositeSubscription, which is
 * cleared on each tab change so an earlier region's reply cannot fill the grid. Pull-to-refresh
 * reloads the current region id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ListRegionAreaWinnerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area.DataAreaOfRegions;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.area.DataReponseAreaOfRegions;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.regions.DataRegions;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.regions.DataReponseRegions;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui.fragment.MyViewModel;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class RegionAreaWinnerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_list_regionarea_winner)
    RecyclerView mRvRegionAreaWinner; //list club
    @BindView(R.id.tablayout_regionarea_winner)
    TabLayout mTablayoutRegionareaWinner; //tab layout
    @BindView(R.id.progress_bar_area)
    ProgressBar mProgressBarArea;//progress bar
    @BindView(R.id.viewPagerrArea)
    ViewPager mViewPagerArea; // view pager
    @BindView(R.id.refeshArea)
    SwipeRefreshLayout mRefeshArea;// pull to refresh
    private ViewPagerAdapter mViewPagerAreaOfRegionAdapter; //view pager  adapter
    private ListRegionAreaWinnerAdapter mRegionAreaListHomeAdapter;// recyclerviewadapter

    private ApiService mApiService;

    private List<DataAreaOfRegions> mItemAreaOfRegionList; // list return api

    private List<DataRegions> mDataRegionsList; //list region
    private String mTypeFullAccessToken; //token
    /**
     * Filled by onSetUpTabLayout with keys 0..n-1 in the order the regions arrived, so the
     * observer can turn a tab index into a region id.
     */
    private HashMap<Integer,Integer> mPositionMap = new HashMap<>(); //tab position -> region id
    /**
     * Written only by the tab listener with setValue on the main thread; the observer registered
     * in onCreate reacts to each new value.
     */
    private MutableLiveData<Integer> mPosition = new MutableLiveData<>(); //selected tab position
    /**
     * Stays 0 until the regions arrive, and onRefresh treats 0 as "nothing chosen yet".
     */
    private int mPositionIdArea; //id of the selected region
    MyViewModel myViewModel;

    /**
     * Holds the in-flight Rx requests so they can be cancelled together on a tab change or in
     * onDestroy.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription(); // api calls

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_area_winner);
         // Scoped to this activity, so the same instance survives configuration changes and is
         // returned to any caller that uses this activity as owner.
         myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
         myViewModel.init();
        // Must run before ongetApiRegions, which needs the bound views, mApiService and the token
        // that onInit sets up.
        onInit();
        ongetApiRegions();
        // For example, with region ids [5, 8, 11], selecting tab 2 hides the grid, sets
        // mPositionIdArea to 11, drops pending requests and loads the areas of region 11.
        mPosition.observe(this, integer -> {
            onHideRecyclerView();
            mPositionIdArea = mPositionMap.get(integer);
            // Cancels the request for the previously selected region so that its late reply cannot
            // overwrite the grid.
            this.compositeSubscription.clear();
            onGetApiAreaAndDetail(mPositionIdArea);
        });
    }

    private void onInit() {
        ButterKnife.bind(this);
        // Read once here and sent with every request this screen makes.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);

        mApiService = ApiClient.getClient(this).create(ApiService.class);

        mRefeshArea.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        mRefeshArea.setOnRefreshListener(this);

        mItemAreaOfRegionList = new ArrayList<>();
        mDataRegionsList = new ArrayList<>();
    }

    /**
     * Removing the adapter clears the old region's items from the screen while the spinner shows.
     */
    private void onHideRecyclerView() {
        mRvRegionAreaWinner.setAdapter(null);
        mRvRegionAreaWinner.setVisibility(View.GONE);
        mProgressBarArea.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the pull-to-refresh indicator, since this is reached both after a load and after
     * an error.
     */
    private void onShowRecyclerView() {
        mRvRegionAreaWinner.setVisibility(View.VISIBLE);
        mProgressBarArea.setVisibility(View.GONE);
        mRefeshArea.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Without a known region id there is nothing to reload, so the indicator is stopped at
        // once.
        if (mPositionIdArea == 0) {
            mRefeshArea.setRefreshing(false);
            return;
        } else {
            onGetApiAreaAndDetail(mPositionIdArea);
        }
    }

    /**
     * Reached when the server returns an empty list; it hides the spinner but leaves the grid's
     * visibility unchanged, and cancel does nothing.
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
     * The argument is a region id, not a tab position. The request runs on the IO scheduler and
     * its callbacks run on the main thread; a null response or null list changes nothing on
     * screen.
     */
    private void onGetApiAreaAndDetail(int position) {
        this.compositeSubscription.add(mApiService.getGetAreaOfRegions(mTypeFullAccessToken, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseAreaOfRegions>() {
                    @Override
                    public void onSuccess(DataReponseAreaOfRegions value) {
                        if (value != null && value.getGetDataRegions() != null) {
                            if (value.getGetDataRegions().isEmpty()) {
                                onShowDialogNotFoundData();
                            } else {
                                // Both branches end with the list holding exactly the new areas;
                                // the same list object is kept and handed to a new adapter in
                                // onSetupListRegion.
                                if (mItemAreaOfRegionList.size() > 0) {
                                    mItemAreaOfRegionList.clear();
                                    mItemAreaOfRegionList.addAll(value.getGetDataRegions());
                                } else {
                                    mItemAreaOfRegionList.addAll(value.getGetDataRegions());
                                }
                                onSetupListRegion();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :","onGetApiAreaAndDetail :"+error.getMessage());
                        // Restores the grid and hides the spinner before showing the inherited
                        // error popup, so the screen does not stay stuck on loading.
                        onShowRecyclerView();
                        showPopupRequestError(error);
                    }
                }));
    }


    /**
     * Called once from onCreate; a success appends to mDataRegionsList, and the tabs are built
     * from that list.
     */
    private void ongetApiRegions() {
        this.compositeSubscription.add(mApiService.getOrgRegion(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseRegions>() {
                    @Override
                    public void onSuccess(DataReponseRegions value) {
                        if (value != null && value.getGetDataRegions() != null) {
                            if (value.getGetDataRegions().isEmpty()) {
                                onShowDialogNotFoundData();
                            } else {
                                mDataRegionsList.addAll(value.getGetDataRegions());
                                onSetUpTabLayout();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :","ongetApiRegions :"+error.getMessage());
                        showPopupRequestError(error);
                    }
                }));
    }

    /**
     * Only the "en" and "vi" languages create tabs and map entries; with any other language no
     * tabs appear, but the first region is still loaded below. get(0) is safe here because the
     * caller has already returned when the list was empty.
     */
    private void onSetUpTabLayout() {
        List<String> list = new ArrayList<>();
        String langue = App.localeManager.getLanguage();
        if(langue.equals("en")){
            for (int i = 0; i <= mDataRegionsList.size() - 1; i++) {
                String nameregion = mDataRegionsList.get(i).getNameEn();
                // A region with no name gets an empty tab label instead of a null text.
                if (nameregion == null) {
                    nameregion = "";
                }
                mTablayoutRegionareaWinner.addTab(mTablayoutRegionareaWinner.newTab().setText(nameregion));
                list.add(nameregion);
                mPositionMap.put(i ,mDataRegionsList.get(i).getId());
            }
        }
        else if(langue.equals("vi")){
            for (int i = 0; i <= mDataRegionsList.size() - 1; i++) {
                String nameregion = mDataRegionsList.get(i).getName();
                if (nameregion == null) {
                    nameregion = "";
                }
                mTablayoutRegionareaWinner.addTab(mTablayoutRegionareaWinner.newTab().setText(nameregion));
                list.add(nameregion);
                mPositionMap.put(i ,mDataRegionsList.get(i).getId());
            }
        }

        mTablayoutRegionareaWinner.setTabGravity(TabLayout.GRAVITY_FILL);
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab fires no callback; the first region is therefore loaded here directly.
        mPositionIdArea = mDataRegionsList.get(0).getId();
        onGetApiAreaAndDetail(mDataRegionsList.get(0).getId());
        // Hands the first region's id to the shared view model.
        myViewModel.sendData(mDataRegionsList.get(0).getId());
        mTablayoutRegionareaWinner.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Drops the pending request before the observer runs, which clears the
                // subscription again.
                compositeSubscription.clear();
                int pos = tab.getPosition();
                mPosition.setValue(pos);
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
     * Builds a new adapter and a two-column grid on every successful load instead of updating the
     * existing adapter.
     */
    private void onSetupListRegion() {
        onShowRecyclerView();
        mRegionAreaListHomeAdapter = new ListRegionAreaWinnerAdapter(mItemAreaOfRegionList, RegionAreaWinnerActivity.this);
        GridLayoutManager layoutManager = new GridLayoutManager(RegionAreaWinnerActivity.this, 2);
        mRvRegionAreaWinner.setLayoutManager(layoutManager);
        mRvRegionAreaWinner.setAdapter(mRegionAreaListHomeAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes pending requests so that no callback touches views after destroy,
        // while keeping the composite usable.
        this.compositeSubscription.clear();

    }
}
