/*
 * Drives a Vario community home screen. It loads a banner image and a slide carousel directly from
 * apiService, and asks the presenter for home-page detail on every onStart and on each
 * pull-to-refresh; updateHomePageDetail then fills the member, club and leader sections.
 * Registration runs as a chain. A register tap either opens the personal-info form or asks the
 * presenter to check for a VIN. isVarioVIN then offers to add a vehicle or opens the form, and
 * onActivityResult handles the return from both screens. Club info and pending requests appear as
 * fragments in fragment_container, tracked by two flags so Back closes them first. Every Rx
 * subscription goes into one CompositeSubscription that onDestroy clears.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.DataVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.MyProfileVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioBanner;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioHomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioMyClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioRegisteredData;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioSlide;
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.ClubRankingVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.GalleryVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club.DetailClubVarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui.VarioOrganizationActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.VarioPopupRegister;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.VarioFillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.ListMemberAndRequestVarioFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.vario.VarioLeaderClubInfoFragment;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as the IVarioView that VarioPresenter reports to, through isVarioVIN, updateHomePageDetail,
 * updateShowPopup and showErrorRequest. It is also the shared click listener for the register
 * image, the banner area and the news, organization, leaderboard and approving views, all routed
 * through onClick by view id.
 */
public class VarioActivity extends BaseActivity implements IVarioView, View.OnClickListener {

    @BindView(R.id.vario_activity_img_banner)
    ImageView imgBanner;
    @BindView(R.id.vario_activity_img_register)
    ImageView imgRegister;
    @BindView(R.id.vario_activity_srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.vario_activity_tab_indicator)
    TabLayout tabLayout;
    @BindView(R.id.vario_activity_ll_banner_register)
    View viewRegister;
    @BindView(R.id.vario_activity_vp_banner)
    ViewPager2 vpBanner;
    @BindView(R.id.vario_activity_cv_news)
    LinearLayout cvNews;
    @BindView(R.id.vario_activity_layout_vp)
    FrameLayout slideContainer;
    @BindView(R.id.vario_activity_btn_register_views)
    Group btnRegisterViews;
    @BindView(R.id.vario_activity_iv_profile)
    ImageView ivProfile;

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult:
     * REQUEST_REGISTER for the personal-info form, REQUEST_ADD_VIN for the add-vehicle screen.
     */
    public static final int REQUEST_REGISTER = 100;
    public static final int REQUEST_ADD_VIN = 101;
    /**
     * Type values sent as the second argument of getVarioBanners and getVarioSlide respectively.
     */
    public static final int BANNER_TYPE = 1;
    public static final int SLIDE_TYPE = 10;

    /**
     * Created in onCreate, which runs before onStart, so the home-detail load in onStart always
     * has a presenter.
     */
    private IVarioPresenter presenter;
    @BindView(R.id.vario_activity_layout_member_info)
    View layoutMemberInfo;
    @BindView(R.id.vario_activity_cl_my_profile)
    View clMyProfile;
    @BindView(R.id.vario_activity_cl_my_club)
    View clMyClub;
    @BindView(R.id.vario_activity_iv_my_avatar)
    ImageView ivMyAvatar;
    @BindView(R.id.vario_activity_iv_club)
    ImageView ivClub;
    @BindView(R.id.vario_activity_tv_my_name)
    TextView tvMyName;
    @BindView(R.id.vario_activity_tv_join_date)
    TextView tvJoinDate;
    @BindView(R.id.vario_activity_tv_club_name)
    TextView tvClubName;
    @BindView(R.id.vario_activity_tv_role)
    TextView tvRole;
    @BindView(R.id.vario_activity_tv_club_score)
    TextView tvClubScore;
    @BindView(R.id.vario_activity_cv_organization)
    View cvOrganization;
    @BindView(R.id.vario_activity_cv_leader_board)
    View cvClubRanking;
    @BindView(R.id.vario_activity_btn_approving)
    Button btnApproving;
    @BindView(R.id.vario_activity_cv_approving)
    View layoutApproving;
    @BindView(R.id.vario_activity_tv_request)
    TextView tvRequest;

    /**
     * isFragment is true while a fragment pushed by updateGetLeaderClubInfo or
     * addFragmentListMember sits on the back stack. isApprovingFragment additionally marks the
     * request list, so that closing it reloads the home detail.
     */
    private Boolean isFragment = false;
    private Boolean isApprovingFragment = false;
    /**
     * -1 means no club id is known yet. updateMyClubUI sets it from the club's id, and
     * addFragmentListMember does nothing while it is still -1.
     */
    private int clubId = -1;

