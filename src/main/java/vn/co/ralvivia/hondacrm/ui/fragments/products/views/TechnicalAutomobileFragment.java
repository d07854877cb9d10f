/*
 * Shows an item's technical data as a horizontal list of versions and a vertical list of criteria
 * that does not scroll. requestData calls setDataTechnical once, which fetches the data for
 * mAutomobile and appends versions and criteria to the lists. It then picks the version titles,
 * sets isData and builds both adapters. The two-slot mTempVersion array and the mRowShows array go
 * to the adapters by reference, so writes made in the click callbacks reach them. Picking a
 * version rebuilds both adapters with the new index.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

import android.content.Context;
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
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item;
import vn.co.ralvivia.hondacrm.ui.adapters.products.CriteriaAMAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.CriteriaMotocycleAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.VersionAMAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.CriteriaMotocycle;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Criterium;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.ObjectMotocycleTechnical;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TechnicalAutomobileFragment extends BaseFragment implements VersionAMAdapter.OnClickItemVersion, CriteriaMotocycleAdapter.ClickItemCriteria, CriteriaAMAdapter.ClickItemCriteria {

    private Context mContext;
    RecyclerView mRecyclerViewCriteria, mRecyclerVersion;
    CriteriaAMAdapter mCriteriaAMAdapter;
    VersionAMAdapter mVersionAdapter;
    List<CriteriaMotocycle> mTechnologySmallList;
    List<Criterium> mCriteriaList;
    List<String> mListVersion, mVersionTitleTemp;
    /**
     * mTempVersion holds two indices into mListVersion and is never reallocated, so in-place edits
     * reach every adapter built with it. mRowShows stays null until setAdapter sizes it to the
     * criteria count.
     */
    private int[] mRowShows, mTempVersion = new int[2];
    private Item mAutomobile;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Set to 1 when a successful load leaves at least one criterion in mCriteriaList, and 0
     * otherwise.
     */
    public int isData = 0;

    public TechnicalAutomobileFragment() {
    }

    /**
     * With the no-argument constructor mAutomobile stays null, and setDataTechnical then does
     * nothing.
     */
    public TechnicalAutomobileFragment(Item mAutomobile) {
        this.mAutomobile = mAutomobile;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_Technical_Screen", "Screen showing all detail information of a product");
    }

    @Override
    protected void initView(View view) {
        mRecyclerViewCriteria = view.findViewById(R.id.list_criteria);
        mRecyclerVersion = view.findViewById(R.id.recycler_version);
        // The service and token are set here because setDataTechnical, run from requestData, uses
        // them.
        apiService = ApiClient.getClient(mContext).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(mContext);
        mListVersion = new ArrayList<>();
        mVersionTitleTemp = new ArrayList<>();
        mCriteriaList = new ArrayList<>();
        mTechnologySmallList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // Both selected indices start at the first version.
        mTempVersion[0] = 0;
        mTempVersion[1] = 0;
    }

    @Override
    protected void requestData() {
        setDataTechnical(false);
    }

    @Override
    protected void listener() {

    }

    /**
     * Load data from API into Adapter
     */
    public void setDataTechnical(boolean isRefresh) {
        if (mAutomobile != null) {
            // The request runs on the IO scheduler and its result arrives on the main thread, so
            // onSuccess can touch the RecyclerViews.
            apiService.getProducDetaiMotoTechnical(isRefresh, mTypeFullAccessToken, mAutomobile.getId(), 2).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ObjectMotocycleTechnical>() {
                @Override
                public void onSuccess(ObjectMotocycleTechnical objectMotocycleTechnical) {
                    // If any level of the response is null, the result is dropped and no adapter
                    // is set.
                    if (objectMotocycleTechnical.getData() != null && objectMotocycleTechnical.getData().getTechnical() != null && objectMotocycleTechnical.getData().getTechnical().getVersion() != null && objectMotocycleTechnical.getData().getTechnical().getCriteria() != null) {
                        // The lists are appended to, not cleared, so each successful call makes
                        // them longer.
                        mListVersion.addAll(objectMotocycleTechnical.getData().getTechnical().getVersion());
                        mCriteriaList.addAll(objectMotocycleTechnical.getData().getTechnical().getCriteria());
                        // With versions [A, B, C] and indices [0, 0], the titles become [A, A].
                        // With one version only that one is added, and with none the titles stay
                        // empty.
                        if (mListVersion.size() >= 2) {
                            for (int versionIndex : mTempVersion) {
                                mVersionTitleTemp.add(mListVersion.get(versionIndex));
                            }
                        } else if (!mListVersion.isEmpty()) {
                            mVersionTitleTemp.add(mListVersion.get(0));
                        }
                        if (mCriteriaList.size() > 0) {
                            isData = 1;
                        } else {
                            isData = 0;
                        }
                        setAdapter();

                    }
                }

                @Override
                public void onError(Throwable error) {
                    // Request errors are shown through the base fragment's popup.
                    showPopupRequestError(error);
                }
            });
        }

    }

    /**
     * Set a RecyclerView adapter to show data
     */
    public void setAdapter() {
        // Adapter Version
        mVersionAdapter = new VersionAMAdapter(mListVersion, mContext, this, mTempVersion);
        // Versions are laid out in one horizontal row.
        mRecyclerVersion.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerVersion.setAdapter(mVersionAdapter);
        // Adapter Criteria
        mRowShows = new int[mCriteriaList.size()];
        mCriteriaAMAdapter = new CriteriaAMAdapter(mContext, mCriteriaList, mTempVersion, mRowShows, this);
        CustomGridLayoutManager mLlm = new CustomGridLayoutManager(getBaseContext());
        mLlm.setOrientation(LinearLayoutManager.VERTICAL);
        // Marked fixed size because the adapter's contents do not change its bounds.
        mRecyclerViewCriteria.setHasFixedSize(true);
        mRecyclerViewCriteria.setLayoutManager(mLlm);
        mRecyclerViewCriteria.setAdapter(mCriteriaAMAdapter);
    }

    @Override
    public void onCheckedItemVersion(int position) {
        // Both slots take the clicked position, so after any click the two indices are equal.
        // Clicking 2 with versions [A, B, C] gives [2, 2] and titles [C, C].
        mTempVersion[0] = position;
        mTempVersion[1] = mTempVersion[0];

        // The version adapter is rebuilt so its checked state follows the new mTempVersion values.
        mVersionAdapter = new VersionAMAdapter(mListVersion, getActivity(), this, mTempVersion);
        mRecyclerVersion.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerVersion.setAdapter(mVersionAdapter);
        mVersionAdapter.notifyDataSetChanged();

        // The titles are rebuilt from scratch each time, so earlier choices do not pile up.
        mVersionTitleTemp.clear();
        for (int versionIndex : mTempVersion) {
            mVersionTitleTemp.add(mListVersion.get(versionIndex));
        }
        setVersionForTitle();

    }

    public void setVersionForTitle() {
        // The criteria adapter is rebuilt with the same mRowShows array, so rows already marked as
        // shown keep their flag.
        mCriteriaAMAdapter = new CriteriaAMAdapter(getBaseContext(), mCriteriaList, mTempVersion, mRowShows, this);
        CustomGridLayoutManager mLlm = new CustomGridLayoutManager(getBaseContext());
        mLlm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewCriteria.setLayoutManager(mLlm);
        mRecyclerViewCriteria.setAdapter(mCriteriaAMAdapter);
    }

    @Override
    public void onUnCheckedItemVersion(int position) {

    }

    @Override
    public void clickItemCriteria(int position) {
        // Marks the criterion at this position as shown. Nothing in this class sets it back to 0,
        // so the flag lasts across the rebuilds in setVersionForTitle.
        mRowShows[position] = 1;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_technical_automobile;
    }

    /**
     * Vertical linear layout that refuses vertical scrolling, so the criteria list never scrolls
     * by itself.
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        CustomGridLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
