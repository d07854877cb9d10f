package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service

/**
 * Lists parent services, each with a nested list of DetailService children. Selection lives in the
 * models' checked fields and is mirrored in per-holder LiveData; each change reports the whole
 * list through onListChange.
 */
class ParentTypeServicesAdapter(
    private val activity: BaseActivity,
    private val parentRecyclerView: RecyclerView,
    private val onListChange: (selectedServices: ArrayList<Service>) -> Unit
) :
    RecyclerView.Adapter<ParentTypeServicesAdapter.ParentTypeViewHolder>() {
    private val TAG = ParentTypeServicesAdapter::class.java.simpleName
    /**
     * -1 means no row has been touched yet. This position is shared by all rows to find the one to
     * collapse.
     */
    private var lastSelectedPos = -1
    private var listTypeServices = arrayListOf<Service>()
    /**
     * Delay in milliseconds before the parent checkbox follows a child selection.
     */
    internal val TIME_DELAY_CHECKBOX : Long = 500

    /**
     * Keeps the caller's list rather than a copy, so checked changes made here show up in it.
     */
    fun setData(list: ArrayList<Service>) {
        listTypeServices = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentTypeViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_type_services, parent, false)
        return ParentTypeViewHolder(itemView)
    }

    override fun getItemCount() = listTypeServices.size
    override fun onBindViewHolder(holder: ParentTypeViewHolder, position: Int) {
        // Keeps this holder out of the view cache and the recycle pool. The observers registered
        // below capture this position and service and are dropped when the row is detached, and a
        // holder reattached from the view cache is not bound again, so it would have no observers.
        holder.setIsRecyclable(false)
        val parentTypeService = listTypeServices[position]
        val childLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val childTypeAdapter: SubTypeServiceAdapter =

            if(parentTypeService.serviceId == 18)
                SubTypeServiceAdapter(
                    1, activity,
                    holder.rvChildTypeService,
                    parentTypeService.detailService, { isSelectedChild ->
                        if (isSelectedChild && !holder.cbParent.isChecked) {
                            parentTypeService.checked = true
                            // The model is ticked at once, but the checkbox only after
                            // TIME_DELAY_CHECKBOX. Ticking it fires the listener below, which
                            // expands the row and marks hasChecked. Because a child is already
                            // selected, the first-child auto-select is skipped.
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(TIME_DELAY_CHECKBOX)
                                if (hasChildSelected(parentTypeService.detailService)) holder.cbParent.isChecked = true
                                else if (!holder.cbParent.isChecked) parentTypeService.checked = false
                            }
                        }
                        // Only service 18 unticks the parent when its last child is deselected.
                        // Unticking fires the checkbox listener, which sets hasChecked to false.
                        if(!isSelectedChild) {
                            checkAutoUnCheckParent(holder, parentTypeService.detailService)
                        }
                 }, { listSubType: List<DetailService>?, index: Int ->
                       onListChange(listTypeServices)
                }) else SubTypeServiceAdapter(
                0, activity, holder.rvChildTypeService,
                parentTypeService.detailService, { isSelectedChild ->
                    if (isSelectedChild && !holder.cbParent.isChecked) {
                        parentTypeService.checked = true
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(TIME_DELAY_CHECKBOX)
                            if (hasChildSelected(parentTypeService.detailService)) holder.cbParent.isChecked = true
                            else if (!holder.cbParent.isChecked) parentTypeService.checked = false
                        }
                    }
                }, { listSubType: List<DetailService>?, index: Int ->
                    //callback lại khi bị thay đổi checked
                    onListChange(listTypeServices)
                }

            )
        holder.rvChildTypeService.apply {
            layoutManager = childLayoutManager
            adapter = childTypeAdapter
        }
        //bên trong, item parent sẽ lưu giá trị expend được hiện ra hay không?
        //Giá gị này sẽ lưu ngay cả khi có lưu trong object (model) hay không
        holder.hasExpandSelection.observe(activity as LifecycleOwner) { isOpenExpand ->
            when {
                // Expanded with children: the child list is shown with the down arrow.
                isOpenExpand && !CollectionUtils.isEmpty(parentTypeService.detailService) -> { //dữ liệu lên là hasExpand nhưng khi click vao se dao nguoc
                    holder.imgExpand.visibility = View.VISIBLE
                    holder.childLayout.visibility = View.VISIBLE
                    holder.imgExpand.setImageResource(R.drawable.ic_arrow_down_service)
                }
                !isOpenExpand && !CollectionUtils.isEmpty(parentTypeService.detailService) -> {
                    holder.imgExpand.visibility = View.VISIBLE
                    holder.childLayout.visibility = View.GONE
                    holder.imgExpand.setImageResource(R.drawable.ic_arrow_right_services)
                }
                else -> {
                    // This branch is reached only when detailService is null or empty, so the
                    // arrow is hidden.
                    if (!isOpenExpand) {
                        holder.imgExpand.visibility = View.GONE
                        holder.childLayout.visibility = View.GONE
                    } else
                        if (isOpenExpand && holder.hasChecked.value != true) {
                            //mở ra khi không có danh sách con và row chính chưa được chọn: bỏ chọn hết các con
                            removeAllChildSelection(parentTypeService.detailService, childTypeAdapter)
                        }
                }
            }
        }

        //bên trong lưu trữ giá trị khi người dùng chọn checkbox
        holder.hasChecked.observe(activity as LifecycleOwner) { isCheck ->
            listTypeServices[position].checked = isCheck
            if (!isCheck) //hủy hết row được chọn ở con
            {
                removeAllChildSelection(parentTypeService.detailService, childTypeAdapter)
            }
            //chọn cha mà chưa có con nào được chọn thì tự chọn con đầu tiên
            if (isCheck && !CollectionUtils.isEmpty(parentTypeService.detailService) && !hasChildSelected(
                    parentTypeService.detailService
                ) && parentTypeService.serviceId != 18
            ) {
                // Only the first child is auto-selected, and only when none was selected before.
                parentTypeService.detailService[0].checked = true
                childTypeAdapter.notifyDataSetChanged()
                holder.rvChildTypeService.invalidate()
            }
            //dịch vụ 18: tự chọn tất cả các con
            if (isCheck && !CollectionUtils.isEmpty(parentTypeService.detailService) && !hasChildSelected(
                    parentTypeService.detailService
                ) && parentTypeService.serviceId == 18
            ) {
                parentTypeService.detailService.forEach {
                    it.checked = true
                }
                childTypeAdapter.notifyDataSetChanged()
                holder.rvChildTypeService.invalidate()
            }

            // Receives the whole list, not only the checked services.
            onListChange(listTypeServices)
        }

        //mỗi lần chọn row mới, thì chúng ta update lại trạng thái expand
        holder.notifySelectOtherItem.observe(activity as LifecycleOwner) { isNotifyChange ->
            if (isNotifyChange) {
                // Another row took the selection, so this row collapses. A row that is still
                // ticked then shows the summary of its selected children.
                holder.hasExpandSelection.value = false
                checkShowSelectedService(
                    holder.hasChecked.value == true && holder.hasExpandSelection.value != true,
                    holder,
                    parentTypeService
                )
            }
        }

        // Setting this fires the hasChecked observer right away while the activity is started. A
        // parent that is unchecked in the model therefore has all its children unchecked on every
        // bind.
        holder.hasChecked.value = parentTypeService.checked
        if (parentTypeService.checked) {
            //gán lại giá trị để observer cập nhật giao diện expand
            holder.hasExpandSelection.value = holder.hasExpandSelection.value
            //kiem tra con coi ai duoc chon
            checkShowSelectedService(
                holder.hasChecked.value == true && holder.hasExpandSelection.value != true,
                holder,
                parentTypeService
            )
        }
        holder.cbParent.isChecked = parentTypeService.checked

        // Only the language code "en" shows the English name; any other language shows the
        // Vietnamese one.
        if (App.localeManager.getLanguage() == "en") {
            holder.nameParent.text = parentTypeService.serviceNameEn
        } else {
            holder.nameParent.text = parentTypeService.serviceNameVi
        }

        holder.cbParent.setOnCheckedChangeListener { _, isSelected ->
            //set value cho item hiện tại
            holder.hasExpandSelection.value = isSelected
            holder.hasChecked.value = isSelected

            // update lại trạng thái cho layout trước đó
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                val lastItem =
                    parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos) as? ParentTypeViewHolder
                lastItem?.notifySelectOtherItem?.value = true
            }

            checkShowSelectedService(
                holder.hasChecked.value == true && holder.hasExpandSelection.value != true,
                holder,
                parentTypeService
            )
            // This can be NO_POSITION (-1) if the holder was removed, in which case the next click
            // notifies no earlier row.
            lastSelectedPos = holder.adapterPosition
        }
        holder.imgExpand.setOnClickListener {
            // set event cho item hiện tại
            holder.hasExpandSelection.value = holder.hasExpandSelection.value != true
            // update lại trạng thái cho layout trước đó
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                val lastItem =
                    parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos) as? ParentTypeViewHolder
                lastItem?.notifySelectOtherItem?.value = true
            }
            checkShowSelectedService(
                holder.hasChecked.value == true && holder.hasExpandSelection.value != true,
                holder,
                parentTypeService
            )
            lastSelectedPos = holder.adapterPosition
        }

        holder.nameParent.setOnClickListener {
            // set event cho item hiện tại
            holder.hasExpandSelection.value = holder.hasExpandSelection.value != true
            // update lại trạng thái cho layout trước đó
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                val lastItem =
                    parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos) as? ParentTypeViewHolder
                lastItem?.notifySelectOtherItem?.value = true
            }
            checkShowSelectedService(
                holder.hasChecked.value == true && holder.hasExpandSelection.value != true,
                holder,
                parentTypeService
            )
            lastSelectedPos = holder.adapterPosition
        }

        holder.layoutParentItem.setOnClickListener {
            // set event cho item hiện tại
            holder.hasExpandSelection.value = holder.hasExpandSelection.value != true
            if (lastSelectedPos != -1 && lastSelectedPos != position) {
                // update lại trạng thái cho layout trước đó
                val lastItem =
                    parentRecyclerView.findViewHolderForAdapterPosition(lastSelectedPos) as? ParentTypeViewHolder
                lastItem?.notifySelectOtherItem?.value = true
            }
            checkShowSelectedService(
                holder.hasChecked.value == true && holder.hasExpandSelection.value != true,
                holder,
                parentTypeService
            )
            lastSelectedPos = holder.adapterPosition
        }
    }

    override fun onViewDetachedFromWindow(holder: ParentTypeViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.hasExpandSelection.removeObservers(activity)
        holder.hasChecked.removeObservers(activity)
        holder.notifySelectOtherItem.removeObservers(activity)
    }

    class ParentTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbParent = itemView.findViewById<CheckBox>(R.id.cbServiceParent)
        val nameParent = itemView.findViewById<TextView>(R.id.nameServiceTypeParent)
        val imgExpand = itemView.findViewById<ImageView>(R.id.imgExpandTypeServices)
        val layoutParentItem = itemView.findViewById<View>(R.id.layout_parent_item)
        val childLayout = itemView.findViewById<View>(R.id.layoutChildTypeService)
        val rvChildTypeService = itemView.findViewById<RecyclerView>(R.id.rvChildTypeService)
        val layoutSelected = itemView.findViewById<View>(R.id.layout_selected_service)
        val rvSelectedItem = itemView.findViewById<RecyclerView>(R.id.rv_selected)
        val hasExpandSelection =
            MutableLiveData<Boolean>(false) // giá trị này sẽ quản lý việc có expand xuất hiện hay không?
        val hasChecked =
            MutableLiveData<Boolean>() // giá trị này sẽ quản lý việc tick hiện tại có hay không?
        val notifySelectOtherItem =
            MutableLiveData<Boolean>() // báo cho item này biết đã có item khác được chọn
    }

    // cập nhật giao diện khi thay đổi trạng thái
    private fun checkShowSelectedService(
        isShow: Boolean,
        holder: ParentTypeViewHolder,
        parentTypeService: Service
    ) {
        // The summary is visible only when isShow is true and at least one child is checked. A new
        // preview adapter is built on every call.
        if (!isShow) holder.layoutSelected.visibility = View.GONE else {
            if (hasChildSelected(parentTypeService.detailService)) {
                // setup adapter
                val previewSelectedServiceAdapter =
                    PreviewSelectedServiceAdapter(activity, parentID = parentTypeService!!.serviceId!!)
                val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                holder.rvSelectedItem.apply {
                    adapter = previewSelectedServiceAdapter
                    this.layoutManager = layoutManager
                }
                getSubTypeSelected(parentTypeService.detailService)
                    ?.let { previewSelectedServiceAdapter.setData(it) }
                holder.layoutSelected.visibility = View.VISIBLE
            } else {
                holder.layoutSelected.visibility = View.GONE
            }
        }
    }

    /**
     * Null or empty lists count as nothing selected.
     */
    private fun hasChildSelected(list: List<DetailService>?): Boolean {
        if (list == null) return false
        list.forEach {
            if (it.checked) return true
        }
        return false
    }

    private fun removeAllChildSelection(
        list: List<DetailService>?,
        childTypeAdapter: SubTypeServiceAdapter
    ) {
        list?.forEach {
            it.checked = false
        }
        childTypeAdapter.notifyDataSetChanged()
    }

    /**
     * A null list gives null, so no data is set on the preview. An empty list gives an empty
     * result.
     */
    private fun getSubTypeSelected(listChild: List<DetailService>?): List<DetailService>? {
        val result = arrayListOf<DetailService>()
        if (listChild == null) return null
        listChild.forEach {
            if (it.checked) result.add(it)
        }
        return result
    }

    /**
     * Unticking the checkbox fires its listener, which collapses the row and clears the children.
     */
    internal fun checkAutoUnCheckParent(holder: ParentTypeViewHolder, childList: List<DetailService>?) {
        if (!hasChildSelected(childList)) {
            holder.cbParent.isChecked = false
        }
    }
}
