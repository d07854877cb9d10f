/*
 * Shows JobServiceType entries in the same row layout that SubTypeServiceBookingReviewAdapter
 * inflates. The name and note are in English for locale "en" and in Vietnamese otherwise, and a
 * cost line's visibility depends on one service id shared by all rows. setData copies the incoming
 * list into the adapter's own list, stores the id and calls notifyDataSetChanged, so callers need
 * no separate refresh.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.models.JobServiceType
import vn.co.ralvivia.hondacrm.utils.StringUtils

class SubTypeServiceDetailAdapter(
    private val context: Context
) : RecyclerView.Adapter<SubTypeServiceDetailAdapter.TypeServiceViewHolder>() {

    /**
     * Owned by the adapter: because setData clears it and then adds the items, later edits to the
     * caller's list do not change the rows.
     */
    private val listDetailService = mutableListOf<JobServiceType>()
    private var serviceId = -1

    fun setData(list: List<JobServiceType>, serviceId: Int) {
        listDetailService.clear()
        listDetailService.addAll(list)
        this.serviceId = serviceId
        // A full refresh, since every row depends on serviceId as well as on the list contents.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_type_service_booking_review, parent, false)
        return TypeServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypeServiceViewHolder, position: Int) {
        val typeService: JobServiceType = listDetailService[position]
        val language = App.localeManager.getLanguage()
        if (language == "en") {
            holder.txtNameReview.setText(typeService.nameEn)
            holder.txtNoteReview.setText(typeService.noteEn ?: "")
        } else {
            holder.txtNameReview.setText(typeService.nameVi)
            holder.txtNoteReview.setText(typeService.noteVi ?: "")
        }
        // Service 18 shows no cost section
        if(serviceId == 18) {
            holder.layoutCost.visibility = View.GONE
            // The early return skips the price text, which the hidden layout would not show
            // anyway.
            return
        } else {
            holder.layoutCost.visibility = View.VISIBLE
            typeService.price?.let {
                var price = StringUtils.formatVnCurrency(it.toString())
                // Only an exact "vi" switches to the estimate formatter, so any other non-"en"
                // language gets Vietnamese names with formatVnCurrency amounts.
                if(language == "vi") {
                    price = StringUtils.formatVNCurrencyEstimateCost(it.toString())
                }
                // Package services show the label without an amount
                if(typeService.packageService == 1) {
                    price = ""
                }
                holder.txtCostReview.setText("${context.getString(R.string.price_service_booking)} $price")
            }?: run {
                if(typeService.packageService == 1) {
                    holder.txtCostReview.setText("${context.getString(R.string.price_service_booking)} ")
                } else {
                    holder.txtCostReview.setText("")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listDetailService.size
    }

    /**
     * Caches the four row views found by id when the row is inflated.
     */
    class TypeServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNameReview: TextView = itemView.findViewById<TextView>(R.id.txt_sub_type_name_review)
        val txtCostReview: TextView = itemView.findViewById<TextView>(R.id.sub_type_cost_review)
        val txtNoteReview: TextView = itemView.findViewById<TextView>(R.id.sub_type_note_service_review)
        val layoutCost: LinearLayout = itemView.findViewById<LinearLayout>(R.id.sub_type_layout_cost)
    }
}
