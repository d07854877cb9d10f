/*
 * Binds a list of ListActivity items into numbered rows for a RecyclerView and reports row taps to
 * the EventMapListener it is given. Each row shows the item's position-based number, its name and
 * a check mark when the item is complete.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.ListActivity

class EventActivityAdapter (var listItem: ArrayList<ListActivity>, var listener: EventMapListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object{
        /**
         * Separator between the row number and the activity name.
         */
        private val DOTS = ". "
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_event_in_map,parent,false)
        return EventActivityViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventActivityViewHolder){
            holder.bindData(listItem[position])
        }
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    inner class EventActivityViewHolder (itemView: View) :  RecyclerView.ViewHolder(itemView){
        @SuppressLint("SetTextI18n")
        fun bindData (activity : ListActivity){
            val name = activity.activity_name ?: ""
            // The number is one-based, so the row at adapter position 0 reads "1. " followed by
            // the name, or just "1. " when activity_name is null.
            val number = getAdapterPosition() + 1
            val contentName = number.toString() + DOTS + name


            itemView.findViewById<TextView>(R.id.item_activity_event_content)?.let {
                it.text = contentName
            }

            // Only an is_complete value of exactly 1 shows the check mark; 0, null or any other
            // value hides it. Both branches set visibility, so a recycled row never keeps the
            // previous item's state.
            if (activity.is_complete == 1){
                itemView.findViewById<ImageView>(R.id.item_activity_event_success).visibility = View.VISIBLE
            }else{
                itemView.findViewById<ImageView>(R.id.item_activity_event_success).visibility = View.GONE
            }
            // The listener is replaced on every bind, so a tap always reports the item currently
            // bound to this row.
            itemView.setOnClickListener {
                listener.onActivityClick(activity)
            }
        }
    }
}
