/*
 * Lists favorite albums as cards, each with a thumbnail, a title in the app's language, an image
 * count and a formatted creation date. setData replaces the backing list and addData appends to
 * it; both then redraw every row. Tapping a card opens FavoriteDetailAlbumActivity with that album
 * passed as a Parcelable extra.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.favorite

import android.content.Context
import android.content.Intent
import android.os.Parcelable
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
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.FavoriteDetailAlbumActivity
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumFavoriteGallery.ItemFavoriteAlbum
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl.UtilsGalleryWL

class AlbumFavoriteGalleryAdapter(private val context: Context) : RecyclerView.Adapter<AlbumFavoriteGalleryAdapter.AlbumGalleryVH>() {
    private var listFavoriteAlbum = mutableListOf<ItemFavoriteAlbum>()
    fun setData(list: List<ItemFavoriteAlbum>) {
        // The cast does not copy the list, so the adapter holds the caller's own list, and later
        // appends through addData also change that list.
        listFavoriteAlbum = list as MutableList<ItemFavoriteAlbum>
        notifyDataSetChanged()
    }

    fun addData(list: List<ItemFavoriteAlbum>) {
        // Appends to whatever list setData last stored, so that list must be mutable.
        listFavoriteAlbum.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumGalleryVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_album_gallery, parent, false)
        return AlbumGalleryVH(view)
    }

    override fun onBindViewHolder(holder: AlbumGalleryVH, position: Int) {
        val album = listFavoriteAlbum[position]

        // The listener is set again on every bind, so a recycled card always opens the album it
        // currently shows.
        holder.itemAlbumGallery.setOnClickListener {
            val intent = Intent(context, FavoriteDetailAlbumActivity::class.java)
            // The detail activity must read the extra with this same key string; the item type
            // must also implement Parcelable, or this cast throws.
            intent.putExtra("DATA_FAVORITE_GALLERY_KEY", album as Parcelable)
            context.startActivity(intent)
        }

        // Only a well-formed URL goes to Glide; any other thumbnail value shows the placeholder
        // drawable at once without making a request.
        if (URLUtil.isValidUrl(album.thumbnail)) {
            Glide.with(context).load(album.thumbnail)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.imgAlbum)
        } else {
            holder.imgAlbum.setImageResource(R.drawable.ic_honda_1_1)
        }
        // "vi" selects the Vietnamese title; "en" and every other language code fall back to the
        // English title.
        holder.titleAlbum.text = when (App.localeManager.language) {
            "en" -> album.titleEn
            "vi" -> album.titleVn
            else -> album.titleEn
        }
        holder.numOfImage.text = album.total.toString()

        holder.date.text = UtilsGalleryWL.getDateGallery(album.createdAt)

    }

    override fun getItemCount(): Int {
        return listFavoriteAlbum.size
    }

    class AlbumGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val itemAlbumGallery: View = itemView.findViewById(R.id.item_album_gallery)
         val imgAlbum: RoundedImageView = itemView.findViewById(R.id.img_album_gallery)
         val titleAlbum: TextView = itemView.findViewById(R.id.title_album)
         val numOfImage: TextView = itemView.findViewById(R.id.tv_num_of_image)
         val date: TextView = itemView.findViewById(R.id.tv_date_album)
    }
}
