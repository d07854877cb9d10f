/*
 * Builds the navigation requests that leave the lucky-draw screen, each pairing a navigation
 * action id with a Bundle of arguments for the destination. Callers use the companion factory
 * functions. These return either an ActionOnlyNavDirections, for destinations that take no
 * arguments, or one of the private data classes, whose getActionId and getArguments the navigation
 * library reads when navigating. Each data class writes its fields into the Bundle under keys that
 * must match the argument names the destination reads, and with matching types. Object arguments
 * are stored as Parcelable or Serializable, depending on which interface their declared class
 * implements. That check runs each time arguments are built, and a class implementing neither
 * makes getArguments throw.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseVinLuckyDraw
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType

/**
 * The private constructor keeps the outer class from being instantiated, so the companion
 * functions are the only entry point.
 */
class LuckyDrawFragmentDirections private constructor() {
  /**
   * Carries the VIN lucky-draw response, which is required, and an optional draw status. Being a
   * data class, two instances with equal fields compare equal.
   */
  private data class ActionLuckyDrawToListVinLucky(
    val responseVinLuckydraw: ResponseVinLuckyDraw,
    val luckyDraw: LuckyDrawStatus?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_lucky_draw_to_list_vin_lucky

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared class, not the runtime value, so every call takes the same
      // branch. Parcelable is tried first, so a class implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(ResponseVinLuckyDraw::class.java)) {
        result.putParcelable("responseVinLuckydraw", this.responseVinLuckydraw as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResponseVinLuckyDraw::class.java)) {
        result.putSerializable("responseVinLuckydraw", this.responseVinLuckydraw as Serializable)
      } else {
        // The failure surfaces only when arguments are built during navigation, not when the
        // factory function creates the object.
        throw UnsupportedOperationException(ResponseVinLuckyDraw::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // luckyDraw may be null. Casting null to a nullable Parcelable yields null, so the key is
      // still written, with a null value, and the destination must allow null.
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

  /**
   * Passes only the program id, stored as an Int under "programId".
   */
  private data class ActionLuckyDrawToHistoryLuckyDraw(
    val programId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_lucky_draw_to_history_lucky_draw

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("programId", this.programId)
      return result
    }
  }

  /**
   * giftValue is a Long while the other three fields are Int values. The destination has to read
   * "giftValue" as a long, or it gets the default instead of the stored value.
   */
  private data class ActionLuckyDrawToChooseCardType(
    val programId: Int,
    val giftId: Int,
    val giftValue: Long,
    val resultId: Int,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_choose_card_type

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("programId", this.programId)
      result.putInt("giftId", this.giftId)
      result.putLong("giftValue", this.giftValue)
      result.putInt("resultId", this.resultId)
      return result
    }
  }

