/*
 * Row adapter for license items: it gives BaseRecyclerAdapter the item_open_source_license layout
 * and the click callback, and the activity's callback opens the detail fragment.
 */
package vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense

import android.view.View

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemOpenSourceLicenseBinding
import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicense
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter

class OpenSourceLicenseAdapter(
    override val onItemClick: (OpenSourceLicense, View, index: Int) -> Unit
) : BaseRecyclerAdapter<OpenSourceLicense, ItemOpenSourceLicenseBinding>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_open_source_license
}
