// Accessors that the retired kotlin-android-extensions plugin generated for layout event_survey_activity.
package kotlinx.android.synthetic.main.event_survey_activity

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R

/**
 * The submit control is a TextView, not a Button; event_survey_layout_submit is a separate
 * LinearLayout id.
 */
val Activity.event_survey_btn_submit: TextView get() = findViewById(R.id.event_survey_btn_submit)
val Activity.event_survey_layout_submit: LinearLayout get() = findViewById(R.id.event_survey_layout_submit)
/**
 * Found again on each access; keep a local when attaching an adapter and layout manager.
 */
val Activity.rv_event_survey_content: RecyclerView get() = findViewById(R.id.rv_event_survey_content)
