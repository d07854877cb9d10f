/*
 * Shows a club member's contact card (avatar, name, join date, address and phone, plus Facebook
 * and email rows for a leader) in a panel that can be dismissed. The values passed to newInstance
 * go into the arguments bundle, and onCreate reads them back. onViewCreated then takes one of two
 * paths. If the leader flag is set, it requests the club details from the API and fills the card
 * from the returned leader info. Otherwise it fills the card at once from the locally saved user
 * profile. Both fetchUI overloads hide the progress bar and collapse rows that have no data, and
 * the pending request is cleared when the view is destroyed.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.vario;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.myclub.model.ClubDetailsResponse;
import vn.co.ralvivia.hondacrm.ui.activities.myclub.model.LeaderInfo;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class VarioLeaderClubInfoFragment extends Fragment {
    /**
     * Bundle keys, written by newInstance and read back in onCreate.
     */
    private static final String ARG_IS_LEADER = "is_leader";
    private static final String ARG_JOIN_DATE = "join_date";
    private static final String ARG_CLUB_ID = "club_id";
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_join_date)
    TextView tvJoinDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.iv_close)
    ImageView btnClose;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.parent_layout)
    View viewParent;
    @BindView(R.id.ll_address)
    View viewAddress;
    @BindView(R.id.ll_email)
    View viewEmail;
    @BindView(R.id.ll_fb)
    View viewFb;
    /**
     * Holds the pending club-details request so onDestroyView can cancel it before any callback
     * reaches views that are gone.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Filled from the arguments in onCreate; onViewCreated uses it to choose between the API call
     * and the saved profile.
     */
    private Boolean isLeader;
    private String mTypeFullAccessToken;
    private String joinDate;
    private ApiService apiService;
    /**
     * Stays -1 unless the arguments supply a club ID; it is sent unchanged with the club-details
     * request.
     */
    private int clubId = -1;

    public VarioLeaderClubInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into the arguments bundle rather than fields, so they are still there when the
     * system recreates the fragment through the empty constructor.
     */
    public static VarioLeaderClubInfoFragment newInstance(Boolean isLeader, String joinDate, int clubId) {
        VarioLeaderClubInfoFragment fragment = new VarioLeaderClubInfoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_LEADER, isLeader);
        args.putString(ARG_JOIN_DATE, joinDate);
        args.putInt(ARG_CLUB_ID, clubId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isLeader = getArguments().getBoolean(ARG_IS_LEADER);
            joinDate = getArguments().getString(ARG_JOIN_DATE);
            clubId = getArguments().getInt(ARG_CLUB_ID);
        }
        // The client and token are read once per fragment instance; the token goes with every
        // club-details request.
        apiService = ApiClient.getClient(requireContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(view);
        // The progress bar stays visible until a fetchUI overload runs, so a response without
        // leader info, or a missing saved profile, leaves it showing.
        setOnLoading();
        if (joinDate != null) {
            String joinDateAfter = getString(R.string.lbl_join_date) + ": ";
            // Input in the form "YYYY-MM-DD hh:mm:ss" becomes "DD/MM/YYYY", which is appended
            // after the join-date label.
            String dmyDate = convertDateTime(joinDate);
            if (dmyDate != null) {
                joinDateAfter += dmyDate;
            } else
                Log.d("Format fail", dmyDate);
            tvJoinDate.setText(joinDateAfter);
        }
        if (isLeader) {
            // The request runs on the IO scheduler and the result is delivered on the main thread,
            // because fetchUI changes views; the nested null checks mean a partial response
            // updates nothing.
            compositeSubscription.add(apiService.getVarioClubDetails(mTypeFullAccessToken, clubId).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new SingleSubscriber<ClubDetailsResponse>() {
                        @Override
                        public void onSuccess(ClubDetailsResponse value) {
                            if (value != null) {
                                if (value.getData() != null) {
                                    if (value.getData().getLeaderInfo() != null) {
                                        fetchUI(value.getData().getLeaderInfo());
                                    }
                                }
                            }
                        }

                        // Errors are shown by the host's popup; this cast requires the host
                        // activity to be a BaseActivity.
                        @Override
                        public void onError(Throwable error) {
                            ((BaseActivity) requireActivity()).showPopupRequestError(error);
                        }
                    }));
        } else {
            // For a non-leader, the card shows the saved profile of the current user, and no
            // network call is made.
            UserProfile savedUserProfile = Utils.getSavedUserProfile();
            if (savedUserProfile != null) {
                fetchUI(savedUserProfile);
            }
        }

        // The close icon and a tap on the background both pop the back stack, which dismisses the
        // panel.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * The profile has no Facebook or email data, so this overload always hides the Facebook row
     * and leaves the email row as the layout defines it.
     */
    private void fetchUI(UserProfile userInfo) {
        setOnDoneLoading();
        if (userInfo.getAvatar() != null) {
            Glide.with(requireContext()).load(userInfo.getAvatar()).error(R.drawable.ic_default_profile).placeholder(R.drawable.ic_default_profile).into(ivAvatar);
        }
        if (userInfo.getName() != null) {
            tvName.setText(userInfo.getName());
        }
        String address = getString(R.string.lb_address) + ": ";
        // The address row collapses when the address is null or empty, but the phone row is always
        // kept and shows only its label when the phone is null.
        if (userInfo.getAddress() != null && !userInfo.getAddress().isEmpty())
            address += userInfo.getAddress();
        else
            viewAddress.setVisibility(View.GONE);
        tvAddress.setText(address);
        String phoneNumber = getString(R.string.lb_phoneNumber) + ": ";
        if (userInfo.getPhone() != null)
            phoneNumber += userInfo.getPhone();
        tvPhone.setText(phoneNumber);
        viewFb.setVisibility(View.GONE);
    }

    /**
     * Fills the same rows as the profile overload. It also fills the Facebook and email rows, and
     * hides each one when its value is null; when it is present, it attaches a click handler that
     * opens it.
     */
    private void fetchUI(LeaderInfo leaderInfo) {
        setOnDoneLoading();
        if (leaderInfo.getAvatar() != null) {
            Glide.with(requireContext()).load(leaderInfo.getAvatar()).placeholder(R.drawable.ic_default_profile).error(R.drawable.ic_default_profile).into(ivAvatar);
        }
        if (leaderInfo.getName() != null) {
            tvName.setText(leaderInfo.getName());
        }
        String address = getString(R.string.lb_address) + ": ";
        if (leaderInfo.getAddress() != null && !leaderInfo.getAddress().isEmpty())
            address += leaderInfo.getAddress();
        else
            viewAddress.setVisibility(View.GONE);
        tvAddress.setText(address);
        String phoneNumber = getString(R.string.lb_phoneNumber) + ": ";
        if (leaderInfo.getPhone() != null)
            phoneNumber += leaderInfo.getPhone();
        tvPhone.setText(phoneNumber);
        if (leaderInfo.getFb() != null) {
            tvFb.setText(leaderInfo.getFb());
            tvFb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures leaderInfo and reads the link again when it is
                    // clicked.
                    onIntentUrlToFaceBook(leaderInfo.getFb());
                }
            });
        } else
            viewFb.setVisibility(View.GONE);
        if (leaderInfo.getEmail() != null) {
            tvMail.setText(leaderInfo.getEmail());
            tvMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A mailto URI prefilled with the leader's address; the chooser lets the user
                    // pick which mail app handles it.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", leaderInfo.getEmail(), null));
                    startActivity(Intent.createChooser(emailIntent, null));
                }
            });
        } else
            viewEmail.setVisibility(View.GONE);
    }

    /**
     * When any of the three Facebook packages is installed, it opens the app-scheme URI from
     * getFacebookPageURL; otherwise it hands the raw link to any app that can view it.
     */
    private void onIntentUrlToFaceBook(String fbLink) {
        if (isAppInstalled("com.facebook.katana") || isAppInstalled("com.facebook.orca") ||
                isAppInstalled("com.facebook.android")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getFacebookPageURL(fbLink)));
            getContext().startActivity(intent);
        } else {
            Intent implicit = new Intent(Intent.ACTION_VIEW, Uri.parse(fbLink));
            getContext().startActivity(implicit);
        }
    }

    public String getFacebookPageURL(String FACEBOOK_URL) {
        PackageManager packageManager = getContext().getPackageManager();
        int versionCode = 0;
        try {
            if (isAppInstalled("com.facebook.katana")) {
                // The PackageInfoFlags overload and getLongVersionCode are used from API 33
                // (TIRAMISU) on; older releases use the int-flag overload and the versionCode
                // field.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                } else {
                    // The long version code is narrowed to int so both branches can be compared
                    // against the same threshold.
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
            return FACEBOOK_URL;
        }
    }

    /**
     * Check if the facebook app is installed in user's phone
     *
     * @param packageName - facebook package : "com.facebook.katana"
     * @return true if the facebook app is installed, false otherwise.
     */
    public boolean isAppInstalled(String packageName) {
        // An app counts as installed when getApplicationInfo returns without throwing
        // NameNotFoundException; the flag overload is chosen by API level, as in
        // getFacebookPageURL.
        try {
            if (getContext() != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
                } else {
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Cuts off the time part at the first space, splits the date at hyphens and joins the three
     * parts in reverse order with slashes. Input with fewer than three hyphen-separated parts
     * throws ArrayIndexOutOfBoundsException.
     */
    private String convertDateTime(String dateInput) {
        String dateBefore = dateInput.split(" ")[0];
        String dateTimeSplit[] = dateBefore.split("-");
        return dateTimeSplit[2] + "/" + dateTimeSplit[1] + "/" + dateTimeSplit[0];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vario_leader_club_info, container, false);
        // Binds the annotated fields to the inflated layout here, so they are set before
        // onViewCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending request but keeps the composite usable, so a view
        // recreated from this same fragment instance can add new requests.
        compositeSubscription.clear();
    }
}
