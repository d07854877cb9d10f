/*
 * Shows a dialog naming an activity that qualifies for gifts. Its left button just closes the
 * dialog, while its right button closes it and then runs a gift-exchange action supplied by the
 * caller. put stores the name and the action, wrapped in HondaAction, in bundle from Params.
 * createCustomView later reads them back through the arguments getters while it binds the text and
 * clicks. shows tags the fragment with the class name, and onStart clears the window background
 * and enables cancel on outside touch.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom

class EventEligibleForGiftsDialog : HondaDialogCustom() {

    /**
     * The content text and the listeners are bound to the freshly inflated view before it is
     * handed back.
     */
    override fun createCustomView(): View {
        return View.inflate(context, R.layout.event_eligible_for_gifts_dialog, null).apply {
            initView(this)

            initAction(this)

        }
    }

    private fun initAction(viewRoot: View?) {
        viewRoot?.findViewById<TextView>(R.id.eligible_for_gift_left_button)?.setOnClickListener {
            dismiss()
        }

        viewRoot?.findViewById<TextView>(R.id.eligible_for_gift_right_button)?.setOnClickListener {
            dismiss()
            // Runs after dismiss; if no action was supplied, the safe calls skip it.
            clickGiftExchange?.onClick?.invoke()
        }
    }

    private fun initView(viewRoot: View?) {
        viewRoot?.findViewById<TextView>(R.id.eligible_for_gift_tv_content)?.apply {
            // Falls back to an empty string only when there are no arguments, which is the one
            // case where the getter returns null.
            text = nameActivity ?: ""
        }
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom {
        show(fm, EventEligibleForGiftsDialog::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
    }

    private val nameActivity: String? get() {
        return arguments?.getString(NAME_ACTIVITY, "")
    }

    private val clickGiftExchange: HondaAction? get() {
        return arguments?.getParcelable(CLICK_GIFT_EXCHANGE)
    }

    /**
     * Any Params type other than this class's own throws on the cast. The action is wrapped even
     * when it is null, so the stored HondaAction can hold a null onClick.
     */
    override fun put(param: HondaDialog.Params): HondaDialog {
        with(param as Params) {
            bundle.putString(NAME_ACTIVITY, nameActivity)
            bundle.putParcelable(CLICK_GIFT_EXCHANGE, HondaAction(onClick = clickGiftExchange))
        }
        return super.put(param)
    }

    class Params(
        var nameActivity: String?,
        var clickGiftExchange: (() -> Unit)? = null
    ) : HondaDialogCustom.Params()

    companion object {
        private const val NAME_ACTIVITY = "name_activity"
        private const val CLICK_GIFT_EXCHANGE = "click_gift_exchange"

        fun newInstance(): EventEligibleForGiftsDialog {
            return EventEligibleForGiftsDialog()
        }
    }
}
