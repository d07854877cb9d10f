/*
 * Shows the club ranking table in a RecyclerView, with one row per entry giving national and
 * regional rank, club class, name, points, region and province. The list is replaced with setData
 * or extended with addData, and each call redraws every row. On bind, rows from the user's own
 * province get a highlight text color on every column. The top three national ranks show a medal
 * background from setMedalByNumGlobal, and formatPos leaves their rank label empty.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.ranking.ranktable.RankItem

class RankingAdapter(private val context: Context) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {
    private var listRankItem = mutableListOf<RankItem>()
    fun setData(list: MutableList<RankItem>) {
        listRankItem = list
        notifyDataSetChanged()
    }

    /**
     * Appends to whatever list setData last stored, and that is the caller's own list object, not
     * a copy.
     */
    fun addData(list: MutableList<RankItem>) {
        listRankItem.addAll(list)
        notifyDataSetChanged()
    }

    class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvGlobal: TextView = itemView.findViewById(R.id.tv_global)
        val tvRegionRank: TextView = itemView.findViewById(R.id.tv_num_area)
        val tvRankClass: TextView = itemView.findViewById(R.id.tv_rank_class)
        val tvClubName: TextView = itemView.findViewById(R.id.tv_club_name)
        val tvPointRanking: TextView = itemView.findViewById(R.id.tv_point_ranking)
        val tvRegion: TextView = itemView.findViewById(R.id.tv_area)
        val tvProvince: TextView = itemView.findViewById(R.id.tv_province)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ranking, parent, false)
        return RankingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {

        // Marks the holder as not recyclable, so RecyclerView does not rebind it to another
        // position. The highlight color and medal background below are applied only in some cases
        // and are never reset, so reusing the holder would carry them over to other rows.
        holder.setIsRecyclable(false)
        val rankingItem = listRankItem[position]

            if (rankingItem.isMyProvince) {
                holder.tvGlobal.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
                holder.tvRegionRank.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
                holder.tvRankClass.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
                holder.tvClubName.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
                holder.tvPointRanking.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
                holder.tvRegion.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
                holder.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            }

            // This runs before the rank text is set, and for ranks 1 to 3 the background takes the
            // place of the number that formatPos blanks.
            setMedalByNumGlobal(holder, rankingItem)

            holder.tvGlobal.text = formatPos(rankingItem.nationRank)
            holder.tvRegionRank.text = formatRegionRank(rankingItem.regionRank)
            // A null club class shows as an empty label.
            holder.tvRankClass.text = rankingItem.typeClub ?: ""
            holder.tvClubName.text = rankingItem.clubName
            holder.tvPointRanking.text = "${rankingItem.point}"
            holder.tvRegion.text = rankingItem.regionName
            holder.tvProvince.text = rankingItem.provinceName

    }

    /**
     * Pads single-digit ranks to two digits, so 7 becomes "07". Zero, negatives, numbers from 10
     * up and null are printed as they are, and null shows as the text null.
     */
    private fun formatRegionRank(num: Int?): String {
        return if (num in 1..9) {
            "0$num"
        } else {
            "$num"
        }
    }

    /**
     * Returns an empty string for ranks 1 to 3, which carry a medal instead. Ranks 4 to 9 get a
     * leading zero (5 becomes "05"), and anything else is printed unchanged, so 12 stays "12" and
     * null becomes "null".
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

    /**
     * Picks the first, second or third place background for national ranks 1 to 3. Any other rank,
     * null included, leaves the background the layout defines.
     */
    private fun setMedalByNumGlobal(holder: RankingViewHolder, rankItem: RankItem) {
        when(rankItem.nationRank) {
            1 -> {
                holder.tvGlobal.setBackgroundResource(R.drawable.background_first_global)
            }
            2 -> {
                holder.tvGlobal.setBackgroundResource(R.drawable.background_second_global)
            }
            3 -> {
                holder.tvGlobal.setBackgroundResource(R.drawable.background_third_global)
            }
            else -> {}
        }
    }

    override fun getItemCount() = listRankItem.size
}
