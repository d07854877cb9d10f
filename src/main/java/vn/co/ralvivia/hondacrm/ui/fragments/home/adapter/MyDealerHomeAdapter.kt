/*
 * Binds a list of dealers into RecyclerView rows, using one of two row layouts picked once at
 * construction by `type`. getItemViewType returns that same type for every position, so
 * onCreateViewHolder inflates either the home layout or the list-all layout, and onBindViewHolder
 * casts the holder to match. setData replaces the backing list and addData extends or replaces it,
 * each optionally capped by a limit, and both then redraw every row. In both layouts a tap (the
 * book-service button on home rows, the whole row on list-all rows) reaches gotoDetailDealer,
 * which opens DetailDealerActivity for that dealer.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.utils.Constants

/**
 * `type` fixes the layout of every row, since getItemViewType ignores position; pass TYPE_HOME or
 * TYPE_LIST_ALL, the only two values onBindViewHolder handles. The context is used for label
 * strings and for starting activities.
 */
class MyDealerHomeAdapter(
    private val context: Context? = null,
    private val type: Int = TYPE_HOME) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_HOME = 1
        const val TYPE_LIST_ALL = 2
    }
    /**
     * Backing list for getItemCount and onBindViewHolder; after setData without trimming it is the
     * caller's own list object, not a copy.
     */
    private var listMyDealer: MutableList<Dealers2> = ArrayList()

    @JvmOverloads
    fun setData(list: MutableList<Dealers2>, limit: Int = 0) {
        // Clears the list held now in place unless it is the given list. If an earlier call stored
        // the caller's list without trimming, that caller's list is emptied as well.
        if (listMyDealer !== list) listMyDealer.clear()
        // A limit of 0 means no cap; a negative limit makes list.size > limit true, and take then
        // throws IllegalArgumentException.
        if (limit == 0) {
            listMyDealer = list
        } else {
            // Example: limit 3 with 5 dealers stores a new list of the first 3; with 2 dealers the
            // given list itself is stored.
            listMyDealer = if (list.size > limit) {
                list.take(limit).toMutableList()
            } else {
                list
            }
        }
        // Redraws every row, since no range of changed positions is tracked.
        notifyDataSetChanged()
    }

    @JvmOverloads
    fun addData(list: List<Dealers2>, limit: Int = 0) {
        // With no limit, the new dealers are appended after the ones already shown.
        if (limit == 0) {
            listMyDealer.addAll(list)
        } else {
            // With a limit, an incoming list longer than it replaces everything shown by its first
            // `limit` items; a shorter one is appended, so the total can exceed the limit.
            // Example: 4 shown, limit 3, 5 incoming gives 3 rows; 2 incoming gives 6.
            if (list.size > limit) {
                listMyDealer = list.take(limit).toMutableList()
            } else {
                listMyDealer.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Holder for home rows: shows rating, badges, address, hours, a tappable phone number,
     * distance and a book-service button.
     */
    inner class MyDealerVH(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val dealerName = itemView.findViewById<TextView>(R.id.dealer_name)
        private val ratingBar = itemView.findViewById<RatingBar>(R.id.rating_dealer)
        private val numRatingBar = itemView.findViewById<TextView>(R.id.number_rate_dealer)
        private val numUserRate = itemView.findViewById<TextView>(R.id.num_user_rating)
        private val imgHondaRecommended = itemView.findViewById<View>(R.id.img_honda_recommended)
        private val imgVaccinated = itemView.findViewById<View>(R.id.img_vaccinated)
        private val locationName = itemView.findViewById<TextView>(R.id.location_name)
        private val timeDealer = itemView.findViewById<TextView>(R.id.time_dealer)
        private val phone = itemView.findViewById<TextView>(R.id.phone_dealer)
        private val distance = itemView.findViewById<TextView>(R.id.distance_dealer)
        private val btnBookService = itemView.findViewById<TextView>(R.id.btn_book_a_service)
        private val viewDistance = itemView.findViewById<View>(R.id.view_distance)
        private val viewRating = itemView.findViewById<View>(R.id.view_rating)
        private val headLogo = itemView.findViewById<ImageView>(R.id.img_head_logo)


        @SuppressLint("SetTextI18n")
        fun setDetailData(myDealer: Dealers2, onClickBookingService: (Dealers2) -> Unit) {
            dealerName?.text = myDealer.dealerName
            // The rating block shows only for a rate of at least MIN_RATING_TO_SHOW; a null rate
            // counts as 0 and hides it. Example: 2.9 hides it, 3.0 shows it.
            viewRating?.visibility = if ((myDealer.rate?.toFloat() ?: 0.0f) >= MIN_RATING_TO_SHOW) View.VISIBLE else View.GONE
            if ((myDealer.rate?.toFloat() ?: 0.0f) >= MIN_RATING_TO_SHOW) {
                // Inside this branch rate cannot be null, so the rating bar is always made visible
                // here.
                ratingBar?.visibility = if (myDealer.rate != null) View.VISIBLE else View.GONE
                ratingBar?.rating = myDealer.rate?.toFloat() ?: 0.0f
                myDealer.rate?.let {
                    // "##.#" with US symbols keeps at most one decimal and a dot separator: 4.0
                    // shows "4", 3.67 shows "3.7".
                    numRatingBar.text = DecimalFormat("##.#", DecimalFormatSymbols(Locale.US)).format(it.toFloat())
                }
                numUserRate?.text = "${myDealer.ratingCount} ${context?.getString(R.string.ratings)}"
            }
            imgHondaRecommended?.visibility = if (myDealer.isTopRecommend) View.VISIBLE else View.GONE
            imgVaccinated?.visibility = if (myDealer.isGreenHead) View.VISIBLE else View.GONE
            locationName?.text = myDealer.address
            timeDealer?.text = "${myDealer.workingStart} - ${myDealer.workingEnd}"
            phone?.text = myDealer.phone
            phone?.setOnClickListener {
                //call intent
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                intent.data = Uri.parse("tel:" + myDealer.phone)
                it.context?.startActivity(intent)
            }
            // Distance row is removed (GONE) when there is no distance, so it takes no space.
            viewDistance?.visibility = if (myDealer.distance == null) View.GONE else View.VISIBLE
            myDealer.distance?.let {
                // Example: a distance of 12.34 shows "12.3" followed by the kilometre label.
                distance?.text = "${DecimalFormat("###.#", DecimalFormatSymbols(Locale.US)).format(it)}${context?.getString(R.string.lb_km)}"
            }
            // Dealers of type VEHICLE_MC_TYPE get a wing logo, gray for head type "MOTORSHOP" and
            // red otherwise; any other dealer type gets the dealer icon.
            if (VEHICLE_MC_TYPE == myDealer.dealerType) {
                if ("MOTORSHOP" == myDealer.headType) {
                    headLogo?.setImageResource(R.drawable.ic_head_wing_gray)
                } else {
                    headLogo?.setImageResource(R.drawable.ic_head_wing_red)
                }
            } else {
                headLogo?.setImageResource(R.drawable.ic_am_dealer_red)
            }
            // The callback given by onBindViewHolder opens the dealer detail screen.
            btnBookService?.setOnClickListener {
                onClickBookingService.invoke(myDealer)
            }
        }
    }

    /**
     * Holder for list-all rows: the whole row is tappable and also shows a promotion count instead
     * of address, hours and phone.
     */
    inner class MyDealerListAllVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemMyDealer = itemView.findViewById<View>(R.id.layout_item_my_dealer)
        private val dealerName = itemView.findViewById<TextView>(R.id.dealer_name)
        private val viewRating = itemView.findViewById<View>(R.id.view_rating)
        private val ratingStar = itemView.findViewById<RatingBar>(R.id.rating_dealer)
        private val numRating = itemView.findViewById<TextView>(R.id.number_rate_dealer)
        private val numUserRating = itemView.findViewById<TextView>(R.id.num_user_rating)
        private val viewPromotion = itemView.findViewById<View>(R.id.layout_promotion)
        private val promotionAvailable = itemView.findViewById<TextView>(R.id.tv_promotion_available)
        private val viewDistance = itemView.findViewById<View>(R.id.layout_distance)
        private val tvDistance = itemView.findViewById<TextView>(R.id.tv_distance)
        private val imgHondaRecommended = itemView.findViewById<View>(R.id.img_honda_recommended)
        private val imgVaccinated = itemView.findViewById<View>(R.id.img_vaccinated)
        private val headLogo = itemView.findViewById<ImageView>(R.id.img_head_logo)

        @SuppressLint("SetTextI18n")
        fun setDetailData(dealers2: Dealers2, onClickBookingService: (Dealers2) -> Unit) {
            itemMyDealer?.setOnClickListener {
                onClickBookingService.invoke(dealers2)
            }
            dealerName?.text = dealers2.dealerName
            viewRating?.visibility = if ((dealers2.rate?.toFloat() ?: 0.0f) >= MIN_RATING_TO_SHOW) View.VISIBLE else View.GONE
            if ((dealers2.rate?.toFloat() ?: 0.0f) >= MIN_RATING_TO_SHOW) {
                ratingStar?.visibility = if (dealers2.rate != null) View.VISIBLE else View.GONE
                ratingStar?.rating = dealers2.rate?.toFloat() ?: 0.0f
                dealers2.rate?.let {
                    numRating?.text = DecimalFormat("##.#", DecimalFormatSymbols(Locale.US)).format(it.toFloat())
                }
                numUserRating?.text = "${dealers2.ratingCount} ${context?.getString(R.string.ratings)}"
            }
            imgHondaRecommended?.visibility = if (dealers2.isTopRecommend) View.VISIBLE else View.GONE
            imgVaccinated?.visibility = if (dealers2.isGreenHead) View.VISIBLE else View.GONE
            val listPromotion: List<PromotionDealer>? = dealers2.listPromotionDealer
            // A null promotion list hides the promotion row but keeps its space (INVISIBLE); an
            // empty list still shows it with a count of 0.
            viewPromotion?.visibility = if (listPromotion == null ) View.INVISIBLE else View.VISIBLE
            if (listPromotion != null ) {
                promotionAvailable?.text = "${context?.getString(R.string.promotion_available)} (${listPromotion.size})"
            }
            // Same logo choice as the home holder, but the dealer type is compared with
            // Constants.VEHICLE_MC instead of VEHICLE_MC_TYPE.
            if (Constants.VEHICLE_MC.equals(dealers2.dealerType)) {
                if ("MOTORSHOP" == dealers2.headType) {
                    headLogo?.setImageResource(R.drawable.ic_head_wing_gray)
                } else {
                    headLogo?.setImageResource(R.drawable.ic_head_wing_red)
                }
            } else {
                headLogo?.setImageResource(R.drawable.ic_am_dealer_red)
            }
            // let runs even when distance is null; a null distance hides the row with INVISIBLE,
            // keeping its space, unlike GONE on home rows.
            dealers2.distance.let {
                viewDistance.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
                if (it != null) {
                    tvDistance?.text = "${DecimalFormat("###.#", DecimalFormatSymbols(Locale.US)).format(it)}${context?.getString(R.string.lb_km)}"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HOME) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_dealer_home, parent, false)
            MyDealerVH(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_dealer_list_all, parent, false)
            MyDealerListAllVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dealer = listMyDealer[position]
        // The when has no else branch, so a holder whose type matches neither constant is left
        // unbound.
        when (holder.itemViewType) {
            TYPE_HOME -> {
                (holder as MyDealerVH).setDetailData(dealer) { gotoDetailDealer(it)}
            }

            TYPE_LIST_ALL -> {
                (holder as MyDealerListAllVH).setDetailData(dealer) { gotoDetailDealer(it)}
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return type
    }
    override fun getItemCount(): Int {
        return listMyDealer.size
    }

    /**
     * Wraps the dealer in a BookService and passes it as a parcelable extra under the key
     * "bookService"; nothing is started when context is null.
     */
    private fun gotoDetailDealer(dealers2: Dealers2){
        val intent = Intent(context, DetailDealerActivity::class.java)
        val bundle = Bundle()
        val bookService = BookService()
        bookService.dealer = dealers2
        bundle.putParcelable("bookService",bookService)
        intent.putExtras(bundle)
        context?.startActivity(intent)
    }

    /**
     * Lowest rate at which the rating, its number and the rating count are shown in either layout.
     */
    private val MIN_RATING_TO_SHOW = 3.0f
    private val VEHICLE_MC_TYPE = "1"
}
