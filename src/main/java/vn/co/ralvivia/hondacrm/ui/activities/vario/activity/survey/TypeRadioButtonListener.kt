/*
 * Callback that receives the question id and the selected answer id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface TypeRadioButtonListener {
    fun onClickRadioButton(questionId : Int, answerId: Int)
}
