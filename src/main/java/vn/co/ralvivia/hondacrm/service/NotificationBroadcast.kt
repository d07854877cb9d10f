/*
 * Receives the phone-number confirmation broadcast and turns its integer action type into a screen
 * launch: type 0 opens the main screen, and type 1 opens profile editing flagged to change the
 * number. Any other action, a missing type or an unknown type does nothing.
 */
package vn.co.ralvivia.hondacrm.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.activities.profile.EditUserProfileActivity

class NotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or action cannot be handled, so the receiver returns silently.
        if (intent?.action == null || context == null) return
        if (intent.action.equals(CONFIRM_PHONE_NUMBER)) {
            // -1 is the default when the extra is absent.
            val type = intent.getIntExtra(PHONE_NUMBER_ACTION_TYPE, -1)
            if (type != -1) {
                // 0 confirms the current number, 1 opens the profile to change it
                when (type) {
                    0 -> {
                        clickConfirmPhoneNumber(context)
                    }
                    1 ->{
                        clickChangePhoneNumber(context)
                    }
                }
            }
        }
    }

    private fun clickConfirmPhoneNumber(context: Context) {
        val mainIntent = Intent(context, MainActivity::class.java)
        // A receiver context has no task of its own, so the activity needs NEW_TASK to start.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(mainIntent)
    }

    private fun clickChangePhoneNumber(context: Context) {
        val editUserProfileIntent = Intent(context, EditUserProfileActivity::class.java)
        editUserProfileIntent.putExtra("key_notification_change_phone_number", true)
        editUserProfileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(editUserProfileIntent)
    }

    companion object{
        const val CONFIRM_PHONE_NUMBER = "confirm_phone_number"
        const val PHONE_NUMBER_ACTION_TYPE = "phone_number_action_type"
    }
}
