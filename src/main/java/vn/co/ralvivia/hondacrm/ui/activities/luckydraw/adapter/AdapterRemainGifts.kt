/*
 * Shows each gift from a list as one row whose text reads "gift name: remaining count". The
 * adapter inflates an item_remaining_gift row for each holder, and the inner holder formats the
 * text from the item at the bound position. The list passed in is the only state, and it is read
 * on every bind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift

class AdapterRemainGifts(var listGift: ArrayList<ResponseListGift.Data>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_remaining_gift, parent, false)
        return AdapterRemainGiftsHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates is an AdapterRemainGiftsHolder, so this check always
        // passes; it narrows the type so bindData can be called.
        if (holder is AdapterRemainGiftsHolder) {
            val item = listGift[position]
            holder.bindData(item)
        }
    }

    override fun getItemCount(): Int {
        return listGift.size
    }

    inner class AdapterRemainGiftsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: ResponseListGift.Data) {
            val name = item.gift_name
            // For example, gift_name "Helmet" with remain_gift 3 gives "Helmet: 3".
            itemView.findViewById<TextView>(R.id.remaining_gift_name).text = String.format(
                REMAINING_GIFT_NAME,
                name,
                item.remain_gift
            )
        }

    }

    companion object {
        private const val REMAINING_GIFT_NAME = "%s: %s"
    }
}
