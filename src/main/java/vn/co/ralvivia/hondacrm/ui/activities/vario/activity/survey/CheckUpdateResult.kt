/*
 * Callbacks through which the survey list reports a radio pick, a checkbox toggle, a reorder or
 * typed text, each keyed by question id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

interface CheckUpdateResult {
    fun updateRadioButton(questionId: Int, answerId: Int)
    fun updateCheckbox(questionId: Int, answerId: Int, position: Int, selected: Boolean)
    fun onMoveChange(questionId: Int, listIdChange: ArrayList<Int>)
    fun onInputChange(questionId: Int, answer: String)
}
