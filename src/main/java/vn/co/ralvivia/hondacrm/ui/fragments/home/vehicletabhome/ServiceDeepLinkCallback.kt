/*
 * Turns a vehicle-list response for a service deep link into one fragment action: booking a
 * service, opening detail by vin, or adding a vehicle. The vehicle is sought first by vin and then
 * by vehicleId. isBookingServiceDeeplink chooses booking over detail, and isAddVehicleIfNotExist
 * allows the add path.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import com.google.android.gms.common.util.CollectionUtils
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse

internal class ServiceDeepLinkCallback(
    private val isAddVehicleIfNotExist: Boolean,
    private val fragment: VehicleTabFragment,
    private val vin: String?,
    private val isBookingServiceDeeplink: Boolean,
    private val vehicleId: Int?
) : (VehicleResponse?) -> Unit {
    override fun invoke(response: VehicleResponse?) {
        val vehicles = response?.vehicle?.vehicles
        // A null response, a null vehicle wrapper and an empty list all count as empty and end the
        // callback here.
        if (CollectionUtils.isEmpty(vehicles)) {
            if (isAddVehicleIfNotExist) {
                fragment.gotoAddVehicleIfNotExist(vin)
            }
            return
        }

        val vehiclesTemp = response?.vehicle?.vehicles
        if (fragment.hasExistVehicle(response, vin)) {
            if (isBookingServiceDeeplink) {
                fragment.bookAService(vehiclesTemp, vin)
            } else {
                fragment.openDetailVehicleWithVin(vin)
            }
        } else if (fragment.hasExistVehicle(response, vehicleId)) {
            if (isBookingServiceDeeplink) {
                fragment.bookAService(
                    vehiclesTemp,
                    fragment.getExistVehicle(vehiclesTemp, vehicleId)?.vin
                )
            } else {
                fragment.openDetailVehicleWithVin(fragment.getExistVehicle(vehiclesTemp, vehicleId)?.vin)
            }
        } else if (isAddVehicleIfNotExist) {
            fragment.gotoAddVehicleIfNotExist(vin)
        }
    }
}
