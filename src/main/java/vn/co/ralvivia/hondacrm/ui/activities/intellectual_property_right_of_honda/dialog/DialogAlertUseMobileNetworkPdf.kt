/*
 * Shows a notice before a pdf is opened, with two text buttons. One runs onClickWatchNow and the
 * other runs onClickWatchLater, and each then dismisses the dialog. onCreateDialog inflates the
 * layout into an AlertDialog, and onStart later sizes, centers and styles the window of that
 * dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import vn.co.ralvivia.hondacrm.R

class DialogAlertUseMobileNetworkPdf(private val onClickWatchNow: () -> Unit, private val onClickWatchLater: () -> Unit) : DialogFragment() {
    private lateinit var watchView: TextView
    private lateinit var watchLater: TextView


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity the dialog cannot be built, so an IllegalStateException is
        // thrown instead.
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AppDialogTheme)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_alert_using_4g_pdf, null)
            builder.setView(view)
            // This must run before the listeners below are set, since both views are lateinit and
            // are only assigned here.
            initVar(view)
            watchView.setOnClickListener {
                onClickWatchNow()
                dialog?.dismiss()
            }
            watchLater.setOnClickListener {
                onClickWatchLater()
                dialog?.dismiss()
            }
            builder.create()
        } ?: throw IllegalStateException("No Activity")
    }

    private fun initVar(view: View) {
        watchView = view.findViewById(R.id.watch_video_spare_part)
        watchLater = view.findViewById(R.id.watch_later_spare_part)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        // Only taps outside the dialog are blocked. The back key can still close it without
        // calling either callback.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

}
