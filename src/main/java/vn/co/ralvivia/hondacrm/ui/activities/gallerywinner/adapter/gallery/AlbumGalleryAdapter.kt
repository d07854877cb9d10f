/*
 * Lists albums as cards showing a thumbnail, a title chosen by app language, an image count and a
 * date. A tap on a card opens the album detail screen with that album. setData replaces the list
 * and addData appends to it; both refresh the whole view.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.gallery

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

import java.util.ArrayList

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.DetailAlbumGalleryActivity
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.albumGallery.ItemAlbumGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl.UtilsGalleryWL

class AlbumGalleryAdapter(
    private val context: Context
) : RecyclerView.Adapter<AlbumGalleryAdapter.AlbumGalleryVH>() {

    private val TAG = AlbumGalleryAdapter::class.java.simpleName

    private var listFavoriteAlbum: MutableList<ItemAlbumGallery> = ArrayList()

    /**
     * The caller's list object is kept as is, so a later addData also appends into that same
     * caller list.
     */
    fun setData(list: MutableList<ItemAlbumGallery>) {
        listFavoriteAlbum = list
        notifyDataSetChanged()
    }

    /**
     * Appends and then redraws every row, not only the new range.
     */
    fun addData(list: MutableList<ItemAlbumGallery>) {
        listFavoriteAlbum.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumGalleryVH {
        return AlbumGalleryVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_album_gallery,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AlbumGalleryVH, position: Int) {
        val album = listFavoriteAlbum[position]

        // Go to detail album Activity
        holder.itemAlbumGallery.setOnClickListener {
            val intent = Intent(context, DetailAlbumGalleryActivity::class.java)
            // The whole album object goes into the intent, so ItemAlbumGallery has to be a
            // Serializable or Parcelable type for this putExtra call.
            intent.putExtra("DATA_GALLERY_KEY", album)
            context.startActivity(intent)
        }

        // Load image thumbnail
        if (URLUtil.isValidUrl(album.thumbnail)) {

            Glide.with(context)
                .load(album.thumbnail)
                .placeholder(R.drawable.ic_honda_1_1)
                .error(R.drawable.ic_confirm_error)
                .into(holder.imgAlbum)
        } else {
            // A missing or malformed thumbnail URL shows the placeholder without starting a Glide
            // load.
            holder.imgAlbum.setImageResource(R.drawable.ic_honda_1_1)
        }

        // Name Album
        holder.titleAlbum.text = when (App.localeManager.getLanguage()) {
                "en" -> album.titleEn
                "vi" -> album.titleVn
                else -> {
                    // Any language other than "en" or "vi" falls back to the English title.
                    album.titleEn
                }
            }

        // Number of image
        holder.numOfImage.text = album.total.toString()

        // Date wl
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
