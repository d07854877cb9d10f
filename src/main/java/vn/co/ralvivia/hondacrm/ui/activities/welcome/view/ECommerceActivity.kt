/*
 * Shows the e-commerce policy as a PDF from the app's assets. It picks the Vietnamese or English
 * file by the current app language and shows a progress bar for a fixed second.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ProgressBar

import com.pdfview.PDFView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity

class ECommerceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e_commerce)

        // Set header
        setTitleHeader(getString(R.string.e_commerce_screen_header))

        val progressBar = findViewById<ProgressBar>(R.id.e_commerce_progress_bar)
        val pdfView = findViewById<PDFView>(R.id.e_commerce_pdf_view)

        progressBar.visibility = View.VISIBLE
        // Any language other than "vi" or "en" falls back to the Vietnamese file, so a new locale
        // needs its own branch here.
        when (App.localeManager.language) {
            "vi" -> {
                pdfView.fromAsset("files/ECommercePolicy_VN.pdf").show()
            }
            "en" -> {
                pdfView.fromAsset("files/ECommercePolicy_EN.pdf").show()
            }
            else -> {
                pdfView.fromAsset("files/ECommercePolicy_VN.pdf").show()
            }
        }
        // The bar is hidden after a flat 1000 ms, not when the PDF finishes loading.
        Handler().postDelayed({ progressBar.visibility = View.GONE }, 1000)
        // setup action for floating button
        setActionFloatingButton(false, null)
    }
}
