/*
 * Lists, in a RecyclerView, only the services marked checked from a list the caller supplies, with
 * each row showing the name in the app's language, an optional repair time and a nested list of
 * the service's checked detail items. setData keeps the caller's list reference and filters it.
 * reCalData filters that same list again, so callers must invoke it after changing checked flags
 * for the rows to update.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service

class TypeServiceBookingAdapter(
    private val vehicleType: Int,
    private val context: Context,
    private val onClickClear: ((Service) -> Unit)
) : RecyclerView.Adapter<TypeServiceBookingAdapter.TypeServiceViewHolder>() {
    /**
     * Holds the list passed to setData without copying it, so checked flags changed on its items
     * later are seen by reCalData.
     */
    private var listTypeOrigin: List<Service> = mutableListOf()
    private var listTypeService: MutableList<Service> = mutableListOf()

    /**
     * Given three services where only the second is checked, this leaves one row.
     */
    fun setData(list: List<Service>) {
        this.listTypeOrigin = list
        this.listTypeService.clear()
        for (i in list.indices) {
            if (list[i].checked) {
                this.listTypeService.add(list[i])
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Repeats the filter from setData on the stored list; the adapter does not watch the flags
     * itself.
     */
    fun reCalData() {
        this.listTypeService.clear()
        for (i in listTypeOrigin.indices) {
            if (listTypeOrigin[i].checked) {
                this.listTypeService.add(listTypeOrigin[i])
            }
        }
        notifyDataSetChanged()
    }

    class TypeServiceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mItemLayout: LinearLayout = itemView.findViewById(R.id.linear_type_of_service)
        val mTextViewContent: TextView = itemView.findViewById(R.id.tv_content)
        val mTime: TextView = itemView.findViewById(R.id.tv_time)
        val rcSubTypeServiceReview: RecyclerView = itemView.findViewById(R.id.rc_service_sub_type_review)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TypeServiceViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_type_sevivce_bookng_new, parent, false)
        return TypeServiceViewHolder(v)
    }

    override fun onBindViewHolder(holder: TypeServiceViewHolder, position: Int) {
        val service = listTypeService[position]
        // Both branches set visibility because holders are reused, and a hidden time view would
        // otherwise keep the state of an earlier row.
        if (service.timeRepair != null) {
            holder.mTime.visibility = View.VISIBLE
            holder.mTime.text = service.timeRepair.toString()
        } else {
            holder.mTime.visibility = View.GONE
        }
        // A service unchecked after filtering but before reCalData still has a row, and this
        // branch hides it.
        if (service.checked) {
            holder.mItemLayout.visibility = View.VISIBLE
            // Only the code "en" selects the English name; any other language code shows the
            // Vietnamese one.
            if (App.localeManager.getLanguage() == "en") {
                holder.mTextViewContent.text = service.serviceNameEn
            } else {
                holder.mTextViewContent.text = service.serviceNameVi
            }
            val listCheckDetailService: MutableList<DetailService> = ArrayList()
            if (hasChoseSubItem(service.detailService)) {
                for (detailService in service.detailService) {
                    if (detailService.checked) {
                        listCheckDetailService.add(detailService)
                    }
                }
                // Each bind builds a new nested adapter and layout manager from only the checked
                // detail items, tagged with the parent's serviceId.
                val subTypeServiceBookingReviewAdapter = SubTypeServiceBookingReviewAdapter(context)
                subTypeServiceBookingReviewAdapter.setData(
                    listCheckDetailService,
                    service.serviceId
                )
                holder.rcSubTypeServiceReview.adapter = subTypeServiceBookingReviewAdapter
                holder.rcSubTypeServiceReview.layoutManager = LinearLayoutManager(context)
            } else {
                // Clearing the adapter stops a reused holder from showing another service's detail
                // items.
                holder.rcSubTypeServiceReview.adapter = null
            }
        } else {
            holder.mItemLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listTypeService.size
    }

    /**
     * Stops at the first checked entry; an empty list gives false.
     */
    private fun hasChoseSubItem(listSubTypeService: List<DetailService>): Boolean {
        for (i in listSubTypeService.indices) {
            if (listSubTypeService[i].checked) return true
        }
        return false
    }

}
