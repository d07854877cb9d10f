/*
 * Shows a read-only list of only the services marked checked from a larger list, with each name in
 * the app language and, unless the parent ID is 18, a formatted price and a note. setData filters
 * its input into the selected list and then refreshes the whole adapter. Binding and item count
 * read only that filtered list, so positions index selected items, not the input.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.utils.Utils

class PreviewSelectedServiceAdapter(
    private val activity: BaseActivity,
    private val parentID: Int
) : RecyclerView.Adapter<PreviewSelectedServiceAdapter.ViewHolder>() {

    private var listAll: List<DetailService> = mutableListOf()
    /**
     * A snapshot: items whose checked flag changes later are not added or removed until setData
     * runs again.
     */
    private var listSelectedService: MutableList<DetailService> = mutableListOf()

    fun setData(list: List<DetailService>) {
        listAll = list
        // Clearing first keeps repeat calls from adding items twice; for example, three inputs
        // with two checked give an item count of 2.
        listSelectedService.clear()
        for (listItem in listAll) {
            if (listItem.checked) {
                listSelectedService.add(listItem)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_preview_selected_service,
            parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listSelectedService[position]
        // Languages other than "en" and "vi" fall back to the English name.
        if (App.localeManager.language == "en") {
            holder.nameService.text = item.detailNameEn
        } else if (App.localeManager.language == "vi") {
            holder.nameService.text = item.detailNameVi
        } else {
            holder.nameService.text = item.detailNameEn
        }

        // prices are not shown for services under parent 18
        if (item.price != null && parentID != 18) {
            holder.layoutPrice.visibility = View.VISIBLE
            // The text is the label, the formatted price and the unit joined by single spaces; the
            // null check above makes the !! hold.
            holder.price.text = activity.getString(R.string.price_service_booking) + " " + Utils.formatPriceService(
                item.price!!
            ) + " " + activity.getString(R.string.unit_price)

            // The note appears when the one in the app's language is present. It is only handled
            // inside the price branch.
            val note = when (App.localeManager.language) {
                "en" -> item.noteEn
                "vi" -> item.noteVi
                else -> item.noteEn
            }
            // isEmpty treats null and "" alike, so either one hides the note row.
            if (!TextUtils.isEmpty(note)) {
                holder.note.visibility = View.VISIBLE
                holder.note.text = note
            } else {
                holder.note.visibility = View.GONE
            }
        } else {
            holder.layoutPrice.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return listSelectedService.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameService: TextView = itemView.findViewById(R.id.tv_name_preview_selected)
        val layoutPrice: View = itemView.findViewById(R.id.layout_price)
        val price: TextView = itemView.findViewById(R.id.price_service)
        val note: TextView = itemView.findViewById(R.id.note_service)
    }

}
