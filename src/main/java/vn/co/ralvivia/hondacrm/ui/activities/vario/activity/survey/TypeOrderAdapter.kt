/*
 * Lists a question's answers as plain text rows in their current list order. It only displays them
 * and holds no listener, so any change to the order must be made in listAnswer and followed by a
 * RecyclerView notify call.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.AnswerVario

/**
 * Functional: OrderAdapter
 */

class TypeOrderAdapter(var listAnswer: ArrayList<AnswerVario>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RadioButtonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_type_order, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RadioButtonViewHolder)?.bindData(listAnswer[position])
    }

    override fun getItemCount(): Int = listAnswer.size

    inner class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(answer: AnswerVario?) {
            // An answer with null text leaves the row's previous text, which a recycled row may
            // still show.
            if (answer?.answer != null) {
                itemView.findViewById<TextView>(R.id.item_order_name)!!.text = answer.answer
            }
        }
    }
}
