/*
 * Shows notification categories as selectable labels, named in English when the app language is
 * "en" and in Vietnamese otherwise. One selected position is kept in playingTypeCateNotifyID.
 * Tapping a row stores its position, passes the category to the OnItemCateNotifyClick listener,
 * and redraws all rows. After the redraw, only the selected row gets the highlighted background
 * and white text. resetPlayingTypeCategory clears the selection.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.CateNameTypeNotify

class CategoryTypeNotifyAdapter(
    private val mContext: Context,
    private val dataListCateNotify: List<CateNameTypeNotify>?,
    private val listenerCateNotify: OnItemCateNotifyClick
) : RecyclerView.Adapter<CategoryTypeNotifyAdapter.CategoryTypeViewHolder>() {
    /**
     * -1 means no row is selected, since positions start at 0 and never match it.
     */
    private var playingTypeCateNotifyID: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_type_category_notification, parent, false)
        return CategoryTypeViewHolder(view)
    }


    override fun onBindViewHolder(holder: CategoryTypeViewHolder, position: Int) {
        val category = dataListCateNotify?.get(position)
        val languageStr: String = App.localeManager.getLanguage()
        if (category != null) {
            if (languageStr == "en") {
                // If the name for the current language is null, the text is left unchanged.
                category.nameEn?.let { holder.tvNameTypeCateNotify.text = it }
            } else {
                category.nameVi?.let { holder.tvNameTypeCateNotify.text = it }

            }


            holder.itemView.setOnClickListener {
                // Stores the position captured when the row was bound. The full redraw below is
                // what removes the highlight from the previously selected row.
                playingTypeCateNotifyID = position
                listenerCateNotify.onClickAtPosition(category)

                notifyDataSetChanged()
            }


            // Both branches set the background and the text colour, so a recycled row never keeps
            // the other state.
            if (playingTypeCateNotifyID == position){
                holder.tvNameTypeCateNotify.background = ContextCompat.getDrawable(mContext, R.drawable.border_reskull02)
                holder.tvNameTypeCateNotify.setTextColor(mContext.resources.getColor(R.color.white))
            }else{
                holder.tvNameTypeCateNotify.background = ContextCompat.getDrawable(mContext, R.drawable.border_btn_in_small_survey)
                holder.tvNameTypeCateNotify.setTextColor(mContext.resources.getColor(R.color.black))
            }

        }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is not called for it.
        return dataListCateNotify?.size ?: 0
    }

    class CategoryTypeViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameTypeCateNotify : TextView = itemView.findViewById(R.id.txtTypeCategoryNotification)
    }

    fun resetPlayingTypeCategory(){
        playingTypeCateNotifyID = -1
        notifyDataSetChanged()
    }
}
