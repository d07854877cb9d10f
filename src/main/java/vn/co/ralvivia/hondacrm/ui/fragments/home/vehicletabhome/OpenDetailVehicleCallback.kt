/*
 * Callback that opens the fragment's vehicle detail using the given vehicle's id and vehicleType,
 * leaving the other openDetailVehicle arguments at their defaults.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle

internal class OpenDetailVehicleCallback(
    private val fragment: VehicleTabFragment
) : (Vehicle) -> Unit {
    override fun invoke(vehicle: Vehicle) {
        fragment.openDetailVehicle(vehicle.id, vehicle.vehicleType)
    }
}
