/*
 * Shows a bottom sheet where the user picks a point sort order: high to low, low to high, or none.
 * The choice goes to the caller's OK callback. Views are looked up in onCreateView and listeners
 * are attached in onViewCreated, so initVar always runs before initListening. The radio group
 * listener keeps filterByPoint in step with the checked button, and OK passes that value out.
 * Cancel resets the buttons to the order already applied, read from
 * SubPrizeTabFragment.filterByPoint, then calls the cancel callback.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.SortPointClubRanking
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.custom.ToggleableRadioButton
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment.SubPrizeTabFragment

class FilterSubPrizeDialog(
    private val onClickBtnCancel: () -> Unit = {},
    private val onClickBtnOk: (point: String) -> Unit
): BottomSheetDialogFragment() {

    private val TAG = FilterSubPrizeDialog::class.java.simpleName
    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView
    private lateinit var radioGroup: RadioGroup
    private lateinit var layoutRegion: View
    private lateinit var rbLowToHigh: ToggleableRadioButton
    private lateinit var rbHighToLow: ToggleableRadioButton
    // An empty string means no order is chosen. Only the radio group listener changes this value,
    // so pressing OK without touching a radio button passes "".
    private var filterByPoint = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterBottomRanking)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.filter_bottom_dialog, container, false)
        // Back presses and taps outside the sheet do not close it, so only the two buttons can
        // dismiss it.
        isCancelable = false
        initVar(view)
        // This must follow initVar because layoutRegion is lateinit and would throw if read before
        // it is assigned.
        checkTypeDialog()
        return view
    }

    private fun initVar(view: View) {
        btnCancel = view.findViewById(R.id.btn_cancel_dialog)
        btnOk = view.findViewById(R.id.btn_ok_dialog)
        radioGroup = view.findViewById(R.id.radio_group_point)
        layoutRegion = view.findViewById(R.id.layout_region)
        rbLowToHigh = view.findViewById(R.id.rd_low_to_high)
        rbHighToLow = view.findViewById(R.id.rd_high_to_low)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListening()
    }

    // The shared layout's region section is always hidden in this dialog.
    private fun checkTypeDialog() {
        layoutRegion.visibility = View.GONE
    }

    private fun initListening() {
        btnCancel.setOnClickListener {
            // Restore the radio selection to the currently applied filter
            if (SubPrizeTabFragment.filterByPoint == SortPointClubRanking.desc.name) {
                // Checking a button inside the group fires the group listener, so filterByPoint is
                // also reset to the applied value.
                rbHighToLow.isChecked = true
            } else if (SubPrizeTabFragment.filterByPoint == SortPointClubRanking.asc.name) {
                rbLowToHigh.isChecked = true
            } else {
                rbHighToLow.isChecked = false
                rbLowToHigh.isChecked = false
            }
            onClickBtnCancel()
            dialog?.dismiss()
        }

        btnOk.setOnClickListener {
            // This passes desc.name, asc.name or "" depending on the last checked button.
            onClickBtnOk(filterByPoint)
            dialog?.dismiss()
        }

        // The id is -1 when the group is cleared, and that falls through to "".
        radioGroup.setOnCheckedChangeListener { _, i ->
            filterByPoint =
                when (i) {
                    R.id.rd_high_to_low -> {
                        SortPointClubRanking.desc.name
                    }
                    R.id.rd_low_to_high -> {
                        SortPointClubRanking.asc.name
                    }
                    else -> ""
                }
        }
    }

}
