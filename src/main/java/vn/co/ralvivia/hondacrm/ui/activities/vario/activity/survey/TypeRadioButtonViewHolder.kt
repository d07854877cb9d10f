/*
 * Shows one single-choice question. It sets the title and fills the nested list with a
 * TypeRadioButtonAdapter built from the question's answers. The holder is the adapter's
 * ItemRadioButtonListener and passes each selection on unchanged to the TypeRadioButtonListener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionVario

class TypeRadioButtonViewHolder(var itemView: View, var listener: TypeRadioButtonListener) : RecyclerView.ViewHolder(itemView), ItemRadioButtonListener {

    private var questionSurvey: QuestionVario? = null
    private var adapter: TypeRadioButtonAdapter? = null

    fun bindData(
        question: QuestionVario
    ){
        question.question?.let { itemView.findViewById<TextView>(R.id.type_radio_button_title).text = it }
        question.answers?.let { listResponse ->
            val isAnswered = question.isAnswered ?: false
            if(listResponse.isNotEmpty()) {
                questionSurvey = question
                // When the question has no id, the adapter is null and the list shows no rows.
                adapter = question.id?.let { TypeRadioButtonAdapter(it, listResponse, isAnswered, this) }
                itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).adapter = adapter
            }
        }
    }

    override fun onClickRadioButton(questionId: Int, answerId: Int) {
        listener.onClickRadioButton(questionId, answerId)
    }
}
