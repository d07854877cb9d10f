/*
 * Shows the visible top-level service types as checkable rows and keeps the caller informed of the
 * full list whenever a row's checked state changes. Each row's checkbox writes into that holder's
 * hasChecked LiveData. Its observer copies the flag into the shared Service objects and calls
 * onListChange with the whole list and the current packageService. When a row with detail services
 * is checked, a bottom sheet opens: ids 17 and 6 get a single-choice spinner of packages that also
 * sets packageService, and the rest get a multi-select list. setData must run before rows bind,
 * and lastSelectedPos ties rows together by signalling the previously touched row.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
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
import vn.co.ralvivia.hondacrm.utils.StringUtils

/**
 * onListChange receives the full list, not just the shown rows, plus the last chosen package and a
 * flag that only ids 20 and 21 raise.
 */
class ParentTypeAMServiceAdapter(
    private val activity: BaseActivity,
    private val parentRecyclerView: RecyclerView,
    val context: Context?,
    private val onListChange: (ArrayList<Service>, Int, Boolean) -> Unit
) : RecyclerView.Adapter<ParentTypeAMServiceAdapter.ParentTypeViewHolder>() {

    /**
     * Built by filter, so it holds the same Service objects as allTypeServices; a checked flag set
     * through either list is seen in both.
     */
    private var displayTypeServices: ArrayList<Service> = arrayListOf()
    /**
     * Holds the caller's own list rather than a copy, so checked flags written here are visible to
     * whoever passed it in.
     */
    private var allTypeServices: ArrayList<Service> = arrayListOf()

    /**
     * -1 means no row has been touched yet; otherwise the adapter position of the last checkbox or
     * name tap.
     */
    private var lastSelectedPos = -1
    /**
     * Starts as the hint value -2 and is overwritten only when a spinner entry other than the hint
     * is picked, so it can carry a package over from an earlier sheet.
     */
    var packageService= PACKAGE_SERVICE_DEFAULT

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: ArrayList<Service>) {
        allTypeServices = list
        displayTypeServices = ArrayList(list.filter { it.isShow })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentTypeViewHolder {
        return ParentTypeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_type_services_mc, parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ParentTypeViewHolder, position: Int) {
        // Recycling is off because the LiveData observer added below is dropped when the row is
        // detached, and a holder reattached from the view cache is not bound again, so it would
        // have no observer.
        holder.setIsRecyclable(false)
        val service = displayTypeServices[position]

        // The icon follows serviceId, and only id 19 yields true, which is handed to the detail
        // list adapter; unlisted ids set no image and keep whatever the layout provides.
        val isAdditionalService = when (service.serviceId) {
            2, 17 -> {
                holder.imgServiceParent.setImageResource(R.drawable.ic_periodic_maint)
                false
            }
            20 -> {
                holder.imgServiceParent.setImageResource(R.drawable.ic_general_repair)
                false
            }
            21 -> {
                holder.imgServiceParent.setImageResource(R.drawable.ic_general_repair)
                false
            }
            6 -> {
                holder.imgServiceParent.setImageResource(R.drawable.ic_periodic_maint)
                false
            }
            19 -> {
                holder.imgServiceParent.setImageResource(R.drawable.ic_additional_service)
                true
            }
            else-> {
                false
            }
        }

        // LiveData hands its latest value to an observer once the activity is at least started, so
        // setting it before observing makes each bind also report the list through onListChange.
        holder.hasChecked.value = service.checked
        holder.cbParent.isChecked = service.checked
        // No inactive background is set here; an unchecked row keeps the layout's default, which
        // works only because rows are not recycled.
        if (service.checked) holder.bgServiceParent.setBackgroundResource(R.drawable.bg_service_parent_active)
        val language = App.localeManager.getLanguage()
        if (language == "en") {
            // English names show one word per line, e.g. "Periodic Maintenance" becomes two lines.
            holder.nameParent.text = (service.serviceNameEn).replace(" ", "\n")
        } else {
            holder.nameParent.text = service.serviceNameVi
        }
        // Clears the observer from an earlier bind of this holder so one change does not call
        // onListChange twice.
        holder.hasChecked.removeObservers(activity)
        // Uses the position captured at bind time and reports with the financing flag always
        // false.
        holder.hasChecked.observe(activity) { checked ->
            displayTypeServices[position].checked = checked
            allTypeServices.forEach {
                if (it.serviceId == displayTypeServices[position].serviceId
                ) {
                    it.checked = checked
                }
            }

            val financingReservationService=false
            onListChange(allTypeServices, packageService, financingReservationService)
        }

        // The flag goes into hasChecked first, so the list is reported before any sheet opens or
        // the id 20/21 report below.
        holder.cbParent.setOnCheckedChangeListener { buttonView, isChecked ->
            holder.hasChecked.value = isChecked

            // findViewHolderForAdapterPosition returns null when that row is not laid out, and
            // then no signal is sent.
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos)?.let {  h ->
                    (h as? ParentTypeViewHolder)?.notifySelectOtherItem?.value = true
                }
            }
            lastSelectedPos = holder.adapterPosition

            if (isChecked) {
                holder.bgServiceParent.setBackgroundResource(R.drawable.bg_service_parent_active)
                // Multi-select sheet for any type with details except 17 and 6, which get the
                // spinner sheet below.
                if (!CollectionUtils.isEmpty(service.detailService) && service.serviceId!=17 && service.serviceId!= 6 ) {
                    val dialog =  context?.let { BottomSheetDialog(it, R.style.BottomSheetCornerDialog) }
                    // Forces the sheet fully expanded on show instead of the partly open peek
                    // state; design_bottom_sheet is the Material container id.
                    dialog?.setOnShowListener {
                        val bottomSheetDialog = dialog as BottomSheetDialog
                        val sheetInternal =
                            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        BottomSheetBehavior.from(sheetInternal!!).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }

                    val view3 =
                        LayoutInflater.from(context).inflate(R.layout.select_service_type_bottom_sheet, null)
                    val btnOkSelect = view3.findViewById<TextView>(R.id.btn_ok_select_services)
                    val rcList = view3.findViewById<RecyclerView>(R.id.rc_list_item_services_parent)

                    val txtSelectTypeName = view3.findViewById<TextView>(R.id.txt_select_type_name)
                    if (language == "en") {
                        txtSelectTypeName.text = service.serviceNameEn
                    } else {
                        txtSelectTypeName.text = service.serviceNameVi
                    }

                    val layoutManger = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // The last callback first clears every detail, then re-checks those matching a
                    // returned item on both id and packageService; a returned item with id 5 and
                    // package -2 re-checks only the detail with that exact pair.
                    val svTypesMCAdapter = SubTypeServiceMCAdapter(
                        1,
                        activity,
                        rcList,
                        context,
                        isAdditionalService,
                        service.detailService,
                        {
                        },
                        { listSubType, _ ->
                            service.detailService.forEach { basicDetail ->
                                basicDetail.checked = false
                                listSubType.forEach { selected ->
                                    if (basicDetail.id == selected.id && basicDetail.packageService == selected.packageService) {
                                        basicDetail.checked = true
                                    }
                                }
                            }
                        }
                    )

                    // With nothing chosen yet, the first detail is preselected; detailService is
                    // non-empty here because the branch checks it. Id 18 instead preselects every
                    // detail below.
                    if (!hasChildSelected(service.detailService) && service.serviceId != 18) {
                        service.detailService[0].checked = true
                        svTypesMCAdapter.notifyDataSetChanged()
                        rcList.invalidate()
                    }

                    if (!hasChildSelected(service.detailService) && service.serviceId == 18) {
                        service.detailService.forEach { service ->
                            service.checked = true
                        }
                        svTypesMCAdapter.notifyDataSetChanged()
                        rcList.invalidate()
                    }
                    rcList.layoutManager = layoutManger
                    rcList.adapter = svTypesMCAdapter

                    // The parent stays checked only if at least one detail is checked. Setting the
                    // checkbox to its current value fires no listener, but setting it to false
                    // re-enters the listener and reports the row as unchecked.
                    btnOkSelect.setOnClickListener {
                        var isSelected = false
                        for (item in service.detailService) {
                            if (item.checked) {
                                isSelected = true
                            }
                        }
                        service.checked = isSelected
                        holder.cbParent.isChecked = isSelected
                        dialog?.dismiss()
                    }

                    dialog?.setContentView(view3)
                    dialog?.show()

                }

                // Single-choice sheet with a spinner for ids 17 and 6.
                if (!CollectionUtils.isEmpty(service.detailService) &&
                    (service.serviceId==17 || service.serviceId == 6)
                ) {
                    val dialog = context?.let { BottomSheetDialog(it, R.style.BottomSheetCornerDialog) }
                    dialog?.setOnShowListener {
                        val bottomSheetDialog = dialog as BottomSheetDialog
                        val sheetInternal =
                            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        BottomSheetBehavior.from(sheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    val view3 =
                        LayoutInflater.from(context).inflate(R.layout.select_periodic_maintenance_bottom_sheet, null)

                    val btnOk = view3.findViewById<TextView>(R.id.btn_ok_pm)
                    val spinner = view3.findViewById<Spinner>(R.id.spinner_pm)

                    // The hint entry always sits at spinner index 0 with package -2, and index 0
                    // is treated as nothing chosen.
                    val listDetailPM = arrayListOf<DetailService>()
                    val detailService = DetailService()
                    detailService.detailNameEn = context?.getString(R.string.pm_spinner_hint)
                    detailService.detailNameVi = context?.getString(R.string.pm_spinner_hint)
                    detailService.packageService = PACKAGE_SERVICE_DEFAULT
                    listDetailPM.add(detailService)

                    // The service with id 11 is offered as an extra first entry (id 111222) of the list
                    val svFilter = allTypeServices.firstOrNull { it.serviceId == 11 }
                    // The extra entry is inserted into service.detailService itself, so this check
                    // stops it being added again each time the sheet opens.
                    val findShortVaNameAdditionalService = service.detailService.any { it.id == 111222 }
                    if (svFilter != null && !findShortVaNameAdditionalService) {
                        service.detailService.add( 0,
                            DetailService().apply {
                                detailNameEn = svFilter.serviceNameEn
                                detailNameVi = svFilter.serviceNameVi
                                id = 111222
                                price = 0.0
                            }
                        )
                    }

                    service.detailService.forEach { detailService ->
                        listDetailPM.add(detailService)
                    }

                    // Later indexes refer to this filtered list, which is also the list given to
                    // the spinner adapter.
                    val listDetailPMWithHistory=getListDetailPMWithHistory(parentTypeService =  service,detailPM = listDetailPM)

                    val adapter = context?.let { SpinnerPMAdapter(it, listDetailPMWithHistory) }
                    val txtCost = view3.findViewById<TextView>(R.id.cost)
                    val txtNoteService = view3.findViewById<TextView>(R.id.note_service)
                    val layoutCost = view3.findViewById<LinearLayout>(R.id.layoutCost)
                    val txtSelectTypeName = view3.findViewById<TextView>(R.id.txt_select_type_name)

                    if (language == "en") {
                        txtSelectTypeName.text = service.serviceNameEn
                    } else {
                        txtSelectTypeName.text = service.serviceNameVi
                    }

                    spinner.adapter = adapter
                    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View,
                            i: Int,
                            l: Long
                        ) {
                            // The hint hides the cost and gives the button a disabled look, yet
                            // the button still closes the sheet.
                            if (i == 0) {
                                layoutCost.visibility = View.INVISIBLE
                                btnOk.setBackgroundResource(R.drawable.bg_btn_add_vin_disable)

                            } else {
                                val itemService = listDetailPMWithHistory[i]
                                packageService=itemService.packageService
                                // Cost is hidden for a price of 0, or for a null price outside
                                // package 1, where null is stored as 0. Package 1 with a null
                                // price keeps the cost row showing only the label.
                                if (itemService.price == 0.0 || (itemService.price == null && itemService.packageService != 1)) {
                                    itemService.price = 0.0
                                    layoutCost.visibility = View.GONE
                                } else {
                                    layoutCost.visibility = View.VISIBLE
                                }

                                if (language == "en") {
                                    if (itemService.packageService == 1) {
                                        txtCost.text = context?.getString(R.string.price_service_booking) + " "
                                        txtNoteService.text = itemService.noteEn
                                    } else {
                                        txtCost.text =context?.getString(R.string.price_service_booking) + " " + StringUtils.formatVnCurrency(
                                            (itemService.price ?: 0.0).toString(),
                                        )
                                        txtNoteService.text = itemService.noteEn
                                    }
                                } else {
                                    if (itemService.packageService == 1) {
                                        txtCost.text = context?.getString(R.string.price_service_booking) + " "
                                        txtNoteService.text = itemService.noteVi
                                    } else {
                                        txtCost.text =context?.getString(R.string.price_service_booking) + " " + StringUtils.formatVnCurrency(
                                            (itemService.price ?: 0.0).toString(),
                                        )
                                        txtNoteService.text = itemService.noteVi
                                    }
                                }

                                // These entries are the service's own DetailService objects, so
                                // the single choice is written back onto service.detailService.
                                listDetailPMWithHistory.forEach {
                                    it.checked = false
                                }
                                itemService.checked = true
                                btnOk.setBackgroundResource(R.drawable.bg_btn_test_drive_am)
                            }
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                    }

                    btnOk.setOnClickListener {
                        dialog?.dismiss()
                    }

                    // Runs however the sheet closes; leaving the hint selected unchecks the
                    // parent, which re-enters the checkbox listener and reports false.
                    dialog?.setOnDismissListener {
                        if (spinner.selectedItemPosition == 0) {
                            service.checked = false
                            holder.cbParent.isChecked = false
                        }
                    }

                    dialog?.setContentView(view3)
                    dialog?.show()
                }


                // The observer has already reported with the flag false, so ids 20 and 21 produce
                // a second call with it true.
                if (service.serviceId == 20 || service.serviceId == 21) {
                    val financingReservationService=true
                    onListChange(allTypeServices, packageService, financingReservationService)
                }

            } else {
                holder.bgServiceParent.setBackgroundResource(R.drawable.bg_service_parent)
            }
        }

        // Tapping the name only moves lastSelectedPos and signals the previous row; it does not
        // toggle the checkbox.
        holder.nameParent.setOnClickListener {
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos)?.let {  h ->
                    (h as? ParentTypeViewHolder)?.notifySelectOtherItem?.value = true
                }
            }
            lastSelectedPos = holder.adapterPosition
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getListDetailPMWithHistory(parentTypeService: Service, detailPM:ArrayList<DetailService>): ArrayList<DetailService> {
        val packageIndex=parentTypeService.packageHistory
       val  listDetailPMWithHistory: ArrayList<DetailService> = arrayListOf()
        if(packageIndex!=null && packageIndex>=PACKAGE_SERVICE_1K){
            // Keep only packages above the one in history, plus package 1 and the hint entry
            val listWithHistory=detailPM.filter { it.packageService>packageIndex || it.packageService==1 || it.packageService==PACKAGE_SERVICE_DEFAULT}
           listDetailPMWithHistory.addAll(listWithHistory)
        }else{
            listDetailPMWithHistory.addAll(detailPM)
        }
        return listDetailPMWithHistory
    }


    /**
     * False for null or empty input; true as soon as one checked entry is found.
     */
    private fun hasChildSelected(listParentTypeServices: List<DetailService>?): Boolean {
        if (listParentTypeServices == null) return false
        listParentTypeServices.forEach { ser ->
            if (ser.checked) return true
        }
        return false
    }

    override fun getItemCount(): Int {
        return displayTypeServices.size
    }

    /**
     * Pairs with the removal in onBindViewHolder, so a detached row stops reporting changes.
     */
    override fun onViewDetachedFromWindow(holder: ParentTypeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.hasChecked.removeObservers(activity)
    }

    class ParentTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbParent: CheckBox = itemView.findViewById(R.id.cbServiceParent)
        val nameParent: TextView = itemView.findViewById(R.id.nameServiceTypeParent)
        val childLayout: View = itemView.findViewById(R.id.layoutChildTypeService)
        val rvChildTypeService: RecyclerView = itemView.findViewById(R.id.rvChildTypeService)
        /**
         * Carries the checkbox state to the observer attached in onBindViewHolder.
         */
        val hasChecked = MutableLiveData<Boolean>()
        /**
         * This adapter only writes it, from other rows' taps, to tell this row that another row
         * was picked.
         */
        val notifySelectOtherItem = MutableLiveData<Boolean>()

        val bgServiceParent: View = itemView.findViewById<View>(R.id.bgServiceParent)
        val imgServiceParent: ImageView = itemView.findViewById<ImageView>(R.id.imgServiceParent)
    }

    companion object{
        /**
         * -2 marks the spinner hint and the starting package; 1000 is the lowest history value
         * that triggers filtering.
         */
        private const val  PACKAGE_SERVICE_DEFAULT=-2
        private const val  PACKAGE_SERVICE_1K=1000
    }

}
