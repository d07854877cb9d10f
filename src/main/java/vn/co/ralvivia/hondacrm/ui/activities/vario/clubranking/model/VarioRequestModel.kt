/*
 * Holds optional paging, club-name, region-id list and sort values; every field starts as null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model

data class VarioRequestModel (
    var page: Int? = null,
    var size: Int? = null,
    var name_club: String? = null,
    var region_id: List<Int>? = null,
    var sort: String? = null
)
