/*
 * Rating states, from no selection (EMPTY) up to GOOD.
 */
package vn.co.ralvivia.hondacrm.ui.activities.service_rating.emojiratingbar

enum class RateStatus {
    EMPTY,
    BAD,
    NORMAL,
    GOOD
}
