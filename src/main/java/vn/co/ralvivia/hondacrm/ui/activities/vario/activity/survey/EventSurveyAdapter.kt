/*
 * Shows a list of survey questions and picks a row layout and view holder from each question's
 * answer_multi value. Each holder gets this adapter as its callback. The adapter passes every
 * radio, checkbox, order and input change unchanged to the CheckUpdateResult listener, so answer
 * state is kept by that listener and not here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionVario

/**
 * Event Adapter
 * Functional:
 * - Initial view layout for All type of questions
 */

class EventSurveyAdapter(
    private var listQuestion: ArrayList<QuestionVario>,
    val listener: CheckUpdateResult)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
      TypeRadioButtonListener,
      TypeCheckBoxListener,
      TypeOrderListener,
      TypeInputListener {

    /**
     * The viewType comes from getItemViewType, so it is a question's answer_multi value; a value
     * that matches none of the four TypeSurvey values throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TypeSurvey.TYPE_RADIO_BUTTON.value -> TypeRadioButtonViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_event_survey_type_radio_button, parent, false), this)
            TypeSurvey.TYPE_CHECK_BOX.value -> TypeCheckBoxViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_event_survey_type_check_box, parent, false), this)
            TypeSurvey.TYPE_ORDER.value -> TypeOrderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_event_survey_type_order, parent, false), this)
            TypeSurvey.TYPE_FREE.value -> TypeInputViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_event_survey_type_input, parent, false), this)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question = listQuestion[position]
        // Holders are matched by class, not by view type, so each row is bound by the holder that
        // was created for its answer_multi value.
        when (holder) {
            is TypeRadioButtonViewHolder -> holder.bindData(question)
            is TypeCheckBoxViewHolder -> holder.bindData(question)
            is TypeOrderViewHolder -> holder.bindData(question)
            is TypeInputViewHolder -> holder.bindData(question)
        }
    }

    override fun getItemCount(): Int = listQuestion.size

    /**
     * A null answer_multi becomes 0, and the row can only be created if 0 equals one of the
     * TypeSurvey values checked in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = listQuestion[position].answer_multi ?: 0

    override fun onClickRadioButton(questionId: Int, answerId: Int) {
        listener.updateRadioButton(questionId, answerId)
    }

    /**
     * Position is the answer's row inside the nested checkbox list, not this adapter's position.
     */
    override fun onClickCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean) {
        listener.updateCheckbox(questionId, answerId, position, selected)
    }

    override fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>) {
        listener.onMoveChange(questionId, listIdChange)
    }

    override fun onInputChange(questionId: Int, answer: String) {
        listener.onInputChange(questionId, answer)
    }
}
