/*
 * Shows course items as clickable cards on the home screen. setData replaces the held list and
 * addData appends to it. Each can keep only the first limit items of the incoming list, and each
 * then redraws every row. Each bound card loads its image through Glide and shows the name,
 * address, localized frequency, time span and date span. A tap opens SafetyDetailNewActivity with
 * the course's fields as extras, and the optional context is used only for that, so a null context
 * makes taps do nothing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.mycourse.Item
import vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views.SafetyDetailNewActivity
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

class CourseHomeAdapter(private val context: Context? = null) :
    RecyclerView.Adapter<CourseHomeAdapter.CourseVH>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; only setData and addData change it.
     */
    private var listCourse: MutableList<Item> = mutableListOf()

    // limit 0 keeps the whole list
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Item>, limit: Int = 0) {
        listCourse.clear()
        if (limit == 0) listCourse.addAll(list)
        else {
            // Only the first limit items are copied: limit 3 with 5 items keeps items 0 to 2,
            // limit 3 with 2 items keeps both, and a negative limit keeps none because the range
            // is empty.
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listCourse.add(list[i])
                }
            } else listCourse.addAll(list)
        }
        // Rebinds every row rather than reporting which positions changed.
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so the limit caps only this batch and not the total: two calls
     * with limit 3 can hold 6 items.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<Item>, limit: Int = 0) {
        if (limit == 0) listCourse.addAll(list)
        else {
            if (list.size > limit) {
                for (i in 0 until limit) {
                    listCourse.add(list[i])
                }
            } else listCourse.addAll(list)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseVH {
        return CourseVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_course_home, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CourseVH, position: Int) {
        val item = listCourse[position]
        holder.setDetailData(item) {
            val intent = Intent(context, SafetyDetailNewActivity::class.java)
            // The study extra is true only when type equals 1, and false for any other or null
            // type.
            intent.putExtra("study", item.type == 1)
            intent.putExtra("mSafetyId", item.code)
            intent.putExtra("mCodeSafety", item.id)
            intent.putExtra("mSafetyName", item.courseName)
            // Skipped when the adapter was built without a context, so the tap does nothing.
            context?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return listCourse.size
    }

    inner class CourseVH(itemView: View) : ViewHolder(itemView) {
        private val viewCourse = itemView.findViewById<View>(R.id.view_course)
        private val imgCourse = itemView.findViewById<RoundedImageView>(R.id.img_course)
        private val titleCourse = itemView.findViewById<TextView>(R.id.title_course)
        private val location = itemView.findViewById<TextView>(R.id.tv_location)
        private val date = itemView.findViewById<TextView>(R.id.tv_frequent_date)
        private val time = itemView.findViewById<TextView>(R.id.tv_time)
        private val calendar = itemView.findViewById<TextView>(R.id.tv_calendar)
        fun setDetailData(item: Item, onClickItem: (Item) -> Unit) {
            viewCourse.setOnClickListener {
                onClickItem(item)
            }
            // Only a URL that URLUtil accepts is loaded, and with no app context no request is
            // made.
            if (URLUtil.isValidUrl(item.imgPath)) {
                App.getAppContext()?.let {
                    Glide.with(it).load(item.imgPath)
                        .placeholder(R.drawable.ic_honda_5_2)
                        .error(R.drawable.ic_confirm_error)
                        .into(imgCourse)
                }
            } else {
                // Clearing any pending Glide request before setting the placeholder stops a
                // recycled row from later showing the previous item's image.
                App.getAppContext()?.let { Glide.with(it).clear(imgCourse) }
                imgCourse.setImageResource(R.drawable.ic_honda_5_2)
            }
            titleCourse.text = item.courseName
            location.text = item.courseAddress
            // Picks the Vietnamese frequency text only for language code vi and the English one
            // for every other language; a null value stays null and the field shows empty.
            val dayOfWeek: String? = when (App.localeManager.getLanguage()) {
                "vi" -> item.frequencyVi?.trim()
                else -> item.frequencyEn?.trim()
            }
            date.text = dayOfWeek
            time.text = "${item.startTime} - ${item.endTime}"
            // Reformats year-month-day dates into day/month/year order for display.
            val startDate = DateTimeUtils.changeFormatTime(
                item.startDate,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )
            val endDate = DateTimeUtils.changeFormatTime(
                item.endDate, "yyyy-MM-dd",
                "dd/MM/yyyy"
            )
            calendar.text = "$startDate - $endDate"
        }
    }
}
