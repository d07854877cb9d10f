/*
 * Binds video posts to rows the same way ViewDetailPostImageAdapter binds images: a Glide
 * thumbnail from the link, a like count with a liked or not-liked icon, and like taps forwarded to
 * IItemPostSafetyAdapter. A tap on a row's layout does not go to the host. onClickVideo builds a
 * playlist from the linked items and starts PlayVideoMedia at the tapped video. Rows without a
 * link have their Glide load cleared and their like label emptied.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayVideoMedia
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

class ViewDetailPostVideoAdapter(
    private val listPost: MutableList<ItemPost>,
    val clickItem: IItemPostSafetyAdapter,
    val context: Context
) : RecyclerView.Adapter<ViewDetailPostVideoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_detail_post_video_safety, parent, false)
        )
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val infoItemPost = listPost[position]
        // The link is loaded as a bitmap for the thumbnail, using the same Glide settings and
        // fallback drawable as the image adapter.
        if (listPost[position].link != null) {
            Glide.with(context)
                .asBitmap()
                .thumbnail(0.1f).dontTransform().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(GlideUrlCustomCacheKey(infoItemPost.link))
                .error(R.drawable.ic_honda_16_9_800)
                .into(holder.imageVideo)

            holder.likeStatus.text = listPost[position].likeNumber.toString()
            val likeStatus = listPost[position].likeStatus
            // Only a status of 0 shows ic_like_f. Any other value, including null, shows
            // ic_like_t.
            if (likeStatus == 0) {
                holder.likeStatus.setDrawableLeft(R.drawable.ic_like_f)
            } else {
                holder.likeStatus.setDrawableLeft(R.drawable.ic_like_t)
            }
        } else {
            // Cancels any pending load for this recycled view. The like label's text and its
            // compound drawables are removed.
            Glide.with(context).clear(holder.imageVideo)
            holder.likeStatus.text = ""
            holder.likeStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Calls the host only when both id and likeStatus are non-null. It passes the status as
        // bound, not a toggled value.
        holder.likeStatus.setOnClickListener {
            val id = infoItemPost.id
            val likeStatus = infoItemPost.likeStatus
            if (id != null && likeStatus != null) {
                clickItem.onclickLikeButton(id, position, likeStatus, holder.likeStatus)
            }
        }

        // The tap target is the whole video container, not the thumbnail ImageView.
        holder.layoutVideo.setOnClickListener {
            onClickVideo(position, listPost, context)
        }
    }

    override fun getItemCount(): Int {
        return listPost.size
    }

    /**
     * Builds the playlist from every non-null link, in list order. "index" is the count of linked
     * items before the tapped one. For example, with three linked items, tapping the second sends three links and
     * index 1.
     */
    private fun onClickVideo(position: Int, path: MutableList<ItemPost>?, context: Context) {
        // Items with a null link are left out, so playlist indexes can differ from adapter
        // positions.
        val listVideo = arrayListOf<String>()
        path?.forEach {
            it.link?.apply { listVideo.add(this) }
        }
        val intent = Intent(context, PlayVideoMedia::class.java)
        intent.putStringArrayListExtra("listVideo", listVideo)
        // For items [A, null, C] with C tapped at position 2, the playlist is [A, C] and the index
        // is 1, which selects C. Tapping an item with no link gives the index of the next linked
        // video, or the playlist size when none follows.
        intent.putExtra("index", path?.take(position)?.count { it.link != null } ?: position)
        context.startActivity(intent)
    }

    /**
     * Holds the thumbnail, the like label and the container that starts playback.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageVideo: ImageView = view.findViewById(R.id.imgViewVideo)
        val likeStatus: TextView = view.findViewById(R.id.like_status_video)
        val layoutVideo: ConstraintLayout = view.findViewById(R.id.layoutVideoPost)
    }
}
