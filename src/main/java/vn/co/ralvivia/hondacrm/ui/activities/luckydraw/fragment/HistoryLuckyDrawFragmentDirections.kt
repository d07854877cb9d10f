/*
 * Builds navigation requests from the lucky-draw history screen to gift, voucher, card-type and
 * dialog destinations. Each companion factory wraps its arguments in a private data class that
 * implements NavDirections. The navigation controller calls getActionId to pick the action and
 * getArguments to get a Bundle, whose key names the receiving screen must read back unchanged.
 * Gift and CardType values are stored as Parcelable or Serializable, chosen by a runtime check on
 * their class, and getArguments throws if the class implements neither. Because these are data
 * classes, two directions with equal arguments compare equal.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType

/**
 * The private constructor means instances are never created; callers use only the companion
 * factories.
 */
class HistoryLuckyDrawFragmentDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections with an empty Bundle is enough.
     */
    fun actionLuckyDrawToNoGift(): NavDirections =
        ActionOnlyNavDirections(R.id.action_luckyDraw_to_no_gift)

    fun actionLuckyDrawToViewCardGift(cardType: CardType): NavDirections =
        ActionLuckyDrawToViewCardGift(cardType)

    /**
     * Unlike the other gift factories, this one takes gift before programId, so positional callers
     * must keep that order.
     */
    fun actionLuckyDrawToRequestCaptureNationID(
      gift: Gift?,
      programId: Int,
      isGotItVoucher: Boolean = false
    ): NavDirections = ActionLuckyDrawToRequestCaptureNationID(gift,
        programId, isGotItVoucher)

    fun actionLuckyDrawToViewMotorGift(programId: Int, gift: Gift?): NavDirections =
        ActionLuckyDrawToViewMotorGift(programId, gift)

    /**
     * This factory and actionLuckyDrawToDetailVoucherGift take identical arguments and write
     * identical Bundles, differing only in the action id they target.
     */
    fun actionLuckyDrawToVoucherGift(
      programId: Int,
      gift: Gift?,
      isGotItVoucher: Boolean = false
    ): NavDirections = ActionLuckyDrawToVoucherGift(programId, gift,
        isGotItVoucher)

    fun actionLuckyDrawToDetailVoucherGift(
      programId: Int,
      gift: Gift?,
      isGotItVoucher: Boolean = false
    ): NavDirections = ActionLuckyDrawToDetailVoucherGift(programId, gift,
        isGotItVoucher)

    fun actionLuckyDrawToHelmetDialog(programId: Int, gift: Gift?): NavDirections =
        ActionLuckyDrawToHelmetDialog(programId, gift)

    /**
     * Passes the gift as separate primitive fields rather than a Gift object, so no serialization
     * branch is needed downstream.
     */
    fun actionLuckyDrawToChooseCardType(
      programId: Int,
      giftId: Int,
      giftValue: Long,
      resultId: Int
    ): NavDirections = ActionLuckyDrawToChooseCardType(programId,
        giftId, giftValue, resultId)
  }

  /**
   * cardType is non-null, so its cast below never sees null.
   */
  private data class ActionLuckyDrawToViewCardGift(
    val cardType: CardType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_viewCardGift

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
    // The check runs against the class, not the instance, so the branch is fixed per type.
    // Parcelable is tested first, so a type implementing both is stored as Parcelable, and the
    // receiver must read it with the matching getter.
    if (Parcelable::class.java.isAssignableFrom(CardType::class.java)) {
      result.putParcelable("cardType", this.cardType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CardType::class.java)) {
      result.putSerializable("cardType", this.cardType as Serializable)
        } else {
      // The failure surfaces only when getArguments runs, not when the directions object is
      // constructed.
      throw UnsupportedOperationException(CardType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
        return result
      }
  }

  private data class ActionLuckyDrawToRequestCaptureNationID(
    val gift: Gift?,
    val programId: Int,
    val isGotItVoucher: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_requestCaptureNationID

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
    // gift may be null; the check looks at Gift's class rather than the value, and the nullable
    // cast lets a null gift be written under "gift" instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putParcelable("gift", this.gift as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
      result.putSerializable("gift", this.gift as Serializable?)
        } else {
      throw UnsupportedOperationException(Gift::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
        // Keys "programId" and "isGotItVoucher" must match the destination's argument names
        // exactly.
        result.putInt("programId", this.programId)
        result.putBoolean("isGotItVoucher", this.isGotItVoucher)
        return result
      }
  }

  /**
   * Same Bundle layout as the voucher actions except that it has no isGotItVoucher entry.
   */
  private data class ActionLuckyDrawToViewMotorGift(
    val programId: Int,
    val gift: Gift?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_viewMotorGift

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // programId is written before the gift branch; order does not matter to the Bundle, but if
        // the branch throws, no Bundle is returned.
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

  private data class ActionLuckyDrawToVoucherGift(
    val programId: Int,
    val gift: Gift?,
    val isGotItVoucher: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_voucher_gift

    @Suppress("UNCHECKED_CAST")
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
        // isGotItVoucher defaults to false when the caller omits it, so the key is always present
        // in the Bundle.
        result.putBoolean("isGotItVoucher", this.isGotItVoucher)
        return result
      }
  }

  private data class ActionLuckyDrawToDetailVoucherGift(
    val programId: Int,
    val gift: Gift?,
    val isGotItVoucher: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_detail_voucher_gift

    @Suppress("UNCHECKED_CAST")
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
        result.putBoolean("isGotItVoucher", this.isGotItVoucher)
        return result
      }
  }

  /**
   * Carries the same two arguments as the motor-gift action, sent to the helmet dialog action
   * instead.
   */
  private data class ActionLuckyDrawToHelmetDialog(
    val programId: Int,
    val gift: Gift?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_helmet_dialog

    @Suppress("UNCHECKED_CAST")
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
        return result
      }
  }

  private data class ActionLuckyDrawToChooseCardType(
    val programId: Int,
    val giftId: Int,
    val giftValue: Long,
    val resultId: Int
  ) : NavDirections {
    /**
     * Every argument is a primitive, so this getArguments has no reflection branch and cannot
     * throw.
     */
    override fun getActionId(): Int = R.id.action_luckyDraw_to_choose_card_type

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("programId", this.programId)
        result.putInt("giftId", this.giftId)
        // giftValue is a Long and is stored with putLong, so the receiver must read it with
        // getLong; reading it as an Int returns the default value.
        result.putLong("giftValue", this.giftValue)
        result.putInt("resultId", this.resultId)
        return result
      }
  }
}
