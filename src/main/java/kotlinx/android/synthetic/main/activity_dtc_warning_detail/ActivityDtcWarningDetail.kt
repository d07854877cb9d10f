// Accessors that the retired kotlin-android-extensions plugin generated for layout activity_dtc_warning_detail.
package kotlinx.android.synthetic.main.activity_dtc_warning_detail

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R

/**
 * Each access calls findViewById again on the activity's current content view; nothing is cached.
 */
val Activity.btnBookAService: Button get() = findViewById(R.id.btn_book_a_service)
val Activity.dtc_warning_tv_unidentified: TextView get() = findViewById(R.id.dtc_warning_tv_unidentified)
val Activity.dtc_warning_view_content: ConstraintLayout get() = findViewById(R.id.dtc_warning_view_content)
/**
 * An activity whose layout lacks this id gets an exception here, since the non-null type rejects
 * findViewById's null.
 */
val Activity.rcv_mil_warning_detail: RecyclerView get() = findViewById(R.id.rcv_mil_warning_detail)
