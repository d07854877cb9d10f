/*
 * Binds a list of gallery images to rows that show each picture, open a media viewer at the tapped
 * image, and toggle a heart icon. setData swaps in the list wholesale. On each bind, the item's
 * like value is copied into isClickLike, and a heart tap uses it to choose between a like and an
 * unlike request. Requests run on the io scheduler and report on the main thread. A true response
 * writes isClickLike and like back into the item so later rebinds keep the new state, while errors
 * leave the item unchanged.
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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery.VarioItemDetailImageGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario.UtilsGalleryVario
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class ImageGalleryVarioAdapter(private val context: Context, private val galleryId: Int)
    : RecyclerView.Adapter<ImageGalleryVarioAdapter.ImageGalleryVH>() {
    /**
     * Both the service and the token are created on first use, which is the first heart tap, so
     * building the adapter does not touch ApiClient or preferences. The token is then cached for
     * the adapter's lifetime.
     */
    private val apiService by lazy { ApiClient.getClient().create(ApiService::class.java) }
    private val mToken by lazy {
        PrefUtils.getFullTypeAccessToken(context)
    }
    private var listDetailImage: MutableList<VarioItemDetailImageGallery> = ArrayList()

    /**
     * Keeps the caller's list object rather than a copy and redraws every row, so changes the
     * caller later makes to that list appear on the next bind.
     */
    fun setData(list: MutableList<VarioItemDetailImageGallery>) {
        listDetailImage = list
        notifyDataSetChanged()
    }

    class ImageGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: RoundedImageView = itemView.findViewById(R.id.image)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGalleryVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_gallery_wl, parent, false)
        return ImageGalleryVH(view)
    }

    override fun onBindViewHolder(holder: ImageGalleryVH, position: Int) {
        val gallery = listDetailImage[position]
        // Recomputed from the server's like value on every bind, with null counted as not liked.
        // The tap handlers below update both isClickLike and like after a successful request.
        gallery.isClickLike = gallery.like ?: 0
        // A null or malformed url skips Glide and shows the placeholder resource directly.
        if (URLUtil.isValidUrl(gallery.url))
            Glide.with(this.context).load(gallery.url)
                    .placeholder(R.drawable.ic_honda_1_1)
                    .error(R.drawable.ic_confirm_error).into(holder.image)
        else
            holder.image.setImageResource(R.drawable.ic_honda_1_1)

        // Passes the urls and names of the whole list plus the bound position, so the viewer can
        // start at the tapped image and page through the rest.
        holder.image.setOnClickListener {
            val intent = Intent(this.context, PlayMediaWinner::class.java)
            intent.putStringArrayListExtra(Constants.LIST_MEDIA,
                    UtilsGalleryVario.getListImageRes(listDetailImage))
            intent.putStringArrayListExtra("LIST_NAME_MEDIA",
                    UtilsGalleryVario.getListNameImgRes(listDetailImage))
            intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
            intent.putExtra("INDEX_MEDIA", position)
            this.context.startActivity(intent)
        }
        // Any value other than 1, for example 2, falls through to the unliked heart.
        holder.icLove.setImageResource(
                when (gallery.isClickLike) {
                    0 -> R.drawable.unliked_heart
                    1 -> R.drawable.liked_heart
                    else -> R.drawable.unliked_heart
                }
        )
        // isClickLike is read at tap time: 0 sends a like request of type "image", 1 sends an
        // unlike request, and any other value makes the tap do nothing.
        holder.icLove.setOnClickListener {
            if (gallery.isClickLike == 0)
                apiService.likeGalleryVario(mToken, gallery.name, galleryId, "image")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                            override fun onSuccess(response: ResponseData<Boolean>?) {
                                // Only a non-null data field equal to true counts as success, so
                                // false or null leaves both fields and the icon as they were.
                                if (response != null && response.data != null && response.data) {
                                    gallery.isClickLike = 1
                                    gallery.like = 1
                                    // By the time the response arrives the holder may have been
                                    // recycled for another row. Checking adapterPosition against
                                    // the captured position keeps the icon change off that row,
                                    // while the item fields still update so the next bind is
                                    // correct.
                                    if (holder.adapterPosition == position)
                                        holder.icLove.setImageResource(R.drawable.liked_heart)
                                }
                            }

                            // Failures are ignored, so the heart keeps its old image and a later
                            // tap retries.
                            override fun onError(error: Throwable?) {
                            }
                        })
            else {
                if (gallery.isClickLike == 1)
                    apiService.unLikeGalleryVario(mToken, gallery.name, galleryId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                                override fun onSuccess(response: ResponseData<Boolean>?) {
                                    if (response != null && response.data != null && response.data) {
                                        gallery.isClickLike = 0
                                        gallery.like = 0
                                        // Same recycling check as the like branch, so only a
                                        // holder still showing this item gets the unliked heart.
                                        if (holder.adapterPosition == position)
                                            holder.icLove.setImageResource(R.drawable.unliked_heart)
                                    }
                                }

                                override fun onError(error: Throwable?) {
                                }
                            })
            }
        }
    }

    /**
     * The count follows whichever list setData last stored.
     */
    override fun getItemCount(): Int {
        return listDetailImage.size
    }
}
