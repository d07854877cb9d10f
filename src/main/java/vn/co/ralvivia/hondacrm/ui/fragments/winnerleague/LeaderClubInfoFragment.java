/*
 * Shows a club leader's contact card with avatar, name, join date, address, phone, Facebook and
 * email, and lets the user tap links or close it. Arguments from newInstance are read in onCreate,
 * and onViewCreated picks a data source. Leaders get club details fetched over the network, and
 * other users get the profile already saved on the device. Either path ends in one of the two
 * fetchUI overloads, which hide the progress bar and fill the views. The pending request is held
 * in compositeSubscription until onDestroyView clears it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.winnerleague;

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

public class LeaderClubInfoFragment extends Fragment {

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
     * Picks the data source in onViewCreated: true fetches the club's leader info, false uses the
     * saved user profile.
     */
    private Boolean isLeader;
    private String joinDate;
    /**
     * Keeps -1 when the fragment was created without arguments; otherwise it is the club id sent
     * with the details request.
     */
    private int clubId = -1;
    /**
     * Read once in onCreate and passed as the token argument to getClubDetails.
     */
    private String mTypeFullAccessToken;
    private ApiService apiService;
    /**
     * Holds the in-flight details request so onDestroyView can cancel it.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();


    public LeaderClubInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the values in the arguments Bundle rather than in fields, so they come back in
     * onCreate when the fragment is recreated by the system.
     */
    public static LeaderClubInfoFragment newInstance(Boolean isLeader, String joinDate, int clubId) {
        LeaderClubInfoFragment fragment = new LeaderClubInfoFragment();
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
        // Without arguments, joinDate stays null and clubId stays -1.
        if (getArguments() != null) {
            isLeader = getArguments().getBoolean(ARG_IS_LEADER);
            joinDate = getArguments().getString(ARG_JOIN_DATE);
            clubId = getArguments().getInt(ARG_CLUB_ID);
        }

        // Created here so both are ready before onViewCreated can start the request.
        apiService = ApiClient.getClient(requireContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(view);

        // The progress bar stays visible until a fetchUI call hides it, so it remains shown if no
        // data arrives.
        setOnLoading();
        // Builds "label: D/M/Y" from the stored date; the row keeps its layout text when joinDate
        // is null.
        if (joinDate != null) {
            StringBuilder strTemp = new StringBuilder();
            strTemp.append(getString(R.string.lbl_join_date)).append(": ");
            String dateTemp = convertDateTime(joinDate);
            if (dateTemp != null) {
                strTemp.append(dateTemp);
            } else {
                Log.d("Format fail", dateTemp);
            }
            tvJoinDate.setText(strTemp.toString());
        }

        if (isLeader) {
            // The request runs on the io scheduler and delivers on the main thread, so the
            // callbacks can update views directly.
            compositeSubscription.add(apiService.getClubDetails(mTypeFullAccessToken, clubId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleSubscriber<ClubDetailsResponse>() {
                        @Override
                        public void onSuccess(ClubDetailsResponse clubDetailsResponse) {
                            // Each level is checked so a partial response updates nothing rather
                            // than throwing, leaving the loading state in place.
                            if (clubDetailsResponse != null && clubDetailsResponse.getData() != null
                                    && clubDetailsResponse.getData().getLeaderInfo() != null) {
                                fetchUI(clubDetailsResponse.getData().getLeaderInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            ((BaseActivity) requireActivity()).showPopupRequestError(error);
                        }
                    }));
        } else {
            // Reads the locally saved profile with no network call; if it is null the views keep
            // their loading state.
            UserProfile user = Utils.getSavedUserProfile();
            if (user != null) {
                fetchUI(user);
            }
        }

        // The close icon and a tap on the background both pop the back stack, dismissing this
        // fragment.
        btnClose.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        viewParent.setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * Fills the card from a saved profile, which has no Facebook field, so that row is always
     * hidden; the email row is left as laid out.
     */
    private void fetchUI(UserProfile user) {
        setOnDoneLoading();
        // The placeholder shows while loading and the error image replaces a failed load; a null
        // avatar skips Glide and keeps the layout's image.
        if (user.getAvatar() != null) {
            Glide.with(requireContext()).load(user.getAvatar())
                    .error(R.drawable.ic_default_profile)
                    .placeholder(R.drawable.ic_default_profile)
                    .into(ivAvatar);
        }

        if (user.getName() != null) {
            tvName.setText(user.getName());
        }
        // The label prefix is written even when the row is hidden for a null or empty address.
        StringBuilder address = new StringBuilder();
        address.append(getString(R.string.lb_address));
        address.append(": ");
        if (user.getAddress() != null && !user.getAddress().isEmpty()) {
            address.append(user.getAddress());
        } else {
            viewAddress.setVisibility(View.GONE);
        }
        tvAddress.setText(address.toString());

        // The phone row is never hidden; a null phone leaves just the label and colon.
        StringBuilder sdtText = new StringBuilder();
        sdtText.append(getString(R.string.lb_phoneNumber));
        sdtText.append(": ");
        if (user.getPhone() != null) {
            sdtText.append(user.getPhone());
        }
        tvPhone.setText(sdtText.toString());
        viewFb.setVisibility(View.GONE);
    }

    /**
     * Same filling as the profile overload, plus Facebook and email rows, each hidden when its
     * value is null.
     */
    private void fetchUI(LeaderInfo leaderInfo) {
        setOnDoneLoading();
        if (leaderInfo.getAvatar() != null) {
            Glide.with(requireContext()).load(leaderInfo.getAvatar())
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile).into(ivAvatar);
        }

        if (leaderInfo.getName() != null) {
            tvName.setText(leaderInfo.getName());
        }

        StringBuilder address = new StringBuilder();
        address.append(getString(R.string.lb_address));
        address.append(": ");

        if (leaderInfo.getAddress() != null && !leaderInfo.getAddress().isEmpty()) {
            address.append(leaderInfo.getAddress());
        } else  {
            viewAddress.setVisibility(View.GONE);
        }

        tvAddress.setText(address.toString());

        StringBuilder sdtText = new StringBuilder();
        sdtText.append(getString(R.string.lb_phoneNumber));
        sdtText.append(": ");

        if (leaderInfo.getPhone() != null) {
            sdtText.append(leaderInfo.getPhone());
        }
        tvPhone.setText(sdtText.toString());

        if (leaderInfo.getFb() != null) {
            tvFb.setText(leaderInfo.getFb());
            // A tap opens the stored Facebook value through onIntentUrlToFaceBook.
            tvFb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentUrlToFaceBook(leaderInfo.getFb());
                }
            });
        } else {
            viewFb.setVisibility(View.GONE);
        }

        if (leaderInfo.getEmail() != null) {
            tvMail.setText(leaderInfo.getEmail());
            tvMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the null
                    // title uses the platform's default chooser title.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", leaderInfo.getEmail(), null));
                    startActivity(Intent.createChooser(intent, null));
                }
            });
        } else {
            viewEmail.setVisibility(View.GONE);
        }
    }

    /**
     * When any of the three listed packages is installed, the app-specific URI from
     * getFacebookPageURL is opened; otherwise the raw value is parsed as a web URI.
     */
    private void onIntentUrlToFaceBook(String fb) {
        if (isAppInstalled("com.facebook.katana") ||
                isAppInstalled("com.facebook.orca") ||
                isAppInstalled("com.facebook.android")) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            String facebookUrl = getFacebookPageURL(fb);
            facebookIntent.setData(Uri.parse(facebookUrl));
            getContext().startActivity(facebookIntent);
        } else {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fb));
            getContext().startActivity(i);
        }
    }

    public String getFacebookPageURL(String fb) {
        PackageManager packageManager = getContext().getPackageManager();
        int versionCode = 0;
        try {
            if (isAppInstalled("com.facebook.katana")) {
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
            // At or above this version code the value is wrapped as a facewebmodal href; below it,
            // the value is appended as a page id.
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + fb;
            } else {
                return "fb://page/" + fb;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return fb;
        }
    }

    /**
     * Success is detected by getApplicationInfo not throwing; NameNotFoundException means the
     * package is absent. API 33 and above need the ApplicationInfoFlags overload.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            if (getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
                } else {
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Keeps the text before the first space, splits it on '-', and writes the three parts in
     * reverse order. For example, "Y-M-D hh:mm" becomes "D/M/Y". Input with fewer than three
     * dash-separated parts throws ArrayIndexOutOfBoundsException.
     */
    private String convertDateTime(String date) {
        String datePart1 = date.split(" ")[0];
        String[] array = datePart1.split("-");
        StringBuilder dateConverted = new StringBuilder();

        dateConverted.append(array[2]);
        dateConverted.append("/");
        dateConverted.append(array[1]);
        dateConverted.append("/");
        dateConverted.append(array[0]);
        return dateConverted.toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, then binds this fragment's @BindView fields
        // to the new view tree.
        View v = inflater.inflate(R.layout.fragment_leader_club_info, container, false);
        ButterKnife.bind(this, v);
        return v;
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
        // clear() cancels the pending request so a late response cannot touch views that are gone.
        // Unlike unsubscribe(), it leaves the composite usable if the view is created again.
        compositeSubscription.clear();
    }
}
