/*
 * Shows a full-screen dialog where the user edits a list of booking services passed in by the
 * caller, and reports the result through IClickButton. When the view is created, the views are
 * bound, a snapshot of the incoming list is built and the adapter is filled. After that, the
 * adapter's callback keeps listUpdate current while the user edits. OK sends listUpdate after one
 * extra check on each service's checked flag. Close and cancel send the snapshot instead, so the
 * caller gets a list from each of the three buttons.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.adapter.ParentTypeServicesAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.DetailService
import vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model.Service
import vn.co.ralvivia.hondacrm.utils.SerialUtils

/**
 * The default IClickButton does nothing, so a dialog built without one still closes but reports
 * its result nowhere.
 */
class DialogSelectServicesBooking(
    private val listInit: List<Service>? = null,
    private val iClickButton: IClickButton = object : IClickButton {
        override fun onClickOk(list: List<Service>) {}
    },
) : DialogFragment() {

    private val TAG = DialogSelectServicesBooking::class.java.simpleName

    private lateinit var rvTypeServiceParent: RecyclerView
    private lateinit var imgClose: ImageView
    private lateinit var btnCancel: TextView
    private lateinit var btnOk: TextView

    private lateinit var parentTypeServicesAdapter: ParentTypeServicesAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    // Built from listInit in initVar. Close and cancel report this list instead of anything the
    // adapter produced.
    private var oldList: MutableList<Service> = ArrayList()
    // Only the adapter callback replaces this list, so OK sends the empty starting list if that
    // callback never fires.
    private var listUpdate: List<Service> = ArrayList()

    interface IClickButton {

        fun onClickOk(list: List<Service>)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is created, for the
        // title-less theme to apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflating with a null root means the layout root's own LayoutParams are not applied.
        val view = inflater.inflate(R.layout.dialog_select_service_new, null)
        initVar(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startListener()
        initData()
    }

    private fun initVar(view: View) {
        imgClose = view.findViewById(R.id.imgClose)
        rvTypeServiceParent = view.findViewById(R.id.rc_list_item_services_parent)
        btnCancel = view.findViewById(R.id.btn_cancel_select_services)
        btnOk = view.findViewById(R.id.btn_ok_select_services)

        // A null listInit leaves oldList empty, and cancel or close then reports an empty list.
        listInit?.forEach {
            oldList.add(SerialUtils.cloneObject(it) as Service)
        }

        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        parentTypeServicesAdapter = ParentTypeServicesAdapter(
            requireActivity() as BaseActivity, rvTypeServiceParent
        ) {
            // Each list the adapter passes back replaces listUpdate, so only the most recent one
            // is sent on OK.
            listUpdate = it
        }
        rvTypeServiceParent.layoutManager = linearLayoutManager
        rvTypeServiceParent.adapter = parentTypeServicesAdapter
    }

    private fun startListener() {
        imgClose.setOnClickListener {
            // Close and cancel behave the same: they send the snapshot and throw away the
            // adapter's list.
            listUpdate = oldList
            iClickButton.onClickOk(listUpdate)
            dialog?.dismiss()
        }

        btnCancel.setOnClickListener {
            listUpdate = oldList
            iClickButton.onClickOk(listUpdate)
            dialog?.dismiss()
        }

        btnOk.setOnClickListener {
            // Service 18 stays checked only if one of its details is selected
            listUpdate.forEach {
                if (it.serviceId == 18
                    && it.checked == true
                    && !hasChildSelected(it.detailService)
                ) {
                    it.checked = false
                }
            }

            iClickButton.onClickOk(listUpdate)
            dialog?.dismiss()
        }
    }

    private fun initData() {
        // CollectionUtils.isEmpty treats null as empty, so a null or empty listInit gives the
        // adapter a new empty ArrayList.
        if (!CollectionUtils.isEmpty(listInit)) {
            parentTypeServicesAdapter.setData(listInit!! as ArrayList<Service>)
        } else {
            parentTypeServicesAdapter.setData(ArrayList())
        }
    }

    // Returns true at the first checked detail. A null or empty list counts as nothing selected.
    private fun hasChildSelected(children: List<DetailService>?): Boolean {
        if (children == null) return false
        for (child in children) {
            if (child.checked) {
                return true
            }
        }
        return false
    }

}
