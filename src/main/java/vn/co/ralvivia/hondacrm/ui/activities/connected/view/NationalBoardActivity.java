/*
 * Shows a ranking board of vehicles fetched from the server: the first three entries go into
 * dedicated podium views, entries from the fourth onward go into a RecyclerView list, and the
 * current user's own entry goes into a separate panel. onCreate reads the VIN from the intent,
 * seeds default filter dates, wires the views, then sends the request. A successful response is
 * split by updateLocalRankingData into fields that updateDataToViews renders. Search filters the
 * full list locally, the sort button opens a filter dialog whose applied values trigger a new
 * request, and tapping a podium, the own-rank panel or a list item opens a detail dialog for that
 * entry.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingFilterData;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehicle;
import vn.co.ralvivia.hondacrm.net.model.connected.RankingVehiclesInfo;
import vn.co.ralvivia.hondacrm.net.model.connected.UserNationalBoard;
import vn.co.ralvivia.hondacrm.net.model.connected.VehicleNationalBoard;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.DetailNationalProfileDialog;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.RankingFilterDialog;
import vn.co.ralvivia.hondacrm.ui.adapters.connected.MemberInfoAdapter;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class NationalBoardActivity extends BaseActivity implements View.OnClickListener, MemberInfoAdapter.NationalBoardItemListener, RankingFilterDialog.ActionListener {
    public static final String TAG = NationalBoardActivity.class.getSimpleName();

    /**
     * Intent extra key for the VIN sent with every ranking request; if the extra is missing, vin
     * stays null and is still passed to the request body builder.
     */
    public static final String VIN_KEY = "VIN_KEY";
    /**
     * The server's last-update string is parsed with SERVER_LAST_UPDATE_FORMAT and shown in
     * CLIENT_LAST_UPDATE_FORMAT by the podium and own-rank views.
     */
    public static final String SERVER_LAST_UPDATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String CLIENT_LAST_UPDATE_FORMAT = "HH:mm dd/MM/yyyy";

    private String vin;

    private TextView txtMyRanking;

    private Group groupGold;
    private Group groupSliver;
    private Group groupBronze;

    private ConstraintLayout myRankingView;

    // view prize
    private ConstraintLayout goldPrizeView;
    private ConstraintLayout sliverPrizeView;
    private ConstraintLayout bronzePrizeView;

    private RecyclerView rvNationalBoard;
    private MemberInfoAdapter memberInfoAdapter;

    /**
     * Entries from index 3 to the end of the server list (rank four onward), shown in the list and
     * restored when the search is cleared or closed; null until the first successful response.
     */
    private List<RankingVehicle> topRankingInfoList;
    /**
     * Copy of the whole server list, including the podium entries, used as the search source; it
     * starts empty, so a search typed before data arrives matches nothing.
     */
    private List<RankingVehicle> searchRankingInfoList = Collections.emptyList();

    private SearchView btnSearch;
    private ImageView btnSort;

    // ranking data
    private RankingVehicle goldRankingVehicle;
    /**
     * Each podium field is null when the server list is too short to fill that place, which hides
     * its group and makes taps on it do nothing.
     */
    private RankingVehicle sliverRankingVehicle;
    private RankingVehicle bronzeRankingVehicle;
    /**
     * Entry for the current user, taken from the response's current-user field rather than the
     * list, so it is shown even when the user is outside the returned list.
     */
    private RankingVehicle myRankingVehicle;

    // filter data
    private LocalDateTime startSyncDate;
    private LocalDateTime endSyncDate;
    private LocalDateTime startResetDate;
    private LocalDateTime endResetDate;
    /**
     * Last applied filter, kept so the filter dialog reopens showing the values behind the data on
     * screen.
     */
    private RankingFilterData rankingFilterData;
    private RankingFilterDialog rankingFilterDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_national_board);
        if (getIntent() != null) {
            vin = getIntent().getStringExtra(VIN_KEY);
        }
        // initData must run before the request so the date fields are set, and initViews must run
        // before it too, because the response callback writes to the adapter and view groups.
        initData();
        initViews();
        // The first request uses the default dates with kilometer 1 and isReset false, so the
        // reset dates are not sent.
        getTop100Ranking(startResetDate, endResetDate, startSyncDate, endSyncDate, 1, false);
        setTitleHeader(getString(R.string.national_board));
    }

    private void initData() {
        // Default sync window is the 30 days up to now; both reset dates are now and only matter
        // once a filter sets isReset.
        startSyncDate = LocalDateTime.now().minusDays(30);
        endSyncDate = LocalDateTime.now();

        startResetDate = LocalDateTime.now();
        endResetDate = LocalDateTime.now();

        // The filter data mirrors the same defaults, so the first time the dialog opens it shows
        // what the initial request used.
        rankingFilterData = new RankingFilterData(1, startSyncDate, endSyncDate, startResetDate, endResetDate, false);
    }

    /**
     * Each parameter becomes a text/plain request body, and dates go through formatDate, so only
     * the day, month and year reach the server. The reset bodies are null unless isReset is true;
     * kilometer 1 is sent as "1".
     */
    private void getTop100Ranking(LocalDateTime startResetDate, LocalDateTime endResetDate, LocalDateTime startSyncDate, LocalDateTime endSyncDate, int kilometer, boolean isReset) {
        RequestBody vinBody = Utils.getRequestBodyTextPlain(vin);
        RequestBody startResetDateBody = isReset ? Utils.getRequestBodyTextPlain(formatDate(startResetDate)) : null;
        RequestBody endResetDateBody = isReset ? Utils.getRequestBodyTextPlain(formatDate(endResetDate)) : null;
        RequestBody startSyncDateBody = Utils.getRequestBodyTextPlain(formatDate(startSyncDate));
        RequestBody endSyncDateBody = Utils.getRequestBodyTextPlain(formatDate(endSyncDate));
        RequestBody kilometerBody = Utils.getRequestBodyTextPlain(String.valueOf(kilometer));

        // The progress bar is shown here and hidden in both onSuccess and onError, so every
        // request ends with it hidden.
        showProgressBar();
        // Work runs on the io scheduler and results come back on the main thread, where the
        // callbacks update views.
        apiService.getTop100NationalBoard(
                mTypeFullAccessToken,
                vinBody,
                startResetDateBody,
                endResetDateBody,
                startSyncDateBody,
                endSyncDateBody,
                kilometerBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<RankingVehiclesInfo>>() {
                    @Override
                    public void onSuccess(ResponseData<RankingVehiclesInfo> value) {
                        hideProgressBar();
                        Log.d(TAG, "onSuccess: " + value);
                        // On a success flag the data is split and rendered; otherwise a dialog
                        // shows the server message only when it is non-empty, and both its buttons
                        // do nothing, so it only informs. A failed response leaves the previous
                        // data on screen.
                        if (value.isSuccess()) {
                            updateLocalRankingData(value.getData());
                            updateDataToViews();
                        } else {
                            if (!TextUtils.isEmpty(value.getMessage())) {
                                DialogUtils.showDialogDefault(NationalBoardActivity.this
                                        , R.layout.dialog_add_vehicle_success
                                        , 0.9f
                                        , 0.2f
                                        , value.getMessage(), new DialogUtils.DialogListener() {
                                            @Override
                                            public void cancelButtonClick() {
                                            }

                                            @Override
                                            public void okButtonClick(Dialog dialog) {
                                            }
                                        });
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // A request error hides the progress bar and shows the error popup,
                        // leaving the board as it was.
                        Log.d(TAG, "onError");
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });

    }

    /**
     * Splits the server list by position. With 5 entries, index 0, 1 and 2 become gold, silver and
     * bronze and indexes 3 and 4 go to the list. With 2 entries, subList(3, 2) throws and the list
     * becomes empty, get(2) throws and bronze becomes null. With a null list, the search source
     * keeps its old contents, the list becomes empty and all podium fields become null.
     */
    private void updateLocalRankingData(RankingVehiclesInfo rankingData) {
        List<RankingVehicle> rankingVehicles = rankingData.getTop();
        if (rankingVehicles != null) {
            searchRankingInfoList = new ArrayList<>(rankingVehicles);
        }
        try {
            // subList returns a view backed by the response's list rather than a copy.
            topRankingInfoList = rankingVehicles.subList(3, rankingData.getTop().size());
        } catch (Exception e) {
            topRankingInfoList = Collections.emptyList();
        }

        try {
            goldRankingVehicle = rankingVehicles.get(0);
        } catch (Exception ignored) {
            goldRankingVehicle = null;
        }
        try {
            sliverRankingVehicle = rankingVehicles.get(1);
        } catch (Exception ignored) {
            sliverRankingVehicle = null;
        }

        try {
            bronzeRankingVehicle = rankingData.getTop().get(2);
        } catch (Exception ignored) {
            bronzeRankingVehicle = null;
        }

        // The own-rank field is replaced on every successful response, so a null current user
        // hides the panel in updateDataToViews.
        try {
            myRankingVehicle = rankingData.getCurrentUser();
        } catch (Exception ignored) {
        }
    }

    /**
     * Pushes the parsed fields into the views. The podium groups use INVISIBLE, which keeps their
     * layout space, while the own-rank panel uses GONE, which collapses it.
     */
    private void updateDataToViews() {
        memberInfoAdapter.addData(topRankingInfoList);

        if (goldRankingVehicle == null) {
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
            myRankingView.setVisibility(View.GONE);
        } else {
            myRankingView.setVisibility(View.VISIBLE);
            updateMyRankingView(myRankingVehicle);
        }
    }

    /**
     * Fills the bronze podium, looking its views up on each call. The user name is set first and
     * then overwritten by the vehicle name whenever a vehicle is present, so the vehicle name
     * wins. The placeholder image is loaded first and then replaced by the vehicle image, with the
     * placeholder as the error fallback. If neither user name nor vehicle is present, the name
     * text keeps whatever it showed before.
     */
    private void updateTopBronzeView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateTopBronzeView");
        CircleImageView imgUser = findViewById(R.id.img_user_item_bronze);
        TextView tvName = findViewById(R.id.tv_name_item_bronze);
        TextView tvDistance = findViewById(R.id.tv_distance_item_bronze);
        TextView tvTotal = findViewById(R.id.tv_total_item_bronze);
        TextView tvTripA = findViewById(R.id.tv_trip_a_item_bronze);
        TextView tvLastUpdate = findViewById(R.id.tv_last_update_item_bronze);

        if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
            tvName.setText(rankingVehicle.getUser().getName());
        }
        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgUser);

        if (rankingVehicle.getVehicle() != null) {
            tvName.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgUser);
        }

        tvDistance.setText(rankingVehicle.getLastAvgFuel() + "km/L");
        tvTotal.setText(rankingVehicle.getLastOdo() + " Km");
        tvTripA.setText(rankingVehicle.getLastTripA() + " Km");
        tvLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), SERVER_LAST_UPDATE_FORMAT, CLIENT_LAST_UPDATE_FORMAT));
    }

    /**
     * Same steps as the bronze view, applied to the gold podium ids.
     */
    private void updateTopGoldView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateTopGoldView");

        CircleImageView imgUser = findViewById(R.id.img_user_item_gold);
        TextView tvName = findViewById(R.id.tv_name_item_gold);
        TextView tvDistance = findViewById(R.id.tv_distance_item_gold);
        TextView tvTotal = findViewById(R.id.tv_total_item_gold);
        TextView tvTripA = findViewById(R.id.tv_trip_a_item_gold);
        TextView tvLastUpdate = findViewById(R.id.tv_last_update_item_gold);

        if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
            tvName.setText(rankingVehicle.getUser().getName());
        }
        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgUser);

        if (rankingVehicle.getVehicle() != null) {
            tvName.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgUser);
        }

        tvDistance.setText(rankingVehicle.getLastAvgFuel() + "km/L");
        tvTotal.setText(rankingVehicle.getLastOdo() + " Km");
        tvTripA.setText(rankingVehicle.getLastTripA() + " Km");
        tvLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), SERVER_LAST_UPDATE_FORMAT, CLIENT_LAST_UPDATE_FORMAT));
    }

    /**
     * Same steps as the bronze view, applied to the silver podium ids.
     */
    private void updateTopSliverView(RankingVehicle rankingVehicle) {
        Log.d(TAG, "updateTopSliverView: " + rankingVehicle);
        CircleImageView imgUser = findViewById(R.id.img_user_item_sliver);
        TextView tvName = findViewById(R.id.tv_name_item_sliver);
        TextView tvDistance = findViewById(R.id.tv_distance_item_sliver);
        TextView tvTotal = findViewById(R.id.tv_total_item_sliver);
        TextView tvTripA = findViewById(R.id.tv_trip_a_item_sliver);
        TextView tvLastUpdate = findViewById(R.id.tv_last_update_item_sliver);

        if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
            tvName.setText(rankingVehicle.getUser().getName());
        }

        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgUser);

        if (rankingVehicle.getVehicle() != null) {
            tvName.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgUser);
        }

        tvDistance.setText(rankingVehicle.getLastAvgFuel() + "km/L");
        tvTotal.setText(rankingVehicle.getLastOdo() + " Km");
        tvTripA.setText(rankingVehicle.getLastTripA() + " Km");
        tvLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), SERVER_LAST_UPDATE_FORMAT, CLIENT_LAST_UPDATE_FORMAT));
    }

    /**
     * Fills the own-rank panel with the same name and image precedence as the podium views, and
     * also shows the rank number; fuel uses a " Km / L" suffix instead of the podium's "km/L".
     */
    private void updateMyRankingView(RankingVehicle rankingVehicle) {
        TextView txtName = findViewById(R.id.tv_name);
        ImageView imgUser = findViewById(R.id.iv_user);
        TextView txtLastUpdate = findViewById(R.id.tv_last_update);
        TextView txtAVgFuel = findViewById(R.id.txtAvgFuel);
        TextView txtOdo = findViewById(R.id.txtOdoValue);
        TextView txtTripA = findViewById(R.id.txtTripAValue);
        TextView txtRanking = findViewById(R.id.txtRanking);

        if (rankingVehicle.getUser() != null && !TextUtils.isEmpty(rankingVehicle.getUser().getName())) {
            txtName.setText(rankingVehicle.getUser().getName());
        }
        Glide.with(this).load(R.drawable.circle_holder_mc).into(imgUser);

        if (rankingVehicle.getVehicle() != null) {
            txtName.setText(rankingVehicle.getVehicle().getVehicleName());
            Glide.with(this)
                    .load(rankingVehicle.getVehicle().getVehicleImage())
                    .error(R.drawable.circle_holder_mc)
                    .circleCrop()
                    .into(imgUser);
        }

        txtRanking.setText(String.valueOf(rankingVehicle.getRank()));
        txtLastUpdate.setText(DateTimeUtils.convertToFormat(rankingVehicle.getLastUpdateTime(), SERVER_LAST_UPDATE_FORMAT, CLIENT_LAST_UPDATE_FORMAT));
        txtAVgFuel.setText(rankingVehicle.getLastAvgFuel() + " Km / L");
        txtOdo.setText(rankingVehicle.getLastOdo() + " Km");
        txtTripA.setText(rankingVehicle.getLastTripA() + " Km");
    }

    /**
     * Formats with the day-month-year pattern only, so any time of day on the LocalDateTime is
     * dropped before it is sent.
     */
    private String formatDate(LocalDateTime date) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");

        Log.d(TAG, "formatDate: " + dateTimeFormatter.format(date));
        return dateTimeFormatter.format(date);
    }

    /**
     * Looks up and wires every view once. This activity is the click listener for the three podium
     * views, the own-rank panel and the sort button, and a single filter dialog is created here
     * and reused for each open.
     */
    private void initViews() {
        txtMyRanking = findViewById(R.id.txtRanking);
        txtMyRanking.setTextColor(getResources().getColor(R.color.red));

        groupBronze = findViewById(R.id.groupBronze);
        groupGold = findViewById(R.id.groupGold);
        groupSliver = findViewById(R.id.groupSliver);

        sliverPrizeView = findViewById(R.id.sliverPrizeView);
        goldPrizeView = findViewById(R.id.goldPrizeView);
        bronzePrizeView = findViewById(R.id.bronzePrizeView);

        sliverPrizeView.setOnClickListener(this);
        goldPrizeView.setOnClickListener(this);
        bronzePrizeView.setOnClickListener(this);

        rankingFilterDialog = new RankingFilterDialog(this, getSupportFragmentManager());
        rankingFilterDialog.setActionListener(this);

        rvNationalBoard = findViewById(R.id.rvNationalBoard);
        myRankingView = findViewById(R.id.myRankingView);
        myRankingView.setOnClickListener(this);

        btnSearch = findViewById(R.id.search);
        btnSort = findViewById(R.id.btnSort);
        btnSort.setOnClickListener(this);

        memberInfoAdapter = new MemberInfoAdapter(this, new ArrayList<>(), R.layout.item_ranking_board);
        rvNationalBoard.setLayoutManager(new LinearLayoutManager(this));
        rvNationalBoard.setAdapter(memberInfoAdapter);

        // Closing the search restores the list from rank four onward and brings back the sort
        // button; returning false lets SearchView run its own close handling.
        btnSearch.setOnCloseListener(() -> {
            memberInfoAdapter.addData(topRankingInfoList);
            btnSort.setVisibility(View.VISIBLE);
            return false;
        });

        // Both each keystroke and submit run the same local filter; returning false leaves
        // SearchView's default handling in place.
        btnSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                Log.d(TAG, "onQueryTextSubmit: " + newText);
                searchVehicle(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchVehicle(newText);
                return false;
            }
        });

        // The sort button is hidden while the search field is open and shown again by the close
        // listener.
        btnSearch.setOnSearchClickListener(v -> btnSort.setVisibility(View.GONE));

        // The podium groups and own-rank panel start hidden until a response fills them.
        groupBronze.setVisibility(View.INVISIBLE);
        groupGold.setVisibility(View.INVISIBLE);
        groupSliver.setVisibility(View.INVISIBLE);
        myRankingView.setVisibility(View.GONE);
    }

    /**
     * An empty query shows the list from rank four onward, while a non-empty query searches the
     * full list including the podium entries. The match is a case-insensitive substring test
     * against the vehicle name if it is non-empty, otherwise the user name, or against the VIN.
     * For example, "bike" matches a vehicle named "Red Bike".
     */
    private void searchVehicle(String text) {
        List<RankingVehicle> searchVehicles;
        if (TextUtils.isEmpty(text)) {
            searchVehicles = topRankingInfoList;
        } else {
            searchVehicles = searchRankingInfoList.stream()
                    .filter(rankingVehicle -> {
                        VehicleNationalBoard vehicleInfo = rankingVehicle.getVehicle();
                        UserNationalBoard userInfo = rankingVehicle.getUser();

                        // Entries with neither vehicle nor user are dropped even when their VIN
                        // would match.
                        if (vehicleInfo == null && userInfo == null) {
                            return false;
                        }

                        String name = "";
                        if (vehicleInfo != null && !TextUtils.isEmpty(vehicleInfo.getVehicleName())) {
                            name = vehicleInfo.getVehicleName();
                        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getName())) {
                            name = userInfo.getName();
                        }

                        return (!TextUtils.isEmpty(name) && name.toLowerCase().contains(text.toLowerCase())) || rankingVehicle.getVin().toLowerCase().contains(text.toLowerCase());
                    })
                    .collect(Collectors.toList());
        }
        memberInfoAdapter.addData(searchVehicles);
    }

    /**
     * Dispatches by view id. Podium and own-rank taps pass the current field values, which are
     * null when there is no entry, and showDetailVehicle ignores null.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goldPrizeView:
                showDetailVehicle(goldRankingVehicle);
                break;
            case R.id.sliverPrizeView:
                showDetailVehicle(sliverRankingVehicle);
                break;
            case R.id.bronzePrizeView:
                showDetailVehicle(bronzeRankingVehicle);
                break;
            case R.id.btnSort:
                showFilterDialog();
                break;
            case R.id.myRankingView:
                showDetailVehicle(myRankingVehicle);
                break;
        }
    }

    /**
     * The dialog is shown and then filled with the last applied filter.
     */
    private void showFilterDialog() {
        rankingFilterDialog.show();
        rankingFilterDialog.updateData(rankingFilterData);
    }

    /**
     * A null entry, such as an empty podium place, opens nothing.
     */
    private void showDetailVehicle(RankingVehicle rankingVehicle) {
        if (rankingVehicle == null) {
            return;
        }
        new DetailNationalProfileDialog(this, rankingVehicle).show();
    }

    @Override
    public void onNationalBoardItemClick(RankingVehicle rankingVehicle) {
        showDetailVehicle(rankingVehicle);
    }

    /**
     * Stores the filter for the next dialog open and sends a new request; isSelectTripA becomes
     * isReset, so the reset dates are sent only when that option is selected.
     */
    @Override
    public void onApplyFilter(RankingFilterData rankingFilterData) {
        this.rankingFilterData = rankingFilterData;
        Log.d(TAG, "onApplyFilter: " + rankingFilterData);
        getTop100Ranking(rankingFilterData.getStartResetDate(),
                rankingFilterData.getEndResetDate(),
                rankingFilterData.getStartSyncDate(),
                rankingFilterData.getEndSyncDate(),
                rankingFilterData.getKilometer(),
                rankingFilterData.isSelectTripA());
    }

    /**
     * Resetting in the dialog sends no request here and leaves rankingFilterData unchanged.
     */
    @Override
    public void onResetFilter() {
    }
}
