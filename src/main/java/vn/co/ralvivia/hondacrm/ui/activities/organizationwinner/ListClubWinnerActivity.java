/*
 * Lists the clubs of one area, lets the user filter them by province, join a club or open its
 * details. Each onResume starts a chain through the presenter. getHomePageDetail leads to
 * updateHomePageDetail, which sets myClubId, builds the adapter and the search button, then
 * requests provinces. updateProvincePopup fills the province list and requests clubs, and
 * updateListClub feeds the paged result to the adapter. Choosing a province, pulling to refresh,
 * and a successful join or withdrawal all reload with areaId and the current provinceId. onDestroy
 * detaches the presenter and clears the subscriptions.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.dealer.ProvinceResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter.ClubAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.club.DetailClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogWarningRegister;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.model.Club;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter.IListClubWinnerPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter.IListClubWinnerView;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.presenter.ListClubWinnerPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.JoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MyClub;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;

/**
 * Serves as the presenter's view and receives province picks from the popup adapter. It also
 * receives card, register-button and club-name callbacks from ClubAdapter.
 */
public class ListClubWinnerActivity extends BaseActivity implements IListClubWinnerView,
        ProvinceSpinnerAdapter.IProvinceSpinnerAdapter, ClubAdapter.OnItemClickListener, ClubAdapter.OnCallBackRequestClubName {

    // View
    @BindView(R.id.progress_bar) View progressBar;
    @BindView(R.id.rv_list_club) RecyclerView rvClub;
    @BindView(R.id.id_province_popup) TextView provincePopup;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.srl) SwipeRefreshLayout srl;

    // Popup
    private ListPopupWindow listPopupWindowProvince;
    private ProvinceSpinnerAdapter provinceAdapter;
    private List<Province> provinceList;
    private ClubAdapter adapter;
    // Presenter
    private IListClubWinnerPresenter presenter;

    // Params
    private int areaId; // truyen intent
    /**
     * Null means all provinces. onItemClick sets it, and updateProvincePopup resets it whenever
     * provinces are reloaded.
     */
    private Integer provinceId = null;  // Gan lai khi chon provine
    /**
     * Null when the home page detail has no club or no club id. It is passed to the adapter, the
     * search screen and the detail screen.
     */
    private Integer myClubId = null; // truyen qua adapter
    private String headerTitle = ""; // nhan vi tri thi set header

    /**
     * Last club name reported through onRequestClubName. It is shown in the warning when the
     * adapter says a registration is already waiting.
     */
    private String clubNameTemp = "";
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding butterknife
        setContentView(R.layout.activity_list_club_winner);
        ButterKnife.bind(this);
        presenter = new ListClubWinnerPresenter(this , this);
        // Must precede setTitleHeader, because headerTitle comes from the intent.
        onGetDataFromIntent();
        setTitleHeader(headerTitle);
        // The list is created before the province adapter is built from it. updateProvincePopup
        // refills this same instance rather than replacing it.
        provinceList = new ArrayList<>();
        // set custom spiner
        customSpinnerProvince();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set loading
                srl.setRefreshing(false);
                // The adapter exists only after the first home page detail arrives, so a pull
                // before then does nothing. The swipe spinner is stopped at once, and the progress
                // bar stands in for it.
                if (adapter == null) return;
                setOnLoading();
                // request data
                presenter.requestListClub(areaId, provinceId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set loading
        setOnLoading();
        // load text Default
        provincePopup.setText(getString(R.string.lb_Province_City));
        // Get data home page
        compositeSubscription.add(presenter.getHomePageDetail());
    }


    /**
     * A new adapter is created on every call because myClubId is a constructor argument. Any list
     * already shown is replaced.
     */
    private void setUpRecyclerView(Integer myClubId) {
        adapter = new ClubAdapter(myClubId);
        adapter.setListener(this);
        adapter.setCallBackRequestClubName(this);
        rvClub.setAdapter(adapter);
    }

    /**
     *  Shows the province list popup when the province field is clicked and the popup is not showing.
     */
    private void customSpinnerProvince() {
        provinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), provinceList, this);
        provinceAdapter.notifyDataSetChanged();
        provincePopup.setOnClickListener(v -> {
            // Set up new custom list popup
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                // Popup width is the screen width minus 320 px, and its height is the screen
                // height divided by 1.5. On a 1080×1920 screen that gives 760 × 1280 px.
                int offSet = 320;
                // set list popup height
                int backgroundWidth = getResources().getDisplayMetrics().widthPixels - offSet;
                int listPopProfileHeight = (int) (getResources().getDisplayMetrics().heightPixels / 1.5);
                // set define & distin property
                listPopupWindowProvince.setWidth(backgroundWidth);
                listPopupWindowProvince.setHeight(listPopProfileHeight);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                // Handling inject adapter
                listPopupWindowProvince.setAnchorView(v);
                listPopupWindowProvince.setAdapter(provinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    private void onGetDataFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing "area_id", and getString returns null for a
        // missing name.
        areaId = bundle.getInt("area_id");
        headerTitle = bundle.getString("area_name");
    }

    @Override
    public void updateProvincePopup(ProvinceResponse response) {
        // Null data leaves the list, the filter and the club list untouched, and no club request
        // is made.
        if (response.getData() != null) {
            if (!provinceList.isEmpty()) {
                provinceList.clear();
            }
            // The first entry has a null id and stands for "all". Picking it through onItemClick
            // sets provinceId to null, which requests clubs of every province.
            Province province = new Province();
            province.setId(null);
            province.setNameEn("Select all");
            province.setNameVi("Chọn tất cả");
            provinceList.add(province);
            provinceList.addAll(response.getData());
            provinceId = null;
            // Provinces arriving always reset the filter and reload the clubs of the whole area.
            presenter.requestListClub(areaId,null);
        }
    }

    @Override
    public void showErrorRequest(Throwable error) {
        Log.i("showErrorRequest: ", error.toString());
        setOnDoneLoading();
        showPopupRequestError(error);
    }


    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(Province province) {
        // The label follows the app locale. A language other than "en" or "vi" leaves the label
        // text unchanged, though the filter still applies.
        String language = App.localeManager.getLanguage();
        if (language.equals("en")) {
            provincePopup.setText(province.getNameEn());

        } else if (language.equals("vi")) {
            provincePopup.setText(province.getNameVi());
        }
        listPopupWindowProvince.dismiss();
        provinceId = province.getId();
        setOnLoading();
        presenter.requestListClub(areaId, province.getId());
    }


    @Override
    public void updateListClub(LiveData<PagedList<Club>> listData) {
        // Stop loading dialog
        setOnDoneLoading();
        // The observer is tied to this activity's lifecycle. Each PagedList it receives replaces
        // the adapter's contents through submitList.
        listData.observe(this, new Observer<PagedList<Club>>() {
            @Override
            public void onChanged(PagedList<Club> clubs) {
                adapter.submitList(clubs);
            }
        });
    }

    @Override
    public void onCardClick(Club model) {
        // Go to club detail
        goToDetailClubActivity(model);

    }

    @Override
    public void updateHomePageDetail(HomePageDetailResponse response) {
        // myClubId is left null in each of three cases: no data, no club, or a club without an id.
        if (response.getData() != null && response.getData().getMyClub() != null) {
            MyClub myClub =  response.getData().getMyClub();
            if (myClub.getId() != null) {
                this.myClubId = myClub.getId();
                Log.d("DebugTag","myClubListID of me" + myClubId);
            } else {
                this.myClubId = null;
            }
        } else {
            this.myClubId = null;
        }
        setUpRecyclerView(myClubId);
        // The search listener captures the myClubId value current at this call.
        setOnClickSearchBtn(myClubId);
        // get list provine
        compositeSubscription.add(presenter.requestProvince());
    }

    private void setOnClickSearchBtn(Integer myClubId) {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(
                        new Intent(ListClubWinnerActivity.this, SearchClubActivity.class)
                                .putExtra("area_id", areaId)
                                .putExtra("id_my_club", myClubId)

                );
            }
        });
    }

    @Override
    public void onBtnRegisterClick(Club model) {
        // member 0 means the user can register, and 2 means the club can be viewed. Any other
        // value does nothing.
        Integer member = model.getMember();
        if (member.equals(0)) { // Register
            // Only one registration may be waiting. While the adapter flags one, a further tap
            // shows the warning with clubNameTemp instead of calling joinClub.
            if (!adapter.isWaitingRegister()) {
                setOnLoading();
                // The progress bar stays visible until updateJoinClub or a later list update hides
                // it.
                compositeSubscription.add(presenter.joinClub(model.getId(),model.getName()));
            } else {
                new DialogWarningRegister(this,clubNameTemp).show();
            }
        } else if (member.equals(2)) {// View club
            goToDetailClubActivity(model);
        }

    }

    @Override
    public void onRequestClubName(String name) {
        clubNameTemp = name;
    }

    private void goToDetailClubActivity(Club model) {
        Intent intent = new Intent(ListClubWinnerActivity.this, DetailClubWinnerActivity.class);
        // An Integer goes to putExtra's Serializable overload rather than being unboxed, so a null
        // myClubId travels as null. The same holds for the search intent.
        intent.putExtra("id_my_club", myClubId);
        intent.putExtra("club_id", model.getId());
        intent.putExtra("is_leader", model.getLeader());
        startActivity(intent);
    }


    @Override
    public void updateJoinClub(JoinClubResponse response) {
        if (response.getCode() != null) {
            int code =response.getCode();
            // Code 1 keeps the progress bar up and reloads the list with the current filter. Code
            // 0 hides it and may show two dialogs: one for the NOT_MEMBER_WINNER_LEAGUE message
            // and a warning naming any club returned.
            if (code == 1) { // request join club okay
                // reload list club
                presenter.requestListClub(areaId,provinceId);
            } else if ( code == 0){ // request join club error or not member
                setOnDoneLoading();
                if ( response.getMessage() != null && response.getMessage().equals("NOT_MEMBER_WINNER_LEAGUE") ){
                    DialogConfirmClub dialogConfirmClub = new DialogConfirmClub(ListClubWinnerActivity.this , getString(R.string.msg_not_registered), true);
                    dialogConfirmClub.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            dialogConfirmClub.dismiss();

                        }
                    });
                    dialogConfirmClub.show();
                }
                if (response.getClubData() != null && response.getClubData().getClubName() != null) {
                    new DialogWarningRegister(this, response.getClubData().getClubName()).show();
                }
            }
        }
    }

    @Override
    public void updateRemoveJoinClub(JoinClubResponse response) {
        if (response.getCode() != null) {
            int code =response.getCode();
            // On code 1 the adapter's waiting flag is cleared first, so the reloaded list allows
            // registering again. Code 0 shows the server message in an alert.
            if (code == 1) { // remove join request okay
                // set waiting register false
                adapter.setWaitingRegister(false);
                // reload list club
                presenter.requestListClub(areaId,provinceId);
            } else if ( code == 0){ // remove join request error
                setOnDoneLoading();
                new AlertDialog.Builder(ListClubWinnerActivity.this)
                        .setTitle(getString(R.string.error))
                        .setMessage(response.getMessage())
                        .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter drops this view, and clear() unsubscribes requests still pending.
        presenter.removeView();
        compositeSubscription.clear();
    }
}
