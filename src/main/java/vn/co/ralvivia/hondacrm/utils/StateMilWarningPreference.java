/*
 * Singleton keeping one boolean per caller-supplied key in the private MIL_WARNING preferences
 * file; the context of the first getInstance call opens it and later ones are ignored.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StateMilWarningPreference {
    private SharedPreferences sharedPreferences;

    private static StateMilWarningPreference stateConnectPre;

    public static StateMilWarningPreference getInstance(Context context) {
        if (stateConnectPre == null) {
            stateConnectPre = new StateMilWarningPreference(context);
        }
        return stateConnectPre;
    }

    private StateMilWarningPreference(Context context) {
        sharedPreferences = context.getSharedPreferences("MIL_WARNING", Context.MODE_PRIVATE);
    }

    public void saveMilWarningInfo(String key,boolean isMIL) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, isMIL);
        // commit writes synchronously, so the flag is persisted before the method returns.
        editor.commit();
    }

    public boolean getMilWarningInfo(String key) {
        if (sharedPreferences != null) {
            // Keys never saved read as false, the same as a saved false.
            return sharedPreferences.getBoolean(key, false);
        } else {
            return false;
        }
    }
}
