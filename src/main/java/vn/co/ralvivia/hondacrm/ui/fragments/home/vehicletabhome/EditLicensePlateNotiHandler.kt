/*
 * Suspending fragment extension that waits DELAY_OPEN_DETAIL_FROM_NOTI, then finds vehicles in
 * mListVehicle whose id equals the event's vehicleId and opens license-plate editing for each.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import kotlinx.coroutines.delay
import vn.co.ralvivia.hondacrm.navigator.bus.Events

internal suspend fun VehicleTabFragment.handleEditLicensePlateNoti(eventEditLicensePlate: Events.EditLicensePlateFromNoti) {
    delay(DELAY_OPEN_DETAIL_FROM_NOTI)
    val vehicleId = eventEditLicensePlate.vehicleId
    // Does nothing if either the list or the id is null, and the call repeats if several listed
    // vehicles share the id.
    mListVehicle?.forEach { vihicle ->
        vehicleId?.let {
            if (vihicle.id == it) {
                gotoEditVehicleAndFocusLicensePlate(vihicle)
            }
        }
    }
}
