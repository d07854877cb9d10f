/*
 * Shows a phone-number confirmation dialog with a left confirm button, a right change button and a
 * close icon. Callers pass a Params to put, which stores the number and the two optional
 * HondaAction values in bundle under the companion keys. When the view is built, the private
 * getters read those keys back from arguments to fill the text and wire the buttons.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom

class DialogConfirmPhoneNumber : HondaDialogCustom() {

    companion object {
        fun newInstance(): DialogConfirmPhoneNumber {
            return DialogConfirmPhoneNumber()
        }

        /**
         * These keys are shared by put and the getters, so both sides must change together.
         */
        private const val PHONE_NUMBER = "phone_number"
        private const val BTN_LEFT_CONFIRM = "btn_left_confirm"
        private const val BTN_RIGHT_CHANGE = "btn_right_change"
    }

    override fun createCustomView(): View {
        @SuppressLint("InflateParams") val customView =
            View.inflate(context, R.layout.dialog_change_phone_number, null)
        initView(customView)
        initAction(customView)
        return customView
    }

    private fun initView(
        customView: View?
    ) {
        if (customView != null) {
            val template = resources.getString(R.string.notifications_local_change_phone_number_content)
            val finalText = String.format(template, phoneNumber)
            val textView = customView.findViewById<TextView>(R.id.fragment_home_change_phone_content)
            textView?.text = finalText
        }
    }

    private fun initAction(customView: View?) {
        val confirmAction = listenLeftConfirm()
        // A button is wired only when its action was supplied; otherwise tapping it does nothing
        // and the dialog stays open. When wired, it runs the action's onClick, if any, then
        // dismisses.
        if (confirmAction != null && customView != null) {
            val textView = customView.findViewById<TextView>(R.id.change_phone_btn_left)
            textView?.setOnClickListener {
                confirmAction.onClick?.invoke()
                dismiss()
            }
        }
        val changeAction = listenRightChange()
        if (changeAction != null && customView != null) {
            val textView = customView.findViewById<TextView>(R.id.change_phone_btn_right)
            textView?.setOnClickListener {
                changeAction.onClick?.invoke()
                dismiss()
            }
        }
        // The close icon dismisses without running either action.
        if (customView != null) {
            val ivClose = customView.findViewById<ImageView>(R.id.dialog_close_button)
            ivClose?.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom? {
        // Showing after the manager has saved its state would throw, so the call is skipped then;
        // this is returned either way, so the caller cannot tell whether the dialog appeared.
        if(!fm.isStateSaved) {
            show(fm, DialogConfirmPhoneNumber::class.java.name)
        }
        return this
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun put(param: HondaDialog.Params): HondaDialog {
        // Params belonging to any other dialog type fail this cast with a ClassCastException.
        val params = param as Params
        bundle.putString(PHONE_NUMBER, params.phoneNumber)
        bundle.putParcelable(BTN_LEFT_CONFIRM, params.btnLeftConfirm)
        bundle.putParcelable(BTN_RIGHT_CHANGE, params.btnRightChange)
        return super.put(param)
    }

    /**
     * Bundle.getString with a default returns the default when the key is absent or holds null, so
     * this is null only while arguments is null.
     */
    private val phoneNumber: String?
        get() = arguments?.getString(PHONE_NUMBER, "")

    private fun listenLeftConfirm(): HondaAction? {
        // API 33 added the typed getParcelable; older releases use the deprecated form with a
        // cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BTN_LEFT_CONFIRM, HondaAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(BTN_LEFT_CONFIRM) as HondaAction?
        }
    }

    private fun listenRightChange(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BTN_RIGHT_CHANGE, HondaAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(BTN_RIGHT_CHANGE) as HondaAction?
        }
    }

    class Params(
        var phoneNumber: String,
        var btnLeftConfirm: HondaAction? = null,
        var btnRightChange: HondaAction? = null
    ): HondaDialogCustom.Params()
}
