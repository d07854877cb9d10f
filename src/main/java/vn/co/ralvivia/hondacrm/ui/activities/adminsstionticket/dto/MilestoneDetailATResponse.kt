/*
 * Plain data holder for one milestone's details; unlike its sibling DTOs, it is not Parcelable.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto

data class MilestoneDetailATResponse(
    val customer_id: Long?,
    val description: String?,
    val event_id: Int,
    val is_complete: Int,
    val milestone_id: Int?,
    val milestone_name: String,
    val number_stamp: Int,
    val type: Int
)
