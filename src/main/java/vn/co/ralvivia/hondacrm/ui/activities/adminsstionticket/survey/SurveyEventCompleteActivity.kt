/*
 * Shows the screen reached after a survey is finished. Its single button opens the event detail
 * screen for the event id this screen was started with, then closes this one. Back presses do
 * nothing, so the button is the only way to leave.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils

class SurveyEventCompleteActivity : BaseActivity() {
    companion object {
        const val SURVEY_EVENT_COMPLETE_EVENT_ID = "survey_event_complete_event_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_event_complete)
        StatusBarUtils().setColorStatusBarTransparent(this)
        initAction()
    }


    private fun initAction() {
        // Falls back to -1 when the caller sent no event id, and that -1 is forwarded unchanged to
        // the detail screen.
        val eventId = intent.getIntExtra(SURVEY_EVENT_COMPLETE_EVENT_ID, -1)
        findViewById<TextView>(R.id.btn_completed_survey)?.setOnClickListener {
            val intent = Intent(this, DetailEventVideoActivity::class.java)
            intent.putExtra("id_event", eventId)
            intent.putExtra("key_admission_ticket_event", 1)
            // CLEAR_TOP brings an existing detail screen in the task forward and closes the
            // activities above it, and finish() removes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }


    override fun onBackPressed() {
        // Back press is ignored on this screen
    }
}
