/*
 * A bottom-sheet filter that lets the user pick a point sort order and a set of regions, then
 * hands both back through the OK callback. When the view is built, the radio buttons are preset
 * from RankingTabFragment.sortPoint and the regions are fetched from the API. Fetched regions
 * whose ids are already in RankingTabFragment.regionIds are pre-marked. The shared listRegion is
 * filled by that fetch or replaced by the adapter's checkbox callback, and it is what OK reads its
 * ids from.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.SortPointClubRanking
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.adapter.RegionAdapter
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.bottomdialog.custom.ToggleableRadioButton
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.fragment.RankingTabFragment
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.region.RegionItem
import vn.co.ralvivia.hondacrm.utils.PrefUtils

/**
 * Both callbacks default to no-ops, so a caller may omit either. OK receives the sort name and the
 * selected region ids.
 */
class FilterRankingDialog(
    private val onClickBtnCancel: () -> Unit = {},
    private val onClickBtnOk: (String, List<Int>) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

    private val TAG = FilterRankingDialog::class.java.simpleName

    private lateinit var radioGroup: RadioGroup
    private lateinit var rbLowToHigh: ToggleableRadioButton
    private lateinit var rbHighToLow: ToggleableRadioButton
    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView
    private lateinit var layoutRegion: View
    private lateinit var rvRegion: RecyclerView

    // This is lazy because context exists only after attach; its first read is in
    // requestDataRegion, which runs from onViewCreated.
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(context) }
    // Holds the chosen sort name, or an empty string when neither button is checked; only the
    // radio group listener writes it.
    private var filterPoint = ""
    // Kept so that onDestroyView can cancel an in-flight region request.
    private var regionSubscription: Subscription? = null
    //adapter
    private val regionAdapter by lazy { RegionAdapter(onClickCheckBox = {
        listRegion = it
    })
    }

    companion object {
        /**
         * Held in the companion, so the list outlives this dialog and is shared by every instance
         * until a region load or the adapter callback replaces it.
         */
        @JvmStatic
        var listRegion: List<RegionItem> = mutableListOf()
    }

    // It is created on first use and reused for later region loads.
    private val apiService by lazy { ApiClient.getClient().create(ApiService::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom style is applied here because setStyle must run before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterBottomRanking)
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.filter_bottom_dialog, container, false)
        // With this set, back presses and outside taps do not close the sheet, so it is only
        // dismissed through the Cancel or OK handlers.
        isCancelable = false

        // The views must be bound before the checkTypeDialog call and the adapter setup below,
        // because both touch lateinit fields.
        initVar(view)
        checkTypeDialog()

        rvRegion.layoutManager = LinearLayoutManager(rvRegion.context, RecyclerView.VERTICAL, false)
        rvRegion.adapter = regionAdapter

        return view
    }


    private fun initVar(view: View) {
        btnCancel = view.findViewById(R.id.btn_cancel_dialog)
        btnOk = view.findViewById(R.id.btn_ok_dialog)
        radioGroup = view.findViewById(R.id.radio_group_point)
        layoutRegion = view.findViewById(R.id.layout_region)
        rbLowToHigh = view.findViewById(R.id.rd_low_to_high)
        rbHighToLow = view.findViewById(R.id.rd_high_to_low)
        rvRegion = view.findViewById(R.id.rv_region)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before the preselection so that any check change it fires reaches
        // the group listener and sets filterPoint.
        initListening()
        setSortPointSelected(RankingTabFragment.sortPoint)
        requestDataRegion()
    }

    override fun onDestroyView() {
        // This stops a late response from calling setData on the adapter after the view is gone.
        regionSubscription?.unsubscribe()
        regionSubscription = null
        super.onDestroyView()
    }

    // Any value other than the desc or asc names, such as an empty string, leaves both buttons
    // unchecked.
    private fun setSortPointSelected(type: String) {
        when (type) {
            SortPointClubRanking.desc.name -> {
                rbHighToLow.isChecked = true
            }
            SortPointClubRanking.asc.name -> {
                rbLowToHigh.isChecked = true
            }
            else -> {
                rbHighToLow.isChecked = false
                rbLowToHigh.isChecked = false
            }
        }
    }

    private fun checkTypeDialog() {

        layoutRegion.visibility = View.VISIBLE
    }

    private fun initListening() {
        btnCancel.setOnClickListener {
            // The radio state is restored to the tab's current sort before closing, so the
            // discarded choice does not linger in filterPoint.
            setSortPointSelected(RankingTabFragment.sortPoint)
            onClickBtnCancel.invoke()
            dialog?.dismiss()
        }

        btnOk.setOnClickListener {
                // The sort and region ids are read at click time. If no regions have loaded, the
                // id list is empty.
                onClickBtnOk.invoke(filterPoint, getListIdSelected())
                dialog?.dismiss()
        }

        radioGroup.setOnCheckedChangeListener { _, i ->
            filterPoint = when (i) {
                R.id.rd_high_to_low -> SortPointClubRanking.desc.name
                R.id.rd_low_to_high -> SortPointClubRanking.asc.name
                else -> ""
            }
        }
    }

    // Collects the ids of selected regions in list order and skips regions with a null id. For
    // example, regions 1 (selected), 2 (not selected) and a selected region with no id give [1].
    private fun getListIdSelected(): List<Int> {
        val listRegionId = mutableListOf<Int>()
        for (region in listRegion) {
            if (region.isSelected) {
                region.id?.let { listRegionId.add(it) }
            }
        }
        return  listRegionId
    }

    private fun requestDataRegion() {
        regionSubscription = apiService.getListRegion(mToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<RegionItem>>>() {
                override fun onSuccess(response: ResponseData<List<RegionItem>>?) {
                    // A null response or null data leaves the adapter and listRegion unchanged.
                    response?.data?.let { data ->
                        val list = data as MutableList<RegionItem>
                        // keep regions already chosen in the ranking tab selected
                        for (region in list) {
                            region.id?.let {
                                // This carries the tab's current choice into the fresh list. With
                                // regionIds [2, 5] and fetched ids 1, 2 and 3, only region 2
                                // starts selected.
                                if (RankingTabFragment.regionIds.contains(it)) region.isSelected =
                                    true
                            }
                        }
                        regionAdapter.setData(list)
                        // The list is stored after the adapter gets it, so getListIdSelected sees
                        // the same objects whose flags the checkboxes change.
                        listRegion = list
                    }
                }

                override fun onError(error: Throwable?) {}
            })
    }
}
