/*
 * Shows a dialog that either opens an already downloaded PDF or downloads it first, depending on
 * the "code" argument ("Catalog" or "Manuals"). initData reads the arguments and builds a
 * DownLoadVideoImpl with this fragment as its callback. It points the downloader at the app's
 * external Downloads folder and checks whether the file is already there. If it is, the finished
 * state is shown at once. Otherwise a download starts, and onTaskCompleted later switches the
 * dialog to the same finished state. The code field is shared state that tells onTaskCompleted
 * which branch started the download.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.DialogFragment
import java.io.File
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentDialogDownloadFileProgressBinding
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.DownLoadVideoImpl
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.OnTaskCompleted
import vn.co.ralvivia.hondacrm.utils.StringUtils

/**
 * Implements OnTaskCompleted so that DownLoadVideoImpl can report back here when a download
 * finishes.
 */
class DialogDownloadFileProgress : DialogFragment(), OnTaskCompleted {
    private lateinit var binding: FragmentDialogDownloadFileProgressBinding
    private var isDownComplete = 0
    /**
     * Built with a string template, so a missing "code" argument becomes the text "null" and
     * matches neither branch in initData or onTaskCompleted.
     */
    private var code = ""
    /**
     * Kept in a field so both the already-present path and the completion callback can pass the
     * same remote URL to OwnerManualActivity.
     */
    private var urlPdfManual : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The `!!` throws if this fragment is used without a dialog, for example when it is
        // embedded as a plain fragment.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.background_capture)
        binding = FragmentDialogDownloadFileProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already initialized when initData touches the
        // views.
        initData()
        initListener()
    }

    private fun initData() {
        var iDownloadVideo: DownLoadVideoImpl
        var filePresent = false
        arguments?.let { arg ->
            code = "${arg.getString("code")}"
            if ("Catalog" == code) {
                val pdfUrl = arg.getString("urlCatalog")
                iDownloadVideo =
                    DownLoadVideoImpl(requireContext(), activity, pdfUrl, this)
                val pdfFolder = "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}"
                iDownloadVideo.getFolderDownlaod(pdfFolder)
                val nameVideoTVC = iDownloadVideo.getNameVideTVC()
                iDownloadVideo.getNameVideTVC()
                // This result decides whether the finished state is shown now or a download is
                // started.
                filePresent = iDownloadVideo.isFilePresent(pdfFolder)
                if (filePresent) {
                    binding.txtProgressPercent.text =
                        StringUtils.getStringContext(requireContext(), R.string.lb_opening)
                    binding.txtProgressPercent.visibility = View.INVISIBLE
                    binding.loadProgress.visibility = View.GONE
                    binding.imgDownloadSuccess.visibility = View.VISIBLE
                    binding.lineMidHorizontal.visibility = View.VISIBLE
                    binding.viewBottomButton.visibility = View.VISIBLE
                    binding.txtCloseNow.visibility = View.INVISIBLE
                    val fileVideo = File("$pdfFolder/$nameVideoTVC")
                    binding.txtOpenFile.visibility = View.VISIBLE
                    binding.txtOpenFile.setOnClickListener(View.OnClickListener {
                        // On this path the catalog viewer gets the remote pdfUrl, while after a
                        // fresh download onTaskCompleted passes the local file path instead.
                        val intent = Intent(requireContext(), WebviewCatalog::class.java)
                        intent.putExtra("urlCatalog", pdfUrl)
                        startActivity(intent)
                        dismiss()
                    })
                } else {
                    binding.viewBottomButton.visibility = View.INVISIBLE
                    binding.txtCloseNow.visibility = View.VISIBLE
                    binding.lineMidHorizontal.visibility = View.INVISIBLE
                    // The downloader writes its progress into txtProgressPercent and calls
                    // onTaskCompleted when it is done; only the close-now button stays available
                    // meanwhile.
                    iDownloadVideo.newDownloadCatalog(
                        pdfUrl,
                        binding.txtProgressPercent
                    )
                }
            }else if ("Manuals" == code) {
                val pdfUrl = arg.getString("pdfUrl")
                // A null pdfUrl leaves the dialog in its inflated initial layout with no download
                // started.
                if(pdfUrl!=null){
                    urlPdfManual = pdfUrl
                    loadPdfFromUrl(pdfUrl)
                }
            }
        }
    }

    private fun loadPdfFromUrl(pdfUrl: String) {
        var iDownloadVideo: DownLoadVideoImpl
        var filePresent = false
        // An invalid URL also leaves the dialog untouched, so the user can only close it.
        if (URLUtil.isValidUrl(pdfUrl)) {
            //PdfFrom Url
            iDownloadVideo =
                DownLoadVideoImpl(requireContext(), activity, pdfUrl, this)
            val pdfFolder = "${requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}"
            iDownloadVideo.getFolderDownlaod(pdfFolder)
            val nameVideoTVC = iDownloadVideo.getNameVideTVC()
            filePresent = iDownloadVideo.isFilePresent(pdfFolder)
            if (filePresent) {
                binding.imgDownloadSuccess.visibility = View.VISIBLE
                binding.loadProgress.visibility = View.GONE
                binding.lineMidHorizontal.visibility = View.VISIBLE
                binding.viewBottomButton.visibility = View.VISIBLE
                binding.txtCloseNow.visibility = View.INVISIBLE
                val fileVideo = File("$pdfFolder/$nameVideoTVC")
                binding.txtOpenFile.visibility = View.VISIBLE
                binding.txtOpenFile.setOnClickListener {
                    val i =Intent(requireContext(), OwnerManualActivity::class.java)
                    // The manual viewer receives the remote URL rather than the downloaded file's
                    // path.
                    i.putExtra("pdfUrl", urlPdfManual)
                    startActivity(i)
                    dismiss() // Close the dialog after initiating the intent
                }
            } else {
                binding.viewBottomButton.visibility = View.INVISIBLE
                binding.txtCloseNow.visibility = View.VISIBLE
                binding.lineMidHorizontal.visibility = View.INVISIBLE
                checkNetWorkAndLoadPdf(pdfUrl, iDownloadVideo)
            }
        }
    }

    private fun checkNetWorkAndLoadPdf(
        pdfUrl: String,
        iDownloadVideo: DownLoadVideoImpl
    ) {
        // Unlike the Catalog branch, this call also passes loadProgress, so the downloader can
        // drive the progress bar as well as the text.
        iDownloadVideo.newDownloadCatalog(
            pdfUrl,
            binding.txtProgressPercent,
            binding.loadProgress
        )
    }

    private fun initListener() {
        binding.txtCloseDialog.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.txtCloseNow.setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }

    override fun onStart() {
        // The size is derived from the screen. On a 1080 x 2340 px display this gives 918 x 936
        // px. It is applied before super.onStart shows the dialog.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.40).toInt()
        dialog!!.window?.setLayout(width, height)
        super.onStart()
    }

    override fun onTaskCompleted(newURI: String?) {
        // The download can finish after the dialog has been dismissed. Without this guard,
        // requireContext and the binding updates would run on a detached fragment.
        if (!isAdded) return
        if (code == "Catalog") {
            binding.loadProgress.visibility = View.INVISIBLE
            binding.imgDownloadSuccess.visibility = View.VISIBLE
            binding.viewBottomButton.visibility = View.VISIBLE
            binding.lineMidHorizontal.visibility = View.VISIBLE
            binding.txtCloseNow.visibility = View.INVISIBLE
            binding.txtProgressPercent.text =
                StringUtils.getStringContext(requireContext(), R.string.lb_opening)
            binding.txtProgressPercent.text = ""
            isDownComplete = 1
            // No separator is inserted between the two parts. For example, a newURI of "/a.pdf"
            // gives "<Downloads dir>/a.pdf", while a value without a leading slash would be glued
            // straight onto the folder name.
            val path =
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?.absolutePath + newURI

            binding.txtOpenFile.visibility = View.VISIBLE
            binding.txtOpenFile.setOnClickListener(View.OnClickListener {
                val intent =
                    Intent(requireContext(), WebviewCatalog::class.java)
                intent.putExtra("urlCatalog", path)
                startActivity(intent)
                dismiss()
            })
        }else  if ("Manuals" == code) {
            binding.loadProgress.visibility = View.INVISIBLE
            binding.imgDownloadSuccess.visibility = View.VISIBLE
            binding.viewBottomButton.visibility = View.VISIBLE
            binding.lineMidHorizontal.visibility = View.VISIBLE
            binding.txtCloseNow.visibility = View.INVISIBLE
            binding.txtProgressPercent.text = ""
            isDownComplete = 1
            binding.txtOpenFile.visibility = View.VISIBLE
            binding.txtOpenFile.setOnClickListener(View.OnClickListener {
                val i =Intent(requireContext(), OwnerManualActivity::class.java)
                i.putExtra("pdfUrl", urlPdfManual)
                startActivity(i)
                dismiss()
            })
        }


    }

    private fun hideProgress() {}

}
