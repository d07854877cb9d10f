/*
 * Carries the gift, program id and voucher flag for the capture-request dialog, and converts them
 * to and from a Bundle under the keys "gift", "programId" and "isGotItVoucher". toBundle and
 * fromBundle decide how to store the gift by checking at runtime whether Gift implements
 * Parcelable or Serializable, and they throw if it implements neither. gift and programId must be
 * present when reading, while the flag defaults to false.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

data class RequestCaptureNationIDDialogFragmentArgs(
    val gift: Gift?,
    val programId: Int,
    val isGotItVoucher : Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Gift that implements both is stored as Parcelable. A
        // null gift is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
            result.putParcelable("gift", this.gift as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
            result.putSerializable("gift", this.gift as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Gift::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putInt("programId", this.programId)
        result.putBoolean("isGotItVoucher", this.isGotItVoucher)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestCaptureNationIDDialogFragmentArgs {
            // The class loader must be set before reading, so that the Gift value can be
            // unmarshalled.
            bundle.classLoader = RequestCaptureNationIDDialogFragmentArgs::class.java.classLoader
            // The key must exist, but its value may be null, which yields a null gift.
            if (!bundle.containsKey("gift")) {
                throw IllegalArgumentException("Required argument \"gift\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Gift::class.java) && !Serializable::class.java.isAssignableFrom(Gift::class.java)) {
                throw UnsupportedOperationException(Gift::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val gift = bundle.get("gift") as Gift?
                if (!bundle.containsKey("programId")) {
                    throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
                } else {
                    val programId = bundle.getInt("programId")
                    // Example: a bundle with a gift and programId 5 but no "isGotItVoucher" gives
                    // (gift, 5, false).
                    val isGotItVoucher = if(bundle.containsKey("isGotItVoucher")) bundle.getBoolean("isGotItVoucher") else false
                    return RequestCaptureNationIDDialogFragmentArgs(gift, programId, isGotItVoucher)
                }
            }
        }
    }
}
