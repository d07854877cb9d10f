/*
 * Shows a list of gift milestones as numbered rows and passes taps back through
 * EventGiftExchangeListener. The adapter reads each row's Item from listItem by position and hands
 * it to the holder. The holder fills in the number, title and status text, picks the eligible or
 * not-eligible background and number colour, and sets a click handler that sends that same Item to
 * listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.customview.StrokeTextView
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Item

/**
 * listItem and listener are public vars. The row count and the bound items are read from listItem
 * on every call, so if the list changes, RecyclerView must be told through a notify call before
 * the rows update.
 */
class EventGiftExchangeAdapter(var listItem: ArrayList<Item>, var listener: EventGiftExchangeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.item_event_gift_activity, parent, false)
        return EventGiftExchangeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns this holder type, so every row passes this check.
        if (holder is EventGiftExchangeViewHolder) {
            val item = listItem[position]
            holder.bindData(item)
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    inner class EventGiftExchangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: Item) {
            // The badge shows the row's 1-based position, not a field of the item, so the third
            // row shows "3".
            val itemGift = adapterPosition + 1
            itemView.findViewById<StrokeTextView>(R.id.item_img_gift_exchange).text = itemGift.toString()

            // The title is cleared when milestone_name is null.
            if (item.milestone_name != null) {
                itemView.findViewById<TextView>(R.id.item_img_gift_title).text = item.milestone_name
            } else {
                itemView.findViewById<TextView>(R.id.item_img_gift_title).text = ""
            }
            // Only is_complete == 1 counts as eligible. Any other value gets the not-eligible
            // text, background and red number.
            if (item.is_complete == 1) {
                itemView.findViewById<TextView>(R.id.item_img_gift_date).text = itemView.context.getString(R.string.gift_exchange_title_eligible)
                itemView.findViewById<ConstraintLayout>(R.id.item_event_gift).setBackgroundResource(R.drawable.ic_event_gift_eligible)
                itemView.findViewById<StrokeTextView>(R.id.item_img_gift_exchange).setDrawTextColor(R.color.colorWhite34)
            } else {
                itemView.findViewById<TextView>(R.id.item_img_gift_date).text = itemView.context.getString(R.string.gift_exchange_title_not_eligible)
                itemView.findViewById<ConstraintLayout>(R.id.item_event_gift).setBackgroundResource(R.drawable.ic_event_gift_un_eligible)
                itemView.findViewById<StrokeTextView>(R.id.item_img_gift_exchange).setDrawTextColor(R.color.red)
            }

            // The click handler is set again on every bind, so a recycled row reports the item it
            // shows now, not the one it showed before.
            itemView.setOnClickListener {
                listener.onMilestoneClick(item)
            }
        }
    }
}
