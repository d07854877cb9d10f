/*
 * Column filters available to the club ranking fragments.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment

enum class ColumnFilter {
    scores
}
