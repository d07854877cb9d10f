/*
 * Turns gallery timestamps into day/month/year text, and turns image and video lists, from album
 * details and from favourites, into lists of URLs and of names. Each URL and name getter walks its
 * input in order and keeps null fields as empty entries, so position i in both lists refers to the
 * same item.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.objectwl

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery.ItemDetailImageGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailAlbumGallery.ItemDetailVideoGallery
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum.ImageFavoriteItem
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.model.detailFavoriteAlbum.VideoFavoriteItem

object UtilsGalleryWL {
    fun getDateGallery(open: String?): String {
        // The input must start in yyyy-MM-dd HH:mm:ss form. A null input, or text that doesn't
        // parse, gives the current date.
        val datePost = try {
            // parse reads only the text the pattern needs, so characters after the seconds are
            // ignored rather than causing a failure.
            open?.let { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(it) }
        } catch (e: ParseException) {
            null
        } ?: Date()
        // Calendar.getInstance and the parser both use the default time zone, so the fields read
        // below match the parsed wall-clock time.
        val calendar = Calendar.getInstance()
        calendar.time = datePost
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so index 6 becomes 7; day and month get no leading zero,
        // giving for example 5/7 rather than 05/07.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        return "$day/$month/$year"
    }

    fun getListImageRes(arr: List<ItemDetailImageGallery>) : ArrayList<String>{
        val lstLink: ArrayList<String> = ArrayList()
        for (item: ItemDetailImageGallery in arr){
            // A null url still adds an entry instead of being skipped, which keeps this list the
            // same length as getListNameImgRes.
            lstLink.add(item.url ?: "")
        }
        return lstLink
    }

    fun getListNameImgRes(arr: List<ItemDetailImageGallery>) : ArrayList<String>{
        val lstName: ArrayList<String> = ArrayList()
        for (item: ItemDetailImageGallery in arr){
            lstName.add(item.name ?: "")
        }
        return lstName
    }

    fun getListVideoRes(arr: List<ItemDetailVideoGallery>) : ArrayList<String>{
        val lstLink: ArrayList<String> = ArrayList()
        for (item in arr){
            lstLink.add(item.url ?: "")
        }
        return lstLink
    }

    fun getListNameVideoRes(arr: List<ItemDetailVideoGallery>) : ArrayList<String>{
        val lstName: ArrayList<String> = ArrayList()
        for (item in arr){
            lstName.add(item.name ?: "")
        }
        return lstName
    }

    /**
     * Favourite images follow the same rule as the album ones: one entry per item, in input order.
     */
    fun getListFavoriteImageRes(arr: List<ImageFavoriteItem>) : ArrayList<String>{
        val lstLink: ArrayList<String> = ArrayList()
        for (item in arr){
            lstLink.add(item.url ?: "")
        }
        return lstLink
    }

    fun getListNameFavoriteImgRes(arr: List<ImageFavoriteItem>) : ArrayList<String>{
        val lstName: ArrayList<String> = ArrayList()
        for (item in arr){
            lstName.add(item.name ?: "")
        }
        return lstName
    }

    fun getListFavoriteVideoRes(arr: List<VideoFavoriteItem>) : ArrayList<String>{
        val lstLink: ArrayList<String> = ArrayList()
        for (item in arr){
            lstLink.add(item.url ?: "")
        }
        return lstLink
    }

    fun getListFavoriteNameVideoRes(arr: List<VideoFavoriteItem>) : ArrayList<String>{
        val lstName: ArrayList<String> = ArrayList()
        for (item in arr){
            lstName.add(item.name ?: "")
        }
        return lstName
    }
}
