/*
 * Stateless singleton callback that accepts a VehicleResponse and does nothing with it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse

internal object GetDataCallback : (VehicleResponse?) -> Unit {
    override fun invoke(response: VehicleResponse?) {
        // do nothing
    }
}
