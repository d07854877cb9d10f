/*
 * Keeps one boolean flag under the CHECKANDROID9 key of the private CHECKANDROID9DATA preferences
 * file, through a singleton built from the first context passed in; later contexts are ignored.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StateCheckAndroid9 {
    private SharedPreferences sharedPreferences;

    private static StateCheckAndroid9 stateCheckAndroid9;

    public static StateCheckAndroid9 getInstance(Context context) {
        if (stateCheckAndroid9 == null) {
            stateCheckAndroid9 = new StateCheckAndroid9(context);
        }
        return stateCheckAndroid9;
    }

    private StateCheckAndroid9(Context context) {
        sharedPreferences = context.getSharedPreferences("CHECKANDROID9DATA", Context.MODE_PRIVATE);
    }

    public void saveStateAndroid(boolean isSuccess) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("CHECKANDROID9", isSuccess);
        // commit writes synchronously and blocks until the value is on disk, unlike apply.
        editor.commit();
    }

    public boolean getStateAndroid() {
        if (sharedPreferences != null) {
            // An unset flag reads as false.
            return sharedPreferences.getBoolean("CHECKANDROID9", false);
        } else {
            return false;
        }
    }
}
