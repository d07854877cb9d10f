/*
 * Shows the images of one favorite album, with each heart icon drawn as liked. Tapping an image
 * opens PlayMediaWinner with the URLs and names of every image, plus the index of the tapped one.
 * Tapping the heart sends an unlike request for that image name and galleryId. On a true result,
 * the heart switches to unliked if the row still shows that image, and onClickUnLike(true) is
 * called so the owner can react. The API service and the token are created lazily, on the first
 * unlike.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.favorite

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
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum.ImageFavoriteItem
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl.UtilsGalleryWL
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayMediaWinner
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FavoriteImageGalleryAdapter(
    private val context:  Context,
    private val galleryId : Int,
    internal val onClickUnLike: (Boolean) -> Unit
) : RecyclerView.Adapter<FavoriteImageGalleryAdapter.ImageFavoriteGalleryVH>() {
    /**
     * Created once, on the first heart tap, and reused for every later request from this adapter.
     */
    private val apiService: ApiService by lazy {
        ApiClient.getClient().create(ApiService::class.java)
    }
    /**
     * The token is read from preferences once and reused after that, so later changes to the
     * stored token are not seen by this adapter.
     */
    private val mToken: String by lazy {
        PrefUtils.getFullTypeAccessToken(context)
    }
    private var listDetailImage = mutableListOf<ImageFavoriteItem>()
    fun setData(list: List<ImageFavoriteItem>) {
        // The cast keeps the caller's list as it is, without copying it.
        listDetailImage = list as MutableList<ImageFavoriteItem>
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageFavoriteGalleryVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_gallery_wl, parent, false)
        return ImageFavoriteGalleryVH(view)
    }

    override fun onBindViewHolder(holder: ImageFavoriteGalleryVH, position: Int) {
        val item = listDetailImage[position]

        if (URLUtil.isValidUrl(item.url)) {
            Glide.with(context).load(item.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.image)
        } else {
            holder.image.setImageResource(R.drawable.ic_honda_1_1)
        }

        holder.image.setOnClickListener {
            val intent = Intent(context, PlayMediaWinner::class.java)
            // Both lists are built from the whole listDetailImage in list order, so INDEX_MEDIA
            // points at the same item in each list. For example, tapping the third row sends index
            // 2.
            intent.putStringArrayListExtra(Constants.LIST_MEDIA, UtilsGalleryWL.getListFavoriteImageRes(listDetailImage) )
            intent.putStringArrayListExtra("LIST_NAME_MEDIA", UtilsGalleryWL.getListNameFavoriteImgRes(listDetailImage) )
            intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
            intent.putExtra("INDEX_MEDIA", position)
            context.startActivity(intent)
        }

        // The icon is reset to liked on every bind, so a recycled holder that was earlier switched
        // to unliked shows the correct state for its new item.
        holder.icLove.setImageResource(R.drawable.liked_heart)
        holder.icLove.setOnClickListener {
            onClickLike(item, holder)
        }
    }

    /**
     * The Subscription returned by subscribe is not kept; the annotation turns off the lint check
     * for that.
     */
    @SuppressLint("CheckResult")
    private fun onClickLike(itemImageGallery: ImageFavoriteItem, holder: ImageFavoriteGalleryVH) {
        // The request runs on the io scheduler, and the result is delivered on the main thread so
        // that the callback can change views.
        apiService.unLikeGallery(
            mToken,
            itemImageGallery.name,
            galleryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                override fun onSuccess(response: ResponseData<Boolean>?) {
                     if (response != null) {
                        if (response.data != null) {
                            val isSuccess = response.data
                            // Only non-null data equal to true counts as success. A null response,
                            // null data or false leaves the heart unchanged and does not call the
                            // callback.
                            if (isSuccess) {
                                // The holder may have been rebound to another image while the
                                // request was in flight. The heart changes only if the holder
                                // still has a position and the list at that position holds this
                                // exact item, checked by identity.
                                val pos = holder.adapterPosition
                                if (pos != RecyclerView.NO_POSITION && listDetailImage.getOrNull(pos) === itemImageGallery) {
                                    holder.icLove.setImageResource(R.drawable.unliked_heart)
                                }
                                // This runs after every confirmed unlike, even when the row was
                                // rebound and its icon was left unchanged; this adapter does not
                                // remove the item from its list.
                                onClickUnLike.invoke(true)
                            }
                        }
                    }
                }

                override fun onError(error: Throwable?) {
                }

            })
    }

    override fun getItemCount(): Int {
        return listDetailImage.size
    }

    class ImageFavoriteGalleryVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: RoundedImageView = itemView.findViewById(R.id.image)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }
}
