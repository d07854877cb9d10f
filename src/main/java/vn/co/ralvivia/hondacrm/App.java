package vn.co.ralvivia.hondacrm;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;

import vn.co.ralvivia.hondacrm.net.core.NetworkInfo;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.ConnectivityReceiver;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;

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
        super.attachBaseContext(localeManager.setLocale(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        appContext = getApplicationContext();
        gSon = new Gson();
        appsflyer = AppsFlyerLib.getInstance();
        NetworkInfo.setCheckConnectionCallback(this::isNetworkConnected);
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

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
