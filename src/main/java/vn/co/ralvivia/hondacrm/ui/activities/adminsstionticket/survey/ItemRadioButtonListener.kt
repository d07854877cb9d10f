/*
 * Callback reporting which answer was picked for a radio question.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

interface ItemRadioButtonListener {
    fun onClickRadioButton(questionId: Int, answerId: Int)
}
