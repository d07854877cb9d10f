/*
 * Builds an organization screen from two independent requests that both send the stored full
 * access token: an operational-rule request whose string array fills a ViewPager2 banner with a
 * TabLayout indicator, and a privilege request whose three member lists fill one RecyclerView
 * chosen by the selected tab. Tab selections and successful privilege loads both write the tab
 * index into mPosition, and its observer in onCreate renders the matching list from dataRetrieve.
 * Three empty flags are set as lists turn out null or empty, and once all three are set the
 * privileges title and layout are hidden. Pull-to-refresh resets the flags and reissues both
 * requests.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui;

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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.RegionAreaWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ItemOrganizationHomeAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ViewPagerOperationRuleAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.DataPrivilege;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.DataReponsePrivilege;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.MemberOfWL;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.operationrule.DataReponseOperationRule;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Registers itself in onCreate as the swipe refresh listener and as the click listener of the list
 * winner card.
 */
public class OrganizationActivity extends BaseActivity implements View.OnClickListener, OrganizationViewImpl, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shown during the privilege request together with progressBar below; setOnLoading and
     * setOnDoneLoading toggle both.
     */
    @BindView(R.id.progress_bar_organiza)
    FrameLayout mProgressBar;
    @BindView(R.id.cardv_clickto_listwinner)
    CardView mCvClickToListwinner;
    @BindView(R.id.rv_organiza)
    RecyclerView mRecyclerViewOrganiza;
    @BindView(R.id.tablayout2_organiza)
    TabLayout mTablayoutOrganiza;
    @BindView(R.id.tablayout_indicator_organiza)
    TabLayout mTabLayoutIndicator;
    @BindView(R.id.viewpager2_organiza)
    ViewPager2 mViewpager;
    @BindView(R.id.layout_privileges)
    LinearLayout mLayoutPrivileges;
    @BindView(R.id.refeshOrganiza)
    SwipeRefreshLayout mRefeshOrganiza;
    @BindView(R.id.tv_title_privileges)
    TextView mTvTitlePrivileges;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.cardv_header_organiza)
    LinearLayout mCardVHeaderOrganiza;

    private ItemOrganizationHomeAdapter mOrganizationHomeAdapter;
    private TabLayoutMediator mIndicatorMediator;
    /**
     * Carries the selected tab index from the tab listener and from a successful privilege load to
     * the observer set up in onCreate.
     */
    private MutableLiveData<Integer> mPosition = new MutableLiveData<>();
    private ApiService mApiService;
    /**
     * Stays null until a privilege reply with code 1 and non-null data arrives; the tab observer
     * returns early while it is null.
     */
    private DataPrivilege dataRetrieve;
    private String mTypeFullAccessToken;
    /**
     * Starts at tab 0 and is updated by the observer, so a refresh re-renders the tab the user
     * last picked.
     */
    private int mIndexTabSelected = 0;
    /**
     * Holds both request subscriptions so onDestroy can unsubscribe them and stop their callbacks
     * from touching views after the activity is gone.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Each flag turns true once its list is found null or empty, and only onRefresh sets them back
     * to false; when all three are true, the privileges section is hidden.
     */
    private boolean isWLmemberEmpty = false;
    private boolean isLeaderEmpty = false;
    private boolean isClubMemberEmpty = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization);
        ButterKnife.bind(this);
        // The same token is sent with both requests below.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mApiService = ApiClient.getClient(this).create(ApiService.class);
        mRefeshOrganiza.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        mRefeshOrganiza.setOnRefreshListener(this);
        setTitleHeader(getResources().getString(R.string.lbl_organization));
        // The first tab is selected before the listener is added, so that selection does not post
        // to mPosition; the first list appears only when the privilege request succeeds.
        onSetUpTabLayout();

        // The banner and privilege requests run independently and may finish in either order.
        onRequestApiBanner();

        onGetApiOperation(mIndexTabSelected);

        mCvClickToListwinner.setOnClickListener(this);

        // Tab 0 is club members, 1 is club leaders and 2 is WL members. A null list only sets the
        // flag and leaves the recycler view empty.
        mPosition.observe(this, integer -> {
            // The index is recorded even when no data has arrived, so a later successful load
            // renders the tab the user chose.
            mIndexTabSelected = integer;
            // Privileges not loaded yet (request pending or failed)
            if (dataRetrieve == null) {
                return;
            }
            // Clearing the adapter first means a null list leaves the view empty instead of
            // showing the previous tab's items.
            mRecyclerViewOrganiza.setAdapter(null);
            if (integer == 0) {
                if (dataRetrieve.getMemberOfClub() != null) {
                    onsetupRecyc(dataRetrieve.getMemberOfClub(), integer);
                } else {
                    isClubMemberEmpty = true;
                }
            } else if (integer == 1) {
                if (dataRetrieve.getLeaderOfClub() != null) {
                    onsetupRecyc(dataRetrieve.getLeaderOfClub(), integer);
                } else {
                    isLeaderEmpty = true;
                }

            } else if (integer == 2) {
                if (dataRetrieve.getMemberOfWL() != null) {
                    onsetupRecyc(dataRetrieve.getMemberOfWL(), integer);
                } else {
                    isWLmemberEmpty = true;
                }
            }

            // For example, with club members and leaders already flagged empty by the load,
            // opening tab 2 with a null WL list sets the last flag and hides the section.
            if (isClubMemberEmpty && isLeaderEmpty && isWLmemberEmpty) {
                onHidePrivilegesWhenNotData();
            }
        });
    }

    private void onHidePrivilegesWhenNotData() {
        mTvTitlePrivileges.setVisibility(View.GONE);
        mLayoutPrivileges.setVisibility(View.GONE);
    }

    private void onShowPrivileges() {
        mTvTitlePrivileges.setVisibility(View.VISIBLE);
        mLayoutPrivileges.setVisibility(View.VISIBLE);
    }

    /**
     * Used by the banner request to hide the header card when the reply has code 0 or no content.
     */
    private void onHideOperationWhenNotData() {
        mCardVHeaderOrganiza.setVisibility(View.GONE);
    }

    private void onShowOperation() {
        mCardVHeaderOrganiza.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        onRequestApiBanner();
        isLeaderEmpty = false;
        isWLmemberEmpty = false;
        isClubMemberEmpty = false;
        onGetApiOperation(mIndexTabSelected);
        mRefeshOrganiza.setRefreshing(false);
    }

    /**
     * On success, code 1 with data stores the lists, works out the flags, and then either hides
     * the section or posts the current tab. Code 0 or null data hides the section, and any other
     * code changes nothing but the loading state.
     */
    public void onGetApiOperation(int indexClick) {

        setOnLoading();

        compositeSubscription.add(mApiService.getMemberPrivilege(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponsePrivilege>() {
                    @Override
                    public void onSuccess(DataReponsePrivilege value) {

                        // The loading views are cleared before any branch, so even a null reply
                        // stops the progress indicator.
                        setOnDoneLoading();

                        if (value == null) {
                            onShowDialogNotFoundData();
                            return;
                        }

                        if (value.getCode() != null) {
                            if (value.getCode() == 1) {

                                if (value.getDataPrivilege() != null) {
                                    dataRetrieve = value.getDataPrivilege();

                                    // A null list and an empty list count the same here.
                                    if (dataRetrieve.getMemberOfClub() == null || dataRetrieve.getMemberOfClub().size() == 0) {
                                        isClubMemberEmpty = true;
                                    }

                                    if (dataRetrieve.getLeaderOfClub() == null || dataRetrieve.getLeaderOfClub().size() == 0) {
                                        isLeaderEmpty = true;
                                    }

                                    if (dataRetrieve.getMemberOfWL() == null || dataRetrieve.getMemberOfWL().size() == 0) {
                                        isWLmemberEmpty = true;
                                    }

                                    // Example: lists of sizes 0, 0 and 0 set all three flags and
                                    // hide the section. Sizes 0, 2 and 0 post the current tab and
                                    // show the section, even when that tab's own list is the empty
                                    // one.
                                    if (isClubMemberEmpty && isLeaderEmpty && isWLmemberEmpty) {
                                        onHidePrivilegesWhenNotData();
                                        return;
                                    } else {
                                        // setValue on the main thread re-runs the observer once
                                        // the activity is active, and the observer renders the
                                        // list for the current tab.
                                        mPosition.setValue(mIndexTabSelected);
                                        onShowPrivileges();
                                    }

                                } else {
                                    onHidePrivilegesWhenNotData();
                                }

                            } else if (value.getCode() == 0) {
                                onHidePrivilegesWhenNotData();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :", "" + error.getMessage());
                        setOnDoneLoading();
                        showPopupRequestError(error);
                    }
                })
        );

    }

    /**
     * OK dismisses the dialog; the cancel callback does nothing.
     */
    private void onShowDialogNotFoundData() {
        DialogUtils.showMessage(this, getString(R.string.label_data_not_found), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    /**
     * Unlike the privilege request, this one does not toggle the loading views. A non-null code
     * first shows the header card. Code 1 with a non-empty content array then builds the banner,
     * while code 1 with an empty array leaves the card shown and the old pages in place.
     */
    private void onRequestApiBanner() {

        compositeSubscription.add(mApiService.getOperationalRule(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseOperationRule>() {
                    @Override
                    public void onSuccess(DataReponseOperationRule value) {

                        if (value == null) {
                            onShowDialogNotFoundData();
                            return;
                        }

                        if (value.getCode() != null) {
                            onShowOperation();
                            if (value.getCode() == 1) {
                                if (value.getData() != null && value.getData().getContent() != null) {
                                    int length = value.getData().getContent().length;
                                    if (length > 0) {
                                        String[] contentArray = value.getData().getContent();
                                        // Arrays.asList gives a fixed-size list backed by the
                                        // array, which goes straight to the adapter.
                                        List<String> listContent = Arrays.asList(contentArray);
                                        onSetBannerViewPager(listContent);
                                    }
                                } else {
                                    onHideOperationWhenNotData();
                                }
                            } else if (value.getCode() == 0) {
                                onHideOperationWhenNotData();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d("error :", "" + error.getMessage());
                        showPopupRequestError(error);
                    }
                })
        );
    }

    /**
     * Also makes the recycler view visible again after setOnLoading hid it.
     */
    private void setOnDoneLoading() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerViewOrganiza.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        if (mRecyclerViewOrganiza.getVisibility() == View.VISIBLE) {
            mRecyclerViewOrganiza.setVisibility(View.GONE);
        }
    }

    private void onSetUpTabLayout() {
        // getTabAt(0) needs the layout to define at least one tab; otherwise it returns null and
        // this line throws.
        mTablayoutOrganiza.getTabAt(0).select();

        mTablayoutOrganiza.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 2 match the observer's branches; any other position only clears
                // the list.
                mPosition.setValue(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // no-op
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment from the back stack first and falls back to the default back behaviour
        // only when the stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the list winner card is registered with this listener, so other ids fall through
        // unhandled.
        switch (v.getId()) {
            case R.id.cardv_clickto_listwinner:
                // Opens RegionAreaWinnerActivity through the base class helper.
                super.startActivity(this, RegionAreaWinnerActivity.class, false);
                break;
        }
    }

    public void onSetBannerViewPager(List<String> content) {

        ViewPagerOperationRuleAdapter viewPagerAdapter = new ViewPagerOperationRuleAdapter(content, this);

        mViewpager.setAdapter(viewPagerAdapter);

        // With ViewPager2 and TabLayout - link up the ViewPager2 with the TabLayout
        if (mIndicatorMediator != null) {
            // Detaching the previous mediator on a refresh keeps the old one from staying linked
            // to the indicator.
            mIndicatorMediator.detach();
        }
        // The empty configurator leaves each indicator tab without text or icon, and the mediator
        // creates one tab per pager page.
        mIndicatorMediator = new TabLayoutMediator(mTabLayoutIndicator, mViewpager, (table, i) -> {
        });
        mIndicatorMediator.attach();

    }

    @Override
    public void onInitRecyclerView() {

    }

    @Override
    public void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    @Override
    public void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }


    /**
     * Marks the tab's flag when its list is empty but still builds a fresh adapter and layout
     * manager for that list. The observer then checks whether all three flags are set.
     */
    private void onsetupRecyc(List<MemberOfWL> listOrganiza, int indexTab) {

        if (listOrganiza.size() == 0) {
            if (indexTab == 0) {
                isClubMemberEmpty = true;
            } else if (indexTab == 1) {
                isLeaderEmpty = true;
            } else if (indexTab == 2) {
                isWLmemberEmpty = true;
            }
        }

        mOrganizationHomeAdapter = new ItemOrganizationHomeAdapter(this, listOrganiza, indexTab);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerViewOrganiza.setLayoutManager(mLayoutManager);
        mRecyclerViewOrganiza.setAdapter(mOrganizationHomeAdapter);
    }

}
