/*
 * Holds the single required programId navigation argument and converts it to and from a Bundle
 * under the key "programId".
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HistoryLuckyDrawFragmentArgs(
  val programId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("programId", this.programId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistoryLuckyDrawFragmentArgs {
      bundle.classLoader = HistoryLuckyDrawFragmentArgs::class.java.classLoader
      val __programId : Int
      if (bundle.containsKey("programId")) {
        __programId = bundle.getInt("programId")
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      return HistoryLuckyDrawFragmentArgs(__programId)
    }
  }
}
