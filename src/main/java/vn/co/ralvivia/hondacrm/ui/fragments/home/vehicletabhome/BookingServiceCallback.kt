/*
 * Forwards each vehicle, null included, unchanged to the fragment's bookingService.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle

internal class BookingServiceCallback(
    private val fragment: VehicleTabFragment
) : (Vehicle?) -> Unit {
    override fun invoke(vehicle: Vehicle?) {
        fragment.bookingService(vehicle)
    }
}
