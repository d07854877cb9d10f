/*
 * Receives a checkbox change for one answer of a question.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

interface TypeCheckBoxListener {
    fun onClickCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean)
}
