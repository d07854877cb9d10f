/*
 * Walks the user through picking a color for each product of a lucky-draw program, one ViewPager
 * page per product, and then moves on to the lucky spin screen. The view model loads products for
 * the activity's programId. On the first data its observer builds the adapter and gives it
 * actionCallBack, which pages use to move next or previous, read their product and finish. The
 * action button either advances a page or, on the last page, logs an event and calls donePreview.
 * The system back press and btnBack both step back one page, or pop the screen from the first
 * page. The arguments "key_satisfy" and "isBackWithSuccess" decide which dialog appears and
 * whether finishing pops or navigates.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentChooseColorVehicleBinding
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.ChildChooseColorAdapter
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.custom.ViewPagerNoSwipe
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.interface_.ActionViewPager
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ResponseVersionAndColor
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.SelectColorProduct
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.ChooseColorVehicleViewModel
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseModelViewFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.extension.adjustToCompatibleWithStatusBar
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams
import vn.co.ralvivia.hondacrm.utils.extension.observe
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class ChooseColorVehicleFragment : BaseModelViewFragment<FragmentChooseColorVehicleBinding, ChooseColorVehicleViewModel>(
    R.layout.fragment_choose_color_vehicle
) {

    private var adapterVpg: ChildChooseColorAdapter? = null
    override val mViewModel by viewModels<ChooseColorVehicleViewModel>()

    /**
     * Passed as the arguments on every navigation to the lucky spin screen; it holds only a single
     * placeholder entry.
     */
    private val bundle = bundleOf("key_null" to "key_null")
    /**
     * Enabled from creation; onAttach registers it with this fragment as lifecycle owner, so it
     * stops intercepting back presses once the fragment is destroyed.
     */
    private val clickBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }

    }

    /**
     * The status bar is styled before super.onCreate. The cast means this fragment must be hosted
     * by LuckyDrawActivity, or it throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as LuckyDrawActivity).statusBarUtils.setColorStatusBarTransparent(
            requireActivity()
        )
        (activity as LuckyDrawActivity).statusBarUtils
            .setColorTextStatusBarBlack(requireActivity())
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, clickBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayout>(R.id.appBarView)
            .adjustToCompatibleWithStatusBar(false)
        mViewModel.getInfoProductAndColor((activity as LuckyDrawActivity).programId)
        observe(mViewModel.infoProductAndColor) {
            // The adapter is built only on the first emission, so later emissions keep the
            // existing pages. offscreenPageLimit is set on every emission to the product count so
            // all pages stay alive, for example 3 for three products.
            if (adapterVpg == null) {
                val size = it.data.products.data.size
                adapterVpg = ChildChooseColorAdapter(
                    size,
                    childFragmentManager,
                    actionCallBack
                )
                requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).adapter = adapterVpg
                checkStringActionButton()
            }
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).offscreenPageLimit =
                it.data.products.data.size
        }
        // After the view is recreated, this reattaches an adapter kept from earlier; on first
        // creation it is still null until data arrives.
        requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).adapter = adapterVpg
        initClick()
        checkConditions()
    }

    private val actionCallBack = object : ActionViewPager {
        override fun next() {
            // getItem(1) adds one to the current page, so page 1 becomes page 2.
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem = getItem(1)
            checkStringActionButton()
        }

        override fun previous() {
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem = getItem(-1)
            checkStringActionButton()
        }

        // When returning with success the screen only pops. Otherwise it navigates to the lucky
        // spin screen, adding navOptionsInclusiveFalse only when the activity's isShowList is
        // false.
        override fun donePreview() {
            if (requireArguments().getBoolean("isBackWithSuccess", false)) {
                findNavController().popBackStack()
            } else {
                if ((activity as LuckyDrawActivity).isShowList) {
                    findNavController().navigate(
                        R.id.action_choose_color_to_lucky_spin,
                        bundle
                    )
                } else {
                    findNavController().navigate(
                        R.id.action_choose_color_to_lucky_spin,
                        bundle,
                        (activity as LuckyDrawActivity).navOptionsInclusiveFalse
                    )
                }
            }

        }

        // Returns null until products have loaded. pos indexes the products list directly, so it
        // must lie within that list.
        override fun getData(pos: Int): SelectColorProduct? {
            if (mViewModel.infoProductAndColor.value == null) {
                return null
            }
            return (mViewModel.infoProductAndColor.value as ResponseVersionAndColor).data.products.data[pos]
        }

        // Falls back to page 0 if the pager cannot be found.
        override fun getPosVpg(): Int {
            return requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs)?.currentItem ?: 0
        }

    }

    private fun initClick() {
        requireView().findViewById<ImageButton>(R.id.btnBack).setSingleClick {
            handleBackPress()
        }
        requireView().findViewById<AppCompatButton>(R.id.btnAction).setSingleClick {
            // Returns early only when both the adapter and the loaded data are missing.
            if (adapterVpg == null && mViewModel.infoProductAndColor.value == null) {
                return@setSingleClick
            }
            requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).also {
                // clickAction runs for the current page before the decision to advance or finish.
                // With 4 products, page 3 meets 3 >= 3 and finishes, while page 1 moves to page 2.
                adapterVpg?.clickAction(it.currentItem)
                if (it.currentItem
                    >= (mViewModel.infoProductAndColor.value as ResponseVersionAndColor).data.products.data.size - 1
                ) {
                    checkEventNoParams(requireContext(), "luckydraw_productcolor_next")
                    actionCallBack.donePreview()
                } else {
                    it.currentItem++
                    checkStringActionButton()
                }
            }
        }
    }

    private fun checkConditions() {
        // key_satisfy defaults to true, so the error dialog appears only when it is explicitly
        // false; its OK button pops back.
        if (!requireArguments().getBoolean("key_satisfy", true)) {
            DialogUtils.showMessage(
                requireContext(),
                getString(R.string.text_error_completed),
                object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog) {
                        findNavController().popBackStack()
                    }

                    override fun cancelButtonClick() {
                    }

                }
            )

        } else if (!(requireArguments().getBoolean("isBackWithSuccess", false))) {
            // Runs only when not returning with success and the activity's isGoChooseColor is
            // false; OK then navigates to the lucky spin screen with navOptionsInclusiveTrue.
            if (!(activity as LuckyDrawActivity).isGoChooseColor) {
                DialogUtils.showMessage(
                    requireContext(),
                    getString(R.string.text_error_not_completed),
                    object : DialogUtils.DialogListener {
                        override fun okButtonClick(dialog: Dialog) {
                            findNavController().navigate(
                                R.id.action_choose_color_to_lucky_spin,
                                bundle,
                                (activity as LuckyDrawActivity).navOptionsInclusiveTrue
                            )
                        }

                        override fun cancelButtonClick() {
                        }

                    }
                )
            }
        }
    }

    /**
     * Changes the label only while the button is shown: "send" on the last page, "next" otherwise.
     * With 3 pages, page 2 gets "send".
     */
    private fun checkStringActionButton() {
        if (adapterVpg == null) return
        if (requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem
            == adapterVpg?.size?.minus(1)
            && requireView().findViewById<AppCompatButton>(R.id.btnAction).isShown
        ) {
            requireView().findViewById<AppCompatButton>(R.id.btnAction).text =
                requireContext().getString(R.string.text_send)
        } else if (requireView().findViewById<AppCompatButton>(R.id.btnAction).isShown) {
            requireView().findViewById<AppCompatButton>(R.id.btnAction).text =
                requireContext().getString(R.string.lb_welcome_next)
        }
    }

    /**
     * Returns an offset from the current page without clamping, so callers supply a step that
     * stays in range.
     */
    private fun getItem(i: Int): Int {
        return requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem + i
    }

    /**
     * On the first page the back press leaves the screen; on any other page previous() steps back
     * one page and refreshes the button label.
     */
    fun handleBackPress() {
        if (requireView().findViewById<ViewPagerNoSwipe>(R.id.vpgs).currentItem == 0) {
            findNavController().popBackStack()
        } else {
            actionCallBack.previous()
        }
    }

}
