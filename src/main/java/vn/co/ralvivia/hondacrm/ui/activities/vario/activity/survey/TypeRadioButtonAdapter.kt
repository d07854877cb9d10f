/*
 * Shows the answers of a single-choice question as radio buttons in a RecyclerView, one row per
 * answer. Every row is disabled when the question is already answered. The rows are separate views
 * and are not in one group. The adapter therefore keeps the last checked button in radioButton and
 * unchecks it when another one is checked. Checking a row sends its answer id, with the question
 * id, to the ItemRadioButtonListener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.AnswerVario

class TypeRadioButtonAdapter(
        var questionId: Int,
        var listAnswer: ArrayList<AnswerVario>,
        var isAnswered: Boolean,
        var listener: ItemRadioButtonListener
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last checked button across all rows; binding also sets it to the row whose answer has
     * answer_freetext equal to 1.
     */
    var radioButton: CompoundButton? = null
    var arrayList: ArrayList<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_type_radio_button, parent, false)
        return RadioButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is RadioButtonViewHolder) {
            holder.bindData(listAnswer[position])
        }
    }

    override fun getItemCount(): Int {
        return listAnswer.size
    }

    inner class RadioButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindData(answer: AnswerVario?){
            answer?.answer?.let {
                itemView.findViewById<RadioButton?>(R.id.type_radio_button)?.text = it
            }
            itemView.findViewById<RadioButton?>(R.id.type_radio_button)?.isEnabled = !isAnswered
            // The listener is cleared before the stored selection is restored, so that setting
            // isChecked on a recycled view does not report a click.
            itemView.findViewById<RadioButton?>(R.id.type_radio_button)?.setOnCheckedChangeListener(null)
            // A null answer or a null isSelected shows the row unchecked.
            itemView.findViewById<RadioButton?>(R.id.type_radio_button)?.isChecked = answer?.isSelected ?: false

            if (answer != null && answer.answer_freetext != null && answer.answer_freetext == 1) {
                radioButton = itemView.findViewById<RadioButton>(R.id.type_radio_button)
            }

            // The listener reports only checks, not unchecks; a row whose answer has a null id
            // still becomes the tracked button.
            itemView.findViewById<RadioButton?>(R.id.type_radio_button)?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    answer?.id?.let {
                        listener.onClickRadioButton(questionId, it)
                    }
                }

                // Uncheck the previously checked button so only one stays selected
                if (radioButton != null && radioButton !== buttonView) {
                    // This triggers the old button's own listener with isChecked false, which just
                    // sets radioButton to the old button; the next line then points it at the new
                    // one.
                    radioButton!!.isChecked = false
                    radioButton = buttonView
                } else {
                    radioButton = buttonView
                }
            }

        }
    }
}
