/*
 * Shows a list of scheduled on-meter text entries, one row each, with the name, a reformatted date
 * and time, a repeat label, a status switch, and a swipe layer that reveals edit and delete
 * buttons. Lists arrive through setData or setDataLoadMore. Row clicks go out through itemSelected
 * with a click-type code, the row position and the list size, and the caller then calls
 * setDataItem or removeItem to update the row. Swipe state is kept in viewBinderHelper, keyed by
 * the row position as a string, and opening one row closes every other row.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMModel
import vn.co.ralvivia.hondacrm.ui.customview.swipereveall.SwipeRevealLayout
import vn.co.ralvivia.hondacrm.ui.customview.swipereveall.ViewBinderHelper
import vn.co.ralvivia.hondacrm.utils.Utils

class RcvTOMAdapter : RecyclerView.Adapter<RcvTOMAdapter.RcvShowTextOnMeterViewHolder>() {


    /**
     * Backing list shared with the view holders, which index it by adapterPosition.
     */
    internal val items: ArrayList<TOMModel> = ArrayList()

    /**
     * Keeps each row's open or closed swipe state, keyed by position.toString() in both
     * onBindViewHolder and onOpened.
     */
    internal val viewBinderHelper = ViewBinderHelper()

    /**
     * Assigned in onCreateViewHolder, so getRepeat throws UninitializedPropertyAccessException if
     * called before any row is created.
     */
    private lateinit var context: Context

    /**
     * Position of the row most recently swiped open; starts at 0 and is updated in onOpened.
     */
    internal var positionItemOpen = 0

    /**
     * Receives item id, one of the CLICK_ codes, row position and list size; while null, clicks do
     * nothing.
     */
    var itemSelected: ((id: Int, clickType: Int, adapterPosition: Int, size: Int) -> Unit)? = null

    companion object {
        const val CLICK_LAYOUT_ROOT = 1
        const val CLICK_LAYOUT_EDIT = 2
        const val CLICK_LAYOUT_DELETE = 3
        const val CLICK_SW_CHANGE_STATUS = 4

        /**
         * Payload for a partial rebind that only closes the swipe layer and leaves the row's data
         * as it is.
         */
        const val PAYLOAD_CLOSE_SWIPE = "payload_close_swipe"


    }

    inner class RcvShowTextOnMeterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looks up the item by adapterPosition, so it must run while the holder is bound to a
         * valid position.
         */
        fun binData() {
            val dataModel = items[adapterPosition]

            // Stored text is parsed as year-first with seconds and displayed as time first, then
            // day/month/year.
            val dateTimeFormatParse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val dateTimeFormatDisplay = SimpleDateFormat("HH:mm:ss - dd/MM/yyyy", Locale.ENGLISH)

            // An empty string gives no date and an empty date label; a non-empty string that
            // cannot be parsed makes parse throw ParseException.
            val dateTimeDate = if (dataModel.date_time_show.isEmpty()) {
                null
            } else {
                dateTimeFormatParse.parse(dataModel.date_time_show)
            }

            itemView.findViewById<TextView>(R.id.tv_item_show_text_on_meter_title).text =
                dataModel.name

            itemView.findViewById<TextView>(R.id.tv_item_show_text_on_meter_date).text =
                dateTimeDate?.let { dateTimeFormatDisplay.format(it) } ?: ""

            itemView.findViewById<TextView>(R.id.tv_item_show_text_on_meter_repeat).text =
                getRepeat(dataModel.frequency)

            itemView.findViewById<ConstraintLayout>(R.id.item_tom_root).setOnClickListener {
                itemSelected?.invoke(dataModel.id, CLICK_LAYOUT_ROOT,adapterPosition,items.size)

            }

            // click edit
            itemView.findViewById<LinearLayout>(R.id.layout_edit).setOnClickListener {
                itemSelected?.invoke(dataModel.id, CLICK_LAYOUT_EDIT,adapterPosition,items.size)

            }

            // A null result here counts as not overdue.
            val date: Date? =
            Utils.convertStringToDate("yyyy-MM-dd HH:mm:ss", dataModel.date_time_show)

            val frequencyNoReplay = (dataModel.frequency == 0)

            // Overdue means the stored time is strictly earlier than the current clock time.
            val currentDateIsAfter: Boolean = (date != null && date.time < Date().time)


            // Frequency 0 is a one-time entry: past due turns the switch off, disables it and
            // shows the overdue label; otherwise the switch is on and enabled whatever the status
            // is. For repeating entries, checked and enabled both follow status == 1, so a
            // repeating entry with status 0 shows a switch that is off and disabled.
            when {
                frequencyNoReplay -> {
                    when {
                        currentDateIsAfter -> {
                            itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter).isChecked =
                                false

                            itemView.findViewById<TextView>(R.id.item_tom_tv_overdue).visibility = View.VISIBLE

                            itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter).isEnabled =
                                false
                        }
                        else -> {
                            itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter).isChecked =
                                true
                            itemView.findViewById<TextView>(R.id.item_tom_tv_overdue).visibility = View.GONE
                            itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter).isEnabled =
                                true
                        }
                    }
                }
                else -> {
                    itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter).isChecked =
                        (dataModel.status == 1)
                    itemView.findViewById<TextView>(R.id.item_tom_tv_overdue).visibility = View.GONE
                    itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter).isEnabled =
                        (dataModel.status == 1)
                }
            }

            // click delete
            itemView.findViewById<LinearLayout>(R.id.layout_delete).setOnClickListener {
                itemSelected?.invoke(dataModel.id, CLICK_LAYOUT_DELETE,adapterPosition,items.size)

            }

            itemView.findViewById<SwitchCompat>(R.id.sw_item_show_text_on_meter)
                .setOnClickListener {
                    // Reads the item at click time instead of using the captured dataModel, so the
                    // id matches the row's current position.
                    itemSelected?.invoke(items[adapterPosition].id, CLICK_SW_CHANGE_STATUS,adapterPosition,items.size)
                }

            // handle swipe
            itemView.findViewById<SwipeRevealLayout>(R.id.view_swipe_modify)
                .setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                    // Records this row as open, then closes every other index through the helper
                    // using the same string keys that bind uses.
                    override fun onOpened(view: SwipeRevealLayout?) {
                        if (adapterPosition != positionItemOpen) {
                            positionItemOpen = adapterPosition
                        }
                        items.forEachIndexed { index, _ ->
                            if (index != adapterPosition) {
                                viewBinderHelper.closeLayout(index.toString())
                            }
                        }

                    }

                    override fun onClosed(view: SwipeRevealLayout?) {

                    }

                    override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

                    }
                })
        }

        /**
         * Close swipe button
         */
        fun updateCloseSwipe() {
            // Closes the swipe layer with animation.
            itemView.findViewById<SwipeRevealLayout>(R.id.view_swipe_modify).close(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcvShowTextOnMeterViewHolder {
        // Keeps the parent's context for the resource lookups in getRepeat.
        context = parent.context
        return RcvShowTextOnMeterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_tom, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RcvShowTextOnMeterViewHolder, position: Int) {
        // Fills the row first, then registers its swipe layout under the position key so the
        // helper can restore that row's open state.
        holder.binData()
        viewBinderHelper.bind(
            holder.itemView.findViewById(R.id.view_swipe_modify),
            position.toString()
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(items: List<TOMModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Appends to the list but still redraws every row.
     */
    fun setDataLoadMore(items: List<TOMModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Flips status between 0 and 1; any value other than 0 becomes 0. The rebind then recomputes
     * the switch from the new status.
     */
    fun setDataItem(position: Int) {
        items[position].status = if (items[position].status == 0) 1 else 0
        notifyItemChanged(position)
    }

    /**
     * Out-of-range positions at or past the end are ignored.
     */
    fun removeItem(position: Int) {
        if (position < items.size) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }

    }

    /**
     * Codes 1 to 5 map to daily, weekly, every two weeks, monthly and yearly; 0 and every other
     * value fall back to the one-time label.
     */
    fun getRepeat(frequency: Int): String {
        when (frequency) {
            1 -> return context.resources.getString(R.string.show_text_on_meter_text_repeat_daily)
            2 -> return context.resources.getString(R.string.show_text_on_meter_text_repeat_weekly)
            3 -> return context.resources.getString(R.string.show_text_on_meter_text_repeat_each_2_weeks)
            4 -> return context.resources.getString(R.string.show_text_on_meter_text_repeat_monthly)
            5 -> return context.resources.getString(R.string.show_text_on_meter_text_repeat_yearly)
            else -> return context.resources.getString(R.string.show_text_on_meter_text_repeat_1_times)
        }
    }

    /**
     * Asks for a payload rebind that runs only updateCloseSwipe on that row.
     */
    private fun setCloseSwipeButton(position: Int) {
        notifyItemChanged(position, PAYLOAD_CLOSE_SWIPE)
    }

    override fun onBindViewHolder(
        holder: RcvShowTextOnMeterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With payloads, only the close-swipe payload is acted on and the row data is not rebound;
        // with none, super passes on to the two-argument onBindViewHolder for a full bind.
        if (payloads.isNotEmpty()) {
            payloads.forEach { it ->
                if (it == PAYLOAD_CLOSE_SWIPE) {
                    holder.updateCloseSwipe()

                }
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }
}
