/*
 * Shows a swipeable six-step walkthrough dialog about activating a digital warranty. The pages are
 * built from localized strings plus step images chosen by the app language, then handed to a pager
 * adapter with a dots indicator bound to the same pager. A page-change listener swaps the next
 * button for the activate button on the final page. Next moves the pager forward one page, while
 * the activate and close controls both route through onClick and just dismiss the dialog.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.GuidelineDWR
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.adapter.SliderGuidelineActiveWarrantyAdapter
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.customView.DwrViewPager

class GuidelineActiveWarrantyDialog : DialogFragment(), View.OnClickListener {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // An app language of "en" selects the English drawables and any other value selects the
        // Vietnamese ones. Titles and contents come from string resources, which resolve their
        // language separately.
        val localeEnglish = (App.localeManager.getLanguage() == "en")

        // List order is page order, and its size of six is what the last-page check in
        // onPageSelected relies on.
        val guidelines = listOf(
            GuidelineDWR(
                if (localeEnglish) resources.getDrawable(R.drawable.dwr_guideline_one_en) else resources.getDrawable(R.drawable.dwr_guideline_one_vi),
                getString(R.string.dwr_guideline_step_one_title),
                getString(R.string.dwr_guideline_step_one_content)),
            GuidelineDWR(
                if (localeEnglish) resources.getDrawable(R.drawable.dwr_guideline_two_en) else resources.getDrawable(R.drawable.dwr_guideline_two_vi),
                getString(R.string.dwr_guideline_step_two_title),
                getString(R.string.dwr_guideline_step_two_content)),
            GuidelineDWR(
                if (localeEnglish) resources.getDrawable(R.drawable.dwr_guideline_three_en) else resources.getDrawable(R.drawable.dwr_guideline_three_vi),
                getString(R.string.dwr_guideline_step_three_title),
                getString(R.string.dwr_guideline_step_three_content)),
            GuidelineDWR(
                if (localeEnglish) resources.getDrawable(R.drawable.dwr_guideline_four_en) else resources.getDrawable(R.drawable.dwr_guideline_four_vi),
                getString(R.string.dwr_guideline_step_four_title),
                getString(R.string.dwr_guideline_step_four_content)),
            GuidelineDWR(
                if (localeEnglish) resources.getDrawable(R.drawable.dwr_guideline_five_en) else resources.getDrawable(R.drawable.dwr_guideline_five_vi),
                getString(R.string.dwr_guideline_step_five_title),
                getString(R.string.dwr_guideline_step_five_content)),
            GuidelineDWR(
                if (localeEnglish) resources.getDrawable(R.drawable.dwr_guideline_six_en) else resources.getDrawable(R.drawable.dwr_guideline_six_vi),
                getString(R.string.dwr_guideline_step_six_title),
                getString(R.string.dwr_guideline_step_six_content)))

        // activity is null when the fragment is not attached, and in that case this throws instead
        // of returning a dialog.
        return activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AppDialogTheme)
            val inflater = requireActivity().layoutInflater
            // Inflated with a null parent because the AlertDialog hosts the view, so the root's
            // layout params from XML are not applied.
            val view = inflater.inflate(R.layout.dialog_guideline_active_warranty, null)
            val sliderAdapter = SliderGuidelineActiveWarrantyAdapter()
            builder.setView(view)

            view.findViewById<DwrViewPager>(R.id.view_pager_active_warranty)?.apply {
                adapter = sliderAdapter
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        // On the last page the activate button replaces the next button
                        when {
                            // Page indices run 0 to 5, so only index 5 (5 + 1 >= 6) counts as the
                            // last page. For example, index 4 gives 5, which falls to the else
                            // branch.
                            position + 1 >= 6 -> {
                                view.findViewById<TextView>(R.id.btn_active_warranty)?.visibility =
                                    View.VISIBLE
                                view.findViewById<AppCompatButton>(R.id.dwr_dialog_guideline_btn_next)?.visibility =
                                    View.GONE
                            }
                            else -> {
                                // Hidden with INVISIBLE rather than GONE, so the activate button
                                // keeps its space on earlier pages while the next button is the
                                // one removed on the last page.
                                view.findViewById<TextView>(R.id.btn_active_warranty)?.visibility =
                                    View.INVISIBLE
                                view.findViewById<AppCompatButton>(R.id.dwr_dialog_guideline_btn_next)?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(stage: Int) {

                    }
                })
            }
            view.findViewById<DotsIndicator>(R.id.dots_indicator_active_warranty)?.apply {
                // Looks up the same pager by id so the dots track its pages and current position.
                this.setViewPager(view.findViewById<DwrViewPager>(R.id.view_pager_active_warranty))
            }
            // The fragment itself is the listener, so these clicks are handled by onClick below.
            view.findViewById<TextView>(R.id.btn_active_warranty)?.setOnClickListener(this)
            view.findViewById<ImageView>(R.id.img_close_popup)?.setOnClickListener(this)
            view.findViewById<AppCompatButton>(R.id.dwr_dialog_guideline_btn_next)?.apply {
                this.setOnClickListener { v ->
                    moveToNextPage(view, v)
                }
            }

            // The pages come from this list, which is only supplied after the pager and indicator
            // are already wired to the adapter.
            sliderAdapter.apply {
                setGuidelines(guidelines)
            }

            builder.create()
        } ?: throw IllegalStateException("")
    }

    /**
     * Scrolls smoothly to the following page. The resulting onPageSelected call is what swaps the
     * buttons once index 5 is reached.
     */
    private fun moveToNextPage(view: View, v: View) {
        view.findViewById<DwrViewPager>(R.id.view_pager_active_warranty)?.apply {
            setCurrentItem(currentItem + 1, true)
        }
    }

    /**
     * The activate and close controls both just dismiss the dialog, and clicks from any other id
     * are ignored.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_active_warranty -> {
                dialog?.dismiss()
            }
            R.id.img_close_popup -> {
                dialog?.dismiss()
            }
        }
    }
}
