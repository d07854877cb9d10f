/*
 * Shows gallery images in a RecyclerView, each with a heart for liking it. setData swaps in a new
 * list and redraws every row. onBindViewHolder loads each row's image with Glide and opens
 * PlayMediaWinner with every image's URL and name when one is tapped. A heart tap sends a like or
 * unlike request on the io scheduler and gets the result on the main thread. The item and its
 * heart change only when the server answers true, and the icon is redrawn only if the holder still
 * shows that item.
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
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery.ItemDetailImageGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl.UtilsGalleryWL
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayMediaWinner
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

/**
 * Adapter list image gallery wl*/
class ImageGalleryWLAdapter(
    private val context: Context,
    private val galleryId: Int
) :
    RecyclerView.Adapter<ImageGalleryWLAdapter.ImageGalleryVH>() {

    /**
     * Built on the first like or unlike tap and then reused by every later request from this
     * adapter.
     */
    private val apiService: ApiService by lazy { ApiClient.getClient().create(ApiService::class.java) }

    // Lấy token
    private val mToken: String by lazy { PrefUtils.getFullTypeAccessToken(context) }

    /**
     * Empty until setData is called, so getItemCount returns 0. setData stores the caller's list
     * itself, not a copy, so the like callbacks write into the caller's items.
     */
    private var listDetailImage: List<ItemDetailImageGallery> = ArrayList()

    /**
     * Rebinds every visible row with no diffing, and each rebind rebuilds the like flag from like.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ItemDetailImageGallery>) {
        this.listDetailImage = list
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageGalleryVH {
        val itemHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_gallery_wl, parent, false)
        return ImageGalleryVH(itemHolder)
    }

    override fun onBindViewHolder(holder: ImageGalleryVH, position: Int) {
        val itemListImage = listDetailImage[position]
        // The like flag is rebuilt from the like value on every bind, with null read as 0. The
        // heart callbacks below update both after a successful request. Only 0 and 1 make the
        // heart react to taps.
        itemListImage.isClickLike = itemListImage.like ?: 0

        // isValidUrl is false for a null or empty url, so those rows get the placeholder and start
        // no Glide request. A valid URL that then fails to load shows the error drawable instead.
        if (URLUtil.isValidUrl(itemListImage.url)) {
            Glide.with(context)
                .load(itemListImage.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.image)
        } else {
            holder.image.setImageResource(R.drawable.ic_honda_1_1)
        }

        // click item play image
        holder.image.setOnClickListener {
            // The player gets URL and name lists built from the whole current list, plus this
            // row's bound position, so it opens on the tapped image and can move through the
            // others.
            val intent = Intent(context, PlayMediaWinner::class.java)
            intent.putStringArrayListExtra(
                Constants.LIST_MEDIA,
                UtilsGalleryWL.getListImageRes(listDetailImage)
            )
            intent.putStringArrayListExtra(
                "LIST_NAME_MEDIA", UtilsGalleryWL.getListNameImgRes(
                    listDetailImage
                )
            )
            intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
            intent.putExtra("INDEX_MEDIA", position)
            context.startActivity(intent)
        }

        // Check status like image
        holder.icLove.setImageResource(
            if (itemListImage.isClickLike == 1) R.drawable.liked_heart else R.drawable.unliked_heart
        )

        // Status like
        holder.icLove.setOnClickListener {
            // Check interactive
            if (itemListImage.isClickLike == 0) {

                // Api like Gallery
                apiService.likeGallery(mToken, itemListImage.name, galleryId, "image")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                        // Only an exact true changes anything. A null response, null data or false
                        // leaves the flags at 0, so the next tap sends the like again.
                        override fun onSuccess(response: ResponseData<Boolean>?) {
                            if (response != null && response.data != null) {
                                val status = response.data
                                if (true == status) {
                                    itemListImage.isClickLike = 1
                                    itemListImage.like = 1
                                    // While the request was running the holder may have been
                                    // recycled for another image. An identity check against the
                                    // item now at its adapter position keeps the heart off the
                                    // wrong row. After unbinding, adapterPosition is -1, getOrNull
                                    // returns null, and only the item's flags are updated.
                                    if (listDetailImage.getOrNull(holder.adapterPosition) === itemListImage) {
                                        holder.icLove.setImageResource(R.drawable.liked_heart)
                                    }
                                }
                            }
                        }

                        // A failed request leaves the flags and the heart as they were, so another
                        // tap retries.
                        override fun onError(error: Throwable?) {
                        }
                    })
            } else if (itemListImage.isClickLike == 1) {

                // Api revoke like Gallery
                apiService.unLikeGallery(mToken, itemListImage.name, galleryId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                        // Mirrors the like callback: only an exact true resets both flags to 0.
                        override fun onSuccess(response: ResponseData<Boolean>?) {
                            if (response != null && response.data != null) {
                                val status = response.data
                                if (true == status) {
                                    itemListImage.isClickLike = 0
                                    itemListImage.like = 0
                                    // Same recycling guard as the like callback.
                                    if (listDetailImage.getOrNull(holder.adapterPosition) === itemListImage) {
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
        return listDetailImage.size
    }

    /**
     * Looks up the image and heart views once per inflated row, so binds reuse them.
     */
    class ImageGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: RoundedImageView = itemView.findViewById(R.id.image)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }
}
