/*
 * Carries optional paging, club-name, region-id and sort values; every field defaults to null, so
 * callers set only what they need.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.model

data class RequestModel(
    var page: Int? = null,
    var size: Int? = null,
    var name_club: String? = null,
    var region_id: MutableList<Int>? =null,
    var sort: String? = null,

)
