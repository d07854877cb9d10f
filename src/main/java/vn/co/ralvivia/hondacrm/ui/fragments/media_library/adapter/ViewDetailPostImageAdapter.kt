/*
 * Binds image posts to rows. Each row loads its link through Glide and shows the like count next
 * to a liked or not-liked icon. Like taps and image taps go to the IItemPostSafetyAdapter host,
 * which receives the view and list needed to update or open them. Rows without a link have their
 * Glide load cleared and the like label emptied, so a recycled holder shows nothing from the row
 * it held before.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

class ViewDetailPostImageAdapter(
    private val listPost: MutableList<ItemPost>,
    val clickItem: IItemPostSafetyAdapter,
    val context: Context
) : RecyclerView.Adapter<ViewDetailPostImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_detail_post_safety, parent, false)
        )
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val imageUrl = listPost[position]
        // Items without a link show no image and no like display.
        if (listPost[position].link != null) {
            // Loads as a bitmap with a 10% thumbnail first, with no transform or animation and
            // with disk caching of both source and result. The cache key comes from
            // GlideUrlCustomCacheKey, and ic_honda_16_9_800 is shown if the load fails.
            Glide.with(context).asBitmap()
                .thumbnail(0.1f).dontTransform().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(imageUrl.link))
                .error(R.drawable.ic_honda_16_9_800)
                .into(holder.image)

            holder.likeStatus.text = listPost[position].likeNumber.toString()
            val likeStatus = listPost[position].likeStatus
            // Only 0 selects the not-liked icon. Any other value, including null, shows the liked
            // icon: status 1 gives ic_like_t, and so does null.
            if (likeStatus == 0) {
                holder.likeStatus.setDrawableLeft(R.drawable.ic_like_f)
            } else {
                holder.likeStatus.setDrawableLeft(R.drawable.ic_like_t)
            }
        } else {
            // Clearing cancels any pending load into this recycled view, so a late result cannot
            // fill the blanked image.
            Glide.with(context).clear(holder.image)
            holder.image.setImageDrawable(null)
            holder.likeStatus.text = ""
            holder.likeStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // The listener is set even on rows without a link. It calls the host only when both id and
        // likeStatus are non-null, and passes the current status and the label so the host can
        // update it.
        holder.likeStatus.setOnClickListener {
            val id = imageUrl.id
            val likeStatus = imageUrl.likeStatus
            if (id != null && likeStatus != null) {
                clickItem.onclickLikeButton(id, position, likeStatus, holder.likeStatus)
            }
        }

        // Passes the whole list with the tapped position, so the host can page through all the
        // images.
        holder.image.setOnClickListener {
            clickItem.onClickImagePost(position, listPost, context)
        }
    }

    override fun getItemCount(): Int {
        return listPost.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_item)
        val likeStatus: TextView = view.findViewById(R.id.like_status_item)
    }
}
