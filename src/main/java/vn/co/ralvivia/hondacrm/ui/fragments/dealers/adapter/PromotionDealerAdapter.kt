/*
 * Shows a list of dealer promotions as rows. Each row has a title, start and end dates and times,
 * and a detail area that reports the tapped promotion through IClickItem. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up its views once. onBindViewHolder then copies
 * one PromotionDealer into those views for each position, reformatting dates and times with
 * DateTimeUtils.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

/**
 * The list is kept as given and is not changed here; getItemCount and the last-row check both read
 * its size.
 */
class PromotionDealerAdapter(
    private val listPromotion: List<PromotionDealer>,
    val clickItem: IClickItem,
    val context: Context
) : RecyclerView.Adapter<PromotionDealerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_promotion_dealer_detail, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dealer = listPromotion[position]
        if (dealer.title != null) {
            holder.txtTitle.text = dealer.title
        }

        // Dates arrive as yyyy-MM-dd HH:mm:ss and are shown as yyyy/MM/dd, so the time part of
        // startedAt and finishedAt is dropped. The shown times come from the separate startTime
        // and endTime fields.
        if (dealer.startedAt != null) {
            holder.txtStartDate.text = DateTimeUtils.convertDate(dealer.startedAt, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")
        }
        // Times are cut from HH:mm:ss to HH:mm, dropping the seconds.
        if (dealer.startTime!= null) {
            holder.txtStartTime.text = DateTimeUtils.convertTime(dealer.startTime, "HH:mm:ss", "HH:mm")
        }

        if (dealer.finishedAt!=null){
            holder.txtEndDate.text = DateTimeUtils.convertDate(dealer.finishedAt, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")
        }
        if (dealer.endTime!=null){
            holder.txtEndTime.text = DateTimeUtils.convertTime(dealer.endTime, "HH:mm:ss", "HH:mm")
        }


        // Only promotions with an ID get a click handler. Otherwise the listener is cleared so a
        // reused row cannot keep the handler of an earlier item.
        if (dealer.promotionID != null) {
            holder.btnShowDetail.setOnClickListener {
                clickItem.onClickItem(dealer)
            }
        } else {
            holder.btnShowDetail.setOnClickListener(null)
        }

        // The divider is hidden only under the final row. It is set back to visible on every other
        // row because rows are reused.
        if (position == listPromotion.size-1){
            holder.line.visibility=View.GONE
        } else {
            holder.line.visibility=View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return listPromotion.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle: TextView = view.findViewById(R.id.tv_promotion_name_detail_dealer)
        val txtStartDate: TextView = view.findViewById(R.id.tv_promotion_start_date)
        val txtEndDate: TextView = view.findViewById(R.id.tv_promotion_end_date)
        val txtStartTime: TextView = view.findViewById(R.id.txt_start_time)
        val txtEndTime: TextView = view.findViewById(R.id.txt_end_time)
        val btnShowDetail: ConstraintLayout = view.findViewById(R.id.line_item)
        val line: LinearLayout = view.findViewById(R.id.divider_line)

    }

    interface IClickItem {
        fun onClickItem(promotionID: PromotionDealer)
    }
}
