/*
 * Callback that ignores the VehicleResponse it receives, whether null or not, and only calls the
 * fragment's checkShowPopup.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse

internal class CheckShowPopupCallback(
    private val fragment: VehicleTabFragment
) : (VehicleResponse?) -> Unit {
    override fun invoke(response: VehicleResponse?) {
        fragment.checkShowPopup()
    }
}
