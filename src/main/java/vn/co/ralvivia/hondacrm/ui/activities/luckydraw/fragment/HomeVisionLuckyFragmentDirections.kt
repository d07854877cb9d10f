/*
 * Builds the navigation requests that leave the home lucky-draw screen. One action carries no
 * arguments. The other carries a LuckyDrawStatus to the spin destination. Callers get these from
 * the companion factories and hand them to a navigation controller, which reads the action id and
 * the argument Bundle.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

class HomeVisionLuckyFragmentDirections private constructor() {
  private data class ActionHomeToSpin(
    val luckyDraw: LuckyDrawStatus?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_home_to_spin
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch depends on the declared type LuckyDrawStatus, not on the value, so a null
      // luckyDraw is stored as a null entry under the luckyDraw key.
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
    fun listGotoWelcome(): NavDirections = ActionOnlyNavDirections(R.id.listGotoWelcome)

    fun actionHomeToSpin(luckyDraw: LuckyDrawStatus?): NavDirections = ActionHomeToSpin(luckyDraw)
  }
}
