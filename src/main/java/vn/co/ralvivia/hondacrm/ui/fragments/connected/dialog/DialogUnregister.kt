/*
 * Dialog with one open-setting button and a close icon. put stores the open-setting action in the
 * bundle. createCustomView reads the action back from arguments and binds it to the button, which
 * runs the callback and then dismisses. The close icon only dismisses, and touches outside the
 * dialog do not cancel it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.dialog

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom

class DialogUnregister : HondaDialogCustom() {

    override fun createCustomView(): View? {
        val view: View = View.inflate(context, R.layout.dialog_unregister_scan_connected, null)
        initAction(view)
        return view
    }

    private fun initAction(view: View?) {
        listenOpenSetting()?.let {
            view?.findViewById<TextView>(R.id.btn_open_setting)?.setOnClickListener { _ ->
                it.onClick?.invoke()
                dismiss()
            }
        }

        // The close listener is bound unconditionally, so the dialog can be dismissed even when no
        // open-setting action was passed.
        view?.findViewById<ImageView>(R.id.imClose)?.setOnClickListener {
            dismiss()
        }
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom {
        if (fm.isStateSaved.not()) show(fm, DialogUnregister::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Unlike the auto-reconnect dialog, this one ignores outside taps, so the user must tap
        // the button or the close icon.
        dialog?.setCanceledOnTouchOutside(false)
    }

    class Params(
        var btnOpenSetting: HondaAction? = null
    ) : HondaDialogCustom.Params()

    override fun put(param: HondaDialog.Params): HondaDialog {
        (param as Params).let { dialogParam ->
            bundle.putParcelable(BTN_OPEN_SETTING, dialogParam.btnOpenSetting)
        }

        return super.put(param)
    }

    /**
     * Returns null when arguments are missing or no action was stored; in that case the button
     * gets no listener.
     */
    private fun listenOpenSetting(): HondaAction? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BTN_OPEN_SETTING, HondaAction::class.java)
        } else {
            arguments?.getParcelable(BTN_OPEN_SETTING)
        }
    }

    companion object {

        private const val BTN_OPEN_SETTING = "btn_open_setting"

        fun newInstance(): DialogUnregister {
            return DialogUnregister()
        }
    }
}
