/*
 * Builds NavDirections for the four actions that leave the policy screen. Three of them carry only
 * an action id. The lucky-spin action wraps a nullable LuckyDrawStatus and writes it into a bundle
 * under "luckyDraw". PolicyFragment navigates with raw action ids and its own bundle rather than
 * these factories.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

class PolicyFragmentDirections private constructor() {
  private data class ActionPolicyToLuckySpin(
    val luckyDraw: LuckyDrawStatus?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_policy_to_lucky_spin

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Chosen at runtime from LuckyDrawStatus's class: Parcelable is tried first, then
        // Serializable, and if neither fits, every call throws UnsupportedOperationException. A
        // null luckyDraw is still written as a null entry.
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

  companion object {
    fun actionPolicyToInputInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_policy_to_input_info)

    fun actionPolicyToChooseColor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_policy_to_choose_color)

    fun actionPolicyToChooseSurvey(): NavDirections =
        ActionOnlyNavDirections(R.id.action_policy_to_choose_survey)

    fun actionPolicyToLuckySpin(luckyDraw: LuckyDrawStatus?): NavDirections =
        ActionPolicyToLuckySpin(luckyDraw)
  }
}
