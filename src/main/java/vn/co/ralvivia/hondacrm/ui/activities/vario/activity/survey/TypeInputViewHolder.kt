/*
 * Binds a free-text question row: it shows the question, fills the edit box with the last stored
 * answer and reports each text change to the TypeInputListener with the question's id. The holder
 * keeps one TextWatcher and swaps it on each bind, so a recycled row reports only for the question
 * it now shows.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.AnswerVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionVario

/**
 * Event Holder
 * Functional:
 * - Initial input layout for type question
 */

class TypeInputViewHolder(itemView: View, var listener: TypeInputListener) : RecyclerView.ViewHolder(itemView) {

    private var questionSurvey: QuestionVario? = null

    private var textWatcher: TextWatcher? = null

    fun bindData(question: QuestionVario) {
        if (question.question != null) {
            itemView.findViewById<TextView>(R.id.event_survey_title)!!.text = question.question
        }
        // Get list answer to create display one layout item
        val listAnswer = question.answers
        if (listAnswer != null) {
            // questionSurvey is replaced only when answers exist; a question with null answers
            // leaves the previous question and watcher in place.
            questionSurvey = question
            val editText = itemView.findViewById<EditText>(R.id.edt_event_survey_content)!!
            editText.isEnabled = !(question.isAnswered ?: false)
            initTextItemChange(editText, listAnswer)
        }
    }

    private fun initTextItemChange(editText: EditText, listAnswer: ArrayList<AnswerVario>) {
        // Removing the old watcher before setText stops the stored answer from being reported as
        // an edit and keeps only one watcher attached.
        textWatcher?.let { editText.removeTextChangedListener(it) }
        if (listAnswer.isNotEmpty()) {
            // For answers [A, B] the box shows B's text; an empty list leaves the text as it was.
            editText.setText(listAnswer[listAnswer.size - 1].answer)
        }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                questionSurvey?.let {
                    if (it.id != null) {
                        listener.onInputChange(it.id!!, s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        textWatcher = watcher
        editText.addTextChangedListener(watcher)
    }
}
