/*
 * Immutable value pairing an Int image with optional name and content text.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.models

data class VehicleIntroduce(
    val imgVehicle: Int,
    val name: String?,
    val content: String?
)
