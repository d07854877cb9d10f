// Accessors that the retired kotlin-android-extensions plugin generated for layout register_event_fragment.
package kotlinx.android.synthetic.main.register_event_fragment

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R

/**
 * Although the layout is named register_event_fragment, these extend Activity and search the
 * activity's window, so the ids must be in the view tree the activity currently shows.
 */
val Activity.event_input_name_validate: TextView get() = findViewById(R.id.event_input_name_validate)
val Activity.register_event_birthday: EditText get() = findViewById(R.id.register_event_birthday)
val Activity.register_event_birthday_validate: TextView get() = findViewById(R.id.register_event_birthday_validate)
/**
 * The register control is a TextView.
 */
val Activity.register_event_btn_register: TextView get() = findViewById(R.id.register_event_btn_register)
/**
 * register_event_dealer is a LinearLayout container, while register_event_input_dealer is the
 * EditText; they are distinct ids.
 */
val Activity.register_event_dealer: LinearLayout get() = findViewById(R.id.register_event_dealer)
val Activity.register_event_district_popup: EditText get() = findViewById(R.id.register_event_district_popup)
val Activity.register_event_gender_popup: EditText get() = findViewById(R.id.register_event_gender_popup)
/**
 * The _validate accessors are TextViews apart from the inputs; by name,
 * register_event_id_number_validate goes with register_event_input_id_number, but
 * event_input_name_validate lacks the register_ prefix.
 */
val Activity.register_event_id_number_validate: TextView get() = findViewById(R.id.register_event_id_number_validate)
val Activity.register_event_input_address: EditText get() = findViewById(R.id.register_event_input_address)
val Activity.register_event_input_dealer: EditText get() = findViewById(R.id.register_event_input_dealer)
val Activity.register_event_input_id_number: EditText get() = findViewById(R.id.register_event_input_id_number)
val Activity.register_event_input_job: EditText get() = findViewById(R.id.register_event_input_job)
val Activity.register_event_input_mail: EditText get() = findViewById(R.id.register_event_input_mail)
val Activity.register_event_input_mail_validate: TextView get() = findViewById(R.id.register_event_input_mail_validate)
val Activity.register_event_input_name: EditText get() = findViewById(R.id.register_event_input_name)
val Activity.register_event_input_phone_number: EditText get() = findViewById(R.id.register_event_input_phone_number)
/**
 * register_event_provide_popup is spelled as it stands; search for it under that name, and an
 * absent id throws on access.
 */
val Activity.register_event_provide_popup: EditText get() = findViewById(R.id.register_event_provide_popup)
