package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.survey

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioDetailEventActivity
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils

/**
 * Activity User complete event
 * Functional:
 * - Open the event detail when user finishes the event
 */

class SurveyEventCompleteActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key that callers must use to pass the event id to this screen.
         */
        const val SURVEY_EVENT_COMPLETE_EVENT_ID = "survey_event_complete_event_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_event_complete)
        // Init status bar
        StatusBarUtils().setColorStatusBarTransparent(this)
        initAction()
    }

    override fun onBackPressed() {
        // Do nothing: user must press the complete button to close this screen
    }

    /**
     * Init all action for view / redirect / close ...
     */
    private fun initAction() {
        // Get eventId to view detail after redirect
        val varioEventId = intent.getIntExtra(SURVEY_EVENT_COMPLETE_EVENT_ID, -1)
        // When the extra is missing the id is -1 and is still passed to the detail screen.
        findViewById<TextView>(R.id.btn_completed_survey)?.setOnClickListener {
            val varioDetailIntent = Intent(this, VarioDetailEventActivity::class.java)
            varioDetailIntent.putExtra("EVENT_KEY", varioEventId)
            // If the detail screen is already in the task, the screens above it are cleared and it
            // is brought back to the front.
            varioDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(varioDetailIntent)
            // Closes this screen as well, since back is blocked here.
            finish()
        }
    }
}
