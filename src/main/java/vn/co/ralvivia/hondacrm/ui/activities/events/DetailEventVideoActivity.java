/*
 * Shows one event's detail screen in one of two modes, chosen by an intent flag. A regular event
 * has going, interested and not-interested reactions that are posted back to the server. An
 * admission-ticket event has register, check-in, map, gifts, check-out and survey actions.
 * onCreate reads the event id, which comes either as a parcelable EventNew or as a plain int, may
 * mark the opening notification as read, and calls initData; initData binds the views, wires the
 * reaction buttons and, through initView, starts one of two detail requests. Each reply fills the
 * banner, title, tags, HTML body, dates and address, and playTeaserVideo then decides how the
 * teaser video can be played. Fields such as mEventDetail, mEventAdmission, mAction and the
 * mActive* flags are shared state read by later click handlers, and either a local broadcast or a
 * successful check-out runs initData again to reload everything.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory;
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.event.ActionEvent;
import vn.co.ralvivia.hondacrm.net.model.event.EventDetail;
import vn.co.ralvivia.hondacrm.net.model.event.EventResponse;
import vn.co.ralvivia.hondacrm.net.model.event.OtherEvent;
import vn.co.ralvivia.hondacrm.net.model.user.EventNew;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.CheckInActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.RegisterEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventATResponse;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Item;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.MilestonesATResponse;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts.EventGiftExchange;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts.EventGiftMilestoneActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map.EventMapActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey.EventSurveyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.adapter.OtherEventAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.HashTag;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.OnClickItemOtherNew;
import vn.co.ralvivia.hondacrm.ui.activities.survey.views.SmallSurveyActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReadNotification;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SendDataAnalytics;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as both the other-events adapter's click callback and the download task callback, so it can
 * be passed as this to OtherEventAdapter and DownLoadVideoImpl.
 */
public class DetailEventVideoActivity extends BaseActivity implements OtherEventAdapter.ClickItemNewsAndPromotionHome, OnTaskCompleted {

    /**
     * Token sent with every API call. It is loaded from PrefUtils in initData, and also earlier in
     * onCreate when a notification read receipt must go out before initData has run.
     */
    private String mTypeFullAccessToken;
    /**
     * Local broadcast action. When it arrives, the receiver below calls initData, which reloads
     * the event and resets every button state.
     */
    public static final String UPDATE_EVENT_ADMISSION_TICKET = "update_event_admission_ticket";
    private WebView webView;
    TextView txtGoing, textNotInterested, txtInterested, tv_data_not_found, mBtnShareEvent;
    private BookService mBookService;
    RecyclerView mRecyclerView;
    OtherEventAdapter otherEventAdapter;
    private List<OtherEvent> eventDetailList;
    /**
     * mActiveGoing, mActiveInterested and mActiveNotIntested record which reaction button is
     * highlighted, so a second tap on that button clears the reaction. mAction is true when no
     * reaction is stored on the server, and it chooses whether requestSendAction gets 1 or 2 as
     * its last argument.
     */
    private boolean mActiveGoing = false, mActiveInterested = false, mActiveNotIntested = false, mAction = true;
    private ApiService apiService;
    private EventDetail mEventDetail;
    /**
     * idEvent is the id from the intent and drives the detail request and every admission-ticket
     * call. mDetailEventId is the id echoed by the reply and is used for reaction calls. mId is
     * passed to the survey screen as IdNews.
     */
    private Integer idEvent, mDetailEventId, mId = 0;
    View mViewCannotLoadData, mInforEvent, mBtnWill, mBtnConcem, mBtnNotInterested;
    TextView mLabelProfileDate;
    private View containerVideo;
    ProgressBar mLoading;
    TextView mTxtCannotLoad, mTxtTeaser, mTfTittleEvent, mTvHashTag, mTvLableSurvey;
    RelativeLayout mLayoutSmallSurvey;
    private int mIdSurvey = 0;
    ImageView img_icon_going, imgplay, img_icon_interested, img_un_follow_detail_event, img_survey_event;
    private String mUrlBanner = "";
    TextView tv_see_another_events, tv_address_detail_event, tv_date2_detail_event, tv_date_detail_event, tv_end_time_detail_event, tv_start_time_detail_event;
    NestedScrollView scrollView;
    androidx.constraintlayout.widget.ConstraintLayout eventDetailActionBottom;
    View checkInShadowView;
    private String mListPlaceTime;
    int isActivityCreate = 0;
    /**
     * Passed to the survey screen as "comment"; set to false when the reply's enableComment is
     * null or 0.
     */
    private boolean isCheckComment = true;

