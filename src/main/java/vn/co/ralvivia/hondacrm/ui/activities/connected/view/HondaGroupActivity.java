/*
 * Shows a group's ranking board: it fetches the group's ranked vehicles from the server, puts the
 * first three into podium slots and the rest into a list, and shows the current user's own entry.
 * onCreate reads the VIN and group id from the launching Intent, sets the default filter, wires
 * the views and then calls loadAllMember. Both loadAllMember and the filter path (onApplyFilter to
 * getTop100Ranking) call the same endpoint, store the result through updateLocalRankingData and
 * draw it through updateDataToViews, while updateHeaderGroup derives currentRole from the group's
 * role string. currentRole decides which controls are visible, which popup menu is inflated and
 * which leave-group flow runs. Search filters the last loaded list locally without a request, and
 * an OK result from the add, delete or edit screens triggers a fresh loadAllMember.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
import vn.co.ralvivia.hondacrm.net.model.connected.RankingFilterData;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehicle;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehiclesInfo;
import vn.co.ralvivia.hondacrm.net.model.connected.UserNationalBoard;
import vn.co.ralvivia.hondacrm.net.model.connected.VehicleNationalBoard;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.DetailNationalProfileDialog;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.LeaveGroupAndAssignDialog;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.LeaveGroupDialog;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.RankingFilterDialog;
import vn.co.ralvivia.hondacrm.ui.adapters.connected.MemberInfoAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.ViewMoreTextView;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as its own listener in three roles: row clicks from the adapter, apply and reset callbacks
 * from the filter dialog, and clicks on the three podium views and the user's own ranking view.
 */
