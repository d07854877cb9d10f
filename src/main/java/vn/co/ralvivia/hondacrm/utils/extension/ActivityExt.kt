/*
 * Extension helpers for an Activity's window: giving the status bar a color resource, or making it
 * transparent with content laid out beneath it, and reporting a screen name to Firebase Analytics.
 */
package vn.co.ralvivia.hondacrm.utils.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics

fun Activity.setStatusBarColor(colorRes: Int) {
    // The window paints the status bar background only with this flag, which statusBarColor needs
    // to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

/**
 * Content is laid out under a transparent status bar.
 */
fun makeStatusBarTransparent(activity: Activity) {
    activity.window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Reports the screen shown to analytics.
 */
fun Activity.sendTracking(screenName: String) {
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, screenName, screenName)
}
