/*
 * Describes a top-up card by display name, network code and Int image, with value, serial and code
 * null by default, and Serializable.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model

import java.io.Serializable

data class CardType(
    val cardName : String,
    val network : String,
    val image : Int,
    val value : Long? = null,

    val serialNumber : String? = null,

    val code : String? = null

) : Serializable {
    /**
     * Four fixed network code strings.
     */
    companion object {
        const val VIETTEL = "VTT"
        const val MOBIPHONE = "VMS"
        const val VINAPHONE = "VNP"
        const val VIETNAMMOBILE = "VNM"
    }
}
