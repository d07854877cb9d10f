/*
 * Receives a question's answer ids in their new order after a drag.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

interface TypeOrderListener {
    fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>)
}
