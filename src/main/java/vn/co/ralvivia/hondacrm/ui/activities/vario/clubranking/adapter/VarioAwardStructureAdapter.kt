/*
 * Shows award-structure entries as rows with a round thumbnail, a title and a description. A
 * caller supplies the list through setData or addData, and each call redraws the whole list. For
 * each row, onBindViewHolder picks where the thumbnail comes from and which language the texts are
 * in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.awardstructure.VarioItemAwardStructure

class VarioAwardStructureAdapter(private val context: Context)
    : RecyclerView.Adapter<VarioAwardStructureAdapter.AwardStructureVH>() {

    /**
     * Row source read by position in getItemCount and onBindViewHolder. After setData it is the
     * caller's own list object, and addData appends into that same object.
     */
    private var listItemAward: List<VarioItemAwardStructure> = mutableListOf()


    fun setData(list: List<VarioItemAwardStructure>) {
        listItemAward = list
        this.notifyDataSetChanged()
    }

    fun addData(list: List<VarioItemAwardStructure>) {
        (this.listItemAward as MutableList).addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardStructureVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vario_award_structure, parent, false)
        return AwardStructureVH(view)
    }

    override fun onBindViewHolder(holder: AwardStructureVH, position: Int) {
        val awardStructure = listItemAward[position]

        // Only a string that URLUtil accepts as a URL is handed to Glide; anything else shows the
        // local award image.
        if (URLUtil.isValidUrl(awardStructure.thumbnail)) {

            Glide.with(context)
                .load(awardStructure.thumbnail)
                .placeholder(R.drawable.img_award_structure)
                .into(holder.imgAward)

        } else {
            // Clearing first cancels any load a reused holder still has pending, so a late result
            // cannot overwrite the fallback image set on the next line.
            Glide.with(context).clear(holder.imgAward)
            holder.imgAward.setImageResource(R.drawable.img_award_structure)
        }
        // Only "vi" picks the Vietnamese fields; "en" and any other language code get the English
        // ones. The description below follows the same rule.
        holder.titleAward.text = when (App.localeManager.getLanguage()) {
            "vi" -> awardStructure.nameVi
            "en" -> awardStructure.nameEn
            else -> awardStructure.nameEn
        }
        holder.contentAward.text = when (App.localeManager.getLanguage()) {
            "vi" -> awardStructure.descriptionVi
            "en" -> awardStructure.descriptionEn
            else -> awardStructure.descriptionEn
        }

    }

    override fun getItemCount(): Int {
        return listItemAward.size
    }

    /**
     * Finds the row's three views once per inflated layout, so binding does not search the view
     * tree again.
     */
    class AwardStructureVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgAward: CircleImageView = itemView.findViewById(R.id.img_award_structure)
        val titleAward: TextView = itemView.findViewById(R.id.title_award_structure)
        val contentAward: TextView = itemView.findViewById(R.id.content_award_structure)
    }
}
