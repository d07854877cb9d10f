/*
 * Shows one radio button per answer of a single survey question and reports the picked answer
 * upward. The inner view holder reads and writes the adapter's shared radioButton field. That
 * field remembers the last checked button across all rows, so checking one row unchecks the
 * previous one by hand. Each bind removes the old change listener, restores the checked state from
 * the answer, then installs a new listener. That listener passes questionId and the answer id to
 * the item listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Answer

class TypeRadioButtonAdapter(

    var questionId: Int,
    var listAnswer: ArrayList<Answer>,
    var isAnswered: Boolean,
    var listener: ItemRadioButtonListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last checked button in the list, shared by every row; a row whose answer has answer_freetext
     * equal to 1 also claims it when bound.
     */
    var radioButton: CompoundButton? = null
    var arrayList: ArrayList<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_type_radio_button, parent, false)
        return RadioButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioButtonViewHolder) {
            val answer = listAnswer[position]
            holder.bindData(answer)
        }
    }

    override fun getItemCount(): Int {
        return listAnswer.size
    }

    inner class RadioButtonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindData(answer: Answer?) {
            // set data
            if (answer?.answer != null) {
                itemView.findViewById<RadioButton>(R.id.type_radio_button)
                    ?.text = answer.answer
            }

            // Questions already answered show their choices read-only.
            itemView.findViewById<RadioButton>(R.id.type_radio_button)?.isEnabled = !isAnswered
            // Removing the listener first stops the isChecked write below from firing the previous
            // answer's callback on a recycled view.
            itemView.findViewById<RadioButton>(R.id.type_radio_button)?.setOnCheckedChangeListener(null)
            itemView.findViewById<RadioButton>(R.id.type_radio_button)?.isChecked =
                answer?.isSelected == true

            if (answer?.answer_freetext == 1) {
                radioButton = itemView.findViewById<RadioButton>(R.id.type_radio_button)
            }

            itemView.findViewById<RadioButton>(R.id.type_radio_button)?.run {
                // keep only one button checked: uncheck the previously checked one
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked && answer != null) {
                        answer.id?.toInt()?.let {
                            listener.onClickRadioButton(
                                questionId = questionId,
                                answerId = it
                            )
                        }
                    }
                    // Example: A is checked and the user taps B, so radioButton is A. A is
                    // unchecked, and its own listener sees isChecked false and sends nothing. Then
                    // radioButton becomes B.
                    if (radioButton != null && radioButton != buttonView) {
                        radioButton?.isChecked = false
                        radioButton = buttonView
                    } else {
                        radioButton = buttonView
                    }
                }
            }
        }
    }

}
