/*
 * Shows a list of jobs in which one item is selected at a time, and gives the item with id 1 a
 * free-text editor instead of a fixed name. setData stores the list as both the shown list and the
 * search source, prepares the id-1 row, and keeps the objects returned by SerialUtils.cloneObject
 * in listInit. Tapping a row selects it and clears the selection in both lists. getFilter narrows
 * the source list by a lowercased query and makes the result the shown list. getItemInit puts the
 * listInit objects back as the shown list.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.language.VNCharacterUtils
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.ItemJobProfile
import vn.co.ralvivia.hondacrm.utils.SerialUtils

/**
 * textInput fills the id-1 row when setData gets a list with nothing selected; notifyNoSearchItem
 * gets true when a filter result is empty; hideKeyBoard gets true whenever a normal row is tapped.
 */
class JobProfileAdapter(
    private val activity: AppCompatActivity,
    private val textInput: String?,
    private val notifyNoSearchItem: ((Boolean) -> Unit),
    private val hideKeyBoard: ((Boolean) -> Unit) = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    // getItemViewType returns TYPE_OTHER for id 1 and TYPE_NORMAL for every other item.
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_OTHER = 2
    }

    // Set only through notifySearching; while true, binding a selected id-1 row does not focus its
    // editor or show the keyboard.
    private var isSearching = false
    // The list that positions refer to; publishResults swaps in the filter result and getItemInit
    // swaps in listInit.
    private var listItemJob: MutableList<ItemJobProfile> = arrayListOf()
    // Source for filtering; after setData it is the same list object as listItemJob, so selection
    // and name changes show in both until a non-empty filter replaces listItemJob.
    private var listItemJobOld: MutableList<ItemJobProfile> = arrayListOf()
    // Milliseconds the coroutines wait before focusing the id-1 editor and showing the keyboard.
    private val DELAY_KEYBOARD = 500L
    private var listInit:MutableList<ItemJobProfile> = ArrayList()

    // If no item is selected, the id-1 row takes textInput as both names and becomes selected; if
    // a normal job is selected, the id-1 row's names are emptied; if the id-1 row itself is
    // selected, its names stay. With no id-1 item, getOtherJob gives null and nothing changes.
    fun setData(list: MutableList<ItemJobProfile>) {
        listItemJob = list
        listItemJobOld = list
        if (!hasSelectedJob(list)) {
            getOtherJob(listItemJob)?.apply {
                this.careerNameVi = textInput
                this.careerNameEn = textInput
                this.isSelected = true
            }
        } else {
            if (hasSelectedJob(list)) {
                if (getItemSelected()?.id == 1) {
                    // is "Other" job
                } else {
                    getOtherJob(listItemJob)?.apply {
                        this.careerNameVi = ""
                        this.careerNameEn = ""
                    }
                }
            }
        }
        // listInit is appended to here, never cleared, so getItemInit later sees these objects
        // rather than the ones the user edits.
        for(i in listItemJob) {
            listInit.add(SerialUtils.cloneObject(i) as ItemJobProfile)
        }
        notifyDataSetChanged()
    }

    // An unknown viewType falls back to the normal job layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NORMAL -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_job_profile, parent, false)
                JobVH(view)
            }
            TYPE_OTHER -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_other_job_profile, parent, false)
                OtherJobVH(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_job_profile, parent, false)
                JobVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions index the current, possibly filtered, list.
        val item = listItemJob[position]
        when (holder.itemViewType) {
            TYPE_OTHER -> {
                holder as OtherJobVH
                // Selects this row, clears the others, then after the delay focuses the editor,
                // asks for the keyboard and puts the cursor at the end of the text.
                holder.viewOtherJob.setOnClickListener {
                    item.isSelected = true
                    removeOtherSelected(listItemJob, position)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(DELAY_KEYBOARD)
                        holder.edtOtherJob.requestFocus()
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm?.showSoftInput(holder.edtOtherJob, InputMethodManager.SHOW_IMPLICIT)
                        holder.edtOtherJob.setSelection(holder.edtOtherJob.text.toString().length)
                    }
                }
                holder.onSelected(item.isSelected)
                // The holder may be recycled from another item, so its old watcher is removed
                // first; otherwise setText below would fire it and write this text into that other
                // item.
                holder.textWatcher?.let { holder.edtOtherJob.removeTextChangedListener(it) }

                if (item.isSelected) {
                    // "vi" shows careerNameVi; "en" or any other language shows careerNameEn.
                    holder.edtOtherJob.setText(
                        when (App.localeManager.language) {
                            "en" -> {
                                item.careerNameEn.toString()
                            }
                            "vi" -> {
                                item.careerNameVi.toString()
                            }
                            else -> {
                                item.careerNameEn.toString()
                            }
                        }
                    )
                    if (!isSearching) {
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(DELAY_KEYBOARD)
                            holder.edtOtherJob.requestFocus()
                            val imm =
                                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            imm?.showSoftInput(holder.edtOtherJob, InputMethodManager.SHOW_IMPLICIT)
                            holder.edtOtherJob.setSelection(holder.edtOtherJob.text.toString().length)
                        }
                    }
                }

                // Only afterTextChanged does work: it stores the typed text as both the English
                // and Vietnamese name, so the entry shows whatever the language.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        item.careerNameEn = s.toString()
                        item.careerNameVi = s.toString()
                    }

                }
                // Added after setText so the text set during binding does not reach it; kept on
                // the holder so the next bind can remove it.
                holder.edtOtherJob.addTextChangedListener(watcher)
                holder.textWatcher = watcher
            }
            TYPE_NORMAL -> {
                holder as JobVH
                // Selects the row, clears all other selections and asks the host to hide the
                // keyboard.
                holder.viewJobNormal.setOnClickListener {
                    item.isSelected = true
                    removeOtherSelected(listItemJob, position)
                    hideKeyBoard(true)
                }

                holder.onSelected(item.isSelected)

                // Picks the name with the same language rule as the id-1 editor, without
                // converting null.
                holder.jobName.text = when (App.localeManager.language) {
                    "en" -> {
                        item.careerNameEn
                    }
                    "vi" -> {
                        item.careerNameVi
                    }
                    else -> {
                        item.careerNameEn
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return listItemJob.size
    }

    class OtherJobVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewOtherJob: View = itemView.findViewById(R.id.view_other_job)
        val viewSelected: View = itemView.findViewById(R.id.img_selected)
        val edtOtherJob: EditText = itemView.findViewById(R.id.edt_other_job)
        val jobName: TextView = itemView.findViewById(R.id.job_name)
        var textWatcher: TextWatcher? = null

        fun onSelected(isSelected: Boolean) {
            if (isSelected) {
                viewSelected.visibility = View.VISIBLE
                edtOtherJob.visibility = View.VISIBLE
            } else {
                viewSelected.visibility = View.GONE
                edtOtherJob.visibility = View.GONE
            }
        }

    }

    class JobVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val jobName: TextView = itemView.findViewById(R.id.job_name)
        val viewSelected: View = itemView.findViewById(R.id.img_selected)
        val viewJobNormal: View = itemView.findViewById(R.id.view_job_normal)

        fun onSelected(isSelected: Boolean) {
            if (isSelected) {
                viewSelected.visibility = View.VISIBLE
            } else {
                viewSelected.visibility = View.GONE
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        val item = listItemJob[position]
        return if (item.id == 1) {
            TYPE_OTHER
        } else {
            TYPE_NORMAL
        }
    }

    // True as soon as any item has id 1.
    private fun hasDefaultOtherJob(list: List<ItemJobProfile>): Boolean {
        for (i in list) {
            if (i.id != null && i.id == 1) {
                return true
            }
        }
        return false
    }

    // True if at least one item is selected; an empty list gives false.
    private fun hasSelectedJob(list: List<ItemJobProfile>): Boolean {
        for (i in list) {
            if (i.isSelected) {
                return true
            }
        }
        return false
    }

    // Returns the first item with id 1, or null.
    private fun getOtherJob(list: List<ItemJobProfile>): ItemJobProfile? {
        for (i in list) {
            if (i.id != null && i.id == 1) {
                return i
            }
        }
        return null
    }

    fun notifySearching(isSearching: Boolean) {
        this.isSearching = isSearching
    }

    // Exact comparison against careerNameVi only; a null textInput matches an item whose
    // careerNameVi is null.
    private fun hasExistJob(list: List<ItemJobProfile>, textInput: String?): Boolean {
        for (i in list) {
            if (i.careerNameVi == textInput) {
                return true
            }
        }
        return false
    }

    // Returns the first selected item of the shown list, so during a search only filtered items
    // are checked; null if none.
    fun getItemSelected(): ItemJobProfile? {
        var itemJob: ItemJobProfile? = null
        for (i in listItemJob) {
            if (i.isSelected) {
                itemJob = i
                break
            }
        }
        return itemJob
    }

    // Replaces the shown list with listInit without notifying the adapter, then returns the first
    // selected item there.
    fun getItemInit() : ItemJobProfile? {
        listItemJob = listInit
        return getItemSelected()
    }

    // Positions differ between the two lists once filtered, so the source list is cleared by
    // identity against the clicked object. Example: filtered list [A, B], B clicked at position 1:
    // A is cleared by index, then every source item other than B is cleared.
    private fun removeOtherSelected(list: MutableList<ItemJobProfile>, nowPos: Int) {

        for (i in list.indices) {
            if (i != nowPos) {
                list[i].isSelected = false
            }
        }
        listItemJobOld.forEach { if (it !== list[nowPos]) it.isSelected = false }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // The query is lowercased with Locale.ROOT and passed through
                // VNCharacterUtils.removeAccent; each name is tested against this result.
                val textSearch = VNCharacterUtils.removeAccent(constraint.toString().lowercase(Locale.ROOT))
                // An empty query returns the source list object itself, so the shown list and the
                // source become one list again.
                val filtered: MutableList<ItemJobProfile> = if (textSearch.isEmpty()) {
                    listItemJobOld
                } else {
                    val listNeedFilter = arrayListOf<ItemJobProfile>()
                    listItemJobOld.forEach {
                        // Under "en" and any other language an item matches on its lowercased
                        // English name or its processed Vietnamese name; under "vi" it matches on
                        // its lowercased Vietnamese name, processed or not.
                        when (App.localeManager.language) {
                            "en" -> {
                                if ((it.careerNameEn?.lowercase(Locale.ROOT)
                                        ?.contains(textSearch) == true
                                            ) || VNCharacterUtils.removeAccent(
                                        it.careerNameVi?.lowercase(Locale.ROOT) ?: ""
                                    ).contains(textSearch)
                                ) {
                                    listNeedFilter.add(it)
                                }
                            }
                            "vi" -> {
                                if ((it.careerNameVi?.lowercase(Locale.ROOT)
                                        ?.contains(textSearch) == true
                                            ) || VNCharacterUtils.removeAccent(
                                        it.careerNameVi?.lowercase(Locale.ROOT) ?: ""
                                    ).contains(textSearch)
                                ) {
                                    listNeedFilter.add(it)
                                }
                            }
                            else -> {
                                if ((it.careerNameEn?.lowercase(Locale.ROOT)
                                        ?.contains(textSearch) == true
                                            ) || VNCharacterUtils.removeAccent(
                                        it.careerNameVi?.lowercase(Locale.ROOT) ?: ""
                                    ).contains(textSearch)
                                ) {
                                    listNeedFilter.add(it)
                                }
                            }
                        }
                    }
                    listNeedFilter
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Runs after performFiltering; the result becomes the shown list, and an empty
                // result is reported through notifyNoSearchItem before the redraw.
                listItemJob = results?.values as MutableList<ItemJobProfile>
                notifyNoSearchItem(listItemJob.isEmpty())
                notifyDataSetChanged()
            }

        }
    }

}
