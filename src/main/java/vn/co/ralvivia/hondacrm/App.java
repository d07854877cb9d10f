package vn.co.ralvivia.hondacrm;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.core.NetworkInfo;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.ConnectivityReceiver;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.NetworkUtil;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * The application: holds the app-wide context, Gson, locale manager and AppsFlyer instance that the
 * screens reach through static members.
 */
public class App extends Application {

    public static App sApp;
    public static Context appContext;
    public static LocaleManager localeManager;

    public Gson gSon;
    public AppsFlyerLib appsflyer;
    /**
     * 1: AppsFlyer events are sent, 0: they are not, -1: not asked yet (AppsFlyerUtils asks the server).
     */
    public int isPushAppsFlyer = -1;

    @Override
    protected void attachBaseContext(Context base) {
        localeManager = new LocaleManager(base);
        // The screens name provinces, jobs and the like only for "en" or "vi": Vietnamese until one is chosen.
        if (localeManager.getLanguage().isEmpty()) {
            localeManager.persistLanguage(LocaleManager.LANGUAGE_VIETNAM);
        }
        super.attachBaseContext(localeManager.setLocale(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        appContext = getApplicationContext();
        gSon = new Gson();
        FirebaseApp.initializeApp(this);
        appsflyer = AppsFlyerLib.getInstance();
        NetworkInfo.setCheckConnectionCallback(() -> NetworkUtil.isConnectedToNetwork(this));
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static App getApplication() {
        return sApp;
    }

    public Gson getGSon() {
        return gSon;
    }

    /**
     * Tells the notification server this device's push token for the signed-in user: registered
     * when isActive, released at log out.
     */
    public void collectNotificationInfo(String token, String authorization, boolean isActive) {
        ApiClient.getClientWithUrl(this, "https://notifications.example/prd/api/").create(ApiService.class)
                .collectNotificationInfo(authorization, token, Utils.getUUID(), isActive ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response value) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.e(error.getMessage());
                    }
                });
    }

    /**
     * This device's push token, or "" when Firebase cannot give one within a few seconds (without
     * Google services it never answers). Blocks: call it off the main thread.
     */
    public String getFirebaseToken() {
        try {
            return Tasks.await(FirebaseMessaging.getInstance().getToken(), 5, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
