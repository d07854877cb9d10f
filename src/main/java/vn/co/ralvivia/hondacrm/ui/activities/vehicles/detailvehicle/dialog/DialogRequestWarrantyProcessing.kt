package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.DialogRequestActiveWarrantyIsProcessingBinding

/**
 * Tells the user that the warranty activation request is already being processed. Only the two
 * close views dismiss it.
 */
class DialogRequestWarrantyProcessing : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogRequestActiveWarrantyIsProcessingBinding.inflate(requireActivity().layoutInflater)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.tvClose.setOnClickListener { dismiss() }
        isCancelable = false
        return AlertDialog.Builder(requireActivity(), R.style.AppDialogTheme).setView(binding.root).create()
    }
}
