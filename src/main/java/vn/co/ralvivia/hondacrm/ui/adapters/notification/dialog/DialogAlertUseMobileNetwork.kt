/*
 * Shows a dialog that offers to watch a video now or later, with a checkbox for downloading. It
 * builds an AlertDialog from a layout, reports the choice through the IClickDialogAlert given to
 * the constructor, and then dismisses itself.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import vn.co.ralvivia.hondacrm.R

class DialogAlertUseMobileNetwork(private val iClickDialogAlert: IClickDialogAlert) : DialogFragment() {
    private lateinit var cbDownload: CheckBox
    private lateinit var watchView: TextView
    private lateinit var watchLater: TextView

    /**
     * Throws IllegalStateException when the fragment has no activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AppDialogTheme)
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.dialog_alert_using_4g, null)
            builder.setView(view)
            // Must run before the listeners are set, because the lateinit views are only assigned
            // here.
            initVar(view)
            watchView.setOnClickListener {
                // Reads the checkbox at the moment of the tap.
                iClickDialogAlert.onClickWatchNow(cbDownload.isChecked)
                dialog?.dismiss()
            }
            watchLater.setOnClickListener {
                iClickDialogAlert.onClickWatchLater()
                dialog?.dismiss()
            }
            builder.create()
        } ?: throw IllegalStateException("No Activity")
    }

    private fun initVar(view: View) {
        cbDownload = view.findViewById(R.id.cb_download_video)
        watchView = view.findViewById(R.id.watch_video_spare_part)
        watchLater = view.findViewById(R.id.watch_later_spare_part)
    }

    /**
     * Implemented by the caller to receive the user's choice.
     */
    interface IClickDialogAlert {
        fun onClickWatchNow(downloadVideo: Boolean)

        fun onClickWatchLater()
    }
}
