/*
 * Callback that opens a vehicle through openDetailVehicleWithCheckAlert with all four check flags
 * (recall, PI, maintain and spare part) set to true.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle

internal class OpenDetailWithCheckAlertCallback(
    private val fragment: VehicleTabFragment
) : (Vehicle) -> Unit {
    override fun invoke(vehicle: Vehicle) {
        fragment.openDetailVehicleWithCheckAlert(
            vehicle, checkRecall = true,
            checkPi = true, checkMaintain = true, checkSparePart = true
        )
    }
}
