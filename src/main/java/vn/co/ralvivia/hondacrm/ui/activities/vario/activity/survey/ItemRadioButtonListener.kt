/*
 * Callback contract that reports a chosen answer id for a question id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface ItemRadioButtonListener {
    fun onClickRadioButton(questionId: Int, answerId: Int)
}
