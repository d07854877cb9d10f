/*
 * Shows a PDF catalog given by URL, opening a copy from the app's external Downloads folder when
 * one exists and downloading it otherwise. onCreate reads the urlCatalog and nameCatalog extras,
 * sets the header title, and gives DownLoadVideoImpl the folder before asking it for the file name
 * and whether the file is present. When a download finishes, onTaskCompleted builds the file path,
 * hides the progress bar and renders the PDF. onDestroy deletes only a file fetched through
 * onTaskCompleted.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.pdfview.PDFView

import java.io.File

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.IDownloadVideo
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted
import vn.co.ralvivia.hondacrm.utils.StringUtils

class OpenFile : BaseActivity(), OnTaskCompleted {
    private lateinit var txtProgress: TextView
    private lateinit var pdfViewer: PDFView
    lateinit var progressBar: ProgressBar
    lateinit var iDownloadVideo: IDownloadVideo
    lateinit var nameTVC: String
    var urlCatalog: String? = null
    var fileName:String? = null
    /**
     * Set only in onTaskCompleted and deleted in onDestroy.
     */
    var files: File? = null
    /**
     * Becomes 1 once onTaskCompleted runs.
     */
    var isDownComplete = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_catalog)
        txtProgress = findViewById(R.id.txtProgress)
        pdfViewer = findViewById(R.id.pdf_viewer)
        progressBar = findViewById(R.id.progress_bar)
        txtProgress.visibility = View.GONE

        val bundle = intent.extras
        if (bundle != null) {
            urlCatalog = bundle.getString("urlCatalog")
            fileName = bundle.getString("nameCatalog")
        }
        // A missing or empty name falls back to the catalogue title string.
        if(fileName != null && !TextUtils.isEmpty(fileName)){
            setTitleHeader(fileName)
        }else{
            setTitleHeader(StringUtils.getStringContext(baseContext,R.string.title_catalogue))
        }
        iDownloadVideo = DownLoadVideoImpl(this, this, urlCatalog, this)
        val pathDownload: String = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        // Gives the downloader the folder before the name lookup and presence check below.
        iDownloadVideo.getFolderDownlaod(pathDownload)
        nameTVC = iDownloadVideo.getNameVideTVC()
        val fileType = iDownloadVideo.getNameVideTVC()

        if (iDownloadVideo.isFilePresent(pathDownload)) {
            txtProgress.text = StringUtils.getStringContext(baseContext, R.string.lb_opening)
            txtProgress.visibility = View.GONE
            // The cached path is the folder, a slash, then the downloader's name, e.g.
            // .../Download plus catalog.pdf gives .../Download/catalog.pdf.
            val file = File("$pathDownload/$nameTVC")
            pdfViewer = findViewById(R.id.pdf_viewer)
            progressBar = findViewById(R.id.progress_bar)
            progressBar.visibility = View.GONE
            pdfViewer.fromFile(file).show()

        } else {
            // The download reports back through onTaskCompleted, since this activity is passed as
            // the listener.
            iDownloadVideo.newDownloadCatalog(urlCatalog, txtProgress)
        }
    }

    override fun onTaskCompleted(newURI: String) {
        txtProgress.text = StringUtils.getStringContext(baseContext, R.string.lb_opening)
        isDownComplete = 1
        // newURI is appended with no separator, so a value like "/a.pdf" yields
        // .../Download/a.pdf, while "a.pdf" would yield .../Downloada.pdf.
        files = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + newURI
        )
        pdfViewer = findViewById(R.id.pdf_viewer)
        progressBar = findViewById(R.id.progress_bar)
        progressBar.visibility = View.GONE
        val pdfView = pdfViewer.fromFile(files!!)
        pdfView.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A cached file opened in onCreate leaves files null, so it is kept; only a file from this
        // session's download is removed.
        if (files != null) {
            if (files!!.exists()) {
                files!!.delete()
            }
        }
    }
}
