/*
 * Feeds a ViewPager from a list of guideline items, inflating one view-binding layout per page
 * that shows the item's image drawable, title and content. setGuidelines swaps the whole list and
 * notifies the pager. Pages are added to and removed from the container directly, with each page's
 * root view as its key.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import vn.co.ralvivia.hondacrm.databinding.ItemSlideGuidelineActiveWarrantyBinding
import vn.co.ralvivia.hondacrm.net.model.digitalWarrantyRegistration.GuidelineDWR

/**
 * One page per guideline step: its picture, title and content.
 */
class SliderGuidelineActiveWarrantyAdapter : PagerAdapter() {

    /**
     * The list is empty until setGuidelines is called, so the pager starts with no pages.
     */
    private var guidelines: List<GuidelineDWR> = emptyList()

    fun setGuidelines(guidelines: List<GuidelineDWR>) {
        this.guidelines = guidelines
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return guidelines.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing false leaves the attaching to the addView call below, so the page joins the
        // container only once.
        val binding = ItemSlideGuidelineActiveWarrantyBinding.inflate(
            LayoutInflater.from(container.context), container, false
        )
        val guideline = guidelines[position]
        binding.dwrRoundedImageViewSlide.setImageDrawable(guideline.image)
        binding.txtStep.text = guideline.title
        binding.txtContent.text = guideline.content
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
