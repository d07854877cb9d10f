// Accessors that the retired kotlin-android-extensions plugin generated for layout activity_mfa.
package kotlinx.android.synthetic.main.activity_mfa

import android.app.Activity
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R

/**
 * All eight accessors resolve to TextView, the three btn_ ones included, so clicks are handled on
 * text views, and any TextView subclass in the layout also satisfies the cast.
 */
val Activity.btn_cancel_mfa: TextView get() = findViewById(R.id.btn_cancel_mfa)
val Activity.btn_continue_mfa: TextView get() = findViewById(R.id.btn_continue_mfa)
val Activity.btn_state_mfa: TextView get() = findViewById(R.id.btn_state_mfa)
/**
 * Reads from whatever content view the calling activity has set; calling it on an activity without
 * activity_mfa's ids throws.
 */
val Activity.txt_content_mfa_phone_number: TextView get() = findViewById(R.id.txt_content_mfa_phone_number)
val Activity.txt_content_mfa_security_method: TextView get() = findViewById(R.id.txt_content_mfa_security_method)
val Activity.txt_content_two_factor_authentication: TextView get() = findViewById(R.id.txt_content_two_factor_authentication)
val Activity.txt_label_content_two_factor_authentication: TextView get() = findViewById(R.id.txt_label_content_two_factor_authentication)
val Activity.txt_label_mfa_security_method: TextView get() = findViewById(R.id.txt_label_mfa_security_method)
