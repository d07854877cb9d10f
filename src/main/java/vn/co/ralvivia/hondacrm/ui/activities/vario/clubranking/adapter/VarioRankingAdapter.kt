/*
 * Shows a ranking table where each row gives a club's national rank, regional rank, class, name,
 * points, region and province. Lists arrive through setData or addData, and each call triggers a
 * full redraw. During binding, the top three national ranks get a medal background with empty text
 * and other ranks are zero-padded to two digits. Rows flagged as the user's province are drawn in
 * a highlight color.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.ranking.ranktable.VarioRankItem

class VarioRankingAdapter(private val context: Context) : RecyclerView.Adapter<VarioRankingAdapter.RankingViewHolder>() {

    /**
     * Row source read by position. addData appends into whatever list object setData last stored
     * here.
     */
    private var listRankItem: List<VarioRankItem> = mutableListOf()

    fun setData(list: List<VarioRankItem>) {
        listRankItem = list
        this.notifyDataSetChanged()
    }

    fun addData(list: List<VarioRankItem>) {
        (this.listRankItem as MutableList).addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vario_ranking, parent, false)
        return RankingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        // Neither the highlight color nor the medal background is ever reset for other rows.
        // Keeping holders out of reuse stops those settings from carrying over to a row that
        // should not have them.
        holder.setIsRecyclable(false)
        val rankItem: VarioRankItem = listRankItem[position]
        // Rows outside the user's province keep the text colors from the layout.
        if(rankItem.isMyProvince) {
            holder.tvGlobal.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvRegionRank.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvRankClass.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvClubName.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvPointRanking.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvRegion.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
        }
        // setMedalByNumGlobal pairs with formatPos below: rank 2 gets the second-place background
        // and the text "".
        setMedalByNumGlobal(holder, rankItem)
        // Rank 2 gives "" so only the medal shows, rank 7 gives "07" and rank 15 gives "15".
        holder.tvGlobal.text = formatPos(rankItem.nationRank)
        holder.tvRegionRank.text = formatRegionRank(rankItem.regionRank)
        // A missing club class shows as blank rather than as the text null.
        holder.tvRankClass.text = rankItem.typeClub ?: ""
        holder.tvClubName.text = rankItem.clubName
        holder.tvPointRanking.text = rankItem.point.toString()
        holder.tvRegion.text = rankItem.regionName
        holder.tvProvince.text = rankItem.provinceName
    }

    /**
     * Pads 1 to 9 with a leading zero, so 4 gives "04". A value of 0, 10 or above is printed as it
     * is, and null prints as null because the template has no fallback.
     */
    private fun formatRegionRank(num : Int?) : String {
        return if(num in 1..9) {
            "0$num"
        } else {
            "$num"
        }
    }

    /**
     * Unlike formatRegionRank, ranks 1 to 3 become empty text, since setMedalByNumGlobal marks
     * them with a background instead. Ranks 4 to 9 get a leading zero, and every other value, null
     * included, passes through the string template unchanged.
     */
    private fun formatPos(pos: Int?): String {
        return if ((pos in 1..3)) {
            ""
        } else if (pos in 4..9) {
            "0$pos"
        } else {
            "$pos"
        }
    }

    /**
     * Any rank outside 1 to 3, or null, leaves the layout's own background in place.
     */
    private fun setMedalByNumGlobal(holder: RankingViewHolder, rankItem: VarioRankItem) {
        when (rankItem.nationRank) {
            1 -> holder.tvGlobal.setBackgroundResource(R.drawable.background_first_global)
            2 -> holder.tvGlobal.setBackgroundResource(R.drawable.background_second_global)
            3 -> holder.tvGlobal.setBackgroundResource(R.drawable.background_third_global)
        }
    }


    override fun getItemCount(): Int {
        return listRankItem.size
    }

    /**
     * Looks up the seven row views once per inflated layout.
     */
    class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvGlobal: TextView = itemView.findViewById(R.id.tv_global)
        val tvRegionRank: TextView = itemView.findViewById(R.id.tv_num_area)
        val tvRankClass: TextView = itemView.findViewById(R.id.tv_rank_class)
        val tvClubName: TextView = itemView.findViewById(R.id.tv_club_name)
        val tvPointRanking: TextView = itemView.findViewById(R.id.tv_point_ranking)
        val tvRegion: TextView = itemView.findViewById(R.id.tv_area)
        val tvProvince: TextView = itemView.findViewById(R.id.tv_province)

    }
}
