/*
 * Shows regions as checkboxes and reports the whole list to onClickCheckBox each time a box is
 * toggled. setData replaces the list and redraws every row. Each bind copies the item's isSelected
 * into its checkbox and writes user changes back into that same item, so the list objects hold the
 * selection state.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.region.VarioRegionItem

class VarioRegionAdapter(private val onClickCheckBox: (List<VarioRegionItem>)->Unit)
    : RecyclerView.Adapter<VarioRegionAdapter.RegionVH>() {

    private var listRegion : List<VarioRegionItem> = arrayListOf()

    fun setData(list : List<VarioRegionItem>) {
        this.listRegion = list

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionVH {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_vario_region_filter, parent, false)
        return RegionVH(layout)
    }

    override fun onBindViewHolder(holder: RegionVH, position: Int) {
        val item = listRegion[position]

        // Drop the listener of a previously bound item before updating the checked state
        holder.cbRegion.setOnCheckedChangeListener(null)
        holder.cbRegion.isChecked = item.isSelected

        // Any language other than Vietnamese shows the English name.
        holder.cbRegion.text = when(App.localeManager.language) {
            "en" -> item.nameEn
            "vi" -> item.nameVi
            else -> item.nameEn
        }

        holder.cbRegion.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isSelected = isChecked
            // The callback receives the full list rather than only the changed item, so the caller
            // can read all the selected regions from it.
            onClickCheckBox(listRegion)
        }
    }

    override fun getItemCount(): Int = listRegion.size

    class RegionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbRegion: CheckBox = itemView.findViewById(R.id.cb_region)
    }
}
