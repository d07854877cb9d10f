/*
 * Forwards a clicked booking service item, together with the fragment's current item, to
 * DetailAMInformationFragment.setOnClickBookingServiceItem.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem

internal class AMBookingServiceItemClickHandler constructor(
    private val fragment: DetailAMInformationFragment
) : (ServiceItem) -> Unit {
    override fun invoke(item: ServiceItem) {
        fragment.setOnClickBookingServiceItem(fragment.item, item)
    }
}
