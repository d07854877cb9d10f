// Accessors that the retired kotlin-android-extensions plugin generated for layout activity_input_password_mfa.
package kotlinx.android.synthetic.main.activity_input_password_mfa

import android.app.Activity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R

/**
 * An ImageButton; the layout must declare this id as that class or a subclass, or access throws
 * ClassCastException.
 */
val Activity.btn_delete_password: ImageButton get() = findViewById(R.id.btn_delete_password)
/**
 * btn_eye reads R.id.btnEye and is a plain ImageView, not a button type.
 */
val Activity.btn_eye: ImageView get() = findViewById(R.id.btnEye)
val Activity.btn_input_password_btn_continue: TextView get() = findViewById(R.id.btn_input_password_btn_continue)
/**
 * Looked up anew on each access.
 */
val Activity.edt_password: EditText get() = findViewById(R.id.edt_password)
val Activity.txt_forgot_password: TextView get() = findViewById(R.id.txt_forgot_password)
