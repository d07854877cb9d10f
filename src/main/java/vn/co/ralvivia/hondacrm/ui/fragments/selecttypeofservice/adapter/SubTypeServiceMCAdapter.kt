/*
 * Shows a list of DetailService items as service sub-type rows in one of two modes fixed by the
 * constructor's type: single choice, drawn with a radio icon, or multiple choice, drawn as plain
 * checkboxes. getItemViewType turns that mode into the view type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills each row and wires its checkbox. In
 * single mode each holder carries a LiveData flag observed with the activity as lifecycle owner,
 * and the adapter keeps lastSelectedIndex so it can uncheck the previous row. In multi mode the
 * adapter collects checked rows in listChosen and passes that list to onCheckChange after every
 * change.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.SelectedDetailService

/**
 * The type applies to every row. The activity is the lifecycle owner for the single-mode
 * observers, and recyclerView is used to reach another row's holder when the selection moves.
 * notifySubClicked receives each new checked state, and onCheckChange receives a list and the row
 * position.
 */
class SubTypeServiceMCAdapter(
    private val type: Int,
    private val activity: BaseActivity,
    private val recyclerView: RecyclerView,
    private val mContext: Context?,
    private val isAdditionalService: Boolean,
    private val listSubTypeService: List<DetailService?>?,
    private val notifySubClicked: (hasChecked: Boolean) -> Unit,
    private val onCheckChange: (
        checkedList: ArrayList<SelectedDetailService>,
        position: Int
    ) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = SubTypeServiceMCAdapter::class.java.simpleName
    /**
     * These constants are both the accepted values of type and the view types that getItemViewType
     * returns.
     */
    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_MULTI = 1
    }

    /**
     * Used only in multi mode. It holds one SelectedDetailService for each checked row, and the
     * same instance is passed on every onCheckChange call.
     */
    private var listChosen = ArrayList<SelectedDetailService>()
    /**
     * Single-mode position of the checked row, or -1 before any row is checked.
     */
    private var lastSelectedIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType always comes from getItemViewType, so the holder class matches the cast in
        // onBindViewHolder. An unknown type gets the single layout, but onBindViewHolder has no
        // branch for it, so such rows stay unbound.
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_SINGLE -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_sub_type_services_mc,
                        parent,
                        false
                    )
                SubTypeServiceViewHolder(v)
            }
            TYPE_MULTI -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_sub_type_multiple_choice, parent, false)
                SubTypeMultiChoiceViewHolder(v)
            }

            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_sub_type_services_mc,
                        parent,
                        false
                    )
                SubTypeServiceViewHolder(v)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-recyclable holders are not placed in the recycled pool, so a holder is not reused
        // for another position.
        holder.setIsRecyclable(false)
        when(type){
            TYPE_SINGLE -> {
                val viewHolder = holder as SubTypeServiceViewHolder
                viewHolder.setIsRecyclable(false)
                // A null list or null item ends the bind and leaves the row as inflated.
                val subTypeService = listSubTypeService?.get(position) ?: return

                // Tapping the row can only check it. Tapping a row that is already checked does
                // nothing.
                viewHolder.itemView.setOnClickListener {
                    if (!viewHolder.cbSubService.isChecked) {
                        viewHolder.cbSubService.isChecked = true
                    }
                }

                // The observer lives until the row is rebound or detached. It copies the state into
                // the item and reports the position. The list it passes is the holder's
                // checkedList, which this adapter never fills.
                viewHolder.hasChecked.removeObservers(activity)
                viewHolder.hasChecked.observe(activity) {
                    subTypeService.checked = it
                    onCheckChange.invoke(viewHolder.checkedList, position)
                }
                // While the activity is at least started, LiveData delivers this value to the
                // observer straight away. Binding a row therefore reports it once through
                // onCheckChange.
                viewHolder.hasChecked.value = subTypeService.checked

                // The saved state is pushed into the box before this bind attaches its listener,
                // so this line does not run the new listener.
                viewHolder.cbSubService.isChecked = subTypeService.checked

                if (subTypeService.checked) {
                    lastSelectedIndex = viewHolder.adapterPosition
                    viewHolder.radioButton.setImageResource(R.drawable.ic_radio_checked_new)
                    subTypeService.price?.let {
                        viewHolder.txtCost.text =
                            mContext?.getString(R.string.price_hint_periodic_maintenance, it.toString())
                    }
                    viewHolder.imgDottedDivider.visibility = View.VISIBLE
                    viewHolder.layoutCost.visibility = View.VISIBLE
                    // A checked box cannot be tapped off. In single mode the selection changes
                    // only by checking another row, which makes this box clickable again.
                    viewHolder.cbSubService.isClickable = false

                }
                // Only "en" picks the English fields, and any other language gets the Vietnamese
                // ones. Null notes leave the layout's text in place.
                if (App.localeManager.language == "en") {
                    viewHolder.nameSubService.text = subTypeService.detailNameEn
                    subTypeService.noteEn?.let {
                        viewHolder.txtNoteService.text = it
                    }
                } else {
                    viewHolder.nameSubService.text = subTypeService.detailNameVi
                    subTypeService.noteVi?.let {
                        viewHolder.txtNoteService.text = it
                    }
                }
                // Example: row 2 is checked and row 5 is tapped. Row 5 sets its flag to true, so
                // its item becomes checked and onCheckChange reports 5. Unchecking row 2 then runs
                // row 2's listener with false, which hides its cost, sets lastSelectedIndex to 2
                // and calls notifySubClicked(false). Back in row 5, the icon and cost are shown,
                // lastSelectedIndex becomes 5, and notifySubClicked(true) is called.
                viewHolder.cbSubService.setOnCheckedChangeListener { _, isChecked ->
                    viewHolder.hasChecked.value = isChecked
                    viewHolder.cbSubService.isClickable = false

                    // Uncheck the previously selected item so only one stays selected
                    if (lastSelectedIndex != -1 && lastSelectedIndex != position && isChecked) {
                        // Unchecking the old row's box runs that row's own listener, which clears
                        // its item's checked flag and hides its cost. The lookup returns null when
                        // that row has no attached holder, and then only its item's flag is cleared.
                        val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(lastSelectedIndex)
                        (holder as? SubTypeServiceViewHolder)?.apply {
                            // This must come before the next line. The unchecking runs that row's
                            // listener, which sets isClickable to false, and the next line then
                            // makes the box clickable again.
                            cbSubService.isChecked = false
                            cbSubService.isClickable = true
                        } ?: listSubTypeService?.getOrNull(lastSelectedIndex)?.let { it.checked = false }
                    }

                    if (isChecked) {
                        viewHolder.radioButton.setImageResource(R.drawable.ic_radio_checked_new)

                        subTypeService.price?.let {
                            viewHolder.txtCost.text =
                                mContext?.getString(
                                    R.string.price_hint_periodic_maintenance,
                                    it.toString()
                                )
                            // When the listener checks a row, its cost row is shown only for
                            // additional services. The bind above shows it for any checked item
                            // that has a price.
                            if (isAdditionalService) {
                                viewHolder.layoutCost.visibility = View.VISIBLE
                                viewHolder.imgDottedDivider.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        viewHolder.radioButton.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
                        viewHolder.layoutCost.visibility = View.GONE
                        viewHolder.imgDottedDivider.visibility = View.GONE
                    }
                    // This runs on uncheck as well. During a nested uncheck, the outer listener
                    // overwrites it afterwards with the new row's position.
                    lastSelectedIndex = viewHolder.adapterPosition

                    notifySubClicked.invoke(isChecked)
                }
            }
            TYPE_MULTI -> {
                val viewHolder = holder as SubTypeMultiChoiceViewHolder
                viewHolder.setIsRecyclable(false)
                // Multi mode reads the same item fields, but its listener never writes the item's
                // checked flag.
                val subTypeService = listSubTypeService?.get(position) ?: return
                val language = App.localeManager.language
                if (language == "en") {
                    viewHolder.nameSubService.text = subTypeService.detailNameEn
                } else {
                    viewHolder.nameSubService.text = subTypeService.detailNameVi
                }
                viewHolder.cbSubService.isChecked = subTypeService.checked
                if (subTypeService.checked) {
                    val selected = SelectedDetailService(
                        subTypeService.id,
                        subTypeService.packageService
                    )
                    // contains and the later remove are given new instances, so they match stored
                    // entries only through SelectedDetailService's equals.
                    if (!listChosen.contains(selected)) {
                        listChosen.add(selected)
                    }
                    if (isAdditionalService) {
                        viewHolder.layoutCost.visibility = View.VISIBLE
                        viewHolder.imgDottedDivider.visibility = View.VISIBLE
                    }
                }
                subTypeService.price?.let {
                    viewHolder.txtCost.text = mContext?.getString(
                        R.string.price_hint_periodic_maintenance,
                        it.toString())
                }
                if (language == "en") {
                    viewHolder.nameSubService.text = subTypeService.detailNameEn
                    subTypeService.noteEn?.let {
                        if (!TextUtils.isEmpty(it)) {
                            viewHolder.txtNoteService.text = it
                        }
                    }
                } else {
                    viewHolder.nameSubService.text = subTypeService.detailNameVi
                    subTypeService.noteVi?.let {
                        if (!TextUtils.isEmpty(it)) {
                            viewHolder.txtNoteService.text = it
                        }
                    }
                }
                // Each change updates listChosen and the cost row, then reports the whole list
                // together with the position that changed.
                viewHolder.cbSubService.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        listChosen.add(
                            SelectedDetailService(
                                subTypeService.id,
                                subTypeService.packageService
                            )
                        )
                        if (isAdditionalService) {
                            viewHolder.layoutCost.visibility = View.VISIBLE
                            viewHolder.imgDottedDivider.visibility = View.VISIBLE
                        }
                    } else {
                        listChosen.remove(
                            SelectedDetailService(
                                subTypeService.id,
                                subTypeService.packageService
                            )
                        )
                        viewHolder.layoutCost.visibility = View.GONE
                        viewHolder.imgDottedDivider.visibility = View.GONE
                    }
                    onCheckChange.invoke(listChosen, position)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            TYPE_SINGLE -> TYPE_SINGLE
            TYPE_MULTI -> TYPE_MULTI
            else -> TYPE_SINGLE
        }
    }

    /**
     * Dropping the observers here stops a detached row's flag from writing into its item or
     * calling onCheckChange.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? SubTypeServiceViewHolder)?.hasChecked?.removeObservers(activity)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return listSubTypeService?.size ?: 0
    }

    class SubTypeMultiChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbSubService: CheckBox = itemView.findViewById(R.id.cbSubService)
        val nameSubService: TextView = itemView.findViewById(R.id.nameSubServiceType)
        val layoutCost: LinearLayout = itemView.findViewById(R.id.layoutCost)
        val txtCost: TextView = itemView.findViewById(R.id.cost)
        val txtNoteService: TextView = itemView.findViewById(R.id.note_service)
        val imgDottedDivider: ImageView = itemView.findViewById(R.id.dividerDotted)
    }

    /**
     * Single-mode holder. hasChecked is the per-row flag that links the checkbox listener to the
     * observer set in onBindViewHolder.
     */
    class SubTypeServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbSubService: CheckBox = itemView.findViewById(R.id.subCbTypeService)
        val nameSubService: TextView = itemView.findViewById(R.id.nameSubTypeServices)
        val checkedList = ArrayList<SelectedDetailService>()
        val hasChecked = MutableLiveData<Boolean>()
        val radioButton: ImageView = itemView.findViewById(R.id.radioBtnSub)
        val layoutCost: LinearLayout = itemView.findViewById(R.id.layoutCost)
        val txtCost: TextView = itemView.findViewById(R.id.cost)
        val txtNoteService: TextView = itemView.findViewById(R.id.note_service)
        val imgDottedDivider: ImageView = itemView.findViewById(R.id.dividerDotted)
    }
}
