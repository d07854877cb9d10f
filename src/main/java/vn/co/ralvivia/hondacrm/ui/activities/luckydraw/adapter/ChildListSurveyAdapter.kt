/*
 * Lists survey answers, one row per answer text, and lets the user reorder them with an up button
 * and a down button on each row. setNewData replaces the list and redraws every row. The move
 * buttons swap neighbouring entries in that same list and report the move, so the list order is
 * the answer order.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataAnswers

class ChildListSurveyAdapter : RecyclerView.Adapter<ChildListSurveyAdapter.ChildListSurveyHolder>() {
    private var surveyList: List<DataAnswers> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildListSurveyHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_child_survey, parent, false)

        return ChildListSurveyHolder(v)
    }
    /**
     * Keeps the given list object itself, so moves made in the adapter swap entries in the
     * caller's list.
     */
    fun setNewData(listNew : List<DataAnswers>){
        this.surveyList  = listNew
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return  surveyList.size
    }

    override fun onBindViewHolder(holder: ChildListSurveyHolder, position: Int) {
        val currentItem = surveyList[position]
        holder.itemView.findViewById<TextView>(R.id.tv_name_survey)?.text = currentItem.answer
    }

    inner class ChildListSurveyHolder(v: View) : RecyclerView.ViewHolder(v){
        init {
            val imgMoveUp = itemView.findViewById<ImageView>(R.id.img_move_up)
            imgMoveUp?.setOnClickListener {
                // The first row cannot move up. For example, tapping up on row 2 swaps entries 2
                // and 1, and row 2 moves to slot 1.
                if (adapterPosition != 0) {
                    Collections.swap(surveyList, adapterPosition, adapterPosition - 1)
                    notifyItemMoved(adapterPosition, adapterPosition - 1)
                }
            }
            val imgMoveDown = itemView.findViewById<ImageView>(R.id.img_move_down)
            imgMoveDown?.setOnClickListener {
                // The last row cannot move down.
                if (adapterPosition != surveyList.size - 1) {
                    Collections.swap(surveyList, adapterPosition, adapterPosition + 1)
                    notifyItemMoved(adapterPosition, adapterPosition + 1)
                }
            }
        }
    }
}
