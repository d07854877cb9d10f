/*
 * Shows one gallery's favorite images, each with a filled heart, and lets the user open them in
 * PlayMediaWinner or unlike them. setData swaps in the list and redraws every row. Tapping an
 * image starts the player with the whole list's URLs, names and the tapped index. Tapping the
 * heart sends an unlike request for that item's name and galleryId, using the stored token. The
 * request runs on the io scheduler and its result arrives on the main thread. A true result
 * switches the heart to unliked if the row still shows that item, then calls onClickUnLike(true).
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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum.VarioImageFavoriteItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario.UtilsGalleryVario
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class VarioFavoriteImageGalleryAdapter(
    private val context: Context,
    private val galleryId: Int,
    private val onClickUnLike: (Boolean) -> Unit,
) : RecyclerView.Adapter<VarioFavoriteImageGalleryAdapter.ImageFavoriteGalleryVH>() {
    /**
     * Read only when the first unlike is sent, then reused for every later request from this
     * adapter.
     */
    private val mToken by lazy { PrefUtils.getFullTypeAccessToken(context) }
    /**
     * Empty until setData is called, so getItemCount returns 0 before then.
     */
    private var listDetailImage: List<VarioImageFavoriteItem> = ArrayList()

    private val apiService by lazy { ApiClient.getClient().create(ApiService::class.java) }


    /**
     * Keeps the given list object itself and redraws every row, with no per-item change animation.
     */
    fun setData(list: List<VarioImageFavoriteItem>) {
        listDetailImage = list
        notifyDataSetChanged()
    }

    class ImageFavoriteGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: RoundedImageView = itemView.findViewById(R.id.image)
        val icLove: ImageView = itemView.findViewById(R.id.icon_love)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageFavoriteGalleryVH {
        return ImageFavoriteGalleryVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_gallery_wl, parent, false)
        )
    }

    /**
     * The heart is reset to liked on each bind. Only a successful unlike switches it, so a rebind
     * shows liked again.
     */
    override fun onBindViewHolder(holder: ImageFavoriteGalleryVH, position: Int) {
        val item = listDetailImage[position]
        // A URL that fails the check skips Glide and shows the placeholder directly.
        if (URLUtil.isValidUrl(item.url)) {
            Glide.with(context)
                .load(item.url)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.image)
        } else {
            holder.image.setImageResource(R.drawable.ic_honda_1_1)
        }
        // The whole list is sent so the player can move between items. INDEX_MEDIA is the position
        // at bind time.
        holder.image.setOnClickListener {
            val intent = Intent(context, PlayMediaWinner::class.java)
            intent.putStringArrayListExtra(
                Constants.LIST_MEDIA,
                UtilsGalleryVario.getListFavoriteImageRes(listDetailImage)
            )
            intent.putStringArrayListExtra(
                "LIST_NAME_MEDIA",
                UtilsGalleryVario.getListNameFavoriteImgRes(listDetailImage)
            )
            intent.putExtra(Constants.IS_CHECK_MOBILE_NETWORK, true)
            intent.putExtra("INDEX_MEDIA", position)
            context.startActivity(intent)
        }
        holder.icLove.setImageResource(R.drawable.liked_heart)
        holder.icLove.setOnClickListener {
            onClickLike(item, holder)
        }
    }

    private fun onClickLike(itemImageGallery: VarioImageFavoriteItem, holder: ImageFavoriteGalleryVH) {
        apiService.unLikeGalleryVario(mToken, itemImageGallery.name, galleryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<Boolean>>() {
                override fun onSuccess(t: ResponseData<Boolean>?) {
                    // A null response, null data or false data changes nothing and skips the
                    // callback.
                    if (t != null && t.data != null) {
                        val check = t.data!!

                        if (check == true) {
                            // The holder may have been recycled while the request ran. If it is
                            // detached, adapterPosition is NO_POSITION (-1), so getOrNull(-1) is
                            // null, the identity check fails and no icon changes, yet the callback
                            // still fires.
                            if (listDetailImage.getOrNull(holder.adapterPosition) === itemImageGallery)
                                holder.icLove.setImageResource(R.drawable.unliked_heart)
                            onClickUnLike(true)
                        }
                    }
                }

                override fun onError(error: Throwable?) {

                }

            })
    }

    /**
     * Follows the list last given to setData.
     */
    override fun getItemCount(): Int = listDetailImage.size

}
