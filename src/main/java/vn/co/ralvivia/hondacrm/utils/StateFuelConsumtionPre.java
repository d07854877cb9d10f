/*
 * Singleton storing int values under caller-chosen keys in the private FUELCONSUMSION preferences
 * file; only the context from the first getInstance call is used to open the file.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StateFuelConsumtionPre {
    private SharedPreferences sharedPreferences;

    private static StateFuelConsumtionPre stateConnectPre;

    public static StateFuelConsumtionPre getInstance(Context context) {
        if (stateConnectPre == null) {
            stateConnectPre = new StateFuelConsumtionPre(context);
        }
        return stateConnectPre;
    }

    private StateFuelConsumtionPre(Context context) {
        sharedPreferences = context.getSharedPreferences("FUELCONSUMSION", Context.MODE_PRIVATE);
    }
    public void saveFuel(String key,int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        // Synchronous write, so the value is on disk when saveFuel returns.
        editor.commit();
    }

    public int getFuel(String key) {
        if (sharedPreferences != null) {
            // -1 marks a key never saved, so callers can't tell it from a saved -1.
            return sharedPreferences.getInt(key, -1);
        } else {
            return -1;
        }
    }
}
