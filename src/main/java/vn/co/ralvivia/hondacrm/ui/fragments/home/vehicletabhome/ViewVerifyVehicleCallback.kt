/*
 * Callback that starts ViewVerifyVehicleActivity for the given vehicle, carrying the vehicle as an
 * intent extra.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import android.content.Intent
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.ViewVerifyVehicleActivity

internal class ViewVerifyVehicleCallback(
    private val fragment: VehicleTabFragment
) : (Vehicle) -> Unit {
    override fun invoke(vehicle: Vehicle) {
        val intent = Intent(fragment.context, ViewVerifyVehicleActivity::class.java)
        // The receiving activity must read this exact "VEHICLE" key, and putExtra needs Vehicle to
        // be Parcelable or Serializable.
        intent.putExtra("VEHICLE", vehicle)
        fragment.startActivity(intent)
    }
}
