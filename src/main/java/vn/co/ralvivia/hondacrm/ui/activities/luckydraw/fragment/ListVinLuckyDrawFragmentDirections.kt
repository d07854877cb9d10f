/*
 * Builds the navigation directions for the action from the VIN list to the lucky-draw screen,
 * carrying one nullable luckyDraw argument. Both the constructor and the action class are private,
 * so callers must use actionListVinLuckyToLuckyDraw. getArguments writes luckyDraw with the same
 * Parcelable-then-Serializable check used by the arguments class.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus

class ListVinLuckyDrawFragmentDirections private constructor() {
    private data class ActionListVinLuckyToLuckyDraw(
            val luckyDraw: LuckyDrawStatus?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_list_vin_lucky_to_luckyDraw

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(LuckyDrawStatus::class.java)) {
                // A null luckyDraw still creates the key, so the receiving side finds it present.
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
        /**
         * The return type is the NavDirections interface, so callers see only the action id and
         * the arguments bundle.
         */
        fun actionListVinLuckyToLuckyDraw(luckyDraw: LuckyDrawStatus?): NavDirections =
                ActionListVinLuckyToLuckyDraw(luckyDraw)
    }
}
