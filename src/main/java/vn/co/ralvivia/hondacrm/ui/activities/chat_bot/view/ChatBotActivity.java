/*
 * Runs a chat screen between the signed-in user and a chat bot or human agent: it logs in to get a
 * sender token and bot code (cached in SharedPrefs), pages chat history in over REST, then binds
 * ChatBotService, whose callbacks deliver live messages and rating-timer events. The RecyclerView
 * is reverse-laid, so live messages go in at index 0 at the bottom and history pages are appended
 * at the end, above them. Text, button payloads and uploaded file links all leave as Gson JSON
 * strings through the bound service. A rating dialog is offered on the first back press unless
 * isUserRateDisplay is already set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.CarouselResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.Feedback;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.FileResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.SendContentButton;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.SendFile;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.SendText;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.SenderResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.TextResponse;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.history.ChatHistory;
import vn.co.ralvivia.hondacrm.net.model.chat_bot.history.Chatlog;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.service.ChatBotService;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.ConnectivityReceiver;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.RealPathUtil;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.ItemChatBot;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.Photo;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.Video;
import vn.co.ralvivia.hondacrm.ui.activities.notification.ServiceFeedbackDialog;
import vn.co.ralvivia.hondacrm.ui.adapters.chatbot.ChatBotAdapter;
import vn.co.ralvivia.hondacrm.utils.BitmapUtil;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.FileUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.PermissionUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ChatBotActivity extends BaseActivity implements View.OnClickListener, ChatBotAdapter.OnClickItemChatBotListener, ServiceFeedbackDialog.OnRatingListener, ChatBotService.ChatBotListener,
        ConnectivityReceiver.ConnectivityReceiverListener {
    private final String TAG = ChatBotActivity.class.getSimpleName();

    /**
     * True only between onServiceConnected and unbinding or disconnect; onDestroy and
     * onBackPressed check it so unbindService is never called on a connection that is not bound.
     */
    private boolean mBinder = false;
    /**
     * Set once the binder connects and never cleared, so calls that check it against null may
     * still reach a service that has since disconnected.
     */
    private ChatBotService mChatBotService;
    private ApiService mApiService;
    /**
     * Separate client for the history endpoint, built in onCreate with its own OkHttp client and
     * base URL, unlike mApiService which comes from ApiClient.
     */
    private ApiService mApiServiceChatHistory;

    private RecyclerView mRvChat;
    private EditText edtChat;
    private ChatBotAdapter chatBotAdapter;

    /**
     * Shared with the adapter, which is handed this same list, so every add or remove here must be
     * followed by the matching notify call on chatBotAdapter. Index 0 is the newest message.
     */
    private List<ItemChatBot> mItemChatBotList;
    private UserProfile mUserProfileStore;
    private View viewFunctions, view_expand;
    /**
     * isUserRateDisplay decides what back does: false shows the rating dialog, true leaves.
     * isLoadMore is true while the server reports a further history page.
     */
    private boolean isUserRateDisplay, isUserRated, isLoadMore;
    private ProgressBar mProgressBarLoading;

    /**
     * Highest history page already requested; it moves forward only when a response names a larger
     * page in its next link, so the same page is not appended twice.
     */
    private int mCurrentPage = 1;

    /**
     * Sticky flag: once any live message comes from an agent it stays true, and showRatingDialog
     * copies it into isAgent so the rating reflects the whole session.
     */
    private boolean hasAgent = false;
    private boolean isAgent;
    /**
     * Session and agent ids are taken from the newest live message or from the first page of
     * history, and are sent with the rating feedback.
     */
    private String mCurrentSessionId;
    private String mCurrentAgentId;
    private static final int PICK_PHOTO_FOR_AVATAR = 277;

    private static final int FILE_SELECT_CODE = 99;
    private static final int CAMERA_REQUEST = 1888;
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final int PERMISSION_REQUEST_CODE_FILE = 199;

    public static final String KEY_TIME_SEND_MESSAGE = "time";
    public static final String KEY_MESSAGE_CONTENT = "content";
    public static final String KEY_CUSTOMER_PHONE = "customer_phone";
    public static final String KEY_CUSTOMER_NAME = "customer_name";
    public static final String KEY_CUSTOMER_ID = "customer_id";
    public static final String KEY_TYPE_OS = "os";
    public static final String KEY_DEVICE_UUID = "device_UUID";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String TYPE_OS = "Android";
    public static final String VERSION_CODE_2_1_0 = "2.1.0";
    private static final String START_MESSAGE_CHAT_BOT = "Bắt đầu";
    public static final String TYPE_CONTENT_FILE = "file";
    public static final String TYPE_CONTENT_IMAGE = "image";

    private static final int TIME_TO_CLOSE = 2000;
    private boolean isHeaderChat;
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Filled from the login response in chatHistory; they are only used when the SharedPrefs
     * copies are empty, such as for paging and the rating token.
     */
    private String mSenderToken, mChatBotCode, mRatingToken;
    private ConnectivityReceiver mConnectivityReceiver;
    public String[] items1;

    /**
     * Bound either in onStart when a bot code is already stored, or right after login in
     * chatHistory; on connect it registers this activity as the service listener so
     * onReceiveMessage and onTimerRating start arriving.
     */
    ServiceConnection mChatBotServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ChatBotService.ChatBotBinder chatBotBinder = (ChatBotService.ChatBotBinder) service;
            mChatBotService = chatBotBinder.getService();
            mBinder = true;
            // Init listener
            mChatBotService.setChatBotListener(ChatBotActivity.this);
            // Starts the service's rating timer; onReceiveMessage restarts it on each bot reply
            // and onTimerRating stops it when it fires.
            mChatBotService.startTimer();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is reset here; mChatBotService keeps its old reference.
            mBinder = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_bot);
        setTitleHeader(getString(R.string.lb_category_chat_honda));

        mRvChat = findViewById(R.id.rvChat);
        edtChat = findViewById(R.id.edChat);
        viewFunctions = findViewById(R.id.view_expand);
        view_expand = findViewById(R.id.view_collpand);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        mProgressBarLoading = findViewById(R.id.progress_loading_chat);
        findViewById(R.id.btnSend).setOnClickListener(this);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        findViewById(R.id.btn_galery).setOnClickListener(this);
        findViewById(R.id.btn_simuji).setOnClickListener(this);
        view_expand.setOnClickListener(this);

        mUserProfileStore = Utils.getSavedUserProfile();

        mItemChatBotList = new ArrayList<>();

        mApiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        chatBotAdapter = new ChatBotAdapter(this, mItemChatBotList, this);

        LinearLayoutManager chatBotLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // With reverse layout and stack-from-end, adapter position 0 is drawn at the bottom, so
        // adding at index 0 shows a new message at the bottom and appending at the end places
        // older history above.
        chatBotLayoutManager.setReverseLayout(true);
        chatBotLayoutManager.setSmoothScrollbarEnabled(true);
        chatBotLayoutManager.setStackFromEnd(true);

        mRvChat.setNestedScrollingEnabled(false);
        mRvChat.setLayoutManager(chatBotLayoutManager);
        mRvChat.setAdapter(chatBotAdapter);
        chatBotAdapter.notifyDataSetChanged();

        // Initiate Broadcast receiver
        mConnectivityReceiver = new ConnectivityReceiver();

        // Focusing the input or typing any character hides the extra action panel and shows the
        // toggle that brings it back in onClick.
        edtChat.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewFunctions.setVisibility(View.GONE);
                view_expand.setVisibility(View.VISIBLE);
            }
        });

        edtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    viewFunctions.setVisibility(View.GONE);
                    view_expand.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // BASIC logging prints request and response lines only, not bodies, for the history
        // client.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiClient.toApiUrl("https://crm-bot.example/api/"))
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        mApiServiceChatHistory = builder.build().create(ApiService.class);

        // Both cached values empty means no login has happened yet, so chatHistory logs in first;
        // otherwise the cached token and bot code are used to load page 1 straight away. A null
        // from SharedPrefs does not equal "" and takes the else branch, where getChatHistory stops
        // on a null token.
        if (TextUtils.equals("", SharedPrefs.getInstance().get("token_sender_history_chat_bot", String.class)) &&
                TextUtils.equals("", SharedPrefs.getInstance().get("chat_bot_code", String.class)
                )) {
            chatHistory();
        } else {
            mShimmerViewContainer.startShimmer();
            getChatHistory(1, SharedPrefs.getInstance().get("token_sender_history_chat_bot", String.class),
                    SharedPrefs.getInstance().get("chat_bot_code", String.class));
        }

        // Fetches older history when the user scrolls to the top: with the reversed layout the
        // last adapter position is the top-most item, so seeing position size-1 fully means the
        // oldest loaded message is on screen.
        mRvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == mItemChatBotList.size() - 1) {
                        if (isLoadMore) {
                            // The 500 ms delay runs the request outside the scroll callback;
                            // isLoadMore is checked before posting, not when the delayed code
                            // runs.
                            new Handler().postDelayed(() -> {
                                mProgressBarLoading.setVisibility(View.VISIBLE);
                                // Prefers the cached SharedPrefs token and code; when both are
                                // empty it falls back to the in-memory values set by the last
                                // login in this activity.
                                if (TextUtils.equals("", SharedPrefs.getInstance().get("token_sender_history_chat_bot", String.class)) &&
                                        TextUtils.equals("", SharedPrefs.getInstance().get("chat_bot_code", String.class)
                                        )) {
                                    getChatHistory(mCurrentPage, mSenderToken, mChatBotCode);
                                } else {
                                    getChatHistory(mCurrentPage, SharedPrefs.getInstance().get("token_sender_history_chat_bot", String.class),
                                            SharedPrefs.getInstance().get("chat_bot_code", String.class));

                                }
                                LogUtils.e("TAGG", "page: " + mCurrentPage);
                            }, 500);
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume; the receiver calls back through the App-level listener set
        // on the next line, which reaches onNetworkConnectionChanged.
        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        App.getApplication().setConnectivityListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When no bot code is cached yet, binding is left to chatHistory after login, since the
        // service intent needs the code as an extra.
        if (!TextUtils.equals("", SharedPrefs.getInstance().get("chat_bot_code", String.class))) {
            Intent mChatBotIntent = new Intent(this, ChatBotService.class);
            mChatBotIntent.putExtra("chat_bot_code", SharedPrefs.getInstance().get("chat_bot_code", String.class));
            bindService(mChatBotIntent, mChatBotServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the socket before unbinding ends the live connection even if the service itself
        // stays alive for other clients.
        if (mBinder) {
            mChatBotService.cancelWebSocket();
            // Unbind when destroy Activity
            unbindService(mChatBotServiceConnection);
            mBinder = false;

        }
        // Pairs with registerReceiver in onResume.
        unregisterReceiver(mConnectivityReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopShimmerLayout();
    }

    @Override
    public void onClick(View view) {
        // The profile is reloaded on each click so the sender name used below reflects the latest
        // saved profile.
        mUserProfileStore = Utils.getSavedUserProfile();
        switch (view.getId()) {
            case R.id.btnSend:
                // The emptiness check is on the raw text, so a message of only spaces passes here
                // and is sent as an empty string after trim.
                if (!TextUtils.isEmpty(edtChat.getText().toString())) {
                    String content = edtChat.getText().toString().trim();
                    // When offline the message is shown locally at once; when online nothing is
                    // added here, and the user bubble appears only when the server echoes a
                    // message with source "user" back through onReceiveMessage.
                    if (!NetworkUtil.isConnectedToNetwork(ChatBotActivity.this)) {
                        mItemChatBotList.add(0, new ItemChatBot(null,
                                content, 1, 21, false));
                        chatBotAdapter.notifyItemInserted(0);
                    }

                    edtChat.setText("");
                    Gson gson = new Gson();
                    if (null != mChatBotService && null != mUserProfileStore) {
                        // Text is lower-cased before sending and before logging; the message is
                        // dropped silently when the service is not bound or no profile is saved.
                        SendText sendText = new SendText("text", content.toLowerCase(), mUserProfileStore.getName());
                        String stringJson = gson.toJson(sendText);
                        mChatBotService.sendMessage(stringJson);
                        // Any sent message re-arms the rating prompt, so the next back press shows
                        // the dialog again.
                        isUserRateDisplay = false;
                    }
                    traceLogFirebaseUAT(content.toLowerCase());
                    moveBottom();
                }
                break;
            case R.id.btn_camera:
                // Without camera permission this only asks for it; the capture is then started
                // from onRequestPermissionsResult if the first result is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                } else {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
                break;
            case R.id.btn_galery:
                // Gallery picks need no runtime check here; the chosen image Uri comes back in
                // onActivityResult under PICK_PHOTO_FOR_AVATAR.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, PICK_PHOTO_FOR_AVATAR);
                break;
            case R.id.btn_simuji:
                showFileChooser();
                break;
            case R.id.view_collpand:
                // Restores the action panel and hides the toggle, the reverse of what the focus
                // and text listeners do.
                viewFunctions.setVisibility(View.VISIBLE);
                view_expand.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first entry of grantResults is checked, which for the camera request is the
            // single CAMERA permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            } else {
                // A denial is recorded through PermissionUtils; the camera is not opened.
                PermissionUtils.setShouldShowStatus(this, Manifest.permission.CAMERA);
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE_FILE) {
            // For the file request only the first permission in the requested array is checked, so
            // on newer systems a granted image permission is enough even if video or audio is
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, FILE_SELECT_CODE);
            } else {
                // Android 13 and above use the split media read permissions; older versions use
                // READ_EXTERNAL_STORAGE, matching what showFileChooser requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.READ_MEDIA_IMAGES);
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.READ_MEDIA_VIDEO);
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.READ_MEDIA_AUDIO);
                }
                else{
                    PermissionUtils.setShouldShowStatus(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    // The upload starts before the placeholder item is added, but its result
                    // arrives later on the main thread, so uploadFile can still find this item by
                    // Uri.
                    uploadFile(false, data.getData());
                    // The local placeholder holds the picked Uri; the file's remote URL is sent
                    // through the service once the upload succeeds.
                    mItemChatBotList.add(0, new ItemChatBot(TYPE_CONTENT_FILE, 1,
                            21, data.getData(), false));
                    chatBotAdapter.notifyItemInserted(0);
                    traceLogFirebaseUAT(TYPE_CONTENT_FILE);
                    moveBottom();
                }
                break;
            case PICK_PHOTO_FOR_AVATAR:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    uploadFile(true, data.getData());
                    mItemChatBotList.add(0, new ItemChatBot(TYPE_CONTENT_IMAGE, 1,
                            21, data.getData(), false));
                    chatBotAdapter.notifyItemInserted(0);
                    traceLogFirebaseUAT(TYPE_CONTENT_IMAGE);
                    moveBottom();
                }
                break;
            case CAMERA_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The capture intent carries no output Uri, so the result is the small bitmap
                    // in the "data" extra; it is written to a file to get a Uri for upload and
                    // display.
                    if (data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        File photoFile = BitmapUtil.getFileFromBitmap(this, photo);
                        Uri fileUri = Uri.fromFile(photoFile);
                        uploadFile(true, fileUri);
                        LogUtils.e("TAGG", "camera: " + fileUri);
                        mItemChatBotList.add(0, new ItemChatBot(TYPE_CONTENT_IMAGE, 1,
                                21, fileUri, false));
                        chatBotAdapter.notifyItemInserted(0);
                        traceLogFirebaseUAT(TYPE_CONTENT_IMAGE);
                        moveBottom();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Second back press (or when rating is not wanted) leaves the screen and closes the socket
        // and binding; onDestroy then skips its own unbinding because mBinder is already false.
        if (isUserRateDisplay) {
            super.onBackPressed();
            if (mBinder) {
                if (mChatBotService != null) {
                    mChatBotService.cancelWebSocket();
                }
                // Unbind before leaving the screen
                unbindService(mChatBotServiceConnection);
                mBinder = false;
            }
        } else {
            // Set before showing the dialog so the next back press leaves even if the dialog fails
            // to appear.
            isUserRateDisplay = true;
            try {
                if (!isFinishing()) {
                    showRatingDialog();
                }
            } catch (Exception e) {
                Log.e(TAG, "onBackPressed: " + e.getMessage());
            }
        }
    }

    private void traceLogFirebaseUAT(String name) {
        Utils.getVersionCode(this);
    }


    /**
     * Each of these helpers returns an empty string instead of null when no profile or field is
     * present.
     */
    private String getCustomerId() {
        if (mUserProfileStore != null && mUserProfileStore.getId() != null) {
            return mUserProfileStore.getId().toString();
        }
        return "";
    }

    private String getCustomerName() {
        if (mUserProfileStore != null && mUserProfileStore.getName() != null) {
            return mUserProfileStore.getName();
        }
        return "";
    }

    private String getCustomerPhone() {
        if (mUserProfileStore != null && mUserProfileStore.getPhone() != null) {
            return mUserProfileStore.getPhone();
        }
        return "";
    }

    /**
     * Position 0 is the newest message, which the reversed layout draws at the bottom; the smooth
     * scroll is followed by an instant scroll so the view ends at 0 even if the animation is cut
     * short.
     */
    private void moveBottom() {
        runOnUiThread(() -> {
            mRvChat.smoothScrollToPosition(0);
            mRvChat.scrollToPosition(0);
        });
    }


    // Click image item in chat view
    @Override
    public void onItemImageChatClick(ItemChatBot itemChatBot) {
        // Builds a gallery of every image in the chat, from local Uris and remote URLs, then opens
        // the viewer at the clicked image's index in that gallery.
        if (itemChatBot.getFileURL() != null || itemChatBot.getFileUri() != null) {
            ArrayList<Photo> mPhotoArrayList = new ArrayList<>();
            // Local items count when their Uri resolves to an image type; remote items count when
            // their URL, after UTF-8 conversion, has an image type. Items with no type are
            // skipped.
            for (ItemChatBot item : mItemChatBotList) {
                if (item.getTypeFile() != null && item.getFileUri() != null) {
                    if (FileUtils.isTypeFileImageToUri(this, item.getFileUri())) {
                        mPhotoArrayList.add(new Photo(item.getFileUri()));
                    }
                }
                if (item.getTypeFile() != null && item.getFileURL() != null) {
                    String utf = FileUtils.convertToUTF8String(item.getFileURL());
                    if (FileUtils.isTypeFileImageToURL(utf)) {
                        mPhotoArrayList.add(new Photo(item.getFileURL()));
                    }
                }
            }
            // If the clicked item is not found in the gallery, for example a non-image file,
            // nothing opens.
            for (int i = 0; i < mPhotoArrayList.size(); i++) {
                Photo photo = mPhotoArrayList.get(i);
                if ((itemChatBot.getFileURL() != null && TextUtils.equals(photo.getImageURL(), itemChatBot.getFileURL()))
                        || (itemChatBot.getFileUri() != null && photo.getImageUri() == itemChatBot.getFileUri())) {
                    // Show dialog photo image list
                    PhotoViewDetailFragment loadFragment;
                    loadFragment = PhotoViewDetailFragment.newInstance(mPhotoArrayList, i);
                    loadFragment.show(getSupportFragmentManager(), loadFragment.getClass().getName());
                    break;
                }
            }
        }
    }

    @Override
    public void onItemVideoChatClick(ItemChatBot itemChatBot) {
        // A remote URL takes priority over a local Uri when both are set.
        if (itemChatBot.getFileURL() != null) {
            Video video = new Video(itemChatBot.getFileURL());
            Intent videoIntent = new Intent(this, VideoDetailActivity.class);
            videoIntent.putExtra("video", video);
            startActivity(videoIntent);
        } else if (itemChatBot.getFileUri() != null) {
            Video video = new Video(itemChatBot.getFileUri());
            Intent videoIntent = new Intent(this, VideoDetailActivity.class);
            videoIntent.putExtra("video", video);
            startActivity(videoIntent);
        }
    }

    // Show rating dialog for the current chat session
    private void showRatingDialog() {
        mUserProfileStore = Utils.getSavedUserProfile();
        if (mItemChatBotList != null && mUserProfileStore != null) {
            // hasAgent, not the last message, decides isAgent here, so one agent reply at any
            // point marks the whole session as agent-handled.
            isAgent = hasAgent;
            Feedback feedbackContent;
            // When no bot code is cached the rating token from this activity's login is used;
            // otherwise the one saved in SharedPrefs.
            if (TextUtils.equals("", SharedPrefs.getInstance().get("chat_bot_code", String.class)
            )) {
                feedbackContent =
                        new Feedback(mUserProfileStore.getId().intValue(), mCurrentSessionId, mCurrentAgentId, isAgent, mRatingToken);
            } else {
                feedbackContent =
                        new Feedback(mUserProfileStore.getId().intValue(), mCurrentSessionId, mCurrentAgentId, isAgent,
                                SharedPrefs.getInstance().get("chat_bot_rating_token", String.class));
            }

            ServiceFeedbackDialog serviceFeedbackDialog = ServiceFeedbackDialog.newInstance(feedbackContent);
            serviceFeedbackDialog.show(getSupportFragmentManager(), serviceFeedbackDialog.getClass().getName());
            // The listener is set after show; onCancelRating and onSubmitRating both end by
            // finishing this activity.
            serviceFeedbackDialog.setOnChatBotRatingListener(this);
        }
    }

    @Override
    public void onItemButtonCaruselClick(TextResponse.Button button) {
        // Same pattern as typed text: the title is shown locally only when offline, and otherwise
        // waits for the server's "user" echo.
        if (!NetworkUtil.isConnectedToNetwork(ChatBotActivity.this)) {
            mItemChatBotList.add(0, new ItemChatBot(null,
                    button.getTitle(), 1, 21, false));
            chatBotAdapter.notifyItemInserted(0);
        }
        Gson gson = new Gson();
        // The payload is joined to the lower-cased title with "#"; setHistoryList later keeps only
        // the text after the last "#" to rebuild the user's reply, so for payload "P" and title
        // "Yes" it sends "P#yes" and history shows "yes".
        String payload = button.getPayload() + "#" + button.getTitle().toLowerCase();
        SendContentButton sendContentButton = new SendContentButton("payload", payload, button.getTitle().toLowerCase());
        String stringJson = gson.toJson(sendContentButton);

        // Nothing is sent when the service is not bound, and the tapped button then leaves no
        // trace unless offline.
        if (null != mChatBotService) {
            mChatBotService.sendMessage(stringJson);
            isUserRateDisplay = false;
        }

        moveBottom();
    }


    @Override
    public void onButtonCarouselClicked(CarouselResponse.Button button) {
        if (!NetworkUtil.isConnectedToNetwork(ChatBotActivity.this)) {
            mItemChatBotList.add(0, new ItemChatBot(null,
                    button.getTitle(), 1, 21, false));
            chatBotAdapter.notifyItemInserted(0);
        }
        Gson gson = new Gson();
        String payload = button.getPayload() + "#" + button.getTitle().toLowerCase();
        SendContentButton sendContentButton = new SendContentButton("payload", payload, button.getTitle().toLowerCase());
        String stringJson = gson.toJson(sendContentButton);

        if (null != mChatBotService) {
            mChatBotService.sendMessage(stringJson);
            isUserRateDisplay = false;
        }

        moveBottom();
    }

    private void showFileChooser() {
        // Permission is requested only when all listed permissions are denied; if any one is
        // granted the picker opens directly with any MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO},
                        PERMISSION_REQUEST_CODE_FILE);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, FILE_SELECT_CODE);
            }
        } else {
            // Below Android 13 read and write storage are requested together, under the same
            // request code handled in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE_FILE);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                startActivityForResult(intent, FILE_SELECT_CODE);
            }
        }
    }


    @Override
    public void onCancelRating() {
        // Cancelling the rating closes the chat screen, so the back press that showed the dialog
        // still ends the screen.
        finish();
    }

    @Override
    public void onSubmitRating(int valueRating) {
        // Shows a confirmation dialog, then a background thread waits TIME_TO_CLOSE (2000 ms) and
        // finishes the activity.
        isUserRated = true;
        final Dialog dialog = new Dialog(ChatBotActivity.this);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_review_checked);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Display Dialog
        dialog.show();

        Thread timerThread = new Thread() {
            public void run() {
                try {
                    sleep(TIME_TO_CLOSE);
                    finish();
                } catch (InterruptedException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        };
        timerThread.start();
    }


    @Override
    public void onReceiveMessage(String message, boolean isUserEnter) {
        LogUtils.e("TAGG", "message: " + message);
        Gson gson = new Gson();
        try {
            // Messages the service marks as entered by the user are shown as plain bot-named text
            // without JSON parsing, then the method returns.
            if (isUserEnter) {
                mItemChatBotList.add(0, new ItemChatBot(
                        App.getAppContext().getResources().getString(R.string.honda_user_bot),
                        message, 2, 21,
                        false));
                chatBotAdapter.notifyItemInserted(0);
                moveBottom();
                return;
            }
            // Every other message is parsed as TextResponse first; a missing type or source makes
            // the equals calls below throw, which the catch at the end logs, so such a message
            // adds nothing.
            TextResponse textResponse = gson.fromJson(message, TextResponse.class);

            // Bot-source text: a supporter block means a human agent answered, which sets the
            // agent id, the session id and the display name for the bubble.
            if (textResponse.getType().equals("text") && textResponse.getSource().equals("fpt.ai")) {
                isAgent = textResponse.getSupporter() != null;
                if (isAgent) {
                    hasAgent = true;
                }

                mCurrentAgentId = isAgent ? String.valueOf(textResponse.getSupporter().getId()) : null;
                mCurrentSessionId = textResponse.getSessionId();
                String nameResponse = isAgent ? App.getAppContext().getResources().getString(R.string.honda_user_agent)
                        : App.getAppContext().getResources().getString(R.string.honda_user_bot);
                // Replies with buttons are stored with 23 and the button list so the adapter can
                // draw them; plain replies use 21.
                if (!CollectionUtils.isEmpty(textResponse.getContent().getButtons()) &&
                        textResponse.getContent().getButtons().size() > 0) {
                    mItemChatBotList.add(0, new ItemChatBot(nameResponse,
                            textResponse.getContent().getText(), 2,
                            23, textResponse.getContent().getButtons(),
                            isAgent));
                } else {
                    mItemChatBotList.add(0, new ItemChatBot(nameResponse,
                            textResponse.getContent().getText(), 2,
                            21, isAgent));
                }
                chatBotAdapter.notifyItemInserted(0);
                moveBottom();
            } else if ((TextUtils.equals(textResponse.getType(), "image") ||
                    TextUtils.equals(textResponse.getType(), "file"))
                    && textResponse.getSource().equals("fpt.ai")) {
                // Image or file replies from the bot side are stored with their URL and the type
                // string, and no text.
                isAgent = textResponse.getSupporter() != null;
                if (isAgent) {
                    hasAgent = true;
                }

                mCurrentAgentId = isAgent ? String.valueOf(textResponse.getSupporter().getId()) : null;
                mCurrentSessionId = textResponse.getSessionId();

                String nameResponse = isAgent ? App.getAppContext().getResources().getString(R.string.honda_user_agent)
                        : App.getAppContext().getResources().getString(R.string.honda_user_bot);
                mItemChatBotList.add(0, new ItemChatBot(
                        textResponse.getType(), nameResponse,
                        null, 2, 1,
                        textResponse.getContent().getUrl(), isAgent));
                chatBotAdapter.notifyItemInserted(0);
                moveBottom();
            } else if (TextUtils.equals(textResponse.getType(), "text") &&
                    TextUtils.equals(textResponse.getSource(), "user")) {
                // Echoes of the user's own text or button presses are added as user bubbles (1);
                // this is where online sends become visible. The session id is only updated when
                // present.
                if (textResponse.getSessionId() != null) {
                    mCurrentSessionId = textResponse.getSessionId();
                }
                mItemChatBotList.add(0, new ItemChatBot(null,
                        textResponse.getContent().getText(), 1, 21, isAgent));
                chatBotAdapter.notifyItemInserted(0);
                moveBottom();
            } else if (TextUtils.equals(textResponse.getType(), "payload") &&
                    TextUtils.equals(textResponse.getSource(), "user")) {
                if (textResponse.getSessionId() != null) {
                    mCurrentSessionId = textResponse.getSessionId();
                }
                mItemChatBotList.add(0, new ItemChatBot(null,
                        textResponse.getContent().getText(), 1, 21, isAgent));
                chatBotAdapter.notifyItemInserted(0);
                moveBottom();
            }

            // The same JSON is parsed again as CarouselResponse, so any message whose type is
            // "carousel" adds a card item here regardless of the branches above.
            CarouselResponse carouselResponse = gson.fromJson(message, CarouselResponse.class);
            if (carouselResponse.getType().equals("carousel")) {
                // Agent and session details for the card are read from the TextResponse parse of
                // the same message.
                isAgent = textResponse.getSupporter() != null;
                if (isAgent) {
                    hasAgent = true;
                }
                mCurrentAgentId = isAgent ? String.valueOf(textResponse.getSupporter().getId()) : null;
                mCurrentSessionId = textResponse.getSessionId();
                String nameResponse = isAgent ? App.getAppContext().getResources().getString(R.string.honda_user_agent)
                        : App.getAppContext().getResources().getString(R.string.honda_user_bot);
                mItemChatBotList.add(0, new ItemChatBot(nameResponse, 2,
                        24, carouselResponse.getContent().getCarouselCard(),
                        isAgent));
                chatBotAdapter.notifyItemInserted(0);
                moveBottom();
            }
            // Any bot-source message other than a typing indicator restarts the rating timer and
            // re-arms the rating prompt, so the timer measures silence after the last real reply.
            if (!TextUtils.equals(textResponse.getType(), "typing") &&
                    TextUtils.equals(textResponse.getSource(), "fpt.ai")) {
                if (mChatBotService != null) {
                    mChatBotService.restartTimer();
                }
                isUserRateDisplay = false;
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    // Called by the service's rating timer
    @Override
    public void onTimerRating() {
        // When the service timer fires with no reply pending, the timer is stopped and back will
        // leave without a rating prompt; if the prompt was already set to show nothing happens.
        if (!isUserRateDisplay) {
            if (mChatBotService != null) {
                mChatBotService.stopTimer();
            }
            isUserRateDisplay = true;
        }
    }

    private void removeRatingViewBot() {
        if (!CollectionUtils.isEmpty(mItemChatBotList)) {
            for (int i = 0; i < mItemChatBotList.size(); i++) {
                if (mItemChatBotList.get(i).getTypeChat() == 22) {
                    mItemChatBotList.remove(i);
                    chatBotAdapter.notifyItemRemoved(i);
                }
            }
        }
    }

    private void chatHistory() {
        // The shimmer placeholder runs until the login and first history page finish or fail.
        mShimmerViewContainer.startShimmer();
        mApiService.loginChatBot(PrefUtils.getFullTypeAccessToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<SenderResponse>() {
                    @Override
                    public void onSuccess(SenderResponse senderResponse) {
                        // Only code 1 with data counts as success; on success the tokens are kept
                        // in memory and in SharedPrefs so later launches skip this login.
                        if (senderResponse.getData() != null && senderResponse.getCode() == 1) {
                            mSenderToken = senderResponse.getData().getSenderToken();
                            mChatBotCode = senderResponse.getData().getBotCode();
                            mRatingToken = senderResponse.getData().getRatingToken();
                            SharedPrefs.getInstance().put("token_sender_history_chat_bot", senderResponse.getData().getSenderToken());
                            SharedPrefs.getInstance().put("chat_bot_code", senderResponse.getData().getBotCode());
                            SharedPrefs.getInstance().put("chat_bot_rating_token", senderResponse.getData().getRatingToken());
                            // History page 1 is requested before binding; the start message that
                            // getChatHistory sends on page 1 only goes out if the service has
                            // connected by then.
                            getChatHistory(1, senderResponse.getData().getSenderToken(), senderResponse.getData().getBotCode());
                            Intent mChatBotIntent = new Intent(ChatBotActivity.this, ChatBotService.class);
                            mChatBotIntent.putExtra("chat_bot_code", senderResponse.getData().getBotCode());
                            // Binding here covers the first launch, where onStart found no cached
                            // bot code and did not bind.
                            bindService(mChatBotIntent, mChatBotServiceConnection, Context.BIND_AUTO_CREATE);
                        } else {
                            stopShimmerLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPopupRequestError(e);
                        LogUtils.e("TAGG", "error sender token: " + e.getMessage());
                        stopShimmerLayout();
                        // Marking rating as shown and done lets back exit directly, since there is
                        // no session to rate; the empty-chat header is still added.
                        isUserRateDisplay = true;
                        isUserRated = true;
                        addHeaderChatBotView();
                    }
                });
    }

    private void addHeaderChatBotView() {
        // Adds the header only once and never while more history pages exist; appending at the end
        // places it above all messages in the reversed list.
        if (!isLoadMore) {
            if (!isHeaderChat) {
                mItemChatBotList.add(new ItemChatBot(0));
                chatBotAdapter.notifyDataSetChanged();
                stopShimmerLayout();
                isHeaderChat = true;
            }
        }
    }

    private void stopShimmerLayout() {
        // The list is only revealed if the shimmer was started; the loading bar is hidden in every
        // case.
        if (mShimmerViewContainer.isShimmerStarted()) {
            mRvChat.setVisibility(View.VISIBLE);
            mShimmerViewContainer.setVisibility(View.GONE);
            mShimmerViewContainer.stopShimmer();
        }
        mProgressBarLoading.setVisibility(View.GONE);
    }

    private void getChatHistory(int page, String token, String chatCode) {
        mUserProfileStore = Utils.getSavedUserProfile();
        // A null token ends loading; on page 1 it also disables the rating prompt because no chat
        // can be fetched.
        if (token == null) {
            stopShimmerLayout();
            if (page == 1) {
                isUserRateDisplay = true;
                isUserRated = true;
            }
            return;
        }
        // Without a saved profile nothing is requested and the shimmer keeps running.
        if (mUserProfileStore == null) {
            return;
        }
        // Requests a page of up to 30 chat logs for the current user and bot code, with the token
        // sent as a Bearer header.
        mApiServiceChatHistory.getChatBotHistory("Bearer " + token, chatCode, mUserProfileStore.getId(), page, 30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ChatHistory>() {
                    @Override
                    public void onSuccess(ChatHistory chatHistory) {
                        // This runs for every page, including load-more pages, but sends the start
                        // message only for the first page. The message is dropped when the service
                        // is not bound yet.
                        setChatHistoryView(page, chatHistory);
                        if (page == 1) {
                            Gson gson = new Gson();
                            SendText sendText = new SendText("text", START_MESSAGE_CHAT_BOT,
                                    mUserProfileStore.getName());
                            String stringJson = gson.toJson(sendText);

                            if (null != mChatBotService) {
                                mChatBotService.sendMessage(stringJson);
                                isUserRateDisplay = false;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors on later pages only stop the loaders; the rating flags and header
                        // are set only when page 1 fails.
                        showPopupRequestError(e);
                        LogUtils.e("TAGG", "error chat history: " + e.getMessage());
                        stopShimmerLayout();
                        if (page == 1) {
                            isUserRateDisplay = true;
                            isUserRated = true;
                            addHeaderChatBotView();
                        }
                    }
                });
    }

    private void setChatHistoryView(int page, ChatHistory chatHistory) {

        // An empty or missing result adds the header and ends loading without changing isLoadMore.
        if (chatHistory == null || chatHistory.getResult() == null || chatHistory.getResult().getChatlogs() == null
                || chatHistory.getResult().getChatlogs().size() == 0) {
            addHeaderChatBotView();
            mProgressBarLoading.setVisibility(View.GONE);
            return;
        } else if (chatHistory.getResult().getNext() == null || chatHistory.getResult().getNext().equals("")) {
            if (page == 1 || isLoadMore) {
                setHistoryList(page, chatHistory);
            }
            isLoadMore = false;
            if (page == 1) {
                // On page 1, isAgent is taken from whether the last log in the page carries an
                // admin.
                int lastIndex = chatHistory.getResult().getChatlogs().size() - 1;
                Chatlog chatlog = chatHistory.getResult().getChatlogs().get(lastIndex);
                isAgent = chatlog.getExtra() != null && chatlog.getExtra().getAdmin() != null;

                // Current session and agent come from the first chat log
                Chatlog chatlog2 = chatHistory.getResult().getChatlogs().get(0);
                mCurrentSessionId = chatlog2.getSessionId();
                if (chatlog2.getExtra() != null && chatlog2.getExtra().getAdmin() != null) {
                    mCurrentAgentId = chatlog2.getExtra().getAdmin().getId();
                }
            }
        } else {
            // A next link means more pages: the number in its "page" query parameter becomes the
            // next page to request. For example, page 1 returning a next link with page=2 sets
            // mCurrentPage to 2, marks isLoadMore and appends page 1; scrolling up then asks for
            // page 2.
            Uri uri = Uri.parse(chatHistory.getResult().getNext());
            String number = uri.getQueryParameter("page");
            LogUtils.e("TAGG", "pageIndex: " + number);
            if (number != null) {
                // Appending only when the named page is larger than mCurrentPage keeps a repeated
                // response from adding the same logs twice; a non-numeric page value makes
                // parseInt throw.
                if (mCurrentPage < Integer.parseInt(number)) {
                    isLoadMore = true;
                    mCurrentPage = Integer.parseInt(number);
                    setHistoryList(page, chatHistory);
                }
            }
        }
        mProgressBarLoading.setVisibility(View.GONE);
        stopShimmerLayout();
    }

    private void setHistoryList(int page, ChatHistory chatHistory) {
        // Logs are appended after the current items, which the reversed layout shows above
        // existing messages; the starting size is kept so one range insert can be notified at the
        // end.
        int startSize = mItemChatBotList.size();
        for (Chatlog chatlog : chatHistory.getResult().getChatlogs()) {
            if (chatlog.getMessageJson().getType().equals("text")) {
                // Source 2 logs are shown as replies named after the admin if one is attached,
                // otherwise the bot name; other sources become user bubbles.
                if (chatlog.getSource() == 2) {
                    String adminName = chatlog.getExtra() != null && chatlog.getExtra().getAdmin() != null ?
                            chatlog.getExtra().getAdmin().getName() : getString(R.string.honda_user_bot);
                    // Button lists give 23 entries so the buttons render for history as for live
                    // replies; agent flags are always false for history items.
                    if (!CollectionUtils.isEmpty(chatlog.getMessageJson().getContent().getButtons()) &&
                            chatlog.getMessageJson().getContent().getButtons().size() > 0) {
                        mItemChatBotList.add(new ItemChatBot(adminName,
                                chatlog.getMessageJson().getContent().getText(), 2,
                                23, chatlog.getMessageJson().getContent().getButtons(),
                                false));
                    } else {
                        mItemChatBotList.add(new ItemChatBot(adminName,
                                chatlog.getMessageJson().getContent().getText(), 2,
                                21, false));
                    }

                } else {
                    mItemChatBotList.add(new ItemChatBot(null,
                            chatlog.getMessageJson().getContent().getText(), 1, 21, false));
                }

            } else if (chatlog.getMessageJson().getType().equals("file")) {
                // Files from source 2 are kept only when their URL has an image type; other
                // sources are kept whatever the file type.
                if (chatlog.getSource() == 2) {
                    String utf = FileUtils.convertToUTF8String(chatlog.getMessageJson().getContent().getUrl());
                    if (FileUtils.isTypeFileImageToURL(utf)) {
                        mItemChatBotList.add(new ItemChatBot(chatlog.getMessageJson().getType(),
                                "", "", 2, 1,
                                chatlog.getMessageJson().getContent().getUrl(), false));
                    }
                } else {
                    mItemChatBotList.add(new ItemChatBot(chatlog.getMessageJson().getType(),
                            1, 1,
                            chatlog.getMessageJson().getContent().getUrl(), false));
                }

            } else if (chatlog.getMessageJson().getType().equals("image")) {
                if (chatlog.getSource() == 2) {
                    String utf = FileUtils.convertToUTF8String(chatlog.getMessageJson().getContent().getUrl());
                    if (FileUtils.isTypeFileImageToURL(utf)) {
                        mItemChatBotList.add(new ItemChatBot(chatlog.getMessageJson().getType(),
                                "", "", 2, 1,
                                chatlog.getMessageJson().getContent().getUrl(), false));
                    }
                } else {
                    mItemChatBotList.add(new ItemChatBot(chatlog.getMessageJson().getType(),
                            1, 1,
                            chatlog.getMessageJson().getContent().getUrl(), false));
                }

            } else
                if (chatlog.getMessageJson().getType().equals("payload")) {
                    // User payloads keep only the text after the last "#", matching the format
                    // built in the button handlers; with no "#" lastIndexOf gives -1 and the whole
                    // text is used. One fixed payload value is left out of the list.
                    if (chatlog.getSource() == 1 && !TextUtils.isEmpty(chatlog.getMessageJson().getContent().getText())) {
                        int index = chatlog.getMessageJson().getContent().getText().lastIndexOf("#");
                        String payload = chatlog.getMessageJson().getContent().getText().substring(index + 1);
                        if (!payload.equals("eydzZXRfYXR0cmlidXRlcyc6IHt9fQ==")) {
                            mItemChatBotList.add(new ItemChatBot(null,
                                    payload, 1, 21, false));
                        }
                    }
                }

            // Carousel is checked separately from the chain above, so a carousel log adds a card
            // item with the admin or bot name.
            if (chatlog.getMessageJson().getType().equals("carousel")) {
                String adminName = chatlog.getExtra() != null && chatlog.getExtra().getAdmin() != null ?
                        chatlog.getExtra().getAdmin().getName() : getString(R.string.honda_user_bot);
                mItemChatBotList.add(new ItemChatBot(adminName, 2, 24,
                        chatlog.getMessageJson().getContent().getCarouselCard(), false));
            }

            // Runs once per log on page 1, scrolling to the newest message and setting back to
            // leave without rating.
            if (page == 1) {
                moveBottom();
                isUserRateDisplay = true;
            }
        }
        // Notifies only the newly appended range, so items already on screen are not rebound.
        chatBotAdapter.notifyItemRangeInserted(startSize, mItemChatBotList.size() - startSize);
        mProgressBarLoading.setVisibility(View.GONE);
    }


    private void uploadFile(boolean isImage, Uri fileUri) {
        LogUtils.e("TAG", "fileUri: " + fileUri);
        // A null Uri returns before any upload, leaving the placeholder added by onActivityResult
        // with nothing sent.
        if (fileUri == null) {
            return;
        }
        File file = null;
        if (isImage) {
            Bitmap bitmap = null;
            try {
                // Images are decoded through the content resolver and written to a file by
                // BitmapUtil, so a gallery image is uploaded as that file; a decode failure logs
                // and stops.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), fileUri);
                file = BitmapUtil.getFileFromBitmap(this, bitmap);
            } catch (IOException e) {
                LogUtils.e(e.getMessage());
                return;
            }
        } else {
            // Other files are resolved to a filesystem path through RealPathUtil and read directly
            // from that path.
            Uri mUri = Uri.parse(RealPathUtil.getPath(this, fileUri));
            file = new File(mUri.getPath());
            // Files of 62914560 bytes or more are not uploaded; the size popup is shown instead.
            if (file.length() >= 62914560L) {
                showPopupVideoSizeLarge();
                return;
            }
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mApiService.uploadFileChatBot(PrefUtils.getFullTypeAccessToken(this), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<FileResponse>() {
                    @Override
                    public void onSuccess(FileResponse value) {
                        if (value != null) {
                            LogUtils.e("TAGG", "photo: " + value.getData());
                            // A success response with no data is treated like an oversized file
                            // and shows the same popup.
                            if (value.getData() == null) {
                                showPopupVideoSizeLarge();
                            } else {
                                String utf = FileUtils.convertToUTF8String(value.getData());
                                // Only video URLs mark the placeholder as loading; images and
                                // other files go straight to sending.
                                if (FileUtils.isTypeFileVideoToURL(utf)) {
                                    // Marks the list entry that holds this upload's Uri, which is
                                    // the placeholder for this upload.
                                    for (int i = 0; i < mItemChatBotList.size(); i++) {
                                        if (fileUri.equals(mItemChatBotList.get(i).getFileUri())) {
                                            mItemChatBotList.get(i).setLoadingVideo(true);
                                            chatBotAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    moveBottom();
                                }

                                // The uploaded file's URL is sent to the bot as a "file" message;
                                // without a bound service it is uploaded but not sent.
                                Gson gson = new Gson();
                                SendFile text = new SendFile("file", new SendFile.Content(value.getData()));
                                String stringJson = gson.toJson(text);
                                if (null != mChatBotService) {
                                    mChatBotService.sendMessage(stringJson);
                                    isUserRateDisplay = false;
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.e("TAGG", "error: " + error.getMessage());
                        // Upload errors show the request error popup; the placeholder stays in the
                        // list unchanged.
                        showPopupRequestError(error);
                    }
                });
    }

    private void showPopupVideoSizeLarge() {
        // The dialog takes 0.9 and 0.3 as its width and height fractions; only the OK button
        // changes the list.
        DialogUtils.showDialogConfirm(this, R.layout.diaglog_confirm_exist,
                getString(R.string.msg_booking_service_video_large), 0.9f, 0.3f, new DialogUtils.DialogListener() {
                    @Override
                    public void okButtonClick(Dialog dialog) {
                        // OK marks the newest item, index 0, as failed and redraws it.
                        mItemChatBotList.get(0).setUploadVideoError(true);
                        dialog.dismiss();
                        chatBotAdapter.notifyItemChanged(0);
                        moveBottom();
                    }

                    @Override
                    public void cancelButtonClick() {

                    }
                });
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // On reconnection the bound service is asked to reopen its socket; a loss of connection
        // does nothing here.
        if (isConnected && mChatBotService != null) {
            mChatBotService.reConnectWebSocket();
        }
    }
}
