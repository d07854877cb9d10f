/*
 * Shows a bottom sheet for choosing the sort direction by points and passes the choice to
 * onClickBtnOk. onCreateView binds the views and hides the region section, and onViewCreated then
 * attaches the listeners. The radio group keeps filterByPoint set to a VarioSortPointClubRanking
 * name, or an empty string when neither button is checked. Cancel resets the buttons from
 * VarioSubPrizeTabFragment.filterByPoint and then closes the sheet.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.VarioSortPointClubRanking
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.custom.VarioToggleableRadioButton
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment.VarioSubPrizeTabFragment

/**
 * onClickBtnCancel defaults to doing nothing, and onClickBtnOk receives the chosen sort string.
 */
class VarioFilterSubPrizeDialog(
    private val onClickBtnCancel: () -> Unit = {},
    private val onClickBtnOk: (String) -> Unit
) : BottomSheetDialogFragment() {
    private val TAG: String = VarioFilterSubPrizeDialog::class.java.simpleName

    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView
    private lateinit var radioGroup: RadioGroup
    private lateinit var layoutRegion: View
    private lateinit var rbLowToHigh: VarioToggleableRadioButton
    private lateinit var rbHighToLow: VarioToggleableRadioButton

    // The choice is passed on only when OK is tapped, and it stays empty if no button was ever
    // checked.
    private var filterByPoint: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterBottomRanking)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.vario_filter_bottom_dialog, container, false)
        // Back presses and outside taps do not close the sheet, so it closes only through its two
        // buttons.
        isCancelable = false
        initVar(view)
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

    private fun checkTypeDialog() {
        // This dialog sorts only by points, so the region filter in the layout is always hidden.
        layoutRegion.visibility = View.GONE
    }

    private fun initListening() {
        btnCancel.setOnClickListener {
            // Restore the radio buttons to the filter currently applied on the tab
            when (VarioSubPrizeTabFragment.filterByPoint) {
                VarioSortPointClubRanking.desc.name -> rbHighToLow.isChecked = true
                VarioSortPointClubRanking.asc.name -> rbLowToHigh.isChecked = true
                else -> {
                    rbHighToLow.isChecked = false
                    rbLowToHigh.isChecked = false
                }
            }

            onClickBtnCancel()
            dialog?.dismiss()
        }

        btnOk.setOnClickListener {
            onClickBtnOk(filterByPoint)
            dialog?.dismiss()
        }

        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            filterByPoint = when (checkedId) {
                R.id.rd_high_to_low -> VarioSortPointClubRanking.desc.name
                R.id.rd_low_to_high -> VarioSortPointClubRanking.asc.name
                else -> ""
            }
        }
    }
}
