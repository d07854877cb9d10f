/*
 * Implemented by EventSurveyAdapter to receive free-text answers from TypeInputViewHolder.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface TypeInputListener {
    fun onInputChange(questionId: Int, answer: String)
}
