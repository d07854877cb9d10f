package vn.co.ralvivia.hondacrm.utils.debug

import android.provider.Settings
import vn.co.ralvivia.hondacrm.App

/**
 * Facts about this installation for debugging and feedback.
 */
object AppInfo {
    /** The device's Android id (per app signing key and user), "" when unavailable. */
    val DEVICE_ID: String
        get() = Settings.Secure.getString(App.getAppContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