public class HondaGroupActivity extends BaseActivity implements MemberInfoAdapter.NationalBoardItemListener,
        RankingFilterDialog.ActionListener, View.OnClickListener {
    public static final String TAG = HondaGroupActivity.class.getSimpleName();
    /**
     * Intent extra keys, used both to read this screen's own extras and to pass data to the
     * screens it opens.
     */
    public static final String VIN_KEY = "VIN_KEY";
    public static final String HONDA_GROUP_KEY = "HONDA_GROUP_KEY";
    public static final String GROUP_ID_KEY = "GROUP_ID_KEY";
    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, so they must
     * stay distinct.
     */
    public static final int LAUNCH_ADD_MEMBER_SCREEN = 123;
    public static final int LAUNCH_DELETE_MEMBER_SCREEN = 456;
    public static final int LAUNCH_EDIT_GROUP_SCREEN = 789;
    // 0 = not a member, 1 = member, 2 = admin
    private int currentRole = 0;
    /**
     * Set only by updateHeaderGroup when a response carries a non-null group, so it is null until
     * the first successful load; it is the object passed to the delete, edit and choose-admin
     * screens.
     */
    HondaGroup currentHondaGroup;
    String vin;
    /**
     * Falls back to -1 when the launching Intent carries no group id, and that value is still sent
     * to the server as "-1".
     */
    int groupId;
    /**
     * Holds the ranked entries from the fourth position onward, which feed the RecyclerView; it
     * starts as an immutable empty list so searchVehicle and updateDataToViews work before any
     * response arrives.
     */
    private List<RankingVehicle> topRankingInfoList = Collections.emptyList();
    /**
     * Copy of the full ranked list including the top three, used only as the pool for keyword
     * search.
     */
    private List<RankingVehicle> searchRankingInfoList = Collections.emptyList();
    /**
     * Podium slots taken from positions 0, 1 and 2 of the ranked list; each is null when the list
     * is too short, which hides that slot and makes its click a no-op.
     */
    RankingVehicle goldRankingVehicle;
    RankingVehicle sliverRankingVehicle;
    RankingVehicle bronzeRankingVehicle;
    /**
     * The current user's own ranked entry, shown in myRankingView and used when that view is
     * tapped.
     */
    private RankingVehicle myRankingVehicle;

    private ConstraintLayout bronzePrizeView, goldPrizeView, sliverPrizeView, myRankingView;
    private TextView txtNumberOfMember, txtMessageAddMember, txtGroupName;
    private ViewMoreTextView txtDescription;
    private ConstraintLayout addMemberMessageContainer;
    private ImageView imgAvatar, imgCloseAddMemberMess, btnMore, btnFilter;
    private RecyclerView rvNationalBoard;
    private SearchView btnSearch;
    private ConstraintLayout addMemberContainer;
    private MemberInfoAdapter memberInfoAdapter;
    private Group groupSliver, groupBronze, groupGold;
    private RankingFilterDialog rankingFilterDialog;
    /**
     * Last filter applied, reopened in the dialog each time it is shown; initData supplies the
     * first value.
     */
    private RankingFilterData rankingFilterData;
    private LocalDateTime startSyncDate, endSyncDate, startResetDate, endResetDate;
    /**
     * Static, so it outlives this instance; this class only ever sets it to true, in
     * onBackPressed, and never resets it.
     */
    public static boolean backFromHondaGroupActivity = false;

    /**
     * Order matters: initViews must run before setViewListener and visibleItemByRole, which use
     * the views it finds, and visibleItemByRole(0) hides member-only controls until the server
     * reports the real role.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_honda_group);
        if (getIntent() != null) {
            vin = getIntent().getStringExtra(VIN_KEY);
            // A missing extra leaves vin null and groupId -1, and both are then sent as-is by
            // loadAllMember.
            groupId = getIntent().getIntExtra(GROUP_ID_KEY, -1);
        }
        initData();
        initViews();
        setTitleHeader("");
        setViewListener();

        visibleItemByRole(currentRole);
        loadAllMember();
    }

    /**
     * Unfiltered load: it sends only the VIN and group id and passes null for both reset dates,
     * both sync dates and the kilometer part, unlike getTop100Ranking, which sends the filter
     * values.
     */
    private void loadAllMember() {
        showProgressBar();
        RequestBody rbVin = Utils.getRequestBodyTextPlain(vin);
        RequestBody rbGroupId = Utils.getRequestBodyTextPlain(String.valueOf(groupId));
        apiService.getTop100NationalBoardInGroup(mTypeFullAccessToken, rbVin, null,
                null, null, null, null, rbGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<RankingVehiclesInfo>>() {
                    @Override
                    public void onSuccess(ResponseData<RankingVehiclesInfo> rankingVehiclesInfoResponseData) {
                        hideProgressBar();
                        if (rankingVehiclesInfoResponseData.isSuccess()) {
                            Log.d(TAG, "onSuccess: " + rankingVehiclesInfoResponseData.getData());
                            // updateHeaderGroup runs after the ranking data is stored and before
                            // updateDataToViews, so the role-based visibility it sets on
                            // myRankingView is then overridden by whether a current-user entry
                            // exists.
                            updateLocalRankingData(rankingVehiclesInfoResponseData.getData());
                            updateHeaderGroup(rankingVehiclesInfoResponseData.getData().getHondaGroup());
                        } else {
                            // An unsuccessful response clears the board by storing an empty info
                            // object, so all three podium slots are hidden; the header keeps its
                            // previous group data.
                            updateLocalRankingData(new RankingVehiclesInfo());
                        }
                        // Runs in both branches, so the board is always redrawn after a response
                        // that is not an error.
                        updateDataToViews();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d(TAG, "onError");
                        hideProgressBar();
                        // On a transport error the stored ranking data and the views are left
                        // unchanged.
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Default filter: the sync range covers the last 30 days up to now, and both reset dates are
     * now; each now() call is separate, so the values can differ by a few milliseconds.
     */
    private void initData() {
        startSyncDate = LocalDateTime.now().minusDays(30L);
        endSyncDate = LocalDateTime.now();
        startResetDate = LocalDateTime.now();
        endResetDate = LocalDateTime.now();
        // Becomes the initial state shown by the filter dialog until the user applies a different
        // one.
        rankingFilterData = new RankingFilterData(1, startSyncDate, endSyncDate,
                startResetDate, endResetDate, false);
    }

    /**
     * Looks up every view, registers this activity as the click listener for the podium and
     * my-ranking views, and attaches an adapter that starts empty; it also creates the filter
     * dialog once for reuse.
     */
    private void initViews() {
        groupBronze = findViewById(R.id.groupBronze);
        groupGold = findViewById(R.id.groupGold);
        groupSliver = findViewById(R.id.groupSliver);
        txtMessageAddMember = findViewById(R.id.txtMessageAddMember);
        txtGroupName = findViewById(R.id.txtGroupName);
        txtDescription = findViewById(R.id.txtDescription);
        txtDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtDescription.toggle();
            }
        });
        sliverPrizeView = findViewById(R.id.sliverPrizeView);
        goldPrizeView = findViewById(R.id.goldPrizeView);
        bronzePrizeView = findViewById(R.id.bronzePrizeView);
        txtNumberOfMember = findViewById(R.id.txtNumberOfMember);
        sliverPrizeView.setOnClickListener(this);
        goldPrizeView.setOnClickListener(this);
        bronzePrizeView.setOnClickListener(this);
        // Created once and reused on every filter tap; results come back through onApplyFilter and
        // onResetFilter.
        rankingFilterDialog = new RankingFilterDialog(this, getSupportFragmentManager());
        rankingFilterDialog.setActionListener(this);
        addMemberMessageContainer = findViewById(R.id.addMemberMessageContainer);
        imgCloseAddMemberMess = findViewById(R.id.imgCloseAddMemberMess);
        // Closing the added-member banner only hides it; onActivityResult shows it again after the
        // next successful add.
        imgCloseAddMemberMess.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addMemberMessageContainer.setVisibility(View.GONE);
            }
        });
        imgAvatar = findViewById(R.id.imgAvatar);
        rvNationalBoard = findViewById(R.id.rvNationalBoard);
        myRankingView = findViewById(R.id.myRankingView);
        myRankingView.setOnClickListener(this);
        btnSearch = findViewById(R.id.btnSearch);
        btnFilter = findViewById(R.id.btnFilter);
        btnMore = findViewById(R.id.btnMore);
        addMemberContainer = findViewById(R.id.addMemberView);
        memberInfoAdapter = new MemberInfoAdapter(this, new ArrayList<>(), R.layout.item_ranking_honda_group);
        rvNationalBoard.setLayoutManager(new LinearLayoutManager(this));
        rvNationalBoard.setAdapter(memberInfoAdapter);
        // Closing search brings back the filter button for everyone but brings back the more
        // button only for members and admins, matching visibleItemByRole; returning false keeps
        // SearchView's default close behaviour.
        btnSearch.setOnCloseListener(() -> {
            if (currentRole != 0) {
                btnMore.setVisibility(View.VISIBLE);
            }
            btnFilter.setVisibility(View.VISIBLE);
            return false;
        });
        // Opening search hides the more and filter buttons so the expanded search field has the
        // toolbar space.
        btnSearch.setOnSearchClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                btnMore.setVisibility(View.GONE);
                btnFilter.setVisibility(View.GONE);
            }
        });
        // Both submit and every text change call searchVehicle, so the list filters as the user
        // types; returning false leaves SearchView's default handling in place.
        btnSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d(TAG, "onQueryTextSubmit: " + query);
                searchVehicle(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d(TAG, "onQueryTextChange: " + newText);
                searchVehicle(newText);
                return false;
            }
        });
    }

    /**
     * Filtered load: every value is sent as a text/plain part, with dates formatted by formatDate
     * as dd-MM-yyyy and the kilometer as its decimal string, for example 5 becomes "5". The
     * reset-date parts are only built when isTripA is true; otherwise they go out as null.
     */
    private void getTop100Ranking(LocalDateTime startResetDate, LocalDateTime endResetDate,
                                  LocalDateTime startSyncDate, LocalDateTime endSyncDate,
                                  int kilometer, boolean isTripA) {
        RequestBody rbVIN = Utils.getRequestBodyTextPlain(vin);
        RequestBody rbStartResetDate = null;
        RequestBody rbEndResetDate = null;
        if (isTripA) {
            rbStartResetDate = Utils.getRequestBodyTextPlain(formatDate(startResetDate));
            rbEndResetDate = Utils.getRequestBodyTextPlain(formatDate(endResetDate));
        }

        RequestBody rbStartSyncDate = Utils.getRequestBodyTextPlain(formatDate(startSyncDate));
        RequestBody rbEndSyncDate = Utils.getRequestBodyTextPlain(formatDate(endSyncDate));
        RequestBody rbKilometer = Utils.getRequestBodyTextPlain(String.valueOf(kilometer));
        RequestBody rbGroupId = Utils.getRequestBodyTextPlain(String.valueOf(groupId));
        // The progress bar is shown only after all request bodies are built, and each callback
        // hides it.
        showProgressBar();
        apiService.getTop100NationalBoardInGroup(mTypeFullAccessToken, rbVIN, rbStartResetDate,
                rbEndResetDate, rbStartSyncDate, rbEndSyncDate, rbKilometer, rbGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<RankingVehiclesInfo>>() {
                    @Override
                    public void onSuccess(ResponseData<RankingVehiclesInfo> rankingVehiclesInfoResponseData) {
                        hideProgressBar();
                        // Unlike loadAllMember, the board is only redrawn on success; an
                        // unsuccessful response keeps the previous data and views.
                        if (rankingVehiclesInfoResponseData.isSuccess()) {
                            Log.d(TAG, "onSuccess: " + rankingVehiclesInfoResponseData.getData());
                            updateLocalRankingData(rankingVehiclesInfoResponseData.getData());
                            updateHeaderGroup(rankingVehiclesInfoResponseData.getData().getHondaGroup());
                            updateDataToViews();
                        } else {
                            // The server message is shown only when it is non-empty; otherwise an
                            // unsuccessful response produces no visible feedback.
                            if (!TextUtils.isEmpty(rankingVehiclesInfoResponseData.getMessage())) {
                                DialogUtils.showDialogDefault(HondaGroupActivity.this, R.layout.dialog_add_vehicle_success,
                                        0.9f, 0.2f, rankingVehiclesInfoResponseData.getMessage(), new DialogUtils.DialogListener() {
                                            // Both listener callbacks are empty, so nothing else
                                            // happens here when the user answers the dialog.
                                            @Override
                                            public void okButtonClick(Dialog dialog) {
                                            }

                                            @Override
                                            public void cancelButtonClick() {
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.d(TAG, "onError");
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Splits the server list into podium and list parts. For a list of 5 entries, gold, sliver and
     * bronze are indexes 0, 1 and 2, topRankingInfoList holds entries 3 and 4, and the search pool
     * holds all 5. For 2 entries, subList(3, 2) and get(2) throw, so the list becomes empty and
     * bronze becomes null.
     */
    private void updateLocalRankingData(RankingVehiclesInfo rankingVehiclesInfo) {
        List<RankingVehicle> top = rankingVehiclesInfo.getTop();
        if (top != null) {
            // When top is null the search pool keeps whatever it held before, while the later
            // steps fall into their catch blocks and become empty or null.
            this.searchRankingInfoList = new ArrayList<>(top);
        }
        Log.d(TAG, "updateLocalRankingData top size: " + (top != null ? top.size() : 0));
        try {
            // subList returns a view over the response list rather than a copy, and it throws for
            // lists shorter than three, which the catch turns into an empty list.
            this.topRankingInfoList = top.subList(3, top.size());
            Log.d(TAG, "updateLocalRankingData topRankingInfoList size: " + topRankingInfoList.size());
        } catch (Exception e) {
            this.topRankingInfoList = Collections.emptyList();
        }

        try {
            this.goldRankingVehicle = top.get(0);
        } catch (Exception e) {
            this.goldRankingVehicle = null;
        }

        try {
            this.sliverRankingVehicle = top.get(1);
        } catch (Exception e) {
            this.sliverRankingVehicle = null;
        }

        try {
            this.bronzeRankingVehicle = rankingVehiclesInfo.getTop().get(2);
        } catch (Exception e) {
            this.bronzeRankingVehicle = null;
        }

        try {
            // A null current user here hides myRankingView in updateDataToViews.
            this.myRankingVehicle = rankingVehiclesInfo.getCurrentUser();
        } catch (Exception e) {
        }
    }

    /**
     * Pushes the stored ranking state into the views: it passes the list part to the adapter and
     * shows or hides each podium slot and the user's own row.
     */
    private void updateDataToViews() {
        memberInfoAdapter.addData(topRankingInfoList);
        if (goldRankingVehicle == null) {
            // Podium slots use INVISIBLE rather than GONE, so an empty slot keeps its space in the
            // layout.
            groupGold.setVisibility(View.INVISIBLE);
        } else {
            groupGold.setVisibility(View.VISIBLE);
            updateTopGoldView(goldRankingVehicle);
        }

        if (sliverRankingVehicle == null) {
            groupSliver.setVisibility(View.INVISIBLE);
        } else {
            groupSliver.setVisibility(View.VISIBLE);
            updateTopSliverView(sliverRankingVehicle);
        }

        if (bronzeRankingVehicle == null) {
            groupBronze.setVisibility(View.INVISIBLE);
        } else {
            groupBronze.setVisibility(View.VISIBLE);
            updateTopBronzeView(bronzeRankingVehicle);
        }

        if (myRankingVehicle == null) {
            // The own-ranking row uses GONE, and this overrides the visibility visibleItemByRole
            // gave it.
            myRankingView.setVisibility(View.GONE);
        } else {
            myRankingView.setVisibility(View.VISIBLE);
            updateMyRankingView(myRankingVehicle);
        }
    }

    /**
     * Matches the role case-insensitively; any other value, including null, maps to 0, the
     * non-member value.
     */
    private void updateCurrentRole(HondaGroup hondaGroup) {
        String role = hondaGroup.getRole();
        if ("ADMIN".equalsIgnoreCase(role)) {
            currentRole = 2;
        } else if ("MEMBER".equalsIgnoreCase(role)) {
            currentRole = 1;
        } else {
            currentRole = 0;
        }
    }

    /**
     * Updates the header from the group object and, through updateCurrentRole and
     * visibleItemByRole, the role-dependent controls; a null group changes nothing.
     */
    private void updateHeaderGroup(HondaGroup hondaGroup) {
        if (hondaGroup == null) {
            return;
        }
        this.currentHondaGroup = hondaGroup;
        updateCurrentRole(hondaGroup);
        visibleItemByRole(currentRole);
        txtGroupName.setText(hondaGroup.getNameGroup());
        // An empty description leaves the previous text in place rather than clearing it.
        if (!TextUtils.isEmpty(hondaGroup.getDescriptionGroup())) {
            txtDescription.setText(hondaGroup.getDescriptionGroup());
        }
        // Produces the member label followed by the count in parentheses, for example a count of
        // 12 becomes the label text plus " (12)".
        txtNumberOfMember.setText(String.format("%s (%s)",
                getString(R.string.text_member),
                hondaGroup.getNumberOfMember()));
        Glide.with(this)
                .load(hondaGroup.getAvatar())
                .error(R.drawable.ic_default_avatar_group)
                .circleCrop()
                .into(imgAvatar);
    }

    /**
     * Fills the bronze podium slot. The gold and sliver methods below are identical apart from
     * their view ids, so a change here must be mirrored there.
     */
    private void updateTopBronzeView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateTopBronzeView");
        CircleImageView imgAvatarBronze = findViewById(R.id.img_user_item_bronze);
        TextView txtNameBronze = findViewById(R.id.tv_name_item_bronze);
        TextView txtDistanceBronze = findViewById(R.id.tv_distance_item_bronze);
        TextView txtTotalBronze = findViewById(R.id.tv_total_item_bronze);
        TextView txtTripABronze = findViewById(R.id.tv_trip_a_item_bronze);
        TextView txtLastUpdateBronze = findViewById(R.id.tv_last_update_item_bronze);
        // The user name is set first, but a present vehicle overwrites it with the vehicle name,
        // so the vehicle name wins whenever a vehicle exists.
        if (rankingVehicle.getUser() != null) {
            if (!TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
                txtNameBronze.setText(rankingVehicle.getUser().getName());
            }
        }

        // The placeholder is loaded first so the slot never keeps a previous image; a present
        // vehicle then starts a new request into the same view, with the placeholder as its error
        // image.
        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgAvatarBronze);
        if (rankingVehicle.getVehicle() != null) {
            txtNameBronze.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgAvatarBronze);
        }

        // Fuel economy uses the "km/L" suffix with no space, while the odometer and trip values
        // use " Km".
        txtDistanceBronze.setText(rankingVehicle.getLastAvgFuel() + "km/L");
        txtTotalBronze.setText(rankingVehicle.getLastOdo() + " Km");
        txtTripABronze.setText(rankingVehicle.getLastTripA() + " Km");
        // Reformats the server time from "yyyy-MM-dd HH:mm:ss" into "HH:mm dd/MM/yyyy" for
        // display.
        String lastUpdateBronze = DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(),
                "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
        txtLastUpdateBronze.setText(lastUpdateBronze);
    }

    /**
     * Same steps as updateTopBronzeView, applied to the gold slot's views.
     */
    private void updateTopGoldView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateTopGoldView");
        CircleImageView imgAvatarGold = findViewById(R.id.img_user_item_gold);
        TextView txtNameGold = findViewById(R.id.tv_name_item_gold);
        TextView txtDistanceGold = findViewById(R.id.tv_distance_item_gold);
        TextView txtTotalGold = findViewById(R.id.tv_total_item_gold);
        TextView txtTripAGold = findViewById(R.id.tv_trip_a_item_gold);
        TextView txtLastUpdateGold = findViewById(R.id.tv_last_update_item_gold);
        if (rankingVehicle.getUser() != null) {
            if (!TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
                txtNameGold.setText(rankingVehicle.getUser().getName());
            }
        }

        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgAvatarGold);
        if (rankingVehicle.getVehicle() != null) {
            txtNameGold.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgAvatarGold);
        }

        txtDistanceGold.setText(rankingVehicle.getLastAvgFuel() + "km/L");
        txtTotalGold.setText(rankingVehicle.getLastOdo() + " Km");
        txtTripAGold.setText(rankingVehicle.getLastTripA() + " Km");
        String lastUpdateGold = DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(),
                "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
        txtLastUpdateGold.setText(lastUpdateGold);
    }

    /**
     * Same steps as updateTopBronzeView, applied to the sliver slot's views.
     */
    private void updateTopSliverView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateTopSliverView: " + rankingVehicle);
        CircleImageView imgAvatarSliver = findViewById(R.id.img_user_item_sliver);
        TextView txtNameSliver = findViewById(R.id.tv_name_item_sliver);
        TextView txtDistanceSliver = findViewById(R.id.tv_distance_item_sliver);
        TextView txtTotalSliver = findViewById(R.id.tv_total_item_sliver);
        TextView txtTripASliver = findViewById(R.id.tv_trip_a_item_sliver);
        TextView txtLastUpdateSliver = findViewById(R.id.tv_last_update_item_sliver);
        if (rankingVehicle.getUser() != null) {
            if (!TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
                txtNameSliver.setText(rankingVehicle.getUser().getName());
            }
        }

        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgAvatarSliver);
        if (rankingVehicle.getVehicle() != null) {
            txtNameSliver.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgAvatarSliver);
        }

        txtDistanceSliver.setText(rankingVehicle.getLastAvgFuel() + "km/L");
        txtTotalSliver.setText(rankingVehicle.getLastOdo() + " Km");
        txtTripASliver.setText(rankingVehicle.getLastTripA() + " Km");
        String lastUpdateSliver = DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(),
                "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
        txtLastUpdateSliver.setText(lastUpdateSliver);
    }

    /**
     * Fills the user's own ranking row. It follows the podium methods' name and image rules but
     * also shows the numeric rank in red, and it labels fuel economy " Km / L" instead of "km/L".
     */
    private void updateMyRankingView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateMyRankingView: " + rankingVehicle);
        TextView txtName = findViewById(R.id.tv_name);
        ImageView imgAvatar = findViewById(R.id.iv_user);
        TextView txtLastUpdate = findViewById(R.id.tv_last_update);
        TextView txtAvgFuel = findViewById(R.id.txtAvgFuel);
        TextView txtOdo = findViewById(R.id.txtOdoValue);
        TextView txtTripA = findViewById(R.id.txtTripAValue);
        TextView txtRanking = findViewById(R.id.txtRanking);
        txtRanking.setTextColor(getResources().getColor(R.color.red));
        txtRanking.setText(String.valueOf(rankingVehicle.getRank()));
        if (rankingVehicle.getUser() != null) {
            if (!TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
                txtName.setText(rankingVehicle.getUser().getName());
            }
        }

        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgAvatar);
        if (rankingVehicle.getVehicle() != null) {
            txtName.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgAvatar);
        }

        String lastUpdate = DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(),
                "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM/yyyy");
        txtLastUpdate.setText(lastUpdate);

        txtAvgFuel.setText(rankingVehicle.getLastAvgFuel() + " Km / L");
        txtOdo.setText(rankingVehicle.getLastOdo() + " Km");
        txtTripA.setText(rankingVehicle.getLastTripA() + " Km");
    }

    /**
     * Produces the dd-MM-yyyy text sent in filter requests; a new formatter is built on every
     * call, and the value is formatted once for the log and again for the return.
     */
    private String formatDate(LocalDateTime localDateTime) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        Log.d(TAG, "formatDate: " + formatter.format(localDateTime));
        return formatter.format(localDateTime);
    }

    /**
     * Wires the filter, more and add-member buttons; it must run after initViews has found them.
     */
    private void setViewListener() {
        btnFilter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showFilterDialog();
            }
        });

        btnMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showEditGroupPopup(v);
            }
        });

        addMemberContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openAddMemberScreen();
            }
        });
    }

    /**
     * updateData runs after show with the last applied filter, so the dialog reopens with that
     * filter, or with the initData defaults before any filter has been applied.
     */
    private void showFilterDialog() {
        rankingFilterDialog.show();
        rankingFilterDialog.updateData(rankingFilterData);
    }

    /**
     * Builds the group-actions popup; btnMore is hidden for non-members, so in practice it is
     * reached by members and admins.
     */
    private void showEditGroupPopup(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        // Force the popup menu to show item icons
        try {
            // Looks up the private mPopup field by name and calls its public
            // setForceShowIcon(true) through reflection; getMethod only finds public methods, and
            // any failure is swallowed, so the menu still shows, just without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception ignored) {

        }
        // Admins get a different menu resource; the click switch below handles deleteMember,
        // editGroup and leaveGroup ids for whichever menu was inflated.
        if (currentRole == 2) {
            popup.getMenuInflater()
                    .inflate(R.menu.popup_edit_leave_group, popup.getMenu());
        } else {
            popup.getMenuInflater()
                    .inflate(R.menu.popup_leave_group, popup.getMenu());
        }
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.deleteMember:
                    // Opened for a result so that an OK result reloads the board in
                    // onActivityResult.
                    Intent intent = new Intent(HondaGroupActivity.this, DeleteMemberActivity.class);
                    intent.putExtra(HONDA_GROUP_KEY, currentHondaGroup);
                    intent.putExtra(VIN_KEY, vin);
                    startActivityForResult(intent, LAUNCH_DELETE_MEMBER_SCREEN);
                    break;
                case R.id.editGroup:
                    // Edit also returns through onActivityResult, where an OK result reloads the
                    // board and so the header.
                    Intent intent2 = new Intent(HondaGroupActivity.this, CreateGroupActivity.class);
                    intent2.putExtra("CREATE_KEY", false);
                    intent2.putExtra(HONDA_GROUP_KEY, currentHondaGroup);
                    intent2.putExtra(VIN_KEY, vin);
                    startActivityForResult(intent2, LAUNCH_EDIT_GROUP_SCREEN);
                    break;
                case R.id.leaveGroup:
                    // The leave path depends on the role: an admin must hand over the role, either
                    // automatically or by choosing, while a member just leaves.
                    if (currentRole == 2) {
                        LeaveGroupAndAssignDialog dialog = new LeaveGroupAndAssignDialog(HondaGroupActivity.this);
                        dialog.setActionListener(new LeaveGroupAndAssignDialog.ActionListener() {
                            @Override
                            public void onClickPositiveButton() {
                                // With default assignment the successor is chosen here: the sliver
                                // entry's VIN, unless that VIN is this screen's own vehicle, in
                                // which case the gold entry's VIN is used. With fewer than two
                                // ranked entries, sliver is null and no successor part is sent.
                                if (dialog.isDefaultAssign()) {
                                    showProgressBar();
                                    RequestBody rbVin = Utils.getRequestBodyTextPlain(vin);
                                    RequestBody rbUserId = null;
                                    if (sliverRankingVehicle != null) {
                                        if (vin.equalsIgnoreCase(sliverRankingVehicle.getVin())) {
                                            // goldRankingVehicle cannot be null here, because
                                            // updateLocalRankingData only fills position 1 when
                                            // position 0 exists.
                                            rbUserId = Utils.getRequestBodyTextPlain(goldRankingVehicle.getVin());
                                        } else {
                                            rbUserId = Utils.getRequestBodyTextPlain(sliverRankingVehicle.getVin());
                                        }
                                    }
                                    // The group id goes to the call as a plain int, unlike the
                                    // text/plain bodies used for the other parts.
                                    apiService.leaveAdminGroup(mTypeFullAccessToken, groupId,
                                            rbVin, rbUserId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SingleSubscriber<Response>() {
                                                @Override
                                                public void onSuccess(Response response) {
                                                    Log.d(TAG, "onSuccess: " + response);
                                                    hideProgressBar();
                                                    // On success this screen is replaced by the group
                                                    // list for the same VIN; an unsuccessful response
                                                    // only hides the progress bar.
                                                    if (response.isSuccess()) {
                                                        Intent intent = new Intent(HondaGroupActivity.this, ListHondaGroupActivity.class);
                                                        intent.putExtra(VIN_KEY, vin);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable error) {
                                                    Log.d(TAG, "onError: " + error.getMessage());
                                                    hideProgressBar();
                                                    showPopupRequestError(error);
                                                }
                                            });
                                } else {
                                    // Manual assignment opens the choose-admin screen without
                                    // expecting a result, and this screen stays open underneath.
                                    Intent intent = new Intent(HondaGroupActivity.this, ChooseAdminActivity.class);
                                    intent.putExtra(HONDA_GROUP_KEY, currentHondaGroup);
                                    intent.putExtra(VIN_KEY, vin);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onClickNegativeButton() {

                            }
                        });
                        dialog.show();
                    } else {
                        // A member leaves through the same endpoint with a null successor part.
                        LeaveGroupDialog dialog = new LeaveGroupDialog(HondaGroupActivity.this);
                        dialog.setActionListener(new LeaveGroupDialog.ActionListener() {
                            @Override
                            public void onClickPositiveButton() {
                                showProgressBar();
                                apiService.leaveAdminGroup(mTypeFullAccessToken, groupId,
                                        Utils.getRequestBodyTextPlain(vin), null)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleSubscriber<Response>() {
                                            @Override
                                            public void onSuccess(Response response) {
                                                hideProgressBar();
                                                if (response.isSuccess()) {
                                                    Intent intent = new Intent(HondaGroupActivity.this, ListHondaGroupActivity.class);
                                                    intent.putExtra(VIN_KEY, vin);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable error) {
                                                hideProgressBar();
                                                showPopupRequestError(error);
                                            }
                                        });
                            }

                            @Override
                            public void onClickNegativeButton() {

                            }
                        });
                        dialog.show();
                    }
                    break;
            }
            // Every item click is reported as consumed, including ids the switch does not handle.
            return true;
        });
        popup.show();
    }

    /**
     * New members are added through the QR scan screen, which is opened for a result;
     * onActivityResult expects the added name under "NAME_MEMBER_KEY".
     */
    private void openAddMemberScreen() {
        Intent intent = new Intent(HondaGroupActivity.this, ScanQrCodeActivity.class);
        intent.putExtra(GROUP_ID_KEY, groupId);
        intent.putExtra(VIN_KEY, vin);
        startActivityForResult(intent, LAUNCH_ADD_MEMBER_SCREEN);
    }

    /**
     * Roles 1 and 2 are treated alike here; only role 0 hides the add-member row, the more button
     * and the own-ranking row.
     */
    private void visibleItemByRole(int role) {
        if (role == 0) {
            addMemberContainer.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
            myRankingView.setVisibility(View.GONE);
        } else {
            addMemberContainer.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.VISIBLE);
            myRankingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty keyword restores the list part without the top three, while a non-empty keyword
     * searches the full pool, top three included.
     */
    private void searchVehicle(String keyword) {
        List<RankingVehicle> result;
        if (TextUtils.isEmpty(keyword)) {
            result = topRankingInfoList;
        } else {
            result = searchRankingInfoList.stream()
                    .filter(item -> {
                        VehicleNationalBoard vehicleNationalBoard = item.getVehicle();
                        UserNationalBoard userNationalBoard = item.getUser();
                        // Entries with neither a vehicle nor a user never match, even when their
                        // VIN would.
                        if (vehicleNationalBoard == null && userNationalBoard == null) {
                            return false;
                        }
                        String name = "";
                        // The searchable name is the vehicle name when present and non-empty,
                        // otherwise the user name.
                        if (vehicleNationalBoard != null && !TextUtils.isEmpty(vehicleNationalBoard.getVehicleName())) {
                            name = vehicleNationalBoard.getVehicleName();
                        } else if (userNationalBoard != null && !TextUtils.isEmpty(userNationalBoard.getName())) {
                            name = userNationalBoard.getName();
                        }
                        String lowerKeyword = keyword.toLowerCase();
                        // && binds tighter than ||, so an entry matches on its name or,
                        // independently, on its VIN; for example, keyword "ab" matches any entry
                        // whose VIN contains "AB" in any case, even if it has no name. Lowercasing
                        // uses the default locale.
                        return !TextUtils.isEmpty(name) && name.toLowerCase().contains(lowerKeyword) || item.getVin().toLowerCase().contains(lowerKeyword);
                    })
                    .collect(Collectors.toList());
        }

        memberInfoAdapter.addData(result);
    }

    /**
     * The null guard makes taps on empty podium slots or a missing own entry do nothing.
     */
    private void showDetailVehicle(RankingVehicle rankingVehicle) {
        if (rankingVehicle == null) {
            return;
        }
        DetailNationalProfileDialog dialog = new DetailNationalProfileDialog(this, rankingVehicle);
        dialog.show();
    }

    /**
     * Only RESULT_OK triggers a reload; cancelled results leave the board as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LAUNCH_ADD_MEMBER_SCREEN) {
            if (resultCode == RESULT_OK) {
                Log.d(TAG, "onActivityResult add member success");
                // With RESULT_OK, data is expected to be non-null; the returned name is placed
                // directly before the string resource, with no separator, in the banner.
                String name = data.getStringExtra("NAME_MEMBER_KEY");
                addMemberMessageContainer.setVisibility(View.VISIBLE);
                txtMessageAddMember.setText(name + getString(R.string.text_has_been_added));
                loadAllMember();
            }
        } else if (requestCode == LAUNCH_DELETE_MEMBER_SCREEN) {
            if (resultCode == RESULT_OK) {
                loadAllMember();
            }
        } else if (requestCode == LAUNCH_EDIT_GROUP_SCREEN) {
            if (resultCode == RESULT_OK) {
                loadAllMember();
            }
        }
    }

    @Override
    public void onNationalBoardItemClick(RankingVehicle rankingVehicle) {
        showDetailVehicle(rankingVehicle);
    }

    /**
     * The filter is stored before the request, so the dialog reopens with it even if the request
     * fails.
     */
    @Override
    public void onApplyFilter(RankingFilterData data) {
        Log.d(TAG, "onApplyFilter: " + data);
        this.rankingFilterData = data;
        getTop100Ranking(data.getStartResetDate(), data.getEndResetDate(),
                data.getStartSyncDate(), data.getEndSyncDate(),
                data.getKilometer(), data.isSelectTripA());
    }

    @Override
    public void onResetFilter() {

    }

    /**
     * Routes taps on the podium and own-ranking views to the detail dialog, using whichever
     * vehicle each slot currently holds.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sliverPrizeView:
                showDetailVehicle(sliverRankingVehicle);
                break;
            case R.id.goldPrizeView:
                showDetailVehicle(goldRankingVehicle);
                break;
            case R.id.bronzePrizeView:
                showDetailVehicle(bronzeRankingVehicle);
                break;
            case R.id.myRankingView:
                showDetailVehicle(myRankingVehicle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before super.onBackPressed so it is already true when the activity
        // finishes; the leave-group flows call finish() without setting it.
        backFromHondaGroupActivity = true;
        super.onBackPressed();
    }
}
