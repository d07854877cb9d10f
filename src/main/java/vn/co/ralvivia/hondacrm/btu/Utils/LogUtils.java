package vn.co.ralvivia.hondacrm.btu.Utils;

import android.util.Log;

/** Debug log of the vehicle (BTU) connection and firmware features. */
public final class LogUtils {
    private static final String LOG_TAG = "BTU";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(LOG_TAG, String.valueOf(message));
    }
}
