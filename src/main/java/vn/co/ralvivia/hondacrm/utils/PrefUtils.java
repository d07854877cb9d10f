package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import vn.co.ralvivia.hondacrm.App;

/**
 * Static accessors over the app's default preferences. The access token is stored encrypted
 * under ACCESS_TOKEN, the key AppSharedPrefs reads it from.
 */
public class PrefUtils {

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String MFA_STATUS = "MFA_STATUS";
    private static final String LAT = "LAT";
    private static final String LON = "LON";

    private PrefUtils() {
    }

    /**
     * A null context (a detached fragment) falls back to the application context.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context != null ? context : App.getAppContext());
    }

    /**
     * Stores the "type token" string encrypted; null removes it (logout).
     */
    public static void storeAccessTokenKey(Context context, String fullTypeAccessToken) {
        String value = null;
        if (fullTypeAccessToken != null) {
            try {
                value = AESEncyption.encrypt(fullTypeAccessToken);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
        getSharedPreferences(context).edit().putString(ACCESS_TOKEN, value).apply();
    }

    /**
     * Null when no token is stored or it cannot be decrypted.
     */
    public static String getFullTypeAccessToken(Context context) {
        try {
            return AESEncyption.decrypt(getSharedPreferences(context).getString(ACCESS_TOKEN, null));
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            return null;
        }
    }

    public static String getFullTypeAccessTokenNonNull(Context context) {
        String token = getFullTypeAccessToken(context);
        return token != null ? token : "";
    }

    /**
     * 1 enabled, 0 disabled, -1 unknown (never stored).
     */
    public static void mfaStatus(Context context, int status) {
        getSharedPreferences(context).edit().putInt(MFA_STATUS, status).apply();
    }

    public static int getMfaStatus(Context context) {
        return getSharedPreferences(context).getInt(MFA_STATUS, -1);
    }

    /**
     * A null coordinate is stored as -1, the "no saved location" value of getLAT/getLON.
     */
    public static void setLocation(Context context, Float lat, Float lon) {
        getSharedPreferences(context).edit()
                .putFloat(LAT, lat != null ? lat : -1f)
                .putFloat(LON, lon != null ? lon : -1f)
                .apply();
    }

    public static float getLAT(Context context) {
        return getSharedPreferences(context).getFloat(LAT, -1f);
    }

    public static float getLON(Context context) {
        return getSharedPreferences(context).getFloat(LON, -1f);
    }

    public static void setStringPref(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * An empty string when unset, so callers can call equals on the result.
     */
    public static String getStringPref(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    public static void setIntPref(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * -1 when unset.
     */
    public static int getIntPref(Context context, String key) {
        return getSharedPreferences(context).getInt(key, -1);
    }
}
