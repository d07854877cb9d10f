/*
 * Lists Product items in the item_auto_owner_manual layout. It passes onItemClick to
 * BaseRecyclerAdapter, typed as taking a Product, a View and an Int.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual

import android.view.View
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemAutoOwnerManualBinding
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter

class OwnerManualAdapter(override val onItemClick: (view: Product, position: View, i: Int) -> Unit) : BaseRecyclerAdapter<Product, ItemAutoOwnerManualBinding>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_auto_owner_manual
}
