/*
 * Shows promotion cards from a backing list that setData replaces and addData extends, each
 * capping incoming items by an optional limit and then redrawing every row. Binding fills each
 * card with a title, an end date converted from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy, an image chosen
 * by lucky-draw status and URL validity, and a dealer label. Taps go to onClickItem with the
 * promotion and its expiry flag.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.PromotionModel
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

class PromotionHomeAdapter(
    private val context: Context? = null,
    private val onClickItem: ((PromotionModel, Boolean) -> Unit)? = { _, _ -> }

) :
    RecyclerView.Adapter<PromotionHomeAdapter.ViewHolder>() {

    // Backing list read by onBindViewHolder and getItemCount; after setData it can be the caller's
    // own list object, so a later addData grows that same list.
    private var listPromotion: MutableList<PromotionModel> = ArrayList()

    // A limit of 0 means no cap; otherwise only the first limit items are kept, e.g. limit 4 with
    // 10 items copies items 0 to 3 into a fresh list, while 3 items with limit 4 keeps the given
    // list itself.
    fun setData(list: MutableList<PromotionModel>, limit: Int = 0) {
        listPromotion = ArrayList()

        if (limit == 0) {
            listPromotion = list
        } else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listPromotion.add(list[i])
                }
            } else {
                listPromotion = list
            }
        }

        notifyDataSetChanged()
    }

    // The limit caps only this batch, not the total, so 5 existing rows plus a batch of 8 with
    // limit 3 gives 8 rows.
    fun addData(list: List<PromotionModel>, limit: Int = 0) {
        if (limit == 0) {
            listPromotion.addAll(list)
        } else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listPromotion.add(list[i])
                }
            } else {
                listPromotion.addAll(list)
            }
        }

        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_promotion_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = listPromotion[position]
        holder.title.text = item.title
        holder.expirationDate.text = DateTimeUtils.convertDate(
            item.finishedAt,
            "yyyy-MM-dd HH:mm:ss",
            "dd/MM/yyyy"
        )
        // Lucky-draw promotions only use their poster; when the poster URL is invalid they get the
        // fixed image instead of featureImage, and other promotions load featureImage when it is a
        // valid URL.
        if (item.luckyDraw == true && URLUtil.isValidUrl(item.poster)) {
            context?.let {
                Glide.with(it).load(item.poster)
                    .placeholder(R.drawable.ic_honda_1_1)
                    .error(R.drawable.ic_honda_1_1)
                    .into(holder.imgPromotion)
            }
        } else if (item.luckyDraw == true || !URLUtil.isValidUrl(item.featureImage)) {
            // Clearing cancels any Glide load still pending on this recycled view, which could
            // otherwise replace the fixed image later.
            context?.let { Glide.with(it).clear(holder.imgPromotion) }
            holder.imgPromotion.setImageResource(R.drawable.ic_honda_1_1)
        } else {
            context?.let {
                Glide.with(it).load(item.featureImage)
                    .placeholder(R.drawable.ic_honda_1_1)
                    .error(R.drawable.ic_honda_1_1)
                    .into(holder.imgPromotion)
            }
        }

        val dealerName = DealerNamePromotion(context).getDealerNameByPromotion(
            item.promotionType, item.dealerName
        )
        // Invisible rather than gone, so the row keeps its layout space when no dealer name
        // applies.
        holder.dealerName.isInvisible = dealerName == null
        holder.dealerName.text = dealerName

        holder.viewItem.setOnClickListener {
            // True only when is_not_expired is exactly 1; null or any other value passes false.
            onClickItem?.invoke(item, item.is_not_expired == 1)
        }
    }

    override fun getItemCount(): Int {
        return listPromotion.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewItem: View = itemView.findViewById(R.id.view_promotion_coupons)
        val imgPromotion: RoundedImageView = itemView.findViewById(R.id.img_promotion)
        val title: TextView = itemView.findViewById(R.id.title_promotion)
        val expirationDate: TextView = itemView.findViewById(R.id.expiration_date)
        val dealerName: TextView = itemView.findViewById(R.id.available_dealer)
    }
}
