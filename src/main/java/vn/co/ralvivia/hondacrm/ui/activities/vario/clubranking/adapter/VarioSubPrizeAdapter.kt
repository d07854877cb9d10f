/*
 * Lists sub-prize results, one row per club with its rank, name, score, region and province.
 * setData replaces the list and addData extends it, and both redraw everything. Binding turns
 * ranks 1 to 3 into medal backgrounds with empty text, pads ranks 4 to 9 to two digits and
 * highlights rows of the user's province. Region and province names appear in Vietnamese only when
 * the app language is "vi".
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.VarioItemSubPrize

class VarioSubPrizeAdapter(private val context: Context) : RecyclerView.Adapter<VarioSubPrizeAdapter.SubPrizeVH>() {

    /**
     * Row source read by position. addData appends into whatever list object setData last stored
     * here.
     */
    private var listItemSubPrize: List<VarioItemSubPrize> = mutableListOf()

    fun setData(list: List<VarioItemSubPrize>) {
        listItemSubPrize = list
        this.notifyDataSetChanged()
    }

    fun addData(list: List<VarioItemSubPrize>) {
        (this.listItemSubPrize as MutableList).addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubPrizeVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vario_sub_prize, parent, false)
        return SubPrizeVH(view)
    }

    override fun onBindViewHolder(holder: SubPrizeVH, position: Int) {
        // The medal background and highlight color are set only for some rows and never cleared.
        // Holders are kept out of reuse so those settings cannot leak onto another row.
        holder.setIsRecyclable(false)
        val subPrize = listItemSubPrize[position]

        setMedalByRankLevel(holder, subPrize)

        // Rows outside the user's province keep the layout's text colors.
        if (subPrize.isMyProvince) {
            holder.tvRankingLevel.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvClubName.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvRegion.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
            holder.tvProvince.setTextColor(ContextCompat.getColor(context, R.color.text_item_ranking_my_province))
        }


        // Rank 1 gives "" so the medal stands alone, rank 6 gives "06" and rank 23 gives "23".
        holder.tvRankingLevel.text = formatPos(subPrize.rank)
        holder.tvClubName.text = subPrize.name
        holder.tvPoint.text = subPrize.scores.toString()

        // Only "vi" selects the Vietnamese names; "en" and any other code fall back to English,
        // and the province name below uses the same rule.
        holder.tvRegion.text = when (App.localeManager.getLanguage()){
            "vi" -> subPrize.regionNameVi
            "en" -> subPrize.regionNameEn
            else -> subPrize.regionNameEn
        }

        holder.tvProvince.text = when (App.localeManager.getLanguage()){
            "vi" -> subPrize.provinceNameVi
            "en" -> subPrize.provinceNameEn
            else -> subPrize.provinceNameEn
        }


    }

    override fun getItemCount(): Int {
        return listItemSubPrize.size
    }

    /**
     * Ranks 1 to 3 become empty text, 4 to 9 get a leading zero, and all other values, null
     * included, pass through the string template unchanged.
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
     * Any rank outside 1 to 3, or null, keeps the layout's own background.
     */
    private fun setMedalByRankLevel(holder: SubPrizeVH, itemSubPrize: VarioItemSubPrize) {
        when (itemSubPrize.rank) {
            1 -> holder.tvRankingLevel.setBackgroundResource(R.drawable.background_first_global)
            2 -> holder.tvRankingLevel.setBackgroundResource(R.drawable.background_second_global)
            3 -> holder.tvRankingLevel.setBackgroundResource(R.drawable.background_third_global)
        }
    }

    /**
     * Finds the five row views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class SubPrizeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvRankingLevel: TextView = itemView.findViewById(R.id.tv_rank_level)
        val tvClubName: TextView = itemView.findViewById(R.id.tv_club_name_sub_prize)
        val tvPoint: TextView = itemView.findViewById(R.id.tv_point)
        val tvRegion: TextView = itemView.findViewById(R.id.tv_region)
        val tvProvince: TextView = itemView.findViewById(R.id.tv_province)

    }
}
