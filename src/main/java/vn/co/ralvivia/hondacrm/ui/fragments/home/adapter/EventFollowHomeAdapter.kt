/*
 * Shows followed events as clickable cards with an image and a title. setData replaces the list
 * and addData appends to it, each keeping at most limit items of the incoming list, and then
 * redraws every row. Events of type winner use their image field and open WlDetailEventActivity,
 * while all other events use the key visual image and open DetailEventVideoActivity. The optional
 * context is used both for Glide and for starting activities, so without it no image is requested
 * and taps do nothing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.user.Event
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.WlDetailEventActivity

class EventFollowHomeAdapter(private val context: Context? = null) :
    RecyclerView.Adapter<EventFollowHomeAdapter.EventViewHolder>() {

    /**
     * Backing list for getItemCount and binding, changed only by setData and addData.
     */
    private var listItemFav: MutableList<Event> = mutableListOf()

    // limit 0 keeps the whole list
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Event>, limit: Int = 0) {
        listItemFav.clear()
        if (limit == 0) {
            listItemFav.addAll(list)
        } else {
            // With limit 2 and 4 events, only events 0 and 1 are kept; a negative limit keeps
            // none.
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listItemFav.add(list[i])
                }
            } else listItemFav.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing; the limit applies only to this batch, so the total keeps growing
     * with each call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<Event>, limit: Int = 0) {
        if (limit == 0) {
            listItemFav.addAll(list)
        } else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listItemFav.add(list[i])
                }
            } else listItemFav.addAll(list)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_event_follow_home, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = listItemFav[position]
        // The type check is case sensitive, so only the exact string winner selects item.image.
        val mImgLink = if ("winner" == item.type) item.image else item.keyVisualImage
        if (URLUtil.isValidUrl(mImgLink)) {
            context?.let {
                Glide.with(it).load(mImgLink)
                    .placeholder(R.drawable.ic_honda_16_9_800)
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(holder.imgFavorite)
            }
        } else {
            // Cancels any earlier load into this recycled view so that it cannot overwrite the
            // placeholder.
            context?.let { Glide.with(it).clear(holder.imgFavorite) }
            holder.imgFavorite.setImageResource(R.drawable.ic_honda_16_9_800)
        }
        holder.tvFavorite.text = item.title
        holder.viewItem.setOnClickListener {
            // Each activity receives the same eventId, but under a different extra key.
            val intent: Intent = if ("winner" == item.type) {
                Intent(context, WlDetailEventActivity::class.java).apply {
                    putExtra("EVENT_KEY", item.eventId)
                }
            } else {
                Intent(context, DetailEventVideoActivity::class.java).apply {
                    putExtra("id_event", item.eventId)
                }
            }

            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return listItemFav.size
    }

    /**
     * Holds the views found once per inflated row; the fields are public so onBindViewHolder can
     * fill them.
     */
    inner class EventViewHolder(itemView: View) : ViewHolder(itemView) {
        val viewItem = itemView.findViewById<View>(R.id.view_favorite_event)
        val imgFavorite = itemView.findViewById<RoundedImageView>(R.id.img_favorite_event)
        val tvFavorite = itemView.findViewById<TextView>(R.id.tv_event_favorite)
    }
}
