/*
 * Shows one row per top-level service, with an icon, a localized name and a checkbox. Checking a
 * row opens a bottom sheet for choosing that service's detail items: a checklist through
 * SubTypeServiceMCAdapter, or a single-choice spinner for ids 17 and 6. All selection state lives
 * in the checked flags of the Service and DetailService objects passed to setData, and those
 * objects are changed in place. Each holder's hasChecked LiveData is observed with the activity as
 * owner; it writes into the list and reports the whole list through onListChange. lastSelectedPos
 * records the most recently selected row, so checking another row can uncheck that row's checkbox.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service

/**
 * parentRecyclerView must be the RecyclerView showing this adapter, because the previously
 * selected row's holder is looked up in it. Every bottom sheet is built from context through let,
 * so a null context yields no dialog. onListChange receives the same list instance on every call,
 * not a copy.
 */
class ParentTypeMCServicesAdapter(
    private val activity: BaseActivity,
    private val parentRecyclerView: RecyclerView,
    val context: Context?,
    private val onListChange: (servicesChange: ArrayList<Service>, isGeneralRepairCheck: Boolean) -> Unit
) :
    RecyclerView.Adapter<ParentTypeMCServicesAdapter.ParentTypeViewHolder>() {

    private val TAG = ParentTypeMCServicesAdapter::class.java.simpleName
    /**
     * Stays -1 until a checked row is bound or a checkbox changes. If several checked rows are
     * bound, the one bound last wins.
     */
    private var lastSelectedPos: Int = -1
    /**
     * Holds the caller's list by reference. The checked flags written by the observers and sheets
     * are therefore visible to whoever passed it in.
     */
    private var listTypeServices: ArrayList<Service> = ArrayList()
    private val TIME_DELAY_CHECKBOX = 500L
    /**
     * Filled only by the OK button of the general repair sheet, from its text field. It is kept in
     * the adapter and is not passed through onListChange.
     */
    private var txtAdditionalInfo = ""
    /**
     * Replaces the list and redraws every row. Rows stay empty until this is called, since
     * getItemCount reads this list.
     */
    fun setData(list: ArrayList<Service>) {
        this.listTypeServices = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_type_services_mc, parent, false)
        return ParentTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParentTypeViewHolder, position: Int) {
        // Rows are never recycled because the observer below is dropped when the row is detached,
        // and a holder reattached from the view cache is not bound again, so it would have no
        // observer.
        holder.setIsRecyclable(false)
        // Only the ids listed below set an icon; any other id keeps the image from the layout.
        // Only id 19 sets isAdditionalService, which is later passed to SubTypeServiceMCAdapter.
        val parentTypeService = listTypeServices[position]
        var isAdditionalService = false
        when (parentTypeService.serviceId) {
            2 -> holder.imgServiceParent.setImageResource(R.drawable.ic_periodic_maint)
            17 -> holder.imgServiceParent.setImageResource(R.drawable.ic_periodic_maint)
            6 -> holder.imgServiceParent.setImageResource(R.drawable.ic_periodic_maint)
            19 -> {
                holder.imgServiceParent.setImageResource(R.drawable.ic_additional_service)
                isAdditionalService = true
            }
            20 -> holder.imgServiceParent.setImageResource(R.drawable.ic_general_repair)
            21 -> holder.imgServiceParent.setImageResource(R.drawable.ic_general_repair)
        }
        // Both values are set before this bind adds its checkbox listener below, so restoring a
        // checked row does not reopen its bottom sheet.
        holder.hasChecked.value = parentTypeService.checked
        holder.cbParent.isChecked = parentTypeService.checked
        // Unchecked rows keep the layout's default background, which is safe only because holders
        // are not reused for other rows.
        if (parentTypeService.checked) {
            holder.bgServiceParent.setBackgroundResource(R.drawable.bg_service_parent_active)
            lastSelectedPos = position
        }
        val language = App.localeManager.getLanguage()
        // The English name has each space replaced by a line break, so "Oil Change" shows on two
        // lines. The Vietnamese name is shown unchanged.
        if (language == "en") {
            holder.nameParent.text = parentTypeService.serviceNameEn.replace(" ", "\n")
        } else {
            holder.nameParent.text = parentTypeService.serviceNameVi
        }
        // Observers from an earlier bind of this holder are dropped, then a new one is added with
        // the activity as owner. It copies every value
        // into the list item and reports the whole list with isGeneralRepairCheck false, including
        // the value set just above once the activity is started.
        holder.hasChecked.removeObservers(activity)
        holder.hasChecked.observe(activity, Observer {
            // Writes to the index captured at bind time, not to the holder's current adapter
            // position.
            listTypeServices[position].checked = it
            onListChange.invoke(listTypeServices, false)
        })
        // Runs only when the checked state actually changes. Setting the same value
        // programmatically does not call it again.
        holder.cbParent.setOnCheckedChangeListener { _, isChecked ->
            holder.hasChecked.value = isChecked
            // Unchecking the previous row calls that row's own listener with false, which resets
            // its background and posts false to its hasChecked. If that row is off screen,
            // findViewHolderForAdapterPosition returns null and its list item keeps its checked
            // value.
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                val lastParent: ParentTypeViewHolder? =
                    parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos) as? ParentTypeViewHolder
                if (lastParent != null) {
                    lastParent.cbParent.isChecked = false
                    lastParent.cbParent.isClickable = true
                }
            }
            lastSelectedPos = holder.adapterPosition
            if (isChecked) {
                holder.bgServiceParent.setBackgroundResource(R.drawable.bg_service_parent_active)
                // Services other than periodic maintenance pick their sub types from a list
                if (!CollectionUtils.isEmpty(parentTypeService.detailService) &&
                    parentTypeService.serviceId != 17 &&
                    parentTypeService.serviceId != 6
                ) {
                    // Created fresh on every check, so the sheet's views and sub adapter never
                    // outlive one selection.
                    val bottomSheetDialog = context?.let {
                        BottomSheetDialog(it, R.style.BottomSheetCornerDialog)
                    }
                    // Expands the sheet fully on show, so the whole list is visible instead of the
                    // collapsed peek height.
                    bottomSheetDialog?.setOnShowListener {
                        val bottomSheet =
                            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        val behavior = BottomSheetBehavior.from(bottomSheet!!)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val sheetView: View = LayoutInflater.from(context)
                        .inflate(R.layout.select_service_type_bottom_sheet, null)
                    val btnOkSelectService: TextView = sheetView.findViewById(R.id.btn_ok_select_services)
                    val rcListItemService: RecyclerView = sheetView.findViewById(R.id.rc_list_item_services_parent)
                    val txtSelectTypeName:TextView = sheetView.findViewById(R.id.txt_select_type_name)

                    if (language == "en") {
                        txtSelectTypeName.text =parentTypeService.serviceNameEn
                    } else {
                        txtSelectTypeName.text =parentTypeService.serviceNameVi
                    }
                    val layoutManager = LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    // The last callback rebuilds every detail's checked flag from scratch. A
                    // detail becomes checked only when its id equals one of the selected ids, so
                    // with ids [3, 5] selected out of details 3, 4 and 5, only 4 ends up false.
                    val subTypeAdapter = SubTypeServiceMCAdapter(
                        1,
                        this.activity,
                        rcListItemService,
                        this.context,
                        isAdditionalService,
                        parentTypeService.detailService,
                        {}, { listSubTypeSelected, isGeneralRepair ->
                            for (detailService in parentTypeService.detailService) {
                                detailService.checked = false
                                for (subTypeSelected in listSubTypeSelected) {
                                    if (detailService.id.equals(subTypeSelected)) {
                                        detailService.checked = true
                                    }
                                }
                            }
                        }
                    )
                    // With nothing chosen yet, a default is preselected: the first detail for most
                    // services, and every detail for id 18. For three unchecked details, id 20
                    // checks only the first, while id 18 checks all three. The list is non-empty
                    // here because of the check above.
                    if (!hasChildSelected(parentTypeService.detailService) && parentTypeService.serviceId != 18) {
                        parentTypeService.detailService[0].checked = true
                        subTypeAdapter.notifyDataSetChanged()
                        rcListItemService.invalidate()
                    }
                    if (!hasChildSelected(parentTypeService.detailService) && parentTypeService.serviceId == 18) {
                        for (item in parentTypeService.detailService) {
                            item.checked = true
                        }
                        subTypeAdapter.notifyDataSetChanged()
                        rcListItemService.invalidate()
                    }
                    rcListItemService.layoutManager = layoutManager
                    rcListItemService.adapter = subTypeAdapter
                    // The parent stays checked only if at least one detail is still checked.
                    // Setting the checkbox to false fires this row's listener, which resets the
                    // background and posts false. Setting it to true changes nothing, since it is
                    // already checked. Closing the sheet without OK leaves the parent checked.
                    btnOkSelectService.setOnClickListener {
                        var isChildSelected = false
                        for (item in parentTypeService.detailService) {
                            if (item.checked) {
                                isChildSelected = true
                            }
                        }
                        parentTypeService.checked = isChildSelected
                        holder.cbParent.isChecked = isChildSelected
                        bottomSheetDialog?.dismiss()
                    }
                    bottomSheetDialog?.setContentView(sheetView)
                    bottomSheetDialog?.show()
                }

                // Periodic maintenance picks a single package from a spinner
                if (!CollectionUtils.isEmpty(parentTypeService.detailService) && (parentTypeService.serviceId == 17 || parentTypeService.serviceId == 6)) {
                    val bottomSheetDialog = context?.let {
                        BottomSheetDialog(it, R.style.BottomSheetCornerDialog)
                    }
                    bottomSheetDialog?.setOnShowListener {
                        val bottomSheet =
                            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        val behavior = BottomSheetBehavior.from(bottomSheet!!)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val sheetView: View = LayoutInflater.from(context)
                        .inflate(R.layout.select_periodic_maintenance_bottom_sheet, null)
                    val btnOk: TextView = sheetView.findViewById(R.id.btn_ok_pm)
                    val spinner: Spinner = sheetView.findViewById(R.id.spinner_pm)
                    // The hint entry sits at index 0, ahead of the details, so spinner position p
                    // maps to detailService[p - 1]. For example, position 2 selects
                    // detailService[1].
                    val items: MutableList<DetailService> = ArrayList()
                    val item = DetailService()
                    item.detailNameEn = context?.getString(R.string.pm_spinner_hint)
                    item.detailNameVi = context?.getString(R.string.pm_spinner_hint)
                    items.add(item)
                    for (item in parentTypeService.detailService) {
                        items.add(item)
                    }
                    val adapter = context?.let { SpinnerPMAdapter(it, items) }
                    val txtCost:TextView = sheetView.findViewById(R.id.cost)
                    val layoutCost:LinearLayout = sheetView.findViewById(R.id.layoutCost)
                    
                    val txtSelectTypeName:TextView = sheetView.findViewById(R.id.txt_select_type_name)

                    if (language == "en") {
                        txtSelectTypeName.text =parentTypeService.serviceNameEn
                    } else {
                        txtSelectTypeName.text =parentTypeService.serviceNameVi
                    }
                    spinner.adapter = adapter
                    // The cost row stays hidden even though a price is written into txtCost when a
                    // package is picked.
                    layoutCost.visibility = View.GONE
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            pos: Int,
                            id: Long
                        ) {
                            // Going back to the hint only greys the button. The detail checked
                            // earlier keeps its flag.
                            if (pos == 0) btnOk.setBackgroundResource(R.drawable.bg_btn_add_vin_disable)
                            else {
                                txtCost.text = context?.getString(R.string.price_hint_periodic_maintenance,  parentTypeService.detailService[pos - 1].price.toString())
                                // Single choice: all flags are cleared, and then only the picked
                                // package is set.
                                for (item in parentTypeService.detailService) {
                                    item.checked = false
                                }
                                parentTypeService.detailService[pos - 1].checked = true
                                btnOk.setBackgroundResource(R.drawable.bg_btn_test_drive_am)
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    // OK only closes the sheet. Whether the parent stays checked is decided in the
                    // dismiss listener below.
                    btnOk.setOnClickListener {
                        bottomSheetDialog?.dismiss()
                    }
                    // Runs on every dismissal, whether by OK, back or a tap outside. If the hint
                    // is still selected, the parent is unchecked, which fires this row's listener
                    // with false.
                    bottomSheetDialog?.setOnDismissListener {
                        if (spinner.selectedItemPosition == 0) {
                            parentTypeService.checked = false
                            holder.cbParent.isChecked = false

                        }
                    }
                    bottomSheetDialog?.setContentView(sheetView)
                    bottomSheetDialog?.show()
                }
                // Ids 20 and 21 report the list at once with true as the second argument, without
                // waiting for any sheet. All other changes reach onListChange only through the
                // hasChecked observer, with false.
                if (parentTypeService.serviceId == 20 || parentTypeService.serviceId == 21) {
                    onListChange.invoke(listTypeServices, isChecked)
                }
            } else {
                // Unchecking resets only the background. The details' checked flags stay as they
                // were, so reopening the sheet shows the earlier choice rather than a default.
                holder.bgServiceParent.setBackgroundResource(R.drawable.bg_service_parent)
            }
        }
        // Tapping the name does not toggle the checkbox. It posts true to the previous row's
        // notifySelectOtherItem and moves the selection marker only when this row is checked.
        holder.nameParent.setOnClickListener {
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                val lastParent: ParentTypeViewHolder? =
                    parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos) as? ParentTypeViewHolder
                if (lastParent != null) {
                    lastParent.notifySelectOtherItem.value = true
                }
            }
            if (holder.cbParent.isChecked) {
                lastSelectedPos = holder.adapterPosition
            }
        }
    }

    /**
     * Builds a sheet titled with the localized service name and holding a free-text field. Its OK
     * button stores the text in txtAdditionalInfo, reports the unchanged list with false, and
     * closes the sheet. Unlike the other sheets, it is not forced to the expanded state.
     */
    private fun showGeneralRepairBottomSheet(
        language: String?,
        parentTypeService: Service
    ) {
        val bottomSheetDialog = context?.let {
            BottomSheetDialog(it, R.style.BottomSheetCornerDialog)
        }
        val sheetView: View = LayoutInflater.from(context)
            .inflate(R.layout.select_general_service_bottom_sheet, null)
        val edtAdditionalService: EditText = sheetView.findViewById(R.id.edit_addition_infor)
        val txtTitleGeneralRepair: TextView = sheetView.findViewById(R.id.txtTitleGeneralRepair)
        val btnOkGeneralService: TextView = sheetView.findViewById(R.id.btnOkGeneralService)
        val btnAddImage: RelativeLayout = sheetView.findViewById(R.id.rl_add_image)
        val btnAddVideo: LinearLayout = sheetView.findViewById(R.id.ln_add_video)
        btnAddImage.setOnClickListener {
        }
        btnAddVideo.setOnClickListener {
        }
        if (language == "en") {
            txtTitleGeneralRepair.text = parentTypeService.serviceNameEn
        } else {
            txtTitleGeneralRepair.text = parentTypeService.serviceNameVi
        }
        btnOkGeneralService.setOnClickListener {
            txtAdditionalInfo = edtAdditionalService.text.toString()
            onListChange.invoke(listTypeServices, false)
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.setContentView(sheetView)
        bottomSheetDialog?.show()


    }

    /**
     * Returns false for a null or empty list, and stops at the first checked item.
     */
    private fun hasChildSelected(listDetailService: List<DetailService>?): Boolean {
        if (listDetailService.isNullOrEmpty()) return false
        for (item in listDetailService) {
            if (item.checked) {
                return true
            }
        }
        return false
    }

    /**
     * Clears every flag when the list has items. The adapter is refreshed even when the list is
     * null or empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeAllChildSelection(
        listDetailService: List<DetailService>?,
        adapter: SubTypeServiceMCAdapter
    ) {
        if (!listDetailService.isNullOrEmpty()) {
            for (item in listDetailService) {
                item.checked = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns null only for null input. When nothing is checked it returns an empty list, and the
     * returned items are the same objects, not copies.
     */
    private fun getSubTypeSelected(listDetailService: List<DetailService>?): List<DetailService>? {
        val listFilteredSelectedItem: MutableList<DetailService> = ArrayList()
        if (listDetailService == null) return null
        for (item in listDetailService) {
            if (item.checked) {
                listFilteredSelectedItem.add(item)
            }
        }
        return listFilteredSelectedItem
    }

    override fun getItemCount(): Int {
        return listTypeServices.size
    }

    /**
     * Once the row leaves the window, its LiveData no longer writes into the list or calls
     * onListChange. Because such holders are not recyclable, they are discarded rather than
     * rebound.
     */
    override fun onViewDetachedFromWindow(holder: ParentTypeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.hasChecked.removeObservers(activity)
    }

    /**
     * All views are looked up once per inflated row, so item_type_services_mc must contain every
     * one of these ids.
     */
    class ParentTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbParent: CheckBox = itemView.findViewById(R.id.cbServiceParent)
        val nameParent: TextView = itemView.findViewById(R.id.nameServiceTypeParent)
        val childLayout: View = itemView.findViewById(R.id.layoutChildTypeService)
        val rvChildTypeService: RecyclerView = itemView.findViewById(R.id.rvChildTypeService)
        /**
         * Starts with no value. It delivers only while the activity is at least started, and
         * posting a value equal to the current one still notifies the observer.
         */
        val hasChecked: MutableLiveData<Boolean> = MutableLiveData()
        val notifySelectOtherItem: MutableLiveData<Boolean> = MutableLiveData()
        val bgServiceParent: View = itemView.findViewById(R.id.bgServiceParent)
        val imgServiceParent: ImageView = itemView.findViewById(R.id.imgServiceParent)
    }

}
