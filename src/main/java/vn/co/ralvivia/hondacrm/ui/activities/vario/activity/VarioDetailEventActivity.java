/*
 * Shows one event's details, looked up by the id passed in the launching intent, and lets a member
 * register or cancel, take a survey, share a link and play a teaser video. onCreate binds the
 * views, sets up the WebView and starts two background requests: one for the event itself and one
 * that checks membership. The event reply fills the image, title, time, place, HTML body and
 * teaser. It also sets registerStatus, which the register button flips before the server confirms
 * and revertEventAction rolls back on failure. The teaser plays from a downloaded file, is
 * streamed on Wi-Fi, or is confirmed through a dialog first.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.app.Dialog;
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
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.CheckRegisterVarioResponse;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioDetailEvent;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey.EventSurveyActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Handles every click itself through onClick and dispatches on the view id; the click listeners
 * are attached in onCreate.
 */
public class VarioDetailEventActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Action codes sent to the server by changeEventAction and kept in registerStatus; the same
     * values come back in the event's action field.
     */
    private static final int REGISTERED = 1;

    private static final int CANCEL_REGISTRATION = 2;
    @BindView(R.id.tv_toolbar_title_vario)
    TextView tvTitle;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.img_detail_event_top)
    ImageView imgThumbnail;
    @BindView(R.id.btn_will)
    View btnGoing;
    @BindView(R.id.btn_concem)
    View btnInterest;
    @BindView(R.id.tv_shared_infor_club)
    Button btnShare;
    @BindView(R.id.tf_tittle_event)
    TextView txtTitleEvent;
    @BindView(R.id.mBtnUnFollow)
    View btnNotInterest;
    @BindView(R.id.wv_benefits_warranty)
    VideoEnabledWebView webView;

    @BindView(R.id.imgTeaser)
    ImageView imgTeaser;

    @BindView(R.id.img_play)
    ImageView imgPlay;

    private ApiService apiService;
    private Subscription detailSubscription;
    private int eventId;
    private String token;
    /**
     * Stays -1 until the event reply carries an action. A click while it is -1 takes the register
     * branch of onClick.
     */
    private int registerStatus = -1;

    private TextView txtGoing;
    private TextView txtInterested;

    /**
     * ButterKnife.bind must run before anything touches the bound fields. setupWebView must run
     * before updateData can load HTML into the view. A missing EVENT_KEY extra still sends a
     * request, with id -1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_detail_event);
        ButterKnife.bind(this);

        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);

        token = PrefUtils.getFullTypeAccessToken(this);

        txtGoing = findViewById(R.id.txtGoing);
        txtInterested = findViewById(R.id.txtInterested);
        tvTitle.setText(R.string.wl_event_title);

        btnGoing.setOnClickListener(this);
        btnInterest.setOnClickListener(this);
        btnNotInterest.setOnClickListener(this);
        btnShare.setOnClickListener(this);

        setupWebView();

        Intent intent = getIntent();
        eventId = intent.getIntExtra("EVENT_KEY", -1);
        getDetailEvent(eventId);
        checkMemberVario();
    }

    /**
     * Enables the two action buttons with red styling only when the server says the user is a
     * member; otherwise they are greyed out and made unclickable.
     */
    private void checkMemberVario() {
        apiService.checkMemberVario(mTypeFullAccessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<CheckRegisterVarioResponse>() {
                    @Override
                    public void onSuccess(CheckRegisterVarioResponse value) {
                        if (value.getData().getMember()) {
                            btnGoing.setClickable(true);
                            btnGoing.setBackgroundResource(R.drawable.button_red_border_interested_event);
                            txtGoing.setTextColor(getResources().getColor((R.color.white)));

                            btnInterest.setClickable(true);
                            txtInterested.setTextColor(getResources().getColor((R.color.white)));
                            btnInterest.setBackgroundResource(R.drawable.button_red_border_interested_event);

                        } else {
                            btnGoing.setClickable(false);
                            btnInterest.setClickable(false);

                            btnGoing.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                            txtGoing.setTextColor(getResources().getColor((R.color.black)));
                            btnInterest.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                            txtInterested.setTextColor(getResources().getColor((R.color.black)));
                        }
                    }

                    // A failed check is handled exactly like a non-member reply, so the buttons
                    // stay locked.
                    @Override
                    public void onError(Throwable error) {
                        btnGoing.setClickable(false);
                        btnInterest.setClickable(false);

                        btnGoing.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                        txtGoing.setTextColor(getResources().getColor((R.color.black)));
                        btnInterest.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                        txtInterested.setTextColor(getResources().getColor((R.color.black)));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Only the detail request is kept, so it is the only one cancelled here; this keeps its
        // callbacks from touching views after the screen is gone.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Shows the progress bar until either callback fires; the reply is delivered on the main
     * thread, so updateData can touch views directly.
     */
    private void getDetailEvent(int id) {
        showProgressBar();
        detailSubscription = apiService.getVarioDetailEvent(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<VarioDetailEvent>>() {
                    @Override
                    public void onSuccess(ResponseData<VarioDetailEvent> value) {
                        hideProgressBar();
                        // A reply with isSuccess false hides the progress bar but fills nothing in
                        // and shows no message.
                        if (value.isSuccess()) {
                            updateData(value.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        // Disables the buttons outright, which blocks them even if the membership
                        // check later makes them clickable.
                        btnGoing.setEnabled(false);
                        btnInterest.setEnabled(false);
                        Toast.makeText(VarioDetailEventActivity.this, "Could not load the event", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fills every detail view from the reply; the same drawable stands in while the image loads
     * and when it fails.
     */
    private void updateData(VarioDetailEvent info) {
        Glide.with(this)
                .load(info.getImage())
                .placeholder(R.drawable.ic_honda_5_2)
                .error(R.drawable.ic_honda_5_2)
                .into(imgThumbnail);
        // With no action in the reply, registerStatus keeps its -1 and the Going label is left as
        // laid out.
        if (info.getAction() != null) {
            updateUserAction(info.getAction());
        }
        txtTitleEvent.setText(info.getTitle());
        // Both ends are converted between the two patterns passed to
        // DateTimeUtils.changeFormatTime and then joined as "start - end".
        String startTime = DateTimeUtils.changeFormatTime(info.getStartTime(), "HH:mm dd/MM/yyyy", "dd/MM/yyyy HH:mm");
        String endTime = DateTimeUtils.changeFormatTime(info.getEndTime(), "HH:mm dd/MM/yyyy", "dd/MM/yyyy HH:mm");
        txtTime.setText(String.format("%s - %s", startTime, endTime));
        txtAddress.setText(info.getPlaceOfEvent());
        if (info.getContent() != null) {
            // These settings are applied only when there is HTML to show. NORMAL, set last,
            // replaces the SINGLE_COLUMN layout set a few lines earlier.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // Prepended CSS that caps images and every other element at the screen width and
            // stretches tables to full width, so server HTML does not scroll sideways.
            String head = "<style>img{display:inline; height: auto;max-width: 100%;}" +
                    ":not(img){height: auto;max-width: 100% !important;}" +
                    " table{height: auto;width: 100% !important; padding: 0px 0px !important;}" +
                    "</style>";
            // A null base URL makes the content load with no origin, and relative links in it do
            // not resolve.
            webView.loadDataWithBaseURL(null, head + info.getContent(), "text/html", "utf-8", null);
        }
        setUpTeaserVideo(info);
    }

    /**
     * Maps the action code to the Going label: 1 shows the unregister text and 2 the register
     * text. Any other value leaves the label alone but is still stored.
     */
    private void updateUserAction(int action) {
        switch (action) {
            case REGISTERED:
                txtGoing.setText(R.string.btn_unregister);
                break;
            case CANCEL_REGISTRATION:
                txtGoing.setText(R.string.btn_register);
                break;
        }
        registerStatus = action;
    }

    /**
     * The chrome client swaps the page between nonVideoLayout and videoLayout when embedded video
     * goes fullscreen, and the callback below adjusts the window to match.
     */
    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);

        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, webView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        // Entering fullscreen hides the status bar, keeps the screen on and dims the system bars.
        // Leaving clears both flags and restores normal visibility.
        webChromeClient.setOnToggledFullscreen(fullscreen -> {
            if (fullscreen) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }

        });
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Builds the in-app deep link from eventId and hands it to buildDeepLink to be shortened.
     */
    private void shareEvent() {
        Uri link = Uri.parse("https://app.example/variodetailevent?id=" + eventId);
        buildDeepLink(link);
    }

    /**
     * Asks Firebase Dynamic Links for a short link. Passing the activity ties the listener to its
     * lifecycle, so the share chooser opens only while the screen is alive.
     */
    private void buildDeepLink(Uri deepLink) {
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
                        // If shortening fails, nothing is shared and nothing is shown.
                        if (task.isSuccessful()) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                            intent.putExtra(Intent.EXTRA_TEXT, task.getResult().getShortLink().toString());
                            VarioDetailEventActivity.this.startActivity(Intent.createChooser(intent, "Share Via"));
                        }
                    }
                });
    }

    /**
     * btnNotInterest is given this listener in onCreate, but no case here matches its id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_will:
                // The label and status flip at once, without waiting for the server.
                // changeEventAction reverts them if the request fails.
                if (registerStatus == REGISTERED) {
                    // The request is sent before registerStatus changes. Its reply arrives on the
                    // main thread, which is busy until this handler returns, so revertEventAction
                    // always sees the new status.
                    changeEventAction(CANCEL_REGISTRATION);
                    registerStatus = CANCEL_REGISTRATION;
                    txtGoing.setText(R.string.btn_register);

                } else {
                    changeEventAction(REGISTERED);
                    registerStatus = REGISTERED;
                    txtGoing.setText(R.string.btn_unregister);
                }
                break;
            case R.id.btn_concem:
                // The Interested button opens the survey for this event instead of calling the
                // server.
                navigateToEventSurvey();
                break;
            case R.id.tv_shared_infor_club:
                // Disabled for 1000 ms so quick repeat taps cannot start several link builds and
                // choosers.
                btnShare.setEnabled(false);
                shareEvent();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        btnShare.setEnabled(true);
                    }
                }, 1000);
                break;
        }
    }

    private void navigateToEventSurvey() {
        Intent intent = new Intent(this, EventSurveyActivity.class);
        intent.putExtra("event_survey_event_id", eventId);
        startActivity(intent);
    }

    /**
     * Sends the chosen action for eventId. Both an unsuccessful reply and a transport error undo
     * the optimistic change that onClick already made.
     */
    private void changeEventAction(int action) {
        apiService.changeVarioEventAction(token, eventId, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData>() {
                    @Override
                    public void onSuccess(ResponseData value) {
                        if (!value.isSuccess()) {
                            revertEventAction(action);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        revertEventAction(action);
                    }
                });
    }

    /**
     * Rolls back only if the status still equals the failed action. Example: tapping register sets
     * status 1; the request fails, so status becomes 2 and the label reads register again. If the
     * user had already tapped again, status is 2, nothing is reverted, and the toast still shows.
     */
    private void revertEventAction(int action) {
        if (registerStatus == action) {
            updateUserAction(action == REGISTERED ? CANCEL_REGISTRATION : REGISTERED);
        }
        Toast.makeText(this, "Could not update the registration", Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: a teaser ending in .mp4 maps to video/mp4, so both views are shown. One ending in
     * .jpg maps to an image type, which matches neither check, so both are hidden.
     */
    private void setUpTeaserVideo(VarioDetailEvent info) {

        // The teaser is shown only when its URL extension maps to video/mp4 or to video/quicktime
        // (mov). A null teaser hides both views.
        if (((info.getTeaser() == null) || !"video/mp4".equals(isVideo(info.getTeaser()))) && !"video/quicktime".equals(isVideo(info.getTeaser()))) {

            imgTeaser.setVisibility(View.GONE);
            imgPlay.setVisibility(View.GONE);

        } else {

            imgTeaser.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);

            String urlTeaser = info.getTeaser();
            // The downloader is created per event load, and the click listener below captures it
            // along with urlTeaser and pathFolder.
            IDownloadVideo iDownloadVideo = new DownLoadVideoImpl(getBaseContext(), this, urlTeaser, null);
            ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // The app-specific external Downloads folder, turned into a string by the
            // concatenation. Presence checks and the local playback path both use it.
            String pathFolder = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "";

            iDownloadVideo.getFolderDownlaod(pathFolder);

            // Loads a frame from the teaser URL as a bitmap. The custom cache key class wraps the
            // URL, and ALL caches both the source and the decoded result on disk.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_honda_16_9_800)
                    .load(new GlideUrlCustomCacheKey(info.getTeaser()))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(imgTeaser);

            // Play the downloaded file if present, stream on Wi-Fi, otherwise ask first
            imgTeaser.setOnClickListener(view -> {
                // The local path joins the folder with the downloader's nameTVC field, so the
                // downloader must use the same folder and name when it saves the file.
                if (iDownloadVideo.isFilePresent(pathFolder)) {
                    Intent intent = new Intent(this.getBaseContext(), PlayVideoEvent.class);
                    intent.putExtra("path", pathFolder + "/" + ((DownLoadVideoImpl) iDownloadVideo).nameTVC);
                    this.startActivity(intent);
                } else {
                    // Only a connected Wi-Fi network counts; a mobile-data connection falls
                    // through to the confirmation dialog.
                    NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (mWifi != null && mWifi.isConnected()) {
                        Intent intent = new Intent(this.getBaseContext(), PlayVideoEvent.class);

                        if (urlTeaser != null) {
                            intent.putExtra("path", urlTeaser);
                        }
                        // On Wi-Fi the video is streamed from its URL while a download of the same
                        // URL starts alongside, so later taps can play the file locally.
                        iDownloadVideo.newDownload(urlTeaser);
                        this.startActivity(intent);

                    } else {
                        // Without Wi-Fi the user chooses between playing now and waiting.
                        showDialogConfirmDownLoadVideo(urlTeaser, iDownloadVideo);
                    }
                }
            });
        }
    }

    /**
     * The dialog plays the video on request, optionally starting a download first, or closes on
     * "wait for Wi-Fi".
     */
    private void showDialogConfirmDownLoadVideo(String path, IDownloadVideo iDownloadVideo) {
        // A one-element array so the checkbox lambda can change a value that the play handler
        // reads later; local variables captured by lambdas must be effectively final.
        boolean[] isDownload = new boolean[1];
        final Dialog dialog = new Dialog(this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(R.layout.dialog_vario_confirm_download_video);
        CheckBox cbDownLoad = dialog.findViewById(R.id.cbDownLoad);
        TextView tvPlayVideo = dialog.findViewById(R.id.btn_play_video);
        TextView tvWaitWifi = dialog.findViewById(R.id.btn_wait_wifi);
        if (dialog.getWindow() != null) {
            // The dialog width is 90% of the screen, for example 972 px on a 1080 px wide display.
            // The height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        cbDownLoad.setOnCheckedChangeListener((view, isChecked) -> isDownload[0] = isChecked);

        tvPlayVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // The download starts only if the box was ticked by the time Play is pressed;
                // playback streams from the URL either way.
                if (isDownload[0]) {
                    iDownloadVideo.newDownload(path);
                }

                Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                if (path != null) {
                    intent.putExtra("path", path);
                }
                startActivity(intent);
                // Dismisses after starting playback, so the dialog is gone when the user returns.
                dialog.dismiss();
            }
        });

        tvWaitWifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Returns the MIME type guessed from the URL's file extension, or null when there is no
     * extension or it is not known. It returns a type string, not a boolean.
     */
    private String isVideo(String path) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
