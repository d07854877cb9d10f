/*
 * Shows the answers of an ordering question as text rows, in list order. It holds the very list
 * object it is given, so when TypeOrderViewHolder's drag callback swaps entries in that list and
 * notifies the move, the rows follow the new order. The adapter itself has no drag handling.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Answer

class TypeOrderAdapter(var listAnswer: ArrayList<Answer>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RadioButtonViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_type_order,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioButtonViewHolder) {
            holder.bindData(listAnswer[position])
        }
    }

    override fun getItemCount(): Int {
        return listAnswer.size
    }
    /**
     * Each row only sets its text. A null answer text leaves whatever the recycled view showed
     * before.
     */
    inner class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(answer: Answer?) {
            answer?.answer?.let {
                itemView.findViewById<TextView>(R.id.item_order_name).text = it
            }
        }
    }
}
