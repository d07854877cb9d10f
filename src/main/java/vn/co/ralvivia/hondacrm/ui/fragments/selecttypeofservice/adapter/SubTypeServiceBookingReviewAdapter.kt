/*
 * Binds a list of DetailService entries to review rows. Each row shows the entry's name and note
 * in English when the locale manager reports "en" and in Vietnamese otherwise, plus an optional
 * cost line. setData stores both the list and a service id, and onBindViewHolder reads them for
 * each row, so the id decides for every row whether the cost section appears. setData does not
 * notify the adapter, so the caller must refresh it before new data is drawn.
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
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.utils.StringUtils

class SubTypeServiceBookingReviewAdapter(
    private val context: Context
) : RecyclerView.Adapter<SubTypeServiceBookingReviewAdapter.TypeServiceViewHolder>() {

    /**
     * Starts empty, so the adapter reports zero rows until setData runs; afterwards it holds the
     * caller's list reference rather than a copy.
     */
    private var listDetailService: List<DetailService> = mutableListOf<DetailService>()
    /**
     * Stays -1 until setData runs and is only compared against 18 when binding.
     */
    private var serviceId = -1

    fun setData(list: List<DetailService>, serviceId: Int) {
        this.listDetailService = list
        this.serviceId = serviceId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_type_service_booking_review, parent, false)
        return TypeServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypeServiceViewHolder, position: Int) {
        val typeService: DetailService = listDetailService[position]
        val language = App.localeManager.getLanguage()
        if (language == "en") {
            holder.txtNameReview.setText(typeService.detailNameEn)
            // A blank note clears the note view's text.
            holder.txtNoteReview.setText(typeService.noteEn ?: "")
        } else {
            holder.txtNameReview.setText(typeService.detailNameVi)
            holder.txtNoteReview.setText(typeService.noteVi ?: "")
        }
        // Service 18 shows no cost section
        if(serviceId == 18) {
            // The early return leaves txtCostReview as it was, which is harmless because its whole
            // layout is gone.
            holder.layoutCost.visibility = View.GONE
            return
        } else {
            // Visibility is set on every bind because a recycled row may have been hidden under a
            // previous service id of 18.
            holder.layoutCost.visibility = View.VISIBLE
            typeService.price?.let {
                // The default formatter applies to every language except exactly "vi". For
                // example, with language "vi" and packageService 0, the row reads the
                // price_service_booking string, a space, then formatVNCurrencyEstimateCost of the
                // price.
                var price = StringUtils.formatVnCurrency(it.toString())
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
     * Looks up the four views once per inflated row, so later binds do not search the view tree.
     */
    class TypeServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtNameReview: TextView = itemView.findViewById<TextView>(R.id.txt_sub_type_name_review)
        val txtCostReview: TextView = itemView.findViewById<TextView>(R.id.sub_type_cost_review)
        val txtNoteReview: TextView = itemView.findViewById<TextView>(R.id.sub_type_note_service_review)
        val layoutCost: LinearLayout = itemView.findViewById<LinearLayout>(R.id.sub_type_layout_cost)
    }
}
