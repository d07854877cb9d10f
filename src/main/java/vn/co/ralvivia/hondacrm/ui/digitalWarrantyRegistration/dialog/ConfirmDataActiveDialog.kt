/*
 * Builds a confirmation dialog that shows a VIN and a date for the user to check before
 * activation, with a label that depends on whether the date is an invoice date. put copies a
 * Params object into a bundle, wrapping the accept lambda in a HondaAction so it can be stored as
 * a Parcelable. Private getters read these values back from the fragment arguments each time they
 * are accessed. createCustomView inflates the layout, fills it, and wires the two buttons, with
 * the agree button invoking the stored callback.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom

@Suppress("UNREACHABLE_CODE")
class ConfirmDataActiveDialog : HondaDialogCustom() {

    override fun createCustomView(): View? {
        val layout = View.inflate(context, R.layout.confirm_data_active_dialog, null)

        initView(layout)
        initAction(layout)

        return layout
    }

    private fun initAction(view: View?) {
        view?.findViewById<TextView>(R.id.confirm_active_btn_back)?.setOnClickListener {
            dismiss()
        }
        // Dismisses first and then runs the stored callback; a null callback leaves the button as
        // a plain close.
        view?.findViewById<TextView>(R.id.confirm_active_btn_agree)?.setOnClickListener {
            dismiss()
            clickAccept?.onClick?.invoke()
        }
    }

    private fun initView(view: View?) {
        view?.findViewById<EditText>(R.id.confirm_active_vin)?.setText(vin.toString())

        view?.findViewById<EditText>(R.id.confirm_active_invoice)?.setText(invoiceDate.toString())

        // The invoice-date label is the default, and it is swapped for the other date label when
        // isInvoice is false, including when the flag was never stored.
        var title = view?.context?.getString(R.string.dwr_text_invoice_date) ?: ""
        if (!isInvoice) {
            title = view?.context?.getString(R.string.dwr_text_mc_date) ?: ""
        }
        view?.findViewById<TextView>(R.id.confirm_active_invoice_title)?.text = title
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom {
        // The class name serves as the fragment tag.
        show(fm, ConfirmDataActiveDialog::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Unlike the warranty success dialog, this one can be closed by touching outside it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        private const val VIN_VEHICLE = "vin_vehicle"
        private const val IS_INVOICE = "is_invoice"
        private const val INVOICE_DATE = "invoice_date"
        private const val CLICK_ACCEPT = "click_accept"
        /**
         * Returns a bare instance; until arguments are present the getters give null for the
         * strings and the callback, and false for isInvoice.
         */
        fun newInstance(): ConfirmDataActiveDialog{
            return ConfirmDataActiveDialog()
        }
    }

    class Params(
        var vin: String?,
        var isInvoice: Boolean?,
        var date: String?,
        var clickAccept: (() -> Unit)? = null
    ) : HondaDialogCustom.Params() {

    }

    /**
     * Put data params to bundle
     * @param param HondaDialog.Params
     * @return HondaDialog
     *
     */
    override fun put(param: HondaDialog.Params): HondaDialog {
        // Throws ClassCastException if a Params of another dialog type is passed in.
        val params = param as ConfirmDataActiveDialog.Params
        bundle.putString(VIN_VEHICLE, params.vin)
        // A null isInvoice is stored as false, which selects the non-invoice label.
        bundle.putBoolean(IS_INVOICE, params.isInvoice ?: false)
        bundle.putString(INVOICE_DATE, params.date)
        bundle.putParcelable(CLICK_ACCEPT, HondaAction(onClick = params.clickAccept))
        return super.put(param)
    }

    private val vin: String?
        get() {
            // The empty default applies only when the key is absent; if arguments are null, the
            // result is null.
            return arguments?.getString(VIN_VEHICLE, "")
        }

    private val isInvoice: Boolean
        get() {
            return arguments?.getBoolean(IS_INVOICE, false) ?: false
        }

    private val invoiceDate: String?
        get() {
            return arguments?.getString(INVOICE_DATE, "")
        }

    private val clickAccept: HondaAction?
        get() {
            // From API 33 the typed getParcelable overload is used, and older versions fall back
            // to the deprecated untyped call.
            return if (SDK_INT >= TIRAMISU) {
                arguments?.getParcelable(CLICK_ACCEPT, HondaAction::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(CLICK_ACCEPT)
            }
        }
}
