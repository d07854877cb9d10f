/*
 * Shows the details of one lucky-draw gift voucher taken from the navigation arguments, and lets
 * the user reject it, choose a dealer, review entered info, copy the code or open it as a link.
 * onViewCreated fills the views through setNewData, then chooses which action controls are
 * visible, either by hiding both groups for an already received voucher or through
 * checkShowHideButton and hideShowButtonAction. Rejection goes through the view model, and on
 * success the screen switches to its no-actions state and updates the status text. Both navigation
 * buttons send the same bundle keys to different destinations.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentDetailVoucherBinding
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.DetailVoucherViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class DetailVoucherFragment :
    BaseModelViewFragment<FragmentDetailVoucherBinding, DetailVoucherViewModel>(R.layout.fragment_detail_voucher) {

    /**
     * Owns the reject request; its callback reports success as a boolean.
     */
    override val mViewModel: DetailVoucherViewModel by viewModels()

    /**
     * Holds the gift and the isGotItVoucher flag that drive every part of this screen.
     */
    private val args: GiftVoucherDialogFragmentArgs by navArgs()
    /**
     * Kept as a field but fetched again on each copy tap, so it is only non-null after the first
     * copy.
     */
    private var myClipboard: ClipboardManager? = null
    /**
     * Both casts require the host activity to be LuckyDrawActivity, otherwise a ClassCastException
     * is thrown; the status bar is made transparent with dark text before the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils
            .setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the null-gift check, so the app bar is fitted under the status bar even when
        // there is nothing to show.
        requireView()
            .findViewById<FrameLayout>(R.id.appBarView)
            .adjustToCompatibleWithStatusBar(false)
        // With no gift the method stops here: no data is bound, no click listeners are set and the
        // rating dialog is never offered.
        if(args.gift == null) {
            return
        }
        setNewData(args.gift)
        // For an already received voucher both groups are hidden and the status-based button logic
        // is skipped entirely.
        if (args.isGotItVoucher) {
            requireView().findViewById<Group>(R.id.notShowGotItVoucherButton).visibility =  View.GONE
            requireView().findViewById<Group>(R.id.notShowGotItVoucherText).visibility =   View.GONE
        } else {
            requireView().findViewById<Group>(R.id.notShowGotItVoucherButton).visibility =  View.VISIBLE
            requireView().findViewById<Group>(R.id.notShowGotItVoucherText).visibility =   View.VISIBLE
            checkShowHideButton(args.gift)
        }

        requireView().findViewById<AppCompatButton>(R.id.btnActionReject).setSingleClick {
            // Opens a confirmation dialog at 90% width and 30% height; only the OK path does any
            // work.
            DialogUtils.showDialogLogout(
                requireContext(),
                R.layout.diaglog_confirm_reject, 0.9f, 0.3f,
                object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog?) {
                        args.gift?.let {
                            // The dialog is dismissed after the callback returns, whether or not
                            // the reject succeeded, so a failure leaves the status text and
                            // buttons unchanged.
                            mViewModel.rejectGift(it.result_id) { success ->
                                if (success) {
                                    requireContext().checkEventNoParams("luckydraw_voucher_detail_nouse")
                                    // Type 3 is the same state used for non-AVAILABLE vouchers, so
                                    // every action button disappears once rejected.
                                    hideShowButtonAction(3)
                                    requireView().findViewById<TextView>(R.id.stateVoucher).text =
                                        requireContext().getString(R.string.text_reject_detail)
                                }
                                dialog?.dismiss()
                            }
                        }
                    }

                    override fun cancelButtonClick() {
                    }
                },
                requireContext().getString(R.string.text_reject_voucher)
            )
        }
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            findNavController().popBackStack()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnActionSelectHead)
            .setSingleClick {
                requireContext().checkEventNoParams("luckydraw_voucher_detail_choosehead")
                val bundle = Bundle()
                bundle.putBoolean("LuckyDrawScreen",true)
                args.gift?.let {
                    bundle.putInt("voucherId", it.voucher_id)
                }
                // typeOfVehicle is 1 only when select_head equals 1; any other value, including a
                // null gift, gives 2, for example select_head 0 gives 2.
                if (args.gift?.select_head == 1){
                    bundle.putInt("typeOfVehicle", 1)
                }else{
                    bundle.putInt("typeOfVehicle", 2)
                }
                args.gift?.let {
                    bundle.putInt("id_gift",it.gift_id)
                }
                findNavController().navigate(
                    R.id.action_detail_voucher_to_select_dealer,
                    bundle
                )

            }

        requireView().findViewById<AppCompatButton>(R.id.btnActionReviewInfo)
            .setSingleClick {
                val bundle = Bundle()
                bundle.putBoolean("LuckyDrawScreen",true)
                args.gift?.let {
                    bundle.putInt("voucherId", it.voucher_id)
                }
                if (args.gift?.select_head == 1){
                    bundle.putInt("typeOfVehicle", 1)
                }else{
                    bundle.putInt("typeOfVehicle", 2)
                }
                args.gift?.let {
                    bundle.putInt("id_gift",it.gift_id)
                }
                findNavController().navigate(
                    R.id.action_detail_voucher_to_review_info,
                    bundle
                )
            }



            // Copies whatever nameVoucher currently shows, which setNewData filled with
            // voucher_code, under the clip label voucher.
            requireView().findViewById<ImageView>(R.id.imgCopy).setSingleClick {
                myClipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val text = requireView().findViewById<TextView>(R.id.nameVoucher).getText().toString()
                val myClip: ClipData = ClipData.newPlainText("voucher", text)
                myClipboard?.setPrimaryClip(myClip)
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.text_copy),
                    Toast.LENGTH_SHORT
                ).show()
            }

        // The rating dialog appears each time this view is created with a gift while the stored
        // RATE_CH_PLAY value is "0", null or empty; the host must also be a BaseActivity for the
        // cast.
        val value = PrefUtils.getStringPref(view.context, "RATE_CH_PLAY")
        if(value == "0" || value.isNullOrEmpty()) {
            DialogUtils.showDialogRating(activity as BaseActivity)
        }
    }
    /**
     * Maps the gift to an action state: AVAILABLE with check_select_dealer 0 gives 2, AVAILABLE
     * with any other value gives 1, and every other status, or a null gift, gives 3.
     */
    private fun checkShowHideButton(gift: Gift?) {
        if ("AVAILABLE" == gift?.giftStatus) {
            if (gift?.check_select_dealer == 0) {
                hideShowButtonAction(2)
            } else {
                hideShowButtonAction(1)
            }
        } else {
            hideShowButtonAction(3)
        }
    }
    /**
     * Type 2 shows the available group and hides the review button, type 1 does the reverse, and
     * any other value hides both and the shadow background. INVISIBLE keeps the views' layout
     * space.
     */
    private fun hideShowButtonAction(type: Int) {
        requireView().findViewById<ImageView>(R.id.bgShaDown).visibility = View.VISIBLE
        when (type) {
            2 -> {
                requireView().findViewById<Group>(R.id.groupAvailable).visibility = View.VISIBLE
                requireView().findViewById<AppCompatButton>(R.id.btnActionReviewInfo).visibility =
                    View.INVISIBLE
            }

            1 -> {
                requireView().findViewById<AppCompatButton>(R.id.btnActionReviewInfo).visibility =
                    View.VISIBLE
                requireView().findViewById<Group>(R.id.groupAvailable).visibility = View.INVISIBLE
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.bgShaDown).visibility=View.INVISIBLE
                requireView().findViewById<Group>(R.id.groupAvailable).visibility = View.INVISIBLE
                requireView().findViewById<AppCompatButton>(R.id.btnActionReviewInfo)
                    .visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * A null gift leaves all views as defined in the layout.
     */
    private fun setNewData(giftObj: Gift?) {
        val context = requireContext()
        giftObj?.let {
            // The gift name goes to nameVorcher while the code goes to nameVoucher, the view the
            // copy action reads from.
            requireView().findViewById<TextView>(R.id.nameVorcher).text = giftObj.gift_name
            //Hiển thị giá kiểu tiền Việt
            requireView().findViewById<TextView>(R.id.priceVoucher).text = StringUtils.formatPriceVn(giftObj.value.toString())
            requireView().findViewById<TextView>(R.id.nameVoucher).text = giftObj.voucher_code

                // The startsWith check matches both http and https codes, which are coloured and
                // open through an ACTION_VIEW intent on tap; other codes get black text and no
                // click listener.
                if(giftObj.voucher_code.startsWith("http"))
                {
                    requireView().findViewById<TextView>(R.id.nameVoucher).setTextColor(Color.parseColor("#3900FF"))
                    requireView().findViewById<TextView>(R.id.nameVoucher).setOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(giftObj.voucher_code)
                        startActivity(intent)
                    }
                }
                else
                {
                    requireView().findViewById<TextView>(R.id.nameVoucher).setTextColor(Color.parseColor("#000000"))
                }

            //Hiển thị thời hạn sử dụng
            if(giftObj.giftVoucherStartSate.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.dateVoucher).text = giftObj.giftVoucherExpired
            } else {
                requireView().findViewById<TextView>(R.id.dateVoucher).text = giftObj.giftVoucherStartSate + " - " + giftObj.giftVoucherExpired
            }
            requireView().findViewById<TextView>(R.id.tvContentConditions).text = giftObj.show_policy
            //Hiển thị trạng thái
            if("AVAILABLE" == giftObj.giftStatus) {
                requireView().findViewById<TextView>(R.id.stateVoucher).text = context.getString(R.string.text_available)
            } else if ("USED" == giftObj.giftStatus) {
                requireView().findViewById<TextView>(R.id.stateVoucher).text = context.getString(R.string.text_user)
            } else if ("REJECTED" == giftObj.giftStatus) {
                requireView().findViewById<TextView>(R.id.stateVoucher).text = context.getString(
                    R.string.text_reject_detail)
            }

            // The image is loaded with a fixed 200 by 200 pixel override, tied to the fragment
            // view's lifecycle.
            Glide.with(requireView())
                .load(giftObj.image_gift)
                .override(200, 200)
                .into(requireView().findViewById<ImageView>(R.id.imgDetailVoucher))
        }
    }
}
