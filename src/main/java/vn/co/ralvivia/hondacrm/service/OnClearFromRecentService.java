/*
 * Resets the stored vehicle-detail tab position and the tab position to -1 when the service is
 * destroyed. Swiping the task from recents makes onTaskRemoved call stopSelf, which leads to
 * onDestroy.
 */
package vn.co.ralvivia.hondacrm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;

public class OnClearFromRecentService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.d("ClearFromRecentService", "Service Started");
        // The system does not restart this service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        SharedPrefs.getInstance().put("tab_vehicle_detail_position", -1);
        SharedPrefs.getInstance().put("tab_position", -1);
        LogUtils.d("ClearFromRecentService", "Service Destroyed");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        LogUtils.e("ClearFromRecentService", "END");
        stopSelf();
    }
}
