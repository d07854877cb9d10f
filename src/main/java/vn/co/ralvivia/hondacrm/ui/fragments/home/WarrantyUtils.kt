/*
 * Fills a TextView with a warranty label followed by the standard start date and an end date. The
 * end date comes from the standard period or from one of two extension periods. The view is hidden
 * when there is no standard start date, unless activation is being requested. In that case the
 * date text is replaced by part of a waiting-confirmation string.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.WarrantyInfo

object WarrantyUtils {

    fun showWarrantyMergeTimeStandardAndExtend(context: Context?, label: Int, warrantyInfo: WarrantyInfo?, requestActiveWarranty: Boolean = false, tvWarrantyInfo: TextView) {
        val contextTitle = context?.getString(label)
        val startDateStandard = warrantyInfo?.standardWarranty?.startDate
        val endDateStandard = warrantyInfo?.standardWarranty?.endDate
        // True only when warrantyExpired equals 0, so a null warrantyInfo or standardWarranty
        // gives false.
        val warrantySDExpired = warrantyInfo?.standardWarranty?.warrantyExpired == 0

        val startDateExtend = warrantyInfo?.extensionWarranty?.startDate
        val endDateExtend = warrantyInfo?.extensionWarranty?.endDate

        val startDateExtend2nd = warrantyInfo?.extensionWarranty?.startDate2nd
        val endDateExtend2nd = warrantyInfo?.extensionWarranty?.endDate2nd

        tvWarrantyInfo.visibility = if (TextUtils.isEmpty(startDateStandard) && requestActiveWarranty.not()) View.GONE else View.VISIBLE
        // When the flag is false, the standard end date is used. Otherwise the second extension
        // end is preferred, then the first, then the standard end. Null dates appear as "null" in
        // the text.
        when {
            warrantySDExpired.not() -> tvWarrantyInfo.text = "$contextTitle $startDateStandard - $endDateStandard"
            !TextUtils.isEmpty(endDateExtend2nd) -> tvWarrantyInfo.text = "$contextTitle $startDateStandard - $endDateExtend2nd"
            !TextUtils.isEmpty(endDateExtend) -> tvWarrantyInfo.text = "$contextTitle $startDateStandard - $endDateExtend"
            else -> tvWarrantyInfo.text = "$contextTitle $startDateStandard - $endDateStandard"
        }

        if (requestActiveWarranty) {
            // Keeps only the text after the first colon of the resource string, placed after the
            // label.
            tvWarrantyInfo.text = "$contextTitle ${context?.getString(R.string.dwr_text_waiting_confirm)?.split(":")?.get(1)}"
        }
    }

}
