/*
 * Lists one checkbox for each answer of a single question and reports each check or uncheck to the
 * ItemCheckBoxListener, with the question id, answer id and row position. When isAnswered is true,
 * every checkbox is disabled, so the stored selection is shown but cannot be changed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.AnswerVario

/**
 * Functional: CheckBoxAdapter
 */

class TypeCheckBoxAdapter(
    var questionId: Int,
    var listAnswer: ArrayList<AnswerVario>,
    var isAnswered: Boolean,
    var listener: ItemCheckBoxListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckBoxViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_type_check_box, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CheckBoxViewHolder)?.bindData(listAnswer[position])
    }

    override fun getItemCount(): Int = listAnswer.size

    inner class CheckBoxViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {

        fun bindData(answer: AnswerVario?) {
            if (answer?.answer != null) {
                itemView.findViewById<CheckBox>(R.id.type_checkbox)!!.text = answer.answer
            }
            itemView.findViewById<CheckBox>(R.id.type_checkbox)?.isEnabled = !isAnswered
            // The old listener is removed before isChecked is set, because otherwise a recycled
            // row would report the new answer's stored state as a user change for the previous
            // answer.
            itemView.findViewById<CheckBox>(R.id.type_checkbox)?.setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.type_checkbox)?.isChecked = answer?.isSelected ?: false
            itemView.findViewById<CheckBox>(R.id.type_checkbox)!!.setOnCheckedChangeListener { _, isChecked ->
                if (answer != null && answer.id != null) {
                    // adapterPosition is read when the change fires, so it gives the row's place
                    // at that moment.
                    listener.onClickRadioButton(questionId, answer.id!!, adapterPosition, isChecked)
                }
            }
        }
    }
}
