/*
 * Extends the base adapter so that one row at a time is marked selected. Clicks move the selected
 * flag between views, binding reapplies it to recycled views, and getItemSelected reads the item
 * at the stored position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.common

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/*
    Adapter item view single select for RecycleView with using template
 */
abstract class SingleSelectRecyclerAdapter<Item, ViewBinding : ViewDataBinding>(
    onItemClick:(Item, View, Int) -> Unit,
    private val differentCallBack: DiffUtil.ItemCallback<Item>? = null
) :
    BaseRecyclerAdapter<Item, ViewBinding>() {
    override val onItemClick: ((Item, View, Int) -> Unit) = { item, view, i ->
        if (selectedPos != i) {
            selectedPos = i
            selectedView?.isSelected = false
            view.isSelected = true
            selectedView = view
        }
        onItemClick(item, view, i)
    }

    override val callBack: DiffUtil.ItemCallback<Item>
        get() = differentCallBack ?: super.callBack

    private var selectedView: View? = null
    protected var selectedPos = RecyclerView.NO_POSITION

    /**
     * Recycled holders may now show the selected position, so the selected view reference and
     * every row's flag are refreshed here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        if (selectedPos == position) {
            selectedView = holder.itemView
        }
        holder.itemView.isSelected = selectedPos == position
        super.onBindViewHolder(holder, position)
    }

    fun getItemSelected() = if (selectedPos != RecyclerView.NO_POSITION) getItem(selectedPos)
    else null
}
