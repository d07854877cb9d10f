/*
 * Lazily created singleton over the private preferences_app file of the application, with string
 * key constants used across the app. Typed get methods pick a SharedPreferences getter by the
 * requested class, and put picks a setter by the runtime type of the value; any other type is
 * stored as JSON via the application's Gson and parsed back with the requested class. Reads and
 * writes for one key must therefore use the same type.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import vn.co.ralvivia.hondacrm.App;

public class SharedPrefs {

    public static final String DEVICE_INFOR = "device_infor";
    public static final String IS_READ_ALL = "is_read_all";
    public static final String IS_CONNECTED = "is_connected";
    public static final String CONNECTED_DATE = "CONNECTED_DATE";
    public static final String MODEL_CODE_CURRENT_CONNECTED = "";
    public static final String USER_PROFILE = "user_profile_key";
    public static final String USER_PROFILE_WITH_DEVICE_KEY = "user_profile_with_device_key";
    public static final String USER_PROFILE_OLD_KEY = "user_profile";
    public static final String UUID_APP = "app uuid";
    public static final String CHAT_BOT_CODE = "chat_bot_code";
    public static final String CHAT_BOT_RATING_TOKEN = "chat_bot_rating_token";
    public static final String TOKEN_HISTORY_CHAT_BOT = "token_sender_history_chat_bot";
    public static final String TAB_POSITION = "tab_position";
    public static final String TAB_VEHICLE_DETAIL_POSITION = "tab_vehicle_detail_position";

    public static final String IS_DELETE_INSURANCE = "is_delete_insurance";
    public static final String SHOW_ACTIVE_WARRANTY = "SHOW_ACTIVE_WARRANTY";
    public static final String USER_PROFILE_TOM = "USER_PROFILE_TOM";

    private static final String PREFS_NAME = "preferences_app";
    /**
     * Created on the first getInstance call, which needs App.getApplication() to be set by then.
     */
    private static SharedPrefs mInstance;
    private SharedPreferences mSharedPreferences;
    public static  final  String RATE_CH_PLAY = "RATE_CH_PLAY";
    public static final  String DEFAULT_TIME_IG ="DEFAULT_TIME_IG";
    public static final String DWR_NUM_SHOW_REQUEST_PERMISSION  ="DWR_NUM_SHOW_REQUEST_PERMISSION";
    public static final  String GOOD_MORNING ="GOOD_MORNING";
    public static final  String GOOD_EVENING ="GOOD_EVENING";
    public static final  String HI_AFTERNOON ="HI_AFTERNOON";
    public static final  String HAPPY_BIRTHDAY ="HAPPY_BIRTHDAY";
    public static final  String GREETING_CARD ="GREETING_CARD";
    public static final  String WARRANTY_SERVICE_NOTIFY_STATE_KEY ="WARRANTY_SERVICE_NOTIFY_STATE_KEY";
    public static final  String SOCIAL_NETWORK_NOTIFY_STATE_KEY ="SOCIAL_NETWORK_NOTIFY_STATE";
    public static final  String CALLING_SMS_NOTIFY_STATE_KEY ="CALLING_SMS_NOTIFY_STATE";


    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private SharedPrefs() {
        mSharedPreferences = App.getApplication()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefs();
        }
        return mInstance;
    }

    /**
     * Missing keys read as an empty string, false or -1; a key written with another primitive type
     * makes the getter throw ClassCastException, e.g. put(key, 5) followed by get(key,
     * Long.class).
     */
    public <T> T get(String key, Class<T> anonymousClass) {
        if (anonymousClass == String.class) {
            // The unchecked casts hold because each branch has already tested that the requested
            // class matches the value returned.
            return (T) mSharedPreferences.getString(key, "");
        } else if (anonymousClass == Boolean.class) {
            return (T) Boolean.valueOf(mSharedPreferences.getBoolean(key, false));
        } else if (anonymousClass == Float.class) {
            return (T) Float.valueOf(mSharedPreferences.getFloat(key, -1));
        } else if (anonymousClass == Integer.class) {
            return (T) Integer.valueOf(mSharedPreferences.getInt(key, -1));
        } else if (anonymousClass == Long.class) {
            return (T) Long.valueOf(mSharedPreferences.getLong(key, -1));
        } else {
            // Gson returns null for the empty string a missing key gives here.
            return App.getApplication().getGSon()
                    .fromJson(mSharedPreferences.getString(key, ""), anonymousClass);
        }
    }

    /**
     * For Boolean, Float, Integer and Long the default is unboxed, so a null default throws
     * NullPointerException.
     */
    public <T> T get(String key, T defValue, Class<T> anonymousClass) {
        if (anonymousClass == String.class) {
            return (T) mSharedPreferences.getString(key, (String) defValue);
        } else if (anonymousClass == Boolean.class) {
            return (T) Boolean.valueOf(mSharedPreferences.getBoolean(
                    key, (Boolean) defValue));
        } else if (anonymousClass == Float.class) {
            return (T) Float.valueOf(mSharedPreferences.getFloat(key, (Float) defValue));
        } else if (anonymousClass == Integer.class) {
            return (T) Integer.valueOf(mSharedPreferences.getInt(key, (Integer) defValue));
        } else if (anonymousClass == Long.class) {
            return (T) Long.valueOf(mSharedPreferences.getLong(key, (Long) defValue));
        } else {
            // Checked explicitly because getString with an empty default would hand Gson an empty
            // string and yield null rather than defValue.
            if (!mSharedPreferences.contains(key)) {
                return defValue;
            }
            return App.getApplication().getGSon()
                    .fromJson(mSharedPreferences.getString(key, ""), anonymousClass);
        }
    }

    /**
     * write data to SharedPreferences with key, value
     *
     * @param key   : string
     * @param value : different type of value: string, float, int, long, boolean,
     *              anonymous class instance
     * @param <T>   : type of data
     */
    public <T> void put(String key, T value) {
        SharedPreferences.Editor prefs = mSharedPreferences.edit();
        if (value instanceof String) {
            prefs.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            prefs.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            prefs.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            prefs.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            prefs.putLong(key, (Long) value);
        } else {
            // Also reached for null, which Gson writes as the text null and get later parses back
            // to null.
            prefs.putString(key, App.getApplication().getGSon().toJson(value));
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, so a
        // following get sees the new value.
        prefs.apply();
    }

    /**
     * Remove key's data from key in SharedPreferences
     *
     * @param key : key of the entry to remove
     */
    public void remove(String key) {
        // Also asynchronous; get then returns the defaults described above.
        mSharedPreferences.edit().remove(key).apply();
    }
}
