/*
 * Builds a dialog from a custom layout that cannot be cancelled, where both the close icon and the
 * close text dismiss it. onCreateDialog needs a host activity and throws IllegalStateException if
 * there is none.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import vn.co.ralvivia.hondacrm.R

class DialogNotAddAnyVehicle : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AppDialogTheme)
            val view = requireActivity().layoutInflater.inflate(R.layout.dialog_case_not_add_any_vehicle, null)
            builder.setView(view)
            val imgClose = view.findViewById<View>(R.id.img_close)
            val tvClose = view.findViewById<View>(R.id.tv_close)
            imgClose.setOnClickListener { dismiss() }
            tvClose.setOnClickListener { dismiss() }
            // With isCancelable false, neither the back key nor a tap outside closes the dialog,
            // so only the two close views can dismiss it.
            isCancelable = false
            builder.create()
        } ?: throw IllegalStateException("No Activity")
    }
}
