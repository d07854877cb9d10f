/*
 * Shows each survey question as a row whose layout and holder depend on its answer_multi value,
 * and relays every row event to the CheckUpdateResult host. The adapter passes itself to each
 * holder as its listener, so events travel from holder to adapter to host. The adapter keeps no
 * answer state of its own.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Question

class EventSurveyAdapter(private var listQuestion: ArrayList<Question>,
                         val listener: CheckUpdateResult
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TypeRadioButtonListener, TypeCheckBoxListener, TypeOrderListener {
    /**
     * The view type comes from getItemViewType, so every question's answer_multi must equal one of
     * the three TypeSurvey values or this throws. A null answer_multi becomes 0 there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        lateinit var holder: RecyclerView.ViewHolder

        when(viewType) {
            TypeSurvey.TYPE_RADIO_BUTTON.value -> {
                holder =  TypeRadioButtonViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_event_survey_type_radio_button, parent, false), this
                )
            }
            TypeSurvey.TYPE_CHECK_BOX.value -> {
                holder =  TypeCheckBoxViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_event_survey_type_check_box, parent, false), this
                )
            }
            TypeSurvey.TYPE_ORDER.value -> {
                holder =  TypeOrderViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_event_survey_type_order, parent, false), this
                )
            } else -> {
            throw IllegalArgumentException()
        }
        }

        return holder
    }

    /**
     * The holder was created for this position's view type, so the matching bindData receives the
     * question of the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val surveyItem: Question = listQuestion[position]

        when(holder) {
            is TypeRadioButtonViewHolder -> {
                holder.bindData(surveyItem)
            }
            is TypeCheckBoxViewHolder -> {
                holder.bindData(surveyItem)
            }
            is TypeOrderViewHolder -> {
                holder.bindData(surveyItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return listQuestion.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null type maps to 0, which onCreateViewHolder accepts only if it matches a TypeSurvey
        // value.
        return listQuestion[position].answer_multi ?: 0
    }

    override fun onClickRadioButton(questionId: Int, answerId: Int) {
        listener.updateRadioButton(questionId, answerId)
    }

    /**
     * Forwards unchanged, including position, which updateCheckbox does not use.
     */
    override fun onClickCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean) {
        listener.updateCheckbox(questionId, answerId, position, selected)
    }

    override fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>) {
        listener.onMoveChange(questionId, listIdChange)
    }
}
