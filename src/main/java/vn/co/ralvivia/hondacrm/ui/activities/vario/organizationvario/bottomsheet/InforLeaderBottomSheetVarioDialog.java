/*
 * Shows a bottom sheet with a club leader's profile. When the view is created it reads a club id
 * from the fragment arguments, shows a progress overlay and requests the leader's details from the
 * API on an IO thread, then fills the views on the main thread. The API response supplies the
 * name, avatar, join date, phone and address. The social link and email come from a serialized
 * object passed in the same arguments under "leader_infor". Tapping the link opens an app deep
 * link when one of the listed packages is installed, or the plain URL otherwise; tapping the email
 * opens a mail composer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club.VarioDataLeaderInfor;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.detailleader.VarioDataDetaiLeader;
import vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.detailleader.VarioDataReponseDetailLeader;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class InforLeaderBottomSheetVarioDialog extends BottomSheetDialogFragment {

    CircleImageView img_bottom_sheet_inforleader;
    ProgressBar realProgressBar;
    TextView tv_close_bottomsheet_inforleader, tvdatejoned_bot_sheet_inforleader, tvaddress_bot_sheet_inforleader,
            tvlinkfb_bot_sheet_inforleader, tvlinkgm_bot_sheet_inforleader, tvphone_bot_sheet_inforleader, tvname_bot_sheet_inforleader;
    /**
     * Holds the in-flight API subscription so it can be cancelled when the view is torn down;
     * clear() rather than unsubscribe() keeps the container usable if the view is created again.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Overlay shown while the request runs; realProgressBar is a separate view that is only tinted
     * here.
     */
    View progressBar;

    public InforLeaderBottomSheetVarioDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, so it is called in onCreate rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottom_sheet_vario, container, false);
        tv_close_bottomsheet_inforleader = view.findViewById(R.id.tv_close_bottomsheet_inforleader);
        tvdatejoned_bot_sheet_inforleader = view.findViewById(R.id.tvdatejoned_bot_sheet_inforleader);
        tvaddress_bot_sheet_inforleader = view.findViewById(R.id.tvaddress_bot_sheet_inforleader);
        tvlinkfb_bot_sheet_inforleader = view.findViewById(R.id.tvlinkfb_bot_sheet_inforleader);
        tvlinkgm_bot_sheet_inforleader = view.findViewById(R.id.tvlinkgm_bot_sheet_inforleader);
        tvphone_bot_sheet_inforleader = view.findViewById(R.id.tvphone_bot_sheet_inforleader);
        tvname_bot_sheet_inforleader = view.findViewById(R.id.tvname_bot_sheet_inforleader);
        img_bottom_sheet_inforleader = view.findViewById(R.id.img_bottom_sheet_inforleader);
        progressBar = view.findViewById(R.id.progress_bar);
        realProgressBar = view.findViewById(R.id.real_progress_bar);
        realProgressBar.setIndeterminateTintList(ContextCompat.getColorStateList(getContext(), R.color.colorPrimary));
        // A fresh request starts each time the view is created, so a recreated view refetches
        // instead of reusing earlier data.
        onGetDataFromActivityCallApi();
        tv_close_bottomsheet_inforleader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }


    private void onGetDataFromActivityCallApi() {
        // Callers must supply arguments containing "id_club"; Bundle.getInt returns 0 when the key
        // is absent, and that 0 is sent to the API as is.
        Bundle args = getArguments();
        int idClub = args.getInt("id_club");
        // Loading is shown before the request is subscribed, so whichever callback arrives can
        // hide it.
        setOnLoading();
        onGetApiLeaderInfor(idClub);
    }

    private void onGetApiLeaderInfor(int idClub) {
        String mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getActivity());
        Log.d("VarioLeader", "id_club " + idClub);
        ApiService apiService = ApiClient.getClient(getActivity()).create(ApiService.class);
        // subscribeOn moves the network call to the IO scheduler and observeOn delivers the result
        // on the main thread, which both callbacks need because they touch views.
        compositeSubscription.add(apiService.getDetailInforLeaderVario(mTypeFullAccessToken, idClub)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioDataReponseDetailLeader>() {
                    @Override
                    public void onSuccess(VarioDataReponseDetailLeader varioDataReponseDetailLeader) {
                        // A response without a detail object leaves the views and the progress
                        // overlay unchanged, since on success only onUpdateData hides the overlay.
                        if (varioDataReponseDetailLeader.getDataDetaiLeader() != null) {
                            onUpdateData(varioDataReponseDetailLeader.getDataDetaiLeader());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The host activity must be a BaseActivity or the cast throws, and
                        // requireActivity also throws if the fragment is no longer attached.
                        setOnDoneLoading();
                        ((BaseActivity) requireActivity()).showPopupRequestError(error);
                    }
                }));
    }

    private void onUpdateData(VarioDataDetaiLeader dataDetaiLeader) {
        setOnDoneLoading();
        // This empty object is replaced by whatever the "leader_infor" argument holds, which is
        // null when that key is absent; the null checks further down cover that case.
        VarioDataLeaderInfor varioDataLeaderInforSerialzable = new VarioDataLeaderInfor();
        final Bundle args = getArguments();
        if (args != null) {
            // From API 33 the typed getSerializable overload is used, and older versions use the
            // untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                varioDataLeaderInforSerialzable = args.getSerializable("leader_infor", VarioDataLeaderInfor.class);
            } else {
                varioDataLeaderInforSerialzable = (VarioDataLeaderInfor) (args.getSerializable("leader_infor"));
            }

        }

        Log.d("VarioLeader", "BottomSheet :" + dataDetaiLeader.getName());

        // Glide loads a tenth-size thumbnail first and caches to disk; the default profile
        // drawable is shown while loading and on failure.
        if (dataDetaiLeader.getAvatar() != null) {
            Glide.with(InforLeaderBottomSheetVarioDialog.this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
                    .load(dataDetaiLeader.getAvatar())
                    .into(img_bottom_sheet_inforleader);
        }

        if (dataDetaiLeader.getName() != null) {
            tvname_bot_sheet_inforleader.setText(dataDetaiLeader.getName());
        }

        // The label prefix is always set, so a missing join date leaves a line that reads only the
        // label and a colon.
        String dateJoin = getString(R.string.lbl_join_date) + ": ";
        if (dataDetaiLeader.getJoin_date() != null) {
            dateJoin += convertDateTime(dataDetaiLeader.getJoin_date());
        }

        tvdatejoned_bot_sheet_inforleader.setText(dateJoin);
        String phone = getString(R.string.lb_phoneNumber) + ": ";
        if (dataDetaiLeader.getPhone() != null){
            phone += dataDetaiLeader.getPhone();
        }
        tvphone_bot_sheet_inforleader.setText(phone);
        // The link and email come from the passed-in argument rather than the API response, and
        // each row is hidden with GONE when its value is absent.
        String strLBlFb = varioDataLeaderInforSerialzable == null ? null : varioDataLeaderInforSerialzable.getFb();
        if (strLBlFb != null) {
            tvlinkfb_bot_sheet_inforleader.setText(varioDataLeaderInforSerialzable.getFb());
            // Copied into an effectively final local so the anonymous listener can capture it.
            String finalStrLBlFb = strLBlFb;
            tvlinkfb_bot_sheet_inforleader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onIntentUrlToFaceBook(finalStrLBlFb);
                }
            });
        } else {
            tvlinkfb_bot_sheet_inforleader.setVisibility(View.GONE);
        }

        // The same variable is reused to hold the email.
        strLBlFb = null;
        if (varioDataLeaderInforSerialzable != null) {
            strLBlFb = varioDataLeaderInforSerialzable.getEmail();
        }
        if (strLBlFb != null) {
            tvlinkgm_bot_sheet_inforleader.setText(varioDataLeaderInforSerialzable.getEmail());
            String finalStrLBlFb1 = strLBlFb;
            tvlinkgm_bot_sheet_inforleader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_SENDTO with a bare "mailto:" URI limits the choice to email apps, and
                    // the address goes in EXTRA_EMAIL as a one-element array.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{finalStrLBlFb1});
                    // resolveActivity checks that some app handles the intent; without that check
                    // startActivity would throw ActivityNotFoundException.
                    if (getContext() != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            tvlinkgm_bot_sheet_inforleader.setVisibility(View.GONE);
        }

        String strLBlA = getString(R.string.lb_address) + ": ";
        if (dataDetaiLeader.getAddress() != null) {
            strLBlA += dataDetaiLeader.getAddress();
        }
        tvaddress_bot_sheet_inforleader.setText(strLBlA);
    }

    private void onIntentUrlToFaceBook(String url) {
        // Any of the three listed packages counts as installed; getFacebookPageURL then picks the
        // link format from the version of the first two, checked in that order.
        if (isAppInstalled("com.facebook.katana") || isAppInstalled("com.facebook.orca") || isAppInstalled("com.facebook.android")) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            facebookIntent.setData(Uri.parse(getFacebookPageURL(url)));
            getContext().startActivity(facebookIntent);
        } else {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(facebookIntent);
        }
    }

    public String getFacebookPageURL(String currentUrl) {
        PackageManager packageManager = getContext().getPackageManager();
        String FACEBOOK_URL = currentUrl;
        String FACEBOOK_PAGE_ID = currentUrl;
        try {
            int versionCode;
            if (isAppInstalled("com.facebook.katana")) {
                // On API 33 and above the long version code is read and narrowed to int; older
                // versions read the int versionCode field.
                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        (int) packageManager.getPackageInfo("com.facebook.katana", PackageManager.PackageInfoFlags.of(0L)).getLongVersionCode() :
                        packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            } else if (isAppInstalled("com.facebook.orca")) {
                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? packageManager.getPackageInfo("com.facebook.orca", PackageManager.PackageInfoFlags.of(0L)).versionCode :
                        packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
            } else {
                versionCode = 0;
            }
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + FACEBOOK_URL;
            } else { //older versions of fb app
                return "fb://page/" + FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails after the install check, the incoming URL is returned
            // unchanged.
            return currentUrl; //normal web url
        }
    }

    public boolean isAppInstalled(String uri) {
        try {
            // When the fragment has no context the lookup is skipped, and the method still returns
            // true.
            if (getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // getApplicationInfo throws NameNotFoundException for an unknown package,
                    // which is how absence is detected; API 33 and above use the flags-object
                    // overload.
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(uri, PackageManager.ApplicationInfoFlags.of(0L));
                } else {
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(uri, 0);
                }

            }
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    // "yyyy-MM-dd ..." -> "dd/MM/yyyy"
    private String convertDateTime(String strTime) {
        // Only the text before the first space is used, and it needs at least three dash-separated
        // parts; with fewer, the index access throws ArrayIndexOutOfBoundsException.
        String s[] = strTime.split(" ");
        String strTemp = s[0];
        String temp[] = strTemp.split("-");
        String year = temp[0];
        String month = temp[1];
        String day = temp[2];
        return day + "/" + month + "/" + year;
    }

    private void setOnDoneLoading() {
        // Hides the overlay rather than removing it, so setOnLoading can show it again.
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the request if it is still running, so no callback writes to views that are
        // being released.
        compositeSubscription.clear();
    }
}
