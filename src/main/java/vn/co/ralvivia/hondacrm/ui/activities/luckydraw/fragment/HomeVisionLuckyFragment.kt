/*
 * Shows the list of lucky-draw programs and sends a tapped program to the welcome or spin screen,
 * depending on its draw status. When the view is created, the RecyclerView is set up and the list
 * is requested through apiService with the activity's access token. A successful response replaces
 * the adapter's data, and any other result shows a dialog that finishes the activity. Tapping an
 * item stores the item and its expiry flag, then asks the view model for the draw status. The
 * program id and expiry flag are copied onto LuckyDrawActivity before navigating, so the host must
 * be LuckyDrawActivity for the unchecked casts to succeed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.databinding.FragmentHomeListVisionLuckyBinding
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseLuckyDraw
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDraw
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.AdapterListVisionLucky
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ListVisionLuckyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class HomeVisionLuckyFragment : BaseModelViewFragment<FragmentHomeListVisionLuckyBinding, ListVisionLuckyViewModel>(R.layout.fragment_home_list_vision_lucky) {
    override val mViewModel: ListVisionLuckyViewModel by viewModels()

    /**
     * Time in milliseconds of the last click that isClickable accepted; starting at 0 lets the
     * first click through.
     */
    private var lastClick: Long = 0
    private var apiService: ApiService? = null
    private lateinit var apiGateWayService: ApiService
    /**
     * Set by the click handler before the status request and read by navigateToWelCome as the
     * expiry flag in the bundle.
     */
    private var isExpired = false
    /**
     * Assigned by the click handler before any navigation; navigateToWelCome reads its id and
     * poster, so it must not run before an item has been tapped.
     */
    private lateinit var infoVisionLucky: LuckyDraw

    /**
     * Receives the tapped program, its expiry flag and its id from the adapter. It fills isExpired
     * and infoVisionLucky right away, then again once the status arrives.
     */
    private val clickItem: AdapterListVisionLucky.OnClickItemListVision = AdapterListVisionLucky.OnClickItemListVision { mInfoVisionLucky, isExp, idProgram ->
        isExpired = isExp
        infoVisionLucky = mInfoVisionLucky
        // The chosen screen depends on the status result, so all navigation happens inside these
        // callbacks. A failed request only shows the error dialog, and only after the click passes
        // the debounce.
        mViewModel.getLuckyDrawStatus(idProgram, onSuccess = {
            isExpired = isExp
            infoVisionLucky = mInfoVisionLucky
            (activity as LuckyDrawActivity).programId = idProgram
            (activity as LuckyDrawActivity).isExpired = isExp
            if (isExp) {
                // There are four outcomes. If the program is expired and has no gift, the expired
                // dialog is shown. If it is expired and has a gift, the spin screen opens with
                // expired set to true. If it is not expired and has no gift, the welcome screen
                // opens, but only once the program has started. If it is not expired and has a
                // gift, the spin screen opens, also only once started. If the program has not
                // started, nothing happens.
                if (isNotReceivedGift(it)) {
                    isClickable {
                        DialogUtils.showMessageNew(
                            activity as BaseActivity,
                            requireContext().getString(R.string.text_expired_program),
                            null,
                            null
                        )
                    }
                } else {
                    navigateToSpin(true)
                }
            } else {
                if (isNotReceivedGift(it)) {
                    if (DateTimeUtils.isStartedProgram(mInfoVisionLucky.programStartTime)) {
                        navigateToWelCome()
                    }
                } else {
                    if (DateTimeUtils.isStartedProgram(mInfoVisionLucky.programStartTime)) {
                        navigateToSpin(false)
                    }
                }
            }
        }, onFailed = {
            isClickable {
                DialogUtils.showMessageNew(
                    activity as BaseActivity,
                    requireContext().getString(R.string.text_error_program),
                    null,
                    null
                )
            }
        })
        // This analytics event is logged for every tap, whatever the status request returns.
        checkEventNoParams(requireContext(), "list_luckydraw_viewdetail")
    }
    /**
     * Kotlin runs property initializers in declaration order, so clickItem must be declared above
     * this line to be non-null when it is passed in here.
     */
    private var adapterListLucky: AdapterListVisionLucky = AdapterListVisionLucky(clickItem)

    private fun isNotReceivedGift(it: LuckyDrawStatus): Boolean {
        // A gift counts as received only when gift and all three of giftInEndIndex's gift_id,
        // gift_code and gift_name are non-null. For example, a status with gift set but gift_code
        // null still returns true.
        return it.gift == null || it.giftInEndIndex?.gift_id == null || it.giftInEndIndex?.gift_code == null || it.giftInEndIndex?.gift_name == null
    }

    /**
     * The program id is not put in this bundle; the spin screen gets it through
     * LuckyDrawActivity.programId, which is set before navigating.
     */
    private fun navigateToSpin(isExpired: Boolean) {
        val bundle = Bundle()
        bundle.putString("key_null", "key_null")
        bundle.putString("luckyDraw", "key_null")
        // This is the method parameter, which the caller takes from the tapped item. It is not the
        // isExpired field.
        bundle.putBoolean("key_lucky_draw_expired", isExpired)
        findNavController().navigate(R.id.action_home_to_spin, bundle)
    }

    private fun navigateToWelCome() {
        val bundle = Bundle()
        bundle.putBoolean("id_expired", isExpired)
        // The welcome screen gets the program id and poster from the last tapped item.
        bundle.putInt("key_program_id", infoVisionLucky.id)
        bundle.putString("key_img", infoVisionLucky.poster)
        findNavController().navigate(R.id.listGotoWelcome, bundle)
    }

    /**
     * The as? cast means nothing happens if the host is some other activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? LuckyDrawActivity)?.pauseBgMusic()
    }

    /**
     * Status bar styling runs before super.onCreate, using the host activity that is already
     * attached at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
        // If apiService stays null, the ?. chain in callListLucky skips the request entirely.
        apiService = ApiClient.getClient(requireContext()).create(ApiService::class.java)
        apiGateWayService =
            ApiClient.getClientWithUrl(requireContext(), "https://api-gateway.example/prd/api/")
                .create(ApiService::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView).adjustToCompatibleWithStatusBar(
            false
        )
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            requireActivity().finish()
        }
        setUpRcv()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).setOnRefreshListener {
            callListLucky(true)
        }
        // The initial load passes false, and only the swipe-to-refresh listener passes true.
        callListLucky(false)
    }

    private fun callListLucky(isPullRefresh: Boolean) {
        // Both subscriber callbacks reset this flag, so it is cleared whether the request succeeds
        // or fails.
        mViewModel.isLoading.value = true
        apiService?.getListLuckyDrawv214(
            isPullRefresh,
            (activity as LuckyDrawActivity).mTypeFullAccessToken
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleSubscriber<ResponseLuckyDraw>() {
                override fun onSuccess(responseLuckyDraw: ResponseLuckyDraw?) {
                    // A response counts as usable only if it is non-null, its code equals
                    // Constants.REQUEST_OK and its data is non-null. Anything else goes to the
                    // exit dialog.
                    if (responseLuckyDraw != null && responseLuckyDraw.code == Constants.REQUEST_OK && responseLuckyDraw.data != null) {
                        adapterListLucky.clearData()
                        // The data is copied into a new mutable list, so the adapter does not hold
                        // the response's own list.
                        val listSet = mutableListOf<LuckyDraw>()
                        listSet.addAll(responseLuckyDraw.data)
                        adapterListLucky.setNewData(listSet)
                    } else {
                        DialogUtils.showMessageNew(
                            activity as BaseActivity,
                            getString(R.string.lb_register_course_invalid_crm_exit_error),
                            null,
                            HondaAction(onClick = { requireActivity().finish() })
                        )
                    }
                    mViewModel.isLoading.value = false
                    // The response can arrive after the view is gone, and requireView would throw
                    // then. For that reason the spinner is only reset while the fragment is added
                    // and visible.
                    if (isAdded && isVisible && userVisibleHint) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing =
                            false
                    }
                }

                override fun onError(error: Throwable) {
                    if (isAdded && isVisible && userVisibleHint) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing =
                            false
                    }
                    mViewModel.isLoading.value = false
                    // The dialog needs the host activity, so it is shown only while the fragment
                    // is still added. Confirming it finishes the activity.
                    if (isAdded) {
                        DialogUtils.showMessageNew(
                            activity as BaseActivity,
                            getString(R.string.lb_register_course_invalid_crm_exit_error),
                            null,
                            HondaAction(onClick = { requireActivity().finish() })
                        )
                    }
                }
            })
    }

    private fun setUpRcv() {
        requireView().findViewById<RecyclerView>(R.id.rcvListVisonLucky).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterListLucky
        }
    }

    // Runs the action only if more than 500 ms passed since the last accepted click
    private fun isClickable(action: () -> Unit) {
        // For example, with lastClick at 1000, a click at 1400 gives a gap of 400 and is ignored.
        // A click at 1501 gives 501, so it runs and lastClick becomes 1501.
        if (System.currentTimeMillis() - lastClick > 500) {
            lastClick = System.currentTimeMillis()
            action()
        }
    }
}
