/*
 * Builds the navigation step from the voucher dialog to the voucher detail screen, packing a
 * program id, an optional gift and a got-it flag into a Bundle under fixed keys. The constructor
 * and the action class are both private, so the companion factory is the only way to get an
 * instance. A navigation controller then reads the action id and arguments from the returned
 * NavDirections.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift

class GiftVoucherDialogFragmentDirections private constructor() {

    /**
     * As a data class it has value equality, so two directions built from the same three values
     * compare equal.
     */
    private data class ActionDialogVoucherToDetailVoucher(
                val programId: Int,
                val gift: Gift?,
                val isGotItVoucher: Boolean = false
            ) : NavDirections {

                override fun getArguments(): Bundle {
                        val result = Bundle()
                        result.putInt("programId", this.programId)
                        // Gift is stored by whichever interface it implements, with Parcelable
                        // tried first; a null gift is still written under "gift", so a reader
                        // finds the key present with a null value.
                        if (Parcelable::class.java.isAssignableFrom(Gift::class.java)) {
                            result.putParcelable("gift", this.gift as Parcelable?)
                  } else if (Serializable::class.java.isAssignableFrom(Gift::class.java)) {
                            result.putSerializable("gift", this.gift as Serializable?)
                  } else {
                            throw UnsupportedOperationException(Gift::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                  }
                        result.putBoolean("isGotItVoucher", this.isGotItVoucher)
                        return result
               }

                /**
                 * The destination of this action receives the Bundle built above.
                 */
                override fun getActionId(): Int =
             R.id.action_dialog_voucher_to_detail_voucher
      }

    companion object {
            /**
             * isGotItVoucher defaults to false, so callers may pass only programId and gift.
             */
            fun actionDialogVoucherToDetailVoucher(
                    programId: Int,
                    gift: Gift?,
                    isGotItVoucher: Boolean = false
                    ): NavDirections = ActionDialogVoucherToDetailVoucher(programId, gift, isGotItVoucher)
      }
}
