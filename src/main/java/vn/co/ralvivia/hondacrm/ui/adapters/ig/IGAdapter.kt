/*
 * Binds IGDetail rows into item_ig layouts and caps how many rows are visible. A status of 1 shows
 * the ON string, and any other status shows OFF.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.ig

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemIgBinding
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.IGDetail
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter
import vn.co.ralvivia.hondacrm.utils.extension.getString

/**
 * The number of rows shown is capped by numberItem as well as by the list size, which lets the
 * list collapse and expand.
 */
class IGAdapter : BaseRecyclerAdapter<IGDetail, ItemIgBinding>() {
    private var numberItem = 3

    override fun bindView(
        binding: ItemIgBinding,
        item: IGDetail,
        position: Int
    ) {
        super.bindView(binding, item, position)
        binding.tvStatus.text = when (item.status) {
            1 -> {
                getString(binding.root, R.string.text_ON)
            }
            else -> {
                getString(binding.root, R.string.text_OFF)
            }
        }
    }

    fun showMore() {
        // The cap is set to the list size at this moment. If the list grows later, the new rows
        // stay hidden until showMore is called again.
        numberItem = currentList.size
        // The item count changes here, so the whole list must be redrawn.
        notifyDataSetChanged()
    }

    fun showLess() {
        numberItem = 3
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example: with 5 items and a cap of 3 this returns 3. With 2 items it returns 2, so a
        // short list is never padded.
        return minOf(numberItem, currentList.size)
    }

    override fun getLayoutRes(viewType: Int) =
        R.layout.item_ig
}
