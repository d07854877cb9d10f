/*
 * Lists extended warranty entries as plain strings, one text row each. setData swaps the list and
 * redraws everything. Each bound holder puts its string into a single TextView, with no formatting
 * or click handling.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R

class ExtendWarrantyAdapter(private val context: Context?) :
    RecyclerView.Adapter<ExtendWarrantyAdapter.ExtendWarrantyVH>() {
    /**
     * Empty until setData is called. The strings are shown exactly as given, so any formatting of
     * the duration must be done before they are passed in.
     */
    private var extendWarrantyList = listOf<String>()
    fun setData(list: List<String>) {
        extendWarrantyList = list
        notifyDataSetChanged()
    }

    inner class ExtendWarrantyVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val txtDuration = itemView.findViewById<TextView>(R.id.txtDuration)
        fun setDataInfo(warrantyAMInfo: String) {
            txtDuration.text = warrantyAMInfo
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtendWarrantyVH {
        return ExtendWarrantyVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_am_warranty,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ExtendWarrantyVH, position: Int) {
        // Indexes the list directly. Positions stay below getItemCount as long as the list is only
        // replaced through setData, which notifies the adapter.
        holder.setDataInfo(extendWarrantyList[position])
    }

    override fun getItemCount(): Int {
        return extendWarrantyList.size
    }
}
