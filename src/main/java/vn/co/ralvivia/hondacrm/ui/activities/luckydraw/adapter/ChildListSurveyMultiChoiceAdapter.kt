/*
 * Shows survey answers as rows, each with a radio button, and lets the user pick one answer or
 * several depending on isMultiChoice. In single mode the pick is the index posSelect, with -1
 * meaning none. In multi mode the picks are the answer ids held in mutableListAnswers. Each tap on
 * the text or on the button updates that state and the item's check flag, then redraws all rows.
 * Each bind sets the button from that state.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataAnswers

class ChildListSurveyMultiChoiceAdapter : RecyclerView.Adapter<ChildListSurveyMultiChoiceAdapter.Holder>() {
    private var surveyList: List<DataAnswers> = ArrayList()
    var isMultiChoice: Boolean = true
    var posSelect: Int = -1
    var mutableListAnswers : MutableList<Int> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_child_survey_multi_choice, parent, false)

        return Holder(v)
    }
    fun setNewData(listNew : List<DataAnswers>, isMultiChoice : Boolean){
        this.isMultiChoice  = isMultiChoice
        this.surveyList  = listNew
        // Starts single-choice selection at the first answer already marked as checked, or at -1
        // when no answer is.
        this.posSelect = listNew.indexOfFirst { it.check == true }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return  surveyList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentItem = surveyList[position]
        holder.tvNameSurvey.text = currentItem.answer
        holder.checkBox.isChecked = false
        holder.tvNameSurvey.setOnClickListener {
            if (isMultiChoice){
                if (holder.checkBox.isChecked) {
                    currentItem.check = false
                    mutableListAnswers.remove(currentItem.id)
                } else {
                    mutableListAnswers.add(currentItem.id)
                    currentItem.check = true
                }
                notifyDataSetChanged()
            } else{
                // Tapping the text toggles the row: a checked row clears the choice, and an
                // unchecked row becomes the choice.
                posSelect = if (holder.checkBox.isChecked){
                    -1
                } else{
                    position
                }
                notifyDataSetChanged()
            }
        }
        if (isMultiChoice){
            //CHOSE MANY
            for (i in mutableListAnswers){
                if (currentItem.id == i){
                    holder.checkBox.isChecked = true
                }
            }
        } else{
            //CHOSE ONE
            holder.checkBox.isChecked = position == posSelect
            currentItem.check = position == posSelect
        }
        holder.checkBox.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && holder.checkBox.isChecked) {
                if (isMultiChoice){

                    currentItem.check = false
                    mutableListAnswers.remove(currentItem.id)
                    notifyDataSetChanged()
                } else{
                    posSelect = -1
                    notifyDataSetChanged()
                }
            }
            false
        }
        holder.checkBox.setOnCheckedChangeListener{ _, state ->
            if (isMultiChoice){
                if (state) {
                    mutableListAnswers.add(currentItem.id)
                    currentItem.check = true
                } else{
                    mutableListAnswers.remove(currentItem.id)
                    currentItem.check = false
                }
                notifyDataSetChanged()
            } else{
                // In single mode, whichever button becomes checked becomes the choice.
                posSelect = position
                notifyDataSetChanged()
            }
        }

    }

    class Holder(v: View) : RecyclerView.ViewHolder(v){
        val tvNameSurvey: TextView = v.findViewById(R.id.tvNameSurvey)
        val checkBox : RadioButton = v.findViewById(R.id.checkBox)

        init {
            // Together with one view type per position, this keeps each row on its own holder
            // instead of sharing recycled views.
            setIsRecyclable(false)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
