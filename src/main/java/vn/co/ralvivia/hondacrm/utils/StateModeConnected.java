/*
 * Keeps integer odometer readings under caller-chosen keys in the private preferences file
 * "MODECONNECTED", through one shared instance created on the first getInstance call. The Context
 * passed on that first call is the one used, and later Contexts are ignored.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class StateModeConnected {
    private SharedPreferences sharedPreferences;
    private static StateModeConnected stateConnectPre;
    public static StateModeConnected getInstance(Context mContext) {
        if (stateConnectPre == null) {
            stateConnectPre = new StateModeConnected(mContext);
        }
        return stateConnectPre;
    }

    private StateModeConnected(Context mContext) {
        sharedPreferences = mContext.getSharedPreferences("MODECONNECTED", Context.MODE_PRIVATE);
    }

    public void saveODO(String keyOdo,int odo){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyOdo,odo);
        // commit writes to disk synchronously before returning, so a getODO call right after sees
        // the new value.
        editor.commit();
    }
    public int getODO(String keyOdo){
        if (sharedPreferences != null){
            // -1 means no value has been stored under this key.
            return sharedPreferences.getInt(keyOdo,-1);
        }
        return -1;
    }

}
