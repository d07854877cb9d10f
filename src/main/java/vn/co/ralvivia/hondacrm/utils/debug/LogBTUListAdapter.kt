/*
 * Shows a list of strings in a RecyclerView, one ItemBtuLogcatBinding row each, and passes a tap
 * on a row to the onItemClick given at construction. Lists come in through ListAdapter, which
 * diffs them with DIFF before rows are bound.
 */
package vn.co.ralvivia.hondacrm.utils.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.databinding.ItemBtuLogcatBinding

/**
 * The BTU (vehicle connection) lines of the debug log; a tap reports the line, its position and the
 * row view.
 */
class LogBTUListAdapter(private val onItemClick: (String, Int, View) -> Unit) :
    ListAdapter<String, LogBTUListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBtuLogcatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val line = getItem(position)
        holder.binding.item = line
        holder.binding.executePendingBindings()
        // The position is read from bindingAdapterPosition at tap time, so it follows rows that
        // moved after binding; it is NO_POSITION (-1) for a row being removed.
        holder.itemView.setOnClickListener { onItemClick(line, holder.bindingAdapterPosition, it) }
    }

    class ViewHolder(val binding: ItemBtuLogcatBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            // Identity, not equality, decides the same item, so two equal lines from different
            // objects stay separate rows.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem === newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
