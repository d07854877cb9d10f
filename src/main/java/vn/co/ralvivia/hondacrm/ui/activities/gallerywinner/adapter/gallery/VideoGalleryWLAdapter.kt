/*
 * Shows gallery video thumbnails in a RecyclerView, each with a play icon and a heart for liking
 * the video. setData swaps in a new list and redraws every row. onBindViewHolder loads the
 * thumbnail from the item's url with Glide, and both the thumbnail and the play icon call
 * openVideoPlayer. A heart tap sends a like (typed "video") or unlike request on the io scheduler
 * and gets the result on the main thread. The item and its heart change only on a true answer, and
 * the icon is redrawn only if the holder still shows that item.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.gallery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import java.util.ArrayList

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery.ItemDetailVideoGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl.UtilsGalleryWL
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayMediaWinner
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

/**
 * Adapter list video gallery wl*/
class VideoGalleryWLAdapter(
    private val context: Context,
    private val galleryId: Int
) : RecyclerView.Adapter<VideoGalleryWLAdapter.VideoGalleryVH>() {

    /**
     * Built on the first like or unlike tap and then shared by all later requests from this
     * adapter.
     */
    private val apiService: ApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }

    // Lấy token
    private val mToken: String by lazy { PrefUtils.getFullTypeAccessToken(context) }

    /**
     * Empty until setData runs, so no rows appear before then. It holds the caller's list by
     * reference, and the like callbacks change its items in place.
     */
    private var listDetailVideo: List<ItemDetailVideoGallery> = ArrayList()

    /**
     * Rebinds all visible rows, so each like flag is rebuilt from like on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ItemDetailVideoGallery>) {
        this.listDetailVideo = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGalleryVH {
        val itemHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_gallery_wl, parent, false)
        return VideoGalleryVH(itemHolder)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: VideoGalleryVH, position: Int) {
        val itemListVideo = listDetailVideo[position]
        // The like flag is rebuilt from the like value on every bind, with null read as 0. The
        // heart callbacks below update both after a successful request. Only 0 and 1 make the
        // heart react to taps.
        itemListVideo.isClickLike = itemListVideo.like ?: 0

        // A null, empty or malformed url fails isValidUrl and shows the placeholder without
        // loading. A valid URL that fails to load shows the error drawable.
        if (URLUtil.isValidUrl(itemListVideo.url)) {
            Glide.with(context)
                .load(itemListVideo.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.video)
        } else {
            holder.video.setImageResource(R.drawable.ic_honda_1_1)
        }

        // click item play video
        holder.video.setOnClickListener {
            // The thumbnail and the play icon do the same thing, so either tap opens the player at
            // this row's bound position.
            openVideoPlayer(listDetailVideo, position)
        }
        //click play video
        holder.icPlay.setOnClickListener {
            openVideoPlayer(listDetailVideo, position)
        }

        // Check status like video
        holder.icLove.setImageResource(
            if (itemListVideo.isClickLike == 1) R.drawable.liked_heart else R.drawable.unliked_heart
        )

        // status like
        holder.icLove.setOnClickListener {

            // Check interactive
            if (itemListVideo.isClickLike == 0) {
                // Like
                apiService.likeGallery(mToken, itemListVideo.name, galleryId, "video")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                        // Only an exact true from the server marks the video liked. A null
                        // response, null data or false keeps it at 0, so a later tap tries again.
                        override fun onSuccess(response: ResponseData<Boolean>?) {
                            if (response != null && response.data != null) {
                                val status = response.data
                                if (true == status) {
                                    itemListVideo.isClickLike = 1
                                    itemListVideo.like = 1
                                    // The holder may show another video by the time the reply
                                    // arrives. Comparing the item now at adapterPosition by
                                    // identity stops the wrong heart from changing. At position
                                    // -1, getOrNull gives null and only the flags change.
                                    if (listDetailVideo.getOrNull(holder.adapterPosition) === itemListVideo) {
                                        holder.icLove.setImageResource(R.drawable.liked_heart)
                                    }
                                }
                            }
                        }

                        // Errors change nothing, so the heart stays as it was and another tap
                        // resends the request.
                        override fun onError(error: Throwable?) {
                        }
                    })
            } else if (itemListVideo.isClickLike == 1) {

                // Revoke like
                apiService.unLikeGallery(mToken, itemListVideo.name, galleryId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                        // Mirrors the like callback: only an exact true clears both flags to 0.
                        override fun onSuccess(response: ResponseData<Boolean>?) {
                            if (response != null && response.data != null) {
                                val status = response.data
                                if (true == status) {
                                    itemListVideo.isClickLike = 0
                                    itemListVideo.like = 0
                                    // Same guard against recycled holders as in the like callback.
                                    if (listDetailVideo.getOrNull(holder.adapterPosition) === itemListVideo) {
                                        holder.icLove.setImageResource(R.drawable.unliked_heart)
                                    }
                                }
                            }
                        }

                        override fun onError(error: Throwable?) {
                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return listDetailVideo.size
    }

    /**
     * Caches the thumbnail, play icon and heart views once per inflated row.
     */
    class VideoGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val video: RoundedImageView = itemView.findViewById(R.id.video)
        val icPlay: ImageView = itemView.findViewById(R.id.ic_play)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }

    /** Play video */
    private fun openVideoPlayer(list: List<ItemDetailVideoGallery>, position: Int) {
        // Builds the URL and name lists from listDetailVideo each time it is called, so the player
        // always gets the adapter's current list. INDEX_MEDIA picks the starting video within it.
        val intent = Intent(context, PlayMediaWinner::class.java)
        intent.putStringArrayListExtra(
            Constants.LIST_MEDIA,
            UtilsGalleryWL.getListVideoRes(listDetailVideo)
        )
        intent.putStringArrayListExtra(
            "LIST_NAME_MEDIA", UtilsGalleryWL.getListNameVideoRes(
                listDetailVideo
            )
        )
        // Sent as true for every video opened from this adapter.
        intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
        intent.putExtra("INDEX_MEDIA", position)
        context.startActivity(intent)
    }
}
