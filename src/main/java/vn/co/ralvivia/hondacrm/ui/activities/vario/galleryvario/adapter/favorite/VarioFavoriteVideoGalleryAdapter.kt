/*
 * Shows one gallery's favorite videos as thumbnails with a play icon and a filled heart, and lets
 * the user play or unlike each one. setData swaps in the list and redraws every row. A tap on the
 * thumbnail or the play icon goes through openVideoPlayer, which starts PlayMediaWinner with every
 * video's URL and name plus the tapped index. A tap on the heart sends an unlike request by item
 * name and galleryId, on the io scheduler, and handles the result on the main thread. A true
 * result switches the heart to unliked only if the row still shows the same item, then calls
 * onClickUnLike(true) either way.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.favorite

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum.VarioVideoFavoriteItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario.UtilsGalleryVario
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VarioFavoriteVideoGalleryAdapter(
    private val context: Context,
    private val galleryId: Int,
    private val onClickUnLike: (Boolean) -> Unit,
) : RecyclerView.Adapter<VarioFavoriteVideoGalleryAdapter.VideoFavoriteGalleryVH>() {
    /**
     * Fetched on the first unlike and kept for the adapter's lifetime, as is the service on the
     * next line.
     */
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(context) }
    private val apiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    /**
     * Starts empty, so no rows appear until setData runs.
     */
    private var listDetailVideo: List<VarioVideoFavoriteItem> = ArrayList()

    /**
     * Stores the caller's list as is and redraws all rows.
     */
    fun setData(list: List<VarioVideoFavoriteItem>) {
        listDetailVideo = list
        notifyDataSetChanged()
    }

    class VideoFavoriteGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val video: RoundedImageView = itemView.findViewById(R.id.video)
        val icPlay: ImageView = itemView.findViewById(R.id.ic_play)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoFavoriteGalleryVH {
        return VideoFavoriteGalleryVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_gallery_wl, parent, false)
        )
    }

    /**
     * Every row is a favorite, so the heart is set to liked on each bind. An unliked icon lasts
     * only until the row is rebound.
     */
    override fun onBindViewHolder(holder: VideoFavoriteGalleryVH, position: Int) {
        val item = listDetailVideo[position]
        // A URL that fails the validity check never reaches Glide; the placeholder is set
        // directly.
        if (URLUtil.isValidUrl(item.url)) {
            Glide.with(context)
                .load(item.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.video)
        } else {
            holder.video.setImageResource(R.drawable.ic_honda_1_1)
        }

        // Both the thumbnail and the play icon open the same player, with the position captured
        // when the row was bound.
        holder.video.setOnClickListener {
            openVideoPlayer(listDetailVideo, position)
        }
        holder.icPlay.setOnClickListener {
            openVideoPlayer(listDetailVideo, position)
        }
        holder.icLove.setImageResource(R.drawable.liked_heart)
        holder.icLove.setOnClickListener {
            onClickLike(item, holder)
        }
    }

    /**
     * Sends the unlike request by item name and galleryId. onError does nothing, so a failed
     * request leaves the heart and the list as they were.
     */
    private fun onClickLike(itemVideoGallery: VarioVideoFavoriteItem, holder: VideoFavoriteGalleryVH) {
        apiService.unLikeGalleryVario(mToken, itemVideoGallery.name, galleryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                override fun onSuccess(t: ResponseData<Boolean>?) {
                    // Only data equal to true counts; null or false is ignored without calling the
                    // callback.
                    if (t != null && t.data != null) {
                        val check = t.data!!

                        if (check == true) {
                            // Read when the reply arrives, since the holder may now show another
                            // row or none.
                            val pos = holder.adapterPosition
                            // NO_POSITION (-1) or a different item at that position means the
                            // holder was recycled, so its icon is left alone. The callback below
                            // still runs once the server has confirmed the unlike.
                            if (pos != RecyclerView.NO_POSITION && listDetailVideo.getOrNull(pos) === itemVideoGallery) {
                                holder.icLove.setImageResource(R.drawable.unliked_heart)
                            }
                            onClickUnLike(true)
                        }
                    }
                }

                override fun onError(error: Throwable?) {

                }

            })
    }

    /**
     * Size of the list last passed to setData.
     */
    override fun getItemCount(): Int = listDetailVideo.size

    /**
     * The URL and name lists are both built from the same list, so an index refers to the same
     * video in each.
     */
    private fun openVideoPlayer(list: List<VarioVideoFavoriteItem>, index: Int) {
        val intentPlay = Intent(context, PlayMediaWinner::class.java)
        intentPlay.putStringArrayListExtra(Constants.LIST_MEDIA, UtilsGalleryVario.getListFavoriteVideoRes(list))
        intentPlay.putStringArrayListExtra("LIST_NAME_MEDIA", UtilsGalleryVario.getListFavoriteNameVideoRes(list))
        intentPlay.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
        intentPlay.putExtra("INDEX_MEDIA", index)
        context.startActivity(intentPlay)
    }
}
