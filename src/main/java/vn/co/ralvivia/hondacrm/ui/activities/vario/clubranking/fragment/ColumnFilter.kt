/*
 * Defines an enum of column filters that holds one constant, scores.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment

enum class ColumnFilter {
    scores
}
