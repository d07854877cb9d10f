/*
 * Shows award-structure entries in a RecyclerView, each row holding a round thumbnail, a title and
 * a description. The caller fills the list with setData, which swaps in the given list, or with
 * addData, which appends to the current one, and both redraw every row. On bind, the thumbnail is
 * loaded with Glide only when it parses as a URL, and the text comes from the Vietnamese or
 * English fields according to the reported language.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.awardstructure.ItemAwardStructure

class AwardStructureAdapter(private val context: Context) :
    RecyclerView.Adapter<AwardStructureAdapter.AwardStructureVH>() {
    private var listItemAward = mutableListOf<ItemAwardStructure>()
    /**
     * Stores the passed list itself rather than a copy, so a later addData appends into the same
     * list object the caller holds.
     */
    fun setData(list: MutableList<ItemAwardStructure>) {
        listItemAward = list
        notifyDataSetChanged()
    }
    fun addData(list: MutableList<ItemAwardStructure>) {
        this.listItemAward.addAll(list)
        notifyDataSetChanged()
    }
    class AwardStructureVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAward: CircleImageView = itemView.findViewById(R.id.img_award_structure)
        val titleAward: TextView = itemView.findViewById(R.id.title_award_structure)
        val contentAward: TextView = itemView.findViewById(R.id.content_award_structure)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardStructureVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_award_structure, parent, false)
        return AwardStructureVH(view)
    }
    override fun onBindViewHolder(holder: AwardStructureVH, position: Int) {
        val itemAward = listItemAward[position]
        // A thumbnail string that URLUtil does not accept as a URL, such as an empty one, falls
        // through to the default drawable below.
        if (URLUtil.isValidUrl(itemAward.thumbnail)) {
            Glide.with(context)
                .load(itemAward.thumbnail)
                .placeholder(R.drawable.img_award_structure)
                .into(holder.imgAward)
        } else {
            // Clearing cancels any Glide load still pending for this image view, so an earlier
            // row's picture cannot arrive after the default image is set.
            Glide.with(context).clear(holder.imgAward)
            holder.imgAward.setImageResource(R.drawable.img_award_structure)
        }
        // Only an exact "vi" selects Vietnamese text, and "en" or any other code falls back to the
        // English fields.
        holder.titleAward.text = when (App.localeManager.getLanguage()) {
            "en" -> itemAward.nameEn
            "vi" -> itemAward.nameVi
            else -> itemAward.nameEn
        }
        holder.contentAward.text = when (App.localeManager.getLanguage()) {
            "en" -> itemAward.descriptionEn
            "vi" -> itemAward.descriptionVi
            else -> itemAward.descriptionEn
        }
    }
    override fun getItemCount() = listItemAward.size
}
