/*
 * Shows one club's detail screen and lets the user join, leave or cancel a pending join request,
 * open the gallery, history, member list and report, and share a short link. onCreate binds the
 * views, reads the intent extras and starts the detail request. Its result decides whether the
 * current user is the leader, a member, waiting or outside the club, and that decides which
 * buttons are shown and enabled. Every join, leave and cancel request reloads the details when it
 * succeeds, so the same view-update path always runs. Back presses close an open fragment first
 * and reload the details when the request list was open.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.club;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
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

import java.io.File;
import java.io.FileOutputStream;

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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.GalleryClubActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.GalleryNonLeaderActivity;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.bottomsheet.InforLeaderBottomSheetDialog;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogConfirmSuccessfully;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.dialog.DialogWarningRegister;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club.DataDetailInforClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club.DataGeneralInfor;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club.DataLeaderInfor;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club.DataReponseDetailInforClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub.DataReponseJoinClub;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.joinclub.DataReponseRegisterClub;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.ClubReportActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.historyofclub.HistoryOfClubFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.listmemberandrequest.ListMemberAndRequestFragment;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The activity itself handles clicks for most bound views and swipe-to-refresh events, so the
 * onClick switch must gain a case for each view registered with this as its listener.
 */
public class DetailClubWinnerActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onInitView from ApiClient; every request method below uses it, so it must not be
     * used before onInitView has run.
     */
    private ApiService mApiService;
    @BindView(R.id.progress_clubdetail)
    FrameLayout mProgressBar;
    @BindView(R.id.srl_clubdetail)
    SwipeRefreshLayout mRefreshClubDetail;
    /**
     * Holds every request subscription; onDestroy clears it so results arriving after the screen
     * is gone no longer reach the views.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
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
    @BindView(R.id.tv_leader_name_clubdetail)
    TextView mTvLeaderNameClubDetail;
    @BindView(R.id.tv_link_fb_leader_clubdetail)
    TextView mTvLinkFbLeaderClubDetail;
    @BindView(R.id.tv_link_fb_clubdetail)
    TextView mTvLinkFbClubDetail;
    @BindView(R.id.tv_award_clubdetail)
    TextView mTvAwardClubDetail;
    @BindView(R.id.tv_score_clubdetail)
    TextView mTvScoreClubDetail;
    @BindView(R.id.iv_leader_avatar_clubdetail)
    CircleImageView mIvLeaderAvatar;
    @BindView(R.id.linear_gmail_inforleader)
    LinearLayout linear_gmail_inforleader;
    /**
     * Never assigned in the shown code; onUpdateGeneralClub reads the general info straight from
     * the response.
     */
    private DataGeneralInfor generalInfor;
    /**
     * Leader data from the last successful detail load; the leader bottom sheet receives it, so it
     * stays null until a response with leader info arrives.
     */
    private DataLeaderInfor leaderInfor;
    @BindView(R.id.ln_fb_leader_inforclub)
    LinearLayout ln_fb_leader_inforclub;
    private String mCurrentLanguage;
    private String mTypeFullAccessToken;
    @BindView(R.id.tv_link_gmail_leader_clubdetail)
    TextView mTvLinkGmailLeaderClubDetail;

    @BindView(R.id.cv_gellary_infoclub)
    CardView mCvGalleryInforClub;
    @BindView(R.id.cv_list_member_infoclub)
    CardView mCvListMemberInforClub;
    @BindView(R.id.cv_history_infoclub)
    CardView mCvHistoryInforClub;

    @BindView(R.id.cv_watting_approve_clubdetail)
    CardView mCvWaittingApproveClubDetail;
    @BindView(R.id.view_parent_cv_listclub)
    View mViewParentCvListCub;

    @BindView(R.id.cvClubReport)
    CardView cvClubReport;
    @BindView(R.id.viewParentClubReport)
    View viewParentClubReport;
    @BindView(R.id.btn_approving_clubdetail)
    Button btnApproving;

    @BindView(R.id.tv_rank_class)
    TextView mTvSRankClass;

    @BindView(R.id.tv_click_join_club)
    TextView mTvClickJoinClub;
    @BindView(R.id.constrai_item_leader_club)
    ConstraintLayout mConstraiLayoutInforClub;

    @BindView(R.id.tv_shared_infor_club)
    TextView mTvSharedInforClub;

    /**
     * Never read in the shown code.
     */
    private int DATA_DEFAUL = -1;
    /**
     * One-shot flag from the intent; after the first load it makes a leader land directly on the
     * pending-request tab, then it is cleared so refreshes don't repeat it.
     */
    private boolean navigateFromNotificationScreen = false;
    /**
     * One-shot flag from the intent that opens the club report after the first successful detail
     * load, then is cleared.
     */
    private boolean autoOpenReport = false;

    /**
     * 1 means the current user leads this club and 0 means not; it starts from the intent extra
     * and each load that includes leader info overwrites it. Other values leave the gallery card
     * inert and show no join controls.
     */
    private int mIsLeader = -1;
    /**
     * Id of the club the current user belongs to, taken from the intent; a value below 1 is
     * treated as "in no club", which lets the join controls show.
     */
    private int mIdUserOfClub = -1;
    /**
     * Id of the club as returned by the server; join, leave, cancel, share and fragment actions
     * use it and skip or misbehave while it is still -1 or 0.
     */
    private int mIdThisClub = -1;
    /**
     * Join state from the server: 0 not joined, 1 joined; any other value is treated as a request
     * waiting for approval, and the join button's click uses it to choose which request to send.
     */
    private int mUserJoinedOfClub = -1;
    /**
     * Club id from the intent, used for the detail and report-status requests; it differs from
     * mIdThisClub, which comes from the response.
     */
    private int mIdforGetApiDetailClub = -1;
    /**
     * Filled from the response and sent with the join request; onGetApiRegisterToClub sends
     * nothing while it is still empty.
     */
    private String mNameThisClub = "";
    private String urlFanpageOfClub = "";
    /**
     * Milliseconds the success dialog stays open before it is dismissed automatically.
     */
    private int TIME_DEPLAY = 2000;
    /**
     * True while a fragment opened by this activity sits over the screen; onBackPressed uses it to
     * close the fragment and not the activity.
     */
    private boolean isFragment = false;
    /**
     * Set when the pending-request tab is opened so that closing it reloads the details, because
     * approving or rejecting requests changes the counts shown here.
     */
    private boolean isLoadApi = false;

    /**
     * Binding must come before onInitView because that method sets listeners on the bound views.
     * The detail request starts last, so the ids read from the extras are already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_club_winner);
        setFullScreenNoStatusBar();
        changeStatusBarColor(0);
        ButterKnife.bind(this);
        onInitView();
        onApiGetInforDetailLeader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    /**
     * Reads the token, the language and the intent extras before wiring listeners. Join, member
     * list and report start disabled because membership is only known after the first response;
     * gallery and history work for everyone.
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
        // Uses the single-click wrapper, so rapid taps don't fire several report-status requests.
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
        mTvClickJoinClub.setEnabled(false);
        mCvListMemberInforClub.setEnabled(false);
        cvClubReport.setEnabled(false);
    }

    /**
     * getExtras() must be non-null, so callers are expected to always pass extras. An int key that
     * is absent reads as 0: for is_leader that means "not leader", and for id_my_club that means
     * "in no club".
     */
    private void onGetDataFromExtra() {
        mIsLeader = getIntent().getExtras().getInt("is_leader");
        mIdUserOfClub = getIntent().getExtras().getInt("id_my_club");
        mIdforGetApiDetailClub = getIntent().getExtras().getInt("club_id");
        navigateFromNotificationScreen = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION",false);
        autoOpenReport = getIntent().getBooleanExtra("AUTO_OPEN_REPORT",false);
    }

    /**
     * When any of the three listed packages is installed, the URL is rewritten into the installed
     * app's own scheme; otherwise the plain URL is opened with a generic view intent.
     */
    private void onIntentUrlToFaceBook(String url) {
        if (isAppInstalled("com.facebook.katana")
                || isAppInstalled("com.facebook.orca")
                || isAppInstalled("com.facebook.android")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(url);
            intent.setData(Uri.parse(facebookUrl));
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    /**
     * Reads the installed app's version code; versions at or above the threshold get the
     * facewebmodal form that wraps the full URL, lower versions get the page form. Only the first
     * two packages are checked here, so if only the third is installed the version is 0 and the
     * page form is used. If a package vanishes between the check and the lookup, the raw URL is
     * returned.
     */
    public String getFacebookPageURL(String facebookUrl) {
        PackageManager packageManager = getPackageManager();
        try {
            int versionCode;
            if (isAppInstalled("com.facebook.katana")) {
                // From API 33 the int-flag getPackageInfo overload is deprecated, so the
                // PackageInfoFlags overload is used and its long version code is narrowed to int.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                } else {
                    versionCode = (int) packageManager.getPackageInfo("com.facebook.katana", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                }
            } else {
                if (isAppInstalled("com.facebook.orca")) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
                    } else {
                        versionCode = (int) packageManager.getPackageInfo("com.facebook.orca", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                    }
                } else {
                    versionCode = 0;
                }
            }
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + facebookUrl;
            } else {
                return "fb://page/" + facebookUrl;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return facebookUrl;
        }
    }

    /**
     * Treats a package as installed when its ApplicationInfo can be looked up;
     * NameNotFoundException means absent. On API 33 and later the ApplicationInfoFlags overload is
     * used.
     */
    public boolean isAppInstalled(String uri) {
        PackageManager pm = getApplicationContext().getPackageManager();
        boolean appInstalled;

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getApplicationInfo(uri, PackageManager.ApplicationInfoFlags.of(0));
            } else {
                pm.getApplicationInfo(uri, 0);
            }
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        return appInstalled;
    }

    private void onShowProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void onHideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Used for the first load, swipe refresh, reloads after join, leave or cancel, and the return
     * from the request tab. Every success or failure hides the overlay and stops the refresh
     * spinner.
     */
    private void onApiGetInforDetailLeader() {

        onShowProgressBar();

        compositeSubscription.add(mApiService.getDetailInforClub(mTypeFullAccessToken, mIdforGetApiDetailClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseDetailInforClub>() {

                    @Override
                    public void onSuccess(DataReponseDetailInforClub dataDetailInforClub) {
                        onHideProgressBar();
                        // Runs before the null checks, so the report opens even when the detail
                        // body is missing.
                        if (autoOpenReport) {
                            autoOpenReport = false;
                            openClubReport();
                        }
                        if(dataDetailInforClub == null){
                            onShowDialogNotFoundData();
                        }else{
                            if(dataDetailInforClub.getDataDetailInforClub() != null){
                                mRefreshClubDetail.setRefreshing(false);
                                if((dataDetailInforClub.getDataDetailInforClub()!= null)&&(dataDetailInforClub.getDataDetailInforClub().getLeaderInfor() != null)){
                                    // Decides leadership by comparing the saved profile id with
                                    // the leader id, overriding the intent's is_leader. This must
                                    // happen before onCheckMemberAndShowView, which branches on
                                    // mIsLeader.
                                    if(Utils.getSavedUserProfile().getId().equals(dataDetailInforClub.getDataDetailInforClub().getLeaderInfor().getId())){
                                        mIsLeader = 1;
                                    }else{
                                        mIsLeader = 0;
                                    }

                                }
                                urlFanpageOfClub = dataDetailInforClub.getDataDetailInforClub().getFb_fanpage();
                                // Membership views are set first. onUpdateInforClub runs after it
                                // and can hide the waiting-approval card that the leader branch
                                // just made visible when there are zero requests, so swapping
                                // these calls would change what a leader sees.
                                onCheckMemberAndShowView(dataDetailInforClub.getDataDetailInforClub().getJoined(),dataDetailInforClub.getDataDetailInforClub().getId(),dataDetailInforClub.getDataDetailInforClub().getName());

                                onUpdateInforClub(dataDetailInforClub.getDataDetailInforClub());
                                if(dataDetailInforClub.getDataDetailInforClub().getLeaderInfor() != null){
                                    onUpdateInforLeader(dataDetailInforClub.getDataDetailInforClub().getLeaderInfor());
                                    leaderInfor = dataDetailInforClub.getDataDetailInforClub().getLeaderInfor();
                                }

                                if(dataDetailInforClub.getDataDetailInforClub().getGeneralInfor() != null){
                                    onUpdateGeneralClub(dataDetailInforClub.getDataDetailInforClub().getGeneralInfor());
                                }
                                // Needs mIsLeader already recomputed above, so only a confirmed
                                // leader is routed to the request tab.
                                if (mIsLeader == 1 && navigateFromNotificationScreen) {
                                    navigateFromNotificationScreen = false;
                                    addFragmentListMember("requesting");
                                }
                            }else{
                                onShowDialogNotFoundData();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        onHideProgressBar();
                        mRefreshClubDetail.setRefreshing(false);
                        showPopupRequestError(error);
                    }


                }));
    }

    /**
     * The parameters shadow the fields of the same names, so the comparisons below use the
     * response values. Example: id_my_club 5 and this club 8 means the user is in another club, so
     * only the join button is hidden and the other views keep their disabled defaults. With
     * id_my_club 0 or 8, a leader gets the request card, member list and report; a non-leader with
     * joined 0 gets Join, with joined 1 gets Leave, and with joined 2 gets Unregister.
     */
    private void onCheckMemberAndShowView(int joined,int mIdThisClub, String mNameThisClub) {
        Log.d("Datbt","CheckMemberAndShowView : Joined"+joined );
        mUserJoinedOfClub = joined;
        this.mIdThisClub = mIdThisClub;
        this.mNameThisClub = mNameThisClub;
        // True only when the user belongs to a club (id 1 or more) and it is a different club.
        if (!((mIdThisClub == mIdUserOfClub) || (mIdUserOfClub < 1))){
            if (mIdThisClub != mIdUserOfClub) {
                Log.d("Datbt",mIdUserOfClub+"CheckMemberAndShowView : mIdThisClub != mIdUserOfClub"+mIdThisClub);
                onHideIfNotMemberOfThisClub();
            }

        }else{
            if (mIsLeader == 1){
                Log.d("Datbt","CheckMemberAndShowView : onHideAndShowViewIsLeader" );
                onHideAndShowViewIsLeader();
                onEnableListMember();
                onEnableClubReport();
            } else {
                // mIsLeader values other than 0 and 1 fall through, leaving every control in its
                // previous state.
                if (mIsLeader == 0) {
                    if (joined == 0) {
                        Log.d("Datbt","CheckMemberAndShowView : onShowViewIsNonMember" );
                        onShowViewIsNonMember();
                        onUnEnableListMember();
                        onUnEnableClubReport();
                    } else {
                        if (joined == 1) {
                            Log.d("Datbt","CheckMemberAndShowView : onShowViewIsMember" );
                            onShowViewIsMember();

                            onEnableListMember();
                            onEnableClubReport();
                        } else {
                            Log.d("Datbt","CheckMemberAndShowView : onShowViewIsMemberWaiting" );
                            onShowViewIsMemberWaiting();
                            onUnEnableListMember();
                            onUnEnableClubReport();
                        }
                    }
                }
            }
        }
    }

    /**
     * The parent view is hidden when enabling and shown when disabling, so its visibility follows
     * the card's enabled state.
     */
    private void onEnableListMember() {
        mCvListMemberInforClub.setEnabled(true);
        mViewParentCvListCub.setVisibility(View.GONE);
    }

    private void onEnableClubReport() {
        cvClubReport.setEnabled(true);
        viewParentClubReport.setVisibility(View.GONE);
    }

    private void onUnEnableListMember() {
        mCvListMemberInforClub.setEnabled(false);
        mViewParentCvListCub.setVisibility(View.VISIBLE);
    }

    private void onUnEnableClubReport() {
        cvClubReport.setEnabled(false);
        viewParentClubReport.setVisibility(View.VISIBLE);
    }

    private void onHideIfNotMemberOfThisClub(){
        mTvClickJoinClub.setVisibility(View.GONE);
    }

    /**
     * Only shows the waiting-approval card; onUpdateInforClub hides it again when the request
     * count is 0.
     */
    private void onHideAndShowViewIsLeader(){
        mTvClickJoinClub.setVisibility(View.GONE);
        mCvWaittingApproveClubDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Leave and Unregister share the red outline style; the text alone tells the two states apart,
     * while onClick uses mUserJoinedOfClub.
     */
    private void onShowViewIsMember() {
        mTvClickJoinClub.setVisibility(View.VISIBLE);
        mTvClickJoinClub.setEnabled(true);
        mTvClickJoinClub.setText(getString(R.string.btn_leave_club));
        mTvClickJoinClub.setTextColor(getResources().getColor(R.color.colorRedFloating));
        mTvClickJoinClub.setBackground(getResources().getDrawable(R.drawable.bg_btn_out_club));

    }
    private void onShowViewIsMemberWaiting() {
        mTvClickJoinClub.setVisibility(View.VISIBLE);
        mTvClickJoinClub.setEnabled(true);
        mTvClickJoinClub.setText(getString(R.string.btn_unregister));
        mTvClickJoinClub.setTextColor(getResources().getColor(R.color.colorRedFloating));
        mTvClickJoinClub.setBackground(getResources().getDrawable(R.drawable.bg_btn_out_club));
    }

    private void onShowViewIsNonMember() {
        mTvClickJoinClub.setVisibility(View.VISIBLE);
        mTvClickJoinClub.setEnabled(true);
        mTvClickJoinClub.setText(getString(R.string.btn_join));
        mTvClickJoinClub.setTextColor(getResources().getColor(R.color.white));
        mTvClickJoinClub.setBackground(getResources().getDrawable(R.drawable.background_btn_login));
    }

    /**
     * Null fields and negative counts leave the previous text in place, so a refresh without a
     * field keeps the old value. Counts below 10 are zero-padded to two digits: 7 becomes "07
     * <member label>", 12 stays "12 <member label>".
     */
    private void onUpdateInforClub(DataDetailInforClub infor) {
        if(infor.getLogo() != null){
            // Glide loads the logo as a bitmap with a 10% thumbnail, no transform or animation,
            // caching on disk; the launcher icon is shown while it loads and when it fails.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher).load(infor.getLogo()).into(mImgLogoClubDetail);
        }
        if(infor.getName() != null){
            mTvNamebyClubdetail.setText(infor.getName());
        }

        if (infor.getTotal_member() > -1) {
            if (infor.getTotal_member() < 10) {
                mTvCountJoinedClubDetail.setText("0" + infor.getTotal_member() + " " + getString(R.string.lbl_member));
            } else {
                mTvCountJoinedClubDetail.setText(String.valueOf(infor.getTotal_member()) + " " + getString(R.string.lbl_member));
            }
        }
        if (infor.getNumber_request() > -1) {
            if (infor.getNumber_request() < 10) {
                mTvCountJoinClubDetail.setText("0" + infor.getNumber_request());
            } else {
                mTvCountJoinClubDetail.setText(String.valueOf(infor.getNumber_request()));
            }
            // Hides the waiting-approval card when there are no pending requests; no branch here
            // shows it again, that only happens in onHideAndShowViewIsLeader.
            if (infor.getNumber_request() == 0) {
                mCvWaittingApproveClubDetail.setVisibility(View.GONE);
            }

        }
        if(infor.getFb_fanpage() != null){
            mTvLinkFbClubDetail.setText(String.valueOf(infor.getFb_fanpage()));
            // The listener captures this response object, so each reload replaces it with one
            // bound to the newest fanpage URL.
            mTvLinkFbClubDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIntentUrlToFaceBook(infor.getFb_fanpage());
                }
            });
        }


    }

    /**
     * Only the English province is checked for null, but the Vietnamese one is shown when the
     * language is "vi"; with any other language the address text is left unchanged. A negative
     * score is skipped, and the rank line is hidden when the type is null.
     */
    private void onUpdateGeneralClub(DataGeneralInfor dataGeneralInfor) {
        if (dataGeneralInfor.getProvince_en() != null) {
            if (mCurrentLanguage.equals("en")) {
                mTvAddressActiviClubDetail.setText(getString(R.string.lbl_place_of_activity) + ": " + dataGeneralInfor.getProvince_en());
            } else if (mCurrentLanguage.equals("vi")) {
                mTvAddressActiviClubDetail.setText(getString(R.string.lbl_place_of_activity) + ": " + dataGeneralInfor.getProvince_vi());
            }
        }

        if(dataGeneralInfor.getAward() != null){
            mTvAwardClubDetail.setText(getString(R.string.lbl_club_reward)+": "+ dataGeneralInfor.getAward());
        }

        if(dataGeneralInfor.getScore() > -1){
            mTvScoreClubDetail.setText(getString(R.string.lbl_club_score)+": "+ dataGeneralInfor.getScore());
        }
        if(dataGeneralInfor.getTypeClub() != null){
            mTvSRankClass.setVisibility(View.VISIBLE);
            mTvSRankClass.setText(getString(R.string.lbl_club_rank_class)+": "+ dataGeneralInfor.getTypeClub());
        } else {
            mTvSRankClass.setVisibility(View.GONE);
        }
        // Also hides the progress overlay, which onSuccess has already hidden; the call is
        // harmless when repeated.
        onHideProgressBar();
    }

    /**
     * The Facebook and email rows are hidden when their value is null and shown when it is not, so
     * a refresh correctly switches rows on or off. The name and avatar are only overwritten when
     * present.
     */
    private void onUpdateInforLeader(DataLeaderInfor dataLeaderInfor) {
        if (dataLeaderInfor.getName() != null) {
            mTvLeaderNameClubDetail.setText(dataLeaderInfor.getName());
        }

        if (dataLeaderInfor.getFb() != null) {
            ln_fb_leader_inforclub.setVisibility(View.VISIBLE);
            mTvLinkFbLeaderClubDetail.setText(dataLeaderInfor.getFb());
            mTvLinkFbLeaderClubDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentUrlToFaceBook(dataLeaderInfor.getFb());
                }
            });
        } else {
            ln_fb_leader_inforclub.setVisibility(View.GONE);
        }

        if (dataLeaderInfor.getEmail() != null) {
            linear_gmail_inforleader.setVisibility(View.VISIBLE);
            mTvLinkGmailLeaderClubDetail.setText(dataLeaderInfor.getEmail());
            mTvLinkGmailLeaderClubDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A mailto ACTION_SENDTO intent sent through a chooser, so only apps that
                    // handle mail are offered.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", dataLeaderInfor.getEmail(), null));

                    startActivity(Intent.createChooser(intent, null));
                }
            });
        } else {
            linear_gmail_inforleader.setVisibility(View.GONE);
        }

        if(dataLeaderInfor.getAvatar() != null){
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile).load(dataLeaderInfor.getAvatar()).into(mIvLeaderAvatar);

        }
    }

    /**
     * Shown for a null response or a response without club detail; it stops both loading
     * indicators, since no views will be filled.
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
        // The gallery opens the leader's editable gallery activity when mIsLeader is 1 and the
        // read-only gallery when it is 0; other values do nothing.
        switch (view.getId()) {
            case R.id.cv_gellary_infoclub:
                if (mIsLeader == 1) {
                    Intent intent = new Intent(this, GalleryClubActivity.class);
                    intent.putExtra("is_leader", mIsLeader);
                    intent.putExtra("club_id", mIdThisClub);
                    startActivity(intent);


                } else {
                    if (mIsLeader == 0) {
                        addFragmentGalleryNonLeader();
                    }
                }
                break;
            case R.id.cv_list_member_infoclub:
                addFragmentListMember("joined");
                break;
            case R.id.tv_click_join_club:
                // The visibility check ignores taps while the button is hidden. The action follows
                // the server join state: 1 asks for confirmation before leaving, 2 cancels the
                // pending request, 0 sends a join request.
                if (mTvClickJoinClub.getVisibility() == View.VISIBLE) {
                    if (mUserJoinedOfClub == 1) {
                        DialogConfirmClub dialog = new DialogConfirmClub(this, getString(R.string.msg_leave_club));
                        dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                            @Override
                            public void onClickBtnUpdateVehicle() {
                                onGetApiLeaveClub();
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    } else {
                        if (mUserJoinedOfClub == 2) {
                            onGetApiRejectRegisterClub();
                        } else {
                            if (mUserJoinedOfClub == 0) {
                                onGetApiRegisterToClub();
                            }
                        }
                    }
                }
                break;

            case R.id.constrai_item_leader_club:
                onShowBottomSheet();
                break;
            case R.id.tv_shared_infor_club:
                onSharedTextOnly();
                break;
            case R.id.cv_history_infoclub:
                addFragmentHistory();
                break;

            case R.id.btn_approving_clubdetail:
                addFragmentListMember("requesting");
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server for the report state of the club id from the intent. Only a failed response
     * with an error code acts: the four listed codes open the report screen with that code, any
     * other code shows a toast (a specific message for the sync error), and a success or a missing
     * code does nothing.
     */
    private void openClubReport() {
        compositeSubscription.add(apiService.getStatusClubReport(mTypeFullAccessToken, mIdforGetApiDetailClub).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        if (!responseData.isSuccess() && !TextUtils.isEmpty(responseData.getErrorCode())) {
                            String code = responseData.getErrorCode();
                            if (code.equalsIgnoreCase("ERROR_CLUB_REPORT_APPROVAL") ||
                                    code.equalsIgnoreCase("ERROR_CLUB_REPORT_REJECT") ||
                                    code.equalsIgnoreCase("DATA_NOT_FOUND") ||
                                    code.equalsIgnoreCase("ERROR_CLUB_REPORT_WAITING")) {
                                Intent intent = new Intent(DetailClubWinnerActivity.this, ClubReportActivity.class);
                                intent.putExtra("CODE_KEY", code);
                                intent.putExtra("CLUB_ID_KEY", mIdforGetApiDetailClub);
                                startActivity(intent);
                            } else {
                                String err = getResources().getString(R.string.text_error_date_report);
                                if (code.equalsIgnoreCase("ERROR_CLUB_REPORT_SYNC")) {
                                    err = getResources().getString(R.string.text_error_club_report_sync);
                                }
                                Toast.makeText(DetailClubWinnerActivity.this, err, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                }));
    }

    /**
     * Skipped while the club id is 0. On code 1 it marks the activity result OK for the caller,
     * shows the auto-closing success dialog and reloads the details so the button switches to
     * Join; other codes only hide the overlay.
     */
    private void onGetApiLeaveClub() {
        if (mIdThisClub != 0) {
            onShowProgressBar();
            compositeSubscription.add(mApiService.getLeaveClub(mTypeFullAccessToken, mIdThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<DataReponseJoinClub>() {

                        @Override
                        public void onSuccess(DataReponseJoinClub dataReponseJoinClub) {
                            onHideProgressBar();
                            if(dataReponseJoinClub == null){
                                onShowDialogNotFoundData();
                            }else{
                                if (dataReponseJoinClub!= null) {
                                    if(dataReponseJoinClub.getCode() == 1){
                                        setResult(RESULT_OK);
                                        onShowDialogSuccessfully();
                                        onApiGetInforDetailLeader();
                                    }else{
                                        if(dataReponseJoinClub.getCode() == 0){

                                        }
                                    }
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            onHideProgressBar();
                            showPopupRequestError(error);
                        }
                    }));
        }
    }

    /**
     * Uses a Handler on the looper of the thread that created it, which is the main thread here
     * because this runs from a main-thread callback; the dialog closes after TIME_DEPLAY ms.
     */
    private void onShowDialogSuccessfully(){
        DialogConfirmSuccessfully dialog = new DialogConfirmSuccessfully(this);
        dialog.show();
        new Handler().postDelayed(() -> dialog.dismiss(), TIME_DEPLAY);
    }

    /**
     * Skipped while the club id is 0. On code 1 the overlay stays visible for one more second
     * before the reload, so the server-side change is visible when the details are fetched again.
     */
    private void onGetApiRejectRegisterClub() {
        if (mIdThisClub != 0) {
            onShowProgressBar();
            compositeSubscription.add(mApiService.getRemoveRequestToClub(mTypeFullAccessToken, mIdThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<DataReponseJoinClub>() {

                        @Override
                        public void onSuccess(DataReponseJoinClub dataReponseJoinClub) {
                            if(dataReponseJoinClub == null){
                                onShowDialogNotFoundData();
                            }else{
                                if(dataReponseJoinClub.getCode() == 1){
                                    new Handler(getMainLooper()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            onHideProgressBar();
                                            onApiGetInforDetailLeader();
                                        }
                                    }, 1000);
                                }
                                else{
                                    onHideProgressBar();

                                }

                            }

                        }

                        @Override
                        public void onError(Throwable error) {
                            onHideProgressBar();
                            showPopupRequestError(error);
                        }
                    }));
        }
    }

    /**
     * Needs both the name and the id from a loaded response. Code 1 keeps the overlay up and
     * reloads after one second. Code 0 can show two dialogs for one response: the not-registered
     * dialog for the NOT_MEMBER_WINNER_LEAGUE message, and the warning that names another club
     * when data is present.
     */
    private void onGetApiRegisterToClub() {
        if (!mNameThisClub.isEmpty() && mIdThisClub != 0) {
            onShowProgressBar();
            compositeSubscription.add(mApiService.getJoinClub(mTypeFullAccessToken, mIdThisClub, mNameThisClub)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleSubscriber<DataReponseRegisterClub>() {

                @Override
                public void onSuccess(DataReponseRegisterClub dataReponseRegisterClub) {
                    onHideProgressBar();
                    if(dataReponseRegisterClub == null){
                        onShowDialogNotFoundData();
                    }else{
                        if (dataReponseRegisterClub!= null) {
                            if(dataReponseRegisterClub.getCode() == 1){
                                onShowProgressBar();
                             new Handler(getMainLooper()).postDelayed(() -> onApiGetInforDetailLeader(), 1000);

                            }else{
                                if(dataReponseRegisterClub.getCode() == 0){
                                    if(dataReponseRegisterClub.getMessage() != null){
                                        if (dataReponseRegisterClub.getMessage().equals("NOT_MEMBER_WINNER_LEAGUE")){
                                            DialogConfirmClub dialog = new DialogConfirmClub(DetailClubWinnerActivity.this, getString(R.string.msg_not_registered),true);
                                            dialog.setOnDialogAddWinnerVINListener(new DialogConfirmClub.OnDialogLeavingClub() {
                                                @Override
                                                public void onClickBtnUpdateVehicle() {
                                                    dialog.dismiss();
                                                }
                                            });
                                            dialog.show();
                                        }
                                    }
                                    if(dataReponseRegisterClub.getData() != null){
                                        onShowPopupWarningRegisterClub(dataReponseRegisterClub.getData().getClub_name());
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    onHideProgressBar();
                    showPopupRequestError(error);
                }
            }));
        }
    }

    private void onShowPopupWarningRegisterClub(String clubName) {
        DialogWarningRegister dialog = new DialogWarningRegister(this,clubName);
        dialog.setOnDialogWarningRegister(new DialogWarningRegister.OnDialogConfirmSuccessfully() {
            @Override
            public void onClickCloseDialogWarning() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void onSharedTextWithImage(Bitmap bitmap) {
        Uri uri;
        uri = saveImageToShare(bitmap);
        if (uri == null) {
            Log.d("Datbt","Cannot saveImageToShare");
            return;
        }

        String shareBody = "";
        shareBody +=leaderInfor.getName()+"\n";
        shareBody +=leaderInfor.getPhone()+"\n";
        shareBody +=leaderInfor.getFb();
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Thông tin CLB:");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("image/png");
        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    private Uri saveImageToShare(Bitmap bitmap) {
        File imagefolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagefolder.mkdir();
            File file = new File(imagefolder, "shared_image.png");
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            uri = FileProvider.getUriForFile(this, "vn.co.ralvivia.hondacrm.provider", file);
        } catch (Exception e) {
            Log.d("Datbt","Cannot saveImageToShare"+e.getMessage());
        }
        return uri;
    }

    /**
     * Shares a short link to this club: it builds a long link with mIdThisClub as the clubid query
     * value and passes it to buildDeepLink.
     */
    private void onSharedTextOnly() {
        String sharedBody = "";
        sharedBody += "https://www.club-site.example/clubdetail" + "?clubid=" + String.valueOf(mIdThisClub);

        buildDeepLink(Uri.parse(sharedBody));

    }

    /**
     * Firebase Dynamic Links turns the link into a short link, and a plain-text send chooser
     * shares it. Binding the listener to this activity keeps the callback from running after the
     * activity stops. A failed shortening does nothing.
     */
    public void buildDeepLink(Uri deepLink) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://club-links.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setLink(deepLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                            ShortDynamicLink shortLink = task.getResult();
                            // Short link created
                            Uri shortURL = shortLink.getShortLink();
                            intent.putExtra(Intent.EXTRA_TEXT, shortURL.toString());
                            startActivity(Intent.createChooser(intent, "Share Via"));
                        }
                    }
                });
    }

    /**
     * Passes the stored leader info and club id to the bottom sheet as arguments, so they reflect
     * the last successful load.
     */
    private void onShowBottomSheet() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("leader_infor",leaderInfor);
        bundle.putInt("id_club",mIdThisClub);
        InforLeaderBottomSheetDialog inforLeaderBottomSheetDialog = new InforLeaderBottomSheetDialog();
        inforLeaderBottomSheetDialog.setArguments(bundle);
        inforLeaderBottomSheetDialog.show(getSupportFragmentManager(),"ModalBottomSheet");
    }

    private void onSharedInfoToAppOrther() {

    }

    @Override
    public void onRefresh() {
        onApiGetInforDetailLeader();
    }

    /**
     * Replaces the fragment container with the member list and adds it to the back stack; Back
     * then pops it instead of closing the activity. Opening the "requesting" tab also sets
     * isLoadApi, so the details reload when it closes.
     */
    private void addFragmentListMember(String typeTap) {
        isFragment = true;
        if (typeTap.equals("requesting")) {
            isLoadApi = true;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ListMemberAndRequestFragment listMemberAndRequestFragment = ListMemberAndRequestFragment.newInstance(mIdThisClub, mIsLeader,typeTap);
        transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        transaction.replace(R.id.fragment_container, listMemberAndRequestFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Same container and animation as the member list, but no reload flag, since history does not
     * change the counts shown here.
     */
    private void addFragmentHistory() {
        isFragment = true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        HistoryOfClubFragment historyOfClubFragment = HistoryOfClubFragment.newInstance(mIdThisClub);
        transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down);
        transaction.replace(R.id.fragment_container, historyOfClubFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Despite the name, starts a separate activity and not a fragment, so isFragment stays false
     * and Back there returns here normally.
     */
    private void addFragmentGalleryNonLeader() {
        Intent intent = new Intent(this, GalleryNonLeaderActivity.class);
        intent.putExtra("club_id", mIdThisClub);
        startActivity(intent);
    }

    /**
     * While a fragment opened here is showing, Back closes it through the base class fragment
     * handling and reloads the details first if the request tab was open. Otherwise the default
     * Back behavior finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (isFragment) {
            isFragment = false;
            if (isLoadApi) {
                isLoadApi = false;
                onApiGetInforDetailLeader();
            }
            super.onBackPressedFragment();
        } else {
            super.onBackPressed();
        }
    }
}
