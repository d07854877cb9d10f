/*
 * End screen for a completed small survey. Its single button reads the "bundle" extra from the
 * launching intent. A non-zero id_event opens event detail with that id. Otherwise news detail
 * opens with the news id, notification id and open-from-notification flag. If the extra is
 * missing, tapping does nothing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.views

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.DetailNewsActivity

/***
 * Màn hình hiển thị kết quả hoàn thành Small Survey
 */
class SmallSurveyCompletedActivity : BaseActivity() {
    private lateinit var textComplete: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_survey_completed)
        // The view found here is the completion button, used as a TextView.
        textComplete = findViewById(R.id.btnCompletedSurvey) as TextView
        textComplete.setOnClickListener {
            if (intent != null) {
                // This is the intent that launched the activity; the locals named intent below
                // shadow it.
                val bundle = intent.getBundleExtra("bundle")
                // getInt returns 0 for an absent key, so a bundle without id_event falls into the
                // news branch.
                if (bundle != null) {

                    /*
                     * Kiem tra Id_Event co ton tai khong
                     * Co : => mo chi tiet Event
                     * Khong => mo chi tiet News
                     */
                    if (bundle.getInt("id_event") != 0) {
                        val intent = Intent(this, DetailEventVideoActivity::class.java)
                        intent.putExtra("id_event", bundle.getInt("id_event"))
                        // If the detail activity is already in the task, the activities above it
                        // are cleared and it is brought forward.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, DetailNewsActivity::class.java)
                        intent.putExtra("IdNews", bundle.getInt("IdNews"))
                        intent.putExtra("key_notification_id", bundle.getString("key_notification_id"))
                        // Missing keys pass on as a null notification id and a false flag.
                        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", bundle.getBoolean("KEY_OPEN_FROM_NOTIFICATION"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
