/*
 * Shows one club leader's profile in a bottom sheet. The club id and a serialized leader object
 * arrive as fragment arguments. The id drives an API request that runs on an io thread and
 * delivers on the main thread. The response fills the avatar, name, join date, phone and address
 * views, while the Facebook and email rows come only from the argument object. Tapping those rows
 * opens a Facebook app or browser, or an email client. The pending request is held in a
 * CompositeSubscription and cleared when the view is destroyed, so late callbacks never reach
 * views that are gone.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.bottomsheet;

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
import com.bumptech.glide.RequestBuilder;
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
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club.DataLeaderInfor;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.detailleader.DataDetaiLeader;
import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.detailleader.DataReponseDetailLeader;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class InforLeaderBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * View references assigned in onCreateView and written by onUpdateData once the request
     * succeeds.
     */
    CircleImageView img_bottom_sheet_inforleader;
    TextView tv_close_bottomsheet_inforleader, tvname_bot_sheet_inforleader, tvdatejoned_bot_sheet_inforleader, tvphone_bot_sheet_inforleader,
            tvlinkfb_bot_sheet_inforleader, tvlinkgm_bot_sheet_inforleader, tvaddress_bot_sheet_inforleader;

    /**
     * Overlay whose visibility setOnLoading and setOnDoneLoading toggle; realProgressBar inside it
     * is only tinted, never shown or hidden directly.
     */
    View progressBar;
    ProgressBar realProgressBar;
    /**
     * Holds the leader request so onDestroyView can unsubscribe it; one instance serves every view
     * created over the fragment's life.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before onCreateDialog builds the dialog, so the bottom sheet theme
        // is in place when the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_bottom_sheet,
                container, false);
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
        // The request starts only after every view lookup above, because its callbacks write
        // straight into those fields.
        onGetDataFromActivityCallApi();

        tv_close_bottomsheet_inforleader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;

    }

    private void onGetDataFromActivityCallApi() {
        // getInt gives 0 when "id_club" is missing, so the request is then sent with club id 0.
        int idClub = getArguments().getInt("id_club");
        setOnLoading();
        onGetApiLeaderInfor(idClub);
    }

    private void onGetApiLeaderInfor(int clubId) {
        // The stored access token is sent with the request, and a new service instance is built
        // from ApiClient on each call.
        String mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getActivity());
        Log.d("Devtag", "clubId " + clubId);
        ApiService apiService = ApiClient.getClient(getActivity()).create(ApiService.class);
        compositeSubscription.add(apiService.getDetailInforLeader(
                mTypeFullAccessToken,
                clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataReponseDetailLeader>() {
                    @Override
                    public void onSuccess(DataReponseDetailLeader dataReponseDetailLeader) {
                        // Only a non-null data object reaches onUpdateData; otherwise the loading
                        // overlay is just hidden.
                        if (dataReponseDetailLeader.getDataDetaiLeader() != null)
                            onUpdateData(dataReponseDetailLeader.getDataDetaiLeader());
                        else
                            setOnDoneLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The overlay is hidden before the error popup appears; the cast needs the
                        // host activity to be a BaseActivity, or it throws ClassCastException.
                        setOnDoneLoading();
                        ((BaseActivity) requireActivity()).showPopupRequestError(error);
                    }
                })
        );
    }

    private void onUpdateData(DataDetaiLeader dataDetaiLeader) {
        setOnDoneLoading();
        // Starts as an empty object but is replaced by the argument value, which is null when
        // "leader_infor" is absent; the null checks at the fb and gmail reads handle that.
        DataLeaderInfor mDataDetailLeader = new DataLeaderInfor();
        if (getArguments() != null) {
            // Android 13 and later use the typed getSerializable overload; older versions use the
            // untyped call with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mDataDetailLeader = getArguments().getSerializable("leader_infor", DataLeaderInfor.class);
            } else {
                mDataDetailLeader = (DataLeaderInfor) getArguments().getSerializable("leader_infor");
            }
        }
        Log.d("Devtag", "BottomSheet :" + dataDetaiLeader.getName());
        // With a null avatar, Glide is not called and the image keeps its layout default;
        // otherwise placeholder and error both show the default profile drawable, and
        // thumbnail(0.1f) first shows a tenth-size preview.
        if (dataDetaiLeader.getAvatar() != null)
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_profile)
                    .error(R.drawable.ic_default_profile)
                    .load(dataDetaiLeader.getAvatar())
                    .into(img_bottom_sheet_inforleader);
        if (dataDetaiLeader.getName() != null)
            tvname_bot_sheet_inforleader.setText(dataDetaiLeader.getName());
        // The label is always set, with the date appended only when present; for example
        // "2021-05-03 10:00:00" is shown as the label, a colon, then "03/05/2021".
        String txtDatejoned = getString(R.string.lbl_join_date) + ": ";
        if (dataDetaiLeader.getJoin_date() != null)
            txtDatejoned = txtDatejoned + convertDateTime(dataDetaiLeader.getJoin_date());
        tvdatejoned_bot_sheet_inforleader.setText(txtDatejoned);
        String txtPhone = getString(R.string.lb_phoneNumber) + ": ";
        if (dataDetaiLeader.getPhone() != null)
            txtPhone = txtPhone + dataDetaiLeader.getPhone();
        tvphone_bot_sheet_inforleader.setText(txtPhone);
        // Copied into a local so the click listener can capture it; a null value hides the whole
        // row instead of leaving an empty link.
        String fb = mDataDetailLeader == null ? null : mDataDetailLeader.getFb();
        if(fb!=null){
            tvlinkfb_bot_sheet_inforleader.setText(mDataDetailLeader.getFb());
            tvlinkfb_bot_sheet_inforleader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntentUrlToFaceBook(fb);
                }
            });
        }else {
            tvlinkfb_bot_sheet_inforleader.setVisibility(View.GONE);
        }

        String gmail = mDataDetailLeader == null ? null : mDataDetailLeader.getEmail();
        if(gmail!=null){
            tvlinkgm_bot_sheet_inforleader.setText(mDataDetailLeader.getEmail());
            tvlinkgm_bot_sheet_inforleader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SENDTO with a bare "mailto:" URI restricts the chooser to email apps,
                    // and the address goes in EXTRA_EMAIL as a one-element array.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{gmail});

                    // startActivity runs only when some app resolves the intent, which avoids
                    // ActivityNotFoundException on devices without an email client.
                    if (getContext() != null && emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        startActivity(emailIntent);
                    }
                }
            });
        }else {
            tvlinkgm_bot_sheet_inforleader.setVisibility(View.GONE);
        }
        String address = getString(R.string.lb_address) + ": ";
        if (dataDetaiLeader.getAddress() != null)
            address = address + dataDetaiLeader.getAddress();
        tvaddress_bot_sheet_inforleader.setText(address);
    }


    private void onIntentUrlToFaceBook(String mUrlFacebook) {

        // The plain URL opens in a browser only when none of the three packages is found; if any
        // one is installed, the link is rewritten by getFacebookPageURL.
        if (!isAppInstalled("com.facebook.katana") && !isAppInstalled("com.facebook.orca") && !isAppInstalled("com.facebook.android")){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrlFacebook));
            getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getFacebookPageURL(mUrlFacebook)));
            getContext().startActivity(intent);
        }
    }

    public String getFacebookPageURL(String facebookUrl) {
        final String FACEBOOK_FB_URL_APP = "fb://page/";
        final String FACEBOOK_FB_URL_APP_EXTEND = "fb://facewebmodal/f?href=";
        String url = facebookUrl;
        PackageManager packageManager = getContext().getPackageManager();
        try {
            int versionCode = 0;
            if (isAppInstalled("com.facebook.katana")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    versionCode = (int) packageManager.getPackageInfo("com.facebook.katana", PackageManager.PackageInfoFlags.of(0)).getLongVersionCode();
                else
                    versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;

            } else if (isAppInstalled("com.facebook.orca")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    versionCode = packageManager.getPackageInfo("com.facebook.orca", PackageManager.PackageInfoFlags.of(0)).versionCode;
                else
                    versionCode = packageManager.getPackageInfo("com.facebook.orca", 0).versionCode;
            }
            if (versionCode >= 3002850) {
                url = FACEBOOK_FB_URL_APP_EXTEND + url;
            } else {
                url = FACEBOOK_FB_URL_APP + url;
            }

        } catch (PackageManager.NameNotFoundException e) {
        }
        return url;
    }

    public boolean isAppInstalled(String packageName) {
        try {
            if (getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0));
                else
                    getContext().getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Turns "yyyy-MM-dd ..." into "dd/MM/yyyy"
    private String convertDateTime(String time) {
        // Expects the date before the first space with at least three dash-separated parts; for
        // "2021-05-03 10:00:00", the parts 2021, 05 and 03 become "03/05/2021", while input with
        // fewer than three parts throws ArrayIndexOutOfBoundsException.
        String[] dateTime = time.split(" ");
        String[] getDate = dateTime[0].split("-");
        String day = getDate[2];
        String month = getDate[1];
        String year = getDate[0];

        return day + "/" + month + "/" + year;
    }

    private void setOnDoneLoading() {
        // Only the overlay view is hidden; realProgressBar goes out of sight with it as its child.
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending request but leaves the composite usable, so a view
        // recreated later can add a new request.
        compositeSubscription.clear();
    }
}
