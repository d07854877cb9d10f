/*
 * Implemented by EventSurveyAdapter to receive checkbox changes from TypeCheckBoxViewHolder.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface TypeCheckBoxListener {
    fun onClickCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean)
}
