/*
 * Shows a non-cancelable dialog for the lucky-draw gift passed in through navigation arguments,
 * opening in a congratulation state or a finished state according to the gift's status. The user
 * types a head code and a code, and the confirm button is enabled only while both are non-blank.
 * Pressing it sends both codes and the gift's result id to HelmetViewModel. On success the dialog
 * switches to the finished state and reloads the lucky-draw status to fill in the dealer text; on
 * failure an error name is mapped to a message. Loading and network events from the view model
 * drive progress and error dialogs, and on the first resume the activity's background music pauses
 * while a fanfare plays.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import java.util.Locale

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.exception.NoConnectivityException
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.HelmetViewModel
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.NetworkUtil
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class HelmetDialogFragment : DialogFragment() {
    companion object {
        /**
         * Dealer id shown in the finished text whenever neither the gift nor the reloaded status
         * supplies one.
         */
        private const val DEFAULT_DEALER = "00000"
    }

    val mViewModel: HelmetViewModel by viewModels()
    val args: HelmetDialogFragmentArgs by navArgs()
    private var gift: Gift? = null

    /**
     * Set on the first onResume so the fanfare plays once; it is a plain field not saved to
     * instance state, so a recreated fragment plays it again.
     */
    private var playedSound = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back press and outside touches cannot dismiss the dialog, so the close button's
        // navigateUp is the way out.
        isCancelable = false
        return inflater.inflate(
            R.layout.dialog_helmet_gift_lucky_draw,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists: full width, height wrapped to content,
        // and a fully transparent window background so only the inflated layout is drawn.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observer() looks up views with requireView(), so it has to run after onCreateView has
        // returned the layout, as it does here.
        observer()

        gift = args.gift
        // Only the exact status "AVAILABLE" shows the congratulation panel; a null gift or any
        // other status shows the finished panel. INVISIBLE hides a panel but keeps its space in
        // the layout.
        if (gift?.giftStatus == "AVAILABLE") {
            requireView().findViewById<LinearLayout>(R.id.helmet_dialog_layout_congratulation)
                .visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.helmet_dialog_layout_finish).visibility =
                View.INVISIBLE
        } else {
            // The dealer id is the format argument of the string resource and falls back to
            // DEFAULT_DEALER when the gift or its dealerId is null.
            requireView().findViewById<TextView>(R.id.helmet_dialog_tv_head_code_finish).text =
                String.format(view.context.getString(
                    R.string.lucky_helmet_dialog_tv_presents_gifts,
                    gift?.dealerId ?: DEFAULT_DEALER
                ))

            requireView().findViewById<LinearLayout>(R.id.helmet_dialog_layout_congratulation)
                .visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.helmet_dialog_layout_finish).visibility =
                View.VISIBLE
        }
        val imageUrl = gift?.image_gift
        // A null or empty URL skips the load and leaves the ImageView as the layout defines it.
        // The load goes through the application context, so Glide does not tie the request to this
        // fragment's lifecycle.
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(App.getAppContext())
                .load(imageUrl)
                .fitCenter()
                .into(requireView().findViewById<ImageView>(R.id.ivImage))
        }

        requireView().findViewById<ImageButton>(R.id.helmet_dialog_btn_close).setSingleClick {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatButton>(R.id.helmet_dialog_btn_next_action)
            ?.setSingleClick {
                // -1 is sent as the result id when there is no gift or it has no result_id.
                val result = gift?.result_id ?: -1

                val headCode = requireView().findViewById<EditText>(R.id.helmet_dialog_tv_head_code)
                    .text.toString()

                val code = requireView().findViewById<EditText>(R.id.helmet_dialog_tv_code)
                    .text.toString()

                // Arguments go in the order result id, code, head code. The first lambda runs on
                // success, and the second receives an error name that the when block below
                // matches.
                mViewModel.getHelmetGif(result, code, headCode, {
                    requireView().findViewById<LinearLayout>(R.id.helmet_dialog_layout_finish)
                        .visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.helmet_dialog_layout_congratulation)
                        .visibility =
                        View.INVISIBLE

                    // After a successful redeem the status for the navigation program id is
                    // fetched again, and the dealer text is taken from the last gift in that
                    // status.
                    mViewModel.getLuckyDrawStatus(args.programId, {
                        val gifts = getGiftCurrent(it)

                        requireView().findViewById<TextView>(R.id.helmet_dialog_tv_head_code_finish).text =
                            String.format(view.context.getString(
                                R.string.lucky_helmet_dialog_tv_presents_gifts,
                                gifts?.dealerId ?: DEFAULT_DEALER
                            ))
                    }, {
                        // If the status reload fails, the finished text falls back to
                        // DEFAULT_DEALER and an error-program message is also shown.
                        requireView().findViewById<TextView>(R.id.helmet_dialog_tv_head_code_finish).text =
                            String.format(view.context.getString(
                                R.string.lucky_helmet_dialog_tv_presents_gifts,
                                DEFAULT_DEALER
                            ))

                        DialogUtils.showMessageNew(
                            (activity as BaseActivity),
                            requireContext().getString(R.string.text_error_program),
                            null,
                            null
                        )
                    })
                }, { error ->
                    when (error) {
                        // Each branch compares the error string with an ERROR name upper-cased in
                        // the English locale, for example PASSCODE_INVALID gives
                        // "PASSCODE_INVALID". Matching is exact and case-sensitive, and a string
                        // that matches no branch shows nothing.
                        ERROR.DATA_NOT_FOUND.name.uppercase(Locale.ENGLISH) -> {
                            DialogUtils.showMessageNew(
                                (activity as BaseActivity),
                                "Không tìm thấy kết quả vòng quay.",
                                null,
                                null
                            )
                        }
                        ERROR.DEALER_NOT_FOUND.name.uppercase(Locale.ENGLISH) -> {
                            DialogUtils.showMessageNew(
                                (activity as BaseActivity),
                                view.context.getString(R.string.lucky_helmet_dialog_tv_head_dealer_not_found),
                                null,
                                null
                            )
                        }
                        ERROR.PASSCODE_INVALID.name.uppercase(Locale.ENGLISH) -> {
                            DialogUtils.showMessageNew(
                                (activity as BaseActivity),
                                view.context.getString(R.string.lucky_helmet_dialog_tv_passcode_invalid),
                                null,
                                null
                            )
                        }
                        ERROR.FAIL_TO_UPDATE.name.uppercase(Locale.ENGLISH) -> {
                            DialogUtils.showMessageNew(
                                (activity as BaseActivity),
                                "Update fail do trùng bản ghi.",
                                null,
                                null
                            )
                        }
                        ERROR.INVALID_INPUT.name.uppercase(Locale.ENGLISH) -> {
                            DialogUtils.showMessageNew(
                                (activity as BaseActivity),
                                "Vui lòng nhập đầy đủ thông tin.",
                                null,
                                null
                            )
                        }
                    }
                })
            }
    }

    /**
     * Returns the last gift in the status list, e.g. a list of three gives index 2. A null status
     * or a null list returns null; in that case the 0 fallback index is never used, because the
     * safe call skips get.
     */
    fun getGiftCurrent(luckyDrawStatus: LuckyDrawStatus?): Gift? {
        val index = luckyDrawStatus?.gift?.lastIndex ?: 0
        return luckyDrawStatus?.gift?.get(index)
    }

    private fun observer() {
        // Shows the shared progress dialog while the view model reports loading and hides it once
        // loading ends.
        observe(mViewModel.isLoading) {
            if (it) {
                DialogUtils.showDialogLoadProgress(requireContext())
            } else {
                DialogUtils.hideDialogLoadProgress()
            }
        }

        observe(mViewModel.message) {
            handleErrorMessage(it)
        }
        // A missing connection and a connect timeout both show the same connectivity message; they
        // differ only in the boolean passed to showNetworkError.
        observe(mViewModel.noInternetConnectionEvent) {
            DialogUtils.showNetworkError(
                context,
                NoConnectivityException().getMessage(context),
                true
            )
        }
        observe(mViewModel.connectTimeoutEvent) {
            DialogUtils.showNetworkError(
                context,
                NoConnectivityException().getMessage(context),
                false
            )
        }
        observe(mViewModel.unknownErrorEvent) { event ->
            NetworkUtil.getErrorCode(event)
            // Whatever the event holds, the user sees the generic server error text.
            DialogUtils.showNetworkError(
                context,
                StringUtils.formatMessageServerErrorCode(context),
                false
            )
        }

        // Both watchers recompute the button state from both fields, so editing either field
        // updates it. Until the first edit, the button keeps whatever enabled state the layout
        // gives it.
        requireView().findViewById<EditText>(R.id.helmet_dialog_tv_head_code)
            .addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    requireView().findViewById<AppCompatButton>(R.id.helmet_dialog_btn_next_action).isEnabled = !requireView()
                        .findViewById<EditText>(R.id.helmet_dialog_tv_head_code).text.toString().isBlank()
                            && !requireView().findViewById<EditText>(R.id.helmet_dialog_tv_code).text.toString().isBlank()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        requireView().findViewById<EditText>(R.id.helmet_dialog_tv_code).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<AppCompatButton>(R.id.helmet_dialog_btn_next_action).isEnabled = !requireView()
                    .findViewById<EditText>(R.id.helmet_dialog_tv_head_code).text.toString().isBlank()
                        && !requireView().findViewById<EditText>(R.id.helmet_dialog_tv_code).text.toString().isBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun handleErrorMessage(msg: String?) {
        // Null or blank messages are ignored, so clearing the message in the view model shows no
        // empty dialog.
        if (msg.isNullOrBlank()) return
        DialogUtils.showMessage(context, msg)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the delayed task is posted, so another onResume during the
        // one-second wait does not queue a second fanfare.
        if (!playedSound) {
            playedSound = true
            // Safe cast: if the host is not a LuckyDrawActivity it is null, and every music call
            // below becomes a no-op.
            val activity = (activity as? LuckyDrawActivity)
            activity?.pauseBgMusic()

            view?.postDelayed({
                // If the fragment has lost its context by the time the 1000 ms delay ends,
                // background music is resumed and the fanfare is skipped.
                val ctx = this.context ?: run {
                    activity?.playBgMusic()
                    return@postDelayed
                }
                val mp = MediaPlayer.create(ctx, R.raw.win_fanfare)
                // The player is released when the clip finishes, and background music resumes only
                // at that point, so the two never overlap.
                mp.setOnCompletionListener {
                    it.release()
                    (activity)?.playBgMusic()
                }
                mp.start()
            }, 1000)
        }
    }

    /**
     * Error names the redeem call can report; each one matched in onViewCreated shows its own
     * message.
     */
    enum class ERROR {
        PASSCODE_INVALID,
        DEALER_NOT_FOUND,
        FAIL_TO_UPDATE,
        DATA_NOT_FOUND,
        INVALID_INPUT,
    }
}
