/*
 * Plain text record of one MIL entry; every field defaults to empty.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.models

data class MILDetail(
    val code: String ="",
    val odo: String = "",
    val timeError: String = "",
    val location: String = "",
    val description: String = "",
)
