/*
 * A RecyclerView adapter that lists surveys whose survey field is "true" and lets the user select
 * several of them while in edit mode. setData and addData pass raw lists through getSurvey, which
 * filters entries into listSurveys, the list the rows are drawn from. Each bind sets the title,
 * the date range and a status label (not started, expired, or time remaining), and wires the
 * checkbox and click handlers. Selections are kept in listChecked, and the isEdit LiveData
 * switches rows between selecting and opening. After each user toggle, onCheckedAll receives
 * whether every shown survey is selected.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.Surveys.MySurveys
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils

/**
 * onClickItem receives the tapped survey when the row is not in edit mode; onCheckedAll is called
 * after each checkbox or frame toggle.
 */
class SurveysAdapter(
    private val baseActivity: BaseActivity,
    private val onCheckedAll: (Boolean) -> Unit,
    private val onClickItem: (MySurveys) -> Unit
) : RecyclerView.Adapter<SurveysAdapter.SurveyViewHolder>() {

    private val TAG = SurveysAdapter::class.java.simpleName

    /**
     * Lookups and removals here use MySurveys equality, so an entry matches any equal survey, not
     * only the same instance.
     */
    val listChecked: ArrayList<MySurveys> = ArrayList()
    val listSurveys: ArrayList<MySurveys> = ArrayList()
    /**
     * Holds only the most recent raw list passed in; addData replaces it rather than appending to
     * it.
     */
    private var listAll: ArrayList<MySurveys> = ArrayList()
    /**
     * Every bound row observes this value, so changing it switches all visible rows between edit
     * and normal mode.
     */
    val isEdit = MutableLiveData(false)

    /**
     * Replaces the shown surveys; only listSurveys is cleared, so listChecked keeps its entries.
     */
    fun setData(list: ArrayList<MySurveys>) {
        listSurveys.clear()
        getSurvey(list)
        notifyDataSetChanged()
    }

    /**
     * Appends the filtered surveys after those already shown.
     */
    fun addData(list: ArrayList<MySurveys>) {
        getSurvey(list)
        notifyDataSetChanged()
    }

    /**
     * Keeps an entry only when survey is exactly the string "true"; for a list with values "true",
     * "false", "true", two items are added.
     */
    private fun getSurvey(list: ArrayList<MySurveys>) {
        listAll = list
        for (i in 0 until listAll.size) {
            if (listAll[i].survey == "true") {
                listSurveys.add(listAll[i])
            }
        }
    }

    class SurveyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemViewAll: LinearLayout = itemView.findViewById(R.id.item_view_all)
        val frameSelectItem: FrameLayout = itemView.findViewById(R.id.brand_select_item)
        val cbSelectItem: CheckBox = itemView.findViewById(R.id.brand_select)
        val lnItemSurvey: LinearLayout = itemView.findViewById(R.id.item_survey)
        val titleSurvey: TextView = itemView.findViewById(R.id.mTitleSurvey)
        val dateTime: TextView = itemView.findViewById(R.id.mTimeDate)
        val expired: TextView = itemView.findViewById(R.id.mExpired)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_surveys, parent, false)
        return SurveyViewHolder(view)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        // Guards against a bind arriving while the list is empty.
        if (CollectionUtils.isEmpty(listSurveys)) return
        val surveys = listSurveys[position]
        holder.titleSurvey.text = surveys.title
        holder.dateTime.text = surveys.startedAt

        holder.dateTime.text = DateTimeUtils.changeFormatTime(
            surveys.startedAt,
            "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"
        ) + " - " + DateTimeUtils.changeFormatTime(
            surveys.finishedAt,
            "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy"
        )

        val date = LocalDate.now()
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val formatter = DateTimeFormatter.ofPattern(pattern)
        // Parsing with a date-time pattern into LocalDate drops the time of day; a startedAt or
        // finishedAt that does not match the pattern throws DateTimeParseException.
        val date1 = LocalDate.parse(surveys.startedAt, formatter)
        val date2 = LocalDate.parse(surveys.finishedAt, formatter)

        // The old listener is removed first so that restoring a recycled row's checked state does
        // not add it to or remove it from listChecked.
        holder.cbSelectItem.setOnCheckedChangeListener(null)
        holder.cbSelectItem.isChecked = listChecked.contains(listSurveys[position])
        // The lambda reads listSurveys at the position captured during this bind.
        holder.lnItemSurvey.setOnClickListener { onClickItem(listSurveys[position]) }

        // In edit mode the selection frame appears and the row itself stops responding to clicks;
        // in normal mode the frame is hidden and row clicks open the survey.
        isEdit.observe(baseActivity as LifecycleOwner) {
            if (it) {
                holder.frameSelectItem.visibility = View.VISIBLE
                holder.lnItemSurvey.isEnabled = false
            } else {
                holder.frameSelectItem.visibility = View.GONE
                holder.lnItemSurvey.isEnabled = true
            }
        }

        holder.cbSelectItem.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                checkItem(listSurveys[position])
            } else {
                unCheckItem(listSurveys[position])
            }
            onCheckedAll(isCheckAll())
        }
        // Setting isChecked here also fires the checkbox listener, so check or uncheck runs twice;
        // checkItem and unCheckItem ignore repeats, so listChecked gets no duplicates.
        holder.frameSelectItem.setOnClickListener {
            if (holder.cbSelectItem.isChecked) {
                unCheckItem(listSurveys[position])
                holder.cbSelectItem.isChecked = false
            } else {
                checkItem(listSurveys[position])
                holder.cbSelectItem.isChecked = true
            }
            onCheckedAll(isCheckAll())
        }

        // There are three cases: today before the start date shows text_up, today after the finish
        // date shows expired, and otherwise the remaining time is shown.
        if (date.isAfter(date1) || date == date1) {
            if (date.isAfter(date2)) {
                holder.expired.text = baseActivity.getString(R.string.survey_btn_expired)
            } else {
                // Remaining time counts the last day in full and is shown in weeks and days
                val daysDifference = ChronoUnit.DAYS.between(
                    date,
                    date2.plusDays(1)
                )
                val text_time_remaining = baseActivity.getString(R.string.text_time_remaining)
                val text_day = baseActivity.getString(R.string.text_day)
                val text_days = baseActivity.getString(R.string.text_days)
                val text_week = baseActivity.getString(R.string.text_week)
                val text_weeks = baseActivity.getString(R.string.text_weeks)

                // Applies when at least seven days remain. For example, a finish date nine days
                // away gives 10 days, which is 1 week and 3 days and is shown with singular week
                // and plural days.
                if (daysDifference > 0 && daysDifference / 7 >= 1) {
                    // This is an empty string when the count is an exact number of weeks; for
                    // example, 14 days gives "2" plus text_weeks with no day part.
                    var days: String =
                        if (daysDifference % 7 > 0) (daysDifference % 7).toString() else ""
                    if (!TextUtils.isEmpty(days)) {
                        val week = (daysDifference.toInt()) / 7
                        // Because this branch needs at least seven days, week is at least 1 here,
                        // so the singular form is used only for exactly one week.
                        if (week <= 1) {
                            if (days.toInt() <= 1) {
                                holder.expired.text =
                                    text_time_remaining + " " + week + " " + text_week + " " + days + " " + text_day
                            } else {
                                holder.expired.text =
                                    text_time_remaining + " " + week + " " + text_week + " " + days + " " + text_days
                            }
                        } else {
                            if (days.toInt() <= 1) {
                                holder.expired.text =
                                    text_time_remaining + " " + week + " " + text_weeks + " " + days + " " + text_day
                            } else {
                                holder.expired.text =
                                    text_time_remaining + " " + week + " " + text_weeks + " " + days + " " + text_days
                            }
                        }
                    } else {
                        val week = (daysDifference.toInt()) / 7
                        if (week <= 1) {
                            holder.expired.text = text_time_remaining + " " + week + " " + text_week
                        } else {
                            holder.expired.text = text_time_remaining + " " + week + " " + text_weeks
                        }
                    }
                } else if (daysDifference > 0) {
                    // Fewer than seven days remain; a survey that finishes today gives 1 and the
                    // singular text_day.
                    if (daysDifference <= 1) {
                        holder.expired.text =
                            text_time_remaining + " " + daysDifference + " " + text_day
                    } else {
                        holder.expired.text =
                            text_time_remaining + " " + daysDifference + " " + text_days
                    }
                } else if (daysDifference == 0L) {
                    holder.expired.text = "$text_time_remaining 1 $text_day"
                }
            }
        } else {
            holder.expired.text = baseActivity.getString(R.string.text_up)
        }

    }

    /**
     * Empties the shown and selected lists; listAll is left as it was.
     */
    fun deleteAll() {
        listSurveys.clear()
        listChecked.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes every survey equal to an entry of list from both the shown and the selected lists.
     */
    fun delete(list: ArrayList<MySurveys>) {
        listSurveys.removeAll(list)
        listChecked.removeAll(list)
        notifyDataSetChanged()
    }

    /**
     * Selects all shown surveys or none, then redraws; onCheckedAll is not called from here.
     */
    fun setCheckAll(isCheckedAll: Boolean) {
        listChecked.clear();
        if (isCheckedAll) {
            listChecked.addAll(listSurveys);
        }
        notifyDataSetChanged();
    }

    private fun checkItem(mySurveys: MySurveys) {
        if (!listChecked.contains(mySurveys)) {
            listChecked.add(mySurveys);
        }
    }

    private fun unCheckItem(mySurveys: MySurveys) {
        if (listChecked.contains(mySurveys)) {
            listChecked.remove(mySurveys);
        }
    }

    /**
     * Returns false on an empty list, even though nothing is left unselected.
     */
    private fun isCheckAll(): Boolean {
        return listSurveys.size > 0 && (listChecked.size == listSurveys.size);
    }

    override fun getItemCount(): Int {
        return listSurveys.size
    }
}
