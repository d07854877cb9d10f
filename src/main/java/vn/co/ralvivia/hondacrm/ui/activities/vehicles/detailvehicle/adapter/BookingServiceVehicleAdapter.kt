/*
 * Shows a vehicle's booked services as rows in a RecyclerView and reports taps back to the screen
 * that owns the list. setData replaces the whole list and redraws every row. onBindViewHolder then
 * hands each item to the holder, which fills in the texts and passes time and status formatting to
 * BookingServiceObject. The holder wires two click targets to the same callback, which carries the
 * row's item.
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
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.objects.BookingServiceObject

class BookingServiceVehicleAdapter(private val context: Context?, private val onClickSeeDetail:(item:ServiceItem?)->Unit) :
    RecyclerView.Adapter<BookingServiceVehicleAdapter.BookingServiceVH>() {
    /**
     * Starts empty, so getItemCount is zero until setData is called; null entries are allowed and
     * reach the holder and the callback as null.
     */
    private var listBookingService = listOf<ServiceItem?>()
    /**
     * Keeps the caller's list reference instead of copying it. notifyDataSetChanged rebinds every
     * row because no per-item difference is computed.
     */
    fun setData(list:List<ServiceItem?>){
        listBookingService = list
        notifyDataSetChanged()
    }
    inner class BookingServiceVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val titleBooking = itemView.findViewById<TextView>(R.id.title_booking_service)
        private val dealerName = itemView.findViewById<TextView>(R.id.dealer)
        private val timeBooking = itemView.findViewById<TextView>(R.id.time_booking)
        private val viewStatusBooking = itemView.findViewById<View>(R.id.view_status_booking)
        private val imgAlert = itemView.findViewById<View>(R.id.img_alert)
        private val statusBooking = itemView.findViewById<TextView>(R.id.status_booking)
        private val btnSeeDetail = itemView.findViewById<View>(R.id.btn_see_detail)
        private val viewBookingService = itemView.findViewById<View>(R.id.item_booking_service)
        @SuppressLint("SetTextI18n")
        fun setDataInfo(serviceItem: ServiceItem?, onClickSeeDetail:(item:ServiceItem?)->Unit){
            // The Vietnamese service type is shown only when the app language is exactly "vi";
            // every other language gets the English field.
            titleBooking.text = if(App.localeManager.getLanguage()== "vi") serviceItem?.serviceTypeVi else serviceItem?.serviceTypeEn
            dealerName.text = "${context?.getString(R.string.lb_dealer)} ${serviceItem?.dealerName}"
            timeBooking.text = BookingServiceObject.getTimeRepair(serviceItem)
            // Status styling is given the Context, so it is skipped when none was passed in; in
            // that case the status views are not updated by this bind.
            context?.let {
                BookingServiceObject.setStatusBookingService(it,serviceItem?.status,statusBooking,imgAlert)
            }
            // The button and the whole card invoke the same callback with this row's item, so a
            // tap anywhere on the card opens the details.
            btnSeeDetail.setOnClickListener {
                onClickSeeDetail.invoke(serviceItem)
            }
            viewBookingService.setOnClickListener {
                onClickSeeDetail.invoke(serviceItem)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingServiceVH {
        return BookingServiceVH(LayoutInflater.from(parent.context).inflate(R.layout.item_booking_service_ui_2_0,parent,false))
    }

    override fun onBindViewHolder(holder: BookingServiceVH, position: Int) {
        val item = listBookingService[position]
        // The lambda passed to the holder only forwards the item to the adapter's constructor
        // callback.
        holder.setDataInfo(item){
            onClickSeeDetail.invoke(it)
        }
    }

    override fun getItemCount(): Int {
        return listBookingService.size
    }
}
