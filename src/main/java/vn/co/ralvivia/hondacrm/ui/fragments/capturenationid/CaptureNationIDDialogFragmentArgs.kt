/*
 * Carries two boolean navigation arguments for the national ID capture dialog and converts them to
 * and from a Bundle under the keys captureFace and unknown.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.capturenationid

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CaptureNationIDDialogFragmentArgs(
  val captureFace: Boolean = true,
  val unknown: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("captureFace", this.captureFace)
    result.putBoolean("unknown", this.unknown)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CaptureNationIDDialogFragmentArgs {
      bundle.setClassLoader(CaptureNationIDDialogFragmentArgs::class.java.classLoader)
      val __captureFace : Boolean
      // A missing key falls back to the constructor default, true for captureFace and false for
      // unknown, so an empty Bundle yields (true, false).
      if (bundle.containsKey("captureFace")) {
        __captureFace = bundle.getBoolean("captureFace")
      } else {
        __captureFace = true
      }
      val __unknown : Boolean
      if (bundle.containsKey("unknown")) {
        __unknown = bundle.getBoolean("unknown")
      } else {
        __unknown = false
      }
      return CaptureNationIDDialogFragmentArgs(__captureFace, __unknown)
    }
  }
}
