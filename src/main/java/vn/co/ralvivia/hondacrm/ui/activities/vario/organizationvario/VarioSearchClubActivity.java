/*
 * Lets the user find clubs in two ways: suggestion chips built from the device's last known
 * location, and a paged search list driven by the text in etSearch. Whichever of llSuggestion and
 * rvListClub is visible decides what refresh, onRestart and a detail result reload. The presenter
 * gets this activity as both context and view and answers through updateListClub,
 * updateListClubSuggestion, updateJoinClub and showErrorRequest. Chips, cards and register buttons
 * open DetailClubVarioActivity with request code 100.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.ClubVarioAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club.DetailClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogConfirmClubVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogWarningRegisterVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter.IVarioSearchClubPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter.IVarioSearchClubView;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter.VarioSearchClubPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;

public class VarioSearchClubActivity extends BaseActivity implements IVarioSearchClubView, ClubVarioAdapter.OnItemClickListener, ClubVarioAdapter.OnCallBackRequestClubName{

    /**
     * Request code for the location permission dialog, checked in onRequestPermissionsResult. It
     * shares the value 100 with the detail screen code, but the two arrive through different
     * callbacks.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;

    @BindView(R.id.cg_club_suggestion)
    ChipGroup cg;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ll_suggestion)
    View llSuggestion;
    @BindView(R.id.rv_list_club)
    RecyclerView rvListClub;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    private IVarioSearchClubPresenter presenter;
    private ClubVarioAdapter adapter;
    /**
     * Null when the "area_id" extra is absent or holds Integer.MIN_VALUE. It is passed to every
     * suggestion, search and list request.
     */
    private Integer areaId = null;
    /**
     * Given to each new ClubVarioAdapter and to the detail screen. A RESULT_OK from that screen
     * sets it back to null.
     */
    private Integer myClubId = null;
    /**
     * Set by the adapter through onRequestClubName, and named in the warning dialog when a
     * registration is already waiting.
     */
    private String clubNameTemp = "";
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_search_club);

        ButterKnife.bind(this);
        presenter = new VarioSearchClubPresenter(this, this);
        // Must run before setUpRecyclerView and requestListClubSuggestion, because those read
        // myClubId and areaId.
        onGetExtraData();
        setUpRecyclerView(myClubId);
        requestListClubSuggestion();
        onSearch();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once, and progressBar shows the loading state instead
                // until a response hides it.
                setOnLoading();
                srl.setRefreshing(false);

                // If neither view is visible, the refresh only shows progressBar.
                if(rvListClub.getVisibility()==View.VISIBLE){
                    presenter.requestListClub(areaId, null, etSearch.getText().toString());
                }else if(llSuggestion.getVisibility()==View.VISIBLE){
                    requestListClubSuggestion();
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @TargetApi(23)
    private void askPermissionsAndShowMyLocation() {
        int hasCoursePermission = checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int hasNeedFindPermission = ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.ACCESS_FINE_LOCATION);

        // Asks for both permissions whenever either one is missing. The answer arrives later in
        // onRequestPermissionsResult.
        if (hasCoursePermission != PackageManager.PERMISSION_GRANTED || hasNeedFindPermission != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[] {android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permissions, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reloads suggestions only if every requested permission was granted. For example,
        // [GRANTED, DENIED] returns without reloading. An empty result array, as when the dialog
        // is dismissed, is also ignored.
        if (requestCode == REQUEST_ID_ACCESS_COURSE_FINE_LOCATION && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) { return; }
            }
            requestListClubSuggestion();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the search list is visible, the adapter is rebuilt before the query is repeated
        // with the current text. Otherwise, a visible suggestion panel reloads its chips.
        if(rvListClub.getVisibility()==View.VISIBLE){
            setUpRecyclerView(myClubId);
            presenter.requestListClub(areaId, null, etSearch.getText().toString());
        }else if(llSuggestion.getVisibility()==View.VISIBLE){
            requestListClubSuggestion();
        }
    }

    private void requestListClubSuggestion() {
        setOnLoading();

        // May open the permission dialog. That dialog is asynchronous, so the check below still
        // sees the permissions as they were before it.
        checkGooglePlayServicesAvailable();

        // Either permission is enough to read a last known location.
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
            LocationServices.getFusedLocationProviderClient(this);

            // The fused provider answers asynchronously. A cached location leads to a suggestion
            // request for its coordinates, and a null location only hides progressBar.
            client.getLastLocation()
            .addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if(location!=null){
                        double lat = location.getLatitude();
                        double lon = location.getLongitude();

                        compositeSubscription.add(presenter.requestListClubSuggestion(areaId, lat, lon));
                    }else{
                        setOnDoneLoading();
                    }
                }
            });

            // Reads the GPS provider's last fix synchronously. A non-null fix leads to the same
            // presenter request, and a null fix hides progressBar.
            LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            @SuppressLint("MissingPermission") Location location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if(location!=null){
                double lat = location.getLatitude();
                double lon = location.getLongitude();

                compositeSubscription.add(presenter.requestListClubSuggestion(areaId, lat, lon));
            }else{
                setOnDoneLoading();
            }
        }else {
            // Without either permission nothing is requested, and the chips keep what they last
            // showed.
            setOnDoneLoading();
        }
    }

    private void checkGooglePlayServicesAvailable() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // The permission request runs only on API 23 and above, which
        // askPermissionsAndShowMyLocation needs.
        if(result == ConnectionResult.SUCCESS) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                askPermissionsAndShowMyLocation();
            }
        } else if (result == ConnectionResult.SERVICE_MISSING
                || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
                || result == ConnectionResult.SERVICE_DISABLED) {
            // Lets the user install, update or enable Play services. onActivityResult acts only on
            // code 100, so this dialog's result reloads nothing.
            googleAPI.getErrorDialog(this, result, 1).show();
        }
    }

    private void setUpRecyclerView(Integer myClubId) {
        // Replaces the adapter and its listeners, so the previous list is gone until the next
        // updateListClub submits one.
        adapter = new ClubVarioAdapter(myClubId);
        adapter.setListener(this);
        adapter.setCallBackRequestClubName(this);
        rvListClub.setAdapter(adapter);
    }

    private void onSearch() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v);
                    String search = etSearch.getText().toString();

                    // An empty query shows suggestions without a request. Any other text shows the
                    // loader, switches to the list and searches with that text.
                    if(search.isEmpty()) {
                        showSuggestion();
                    } else {
                        setOnLoading();
                        showSearchList();
                        presenter.requestListClub(areaId, null, search);
                    }

                    // Returning true consumes the search action. Other actions return false and
                    // keep their default handling.
                    return true;
                }

                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or whitespace-only text switches back to suggestions while typing.
                // Non-blank text only switches to the list when search is pressed.
                if(s.toString().trim().isEmpty()) { showSuggestion(); }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void onGetExtraData() {
        if(getIntent().hasExtra("area_id")) {
            // Integer.MIN_VALUE stands for "no area". For example, an extra of 12 keeps 12, while
            // an extra of MIN_VALUE or a non-int value gives null.
            areaId = getIntent().getIntExtra("area_id", Integer.MIN_VALUE);
            if(areaId == Integer.MIN_VALUE) { areaId = null; }
        }
        if(getIntent().hasExtra("id_my_club")) {
            myClubId = getIntent().getIntExtra("id_my_club", Integer.MIN_VALUE);
            if(myClubId == Integer.MIN_VALUE) { myClubId = null; }
        }
    }

    @Override
    public void updateListClub(LiveData<PagedList<VarioClub>> liveData) {
        setOnDoneLoading();
        // Observes with this activity's lifecycle. Each list the LiveData emits goes to whichever
        // adapter is current, and null lists are skipped.
        liveData.observe(this, new Observer<PagedList<VarioClub>>() {
            @Override
            public void onChanged(PagedList<VarioClub> varioClubs) {
                if(varioClubs!=null){
                    adapter.submitList(varioClubs);
                }
            }
        });
    }

    @Override
    public void updateListClubSuggestion(List<VarioClub> list) {
        setTag(list);
    }

    private void setTag(List<VarioClub> list) {
        // Removes the old chips first, so repeated loads replace the chips instead of adding to
        // them.
        cg.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            VarioClub data = list.get(i);
            String item = data.getName();

            View v = LayoutInflater.from(this).inflate(R.layout.vario_chip_layout, null);
            ((TextView)v.findViewById(R.id.tvChip)).setText(item);
            // Each chip holds its own club in the listener and opens that club's detail.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToDetailClubActivity(data);
                }
            });
            cg.addView(v);
        }
        // The loader is hidden even when the list is empty and no chips are added.
        setOnDoneLoading();
    }

    private void showSuggestion() {
        // These two visibilities are the state that refresh, onRestart and onActivityResult read
        // to choose what to reload.
        llSuggestion.setVisibility(View.VISIBLE);
        rvListClub.setVisibility(View.GONE);
    }

    private void showSearchList() {
        llSuggestion.setVisibility(View.GONE);
        rvListClub.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorRequest(Throwable error) {
        showPopupRequestError(error);
    }

    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardClick(VarioClub data) {
        goToDetailClubActivity(data);
    }

    @Override
    public void onBtnRegisterClick(VarioClub data) {
        Integer member = data.getMember();
        // A member value of 0 tries to join. A value of 2 opens the detail screen, and any other
        // value does nothing.
        if(member.equals(0)){
            // While the adapter reports a waiting registration, a second join is blocked and a
            // warning naming clubNameTemp is shown instead.
            if(!adapter.isWaitingRegister()){
                setOnLoading();
                compositeSubscription.add(presenter.joinClub(data.getId(), data.getName()));
            }else{
                new DialogWarningRegisterVario(this, clubNameTemp).show();
            }
        }else if(member.equals(2)){
            goToDetailClubActivity(data);
        }
    }

    @Override
    public void onRequestClubName(String clubNameTemp) {
        this.clubNameTemp = clubNameTemp;
    }

    private void goToDetailClubActivity(VarioClub data) {
        Intent intent = new Intent(VarioSearchClubActivity.this, DetailClubVarioActivity.class);
        intent.putExtra("id_my_club", myClubId);
        intent.putExtra("club_id", data.getId());
        intent.putExtra("is_leader",data.getLeader());
        // The result comes back to onActivityResult under code 100.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK clears myClubId and rebuilds a visible list, so the adapter treats the
                // user as having no club.
                myClubId = null;
                if(rvListClub.getVisibility()==View.VISIBLE){
                    setUpRecyclerView(myClubId);
                    presenter.requestListClub(areaId, null, etSearch.getText().toString());
                }
            }
        }
    }

    @Override
    public void updateJoinClub(VarioJoinClubResponse response) {
        if(response.getCode()!=null){
            int code = response.getCode();
            // Code 1 reloads the search list with the current text. progressBar stays visible
            // until updateListClub hides it.
            if(code==1){
                String search = etSearch.getText().toString();
                presenter.requestListClub(areaId, null, search);
            }else if(code==0){
                setOnDoneLoading();

                // Only this exact message shows the confirm dialog. Its button just dismisses the
                // dialog.
                if(response.getMessage()!=null && response.getMessage().equals("NOT_MEMBER_VARIO_COMMUNITY")){
                    DialogConfirmClubVario dialogConfirmClubVario = new DialogConfirmClubVario(this,getString(R.string.msg_not_registered_vario),true);
                    dialogConfirmClubVario.setOnDialogAddVarioVINListener(new DialogConfirmClubVario.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            dialogConfirmClubVario.dismiss();
                        }
                    });
                    dialogConfirmClubVario.show();
                }

                // This check does not depend on the message check, so both dialogs can appear for
                // one response.
                if (response.getClubData()!=null && response.getClubData().getClubName()!=null){
                    new DialogWarningRegisterVario(this, response.getClubData().getClubName()).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter drops its view before the stored suggestion and join subscriptions are
        // unsubscribed.
        presenter.removeView();
        compositeSubscription.clear();
    }
}
