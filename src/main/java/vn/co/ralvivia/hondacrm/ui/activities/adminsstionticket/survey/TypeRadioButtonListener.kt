/*
 * Callback that receives the question id and the chosen answer id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

interface TypeRadioButtonListener {
    fun onClickRadioButton(questionId: Int, answerId: Int)
}
