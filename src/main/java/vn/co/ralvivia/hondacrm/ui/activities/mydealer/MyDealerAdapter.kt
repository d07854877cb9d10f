/*
 * Binds a list of Dealers2 to RecyclerView rows, filling in name, badges, distance, rating and
 * promotion count, and reports row taps back through IOnClickMyDealer. The list is fixed at
 * construction, so getItemCount is simply its size. Each optional field sets visibility in both
 * branches because RecyclerView reuses holders, and a reused row would otherwise keep the previous
 * dealer's badges or ratings. Text comes from the resources of the passed Context.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mydealer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * MyDealerActivity passes itself as both clickItem and context.
 */
class MyDealerAdapter(
    private val listDealer: List<Dealers2>,
    val clickItem: IOnClickMyDealer,
    val context: Context
) : RecyclerView.Adapter<MyDealerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dealer_am_search_dealer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The guard skips binding for an out-of-range position and leaves the reused holder as it
        // was.
        if (listDealer.isNotEmpty() && position < listDealer.size) {
            val dealers = listDealer[position]
            if (dealers.dealerName != null) {
                holder.mTitleDealer.visibility = View.VISIBLE
                holder.mTitleDealer.text = dealers.dealerName
            } else {
                holder.mTitleDealer.visibility = View.GONE
            }
            if (dealers.isTopRecommend) {
                holder.mImageRecommend.visibility = View.VISIBLE
            } else {
                holder.mImageRecommend.visibility = View.GONE
            }
            if (dealers.isGreenHead) {
                holder.icGreenHead.visibility = View.VISIBLE
            } else {
                holder.icGreenHead.visibility = View.GONE
            }
            if (dealers.distance != null) {
                holder.mDistance.visibility = View.VISIBLE
                // Distance is rounded to one decimal: 2.345 becomes 23.45, rounds to 23, then 2.3,
                // and shows as "2.3Km". A null distance still shows, as "0Km".
                val distanceReslut = (dealers.distance.toFloat() * 10).roundToInt() / 10.0f
                holder.mDistance.text = "${distanceReslut}Km"
            } else {
                holder.mDistance.visibility = View.VISIBLE
                holder.mDistance.text = "0Km"
            }
            if (dealers.rate != null) {
                // A rating below 3 hides the bar, the average and the count together. For example,
                // rate 4.26 gives 42.6, which rounds to 43, so the bar shows 4.3.
                if (dealers.rate.toFloat() >= 3) {
                    holder.mRating.visibility = View.VISIBLE
                    holder.tvNumberRatingAverage.visibility = View.VISIBLE

                    val text = (dealers.rate.toFloat() * 10).roundToInt() / 10.0f
                    holder.mRating.rating = text
                    val strAverage:String = context.resources.getString(R.string.dealer_rating_average)
                    holder.tvNumberRatingAverage.setText(String.format(strAverage,Utils.convertRatingPoint(dealers.rate.toFloat()).toString()))

                    holder.mTvNumberRating.visibility = View.VISIBLE

                    if (dealers.rateNumber == null) {
                        holder.mTvNumberRating.visibility = View.GONE
                    } else {
                        holder.mTvNumberRating.visibility = View.VISIBLE
                        // A count above 1 picks the plural format string, and 0 or 1 uses the
                        // singular one.
                        val format: String = if (dealers.rateNumber > 1) {
                            context.resources.getString(R.string.dealer_number_of_rating_s)
                        } else {
                            context.resources.getString(R.string.dealer_number_of_rating)
                        }
                        holder.mTvNumberRating.text =
                            String.format(format, dealers.rateNumber.toString())
                    }
                } else {
                    holder.mRating.visibility = View.GONE
                    holder.mTvNumberRating.visibility = View.GONE
                    holder.tvNumberRatingAverage.visibility = View.GONE
                }
            } else {
                holder.mRating.visibility = View.GONE
                holder.mTvNumberRating.visibility = View.GONE
                holder.tvNumberRatingAverage.visibility = View.GONE
            }
            // The count is the list size, so three promotions show the promotion_available text
            // followed by "(3)"; a null list shows "(0)".
            if (dealers.listPromotionDealer != null) {
                holder.tvPromotionNumber.text =
                    (context.resources.getString(R.string.promotion_available) + "(" + dealers.listPromotionDealer.size.toString() + ")")
            } else {
                holder.tvPromotionNumber.text =
                    (context.resources.getString(R.string.promotion_available) + "(0)")
            }

            // The follow icon is hidden on every row of this list.
            holder.followStatus.visibility = View.GONE

            // A new listener is set on each bind, so a recycled row reports the dealer it
            // currently shows.
            holder.showDetailDealer.setOnClickListener {
                clickItem.onClickItem(dealers)
            }


        }
    }

    override fun getItemCount(): Int {
        return listDealer.size
    }

    /**
     * Looks up each child view once per holder, so binding does no repeated findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val showDetailDealer: View = view.findViewById(R.id.line_event_list)
        val followStatus: ImageView = view.findViewById(R.id.img_like_status)
        val mRating: RatingBar = view.findViewById(R.id.rb_dealer)
        val mTitleDealer: TextView = view.findViewById(R.id.txt_dealer_name)
        val mDistance: TextView = view.findViewById(R.id.mDistance)
        val mTvNumberRating: TextView = view.findViewById(R.id.tv_number_rating)
        val tvNumberRatingAverage: TextView = view.findViewById(R.id.tv_rating_average)
        val tvPromotionNumber: TextView = view.findViewById(R.id.txt_promotion_number)
        val mImageRecommend: ConstraintLayout = view.findViewById(R.id.img_recommend)
        val icGreenHead: ConstraintLayout = view.findViewById(R.id.icGreenHead)
    }

    //mở các màn hình khác
    interface IOnClickMyDealer {
        /**
         * Receives the dealer whose detail area was tapped.
         */
        fun onClickItem(dealer: Dealers2)
    }
}
