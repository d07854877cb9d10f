/*
 * Lists the two sort directions for club ranking points: descending and ascending.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking

enum class SortPointClubRanking {
    desc, asc
}
