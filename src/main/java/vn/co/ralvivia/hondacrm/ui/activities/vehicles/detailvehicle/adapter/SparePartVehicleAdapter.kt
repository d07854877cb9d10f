/*
 * Lists spare-part reminders in a RecyclerView, showing each part's name and a message in the
 * app's current language. setData swaps in the caller's list and redraws all rows, and a tap on a
 * row reports its reminder to the onClickItem callback.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.SparePartRemind

class SparePartVehicleAdapter @JvmOverloads constructor(private val context: Context? = null, private val onClickItem: (SparePartRemind?) -> Unit) :
    RecyclerView.Adapter<SparePartVehicleAdapter.SparePartVH>() {
    private var listSparePart = mutableListOf<SparePartRemind>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<SparePartRemind>) {
        // Stores the caller's list itself, not a copy, so the caller's later changes to it show up
        // on the next redraw.
        this.listSparePart = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SparePartVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_spare_part_vehicle_ui_2_0, parent, false)
        return SparePartVH(view)
    }

    override fun onBindViewHolder(holder: SparePartVH, position: Int) {
        holder.setDataItem(listSparePart[position]) { onClickItem.invoke(it) }
    }

    override fun getItemCount(): Int {
        return listSparePart.size
    }

    inner class SparePartVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewItemSparePart: View = itemView.findViewById(R.id.view_item_spare_part)
        private val titleSparePart: TextView = itemView.findViewById(R.id.title_spare_part)
        private val descriptionSparePart: TextView = itemView.findViewById(R.id.description_spare_part)

        fun setDataItem(sparePart: SparePartRemind?, onClickItem: (SparePartRemind?) -> Unit) {
            // The listener is replaced on every bind, even when sparePart is null, so a recycled
            // row never reports the reminder it showed before.
            viewItemSparePart.setOnClickListener { onClickItem.invoke(sparePart) }
            titleSparePart.text = sparePart?.sparepartName
            // Only the exact language code "vi" picks the Vietnamese text, and any other language,
            // such as "fr", falls back to English. A null reminder or message gives a null
            // description.
            val message = if (App.localeManager.language == "vi") sparePart?.message?.vi else sparePart?.message?.en
            descriptionSparePart.text = message
        }

    }
}
