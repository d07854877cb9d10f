/*
 * Shows diagnostic trouble code warnings in a RecyclerView, with one inflated item_mil_warning row
 * per DTCWarning. setData replaces the adapter's backing list, and each bind reads its item from
 * that list by adapter position. Binding picks English or Vietnamese texts from the app locale and
 * formats the time, odometer and coordinates. It also wires an expand/collapse toggle that
 * switches a group of detail rows between visible and gone.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.connected

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.android.synthetic.main.item_mil_warning.view.*
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.dtc_warning.models.DTCWarning
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

class RcvMILWarning : RecyclerView.Adapter<RcvMILWarning.RcvMILWarningViewHolder>()  {

    /**
     * Backing list owned by the adapter; setData clears it and adds the given elements, so the
     * caller's list object itself is not kept.
     */
    private val items = ArrayList<DTCWarning>()

    companion object {
        // Separator placed between the formatted latitude and longitude in the location text.
        private const val LOCATION_DESCRIPTION = " * "
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcvMILWarningViewHolder =
            RcvMILWarningViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mil_warning, parent, false))

    override fun onBindViewHolder(holder: RcvMILWarningViewHolder, position: Int) = holder.binData()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces every row with the given warnings, keeping their order.
     */
    fun setData(items: List<DTCWarning>) {
        this.items.clear()
        this.items.addAll(items)
    }

    inner class RcvMILWarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun binData() {
            val item = items[adapterPosition]
            // Toggle state is local to this bind and captured by the click listener below, so
            // every rebind starts with it false.
            var isExpand = false

            val isEnglish = App.localeManager.getLanguage() == "en"
            val description = item.description
            // Any language other than "en" falls back to the Vietnamese lists.
            var failureList = if (isEnglish) description.failureEN else description.failureVI
            val symptomList = if (isEnglish) description.symptomEN else description.symptomVI
            var listString = ""
            // Failures come first, then symptoms, one line each: failures [A] and symptoms [B, C]
            // give "- A\n- B\n- C\n".
            failureList.forEach { listString += "- $it\n" }
            symptomList.forEach { listString += "- $it\n" }

            itemView.tv_mil_expand_collapse.setText(R.string.btn_show_more_normal)
            // While isExpand is false, the first click sets it true and hides the detail rows (8
            // is View.GONE). The next click shows them again (0 is View.VISIBLE), and the label
            // alternates between the show-more and show-less strings.
            itemView.tv_mil_expand_collapse.setOnClickListener {
                if (isExpand) {
                    isExpand = false
                    itemView.tv_mil_expand_collapse.text = itemView.resources.getText(R.string.btn_show_less_normal)
                    visibleView(showType = 0)
                } else {
                    isExpand = true
                    itemView.tv_mil_expand_collapse.text = itemView.resources.getText(R.string.btn_show_more_normal)
                    visibleView(showType = 8)
                }
            }

            // Passes the raw warning timestamp together with this pattern to DateTimeUtils, and
            // shows whatever text comes back.
            val timeErrorDescription = DateTimeUtils.convertDateDDMMYYYY(item.dateWarning, "yyyy-MM-dd HH:mm:ss")
            // Allows at most four fraction digits and drops trailing zeros, so 21.02851 becomes
            // "21.0285" and 105.8 stays "105.8", giving "21.0285 * 105.8".
            val format = DecimalFormat("#.####")
            val latLongDescription = format.format(item.lat) + LOCATION_DESCRIPTION + format.format(item.long)
            // Lowercasing the constant yields " km", so an odometer of 12345 is shown as "12345
            // km".
            val odoDescription = item.odoNumber.toString() + " Km".lowercase(Locale.ROOT)
            itemView.tv_mil_code_description.text = item.code
            itemView.tv_mil_odo_description.text = odoDescription
            itemView.tv_mil_time_err_description.text = timeErrorDescription
            itemView.tv_mil_location_description.text = latLongDescription
            itemView.tv_mil_description_description.text = listString
            // Only priority 1 gets the high label and icon; every other value is shown as medium.
            if (item.priority == 1) {
                itemView.tv_mil_priority_description.text = itemView.context.getString(R.string.dtc_warning_text_priority_high)
                val icon = itemView.ing_mil_priority_high
                icon.setDrawableLeft(R.drawable.ic_dtc_priority_hight)
            } else {
                itemView.tv_mil_priority_description.text = itemView.context.getString(R.string.dtc_warning_text_priority_medium)
                val icon = itemView.ing_mil_priority_high
                icon.setDrawableLeft(R.drawable.ic_dtc_priority_medium)
            }

            // The first failure entry in the chosen language is used as the error name.
            val desCrip = if (isEnglish) item.description.failureEN[0] else item.description.failureVI[0]
            itemView.tv_mil_error_name_description.text = desCrip
        }

        /**
         * Applies one visibility value to the odometer, time, location and description rows and to
         * the priority separator. The code, error name and priority rows keep their current
         * visibility.
         */
        private fun visibleView(showType: Int) {
            itemView.line_priority.visibility = showType
            itemView.img_mil_odo.visibility = showType
            itemView.tv_mil_odo_title.visibility = showType
            itemView.tv_mil_odo_description.visibility = showType
            itemView.line_odo.visibility = showType

            itemView.img_mil_time_err.visibility = showType
            itemView.tv_mil_time_err_title.visibility = showType
            itemView.tv_mil_time_err_description.visibility = showType
            itemView.line_time_error.visibility = showType

            itemView.img_mil_location.visibility = showType
            itemView.tv_mil_location_title.visibility = showType
            itemView.tv_mil_location_description.visibility = showType
            itemView.line_location.visibility = showType

            itemView.img_mil_description.visibility = showType
            itemView.tv_mil_description_title.visibility = showType
            itemView.tv_mil_description_description.visibility = showType
        }
    }
}
