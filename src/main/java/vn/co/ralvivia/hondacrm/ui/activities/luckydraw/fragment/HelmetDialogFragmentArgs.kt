/*
 * Carries a helmet dialog's arguments, a program id and an optional gift, between a Bundle and a
 * typed object. toBundle writes the keys "programId" and "gift", and fromBundle reads the same
 * keys back, so the two must stay in step. fromBundle requires both keys to be present, even
 * though the gift value itself may be null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

data class HelmetDialogFragmentArgs(
        val programId: Int,
        val gift: Gift?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("programId", this.programId)
        if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
            result.putParcelable("gift", this.gift as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
            result.putSerializable("gift", this.gift as Serializable?)
      } else {
            throw UnsupportedOperationException(Gift::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
        return result
  }

    companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): HelmetDialogFragmentArgs {
                    // The class loader is set before any read so that a Parcelable gift can be
                    // unmarshalled with this class's loader.
                    bundle.classLoader = HelmetDialogFragmentArgs::class.java.classLoader
                    val __programId : Int
                    // A missing programId throws instead of defaulting, because getInt would
                    // quietly return 0 for an absent key.
                    if (bundle.containsKey("programId")) {
                          __programId = bundle.getInt("programId")
                    } else {
                          throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
                    }
                    val __gift : Gift?
                    if (bundle.containsKey("gift")) {
                          if (Parcelable::class.java.isAssignableFrom(Gift::class.java) ||
                              Serializable::class.java.isAssignableFrom(Gift::class.java)) {
                                // If the stored value is some type other than Gift, this cast
                                // throws ClassCastException.
                                __gift = bundle.get("gift") as Gift?
                          } else {
                                throw UnsupportedOperationException(Gift::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                          }
                    } else {
                          throw IllegalArgumentException("Required argument \"gift\" is missing and does not have an android:defaultValue")
                    }
                    return HelmetDialogFragmentArgs(__programId, __gift)
               }
      }
}
