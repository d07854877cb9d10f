/*
 * Shows a single-choice list of sub prize types, with name and description in Vietnamese when the
 * app language is "vi" and in English otherwise. Selection is kept in each item's isSelected flag
 * rather than in the adapter. A tap on a row or a call to selectPosition marks one item, fires
 * onClickItemPrize, and clears every other flag through clearSelectionIgnore, which then redraws
 * all rows. setData swaps in a new list, while addData appends to the current one.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.model.subprize.type.SubPrizeTypeItem

class SubPrizeTypeAdapter(
    private val activity: AppCompatActivity,
    private val recyclerView: RecyclerView,
    private val onClickItemPrize: (clubPrizeTypeItem: SubPrizeTypeItem) -> Unit = {}
    ) :
    RecyclerView.Adapter<SubPrizeTypeAdapter.ClubPrizeViewHolder>() {
    private val TAG = SubPrizeTypeAdapter::class.java.simpleName
    private var listClubPrizeTypeItem: MutableList<SubPrizeTypeItem>

    init {
        this.listClubPrizeTypeItem = mutableListOf()
    }

    fun setData(list: MutableList<SubPrizeTypeItem>) {
        // The caller's list is kept by reference, so a later addData also grows that same list.
        this.listClubPrizeTypeItem = list
        notifyDataSetChanged()
    }

    fun addData(list: MutableList<SubPrizeTypeItem>) {
        this.listClubPrizeTypeItem.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubPrizeViewHolder {
        return ClubPrizeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_club_prize, parent, false)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ClubPrizeViewHolder, position: Int) {
        val item = listClubPrizeTypeItem[position]
        // Any language other than "vi" falls to English, so "fr" shows nameEn.
        holder.titleClubPrize.text = when (App.localeManager.language) {
            "en" -> {
                item.nameEn
            }
            "vi" -> {
                item.nameVi
            }
            else -> {
                item.nameEn
            }
        }
        holder.contentClubPrize.text = when (App.localeManager.language) {
            "en" -> {
                item.descriptionEn
            }
            "vi" -> {
                item.descriptionVi
            }
            else -> {
                item.descriptionEn
            }
        }
        // Rows are recycled, so the style must be reset from the flag on every bind, or a row
        // would keep the previous item's colors.
        holder.checkSelectedItem(item.isSelected
        )

        holder.viewItemClubPrize.setOnClickListener {
            // The callback runs before the flags change, and it also runs when the tapped item was
            // already selected.
            onClickItemPrize(item)
            if(!item.isSelected) {
                item.isSelected = true
                holder.checkSelectedItem(true)
            }
            clearSelectionIgnore(listClubPrizeTypeItem, position)
        }
    }

    fun selectPosition(pos: Int) {
        // An index at or beyond the list size is ignored. Unlike a tap, the callback here runs
        // after the flags are updated.
        if(pos < listClubPrizeTypeItem.size) {
            listClubPrizeTypeItem[pos].isSelected = true
            clearSelectionIgnore(listClubPrizeTypeItem, pos)
            onClickItemPrize(listClubPrizeTypeItem[pos])
        }
    }

    fun hasItemSelected(): Boolean{
        listClubPrizeTypeItem.forEach {
            // Stops at the first selected item and returns false for an empty list.
            if(it.isSelected) return true
        }
        return false
    }

    // With three items and ignoreItem 1, items 0 and 2 are cleared while item 1 keeps its flag.
    private fun clearSelectionIgnore(list: MutableList<SubPrizeTypeItem>, ignoreItem: Int) {
        for(i in 0 until list.size){
            if(i != ignoreItem) list[i].isSelected = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listClubPrizeTypeItem.size
    }

    class ClubPrizeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleClubPrize: TextView = itemView.findViewById(R.id.title_club_prize)
        val contentClubPrize: TextView = itemView.findViewById(R.id.content_club_prize)

        val viewItemClubPrize: View = itemView.findViewById(R.id.viewItemClubPrize)

        /**
         * true gives a filled background with a red title and black description, and false gives
         * an outlined background with white text.
         */
        fun checkSelectedItem(isClick: Boolean) {
            if(isClick) {
                viewItemClubPrize.setBackgroundResource(R.drawable.bg_item_club_prize_full_white)
                titleClubPrize.setTextColor(Color.RED)
                contentClubPrize.setTextColor(Color.BLACK)
            } else {
                viewItemClubPrize.setBackgroundResource(R.drawable.bg_item_club_prize_stroke_white)
                titleClubPrize.setTextColor(Color.WHITE)
                contentClubPrize.setTextColor(Color.WHITE)
            }

        }
    }
}
