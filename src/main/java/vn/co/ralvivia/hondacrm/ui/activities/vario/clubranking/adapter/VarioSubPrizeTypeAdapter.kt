/*
 * Shows sub-prize types as a RecyclerView list with single selection, each row showing a localized
 * title and description. The adapter holds the item list, which setData replaces and addData
 * extends. Tapping a row or calling selectPosition sets that item's isSelected flag and clears it
 * on every other item through clearSelectionIgnore, then redraws the whole list. Selection lives
 * on the items themselves, so rebinding a row restores its look from isSelected.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.model.subprize.type.VarioSubPrizeTypeItem

class VarioSubPrizeTypeAdapter(
    private val activity: AppCompatActivity,
    private val recyclerView: RecyclerView,
    private val onClickItemPrize: (VarioSubPrizeTypeItem) -> Unit = {}
): RecyclerView.Adapter<VarioSubPrizeTypeAdapter.ClubPrizeViewHolder>() {
    private val TAG: String = VarioSubPrizeTypeAdapter::class.java.simpleName
    private var listClubPrizeTypeItem = mutableListOf<VarioSubPrizeTypeItem>()

    fun setData(list: MutableList<VarioSubPrizeTypeItem>) {
        // Stores the caller's list reference rather than a copy, so addData and selection changes
        // modify that same list.
        listClubPrizeTypeItem = list
        notifyDataSetChanged()
    }

    fun addData(list: List<VarioSubPrizeTypeItem>) {
        listClubPrizeTypeItem.addAll(list)
        notifyDataSetChanged()
    }

    class ClubPrizeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val titleClubPrize: TextView = itemView.findViewById(R.id.title_club_prize)
        val contentClubPrize: TextView = itemView.findViewById(R.id.content_club_prize)
        val viewItemClubPrize: View = itemView.findViewById(R.id.viewItemClubPrize)

        /**
         * Selected rows get a filled white background with a red title and black content;
         * unselected rows get a white outline with white text.
         */
        fun checkSelectedItem(isClick: Boolean) {
            if (isClick) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClubPrizeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_club_vario_prize, parent, false)
        return ClubPrizeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ClubPrizeViewHolder, position: Int) {
        val item = listClubPrizeTypeItem[position]
        // Any language other than "vi" falls back to the English fields, for both title and
        // description.
        holder.titleClubPrize.text = when(App.localeManager.getLanguage()){
            "vi" -> item.nameVi
            "en" -> item.nameEn
            else -> item.nameEn
        }
        holder.contentClubPrize.text = when(App.localeManager.getLanguage()){
            "vi" -> item.descriptionVi
            "en" -> item.descriptionEn
            else -> item.descriptionEn
        }

        holder.checkSelectedItem(item.isSelected)

        // The callback runs before the flag is set, so on a first tap it sees the item with
        // isSelected still false.
        holder.viewItemClubPrize.setOnClickListener {
            onClickItemPrize(item)
            if (!item.isSelected) {
                item.isSelected = true
                holder.checkSelectedItem(true)
            }
            // Uses the position captured at bind time; the full refresh rebinds every row, so each
            // listener gets a current position again.
            listClubPrizeTypeItem.clearSelectionIgnore(position)
        }
    }

    fun selectPosition(pos: Int) {
        // Positions at or past the list size are ignored, so nothing is selected and the callback
        // is not called.
        if (pos < listClubPrizeTypeItem.size) {
            listClubPrizeTypeItem[pos].isSelected = true
            listClubPrizeTypeItem.clearSelectionIgnore(pos)
            // Unlike a tap, the callback runs after the flags change. For example,
            // selectPosition(2) on five items leaves only item 2 selected, then passes it to the
            // callback.
            onClickItemPrize(listClubPrizeTypeItem[pos])
        }
    }

    // Returns false for an empty list or when no item has isSelected set.
    fun hasItemSelected(): Boolean {
        listClubPrizeTypeItem.forEach {
            if (it.isSelected) return true
        }
        return false
    }

    // Deselects every item except the one at ignoreItem, then refreshes the list
    private fun MutableList<VarioSubPrizeTypeItem>.clearSelectionIgnore(ignoreItem: Int) {
        this.forEachIndexed { index, _ ->
            if (index != ignoreItem) this[index].isSelected = false
        }

        // A full refresh is used because the previously selected row may be anywhere in the list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listClubPrizeTypeItem.size
    }
}
