/*
 * Builds navigation actions that leave the lucky-draw welcome screen. Four actions carry no
 * arguments and only wrap an action id. The lucky-spin action also writes a lucky-draw status into
 * its arguments Bundle under "luckyDraw". It uses the same key and the same
 * Parcelable-then-Serializable order that LuckyDrawFragmentArgs.fromBundle reads, so the
 * destination can rebuild the value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

/**
 * The private constructor leaves the companion's factory functions as the only way to use this
 * holder.
 */
class LuckyDrawWelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeToInputInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_to_input_info)

    fun actionWelcomeToPolicy(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_to_policy)

    fun actionWelcomeToChooseColor(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_to_choose_color)

    fun actionWelcomeToSurvey(): NavDirections = ActionOnlyNavDirections(R.id.action_welcome_to_survey)

    fun actionWelcomeToLuckySpin(luckyDraw: LuckyDrawStatus?): NavDirections = ActionWelcomeToLuckySpin(luckyDraw)
  }

  /**
   * As a data class, two actions holding equal luckyDraw values compare equal.
   */
  private data class ActionWelcomeToLuckySpin(
    val luckyDraw: LuckyDrawStatus?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcome_to_lucky_spin

    /**
     * Builds a new Bundle on each call, and writes the key even when luckyDraw is null so that the
     * receiving side finds it.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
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
  }
}
