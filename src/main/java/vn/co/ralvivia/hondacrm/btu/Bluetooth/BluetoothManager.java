package vn.co.ralvivia.hondacrm.btu.Bluetooth;

import android.content.Context;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.btu.Model.dataUpdateFirmware.VehicleUpdateFirmware;
import vn.co.ralvivia.hondacrm.btu.Model.message.notification.VehicleNotificationMessage;

/**
 * The app's side of the link to the motorbike's Bluetooth unit (BTU).
 * Stand-in for the link itself: the BTU's GATT protocol is not in the sources and no unit can be reached
 * here, so the link is never up (isConnected() is false), nothing registers and nothing is sent. The
 * app side is kept: meter texts and data wait in the low-priority queue, a firmware image waits for its
 * OTA, and unregistering drops them together with the registration.
 */
public class BluetoothManager {
    private static final String KEY_REGISTER_SUCCESS = "KEY_REGISTER_SUCCESS";
    private static final String KEY_REGISTER_NAME = "KEY_REGISTER_NAME";

    private static BluetoothManager sInstance;

    private final Context applicationContext;
    private final Queue<Object> mLowPriorityQueue = new ConcurrentLinkedQueue<>();
    private VehicleUpdateFirmware mFirmwareUpdate;

    private BluetoothManager(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized BluetoothManager getInstance() {
        if (sInstance == null) {
            sInstance = new BluetoothManager(App.getAppContext());
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public boolean isConnected() {
        return false;
    }

    public void addMessageToLowPriorityQueue(VehicleNotificationMessage message) {
        mLowPriorityQueue.add(message);
    }

    public void addDataToLowPriorityQueue(VehicleUpdateFirmware data) {
        mLowPriorityQueue.add(data);
    }

    /**
     * Drops the meter texts not yet sent, e.g. when a preview is hidden.
     */
    public void removeMessagesFromLowPriorityQueue() {
        mLowPriorityQueue.removeIf(item -> item instanceof VehicleNotificationMessage);
    }

    /**
     * The firmware goes to the BTU ahead of the queue; a newer image replaces one not yet sent.
     */
    public void startOTA(VehicleUpdateFirmware firmware) {
        mFirmwareUpdate = firmware;
    }

    /**
     * Forgets the registered BTU: its registration, and everything waiting to be sent to it.
     */
    public void unRegisterDevice() {
        mLowPriorityQueue.clear();
        mFirmwareUpdate = null;
        BluetoothPrefUtils.getInstance().setBool(KEY_REGISTER_SUCCESS, false);
        BluetoothPrefUtils.getInstance().setString(KEY_REGISTER_NAME, null);
    }

    /**
     * Unregisters the BTU of that name, if it is the registered one.
     */
    public void unRegisterDeviceByName(String name) {
        if (name != null && name.equals(BluetoothPrefUtils.getInstance().getString(KEY_REGISTER_NAME))) {
            unRegisterDevice();
        }
    }
}
