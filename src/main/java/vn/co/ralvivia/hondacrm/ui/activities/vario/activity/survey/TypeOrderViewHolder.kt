/*
 * Shows one survey question whose answers the user puts in order. It sets the title, fills a
 * vertical nested list with the question's answers and, only while the question is not answered,
 * attaches a drag helper. Each drag step swaps two entries in the question's own answer list. It
 * then sends the question id and the answer ids, in their new order, to the TypeOrderListener.
 * Every bind first removes the helper left by an earlier bind, so a recycled holder showing an
 * answered question cannot be dragged.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.AnswerVario
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.QuestionVario

/**
 * Holder for an ordering-type question; listener receives the question id and the reordered answer
 * ids after each move.
 */
class TypeOrderViewHolder(itemView: View, var listener: TypeOrderListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Question from the last bind with a non-empty answer list; its id is what onMove reports.
     */
    private var questionSurvey: QuestionVario? = null
    private var adapterOrder : TypeOrderAdapter? = null
    /**
     * Drag helper currently attached to the nested list, or null when dragging is off.
     */
    private var orderTouchHelper: ItemTouchHelper? = null

    fun bindData(question: QuestionVario){
        // Detaching first matters because bindData can run again on a recycled holder, and the old
        // helper would otherwise keep drag working.
        orderTouchHelper?.attachToRecyclerView(null)
        orderTouchHelper = null
        question.question?.let { itemView.findViewById<TextView>(R.id.event_survey_title).setText(it) }
        question.answers?.let { listResponse ->
            if(listResponse.isNotEmpty()) {
                questionSurvey = question
                adapterOrder = TypeOrderAdapter(listResponse)
                itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).adapter = adapterOrder

                adapterOrder?.let {
                    // Reordering is only possible while the question is still unanswered
                    if (question.isAnswered != true) {
                        initTouchItemRecycler(itemView.findViewById(R.id.rv_event_survey_content), it, listResponse)
                    }
                }
            }
        }
    }

    /**
     * The answers list is the same object as question.answers, so swaps here change the bound
     * question's data directly.
     */
    private fun initTouchItemRecycler(recyclerView: RecyclerView, adapterOrder: TypeOrderAdapter, answers: ArrayList<AnswerVario>){
        val itemTouchHelperCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Swapping neighbours one step at a time builds up a longer drag, e.g. moving
                // index 0 to 2 happens as swaps 0↔1 then 1↔2.
                Collections.swap(answers, viewHolder.adapterPosition, target.adapterPosition)
                adapterOrder.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                // Answers with a null id are left out, so ids [5, null, 7] are reported as [5, 7].
                var list = arrayListOf<Int>()
                answers.forEach {
                    if (it.id == null) return@forEach
                    list.add(it.id!!)
                }
                // Nothing is reported when the question has no id, though the local order has
                // still changed.
                questionSurvey?.id?.let { listener.onMoveChange(it, list) }
                // Returning true tells ItemTouchHelper the move was applied.
                return true
            }
            // Swipe is never enabled by the flags below, so this stays empty.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Allows vertical dragging only; no swipe directions are given.
                return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            }
        }
        ItemTouchHelper(itemTouchHelperCallback).let {touchHelper->
            touchHelper.attachToRecyclerView(recyclerView)
            orderTouchHelper = touchHelper
        }
    }
}
