/*
 * Shows a gallery's videos as thumbnails with a heart toggle, opening a player activity on tap and
 * sending like or unlike requests for the tapped item. setData replaces the whole list, and
 * onBindViewHolder reads the item at each position, loads its thumbnail and wires the click
 * handlers. The like handlers call the API on an IO thread, then update the item's like fields and
 * its heart icon on the main thread, but only when the server answers true. openVideoPlayer passes
 * the video and name lists of the whole adapter, plus the tapped index, to the player.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.gallery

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

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayMediaWinner
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery.VarioItemDetailVideoGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario.UtilsGalleryVario
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VideoGalleryVarioAdapter(
    private val context: Context,
    private val galleryId: Int,
) : RecyclerView.Adapter<VideoGalleryVarioAdapter.VideoGalleryVH>() {
    /**
     * Reassigned as a whole by setData, so the adapter keeps a reference to the list the caller
     * passed rather than its own copy.
     */
    private var listDetailVideo: List<VarioItemDetailVideoGallery> = mutableListOf()
    /**
     * Both are lazy, so the API client and the stored token are first read on the first like or
     * unlike tap, and that token is then kept for the adapter's lifetime.
     */
    private val apiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(context) }


    /**
     * Redraws every row rather than only the changed ones, since the new list may differ in length
     * or order.
     */
    fun setData(list: List<VarioItemDetailVideoGallery>) {
        this.listDetailVideo = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoGalleryVH {
        return VideoGalleryVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_gallery_wl, parent, false)
        )
    }

    override fun onBindViewHolder(holder: VideoGalleryVH, position: Int) {
        val data = listDetailVideo[position]

        // Resets the like state from the like field on every bind. That field follows each
        // successful like or unlike. A null like counts as 0 (not liked).
        data.isClickLike = data.like ?: 0
        // A url that URLUtil rejects skips Glide and shows the placeholder directly, while a valid
        // url that fails to load ends on the error drawable.
        if (URLUtil.isValidUrl(data.url)) {
            Glide.with(context)
                .load(data.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.video)
        } else {
            holder.video.setImageResource(R.drawable.ic_honda_1_1)
        }

        // The thumbnail and the play icon both open the player at the position captured when this
        // row was bound.
        holder.video.setOnClickListener { openVideoPlayer(listDetailVideo, position) }
        holder.icPlay.setOnClickListener { openVideoPlayer(listDetailVideo, position) }

        // Any value other than 0 or 1 is drawn as unliked, and the click handler below sends
        // nothing for such values.
        when (data.isClickLike) {
            0 -> holder.icLove.setImageResource(R.drawable.unliked_heart)
            1 -> holder.icLove.setImageResource(R.drawable.liked_heart)
            else -> holder.icLove.setImageResource(R.drawable.unliked_heart)
        }

        // Sends a like when the item is unliked and an unlike when it is liked. Local state
        // changes only on a response whose data is true, so a false or null answer or an error
        // leaves the heart as it was.
        holder.icLove.setOnClickListener {
            if (data.isClickLike == 0) {
                // Sends the item's name, this adapter's gallery id and the type "video"; the
                // unlike call below sends no type.
                apiService.likeGalleryVario(mToken, data.name, galleryId, "video")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                        override fun onSuccess(response: ResponseData<Boolean>?) {
                            if (response != null && response.data != null) {
                                if (response.data) {
                                    data.isClickLike = 1
                                    data.like = 1
                                    // The holder may have been recycled for another item while the
                                    // request ran, so the icon changes only if this holder still
                                    // shows the same object. The data fields are updated either
                                    // way, and the next bind reads them.
                                    if (listDetailVideo.getOrNull(holder.adapterPosition) === data) {
                                        holder.icLove.setImageResource(R.drawable.liked_heart)
                                    }
                                }
                            }
                        }

                        override fun onError(error: Throwable?) {

                        }

                    })
            } else if (data.isClickLike == 1) {
                apiService.unLikeGalleryVario(mToken,data.name,galleryId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                        override fun onSuccess(response: ResponseData<Boolean>?) {
                            if (response != null && response.data != null) {
                                if (response.data) {
                                    data.isClickLike = 0
                                    data.like = 0
                                    if (listDetailVideo.getOrNull(holder.adapterPosition) === data) {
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
     * The three views are looked up once per holder and reused on every bind.
     */
    class VideoGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val video: RoundedImageView = itemView.findViewById(R.id.video)
        val icPlay: ImageView = itemView.findViewById(R.id.ic_play)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }

    /**
     * Both extras are built from the adapter's current full list, so the player gets every video
     * and name and starts at INDEX_MEDIA.
     */
    private fun openVideoPlayer(list: List<VarioItemDetailVideoGallery>, position: Int) {
        val intent = Intent(context, PlayMediaWinner::class.java)
        intent.putStringArrayListExtra(Constants.LIST_MEDIA, UtilsGalleryVario.getListVideoRes(listDetailVideo))
        intent.putStringArrayListExtra("LIST_NAME_MEDIA", UtilsGalleryVario.getListNameVideoRes(listDetailVideo))
        intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
        intent.putExtra("INDEX_MEDIA", position)
        context.startActivity(intent)
    }
}
