/*
 * Shows the lucky-draw history for one program and routes a tapped entry to the screen for its
 * prize type. Each load asks HistoryLuckyViewModel for the program status and keeps it in
 * luckyDrawStatus. It then builds a new AdapterHistoryLuckyDraw over the status's gift list and
 * binds it to the RecyclerView. View creation, resume and pull-to-refresh all trigger that load. A
 * tap comes back through onClickItemVin with an adapter position, which is looked up in the stored
 * status, so taps only act once a load has succeeded.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentHomeListVisionLuckyBinding
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.AdapterHistoryLuckyDraw
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.ItemHistoryLuckyListener
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.HistoryLuckyViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class HistoryLuckyDrawFragment :
    BaseModelViewFragment<FragmentHomeListVisionLuckyBinding, HistoryLuckyViewModel>(R.layout.fragment_history_lucky_draw),
    ItemHistoryLuckyListener {

    /**
     * EVENT_NAME is passed to checkEventNoParams on every load; the CARD_ names are display names
     * chosen in checkNavigateViewCard from a gift's network code.
     */
    companion object {
        private const val EVENT_NAME = "list_luckydraw_viewdetail"
        private const val CARD_VIETNAM_MOBILE = "Vietnamobile"
        private const val CARD_MOBI_PHONE = "Mobiphone"
        private const val CARD_VINA_PHONE = "Vinaphone"
        private const val CARD_VIET_TEL = "Viettel"
    }

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    override val mViewModel: HistoryLuckyViewModel by viewModels()
    private var adapterListLucky: AdapterHistoryLuckyDraw? = null
    private var apiGateWayService: ApiService? = null
    private var apiService: ApiService? = null
    private val args: HistoryLuckyDrawFragmentArgs by navArgs()

    /**
     * Last successful status, null until the first reply, and until then taps do nothing; its gift
     * list is the same one the adapter shows, which keeps positions in step.
     */
    private var luckyDrawStatus: LuckyDrawStatus? = null

    /**
     * Assumes the host is LuckyDrawActivity, and any other host fails this cast; status bar
     * styling is applied before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
        // Two services are built, one from the default client and one bound to a fixed gateway
        // base URL.
        apiService = ApiClient.getClient(requireContext()).create(ApiService::class.java)
        apiGateWayService =
            ApiClient.getClientWithUrl(requireContext(), "https://api-gateway.example/prd/api/")
                .create(ApiService::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView)
            .adjustToCompatibleWithStatusBar(false)
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            findNavController().navigateUp()
        }
        // If the layout has no refresh container, the safe call leaves swipe-to-refresh unwired; a
        // swipe reruns the same load.
        requireView().findViewById<SwipeRefreshLayout?>(R.id.swipe_container)
            ?.setOnRefreshListener {
                callApiLucky()
            }

        callApiLucky()
    }

    /**
     * onResume also follows the first onViewCreated, so the list is requested again then, and
     * again whenever the user comes back from a screen opened here.
     */
    override fun onResume() {
        super.onResume()
        callApiLucky()
    }

    /**
     * Success replaces the adapter instead of updating it, using an empty list when gift is null.
     * Both callbacks stop the refresh spinner only if the view still exists; a reply that arrives
     * after the view is gone still stores the status and adapter, then skips binding. Failure
     * shows a fixed error text.
     */
    private fun callApiLucky() {
        val programId = args.programId
        mViewModel.getLuckyDrawStatus(programId, {
            luckyDrawStatus = it

            adapterListLucky = AdapterHistoryLuckyDraw(
                it.gift ?: arrayListOf(),
                this@HistoryLuckyDrawFragment
            )
            val rootView = view ?: return@getLuckyDrawStatus
            rootView.findViewById<SwipeRefreshLayout?>(R.id.swipe_container)?.isRefreshing =
                false
            setUpRcv()
        }, { messageError ->
            val rootView = view ?: return@getLuckyDrawStatus
            rootView.findViewById<SwipeRefreshLayout?>(R.id.swipe_container)?.isRefreshing =
                false
            DialogUtils.showMessageNew(
                activity as BaseActivity,
                requireContext().getString(R.string.text_error_program),
                null, null
            )
        })
        checkEventNoParams(requireContext(), EVENT_NAME)
    }

    /**
     * Installs a fresh vertical LinearLayoutManager on each call and attaches whatever adapter
     * callApiLucky built last.
     */
    private fun setUpRcv() {
        requireView().findViewById<RecyclerView>(R.id.history_rcv_history_lucky_draw).apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterListLucky
        }
    }

    /**
     * Maps type_receive_gift to a destination. A null gift or null type matches no branch and
     * falls to else, which, like 0, opens the no-gift screen. Example: type 2 with mobile_network
     * "VTT" opens the card view.
     */
    override fun onClickItemVin(position: Int) {
        luckyDrawStatus?.let {
            val gift = it.gift?.get(position)
            val programId = it.id
            when (gift?.type_receive_gift) {
                //trúng voucher
                3 -> {
                    // When the host activity reports expired, a voucher prize opens the voucher
                    // gift screen instead of the detail screen; the return skips the detail
                    // navigation below.
                    if ((activity as LuckyDrawActivity).isExpired) {
                        findNavController().navigateSafe(
                            HistoryLuckyDrawFragmentDirections.actionLuckyDrawToVoucherGift(programId,
                                gift
                            )
                        )
                        return
                    }

                    findNavController().navigateSafe(
                        HistoryLuckyDrawFragmentDirections.actionLuckyDrawToDetailVoucherGift(
                            programId,
                            gift
                        )
                    )
                }

                //trúng thẻ cào điện thoại
                2 -> {
                    checkNavigateViewCard(gift, it)
                }

                //trúng xe máy
                1 -> {
                    checkNavigateMoto(gift, it)
                }
                //check in
                0 -> {
                    findNavController().navigateSafe(
                        HistoryLuckyDrawFragmentDirections.actionLuckyDrawToNoGift()
                    )
                }

                //trùng shop
                4 -> {
                    // Same detail screen as type 3, display only (isGotItVoucher set).
                    findNavController().navigateSafe(
                        HistoryLuckyDrawFragmentDirections.actionLuckyDrawToDetailVoucherGift(
                            programId,
                            gift,
                            isGotItVoucher = true
                        )
                    )
                }

                //trúng mũ bảo hiểm HEML
                6 -> {
                    findNavController().navigateSafe(
                        HistoryLuckyDrawFragmentDirections.actionLuckyDrawToHelmetDialog(
                            it.id,
                            gift
                        )
                    )
                }

                else -> {
                    findNavController().navigateSafe(
                        HistoryLuckyDrawFragmentDirections.actionLuckyDrawToNoGift()
                    )
                }
            }
        }
    }

    /**
     * A null or empty network means no card has been chosen yet, so the choose-card screen opens,
     * with a missing value sent as 0; otherwise the stored serial and code are shown.
     */
    private fun checkNavigateViewCard(gift: Gift, it: LuckyDrawStatus) {
        if (gift.mobile_network.isNullOrEmpty()) {
            findNavController().navigateSafe(
                HistoryLuckyDrawFragmentDirections.actionLuckyDrawToChooseCardType(
                    it.id,
                    gift.gift_id,
                    gift.value ?: 0,
                    gift.result_id
                )
            )
        } else {
            val nameCard: String
            // Matching ignores case and looks for substrings in this order, and the first hit
            // wins; for example "vtt" gives Viettel and ic_viettel. An unknown code falls back to
            // the Vinaphone name and icon.
            val imageShow = when {
                gift.mobile_network.contains("VNP", true) -> {
                    nameCard = CARD_VINA_PHONE
                    R.drawable.ic_vinaphone
                }
                gift.mobile_network.contains("VMS", true) -> {
                    nameCard = CARD_MOBI_PHONE
                    R.drawable.ic_mobifone
                }
                gift.mobile_network.contains("VTT", true) -> {
                    nameCard = CARD_VIET_TEL
                    R.drawable.ic_viettel
                }
                gift.mobile_network.contains("VNM", true) -> {
                    nameCard = CARD_VIETNAM_MOBILE
                    R.drawable.ic_vietnamobile
                }
                else -> {
                    nameCard = CARD_VINA_PHONE
                    R.drawable.ic_vinaphone
                }
            }

            val cardType = CardType(
                cardName = nameCard,
                network = gift.mobile_network,
                image = imageShow,
                value = gift.value,
                serialNumber = gift.serial_mobile_card,
                code = gift.code_mobile_card
            )

            findNavController().navigateSafe(
                HistoryLuckyDrawFragmentDirections.actionLuckyDrawToViewCardGift(
                    cardType
                )
            )
        }
    }

    /**
     * With no nation ID photo yet, the capture screen opens; once a photo is present, the
     * motorbike gift view opens.
     */
    private fun checkNavigateMoto(gift: Gift, it: LuckyDrawStatus) {
        if (gift.nation_id_photo.isNullOrEmpty()) {
            findNavController().navigateSafe(
                HistoryLuckyDrawFragmentDirections.actionLuckyDrawToRequestCaptureNationID(
                    gift,
                    it.id
                )
            )
        } else {
            findNavController().navigateSafe(
                HistoryLuckyDrawFragmentDirections.actionLuckyDrawToViewMotorGift(
                    it.id,
                    gift
                )
            )
        }
    }
}
