/*
 * Lists the members of a group, leaving out the entry whose VIN matches the owner's VIN, and lets
 * the user tick members and remove them. Members come from getTop100NationalBoardInGroup, and the
 * same response fills the group header. The adapter reports each tick through onItemClick, which
 * recomputes the selected VINs from listMember to enable or disable the delete button. Search
 * filters listMember locally, and closing the search restores it. Deleting sends the selected VINs
 * to removeMembers and, on success, reloads the list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.HondaGroup;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehicle;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehiclesInfo;
import vn.co.ralvivia.hondacrm.net.model.connected.UserNationalBoard;
import vn.co.ralvivia.hondacrm.net.model.connected.VehicleNationalBoard;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.connected.DeleteMemberAdapter;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DeleteMemberActivity extends BaseActivity implements DeleteMemberAdapter.ItemListener {
    public static final String TAG = DeleteMemberActivity.class.getSimpleName();
    public static final String HONDA_GROUP_KEY = "HONDA_GROUP_KEY";
    public static final String VIN_KEY = "VIN_KEY";

    /**
     * Both values come from the launching intent. currentHondaGroup supplies the group id for
     * loading and removing members, and ownerVin is sent with each request and excluded from the
     * list.
     */
    private HondaGroup currentHondaGroup;
    private String ownerVin;

    private TextView txtTitle, txtNumberOfMember, txtGroupName, txtDescription;
    private ImageView imgAvatar;
    private ImageView btnFilter, btnMore;
    private SearchView btnSearch;
    private TextView btnDeleteMember;

    // Recycler view National Board
    private RecyclerView rvNationalBoard;
    /**
     * The full loaded member list, without the owner. It is the source for both search and
     * selection, because selection is read from each item's isSelected flag.
     */
    private List<RankingVehicle> listMember;
    private DeleteMemberAdapter deleteMemberAdapter;
    /**
     * Kept so onDestroy can cancel a pending load. Each reload replaces it.
     */
    private Subscription listMemberSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_member);
        if (getIntent() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                currentHondaGroup = getIntent().getSerializableExtra(HONDA_GROUP_KEY, HondaGroup.class);
            } else {
                currentHondaGroup = (HondaGroup) getIntent().getSerializableExtra(HONDA_GROUP_KEY);
            }
            ownerVin = getIntent().getStringExtra(VIN_KEY);
        }
        initData();
        initViews();
    }

    private void initData() {
        // Starts as an empty list so the adapter, search and close work before the first load. It
        // is replaced with a new list on each successful load.
        listMember = Collections.emptyList();
        // The load starts before initViews builds the adapter. Its callback is delivered through
        // the main-thread scheduler after onCreate has returned, so deleteMemberAdapter is set by
        // then.
        getListMember();
    }

    private void getListMember() {
        showProgressBar();
        // VIN and group id go as text/plain bodies, and the five other arguments are passed as
        // null.
        RequestBody vin = Utils.getRequestBodyTextPlain(ownerVin);
        RequestBody groupId = Utils.getRequestBodyTextPlain(String.valueOf(currentHondaGroup.getId()));
        listMemberSubscription = apiService.getTop100NationalBoardInGroup(mTypeFullAccessToken, vin, null, null, null, null, null, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<RankingVehiclesInfo>>() {
                    @Override
                    public void onSuccess(ResponseData<RankingVehiclesInfo> value) {
                        hideProgressBar();
                        // When the success flag is false, the list and header keep their previous
                        // contents.
                        if (value.isSuccess()) {
                            // The match ignores case, so an entry with VIN "abc123" is dropped
                            // when ownerVin is "ABC123".
                            listMember = value.getData().getTop().stream()
                                    .filter(vehicle -> !vehicle.getVin().equalsIgnoreCase(ownerVin))
                                    .collect(Collectors.toList());
                            deleteMemberAdapter.setData(listMember);
                            updateGroupInfo(value.getData().getHondaGroup());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d(TAG, "onError");
                        hideProgressBar();
                        showPopupRequestError(error);
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    private void initViews() {
        txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.GONE);
        btnSearch = findViewById(R.id.btnSearch);
        // Closing the search shows the full listMember again. Returning false lets SearchView
        // carry out its own close handling.
        btnSearch.setOnCloseListener(() -> {
            Log.d(TAG, "setOnCloseListener listMember: " + listMember.size());
            deleteMemberAdapter.setData(listMember);
            return false;
        });
        btnSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "onQueryTextSubmit: " + query);
                // Filtering runs both on submit and on every text change. Returning false leaves
                // SearchView's default handling in place.
                searchVehicle(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d(TAG, "onQueryTextSubmit: " + newText);
                searchVehicle(newText);
                return false;
            }
        });

        txtNumberOfMember = findViewById(R.id.txtNumberOfMember);
        txtGroupName = findViewById(R.id.txtGroupName);
        txtDescription = findViewById(R.id.txtDescription);
        imgAvatar = findViewById(R.id.imgAvatar);
        btnFilter = findViewById(R.id.btnFilter);
        btnFilter.setVisibility(View.GONE);
        btnMore = findViewById(R.id.btnMore);
        btnMore.setVisibility(View.GONE);
        btnDeleteMember = findViewById(R.id.btnDeleteMember);
        // The button stays disabled until onItemClick finds at least one selected member.
        btnDeleteMember.setEnabled(false);
        btnDeleteMember.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                showProgressBar();
                // VINs are read from the full listMember, not the filtered list shown. The
                // filtered list holds the same item objects, so ticks made while searching still
                // count.
                List<String> removeVINList = getRemoveVINList(listMember);
                apiService.removeMembers(mTypeFullAccessToken, removeVINList, currentHondaGroup.getId(), ownerVin)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<Response>() {
                            @Override
                            public void onSuccess(Response value) {
                                Log.d(TAG, "onSuccess: " + value);
                                hideProgressBar();
                                if (value.isSuccess()) {
                                    // The button is disabled and the list reloaded, so removed
                                    // members drop out once the new list arrives.
                                    btnDeleteMember.setEnabled(false);
                                    getListMember();
                                } else {
                                    // A failure flag shows the server's message in a toast and
                                    // keeps the current selection.
                                    Toast.makeText(DeleteMemberActivity.this, value.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                Log.d(TAG, "onError: " + error.getMessage());
                                LogUtils.e(error.getMessage());
                                hideProgressBar();
                                showPopupRequestError(error);
                            }
                        });
            }
        });

        // Recycler view
        rvNationalBoard = findViewById(R.id.rvNationalBoard);
        // The activity is passed as the adapter's ItemListener, which is how onItemClick gets
        // called.
        deleteMemberAdapter = new DeleteMemberAdapter(this, listMember, R.layout.item_ranking_honda_group);

        rvNationalBoard.setLayoutManager(new LinearLayoutManager(this));
        rvNationalBoard.setAdapter(deleteMemberAdapter);
    }

    private void updateGroupInfo(HondaGroup data) {
        // The member count shown is one less than the server count, never below zero. For example,
        // 5 shows as 4, and 0 stays 0.
        int numberOfMember = data.getNumberOfMember() > 0 ? (data.getNumberOfMember() - 1) : 0;
        txtNumberOfMember.setText(String.format("%s (%s)", getString(R.string.text_member), numberOfMember));
        txtGroupName.setText(data.getNameGroup());
        // The description is set only when non-empty; otherwise the view keeps its current text.
        if (!TextUtils.isEmpty(data.getDescriptionGroup())) {
            txtDescription.setText(data.getDescriptionGroup());
        }
        Glide.with(this).load(data.getAvatar()).error(R.drawable.ic_default_avatar_group).circleCrop().into(imgAvatar);
    }

    private void searchVehicle(String text) {
        // An item matches if its display name or its VIN contains the keyword, ignoring case. The
        // display name is the vehicle name if set, otherwise the user name. Items with neither a
        // vehicle nor a user are always dropped, even when the VIN matches. For example, "ci"
        // matches a vehicle named "Civic". An empty keyword keeps every item that has a vehicle or
        // a user.
        List<RankingVehicle> filterList = listMember.stream().filter(vehicle -> {
            VehicleNationalBoard aVehicle = vehicle.getVehicle();
            UserNationalBoard aUser = vehicle.getUser();
            if (aVehicle == null && aUser == null) {
                return false;
            }
            String name = "";
            if (aVehicle != null && !TextUtils.isEmpty(aVehicle.getVehicleName())) {
                name = aVehicle.getVehicleName();
            } else if (aUser != null && !TextUtils.isEmpty(aUser.getName())) {
                name = aUser.getName();
            }
            String lowerCaseKeyword = text.toLowerCase();
            return (!TextUtils.isEmpty(name) && name.toLowerCase().contains(lowerCaseKeyword)) ||
                    vehicle.getVin().toLowerCase().contains(lowerCaseKeyword);
        }).collect(Collectors.toList());

        deleteMemberAdapter.setData(filterList);
    }

    // must implement this callback
    @Override
    public void onItemClick(RankingVehicle data) {
        // The clicked item is not used. The whole selection is recounted from listMember, so
        // ticking one member gives size 1 and enables the button, and unticking it gives 0 and
        // disables it.
        List<String> removeVINList = getRemoveVINList(listMember);
        Log.d(TAG, "onItemClick removeVINList size: " + removeVINList.size());
        Log.d(TAG, "onItemClick removeVINList data: " + removeVINList);
        if (removeVINList == null || removeVINList.isEmpty()) {
            btnDeleteMember.setEnabled(false);
        } else {
            btnDeleteMember.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending member load so its callback does not run against a destroyed screen.
        if (listMemberSubscription != null) {
            listMemberSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK to the caller, whether or not members were removed.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Returns the VINs of items whose isSelected flag is set, in list order. The result is an
     * empty list when nothing is selected.
     */
    private List<String> getRemoveVINList(List<RankingVehicle> rankingVehicleList) {
        return rankingVehicleList.stream()
                .filter(RankingVehicle::isSelected)
                .map(RankingVehicle::getVin)
                .collect(Collectors.toList());
    }
}
