/*
 * Shows one lucky-draw gift card passed in as a navigation argument: its image, name, value,
 * serial and code. onViewCreated fills each view once from args.cardType and sets the back button
 * to navigate up. The copy link puts the card code on the clipboard. It then checks a stored
 * preference to decide whether to offer the rating dialog before it shows a toast.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentViewCardGiftLuckyDrawBinding
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ViewGiftViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick
import vn.co.ralvivia.hondacrm.utils.extension.showToast
import vn.co.ralvivia.hondacrm.utils.extension.underline

class ViewCardGiftFragment :
    BaseModelViewFragment<FragmentViewCardGiftLuckyDrawBinding, ViewGiftViewModel>(
        R.layout.fragment_view_card_gift_lucky_draw) {
  /**
   * viewModels() scopes this view model to the lifecycle of this fragment.
   */
  override val mViewModel: ViewGiftViewModel by viewModels()

  /**
   * cardType is read lazily from the fragment arguments through
   * ViewCardGiftFragmentArgs.fromBundle, which throws if the argument is missing or null.
   */
  private val args: ViewCardGiftFragmentArgs by navArgs()
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireView() refers to the same root as view at this point, because the view already exists
    // once onViewCreated is called.
    val appBarView = requireView().findViewById<FrameLayout>(R.id.appBarView)
    appBarView.adjustToCompatibleWithStatusBar(false)
    val btnBack = requireView().findViewById<ImageButton>(R.id.btnBack)
    btnBack.setSingleClick { findNavController().navigateUp() }

    val cardType = args.cardType

    requireView().findViewById<ImageView>(R.id.ivCard).setImageResource(cardType.image)
    requireView().findViewById<TextView>(R.id.tvCardName).apply {
      text =
          String.format(getString(R.string.lucky_draw_card_format), cardType.cardName)
    }
    requireView().findViewById<TextView>(R.id.tvValue).apply {
      // The value is turned into a string first, so StringUtils.formatVnArisesCurrency gets its
      // text form and not the raw value.
      text = StringUtils.formatVnArisesCurrency(cardType.value.toString())
    }
    requireView().findViewById<TextView>(R.id.tvSeri).apply {
      text = String.format(getString(R.string.lucky_draw_serial_format), cardType.serialNumber)
    }
    requireView().findViewById<TextView>(R.id.tvCode).apply {
      text = String.format(getString(R.string.lucky_draw_card_code_format), cardType.code)
    }

    requireView().findViewById<TextView>(R.id.tvCopy).apply {
      text = getString(R.string.lucky_draw_copy_card_number).underline()
      setSingleClick {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(cardType.cardName, cardType.code))
        // The preference is read from view.context each time the link is clicked, not once when
        // the screen is set up.
        val rate = PrefUtils.getStringPref(view.context, "RATE_CH_PLAY")
        // Offer the rating dialog while the stored rating state is empty or "0"
        if (rate == "0" || rate.isNullOrEmpty()) {
          // The host activity is cast to BaseActivity here, so a host of any other type throws
          // ClassCastException when the dialog would be offered.
          DialogUtils.showDialogRating(activity as BaseActivity)
          this@ViewCardGiftFragment.showToast("Copied!")
        } else {
          // Both branches show the same toast, so the copy is confirmed whether or not the rating
          // dialog appears.
          this@ViewCardGiftFragment.showToast("Copied!")
        }
      }
    }
  }
}
