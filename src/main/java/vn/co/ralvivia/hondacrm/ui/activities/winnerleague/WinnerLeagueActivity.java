/*
 * Runs the Winner League home screen. On every start it shows the progress bar and asks the
 * presenter for home-page details, which return through updateHomePageDetail and fill the register
 * button, member, club and leader sections. Two banner requests go straight to apiService: one for
 * a single banner image (type 1) and one for a slide pager (type 10). Pull-to-refresh repeats all
 * three requests. Registration passes through a VIN check, whose answer in isWinnerVIN either
 * opens the personal-info form or offers to add a vehicle. Every request is held in one
 * CompositeSubscription that is cleared in onDestroy.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.ClubRankingActivity;
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.GalleryWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.club.DetailClubWinnerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui.OrganizationActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.PopupRegister;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.FillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.Banner;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.Data;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.HomePageDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MyClub;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.MyProfile;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.RegisteredData;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.ListMemberAndRequestFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.winnerleague.LeaderClubInfoFragment;
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class WinnerLeagueActivity extends BaseActivity implements IWinnerLeagueView, View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell a finished registration form apart from a
     * return from the add-vehicle screen.
     */
    public static final int REQUEST_REGISTER = 100;
    public static final int REQUEST_ADD_VIN = 101;

    @BindView(R.id.cv_leader_board)
    View cvClubRanking;
    @BindView(R.id.cv_organization)
    View cvOrganization;
    @BindView(R.id.cl_my_club)
    View clMyClub;
    @BindView(R.id.cl_my_profile)
    View clMyProfile;
    @BindView(R.id.iv_club)
    ImageView ivClub;
    @BindView(R.id.iv_my_avatar)
    ImageView ivMyAvatar;
    @BindView(R.id.tv_club_name)
    TextView tvClubName;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;
    @BindView(R.id.tv_club_score)
    TextView tvClubScore;
    @BindView(R.id.tv_join_date)
    TextView tvJoinDate;
    @BindView(R.id.btn_approving)
    Button btnApproving;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.layout_member_info)
    View layoutMemberInfo;
    @BindView(R.id.cv_approving)
    View layoutApproving;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.btnRegisterViews)
    Group btnRegisterViews;
    @BindView(R.id.cv_news)
    LinearLayout cvNews;
    @BindView(R.id.ll_banner_register)
    View viewRegister;
    @BindView(R.id.imgRegister)
    ImageView imgRegister;
    @BindView(R.id.tab_indicator)
    TabLayout tabLayout;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.vp_banner)
    ViewPager2 vpBanner;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.layout_vp)
    FrameLayout slideContainer;
    /**
     * Type values passed to getWinnerBanners: setBanner asks for BANNER_TYPE and setSlideViewPager
     * asks for SLIDE_TYPE.
     */
    public static final int BANNER_TYPE = 1;
    public static final int SLIDE_TYPE = 10;
    private IWinnerLeaguePresenter presenter;
    /**
     * Set when a fragment is placed in fragment_container, so onBackPressed hands the press to the
     * base class's fragment handling instead of closing the screen.
     */
    private Boolean isFragment = false;
    /**
     * Set only for the member/request list, so leaving that list also reloads the home details.
     */
    private Boolean isApprovingFragment = false;
    /**
     * A value of -1 means no club id has been received yet; addFragmentListMember does nothing
     * while it stays -1. It is filled by updateMyClubUI and read only when the club-detail and
     * fragment actions run.
     */
    private int clubId = -1;
    /**
     * True only while the VIN is re-checked after returning from the add-vehicle screen;
     * isWinnerVIN clears it again, so the add-VIN dialog is not reopened straight away.
     */
    boolean withResultFlag = false;
    /**
     * Copied from the home details on each load; when true, the register button skips the VIN
     * check.
     */
    private boolean isImport = false;
    /**
     * Collects every request made on this screen, so onDestroy can cancel all of them at once.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();


    @OnClick(R.id.btnLibrary)
    void onClickLibrary() {
        // Opens the gallery screen; this is the only action bound by annotation rather than
        // through onClick.
        startActivity(new Intent(this, GalleryWinnerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout; all the listener calls below rely on those fields.
        setContentView(R.layout.activity_winner_league);
        setStatusBarColor();
        ButterKnife.bind(this);
        setTitleHeader(getString(R.string.WINNER_LEAGUE));
        showChatBotView();
        // The presenter is created before the deep-link check and before onStart, both of which
        // call it.
        presenter = new WinnerLeaguePresenter(this, this);
        setBanner();
        setSlideViewPager();
        viewRegister.setOnClickListener(this);
        cvOrganization.setOnClickListener(this);
        cvNews.setOnClickListener(this);
        imgRegister.setOnClickListener(this);
        cvClubRanking.setOnClickListener(this);
        // The registration popup is considered only when the launching intent carries isDeeplink
        // set to true; the answer arrives in updateShowPopup.
        if (getIntent().hasExtra("isDeeplink") && getIntent().getBooleanExtra("isDeeplink", false))
            presenter.isShowPopup();

        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and the screen's own progress bar shows
                // the reload instead.
                srl.setRefreshing(false);
                setOnLoading();
                // Home details are not requested in onCreate because onStart already does that,
                // including on every return to this screen.
                compositeSubscription.add(presenter.getHomePageDetail());
                setBanner();
                setSlideViewPager();
            }
        });
    }

    private void setStatusBarColor() {
        // Status bar colouring needs API 21 or later; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.status_bar_home));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the home details each time the activity becomes visible, so changes made on
        // screens opened from here show up on return.
        setOnLoading();
        compositeSubscription.add(presenter.getHomePageDetail());
    }

    private void setBanner() {
        compositeSubscription.add(apiService.getWinnerBanners(mTypeFullAccessToken, BANNER_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<Banner>>() {
                    @Override
                    public void onSuccess(ResponseData<Banner> value) {
                        // Only the first image of a successful, non-empty response is shown. For a
                        // failed response or an empty list, imgBanner keeps whatever it already
                        // showed, and a failed image load falls back to the no-register banner.
                        if (value.isSuccess() && !Utils.isNullOrEmpty(value.getData().getImages())) {
                            Glide.with(WinnerLeagueActivity.this)
                                    .load(value.getData().getImages().get(0))
                                    .placeholder(R.color.white)
                                    .error(R.drawable.no_register_banner)
                                    .into(imgBanner);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Network failures of the banner call go to the shared error popup.
                        showPopupRequestError(error);
                    }
                }));
    }

    public void setSlideViewPager() {
        // The list is created fresh for each call, so a refresh builds a new adapter rather than
        // adding to an old one.
        List<String> bannerUrls = new ArrayList<>();
        compositeSubscription.add(apiService.getWinnerBanners(mTypeFullAccessToken, SLIDE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<Banner>>() {
                    @Override
                    public void onSuccess(ResponseData<Banner> value) {
                        if (value.isSuccess() && !Utils.isNullOrEmpty(value.getData().getImages())) {
                            // The slide area is shown only when the response has images and is
                            // hidden otherwise. The null checks on slideContainer guard the view,
                            // which is touched from an asynchronous callback.
                            if (slideContainer != null)
                                slideContainer.setVisibility(View.VISIBLE);
                            bannerUrls.addAll(value.getData().getImages());
                            BannerViewPagerAdapter adapter = new BannerViewPagerAdapter(bannerUrls);

                            vpBanner.setAdapter(adapter);
                            // The tab configurator sets neither text nor an icon, so the tab row
                            // only gets one plain tab per page and follows the pager position.
                            new TabLayoutMediator(tabLayout, vpBanner, (tab, position) -> {
                            }).attach();
                        } else if (slideContainer != null)
                            slideContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (slideContainer != null)
                            slideContainer.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        // The btn_approving case is reached only after updateMyClubUI has attached this listener
        // to that button.
        switch (view.getId()) {

            case R.id.cv_news: {
                startActivity(new Intent(this, WlNewsEventActivity.class));
            }
            break;
            case R.id.cv_organization: {
                startActivity(this, OrganizationActivity.class, false);
            }
            break;

            case R.id.btn_approving: {
                addFragmentListMember("requesting");
            }
            break;

            case R.id.imgRegister: {
                FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(this), "WL_regis_click", null);
                // The progress bar is shown for both branches; in the VIN branch, isWinnerVIN
                // hides it again.
                setOnLoading();
                // Users flagged as imported go straight to the personal-info form without a VIN
                // check.
                if (isImport) {
                    startActivityForResult(new Intent(WinnerLeagueActivity.this, FillPersonalInfoActivity.class), REQUEST_REGISTER);
                } else {
                    compositeSubscription.add(presenter.checkWinnerVIN());
                }
            }
            break;
            case R.id.cv_leader_board: {
                startActivity(this, ClubRankingActivity.class, false);
            }
            break;
        }
    }

    @Override
    public void isWinnerVIN(boolean is) {
        setOnDoneLoading();
        if (is) {
            FirebaseUtil.logEvent(FirebaseAnalytics.getInstance(this), "VIN_success", null);
            if (withResultFlag) {
                withResultFlag = false;
            }
            startActivityForResult(new Intent(WinnerLeagueActivity.this, FillPersonalInfoActivity.class), REQUEST_REGISTER);
        } else if (!withResultFlag) {
            DialogAddWinnerVIN dialog = new DialogAddWinnerVIN(this);
            dialog.setOnDialogAddWinnerVINListener(new DialogAddWinnerVIN.OnDialogAddWinnerVIN() {
                @Override
                public void onClickBtnUpdateVehicle() {
                    Intent i = new Intent(WinnerLeagueActivity.this, AddVehiclesActivity.class);
                    // These extras tell AddVehiclesActivity how it was started; their meaning is
                    // defined by that activity.
                    i.putExtra("type", 1);
                    i.putExtra("START_WINNER", true);
                    WinnerLeagueActivity.this.startActivityForResult(i, REQUEST_ADD_VIN);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            withResultFlag = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGISTER) {
            if (resultCode == RESULT_OK) {
                DialogWelcome welcomeDialog = new DialogWelcome(WinnerLeagueActivity.this);
                welcomeDialog.setOnClickButtonListener(() -> {
                    setResult(RESULT_OK);
                    finish();
                });
                welcomeDialog.show();
            }
        } else if (requestCode == REQUEST_ADD_VIN) {
            withResultFlag = true;
            compositeSubscription.add(presenter.checkWinnerVIN());
        }
    }

    @Override
    public void updateHomePageDetail(HomePageDetailResponse response) {
        setOnDoneLoading();
        if (response.getData() != null) {
            Data data = response.getData();
            isImport = data.getImport();
            //update button register
            if (data.getMember() != null) {
                // A member flag of true hides the register views and shows the profile icon; a
                // null flag leaves both as they were.
                updateRegisterBtn(data.getMember());
            }

            //update member
            layoutMemberInfo.setVisibility(View.GONE);
            // The member section is hidden first, so data from an earlier load disappears. It is
            // shown again only when joinClub is true and both the club and the profile are
            // present.
            if (data.getJoinClub() != null && data.getJoinClub() && data.getMyClub() != null && data.getMyProfile() != null) {
                layoutMemberInfo.setVisibility(View.VISIBLE); // show member info
                updateMyClubUI(data.getMyClub());
                updateMyProfileUI(data.getMyProfile());
            }

            if (data.getMyProfile() != null) {
                ivProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog uses the profile from this load; each reload replaces the
                        // listener with one holding the newer data.
                        new DialogMyProfile(WinnerLeagueActivity.this, data.getMyProfile()).show();
                    }
                });
            }

            //update leader
            layoutApproving.setVisibility(View.GONE);
            // This leader text is set after updateMyClubUI has written the member role, so for a
            // leader it overwrites that text.
            if (data.getLeader() != null && data.getLeader()) {
                tvRole.setText(getString(R.string.lbl_role) + ": " + getString(R.string.lbl_leader));
                layoutApproving.setVisibility(View.VISIBLE);
            } else {
                layoutApproving.setVisibility(View.GONE);
            }

            //update number request

            if (data.getNumberRequest() != null) {
                // When a request count is present, it decides the approving section's visibility
                // over the leader check above: a count of 0 hides the section even for a leader.
                // Counts below 10 get a leading zero, so 5 becomes "05" and 12 stays "12".
                String numberRequest = data.getNumberRequest().toString();
                if (data.getNumberRequest() < 1) {
                    layoutApproving.setVisibility(View.GONE);
                } else {
                    layoutApproving.setVisibility(View.VISIBLE);
                }
                if (data.getNumberRequest() < 10) {
                    numberRequest = "0" + data.getNumberRequest().toString();
                }
                tvRequest.setText(numberRequest);
            }

            // These click listeners are attached only when both the leader flag and the profile
            // are present. clubId is read at click time, so the club screen gets the last id
            // stored by updateMyClubUI.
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
                        Intent intent = new Intent(WinnerLeagueActivity.this, DetailClubWinnerActivity.class);
                        // The leader flag is passed as 1 or 0, and the same club id is sent under
                        // both keys.
                        intent.putExtra("is_leader", data.getLeader() ? 1 : 0);
                        intent.putExtra("id_my_club", clubId);
                        intent.putExtra("club_id", clubId);
                        startActivity(intent);
                    }
                });
            }

        }
    }

    /**
     * Switches between the register views, for non-members, and the profile icon, for members.
     */
    private void updateRegisterBtn(Boolean b) {
        if (b) {
            btnRegisterViews.setVisibility(View.GONE);
            ivProfile.setVisibility(View.VISIBLE);
        } else {
            btnRegisterViews.setVisibility(View.VISIBLE);
            ivProfile.setVisibility(View.GONE);
        }
    }


    private void updateMyClubUI(MyClub myClub) {
        // A null id keeps the clubId from an earlier load, or -1 if none has arrived yet.
        if (myClub.getId() != null) {
            clubId = myClub.getId();
        }
        tvRole.setText(getString(R.string.lbl_role) + ": " + getString(R.string.lbl_member));
        if (myClub.getLogo() != null) {
            Glide.with(this)
                    .load(myClub.getLogo())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .into(ivClub);
        }
        if (myClub.getName() != null) {
            tvClubName.setText(myClub.getName());
        }
        // Without a score the label is shown alone; with one it reads as label, colon, value.
        String score = getString(R.string.lbl_score);
        if (myClub.getScore() != null) {
            score += ": " + myClub.getScore().toString();
        }
        tvClubScore.setText(score);
        btnApproving.setOnClickListener(this);


    }

    private void updateMyProfileUI(MyProfile myProfile) {
        if (myProfile.getAvatar() != null) {
            Glide.with(this)
                    .load(myProfile.getAvatar())
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
                    .into(ivMyAvatar);
        }
        if (myProfile.getName() != null) {
            tvMyName.setText(myProfile.getName());
        }

        // The join-date label is always written, followed by the reformatted date when one is
        // present.
        String joinDate = getString(R.string.lbl_join_date) + ": ";
        if (myProfile.getJoinClubAt() != null) {

            // See convertDateTime for the reformatting done here.
            String value = convertDateTime(myProfile.getJoinClubAt());
            if (value != null) {
                joinDate += value;
            } else {
                Log.d("Format fail", value);
            }
        }
        tvJoinDate.setText(joinDate);
    }

    /**
     * Slides the leader/club info fragment over the screen and adds it to the back stack. Only
     * isFragment is set, so going back from it does not reload the home details.
     */
    public void updateGetLeaderClubInfo(boolean isLeader, String joinClubAt) {
        isFragment = true;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        LeaderClubInfoFragment fragment = LeaderClubInfoFragment.newInstance(isLeader, joinClubAt, clubId);
        transaction.setCustomAnimations(R.anim.scroll_up, 0, 0, R.anim.drop_down);
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Keeps the text before the first space, splits it on dashes and reverses the first three
     * parts with slashes, so "A-B-C rest" becomes "C/B/A". Input with fewer than three
     * dash-separated parts throws ArrayIndexOutOfBoundsException.
     */
    private String convertDateTime(String time) {
        String last = time.split(" ")[0];

        String[] dateTime = last.split("-");
        return dateTime[2] + "/" + dateTime[1] + "/" + dateTime[0];
    }

    /**
     * Does nothing until a club id is known. Otherwise it opens the member/request list for that
     * club, passing 1 and the given status to the fragment, and sets both flags so going back
     * reloads the counts.
     */
    private void addFragmentListMember(String status) {
        if (clubId != -1) {
            isFragment = true;
            isApprovingFragment = true;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            ListMemberAndRequestFragment fragment = ListMemberAndRequestFragment.newInstance(clubId, 1, status);
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
            transaction.replace(R.id.fragment_container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    @Override
    public void updateShowPopup(RegisteredData data) {
        boolean isMember = data.getMember();
        boolean isWin = data.getAddWinner();
        boolean isShow = data.getShowPopup();
        //check điều kiện show popup
        if ((!isMember) && isWin && isShow) {
            PopupRegister popupRegister = new PopupRegister(this);
            popupRegister.setListener(new PopupRegister.OnClickRegisterListener() {
                @Override
                public void onClickRegister() {
                    Intent intent = new Intent(WinnerLeagueActivity.this, FillPersonalInfoActivity.class);
                    startActivityForResult(intent, REQUEST_REGISTER);
                    popupRegister.dismiss();
                }

                @Override
                public void onShowPopupError(Throwable e) {
                    showPopupRequestError(e);
                }

            });
            // The popup is displayed through create().
            popupRegister.create();
        }
    }


    //if load the fragment will have not view of winner => reload winner again
    @Override
    public void onBackPressed() {
        // Only a back press that leaves the member/request list triggers a reload; the leader-info
        // fragment just closes.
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

    @Override
    public void showErrorRequest(Throwable e) {
        showPopupRequestError(e);
    }

    /**
     * The null check guards calls that arrive from asynchronous callbacks.
     */
    private void setOnDoneLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() unsubscribes every pending request, so no callback runs against the views of a
        // destroyed activity.
        compositeSubscription.clear();
    }
}
