/*
 * Holds programId, gift and isGotItVoucher for the gift-voucher dialog and moves them into and out
 * of a Bundle with matching keys, which is where navArgs in GiftVoucherDialogFragment reads them
 * from. Reading throws IllegalArgumentException when either the programId or the gift key is
 * missing, while isGotItVoucher alone defaults to false.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

data class GiftVoucherDialogFragmentArgs(
  val programId: Int,
  val gift: Gift?,
  val isGotItVoucher: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("programId", this.programId)
    // Parcelable takes precedence over Serializable; a Gift that implements neither throws
    // UnsupportedOperationException before the flag is written.
    if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putParcelable("gift", this.gift as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putSerializable("gift", this.gift as Serializable?)
    } else {
      throw UnsupportedOperationException(Gift::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isGotItVoucher", this.isGotItVoucher)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftVoucherDialogFragmentArgs {
      // Points the Bundle at this class's loader so a parcelled Gift can be rebuilt when it is
      // read.
      bundle.classLoader = GiftVoucherDialogFragmentArgs::class.java.classLoader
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
      val __isGotItVoucher : Boolean
      if (bundle.containsKey("isGotItVoucher")) {
        __isGotItVoucher = bundle.getBoolean("isGotItVoucher")
      } else {
        __isGotItVoucher = false
      }
      return GiftVoucherDialogFragmentArgs(__programId, __gift, __isGotItVoucher)
    }
  }
}
