package vn.co.ralvivia.hondacrm.btu.Bluetooth.utils;

import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;

/**
 * Asks the link to the motorbike's Bluetooth unit; with BluetoothManager, a stand-in for that link
 * (no unit can be reached here): a registered unit counts as connected.
 */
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
