/*
 * Waits out the notification delay, then opens vehicle detail with insurance focused for each
 * listed vehicle whose vin matches the event's vin and that is not isRequestVerify_2. If none
 * qualify, it opens detail with a null id and type and isExistVehicle set to true.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import kotlinx.coroutines.delay
import vn.co.ralvivia.hondacrm.navigator.bus.Events

internal suspend fun VehicleTabFragment.handleInsuranceNoti(notificationToVehicleDisplay: Events.MainToVehicleDisplay) {
    delay(DELAY_OPEN_DETAIL_FROM_NOTI)
    // Set on any match, so the fallback below runs only when nothing qualified, including when
    // mListVehicle is null.
    var isVehicleExist = false
    val vinNoti = notificationToVehicleDisplay.vin
    mListVehicle?.forEach { vehicle ->
        if (vehicle.vin == vinNoti && !vehicle.isRequestVerify_2) {
            isVehicleExist = true
            openDetailVehicle(
                vehicle.id,
                vehicle.vehicleType,
                isFocusInsurance = true
            )
        }
    }
    if (!isVehicleExist) {
        openDetailVehicle(null, null, isFocusInsurance = true, isExistVehicle = true)
    }
}
