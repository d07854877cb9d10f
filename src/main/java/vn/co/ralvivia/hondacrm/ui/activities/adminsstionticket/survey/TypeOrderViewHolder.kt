/*
 * Binds one ordering question. It shows the title and answers through TypeOrderAdapter and, while
 * the question is unanswered, attaches an ItemTouchHelper so rows can be dragged up or down. Each
 * drag step swaps two entries in the question's own answers list, moves the row, and sends the
 * full id list in its new order through TypeOrderListener. The helper is kept in a field so the
 * next bind can detach it before the holder shows another question.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Answer
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.Question

class TypeOrderViewHolder(itemView: View, var listener: TypeOrderListener) : RecyclerView.ViewHolder(itemView) {
    private var adapterOrder: TypeOrderAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * The drag callback reads this at move time to get the question id, and it is assigned only
     * when the question has answers.
     */
    internal var questionSurvey: Question? = null

    fun bindData(question: Question) {
        // Detaching first keeps a reused holder from dragging an answered or empty question, and
        // stops two helpers stacking on the same RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        question.question?.let {
            itemView.findViewById<TextView>(R.id.event_survey_title).text = it
        }
        val listAnswers = question.answers
        if (listAnswers?.isNotEmpty() == true) {
            questionSurvey = question
            adapterOrder = TypeOrderAdapter(
                listAnswers
            )
            itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).adapter = adapterOrder
            // Answered questions get no helper, so their order is fixed.
            if (adapterOrder != null && question.isAnswered != true) {
                initTouchItemRecycler(
                    itemView.findViewById(R.id.rv_event_survey_content),
                    adapterOrder,
                    listAnswers
                )
            }
        } else {
            adapterOrder = null
            itemView.findViewById<RecyclerView>(R.id.rv_event_survey_content).adapter = null
        }
    }

    /**
     * The callback swaps entries in listAnswers directly, and that is the same list the adapter
     * displays.
     */
    private fun initTouchItemRecycler(
        recyclerView: RecyclerView,
        adapterOrder: TypeOrderAdapter?,
        listAnswers: ArrayList<Answer>
    ) {
        val simpleItemTouchCallback =
            object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Only vertical drag is enabled and no swipe flags are set, so onSwiped has
                    // nothing to handle.
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Example: answers with ids [5, 7, 9] and the first row dragged down one step.
                    // The swap of positions 0 and 1 gives [7, 5, 9], and the listener receives
                    // that list.
                    Collections.swap(
                        listAnswers,
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                    adapterOrder?.notifyItemMoved(
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                    // Answers with a null id are left out, so the id list can be shorter than the
                    // number of rows.
                    val listId = ArrayList<Int>()
                    for (ans in listAnswers) {
                        ans.id?.let {
                            listId.add(it)
                        }
                    }

                    questionSurvey?.let { ques ->
                        ques.id?.let {
                            listener.onMoveChange(
                                it, listId
                            )
                        }
                    }

                    // Returning true tells ItemTouchHelper the move was applied, so the drag
                    // continues from the new position.
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                }


            }
        // The helper is stored so the next bindData call can detach it.
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        this.itemTouchHelper = itemTouchHelper
    }
}
