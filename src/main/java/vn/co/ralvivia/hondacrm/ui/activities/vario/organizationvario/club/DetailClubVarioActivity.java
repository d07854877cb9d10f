/*
 * Shows one club's detail screen. onCreate binds the views, reads the club id and role flags from
 * the launching intent, then requests the club detail. The response fills the club, leader and
 * general sections, and the leader flag plus the joined status decide which join/leave button,
 * member list and report card the user gets. The join, leave and cancel-request actions each call
 * their own API and, on a success code, re-run the detail request so the screen is rebuilt from
 * server data. Member lists and history open as fragments over the screen, tracked by two flags
 * that onBackPressed reads. Every request is held in one CompositeSubscription that onDestroy
 * clears.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.club;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioClubReportActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioGalleryClubActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.VarioGalleryNonLeaderActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.bottomsheet.InforLeaderBottomSheetVarioDialog;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogConfirmClubVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogConfirmSuccessfullyVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.dialog.DialogWarningRegisterVario;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club.VarioDataDetailInforClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club.VarioDataGeneralInfor;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club.VarioDataLeaderInfor;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club.VarioDataReponseDetailInforClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.joinclub.VarioDataReponseJoinClub;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.joinclub.VarioDataReponseRegisterClub;
import vn.co.ralvivia.hondacrm.ui.fragments.historyofclubvario.HistoryOfClubVarioFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequestvario.ListMemberAndRequestVarioFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The activity is its own click and pull-to-refresh listener: onClick dispatches on the view id,
 * and onRefresh re-runs the detail request.
 */
