/*
 * A read-only RecyclerView adapter that lists text-on-meter entries with a numbered heading, the
 * display text and the repeat interval. The entries live in a private list that only setData
 * replaces. For each row, the app's current language chooses which title to show, and underscores
 * in that title are shown as spaces. The divider is hidden on the last row only.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel

class RcvTOMDetailAdapter : RecyclerView.Adapter<RcvTOMDetailAdapter.RcvTOMDetailViewHolder>() {
    private lateinit var context: Context
    private val items: ArrayList<TOMListModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcvTOMDetailViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tom_detail, parent, false)
        return RcvTOMDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: RcvTOMDetailViewHolder, position: Int) {
        //Show text on meter
        val language = App.localeManager.getLanguage()
        when (language) {
            "en" -> {
                // In English the row uses titleEn, but falls back to title when titleEn is empty;
                // every other language always uses title.
                var tomTitle = if (items[position].titleEn == "") items[position].title else items[position].titleEn
                holder.titleTomDetail.text = String.format(holder.itemView.context.getString(R.string.show_text_on_meter_text_display_text), holder.adapterPosition + 1)
                holder.displayText.text = updateTextOnMeter(tomTitle)
            }
            else -> {
                holder.titleTomDetail.text = String.format(holder.itemView.context.getString(R.string.show_text_on_meter_text_display_text), holder.adapterPosition + 1)
                holder.displayText.text = updateTextOnMeter(items[position].title)
            }
        }
        // The gap time is printed as a number followed by the seconds label, for example 3 becomes
        // "3 " plus that string.
        holder.gapTime.text = items[position].gapTime.toString() + " " + context.resources.getString(R.string.show_text_on_meter_text_repeat_second)

        // Only the last row hides its divider line; all other rows show it again, because recycled
        // views may carry the hidden state.
        if (position == items.size - 1)
            holder.llLine.visibility = View.GONE
        else
            holder.llLine.visibility = View.VISIBLE
    }

    private fun updateTextOnMeter(textInput: String): String {
        // Every underscore becomes a space, for example "HI_THERE" is shown as "HI THERE".
        return textInput.replace("_", " ", false)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RcvTOMDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val displayText: TextView = itemView.findViewById(R.id.tv_display_text)
        val gapTime: TextView = itemView.findViewById(R.id.tv_gap_time)
        val titleTomDetail: TextView = itemView.findViewById(R.id.item_title_tom_detail)
        val llLine: LinearLayout = itemView.findViewById(R.id.ll_line)
    }

    /**
     * The entries are copied into the internal list, so adding to or removing from the caller's
     * list later does not change what is shown.
     */
    fun setData(items: List<TOMListModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
