// Accessors that the retired kotlin-android-extensions plugin generated for layout activity_input_otp_delete_account.
package kotlinx.android.synthetic.main.activity_input_otp_delete_account

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R

/**
 * Names differ from the ids they read: btn_resent looks up R.id.btnResent, edit_otp R.id.editOtp;
 * search by the id when tracing the layout.
 */
val Activity.btn_resent: TextView get() = findViewById(R.id.btnResent)
val Activity.btn_verify: TextView get() = findViewById(R.id.btnVerify)
/**
 * Typed as EditText, so a layout view of another class under editOtp fails with ClassCastException
 * on access.
 */
val Activity.edit_otp: EditText get() = findViewById(R.id.editOtp)
val Activity.time_remaining_title: TextView get() = findViewById(R.id.time_remaining_title)
val Activity.time_remaining_tv_count: TextView get() = findViewById(R.id.time_remaining_tv_count)
val Activity.tv_message_wrong: TextView get() = findViewById(R.id.tvMessageWrong)
val Activity.txt_error_verify: TextView get() = findViewById(R.id.txtErrorVerify)
