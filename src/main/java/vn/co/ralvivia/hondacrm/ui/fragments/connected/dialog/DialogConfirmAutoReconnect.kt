/*
 * Dialog about auto-reconnect that inflates a layout with a settings image chosen by app language
 * and wires two buttons to actions passed in through put. put writes the open-setting and
 * scan-again actions into the bundle under fixed keys. createCustomView later reads them back from
 * arguments through the listen methods, so both sides must use the same keys. When a button's
 * action is present, the button runs the action's callback and then dismisses. A missing action
 * leaves that button without a listener.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.dialog

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom

class DialogConfirmAutoReconnect : HondaDialogCustom() {

    override fun createCustomView(): View {
        val view: View = View.inflate(context, R.layout.dialog_confirm_auto_reconnect, null)
        initView(view)
        initAction(view)
        return view
    }

    private fun initView(view: View?) {
        view?.let { v ->
            val isEnglish = App.localeManager.getLanguage() == "en"
            // Defaults to the Vietnamese image and switches only when the locale language is
            // exactly "en"; every other language keeps the default.
            var drawableVN: Drawable? =
                ContextCompat.getDrawable(v.context, R.drawable.img_setting_auto_reconnect_vi)

            if (isEnglish) {
                drawableVN =
                    ContextCompat.getDrawable(v.context, R.drawable.img_setting_auto_reconnect_en)
            }

            v.findViewById<ImageView>(R.id.dialog_img_setting).setImageDrawable(drawableVN)
        }
    }

    private fun initAction(view: View?) {
        // The right button is open-setting and the left is scan-again; dismiss runs after the
        // callback, and a null onClick still dismisses.
        listenOpenSetting()?.let {
            view?.findViewById<TextView>(R.id.dialog_right_button)?.setOnClickListener { _ ->
                it.onClick?.invoke()
                dismiss()
            }
        }

        listenScanAgain()?.let {
            view?.findViewById<TextView>(R.id.dialog_left_button)?.setOnClickListener { _ ->
                it.onClick?.invoke()
                dismiss()
            }
        }
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom {
        // Skips showing once the manager has saved its state, because committing a dialog fragment
        // at that point would throw; the caller still gets this instance back.
        if (fm.isStateSaved.not()) show(fm, DialogConfirmAutoReconnect::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
    }

    class Params(
        var btnScanAgain: HondaAction? = null,
        var btnOpenSetting: HondaAction? = null
    ) : HondaDialogCustom.Params()

    /**
     * The cast fails with ClassCastException for any Params other than this class's own.
     */
    override fun put(param: HondaDialog.Params): HondaDialog {
        (param as Params).let { dialogParam ->
            bundle.putParcelable(BTN_OPEN_SETTING, dialogParam.btnOpenSetting)
            bundle.putParcelable(BTN_SCAN_AGAIN, dialogParam.btnScanAgain)
        }

        return super.put(param)
    }

    private fun listenOpenSetting(): HondaAction? {
        // The typed getParcelable overload exists from API 33; older releases use the untyped
        // overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BTN_OPEN_SETTING, HondaAction::class.java)
        } else {
            arguments?.getParcelable(BTN_OPEN_SETTING)
        }
    }

    private fun listenScanAgain(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BTN_SCAN_AGAIN, HondaAction::class.java)
        } else {
            arguments?.getParcelable(BTN_SCAN_AGAIN)
        }
    }

    companion object {

        private const val BTN_OPEN_SETTING = "btn_open_setting"
        private const val BTN_SCAN_AGAIN = "btn_scan_again"

        fun newInstance(): DialogConfirmAutoReconnect {
            return DialogConfirmAutoReconnect()
        }
    }
}
