/*
 * Shows a dialog with a reward note after warranty activation, and the note's text depends on the
 * popup type. Callers fill Params and pass them to put, which writes the popup type name, two date
 * strings and a dismiss callback under the companion keys. The private getters read those keys
 * from the fragment arguments when the view is built and when the dialog is dismissed.
 * createCustomView inflates the layout, fills the note and makes the close text dismiss the
 * dialog. onDismiss runs the stored callback before the super class handles the dismissal.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog

import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel.POPUP

/**
 * Object: [ActiveWarrantyRewardDialog]
 * @constructor Creates [ActiveWarrantyRewardDialog]
 * @see [HondaDialogCustom]

 * Objective: Dialog showing the lucky draw reward note after warranty activation
 */
class ActiveWarrantyRewardDialog : HondaDialogCustom() {
    companion object {
        private const val POPUP_TYPE = "popup_type"
        private const val DATE_START_STRING = "date_start_string"
        private const val DATE_END_STRING = "date_end_string"
        private const val ON_DISMISS = "on_dismiss"
        fun newInstance() = ActiveWarrantyRewardDialog()
    }

    /**
     * Carries the caller's choices into put; popupType defaults to DISMISS, which leads to an
     * empty note.
     */
    class Params(
        var popupType: POPUP? = POPUP.DISMISS,
        var dateStartStr: String = "",
        val dateEndStr: String = "",
        var onDismiss: (() -> Unit)? = null,
    ) : HondaDialogCustom.Params()

    override fun createCustomView(): View {
        val view = View.inflate(context, R.layout.active_warranty_reward_dialog, null)
        initView(view)
        initAction(view)
        return view
    }

    private fun initAction(view: View?) {
        view?.findViewById<TextView>(R.id.warranty_reward_tv_close)?.setOnClickListener {
            dismiss()
        }
    }

    private fun initView(view: View?) {
        // Compares the stored enum name with each case: LUCKY_DRAW_FIRST gets a fixed string,
        // LUCKY_DRAW_SECOND fills the template with the start date and then the end date, in that
        // order, and any other name gives an empty note.
        val note = if (popupType == POPUP.LUCKY_DRAW_FIRST.name) {
            view?.context?.resources?.getString(R.string.active_warranty_reward_dialog_note) ?: ""
        } else if (popupType == POPUP.LUCKY_DRAW_SECOND.name) {
            String.format(
                view?.context?.resources?.getString(R.string.active_warranty_reward_dialog_note_two_vin) ?: "",
                dateStartStr, dateEndStr
            )
        } else ""
        view?.findViewById<TextView>(R.id.warranty_reward_note)?.text = note
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom {
        show(fm, ActiveWarrantySuccessfullyDialog::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        // Makes the window background transparent so only the inflated layout shows, and lets a
        // tap outside the dialog close it.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Method [onDismiss]
     *
     * Runs the on-dismiss action stored in the arguments, then passes the
     * dismiss event on to the super class.
     *
     * Object: [ActiveWarrantyRewardDialog]
     *
     * @param [dialog] - The dialog that has been dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // If no callback was stored, or its onClick is null, the safe call means nothing runs.
        listenOnDismiss()?.onClick?.invoke()
        super.onDismiss(dialog)
    }

    override fun put(param: HondaDialog.Params): HondaDialog {
        // Any Params object that is not this class's Params throws a ClassCastException here.
        val params = param as Params
        bundle.run {
            putString(POPUP_TYPE, params.popupType?.name)
            putString(DATE_START_STRING, params.dateStartStr)
            putString(DATE_END_STRING, params.dateEndStr)
            // The lambda is wrapped in HondaAction so that it can be put into the bundle as a
            // Parcelable.
            putParcelable(ON_DISMISS, HondaAction(onClick = params.onDismiss))
        }
        return super.put(param)
    }

    /**
     * Each getter reads the arguments again on every access; when a key is missing, it falls back
     * to the DISMISS name or an empty string.
     */
    private val popupType: String
        get() = arguments?.getString(POPUP_TYPE) ?: POPUP.DISMISS.name
    private val dateStartStr: String
        get() = arguments?.getString(DATE_START_STRING) ?: ""
    private val dateEndStr: String
        get() = arguments?.getString(DATE_END_STRING) ?: ""
    /**
     * From API 33 on, the typed getParcelable is used; older versions use the deprecated untyped
     * call.
     */
    private fun listenOnDismiss(): HondaAction? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(ON_DISMISS, HondaAction::class.java)
    } else {
        @Suppress("DEPRECATION")
        arguments?.getParcelable(ON_DISMISS)
    }
}
