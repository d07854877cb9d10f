/*
 * Shows a non-cancellable confirmation after a warranty is activated, with the warranty's start
 * and end dates rewritten from year-month-day to day/month/year form. The response and VIN arrive
 * through the fragment arguments that newInstance sets, and lazy properties read them back when
 * the dialog is built. The close button decides what comes next through an activity-scoped view
 * model it shares with its host: the first lucky-draw popup, the second one, or, when neither flag
 * is 1, a dismissal followed by a jump back to MainActivity.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.ActiveWarrantyResponse
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel.POPUP

class ActiveWarrantySuccessfullyDialog : DialogFragment() {
    companion object {
        const val VALUE_ADD_VEHICLE_AND_ACTIVE = "VALUE_ADD_VEHICLE_AND_ACTIVE"
        private const val KEY_ACTIVE_WARRANTY_RESPONSE = "activeWarrantyResponse"
        private const val KEY_VIN = "vin"

        /**
         * This is the only path here that sets arguments; building the fragment any other way
         * makes the lazy properties fail on requireArguments.
         */
        fun newInstance(activeWarrantyResponse: ActiveWarrantyResponse, vin: String?) = ActiveWarrantySuccessfullyDialog().apply {
            arguments = bundleOf(KEY_ACTIVE_WARRANTY_RESPONSE to activeWarrantyResponse, KEY_VIN to vin)
        }
    }
    /**
     * The cast throws if the stored value is missing or of another type; being lazy, it runs only
     * on first use inside onCreateDialog.
     */
    private val activeWarrantyResponse by lazy { requireArguments().getSerializable(KEY_ACTIVE_WARRANTY_RESPONSE) as ActiveWarrantyResponse }
    private val vin by lazy { requireArguments().getString(KEY_VIN) }
    /**
     * Scoped to the host activity, so the popup value set here reaches whatever else observes that
     * same view model.
     */
    private val viewModel: ActiveWarrantyViewModel by activityViewModels()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity there is nothing to build on, so the elvis branch throws.
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AppDialogTheme)
            // Get the layout inflater
            val inflater = requireActivity().layoutInflater
            val messageView = inflater.inflate(R.layout.dialog_warrannty_registered_successfully, null)
            builder.setView(messageView)
            builder.setCancelable(false)
            // DialogFragment applies its own cancelable flag to the dialog, so the fragment flag
            // must also be false for back-press to be blocked.
            isCancelable = false
            val dateFormat1: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val dateFormat2: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // LocalDate.parse throws DateTimeParseException when the response date does not match
            // yyyy-MM-dd, which would abort dialog creation.
            val warrantyStartDate = LocalDate.parse(activeWarrantyResponse.warrantyStartDate, dateFormat1)
            val warrantyEndDate = LocalDate.parse(activeWarrantyResponse.warrantyEndDate, dateFormat1)
            val warrantyStartDateConverted = warrantyStartDate.format(dateFormat2)
            val warrantyEndDateConverted = warrantyEndDate.format(dateFormat2)
            val txtDate = messageView.findViewById<TextView>(R.id.txt_date)
            // The string resource takes two arguments, start date first and end date second.
            txtDate.text = String.format(messageView.context.getString(R.string.dwr_text_date_to_date), warrantyStartDateConverted, warrantyEndDateConverted)
            val btnClose = messageView.findViewById<TextView>(R.id.btn_close)
            btnClose.setOnClickListener {
                // Checked in order, so when both flags are 1 only the first lucky-draw popup is
                // requested.
                if (activeWarrantyResponse.showPopupFirst == 1) {
                    viewModel.updatePopup(POPUP.LUCKY_DRAW_FIRST)
                } else if (activeWarrantyResponse.showPopupSecond == 1){
                    viewModel.updatePopup(POPUP.LUCKY_DRAW_SECOND)
                } else {
                    viewModel.updatePopup(POPUP.DISMISS)
                    // Here `it` is the clicked view, not the activity from the outer let, and its
                    // context is used to build the intent.
                    naviToListVehicle(it.context)
                }
            }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog
        } ?: throw IllegalStateException("")
    }

    private fun naviToListVehicle(context: Context){
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
        // stacking a new copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(VALUE_ADD_VEHICLE_AND_ACTIVE, VALUE_ADD_VEHICLE_AND_ACTIVE)
        intent.putExtra("vin", this.vin)
        startActivity(intent)
        // Finishes the host activity after starting MainActivity, so the registration screen does
        // not stay in the back stack.
        activity?.finish()
    }
}
