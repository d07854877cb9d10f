/*
 * Shows service-history records in a RecyclerView, one row per record with dealer name, time and
 * odometer. Callers fill it through setData, which swaps in their list, or addData, which appends
 * to the current one, and both redraw every row. onBindViewHolder passes each record and the click
 * callback to the row holder, which writes the views and sends a tap on the row back to the
 * callback.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceHistory
import vn.co.ralvivia.hondacrm.utils.StringUtils

class ServiceHistoryAdapter(private val context: Context?, private val onClickItem: (ServiceHistory?) -> Unit = {}) :
    RecyclerView.Adapter<ServiceHistoryAdapter.ServiceHistoryVH>() {

    private var listService = mutableListOf<ServiceHistory>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<ServiceHistory>) {
        // Keeps the caller's list object itself rather than a copy, so a later addData appends to
        // that same list and the caller sees the change.
        this.listService = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<ServiceHistory>) {
        // Appends to whichever list setData last stored, or to the adapter's own empty list if
        // setData was never called.
        listService.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceHistoryVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_history_ui_2_0, parent, false)

        return ServiceHistoryVH(view)
    }

    override fun onBindViewHolder(holder: ServiceHistoryVH, position: Int) {
        holder.setDetailData(listService[position]) { onClickItem.invoke(it) }
    }

    override fun getItemCount(): Int {
        return listService.size
    }

    inner class ServiceHistoryVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val itemServiceHistory: View = itemView.findViewById(R.id.item_service_history)
        private val dealerName: TextView = itemView.findViewById(R.id.tv_dealer_name)
        private val date: TextView = itemView.findViewById(R.id.tv_date)
        private val labelKm: View = itemView.findViewById(R.id.label_km)
        private val numKm: TextView = itemView.findViewById(R.id.tv_numKm)
        fun setDetailData(serviceHistory: ServiceHistory?, onClickItem: (ServiceHistory?) -> Unit) {
            // A null record leaves the recycled row's texts as they were, but the click listener
            // below is still replaced and will pass null.
            serviceHistory?.let { history ->
                dealerName.text = history.dealerName
                date.text = history.time
                // The label and the number hide together when there is no odometer reading, and
                // the number's text is still set from formatOdo either way.
                labelKm.isVisible = history.odometer != null
                numKm.isVisible = history.odometer != null
                numKm.text = StringUtils.formatOdo(history.odometer)
            }
            itemServiceHistory.setOnClickListener { onClickItem.invoke(serviceHistory) }
        }

    }


}
