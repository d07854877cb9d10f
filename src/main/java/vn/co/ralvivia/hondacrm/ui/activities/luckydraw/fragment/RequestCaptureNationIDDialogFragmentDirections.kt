/*
 * Builds the navigation action that goes from the national ID capture request dialog to the
 * personal info form for a motor gift. Callers get it from the companion factory. The private data
 * class keeps the program id, the gift and the capture flag, and turns them into a Bundle when the
 * navigation component asks for the arguments.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

class RequestCaptureNationIDDialogFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two actions with the same program, gift and flag are
   * equal.
   */
  private data class ActionRequestCaptureNationIDToInputPersonalInfoForMotorGift(
    val programId: Int,
    val gift: Gift?,
    val startWithCapture: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_requestCaptureNationID_to_inputPersonalInfoForMotorGift

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("programId", this.programId)
        // The gift is stored as Parcelable or Serializable, whichever Gift implements, checked at
        // runtime. A null gift is stored as null under "gift". If Gift implements neither,
        // building the arguments throws.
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
  }

  companion object {
    /**
     * startWithCapture defaults to true, so leaving it out stores true under "startWithCapture".
     */
    fun actionRequestCaptureNationIDToInputPersonalInfoForMotorGift(
      programId: Int,
      gift: Gift?,
      startWithCapture: Boolean = true
    ): NavDirections = ActionRequestCaptureNationIDToInputPersonalInfoForMotorGift(programId,
        gift, startWithCapture)
  }
}
