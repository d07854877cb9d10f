/*
 * Carries the two arguments this screen needs, `programId` and a nullable `gift`, and converts
 * them to and from a `Bundle` under the keys "programId" and "gift". `toBundle` chooses between
 * the parcelable and serializable put based on which interface `Gift` implements, and throws if it
 * implements neither. `fromBundle` requires both keys to be present and throws
 * `IllegalArgumentException` when either is missing. A stored null gift is accepted, however.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

data class ViewMotorGiftFragmentArgs(
  val programId: Int,
  val gift: Gift?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("programId", this.programId)
    // `Parcelable` is checked first, so a `Gift` implementing both interfaces is stored as a
    // parcelable.
    if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putParcelable("gift", this.gift as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putSerializable("gift", this.gift as Serializable?)
    } else {
      throw UnsupportedOperationException(Gift::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewMotorGiftFragmentArgs {
      // The class loader must be set before reading so that a parcelable `Gift` can be
      // unmarshalled.
      bundle.setClassLoader(ViewMotorGiftFragmentArgs::class.java.classLoader)
      val __programId : Int
      if (bundle.containsKey("programId")) {
        __programId = bundle.getInt("programId")
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __gift : Gift?
      if (bundle.containsKey("gift")) {
        if (Parcelable::class.java.isAssignableFrom(Gift::class.java) ||
            Serializable::class.java.isAssignableFrom(Gift::class.java)) {
          __gift = bundle.get("gift") as Gift?
        } else {
          throw UnsupportedOperationException(Gift::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gift\" is missing and does not have an android:defaultValue")
      }
      return ViewMotorGiftFragmentArgs(__programId, __gift)
    }
  }
}
