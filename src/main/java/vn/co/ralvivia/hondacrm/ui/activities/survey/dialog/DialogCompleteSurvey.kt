/*
 * Shows a completion dialog, inflated from a layout, that the user cannot cancel and that closes
 * itself three seconds after it is created. show is overridden to add the fragment in a
 * transaction committed with state loss allowed. An IllegalStateException from that transaction is
 * logged instead of thrown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.co.ralvivia.hondacrm.R

class DialogCompleteSurvey : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it, R.style.AppDialogTheme)
            builder.setView(requireActivity().layoutInflater.inflate(R.layout.dialog_complete_survey, null))

            // With cancel off, neither back nor an outside touch closes the dialog, so the timer
            // below is the only way it goes away.
            isCancelable = false
            // Close the dialog automatically after 3 seconds
            CoroutineScope(Dispatchers.Main).launch {
                delay(3000)
                // The null-safe call skips the dismiss if the fragment no longer holds a dialog
                // when the delay ends.
                dialog?.dismiss()
            }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("No Activity")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                add(this@DialogCompleteSurvey, tag)
                // Lets the dialog be added even after the host has saved its state, at the cost of
                // the dialog not being restored with that state.
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            Log.d(DialogCompleteSurvey::class.java.simpleName, "Exception", e)
        }
    }
}
