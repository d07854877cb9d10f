/*
 * Wraps the Logger library behind static methods that prefix each message with a caller label and
 * print it only while isShowLog is true.
 */
package vn.co.ralvivia.hondacrm.utils;

import com.orhanobut.logger.Logger;

public final class LogUtils {
    private static final String LOG_TAG = "HonDa";
    private static boolean isShowLog;

    static {
        // Runs once at class load: sets the tag and hides the method-count header and thread info
        // for every later log call.
        Logger.init(LOG_TAG).methodCount(0).hideThreadInfo();
    }

    private LogUtils() {
        // DO NOT SHOW ME THIS CONSTRUCTOR
    }

    public static void d(String callClass, String logContent) {
        if (isShowLog) {
            Logger.d("%s: %s", callClass, logContent);
        }
    }

    public static void i(String callClass, String logContent) {
        if (isShowLog) {
            Logger.i("%s: %s", callClass, logContent);
        }
    }

    public static void v(String callClass, String logContent) {
        if (isShowLog) {
            Logger.v("%s: %s", callClass, logContent);
        }
    }

    public static void e(String callClass, String logContent) {
        if (isShowLog) {
            Logger.e("%s: %s", callClass, logContent);
        }
    }

    public static void e(String logContent) {
        if (isShowLog) {
            // Uses the fixed label Error in place of a caller name.
            Logger.e("%s: %s", "Error", logContent);
        }
    }

    public static void d(Class callClass, String logContent) {
        if (isShowLog) {
            // Labels the message with the class's simple name.
            Logger.d("%s: %s", callClass.getSimpleName(), logContent);
        }
    }
}
