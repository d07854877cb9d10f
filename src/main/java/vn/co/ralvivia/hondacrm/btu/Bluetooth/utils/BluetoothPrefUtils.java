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
    private final SharedPreferences mSharedPreferences;

    private BluetoothPrefUtils() {
        mSharedPreferences = App.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized BluetoothPrefUtils getInstance() {
        if (sInstance == null) {
            sInstance = new BluetoothPrefUtils();
        }
        return sInstance;
    }

    public boolean getBool(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    public void setBool(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return mSharedPreferences.getString(key, null);
    }

    public void setString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }
}
