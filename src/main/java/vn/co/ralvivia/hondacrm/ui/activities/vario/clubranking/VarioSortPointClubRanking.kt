/*
 * Two sort directions for club ranking points: desc and asc.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking

enum class VarioSortPointClubRanking {
    desc, asc
}
