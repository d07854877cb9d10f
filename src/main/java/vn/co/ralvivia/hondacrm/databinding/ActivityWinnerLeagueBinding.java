/*
 * Holds typed references to the views of the activity_winner_league layout, whose root is a
 * SwipeRefreshLayout. Callers get an instance through inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order. It then either builds the instance from all
 * of them or throws, naming the first ID it could not find. After construction the fields never
 * change, so the references stay valid for as long as the inflated hierarchy is in use.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implements ViewBinding so that generic code can call getRoot. Every public field is final and is
 * set once by the private constructor, which only bind calls.
 */
public final class ActivityWinnerLeagueBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy. bind stores this same object in srl as well, so both fields
     * refer to one SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnApproving;

    @NonNull
    public final ImageButton btnBack;

    /**
     * A ConstraintLayout Group is not a drawn view. Visibility set on it is applied to every view
     * it references in the layout.
     */
    @NonNull
    public final Group btnRegisterViews;

    @NonNull
    public final ConstraintLayout clMyClub;

    @NonNull
    public final ConstraintLayout clMyProfile;

    @NonNull
    public final CardView cvApproving;

    @NonNull
    public final CardView cvClub;

    /**
     * Held as a LinearLayout, like cvLibrary, cvNews and cvOrganization. Only LinearLayout members
     * are reachable through these fields, unlike cvApproving, cvClub and cvMyClub, which are
     * CardViews.
     */
    @NonNull
    public final LinearLayout cvLeaderBoard;

    @NonNull
    public final LinearLayout cvLibrary;

    @NonNull
    public final CardView cvMyClub;

    @NonNull
    public final LinearLayout cvNews;

    @NonNull
    public final LinearLayout cvOrganization;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ImageView imgRegister;

    @NonNull
    public final ImageView ivClub;

    @NonNull
    public final CircleImageView ivMyAvatar;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout layoutMemberInfo;

    @NonNull
    public final FrameLayout layoutVp;

    @NonNull
    public final TextView lblMyClub;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout llBannerRegister;

    /**
     * Typed as a FrameLayout, not android.widget.ProgressBar. bind casts to FrameLayout, so the
     * element with ID progress_bar must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout progressBar;

    /**
     * Not looked up by ID. bind casts the root itself into this field, so srl and getRoot() return
     * the same instance.
     */
    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TabLayout tabIndicator;

    @NonNull
    public final TextView tvClubName;

    @NonNull
    public final TextView tvClubScore;

    @NonNull
    public final TextView tvJoinDate;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvRequest;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView txtRegister;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager2 vpBanner;

    @NonNull
    public final CardView winnerOptions;

    /**
     * Stores each argument unchanged and checks none of them. The non-null guarantee therefore
     * rests on bind, which calls this only after every lookup has succeeded.
     */
    private ActivityWinnerLeagueBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnApproving,
            @NonNull ImageButton btnBack, @NonNull Group btnRegisterViews, @NonNull ConstraintLayout clMyClub,
            @NonNull ConstraintLayout clMyProfile, @NonNull CardView cvApproving, @NonNull CardView cvClub,
            @NonNull LinearLayout cvLeaderBoard, @NonNull LinearLayout cvLibrary, @NonNull CardView cvMyClub,
            @NonNull LinearLayout cvNews, @NonNull LinearLayout cvOrganization, @NonNull View dividerLeft,
            @NonNull View dividerRight, @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgBanner,
            @NonNull ImageView imgRegister, @NonNull ImageView ivClub, @NonNull CircleImageView ivMyAvatar,
            @NonNull ImageView ivProfile, @NonNull LinearLayout layoutMemberInfo, @NonNull FrameLayout layoutVp,
            @NonNull TextView lblMyClub, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout llBannerRegister, @NonNull FrameLayout progressBar,
            @NonNull SwipeRefreshLayout srl, @NonNull TabLayout tabIndicator, @NonNull TextView tvClubName,
            @NonNull TextView tvClubScore, @NonNull TextView tvJoinDate, @NonNull TextView tvMyName,
            @NonNull TextView tvRequest, @NonNull TextView tvRole, @NonNull TextView txtRegister,
            @NonNull View viewDivider, @NonNull ViewPager2 vpBanner, @NonNull CardView winnerOptions) {
        this.rootView = rootView;
        this.btnApproving = btnApproving;
        this.btnBack = btnBack;
        this.btnRegisterViews = btnRegisterViews;
        this.clMyClub = clMyClub;
        this.clMyProfile = clMyProfile;
        this.cvApproving = cvApproving;
        this.cvClub = cvClub;
        this.cvLeaderBoard = cvLeaderBoard;
        this.cvLibrary = cvLibrary;
        this.cvMyClub = cvMyClub;
        this.cvNews = cvNews;
        this.cvOrganization = cvOrganization;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.fragmentContainer = fragmentContainer;
        this.imgBanner = imgBanner;
        this.imgRegister = imgRegister;
        this.ivClub = ivClub;
        this.ivMyAvatar = ivMyAvatar;
        this.ivProfile = ivProfile;
        this.layoutMemberInfo = layoutMemberInfo;
        this.layoutVp = layoutVp;
        this.lblMyClub = lblMyClub;
        this.linearLayout = linearLayout;
        this.llBannerRegister = llBannerRegister;
        this.progressBar = progressBar;
        this.srl = srl;
        this.tabIndicator = tabIndicator;
        this.tvClubName = tvClubName;
        this.tvClubScore = tvClubScore;
        this.tvJoinDate = tvJoinDate;
        this.tvMyName = tvMyName;
        this.tvRequest = tvRequest;
        this.tvRole = tvRole;
        this.txtRegister = txtRegister;
        this.viewDivider = viewDivider;
        this.vpBanner = vpBanner;
        this.winnerOptions = winnerOptions;
    }

    /**
     * Returns the root as its concrete SwipeRefreshLayout type, which narrows the View return type
     * declared by ViewBinding.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The caller must place getRoot() itself, for
     * example by passing it to setContentView in an activity.
     */
    @NonNull
    public static ActivityWinnerLeagueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it.
     */
    @NonNull
    public static ActivityWinnerLeagueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent therefore only supplies
        // layout parameters to the root, and any attaching happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_winner_league, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach. A missing view therefore throws with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * The root must be a SwipeRefreshLayout or a subclass. Any other class throws
     * ClassCastException at the srl cast, but only if every lookup before that cast has succeeded.
     */
    @NonNull
    public static ActivityWinnerLeagueBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still names the view that was
        // not found, and the code below the block turns it into the error message.
        int id;
        // Labeled block: each failed lookup breaks out of it and skips the return. Control reaches
        // the throw below only when some view is missing.
        missingId: {
            id = R.id.btn_approving;
            // findViewById searches rootView and its descendants. The cast assumes the element
            // with this ID is a Button; any other class raises ClassCastException instead of the
            // missing-view error.
            Button btnApproving = (Button) rootView.findViewById(id);
            if (btnApproving == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageButton btnBack = (ImageButton) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRegisterViews;
            Group btnRegisterViews = (Group) rootView.findViewById(id);
            if (btnRegisterViews == null) {
                break missingId;
            }

            id = R.id.cl_my_club;
            ConstraintLayout clMyClub = (ConstraintLayout) rootView.findViewById(id);
            if (clMyClub == null) {
                break missingId;
            }

            id = R.id.cl_my_profile;
            ConstraintLayout clMyProfile = (ConstraintLayout) rootView.findViewById(id);
            if (clMyProfile == null) {
                break missingId;
            }

            id = R.id.cv_approving;
            CardView cvApproving = (CardView) rootView.findViewById(id);
            if (cvApproving == null) {
                break missingId;
            }

            id = R.id.cv_club;
            CardView cvClub = (CardView) rootView.findViewById(id);
            if (cvClub == null) {
                break missingId;
            }

            id = R.id.cv_leader_board;
            LinearLayout cvLeaderBoard = (LinearLayout) rootView.findViewById(id);
            if (cvLeaderBoard == null) {
                break missingId;
            }

            id = R.id.cv_library;
            LinearLayout cvLibrary = (LinearLayout) rootView.findViewById(id);
            if (cvLibrary == null) {
                break missingId;
            }

            id = R.id.cv_my_club;
            CardView cvMyClub = (CardView) rootView.findViewById(id);
            if (cvMyClub == null) {
                break missingId;
            }

            id = R.id.cv_news;
            LinearLayout cvNews = (LinearLayout) rootView.findViewById(id);
            if (cvNews == null) {
                break missingId;
            }

            id = R.id.cv_organization;
            LinearLayout cvOrganization = (LinearLayout) rootView.findViewById(id);
            if (cvOrganization == null) {
                break missingId;
            }

            id = R.id.dividerLeft;
            // Kept as a plain View with no cast, so a view of any class with this ID is accepted.
            View dividerLeft = rootView.findViewById(id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = R.id.dividerRight;
            View dividerRight = rootView.findViewById(id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.imgBanner;
            ImageView imgBanner = (ImageView) rootView.findViewById(id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.imgRegister;
            ImageView imgRegister = (ImageView) rootView.findViewById(id);
            if (imgRegister == null) {
                break missingId;
            }

            id = R.id.iv_club;
            ImageView ivClub = (ImageView) rootView.findViewById(id);
            if (ivClub == null) {
                break missingId;
            }

            id = R.id.iv_my_avatar;
            CircleImageView ivMyAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivMyAvatar == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            ImageView ivProfile = (ImageView) rootView.findViewById(id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.layout_member_info;
            LinearLayout layoutMemberInfo = (LinearLayout) rootView.findViewById(id);
            if (layoutMemberInfo == null) {
                break missingId;
            }

            id = R.id.layout_vp;
            FrameLayout layoutVp = (FrameLayout) rootView.findViewById(id);
            if (layoutVp == null) {
                break missingId;
            }

            id = R.id.lbl_my_club;
            TextView lblMyClub = (TextView) rootView.findViewById(id);
            if (lblMyClub == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_banner_register;
            ConstraintLayout llBannerRegister = (ConstraintLayout) rootView.findViewById(id);
            if (llBannerRegister == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            FrameLayout progressBar = (FrameLayout) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // No findViewById here: the root itself fills srl. The cast sits between the lookups,
            // so a missing progress_bar is still reported before a wrong root class is detected.
            SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

            id = R.id.tab_indicator;
            TabLayout tabIndicator = (TabLayout) rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tv_club_name;
            TextView tvClubName = (TextView) rootView.findViewById(id);
            if (tvClubName == null) {
                break missingId;
            }

            id = R.id.tv_club_score;
            TextView tvClubScore = (TextView) rootView.findViewById(id);
            if (tvClubScore == null) {
                break missingId;
            }

            id = R.id.tv_join_date;
            TextView tvJoinDate = (TextView) rootView.findViewById(id);
            if (tvJoinDate == null) {
                break missingId;
            }

            id = R.id.tv_my_name;
            TextView tvMyName = (TextView) rootView.findViewById(id);
            if (tvMyName == null) {
                break missingId;
            }

            id = R.id.tv_request;
            TextView tvRequest = (TextView) rootView.findViewById(id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = (TextView) rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.txtRegister;
            TextView txtRegister = (TextView) rootView.findViewById(id);
            if (txtRegister == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.vp_banner;
            ViewPager2 vpBanner = (ViewPager2) rootView.findViewById(id);
            if (vpBanner == null) {
                break missingId;
            }

            id = R.id.winner_options;
            CardView winnerOptions = (CardView) rootView.findViewById(id);
            if (winnerOptions == null) {
                break missingId;
            }

            // Reached only when all lookups found a view. The root is cast again for rootView,
            // which gives the same object that is passed as srl.
            return new ActivityWinnerLeagueBinding((SwipeRefreshLayout) rootView, btnApproving, btnBack,
                    btnRegisterViews, clMyClub, clMyProfile, cvApproving, cvClub, cvLeaderBoard, cvLibrary, cvMyClub,
                    cvNews, cvOrganization, dividerLeft, dividerRight, fragmentContainer, imgBanner, imgRegister,
                    ivClub, ivMyAvatar, ivProfile, layoutMemberInfo, layoutVp, lblMyClub, linearLayout, llBannerRegister,
                    progressBar, srl, tabIndicator, tvClubName, tvClubScore, tvJoinDate, tvMyName, tvRequest,
                    tvRole, txtRegister, viewDivider, vpBanner, winnerOptions);
        }
        // Worked case: if tv_role is absent, id still equals R.id.tv_role here. getResourceName
        // returns its full name in package:type/entry form, and the message is "Missing required
        // view with ID: " followed by that name. Only the first missing ID in lookup order is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
