/*
 * Describes the navigation step from the motor gift screen to personal-info input, carrying
 * `programId`, `gift` and `startWithCapture`. The private constructor and the private data class
 * mean callers can obtain this step only as a `NavDirections` from the companion factory.
 * `getArguments` stores `gift` using the same `Parcelable`-then-`Serializable` rule as the
 * arguments class, then adds the boolean.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

class ViewMotorGiftFragmentDirections private constructor() {
  private data class ActionViewMotorGiftToInputPersonalInfoForMotorGift(
    val programId: Int,
    val gift: Gift?,
    val startWithCapture: Boolean = true
  ) : NavDirections {
    /**
     * The navigation controller resolves this id against its graph when `navigate` is called.
     */
    override fun getActionId(): Int =
        R.id.action_viewMotorGift_to_inputPersonalInfoForMotorGift

    override fun getArguments(): Bundle {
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
        // Written last, after the gift type check, so an unsupported `Gift` type throws before any
        // boolean is added.
        result.putBoolean("startWithCapture", this.startWithCapture)
        return result
      }
  }

  companion object {
    /**
     * `startWithCapture` defaults to true; `ViewMotorGiftFragment` overrides it with false.
     */
    fun actionViewMotorGiftToInputPersonalInfoForMotorGift(
      programId: Int,
      gift: Gift?,
      startWithCapture: Boolean = true
    ): NavDirections =
        ActionViewMotorGiftToInputPersonalInfoForMotorGift(programId, gift, startWithCapture)
  }
}
