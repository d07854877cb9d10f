/*
 * Plain value holder for one event activity's details. Every field is nullable, and as a data
 * class it gets value-based equals, hashCode and copy.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

data class EventDetailActivityATResponse(
    val activity_id: Int?,
    val activity_name: String?,
    val completed_at: String?,
    val customer_id: Long?,
    val description: String?,
    val event_id: Int?,
    val sort: Int?,
    val type: Int?,
    val total_stamp: Int?,
    val milestone_name: String?,
    val stamp_to_complete: Int?
)
