/*
 * Implemented by EventSurveyAdapter to forward a question's reordered answer ids.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface TypeOrderListener {
    fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>)
}
