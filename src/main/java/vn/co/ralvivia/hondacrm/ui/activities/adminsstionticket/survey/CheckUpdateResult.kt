/*
 * Contract through which survey list rows report answer choices and reorderings back to a host.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

interface CheckUpdateResult {
    fun updateCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean)

    fun updateRadioButton(questionId: Int, answerId: Int)

    fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>)
}