    /**
     * Set to true only when returning from the add-vehicle screen, so the next isVarioVIN reply
     * knows it answers that return rather than a register tap. Each isVarioVIN branch that sees it
     * set resets it to false.
     */
    boolean withResultFlag = false;
    /**
     * Copied from the home-page detail. When true, a register tap opens the personal-info form
     * directly and skips the VIN check.
     */
    private boolean isImport = false;
    /**
     * Holds the banner, slide and presenter requests together so that onDestroy can cancel them
     * all at once.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @BindView(R.id.vario_activity_progress_bar)
    View progressBar;

    @OnClick(R.id.vario_activity_btn_library)
    void onClickLibrary(){
        Intent intent = new Intent(this, GalleryVarioActivity.class);
        startActivity(intent);
    }

    /**
     * The order of steps matters here. ButterKnife.bind must follow setContentView and precede
     * anything that touches a bound view, such as the banner, the slides or the listeners. The
     * presenter must exist before the deeplink check calls it. Home detail is not requested here,
     * because onStart does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario);
        setStatusBarColor();
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.VARIO_COMMUNITY));
        showChatBotView();
        presenter = new VarioPresenter(this, this);
        setBanner();
        setSlideViewPager();
        viewRegister.setOnClickListener(this);
        cvOrganization.setOnClickListener(this);
        cvNews.setOnClickListener(this);
        imgRegister.setOnClickListener(this);
        cvClubRanking.setOnClickListener(this);

        // Only a deeplink extra set to true asks the presenter whether to offer registration; the
        // answer arrives later in updateShowPopup.
        if (getIntent().hasExtra("isDeeplink")) {
            boolean isDeeplink = getIntent().getBooleanExtra("isDeeplink", false);
            if (isDeeplink) {
                presenter.isShowPopup();
            }
        }

        // Hides the swipe spinner at once and shows this screen's own progress bar instead. It
        // then reloads all three sources again, adding each new subscription to the same
        // composite.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srl.setRefreshing(false);
                setOnLoading();
                compositeSubscription.add(presenter.getHomePageDetail());
                setBanner();
                setSlideViewPager();
            }
        });
    }

    /**
     * Colors the status bar only on API 21 and up. Setting the draws-system-bar-backgrounds flag
     * and clearing translucent status are both needed for setStatusBarColor to have a visible
     * effect.
     */
    private void setStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_home));
        }
    }

    /**
     * Runs every time the screen becomes visible, including on return from the form, the vehicle
     * screen or other pages. This keeps the member, club and request sections current after
     * changes made elsewhere.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setOnLoading();
        compositeSubscription.add(presenter.getHomePageDetail());
    }

    /**
     * Requests on the io scheduler and delivers on the main thread, so Glide and the views are
     * touched only on the UI thread. Only the first image of the list is shown. An unsuccessful
     * reply or an empty image list leaves the banner as it was, while a network error shows the
     * shared error popup.
     */
    private void setBanner() {
        compositeSubscription.add(apiService.getVarioBanners(mTypeFullAccessToken, BANNER_TYPE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseData<VarioBanner>>() {
            @Override
            public void onSuccess(ResponseData<VarioBanner> varioBannerResponseData) {
                if (varioBannerResponseData.isSuccess() && !Utils.isNullOrEmpty(varioBannerResponseData.getData().getImages())) {

                    Glide.with(VarioActivity.this)
                            .load(varioBannerResponseData.getData().getImages().get(0))
                            .placeholder(R.color.white)
                            .error(R.drawable.no_register_banner)
                            .into(imgBanner);
                }
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        }));
    }

    /**
     * On success it shows the slide container and builds a fresh adapter and TabLayoutMediator on
     * each call, which is why a refresh can call it again. An unsuccessful reply or an error hides
     * the container, so no empty carousel is left on screen.
     */
    public void setSlideViewPager() {
        compositeSubscription.add(apiService.getVarioSlide(mTypeFullAccessToken, SLIDE_TYPE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseData<List<VarioSlide>>>() {
            @Override
            public void onSuccess(ResponseData<List<VarioSlide>> varioSlidesResponseData) {
                List<VarioSlide> slideList = varioSlidesResponseData.getData();
                if (varioSlidesResponseData.isSuccess()) {


                    if (slideContainer != null) {
                        slideContainer.setVisibility(View.VISIBLE);
                    }

                    BannerVarioViewPagerAdapter adapter = new BannerVarioViewPagerAdapter(slideList);
                    vpBanner.setAdapter(adapter);
                    // The tab configuration is left empty, so the TabLayout only serves as a page
                    // indicator with one tab per slide.
                    new TabLayoutMediator(tabLayout, vpBanner, (tab, position) -> {

                    }).attach();
                } else {
                    if (slideContainer != null) {
                        slideContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (slideContainer != null) {
                    slideContainer.setVisibility(View.GONE);
                }
                showPopupRequestError(error);
            }
        }));
    }

    /**
     * Routes taps by view id. A register tap logs the analytics event and shows the loader before
     * choosing between the form and the VIN check, and the VIN check's reply arrives in
     * isVarioVIN.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vario_activity_img_register:
                pushClickRegister();
                setOnLoading();
                if(isImport){
                    Intent intent = new Intent(VarioActivity.this, VarioFillPersonalInfoActivity.class);
                    startActivityForResult(intent, REQUEST_REGISTER);
                }else{
                    compositeSubscription.add(presenter.checkVarioVIN());
                }
                break;
            case R.id.vario_activity_cv_news:
                Intent intent1 = new Intent(VarioActivity.this, VarioNewsEventActivity.class);
                startActivity(intent1);
                break;
            case R.id.vario_activity_cv_organization:
                startActivity(VarioActivity.this, VarioOrganizationActivity.class, false);
                break;
            case R.id.vario_activity_cv_leader_board:
                startActivity(VarioActivity.this, ClubRankingVarioActivity.class, false);
                break;
            // btnApproving is wired only in updateMyClubUI, so this case can fire only after a
            // club has been loaded, and therefore normally with a known clubId.
            case R.id.vario_activity_btn_approving:
                addFragmentListMember("requesting");
                break;
            default:
                break;
        }
    }



    /**
     * Receives the result of checkVarioVIN. With no VIN after a register tap, it shows a dialog
     * leading to the add-vehicle screen under REQUEST_ADD_VIN. With no VIN on the recheck after
     * returning from that screen, it only resets the flag, so the dialog does not reappear in a
     * loop. With a VIN, it logs VIN_success and opens the form under REQUEST_REGISTER.
     */
    @Override
    public void isVarioVIN(boolean vinAvailable) {
        setOnDoneLoading();
        if(!vinAvailable){
            if(!withResultFlag) {
                DialogAddVarioVIN dialogAddVarioVIN = new DialogAddVarioVIN(this);
                dialogAddVarioVIN.setOnDialogAddVarioVINListener(new DialogAddVarioVIN.OnDialogAddVarioVIN() {
                    @Override
                    public void onClickBtnUpdateVehicle() {
                        Intent intent = new Intent(VarioActivity.this, AddVehiclesActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("START_VARIO", true);
                        startActivityForResult(intent, REQUEST_ADD_VIN);
                        dialogAddVarioVIN.dismiss();
                    }
                });
                dialogAddVarioVIN.show();
            }else{
                withResultFlag = false;
            }
        }else{
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(this), "VIN_success", null);
            if(withResultFlag){
                withResultFlag = false;
                Intent intent = new Intent(VarioActivity.this, VarioFillPersonalInfoActivity.class);
                startActivityForResult(intent, REQUEST_REGISTER);
            }else{
                Intent intent = new Intent(VarioActivity.this, VarioFillPersonalInfoActivity.class);
                startActivityForResult(intent, REQUEST_REGISTER);
            }
        }

    }

    /**
     * When the form returns RESULT_OK, a welcome dialog appears whose button sets RESULT_OK on
     * this activity and finishes it, which passes the success to whatever started this screen. Any
     * return from the add-vehicle screen, whatever its result code, rechecks the VIN with
     * withResultFlag set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER) {
            if(resultCode == Activity.RESULT_OK){
                DialogWelcomeVario dialogWelcomeVario = new DialogWelcomeVario(this);
                dialogWelcomeVario.setOnClickButtonListener(() -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                });
                dialogWelcomeVario.show();
            }
        }else if(requestCode == REQUEST_ADD_VIN){
            withResultFlag = true;
            compositeSubscription.add(presenter.checkVarioVIN());
        }
    }

    /**
     * Builds the home sections from the presenter reply and always hides the loader first; a reply
     * with null data changes nothing else. The leader role text is written after updateMyClubUI
     * writes the member role, so for a leader the leader label replaces it.
     */
    @Override
    public void updateHomePageDetail(VarioHomePageDetailResponse response) {
        setOnDoneLoading();
        if (response.getData() != null) {
            DataVario data = response.getData();
            isImport = data.getImport();

            if (data.getMember() != null) {
                updateRegisterBtn(data.getMember());
            }

            // Hidden first so that a refresh which no longer carries club data also removes the
            // section shown earlier. It is shown only when joinClub is true and both the club and
            // the profile are present.
            layoutMemberInfo.setVisibility(View.GONE);
            if (data.getJoinClub() != null && data.getJoinClub()) {
                if (data.getMyClub() != null && data.getMyProfile() != null) {
                    layoutMemberInfo.setVisibility(View.VISIBLE);
                    updateMyClubUI(data.getMyClub());
                    updateMyProfileUI(data.getMyProfile());
                }
            }
            // The listener captures data from this reply, so each later reply replaces it with a
            // dialog built from the newer profile.
            if(data.getMyProfile() != null){
                ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogMyProfileVario dialogMyProfileVario = new DialogMyProfileVario(VarioActivity.this, data.getMyProfile());
                        dialogMyProfileVario.show();
                    }
                });
            }
            // Leadership decides visibility first, but a non-null request count then decides it
            // again. A count below 1 hides the approving card, and 1 or more shows it.
            layoutApproving.setVisibility(View.GONE);
            if (data.getLeader() != null && data.getLeader()) {
                tvRole.setText(getString(R.string.lbl_role) + ": " + getString(R.string.lbl_leader));
                layoutApproving.setVisibility(View.VISIBLE);
            }else{
                layoutApproving.setVisibility(View.GONE);
            }

            if (data.getNumberRequest() != null) {
                String requestDataInfo = data.getNumberRequest().toString();
                if(data.getNumberRequest() < 1){
                    layoutApproving.setVisibility(View.GONE);
                }
                else{
                    layoutApproving.setVisibility(View.VISIBLE);
                }
                // Pads single digits to two characters: 7 becomes "07", while 12 stays "12".
                if(data.getNumberRequest() < 10){
                    requestDataInfo = "0" + data.getNumberRequest().toString();
                }
                tvRequest.setText(requestDataInfo);
            }
            // Both listeners are installed only when the leader flag and the profile are present.
            // The club listener reads the clubId field at click time, so it sees the value
            // updateMyClubUI stored.
            if (data.getLeader() != null && data.getMyProfile() != null) {
                clMyProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateGetLeaderClubInfo(data.getLeader(), data.getMyProfile().getJoinClubAt());
                    }
                });
                clMyClub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(VarioActivity.this, DetailClubVarioActivity.class);
                        // data.getLeader() cannot be null here, because the enclosing check
                        // already required it before this listener was set.
                        boolean isLeader = data.getLeader();
                        intent.putExtra("is_leader", isLeader ? 1 : 0);
                        intent.putExtra("id_my_club", clubId);
                        intent.putExtra("club_id", clubId);
                        startActivity(intent);
                    }
                });

            }

        }
    }

    /**
     * Members see the profile icon in place of the register button group, and non-members see the
     * reverse.
     */
    private void updateRegisterBtn(Boolean isMember){
        if(isMember){
            btnRegisterViews.setVisibility(View.GONE);
            ivProfile.setVisibility(View.VISIBLE);
        }else{
            btnRegisterViews.setVisibility(View.VISIBLE);
            ivProfile.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the club id used by the club detail and request-list screens, and writes the member
     * role label. The score line is the score label plus ": " and the value, for example the label
     * followed by ": 120", or the label alone when the score is null. It also registers the
     * approving button.
     */
    private void updateMyClubUI(VarioMyClub varioMyClub) {
        if (varioMyClub.getId() != null) {
            clubId = varioMyClub.getId();
        }

        String role = getString(R.string.lbl_role) + ": ";
        role += getString(R.string.lbl_member);
        tvRole.setText(role);

        if (varioMyClub.getLogo() != null) {
            Glide.with(VarioActivity.this)
                    .load(varioMyClub.getLogo())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(ivClub);
        }

        if (varioMyClub.getName() != null) {
            tvClubName.setText(varioMyClub.getName());
        }

        String score = getString(R.string.lbl_score);
        if (varioMyClub.getScore() != null) {
            String scoreValue = varioMyClub.getScore().toString();
            score += ": " + scoreValue;
        }
        tvClubScore.setText(score);

        btnApproving.setOnClickListener(VarioActivity.this);
    }

    /**
     * The join-date label is always written, and the date is appended only when the profile has
     * one. Avatar and name keep their previous content when null.
     */
    private void updateMyProfileUI(MyProfileVario myProfile) {
        if (myProfile.getAvatar() != null) {
            Glide.with(VarioActivity.this)
                    .load(myProfile.getAvatar())
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
                    .into(ivMyAvatar);
        }

        if (myProfile.getName() != null) {
            tvMyName.setText(myProfile.getName());
        }

        String joinDate = getString(R.string.lbl_join_date) + ": ";
        if (myProfile.getJoinClubAt() != null) {
            String date = convertDateTime(myProfile.getJoinClubAt());
            if (date != null) {
                joinDate += date;
            } else {
                Log.d("Format fail", date);
            }
        }
        tvJoinDate.setText(joinDate);
    }

    /**
     * Swaps the leader club-info fragment into fragment_container and adds the transaction to the
     * back stack, so onBackPressed can pop it. The enter animation is scroll_up and the pop-exit
     * animation is drop_down.
     */
    public void updateGetLeaderClubInfo(boolean isLeader, String joinClubAt) {
        isFragment = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        VarioLeaderClubInfoFragment fragment = VarioLeaderClubInfoFragment.newInstance(isLeader, joinClubAt, clubId);
        transaction.setCustomAnimations(R.anim.scroll_up, 0, 0, R.anim.drop_down);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Takes the text before the first space, splits it on "-", and returns the three parts in
     * reverse order joined by "/". For example, "a-b-c x" becomes "c/b/a". Input with fewer than
     * three dash-separated parts throws ArrayIndexOutOfBoundsException.
     */
    private String convertDateTime(String strTime) {
        String[] dateTime = strTime.split(" ");
        String[] date = dateTime[0].split("-");
        String reverseDate = date[2] + "/" + date[1] + "/" + date[0];
        return reverseDate;
    }

    /**
     * Shows the member and request list for the current club with the given tag, and only once
     * clubId is known. Both flags are set so that Back closes the list and triggers a home-detail
     * reload.
     */
    private void addFragmentListMember(String requestingString) {
        if (clubId != -1) {
            isFragment = true;
            isApprovingFragment = true;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            ListMemberAndRequestVarioFragment fragment = ListMemberAndRequestVarioFragment
                    .newInstance(clubId, 1, requestingString);
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Offers the register popup only when the user is not yet a member, has a Vario added and the
     * server asks for the popup. All three Boolean values are unboxed, so a null in any of them
     * throws NullPointerException.
     */
    @Override
    public void updateShowPopup(VarioRegisteredData dataRegistered) {
        boolean isMember = dataRegistered.getMember();
        boolean isVario = dataRegistered.getAddVario();
        boolean showPopup = dataRegistered.getShowPopup();

        if (!isMember && isVario && showPopup) {
            VarioPopupRegister popupRegister = new VarioPopupRegister(this);
            popupRegister.setListener(new VarioPopupRegister.OnClickRegisterListener() {
                @Override
                public void onClickRegister() {
                    Intent intent = new Intent(VarioActivity.this, VarioFillPersonalInfoActivity.class);
                    startActivityForResult(intent, REQUEST_REGISTER);
                    popupRegister.dismiss();
                }

                @Override
                public void onShowPopupError(Throwable error) {
                    showPopupRequestError(error);
                }
            });

            popupRegister.create();

        }
    }

    /**
     * While a pushed fragment is open, Back closes it through the base helper instead of leaving
     * the screen. Closing the request list also reloads the home detail, because approvals may
     * have changed the request count.
     */
    @Override
    public void onBackPressed() {
        if (isFragment) {
            isFragment = false;
            super.onBackPressedFragment();

            if (isApprovingFragment) {
                isApprovingFragment = false;
                setOnLoading();
                compositeSubscription.add(presenter.getHomePageDetail());
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Failure path for presenter requests: it shows the error popup and hides the loader that the
     * request had shown.
     */
    @Override
    public void showErrorRequest(Throwable throwable) {
        showPopupRequestError(throwable);
        setOnDoneLoading();
    }

    /**
     * Null-checked because these helpers can run from async callbacks. setOnDoneLoading hides the
     * progress bar and setOnLoading shows it.
     */
    private void setOnDoneLoading(){
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }

    private void setOnLoading(){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    //region firebase push event
    private void pushClickRegister(){
        // Logs the register-click analytics event with no parameters.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        FirebaseUtil.logEvent(instance, "WL_regis_click", null);
    }

    //endregion

    @Override
    protected void onDestroy() {
        // Clearing the composite unsubscribes every pending request, so no callback tries to
        // update views after the activity is gone.
        super.onDestroy();
        compositeSubscription.clear();
    }
}