  /**
   * Same Bundle layout as the motor-gift action below, a program id plus a nullable gift. Only the
   * action id differs, so the two choose different destinations with identical arguments.
   */
  private data class ActionLuckyDrawToHelmetDialog(
    val programId: Int,
    val gift: Gift?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_helmet_dialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("programId", this.programId)
      // A null gift still produces a "gift" entry holding null, because the nullable cast passes
      // null through.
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

  /**
   * Holds the program id and an optional gift for the motor-gift view destination.
   */
  private data class ActionLuckyDrawToViewMotorGift(
    val programId: Int,
    val gift: Gift?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_viewMotorGift

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  /**
   * cardType is not nullable, so the Bundle always holds a non-null value. If CardType is an enum
   * that is not Parcelable, the Serializable branch is taken, since Java enums implement
   * Serializable.
   */
  private data class ActionLuckyDrawToViewCardGift(
    val cardType: CardType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_viewCardGift

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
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

  /**
   * isGotItVoucher defaults to false here and in the companion function, so callers that omit it
   * send false.
   */
  private data class ActionLuckyDrawToVoucherGift(
    val programId: Int,
    val gift: Gift?,
    val isGotItVoucher: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_voucher_gift

    @Suppress("CAST_NEVER_SUCCEEDS")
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
      // The flag is written after the gift, so a throw from the gift check leaves no partly built
      // Bundle behind.
      result.putBoolean("isGotItVoucher", this.isGotItVoucher)
      return result
    }
  }

  /**
   * Same fields and keys as the voucher-gift action, but it targets the voucher detail
   * destination.
   */
  private data class ActionLuckyDrawToDetailVoucherGift(
    val programId: Int,
    val gift: Gift?,
    val isGotItVoucher: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_detail_voucher_gift

    @Suppress("CAST_NEVER_SUCCEEDS")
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
   * The constructor takes the gift before the program id, unlike the other gift actions. Bundle
   * keys are named, so the order of puts does not affect what the destination reads.
   */
  private data class ActionLuckyDrawToRequestCaptureNationID(
    val gift: Gift?,
    val programId: Int,
    val isGotItVoucher: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_requestCaptureNationID

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
        result.putParcelable("gift", this.gift as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
        result.putSerializable("gift", this.gift as Serializable?)
      } else {
        throw UnsupportedOperationException(Gift::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("programId", this.programId)
      result.putBoolean("isGotItVoucher", this.isGotItVoucher)
      return result
    }
  }

  /**
   * startWithCapture defaults to true, the opposite of the isGotItVoucher defaults. Callers that
   * omit it send true.
   */
  private data class ActionLuckyDrawToInputPersonalInfoForMotorGift(
    val programId: Int,
    val gift: Gift?,
    val startWithCapture: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_luckyDraw_to_inputPersonalInfoForMotorGift

    @Suppress("CAST_NEVER_SUCCEEDS")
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
      result.putBoolean("startWithCapture", this.startWithCapture)
      return result
    }
  }

  /**
   * Each function returns the NavDirections interface, so the private data classes never leak to
   * callers.
   */
  companion object {
    /**
     * ActionOnlyNavDirections supplies the action id with an empty argument Bundle, for
     * destinations that need no input.
     */
    fun actionLuckyDrawToPolicyProgram(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lucky_draw_to_policy_program)

    fun actionLuckyDrawToListVinLucky(responseVinLuckydraw: ResponseVinLuckyDraw,
        luckyDraw: LuckyDrawStatus?): NavDirections = ActionLuckyDrawToListVinLucky(responseVinLuckydraw,
        luckyDraw)

    fun actionLuckyDrawToHistoryLuckyDraw(programId: Int): NavDirections =
        ActionLuckyDrawToHistoryLuckyDraw(programId)

    fun actionLuckyDrawToNoGift(): NavDirections =
        ActionOnlyNavDirections(R.id.action_luckyDraw_to_no_gift)

    /**
     * Arguments are passed positionally into a class with three Int fields. Swapping programId,
     * giftId or resultId still compiles but sends wrong values.
     */
    fun actionLuckyDrawToChooseCardType(programId: Int, giftId: Int, giftValue: Long, resultId: Int): NavDirections =
      ActionLuckyDrawToChooseCardType(programId, giftId, giftValue, resultId)

    fun actionLuckyDrawToHelmetDialog(programId: Int, gift: Gift?): NavDirections =
        ActionLuckyDrawToHelmetDialog(programId, gift)

    fun actionLuckyDrawToViewMotorGift(programId: Int, gift: Gift?): NavDirections =
        ActionLuckyDrawToViewMotorGift(programId, gift)
    fun actionLuckyDrawToViewCardGift(cardType: CardType): NavDirections =
        ActionLuckyDrawToViewCardGift(cardType)
    /**
     * The default here decides what callers get when they omit the flag; the data class default is
     * not reached through this function.
     */
    fun actionLuckyDrawToVoucherGift(programId: Int, gift: Gift?, isGotItVoucher: Boolean = false): NavDirections =
        ActionLuckyDrawToVoucherGift(programId, gift, isGotItVoucher)

    fun actionLuckyDrawToDetailVoucherGift(programId: Int, gift: Gift?, isGotItVoucher: Boolean = false): NavDirections =
        ActionLuckyDrawToDetailVoucherGift(programId, gift, isGotItVoucher)

    /**
     * Here the gift comes first, unlike the neighbouring functions. A positional mix-up with
     * programId fails to compile because Gift? and Int differ.
     */
    fun actionLuckyDrawToRequestCaptureNationID(gift: Gift?, programId: Int, isGotItVoucher: Boolean = false): NavDirections =
        ActionLuckyDrawToRequestCaptureNationID(gift, programId, isGotItVoucher)

    /**
     * Omitting startWithCapture passes true into the Bundle under "startWithCapture".
     */
    fun actionLuckyDrawToInputPersonalInfoForMotorGift(programId: Int, gift: Gift?, startWithCapture: Boolean = true): NavDirections =
        ActionLuckyDrawToInputPersonalInfoForMotorGift(programId, gift, startWithCapture)
  }
}
