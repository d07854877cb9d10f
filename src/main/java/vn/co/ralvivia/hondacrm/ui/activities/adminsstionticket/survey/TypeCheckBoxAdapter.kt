/*
 * Lists the answers of one question as checkboxes, disabled once the question is answered. Each
 * check change is reported to the listener with the question id, answer id and row position. The
 * checked state shown on each bind comes from Answer.isSelected, which this adapter never writes,
 * so a rebind shows whatever the listener side has stored there.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Answer

class TypeCheckBoxAdapter(
    var questionId: Int,
    var listAnswer: ArrayList<Answer>,
    var isAnswered: Boolean,
    var listener: ItemCheckBoxListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckBoxViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_type_check_box,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CheckBoxViewHolder) {
            holder.bindData(listAnswer[position])
        }
    }

    override fun getItemCount(): Int {
        return listAnswer.size
    }

    inner class CheckBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(answer: Answer?) {
            answer?.answer?.let {
                itemView.findViewById<CheckBox>(R.id.type_checkbox).text = it
            }
            // Checkboxes accept input only while the question is unanswered.
            itemView.findViewById<CheckBox>(R.id.type_checkbox)?.isEnabled = !isAnswered
            // The recycled view still carries the previous answer's listener. Clearing it before
            // setting isChecked stops that restore from firing a change for the wrong answer.
            itemView.findViewById<CheckBox>(R.id.type_checkbox).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.type_checkbox)?.isChecked = answer?.isSelected ?: false
            itemView.findViewById<CheckBox>(R.id.type_checkbox).setOnCheckedChangeListener { _, isChecked ->
               answer?.id?.let {
                   listener.onClickRadioButton(questionId, it, adapterPosition, isChecked)
               }
            }
        }
    }

}
