/*
 * Callback for a checkbox row's click, carrying its checked state.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

interface ItemCheckBoxListener {
    fun onClickRadioButton(questionId: Int, answerId: Int, position: Int, selected: Boolean)
}
