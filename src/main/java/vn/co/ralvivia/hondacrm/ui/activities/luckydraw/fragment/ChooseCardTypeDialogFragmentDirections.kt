/*
 * Builds the navigation directions from the card-type chooser to the card gift view, putting the
 * chosen CardType into a Bundle under the "cardType" key. Callers get it from the companion
 * factory as a plain NavDirections, backed by a private data class, and pass it to a
 * NavController.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType

class ChooseCardTypeDialogFragmentDirections private constructor() {
    private data class ActionChooseCardTypeToViewCardGift(
        val cardType: CardType
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_chooseCardType_to_viewCardGift

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, and each cast runs only after its
                // class check passes. If CardType implements neither, getArguments throws
                // UnsupportedOperationException instead of returning an incomplete bundle.
                if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                    result.putParcelable("cardType", this.cardType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                    result.putSerializable("cardType", this.cardType as Serializable)
                } else {
                    throw UnsupportedOperationException(CardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        public fun actionChooseCardTypeToViewCardGift(cardType: CardType): NavDirections =
                ActionChooseCardTypeToViewCardGift(cardType)
    }
}
