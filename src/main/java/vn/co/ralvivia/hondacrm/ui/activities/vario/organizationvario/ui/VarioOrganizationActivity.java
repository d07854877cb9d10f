/*
 * Shows the organization screen: a banner pager built from operation-rule text and a tabbed list
 * of member privileges, both loaded through RxJava requests that run on an IO thread and report
 * back on the main thread. Tab picks and finished loads both post an index to a LiveData, and its
 * observer draws the matching list from the cached privilege data. Three per-tab empty flags are
 * shared between the load handler, the observer and the list setup, and the privileges section
 * hides once all three are set. Swipe-to-refresh resets the flags and reloads both requests;
 * onDestroy cancels any request still pending.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.RegionAreaVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.ItemVarioOrganizationHomeAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.ViewPagerOperationRuleVarioAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.MemberOfVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioDataPrivilege;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioDataReponsePrivilege;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.operationrule.VarioDataReponseOperationRule;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/*
 * Organization Vario
 */
public class VarioOrganizationActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.layout_privileges)
    LinearLayout mLayoutPrivileges;
    @BindView(R.id.rv_organiza)
    RecyclerView mRecyclerViewOrganiza;
    @BindView(R.id.tablayout2_organiza)
    TabLayout mTablayoutOrganiza;
    @BindView(R.id.viewpager2_organiza)
    ViewPager2 mViewpager;
    @BindView(R.id.cardv_clickto_listwinner)
    CardView mCvClickToListVario;
    @BindView(R.id.tablayout_indicator_organiza)
    TabLayout mTabLayoutIndicator;
    @BindView(R.id.progress_bar_organiza)
    FrameLayout mProgressBar;
    @BindView(R.id.refeshOrganiza)
    SwipeRefreshLayout mRefeshOrganiza;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.tv_title_privileges)
    TextView mTvTitlePrivileges;
    @BindView(R.id.cardv_header_organiza)
    LinearLayout mCardVHeaderOrganiza;
    /**
     * Read once in onCreate and passed to every request this screen makes.
     */
    private String mTypeFullAccessToken;
    private ApiService mApiService;
    private ItemVarioOrganizationHomeAdapter mOrganizationHomeAdapter;
    private TabLayoutMediator mBannerMediator;
    /**
     * Carries the tab index to show; set by the tab listener and after each successful privilege
     * load.
     */
    private MutableLiveData<Integer> mPosition = new MutableLiveData<>();
    /**
     * Remembers the last tab, starting at 0, so a reload or late reply shows that tab and not the
     * first.
     */
    private int mIndexTabSelected = 0;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Mark tabs 0, 1 and 2 as having no members; set by the load handler and onsetupRecyc, cleared
     * by the observer and onRefresh.
     */
    private boolean isVarioMemberEmpty = false;
    private boolean isLeaderEmpty = false;
    private boolean isClubMemberEmpty = false;
    /**
     * Privilege data from the last successful load; null until the first one arrives.
     */
    private VarioDataPrivilege dataRetrieve;

    /**
     * Binds the views, reads the token, builds the API service, wires refresh and tabs, starts
     * both requests and only then adds the observer. Replies arrive later on the main thread, so
     * the observer is in place before any load posts an index.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_organization);
        // Must run before any bound field is touched, or those fields are still null.
        ButterKnife.bind(this);
        //get token
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        // One service instance is shared by both requests on this screen.
        mApiService = ApiClient.getClient(this).create(ApiService.class);
        mRefeshOrganiza.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        mRefeshOrganiza.setOnRefreshListener(this);
        //set tile header
        setTitleHeader(getResources().getString(R.string.lbl_organization));
        //init settup TabLayout
        onSetUpTabLayout();
        //request api operation rule banner
        onRequestApiBanner();
        //gọi api lúc đầu
        onGetApiOperation(mIndexTabSelected);
        //init event click
        mCvClickToListVario.setOnClickListener(this);
        //set observer liveData
        mPosition.observe(this, integer -> {
            // LiveData notifies on every setValue, even with the same index, so a repeated index
            // redraws the list. Index 0 picks the member list, 1 the club-leader list and 2 the
            // club-member list of the cached data.
            mIndexTabSelected = integer;
            // privileges not loaded yet
            if (dataRetrieve == null) {
                // A tab picked before the first load still updates mIndexTabSelected above, so the
                // later success shows that tab.
                return;
            }
            if (integer == 2) {
                if (dataRetrieve.getMemberOfClub() != null) {
                    onsetupRecyc(dataRetrieve.getMemberOfClub(), integer);
                    // This runs after onsetupRecyc, so a non-null list clears the flag even when
                    // it is empty; here only a null list leaves the tab marked empty.
                    isClubMemberEmpty = false;
                } else {
                    isClubMemberEmpty = true;
                }
            } else if (integer == 1) {
                if (dataRetrieve.getLeaderOfClub() != null) {
                    onsetupRecyc(dataRetrieve.getLeaderOfClub(), integer);
                    isLeaderEmpty = false;
                } else {
                    isLeaderEmpty = true;
                }
            } else if (integer == 0) {
                if (dataRetrieve.getMemberOfVario() != null) {
                    onsetupRecyc(dataRetrieve.getMemberOfVario(), integer);
                    isVarioMemberEmpty = false;
                } else {
                    isVarioMemberEmpty = true;
                }
            }
            // Flags from earlier loads persist until onRefresh, so the section hides only once
            // every tab has been found empty.
            if (isClubMemberEmpty && isLeaderEmpty && isVarioMemberEmpty) {
                onHidePrivilegesWhenNotData();
            }
        });
    }

    /**
     * Hides the privileges title and its container together; onShowPrivileges below reverses both.
     */
    private void onHidePrivilegesWhenNotData() {
        mTvTitlePrivileges.setVisibility(View.GONE);
        mLayoutPrivileges.setVisibility(View.GONE);
    }

    private void onShowPrivileges() {
        mTvTitlePrivileges.setVisibility(View.VISIBLE);
        mLayoutPrivileges.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the banner header card; onShowOperation shows it again.
     */
    private void onHideOperationWhenNotData() {
        mCardVHeaderOrganiza.setVisibility(View.GONE);
    }

    private void onShowOperation() {
        mCardVHeaderOrganiza.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the empty flags before reloading because the load handler only ever sets them true;
     * without the reset, a tab whose list is now filled would still count as empty.
     */
    @Override
    public void onRefresh() {
        onRequestApiBanner();
        isLeaderEmpty = false;
        isVarioMemberEmpty = false;
        isClubMemberEmpty = false;
        onGetApiOperation(mIndexTabSelected);
        // The swipe spinner stops at once; the screen's own loading views cover the wait while the
        // requests run.
        mRefeshOrganiza.setRefreshing(false);
    }

    /**
     * Loads privilege data for the stored token, shows the loading views meanwhile, then caches
     * the data and decides whether the privileges section is visible.
     */
    public void onGetApiOperation(int position) {
        setOnLoading();
        // Keeping the subscription lets onDestroy cancel a reply that is still pending.
        compositeSubscription.add(mApiService.getVarioMemberPrivilege(mTypeFullAccessToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponsePrivilege>() {
                    @Override
                    public void onSuccess(VarioDataReponsePrivilege privilege) {
                        // The loading views are hidden first on every outcome; the error path
                        // below does the same.
                        setOnDoneLoading();
                        if (privilege == null) {
                            onShowDialogNotFoundData();
                        } else {
                            // A reply without a code changes nothing: the privileges section keeps
                            // whatever visibility it had.
                            if (privilege.getCode() != null) {
                                if (privilege.getCode() == 1) {
                                    if (privilege.getDataPrivilege() != null) {
                                        dataRetrieve = privilege.getDataPrivilege();
                                        // Null and empty lists count the same here, and these
                                        // checks only set flags, never clear them.
                                        if (dataRetrieve.getMemberOfClub() == null || dataRetrieve.getMemberOfClub().size() == 0) {
                                            isClubMemberEmpty = true;
                                        }
                                        if (dataRetrieve.getLeaderOfClub() == null || dataRetrieve.getLeaderOfClub().size() == 0) {
                                            isLeaderEmpty = true;
                                        }
                                        if (dataRetrieve.getMemberOfVario() == null || dataRetrieve.getMemberOfVario().size() == 0) {
                                            isVarioMemberEmpty = true;
                                        }
                                        // Example: member list with two entries, empty leader
                                        // list, null club list, tab 0 current; the leader and club
                                        // flags are set but the member flag is not, so the section
                                        // is shown and the index is posted.
                                        if (isClubMemberEmpty && isLeaderEmpty && isVarioMemberEmpty) {
                                            onHidePrivilegesWhenNotData();
                                        } else {
                                            // Posting the current index makes the observer fill
                                            // the recycler from the new data, even when the index
                                            // has not changed.
                                            mPosition.setValue(mIndexTabSelected);
                                            onShowPrivileges();
                                        }
                                    } else {
                                        onHidePrivilegesWhenNotData();
                                    }
                                } else if (privilege.getCode() == 0) {
                                    // Code 0 hides the section; any other code leaves the screen
                                    // as it was.
                                    onHidePrivilegesWhenNotData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the loading views so a failed request does not leave them on
                        // screen.
                        setOnDoneLoading();
                        Log.d("error :", "" + e.getMessage());
                        // Passes the error to the shared error popup inherited from the base
                        // activity.
                        showPopupRequestError(e);
                    }
                }));
    }

    /**
     * Shows a not-found message whose OK button closes the dialog; cancel does nothing.
     */
    private void onShowDialogNotFoundData() {
        DialogUtils.showMessage(this, getString(R.string.label_data_not_found), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {
                //Do nothing
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes both requests so a late reply cannot touch views of a destroyed screen.
        compositeSubscription.clear();
    }


    /*
     * API call Banner
     * */
    private void onRequestApiBanner() {
        // Fetches the operation rule without showing the loading views, so it can run alongside
        // the privilege load.
        compositeSubscription.add(mApiService.getVarioOperationalRule(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponseOperationRule>() {
                    @Override
                    public void onSuccess(VarioDataReponseOperationRule dataReponseOperationRule) {
                        if (dataReponseOperationRule == null) {
                            onShowDialogNotFoundData();
                        } else {
                            if (dataReponseOperationRule.getCode() != null) {
                                // The header is shown for any reply with a code and hidden again
                                // for code 0 or missing content; code 1 with an empty content
                                // array keeps it visible with the previous pages.
                                onShowOperation();
                                if (dataReponseOperationRule.getCode() == 1) {
                                    if (dataReponseOperationRule.getData() != null && dataReponseOperationRule.getData().getContent() != null) {
                                        if (dataReponseOperationRule.getData().getContent().length > 0) {
                                            // Arrays.asList gives a fixed-size list view over the
                                            // content array.
                                            List<String> mDataBanner = Arrays.asList(dataReponseOperationRule.getData().getContent());
                                            onSetBannerViewPager(mDataBanner);
                                        }
                                    } else {
                                        onHideOperationWhenNotData();
                                    }
                                } else if (dataReponseOperationRule.getCode() == 0) {
                                    onHideOperationWhenNotData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Unlike the privilege error path there are no loading views to reset
                        // here.
                        Log.d("error :", "" + error.getMessage());
                        showPopupRequestError(error);
                    }
                }));
    }

    ///called when background data finished loading
    private void setOnDoneLoading() {
        // Hides both progress views and brings the recycler back.
        mProgressBar.setVisibility(View.GONE);
        mRecyclerViewOrganiza.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /*
     * called when starting background data loading*/
    private void setOnLoading() {
        // Shows both progress views and hides the recycler while a load runs.
        mProgressBar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        if (mRecyclerViewOrganiza.getVisibility() == View.VISIBLE) {
            mRecyclerViewOrganiza.setVisibility(View.GONE);
        }
    }

    /**
     * getTabAt(0) needs the layout to define at least one tab, or the select call fails on null.
     * Selecting before the listener is added means this first pick does not post to mPosition.
     */
    private void onSetUpTabLayout() {
        //Select TabLayout 0
        mTablayoutOrganiza.getTabAt(0).select();
        //set tab select item
        mTablayoutOrganiza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs keep their layout order, so their positions match the observer's indexes 0,
                // 1 and 2.
                int position = tab.getPosition();
                // Handle tab select
                mPosition.setValue(position);
            }

            // Tapping the current tab again does nothing, so it neither reloads nor redraws the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment first if any is stacked and closes the screen only when the back stack
        // is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cardv_clickto_listwinner) {
            // The list card opens the region screen through the base activity's start helper.
            super.startActivity(this, RegionAreaVarioActivity.class, false);
        }
    }

    /*
     * set data to adapter ViewPagerOperationRuleVarioAdapter
     * */
    public void onSetBannerViewPager(List<String> mImages) {
        // Builds a fresh pager adapter from the given content strings on each call.
        ViewPagerOperationRuleVarioAdapter viewPagerAdapter = new ViewPagerOperationRuleVarioAdapter(mImages, this);
        mViewpager.setAdapter(viewPagerAdapter);
        // Detaching the old mediator unhooks its listeners from the indicator and pager, so each
        // refresh leaves only one mediator bound.
        if (mBannerMediator != null) {
            mBannerMediator.detach();
        }
        // The tab configuration sets no text or icon, so the indicator gets one plain tab per
        // page.
        mBannerMediator = new TabLayoutMediator(mTabLayoutIndicator, mViewpager, (tab, position) -> {
        });
        mBannerMediator.attach();
    }

    /*
     * Shows the member list of the given tab index in the recycler view
     * */
    private void onsetupRecyc(List<MemberOfVario> list, int index) {
        // An empty list marks its tab as empty; the observer may clear that flag again right after
        // this returns.
        if (list.size() == 0) {
            if (index == 0) {
                isVarioMemberEmpty = true;
            } else if (index == 1) {
                isLeaderEmpty = true;
            } else if (index == 2) {
                isClubMemberEmpty = true;
            }
        }
        // A new adapter and layout manager are made on each call; the index lets the adapter tell
        // which tab's list it is showing.
        mOrganizationHomeAdapter = new ItemVarioOrganizationHomeAdapter(this, list, index);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerViewOrganiza.setLayoutManager(layoutManager);
        mRecyclerViewOrganiza.setAdapter(mOrganizationHomeAdapter);
    }
}
