package vn.co.ralvivia.hondacrm.ui.activities.vehicles.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.DialogIfDataHistoryErrorBinding

/**
 * Explains what to do when a past service visit shows wrong data. Only the two close views
 * dismiss it.
 */
class DialogErrorDataHistory : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogIfDataHistoryErrorBinding.inflate(requireActivity().layoutInflater)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.tvClose.setOnClickListener { dismiss() }
        isCancelable = false
        return AlertDialog.Builder(requireActivity(), R.style.AppDialogTheme).setView(binding.root).create()
    }
}
