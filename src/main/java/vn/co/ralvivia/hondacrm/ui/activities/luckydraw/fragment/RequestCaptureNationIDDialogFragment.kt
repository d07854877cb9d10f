/*
 * Shows a full-screen, non-cancelable congratulation for a won gift that arrives through
 * navigation arguments. onViewCreated fills in the note, a message with the saved user name and
 * the gift name in the app language, the formatted value and the image. It then wires the buttons:
 * cancel and close go back, and the action button either shows an expired-program message or moves
 * on to entering personal info with the same program id and gift. On the first onResume it pauses
 * the host activity's background music, plays a fanfare that restarts that music when it ends, and
 * starts confetti a second later.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class RequestCaptureNationIDDialogFragment : DialogFragment() {

    private val args: RequestCaptureNationIDDialogFragmentArgs by navArgs()
    /**
     * Set on the first onResume, so later resumes of the same instance do not replay the fanfare
     * or the confetti.
     */
    private var playedSound = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the dialog; only the cancel and close buttons
        // pop it.
        isCancelable = false
        return inflater.inflate(
            R.layout.dialog_request_capture_nation_id_lucky_draw,
            container,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the window is attached by then; it fills the screen and drops
        // the default frame so the layout shows over the activity.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.btnCancel).setSingleClick {
            findNavController().navigateUp()
        }

        requireView().findViewById<ImageButton>(R.id.btnClose).setSingleClick {
            findNavController().navigateUp()
        }

        val gift = args.gift

        // Only "en" and "vi" are handled; for any other language the gift name is empty and tvNote
        // keeps its layout text. A null gift gives an empty name and a null note.
        val name = if(App.localeManager.language == "en") {
            requireView().findViewById<TextView>(R.id.tvNote).text = gift?.giftnoteAppEnn
            gift?.gift_name_app_en ?: ""
        } else if (App.localeManager.language == "vi"){
            requireView().findViewById<TextView>(R.id.tvNote).text = gift?.gifNoteappvi
            gift?.gift_name_app_vi ?: ""
        } else {
            ""
        }

        requireView().findViewById<TextView>(R.id.tvCongratulation).text = String.format(
            getString(R.string.lucky_draw_congratulation_motor_gift_format),
            Utils.getSavedUserProfile().name,
            name
        )

        // A null gift or value shows as 0 in the formatted value.
        val valueInt = gift?.value ?: 0

        requireView().findViewById<TextView>(R.id.tvValue).text = String.format(
            getString(R.string.lucky_draw_motor_value_format),
            StringUtils.formatVnArisesCurrency(valueInt.toString())
        )

        val imageUrl = gift?.image_gift

        // Without an image URL, the ImageView keeps whatever the layout gives it.
        if(!imageUrl.isNullOrEmpty()) {
            Glide.with(this).load(imageUrl).fitCenter().into(requireView().findViewById<ImageView>(R.id.ivImage))
        }




        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            // Expiry is read from the host activity at click time, not when the dialog opened.
            if ((activity as LuckyDrawActivity).isExpired) {

                DialogUtils.showMessage(
                    context,
                    requireContext().getString(R.string.text_expired_program)
                )
            } else {

                // Passes a true flag as the third argument, alongside the program id and the gift.
                findNavController().navigate(
                    RequestCaptureNationIDDialogFragmentDirections.actionRequestCaptureNationIDToInputPersonalInfoForMotorGift(
                        args.programId,
                        args.gift,
                        true
                    )
                )

            }
        }

    }

    override fun onResume() {
        super.onResume()
        if (!playedSound) {
            playedSound = true

            // Nullable cast: if the host is another activity, the music calls are skipped but the
            // fanfare still plays.
            val host = activity as? LuckyDrawActivity

            host?.pauseBgMusic()

            val fanfare = MediaPlayer.create(requireContext(), R.raw.win_fanfare)

            // The listener releases the player once playback ends, and only then resumes the
            // background music.
            fanfare.setOnCompletionListener { mp ->
                mp.release()
                host?.playBgMusic()
            }

            fanfare.start()

            // The view is looked up again when the runnable fires, so if it is gone after 1000 ms
            // nothing animates.
            view?.postDelayed({
                view?.findViewById<LottieAnimationView>(R.id.confettiAnimation)
                    ?.playAnimation()
            }, 1000)
        }
    }
}
