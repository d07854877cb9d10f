/*
 * Shows favorite albums as cards in a RecyclerView. Each bound row loads its thumbnail with Glide,
 * picks the title by app language, and shows the image count and a date formatted by
 * UtilsGalleryVario. Tapping a card opens FavoriteDetailAlbumVarioActivity with that album passed
 * as an extra. Callers fill the list through setData or addData, and each call redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.favorite

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.FavoriteDetailAlbumVarioActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumFavoriteGallery.VarioItemFavoriteAlbum
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario.UtilsGalleryVario

class VarioAlbumFavoriteGalleryAdapter(private val context: Context)
    : RecyclerView.Adapter<VarioAlbumFavoriteGalleryAdapter.AlbumGalleryVH>()
{
    /**
     * Starts empty; setData replaces it with the caller's own list, not a copy.
     */
    private var listFavoriteAlbum: List<VarioItemFavoriteAlbum> = ArrayList()

    fun setData(list: List<VarioItemFavoriteAlbum>) {
        this.listFavoriteAlbum = list
        notifyDataSetChanged()
    }

    /**
     * Appends after the current items and then redraws every row, not only the new ones.
     */
    fun addData(list: List<VarioItemFavoriteAlbum>) {
        (listFavoriteAlbum as MutableList).addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumGalleryVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album_gallery, parent, false)
        return AlbumGalleryVH(view)
    }

    override fun onBindViewHolder(holder: AlbumGalleryVH, position: Int) {

        val album = listFavoriteAlbum[position]

        // The listener is set again on every bind because holders are reused, so it captures the
        // album at the current position and sends it under the key "DATA_FAVORITE_GALLERY_KEY".
        holder.itemAlbumGallery.setOnClickListener { view ->
            context.startActivity(
                Intent(context, FavoriteDetailAlbumVarioActivity::class.java).apply {
                    this.putExtra("DATA_FAVORITE_GALLERY_KEY", album)
                }
            )
        }

        // Glide runs only for a well-formed URL; a null, empty or malformed thumbnail gets the
        // placeholder drawable directly, and a failed load shows the error drawable.
        if (URLUtil.isValidUrl(album.thumbnail)) {
            Glide.with(context)
                .load(album.thumbnail)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.imgAlbum)

        } else {
            holder.imgAlbum.setImageResource(R.drawable.ic_honda_1_1)
        }

        // For example, language "vi" shows titleVn, while "en" or any other code, such as "fr",
        // shows titleEn.
        holder.titleAlbum.text = when(App.localeManager.language) {
            "en" -> album.titleEn
            "vi" -> album.titleVn
            else -> album.titleEn
        }

        holder.numOfImage.text = album.total.toString()
        holder.date.text = UtilsGalleryVario.getDateGallery(album.createdAt)
    }

    override fun getItemCount(): Int {
        return listFavoriteAlbum.size
    }

    /**
     * Looks up each row view once when the holder is created, so binding does no further view
     * lookups.
     */
    class AlbumGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemAlbumGallery: View = itemView.findViewById(R.id.item_album_gallery)
        val imgAlbum: RoundedImageView = itemView.findViewById(R.id.img_album_gallery)
        val titleAlbum: TextView = itemView.findViewById(R.id.title_album)
        val numOfImage: TextView = itemView.findViewById(R.id.tv_num_of_image)
        val date: TextView = itemView.findViewById(R.id.tv_date_album)
    }
}
