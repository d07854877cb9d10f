/*
 * Binds won gifts to history rows, each showing a localized gift name, the spin time and a status
 * line. Row clicks are reported to an ItemHistoryLuckyListener with the row's position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

class AdapterHistoryLuckyDraw(
    var listGift: ArrayList<Gift>,
    var listener: ItemHistoryLuckyListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdapterHistoryHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_history_lucky_draw,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdapterHistoryHolder) {
            holder.bindData(listGift[position])
        }
    }

    override fun getItemCount(): Int {
        return listGift.size
    }

    inner class AdapterHistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: Gift) {
            // date_spin is parsed as yyyy-MM-dd HH:mm:ss and shown as dd/MM/yyyy HH:mm:ss.
            val simpleDateFormat = DateTimeUtils.convertDateToString(DateTimeUtils.convertStringToDate("yyyy-MM-dd HH:mm:ss",item.date_spin),"dd/MM/yyyy HH:mm:ss")
            var status = ""
            // A giftStatus other than USED, REJECTED or AVAILABLE leaves status empty, so the
            // status line shows the format string with an empty value.
            when(item.giftStatus){
                "USED" -> status = itemView.context.getString(R.string.text_user)
                "REJECTED" -> status = itemView.context.getString(R.string.text_reject_detail)
                "AVAILABLE" -> status = itemView.context.getString(R.string.text_available)
            }


            var giftName: String? = ""
            // The English name is used only when the app language is exactly "en". Either
            // localized name falls back to gift_name when it is null or empty.
            giftName = if (App.localeManager.language == "en") {
                item.gift_name_app_en
            } else {
                item.gift_name_app_vi
            }
            // A type_receive_gift of 0 hides the status line, and any other value shows it.
            when(item.type_receive_gift) {
                0 -> itemView.findViewById<TextView>(R.id.item_history_status)?.visibility = View.GONE
                else -> itemView.findViewById<TextView>(R.id.item_history_status)?.visibility = View.VISIBLE
            }
            if (giftName.isNullOrEmpty()) {
                giftName = item.gift_name
            }

            itemView.findViewById<TextView>(R.id.item_history_gift_name)?.text = giftName
            itemView.findViewById<TextView>(R.id.item_history_dat_spin)?.text = simpleDateFormat
            itemView.findViewById<TextView>(R.id.item_history_status)?.text = String.format(itemView.context.getString(R.string.lucky_draw_status_format),status)
            // adapterPosition is read at click time, so the listener gets the row's current
            // position rather than the one it had when bound.
            itemView.setOnClickListener {
                listener.onClickItemVin(adapterPosition)
            }
        }
    }
}
