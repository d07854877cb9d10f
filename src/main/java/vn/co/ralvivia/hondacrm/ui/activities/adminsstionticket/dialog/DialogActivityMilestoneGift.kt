/*
 * Shows a dialog announcing a milestone. Its left button only closes the dialog, while its right
 * button closes it and then runs an action supplied by the caller. Callers fill Params, and put
 * copies the name and the action, wrapped in HondaAction, into bundle before passing on to the
 * parent put. The getters read these values back from arguments when createCustomView inflates the
 * layout and binds the title and clicks. shows uses the class name as the fragment tag, and
 * onStart makes the window background transparent and lets a touch outside cancel the dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom

class DialogActivityMilestoneGift : HondaDialogCustom() {

    /**
     * Inflates with no parent, then binds the title and the click listeners to the new view before
     * returning it.
     */
    override fun createCustomView(): View {
        return View.inflate(context, R.layout.dialog_activity_milestone_gift, null).apply {
            initView(this)
            initAction(this)
        }
    }

    private fun initAction(viewRoot: View?) {
        viewRoot?.findViewById<TextView>(R.id.dialog_left_button)?.setOnClickListener {
            dismiss()
        }

        viewRoot?.findViewById<TextView>(R.id.dialog_right_button)?.setOnClickListener {
            dismiss()
            // dismiss runs first, so the action runs after the dialog has started closing; if the
            // action or its onClick is null, nothing runs.
            clickRightButton?.onClick?.invoke()
        }
    }

    private fun initView(viewRoot: View?) {
        viewRoot?.findViewById<TextView>(R.id.event_activity_tv_title)?.apply {
            // The milestone name is substituted into the format placeholder of the title resource.
            text = String.format(
                viewRoot.context.getString(R.string.activity_detail_dialog_tv_title_notification),
                milestoneName
            )
        }
    }

    override fun shows(fm: FragmentManager): HondaDialogCustom {
        show(fm, DialogActivityMilestoneGift::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Null only when no arguments are set; a name that is missing or stored as null comes back as
     * an empty string.
     */
    private val milestoneName: String?
        get() {
            return arguments?.getString(MILESTONE_NAME, "")
        }

    private val clickRightButton : HondaAction? get(){
        return arguments?.getParcelable(CLICK_RIGHT_BUTTON)
    }

    /**
     * The cast means only this class's Params is accepted, and any other Params type throws
     * ClassCastException. The lambda is always wrapped, so a HondaAction is stored even when
     * clickRightButton is null.
     */
    override fun put(param: HondaDialog.Params): HondaDialog {
        with(param as Params) {
            bundle.putString(MILESTONE_NAME, milestoneName)
            bundle.putParcelable(CLICK_RIGHT_BUTTON, HondaAction(onClick = clickRightButton))
        }
        return super.put(param)
    }

    class Params(
        var milestoneName: String?,
        var clickRightButton: (()->Unit)? = null
    ) : HondaDialogCustom.Params()

    companion object {
        private const val MILESTONE_NAME = "milestone_name"
        private const val CLICK_RIGHT_BUTTON = "click_right_button"

        fun newInstance(): DialogActivityMilestoneGift {
            return DialogActivityMilestoneGift()
        }
    }
}
