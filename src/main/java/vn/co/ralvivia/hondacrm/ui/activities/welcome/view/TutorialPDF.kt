/*
 * Shows a tutorial PDF from the app's assets, picking one of two files from a string extra in the
 * launching intent. getFileTutorial makes that choice during onCreate, and then the viewer and a
 * progress bar that hides after one second are set up.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar

import com.pdfview.PDFView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.utils.Utils

class TutorialPDF : BaseActivity() {

    lateinit var progressBar: ProgressBar
    private lateinit var pdfView: PDFView

    companion object {
        const val TYPE_SERVICE_K0SJ = "files/tutorial_new_for_k0sj.pdf"
        const val type_SERVICE_OTHER = "files/tutorial_new.pdf"
        /**
         * Intent extra key whose string value is passed to Utils.isModelK0SJ to pick the tutorial
         * file.
         */
        const val TUTORIAL_MODE_SERVICE_K0SJ = "tutorial_mode_service_k0sj"
    }

    private fun getFileTutorial(): String{
        // getStringExtra gives null when the extra is absent, and whatever Utils.isModelK0SJ
        // returns for that value decides the file.
        val mode =  intent.getStringExtra(TUTORIAL_MODE_SERVICE_K0SJ)
        return if (Utils.isModelK0SJ(mode))  TYPE_SERVICE_K0SJ
                else type_SERVICE_OTHER
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_tutorial)

        // Set header
        setTitleHeader(getString(R.string.lb_tutorial_pdf))

        pdfView = findViewById(R.id.pdf_viewer)
        progressBar = findViewById(R.id.progress_bar)

        progressBar.visibility = View.VISIBLE
        // Getting file tutorial according to mode
        val fileTutorial = getFileTutorial()
        pdfView.fromAsset(fileTutorial).show()
        Handler().postDelayed({ progressBar.visibility = View.GONE }, 1000)
        // setup action for floating button
        setActionFloatingButton(false, null)
    }
}
