package vn.co.ralvivia.hondacrm.btu.Service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.io.Serializable;
import java.util.Map;

import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.btu.Model.message.notification.VehicleNotificationMessage;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel;

/**
 * Connection to the motorbike (MC). The text-on-meter screens register its receivers for one broadcast
 * each: the extra named like the action is a map of texts keyed "0".."n-1", queued for the meter in that
 * order, each shown for its gap in seconds. A receiver unregisters itself once it has handled its
 * broadcast, so a later broadcast is not handled twice.
 */
public class ConnMCService extends Service {
    private static final String ACTION_NOTIFICATION_VEHICLE_PREVIEW = "action_notification_vehicle_preview";
    private static final String ACTION_NOTIFICATION_SPECIAL_DAY = "action_notification_special_day";
    private static final String ACTION_USER_VEHICLE_PREVIEW = "action_user_vehicle_preview";
    private static final String ACTION_USER_HIDE_VEHICLE_PREVIEW =
            "action_user_hide_vehicle_preview_ACTION_USER_HIDE_VEHICLE_PREVIEW";

    /** Scheduled and special-day texts. */
    public final BroadcastReceiver mBroadcastBluetoothState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_NOTIFICATION_VEHICLE_PREVIEW.equals(action) || ACTION_NOTIFICATION_SPECIAL_DAY.equals(action)) {
                sendTextsToMeter(intent.getSerializableExtra(action));
            }
            unregister(this);
        }
    };

    /** The preview of texts being edited: shown in place of pending ones, or hidden. */
    public final BroadcastReceiver mBroadcastBluetoothForPreview = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USER_VEHICLE_PREVIEW.equals(action)) {
                BluetoothManager.getInstance().removeMessagesFromLowPriorityQueue();
                sendTextsToMeter(intent.getSerializableExtra(action));
            } else if (ACTION_USER_HIDE_VEHICLE_PREVIEW.equals(action)) {
                BluetoothManager.getInstance().removeMessagesFromLowPriorityQueue();
            }
            unregister(this);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Texts reach the meter only once the BTU is registered, as with Utils.sendNotificationToVehicle.
     */
    private static void sendTextsToMeter(Serializable extra) {
        if (!(extra instanceof Map) || !BluetoothPrefUtils.getInstance().getBool("KEY_REGISTER_SUCCESS")) {
            return;
        }
        Map<?, ?> texts = (Map<?, ?>) extra;
        for (int index = 0; index < texts.size(); index++) {
            Object text = texts.get(String.valueOf(index));
            if (text instanceof TOMListModel) {
                TOMListModel textOnMeter = (TOMListModel) text;
                VehicleNotificationMessage message = new VehicleNotificationMessage(textOnMeter.getTitle());
                message.setDisplayTime(Math.max(textOnMeter.getGapTime(), 0));
                BluetoothManager.getInstance().addMessageToLowPriorityQueue(message);
            }
        }
    }

    private static void unregister(BroadcastReceiver receiver) {
        try {
            BluetoothManager.getInstance().getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // registered on another context: that context unregisters it
        }
    }
}
