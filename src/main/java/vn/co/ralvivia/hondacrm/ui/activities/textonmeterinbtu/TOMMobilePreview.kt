/*
 * Plays a text-on-meter preview: it reads the list of entries passed in the launching intent and
 * appends one more default entry. It then shows each entry's title in turn, with underscores
 * turned into spaces, and ends with a closing message. Each step is scheduled on the main thread
 * with a delayed post. The delay after an entry comes from that entry's own gapTime. Each callback
 * shows the next title and then schedules the step after it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.textonmeterinbtu

import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel
import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedFragment
import vn.co.ralvivia.hondacrm.utils.Utils

class TOMMobilePreview : BaseActivity() {
    /**
     * Replaced as a whole in initData, and read by every delayed callback to pick the next title.
     */
    private var listTextOnMeter: ArrayList<TOMListModel> = arrayListOf()

    companion object {
        private const val KEY_TEXT_ON_METER = "key_text_on_meter"
        // Multiplier that turns gapTime seconds into milliseconds.
        private const val TIME_DEFAULT = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tom_mobile_preview)
        initData()
        initAction()
    }

    private fun initData() {
        listTextOnMeter.clear()
        listTextOnMeter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra(
                KEY_TEXT_ON_METER, TOMListModel::class.java
            ) ?: arrayListOf<TOMListModel>()
        } else {
            // Before API 33, only the untyped, deprecated overload is available.
            @Suppress("DEPRECATION") intent?.getParcelableArrayListExtra(
                KEY_TEXT_ON_METER
            ) ?: arrayListOf<TOMListModel>()
        }
        // append a default entry at the end
        listTextOnMeter.add(TOMListModel())
        // Index 0 always exists because of the appended entry, even when the intent carried no
        // list.
        displayTextOnMeter(0, listTextOnMeter[0].gapTime)
    }

    private fun displayTextOnMeter(index: Int, gapTime: Int) {
        // A gapTime of 3 gives 3000 ms, and -1 gives 1 ms, which moves on almost at once.
        val timer = if (gapTime == -1) 1 else gapTime.times(TIME_DEFAULT)
        // The main looper makes the callbacks run on the UI thread, where the TextView may be
        // changed.
        val handler = android.os.Handler(Looper.getMainLooper())
        // Only the first title is set here; each later title is set by the previous step's
        // callback before it recurses.
        if (index == 0) {
            findViewById<TextView>(R.id.tv_text_preview).text =
                updateTextOnMeter(listTextOnMeter[0].title)
        }
        handler.postDelayed({
            // With two received entries plus the appended one, lastIndex is 2, so the callbacks
            // show entries 1 and 2 and then end.
            if (index < listTextOnMeter.lastIndex) {
                val nextIndex = index.plus(1)
                findViewById<TextView>(R.id.tv_text_preview).text =
                    updateTextOnMeter(listTextOnMeter[nextIndex].title)
                displayTextOnMeter(nextIndex, listTextOnMeter[nextIndex].gapTime)
            } else {
                // At the last entry, a second delay of the same length passes before the ending
                // message, so the message comes two gaps after the last title.
                handler.postDelayed({
                    findViewById<TextView>(R.id.tv_text_preview).text =
                        Utils.getEndingMessageNew(ConnectedFragment.modelServiceCode)
                }, timer.toLong())
            }
        }, timer.toLong())
    }

    /**
     * convert "_" to " "
     */
    private fun updateTextOnMeter(inputText: String): String =
        inputText.replace("_", " ")

    private fun initAction() {
        findViewById<ImageView>(R.id.btn_mobile_preview_back).setOnClickListener {
            onBackPressed()
        }
    }
}
