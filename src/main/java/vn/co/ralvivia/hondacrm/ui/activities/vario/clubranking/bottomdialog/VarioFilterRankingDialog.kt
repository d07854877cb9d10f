/*
 * Bottom-sheet dialog where the user picks a point sort order and a set of regions for the club
 * ranking, then hands both back through the OK callback. onCreateView inflates the layout, binds
 * the views and attaches the region list. onViewCreated wires the listeners, restores the radios
 * from VarioRankingTabFragment.sortPoint and then loads the regions. Loaded regions whose ids are
 * in VarioRankingTabFragment.regionIds start as selected. The companion listRegion is written both
 * by that load and by the adapter callback, and it is what OK reads. The load subscription is
 * cancelled in onDestroyView.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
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
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.VarioSortPointClubRanking
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.adapter.VarioRegionAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.bottomdialog.custom.VarioToggleableRadioButton
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.fragment.VarioRankingTabFragment
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.region.VarioRegionItem
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VarioFilterRankingDialog(
    private val onClickBtnCancel: () -> Unit = {},
    private val onClickBtnOk: (String, List<Int>) -> Unit = { _, _ -> }
) :
    BottomSheetDialogFragment() {

    private val TAG = VarioFilterRankingDialog::class.java.simpleName

    // The adapter callback replaces the shared listRegion with the list it passes, so selections
    // toggled in the list reach getListIdSelected.
    private val regionAdapter by lazy {
        VarioRegionAdapter {
            listRegion = it
        }
    }

    private val apiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }

    private lateinit var radioGroup: RadioGroup
    private lateinit var rbLowToHigh: VarioToggleableRadioButton
    private lateinit var rbHighToLow: VarioToggleableRadioButton
    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView
    private lateinit var layoutRegion: View
    private lateinit var rvRegion: RecyclerView

    // Read lazily on first use in requestDataRegion, by which point the fragment is attached and
    // context is available.
    private val mToken: String by lazy { PrefUtils.getFullTypeAccessToken(context) }
    // Name of the sort chosen in the radio group, or empty when neither radio is checked.
    private var filterPoint = ""
    private var regionSubscription: Subscription? = null

    // Static, so it outlives any one dialog: until the region request succeeds, getListIdSelected
    // reads whatever the last writer stored.
    companion object {
        @JvmStatic
        var listRegion: List<VarioRegionItem> = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterBottomRanking)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.vario_filter_bottom_dialog, container, false)
        // Back press and outside taps cannot close the sheet, so only the Cancel and OK buttons
        // dismiss it.
        isCancelable = false
        initVar(root)
        checkTypeDialog()
        rvRegion.layoutManager = LinearLayoutManager(rvRegion.context, LinearLayoutManager.VERTICAL, false)
        rvRegion.adapter = regionAdapter

        return root
    }

    private fun initVar(root: View) {
        btnCancel = root.findViewById(R.id.btn_cancel_dialog)
        btnOk = root.findViewById(R.id.btn_ok_dialog)
        radioGroup = root.findViewById(R.id.radio_group_point)
        layoutRegion = root.findViewById(R.id.layout_region)
        rbLowToHigh = root.findViewById(R.id.rd_low_to_high)
        rbHighToLow = root.findViewById(R.id.rd_high_to_low)
        rvRegion = root.findViewById(R.id.rv_region)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListening()
        // Runs after initListening, so the group listener is already in place when the saved sort
        // is re-checked.
        setSortPointSelected(VarioRankingTabFragment.sortPoint)
        requestDataRegion()
    }

    // Cancelling here keeps a late onSuccess from touching the adapter after the view is gone.
    override fun onDestroyView() {
        regionSubscription?.unsubscribe()
        regionSubscription = null
        super.onDestroyView()
    }

    // Only desc and asc check a radio. For example, an empty sortPoint clears both radios.
    private fun setSortPointSelected(type: String) {
        when {
            type == VarioSortPointClubRanking.desc.name -> {
                rbHighToLow.isChecked = true
            }
            type == VarioSortPointClubRanking.asc.name -> {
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
            // Cancel re-applies the tab's current sort before dismissing, discarding any radio
            // change made in the dialog.
            setSortPointSelected(VarioRankingTabFragment.sortPoint)
            onClickBtnCancel()
            dialog?.dismiss()
        }
        btnOk.setOnClickListener {
            // Sends the current sort name and the ids of every selected region in listRegion.
            onClickBtnOk(filterPoint, getListIdSelected())
            dialog?.dismiss()
        }

        // Maps the checked radio id to its enum name. Any other id, such as the value a cleared
        // group reports, gives an empty filter.
        radioGroup.setOnCheckedChangeListener { _, id ->
            filterPoint = when (id) {
                R.id.rd_high_to_low -> VarioSortPointClubRanking.desc.name
                R.id.rd_low_to_high -> VarioSortPointClubRanking.asc.name
                else -> ""
            }
        }

    }

    // Keeps only selected items with a non-null id, in list order. For example, items (id 1,
    // selected), (id null, selected) and (id 3, not selected) give [1].
    private fun getListIdSelected(): List<Int> {
        val listId = arrayListOf<Int>()
        listRegion.forEach { if (it.isSelected) it.id?.let { id -> listId.add(id) } }
        return listId
    }

    private fun requestDataRegion() {
        regionSubscription = apiService.getListRegionVario(mToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<VarioRegionItem>>>() {
                override fun onSuccess(response: ResponseData<List<VarioRegionItem>>?) {
                    // A null response or null data leaves both the adapter and listRegion
                    // unchanged.
                    response?.data?.let { data ->
                        val list = data as MutableList<VarioRegionItem>
                        // Pre-select the regions already chosen on the ranking tab
                        list.forEach {
                            // Items with a null id are never pre-selected.
                            it.id?.let { id ->
                                if (VarioRankingTabFragment.regionIds.contains(id)) it.isSelected = true
                            }
                        }
                        // The adapter and the shared listRegion get the same list, so later
                        // selection changes read back consistently.
                        regionAdapter.setData(list)
                        listRegion = list
                    }
                }

                override fun onError(error: Throwable?) {

                }
            })
    }
}
