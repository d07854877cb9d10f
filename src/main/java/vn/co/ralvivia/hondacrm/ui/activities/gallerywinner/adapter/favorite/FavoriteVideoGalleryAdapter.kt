/*
 * Shows a gallery's favorite videos as thumbnails that can each open a player or be un-liked.
 * setData swaps in the list, and onBindViewHolder loads each thumbnail and wires three clicks.
 * Tapping the thumbnail or the play icon sends the whole list and the tapped index to the player
 * screen. Tapping the heart sends an un-like request for that item in the adapter's gallery. When
 * the server returns true, the heart switches to unliked and the callback receives true; the item
 * itself stays in the list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.favorite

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
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum.VideoFavoriteItem
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl.UtilsGalleryWL
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayMediaWinner
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FavoriteVideoGalleryAdapter(
    private val context: Context,
    private val galleryId: Int,
    private val onClickUnLike: (Boolean) -> Unit
) : RecyclerView.Adapter<FavoriteVideoGalleryAdapter.VideoFavoriteGalleryVH>() {

    /**
     * setData keeps the caller's list object itself rather than a copy.
     */
    private var listDetailVideo: MutableList<VideoFavoriteItem> = ArrayList()

    /**
     * Lazy, so the client and the token are built on the first un-like rather than at
     * construction. The token is read once and reused for the adapter's lifetime.
     */
    private val apiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(context)
    }

    fun setData(list: MutableList<VideoFavoriteItem>) {
        listDetailVideo = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoFavoriteGalleryVH {
        return VideoFavoriteGalleryVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_video_gallery_wl,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VideoFavoriteGalleryVH, position: Int) {
        val image = listDetailVideo[position]

        // Load video thumbnail
        if (URLUtil.isValidUrl(image.url)) {
            Glide.with(context)
                .load(image.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.video)
        } else {
            holder.video.setImageResource(R.drawable.ic_honda_1_1)
        }

        // Play video
        holder.video.setOnClickListener {
            // The position is captured at bind time and indexes the full list, so tapping the
            // third item opens the player at index 2.
            openVideoPlayer(
                list = listDetailVideo, position = position
            )
        }

        holder.icPlay.setOnClickListener {
            openVideoPlayer(
                list = listDetailVideo, position = position
            )
        }

        // Xử lí trái tim
        holder.icLove.setImageResource(R.drawable.liked_heart)

        // Every row is a favorite, so the heart was just set to liked; this also resets a recycled
        // holder that last showed unliked.
        holder.icLove.setOnClickListener {
            onClickLike(
                itemVideoGallery = image,
                holder = holder
            )
        }
    }

    private fun onClickLike(
        itemVideoGallery: VideoFavoriteItem,
        holder: VideoFavoriteGalleryVH
    ) {
        // The request runs on the io scheduler and the result arrives on the main thread, so views
        // can be changed in onSuccess. A null response, null data or false changes nothing.
        apiService.unLikeGallery(mToken, itemVideoGallery.name, galleryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: SingleSubscriber<ResponseData<Boolean>>() {
                override fun onSuccess(value: ResponseData<Boolean>?) {
                    value?.data?.let {
                        if (it) {
                            // The holder may have been rebound to another item while the request
                            // was in flight. The icon is repainted only if it still shows this
                            // exact object, compared by identity.
                            val pos = holder.adapterPosition
                            if (pos != RecyclerView.NO_POSITION && listDetailVideo.getOrNull(pos) === itemVideoGallery) {
                                holder.icLove.setImageResource(R.drawable.unliked_heart)
                            }

                            // This runs on any true response, even when the holder now shows
                            // another item and the icon was left alone.
                            onClickUnLike.invoke(true)
                        }
                    }
                }

                // A failed request leaves the icon unchanged and does not call the callback.
                override fun onError(error: Throwable?) {}
            })
    }

    override fun getItemCount(): Int {
        return listDetailVideo.size
    }

    private fun openVideoPlayer(
        list: MutableList<VideoFavoriteItem>,
        position: Int) {
        val intent = Intent(context, PlayMediaWinner::class.java)
        // Both lists are built from the same items, so their indexes line up with INDEX_MEDIA.
        intent.putStringArrayListExtra(Constants.LIST_MEDIA, UtilsGalleryWL.getListFavoriteVideoRes(list))
        intent.putStringArrayListExtra("LIST_NAME_MEDIA", UtilsGalleryWL.getListFavoriteNameVideoRes(list))
        intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
        intent.putExtra("INDEX_MEDIA", position)
        context.startActivity(intent)
    }

    class VideoFavoriteGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val video: RoundedImageView = itemView.findViewById(R.id.video)
        val icPlay: ImageView = itemView.findViewById(R.id.ic_play)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }
}
