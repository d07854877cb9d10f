/*
 * Shows a motorcycle's technical specifications as a list of criteria, with a version list kept
 * hidden. initData creates the backing lists, asks a presenter for the product's technical data
 * and sets the two shown version indices to 0 and 1. The presenter sets isData and, on success,
 * calls setListDateTechnicalAdapter, which appends the received criteria and versions, picks up to
 * two version titles, and builds the criteria adapter with one show flag per criterion. The
 * criteria list uses a layout manager that never scrolls vertically itself, with nested scrolling
 * turned off.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.adapters.products.CriteriaMotocycleAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.VersionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.Criterium;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models.DataMotocycleTechnical;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.presenter.MotocycleDetailTechnicalPresenter;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;

public class MotoCycleDetailTechnicalFragment extends BaseFragment implements CriteriaMotocycleAdapter.ClickItemCriteria,
        IMotoCycleDetailTechnicalFragment {

    RecyclerView mRecyclerVersion, mRecyclerViewCriteria;
    private List<String> mListVersion;
    private List<String> mVersionTitleTemp;
    private List<Criterium> mCriteriums;
    private VersionAdapter mAdapterVesion;
    private CriteriaMotocycleAdapter mCriteriaMotocycleAdapter;

    private Context mContext;
    /**
     * Indices into the version list for the two columns shown; both the version and criteria
     * adapters receive this array.
     */
    private int[] tempVersion = new int[2];
    /**
     * One flag per criterion, allocated once the criteria are known; every entry starts at 1.
     */
    private int[] rowShows;
    /**
     * Public flag: 1 when criteria were received, 0 otherwise, also set directly by the presenter
     * through isData(int).
     */
    public int isData = 0;
    private int mIdProduct;

    public MotoCycleDetailTechnicalFragment(int mIdProduct) {
        this.mIdProduct = mIdProduct;
    }

    public MotoCycleDetailTechnicalFragment() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_motocycle_detail_technical;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    protected void initView(View self) {
        mRecyclerVersion = self.findViewById(R.id.recycler_version);
        mRecyclerViewCriteria = self.findViewById(R.id.list_criteria);
    }

    @Override
    protected void listener() {

    }

    /**
     * The lists exist before the request starts because the callback appends to them, and the
     * response is delivered later on the main thread, so the index pair is already set when it
     * arrives.
     */
    @Override
    protected void initData() {
        mListVersion = new ArrayList<>();
        mVersionTitleTemp = new ArrayList<>();
        mCriteriums = new ArrayList<>();
        new MotocycleDetailTechnicalPresenter(mContext, MotoCycleDetailTechnicalFragment.this).setListDataForTechnical(false, mIdProduct);

        tempVersion[0] = 0;
        tempVersion[1] = 1;
    }

    @Override
    protected void requestData() {

    }

    /**
     * Received lists are appended with addAll, so calling this again adds duplicates. Titles
     * follow the version count: with three versions the entries at indices 0 and 1 are taken, with
     * one only index 0, with none nothing. The version list is built and then hidden with GONE. A
     * null technical block only sets isData to 0 and builds no adapters.
     */
    public void setListDateTechnicalAdapter(DataMotocycleTechnical technicalMotorCycle) {
        if (technicalMotorCycle.getTechnical() != null) {
            if (technicalMotorCycle.getTechnical().getCriteria() != null) {
                mCriteriums.addAll(technicalMotorCycle.getTechnical().getCriteria());
                isData = 1;
            } else {
                isData = 0;
            }
            if (technicalMotorCycle.getTechnical().getVersion() != null) {
                mListVersion.addAll(technicalMotorCycle.getTechnical().getVersion());
            }

            if (mListVersion.size() >= 2) {
                for (int count : tempVersion) {
                    mVersionTitleTemp.add(mListVersion.get(count));
                }
            } else if (!mListVersion.isEmpty()) {
                mVersionTitleTemp.add(mListVersion.get(0));
            }

            // This builds a criteria adapter before rowShows is allocated below; it is replaced a
            // few steps later by the adapter using the non-scrolling layout manager.
            setVersionForTitle(mVersionTitleTemp);

            mAdapterVesion = new VersionAdapter(mListVersion, mContext, tempVersion);
            mRecyclerVersion.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false));
            mRecyclerVersion.setAdapter(mAdapterVesion);
            mRecyclerVersion.setVisibility(View.GONE);


            // Sized to the current criteria count, so three criteria give {1, 1, 1}.
            rowShows = new int[mCriteriums.size()];
            for (int i = 0; i < mCriteriums.size(); i++) {
                rowShows[i] = 1;
            }

            mCriteriaMotocycleAdapter = new CriteriaMotocycleAdapter(mContext, mCriteriums,
                    tempVersion, rowShows, this);
            // The non-scrolling manager together with disabled nested scrolling leaves vertical
            // scrolling of this list to whatever contains it.
            LinearLayoutManager manager = new CustomGridLayoutManager(getBaseContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerViewCriteria.setNestedScrollingEnabled(false);
            mRecyclerViewCriteria.setLayoutManager(manager);
            mRecyclerViewCriteria.setAdapter(mCriteriaMotocycleAdapter);

        } else {
            isData = 0;
        }
    }

    @Override
    public void showProgressBar(Context context) {
        DialogUtils.showDialogLoadProgress(context);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    @Override
    public void popupErrLoadServer(Throwable error) {

    }

    @Override
    public void isData(int data) {
        isData = data;
    }


    /**
     * Rebuilds the criteria adapter from the current criteria, version indices and row flags under
     * a plain vertical LinearLayoutManager; the title list passed in is not read.
     */
    public void setVersionForTitle(List<String> list) {
        mCriteriaMotocycleAdapter = new CriteriaMotocycleAdapter(getBaseContext(), mCriteriums, tempVersion,
                rowShows, this);
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewCriteria.setLayoutManager(manager);
        mRecyclerViewCriteria.setAdapter(mCriteriaMotocycleAdapter);
    }

    /**
     * Sets the clicked row's show flag to 1; the array is indexed by the adapter position it
     * reports.
     */
    @Override
    public void clickItemCriteria(int position) {
        rowShows[position] = 1;
    }

    /**
     * Layout manager that does not scroll vertically
     */
    public class CustomGridLayoutManager extends LinearLayoutManager {
        public CustomGridLayoutManager(Context context) {
            super(context);
        }

        /**
         * Returning false keeps this RecyclerView from handling vertical scrolling on its own.
         */
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Records a technical-screen view on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtil.recordScreenView(mContext, "ProductDetail_Technical_Screen", "Screen showing all detail information of a product");
    }
}
