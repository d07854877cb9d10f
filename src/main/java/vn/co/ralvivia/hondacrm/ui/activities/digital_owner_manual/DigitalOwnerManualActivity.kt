/*
 * Lists owner manuals for the vehicle type given in the "type" intent extra, loaded from the auto
 * or the moto endpoint. Picking an item, either through the auto adapter's lambda or the moto
 * adapter calling click, leads to getOM. getOM fetches the manuals for that id. It shows a popup
 * when there are none, opens one PDF directly when there is a single manual, and otherwise opens a
 * list screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.DialogCommon
import vn.co.ralvivia.hondacrm.databinding.ActivityDigitalOwnerManualBinding
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.MotoCategory
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.OwnerManual
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Product
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.ListOwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual.MotoOwnerManualAdapter
import vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual.OnclickOwnerManual
import vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual.OwnerManualAdapter
import vn.co.ralvivia.hondacrm.utils.Constants
import java.io.Serializable

class DigitalOwnerManualActivity : BaseActivity(), OnclickOwnerManual {
    private lateinit var binding: ActivityDigitalOwnerManualBinding
    /**
     * Stays VEHICLE_AM unless initData reads a "type" extra.
     */
    private var vehicleType = Constants.VEHICLE_AM
    /**
     * Only one of the two recycler loaders runs per activity, so this single manager is attached
     * to rcvVehicle once.
     */
    private val ownerManualLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    private lateinit var mDialogConfirmComment: Dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run first because initView picks the loader from vehicleType. initView
        // must run before setContentView because it creates the binding.
        initData()
        initView()
        setContentView(binding.root)
        setTitleHeader(
            if (vehicleType == Constants.VEHICLE_AM) getString(R.string.digital_owner_manual_title_am)
            else getString(
                R.string.digital_owner_manual_title_mc
            )
        )
    }

    private fun initView() {
        // The binding is inflated before the request starts, so the asynchronous callbacks can
        // safely reach binding.rcvVehicle.
        binding = ActivityDigitalOwnerManualBinding.inflate(layoutInflater)
        // Any value other than VEHICLE_AM takes the moto path, not only VEHICLE_MC.
        when (vehicleType) {
            Constants.VEHICLE_AM -> initRecyclerAuto()
            else -> initRecyclerMoto()
        }
    }

    private fun initData() {
        if (intent != null) {
            vehicleType = intent.getIntExtra("type", Constants.VEHICLE_AM)
        }
    }

    private fun initRecyclerAuto() {
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the adapter can be attached in onSuccess.
        apiService.getListAutoOwnerManual(mTypeFullAccessToken, Constants.VEHICLE_AM)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<Product>>>() {
                override fun onSuccess(data: ResponseData<List<Product>>?) {
                    // A null response leaves the list empty and shows no message.
                    if (data != null) {
                        // Only the product's id is used; the other two callback arguments are
                        // ignored.
                        val adapter = OwnerManualAdapter { product,_,_->
                            getOM(product.id)
                        }
                        adapter.submitList(data.data)
                        binding.rcvVehicle.adapter = adapter
                        binding.rcvVehicle.layoutManager = ownerManualLayoutManager
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    private fun initRecyclerMoto() {
        apiService.getListMotoOwnerManual(mTypeFullAccessToken, Constants.VEHICLE_MC)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<MotoCategory>>>() {
                override fun onSuccess(data: ResponseData<List<MotoCategory>>?) {
                    if (data != null) {
                        // The activity is the OnclickOwnerManual listener, so item clicks arrive
                        // in click and then go to getOM.
                        val adapter = MotoOwnerManualAdapter(this@DigitalOwnerManualActivity)
                        adapter.submitList(data.data)
                        binding.rcvVehicle.adapter = adapter
                        binding.rcvVehicle.layoutManager = ownerManualLayoutManager
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    private fun showNullDialog() {
        // Each call builds a new dialog and stores it in this field. The OK action dismisses
        // whichever dialog the field holds at that moment.
        mDialogConfirmComment = DialogCommon.createPopup(
            this@DigitalOwnerManualActivity,
            getString(R.string.text_button_dialog_ok),
            getString(R.string.txt_om_null),
            {
                mDialogConfirmComment.dismiss()
            },
            R.layout.dialog_layout_comment
        )
        mDialogConfirmComment.show()
    }

    fun getOM(id: Int) {
        apiService.getOwnerManuals(mTypeFullAccessToken, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<List<OwnerManual>>?>() {
                override fun onSuccess(response: ResponseData<List<OwnerManual>>?) {
                    val data = response?.data
                    // A null response or null list falls through both branches and does nothing.
                    // Only an empty list shows the popup.
                    if (data != null && data.isEmpty()) {
                        showNullDialog()
                    } else if (data != null && data.isNotEmpty()) {
                        // Converting to OwnerManualFile gives items that can be placed in a
                        // parcelable array-list extra.
                        val filteredList = data.map {
                            OwnerManualFile(it.id, it.ownerManualFile, it.name)
                        }
                        // For example, one manual opens OwnerManualActivity with "pdfUrl" and
                        // "id_om". Three manuals open ListOwnerManualActivity with all three under
                        // LIST_PDF_OM_KEY.
                        if (data.size == 1) {
                            val intent =
                                Intent(this@DigitalOwnerManualActivity, OwnerManualActivity::class.java)
                            intent.putExtra("pdfUrl", filteredList[0].file)
                            // The cast makes putExtra use its Serializable overload.
                            intent.putExtra("id_om", filteredList[0].id as Serializable?)
                            startActivity(intent)
                        } else {
                            val intent =
                                Intent(
                                    this@DigitalOwnerManualActivity,
                                    ListOwnerManualActivity::class.java
                                )
                            intent.putParcelableArrayListExtra("LIST_PDF_OM_KEY", ArrayList(filteredList))
                            startActivity(intent)
                        }

                    }
                }

                override fun onError(error: Throwable?) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Clicks from MotoOwnerManualAdapter load manuals through the same getOM path used by the auto
     * list.
     */
    override fun click(id: Int) {
        getOM(id)
    }

}
