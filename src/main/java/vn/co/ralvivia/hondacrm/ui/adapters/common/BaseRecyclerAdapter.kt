/*
 * Supplies a generic data-binding list adapter: subclasses give a layout per view type and
 * optional bind hooks, while this class inflates bindings, wires item clicks and fades each bound
 * row in. Diffing runs on one background thread created per adapter.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import java.util.concurrent.Executors

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

/*
    Adapter for RecycleView with using template
 */
abstract class BaseRecyclerAdapter<Item, ViewBinding : ViewDataBinding>(
    open val callBack: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
        /**
         * By default, items with equal hashCode values count as the same entry.
         */
        override fun areItemsTheSame(oldItem: Item & Any, newItem: Item & Any): Boolean =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: Item & Any, newItem: Item & Any): Boolean =
            oldItem == newItem
    },
    open val onItemClick: ((Item, View, Int) -> Unit)? = null
) :
    ListAdapter<Item, BaseViewHolder<ViewBinding>>(
        AsyncDifferConfig.Builder(callBack).setBackgroundThreadExecutor(
            Executors.newSingleThreadExecutor()
        ).build()
    ) {

    @LayoutRes
    protected abstract fun getLayoutRes(viewType: Int): Int
    // Called once per created holder, before any data is bound, for setup that does not depend on
    // the item.
    protected open fun bindFirstTime(binding: ViewBinding) {}
    protected open fun bindView(binding: ViewBinding, item: Item, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val holder = BaseViewHolder<ViewBinding>(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                getLayoutRes(viewType),
                parent,
                false
            )
        )
        // The position is read when the click happens, not at creation, because the holder is
        // reused for other rows.
        holder.itemView.setSingleClick {
            onItemClick?.invoke(
                getItem(holder.layoutPosition),
                it,
                holder.layoutPosition
            )
        }
        bindFirstTime(holder.binding)
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        // An out-of-range position yields null; the binding variable is then cleared and bindView
        // is skipped.
        val item = currentList.getOrNull(position)
        // binding variable id of the item
        holder.binding.setVariable(2, item)
        item?.also {
            bindView(holder.binding, it, position)
        }
        // Applies bindings now rather than on the next frame, so the row shows its data before the
        // fade-in animation that starts on every bind.
        holder.binding.executePendingBindings()
        holder.itemView.startAnimation(
            AnimationUtils.loadAnimation(
                holder.itemView.context,
                R.anim.fade_in
            )
        )
    }
}
