/*
 * Question kinds, each with a fixed integer value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

enum class TypeSurvey(val value: Int){
    TYPE_RADIO_BUTTON(1),
    TYPE_CHECK_BOX(2),
    TYPE_ORDER(3),
    TYPE_FREE(4)
}
