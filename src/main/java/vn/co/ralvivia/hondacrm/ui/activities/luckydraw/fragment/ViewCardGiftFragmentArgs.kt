/*
 * Carries the one required argument of the gift card screen, a CardType, between a Bundle and a
 * typed object. toBundle writes it under "cardType". fromBundle reads it back and rejects a
 * missing key or a null value.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType

data class ViewCardGiftFragmentArgs(
  val cardType: CardType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs at runtime: CardType is written as Parcelable if it implements that,
    // otherwise as Serializable, otherwise an exception is thrown.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ViewCardGiftFragmentArgs {
      // The class loader is set first so the Bundle can find the CardType class when it unparcels
      // the stored value.
      bundle.classLoader = ViewCardGiftFragmentArgs::class.java.classLoader
      val __cardType : CardType?
      if (bundle.containsKey("cardType")) {
        if (Parcelable::class.java.isAssignableFrom(CardType::class.java) ||
            Serializable::class.java.isAssignableFrom(CardType::class.java)) {
          // Parcelable and Serializable values both come back through the same get call and are
          // cast to CardType.
          __cardType = bundle.get("cardType") as CardType?
        } else {
          throw UnsupportedOperationException(CardType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, with its own
        // IllegalArgumentException message that differs from the missing-key case.
        if (__cardType == null) {
          throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
      }
      return ViewCardGiftFragmentArgs(__cardType)
    }
  }
}
