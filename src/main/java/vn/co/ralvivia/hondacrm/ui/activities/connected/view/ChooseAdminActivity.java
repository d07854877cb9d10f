/*
 * Screen where the current vehicle picks another group member before leaving the group. onCreate
 * reads the group and VIN from the intent, builds the views, then requests the group's ranking
 * list. The caller's own VIN is removed from that list, the rest fill the adapter, and the header
 * shows the group info. Search filters the cached listMember locally. Tapping a row stores
 * selectedMember and enables the button, which sends the leave request with that member's VIN as
 * the new admin and, on success, returns to the group list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

import rx.SingleSubscriber;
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
import vn.co.ralvivia.hondacrm.ui.adapters.connected.ChooseAdminAdapter;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ChooseAdminActivity extends BaseActivity implements ChooseAdminAdapter.ItemListener {

    public static final String HONDA_GROUP_KEY = "HONDA_GROUP_KEY";
    public static final String VIN_KEY = "VIN_KEY";

    public static final String TAG = ChooseAdminActivity.class.getSimpleName();
    private RecyclerView rvNationalBoard;
    private HondaGroup currentHondaGroup;
    /**
     * Starts as an immutable empty list, so searching or closing the search before the load
     * finishes yields an empty result instead of failing. A successful response replaces it with
     * the filtered member list.
     */
    private List<RankingVehicle> listMember = Collections.emptyList();
    private ChooseAdminAdapter chooseAdminAdapter;

    private String vin;
    private TextView txtNumberOfMember, txtGroupName, txtDescription;
    private ImageView imgAvatar;

    private ImageView btnMore;
    private ImageView btnFilter;
    private SearchView btnSearch;
    private TextView txtTitleToolbar;
    private Button btnChooseAdmin;
    /**
     * Stays null until a row is tapped. leaveGroup reads its VIN, which is why the button starts
     * disabled.
     */
    private RankingVehicle selectedMember;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_admin);

        if (this.getIntent() != null) {
            // API 33 added the type-checked getSerializableExtra overload, and older versions use
            // the untyped form with a cast. getListMember reads the group's id, so callers must
            // supply this extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                currentHondaGroup = this.getIntent().getSerializableExtra(HONDA_GROUP_KEY, HondaGroup.class);
            } else {
                currentHondaGroup = (HondaGroup) this.getIntent().getSerializableExtra(HONDA_GROUP_KEY);
            }

            vin = this.getIntent().getStringExtra(VIN_KEY);
        }

        initViews();
        getListMember();
    }

    private void initViews() {
        btnSearch = findViewById(R.id.btnSearch);
        // Closing the search restores the full member list. Returning false keeps the SearchView's
        // default close behaviour.
        btnSearch.setOnCloseListener(() -> {
            chooseAdminAdapter.setData(listMember);

            return false;
        });
        btnSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchVehicle(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The list is filtered on every keystroke as well as on submit. Returning false
                // leaves the SearchView's own handling in place.
                searchVehicle(newText);

                return false;
            }
        });
        txtNumberOfMember = findViewById(R.id.txtNumberOfMember);
        txtGroupName = findViewById(R.id.txtGroupName);
        txtDescription = findViewById(R.id.txtDescription);
        imgAvatar = findViewById(R.id.imgAvatar);
        Glide.with(this)
                .load(R.drawable.ic_default_avatar_group)
                .circleCrop()
                .into(imgAvatar);

        btnMore = findViewById(R.id.btnMore);
        btnFilter = findViewById(R.id.btnFilter);
        txtTitleToolbar = findViewById(R.id.toolbar_title);
        btnChooseAdmin = findViewById(R.id.btnChooseAdmin);
        // Only onItemClick enables the button, so it cannot be pressed before a member has been
        // chosen.
        btnChooseAdmin.setEnabled(false);
        btnChooseAdmin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                leaveGroup();
            }
        });

        btnMore.setVisibility(View.GONE);
        btnFilter.setVisibility(View.GONE);
        txtTitleToolbar.setVisibility(View.GONE);

        rvNationalBoard = findViewById(R.id.rvNationalBoard);
        // The adapter starts empty, and getListMember fills it once the response arrives.
        chooseAdminAdapter = new ChooseAdminAdapter(this, new ArrayList<>(), R.layout.item_ranking_honda_group);
        rvNationalBoard.setLayoutManager(new LinearLayoutManager(this));
        rvNationalBoard.setAdapter(chooseAdminAdapter);
    }

    @SuppressLint("CheckResult")
    private void getListMember() {
        this.showProgressBar();
        RequestBody rVin = Utils.getRequestBodyTextPlain(vin);
        // Both values are sent as text/plain request bodies. The five nulls in the call below are
        // passed for parameters this screen does not use.
        RequestBody rGroupId = Utils.getRequestBodyTextPlain(String.valueOf(currentHondaGroup.getId()));
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can update views directly.
        apiService.getTop100NationalBoardInGroup(mTypeFullAccessToken, rVin, null, null, null, null, null, rGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<RankingVehiclesInfo>>() {

                    @Override
                    public void onSuccess(ResponseData<RankingVehiclesInfo> response) {
                        hideProgressBar();
                        // When the response reports failure, the progress bar is hidden and the
                        // list and header are left unchanged.
                        if (response.isSuccess()) {
                            // The caller's own VIN is dropped, compared ignoring case, so it
                            // cannot be chosen. For example, a top list of 5 that includes the
                            // caller leaves 4 rows.
                            listMember = response.getData()
                                    .getTop()
                                    .stream()
                                    .filter(rankingVehicle -> !rankingVehicle.getVin().equalsIgnoreCase(vin))
                                    .collect(Collectors.toList());
                            chooseAdminAdapter.setData(listMember);
                            updateGroupInfo(response.getData().getHondaGroup());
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

    @SuppressLint("CheckResult")
    private void leaveGroup() {
        this.showProgressBar();
        RequestBody rTargetVin = Utils.getRequestBodyTextPlain(vin);
        // The current VIN is sent as the one leaving and the tapped member's VIN as the new admin.
        RequestBody rNewAdminVin = Utils.getRequestBodyTextPlain(selectedMember.getVin());
        apiService.leaveAdminGroup(mTypeFullAccessToken, currentHondaGroup.getId(), rTargetVin, rNewAdminVin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {

                    @Override
                    public void onSuccess(Response response) {
                        Log.d(TAG, "onSuccess: " + response);
                        hideProgressBar();
                        // On success, a fresh group list opens for the same VIN and this screen
                        // finishes. A failed response only hides the progress bar.
                        if (response.isSuccess()) {
                            Intent intent = new Intent(ChooseAdminActivity.this, ListHondaGroupActivity.class);
                            intent.putExtra(VIN_KEY, vin);
                            ChooseAdminActivity.this.startActivity(intent);
                            finish();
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

    private void updateGroupInfo(HondaGroup hondaGroup) {
        // One is subtracted to exclude the current user, matching the filtered list, and the
        // result is clamped at zero. For example, 5 members shows 4, and 0 shows 0.
        int numberOfMember = hondaGroup.getNumberOfMember() > 0 ? hondaGroup.getNumberOfMember() - 1 : 0;
        txtNumberOfMember.setText(
                String.format("%s (%s)", getString(R.string.text_member), numberOfMember));
        txtGroupName.setText(hondaGroup.getNameGroup());
        // An empty description leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(hondaGroup.getDescriptionGroup())) {
            txtDescription.setText(hondaGroup.getDescriptionGroup());
        }

        // This replaces the placeholder avatar loaded in initViews, and a failed load falls back
        // to the default group image.
        Glide.with(this)
                .load(hondaGroup.getAvatar())
                .error(R.drawable.ic_default_avatar_group)
                .circleCrop()
                .into(imgAvatar);
    }

    private void searchVehicle(String query) {
        List<RankingVehicle> listResult = listMember.stream()
                .filter(vehicle -> {
                    VehicleNationalBoard v = vehicle.getVehicle();
                    UserNationalBoard u = vehicle.getUser();
                    // Entries with neither a vehicle nor a user never match, not even by VIN.
                    if (v == null && u == null) {
                        return false;
                    }

                    String value = "";

                    // The vehicle name takes precedence, and the user name is used only when the
                    // vehicle name is empty. For example, the query "ab" matches a row named "Abc"
                    // or a row whose VIN contains "AB".
                    if (v != null && !TextUtils.isEmpty(v.getVehicleName())) {
                        value = v.getVehicleName();
                    } else if (u != null && !TextUtils.isEmpty(u.getName())) {
                        value = u.getName();
                    }

                    String query2 = query.toLowerCase();
                    return (!TextUtils.isEmpty(value) && value.toLowerCase().contains(query2)) || vehicle.getVin().toLowerCase().contains(query2);
                })
                .collect(Collectors.toList());
        // Each search filters the full listMember rather than the previous result, so deleting
        // characters widens the list again.
        chooseAdminAdapter.setData(listResult);
    }

    @Override
    public void onItemClick(RankingVehicle vehicle) {
        // A later tap replaces the choice, and the button stays enabled from the first tap onward.
        selectedMember = vehicle;
        btnChooseAdmin.setEnabled(true);
    }
}
