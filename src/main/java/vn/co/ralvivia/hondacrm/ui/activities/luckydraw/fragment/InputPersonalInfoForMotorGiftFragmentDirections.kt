/*
 * Defines the two navigation requests available from the motor-gift personal-info screen, each
 * pairing an action id with an argument Bundle. One carries two capture flags and the other
 * carries a program id and a gift. The concrete classes and the outer constructor are private, so
 * callers can obtain these requests only through the companion factories.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

class InputPersonalInfoForMotorGiftFragmentDirections private constructor() {
  private data class ActionInputPersonalInfoForMotorGiftToCaptureNationID(
    val captureFace: Boolean = true,
    val unknown: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_inputPersonalInfoForMotorGift_to_captureNationID
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both flags are written even when they hold their defaults, so the receiver always sees
      // explicit values. Called with no arguments, the factory yields a bundle with captureFace
      // true and unknown false.
      result.putBoolean("captureFace", this.captureFace)
      result.putBoolean("unknown", this.unknown)
      return result
    }
  }

  private data class ActionInputPersonalInfoForMotorGiftToViewMotorGift(
    val programId: Int,
    val gift: Gift?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_inputPersonalInfoForMotorGift_to_viewMotorGift
    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys match the ones InputPersonalInfoForMotorGiftFragmentArgs.fromBundle requires.
      // The Gift type check below throws on every call if Gift is neither Parcelable nor
      // Serializable.
      result.putInt("programId", this.programId)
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
  }

  companion object {
    fun actionInputPersonalInfoForMotorGiftToCaptureNationID(captureFace: Boolean = true,
        unknown: Boolean = false): NavDirections = ActionInputPersonalInfoForMotorGiftToCaptureNationID(captureFace, unknown)

    fun actionInputPersonalInfoForMotorGiftToViewMotorGift(programId: Int, gift: Gift?): NavDirections
        = ActionInputPersonalInfoForMotorGiftToViewMotorGift(programId, gift)
  }
}
