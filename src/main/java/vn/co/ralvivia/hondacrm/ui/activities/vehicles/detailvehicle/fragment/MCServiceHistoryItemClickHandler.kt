/*
 * Forwards a clicked service history entry, paired with the fragment's current item, to
 * DetailMCInformationFragment.setOnClickServiceHistoryItem for handling.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceHistory

internal class MCServiceHistoryItemClickHandler constructor(
    private val fragment: DetailMCInformationFragment
) : (ServiceHistory) -> Unit {
    override fun invoke(item: ServiceHistory) {
        fragment.setOnClickServiceHistoryItem(fragment.item, item)
    }
}
