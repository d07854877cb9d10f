/*
 * Shows a list of e-vouchers as rows on the home screen and opens a detail screen when a row is
 * tapped. setData replaces the backing list and addData appends to it; both may cap how many
 * incoming items are used, and both redraw every row. onBindViewHolder hands each voucher to
 * ViewHolder.setDetailData, which fills text, expiry badge, image and dimming. It then calls
 * setLabelEVoucher to style the status label.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.evoucher.EVoucher
import vn.co.ralvivia.hondacrm.ui.activities.evoucher.EVoucherDetailActivity
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

/**
 * The optional context loads images and starts the detail activity; when it is null, Glide loads
 * are skipped and taps start nothing.
 */
class CouponsHomeAdapter(private val context: Context? = null) : RecyclerView.Adapter<CouponsHomeAdapter.ViewHolder>() {
    /**
     * Replaced by setData and grown by addData; getItemCount and onBindViewHolder read it
     * directly.
     */
    private var listCoupons: MutableList<EVoucher> = mutableListOf()

    // A limit of 0 means no limit; otherwise only the first [limit] items are kept
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<EVoucher>, limit: Int = 0) {
        listCoupons = mutableListOf()
        if (limit == 0) {
            // With no limit the adapter holds the caller's list object itself, so later addData
            // calls append into that same list.
            listCoupons = list
        } else {
            if (list.size > limit) {
                // Example: five items with limit 3 copy items 0, 1 and 2 into the fresh list. A
                // negative limit runs no iterations and leaves the list empty.
                for (i in 0 until limit) {
                    listCoupons.add(list[i])
                }
            } else {
                listCoupons = list
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<EVoucher>, limit: Int = 0) {
        // The limit caps only the incoming list, not the total: with 4 items held, 10 incoming and
        // limit 3, the adapter ends with 7.
        if (limit == 0) {
            listCoupons.addAll(list)
        } else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listCoupons.add(list[i])
                }
            } else {
                listCoupons.addAll(list)
            }
        }
        // Redraws every row, not only the appended range.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so the bind code can reach the adapter's context for Glide.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewItem: View = itemView.findViewById(R.id.view_promotion_coupons)
        private val imgCoupons: RoundedImageView = itemView.findViewById(R.id.img_promotion)
        private val title: TextView = itemView.findViewById(R.id.title_promotion)
        private val expirationDate: TextView = itemView.findViewById(R.id.expiration_date)
        private val vin: TextView = itemView.findViewById(R.id.vin)
        private val viewContentCoupon: View = itemView.findViewById(R.id.view_content_coupon)
        private val labelEVoucher: TextView = itemView.findViewById(R.id.label_e_voucher)
        private val txtExpiring: TextView = itemView.findViewById(R.id.rv_remaining_time)
        private val viewVehicleName = itemView.findViewById<View>(R.id.layout_vehicle_name)
        private val tvVehicleName = itemView.findViewById<TextView>(R.id.vehicle_name)

        fun setDetailData(eVoucher: EVoucher?, onClickItem: (EVoucher?) -> Unit) {
            title.text = eVoucher?.program?.name

            if (!TextUtils.isEmpty(eVoucher?.expiredDate)) {
                val expiredDate = DateTimeUtils.countRemainingDays(eVoucher?.expiredDate, "yyyy-MM-dd")
                // The badge appears only for 1 to 7 remaining days and only when eVoucherStatus is
                // 1. For example, 3 days puts "3" into the string resource, which is then parsed
                // as HTML.
                if (expiredDate > 0 && expiredDate < 8) {
                    txtExpiring.visibility = if (eVoucher?.eVoucherStatus == 1) View.VISIBLE else View.GONE
                    val remainingDays = txtExpiring.context?.getString(R.string.text_expiring_e_voucher_red) ?: ""
                    txtExpiring.text = Html.fromHtml(String.format(remainingDays, expiredDate.toString()))
                } else {
                    txtExpiring.visibility = View.GONE
                }
                expirationDate.visibility = View.VISIBLE
                // Converts the stored yyyy-MM-dd form into dd/MM/yyyy for display.
                expirationDate.text = DateTimeUtils.convertDate(eVoucher?.expiredDate, "yyyy-MM-dd", "dd/MM/yyyy")
            } else {
                txtExpiring.visibility = View.GONE
                expirationDate.visibility = View.GONE
            }
            viewVehicleName.visibility = if (eVoucher?.vehicleName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvVehicleName.text = eVoucher?.vehicleName
            vin.visibility = if (TextUtils.isEmpty(eVoucher?.vin)) View.GONE else View.VISIBLE
            // Text is set even when the view is hidden, so an empty VIN yields a label ending in
            // "null" that is not shown.
            vin.text = "${vin.context.getString(R.string.vin)}: ${eVoucher?.vin}"

            val popupImageUrl = eVoucher?.program?.popupImage
            // A valid URL goes to Glide with a fallback drawable. Otherwise any pending request is
            // cleared first, so a recycled row cannot later receive another voucher's image.
            if (URLUtil.isValidUrl(popupImageUrl)) {
                context?.let {
                    Glide.with(it).load(popupImageUrl).placeholder(R.drawable.ic_honda_1_1)
                        .error(R.drawable.ic_honda_1_1).into(imgCoupons)
                }
            } else {
                context?.let { Glide.with(it).clear(imgCoupons) }
                imgCoupons.setImageResource(R.drawable.ic_honda_1_1)
            }

            // Reassigned on every bind, so a recycled row always opens the voucher it currently
            // shows.
            viewItem.setOnClickListener {
                onClickItem.invoke(eVoucher)
            }

            // Any status other than 1 dims the content to 20% opacity.
            viewContentCoupon.alpha = if (eVoucher?.eVoucherStatus == 1) 1f else 0.2f

            setLabelEVoucher(labelEVoucher, eVoucher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coupons_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val voucher = listCoupons[position]
        // The click lambda uses the list item captured here. It passes its id, type and the whole
        // object as extras to the detail activity.
        holder.setDetailData(voucher) {
            val intent = Intent(context, EVoucherDetailActivity::class.java)
            intent.putExtra("E_VOUCHER_ID_KEY", voucher.id)
            intent.putExtra("E_VOUCHER_TYPE", voucher.eVoucherType)
            intent.putExtra("E_VOUCHER_KEY", voucher)
            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return listCoupons.size
    }

    /**
     * Made visible first because a recycled row may have been hidden by the else branch. Status 1
     * and 2 pick fixed text and colors; status 3 chooses by the status string.
     */
    private fun setLabelEVoucher(tvLabel: TextView, eVoucher: EVoucher?) {
        tvLabel.visibility = View.VISIBLE
        when (eVoucher?.eVoucherStatus) {
            1 -> {
                tvLabel.text = tvLabel.context?.getString(R.string.label_e_voucher_available)
                tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.white))
                tvLabel.background =
                    ContextCompat.getDrawable(tvLabel.context, R.drawable.corner_4_red_cc0000)
            }
            2 -> {
                tvLabel.text = tvLabel.context?.getString(R.string.label_e_voucher_used)
                tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.black))
                tvLabel.background =
                    ContextCompat.getDrawable(tvLabel.context, R.drawable.corner_4_black_alpha_12)
            }
            3 -> {
                // For status 3 with a string other than EXPIRED or SOLD, no branch runs, so the
                // label stays visible with whatever text and colors the view already had.
                when (eVoucher.status) {
                    "EXPIRED" -> {
                        tvLabel.text = tvLabel.context?.getString(R.string.label_e_voucher_expired)
                        tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.black))
                        tvLabel.background =
                            ContextCompat.getDrawable(tvLabel.context, R.drawable.corner_4_black_alpha_12)
                    }
                    "SOLD" -> {
                        tvLabel.text = tvLabel.context?.getString(R.string.label_out_of_context)
                        tvLabel.setTextColor(ContextCompat.getColor(tvLabel.context, R.color.black))
                        tvLabel.background =
                            ContextCompat.getDrawable(tvLabel.context, R.drawable.corner_4_black_alpha_12)
                    }
                }
            }
            else -> tvLabel.visibility = View.GONE
        }
    }
}
