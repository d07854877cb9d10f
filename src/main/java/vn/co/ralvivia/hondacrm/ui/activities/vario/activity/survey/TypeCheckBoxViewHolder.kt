/*
 * Binds a checkbox question row: it sets the title and fills the nested list with a
 * TypeCheckBoxAdapter built for the question's answers. It acts as that adapter's
 * ItemCheckBoxListener and passes every change on to the TypeCheckBoxListener unchanged.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionVario

/**
 * Event Holder
 * Functional:
 * - Initial checkbox layout for type question
 */

class TypeCheckBoxViewHolder(itemView: View, var listener: TypeCheckBoxListener) :
    RecyclerView.ViewHolder(itemView),
    ItemCheckBoxListener {

    private var adapter: TypeCheckBoxAdapter? = null

    fun bindData(question: QuestionVario) {
        if (question.question != null) {
            itemView.findViewById<TextView>(R.id.type_checkbox_title)!!.text = question.question
        }
        val listAnswer = question.answers
        // A missing isAnswered counts as not answered, which leaves the checkboxes editable.
        val isAnswer = question.isAnswered ?: false
        // With no answers, the nested list keeps whatever adapter it had from an earlier bind; a
        // question without an id gets a null adapter, so its list shows nothing.
        if (listAnswer?.size ?: 0 > 0) {
            adapter = if (question.id == null) null else TypeCheckBoxAdapter(question.id!!, listAnswer!!, isAnswer, this)
            itemView.findViewById<RecyclerView>(R.id.rv_event_checkbox_content)!!.layoutManager = LinearLayoutManager(this.itemView.context)
            itemView.findViewById<RecyclerView>(R.id.rv_event_checkbox_content)!!.adapter = adapter
        }
    }

    override fun onClickRadioButton(questionId: Int, answerId: Int, position: Int, selected: Boolean) {
        // When user click checkbox, checked or not checked
        // we must update status to model to re answered
        listener.onClickCheckbox(questionId, answerId, position, selected)
    }
}
