/*
 * Shows the VINs passed in through navigation arguments as a vertical list and, when one is
 * tapped, opens the lucky-draw screen with that VIN. Setup happens in onViewCreated. First the app
 * bar is padded for the status bar and the back button is wired to pop the back stack. Then
 * initData builds the adapter from the arguments, and initView attaches it to the RecyclerView.
 * The fragment is also the adapter's click listener, so taps on items come back through
 * onClickItemVin.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navigateSafe
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentHomeListVisionLuckyBinding
import vn.co.ralvivia.hondacrm.net.model.luckydraw.VinInfoOfLucky
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.AdapterListVinLucky
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.ItemVinLuckyListener
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ListVinLuckyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class ListVinLuckyDrawFragment :
        BaseModelViewFragment<FragmentHomeListVisionLuckyBinding, ListVinLuckyViewModel>(
                R.layout.list_vin_join_lucky_draw
        ), ItemVinLuckyListener {

    /**
     * viewModels() scopes the view model to this fragment, so it is not shared with the activity.
     */
    override val mViewModel: ListVinLuckyViewModel by viewModels()
    private var adapterListLucky: AdapterListVinLucky? = null
    /**
     * Replaced as a whole in initData, then handed to the adapter, so both start from the same
     * list.
     */
    private var listVinLuckyDraw = arrayListOf<VinInfoOfLucky>()
    private val args: ListVinLuckyDrawFragmentArgs by navArgs()

    /**
     * Both status bar calls cast the host to LuckyDrawActivity, so this fragment throws
     * ClassCastException in any other activity. The calls run before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils
                .setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils
                .setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView).adjustToCompatibleWithStatusBar(
                false)
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            findNavController().navigateUp()
        }
        // initData must run before initView, because initView attaches adapterListLucky, which
        // stays null until initData creates it.
        initData()
        initView()
    }

    private fun initData() {
        // A null data list becomes an empty one, so the screen shows no rows instead of failing.
        listVinLuckyDraw = args.responseVinLuckydraw.data ?: arrayListOf()
        adapterListLucky = AdapterListVinLucky(listVinLuckyDraw, this)
    }

    private fun initView() {
        val listVin = requireView().findViewById<RecyclerView>(R.id.list_vin_lucky_draw)
        listVin.layoutManager = LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL,
                false)
        listVin.adapter = adapterListLucky
    }

    /**
     * position is ignored and only vin is forwarded.
     */
    override fun onClickItemVin(position: Int?, vin: String) {
        val bundle = Bundle()
        bundle.putString("key_null", "key_null")
        // The VIN is sent as a plain bundle string under key_lucky_vin, next to a fixed key_null
        // entry. The destination reads these keys, not the luckyDraw argument.
        bundle.putString("key_lucky_vin", vin)
        // The nav options come from the host activity, which again requires a LuckyDrawActivity
        // host.
        findNavController().navigateSafe(R.id.action_list_vin_lucky_to_luckyDraw,
                bundle,
                (activity as LuckyDrawActivity).navOptionsInclusiveFalse)
    }
}
