package vn.co.ralvivia.hondacrm.btu.Bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.VehicleInfoMsgResolver;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothPrefUtils;
import vn.co.ralvivia.hondacrm.btu.Interfaces.listener.scan.IF_VehicleAutoReConnectListener;
import vn.co.ralvivia.hondacrm.btu.Model.dataUpdateFirmware.VehicleUpdateFirmware;
import vn.co.ralvivia.hondacrm.btu.Model.message.notification.VehicleNotificationMessage;
import vn.co.ralvivia.hondacrm.btu.Utils.LogUtils;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.debug.LogcatBTU;

/**
 * The app's side of the link to the motorbike's Bluetooth unit (BTU).
 * Stand-in for the link and the unit: the BTU's GATT protocol is not in the sources and no unit can
 * be reached here. Registering a unit (by its name, the vehicle's VIN) stands for pairing with it,
 * and a registered unit counts as connected. The unit takes what waits for it off its queues in
 * order, a firmware image ahead of meter texts and data, one item a tick, and each goes to the
 * Bluetooth log (LogcatBTU and LogUtils). A firmware image goes in chunks: VehicleInfoMsgResolver's
 * listeners hear the progress and then the version the unit runs (the image's first three bytes,
 * major first). What the unit reads from the motorbike comes in through report() and is stored as
 * ConnectedDataEntity rows of the registered vehicle.
 */
public class BluetoothManager {
    private static final String KEY_REGISTER_SUCCESS = "KEY_REGISTER_SUCCESS";
    private static final String KEY_REGISTER_NAME = "KEY_REGISTER_NAME";
    /** The firmware version a unit runs, per unit name; a unit leaves the factory with FACTORY_VERSION. */
    private static final String KEY_FIRMWARE_VERSION = "KEY_FIRMWARE_VERSION_";
    private static final String FACTORY_VERSION = "1.0.0";
    private static final int OTA_CHUNK_SIZE = 1024;
    private static final long TICK_MS = 100;

    private static BluetoothManager sInstance;

    private final Queue<Object> mLowPriorityQueue = new ConcurrentLinkedQueue<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSendNext = this::sendNext;
    private VehicleUpdateFirmware mFirmwareUpdate;
    private int mFirmwareSent;
    private IF_VehicleAutoReConnectListener mAutoReConnectListener;

    private BluetoothManager() {
    }

    public static synchronized BluetoothManager getInstance() {
        if (sInstance == null) {
            sInstance = new BluetoothManager();
        }
        return sInstance;
    }

    public Context getApplicationContext() {
        return App.getAppContext();
    }

    public boolean isConnected() {
        return BluetoothPrefUtils.getInstance().getBool(KEY_REGISTER_SUCCESS);
    }

    /** The name of the registered unit, or null. */
    public String getRegisteredDeviceName() {
        return isConnected() ? BluetoothPrefUtils.getInstance().getString(KEY_REGISTER_NAME) : null;
    }

    public void setAutoReConnectListener(IF_VehicleAutoReConnectListener listener) {
        mAutoReConnectListener = listener;
    }

    /**
     * Registers the unit named name. While another unit is registered the link keeps reconnecting
     * to that one, and the listener is asked to show it. On connecting the unit reports the
     * firmware version it runs.
     */
    public void registerDevice(String name) {
        String registered = getRegisteredDeviceName();
        if (registered != null && !registered.equals(name)) {
            if (mAutoReConnectListener != null) {
                mAutoReConnectListener.showDialogReconnect(registered);
            }
            return;
        }
        BluetoothPrefUtils.getInstance().setString(KEY_REGISTER_NAME, name);
        BluetoothPrefUtils.getInstance().setBool(KEY_REGISTER_SUCCESS, true);
        log("registered " + name);
        if (mAutoReConnectListener != null) {
            mAutoReConnectListener.setStatusAutoReconnect(false);
        }
        VehicleInfoMsgResolver.getInstance().resolveBTUCurrentVersion(settings(firmwareVersion(name)));
        scheduleNext();
    }

    public void addMessageToLowPriorityQueue(VehicleNotificationMessage message) {
        mLowPriorityQueue.add(message);
        scheduleNext();
    }

    public void addDataToLowPriorityQueue(VehicleUpdateFirmware data) {
        mLowPriorityQueue.add(data);
        scheduleNext();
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
        mFirmwareSent = 0;
        log("OTA start, " + firmware.getData().length + " bytes");
        scheduleNext();
    }

