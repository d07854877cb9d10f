/*
 * Shows a full-screen dialog that cannot be cancelled, announcing a won voucher gift built from
 * the navigation arguments in GiftVoucherDialogFragmentArgs. onViewCreated fills in the gift's
 * value, localized note and name, image and action label, and wires the buttons. The action button
 * either warns that the program has expired or moves on to the voucher detail screen with the same
 * programId and gift. On the first resume it pauses the host's background music and plays a
 * fanfare that restarts the music when it ends, and it starts confetti a second later.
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
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class GiftVoucherDialogFragment : DialogFragment() {

  private val args by navArgs<GiftVoucherDialogFragmentArgs>()
  private var playedSound = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Back presses and taps outside cannot dismiss it, so the close button's navigateUp is the way
    // out.
    this.isCancelable = false
    return inflater.inflate(R.layout.dialog_gift_voucher, container, false)
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart because the dialog window exists by then; -1 is MATCH_PARENT for width and
    // height, and the transparent background lets the layout fill the screen.
    dialog?.window?.setLayout(-1, -1)
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<ImageButton>(R.id.btnClose).setSingleClick {
      findNavController().navigateUp()
    }

    view.findViewById<ImageButton>(R.id.btnClose).setSingleClick {
      findNavController().navigateUp()
    }

    val gift = args.gift
    // A null gift makes the formatted amount show 0.
    val value = gift?.value ?: 0

    view.findViewById<TextView>(R.id.tvValue).text = String.format(
      getString(R.string.lucky_draw_motor_value_format),
      StringUtils.formatVnArisesCurrency(value.toString())
    )

    var giftName = ""
    // Only "en" and "vi" are handled; for any other language tvNote keeps its layout text and the
    // congratulation line gets an empty name.
    if (App.localeManager.getLanguage() == "en") {
      view.findViewById<TextView>(R.id.tvNote).text = gift?.giftnoteAppEnn
      giftName = gift?.gift_name_app_en ?: ""
    } else if (App.localeManager.getLanguage() == "vi") {
      view.findViewById<TextView>(R.id.tvNote).text = gift?.gifNoteappvi
      giftName = gift?.gift_name_app_vi ?: ""
    }

    view.findViewById<TextView>(R.id.tvCongratulation).text = String.format(
      getString(R.string.lucky_draw_congratulation_voucher_gift_format),
      giftName
    )

    val imageUrl = gift?.image_gift
    if (!imageUrl.isNullOrEmpty()) {
      Glide.with(this)
        .load(imageUrl)
        .fitCenter()
        .into(view.findViewById<ImageView>(R.id.ivImage))
    }
    // True shows the detail label and false the next label; both use the same click handler below.
    if (args.isGotItVoucher) {
      view.findViewById<AppCompatButton>(R.id.btnAction).text =
        getString(R.string.lucky_draw_action_detail)
    } else {
      view.findViewById<AppCompatButton>(R.id.btnAction).text =
        getString(R.string.lucky_draw_action_next)
    }
    view.findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
      if ((activity as LuckyDrawActivity).isExpired) {
        DialogUtils.showMessage(context, requireContext().getString(R.string.text_expired_program))
      } else {
        findNavController().navigate(
          GiftVoucherDialogFragmentDirections.actionDialogVoucherToDetailVoucher(
            args.programId, args.gift
          )
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The flag makes the sound and confetti run once per fragment instance, not on every resume.
    if (!playedSound) {
      playedSound = true
      val activity = activity as? LuckyDrawActivity
      activity?.pauseBgMusic()
      val mp = MediaPlayer.create(requireContext(), R.raw.win_fanfare)
      // The player releases itself when playback ends and then hands audio back to the activity's
      // background music.
      mp.setOnCompletionListener { mediaPlayer ->
        mediaPlayer.release()
        activity?.playBgMusic()
      }
      mp.start()
      // view? is checked again inside the delayed block in case the view is gone after the 1000 ms
      // wait.
      view?.postDelayed({
        view?.findViewById<LottieAnimationView>(R.id.confettiAnimation)
          ?.playAnimation()
      }, 1000)
    }
  }
}
