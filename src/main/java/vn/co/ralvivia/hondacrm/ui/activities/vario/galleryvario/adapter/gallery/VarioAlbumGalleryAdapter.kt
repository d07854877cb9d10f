/*
 * Lists albums, each row showing a thumbnail, a title picked by the app language, the image total
 * and a formatted creation date. Tapping a row opens DetailAlbumGalleryVarioActivity with the
 * album object under "DATA_GALLERY_KEY". setData replaces the held list with the caller's own
 * list, while addData appends into whatever list is held, so after setData an append also grows
 * the caller's list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.gallery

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.DetailAlbumGalleryVarioActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.albumGallery.VarioItemAlbumGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario.UtilsGalleryVario

class VarioAlbumGalleryAdapter(private val context: Context)
    : RecyclerView.Adapter<VarioAlbumGalleryAdapter.AlbumGalleryVH>() {

    private val TAG = VarioAlbumGalleryAdapter::class.java.simpleName

    /**
     * Starts as an empty ArrayList so addData works even before any setData call.
     */
    private var listFavoriteAlbum: MutableList<VarioItemAlbumGallery> = ArrayList()

    fun setData(list: MutableList<VarioItemAlbumGallery>) {
        listFavoriteAlbum = list
        notifyDataSetChanged()
    }

    /**
     * Appends to the held list in place, then redraws every row rather than only the new range.
     */
    fun addData(list: MutableList<VarioItemAlbumGallery>) {
        listFavoriteAlbum.addAll(list)
        notifyDataSetChanged()
    }

    class AlbumGalleryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemAlbumGallery: View = itemView.findViewById(R.id.item_album_gallery)
        val imgAlbum: RoundedImageView = itemView.findViewById(R.id.img_album_gallery)
        val titleAlbum: TextView = itemView.findViewById(R.id.title_album)
        val numOfImage: TextView = itemView.findViewById(R.id.tv_num_of_image)
        val date: TextView = itemView.findViewById(R.id.tv_date_album)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumGalleryVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_album_gallery, parent, false)
        return AlbumGalleryVH(view)
    }

    override fun onBindViewHolder(holder: AlbumGalleryVH, position: Int) {
        val gallery = listFavoriteAlbum[position]
        holder.itemAlbumGallery.setOnClickListener {
            val intent = Intent(this.context, DetailAlbumGalleryVarioActivity::class.java)
            // The whole album object travels in the Intent, so the detail screen gets it without
            // another lookup.
            intent.putExtra("DATA_GALLERY_KEY", gallery)
            this.context.startActivity(intent)
        }
        // A null or malformed thumbnail url shows the placeholder resource without starting Glide.
        if (URLUtil.isValidUrl(gallery.thumbnail))
            Glide.with(this.context).load(gallery.thumbnail)
                    .placeholder(R.drawable.ic_honda_1_1)
                    .error(R.drawable.ic_confirm_error).into(holder.imgAlbum)
        else
            holder.imgAlbum.setImageResource(R.drawable.ic_honda_1_1)

        // "vi" selects titleVn; "en" and every other language code fall back to titleEn.
        holder.titleAlbum.text = when (App.localeManager.language) {
            "vi" -> gallery.titleVn
            "en" -> gallery.titleEn
            else -> gallery.titleEn
        }
        holder.numOfImage.text = gallery.total.toString()
        // Turning createdAt into display text is left entirely to
        // UtilsGalleryVario.getDateGallery.
        holder.date.text = UtilsGalleryVario.getDateGallery(gallery.createdAt)
    }

    override fun getItemCount(): Int {
        return listFavoriteAlbum.size
    }
}
