/*
 * Keeps one instance per process over the STATECONNECT preferences file, with one int per vin.
 * getInstance keeps only the application context, so the Activity passed in is not held.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Bluetooth connection state per vin: 1 connected, -1 when never saved or cleared.
 */
public class StateConnectPre {
    private SharedPreferences sharedPreferences;

    private static StateConnectPre stateConnectPre;

    public static StateConnectPre getInstance(Context context) {
        if (stateConnectPre == null) {
            stateConnectPre = new StateConnectPre(context.getApplicationContext());
        }
        return stateConnectPre;
    }

    private StateConnectPre(Context context) {
        sharedPreferences = context.getSharedPreferences("STATECONNECT", Context.MODE_PRIVATE);
    }

    public void saveState(String vin, int state) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(vin, state);
        // commit blocks the caller until the value is written to disk.
        editor.commit();
    }

    public int getState(String vin) {
        return sharedPreferences.getInt(vin, -1);
    }
}