    /**
     * A reading the unit sent: key names it as ConnectedDataEntity's keyData (C_ODO,
     * C_METER_ECO_INST_FUEL, ENG_BTU_VB_11, ENG_BTU_ECT_11...), value is raw as the unit gives it.
     * Kept for the registered unit's vehicle, with the time it came (epoch seconds); VIN and key
     * without special characters, as ChartDetailActivity reads them.
     */
    public void report(String key, int value) {
        String name = getRegisteredDeviceName();
        if (name == null) {
            return;
        }
        ConnectedDataEntity reading = new ConnectedDataEntity();
        reading.setVinId(StringUtils.removeSpecialCharacter(name));
        reading.setTime(System.currentTimeMillis() / 1000);
        reading.setKeyData(StringUtils.removeSpecialCharacter(key));
        reading.setData(value);
        VehicleRoomDb.getInstance(getApplicationContext()).connectedDataDao().insertOnlySingleVehicle(reading);
        log("reading " + key + " = " + value);
    }

    /**
     * Forgets the registered BTU: its registration, and everything waiting to be sent to it. An
     * image cut off keeps the unit on its version, which it reports.
     */
    public void unRegisterDevice() {
        String name = BluetoothPrefUtils.getInstance().getString(KEY_REGISTER_NAME);
        boolean otaCut = mFirmwareUpdate != null;
        mHandler.removeCallbacks(mSendNext);
        mLowPriorityQueue.clear();
        mFirmwareUpdate = null;
        BluetoothPrefUtils.getInstance().setBool(KEY_REGISTER_SUCCESS, false);
        BluetoothPrefUtils.getInstance().setString(KEY_REGISTER_NAME, null);
        log("unregistered " + name);
        if (otaCut && name != null) {
            VehicleInfoMsgResolver.getInstance().resolveBTUCurrentVersion(settings(firmwareVersion(name)));
        }
    }

    /**
     * Unregisters the BTU of that name, if it is the registered one.
     */
    public void unRegisterDeviceByName(String name) {
        if (name != null && name.equals(BluetoothPrefUtils.getInstance().getString(KEY_REGISTER_NAME))) {
            unRegisterDevice();
        }
    }

    private void scheduleNext() {
        mHandler.removeCallbacks(mSendNext);
        if (isConnected() && (mFirmwareUpdate != null || !mLowPriorityQueue.isEmpty())) {
            mHandler.postDelayed(mSendNext, TICK_MS);
        }
    }

    /** One tick of the link: the next chunk of a firmware image, else the next queued item. */
    private void sendNext() {
        if (!isConnected()) {
            return;
        }
        VehicleUpdateFirmware firmware = mFirmwareUpdate;
        if (firmware != null) {
            byte[] image = firmware.getData();
            mFirmwareSent = Math.min(image.length, mFirmwareSent + OTA_CHUNK_SIZE);
            VehicleInfoMsgResolver.getInstance().resolveOtaProgress(mFirmwareSent, image.length);
            if (mFirmwareSent == image.length) {
                mFirmwareUpdate = null;
                String name = getRegisteredDeviceName();
                String version = image.length < 3 ? firmwareVersion(name)
                        : (image[0] & 0xFF) + "." + (image[1] & 0xFF) + "." + (image[2] & 0xFF);
                BluetoothPrefUtils.getInstance().setString(KEY_FIRMWARE_VERSION + name, version);
                log("OTA done, running " + version);
                VehicleInfoMsgResolver.getInstance().resolveBTUCurrentVersion(settings(version));
            }
        } else {
            Object item = mLowPriorityQueue.poll();
            if (item instanceof VehicleNotificationMessage) {
                VehicleNotificationMessage message = (VehicleNotificationMessage) item;
                log("meter text \"" + message.getMessage() + "\" for " + message.getDisplayTime() + " s");
            } else if (item instanceof VehicleUpdateFirmware) {
                log("data, " + ((VehicleUpdateFirmware) item).getData().length + " bytes");
            }
        }
        scheduleNext();
    }

    private static String firmwareVersion(String name) {
        String version = BluetoothPrefUtils.getInstance().getString(KEY_FIRMWARE_VERSION + name);
        return version == null ? FACTORY_VERSION : version;
    }

    /** The unit's settings message as VehicleInfoMsgResolver resolves it: the version in bytes 6 to 8, lowest part first. */
    private static byte[] settings(String version) {
        String[] parts = version.split("\\.");
        byte[] settings = new byte[9];
        for (int i = 0; i < 3; i++) {
            settings[8 - i] = (byte) Integer.parseInt(parts[i]);
        }
        return settings;
    }

    private static void log(String line) {
        LogUtils.d(line);
        LogcatBTU.createLogInfo(line);
    }
}
