/*
 * Maps each dialog kind to an enum constant whose createDialog override calls that dialog class's
 * newInstance, so a caller picks a dialog by constant and gets it back typed as HondaDialog.
 * Adding a kind means adding a constant with its own override.
 */
package vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon

import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dialog.DialogActivityMilestoneGift
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dialog.EventEligibleForGiftsDialog
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.RemainingGiftsDialog
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.ActiveWarrantyRewardDialog
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.ConfirmDataActiveDialog
import vn.co.ralvivia.hondacrm.ui.fragments.connected.dialog.DialogConfirmAutoReconnect
import vn.co.ralvivia.hondacrm.ui.fragments.connected.dialog.DialogUnregister
import vn.co.ralvivia.hondacrm.ui.fragments.home.dialog.DialogConfirmPhoneNumber

enum class DialogFactory {
    COMMON_CUSTOM {
        // HondaDialogCustomCommon lives in this package, so unlike the others it needs no import.
        override fun createDialog() = HondaDialogCustomCommon.newInstance()
    },

    WARRANTY_REWARD_DIALOG {
        override fun createDialog() = ActiveWarrantyRewardDialog.newInstance()
    },
    REMAINING_GIFTS_DIALOG {
        override fun createDialog() = RemainingGiftsDialog.newInstance()
    },
    CONFIRM_DATA_ACTIVE_WARRANTY {
        override fun createDialog() = ConfirmDataActiveDialog.newInstance()
    },
    EVENT_ELIGIBLE_FOR_GIFTS_DIALOG {
        override fun createDialog() = EventEligibleForGiftsDialog.newInstance()
    },
    DIALOG_ACTIVITY_MILESTONE_GIFT {
        override fun createDialog() = DialogActivityMilestoneGift.newInstance()
    },

    DIALOG_UN_REGISTER {
        override fun createDialog() = DialogUnregister.newInstance()
    },
    DIALOG_ERROR_AUTO_RECONNECT_BTU {
        override fun createDialog() = DialogConfirmAutoReconnect.newInstance()
    },
    DIALOG_CONFIRM_PHONE_NUMBER {
        // The semicolon closes the constant list; Kotlin requires it before an enum declares
        // members.
        override fun createDialog() = DialogConfirmPhoneNumber.newInstance()
    };

    /**
     * Being abstract, every constant must override this, and each newInstance result must be a
     * HondaDialog subtype or the override will not compile.
     */
    abstract fun createDialog(): HondaDialog
}
