/*
 * Lists survey questions, each row showing the question text above one of two nested answer lists,
 * chosen by the question's answerMulti value. When answerMulti is 3, the row shows a vertical
 * answer list that gets touch handling through MyItemTouchHelper. Any other value shows the
 * multi-choice list, in multi-choice mode only when answerMulti is 2. Each Holder owns one
 * instance of each child adapter for its whole life and gives it the bound question's answer list
 * on every bind. setNewData replaces the whole question list and redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.custom.MyItemTouchHelper
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataAnswers
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataQuestion

class ListSurveyAdapter : RecyclerView.Adapter<ListSurveyAdapter.Holder>() {
    /**
     * Replaced as a whole by setNewData; it starts empty, so getItemCount returns 0 until data
     * arrives.
     */
    private var surveyList: List<DataQuestion> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_survey, parent, false)
        return Holder(itemView)
    }

    fun setNewData(listNew: List<DataQuestion>) {
        surveyList = listNew
        // There is no diffing, so every visible row is rebound and its nested answer list is
        // reset.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return surveyList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val survey = surveyList[position]

        surveyList[position].answers.data

        holder.tvQuestion.text = surveyList[position].question

        // Example: 3 selects the touch-enabled list; 2 selects the multi-choice list with
        // isMultiChoice true; any other value, such as 1, selects it with false.
        if (survey.answerMulti == 3) {
            holder.initDataRecyclerView(surveyList[position].answers.data)
        } else {
            holder.initDataRecyclerMultiChoice(
                surveyList[position].answers.data,
                survey.answerMulti == 2
            )
        }

    }

    /**
     * Holders are recycled across questions, so both init methods set the visibility of both
     * nested lists; otherwise a row reused from the other question type would still show its old
     * list.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)
        private val rcvAnswers: RecyclerView = v.findViewById(R.id.rcvAnswers)
        private val rcvAnswersMultiChoice: RecyclerView = v.findViewById(R.id.rcvAnswersMultiChoice)
        val adapterAnswers: ChildListSurveyAdapter = ChildListSurveyAdapter()
        val adapterAnswersMultiChoice: ChildListSurveyMultiChoiceAdapter =
            ChildListSurveyMultiChoiceAdapter()
        /**
         * Refers to the same list object as the bound question's answers and is reassigned on
         * every bind.
         */
        var listNew: MutableList<DataAnswers> = mutableListOf()

        fun initDataRecyclerView(data: MutableList<DataAnswers>) {
            rcvAnswers.visibility = View.VISIBLE
            rcvAnswersMultiChoice.visibility = View.GONE
            listNew = data
            adapterAnswers.setNewData(data)
            // A new LinearLayoutManager is attached on every bind, replacing the previous one.
            rcvAnswers
                .setLayoutManager(
                    LinearLayoutManager(
                        rcvAnswers.getContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                )
            rcvAnswers.adapter = adapterAnswers
            // The question's own answer list is passed to MyItemTouchHelper, so any change the
            // helper makes to that list also changes the question's answers.
            initTouchItemRecycler(rcvAnswers, adapterAnswers, listNew)
        }

        fun initDataRecyclerMultiChoice(data: MutableList<DataAnswers>, isMultiChoice: Boolean = false) {
            rcvAnswersMultiChoice.visibility = View.VISIBLE
            rcvAnswers.visibility = View.GONE
            listNew = data
            // isMultiChoice goes to the child adapter together with the data; this path gives the
            // answer list no touch handling.
            adapterAnswersMultiChoice.setNewData(data, isMultiChoice)
            rcvAnswersMultiChoice.setLayoutManager(
                LinearLayoutManager(
                    rcvAnswersMultiChoice.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            rcvAnswersMultiChoice.adapter = adapterAnswersMultiChoice
        }

        private fun initTouchItemRecycler(
            recyclerView: RecyclerView,
            adapter: ChildListSurveyAdapter,
            list: MutableList<DataAnswers>
        ) {
            MyItemTouchHelper.initItemTouchHelper(recyclerView, adapter, list)
        }

        private val _ithCallback: ItemTouchHelper.Callback =
            object : ItemTouchHelper.Callback() {
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    Collections.swap(
                        listNew,
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                    adapterAnswers.notifyItemMoved(
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }
    }

}
