/*
 * Builds the navigation step from the helmet dialog to the gift card view, carrying one non-null
 * CardType under the key "cardType". Callers get it from the companion factory and hand it to a
 * navigation controller, which reads getActionId and getArguments.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType

class HelmetDialogFragmentDirections private constructor() {

    private data class ActionHelmetToViewCardGift(val cardType: CardType) : NavDirections {
                override fun getArguments(): Bundle {
                        val result = Bundle()
                        // cardType is non-null, so both casts are non-nullable. Parcelable is
                        // tried first, and an enum type would take the Serializable branch because
                        // java.lang.Enum implements Serializable.
                        if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
                            result.putParcelable("cardType", this.cardType as Parcelable)
                  } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
                            result.putSerializable("cardType", this.cardType as Serializable)
                  } else {
                            throw UnsupportedOperationException(CardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                  }
                        return result
               }

                /**
                 * The view this action leads to receives the single "cardType" argument.
                 */
                override fun getActionId(): Int =
             R.id.action_helmet_to_viewCardGift
      }

    companion object {
            fun actionHelmetToViewCardGift(cardType: CardType): NavDirections = ActionHelmetToViewCardGift(cardType)
      }
}