    // view event admission ticket
    ImageView mImgDetailEventTop;
    RoundedImageView mImgTeaser;
    ConstraintLayout checkInWrapperView;
    TextView btnCheckIn, btnMap, btnGifts, btnCheckOut, btnSurvey, tv_space_detail_event, detail_event_btn_left, detail_event_btn_right;
    /**
     * Latest admission-ticket reply. The button builders and bar click handlers read this field
     * rather than a parameter, so it must be assigned before setViewEventAT runs.
     */
    private EventATResponse mEventAdmission;
    FrameLayout detail_event_layout_button, detail_event_layout_button_at;
    /**
     * A value of 1 makes initView use the admission-ticket request. Any other value, including the
     * default 0, loads a regular event.
     */
    private Integer isAdmissionTicketEvent;
    /**
     * Preference key prefix and value prefix. Each is suffixed with the event id, and together
     * they remember that the gift dialog was answered with its right button for that event.
     */
    private static final String KEY_CLICK_BTN_GIFTS_SHOW_DIALOG = "key_click_btn_gifts_show_dialog";
    private static final String VALUE_CLICK_BTN_GIFTS = "value_click_btn_gifts";
    View detail_event_btn_space;
    /**
     * Client used only for the read-notification call in readAtPushNotification.
     */
    private ApiService notificationApiService;
    TextView tv_note_detail_event_am;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_event);
        setTitleHeader(getString(R.string.label_title_event));
        setActionFloatingButton(false, null);
        // Separate client with its own base address, built before the read receipt below needs it.
        notificationApiService = ApiClient.getClientWithUrl(App.getApplication(), "https://crm-api.example/prd/api/").create(ApiService.class);

        if (getIntent() != null) {
            // On API 33 and later the typed getParcelableExtra overload is used, because the
            // untyped one is deprecated there. Both read the same "id_event" key, which may hold a
            // plain int instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                eventNew = getIntent().getParcelableExtra("id_event", EventNew.class);
            } else {
                eventNew = getIntent().getParcelableExtra("id_event");
            }
            // A parcelable EventNew supplies the id. Otherwise the int extra is read, which gives
            // 0 when it is absent.
            if (eventNew != null) {
                idEvent = eventNew.getId();
            } else {
                idEvent = getIntent().getIntExtra("id_event", 0);
            }
            isAdmissionTicketEvent = getIntent().getIntExtra("key_admission_ticket_event", 0);
            clickFromNotification = getIntent().getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false);
            String rangeKey = getIntent().getStringExtra("key_notification_id");
            // The read receipt is sent only for notification launches that carry a non-empty
            // notification key. The token is loaded here because initData, which normally loads
            // it, has not run yet.
            if (clickFromNotification && !TextUtils.isEmpty(rangeKey)) {
                mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
                readAtPushNotification(getIntent().getStringExtra("key_notification_id"));
            }
        }
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Registered with the application-wide LocalBroadcastManager and removed again in
        // onDestroy, so reload broadcasts only reach this screen while it exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction(UPDATE_EVENT_ADMISSION_TICKET);
        LocalBroadcastManager.getInstance(App.getAppContext()).registerReceiver(broadcastReceiver, filter);
        initData();
    }
    private int isResume;

    /**
     * Calls initData to reload the whole screen when UPDATE_EVENT_ADMISSION_TICKET arrives; any
     * other action is ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UPDATE_EVENT_ADMISSION_TICKET.equals(intent.getAction())) {
                initData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters from the same application-context manager it was registered on; otherwise
        // the manager would keep a reference to this activity after it is destroyed.
        LocalBroadcastManager.getInstance(App.getAppContext()).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Posts {"range_key": dataIDKey} as a UTF-8 JSON body on an IO thread. Both the success and
     * error results are discarded, so a failed receipt has no effect on the screen. A
     * JSONException while building the body is only logged.
     */
    private void readAtPushNotification(String dataIDKey) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("range_key", dataIDKey);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            RequestBody bodyRequest = RequestBody.create(JSON, jsonObject.toString());
            notificationApiService.readNotication(mTypeFullAccessToken, bodyRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ReadNotification>() {
                @Override
                public void onSuccess(ReadNotification readNotification) {

                }

                @Override
                public void onError(Throwable error) {

                }
            });
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * Reports a content-view analytics event with the given content type and id. initData passes
     * the event id with type EVENT each time it runs.
     */
    private void sendDataAppFlyerAndFace(String id, String contentType) {
        SendDataAnalytics.sendDataPromotion(this, "fb_mobile_content_view", contentType, id);
    }

    /**
     * Rebuilds all screen state and starts loading again; it runs from onCreate, onNewIntent, the
     * update broadcast and a successful check-out. Each call creates a fresh list, API client,
     * token and empty EventDetail. initView both binds views and fires the request, and the reply
     * is observed on the main thread, so it cannot be delivered until this method returns with
     * every listener attached.
     */
    private void initData() {
        // idEvent must be non-null here, because toString is called on it.
        sendDataAppFlyerAndFace(idEvent.toString(), "EVENT");
        isResume = isResume + 1;
        eventDetailList = new ArrayList<>();
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mEventDetail = new EventDetail();
        // The view in the layout must be a VideoEnabledWebView; otherwise this cast throws
        // ClassCastException.
        this.webView = (VideoEnabledWebView) findViewById(R.id.wv_benefits_warranty);
        txtGoing = findViewById(R.id.txtGoing);
        textNotInterested = findViewById(R.id.txtNotInterested);
        txtInterested = findViewById(R.id.txtInterested);
        mRecyclerView = findViewById(R.id.listEvent);
        mBtnShareEvent = findViewById(R.id.btn_share_event);

        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        initView();

        // Going button. A tap while it is highlighted clears it: the three buttons turn gray,
        // action 4 is sent with type 2, and mAction becomes true. Otherwise action 1 is sent, with
        // type 1 if no reaction was stored or type 2 if one was, and the button is highlighted.
        // Example: on a fresh event the first tap sends (id, 1, 1) and a second tap sends (id, 4,
        // 2).
        mBtnWill.setOnClickListener(v -> {
            // Grays out every button first, so only the button chosen below ends up highlighted.
            checkButton();
            if (mActiveGoing) {
                mBtnWill.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                txtGoing.setTextColor(getResources().getColor(R.color.black));
                img_icon_going.setVisibility(View.GONE);
                requestSendAction(mDetailEventId, 4, 2);
                // eventNew gets the same action string so that onBackPressed can hand the new
                // reaction back to the caller.
                if (eventNew != null) {
                    eventNew.setAction("4");
                }
                mAction = true;
                this.mBtnNotInterested.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                textNotInterested.setTextColor(getResources().getColor(R.color.black));
                img_un_follow_detail_event.setVisibility(View.GONE);
                mActiveGoing = false;
            } else {
                // Both branches leave mAction false, because a reaction is now stored; later
                // changes therefore go out with type 2.
                if (mAction) {
                    mAction = false;
                    requestSendAction(mDetailEventId, 1, 1);
                    if (eventNew != null) {
                        eventNew.setAction("1");
                    }
                } else {
                    mAction = false;
                    requestSendAction(mDetailEventId, 1, 2);
                    if (eventNew != null) {
                        eventNew.setAction("1");
                    }
                }
                // setButtonEvent repeats the highlighting. The flags set after it clear the other
                // two buttons' states, so a later tap on either of them counts as a change rather
                // than a deselect.
                setButtonEvent(1);
                mActiveGoing = true;
                mBtnWill.setBackgroundResource(R.drawable.button_red_border_interested_event);
                txtGoing.setTextColor(getResources().getColor(R.color.white));
                img_icon_going.setVisibility(View.VISIBLE);

                mActiveInterested = mActiveNotIntested = false;
            }
        });

        // Interested button, following the same pattern as Going with action 2. A deselect sends
        // (id, 4, 2) and sets mAction to true. A select sends (id, 2, 1) when nothing was stored,
        // or (id, 2, 2) otherwise.
        mBtnConcem.setOnClickListener(v -> {
            checkButton();
            if (mActiveInterested) {
                mBtnConcem.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                txtInterested.setTextColor(getResources().getColor(R.color.black));
                img_icon_interested.setVisibility(View.GONE);
                requestSendAction(mDetailEventId, 4, 2);
                if (eventNew != null) {
                    eventNew.setAction("4");
                }
                mAction = true;
                this.mBtnNotInterested.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                img_un_follow_detail_event.setVisibility(View.GONE);
                txtInterested.setTextColor(getResources().getColor(R.color.black));
                mActiveInterested = false;
            } else {
                if (mAction) {
                    requestSendAction(mDetailEventId, 2, 1);
                    if (eventNew != null) {
                        eventNew.setAction("2");
                    }
                    mAction = false;
                } else {
                    requestSendAction(mDetailEventId, 2, 2);
                    if (eventNew != null) {
                        eventNew.setAction("2");
                    }
                    mAction = false;
                }
                setButtonEvent(2);
                mBtnConcem.setBackgroundResource(R.drawable.button_red_border_interested_event);
                img_icon_interested.setVisibility(View.VISIBLE);
                txtInterested.setTextColor(getResources().getColor(R.color.white));
                img_icon_interested.setVisibility(View.VISIBLE);
                mActiveInterested = true;
                mActiveGoing = false;
                mActiveNotIntested = false;
            }
        });

        // Not-interested button, following the same pattern with action 3. A select ends with only
        // mActiveNotIntested set.
        mBtnNotInterested.setOnClickListener(v -> {

            checkButton();
            if (mActiveNotIntested) {
                mBtnNotInterested.setBackgroundResource(R.drawable.button_gray_border_interested_event);
                textNotInterested.setTextColor(getResources().getColor(R.color.black));
                img_un_follow_detail_event.setVisibility(View.GONE);
                requestSendAction(mDetailEventId, 4, 2);
                if (eventNew != null) {
                    eventNew.setAction("4");
                }
                mAction = true;
                mActiveNotIntested = false;
            } else {
                if (mAction) {
                    mAction = false;
                    requestSendAction(mDetailEventId, 3, 1);
                    if (eventNew != null) {
                        eventNew.setAction("3");
                    }
                } else {
                    mAction = false;
                    requestSendAction(mDetailEventId, 3, 2);
                    if (eventNew != null) {
                        eventNew.setAction("3");
                    }
                }
                setButtonEvent(3);
                mBtnNotInterested.setBackgroundResource(R.drawable.button_red_border_interested_event);
                img_un_follow_detail_event.setVisibility(View.VISIBLE);
                textNotInterested.setTextColor(getResources().getColor(R.color.white));
                this.mActiveInterested = false;
                this.mActiveGoing = false;
                this.mActiveNotIntested = true;
            }
        });

        // Opens the place detail screen with mEventDetail. The field is read at click time, so
        // once the reply arrives it holds the loaded event.
        mInforEvent.setOnClickListener(v -> {
            Intent intent = new Intent(this, DetailPlaceEventActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("mTime", mEventDetail);
            intent.putExtras(bundle);
            this.startActivity(intent);
        });
        if (mEventDetail.getPlaceOfEvent() != null) {
            tv_address_detail_event.setText(mEventDetail.getPlaceOfEvent());

        }
        // Installed after the request has started but before any reply can load content into the
        // web view.
        setupWebView();

    }

    /**
     * Passes the web view, together with nonVideoLayout and videoLayout, to
     * VideoEnabledWebChromeClient. Its toggle callback below changes the window flags whenever its
     * fullscreen state switches.
     */
    private void setupWebView() {

        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, webView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Hide the status bar and keep the screen on while the video is fullscreen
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

            }
        });
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Runs when this activity is reused for a new intent. Only the int "id_event" extra is read
     * here, defaulting to 0, and initData then reloads the screen for that id.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            idEvent = intent.getIntExtra("id_event", 0);
        }
        initData();
    }

    /**
     * Teaser URL, set by playTeaserVideo and read again by its click handler.
     */
    String path;

    @Override
    public void clickOnItemNews(int id) {

    }

    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(int position) {
            if (position == 1) {
                Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                intent.putExtra("bookService", mBookService);
                startActivity(intent);
            }
        }

        @Override
        public void onFloatingMoreClick() {
        }
    };
    /**
     * EventNew passed in by the caller. Reaction taps update its action string, and onBackPressed
     * returns it.
     */
    private EventNew eventNew;
    /**
     * Set when the screen was opened from a notification; it changes where the back button leads.
     */
    private boolean clickFromNotification = false;
    private int id = 249;
    /**
     * A tap on an item in the other-events row opens another instance of this screen with only the
     * int id, so that instance loads it as a regular event.
     */
    private final OnClickItemOtherNew clickItemOtherNew = new OnClickItemOtherNew() {
        @Override
        public void onClickOtherNew(Integer id) {
            Intent intent = new Intent(DetailEventVideoActivity.this, DetailEventVideoActivity.class);
            intent.putExtra("id_event", id);
            startActivity(intent);
        }
    };

    /**
     * Sends one reaction change for event id on an IO thread. The success body is ignored. A
     * failure only shows the base activity's error popup and leaves the buttons as the tap left
     * them.
     */
    private void requestSendAction(Integer id, Integer action, Integer actionType) {
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        apiService.sendActionEvent(mTypeFullAccessToken, id, action, actionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<ActionEvent>() {
            @Override
            public void onSuccess(ActionEvent actionEvent) {
            }

            @Override
            public void onError(Throwable error) {
                showPopupRequestError(error);
            }
        });
    }

    /**
     * Highlights the button for a stored reaction after graying all three: 1 is Going, 2 is
     * Interested and 3 is Not interested. Only the chosen flag is set to true; the other flags
     * keep their values. Any other value, such as 4, leaves all three gray. The argument is
     * unboxed, so callers pass non-null values only.
     */
    public void setButtonEvent(Integer action) {
        checkButton();
        if (action == 1) {
            mActiveGoing = true;
            mBtnWill.setBackgroundResource(R.drawable.button_red_border_interested_event);
            img_icon_going.setImageResource(R.drawable.ic_going_event_white);
            img_icon_going.setVisibility(View.VISIBLE);
            txtGoing.setTextColor(getResources().getColor(R.color.white));
        } else if (action == 2) {
            img_icon_going.setImageResource(R.drawable.ic_going_event_white);
            mActiveInterested = true;
            img_un_follow_detail_event.setImageResource(R.drawable.ic_no_interest_event);
            mBtnConcem.setBackgroundResource(R.drawable.button_red_border_interested_event);
            img_icon_interested.setVisibility(View.VISIBLE);
            txtInterested.setTextColor(getResources().getColor(R.color.white));
        } else if (action == 3) {
            img_icon_going.setImageResource(R.drawable.ic_going_event_white);
            mActiveNotIntested = true;
            img_un_follow_detail_event.setImageResource(R.drawable.ic_no_interest_event);
            mBtnNotInterested.setBackgroundResource(R.drawable.button_red_border_interested_event);
            img_un_follow_detail_event.setVisibility(View.VISIBLE);
            textNotInterested.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Builds a new adapter on each load and shows it as a horizontal row. It receives
     * eventDetailList, which requestEvent cleared and refilled just before this call.
     */
    private void setListAdapter() {
        otherEventAdapter = new OtherEventAdapter(this, eventDetailList, DetailEventVideoActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(otherEventAdapter);
        otherEventAdapter.notifyDataSetChanged();
        otherEventAdapter.setOnClickItemOtherNew(clickItemOtherNew);
    }

    /**
     * Resets all three reaction buttons to gray with black text, hides their icons and restores
     * the default icon images.
     */
    public void checkButton() {
        mBtnWill.setBackgroundResource(R.drawable.button_gray_border_interested_event);
        mBtnConcem.setBackgroundResource(R.drawable.button_gray_border_interested_event);
        mBtnNotInterested.setBackgroundResource(R.drawable.button_gray_border_interested_event);
        img_un_follow_detail_event.setVisibility(View.GONE);
        img_icon_interested.setVisibility(View.GONE);
        img_icon_going.setVisibility(View.GONE);
        txtGoing.setTextColor(getResources().getColor(R.color.black));
        txtInterested.setTextColor(getResources().getColor(R.color.black));
        textNotInterested.setTextColor(getResources().getColor(R.color.black));
        img_icon_going.setImageResource(R.drawable.ic_going_event_white);
        img_un_follow_detail_event.setImageResource(R.drawable.ic_no_interest_event);
    }

    /**
     * Sets the teaser thumbnail height to the screen width divided by 1.9; for example, a 1080 px
     * wide screen gives 568 px. The teaser URL is taken from mEventAdmission when
     * isAdmissionTicket is true and from mEventDetail otherwise, so the matching field must
     * already hold the reply.
     */
    public void playTeaserVideo(boolean isAdmissionTicket) {
        isActivityCreate = 1;
        mImgTeaser.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x / 1.9);
        String urlTeaser = mEventDetail.getTeaser();
        if (isAdmissionTicket) {
            urlTeaser = mEventAdmission.getTeaser();
        }
        // The teaser block is shown when the URL's file extension maps to the video/mp4 or the
        // video/quicktime (mov) MIME type.
        // For example, a URL ending in ".mp4" qualifies; a URL with no recognised extension falls
        // through to the else branch.
        if (urlTeaser != null && ("video/mp4".equals(isVideo(urlTeaser)) || "video/quicktime".equals(isVideo(urlTeaser)))) {
            mTxtTeaser.setVisibility(View.VISIBLE);
            containerVideo.setVisibility(View.VISIBLE);
            // this.path keeps the teaser URL for the click handler. The local path declared below
            // is the app's external Downloads folder; the two differ only by the this. prefix.
            this.path = urlTeaser;
            DownLoadVideoImpl iDownloadVideo = new DownLoadVideoImpl(getBaseContext(), this, this.path, this);
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            String path = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            iDownloadVideo.getFolderDownlaod(path);

            // The thumbnail is loaded from the teaser URL itself through GlideUrlCustomCacheKey
            // and cached on disk. The placeholder is shown while it loads and again if loading
            // fails.
            Glide.with(App.getAppContext())
                    .asBitmap()
                    .thumbnail(0.1f).dontTransform().dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_honda_16_9_800)
                    .load(new GlideUrlCustomCacheKey(urlTeaser))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(mImgTeaser);
            // On a tap, the downloaded file plays if iDownloadVideo.isFilePresent(path) reports
            // it. Otherwise, when Wi-Fi is connected, the URL is streamed and a download starts.
            // Failing both, the user is asked through showDialogConfirmDownLoadVideo.
            mImgTeaser.setOnClickListener((v) -> {
                if (iDownloadVideo.isFilePresent(path)) {
                    Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                    // The local file is the Downloads folder path, then "/", then
                    // iDownloadVideo.nameTVC.
                    intent.putExtra("path", path + "/" + iDownloadVideo.nameTVC);
                    this.startActivity(intent);
                } else {
                    // Only the Wi-Fi network is checked. On mobile data, or with no connection,
                    // the confirmation dialog is shown instead.
                    NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    if (ni != null && ni.isConnected()) {
                        Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                        if (this.path != null) {
                            intent.putExtra("path", this.path);
                        }
                        iDownloadVideo.newDownload(this.path);
                        this.startActivity(intent);
                    } else {
                        showDialogConfirmDownLoadVideo(this.path, iDownloadVideo);
                    }
                }
            });
        } else {//khong co teaser
            // No playable teaser: the title, thumbnail and play icon are hidden, but
            // containerVideo stays visible.
            mTxtTeaser.setVisibility(View.GONE);
            mImgTeaser.setVisibility(View.GONE);
            imgplay.setVisibility(View.GONE);
            containerVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the user play the teaser over the current connection and, by ticking the checkbox, also
     * download it.
     */
    public void showDialogConfirmDownLoadVideo(String path, IDownloadVideo iDownloadVideo) {
        // A one-element array is used because a lambda may only capture an effectively final
        // local. The checkbox listener writes its state here, and the play button reads it.
        boolean[] isDownload = new boolean[1];
        final Dialog dialog = new Dialog(this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(R.layout.dialog_confirm_download_video);
        CheckBox cbDownLoad = (CheckBox) dialog.findViewById(R.id.cbDownLoad);
        TextView btnPlay = dialog.findViewById(R.id.btn_play_video);
        TextView btnWaitWifi = dialog.findViewById(R.id.btn_wait_wifi);
        if (dialog.getWindow() != null) {
            // The dialog is 90% of the screen width, so 1080 px gives 972 px; its height wraps the
            // content.
            int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90f);
            dialog.getWindow().getAttributes().windowAnimations = R.style.Animations_SmileWindow;
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.border_dialog);
            dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        cbDownLoad.setOnCheckedChangeListener((buttonView, isChecked) -> isDownload[0] = isChecked);

        btnPlay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The download starts only if the checkbox was ticked; the remote URL plays either
                // way.
                if (isDownload[0]) {
                    iDownloadVideo.newDownload(path);
                }
                Intent intent = new Intent(getBaseContext(), PlayVideoEvent.class);
                if (path != null) {
                    intent.putExtra("path", path);
                }
                DetailEventVideoActivity.this.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Wait-for-Wi-Fi only closes the dialog, without playing or downloading anything.
        btnWaitWifi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showProgressDialog() {
        DialogUtils.showDialogLoadProgress(this);
    }

    private void hideProgressDialog() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Returns the MIME type for the URL's file extension, or null when MimeTypeMap has no type for
     * it. For example, a URL ending in .mov gives video/quicktime.
     */
    private String isVideo(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = null;
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        }
        return mimeType;
    }

    @Override
    public void onTaskCompleted(String result) {
    }

    /**
     * Loads a regular event through a client built on a versioned API base rather than the shared
     * client. The cannot-load container and the spinner are shown first, and both are hidden only
     * when the reply carries data.
     */
    private void requestEvent(Integer id) {
        mViewCannotLoadData.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.VISIBLE);
        ApiClient.getClientWithUrl(getApplicationContext(), "https://crm-api.example/prd/api/v1.1/").create(ApiService.class)
                .getDetailEvent(mTypeFullAccessToken, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<EventResponse>() {
                    @Override
                    public void onSuccess(EventResponse event) {
                        if (event != null && event.getData() != null) {
                            mViewCannotLoadData.setVisibility(View.GONE);
                            mLoading.setVisibility(View.GONE);
                            mEventDetail = event.getData();
                            // Banner height uses the same width-divided-by-1.9 rule as the teaser.
                            mImgDetailEventTop.getLayoutParams().height = (int) (Utils.getSizeScreen(DetailEventVideoActivity.this).x / 1.9);
                            // A missing or empty key visual shows the placeholder. Otherwise the
                            // URL is loaded into the banner and kept in mUrlBanner.
                            if (mEventDetail == null || mEventDetail.getKeyVisualImage() == null || TextUtils.isEmpty(mEventDetail.getKeyVisualImage())) {
                                mImgDetailEventTop.setImageResource(R.drawable.ic_honda_16_9_800);
                            } else if (mEventDetail != null && !TextUtils.isEmpty(mEventDetail.getKeyVisualImage())) {
                                mUrlBanner = mEventDetail.getKeyVisualImage();
                                Glide.with(App.getAppContext())
                                        .asBitmap()
                                        .thumbnail(0.1f).dontTransform().dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(mEventDetail.getKeyVisualImage()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(mImgDetailEventTop);

                            }

                            if (mEventDetail != null && mEventDetail.getId() != null) {
                                mDetailEventId = mEventDetail.getId();
                            }
                            // setViewEvent runs before mAction is set from the same reply.
                            setViewEvent(mEventDetail);

                            // If the server already stores a reaction, mAction becomes false, so
                            // the next selection is sent with type 2.
                            if (mEventDetail != null && mEventDetail.getAction() != null) {
                                mAction = false;
                            } else {
                                mAction = true;
                            }
                            if (mEventDetail != null && mEventDetail.getPlaceOfEvent() != null) {
                                tv_address_detail_event.setText(mEventDetail.getPlaceOfEvent());
                            }
                            if (mEventDetail != null) {
                                // Dates are cut by position from a string laid out as yyyy-MM-dd
                                // HH:mm. Characters 0 to 9 give the date and 11 to 15 give the
                                // hour and minute; the start time gets a trailing " - " separator.
                                if (mEventDetail.getEventStartDate() != null) {

                                    tv_start_time_detail_event.setText(StringUtils.appendString(mEventDetail.getEventStartDate().substring(11, 16), " - "));
                                    tv_date_detail_event.setText(mEventDetail.getEventStartDate().substring(0, 10));

                                }
                                if (mEventDetail.getEventEndDate() != null) {
                                    tv_end_time_detail_event.setText(mEventDetail.getEventEndDate().substring(11, 16));
                                    tv_date2_detail_event.setText(mEventDetail.getEventEndDate().substring(0, 10));
                                } else if (mEventDetail.getEventStartDate() != null) {
                                    tv_start_time_detail_event.setText(mEventDetail.getEventStartDate().substring(11, 16));
                                }
                            }
                            // The list is cleared before refilling, so a reload does not append
                            // duplicates. If the reply has no other-event list, the label keeps
                            // its previous visibility.
                            eventDetailList.clear();
                            if (mEventDetail.getOtherEvent() != null) {
                                eventDetailList.addAll(mEventDetail.getOtherEvent());
                                if (eventDetailList.size() == 0) {
                                    tv_see_another_events.setVisibility(View.GONE);
                                } else {
                                    tv_see_another_events.setVisibility(View.VISIBLE);
                                }
                            }
                            // After a successful reply the other-events row is built first, then
                            // the teaser is set up from mEventDetail.
                            setListAdapter();
                            //video teaser
                            playTeaserVideo(false);
                        } else {
                            // A reply without data leaves the container visible and adds the
                            // not-found message.
                            mLoading.setVisibility(View.GONE);
                            mViewCannotLoadData.setVisibility(View.VISIBLE);
                            tv_data_not_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any request error shows the cannot-load text and stops the spinner,
                        // leaving the container visible.
                        mTxtCannotLoad.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.GONE);
                    }

                });
    }

    // view event normal
    public void setViewEvent(EventDetail mEventDetails) {
        // Fills the regular-event layout from the reply: reaction highlight, survey block, title,
        // tags, and the HTML body.
        if (mEventDetails != null) {
            // A stored server reaction highlights its button.
            if (mEventDetails.getAction() != null) {
                setButtonEvent(mEventDetails.getAction());
            }
            Integer enableComment = mEventDetails.getEnableComment();
            if (mEventDetails.getId() != null) {
                mId = mEventDetails.getId();
            }
            // Shows the regular reaction buttons and hides the admission-ticket button row.
            detail_event_layout_button.setVisibility(View.VISIBLE);
            detail_event_layout_button_at.setVisibility(View.GONE);

            // The survey block is hidden only when there is no mini survey id and comments are
            // off, meaning enableComment is null or 0. Example: an empty id with enableComment 1
            // still shows the block, and a non-empty id shows it whatever enableComment is.
            if ((TextUtils.isEmpty(mEventDetails.getSurveyMiniId()) && enableComment == null) || (enableComment != null && TextUtils.isEmpty(mEventDetails.getSurveyMiniId()) && enableComment == 0)) {
                mLayoutSmallSurvey.setVisibility(View.GONE);
                mTvLableSurvey.setVisibility(View.GONE);
            } else {
                mLayoutSmallSurvey.setVisibility(View.VISIBLE);
                mTvLableSurvey.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mEventDetails.getSurveyMiniId())) {
                // The mini survey id arrives as a string and is parsed to an int; an empty id
                // becomes 0.
                mIdSurvey = Integer.parseInt(mEventDetails.getSurveyMiniId());
            } else {
                mIdSurvey = 0;
            }
            if (enableComment == null || enableComment == 0) {
                isCheckComment = false;
            } else {
                isCheckComment = true;
            }

            if (mEventDetails.getTitle() != null) {
                mTfTittleEvent.setText(convertStringObject(mEventDetails.getTitle()));
            }
            // Each tag is appended after a space, with # added when it does not already start with
            // one, and empty tags are skipped. Example: the tags sale and #moto give " #sale
            // #moto", keeping the leading space.
            if (mEventDetails.getHashTagList() != null && mEventDetails.getHashTagList().size() > 0) {
                mTvHashTag.setVisibility(View.VISIBLE);
                String mTagText = "";
                for (HashTag hashTag : mEventDetails.getHashTagList()) {
                    if (TextUtils.isEmpty(hashTag.getTag())) {
                        continue;
                    }
                    String firstHashTag = Character.toString(hashTag.getTag().charAt(0));
                    if (TextUtils.equals(firstHashTag, "#")) {
                        mTagText = StringUtils.appendString(mTagText, " ", StringUtils.convertNullString(hashTag.getTag()));
                    } else {
                        mTagText = StringUtils.appendString(mTagText, " #", StringUtils.convertNullString(hashTag.getTag()));
                    }
                }
                mTvHashTag.setText(mTagText);
            } else {
                mTvHashTag.setVisibility(View.GONE);
            }
            // hide view check in
            eventDetailActionBottom.setVisibility(View.GONE);
            // The admission-ticket note is hidden for regular events.
            tv_note_detail_event_am.setVisibility(View.GONE);
            // The body HTML loads only when content is present. JavaScript and DOM storage are
            // turned on, and cross access from file URLs is turned off. The layout algorithm is
            // set twice, and the final NORMAL call is the one in effect.
            if (mEventDetails.getContent() != null) {
                webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setVerticalScrollBarEnabled(false);
                WebSettings webSettings = webView.getSettings();
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                // A style block is put in front of the content. It limits images and all other
                // elements to the view width, and stretches tables to full width without padding,
                // so server HTML does not scroll sideways.
                String webContent = "<style>" + "img{" + "display:inline;" + " height: auto;" + "max-width: 100%;" + "}" +
                        ":not(img){" + "height: auto;" + "max-width: 100% !important;" + "}" +
                        " table{" + "height: auto;" + "width: 100% !important;" + " padding: 0px 0px !important;}" +
                        "</style>"
                        + mEventDetails.getContent();
                // With a null base URL the content loads with about:blank as its base, so relative
                // links in the HTML have nothing to resolve against.
                webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
            }
        }
    }

    // view event admission ticket
    private void requestAdmissionTicketEvent(Integer eventId) {
        // Loads an admission-ticket event through the shared client, showing and hiding the
        // container and spinner the same way requestEvent does.
        mViewCannotLoadData.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.VISIBLE);
        ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class)
                .getDetailEventAT(mTypeFullAccessToken, eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<EventATResponse>>() {
                    @Override
                    public void onSuccess(ResponseData<EventATResponse> event) {
                        if (event != null && event.getData() != null) {
                            mViewCannotLoadData.setVisibility(View.GONE);
                            mLoading.setVisibility(View.GONE);
                            // Assigned before setViewEventAT because the button builders it calls
                            // read this field.
                            mEventAdmission = event.getData();
                            mImgDetailEventTop.getLayoutParams().height = (int) (Utils.getSizeScreen(DetailEventVideoActivity.this).x / 1.9);

                            if (mEventAdmission == null || mEventAdmission.getEventImage() == null || TextUtils.isEmpty(mEventAdmission.getEventImage())) {
                                mImgDetailEventTop.setImageResource(R.drawable.ic_honda_16_9_800);
                            } else if (mEventAdmission != null && !TextUtils.isEmpty(mEventAdmission.getEventImage())) {
                                mUrlBanner = mEventAdmission.getEventImage();
                                Glide.with(App.getAppContext())
                                        .asBitmap()
                                        .thumbnail(0.1f).dontTransform().dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .load(new GlideUrlCustomCacheKey(mEventAdmission.getEventImage()))
                                        .error(R.drawable.ic_honda_16_9_800)
                                        .into(mImgDetailEventTop);

                            }

                            if (mEventAdmission != null && mEventAdmission.getId() != null) {
                                mDetailEventId = mEventAdmission.getId();
                            }
                            // The order is: registration buttons and layout first, then check-in
                            // bar states, then click listeners bound to eventId.
                            setViewEventAT(mEventAdmission);
                            initButtonGoingInterested(mEventAdmission); // set background button
                            initActionAdmissionTicket(eventId);
                            if (mEventAdmission != null) {
                                // Null address parts become empty, and the address and district
                                // are each followed by ", " only when non-empty. Example: A, an
                                // empty district and P give "A, P"; all three empty give an empty
                                // string.
                                String address = mEventAdmission.getAddress() == null ? "" : mEventAdmission.getAddress();
                                String districtName = mEventAdmission.getDistrictName() == null ? "" : mEventAdmission.getDistrictName();
                                String provinceName = mEventAdmission.getProvinceName() == null ? "" : mEventAdmission.getProvinceName();

                                String fullAddress = "";
                                if (!address.isEmpty()) {
                                    fullAddress += address + ", ";
                                }
                                if (!districtName.isEmpty()) {
                                    fullAddress += districtName + ", ";
                                }
                                fullAddress += provinceName;

                                tv_address_detail_event.setText(fullAddress);
                                String time = "";
                                String endTime = "";
                                // Each present time is reformatted to dd/MM/yyyy HH:mm and its
                                // separate time label is hidden, because the date labels now carry
                                // the time.
                                if (mEventAdmission.getEventStartTime() != null) {
                                    tv_start_time_detail_event.setVisibility(View.GONE);
                                    time = getDateTimeString(mEventAdmission.getEventStartTime());
                                }
                                if (mEventAdmission.getEventEndTime() != null) {
                                    tv_end_time_detail_event.setVisibility(View.GONE);
                                    endTime = getDateTimeString(mEventAdmission.getEventEndTime());
                                }
                                // " - " is added only when both start and end are present. The
                                // start text goes in the first date label and the end text in the
                                // second.
                                if (!time.equals("") && !endTime.equals("")) {
                                    time += " - ";
                                }
                                tv_date_detail_event.setText(time);
                                tv_date2_detail_event.setText(endTime);
                            }

                            //video teaser
                            playTeaserVideo(true);
                        } else {
                            mLoading.setVisibility(View.GONE);
                            mViewCannotLoadData.setVisibility(View.VISIBLE);
                            tv_data_not_found.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        mTxtCannotLoad.setVisibility(View.VISIBLE);
                        mLoading.setVisibility(View.GONE);
                    }

                });
    }

    /**
     * Converts a server timestamp from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy HH:mm through
     * DateTimeUtils.changeFormatTime.
     */
    private String getDateTimeString(String dateTime) {
        return DateTimeUtils.changeFormatTime(dateTime, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm");
    }

    /**
     * Sets up the check-in bar from three server flags, each true only when it equals 1, with null
     * counting as false. Check-in needs registration, check-out needs check-in, and survey needs
     * check-out. Example: registered 1, checked in 1 and checked out null enable check-in,
     * check-out, gifts and map, and hide survey.
     */
    private void initButtonGoingInterested(EventATResponse eventATResponse) {
        Integer isRegister = eventATResponse.isRegistered();
        Integer isCheckInStatus = eventATResponse.isCheckedIn();
        Integer isCheckOutStatus = eventATResponse.isCheckedOut();
        Integer vehicleType = eventATResponse.getVehicleType();

        boolean enableCheckIn = (isRegister != null && isRegister == 1);
        boolean isEnableMap = (isCheckInStatus != null && isCheckInStatus == 1);
        boolean isEnableCheckOut = (isCheckOutStatus != null && isCheckOutStatus == 1);

        setEnableBtn(btnCheckIn, enableCheckIn);
        // The map button is visible only for Constants.VEHICLE_MC events; enabling it below does
        // not change its visibility.
        displayBtnMapForMC(vehicleType != null && vehicleType.equals(Constants.VEHICLE_MC));
        setEnableBtn(btnCheckOut, (isCheckInStatus != null && isCheckInStatus == 1));
        setEnableBtn(btnSurvey, (isCheckOutStatus != null && isCheckOutStatus == 1));

        if (isEnableCheckOut) { // checked out -> show survey button
            btnCheckOut.setVisibility(View.GONE);
            btnSurvey.setVisibility(View.VISIBLE);
            setEnableBtn(btnGifts, false);
            setEnableBtn(btnMap, false);
        } else {
            btnCheckOut.setVisibility(View.VISIBLE);
            btnSurvey.setVisibility(View.GONE);
            setEnableBtn(btnGifts, isEnableMap);
            setEnableBtn(btnMap, isEnableMap);

        }
    }

    /**
     * Changes visibility only; the enabled state is set in initButtonGoingInterested.
     */
    private void displayBtnMapForMC(boolean isMC) {
        if (isMC) {
            btnMap.setVisibility(View.VISIBLE);
        } else {
            btnMap.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the admission-ticket layout. The registration flag chooses which button pair is built,
     * and the intent's idEvent, not the reply id, is passed on for unregistering.
     */
    public void setViewEventAT(EventATResponse mEventDetails) {
        if (mEventDetails != null) {
            Integer isRegister = mEventDetails.isRegistered();
            String dealerId = mEventDetails.getDealerId();
            if (isRegister != null && isRegister == 1) {
                displayButtonRegistered(idEvent, dealerId);
            } else {
                displayButtonNotRegistered(dealerId);
            }
            detail_event_layout_button.setVisibility(View.GONE);
            detail_event_layout_button_at.setVisibility(View.VISIBLE);
            if (mEventDetails.getId() != null) {
                mId = mEventDetails.getId();
            }
            if (mEventDetails.getHasSurvey() != null) {
                int hasSurvey = mEventDetails.getHasSurvey();
            }
            if (mEventDetails.getContent() != null) {
                String content = mEventDetails.getContent();
            }

            if (mEventDetails.getEventName() != null) {
                mTfTittleEvent.setText(convertStringObject(mEventDetails.getEventName()));
            }

            // The tag string is shown as given, without the # handling used for regular events.
            if (mEventDetails.getTag() != null) {
                mTvHashTag.setVisibility(View.VISIBLE);
                mTvHashTag.setText(mEventDetails.getTag());
            } else {
                mTvHashTag.setVisibility(View.GONE);
            }

            // The note is shown for every vehicle type except Constants.VEHICLE_MC, including a
            // null type.
            Integer vehicleType = mEventDetails.getVehicleType();
            boolean isVehicleType = vehicleType != null && vehicleType.equals(Constants.VEHICLE_MC);
            tv_note_detail_event_am.setVisibility(isVehicleType ? View.GONE : View.VISIBLE);

            // Uses the same web view settings and style prefix as setViewEvent.
            if (mEventDetails.getContent() != null) {
                webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setVerticalScrollBarEnabled(false);
                WebSettings webSettings = webView.getSettings();
                webSettings.setAllowFileAccessFromFileURLs(false);
                webSettings.setAllowUniversalAccessFromFileURLs(false);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                String webContent = "<style>" + "img{" + "display:inline;" + " height: auto;" + "max-width: 100%;" + "}" +
                        ":not(img){" + "height: auto;" + "max-width: 100% !important;" + "}" +
                        " table{" + "height: auto;" + "width: 100% !important;" + " padding: 0px 0px !important;}" +
                        "</style>"
                        + mEventDetails.getContent();
                webView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Null-safe text for setText: null becomes an empty string.
     */
    private String convertStringObject(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * Binds views, wires the survey icon, starts the detail request, and then applies any reaction
     * carried by the intent's EventNew.
     */
    public void initView() {
        btnCheckIn = findViewById(R.id.item_btn_check_in);
        btnMap = findViewById(R.id.item_btn_map);
        btnGifts = findViewById(R.id.item_btn_gift);
        btnCheckOut = findViewById(R.id.item_btn_check_out);
        btnSurvey = findViewById(R.id.item_btn_survey);

        containerVideo = findViewById(R.id.containerVideo);
        mImgDetailEventTop = findViewById(R.id.img_detail_event_top);
        mTfTittleEvent = findViewById(R.id.tf_tittle_event);
        mBtnWill = findViewById(R.id.btn_will);
        mBtnConcem = findViewById(R.id.btn_concem);
        mImgTeaser = findViewById(R.id.imgTeaser);
        imgplay = findViewById(R.id.img_play);
        mBtnNotInterested = findViewById(R.id.mBtnUnFollow);
        mInforEvent = findViewById(R.id.lb_infor_event);
        mLoading = findViewById(R.id.loading);
        mTxtCannotLoad = findViewById(R.id.txtCannotLoad);
        tv_data_not_found = findViewById(R.id.tv_data_not_found);
        mViewCannotLoadData = findViewById(R.id.viewCannotLoadData);
        mTxtTeaser = findViewById(R.id.txt_teaser);
        mTvHashTag = findViewById(R.id.tv_hash_tag_event);

        img_icon_going = findViewById(R.id.imgIconGoing);
        img_icon_interested = findViewById(R.id.imgIconInterested);
        img_un_follow_detail_event = findViewById(R.id.imgIconUnFollow);
        tv_see_another_events = findViewById(R.id.tv_see_another_events);
        tv_address_detail_event = findViewById(R.id.tv_address_detail_event);
        tv_date_detail_event = findViewById(R.id.tv_date_detail_event);
        tv_date2_detail_event = findViewById(R.id.tv_date2_detail_event);
        tv_start_time_detail_event = findViewById(R.id.tv_start_time_detail_event);
        tv_end_time_detail_event = findViewById(R.id.tv_end_time_detail_event);
        mLayoutSmallSurvey = findViewById(R.id.view_small_survey);
        mTvLableSurvey = findViewById(R.id.lb_small_survey);
        scrollView = findViewById(R.id.scrollView);
        checkInWrapperView = findViewById(R.id.check_in_wrapper_view);
        eventDetailActionBottom = findViewById(R.id.event_detail_action_bottom);
        checkInShadowView = findViewById(R.id.check_in_button_shadow);
        // Scrolls back to the top, so a reload starts at the banner.
        scrollView.fullScroll(View.FOCUS_UP);

        tv_start_time_detail_event = findViewById(R.id.tv_start_time_detail_event);
        tv_space_detail_event = findViewById(R.id.tv_space_detail_event);
        detail_event_btn_left = findViewById(R.id.detail_event_btn_left);
        detail_event_btn_right = findViewById(R.id.detail_event_btn_right);
        detail_event_layout_button = findViewById(R.id.detail_event_layout_button);
        detail_event_layout_button_at = findViewById(R.id.detail_event_layout_button_at);
        detail_event_btn_space = findViewById(R.id.detail_event_btn_space);
        tv_note_detail_event_am = findViewById(R.id.tv_note_detail_event_am);

        img_survey_event = findViewById(R.id.img_survey_event);
        // The survey screen gets mId, mIdSurvey and isCheckComment as they are at click time, so
        // it reflects the last loaded reply. It is started for result with request code 505.
        img_survey_event.setOnClickListener((v) -> {
            Intent intent = new Intent(this, SmallSurveyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type_news", 0);
            bundle.putInt("IdNews", mId);
            bundle.putInt("IdSurvey", mIdSurvey);
            bundle.putBoolean("comment", isCheckComment);
            bundle.putInt("id_event", idEvent);
            intent.putExtra("bundle", bundle);
            startActivityForResult(intent, 505);
        });

        if (getIntent() != null) {
            // Only a null id or -1 skips the request; 0, the default for an absent int extra, is
            // still requested. isAdmissionTicketEvent equal to 1 chooses the admission-ticket
            // endpoint.
            if (idEvent != null && idEvent != -1) {
                if (isAdmissionTicketEvent == 1) {
                    requestAdmissionTicketEvent(idEvent);
                } else {
                    requestEvent(idEvent);
                }
            } else {
                tv_data_not_found.setVisibility(View.VISIBLE);
                mLoading.setVisibility(View.GONE);
            }
        }

        // With no id, the not-found view is shown unless an EventNew was passed in.
        if (idEvent == null) {
            if (eventNew == null) {
                mViewCannotLoadData.setVisibility(View.VISIBLE);
                tv_data_not_found.setVisibility(View.VISIBLE);
            } else {
                mViewCannotLoadData.setVisibility(View.GONE);
                tv_data_not_found.setVisibility(View.GONE);
            }
        }
        // The caller's reaction string is applied at once, so the button shows before the reply
        // arrives. setViewEvent may then replace it with the server's action.
        if (eventNew != null && eventNew.getAction() != null) {
            setButtonEvent(Integer.parseInt(eventNew.getAction()));
        }
        initActionCheckIn();
    }

    private void initActionCheckIn() {
    }

    private void onClickShareEvent(String assetsUrl, String shareUrl) {
        mBtnShareEvent.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(assetsUrl)) {
                shareImage(assetsUrl, shareUrl);
            } else {
                shareTest(shareUrl);
            }
        });
    }

    /**
     * Loads url as a bitmap with no target view via submit(). When it is ready, BitmapUtil turns
     * it into a local URI, which is shared together with shareUrl. Returning false keeps Glide's
     * normal handling, and a failed load shares nothing.
     */
    public void shareImage(String url, String shareUrl) {
        Glide.with(App.getAppContext())
                .asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                share(BitmapUtil.getLocalBitmapUri(DetailEventVideoActivity.this, resource), shareUrl);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        }).submit();
    }

    /**
     * Sends the image URI and the link in one ACTION_SEND chooser; FLAG_GRANT_READ_URI_PERMISSION
     * lets the receiving app read the URI.
     */
    public void share(Uri uri, String shareUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.lb_share_image)));
    }

    /**
     * Shares only the link, as plain text, through a chooser; the admission-ticket share buttons
     * use this.
     */
    public void shareTest(String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, getString(R.string.lb_share_image)));
    }

    /**
     * For a notification launch, starts MainActivity with CLEAR_TOP and finishes, so back lands on
     * MainActivity and clears anything above an existing instance of it in the task. Otherwise
     * eventNew, with any reaction changed here, is returned as "result" with RESULT_OK on the
     * launching intent.
     */
    @Override
    public void onBackPressed() {
        if (clickFromNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
        } else {
            Intent intent = getIntent();
            intent.putExtra("result", eventNew);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        }

    }

    /**
     * Binds the bar buttons after each reply, replacing any earlier listeners. Check-in uses the
     * eventId argument, while check-out uses the idEvent field.
     */
    private void initActionAdmissionTicket(int eventId) {
        btnCheckIn.setOnClickListener((v) -> checkInStatusAT(eventId));
        btnMap.setOnClickListener((v) -> checkMapEventAt());
        btnGifts.setOnClickListener((v) -> checkGiftsEventAt());
        btnCheckOut.setOnClickListener((v) -> {
            checkOutEventAT(idEvent);
        });

        btnSurvey.setOnClickListener((v) -> navigateToEventSurvey());
    }

    /**
     * Sets the enabled state together with its style: enabled buttons get the enabled background
     * and black text, disabled ones the gray border and faded text.
     */
    private void setEnableBtn(TextView button, boolean enable) {
        if (enable) {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.bg_button_enable_status);
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.black));
        } else {
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.button_gray_border_8);
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.black_alpha_18));
        }
    }

    /**
     * Opens the map only for Constants.VEHICLE_MC events, passing idEvent and the map image URL.
     * For any other or missing type the tap does nothing.
     */
    private void checkMapEventAt() {
        Integer vehicleType = null;
        if (mEventAdmission != null && mEventAdmission.getVehicleType() != null) {
            vehicleType = mEventAdmission.getVehicleType();
            if (vehicleType.equals(Constants.VEHICLE_MC)) {
                Intent intent = new Intent(this, EventMapActivity.class);
                intent.putExtra("event_map_event_id", idEvent);
                intent.putExtra("event_map_url_map", mEventAdmission.getImageMap());
                startActivity(intent);
            }
        }
    }

    /**
     * Constants.VEHICLE_MC events open the gift exchange screen. Any other or missing vehicle type
     * goes through showDialogConfirmTestDrive to the milestone flow.
     */
    private void checkGiftsEventAt() {
        Integer vehicleType = null;
        if (mEventAdmission != null && mEventAdmission.getVehicleType() != null) {
            vehicleType = mEventAdmission.getVehicleType();
            if (vehicleType.equals(Constants.VEHICLE_MC)) {
                Intent intent = new Intent(this, EventGiftExchange.class);
                intent.putExtra("event_gift_event_id", idEvent);
                intent.putExtra("event_gift_vehicle_type", mEventAdmission.getVehicleType());
                startActivity(intent);
            } else {
                showDialogConfirmTestDrive();
            }
        } else {
            showDialogConfirmTestDrive();
        }
    }

    private void showDialogConfirmTestDrive() {
        // The preference key and the expected value both include idEvent, so the choice is
        // remembered per event. For example, id 42 looks up key_click_btn_gifts_show_dialog42 and
        // expects value_click_btn_gifts42; on a match, milestones load with isShowNotConfirm
        // false.
        boolean isClicked = PrefUtils.getStringPref(this, KEY_CLICK_BTN_GIFTS_SHOW_DIALOG + idEvent).equals(VALUE_CLICK_BTN_GIFTS + idEvent);
        if (isClicked) {
            getMilestones(false);
        } else {
            String message = getResources().getString(R.string.event_detail_dialog_test_device_message);
            // The left button loads milestones with isShowNotConfirm true and saves nothing, so
            // the dialog appears again next time.
            HondaAction actionLeft = new HondaAction(getString(R.string.event_detail_dialog_test_device_btn_left), () -> {
                getMilestones(true);
                return null;
            });
            // The right button stores the per-event flag first, so later taps skip the dialog,
            // then loads milestones with false.
            HondaAction actionRight = new HondaAction(getString(R.string.event_detail_dialog_test_device_btn_right), () -> {
                PrefUtils.setStringPref(this, KEY_CLICK_BTN_GIFTS_SHOW_DIALOG + idEvent, VALUE_CLICK_BTN_GIFTS + idEvent);
                getMilestones(false);
                return null;
            });
            // Only the message and the two actions are set; every other slot is null, false or 0.
            HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(
                    null,
                    message,
                    actionLeft,
                    actionRight,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null, null, false, false, null, 0, false, 0,0, false);

            createDialog(DialogFactory.COMMON_CUSTOM)
                    .put(params).shows(getSupportFragmentManager());
        }
    }

    /**
     * Fetches milestones for idEvent through the apiService created in initData. A success
     * message, compared case-insensitively, with a non-empty list opens the first item; any other
     * outcome shows showPopupNotEvent. The progress bar is hidden on every path.
     */
    private void getMilestones(Boolean isShowNotConfirm) {
        showProgressBar();
        apiService.getEventMilestonesAT(mTypeFullAccessToken, idEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<MilestonesATResponse>>() {
                    @Override
                    public void onSuccess(ResponseData<MilestonesATResponse> responseData) {
                        if (responseData.getMessage().equalsIgnoreCase("success")) {
                            MilestonesATResponse milestonesATResponse = responseData.getData();
                            if (milestonesATResponse != null && milestonesATResponse.getItems() != null && !milestonesATResponse.getItems().isEmpty()) {
                                Item item = milestonesATResponse.getItems().get(0);
                                if (item != null) {
                                    navigateToGiftMilestone(item, isShowNotConfirm);
                                } else {
                                    showPopupNotEvent();
                                }
                            } else {
                                showPopupNotEvent();
                            }
                        } else {
                            showPopupNotEvent();
                        }
                        hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Passes the milestone's id and name, a fixed Constants.VEHICLE_AM vehicle type, the event id
     * and isShowNotConfirm. This path is reached only for events whose type is not
     * Constants.VEHICLE_MC.
     */
    private void navigateToGiftMilestone(Item item, Boolean isShowNotConfirm) {
        Intent intent = new Intent(getBaseContext(), EventGiftMilestoneActivity.class);
        intent.putExtra("event_gift_milestone_id", item.getId());
        intent.putExtra("event_gift_milestone_name", item.getMilestone_name());
        intent.putExtra("event_gift_vehicle_type", Constants.VEHICLE_AM);
        intent.putExtra("event_gift_id", idEvent);
        intent.putExtra("event_gift_show_not_confirm", isShowNotConfirm);
        startActivity(intent);
    }

    /**
     * On a success message, initData reloads the whole screen so the bar moves to its checked-out
     * state, and the success dialog is shown. Any other message shows the not-event popup, and an
     * error shows the base error popup.
     */
    private void checkOutEventAT(int eventId) {
        apiService.checkOutEventAT(mTypeFullAccessToken, eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response responseData) {
                        if (responseData.getMessage().equalsIgnoreCase("success")) {
                            initData();
                            showDialogCheckOutSuccess();
                        } else {
                            showPopupNotEvent();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * The left action reloads the admission-ticket event. The right action swaps check-out for
     * survey on screen at once and opens the survey, without waiting for the reload that initData
     * started.
     */
    private void showDialogCheckOutSuccess() {
        String message = getResources().getString(R.string.event_check_out_dialog_message_confirm);
        HondaAction actionLeft = new HondaAction(getString(R.string.event_check_out_dialog_confrim_left), () -> {
            requestAdmissionTicketEvent(idEvent);
            return null;
        });
        HondaAction actionRight = new HondaAction(getString(R.string.event_check_out_dialog_confrim_right), () -> {
            btnSurvey.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.GONE);
            navigateToEventSurvey();
            return null;
        });
        HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(
                null,
                message,
                actionLeft,
                actionRight,
                null,
                null,
                null,
                null,
                null,
                null, null, false, false, null, R.drawable.ic_event_check_in_success, false, 0,0, false);

        createDialog(DialogFactory.COMMON_CUSTOM)
                .put(params).shows(getSupportFragmentManager());
    }

    /**
     * Opens the event survey for idEvent.
     */
    private void navigateToEventSurvey() {
        Intent intent = new Intent(this, EventSurveyActivity.class);
        intent.putExtra("event_survey_event_id", idEvent);
        startActivity(intent);
    }

    /**
     * Opens check-in with the event id and vehicle type. mEventAdmission is non-null here, because
     * this listener is bound only after a reply with data has set it.
     */
    private void checkInStatusAT(int eventId) {
        Intent intent = new Intent(this, CheckInActivity.class);
        intent.putExtra("check_in_event_id", eventId);
        intent.putExtra("check_in_vehicle_type", mEventAdmission.getVehicleType());
        startActivity(intent);
    }

    /**
     * Shows a single close button, placed in the fifth Params slot with a null callback.
     */
    private void showPopupNotEvent() {
        String message = getResources().getString(R.string.event_detail_dialog_not_event);
        HondaAction actionClose = new HondaAction(getString(R.string.text_close), null);
        HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(
                null,
                message,
                null,
                null,
                actionClose,
                null,
                null,
                null,
                null,
                null, null, false, false, null, 0, false, 0,0, false);

        createDialog(DialogFactory.COMMON_CUSTOM)
                .put(params).shows(getSupportFragmentManager());
    }

    /**
     * Left is share and right is register. Without a share URL only the register button shows, and
     * the spacer is hidden too. Register passes the event id, dealer id, vehicle type and dealer
     * list from mEventAdmission.
     */
    private void displayButtonNotRegistered(String dealerId) {
        boolean isShowOneButton = mEventAdmission.getShareUrl() == null || mEventAdmission.getShareUrl().isEmpty();
        if (isShowOneButton) {
            detail_event_btn_left.setVisibility(View.GONE);
            detail_event_btn_space.setVisibility(View.GONE);
        } else {
            detail_event_btn_left.setVisibility(View.VISIBLE);
            detail_event_btn_space.setVisibility(View.VISIBLE);
        }
        detail_event_btn_right.setVisibility(View.VISIBLE);

        eventDetailActionBottom.setVisibility(View.VISIBLE);
        detail_event_btn_left.setText(getResources().getString(R.string.event_detail_text_btn_share));
        detail_event_btn_left.setBackground(ContextCompat.getDrawable(this, R.drawable.button_stroke_red_border_8));
        detail_event_btn_left.setTextColor(ContextCompat.getColor(this, R.color.red));
        detail_event_btn_right.setText(getResources().getString(R.string.event_detail_text_btn_register));

        detail_event_btn_left.setOnClickListener((v) -> shareTest(mEventAdmission.getShareUrl()));
        detail_event_btn_right.setOnClickListener((v) -> {
            Intent intent = new Intent(this, RegisterEventActivity.class);
            intent.putExtra("register_event_id", idEvent);
            intent.putExtra("register_dealer_id", dealerId);
            intent.putExtra("register_vehicle_type", mEventAdmission.getVehicleType());
            intent.putParcelableArrayListExtra("register_list_dealer", mEventAdmission.getListDealer());
            startActivity(intent);
        });
    }

    /**
     * Left is unregister and right is share. Share is hidden without a share URL, and unregister
     * is hidden once the user has checked in; the spacer and the whole bar are then decided from
     * those visibilities, so these steps must stay in this order. Example: a share URL with no
     * check-in shows both buttons and the spacer; a check-in with no share URL hides the bar.
     */
    private void displayButtonRegistered(int eventId, String dealerId) {
        boolean isShowOneButton = mEventAdmission.getShareUrl() == null || mEventAdmission.getShareUrl().isEmpty();
        Integer checkedIn = mEventAdmission.isCheckedIn();
        boolean isCheckIn = checkedIn != null && checkedIn == 1;

        if (isShowOneButton) {
            detail_event_btn_right.setVisibility(View.GONE);
        } else {
            detail_event_btn_right.setVisibility(View.VISIBLE);
        }
        if (isCheckIn) {
            detail_event_btn_left.setVisibility(View.GONE);
        } else {
            detail_event_btn_left.setVisibility(View.VISIBLE);
        }
        if (isShowOneButtonConfirm()) {
            detail_event_btn_space.setVisibility(View.GONE);
        } else {
            detail_event_btn_space.setVisibility(View.VISIBLE);
        }
        if (detail_event_btn_right.getVisibility() == View.GONE && detail_event_btn_left.getVisibility() == View.GONE) {
            eventDetailActionBottom.setVisibility(View.GONE);
        } else {
            eventDetailActionBottom.setVisibility(View.VISIBLE);
        }
        detail_event_btn_left.setText(getResources().getString(R.string.event_detail_text_btn_un_register));
        detail_event_btn_left.setBackground(ContextCompat.getDrawable(this, R.drawable.button_gray_border_8));
        detail_event_btn_left.setTextColor(ContextCompat.getColor(this, R.color.black));
        detail_event_btn_right.setText(getResources().getString(R.string.event_detail_text_btn_share));

        detail_event_btn_left.setOnClickListener((v) -> showDialogConfirmUnregister(eventId, dealerId));
        detail_event_btn_right.setOnClickListener((v) -> shareTest(mEventAdmission.getShareUrl()));
    }

    /**
     * True when exactly one of the two buttons is VISIBLE and the other is GONE. It reads the
     * current visibility, so it is only correct after both buttons have been set.
     */
    private boolean isShowOneButtonConfirm() {
        boolean isCheckIn = detail_event_btn_right.getVisibility() == View.GONE && detail_event_btn_left.getVisibility() == View.VISIBLE;
        boolean isShareUrl = detail_event_btn_left.getVisibility() == View.GONE && detail_event_btn_right.getVisibility() == View.VISIBLE;
        return isCheckIn || isShareUrl;
    }

    /**
     * No goes in the left slot with no callback, and Yes goes in the right slot and calls
     * unRegisterEventAT.
     */
    private void showDialogConfirmUnregister(int eventId, String delearId) {
        eventDetailActionBottom.setVisibility(View.VISIBLE);
        String message = getResources().getString(R.string.event_detail_dialog_message_un_register);
        HondaAction actionYes = new HondaAction(getString(R.string.btn_yes_lowcase), () -> {
            unRegisterEventAT(eventId, delearId);
            return null;
        });
        HondaAction actionNo = new HondaAction(getString(R.string.btn_no_lowcase), null);
        HondaDialogCustomCommon.Params params = new HondaDialogCustomCommon.Params(
                null,
                message,
                actionNo,
                actionYes,
                null,
                null,
                null,
                null,
                null,
                null, null, false, false, null, 0, false, 0,0, false);

        createDialog(DialogFactory.COMMON_CUSTOM)
                .put(params).shows(getSupportFragmentManager());
    }

    /**
     * On a success message the bar switches to register mode and check-in, map, gifts and
     * check-out are disabled, without a reload. Any other message shows the popup and redraws the
     * registered state; an error only redraws it. The progress dialog is closed on every path.
     */
    private void unRegisterEventAT(int eventId, String dealerId) {
        showProgressDialog();
        apiService.unRegisterEventAT(mTypeFullAccessToken, eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response responseData) {
                        if (responseData.getMessage().equalsIgnoreCase("success")) {
                            displayButtonNotRegistered(dealerId);
                            disableButtonGoingInterested();
                        } else {
                            showPopupNotEvent();
                            displayButtonRegistered(eventId, dealerId);
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        displayButtonRegistered(eventId, dealerId);
                    }
                });
    }

    /**
     * The survey button is left unchanged.
     */
    private void disableButtonGoingInterested() {
        setEnableBtn(btnCheckIn, false);
        setEnableBtn(btnMap, false);
        setEnableBtn(btnGifts, false);
        setEnableBtn(btnCheckOut, false);
    }
}
