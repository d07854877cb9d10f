/*
 * Shows a PDF download dialog that one of two host activities, WebviewCatalog or
 * OwnerManualActivity, opens and drives. In onCreate it registers itself as the host's listener
 * and keeps the host as its callback interface. The host then updates the layout through
 * onStartLoading and onCompleteLoading. The "code" argument picks the starting layout, and the
 * buttons send cancel or open requests back to whichever host is stored. isOpenPDf survives
 * recreation through the saved state and decides which button shows once loading completes.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentDialogDisplayDownloadBinding
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.IOwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity

class DialogDisplayDownload(
    private var isOpenPDf: Boolean = false
) : DialogFragment(), IWebViewCatalogListener, IOwnerManualListener {
    private lateinit var binding: FragmentDialogDisplayDownloadBinding
    private var iWebviewCatalog: IWebviewCatalog? = null
    private var iOwnerManualActivity: IOwnerManualActivity? = null
    /**
     * Stays false until onCompleteLoading runs; its value is what openPDF receives when the open
     * button is clicked.
     */
    private var justDown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved value wins over the constructor value, which is only the fallback when the key
        // is absent.
        savedInstanceState?.let { isOpenPDf = it.getBoolean("isOpenPDf", isOpenPDf) }

        // Any host that is not a WebviewCatalog is cast to OwnerManualActivity, so the host must
        // be one of these two or the casts throw.
        if (activity is WebviewCatalog) {
            (activity as? WebviewCatalog)?.setActivityListener(this as IWebViewCatalogListener)
            iWebviewCatalog = (activity as IWebviewCatalog)
        } else {
            (activity as OwnerManualActivity?)?.setActivityListener(this as IOwnerManualListener)
            iOwnerManualActivity = (activity as IOwnerManualActivity)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here, before the layout is returned, so touches outside cannot dismiss the dialog
        // while a download runs.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_capture)
        dialog?.setCanceledOnTouchOutside(false)

        binding = FragmentDialogDisplayDownloadBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
    }

    /**
     * -- F: Khởi tạo dữ liệu cho màn hình
     */
    private fun initData() {
        // dismiss
        binding.txtCloseNow.setOnClickListener {
            // This is the same host check as in onCreate, so the cancel goes to the interface that
            // was stored there.
            if (activity is WebviewCatalog) {
                iWebviewCatalog?.cancelDownload()
            } else {
                iOwnerManualActivity?.cancelDownload()
            }

            dismiss()
        }

        binding.txtCloseDialog.setOnClickListener {
            dismiss()
        }

        // Xử lý mở PDF file
        binding.txtOpenFile.setOnClickListener {
            if (activity is WebviewCatalog) {
                iWebviewCatalog?.openPDF(justDown)
            } else {
                iOwnerManualActivity?.openPDF(justDown)
            }
            dismiss()
        }

        // Hiện các thông tin do Activity chuyen sang
        val bundle = arguments
        if (bundle != null) {
            // The template turns a missing key into the text "null", which matches neither branch,
            // so the layout keeps its inflated visibilities.
            val code = "${bundle.getString("code")}"
            val fileName = bundle.getString("LIST_PDF_OM_KEY")
            // "start" shows the finished layout with the success image, while "end" shows the
            // progress bar and the close-now button.
            if ("start" == code) {
                binding.loadProgress.visibility = View.GONE
                binding.imgDownloadSuccess.visibility = View.VISIBLE

                binding.lineMidHorizontal.visibility = View.INVISIBLE
                binding.viewBottomButton.visibility = View.VISIBLE
                binding.txtCloseNow.visibility = View.INVISIBLE
                binding.txtAlertDownload.text = getString(R.string.lb_downloaded)
                binding.txtNamePDF.text = fileName
            } else if ("end" == code) {
                binding.loadProgress.visibility = View.VISIBLE
                binding.imgDownloadSuccess.visibility = View.GONE

                binding.viewBottomButton.visibility = View.INVISIBLE
                binding.txtCloseNow.visibility = View.VISIBLE
                binding.lineMidHorizontal.visibility = View.INVISIBLE

                binding.txtAlertDownload.text = getString(R.string.lb_downloading)
                binding.txtNamePDF.text = fileName
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isOpenPDf", isOpenPDf)
    }

    override fun onStart() {
        // Wide and height to dialog
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.3).toInt()

        // The size is applied before super.onStart shows the dialog.
        dialog?.window?.setLayout(width, height)
        super.onStart()
    }


    /**
     * Uses binding, so the host must not call this before onCreateView has run.
     */
    override fun onStartLoading() {
        binding.txtAlertDownload.text = ""
    }

    override fun onCompleteLoading() {
        // After this, open clicks pass true to the host's openPDF.
        justDown = true

        binding.loadProgress.visibility = View.GONE
        binding.imgDownloadSuccess.visibility = View.VISIBLE
        binding.viewBottomButton.visibility = View.VISIBLE
        binding.txtCloseNow.visibility = View.INVISIBLE
        binding.lineMidHorizontal.visibility = View.INVISIBLE
        binding.txtAlertDownload.text = getString(R.string.lb_downloaded)

        // Exactly one of the open and close buttons stays visible, chosen by the restored or
        // constructor flag.
        if (isOpenPDf) {
            binding.txtOpenFile.visibility = View.VISIBLE
            binding.txtCloseDialog.visibility = View.GONE
        } else {
            binding.txtOpenFile.visibility = View.GONE
            binding.txtCloseDialog.visibility = View.VISIBLE
        }
    }
}