public class DetailClubVarioActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every Rx request started here is added to this container, so clearing it in onDestroy
     * unsubscribes callbacks that would otherwise touch views after the screen is gone.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Copied from the latest detail response so the leader bottom sheet can pass it on; it stays
     * null until a response carries leader info.
     */
    private VarioDataLeaderInfor leaderInfor;
    private VarioDataGeneralInfor generalInfor;


    /**
     * Tapping this leader block opens the leader bottom sheet.
     */
    @BindView(R.id.constrai_item_leader_club)
    ConstraintLayout mConstraiLayoutInforClub;
    @BindView(R.id.img_logo_clubdetail)
    ImageView mImgLogoClubDetail;
    @BindView(R.id.tv_nameby_clubdetail)
    TextView mTvNamebyClubdetail;
    @BindView(R.id.tv_count_joined_clubdetail)
    TextView mTvCountJoinedClubDetail;
    @BindView(R.id.tv_count_request_join_clubdetail)
    TextView mTvCountJoinClubDetail;
    @BindView(R.id.tv_address_activi_clubdetail)
    TextView mTvAddressActiviClubDetail;
    @BindView(R.id.tv_award_clubdetail)
    TextView mTvAwardClubDetail;
    @BindView(R.id.tv_score_clubdetail)
    TextView mTvScoreClubDetail;
    @BindView(R.id.tv_link_fb_clubdetail)
    TextView mTvLinkFbClubDetail;
    @BindView(R.id.tv_leader_name_clubdetail)
    TextView mTvLeaderNameClubDetail;
    @BindView(R.id.tv_link_fb_leader_clubdetail)
    TextView mTvLinkFbLeaderClubDetail;
    @BindView(R.id.tv_link_gmail_leader_clubdetail)
    TextView mTvLinkGmailLeaderClubDetail;
    /**
     * The leader branch shows this card, and onUpdateInforClub hides it again when the pending
     * request count is zero.
     */
    @BindView(R.id.cv_watting_approve_clubdetail)
    CardView mCvWaittingApproveClubDetail;
    @BindView(R.id.iv_leader_avatar_clubdetail)
    CircleImageView mIvLeaderAvatar;
    /**
     * Full-screen progress overlay, toggled by onShowProgressBar and onHideProgressBar.
     */
    @BindView(R.id.progress_clubdetail)
    FrameLayout mProgressBar;
    @BindView(R.id.srl_clubdetail)
    SwipeRefreshLayout mRefreshClubDetail;
    @BindView(R.id.btn_approving_clubdetail)
    Button btnApproving;
    @BindView(R.id.tv_shared_infor_club)
    TextView mTvSharedInforClub;
    @BindView(R.id.cv_gellary_infoclub)
    CardView mCvGalleryInforClub;
    @BindView(R.id.cv_history_infoclub)
    CardView mCvHistoryInforClub;
    @BindView(R.id.tv_click_join_club)
    TextView mTvClickJoinClub;
    @BindView(R.id.cv_list_member_infoclub)
    CardView mCvListMemberInforClub;
    @BindView(R.id.cvClubReport)
    CardView cvClubReport;
    @BindView(R.id.tv_rank_class)
    TextView mTvSRankClass;
    /**
     * Overlay drawn over the report card while the card is disabled; onEnableClubReport and
     * onUnEnableClubReport keep it in step with the card's enabled flag.
     */
    @BindView(R.id.viewParentClubReport)
    View viewParentClubReport;
    @BindView(R.id.ln_fb_leader_inforclub)
    LinearLayout ln_fb_leader_inforclub;
    @BindView(R.id.linear_gmail_inforleader)
    LinearLayout linear_gmail_inforleader;
    /**
     * Overlay for the member-list card, kept in step with that card's enabled flag the same way as
     * the report overlay.
     */
    @BindView(R.id.view_parent_cv_listclub)
    View mViewParentCvListCub;
    private ApiService mApiService;
    private String mTypeFullAccessToken;
    private String mCurrentLanguage;
    /**
     * Count and score fields are written only when they are above this value, so a count of 0 is
     * still displayed.
     */
    private int DATA_DEFAUL = -1;
    private boolean navigateFromNotificationScreen = false;
    private boolean autoOpenReport = false;

    /**
     * 1 means the user leads this club, 0 means they do not, and -1 means not yet known. The
     * intent extra sets it first, and a response with leader info overwrites it.
     */
    private int mIsLeader = -1;
    /**
     * Id of the user's own club, from the "id_my_club" extra. When it is 1 or more and differs
     * from this club, the join button is hidden and no role-based view is applied.
     */
    private int mIdUserOfClub = -1;
    /**
     * Set from the detail response; the leave, cancel and join requests are skipped while it is 0.
     */
    private int mIdThisClub = -1;
    /**
     * Joined status from the response. onClick reads it: 0 means join, 1 means leave with
     * confirmation, and 2 means cancel the pending request.
     */
    private int mUserJoinedOfClub = -1;
    /**
     * Club id from the "club_id" extra; both the detail request and the report status request use
     * it.
     */
    private int mIdforGetApiDetailClub = -1;
    private String mNameThisClub = "";
    private String urlFanpageOfClub = "";

    /**
     * Milliseconds the success dialog stays open before it is dismissed.
     */
    private int TIME_DEPLAY = 2000;

    /**
     * Set when a list or history fragment is added, so onBackPressed pops that fragment instead of
     * closing the activity.
     */
    private boolean isFragment = false;
    /**
     * Set only when the pending-request list is opened; onBackPressed then reloads the detail so
     * the counts reflect any approvals.
     */
    private boolean isLoadApi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_club_vario);
        setFullScreenNoStatusBar();
        changeStatusBarColor(0);
        // Binding must come before onInitView, because onInitView sets listeners on the bound
        // views.
        ButterKnife.bind(this);
        onInitView();
        // Must run after onInitView, which creates mApiService and reads the token and the club id
        // this request needs.
        onApiGetInforDetailLeader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes any request still in flight, so its onSuccess or onError cannot update
        // destroyed views.
        compositeSubscription.clear();
    }

    /**
     * Reads the token, the API client and the language, then the intent extras, and wires all
     * listeners. Join, member list and report start disabled until the detail response decides the
     * user's role.
     */
    private void onInitView() {
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mApiService = ApiClient.getClient(this).create(ApiService.class);
        mCurrentLanguage = App.localeManager.getLanguage();
        onGetDataFromExtra();
        mRefreshClubDetail.setColorSchemeColors(ContextCompat.getColor(getBaseContext(), R.color.red));
        mRefreshClubDetail.setOnRefreshListener(this);
        mCvGalleryInforClub.setOnClickListener(this);
        mCvHistoryInforClub.setOnClickListener(this);
        mCvListMemberInforClub.setOnClickListener(this);
        // The report card has its own listener, so onClick has no case for its id.
        cvClubReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openClubReport();
            }
        });
        mTvClickJoinClub.setOnClickListener(this);
        mConstraiLayoutInforClub.setOnClickListener(this);
        mTvSharedInforClub.setOnClickListener(this);
        btnApproving.setOnClickListener(this);
        mCvGalleryInforClub.setEnabled(true);
        mCvHistoryInforClub.setEnabled(true);
        // Disabled until onCheckMemberAndShowView picks a join, leave or cancel state from the
        // response.
        mTvClickJoinClub.setEnabled(false);
        mCvListMemberInforClub.setEnabled(false);
        cvClubReport.setEnabled(false);

    }

    private void onGetDataFromExtra() {
        // Bundle.getInt returns 0 for a missing key, so absent int extras arrive as 0 rather than
        // -1. For example, a missing "id_my_club" gives 0, which fails the ">= 1" test in
        // onCheckMemberAndShowView, so the role-based branch runs.
        mIsLeader = this.getIntent().getExtras().getInt("is_leader");
        mIdUserOfClub = getIntent().getExtras().getInt("id_my_club");
        mIdforGetApiDetailClub = getIntent().getExtras().getInt("club_id");
        navigateFromNotificationScreen = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        autoOpenReport = getIntent().getBooleanExtra("AUTO_OPEN_REPORT", false);
    }

    /**
     * If none of the three listed packages is installed, the raw URL goes to whatever handles
     * ACTION_VIEW. Otherwise the URL is first rewritten by getFacebookPageURL.
     */
    private void onIntentUrlToFaceBook(String urlFanpageOfClub1) {
        Intent intent;
        if (!isAppInstalled("com.facebook.katana")
                && !isAppInstalled("com.facebook.orca")
                && !isAppInstalled("com.facebook.android")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFanpageOfClub1));
            startActivity(intent);

        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getFacebookPageURL(urlFanpageOfClub1)));
            startActivity(intent);
        }
    }

    public String getFacebookPageURL(String url) {
        String FACEBOOK_URL = url;
        PackageManager packageManager = this.getPackageManager();
        try {

            int versionCode = 0;
            if (isAppInstalled("com.facebook.katana")) {
                // From API 33 (TIRAMISU) the lookup uses PackageInfoFlags and getLongVersionCode,
                // cast to int. Older releases use the int versionCode field.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                } else {
                    versionCode = (int) packageManager.getPackageInfo("com.facebook.katana", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                }
            } else if (isAppInstalled("com.facebook.orca")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
                } else {
                    versionCode = (int) packageManager.getPackageInfo("com.facebook.orca", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                }
            }
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else {
                return "fb://page/" + FACEBOOK_URL;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return url;
        }
    }

    /**
     * The argument is a package name. The method returns true when getApplicationInfo resolves it
     * and false when NameNotFoundException is thrown, using the flag-object overload from API 33.
     */
    public boolean isAppInstalled(String uri) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.getApplicationContext().getPackageManager()
                        .getApplicationInfo(uri, PackageManager.ApplicationInfoFlags.of(0));
            } else {
                this.getApplicationContext().getPackageManager().getApplicationInfo(uri, 0);
            }
            return true;

        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void onShowProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void onHideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Central reload: it shows progress, runs the request on the io scheduler and delivers the
     * result on the main thread. It is called from onCreate, from pull-to-refresh, after a
     * successful leave, cancel or join, and on back from the pending-request list.
     */
    private void onApiGetInforDetailLeader() {
        onShowProgressBar();
        compositeSubscription.add(mApiService.getDetailInforClubVario(mTypeFullAccessToken, mIdforGetApiDetailClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponseDetailInforClub>() {
                    @Override
                    public void onSuccess(VarioDataReponseDetailInforClub data) {
                        onHideProgressBar();
                        // Tự động mở Club Report sau khi Club Info đã load xong
                        if (autoOpenReport) {
                            // The flag is cleared before opening, so later reloads (refresh, join,
                            // back) do not open the report again. This check runs before the data
                            // check, so it fires even when the response is empty.
                            autoOpenReport = false;
                            openClubReport();
                        }
                        // A null response or a null body shows the not-found dialog, which also
                        // stops both spinners.
                        if (data == null || data.getDataDetailInforClub() == null) {
                            onShowDialogNotFoundData();
                        } else {
                            if (data.getDataDetailInforClub() != null) {
                                mRefreshClubDetail.setRefreshing(false);

                                if (data.getDataDetailInforClub() != null) {
                                    if (data.getDataDetailInforClub().getLeaderInfor() != null) {
                                        // The role is recomputed by comparing the saved profile id
                                        // with the leader id, and this overrides the intent extra.
                                        // When the response has no leader info, the previous value
                                        // is kept.
                                        if (Utils.getSavedUserProfile().getId().equals(data.getDataDetailInforClub().getLeaderInfor().getId())) {
                                            mIsLeader = 1;
                                        } else mIsLeader = 0;
                                    }
                                }

                                urlFanpageOfClub = data.getDataDetailInforClub().getFb_fanpage();
                                // Must run after mIsLeader is updated above, because it branches
                                // on that flag.
                                onCheckMemberAndShowView(
                                        data.getDataDetailInforClub().getJoined(),
                                        data.getDataDetailInforClub().getId(),
                                        data.getDataDetailInforClub().getName()
                                );
                                onUpdateInforClub(data.getDataDetailInforClub());
                                if (data.getDataDetailInforClub().getLeaderInfor() != null) {
                                    onUpdateInforLeader(data.getDataDetailInforClub().getLeaderInfor());
                                    leaderInfor = data.getDataDetailInforClub().getLeaderInfor();
                                }
                                if (data.getDataDetailInforClub().getGeneralInfor() != null) {
                                    onUpdateGeneralClub(data.getDataDetailInforClub().getGeneralInfor());
                                }

                                // Opens the pending-request list once, for a leader who arrived
                                // from a notification. The flag is cleared so that refreshes do
                                // not reopen the list.
                                if (mIsLeader == 1 && navigateFromNotificationScreen) {
                                    navigateFromNotificationScreen = false;
                                    addFragmentListMember("requesting");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error path stops the pull spinner and the overlay before showing the
                        // error popup.
                        mRefreshClubDetail.setRefreshing(false);
                        onHideProgressBar();
                        showPopupRequestError(e);
                    }
                }));
    }

    /**
     * Stores the joined status, id and name that the click handlers use later, then chooses a
     * view. Example: own club 5 and this club 7 only hide the join button, so the list and report
     * keep their earlier state (disabled at start). With own club 0 or 7, the role decides: a
     * leader gets the approval card and enabled cards; a non-leader gets Join for 0, Leave for 1,
     * and Unregister for any other value. An mIsLeader of -1 changes nothing.
     */
    private void onCheckMemberAndShowView(int joined, int idClub, String nameClub) {
        Log.d("devuser","CheckMemberAndShowView : Joined" + joined);
        mUserJoinedOfClub = joined;
        mIdThisClub = idClub;
        mNameThisClub = nameClub;

        if (mIdThisClub != mIdUserOfClub && mIdUserOfClub >= 1) {
            if (mIdThisClub != mIdUserOfClub) {
                Log.d("devuser", mIdUserOfClub + "CheckMemberAndShowView : mIdThisClub != mIdUserOfClub" + mIdThisClub);
                mTvClickJoinClub.setVisibility(View.GONE);
            }
        } else {
            if (mIsLeader == 1) {
                Log.d("devuser","CheckMemberAndShowView : onHideAndShowViewIsLeader");
                onHideAndShowViewIsLeader();
                onEnableListMember();
                onEnableClubReport();
            } else if (mIsLeader == 0) {
                if (joined == 0) {
                    Log.d("devuser","CheckMemberAndShowView : onShowViewIsNonMember");
                    onShowViewIsNonMember();
                    onUnEnableListMember();
                    onUnEnableClubReport();
                } else if (joined == 1) {
                    Log.d("devuser","CheckMemberAndShowView : onShowViewIsMember");
                    onShowViewIsMember();
                    onEnableListMember();
                    onEnableClubReport();
                } else {
                    Log.d("devuser","CheckMemberAndShowView : onShowViewIsMemberWaiting");
                    onShowViewIsMemberWaiting();
                    onUnEnableListMember();
                    onUnEnableClubReport();
                }
            }
        }
    }

    /**
     * Each enable/disable pair sets the card's enabled flag and hides or shows its overlay
     * together; changing only one of the two would leave the card looking locked while it accepts
     * taps, or the reverse.
     */
    private void onEnableListMember() {
        mCvListMemberInforClub.setEnabled(true);
        mViewParentCvListCub.setVisibility(View.GONE);
    }


    //Set enable Club Report function
    private void onEnableClubReport() {
        cvClubReport.setEnabled(true);
        viewParentClubReport.setVisibility(View.GONE);
    }

    private void onUnEnableListMember() {
        mCvListMemberInforClub.setEnabled(false);
        mViewParentCvListCub.setVisibility(View.VISIBLE);
    }


    //Set disable Club Report function
    private void onUnEnableClubReport() {
        cvClubReport.setEnabled(false);
        viewParentClubReport.setVisibility(View.VISIBLE);
    }

    /**
     * Leaders cannot join or leave from here; they get the approval card instead.
     */
    private void onHideAndShowViewIsLeader() {
        mTvClickJoinClub.setVisibility(View.GONE);
        mCvWaittingApproveClubDetail.setVisibility(View.VISIBLE);
    }

    /**
     * All three button states share one view. The label only tells the user the action; onClick
     * actually branches on mUserJoinedOfClub, so each label must match the status value that
     * selected it.
     */
    private void onShowViewIsMember() {
        mTvClickJoinClub.setVisibility(View.VISIBLE);
        mTvClickJoinClub.setEnabled(true);
        mTvClickJoinClub.setText(getString(R.string.btn_leave_club));
        mTvClickJoinClub.setTextColor(getResources().getColor(R.color.colorRedFloating));
        mTvClickJoinClub.setBackground(getResources().getDrawable(R.drawable.bg_btn_out_club));
    }

    /**
     * Pending-request state: the same red style as Leave, but labelled as unregister, which maps
     * to the cancel request in onClick.
     */
    private void onShowViewIsMemberWaiting() {
        mTvClickJoinClub.setVisibility(View.VISIBLE);
        mTvClickJoinClub.setEnabled(true);
        mTvClickJoinClub.setText(getString(R.string.btn_unregister));
        mTvClickJoinClub.setTextColor(getResources().getColor(R.color.colorRedFloating));
        mTvClickJoinClub.setBackground(getResources().getDrawable(R.drawable.bg_btn_out_club));
    }

    /**
     * Non-member state: white text on the login-style background, mapped to the register request.
     */
    private void onShowViewIsNonMember() {
        mTvClickJoinClub.setVisibility(View.VISIBLE);
        mTvClickJoinClub.setEnabled(true);
        mTvClickJoinClub.setText(getString(R.string.btn_join));
        mTvClickJoinClub.setTextColor(getResources().getColor(R.color.white));
        mTvClickJoinClub.setBackground(getResources().getDrawable(R.drawable.background_btn_login));
    }

    /**
     * A null field leaves the previous text in place, so a reload never blanks a view. Counts
     * under 10 get a leading zero: 7 members shows as "07 " plus the member label, and 12 shows as
     * "12 " plus the label.
     */
    private void onUpdateInforClub(VarioDataDetailInforClub inforClub) {
        if (inforClub.getLogo() != null) {
            // Loads a 10% thumbnail first and falls back to the launcher icon on error, with no
            // transform or animation.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .load(inforClub.getLogo())
                    .into(mImgLogoClubDetail);
        }
        if (inforClub.getName() != null) {
            mTvNamebyClubdetail.setText(inforClub.getName());
        }
        // The test is "> -1", so a total of 0 is still shown, as "00".
        if (inforClub.getTotal_member() > DATA_DEFAUL) {
            if (inforClub.getTotal_member() < 10) {
                mTvCountJoinedClubDetail.setText("0" + inforClub.getTotal_member() + " " + getString(R.string.lbl_member));
            } else mTvCountJoinedClubDetail.setText(String.valueOf(inforClub.getTotal_member() + " " + getString(R.string.lbl_member)));
        }
        if (inforClub.getNumber_request() > DATA_DEFAUL) {
            if (inforClub.getNumber_request() < 10) {
                mTvCountJoinClubDetail.setText("0" + inforClub.getNumber_request());
            } else mTvCountJoinClubDetail.setText(String.valueOf(inforClub.getNumber_request()));

            // This only hides the card and never shows it. Because the role branch runs before
            // this method, a leader with zero pending requests ends with the card hidden.
            if (inforClub.getNumber_request() == 0) {
                mCvWaittingApproveClubDetail.setVisibility(View.GONE);
            }

        }
        if (inforClub.getFb_fanpage() != null) {
            mTvLinkFbClubDetail.setText(String.valueOf(inforClub.getFb_fanpage()));

            // The listener captures this response's inforClub, so a tap opens the fan page from
            // the latest load.
            mTvLinkFbClubDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIntentUrlToFaceBook(inforClub.getFb_fanpage());
                }
            });
        }
    }

    /**
     * The province is written only when province_en is non-null. Language "en" uses the English
     * name and "vi" the Vietnamese one; any other language leaves the previous text. Score uses
     * the same "> -1" rule as the counts. The rank line is visible exactly when a type is present.
     */
    private void onUpdateGeneralClub(VarioDataGeneralInfor generalInfor) {
        if (generalInfor.getProvince_en() != null) {
            if (mCurrentLanguage.equals("en")) {
                mTvAddressActiviClubDetail.setText(getString(R.string.lbl_place_of_activity) + ": " + generalInfor.getProvince_en());
            } else if (mCurrentLanguage.equals("vi")) {
                mTvAddressActiviClubDetail.setText(getString(R.string.lbl_place_of_activity) + ": " + generalInfor.getProvince_vi());
            }
        }
        if (generalInfor.getAward() != null) {
            mTvAwardClubDetail.setText(getString(R.string.lbl_club_reward) + ": " + generalInfor.getAward());
        }
        if (generalInfor.getScore() > DATA_DEFAUL) {
            mTvScoreClubDetail.setText(getString(R.string.lbl_club_score) + ": " + generalInfor.getScore());
        }

        if (generalInfor.getTypeClub() != null) {
            mTvSRankClass.setVisibility(View.VISIBLE);
            mTvSRankClass.setText(getString(R.string.lbl_club_rank_class) + ": " + generalInfor.getTypeClub());
        } else mTvSRankClass.setVisibility(View.GONE);
        // Hides the overlay again; the success callback has already hidden it, so this has no
        // further effect when called from there.
        onHideProgressBar();
    }

    /**
     * Each contact row is visible only when its value is non-null, and each click listener
     * captures this response's leader object.
     */
    private void onUpdateInforLeader(VarioDataLeaderInfor leaderInfor) {
        if (leaderInfor.getName() != null) {
            mTvLeaderNameClubDetail.setText(leaderInfor.getName());
        }
        if (leaderInfor.getFb() != null) {
            ln_fb_leader_inforclub.setVisibility(View.VISIBLE);
            mTvLinkFbLeaderClubDetail.setText(leaderInfor.getFb());
            mTvLinkFbLeaderClubDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIntentUrlToFaceBook(leaderInfor.getFb());
                }
            });
        } else ln_fb_leader_inforclub.setVisibility(View.GONE);

        if (leaderInfor.getEmail() != null) {
            linear_gmail_inforleader.setVisibility(View.VISIBLE);
            mTvLinkGmailLeaderClubDetail.setText(leaderInfor.getEmail());
            mTvLinkGmailLeaderClubDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uri.fromParts builds a mailto URI with the address encoded, and
                    // ACTION_SENDTO with a chooser lets the user pick any mail app.
                    Intent gmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", leaderInfor.getEmail(), null));
                    startActivity(Intent.createChooser(gmail, null));
                }
            });
        } else linear_gmail_inforleader.setVisibility(View.GONE);

        if (leaderInfor.getAvatar() != null) {
            // Same loading options as the club logo, with the default profile drawable as
            // placeholder and error image.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
                    .load(leaderInfor.getAvatar())
                    .into(mIvLeaderAvatar);
        }
    }

    /**
     * Stops both spinners first, because every caller reaches here without hiding them; the cancel
     * callback does nothing.
     */
    private void onShowDialogNotFoundData() {
        mRefreshClubDetail.setRefreshing(false);
        onHideProgressBar();
        DialogUtils.showMessage(this, getString(R.string.label_data_not_found), new DialogUtils.DialogListener() {
            @Override
            public void okButtonClick(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void cancelButtonClick() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_approving_clubdetail:
                addFragmentListMember("requesting");
                break;
            case R.id.constrai_item_leader_club:
                onShowBottomSheet();
                break;

            case R.id.cv_gellary_infoclub:
                // A leader gets the editable gallery activity with the role and club id. A
                // non-leader gets the read-only one. While the role is still -1, a tap does
                // nothing.
                if (mIsLeader == 1) {
                    Intent intent = new Intent(this, VarioGalleryClubActivity.class);
                    intent.putExtra("is_leader", mIsLeader);
                    intent.putExtra("club_id", mIdThisClub);
                    startActivity(intent);
                } else if (mIsLeader == 0) addFragmentGalleryNonLeader();

                break;
            case R.id.cv_history_infoclub:
                addFragmentHistory();
                break;
            case R.id.cv_list_member_infoclub:
                addFragmentListMember("joined");
                break;
            case R.id.tv_click_join_club:
                // Even when the button is visible, a status other than 0, 1 or 2 leads to no
                // action.
                if (mTvClickJoinClub.getVisibility() == View.VISIBLE) {
                    if (mUserJoinedOfClub == 1) {
                        DialogConfirmClubVario dialog = new DialogConfirmClubVario(this, getString(R.string.msg_leave_club));
                        // The confirm callback runs the leave request and then dismisses the
                        // dialog; cancelling sends nothing.
                        dialog.setOnDialogAddVarioVINListener(new DialogConfirmClubVario.OnDialogLeavingClub() {
                            @Override
                            public void onClickBtnUpdateVehicle() {
                                onGetApiLeaveClub();
                                dialog.dismiss();

                            }
                        });
                        dialog.show();
                    } else if (mUserJoinedOfClub == 2) {
                        // Unlike leaving, cancelling a pending request runs at once without a
                        // confirmation dialog.
                        onGetApiRejectRegisterClub();
                    } else if (mUserJoinedOfClub == 0) {
                        onGetApiRegisterToClub();
                    }
                }
                break;
            case R.id.tv_shared_infor_club:
                onSharedTextOnly();
                break;
        }
    }

    //For Club Report Function
    private void openClubReport() {
        // Asks the server for this club's report status. Only a failed response with a non-empty
        // error code triggers an action: the four listed codes open the report screen with that
        // code and the club id, and any other code shows a toast, using the sync text for the sync
        // code and a general text otherwise. A successful response does nothing.
        compositeSubscription.add(apiService.getStatusClubReportVario(mTypeFullAccessToken, mIdforGetApiDetailClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (!responseData.isSuccess() && !TextUtils.isEmpty(responseData.getErrorCode())) {
                            String errorCode = responseData.getErrorCode();
                            if (errorCode.equalsIgnoreCase("ERROR_CLUB_REPORT_APPROVAL")
                                    || errorCode.equalsIgnoreCase("ERROR_CLUB_REPORT_REJECT")
                                    || errorCode.equalsIgnoreCase("DATA_NOT_FOUND")
                                    || errorCode.equalsIgnoreCase("ERROR_CLUB_REPORT_WAITING")) {
                                Intent intent = new Intent(DetailClubVarioActivity.this, VarioClubReportActivity.class);
                                intent.putExtra("CODE_KEY", errorCode);
                                intent.putExtra("CLUB_ID_KEY", mIdforGetApiDetailClub);
                                DetailClubVarioActivity.this.startActivity(intent);
                            } else {
                                String errorString = getResources().getString(R.string.text_error_date_report);
                                if (errorCode.equalsIgnoreCase("ERROR_CLUB_REPORT_SYNC")) {
                                    errorString = getResources().getString(R.string.text_error_club_report_sync);
                                }
                                Toast.makeText(DetailClubVarioActivity.this, errorString, Toast.LENGTH_LONG).show();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                }));
    }

    private void onGetApiLeaveClub() {
        // Guarded against id 0. On code 1 it sets RESULT_OK, so the launching screen can tell a
        // leave happened, shows the timed success dialog and reloads; any other code only hides
        // progress.
        if (mIdThisClub != 0) {
            onShowProgressBar();
            compositeSubscription.add(mApiService.getLeaveClubVario(mTypeFullAccessToken, mIdThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VarioDataReponseJoinClub>() {
                        @Override
                        public void onSuccess(VarioDataReponseJoinClub varioDataReponseJoinClub) {
                            onHideProgressBar();
                            if (varioDataReponseJoinClub == null) {
                                onShowDialogNotFoundData();
                            } else {
                                if (varioDataReponseJoinClub != null) {
                                    if (varioDataReponseJoinClub.getCode() == 1) {
                                        setResult(RESULT_OK);
                                        onShowDialogSuccessfully();
                                        onApiGetInforDetailLeader();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onHideProgressBar();
                            showPopupRequestError(e);
                        }
                    }));
        }
    }

    private void onShowDialogSuccessfully() {
        DialogConfirmSuccessfullyVario dialog = new DialogConfirmSuccessfullyVario(this);
        dialog.show();
        // new Handler() binds to the main looper here, so the dismiss runs on the UI thread 2000
        // ms after show.
        new Handler().postDelayed(() -> dialog.dismiss(), TIME_DEPLAY);
    }


    /**
     * On code 1 the overlay stays visible for 1000 ms, then is hidden and the detail is reloaded;
     * any other code hides it at once. A null response goes to the not-found dialog, which hides
     * it as well.
     */
    private void onGetApiRejectRegisterClub() {
        if (mIdThisClub != 0) {
            onShowProgressBar();
            compositeSubscription.add(mApiService.getRemoveRequestToClubVario(mTypeFullAccessToken, mIdThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VarioDataReponseJoinClub>() {
                        @Override
                        public void onSuccess(VarioDataReponseJoinClub vario) {
                            if (vario == null) {
                                onShowDialogNotFoundData();
                            } else {
                                if (vario.getCode() == 1) {
                                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            onHideProgressBar();
                                            onApiGetInforDetailLeader();
                                        }
                                    }, 1000);
                                } else {
                                    onHideProgressBar();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onHideProgressBar();
                            showPopupRequestError(e);
                        }
                    }));
        }
    }

    private void onGetApiRegisterToClub() {
        // Both the club name and the id come from the detail response, so a register before the
        // first load (name "" and id -1) is skipped by the empty-name test.
        if (!mNameThisClub.isEmpty() && mIdThisClub != 0) {
            onShowProgressBar();
            compositeSubscription.add(mApiService.getJoinClubVario(mTypeFullAccessToken, mIdThisClub, mNameThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<VarioDataReponseRegisterClub>() {
                        @Override
                        public void onSuccess(VarioDataReponseRegisterClub vario) {
                            onHideProgressBar();
                            if (vario == null) {
                                onShowDialogNotFoundData();
                            } else {
                                if (vario != null) {
                                    if (vario.getCode() == 1) {
                                        // The overlay is shown again for the 1000 ms wait, and the
                                        // reload's success hides it.
                                        onShowProgressBar();
                                        new Handler(getMainLooper()).postDelayed(() -> {
                                            onApiGetInforDetailLeader();
                                        }, 1000);
                                    } else if (vario.getCode() == 0) {
                                        // The message is null-checked before the compare. This
                                        // dialog and the warning below are independent, so one
                                        // response can show both.
                                        if (vario.getMessage() != null && vario.getMessage().equals("NOT_MEMBER_VARIO_COMMUNITY")) {
                                            DialogConfirmClubVario dialogConfirmClub = new DialogConfirmClubVario(DetailClubVarioActivity.this, getString(R.string.msg_not_registered_vario), true);
                                            dialogConfirmClub.setOnDialogAddVarioVINListener(new DialogConfirmClubVario.OnDialogLeavingClub() {
                                                @Override
                                                public void onClickBtnUpdateVehicle() {
                                                    dialogConfirmClub.dismiss();
                                                }
                                            });
                                            dialogConfirmClub.show();
                                        }
                                        if (vario.getData() != null) {
                                            // The warning names the club in the response data, the
                                            // one the user is already tied to.
                                            onShowPopupWarningRegisterClub(vario.getData().getClub_name());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onHideProgressBar();
                            showPopupRequestError(e);
                        }
                    }));
        }
    }

    private void onShowPopupWarningRegisterClub(String nameClub) {
        DialogWarningRegisterVario dialog = new DialogWarningRegisterVario(this,nameClub);
        dialog.setOnDialogWarningRegister(new DialogWarningRegisterVario.OnDialogConfirmSuccessfully() {
            @Override
            public void onClickCloseDialogWarning() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void onSharedTextOnly() {
        // The club id is sent in the clubid query parameter; before the first response it is -1.
        String sharePath = "https://www.vendor.example/vcclubdetail?clubid=" + String.valueOf(mIdThisClub);
        Uri uri = Uri.parse(sharePath);
        buildDeepLink(uri);
    }

    /**
     * Builds a short Firebase Dynamic Link around the deep link, with a fixed domain prefix and
     * default Android parameters. The listener is registered with this activity, so it is removed
     * if the activity stops first. On success a plain-text share chooser gets the short link; a
     * failure is silent.
     */
    public void buildDeepLink(Uri deepLink) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://links.example/")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder().build())
                .setLink(deepLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // nạp liên kết động
                        if (task.isSuccessful()) {
                            // The short link is the entire shared text; the subject is a fixed
                            // string.
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, task.getResult().getShortLink().toString());
                            startActivity(Intent.createChooser(shareIntent, "Share Via"));
                        }
                    }
                });
    }

    private void onShowBottomSheet() {
        Bundle bundle = new Bundle();
        // leaderInfor is null until a response with leader info arrives, so an early tap passes
        // null to the sheet.
        bundle.putSerializable("leader_infor", leaderInfor);
        bundle.putInt("id_club", mIdThisClub);
        InforLeaderBottomSheetVarioDialog bottomSheetVarioDialog = new InforLeaderBottomSheetVarioDialog();
        bottomSheetVarioDialog.setArguments(bundle);
        bottomSheetVarioDialog.show(getSupportFragmentManager(), "ModalBottomSheet");
    }

    @Override
    public void onRefresh() {
        onApiGetInforDetailLeader();
    }


    /**
     * Sets isFragment so back pops the fragment. Only the pending-request list sets isLoadApi,
     * which makes back reload the counts. The fragment replaces the container's content and is put
     * on the back stack.
     */
    private void addFragmentListMember(String typeList) {
        isFragment = true;
        if (typeList.equals("requesting")) isLoadApi = true;
        FragmentTransaction sentFragment;
        sentFragment = getSupportFragmentManager().beginTransaction();
        ListMemberAndRequestVarioFragment fragment = ListMemberAndRequestVarioFragment.newInstance(mIdThisClub, mIsLeader, typeList);
        // Enter slides in upward and pop-exit slides out downward; the other two transitions are
        // not animated.
        sentFragment.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        sentFragment.replace(R.id.fragment_container, fragment);
        sentFragment.addToBackStack(null);
        sentFragment.commit();
    }

    /**
     * Same fragment handling as the member list, but closing history never triggers a reload.
     */
    private void addFragmentHistory() {
        isFragment = true;
        FragmentTransaction sentFragment;
        sentFragment = getSupportFragmentManager().beginTransaction();
        HistoryOfClubVarioFragment fragment = HistoryOfClubVarioFragment.newInstance(mIdThisClub);
        sentFragment.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        sentFragment.replace(R.id.fragment_container, fragment);
        sentFragment.addToBackStack(null);
        sentFragment.commit();
    }

    /**
     * Despite the method name, this starts an activity, so isFragment is left unchanged.
     */
    private void addFragmentGalleryNonLeader() {
        Intent intent = new Intent(this, VarioGalleryNonLeaderActivity.class);
        intent.putExtra("club_id", mIdThisClub);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Clears the flags, reloads the detail if the pending-request list was open, then pops the
        // fragment through the base class; otherwise back closes the activity as usual.
        if (isFragment) {
            isFragment = false;
            if (isLoadApi) {
                isLoadApi = false;
                onApiGetInforDetailLeader();
            }
            super.onBackPressedFragment();
        } else super.onBackPressed();
    }


}
