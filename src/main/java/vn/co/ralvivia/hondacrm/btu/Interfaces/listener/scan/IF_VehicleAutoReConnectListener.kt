/*
 * Callback contract for auto-reconnect: reports the connecting state and requests a dialog or
 * local notification naming the reconnect target.
 */
package vn.co.ralvivia.hondacrm.btu.Interfaces.listener.scan

interface IF_VehicleAutoReConnectListener {

    fun setStatusAutoReconnect(isConnecting: Boolean)

    fun showDialogReconnect(autoReconnectBtuName: String)

    fun showLocalNotifyReconnect(autoReconnectBtuName: String)
}
