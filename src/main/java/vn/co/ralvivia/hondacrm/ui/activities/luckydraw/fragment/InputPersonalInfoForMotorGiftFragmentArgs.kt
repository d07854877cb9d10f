/*
 * Holds the arguments of the motor-gift personal-info screen and converts them to and from a
 * Bundle, using the keys programId, gift and startWithCapture. toBundle always writes all three
 * keys, so running fromBundle on its output gives back an equal object.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

data class InputPersonalInfoForMotorGiftFragmentArgs(
  val programId: Int,
  val gift: Gift?,
  val startWithCapture: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("programId", this.programId)
    if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putParcelable("gift", this.gift as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putSerializable("gift", this.gift as Serializable?)
    } else {
      throw UnsupportedOperationException(Gift::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("startWithCapture", this.startWithCapture)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InputPersonalInfoForMotorGiftFragmentArgs {
      // Setting the class loader lets the bundle rebuild an app-defined Parcelable or Serializable
      // Gift when get reads it below.
      bundle.classLoader = InputPersonalInfoForMotorGiftFragmentArgs::class.java.classLoader
      val __programId : Int
      // programId has no default, so a bundle without this key is rejected instead of being read
      // as the 0 that getInt would return.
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
      val __startWithCapture : Boolean
      // startWithCapture is optional. When the key is absent it falls back to true, the same
      // default the constructor uses.
      if (bundle.containsKey("startWithCapture")) {
        __startWithCapture = bundle.getBoolean("startWithCapture")
      } else {
        __startWithCapture = true
      }
      return InputPersonalInfoForMotorGiftFragmentArgs(__programId, __gift, __startWithCapture)
    }
  }
}
