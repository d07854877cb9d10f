/*
 * Carries one lucky-draw status argument between a navigation destination and its fragment by
 * packing it into a Bundle and reading it back. toBundle prefers Parcelable storage and falls back
 * to Serializable. fromBundle reads the same "luckyDraw" key, so both sides must keep that key
 * name in step.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

data class LuckyDrawFragmentArgs(
  val luckyDraw: LuckyDrawStatus?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the value, so a null luckyDraw is still stored under the
    // key and fromBundle later finds the key present.
    if (Parcelable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
      result.putParcelable("luckyDraw", this.luckyDraw as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
      result.putSerializable("luckyDraw", this.luckyDraw as Serializable?)
    } else {
      throw UnsupportedOperationException(LuckyDrawStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LuckyDrawFragmentArgs {
      // Setting the class loader before reading lets a Parcelable of the app's own type be
      // unmarshalled.
      bundle.classLoader = LuckyDrawFragmentArgs::class.java.classLoader
      val __luckyDraw : LuckyDrawStatus?
      if (bundle.containsKey("luckyDraw")) {
        if (Parcelable::class.java.isAssignableFrom(LuckyDrawStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
          __luckyDraw = bundle.get("luckyDraw") as LuckyDrawStatus?
        } else {
          throw UnsupportedOperationException(LuckyDrawStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"luckyDraw\" is missing and does not have an android:defaultValue")
      }
      return LuckyDrawFragmentArgs(__luckyDraw)
    }
  }
}
