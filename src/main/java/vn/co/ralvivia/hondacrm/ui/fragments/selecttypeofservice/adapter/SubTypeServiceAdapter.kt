/*
 * Shows the sub-services of one service type as checkbox rows, all single-choice with an
 * expandable price panel or all multi-choice, chosen by the constructor's type. Checking a row
 * sets the item's checked flag and reports through notifySubClicked. In single mode the changes
 * also pass through per-holder LiveData observed with the activity as lifecycle owner, which calls
 * onCheckChange and shows or hides the price panel. lastSelectedIndex tracks the checked row so
 * that checking another one unchecks the previous visible row. Holders are marked non-recyclable,
 * and observers are removed on rebind and on detach.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Any type other than TYPE_MULTI behaves as single-choice. A null listSubTypeService gives an
 * empty list.
 */
class SubTypeServiceAdapter(
    private val type: Int,
    private val activity: BaseActivity,
    private val recyclerView: RecyclerView,
    private val listSubTypeService: List<DetailService>?,
    private val notifySubClicked: (hasChecked: Boolean) -> Unit,
    private val onCheckChange: (list: List<DetailService>?, position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String? = SubTypeServiceAdapter::class.java.simpleName

    /**
     * Adapter position of the checked row in single mode, -1 until one is bound checked or
     * clicked.
     */
    private var lastSelectedIndex: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, which depends only on type, so the holder class
        // always matches the cast in onBindViewHolder.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_SINGLE -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_sub_type_services, parent, false)
                SubTypeServiceViewHolder(view)
            }
            TYPE_MULTI -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sub_type_services_multi_choice, parent, false)
                SubTypeMultiChoiceViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_sub_type_services, parent, false)
                SubTypeServiceViewHolder(view)
            }
        }
        return holder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A non-recyclable holder is not handed to another position, so the listener and observers
        // attached below stay with this row's item.
        holder.setIsRecyclable(false)
        when (type) {
            TYPE_SINGLE -> {
                holder as SubTypeServiceViewHolder
                holder.setIsRecyclable(false)
                // A null list ends the bind before the row is touched.
                val item: DetailService = listSubTypeService?.get(position) ?: return

                // Both observers use the activity as lifecycle owner; they stay registered until
                // the row is rebound or detached.
                holder.hasExpand.removeObservers(activity as LifecycleOwner)
                // Every change animates the list layout and shows the price panel only while the
                // value is true.
                holder.hasExpand.observe(activity as LifecycleOwner) {
                    TransitionManager.beginDelayedTransition(recyclerView as ViewGroup)
                    if (it) {
                        holder.layoutCost.visibility = View.VISIBLE
                    } else {
                        holder.layoutCost.visibility = View.GONE
                    }
                }


                holder.hasChecked.removeObservers(activity as LifecycleOwner)
                // Each emitted value, including the ones set just below, writes the item's flag
                // and reports the whole list with this position.
                holder.hasChecked.observe(activity as LifecycleOwner) {
                    item.checked = it
                    onCheckChange.invoke(listSubTypeService, position)
                }

                // Setting the values after observing pushes the stored state through the
                // observers, so binding a row itself calls onCheckChange once while the activity
                // is active.
                holder.hasChecked.value = item.checked
                holder.hasExpand.value = item.checked

                holder.cbSubService.isChecked = item.checked
                // A checked row can't be clicked, so it can't be unchecked directly; it is freed
                // only when another row gets checked.
                if (item.checked) {
                    lastSelectedIndex = holder.adapterPosition
                    holder.cbSubService.isClickable = false
                }

                // Any language other than "en" shows the Vietnamese name here.
                if (App.localeManager.language == "en") {
                    holder.nameSubService.text = item.detailNameEn
                } else {
                    holder.nameSubService.text = item.detailNameVi
                }

                // If the price is null, the cost text keeps whatever the layout had.
                if (item.price != null) {
                    holder.cost.text =
                        activity.getString(R.string.price_service_booking) + " " + Utils.formatPriceService(
                            item.price!!
                        ) + " " + activity.getString(R.string.unit_price)
                }

                val note = when (App.localeManager.language) {
                    "en" -> item.noteEn
                    "vi" -> item.noteVi
                    else -> item.noteEn
                }
                if (!TextUtils.isEmpty(note)) {
                    holder.noteService.visibility = View.VISIBLE
                    holder.noteService.text = note
                } else {
                    holder.noteService.visibility = View.GONE
                }

                holder.cbSubService.setOnCheckedChangeListener { _, isChecked ->
                    holder.hasChecked.value = isChecked

                    holder.hasExpand.value = isChecked

                    holder.cbSubService.isClickable = false

                    // make a line always have one service is selected
                    if (lastSelectedIndex != -1 && lastSelectedIndex != position && isChecked) {
                        // case: user selected next Item then, uncheck previous Item
                        val lastHolder = recyclerView.findViewHolderForAdapterPosition(lastSelectedIndex)
                        val lastSingleHolder =
                            if (lastHolder is SubTypeServiceViewHolder) lastHolder else null
                        lastSingleHolder?.let {
                            // This fires the old row's own listener, which clears its item through
                            // LiveData, sets lastSelectedIndex to the old position and calls
                            // notifySubClicked(false).
                            it.cbSubService.isChecked = false
                            // This runs after that nested listener has made the old box
                            // unclickable, so the old row can be picked again.
                            it.cbSubService.isClickable = true
                        }
                    }
                    // This overrides the value set by the nested listener; for example, moving
                    // from row 0 to row 2 ends with 2.
                    lastSelectedIndex = holder.adapterPosition

                    notifySubClicked.invoke(isChecked)
                }

            }
            TYPE_MULTI -> {
                holder as SubTypeMultiChoiceViewHolder

                val item: DetailService = listSubTypeService?.get(position) ?: return
                holder.nameSubService.text = if (App.localeManager.language == "en") {
                    item.detailNameEn
                } else if (App.localeManager.language == "vi") {
                    item.detailNameVi
                } else {
                    item.detailNameEn
                }
                holder.cbSubService.isChecked = item.checked

                // Multi mode tracks no selection: each box toggles its own item and reports only
                // its new state.
                holder.cbSubService.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.checked = isChecked
                    notifySubClicked.invoke(
                        isChecked
                    )
                }
            }
        }
    }

    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_MULTI = 1
    }


    /**
     * Position is ignored; every row gets the same view type, derived from type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            TYPE_SINGLE -> TYPE_SINGLE
            TYPE_MULTI -> TYPE_MULTI
            else -> TYPE_SINGLE
        }
    }


    override fun getItemCount(): Int {
        return listSubTypeService?.size ?: 0
    }

    /**
     * Observers added in bind are dropped when a single-choice row leaves the window, and are
     * added again on its next bind.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? SubTypeServiceViewHolder)?.apply {
            hasExpand.removeObservers(activity)
            hasChecked.removeObservers(activity)
        }
    }

    class SubTypeServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbSubService = itemView.findViewById<CheckBox>(R.id.subCbTypeService)!!
        val nameSubService = itemView.findViewById<TextView>(R.id.nameSubTypeServices)!!
        val layoutCost = itemView.findViewById<LinearLayout>(R.id.layoutCost)!!
        val cost = itemView.findViewById<TextView>(R.id.cost)!!
        val noteService = itemView.findViewById<TextView>(R.id.note_service)!!

        /**
         * These start with no value, so the observers first run when bind assigns them.
         */
        val hasExpand = MutableLiveData<Boolean>()
        val hasChecked = MutableLiveData<Boolean>()
    }

    class SubTypeMultiChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbSubService = itemView.findViewById<CheckBox>(R.id.cbSubService)!!
        val nameSubService = itemView.findViewById<TextView>(R.id.nameSubServiceType)!!
    }
}
