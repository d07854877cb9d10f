/*
 * Waits out the notification delay, then calls openDetailVehicleWithForceCheckAlert with checkPi
 * for each listed vehicle that matches the event and is not isRequestVerify_2.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import kotlinx.coroutines.delay
import vn.co.ralvivia.hondacrm.navigator.bus.Events

internal suspend fun VehicleTabFragment.handlePiNoti(eventNotiPi: Events.MainToPiVehicle) {
    delay(DELAY_OPEN_DETAIL_FROM_NOTI)
    // vehicleId takes precedence, and vin is used only when vehicleId is null. A non-null id that
    // matches nothing therefore never falls back to vin matching.
    if (eventNotiPi.vehicleId != null) {
        mListVehicle?.forEach { vehicle ->
            if (vehicle.id == eventNotiPi.vehicleId && !vehicle.isRequestVerify_2) {
                openDetailVehicleWithForceCheckAlert(vehicle, checkPi = true)
            }
        }
    } else if (eventNotiPi.vin != null) {
        mListVehicle?.forEach { vehicle ->
            if (vehicle.vin == eventNotiPi.vin && !vehicle.isRequestVerify_2) {
                openDetailVehicleWithForceCheckAlert(vehicle, checkPi = true)
            }
        }
    }
}
