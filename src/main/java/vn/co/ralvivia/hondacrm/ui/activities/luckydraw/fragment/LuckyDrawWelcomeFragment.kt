/*
 * Runs the welcome screen of a lucky-draw program. It copies the program id and expired flag from
 * the arguments into the hosting LuckyDrawActivity, loads a banner image with Glide, and asks the
 * view model for the program policy when the view is created and again on every resume. Each
 * policy response sets four pending-step flags on the activity, which other screens share. Those
 * flags decide two things: a one-time redirect to a deep-link destination, and which screen the
 * action button opens next. A response with no data or no navigation list shows an error dialog
 * instead.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentLuckyDrawBinding
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponsePolicy
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.LuckyDrawInfoViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class LuckyDrawWelcomeFragment :
    BaseModelViewFragment<FragmentLuckyDrawBinding, LuckyDrawInfoViewModel>(R.layout.fragment_lucky_draw_welcome) {

    /**
     * Scoped to this fragment, so the policy data and loading state last only as long as the
     * fragment does.
     */
    override val mViewModel: LuckyDrawInfoViewModel by viewModels()
    /**
     * Latest policy response, kept so the action button can pass the policy text and title to the
     * policy screen.
     */
    private var responsePolicy: ResponsePolicy? = null

    // The deep-link destination from the arguments is only followed once
    private var firstDeepLink = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that programId is on the activity before onViewCreated and
        // onResume request the policy with it.
        getIdArg()
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(requireActivity())
        (activity as LuckyDrawActivity).statusBarUtils.setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
    }

    /**
     * requireArguments throws if the fragment has no arguments. A missing "key_program_id" gives 0
     * and a missing "id_expired" gives false.
     */
    private fun getIdArg() {
        (activity as LuckyDrawActivity).programId = requireArguments().getInt("key_program_id")
        (activity as LuckyDrawActivity).isExpired = requireArguments().getBoolean("id_expired", false)
    }

    /**
     * Sets all four step flags back to false so that only the next policy response decides which
     * steps are pending.
     */
    private fun resetParametersVariable() {
        (activity as LuckyDrawActivity).isGoPolicy = false
        (activity as LuckyDrawActivity).isGoSurvey = false
        (activity as LuckyDrawActivity).isGoChooseColor = false
        (activity as LuckyDrawActivity).isGoInputInformation = false
    }

    override fun onResume() {
        super.onResume()
        // Clears every pending-step flag on each resume; only the responsePolicy observer sets
        // them back to true, from the policy asked again here, so a step finished elsewhere does
        // not stay pending and an answer that came before this resume is not lost.
        resetParametersVariable()
        // onResume follows onViewCreated, so on first display the policy is requested twice, from
        // here and from onViewCreated.
        mViewModel.getPolicy((activity as LuckyDrawActivity).programId)
        (activity as? LuckyDrawActivity)?.playBgMusic()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is switched on first. When "key_img" is present it is switched off straight
        // away, before the image arrives, and when it is absent it stays on here.
        mViewModel.isLoading.value = true
        if (this.requireArguments().getString("key_img") != null){
            mViewModel.isLoading.value = false
            if (requireView().findViewById<ImageView>(R.id.ivImage) != null){
                // The bitmap is decoded at an override size of 1920x1080 and set by hand through a
                // CustomTarget rather than loaded straight into the view.
                Glide.with(requireView().findViewById<ImageView>(R.id.ivImage).context).
                asBitmap().override(1920, 1080)
                    .load(this.arguments?.getString("key_img"))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            requireView().findViewById<ImageView>(R.id.ivImage)?.setImageBitmap(
                                resource
                            )
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }

        mViewModel.getPolicy((activity as LuckyDrawActivity).programId)
        // While disAbleAction holds true, the action button is disabled, so the next-step click
        // cannot fire.
        observe(this, mViewModel.disAbleAction) {
            this@LuckyDrawWelcomeFragment.requireView()
                .findViewById<ConstraintLayout>(R.id.btnAction).isEnabled = !it
        }

        // Every step not yet completed marks the matching screen as pending
        observe(this, mViewModel.responsePolicy) {
            responsePolicy = it

            // On missing data or navigation, the flags stay as reset and checkNavigateTo is not
            // called, so no deep-link redirect happens for this response.
            if (responsePolicy!!.data == null || responsePolicy?.data!!.navigation == null) {
                showDialogError()
                return@observe
            }

            // Only entries with status false count as pending. A null type becomes "" and, like
            // any unknown type, matches no branch, and a repeated type just sets the same flag
            // again.
            for (i in 0 until responsePolicy?.data?.navigation!!.size) {
                if (responsePolicy?.data!!.navigation[i].status == false) {
                    when (responsePolicy?.data!!.navigation[i].type ?: "") {
                        "POLICY" -> {
                            (activity as LuckyDrawActivity).isGoPolicy = true
                        }

                        "SURVEY" -> {
                            (activity as LuckyDrawActivity).isGoSurvey = true
                        }

                        "PERSONAL_INFO" -> {
                            (activity as LuckyDrawActivity).isGoInputInformation = true
                        }

                        "PRODUCT_COLOR" -> {
                            (activity as LuckyDrawActivity).isGoChooseColor = true
                        }
                    }
                }
            }
            // Called only after every entry has been read, so the deep-link checks see the
            // complete set of flags.
            checkNavigateTo()
        }

        val btnBack = this.requireView().findViewById<ImageButton>(R.id.btnBack)
        requireView().findViewById<FrameLayout>(R.id.appBarView).adjustToCompatibleWithStatusBar(false)
        // From the program list, back pops to the previous destination; otherwise it closes the
        // whole activity.
        btnBack.setSingleClick {
            if ((activity as LuckyDrawActivity).isShowList){
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnAction).setSingleClick {
            handlingClickActionNext()
        }
    }

    /**
     * Redirects once to the destination named in the arguments. "key_satisfy" is true only when
     * every step that must come before that destination is done. For example, with policy done but
     * the survey pending, "lucky_draw_fill_info" gets true because it checks only the policy,
     * while "lucky_draw_select_color" gets false.
     */
    private fun checkNavigateTo() {
        val bundle = Bundle()
        // This placeholder entry means every bundle sent from this method is non-empty, whatever
        // the branch.
        bundle.putString("key_null", "key_null")

        // The flag is cleared before any navigation, so the second policy response (from onResume)
        // or any later one never redirects again.
        if (firstDeepLink) {
            firstDeepLink = false
            // Without "key_destination" the default "key_null" matches no branch, so nothing
            // happens and the chance to redirect is still used up.
            when (this.requireArguments().getString("key_destination", "key_null")){
                "lucky_draw_select_color" -> {
                    // The color screen requires the policy, personal info and survey steps; its
                    // own color flag is not checked.
                    if ((activity as LuckyDrawActivity).isGoPolicy) {
                        bundle.putBoolean("key_satisfy", false)
                    } else {
                        if ((activity as LuckyDrawActivity).isGoInputInformation) {
                            bundle.putBoolean("key_satisfy", false)
                        } else {
                            if ((activity as LuckyDrawActivity).isGoSurvey) {
                                bundle.putBoolean("key_satisfy", false)
                            } else {
                                bundle.putBoolean("key_satisfy", true)
                            }
                        }
                    }
                    findNavController().navigate(
                        R.id.action_welcome_to_choose_color,
                        bundle
                    )
                }

                "lucky_draw_conduct_survey" -> {
                    // The survey screen requires only the policy and personal info steps.
                    if ((activity as LuckyDrawActivity).isGoPolicy) {
                        bundle.putBoolean("key_satisfy", false)
                    } else {
                        if ((activity as LuckyDrawActivity).isGoInputInformation) {
                            bundle.putBoolean("key_satisfy", false)
                        } else {
                            bundle.putBoolean("key_satisfy", true)
                        }
                    }
                    findNavController().navigate(
                        R.id.action_welcome_to_survey,
                        bundle
                    )
                }

                "lucky_draw_voucher_detail" -> {
                    if ((activity as LuckyDrawActivity).isGoPolicy) {
                        bundle.putBoolean("key_satisfy", false)
                    } else {
                        if ((activity as LuckyDrawActivity).isGoInputInformation) {
                            bundle.putBoolean("key_satisfy", false)
                        } else {
                            if ((activity as LuckyDrawActivity).isGoChooseColor) {
                                bundle.putBoolean("key_satisfy", false)
                            } else {
                                if ((activity as LuckyDrawActivity).isGoSurvey) {
                                    bundle.putBoolean("key_satisfy", false)
                                } else {
                                    bundle.putBoolean("key_satisfy", true)
                                }
                            }
                        }
                    }

                    // The voucher-detail and spin-now deep links open the same spin destination
                    // and differ only in this flag: true here, false for spin-now.
                    bundle.putBoolean("key_view_gift", true)
                    findNavController().navigate(
                        R.id.action_welcome_to_lucky_spin,
                        bundle,
                        (activity as LuckyDrawActivity).navOptionsInclusiveFalse
                    )
                }

                "lucky_draw_fill_info" -> {
                    // Filling in info requires only the policy step.
                    if ((activity as LuckyDrawActivity).isGoPolicy) {
                        bundle.putBoolean("key_satisfy", false)
                    } else {
                        bundle.putBoolean("key_satisfy", true)
                    }
                    findNavController().navigate(
                        R.id.action_welcome_to_input_info,
                        bundle
                    )
                }

                "lucky_draw_spin_now" -> {
                    // Spinning requires all four steps, in the same order the action button walks
                    // them.
                    if ((activity as LuckyDrawActivity).isGoPolicy) {
                        bundle.putBoolean("key_satisfy", false)
                    } else {
                        if ((activity as LuckyDrawActivity).isGoInputInformation) {
                            bundle.putBoolean("key_satisfy", false)
                        } else {
                            if ((activity as LuckyDrawActivity).isGoChooseColor) {
                                bundle.putBoolean("key_satisfy", false)
                            } else {
                                if ((activity as LuckyDrawActivity).isGoSurvey) {
                                    bundle.putBoolean("key_satisfy", false)
                                } else {
                                    bundle.putBoolean("key_satisfy", true)
                                }
                            }
                        }
                    }

                    bundle.putBoolean("key_view_gift", false)
                    findNavController().navigate(
                        R.id.action_welcome_to_lucky_spin,
                        bundle,
                        (activity as LuckyDrawActivity).navOptionsInclusiveFalse
                    )
                }
            }
        }
    }

    private fun showDialogError() {
        // The two trailing nulls pass nothing for the dialog's remaining two parameters.
        DialogUtils.showMessageNew(
            activity as LuckyDrawActivity,
            getString(R.string.lb_register_course_invalid_crm_exit_error),
            null,
            null
        )

    }

    // Opens the first pending step, or the spin screen once all steps are done
    private fun handlingClickActionNext() {
        // The "luckydraw_start" event is logged on every click, even when no screen is opened
        // afterwards.
        checkEventNoParams(requireContext(), "luckydraw_start")
        val bundle = Bundle()
        bundle.putString("key_null", "key_null")


        // Steps are opened in a fixed order: policy, personal info, product color, survey, then
        // spin. Each branch returns after navigating, so one click opens at most one screen.
        if ((activity as LuckyDrawActivity).isGoPolicy) {
            findNavController().navigate(
                R.id.action_welcome_to_policy,
                Bundle().apply {
                    // Only "en" and "vi" supply "content". For any other language the policy
                    // screen gets a title but no content key.
                    when (App.localeManager.getLanguage()) {
                        "en" -> putString("content", responsePolicy!!.data.policy.contentEn)
                        "vi" -> putString("content", responsePolicy!!.data.policy.contentVi)
                    }
                    putString("title", responsePolicy!!.data.policy.title)
                }
            )
            return
        }


        if ((activity as LuckyDrawActivity).isGoInputInformation) {
            findNavController().navigate(
                R.id.action_welcome_to_input_info,
                bundle
            )
            return
        }

        if ((activity as LuckyDrawActivity).isGoChooseColor) {
            findNavController().navigate(
                R.id.action_welcome_to_choose_color,
                bundle
            )
            return
        }

        if ((activity as LuckyDrawActivity).isGoSurvey) {
            findNavController().navigate(
                R.id.action_welcome_to_survey,
                bundle
            )
            return
        }

        if ((activity as LuckyDrawActivity).isGoPolicy) return

        if ((activity as LuckyDrawActivity).isGoInputInformation) return

        if ((activity as LuckyDrawActivity).isGoChooseColor) return

        if ((activity as LuckyDrawActivity).isGoSurvey) return

        // The spin screen is reached only when all four step flags are false.
        findNavController().navigate(
            R.id.action_welcome_to_lucky_spin,
            bundle,
            (activity as LuckyDrawActivity).navOptionsInclusiveFalse
        )
    }

    /**
     * Records that the image has loaded, but ends loading only if loadResponseSuccess is also
     * already true; otherwise the loading state is left as it is.
     */
    private fun checkHideLoading() {
        mViewModel.loadImageSuccess = true
        if (mViewModel.loadResponseSuccess) {
            mViewModel.isLoading.value = false
        }
    }
}
