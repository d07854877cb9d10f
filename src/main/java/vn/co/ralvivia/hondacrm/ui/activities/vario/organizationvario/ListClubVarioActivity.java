/*
 * Shows the clubs of one area, read from the launching Intent, in a paged list that can be
 * filtered by province through a popup, and lets the user join a club or open its details. Each
 * resume asks the presenter for the home page detail. That answer sets the user's club id,
 * rebuilds the list adapter and then requests provinces. When the provinces arrive, the popup list
 * is refilled and the unfiltered club list is requested. Join results either reload the list or
 * show warning dialogs. All presenter callbacks land on the IListClubVarioView methods below, and
 * the progress bar is shown before each request and hidden when a result arrives.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioMyClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.adapter.ClubVarioAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club.DetailClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogConfirmClubVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogWarningRegisterVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.model.VarioClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter.IListClubVarioPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter.IListClubVarioView;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.presenter.ListClubVarioPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.VarioJoinClubResponse;
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.ProvinceSpinnerAdapter;

public class ListClubVarioActivity extends BaseActivity
        implements IListClubVarioView, ProvinceSpinnerAdapter.IProvinceSpinnerAdapter,
        ClubVarioAdapter.OnItemClickListener, ClubVarioAdapter.OnCallBackRequestClubName {

    private IListClubVarioPresenter presenter;

    @BindView(R.id.rv_list_club)
    RecyclerView rvClub;
    @BindView(R.id.id_province_popup)
    TextView provincePopup;
    private ListPopupWindow listPopupWindowProvince;
    private ProvinceSpinnerAdapter provinceAdapter;
    private List<Province> provinceList;
    private ClubVarioAdapter adapter;
    /**
     * Null means no province filter; it is passed as is to requestListClub.
     */
    private Integer provinceId = null;
    /**
     * Null when the home page detail has no club or no club id; it is passed to the adapter, the
     * search screen and the detail screen.
     */
    private Integer myClubId = null;
    private String headerTitle = "";
    /**
     * Last club name reported by the adapter through onRequestClubName, used as the text of the
     * warning shown when registration is already pending.
     */
    private String clubNameTemp = "";
    private int areaId;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;

    /**
     * Holds the home page, province and join subscriptions so that onDestroy can cancel them
     * together.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_club_vario);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because presenter callbacks touch the bound views.
        presenter = new ListClubVarioPresenter(this, this);

        // Reads the area before the title is set, because the title comes from the same extras.
        onGetDataFromIntent();

        setTitleHeader(headerTitle);
        provinceList = new ArrayList<>();
        customSpinnerProvince();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, and the progress bar shows the reload instead.
                srl.setRefreshing(false);
                // Before the first home page detail arrives there is no adapter to fill, so the
                // refresh is ignored.
                if (adapter == null) return;
                setOnLoading();
                presenter.requestListClub(areaId, provinceId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The label is reset here because, once the provinces come back, updateProvincePopup
        // clears the province filter.
        setOnLoading();
        provincePopup.setText(getString(R.string.lb_Province_City));
        compositeSubscription.add(presenter.getHomePageDetail());
    }

    /**
     * Called on every home page detail result, so each resume replaces the adapter with one built
     * for the current club id.
     */
    private void setUpRecyclerView(Integer myClubId) {
        adapter = new ClubVarioAdapter(myClubId);
        adapter.setListener(this);
        adapter.setCallBackRequestClubName(this);

        rvClub.setAdapter(adapter);
    }

    private void customSpinnerProvince() {
        // Built once over provinceList; the list itself is filled later, in updateProvincePopup.
        provinceAdapter = new ProvinceSpinnerAdapter(getBaseContext(), provinceList, this);
        provinceAdapter.notifyDataSetChanged();

        provincePopup.setOnClickListener(view -> {
            // A new popup is built on each click while none is showing, so a click while it is
            // open does nothing.
            if (listPopupWindowProvince == null || !listPopupWindowProvince.isShowing()) {
                listPopupWindowProvince = new ListPopupWindow(getBaseContext());
                // Example: a screen 1080 px wide and 1920 px high gives a popup 760 px wide and
                // 1280 px high.
                int width = getResources().getDisplayMetrics().widthPixels - 320;
                int height = (int) (getResources().getDisplayMetrics().heightPixels / 1.5);
                listPopupWindowProvince.setWidth(width);
                listPopupWindowProvince.setHeight(height);
                listPopupWindowProvince.setDropDownGravity(Gravity.CENTER);
                listPopupWindowProvince.setListSelector(ContextCompat.getDrawable(getApplicationContext(), R.color.colorTransparent));
                listPopupWindowProvince.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.border_list_popup_profile));
                listPopupWindowProvince.setAnchorView(view);
                listPopupWindowProvince.setAdapter(provinceAdapter);
                listPopupWindowProvince.show();
            }
        });
    }

    private void onGetDataFromIntent() {
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the Intent has no extras, so callers must always supply
        // them; a missing area_id reads as 0.
        areaId = extras.getInt("area_id");
        headerTitle = extras.getString("area_name");
    }

    @Override
    public void updateProvincePopup(ProvinceResponse response) {
        if (response.getData() != null) {
            // Provinces are reloaded on every resume, so clearing first keeps entries from being
            // duplicated.
            if (!provinceList.isEmpty())
                provinceList.clear();

            // A first entry with a null id means "all provinces"; choosing it sets provinceId to
            // null and requests the unfiltered list.
            Province province = new Province();
            province.setId(null);
            province.setNameEn("Select all");
            province.setNameVi("Chọn tất cả");
            provinceList.add(province);

            provinceList.addAll(response.getData());
            provinceId = null;
            // No new loading state is set here, because onResume already showed the progress bar
            // and it stays on until updateListClub hides it.
            presenter.requestListClub(areaId, null);
        }
    }

    @Override
    public void showErrorRequest(Throwable throwable) {
        Log.i("showErrorRequest: ", throwable.toString());
        setOnDoneLoading();
        showPopupRequestError(throwable);
    }

    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(Province province) {
        String language = App.localeManager.getLanguage();
        // For a language other than "en" or "vi" the label keeps its previous text, while the
        // filter is still applied.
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
    public void updateListClub(LiveData<PagedList<VarioClub>> clubs) {
        setOnDoneLoading();
        // Each request returns a new LiveData, and the observer is tied to this activity's
        // lifecycle. The adapter exists by now because provinces, and so club requests, are only
        // asked for after setUpRecyclerView.
        clubs.observe(this, new Observer<PagedList<VarioClub>>() {
            @Override
            public void onChanged(PagedList<VarioClub> club) {
                adapter.submitList(club);
            }
        });
    }

    @Override
    public void onCardClick(VarioClub club) {
        goToDetailClubActivity(club);
    }

    @Override
    public void updateHomePageDetail(VarioHomePageDetailResponse response) {
        // Any missing level (no data, no club, no id) leads to a null club id.
        if (response.getData() != null && response.getData().getMyClub() != null) {
            VarioMyClub myClub = response.getData().getMyClub();
            if (myClub.getId() != null) {
                myClubId = myClub.getId();
                Log.d("DevTag", "myClubListID of me" + myClubId);
            } else myClubId = null;
        } else myClubId = null;

        setUpRecyclerView(myClubId);
        setOnClickSearchBtn(myClubId);
        // Provinces are requested only after the adapter exists, which orders the chain home page
        // detail, then provinces, then clubs.
        compositeSubscription.add(presenter.requestProvince());
    }

    private void setOnClickSearchBtn(Integer myClubId) {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ListClubVarioActivity.this, VarioSearchClubActivity.class);
                intent.putExtra("area_id", areaId);
                // The club id captured at setup is sent and may be null.
                intent.putExtra("id_my_club", myClubId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBtnRegisterClick(VarioClub club) {
        Integer member = club.getMember();

        // A member value of 0 starts a join, 2 opens the club details, and any other value does
        // nothing.
        if (member.equals(0)) {
            // While the adapter reports a pending registration, no join is sent; the warning names
            // the club reported through onRequestClubName.
            if (!adapter.isWaitingRegister()) {
                setOnLoading();
                compositeSubscription.add(presenter.joinClub(club.getId(), club.getName()));
            } else {
                DialogWarningRegisterVario warningRegister = new DialogWarningRegisterVario(this, clubNameTemp);
                warningRegister.show();
            }
        } else if (member.equals(2)) {
            goToDetailClubActivity(club);
        }
    }

    @Override
    public void onRequestClubName(String clubName) {
        this.clubNameTemp = clubName;
    }

    private void goToDetailClubActivity(VarioClub club) {
        Intent intent = new Intent(this, DetailClubVarioActivity.class);
        intent.putExtra("id_my_club", myClubId);
        intent.putExtra("club_id", club.getId());
        // The detail screen receives the user's club id, the chosen club's id and its leader flag.
        intent.putExtra("is_leader", club.getLeader());
        startActivity(intent);
    }

    @Override
    public void updateJoinClub(VarioJoinClubResponse response) {
        if (response.getCode() != null) {
            int code = response.getCode();
            // Code 1 reloads the list with the current province filter, and the progress bar stays
            // visible until updateListClub.
            if (code == 1) {
                presenter.requestListClub(areaId, provinceId);
            } else if (code == 0) {
                setOnDoneLoading();
                // These two checks are independent, so one response can open both dialogs.
                if (response.getMessage() != null && response.getMessage().equals("NOT_MEMBER_VARIO_COMMUNITY")) {
                    DialogConfirmClubVario dialogConfirmClub = new DialogConfirmClubVario(this, getString(R.string.msg_not_registered_vario), true);
                    dialogConfirmClub.setOnDialogAddVarioVINListener(new DialogConfirmClubVario.OnDialogLeavingClub() {
                        @Override
                        public void onClickBtnUpdateVehicle() {
                            dialogConfirmClub.dismiss();
                        }
                    });
                    dialogConfirmClub.show();
                }
                if (response.getClubData() != null && response.getClubData().getClubName() != null) {
                    DialogWarningRegisterVario warningRegister = new DialogWarningRegisterVario(this, response.getClubData().getClubName());
                    warningRegister.show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached first so that late results do not reach this destroyed
        // activity; clear then cancels the pending subscriptions.
        presenter.removeView();
        compositeSubscription.clear();
    }
}
