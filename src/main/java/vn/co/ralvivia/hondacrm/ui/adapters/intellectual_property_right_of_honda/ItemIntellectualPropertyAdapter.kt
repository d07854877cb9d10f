/*
 * Binds intellectual-property entries to item_intellectual_property rows. Each entry's typeFile
 * chooses which of three sections is visible: text, video or image. For video and image entries,
 * the file is loaded with Glide into that section's ImageView. Clicks go to the onItemClick lambda
 * given to the constructor, which overrides the base adapter's property.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.intellectual_property_right_of_honda

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemIntellectualPropertyBinding
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey

class ItemIntellectualPropertyAdapter (override val onItemClick: ((ItemIntellectualPropertyData, View, Int) -> Unit)) :
    BaseRecyclerAdapter<ItemIntellectualPropertyData, ItemIntellectualPropertyBinding>() {

    override fun bindView(
        binding: ItemIntellectualPropertyBinding,
        item: ItemIntellectualPropertyData,
        position: Int
    ) {
        super.bindView(binding, item, position)
        // Only a typeFile of exactly "pdf" shows the text section. A value matching none of the
        // three leaves all sections hidden.
        binding.layoutText?.visibility = if (item.typeFile == "pdf") View.VISIBLE else View.GONE
        // Visibility is set on every bind because rows are recycled. Without it, a section shown
        // for an earlier item would stay visible.
        binding.layoutVideo?.run {
            visibility = if (item.typeFile == "video") View.VISIBLE else View.GONE
            if (item.typeFile == "video") {
                binding.imgViewVideo?.let {
                    // Loads through App.appContext rather than a screen's context. thumbnail(0.1f)
                    // first shows a copy at a tenth of the size. All decoded data is disk-cached,
                    // and a failed load shows the 16:9 fallback drawable.
                    Glide.with(App.appContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(item.intellectualPropertyFile))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(it)
                }
            }
        }
        binding.layoutImage?.run {
            visibility = if (item.typeFile == "image") View.VISIBLE else View.GONE
            if (item.typeFile == "image") {
                // This is the same request as the video branch, but it loads into imgIp.
                binding.imgIp?.let {
                    Glide.with(App.appContext)
                        .asBitmap()
                        .thumbnail(0.1f)
                        .dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(item.intellectualPropertyFile))
                        .error(R.drawable.ic_honda_16_9_800)
                        .into(it)
                }
            }
        }
    }

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_intellectual_property
    }
}
