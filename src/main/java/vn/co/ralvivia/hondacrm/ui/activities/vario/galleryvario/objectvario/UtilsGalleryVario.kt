/*
 * Formats gallery timestamps for display and flattens gallery and favorite item lists into plain
 * string lists of URLs or names. getDateGallery parses one fixed text pattern and falls back to
 * the current time when the text is null, empty or does not match. Each list method keeps the
 * input order and puts an empty string where a field is null. Because of that, the URL list and
 * the name list built from the same input have the same length and line up by index.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.objectvario

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery.VarioItemDetailImageGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailAlbumGallery.VarioItemDetailVideoGallery
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum.VarioImageFavoriteItem
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.model.detailFavoriteAlbum.VarioVideoFavoriteItem

object UtilsGalleryVario {
    /**
     * Returns day/month/year with no zero padding, so day 5 of the third month prints as "5/3/"
     * followed by the year. Both the parser and the Calendar use the default time zone, so the
     * printed day matches the parsed text.
     */
    fun getDateGallery(source: String?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // A null source becomes "", which fails to parse. That case, like any other
        // ParseException, gives null, and the elvis operator then turns it into the current time.
        val date: Date = try {
            sdf.parse(source.orEmpty())
        } catch (e: ParseException) {
            null
        } ?: Date()

        val cal = Calendar.getInstance()
        cal.time = date
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1.
        return "$day/${month + 1}/$year"
    }

    /**
     * Pair this with getListNameImgRes to get a URL list and a name list that match by index.
     */
    fun getListImageRes(list: List<VarioItemDetailImageGallery>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.url.orEmpty())
        }
        return result
    }

    fun getListNameImgRes(list: List<VarioItemDetailImageGallery>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.name.orEmpty())
        }
        return result
    }

    fun getListVideoRes(list: List<VarioItemDetailVideoGallery>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.url.orEmpty())
        }
        return result
    }

    fun getListNameVideoRes(list: List<VarioItemDetailVideoGallery>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.name.orEmpty())
        }
        return result
    }

    /**
     * The favorite variants follow the same rule for VarioImageFavoriteItem and
     * VarioVideoFavoriteItem.
     */
    fun getListFavoriteImageRes(list: List<VarioImageFavoriteItem>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.url.orEmpty())
        }
        return result
    }

    fun getListNameFavoriteImgRes(list: List<VarioImageFavoriteItem>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.name.orEmpty())
        }
        return result
    }

    fun getListFavoriteVideoRes(list: List<VarioVideoFavoriteItem>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.url.orEmpty())
        }
        return result
    }

    fun getListFavoriteNameVideoRes(list: List<VarioVideoFavoriteItem>): ArrayList<String> {
        val result = arrayListOf<String>()
        list.forEach {
            result.add(it.name.orEmpty())
        }
        return result
    }

}
