/*
 * Supplies the navigation requests that leave the general personal-info screen. Two are
 * argument-free actions built as ActionOnlyNavDirections. The third passes a LuckyDrawStatus to
 * the lucky-spin destination.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

class InputPersonalInfoFragmentDirections private constructor() {
  private data class ActionInputToLuckySpin(
    val luckyDraw: LuckyDrawStatus?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_input_to_lucky_spin
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The status goes under the luckyDraw key, the same key HomeVisionLuckyFragmentDirections
      // uses. It is stored as Parcelable when the type allows and otherwise as Serializable, and a
      // null status becomes a null entry.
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
    fun actionInputToChooseColor(): NavDirections = ActionOnlyNavDirections(R.id.action_input_to_choose_color)

    fun actionInputToSurvey(): NavDirections = ActionOnlyNavDirections(R.id.action_input_to_survey)

    fun actionInputToLuckySpin(luckyDraw: LuckyDrawStatus?): NavDirections =
        ActionInputToLuckySpin(luckyDraw)
  }
}
