/*
 * Shows a dialog that lists gifts handed in through put, keeping only entries whose
 * type_receive_gift is not 0. put must run before the view is built, because createCustomView
 * reads the list back from the fragment arguments under the same key and then fills a vertical
 * RecyclerView. With no arguments, or no gift that passes the filter, the list is left without an
 * adapter. The close icon or a touch outside dismisses the dialog.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustom
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.AdapterRemainGifts

class RemainingGiftsDialog : HondaDialogCustom() {

    companion object {

        /**
         * Bundle key that put writes and getRemainingGift reads, so both must keep using this same
         * constant.
         */
        private const val DATA_REMAINING_GIFT = "data_remaining_gift"

        fun newInstance(): RemainingGiftsDialog {
            return RemainingGiftsDialog()
        }

    }

    override fun createCustomView(): View {
        // The view is inflated first and then filled and wired, and both steps look up children
        // inside this inflated view rather than a fragment root.
        val view: View = View.inflate(context, R.layout.remaining_gifts_dialog, null)
        initView(view)
        initAction(view)
        return view
    }


    private fun initAction(view: View) {
        view.findViewById<ImageView>(R.id.dialog_close_button)?.setOnClickListener {
            dismiss()
        }
    }

    private fun initView(view: View) {
        // Example: gifts with type_receive_gift 0, 1 and 2 leave two rows, in their original
        // order.
        val giftReceive = arrayListOf<ResponseListGift.Data>()
        getRemainingGift().forEach {
            if (it.type_receive_gift != 0) giftReceive.add(it)
        }
        // When nothing passes the filter, no layout manager or adapter is set, so the list shows
        // empty.
        if (giftReceive.isNotEmpty()) {
            view.findViewById<RecyclerView>(R.id.remaining_gifts_rv_content)?.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL, false
                )

                adapter =
                    AdapterRemainGifts(giftReceive)

            }
        }

    }


    /**
     * Tags the transaction with the class name and returns this same instance so callers can chain
     * calls.
     */
    override fun shows(fm: FragmentManager): HondaDialogCustom {
        show(fm, RemainingGiftsDialog::class.java.name)
        return this
    }

    override fun onStart() {
        super.onStart()
        // Clears the window background so only the layout's own shape shows; this runs in onStart
        // because the dialog window exists by then.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun put(param: HondaDialog.Params): HondaDialog {
        // The cast requires this class's Params, and any other Params subtype throws
        // ClassCastException. A null listGift is stored as null and later read back as an empty
        // list.
        val params = param as Params
        getBundle().putParcelableArrayList(DATA_REMAINING_GIFT, params.listGift)
        return super.put(param)
    }

    private fun getRemainingGift(): ArrayList<ResponseListGift.Data> {
        // Android 13 (API 33) and later use the typed getter, and older versions use the untyped
        // one; either path falls back to an empty list when the arguments or the entry are
        // missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(DATA_REMAINING_GIFT, ResponseListGift.Data::class.java)
                ?: arrayListOf()
        } else {
            arguments?.getParcelableArrayList(DATA_REMAINING_GIFT) ?: arrayListOf()
        }
    }

    class Params(var listGift: ArrayList<ResponseListGift.Data>?) : HondaDialogCustom.Params()
}
