/*
 * Holds the four navigation arguments for the card-type dialog and converts them to and from a
 * Bundle. toBundle stores each value under its property name. fromBundle reads each value back
 * with the matching getter, so a bundle from toBundle round-trips to an equal instance.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChooseCardTypeDialogFragmentArgs(
  val programId: Int,
  val giftId: Int,
  val giftValue: Long,
  val resultId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("programId", this.programId)
    result.putInt("giftId", this.giftId)
    // giftValue is stored as a Long and must be read with getLong, as fromBundle does.
    result.putLong("giftValue", this.giftValue)
    result.putInt("resultId", this.resultId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseCardTypeDialogFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ChooseCardTypeDialogFragmentArgs::class.java.classLoader
      val __programId : Int
      // The key check is needed because getInt returns 0 for an absent key, which could not be
      // told apart from a real 0. Each argument has no default, so a missing key throws
      // IllegalArgumentException instead.
      if (bundle.containsKey("programId")) {
        __programId = bundle.getInt("programId")
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __giftId : Int
      if (bundle.containsKey("giftId")) {
        __giftId = bundle.getInt("giftId")
      } else {
        throw IllegalArgumentException("Required argument \"giftId\" is missing and does not have an android:defaultValue")
      }
      val __giftValue : Long
      if (bundle.containsKey("giftValue")) {
        __giftValue = bundle.getLong("giftValue")
      } else {
        throw IllegalArgumentException("Required argument \"giftValue\" is missing and does not have an android:defaultValue")
      }
      val __resultId : Int
      if (bundle.containsKey("resultId")) {
        __resultId = bundle.getInt("resultId")
      } else {
        throw IllegalArgumentException("Required argument \"resultId\" is missing and does not have an android:defaultValue")
      }
      return ChooseCardTypeDialogFragmentArgs(__programId, __giftId, __giftValue, __resultId)
    }
  }
}
