/*
 * Non-null Vehicle callback that passes each vehicle it is invoked with to the fragment's
 * gotoEditVehicleAndFocusLicensePlate.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle

internal class EditLicensePlateCallback(
    private val fragment: VehicleTabFragment
) : (Vehicle) -> Unit {
    override fun invoke(vehicle: Vehicle) {
        fragment.gotoEditVehicleAndFocusLicensePlate(vehicle)
    }
}
