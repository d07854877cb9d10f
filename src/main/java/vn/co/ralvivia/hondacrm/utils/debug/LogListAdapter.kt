/*
 * Lists LogInfo entries, one ItemLogcatBinding row each, and hands a tap on a row to onItemClick
 * with the entry, its adapter position and the row view. New lists go through ListAdapter, which
 * diffs them with DIFF before rebinding.
 */
package vn.co.ralvivia.hondacrm.utils.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.databinding.ItemLogcatBinding

/**
 * The API calls of the debug log; a tap reports the call, its position and the row view.
 */
class LogListAdapter(private val onItemClick: (LogInfo, Int, View) -> Unit) :
    ListAdapter<LogInfo, LogListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemLogcatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = getItem(position)
        holder.binding.item = info
        holder.binding.executePendingBindings()
        // The position is taken from bindingAdapterPosition when tapped, so it follows moves after
        // binding; it is NO_POSITION (-1) for a row being removed.
        holder.itemView.setOnClickListener { onItemClick(info, holder.bindingAdapterPosition, it) }
    }

    class ViewHolder(val binding: ItemLogcatBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LogInfo>() {
            // Identity decides the same item, so two equal entries stay separate rows; contents
            // then compare by the data class equals over all four fields.
            override fun areItemsTheSame(oldItem: LogInfo, newItem: LogInfo) = oldItem === newItem
            override fun areContentsTheSame(oldItem: LogInfo, newItem: LogInfo) = oldItem == newItem
        }
    }
}
