/*
 * Shows one event's details and lets the user mark it as going, interested or not interested, or
 * share a link to it. onCreate reads the event id from the intent and requests the details; the
 * reply fills the image, title, time, address, HTML content in the web view and an optional teaser
 * video. The three boolean flags hold the chosen action. A click restyles the buttons at once and
 * sends the new action code, and revertEventAction restores the earlier choice if that request
 * fails. Tapping the teaser plays a downloaded copy, streams it while downloading on Wi‑Fi, or
 * otherwise asks the user in a dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.PlayVideoEvent;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebChromeClient;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlDetailEvent;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Chi tiết sự kiện
 */
public class WlDetailEventActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Biến check action
     */
    private boolean isGoing = false;
    /**
     * After any click, or after loading with one action, at most one of the three flags is true;
     * currentEventAction reads them in the order going, interest, not interest.
     */
    private boolean isInterest = false;
    private boolean isNotInterest = false;

    /**
     * Action codes exchanged with the server; NO_ACTION (4) means none of the three is chosen, and
     * updateUserAction draws nothing for it.
     */
    private final static int GOING_ACTION = 1;
    private final static int INTEREST_ACTION = 2;
    private final static int NO_INTEREST_ACTION = 3;
    private final static int NO_ACTION = 4;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_detail_event_top)
    ImageView imgThumbnail;
    @BindView(R.id.tf_tittle_event)
    TextView txtTitleEvent;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    private String token;
    private int eventId;
    private ApiService apiService;
    private Subscription detailSubscription;
    @BindView(R.id.tv_shared_infor_club)
    Button btnShare;
    @BindView(R.id.btn_will)
    View btnGoing;
    @BindView(R.id.btn_concem)
    View btnInterest;
    @BindView(R.id.mBtnUnFollow)
    View btnNotInterest;
    @BindView(R.id.wv_benefits_warranty)
    VideoEnabledWebView webView;
    @BindView(R.id.imgTeaser)
    ImageView imgTeaser;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    /**
     * These are looked up by id in onCreate rather than bound, so they stay null until onCreate
     * has run.
     */
    private TextView txtGoing, txtInterested, txtNotInterested;
    private ImageView img_icon_going, img_icon_interested, img_un_follow_detail_event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wl_detail_event);
        ButterKnife.bind(this);
        // ButterKnife.bind must come before the listener setup and setupWebView below, since both
        // use the bound views.
        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        token = PrefUtils.getFullTypeAccessToken(this);
        txtGoing = (TextView) findViewById(R.id.txtGoing);
        txtNotInterested = (TextView) findViewById(R.id.txtNotInterested);
        txtInterested = (TextView) findViewById(R.id.txtInterested);
        img_icon_going = (ImageView) findViewById(R.id.imgIconGoing);
        img_icon_interested = (ImageView) findViewById(R.id.imgIconInterested);
        img_un_follow_detail_event = (ImageView) findViewById(R.id.imgIconUnFollow);
        tvTitle.setText(R.string.wl_event_title);
        btnGoing.setOnClickListener(this);
        btnInterest.setOnClickListener(this);
        btnNotInterest.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        setupWebView();
        // A missing extra gives -1, which is still sent to the API as the event id.
        eventId = getIntent().getIntExtra("EVENT_KEY", -1);
        getDetailEvent(eventId);

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the detail callback from touching views once the activity is
        // destroyed.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Api chi tiết sự kiện
     */
    private void getDetailEvent(int id) {
        showProgressBar();
        // The request runs on the IO scheduler and delivers on the main thread, so both callbacks
        // can update views directly.
        detailSubscription = apiService.getWlDetailEvent(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseData<WlDetailEvent>>() {
            @Override
            public void onSuccess(ResponseData<WlDetailEvent> data) {
                hideProgressBar();
                // A reply with isSuccess false shows nothing and leaves the action buttons
                // enabled.
                if (data.isSuccess()) {
                    updateData(data.getData());
                }
            }

            @Override
            public void onError(Throwable error) {
                hideProgressBar();
                // The action buttons are disabled so no action can be sent for an event whose
                // state never loaded.
                btnGoing.setEnabled(false);
                btnInterest.setEnabled(false);
                btnNotInterest.setEnabled(false);
                Toast.makeText(WlDetailEventActivity.this, "Could not load the event", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void updateData(WlDetailEvent data) {
        Glide.with(this).load(data.getImage()).placeholder(R.drawable.ic_honda_5_2).error(R.drawable.ic_honda_5_2).
                into(imgThumbnail);
        // A null action leaves all three flags false, which currentEventAction reports as
        // NO_ACTION.
        if (data.getAction() != null) {
            updateUserAction(data.getAction());
        }
        txtTitleEvent.setText(data.getTitle());
        // Reorders each time from time-first to date-first ("HH:mm dd/MM/yyyy" becomes "dd/MM/yyyy
        // HH:mm"), and the two are shown as "start - end".
        String strFromTime = DateTimeUtils.changeFormatTime(data.getStartTime(), "HH:mm dd/MM/yyyy", "dd/MM/yyyy HH:mm");
        String strToTime = DateTimeUtils.changeFormatTime(data.getEndTime(), "HH:mm dd/MM/yyyy", "dd/MM/yyyy HH:mm");
        txtTime.setText(String.format("%s - %s", strFromTime, strToTime));
        txtAddress.setText(data.getPlaceOfEvent());
        if (data.getContent() != null) {
            webView.getSettings().setJavaScriptEnabled(true); // enable javascript
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // The inline style is placed before the content so images and other elements are
            // capped at the view width and tables stretch to full width.
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + data.getContent() + "", "text/html", "utf-8", null);
        }
        // The teaser is set up whether or not the event has HTML content.
        setUpTeaserVideo(data);
    }

    /**
     * Only sets one flag and highlights one button; it does not clear the others, so callers that
     * change an existing choice reset first, as revertEventAction does. Codes other than 1 to 3,
     * including NO_ACTION, change nothing.
     */
    private void updateUserAction(int action) {
        switch (action) {
            case INTEREST_ACTION:
                isInterest = true;
                txtInterested.setTextColor(getResources().getColor(R.color.white));
                btnInterest.setBackgroundResource(R.drawable.button_red_border_interested_event);
                img_icon_interested.setVisibility(View.VISIBLE);
                break;
            case GOING_ACTION:
                isGoing = true;
                btnGoing.setBackgroundResource(R.drawable.button_red_border_interested_event);
                txtGoing.setTextColor(getResources().getColor(R.color.white));
                img_icon_going.setImageResource(R.drawable.ic_going_event_white);
                img_icon_going.setVisibility(View.VISIBLE);
                break;
            case NO_INTEREST_ACTION:
                isNotInterest = true;
                img_un_follow_detail_event.setVisibility(View.VISIBLE);
                img_un_follow_detail_event.setImageResource(R.drawable.ic_no_interest_event);
                txtNotInterested.setTextColor(getResources().getColor(R.color.white));
                btnNotInterest.setBackgroundResource(R.drawable.button_red_border_interested_event);
                break;
        }
    }

    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The chrome client swaps these two layouts when a video inside the page enters or leaves
        // fullscreen.
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);

        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, webView) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        // Entering fullscreen hides the status bar, keeps the screen on and dims the system bars;
        // leaving clears both flags and makes the system UI visible again.
        webChromeClient.setOnToggledFullscreen(fullscreen -> {
            if (fullscreen) {
                //noinspection all
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                //noinspection all
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
        webView.setWebChromeClient(webChromeClient);
    }

    private void shareEvent() {
        // The event id goes in the query so the shared link identifies this event.
        Uri uri = Uri.parse("https://www.crm-portal.example/wldetailevent?id=" + eventId);
        buildDeepLink(uri);
    }

    private void buildDeepLink(Uri deepLink) {
        // Builds a short dynamic link and, on success, offers it through a share chooser; if
        // building fails, nothing is shown.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setDomainUriPrefix("https://crm-links.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setLink(deepLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(WlDetailEventActivity.this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                            intent.putExtra(Intent.EXTRA_TEXT, task.getResult().getShortLink().toString());
                            startActivity(Intent.createChooser(intent, "Share Via"));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Captured before any flag changes so a failed request can restore this choice.
        int previous = currentEventAction();
        switch (v.getId()) {
            case R.id.btn_will:
                resetAllStateBtn();
                // Tapping the active button clears it. Example: Going is active (1), tapping Going
                // sets all flags false, so 4 is sent with previous 1; tapping Interest instead
                // would send 2 with previous 1.
                isGoing = !isGoing;
                isInterest = false;
                isNotInterest = false;
                if (isGoing) {
                    btnGoing.setBackgroundResource(R.drawable.button_red_border_interested_event);
                    txtGoing.setTextColor(getResources().getColor(R.color.white));
                    img_icon_going.setImageResource(R.drawable.ic_going_event_white);
                    img_icon_going.setVisibility(View.VISIBLE);

                } else {
                    btnGoing.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                    img_icon_going.setVisibility(View.GONE);
                    txtGoing.setTextColor(getResources().getColor(R.color.black));
                }
                // The UI is already updated before the request. changeEventAction rolls it back if
                // the request fails.
                changeEventAction(currentEventAction(), previous);
                break;
            case R.id.btn_concem:
                resetAllStateBtn();
                isInterest = !isInterest;
                isGoing = false;
                isNotInterest = false;
                if (isInterest) {
                    btnInterest.setBackgroundResource(R.drawable.button_red_border_interested_event);
                    txtInterested.setTextColor(getResources().getColor(R.color.white));
                    img_icon_interested.setVisibility(View.VISIBLE);

                } else {
                    btnInterest.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                    txtInterested.setTextColor(getResources().getColor(R.color.black));
                    img_icon_interested.setVisibility(View.GONE);
                }

                changeEventAction(currentEventAction(), previous);
                break;
            case R.id.mBtnUnFollow:
                resetAllStateBtn();
                isNotInterest = !isNotInterest;
                isGoing = false;
                isInterest = false;
                if (isNotInterest) {
                    img_un_follow_detail_event.setVisibility(View.VISIBLE);
                    img_un_follow_detail_event.setImageResource(R.drawable.ic_no_interest_event);
                    txtNotInterested.setTextColor(getResources().getColor(R.color.white));
                    btnNotInterest.setBackgroundResource(R.drawable.button_red_border_interested_event);
                } else {
                    btnNotInterest.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                    img_un_follow_detail_event.setVisibility(View.GONE);
                    img_un_follow_detail_event.setImageResource(R.drawable.ic_no_interest_event);
                    txtNotInterested.setTextColor(getResources().getColor(R.color.black));
                }
                changeEventAction(currentEventAction(), previous);
                break;
            case R.id.tv_shared_infor_club:
                // The button is disabled for 1000 ms so quick repeated taps do not start several
                // link builds.
                btnShare.setEnabled(false);
                shareEvent();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnShare.setEnabled(true);
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * Restyles all three buttons as unselected; the flags are left for the caller to set.
     */
    private void resetAllStateBtn() {
        btnGoing.setBackgroundResource(R.drawable.button_gray_border_interested_event);
        btnInterest.setBackgroundResource(R.drawable.button_gray_border_interested_event);
        btnNotInterest.setBackgroundResource(R.drawable.button_gray_border_interested_event);
        img_icon_interested.setVisibility(View.GONE);
        img_un_follow_detail_event.setVisibility(View.GONE);
        img_icon_going.setVisibility(View.GONE);
        txtInterested.setTextColor(getResources().getColor(R.color.black));
        txtNotInterested.setTextColor(getResources().getColor(R.color.black));
        txtGoing.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Trả về action hiện tại theo trạng thái going, interest, no interest
     */
    private int currentEventAction() {
        // If more than one flag were true, the first in this order wins; for example going and
        // interest both true gives GOING_ACTION (1).
        int action;
        if (isGoing == true) {
            action = GOING_ACTION;
        } else if (isInterest == true) {
            action = INTEREST_ACTION;
        } else if (isNotInterest == true) {
            action = NO_INTEREST_ACTION;
        } else {
            action = NO_ACTION;
        }
        return action;
    }

    /**
     * Hàm gọi Api xử lý đổi action
     */
    private void changeEventAction(int action, int previous) {
        // A reply with isSuccess false and a failed request both roll back; a successful reply
        // changes nothing because the UI already shows the new choice.
        apiService.changeWlEventAction(token, eventId, action).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                if (!data.isSuccess()) {
                    revertEventAction(action, previous);
                }
            }

            @Override
            public void onError(Throwable error) {
                revertEventAction(action, previous);
            }
        });
    }

    private void revertEventAction(int action, int previous) {
        // Rolls back only if the current choice is still the one this request sent. Example: the
        // user taps Interest (2) then Going (1) and the Interest request fails; current is 1, not
        // 2, so Going stays, but the toast still appears.
        if (currentEventAction() == action) {
            resetAllStateBtn();
            isGoing = false;
            isInterest = false;
            isNotInterest = false;
            // Flags are cleared first because updateUserAction only sets; with previous NO_ACTION
            // all buttons stay unselected.
            updateUserAction(previous);
        }
        Toast.makeText(this, "Could not update the registration", Toast.LENGTH_SHORT).show();
    }

    private void setUpTeaserVideo(WlDetailEvent data) {
        // The teaser counts as a video when isVideo maps its extension to the MP4 or QuickTime
        // MIME type; otherwise the thumbnail and play icon are hidden.
        if (data.getTeaser() != null && "video/mp4".equals(isVideo(data.getTeaser())) || "video/quicktime".equals(isVideo(data.getTeaser()))) {
            imgTeaser.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
            String urlTeaser = data.getTeaser();
            DownLoadVideoImpl iDownloadVideo = new DownLoadVideoImpl(getBaseContext(), this, urlTeaser, null);
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Concatenating with an empty string turns the directory File into its path string.
            String strFolderDownload = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "";
            iDownloadVideo.getFolderDownlaod(strFolderDownload);
            // Glide loads the teaser URL as a bitmap for the thumbnail, keyed through
            // GlideUrlCustomCacheKey and cached on disk.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_honda_16_9_800)
                    .load(new GlideUrlCustomCacheKey(data.getTeaser()))
                    .error(R.drawable.ic_honda_16_9_800).
                    into(imgTeaser);
            // Wi‑Fi state and the local file are checked on every tap, not once at setup.
            imgTeaser.setOnClickListener(v -> {
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // A downloaded copy takes precedence over any network, and is played from the
                // download folder under nameTVC.
                if (iDownloadVideo.isFilePresent(strFolderDownload)) {
                    Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                    intent.putExtra("path", strFolderDownload + "/" + iDownloadVideo.nameTVC);
                    startActivity(intent);
                } else if (wifiInfo != null && wifiInfo.isConnected()) {
                    Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                    if (urlTeaser != null) {
                        intent.putExtra("path", urlTeaser);
                    }
                    // On Wi‑Fi the video streams from its URL while a download of it starts in
                    // parallel.
                    iDownloadVideo.newDownload(urlTeaser);
                    startActivity(intent);
                } else {
                    showDialogConfirmDownLoadVideo(urlTeaser, iDownloadVideo);
                }

            });
        } else {
            imgTeaser.setVisibility(View.GONE);
            imgPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Dialog download video
     */
    private void showDialogConfirmDownLoadVideo(String path, IDownloadVideo iDownloadVideo) {
        // A one-element array lets the checkbox listener and the play button share a mutable flag,
        // since captured locals must be effectively final.
        boolean[] isDownload = new boolean[1];
        Dialog dialog = new Dialog(WlDetailEventActivity.this);
        // requestFeature has to run before setContentView, so the title bar is removed first.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(R.layout.dialog_confirm_download_video);
        CheckBox cbDownLoad = (CheckBox) dialog.findViewById(R.id.cbDownLoad);
        TextView btn_play_video = (TextView) dialog.findViewById(R.id.btn_play_video);
        TextView btn_wait_wifi = (TextView) dialog.findViewById(R.id.btn_wait_wifi);
        if (dialog.getWindow() != null) {
            // The dialog takes 90% of the screen width; for example 1080 px gives 972 px.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cbDownLoad.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isDownload[0] = isChecked;
        });
        btn_play_video.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The video is downloaded only if the box is checked when Play is tapped; the wait
                // button just closes the dialog.
                if (isDownload[0]) {
                    iDownloadVideo.newDownload(path);
                }
                Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                if (path != null) {
                    intent.putExtra("path", path);
                }
                startActivity(intent);
                dialog.dismiss();
            }
        });
        btn_wait_wifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Check đuôi file
     *
     * @return file type
     */
    private String isVideo(String path) {
        String type = null;
        // Returns null when no MIME type is known for the extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
