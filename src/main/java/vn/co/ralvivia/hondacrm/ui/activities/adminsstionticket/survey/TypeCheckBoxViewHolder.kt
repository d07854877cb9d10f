/*
 * Binds one checkbox question. It sets the title and builds a nested TypeCheckBoxAdapter over the
 * answers, passing itself as that adapter's item listener, so each checkbox change is relayed
 * unchanged to the outer TypeCheckBoxListener. A new adapter and layout manager are created on
 * every bind, replacing whatever the reused holder showed before.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Question

class TypeCheckBoxViewHolder(itemView: View, var listener: TypeCheckBoxListener) :
    RecyclerView.ViewHolder(itemView),ItemCheckBoxListener {
    private var adapter: TypeCheckBoxAdapter? = null

    fun bindData(question: Question) {
        question.question?.let {
            itemView.findViewById<TextView>(R.id.type_checkbox_title).text = it
        }
        val listAnswers = question.answers
        // A null isAnswered counts as unanswered, which keeps the checkboxes enabled.
        val isAnswered = question.isAnswered ?: false
        // A null or empty answer list clears the nested list of a previous question.
        if (listAnswers?.isNotEmpty() == true) {
            // With a null question id the adapter becomes null, so the nested list shows nothing
            // even though answers exist.
            adapter = question.id?.let { id ->
                TypeCheckBoxAdapter(
                    id,
                    listAnswers,
                    isAnswered,
                    this
                )
            }
            itemView.findViewById<RecyclerView>(R.id.rv_event_checkbox_content).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.rv_event_checkbox_content).adapter = adapter
        } else {
            adapter = null
            itemView.findViewById<RecyclerView>(R.id.rv_event_checkbox_content).adapter = null
        }
    }

    /**
     * Passes the same four values straight through, adding nothing.
     */
    override fun onClickRadioButton(questionId: Int, answerId: Int, position: Int, selected: Boolean) {
        listener.onClickCheckbox(questionId, answerId, position, selected)
    }


}
