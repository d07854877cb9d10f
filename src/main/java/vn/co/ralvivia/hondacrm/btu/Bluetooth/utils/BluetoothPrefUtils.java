package vn.co.ralvivia.hondacrm.btu.Bluetooth.utils;

import android.content.Context;
import android.content.SharedPreferences;

import vn.co.ralvivia.hondacrm.App;

/**
 * Preferences of the BTU link (registration) and the main screens' cached data ("KEY_DATA_*").
 * A null string removes its key.
 */
public class BluetoothPrefUtils {
    private static final String PREFS_NAME = "bluetooth_preferences";
    private static BluetoothPrefUtils sInstance;

    private BluetoothPrefUtils() {
    }

    public static synchronized BluetoothPrefUtils getInstance() {
        if (sInstance == null) {
            sInstance = new BluetoothPrefUtils();
        }
        return sInstance;
    }

    /** The preferences of the app's context now. */
    private static SharedPreferences preferences() {
        return App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBool(String key) {
        return preferences().getBoolean(key, false);
    }

    public void setBool(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return preferences().getString(key, null);
    }

    public void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
