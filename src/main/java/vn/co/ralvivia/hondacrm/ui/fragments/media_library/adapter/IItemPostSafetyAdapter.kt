/*
 * Declares the callbacks that detail-post adapters use to pass taps to their host: showing all
 * items, opening an image within a list, and liking a post.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter

import android.content.Context
import android.widget.TextView
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost

interface IItemPostSafetyAdapter {
    fun onClickShowAllItem(listItemPost: ArrayList<ItemPost>, namePost: String)
    fun onClickImagePost(position: Int, path: List<ItemPost>, context: Context)
    fun onclickLikeButton(id: Int, position: Int, status: Int, textView: TextView)
}
