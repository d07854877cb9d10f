/*
 * Callback that TypeCheckBoxAdapter fires when an answer checkbox's checked state changes.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface ItemCheckBoxListener {
    fun onClickRadioButton(questionId: Int, answerId: Int, position: Int, selected: Boolean)
}
