/*
 * Binds one single-choice survey question by setting its title and filling a nested vertical list
 * with a TypeRadioButtonAdapter for its answers. The holder passes itself as the adapter's
 * listener. It forwards every answer pick to the TypeRadioButtonListener it was built with.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Question

class TypeRadioButtonViewHolder(var itemView: View, var listener: TypeRadioButtonListener) :
    RecyclerView.ViewHolder(itemView), ItemRadioButtonListener{
    private var adapter: TypeRadioButtonAdapter? = null
    private var questionSurvey: Question? = null

    fun bindData(question: Question) {
        // set data
        if (question.question != null) {
            itemView.findViewById<TextView>(R.id.type_radio_button_title)
                .text = question.question
        }

        // set data
        val listAnswer = question.answers
        // A null answered flag counts as not answered, so the answers stay enabled.
        var isAnswered = question.isAnswered ?: false
        // With a null or empty answer list, the nested RecyclerView is not given a layout manager
        // here, and any adapter from a previous question is cleared.
        if (listAnswer != null && listAnswer.isNotEmpty()) {
            questionSurvey = question
            val questionId = question.id
            // No adapter is built when the question id is null, so the list is left without one.
            adapter = questionId?.let {
                TypeRadioButtonAdapter(
                    it,
                    listAnswer,
                    isAnswered,
                    this
                )
            }

            // A new layout manager is set on each bind, including on recycled holders.
            itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).adapter = adapter
        } else {
            questionSurvey = question
            adapter = null
            itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).adapter = null
        }
    }

    /**
     * Passes the pick through unchanged to the outer listener.
     */
    override fun onClickRadioButton(questionId: Int, answerId: Int) {
        listener.onClickRadioButton(questionId, answerId)
    }
}
