/*
 * Survey question kinds, each with its integer code from 1 to 3.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

enum class TypeSurvey(val value: Int) {
    TYPE_RADIO_BUTTON(1),
    TYPE_CHECK_BOX(2),
    TYPE_ORDER(3),
}
