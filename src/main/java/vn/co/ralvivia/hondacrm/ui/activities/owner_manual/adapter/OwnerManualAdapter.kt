/*
 * Binds OwnerManualFile entries to rows that show each name, and reports a tapped row to the owner
 * through adapterOnClick. The list starts empty. setData replaces it in one step and redraws every
 * row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.owner_manual.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile

class OwnerManualAdapter(
    private val context: Context,
    val adapterOnClick: (data: OwnerManualFile) -> Unit
) : RecyclerView.Adapter<OwnerManualAdapter.OwnerManualVH>() {
    private var listOm: List<OwnerManualFile> = ArrayList()

    /**
     * Only the reference is stored. If the passed list changes later, setData must be called again
     * so RecyclerView sees the new contents.
     */
    fun setData(list: List<OwnerManualFile>) {
        this.listOm = list
        this.notifyDataSetChanged()
    }

    class OwnerManualVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewOm: View = itemView.findViewById(R.id.item_owner_manual)
        val name: TextView = itemView.findViewById(R.id.name)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OwnerManualVH {
        val viewItem =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_owner_manual, parent, false)
        return OwnerManualVH(viewItem)
    }

    override fun onBindViewHolder(holder: OwnerManualVH, position: Int) {
        val item = listOm[position]
        holder.name.text = item.name
        // The listener captures the item bound at this position. A later rebind replaces it with
        // the listener for that row's new item.
        holder.viewOm.setOnClickListener {
            adapterOnClick(item)
        }
    }

    override fun getItemCount(): Int {
        return listOm.size
    }
}
