/*
 * Typed navigation arguments for the review dialog, holding one required NationId under the
 * "nationId" key. toBundle writes that key and fromBundle reads it back. Each one checks at
 * runtime whether NationId is Parcelable or Serializable and throws UnsupportedOperationException
 * if it is neither. fromBundle also rejects a missing or null value, so a bad navigation fails
 * when the arguments are read.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.capturenationid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NationId

data class ReviewNationIDDialogFragmentArgs(
    val nationId: NationId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a NationId that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NationId::class.java)) {
            result.putParcelable("nationId", this.nationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NationId::class.java)) {
            result.putSerializable("nationId", this.nationId as Serializable)
        } else {
            throw UnsupportedOperationException(NationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewNationIDDialogFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's NationId class when it
            // reads parcelled data.
            bundle.classLoader = ReviewNationIDDialogFragmentArgs::class.java.classLoader
            val __nationId : NationId?
            if (bundle.containsKey("nationId")) {
                if (Parcelable::class.java.isAssignableFrom(NationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(NationId::class.java)) {
                    // The same get call reads either stored form, and the nullable cast lets a
                    // stored null reach the check below.
                    __nationId = bundle.get("nationId") as NationId?
                } else {
                    throw UnsupportedOperationException(NationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nationId\" is missing and does not have an" +
                        " android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key.
            if (__nationId == null) {
                throw IllegalArgumentException("Argument \"nationId\" is marked as non-null but was passed a null value.")
            }
            return ReviewNationIDDialogFragmentArgs(__nationId)
        }
    }
}
