/*
 * Runs a bound Android service that opens an OkHttp WebSocket to a live-chat endpoint and hands
 * each incoming text message to one registered listener on the main thread. The endpoint path is
 * built from the bot code in the bind intent and, when a profile is saved, the user's id. After
 * each outgoing message, a short timer delivers a localized timeout answer unless a server message
 * cancels it first. A separate two-minute check reads the last delivered message and may ask the
 * listener to show a rating prompt. onBind must run before the other public methods, since it
 * creates the request, client, socket and main-thread handler.
 */
package vn.co.ralvivia.hondacrm.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ChatBotService extends Service {
    /**
     * Delay for the rating check in milliseconds: 120000 ms is two minutes.
     */
    private static final int TIME_TO_WAIT = 120000;
    // Binder given to clients.
    private final IBinder mBinder = new ChatBotBinder();

    /**
     * Kept so reConnectWebSocket can attach the same listener to the new socket.
     */
    private HondaWebSocketListener mHondaWebSocketListener;

    private WebSocket mWebSocket;

    private OkHttpClient mOkHttpClient;

    /**
     * Built once in onBind and reused by reConnectWebSocket.
     */
    private Request mRequest;

    private String mChatBotCode;

    private Handler mHandlerMessage;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the service.
     */
    private Handler mHandlerTimer = new Handler();

    /**
     * Last text handed to the listener, either a server message or the timeout answer; read by the
     * rating check.
     */
    private String mMessageChatBot;

    @Override
    public IBinder onBind(Intent intent) {
        mChatBotCode = intent.getStringExtra("chat_bot_code");
        mHondaWebSocketListener = new HondaWebSocketListener();
        UserProfile userProfile = Utils.getSavedUserProfile();
        StringBuilder url = new StringBuilder();
        // With code "abc" and user id 7 the path ends "abc/7/"; without a profile it ends "abc/".
        if (userProfile != null) {
            url.append("wss://chatbot.example/ws/livechat/");
            url.append(mChatBotCode);
            url.append("/");
            url.append(userProfile.getId());
            url.append("/");
        } else {
            url.append("wss://chatbot.example/ws/livechat/");
            url.append(mChatBotCode);
            url.append("/");
        }
        Log.e("TAGG","socket: " + url.toString());
        mRequest = new Request.Builder().url(ApiClient.toApiUrl(url.toString())).build();
        mOkHttpClient = new OkHttpClient();
        mWebSocket = mOkHttpClient.newWebSocket(mRequest, mHondaWebSocketListener);
        mOkHttpClient.dispatcher().executorService().shutdown();
        mOkHttpClient.newBuilder().retryOnConnectionFailure(true);
        mHandlerMessage = new Handler(getMainLooper());
        return mBinder;
    }

    /**
     * Cancels all calls on the old client's dispatcher, then opens a new socket with a fresh
     * client, the same request and the same listener, replacing mWebSocket.
     */
    public void reConnectWebSocket() {
        mOkHttpClient.dispatcher().cancelAll();
        mOkHttpClient = new OkHttpClient();
        mWebSocket = mOkHttpClient.newWebSocket(mRequest, mHondaWebSocketListener);
        mOkHttpClient.dispatcher().executorService().shutdown();
        mOkHttpClient.newBuilder().retryOnConnectionFailure(true);
        mHandlerMessage = new Handler(getMainLooper());
    }

    public void sendMessage(String text){
        mWebSocket.send(text);
        // If no server message arrives within 4000 ms, the listener receives the timeout answer.
        executeTimerTimeout(4000);
    }

    public void cancelWebSocket(){
        mWebSocket.cancel();
    }

    private Timer timer;

    /**
     * Without a saved profile no timer is armed. Each call cancels any pending timer, so only the
     * latest send can time out.
     */
    private void executeTimerTimeout(int delay) {
        UserProfile mUserProfileStore = Utils.getSavedUserProfile();
        if (mUserProfileStore == null) {
            return;
        }
        if (timer != null) cancelTimeout();
        timer = new Timer();
        // Captured so the posted callback can detect that cancelTimeout or a newer send has
        // replaced the field, and then drop this stale answer.
        final Timer scheduledTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Utils.runOnUiThread(() -> {
                    if (mChatBotListener == null) {
                        timer.cancel();
                        return;
                    }
                    mHandlerMessage.post(() -> {
                        if (timer != scheduledTimer) {
                            return;
                        }
                        String answerTimeout = "";
                        answerTimeout = String.format(App.getAppContext().getResources().getString(R.string.chatbot_timeout_answer), Objects.requireNonNull(mUserProfileStore).getName());
                        mChatBotListener.onReceiveMessage(answerTimeout, true);
                        mMessageChatBot = answerTimeout;
                    });

                });
            }
        }, delay);
    }

    /**
     * Nulling the field makes the identity check in any already-posted callback fail.
     */
    private void cancelTimeout() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    // Rating prompt timer

    Runnable runnableTimer = () -> {//Code thưc hiện sau 2p
        // Prompts only when a listener is set and the last message lacks "accepted" and "typing"
        // but contains the marker tested next.
        if (this.mChatBotListener != null) {
            if(mMessageChatBot != null &&!mMessageChatBot.contains("accepted") && !mMessageChatBot.contains("typing")){
                if(mMessageChatBot.contains("fpt.ai")){
                    this.mChatBotListener.onTimerRating();
                }
            }
        }
    };

    public void startTimer() {
        mHandlerTimer.postDelayed(runnableTimer, TIME_TO_WAIT);
    }

    public void stopTimer() {
        mHandlerTimer.removeCallbacks(runnableTimer);
    }

    /**
     * Removing first ensures only one check is pending.
     */
    public void restartTimer() {
        mHandlerTimer.removeCallbacks(runnableTimer);
        mHandlerTimer.postDelayed(runnableTimer, TIME_TO_WAIT);
    }


    //BINDER
    public class ChatBotBinder extends Binder {
        /**
         * get service
         * @return chat bot service
         */
        public ChatBotService getService() {
            return ChatBotService.this;
        }
    }


    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void setChatBotListener(ChatBotListener chatBotListener) {
        this.mChatBotListener = chatBotListener;
    }

    //Chat bot listener.
    private ChatBotListener mChatBotListener;

    public interface ChatBotListener {
        /**
         * isTimeout is true only for the generated timeout answer.
         */
        void onReceiveMessage(String message, boolean isTimeout);
        void onTimerRating();
    }

    public class HondaWebSocketListener extends WebSocketListener {

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            if (mChatBotListener == null)
                return;
            // OkHttp calls onMessage off the main thread, so delivery is posted. Cancelling the
            // timeout here lets a server reply suppress the timeout answer.
            mHandlerMessage.post(() -> {
                cancelTimeout();
                mChatBotListener.onReceiveMessage(text, false);
                mMessageChatBot = text;
            });
        }


        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
        }
    }
}
