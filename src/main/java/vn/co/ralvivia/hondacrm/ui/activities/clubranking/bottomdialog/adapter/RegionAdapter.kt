/*
 * Lists regions as checkboxes, each labelled in the current app language. Each toggle writes into
 * that item's isSelected and reports the whole list to the callback. The adapter keeps the
 * caller's list itself, so selections also show up in the caller's own RegionItem objects. setData
 * replaces the list and redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.region.RegionItem

class RegionAdapter(
    private val onClickCheckBox: (listRegion: List<RegionItem>) -> Unit
) : RecyclerView.Adapter<RegionAdapter.RegionVH>() {

    /**
     * This is the caller's list, not a copy, so check changes write directly into its items.
     */
    private var listRegion: List<RegionItem> = ArrayList()

    fun setData(list: List<RegionItem>) {
        this.listRegion = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionVH {
        return RegionVH(LayoutInflater.from(parent.context).inflate(R.layout.item_region_filter, parent, false))
    }

    override fun onBindViewHolder(holder: RegionVH, position: Int) {
        val data = listRegion[position]
        // A recycled holder still carries the listener for its previous item. Setting isChecked
        // first would write into that item and fire the callback.
        holder.cbRegion.setOnCheckedChangeListener(null)
        holder.cbRegion.isChecked = data.isSelected

        // Both "en" and any other language use nameEn; only "vi" uses nameVi.
        holder.cbRegion.text = when (App.localeManager.getLanguage()) {
            "en" -> {
                data.nameEn
            }
            "vi" -> {
                data.nameVi
            }
            else -> {
                data.nameEn
            }
        }

        holder.cbRegion.setOnCheckedChangeListener { buttonView, isChecked ->
            data.isSelected = isChecked
            // The full list is sent rather than the changed item, so the caller gets the complete
            // selection after each tap.
            onClickCheckBox(listRegion)
        }
    }

    override fun getItemCount(): Int {
        return listRegion.size
    }

    class RegionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbRegion: CheckBox = itemView.findViewById(R.id.cb_region)
    }
}
