/*
 * Shows the motor gift passed in the navigation arguments: its status, a congratulation with the
 * saved user's name and the gift name, its value as currency, an optional image, and a hotline
 * whose number dials when tapped. The back button goes up, and the action button moves on to the
 * personal-info screen with the same program and gift and with `startWithCapture` set to false.
 * When the view is created, a rating dialog may be shown. The first `onResume` of each fragment
 * instance pauses the host's background music, plays a fanfare, and resumes the music when the
 * fanfare ends. It also starts a confetti animation one second later.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.fragment_view_mortor_gift_lucky_draw.view.*

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.makeCall
import vn.co.ralvivia.hondacrm.utils.extension.plus
import vn.co.ralvivia.hondacrm.utils.extension.removeLinksUnderline
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick
import vn.co.ralvivia.hondacrm.utils.extension.spanText
import vn.co.ralvivia.hondacrm.utils.extension.toSpannable

class ViewMotorGiftFragment : Fragment(R.layout.fragment_view_mortor_gift_lucky_draw) {
    private val args: ViewMotorGiftFragmentArgs by navArgs()
    /**
     * Set on the first `onResume` and never cleared, so resuming the same fragment instance does
     * not replay the fanfare. A new fragment instance starts at false again.
     */
    private var playedSound = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().appBarView.adjustToCompatibleWithStatusBar(false)
        // Acts as the fallback, so a null gift or any status other than the three listed shows the
        // available text.
        var status = context?.getString(R.string.text_available)
        when (args.gift?.giftStatus) {
            "AVAILABLE" -> {
                status = context?.getString(R.string.text_available)
            }
            "USED" -> {
                status = context?.getString(R.string.text_user)
            }
            "REJECTED" -> {
                status = context?.getString(R.string.text_reject_detail)
            }
        }

        requireView().tvStatus.text = String.format(getString(R.string.lucky_draw_status_format), status)
        requireView().tvCongratulation.text = String.format(getString(R.string.lucky_draw_congratulation_motor_gift_format),
            Utils.getSavedUserProfile().name,
            args.gift?.gift_name)
        // A null value falls back to 0 and becomes the string "0" before currency formatting.
        requireView().tvValue.text = String.format(getString(R.string.lucky_draw_motor_value_format), StringUtils.formatVnArisesCurrency((args.gift?.value ?: 0).toString()))

        // With a null or empty URL, nothing is loaded and `ivImage` keeps whatever the layout
        // gives it.
        if (!args.gift?.image_gift.isNullOrEmpty()) {
            Glide.with(this)
                .load(args.gift?.image_gift)
                .fitCenter()
                .into(requireView().ivImage)
        }

        val phoneNumber = getString(R.string.about_us_company_number)
        // Without this movement method, the `ClickableSpan` below would not receive taps.
        requireView().tvHotLine.movementMethod = LinkMovementMethod.getInstance()
        requireView().tvHotLine.text = getString(R.string.lucky_draw_hotline).toSpannable().plus(
            " ").plus(phoneNumber.toSpannable().spanText(object : ClickableSpan() {
            override fun onClick(p0: View) {
                // Spaces in the displayed number are stripped before dialling, so "1800 1234" is
                // dialled as "18001234".
                context?.let { c -> c.makeCall(phoneNumber.replace(" ", "")) }
            }
        }))
        requireView().tvHotLine.removeLinksUnderline()
        // The text of `tvEmail` comes from the layout; only the underline on its links is removed
        // here.
        requireView().tvEmail.removeLinksUnderline()

        requireView().btnBack.setSingleClick {
            findNavController().navigateUp()
        }

        requireView().btnAction.setSingleClick {
            // Passes false explicitly, overriding the factory's default of true.
            val direction = ViewMotorGiftFragmentDirections.actionViewMotorGiftToInputPersonalInfoForMotorGift(
                programId = args.programId,
                gift = args.gift,
                startWithCapture = false
            )
            findNavController().navigate(direction)
        }

        // do rate
        val rate = PrefUtils.getStringPref(view.context, "RATE_CH_PLAY")
        // Shows the dialog on every view creation while the preference is "0" or unset. The hard
        // cast requires the host activity to be a `BaseActivity`.
        if (rate == "0" || rate.isNullOrEmpty()) {
            DialogUtils.showDialogRating(activity as BaseActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!playedSound) {
            playedSound = true
            // The cast is safe, so under another host the music calls are skipped but the fanfare
            // still plays.
            val activity = activity as? LuckyDrawActivity
            activity?.pauseBgMusic()
            val mediaPlayer = MediaPlayer.create(requireContext(), R.raw.win_fanfare)
            // The player is released only when playback completes, and only then is background
            // music resumed.
            mediaPlayer.setOnCompletionListener {
                it.release()
                activity?.playBgMusic()
            }
            mediaPlayer.start()

            // If the view is gone before the 1000 ms delay ends, the null checks skip the
            // animation.
            view?.postDelayed({
                view?.findViewById<LottieAnimationView>(R.id.confettiAnimation)?.playAnimation()
            }, 1000)
        }
    }
}
