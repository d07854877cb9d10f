/*
 * Drives a lucky-wheel draw screen. On view creation it sends three requests (gift list, draw
 * status, policy), and only after all three callbacks have arrived does it fill the wheel and put
 * the action button into "play" or "view gift" mode. A play request goes through
 * handleOnlyOneVinLucky, which appends a Gift built from the response to the status's gift list
 * and starts the wheel; when the wheel stops, onRotateFinish re-enables the buttons and passes the
 * result to handleSpinResult. The fields isSpin, countAPI and luckyGiftId carry state between
 * these async callbacks, and the fragment arguments (satisfy, view gift, VIN, expired) decide
 * which dialog or detail screen opens.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navigateSafe
import com.google.android.material.textview.MaterialTextView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.databinding.FragmentLuckyDrawBinding
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponsePolicy
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.LuckyDrawViewModel
import vn.co.ralvivia.hondacrm.ui.customview.LuckyWheelView
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class LuckyDrawFragment : BaseModelViewFragment<FragmentLuckyDrawBinding, LuckyDrawViewModel>(
    R.layout.fragment_lucky_draw
) {
    /**
     * Scoped to this fragment; besides the request methods, its listGift and luckyDrawStatus
     * LiveData values are read directly in handleOnlyOneVinLucky and setUpShowYourGiftOnWheelView.
     */
    public override val mViewModel: LuckyDrawViewModel by viewModels()

    /**
     * Read from the arguments in onCreate; when true, handVisibleTextRunOutSpins keeps the run-out
     * text hidden even when no spins remain.
     */
    private var isLuckyDrawExpired = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the argument bundle, so if the view is created again later (for example after
        // returning from the back stack), every requireArguments() lookup falls back to its
        // default: satisfy true, view gift false, VIN "". No error dialog, auto-navigation or VIN
        // spin is then triggered again.
        arguments?.clear()
    }

    /**
     * The host must be a LuckyDrawActivity; any other activity makes these casts throw. The status
     * bar styling and the expired flag are both set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())
        getIdArg()
        super.onCreate(savedInstanceState)
    }

    private fun getIdArg() {
        isLuckyDrawExpired = requireArguments().getBoolean("key_lucky_draw_expired", false)
    }

    /**
     * Caches the run-out dialog. Nothing here resets it to null, so showDialogRunOutSpins shows it
     * at most once per fragment instance.
     */
    private var dialog: HondaDialog? = null
    /**
     * Gift id from the latest play response; setUpForViewGift uses it to choose which entry of the
     * status gift list to show.
     */
    var luckyGiftId: Int? = null
    /**
     * Counts the initial callbacks that have arrived; doneCallApi acts when it reaches 3 and then
     * resets it to 0.
     */
    private var countAPI = 0
    /**
     * Holds the result of each initial request until all three have arrived; a null response is
     * stored as null and still counts.
     */
    private var listGiftListener: List<ResponseListGift.Data>? = null
    private var luckyDrawStatusListener: LuckyDrawStatus? = null
    private var responsePolicy: ResponsePolicy? = null
    /**
     * Time of the last accepted tap, used by isClickable's 500 ms debounce.
     */
    private var lastClick: Long = 0
    /**
     * VIN from the arguments; when it is non-empty, the first status handling spins with it
     * straight away, then it is cleared so that happens only once.
     */
    private var vinSpin: String? = null
    /**
     * Set to true when the last play response carried the USER_PLAYED code; the play button then
     * shows the run-out dialog instead of playing.
     */
    private var luckyStatusErrorCode = false
    /**
     * Stays -1 until onViewCreated copies it from the activity.
     */
    internal var programId = -1
    /**
     * Makes sure the automatic jump to a gift detail screen happens once. It is cleared only when
     * one of the type cases 1–4 matches.
     */
    private var loadFirstNavigateViewGift = true

    companion object{
        /**
         * REFRESH_STATE is the key observed in the luckyDraw back-stack entry's saved state;
         * IS_LUCKY_DRAW is sent as a flag to the policy screen.
         */
        private const val LUCKY_STATUS_ERROR_CODE = "USER_PLAYED"
        const val REFRESH_STATE = "REFRESH_STATE"
        const val IS_LUCKY_DRAW = "is_lucky_draw"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<FrameLayout>(R.id.appBarView)?.adjustToCompatibleWithStatusBar(false)
        // Must be set before the three requests below and before any click handler that passes
        // programId.
        programId = (activity as LuckyDrawActivity).programId
        view.findViewById<ImageButton>(R.id.btnBack)?.setSingleClick {
            requireActivity().onBackPressed()
        }

        // The saved state of the luckyDraw destination, held in navController; screens that pop
        // back to it can post REFRESH_STATE there.
        val backStackEntry = findNavController().getBackStackEntry(R.id.luckyDraw)
        val navController = backStackEntry.savedStateHandle
        vinSpin = requireArguments().getString("key_lucky_vin", "")

        // Nhận kết quả trả về của các hành động, popBackStack
        observe(navController.getLiveData<Boolean>(REFRESH_STATE), RemoveRefreshStateAction(navController))

        mViewModel.handleShowLoading()
        // The three requests finish independently and in any order. Each callback bumps countAPI
        // and calls doneCallApi, so the wheel and status are applied once, after the last one
        // arrives.
        mViewModel.getListGift(programId) {
            countAPI++
            listGiftListener = it?.data
            doneCallApi()
        }
        mViewModel.getLuckyDrawStatusNew(programId) {
            countAPI++
            luckyDrawStatusListener = it
            doneCallApi()
        }
        mViewModel.getPolicy(programId) {
            countAPI++
            responsePolicy = it
            doneCallApi()
        }

        // Handles the case where satisfy is false and view gift is false: the error dialog pops
        // this screen. The same invalid state with view gift true is handled later by
        // checkViewGift, once status data has arrived.
        if (requireArguments().getBoolean("key_satisfy", true)
            .not() && requireArguments().getBoolean("key_view_gift", false)
                .not()
        ) {
            // Neeus khong hop le vaf khong xem qua o luong mo man hinh qua push
            DialogUtils.showMessageNew(
                activity as BaseActivity,
                getString(R.string.text_error_completed),
                null,
                HondaAction(onClick = {
                    findNavController().popBackStack()
                })
            )
        }

        view.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_history)
            ?.setOnClickListener {
                // Passes programId here, while setUpForViewGift opens the same destination with
                // the status record id.
                findNavController().navigateSafe(
                    LuckyDrawFragmentDirections.actionLuckyDrawToHistoryLuckyDraw(
                        programId
                    )
                )
            }

        view.findViewById<TextView>(R.id.tv_policy_program)?.setOnClickListener {
            // Taps do nothing until a non-null policy response has arrived.
            if (responsePolicy != null) {
                navToPolicyProgramScreen()
            }
        }

        view.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_remain_gifts)?.setOnClickListener {
            // Debounced, and it fetches the list again on every tap instead of reusing
            // listGiftListener; this callback does not touch countAPI.
            isClickable {
                mViewModel.getListGift(programId) { response ->
                    showDialogRemainingGifts(response)
                }
            }
        }
    }

    /**
     * A null or empty list only hides the remaining-gifts button and leaves the wheel as it is.
     * Otherwise the wheel gets its data before it is shown, and then turns to the user's earlier
     * gift.
     */
    private fun handleListGift(listData: List<ResponseListGift.Data>?) {
        if (!listData.isNullOrEmpty()) {
            view?.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_remain_gifts)?.visibility = View.VISIBLE
            view?.findViewById<LuckyWheelView>(R.id.luckyWheelView)?.setData(listData)
            view?.findViewById<LuckyWheelView>(R.id.luckyWheelView)?.visibility = View.VISIBLE
            setUpShowYourGiftOnWheelView()
        } else {
            view?.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_remain_gifts)?.visibility = View.GONE
        }
    }

    /**
     * A null status does nothing. For a real status the order is: the invalid view-gift dialog
     * first, then any pending VIN spin, then the mode: zero available spins gives view-gift mode
     * (plus the next-month note when luckyDrawAvailableNextNonth is 1), and any other count gives
     * play mode.
     */
    private fun handleLuckyDrawStatus(luckyDrawStatus: LuckyDrawStatus?) {
        luckyDrawStatus?.let { status ->
            checkViewGift()

            if(!vinSpin.isNullOrEmpty()){
                spinLuckyDrawWithVin(status)
            }

            if (status.luckyDrawAvailable == 0) {
                handVisibleTextRunOutSpins()
                if (status.luckyDrawAvailableNextNonth == 1) {
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.text =
                        context?.resources?.getString(R.string.lucky_draw_tx_have_spin_next_month)
                } else {
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.GONE
                }
                setUpForViewGift(status)
                setUpShowYourGiftOnWheelView()
            } else {
                view?.findViewById<TextView>(R.id.tv_run_out_spins_message)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.GONE
                setUpForPlay(status)
            }

        }
    }

    private fun spinLuckyDrawWithVin(luckyDrawStatus: LuckyDrawStatus) {
        // Forces the guard open so that handleOnlyOneVinLucky does not return early, then clears
        // vinSpin so later status handling cannot spin with it again.
        isSpin = true
        handleOnlyOneVinLucky(vinSpin, luckyDrawStatus)
        vinSpin = ""
    }

    override fun onResume() {
        super.onResume()
        // Fetches the status again on every resume and repeats the zero-spins branch of
        // handleLuckyDrawStatus. When spins remain it only hides the texts, without calling
        // setUpForPlay, so the earlier play listener stays in place. The slogan is set only here.
        // The layout is shown and loading hidden even when the status is null.
        mViewModel.getLuckyDrawStatusNew(programId) { luckyDrawStatus ->
            luckyDrawStatus?.let {
                if (it.luckyDrawAvailable == 0) {
                    handVisibleTextRunOutSpins()
                    if (it.luckyDrawAvailableNextNonth == 1) {
                        view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)
                            ?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.text =
                            context?.resources?.getString(R.string.lucky_draw_tx_have_spin_next_month)
                    } else {
                        view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.GONE
                    }

                    setUpForViewGift(it)
                    setUpShowYourGiftOnWheelView()

                } else {
                    view?.findViewById<TextView>(R.id.tv_run_out_spins_message)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.GONE
                }
                view?.findViewById<TextView>(R.id.txtSlogan)?.text = it.slogan
            }
            view?.findViewById<LinearLayout>(R.id.lucky_draw_layout)?.visibility = View.VISIBLE
            mViewModel.handleHideLoading()
        }
    }

    private fun doneCallApi() {
        // Example: the callbacks arrive as policy, list, status; countAPI goes 1, 2, 3, and on the
        // third the list is applied before the status, so the wheel has data before the status
        // path tries to rotate it.
        if (countAPI == 3) {
            view?.findViewById<LinearLayout>(R.id.lucky_draw_layout)?.visibility = View.VISIBLE
            countAPI = 0
            handleListGift(listGiftListener)
            handleLuckyDrawStatus(luckyDrawStatusListener)
        }
    }

    /**
     * Locks or unlocks every entry point that could start another request during a spin; the
     * action button also gets isEnabled. The history icon and the action text colour change to
     * show the state.
     */
    private fun setEnableActionSpinWithVin(isEnable:Boolean){
        view?.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_history)?.isClickable = isEnable
        view?.findViewById<TextView>(R.id.tv_policy_program)?.isClickable = isEnable
        view?.findViewById<ConstraintLayout>(R.id.btnAction)?.isClickable = isEnable
        view?.findViewById<ConstraintLayout>(R.id.btnAction)?.isEnabled = isEnable
        view?.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_remain_gifts)?.isClickable = isEnable
        if(isEnable){
            view?.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_history)?.setImageResource(R.drawable.ic_lucky_draw_history)
            view?.findViewById<MaterialTextView>(R.id.tvAction)?.setTextColor(ContextCompat.getColor(requireContext(),R.color.lucky_draw_color_button_spin))
        }else{
            view?.findViewById<ImageButton>(R.id.fragment_lucky_draw_img_history)?.setImageResource(R.drawable.ic_lucky_draw_history_disable)
            view?.findViewById<MaterialTextView>(R.id.tvAction)?.setTextColor(ContextCompat.getColor(requireContext(),R.color.lucky_draw_color_button_spin_dis_enable))
        }
    }

    private fun navToPolicyProgramScreen() {
        val nav = findNavController()
        val bundle = Bundle()
        // Only "en" and "vi" supply content; with any other language the bundle has no "content"
        // entry, but the title and flag are still sent.
        if (App.localeManager.getLanguage() == "en") {
            bundle.apply {
                putString("content", responsePolicy?.data?.policy?.contentEn)
            }
        } else if (App.localeManager.getLanguage() == "vi") {
            bundle.apply {
                putString("content", responsePolicy?.data?.policy?.contentVi)
            }
        }
        bundle.apply {
            // Title áp dụng chung, không phân biệt ngôn ngữ
            putString("title", responsePolicy?.data?.policy?.title)
            putBoolean(IS_LUCKY_DRAW,true)
        }
        // Uses plain navigate rather than navigateSafe, unlike most navigation in this class.
        nav.navigate(
            R.id.action_lucky_draw_to_policy_program,
            bundle
        )
    }

    private fun checkViewGift() {
        // The counterpart of the check in onViewCreated: not satisfied, but opened to view a gift.
        // It runs only after a non-null status arrives.
        if (requireArguments().getBoolean("key_satisfy", true)
                .not() && requireArguments().getBoolean("key_view_gift", false)
        ) {
            // Neu khong hop le va xem qua o luong mo man hinh qua push
            DialogUtils.showMessageNew(
                activity as BaseActivity,
                getString(R.string.text_error_completed),
                null,
                HondaAction(onClick = {
                    findNavController().popBackStack()
                })
            )
        }
    }

    private fun setUpForViewGift(luckyDrawStatus: LuckyDrawStatus) {
        val listGift = luckyDrawStatus.gift
        view?.findViewById<MaterialTextView>(R.id.tvAction)?.setText(R.string.lucky_draw_action_view_gift)
        val idRecord = luckyDrawStatus.id
        // With more than one gift the button opens the history list for this record; with zero or
        // one, a single gift is resolved below.
        if ((listGift?.size ?: 0) > 1) {
            // Truong hop nguoi co nhieu hon 1 phan qua
            view?.findViewById<ConstraintLayout>(R.id.btnAction)
                ?.setSingleClick {
                    findNavController().navigateSafe(
                        LuckyDrawFragmentDirections.actionLuckyDrawToHistoryLuckyDraw(
                            idRecord
                        )
                    )
                }
        } else {
            // Truong hop nguoi choi chi co 1 qua
            var currentGift = listGift?.find { listGift ->
                listGift.gift_id == luckyGiftId
            }
            // If no gift matches luckyGiftId (for example after a fresh load, when it is still
            // null), the status's giftInEndIndex is used instead.
            if(currentGift == null){
                currentGift = luckyDrawStatus.giftInEndIndex
            }
            // Type 0 marks the no-prize result; its message shows only then.
            view?.findViewById<TextView>(R.id.tv_message_no_gift)?.visibility = if(currentGift?.type_receive_gift == 0) View.VISIBLE else  View.GONE

            // Jumps straight to the gift detail only when the arguments ask to view a gift, and
            // only on the first pass. Type 3 is skipped when the activity is expired. Types other
            // than 1–4, or a null gift, do nothing and leave the flag set.
            if(requireArguments().getBoolean("key_view_gift", false) && loadFirstNavigateViewGift) {
                // Clears the loading state directly, because onResume's hide may not have run yet.
                mViewModel.isLoading.value = false
                when(currentGift?.type_receive_gift){
                    3 -> {
                        loadFirstNavigateViewGift = false
                        if(!(activity as LuckyDrawActivity).isExpired){
                            findNavController().navigateSafe(
                                LuckyDrawFragmentDirections.actionLuckyDrawToDetailVoucherGift(idRecord, currentGift)
                            )
                        }
                    }
                    4 -> {
                        loadFirstNavigateViewGift = false
                        findNavController().navigateSafe(
                            LuckyDrawFragmentDirections.actionLuckyDrawToDetailVoucherGift(idRecord, currentGift, true)
                        )
                    }
                    1 -> {
                        loadFirstNavigateViewGift = false
                        checkNavigateMoto(currentGift, luckyDrawStatus)
                    }
                    2 -> {
                        loadFirstNavigateViewGift = false
                        checkNavigateViewCard(currentGift, luckyDrawStatus)
                    }
                }
            }

            // The button always gets a handler with the resolved gift, which may be null.
            view?.findViewById<ConstraintLayout>(R.id.btnAction)?.setSingleClick(
                ViewGiftClickAction(
                    currentGift,
                    this,
                    luckyDrawStatus,
                    idRecord
                )
            )
        }
    }

    /**
     * If there is no national ID photo yet, the capture screen comes first; otherwise the motor
     * gift view opens. Both get the status record id.
     */
    internal fun checkNavigateMoto(currentGift: Gift, luckyDrawStatus: LuckyDrawStatus) {
        if (currentGift.nation_id_photo.isNullOrEmpty()) {
            findNavController().navigateSafe(
                LuckyDrawFragmentDirections.actionLuckyDrawToRequestCaptureNationID(
                    currentGift,
                    luckyDrawStatus.id
                )
            )
        } else {
            findNavController().navigateSafe(
                LuckyDrawFragmentDirections.actionLuckyDrawToViewMotorGift(
                    luckyDrawStatus.id,
                    currentGift
                )
            )
        }
    }

    internal fun checkNavigateViewCard(currentGift: Gift, luckyDrawStatus: LuckyDrawStatus) {
        // If no network has been chosen yet, the choose-card screen opens; a missing value is sent
        // as 0L.
        if (currentGift.mobile_network.isNullOrEmpty()) {
            findNavController().navigateSafe(
                LuckyDrawFragmentDirections.actionLuckyDrawToChooseCardType(
                    luckyDrawStatus.id,
                    currentGift.gift_id,
                    currentGift.value ?: 0L,
                    currentGift.result_id
                )
            )
        } else {
            var typeCard = "Vinaphone"
            var typeCardImg = R.drawable.ic_vinaphone
            // Case-insensitive substring checks in a fixed order, and the first match wins.
            // Example: "vtt" matches the third branch. A code that matches none keeps the first
            // pairing set above.
            when {
                currentGift.mobile_network?.contains("VNP", true) == true -> {
                    typeCard = "Vinaphone"
                    typeCardImg = R.drawable.ic_vinaphone
                }
                currentGift.mobile_network?.contains("VMS", true) == true -> {
                    typeCard = "Mobiphone"
                    typeCardImg = R.drawable.ic_mobifone
                }
                currentGift.mobile_network?.contains("VTT", true) == true -> {
                    typeCard = "Viettel"
                    typeCardImg = R.drawable.ic_viettel
                }
                currentGift.mobile_network?.contains("VNM", true) == true -> {
                    typeCard = "Vietnamobile"
                    typeCardImg = R.drawable.ic_vietnamobile
                }
            }
            val cardType = CardType(
                typeCard,
                currentGift.mobile_network,
                typeCardImg,
                currentGift.value,
                currentGift.serial_mobile_card,
                currentGift.code_mobile_card
            )
            findNavController().navigateSafe(
                LuckyDrawFragmentDirections.actionLuckyDrawToViewCardGift(
                    cardType
                )
            )
        }
    }

    /**
     * Play taps go one of three ways: a USER_PLAYED result shows the run-out dialog;
     * luckyDrawByVin equal to 1 checks the VIN list first; anything else plays without a VIN.
     */
    private fun setUpForPlay(luckyDrawStatus: LuckyDrawStatus) {
        view?.findViewById<MaterialTextView>(R.id.tvAction)?.setText(R.string.lucky_draw_action_play)
        view?.findViewById<ConstraintLayout>(R.id.btnAction)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.btnAction)?.setSingleClick {
            if (luckyStatusErrorCode) {
                showDialogRunOutSpins()
            } else {
                // Kiểm tra xem có áp dụng cho player theo vin không
                if(luckyDrawStatus.luckyDrawByVin == 1){
                    handleCheckMoreVinLucky(luckyDrawStatus)
                }else{
                    handleOnlyOneVinLucky(null,luckyDrawStatus)
                }
            }
        }
        val idRecord = luckyDrawStatus.id
        // The closure holds this luckyDrawStatus, which handleOnlyOneVinLucky changes by appending
        // the spun gift, so handleSpinResult sees that gift. launchWhenResumed holds result
        // handling back while the fragment is paused.
        view?.findViewById<LuckyWheelView>(R.id.luckyWheelView)?.onRotateFinish = { currentGift: ResponseListGift.Data ->
            // Vòng quay dừng lại, mở lại các nút
            setEnableActionSpinWithVin(true)
            lifecycleScope.launchWhenResumed { handleSpinResult(luckyDrawStatus, currentGift, idRecord) }
        }
    }

    /**
     * Unlike handleLuckyDrawStatus, this calls setUpForViewGift before the availability check, for
     * any non-null status, and never calls setUpForPlay. With zero spins it sets up view-gift mode
     * a second time, after the texts.
     */
    internal fun handleVisibleButtonSpin(luckyDrawStatus: LuckyDrawStatus?) {
        luckyDrawStatus?.let { status ->
            setUpForViewGift(status)

            if (status.luckyDrawAvailable == 0) {
                handVisibleTextRunOutSpins()
                if (status.luckyDrawAvailableNextNonth == 1) {
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)
                        ?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.text =
                        context?.resources?.getString(R.string.lucky_draw_tx_have_spin_next_month)
                } else {
                    view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.GONE
                }
                setUpForViewGift(status)
                setUpShowYourGiftOnWheelView()
            } else {
                view?.findViewById<TextView>(R.id.tv_run_out_spins_message)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_run_spins_next_month_message)?.visibility = View.GONE
            }

        }
    }

    private fun handVisibleTextRunOutSpins(){
        if(isLuckyDrawExpired){
            view?.findViewById<TextView>(R.id.tv_run_out_spins_message)?.visibility = View.GONE
        }else{
            view?.findViewById<TextView>(R.id.tv_run_out_spins_message)?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the last element. Example: 3 gifts gives index 2. An empty list gives lastIndex -1,
     * and a null list gives index 0 on null; both return null.
     */
    internal fun getGiftCurrent(luckyDrawStatus: LuckyDrawStatus?): Gift? {
        // Lấy phần thưởng cuối cùng trong list gift của status.
        var gift: Gift? = null
        var indexOfGiftListOfLuckyDrawStatus = luckyDrawStatus?.gift?.lastIndex ?: 0
        gift = luckyDrawStatus?.gift?.getOrNull(indexOfGiftListOfLuckyDrawStatus)
        return gift
    }

    /**
     * A failed request or an empty VIN list falls back to playing without a VIN. Even a single VIN
     * opens the VIN list screen, using plain navigate.
     */
    private fun handleCheckMoreVinLucky(luckyDrawStatus: LuckyDrawStatus){
        mViewModel.getVinLuckDraw(luckyDrawStatus.id){ vinLucky ->
            // get vin thành công
            if(vinLucky != null){
                if((vinLucky.data ?: listOf()).size < 1){
                    // Truong hop ko co vin
                    handleOnlyOneVinLucky(null, luckyDrawStatus)
                }else{
                    // co nhieu vin lucky, se can navigate qua man hinh navigate nhap vin
                    findNavController().navigate(
                        LuckyDrawFragmentDirections.actionLuckyDrawToListVinLucky(
                            vinLucky, luckyDrawStatus
                        )
                    )
                }
            }else{
                // Truong hop fail get vin, chi lay theo cach cu
                handleOnlyOneVinLucky(null, luckyDrawStatus)
            }
        }
    }

    private fun handleOnlyOneVinLucky(vin:String?,luckyDrawStatus: LuckyDrawStatus){
        // One spin at a time. In this class isSpin becomes true again only on the failure paths
        // below or in spinLuckyDrawWithVin, so after a successful spin further taps return here
        // until something else sets it.
        if(!isSpin) return
        isSpin = false
        // History, policy, remaining gifts and the play button stay disabled until the wheel stops
        // (see onRotateFinish), or until the request ends without starting the wheel.
        setEnableActionSpinWithVin(false)
        mViewModel.playLuckDraw(vin,luckyDrawStatus.id) { playLuckyDrawBaseResponse ->
            if (playLuckyDrawBaseResponse != null) { // Kết quả trả về thỏa mãn != null
                // The response continues even with USER_PLAYED. If it has no data, gift_id is
                // null, no wheel entry matches, and the wheel still spins to a type 0 entry if one
                // exists.
                luckyStatusErrorCode = playLuckyDrawBaseResponse.errorCode == LUCKY_STATUS_ERROR_CODE // Show popup quay hết lượt quay
                // Wheel entries are matched by id, while status gifts are matched by gift_id; both
                // use the response's gift_id.
                val listGift = mViewModel.listGift.value
                val gift = listGift?.find { it.id == playLuckyDrawBaseResponse.data?.gift_id }
                val listGiftStatus = luckyDrawStatus.gift
                val giftStatus = listGiftStatus?.find { it.gift_id == playLuckyDrawBaseResponse.data?.gift_id }
                luckyGiftId = playLuckyDrawBaseResponse.data?.gift_id
                // gift == null thì lấy phần quả áp khích hoặc rỗng
                val currentGift = gift ?: listGift?.find { listGift ->
                    listGift.type_receive_gift == 0
                }
                // The status is changed in place: gift_id becomes the wheel entry's id,
                // viewProfile is set, and a Gift built from the wheel entry is appended. Fields
                // the wheel entry lacks are blank or zero, and the profile, spin date and status
                // come from the matching status gift, if any. If status.gift is null, nothing is
                // appended.
                if(currentGift != null){
                    luckyDrawStatus.apply {
                        gift_id = currentGift.id
                        viewProfile = true
                        Gift(
                            currentGift.gift_code,
                            currentGift.gift_name,
                            currentGift.value,
                            null,
                            currentGift.image_gift,
                            currentGift.type_receive_gift,
                            null,
                            null,
                            null,
                            currentGift.giftNameAppVI,
                            currentGift.giftNameAppEN,
                            "",
                            "",
                            "",
                            "",
                            0,
                            0,
                            0,
                            0,
                            "",
                            "",
                            0,
                            0,
                            playLuckyDrawBaseResponse.data?.gift_id ?: -1,
                            giftStatus?.viewProfile,
                            giftStatus?.date_spin,
                            giftStatus?.giftStatus
                        )
                            .apply { luckyDrawStatus.gift?.add(this) }
                    }
                    (activity as? LuckyDrawActivity)?.pauseBgMusic()
                    // The buttons stay locked until onRotateFinish fires for this spin.
                    view?.findViewById<LuckyWheelView>(R.id.luckyWheelView)
                        ?.startLuckyWheel(currentGift)
                } else {
                    // No gift to land on: releases the guard and the buttons so the user can try
                    // again.
                    isSpin = true
                    setEnableActionSpinWithVin(true)
                }
            } else {
                isSpin = true
                setEnableActionSpinWithVin(true)
            }
        }
    }

    private fun showDialogRunOutSpins() {
        // Built and shown only on the first call; the cached dialog is never shown again.
        if (dialog == null){
            val dialogLoseGame = (activity as LuckyDrawActivity).createDialog(DialogFactory.COMMON_CUSTOM)
            ?.put(HondaDialogCustomCommon.Params(
                customMessage = getString(R.string.dialog_run_out_spins_message),
                onlyOneAction = HondaAction(
                    title = getString(R.string.text_button_dialog_ok)
                )
            ))
            dialog = dialogLoseGame
            (activity as LuckyDrawActivity).let { activity -> dialogLoseGame?.shows(activity.supportFragmentManager) }
        }
    }

    internal fun showDialogRemainingGifts(response: ResponseListGift?) {
        val listData = response?.data
        if (listData != null) {
            // The dialog gets its own copy of the list. Failures while creating or showing it are
            // logged and swallowed, and null data shows nothing.
            val cloneList = ArrayList(listData)
            val luckyDrawActivity = activity as LuckyDrawActivity
            try {
                val dialogRemainingGifts =
                    luckyDrawActivity
                        .createDialog(
                            DialogFactory.REMAINING_GIFTS_DIALOG)
                        ?.put(RemainingGiftsDialog.Params(cloneList))
                dialogRemainingGifts?.shows(luckyDrawActivity.supportFragmentManager)
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }

    /**
     * Starts as true; handleOnlyOneVinLucky sets it to false while a play request or spin is in
     * progress.
     */
    internal var isSpin = true

    internal fun sendTracking(nameScreen: String?) {
        // Every call records a screen view; only the two exact lose/win names also log an event.
        FirebaseUtil.recordScreenView(activity, nameScreen)
        if(nameScreen == "LuckyDraw_Lose_Screen"){
            requireContext().checkEventNoParams("luckydraw_result_lose")
        }else if(nameScreen == "LuckyDraw_Win_Screen"){
            requireContext().checkEventNoParams("luckydraw_result_win")
        }

    }

    /**
     * Reads the LiveData values, not the cached callback results. It turns only when gift_id is
     * above 0 (null counts as -1) and a wheel entry's gift_code equals the last status gift's
     * code; otherwise the wheel does not move.
     */
    private fun setUpShowYourGiftOnWheelView(){
        val luckyDrawStatus = mViewModel.luckyDrawStatus.value
        if((luckyDrawStatus?.gift_id ?: -1) > 0){
            val listGift = mViewModel.listGift.value;
            if(listGift != null){
                val gift = listGift.find { gift ->
                    gift.gift_code == luckyDrawStatus?.giftInEndIndex?.gift_code
                }
                if(gift == null) return
                view?.findViewById<LuckyWheelView>(R.id.luckyWheelView)?.rotateImmediateInCenterTarget(gift)
            }
        }
    }

    private fun isClickable(callback: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        // Example: taps at 1000 ms and 1300 ms; the second is dropped, and one at 1600 ms passes
        // because only accepted taps update lastClick.
        if (currentTime - lastClick > 500) {
            lastClick = currentTime
            callback()
        }
    }

}
