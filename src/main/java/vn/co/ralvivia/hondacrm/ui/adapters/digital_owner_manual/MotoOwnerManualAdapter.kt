/*
 * Renders each MotoCategory as a collapsible row holding a nested list of its products. bindView
 * creates a fresh OwnerManualAdapter for the row and feeds it the category's products. A tap on a
 * product forwards only the product id to the OnclickOwnerManual callback. Tapping the row toggles
 * the nested list's visibility and swaps the arrow icon to match.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemMotoOwnerManualBinding
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter

class MotoOwnerManualAdapter(val onclick: OnclickOwnerManual) : BaseRecyclerAdapter<MotoCategory, ItemMotoOwnerManualBinding>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_moto_owner_manual

    override fun bindView(binding: ItemMotoOwnerManualBinding, item: MotoCategory, position: Int) {
        super.bindView(binding, item, position)
        val adapter = OwnerManualAdapter { autoOwnerManual, _, _ ->
            onclick.click(autoOwnerManual.id)
        }
        adapter.submitList(item.products)
        binding.rcvVehicle.adapter = adapter
        binding.rcvVehicle.layoutManager = LinearLayoutManager(binding.root.context)
        // The toggle reads the list's current visibility, and bindView never resets it. A recycled
        // row therefore keeps whatever expanded or collapsed state it last had.
        binding.root.setOnClickListener {
            if (binding.rcvVehicle.visibility == View.VISIBLE) {
                binding.rcvVehicle.visibility = View.GONE
                binding.tvCategoryName.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.root.resources.getDrawable(R.drawable.ic_arrow_down_black), null)
            } else {
                binding.rcvVehicle.visibility = View.VISIBLE
                binding.tvCategoryName.setCompoundDrawablesWithIntrinsicBounds(null, null, binding.root.resources.getDrawable(R.drawable.ic_arrow_up_black), null)
            }
        }
    }
}
