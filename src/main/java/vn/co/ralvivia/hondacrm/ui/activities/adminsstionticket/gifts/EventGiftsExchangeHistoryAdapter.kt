/*
 * Binds each exchanged gift to a row that shows its milestone name and completion time. The
 * adapter reads each row's item from listData by position. The holder sets each text only when its
 * field is non-null; otherwise the view keeps whatever it already shows.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventHistoryGift
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

class EventGiftsExchangeHistoryAdapter(private val listData: ArrayList<EventHistoryGift>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.item_event_gift_exchange_history, parent, false)
        return EventGiftsHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns this holder type, so every row passes this check.
        if (holder is EventGiftsHistoryViewHolder) {
            val item = listData[position]
            holder.bindData(item)
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class EventGiftsHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(data: EventHistoryGift) {

            if (data.milestone_name != null) {
                itemView.findViewById<TextView>(R.id.item_img_gift_title)?.text = data.milestone_name
            }

            if (data.completed_at != null) {
                // completed_at is parsed with "yyyy-MM-dd HH:mm:ss" and reformatted as "dd/MM/yyyy
                // HH:mm", which drops the seconds and puts the day first.
                val strCheckInAt = DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate("yyyy-MM-dd HH:mm:ss", data.completed_at), "dd/MM/yyyy HH:mm")
                itemView.findViewById<TextView>(R.id.item_img_gift_date)?.text = strCheckInAt
            }
        }
    }
}
