/*
 * Singleton storing an int distance per caller-supplied key in the private LASTDISTANCE
 * preferences file, opened with the context of the first getInstance call.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StateLastDistancePre {
    private SharedPreferences sharedPreferences;

    private static StateLastDistancePre stateConnectPre;

    public static StateLastDistancePre getInstance(Context context) {
        if (stateConnectPre == null) {
            stateConnectPre = new StateLastDistancePre(context);
        }
        return stateConnectPre;
    }

    private StateLastDistancePre(Context context) {
        sharedPreferences = context.getSharedPreferences("LASTDISTANCE", Context.MODE_PRIVATE);
    }

    public void saveLastDistance(String key,int distance) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, distance);
        // Blocks the calling thread until the write finishes.
        editor.commit();
    }

    public int getLastDistance(String key) {
        if (sharedPreferences != null) {
            // Returns -1 for a key with no saved distance; a key stored with a non-int type throws
            // ClassCastException.
            return sharedPreferences.getInt(key, -1);
        } else {
            return -1;
        }
    }
}
