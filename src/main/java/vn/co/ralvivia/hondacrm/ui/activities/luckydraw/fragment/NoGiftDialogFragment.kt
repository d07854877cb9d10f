/*
 * Shows a full-screen, non-cancelable no-gift dialog whose close button navigates up. On its first
 * resume it pauses the hosting LuckyDrawActivity's background music and waits one second. It then
 * plays a fanfare clip and restarts the music once the clip completes. The playedSound flag stops
 * the fanfare from repeating when this instance resumes again.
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
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class NoGiftDialogFragment : DialogFragment() {

    private var playedSound = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With this set, back presses and outside taps do not dismiss the dialog, so btnClose is
        // the only way out.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_no_gift_lucky_draw, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, and the transparent background lets the inflated layout
        // fill the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.btnClose).setSingleClick {
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // Plays the fanfare once; background music is paused until it finishes.
        if (!playedSound) {
            // The flag is set before the delayed post, so a second onResume during the one-second
            // wait queues no second fanfare.
            playedSound = true
            // If the host is not a LuckyDrawActivity, the null-safe calls skip all music control
            // while the fanfare still plays.
            val luckyDrawActivity = activity as? LuckyDrawActivity
            luckyDrawActivity?.pauseBgMusic()
            view?.postDelayed({
                // If the fragment has detached before the delay ends, the music is restarted and
                // no fanfare plays, so the activity does not stay silent.
                val ctx = context ?: run { luckyDrawActivity?.playBgMusic(); return@postDelayed }
                val mp = MediaPlayer.create(ctx, R.raw.win_fanfare)
                // The player is released after playback, and only then does the background music
                // resume.
                mp.setOnCompletionListener { it.release(); luckyDrawActivity?.playBgMusic() }
                mp.start()
            }, 1000)
        }
    }
}
