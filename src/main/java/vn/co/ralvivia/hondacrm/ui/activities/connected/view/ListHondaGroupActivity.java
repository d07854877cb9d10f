/*
 * Shows a paged, pull-to-refresh list of groups for the VIN taken from the launching intent, split
 * into an owner section (group type 0) and a member section (group type 1), each led by a header
 * row (view type 0). Pages of 30 are fetched through apiService on an IO thread, and the results
 * are delivered on the main thread. Each page is merged in place into the adapter's list, and then
 * the header counts are recomputed. The scroll listener and the request callbacks share
 * currentPage, isLoading and isLastPage. Refresh resets all three and clears the adapter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.stream.Collectors;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.HondaGroup;
import vn.co.ralvivia.hondacrm.net.model.connected.ListHondaGroup;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.connected.ListHondaGroupAdapter;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener;

public class ListHondaGroupActivity extends BaseActivity implements ListHondaGroupAdapter.OnItemListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = ListHondaGroupActivity.class.getSimpleName();

    private TextView txtTitle;
    private String vin;
    private RecyclerView rvHondaGroup;
    private ListHondaGroupAdapter hondaGroupAdapter;
    public static final String VIN_KEY = "VIN_KEY";
    private SwipeRefreshLayout swipeContainer;
    /**
     * Page number sent with the next request; starts at 1, is raised by the scroll listener and
     * lowered again when a request for a page above 1 fails.
     */
    private int currentPage = 1;
    private ConstraintLayout createGroupView;

    /**
     * Set once a page comes back empty; it is reported to the scroll listener through isLastPage()
     * until onRefresh clears it.
     */
    private boolean isLastPage = false;
    /**
     * Set in loadMoreItems and cleared in both request callbacks; it is reported to the scroll
     * listener through isLoading().
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_honda_group);
        if (getIntent() != null)
            vin = getIntent().getStringExtra(VIN_KEY);

        // initData must run first, because initView attaches hondaGroupAdapter to the RecyclerView
        // and starts the first load.
        initData();
        initView();

        setTitleHeader(getString(R.string.title_list_honda_groups));
    }

    private void initData() {
        hondaGroupAdapter = new ListHondaGroupAdapter(this);
        hondaGroupAdapter.setOnItemListener(this);
    }

    private void initView() {
        swipeContainer = findViewById(R.id.swipeContainer);
        createGroupView = findViewById(R.id.createGroupView);
        swipeContainer.setOnRefreshListener(this);

        txtTitle = findViewById(R.id.txtTitle);
        createGroupView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(ListHondaGroupActivity.this, CreateGroupActivity.class);
                intent.putExtra("CREATE_KEY", true);
                intent.putExtra("VIN_KEY", vin);
                startActivity(intent);
            }
        });

        rvHondaGroup = findViewById(R.id.rvGroups);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvHondaGroup.setLayoutManager(linearLayoutManager);
        rvHondaGroup.setAdapter(hondaGroupAdapter);
        rvHondaGroup.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The page is advanced before the request, so getListHondaGroup asks for the next
                // page; for example, page 2 becomes 3.
                isLoading = true;
                currentPage += 1;

                getListHondaGroup();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        // load Data
        getListHondaGroup();
    }

    private void getListHondaGroup() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the progress bar
        // is shown only for the first load and for paging.
        if (!swipeContainer.isRefreshing())
            showProgressBar();

        // Asks for page currentPage with 30 items; the callbacks run on the main thread, which
        // lets them touch views directly.
        apiService.getListHondaGroup(mTypeFullAccessToken, vin, currentPage, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<ListHondaGroup>>() {
                    @Override
                    public void onSuccess(ResponseData<ListHondaGroup> listHondaGroupResponseData) {
                        isLoading = false;
                        hideProgressBar();
                        swipeContainer.setRefreshing(false);
                        if (listHondaGroupResponseData.isSuccess()) {

                            List<HondaGroup> groupList = listHondaGroupResponseData.getData().getItems();
                            updateListGroupAndHeaderData(groupList);
                            // The page is merged before this check, so an empty page adds nothing
                            // but still marks the end of paging.
                            if (groupList.isEmpty()) {
                                isLastPage = true;
                            }
                        } else if (currentPage > 1) {
                            currentPage -= 1;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        // Same rollback as an unsuccessful response; page 1 stays at 1.
                        if (currentPage > 1) currentPage -= 1;
                        LogUtils.e(e.getMessage());
                        hideProgressBar();
                        swipeContainer.setRefreshing(false);
                        showPopupRequestError(e);
                    }
                });
    }

    private void updateListGroupAndHeaderData(List<HondaGroup> groupList) {
        updateListGroupData(groupList);
        hondaGroupAdapter.notifyDataSetChanged();
        updateHeaderViewData();
    }

    /**
     * Owner rows go right after the last type-0 entry, or behind a new ADMIN header at index 0;
     * member rows always go at the end, with a type-1 header appended first if none exists.
     * Example: the list [H0, A, B, H1, C] and a page with D (type 0) and E (type 1): the last
     * type-0 index is 2, so D lands at 3, giving [H0, A, B, D, H1, C], and then E is appended.
     */
    private List<HondaGroup> updateListGroupData(List<HondaGroup> groupList) {
        List<HondaGroup> dataList = hondaGroupAdapter.getData();

        // group type 0: groups the user administers
        List<HondaGroup> listGroupOwner = groupList.stream().filter(hondaGroup -> hondaGroup.getGroupType() == 0).collect(Collectors.toList());
        if (listGroupOwner != null) {
            int lastIndexOwner = getIndexLastItemByGroupType(dataList, 0);
            if (lastIndexOwner != -1) {
                // Inserting after the last matching index keeps new owner rows above the member
                // header.
                dataList.addAll(lastIndexOwner + 1, listGroupOwner);
            } else {
                HondaGroup headerGroup = new HondaGroup();
                headerGroup.setRole("ADMIN");
                headerGroup.setGroupType(0);
                headerGroup.setViewType(0);

                // The owner header goes first and its rows follow it from index 1, so the owner
                // section always sits above any member entries.
                dataList.add(0, headerGroup); // add header view
                dataList.addAll(1, listGroupOwner);
            }
        }

        // group type 1: groups the user is a member of
        List<HondaGroup> listGroupMember = groupList.stream().filter(hondaGroup -> hondaGroup.getGroupType() == 1).collect(Collectors.toList());
        if (listGroupMember != null) {
            int lastIndexMember = getIndexLastItemByGroupType(dataList, 1);
            if (lastIndexMember == -1) {
                HondaGroup headerGroup = new HondaGroup();
                headerGroup.setGroupType(1);
                headerGroup.setViewType(0);

                dataList.add(headerGroup);
            }
            // Member rows are appended because the member section is always last in the list.
            dataList.addAll(listGroupMember);
        }

        return dataList;
    }

    /**
     * Counts the non-header rows of each group type and stores each count on the matching header,
     * notifying that position so it is redrawn. Example: two owner rows and three member rows give
     * the owner header 2 and the member header 3.
     */
    private void updateHeaderViewData() {
        List<HondaGroup> dataList = hondaGroupAdapter.getData();
        long numberGroupOwner = dataList.stream().filter(hondaGroup -> hondaGroup.getGroupType() == 0 && hondaGroup.getViewType() != 0).count();
        long numberGroupMember = dataList.stream().filter(hondaGroup -> hondaGroup.getGroupType() == 1 && hondaGroup.getViewType() != 0).count();

        for (int i = 0; i < dataList.size(); i++) {
            HondaGroup hondaGroup = dataList.get(i);

            // view type 0 is a section header
            if (hondaGroup.getViewType() == 0) {
                if (hondaGroup.getGroupType() == 0) {
                    hondaGroup.setNumberOfGroups((int) numberGroupOwner);
                } else {
                    hondaGroup.setNumberOfGroups((int) numberGroupMember);
                }
                dataList.set(i, hondaGroup);
                hondaGroupAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Scans from the end and returns the highest index whose group type matches, or -1. Index 0 is
     * examined too.
     */
    private int getIndexLastItemByGroupType(List<HondaGroup> list, int groupType) {
        for (int i = list.size() - 1; i >= 0; i--) {
            HondaGroup group = list.get(i);
            if (group.getGroupType() == groupType) return i;
        }

        return -1;
    }

    @Override
    public void onItemGroupClick(HondaGroup hondaGroup) {
        // A null item is ignored; otherwise the group screen opens with the group's id and the
        // same VIN.
        if (hondaGroup == null) return;

        Intent intent = new Intent(this, HondaGroupActivity.class);
        intent.putExtra("GROUP_ID_KEY", hondaGroup.getId());
        intent.putExtra(VIN_KEY, vin);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Paging state and the adapter are reset before page 1 is reloaded, so updateListGroupData
        // starts from an empty list and rebuilds both headers.
        currentPage = 1;
        isLoading = false;
        isLastPage = false;
        hondaGroupAdapter.clear();

        getListHondaGroup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When HondaGroupActivity's static flag is set, the list is reloaded once and the flag is
        // cleared, so later resumes don't reload.
        if (HondaGroupActivity.backFromHondaGroupActivity) {
            onRefresh();
            HondaGroupActivity.backFromHondaGroupActivity = false;
        }
    }
}
