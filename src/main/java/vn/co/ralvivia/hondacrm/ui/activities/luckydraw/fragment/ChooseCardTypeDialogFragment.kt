/*
 * Shows a full-screen dialog for a won phone-card gift: it displays the gift value, lets the user
 * pick one of four mobile networks, and asks the view model for a card on that network. Picking a
 * network enables the action button. Tapping it checks the host activity's expiry flag, then sends
 * the navigation arguments and the chosen network code to getCardGift. On success it marks the
 * lucky draw back-stack entry for refresh and opens the card view screen with the returned serial
 * and code. Loading, message and network-error streams from the view model are observed and shown
 * as dialogs, and the first resume plays a fanfare over paused background music.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemCardTypeLuckyDrawBinding
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.CardType
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChooseCardTypeViewModel
import vn.co.ralvivia.hondacrm.ui.adapters.common.SingleSelectRecyclerAdapter
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class ChooseCardTypeDialogFragment : DialogFragment() {

    /**
     * The display names here become cardName on each CardType and are inserted into the no-card
     * message.
     */
    companion object {
        private const val CARD_VIET_TEL = "Viettel"
        private const val CARD_MOBI_PHONE = "Mobiphone"
        private const val CARD_VINA_PHONE = "Vinaphone"
        private const val CARD_VIETNAM_MOBILE = "Vietnamobile"
    }

    private val mViewModel: ChooseCardTypeViewModel by viewModels()

    /**
     * Supplies resultId, programId, giftId and giftValue, which are read at request time and when
     * building the result card.
     */
    internal val args: ChooseCardTypeDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With cancel disabled, back press and outside taps do not dismiss the dialog, so btnClose
        // is the way out.
        setCancelable(false)
        return inflater.inflate(R.layout.dialog_choose_card_gift_lucky_draw, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. The transparent
        // background lets the layout draw its own frame edge to edge.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * The adapter is built during field initialization, but its selection callback calls
     * requireView. This works only because the adapter is attached to the RecyclerView in
     * onViewCreated, after the view exists. No code here disables the button again after a
     * selection.
     */
    private val cardTypeAdapter =
        object : SingleSelectRecyclerAdapter<CardType, ItemCardTypeLuckyDrawBinding>({ _, _, _ ->
            requireView().findViewById<AppCompatButton>(R.id.btnAction).isEnabled = true
        }) {
            override fun getLayoutRes(viewType: Int): Int {
                return R.layout.item_card_type_lucky_draw
            }

            init {
                // The second argument of each entry is the network code sent as mobileNetwork in
                // the gift request.
                submitList(
                    listOf(
                        CardType(
                            CARD_VIET_TEL, "VTT",
                            R.drawable.ic_viettel
                        ),
                        CardType(
                            CARD_MOBI_PHONE, "VMS",
                            R.drawable.ic_mobifone
                        ),
                        CardType(
                            CARD_VINA_PHONE, "VNP",
                            R.drawable.ic_vinaphone
                        ),
                        CardType(
                            CARD_VIETNAM_MOBILE, "VNM",
                            R.drawable.ic_vietnamobile
                        )
                    )
                )
            }
        }

    /**
     * This is an instance field, so the fanfare plays once per fragment instance and not on every
     * later resume.
     */
    private var playedSound = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any click can start a request, so the first loading
        // state is not missed.
        observer()
        requireView().findViewById<TextView>(R.id.tvCongratulation).text =
            getString(R.string.lucky_draw_congratulation_card_gift_format)
        // giftValue is turned into a string and passed through the currency formatter before it
        // fills the format string.
        requireView().findViewById<TextView>(R.id.tvValue).text = String.format(
            getString(R.string.lucky_draw_card_value_format),
            StringUtils.formatVnArisesCurrency(args.giftValue.toString())
        )
        requireView().findViewById<ImageButton>(R.id.btnClose).setSingleClick {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            // When the program has expired, a message is shown and no request is sent.
            if ((activity as LuckyDrawActivity).isExpired) {
                DialogUtils.showMessage(context, requireContext().getString(R.string.text_expired_program))
                return@setSingleClick
            }
            // The selected item is captured once, so both callbacks use the network chosen at tap
            // time even if the selection changes later. The !! relies on the button being tapped
            // only after the selection callback has enabled it.
            val cardTypeSelected = cardTypeAdapter.getItemSelected()!!
            mViewModel.getCardGift(
                resultId = args.resultId,
                programId = args.programId,
                gifId = args.giftId,
                mobileNetwork = cardTypeSelected.network,
                onSuccess = {
                    serial, code ->
                    val card = CardType(
                        cardName = cardTypeSelected.cardName,
                        network = cardTypeSelected.network,
                        image = cardTypeSelected.image,
                        value = args.giftValue,
                        serialNumber = serial,
                        code = code
                    )
                    // Tell the lucky draw screen to reload when it is shown again
                    findNavController().getBackStackEntry(R.id.luckyDraw).savedStateHandle.set("REFRESH_STATE", true)
                    findNavController().navigate(
                        ChooseCardTypeDialogFragmentDirections.actionChooseCardTypeToViewCardGift(
                            card
                        )
                    )
                },
                onHaveNoCard = {
                    handleErrorMessage(
                        String.format(
                            getString(R.string.lucky_draw_message_have_no_card_format),
                            cardTypeSelected.cardName
                        )
                    )
                },
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = cardTypeAdapter
    }

    /**
     * If the context is gone when the delay ends, background music resumes at once without the
     * fanfare.
     */
    override fun onResume() {
        super.onResume()
        if (!playedSound) {
            playedSound = true
            val luckyDrawActivity = activity as? LuckyDrawActivity
            luckyDrawActivity?.pauseBgMusic()
            // Play the fanfare once, then resume the background music
            view?.postDelayed({
                context?.let { ctx ->
                    val mediaPlayer = MediaPlayer.create(ctx, R.raw.win_fanfare)
                    mediaPlayer.setOnCompletionListener { mp ->
                        mp.release()
                        luckyDrawActivity?.playBgMusic()
                    }
                    mediaPlayer.start()
                } ?: luckyDrawActivity?.playBgMusic()
            }, 1000)
        }
    }

    private fun observer() {
        // A single shared progress dialog is shown or hidden to follow the view model's loading
        // state.
        observe(this, mViewModel.isLoading) { loading ->
            if (loading) {
                DialogUtils.showDialogLoadProgress(requireContext())
            } else {
                DialogUtils.hideDialogLoadProgress()
            }
        }
        observe(this, mViewModel.message) {
            handleErrorMessage(it)
        }
        // This and the timeout case show the same no-connectivity text and differ only in the
        // boolean passed as the third argument.
        observe(this, mViewModel.noInternetConnectionEvent) {
            DialogUtils.showNetworkError(
                context,
                NoConnectivityException().getMessage(context),
                true
            )
        }
        observe(this, mViewModel.connectTimeoutEvent) {
            DialogUtils.showNetworkError(
                context,
                NoConnectivityException().getMessage(context),
                false
            )
        }
        // For unknown errors, the server-error text is built from the context.
        observe(this, mViewModel.unknownErrorEvent) {
            DialogUtils.showNetworkError(context, StringUtils.formatMessageServerErrorCode(context), false)
        }
    }

    private fun handleErrorMessage(message: String?) {
        // Null or blank messages are dropped, so empty view model messages raise no dialog.
        if (message.isNullOrBlank()) return
        DialogUtils.showMessage(context, message)
    }
}
