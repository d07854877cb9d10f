/*
 * Runs a screen for finding clubs: it shows nearby clubs as suggestion chips based on the device's
 * last known location, and shows a paged search list when the user submits a name. Both modes
 * share one area of the screen, and whichever of the suggestion panel and the list is visible
 * decides what swipe-refresh, restart and a returning detail screen reload. The activity passes
 * itself to the presenter as its view; the presenter calls back into updateListClub,
 * updateListClubSuggestion, updateJoinClub, updateRemoveJoinClub and showErrorRequest. Chips,
 * cards and register buttons all open the detail screen or send a join request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ClubAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.club.DetailClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogWarningRegister;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter.ISearchClubPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter.ISearchClubView;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter.SearchClubPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.JoinClubResponse;

public class SearchClubActivity extends BaseActivity implements ISearchClubView, ClubAdapter.OnItemClickListener
    , ClubAdapter.OnCallBackRequestClubName{

    /**
     * Used both when asking for the permissions and when matching the answer in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.cg_club_suggestion)
    ChipGroup cg;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ll_suggestion)
    View llSuggestion;
    @BindView(R.id.rv_list_club)
    RecyclerView rvListClub;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private ISearchClubPresenter presenter;
    private ClubAdapter adapter;
    /**
     * Null when the intent has no area extra or carries the sentinel; passed unchanged to every
     * presenter request.
     */
    private Integer areaId = null;
    /**
     * Given to each new ClubAdapter and forwarded to the detail screen. It is set to null once the
     * detail screen returns RESULT_OK.
     */
    private Integer myClubId = null;
    /**
     * Last club name the adapter reported through onRequestClubName; shown in the warning when a
     * registration is already pending.
     */
    private String clubNameTemp = "";

    /**
     * Holds the subscriptions returned by the presenter's suggestion and join calls so onDestroy
     * can end any still running.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_club);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        presenter = new SearchClubPresenter(this, this);

        // Must run before setUpRecyclerView, because the adapter is built with myClubId.
        onGetExtraData();
        setUpRecyclerView(myClubId);

        requestListClubSuggestion();

        onSearch();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setOnLoading();
                // Hides the swipe spinner at once; the progress bar shows loading instead. If
                // neither view is visible, nothing is requested.
                srl.setRefreshing(false);

                if (rvListClub.getVisibility() == View.VISIBLE)
                    presenter.requestListClub(areaId, null, etSearch.getText()
                        .toString());
                else if (llSuggestion.getVisibility() == View.VISIBLE) {
                    requestListClubSuggestion();
                }
            }
        });
    }

    private void askPermissionsAndShowMyLocation() {
        // Runtime permission requests exist only from API 23; below that nothing is asked here.
        // The user's answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int accessCoarsePermission = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            int accessFinePermission = ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);
            if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED
                || accessFinePermission != PackageManager.PERMISSION_GRANTED) {

                String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
                requestPermissions(permissions,
                    REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilding the adapter drops the old paged data before the same search runs again, so
        // changes made elsewhere show up.
        if (rvListClub.getVisibility() == View.VISIBLE) {
            setUpRecyclerView(myClubId);
            presenter.requestListClub(areaId, null, etSearch.getText()
                .toString());
        } else if (llSuggestion.getVisibility() == View.VISIBLE) {
            requestListClubSuggestion();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestListClubSuggestion() {
        // Each path below either hides the progress bar or leaves it to the presenter's callback.
        setOnLoading();
        checkGooglePlayServicesAvailable();
        // True only when neither fine nor coarse location is granted; then the method stops here.
        // A later grant reaches this method again through onRequestPermissionsResult.
        boolean isAllowed = (ContextCompat.checkSelfPermission(getBaseContext(),
            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED);
        if (isAllowed) {
            setOnDoneLoading();
            return;
        }
        // => Google Play services location API for tracking location:
        FusedLocationProviderClient fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this);
        LocationServices.getFusedLocationProviderClient(this);
        // This lookup is asynchronous. The GPS lookup below runs without waiting for it, so each
        // of the two sources that returns a location starts its own suggestion request.
        fusedLocationProviderClient.getLastLocation()
            .addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location loc) {
                    if (loc != null) {
                        double latitude = loc.getLatitude();
                        double longitude = loc.getLongitude();
                        compositeSubscription.add(presenter.requestListClubSuggestion(areaId, latitude, longitude));
                    } else {
                        setOnDoneLoading();
                    }
                }
            });

        // => use old library for tracking location:
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Returns the cached GPS fix at once, or null when the provider has none.
        Location locationLatest = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (locationLatest != null) {

            double latitude = locationLatest.getLatitude();
            double longitude = locationLatest.getLongitude();

            compositeSubscription.add(presenter.requestListClubSuggestion(areaId, latitude, longitude));
        } else {
            setOnDoneLoading();
        }
    }

    // Kiểm tra xem Google Play Service đã sẵn sàng sử dụng hay chưa?
    private void checkGooglePlayServicesAvailable() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int status = availability.isGooglePlayServicesAvailable(getApplicationContext());

        // Only these three statuses get the Play services error dialog (request code 1). Any other
        // failing status falls through silently without asking for permissions.
        if (status == ConnectionResult.SUCCESS) {
            askPermissionsAndShowMyLocation();
        } else if (status == ConnectionResult.SERVICE_MISSING
            || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            || status == ConnectionResult.SERVICE_DISABLED) {

            Dialog dialog = availability.getErrorDialog(this, status, 1);
            dialog.show();
        }
    }

    private void setUpRecyclerView(Integer myClubId) {
        // A new adapter is built every time, so old pages are never reused after a restart or a
        // return from the detail screen.
        adapter = new ClubAdapter(myClubId);
        adapter.setListener(this);
        adapter.setCallBackRequestClubName(this);
        rvListClub.setAdapter(adapter);
    }

    private void onSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the search action; other IME actions are left to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(textView);
                    String name = etSearch.getText().toString();
                    // Only a field that is exactly empty counts as empty here. Whitespace-only
                    // text is sent as a search name.
                    if (name.isEmpty()) {
                        showSuggestion();
                    } else {
                        setOnLoading();
                        showSearchList();
                        presenter.requestListClub(areaId, null, name);
                    }
                    return true;
                } else
                    return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field (or leaving only spaces) switches back to the suggestions
                // without reloading them. Typing non-empty text does not search until the search
                // action.
                if (charSequence.toString()
                    .trim()
                    .isEmpty()) {
                    showSuggestion();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onGetExtraData() {
        if (getIntent().hasExtra("area_id")) {
            // Integer.MIN_VALUE serves as a sentinel. It comes back when the stored value is not
            // an int, or when it is that value itself, and either case becomes null.
            areaId = getIntent().getIntExtra("area_id", Integer.MIN_VALUE);
            if (areaId == Integer.MIN_VALUE) {
                areaId = null;
            }
        }

        if (getIntent().hasExtra("id_my_club")) {
            myClubId = getIntent().getIntExtra("id_my_club", Integer.MIN_VALUE);
            if (myClubId == Integer.MIN_VALUE) {
                myClubId = null;
            }
        }
    }

    @Override
    public void updateListClub(LiveData<PagedList<Club>> pagedListLiveData) {
        // Each call observes a new LiveData bound to this activity's lifecycle, so the observers
        // end when the activity is destroyed. Null page lists are ignored.
        setOnDoneLoading();
        pagedListLiveData.observe(this, new Observer<PagedList<Club>>() {
            @Override
            public void onChanged(PagedList<Club> clubs) {
                if (clubs != null) {
                    adapter.submitList(clubs);
                }
            }
        });
    }

    @Override
    public void updateListClubSuggestion(List<Club> clubList) {
        setTag(clubList);
    }

    private void setTag(List<Club> clubList) {
        // Earlier chips are removed first, so each result replaces the set instead of adding to
        // it.
        cg.removeAllViews();
        for (int i = 0; i < clubList.size(); i++) {
            final Club club = clubList.get(i);
            final String name = club.getName();
            View chipLayout = LayoutInflater.from(this)
                .inflate(R.layout.chip_layout, null);
            TextView tvChip = chipLayout.findViewById(R.id.tvChip);
            tvChip.setText(name);
            chipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToDetailClubActivity(club);
                }
            });
            cg.addView(chipLayout);
        }
        setOnDoneLoading();
    }

    private void showSuggestion() {
        llSuggestion.setVisibility(View.VISIBLE);
        rvListClub.setVisibility(View.GONE);
    }

    private void showSearchList() {
        llSuggestion.setVisibility(View.GONE);
        rvListClub.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorRequest(Throwable throwable) {
        showPopupRequestError(throwable);
    }

    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardClick(Club club) {
        goToDetailClubActivity(club);
    }

    @Override
    public void onBtnRegisterClick(Club club) {
        Integer isMemberClb = club.getMember();
        // getMember must be non-null, since equals is called on it. 0 sends a join request unless
        // the adapter reports a pending registration, 2 opens the detail screen, and any other
        // value does nothing.
        if (isMemberClb.equals(0)) {
            if (!adapter.isWaitingRegister()) {
                setOnLoading();
                compositeSubscription.add(presenter.joinClub(club.getId(), club.getName()));
            } else {
                DialogWarningRegister dialogWarningRegister = new DialogWarningRegister(this, clubNameTemp);
                dialogWarningRegister.show();
            }
        } else if (isMemberClb.equals(2)) {
            goToDetailClubActivity(club);
        }
    }

    @Override
    public void onRequestClubName(String clubName) {
        clubNameTemp = clubName;
    }

    private void goToDetailClubActivity(Club club) {
        final Intent intent = new Intent(this, DetailClubWinnerActivity.class);
        intent.putExtra("id_my_club", myClubId);
        intent.putExtra("club_id", club.getId());
        intent.putExtra("is_leader", club.getLeader());
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Suggestions reload only if every requested permission was granted. An empty result array
        // does nothing.
        if (requestCode == REQUEST_ID_ACCESS_COURSE_FINE_LOCATION && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            requestListClubSuggestion();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The field is cleared and a visible list is rebuilt, so the adapter treats the user
            // as having no club.
            myClubId = null;
            // When the suggestion panel is visible, only the field changes and nothing reloads.
            if (rvListClub.getVisibility() == View.VISIBLE) {
                setUpRecyclerView(myClubId);
                presenter.requestListClub(areaId, null, etSearch.getText().toString());
            }
        }
    }

    @Override
    public void updateJoinClub(JoinClubResponse response) {
        if (response.getCode() != null) {
            // Code 1 reloads the current search. Code 0 hides the progress bar and may show two
            // dialogs: one for the NOT_MEMBER_WINNER_LEAGUE message and one naming the club in
            // clubData. A null code or any other code changes nothing.
            switch (response.getCode()) {
                case 1:
                    presenter.requestListClub(areaId, null, etSearch.getText().toString());
                    break;
                case 0:
                    setOnDoneLoading();
                    if (response.getMessage() != null && response.getMessage().equals("NOT_MEMBER_WINNER_LEAGUE")) {
                        final DialogConfirmClub dialogConfirmClub
                            = new DialogConfirmClub(this, getString(R.string.msg_not_registered), true);
                        dialogConfirmClub.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                            @Override
                            public void onClickBtnUpdateVehicle() {
                                dialogConfirmClub.dismiss();
                            }
                        });
                        dialogConfirmClub.show();
                    }

                    if (response.getClubData() != null && response.getClubData().getClubName() != null) {
                        DialogWarningRegister dialogWarningRegister = new DialogWarningRegister(this, response.getClubData().getClubName());
                        dialogWarningRegister.show();
                    }
                    break;
            }
        }
    }

    @Override
    public void updateRemoveJoinClub(JoinClubResponse response) {
        if (response.getCode() != null) {
            // On code 1 the adapter's pending-registration flag is cleared before the reload. On
            // code 0 the server message is shown in an error dialog.
            switch (response.getCode()) {
                case 1:
                    adapter.setWaitingRegister(false);
                    presenter.requestListClub(areaId, null, etSearch.getText().toString());
                    break;
                case 0:
                    setOnDoneLoading();
                    final AlertDialog alertDialogBuilder = new AlertDialog.Builder(this).setTitle(getString(R.string.error))
                        .setMessage(response.getMessage())
                        .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        })
                        .create();
                    alertDialogBuilder.show();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the view is detached, clearing the subscriptions unsubscribes any request still in
        // flight.
        presenter.removeView();
        compositeSubscription.clear();
    }
}
