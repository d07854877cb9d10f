/*
 * Lists sub-prize results in a RecyclerView, with rank, club name, score, region and province on
 * each row. Data comes in through setData, which replaces the list, or addData, which appends to
 * it, and both redraw every row. Binding follows the ranking table's scheme: ranks 1 to 3 get a
 * medal background and an empty rank label, and own-province rows get a highlight color. Region
 * and province names are picked in Vietnamese or English by the current language.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.ItemSubPrize

class SubPrizeAdapter(private val context: Context) : RecyclerView.Adapter<SubPrizeAdapter.SubPrizeVH>() {
    private var listItemSubPrize = mutableListOf<ItemSubPrize>()
    fun setData(list: MutableList<ItemSubPrize>) {
        listItemSubPrize = list
        notifyDataSetChanged()
    }

    /**
     * Appends into the list object last passed to setData, which the caller still holds.
     */
    fun addData(list: MutableList<ItemSubPrize>) {
        listItemSubPrize.addAll(list)
        notifyDataSetChanged()
    }

    class SubPrizeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRankingLevel: TextView = itemView.findViewById(R.id.tv_rank_level)
        val tvClubName: TextView = itemView.findViewById(R.id.tv_club_name_sub_prize)
        val tvPoint: TextView = itemView.findViewById(R.id.tv_point)
        val tvRegion: TextView = itemView.findViewById(R.id.tv_region)
        val tvProvince: TextView = itemView.findViewById(R.id.tv_province)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPrizeVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sub_prize, parent, false)
        return SubPrizeVH(view)
    }

    override fun onBindViewHolder(holder: SubPrizeVH, position: Int) {
        // Keeps the holder from being rebound elsewhere, because the medal background and
        // highlight color set below for some rows are never reset for the others.
        holder.setIsRecyclable(false)
        val itemSubPrize = listItemSubPrize[position]

        // Together with the blank label that formatPos returns for ranks 1 to 3, this background
        // marks the top three places.
        setMedalByRankLevel(holder, itemSubPrize)

        if (itemSubPrize.isMyProvince) {
            holder.tvRankingLevel.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvClubName.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvRegion.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
        }

        holder.tvRankingLevel.text = formatPos(itemSubPrize.rank)
        holder.tvClubName.text = itemSubPrize.name
        holder.tvPoint.text = "${itemSubPrize.scores}"

        // Only "vi" gives Vietnamese names, and "en" or any other language code shows the English
        // ones. The province below follows the same rule.
        holder.tvRegion.text = when (App.localeManager.getLanguage()) {
            "en" -> itemSubPrize.regionNameEn
            "vi" -> itemSubPrize.regionNameVi
            else -> itemSubPrize.regionNameEn
        }

        holder.tvProvince.text = when (App.localeManager.getLanguage()) {
            "en" -> itemSubPrize.provinceNameEn
            "vi" -> itemSubPrize.provinceNameVi
            else -> itemSubPrize.provinceNameEn
        }
    }

    override fun getItemCount() = listItemSubPrize.size

    /**
     * Ranks 1 to 3 become "", because their medal background stands in for the number. Ranks 4 to
     * 9 are zero-padded (8 becomes "08"), and every other value, including 0, 15 and null, is
     * printed as is.
     */
    private fun formatPos(pos: Int?): String {
        return if (pos in 1..3) {
            ""
        } else {
            if (pos in 4..9) {
                "0$pos"
            } else {
                "$pos"
            }
        }
    }

    private fun setMedalByRankLevel(holder: SubPrizeVH, itemSubPrize: ItemSubPrize) {
        // Only ranks 1, 2 and 3 change the background, and other or null ranks keep the layout's
        // own background.
        when(itemSubPrize.rank) {
            1 -> {
                holder.tvRankingLevel.setBackgroundResource(R.drawable.background_first_global)
            }
            2 -> {
                holder.tvRankingLevel.setBackgroundResource(R.drawable.background_second_global)
            }
            3 -> {
                holder.tvRankingLevel.setBackgroundResource(R.drawable.background_third_global)
            }
            else -> {}
        }
    }


}
