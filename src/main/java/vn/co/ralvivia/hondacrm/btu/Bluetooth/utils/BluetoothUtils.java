package vn.co.ralvivia.hondacrm.btu.Bluetooth.utils;

import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;

public final class BluetoothUtils {

    private BluetoothUtils() {
    }

    /**
     * Whether the phone is linked to the motorbike's BTU now.
     */
    public static boolean isBluetoothDeviceConnected() {
        return BluetoothManager.getInstance().isConnected();
    }
}
