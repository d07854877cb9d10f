/*
 * Carries the detail-voucher screen's three navigation arguments and converts them to and from a
 * Bundle under the keys programId, gift and isGotItVoucher. toBundle and fromBundle use the same
 * keys, so a Bundle written by one can be read back by the other. When reading, programId and gift
 * must be present, while isGotItVoucher falls back to false.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

data class DetailVoucherFragmentArgs(
  val programId: Int,
  val gift: Gift?,
  val isGotItVoucher: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("programId", this.programId)
    // Gift is stored as Parcelable if it implements that, otherwise as Serializable, and a Gift
    // with neither fails here at runtime. A null gift is still written under its key, so
    // fromBundle later finds the key and reads null.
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
    fun fromBundle(bundle: Bundle): DetailVoucherFragmentArgs {
      // Set before any read so the Bundle can find the Gift class when it unmarshals the stored
      // value.
      bundle.classLoader = DetailVoucherFragmentArgs::class.java.classLoader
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
        // A missing flag is the only case that does not throw; it is read as false, matching the
        // constructor default.
        __isGotItVoucher = false
      }
      return DetailVoucherFragmentArgs(__programId, __gift, __isGotItVoucher)
    }
  }
}
