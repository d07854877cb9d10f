/*
 * Shows one vehicle's detail screen. It puts an MC or AM detail fragment in the container, chosen
 * by the vehicle type in the intent. It then fetches the full vehicle information list and posts
 * the item whose vehicleId matches the intent's id on GlobalBus. That item travels in an
 * EventVehicleInformation together with the warning and focus flags read from the intent. If the
 * intent says the vehicle no longer exists, a dialog is shown as well. Confirming that dialog
 * finishes the screen with RESULT_OK.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.navigator.bus.Events
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment.DetailAMInformationFragment
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment.DetailMCInformationFragment
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class DetailVehicleActivity : BaseActivity() {

    private val TAG = DetailVehicleActivity::class.java.simpleName

    /**
     * getIntExtra defaults to 0, so a missing extra gives 0, not null. The value is null only when
     * the intent itself is null.
     */
    private val vehicleId: Int? by lazy { intent?.getIntExtra("vehicle_id", 0) }
    /**
     * A missing extra or a null intent both fall back to VEHICLE_MC.
     */
    private val vehicleType: Int by lazy { intent?.getIntExtra("vehicle_type", Constants.VEHICLE_MC) ?: Constants.VEHICLE_MC }
    private val hasClickRecallWarning: Boolean by lazy { intent?.getBooleanExtra("HAS_RECALL_WARNING_KEY", false) ?: false }
    private val hasClickPiWarning: Boolean by lazy { intent?.getBooleanExtra("HAS_PI_WARNING_KEY", false) ?: false }
    private val hasClickMaintainWarning: Boolean by lazy { intent?.getBooleanExtra("HAS_MAINTAIN_WARNING_KEY", false) ?: false }
    private val hasClickSparePartWarning: Boolean by lazy { intent?.getBooleanExtra("HAS_SPARE_PART_WARNING_KEY", false) ?: false }
    private val hasFocusInsurance: Boolean by lazy { intent?.getBooleanExtra("HAS_FOCUS_INSURANCE_KEY", false) ?: false }
    private val isNotExistVehicle: Boolean by lazy { intent?.getBooleanExtra("is_not_exist_vehicle", false) ?: false }

    private val hasFocusWarranty: Boolean by lazy { intent?.getBooleanExtra("HAS_FOCUS_WARRANTY_KEY", false) ?: false }
    private val fromConnectedFragment: Boolean by lazy { intent?.getBooleanExtra("is_connect_fragment", false) ?: false }
    /**
     * The subscription is kept so that onDestroy can cancel a request still in flight.
     */
    private var detailSubscription: Subscription? = null

    private fun navigateToHomeTab() {
        val bottomNavigationIntent = Intent(this, MainActivity::class.java)
        startActivity(bottomNavigationIntent)
        finish()
    }

    /**
     * When the screen was opened from the connected fragment, back starts MainActivity and
     * finishes first. super.onBackPressed still runs afterwards.
     */
    override fun onBackPressed() {
        if (fromConnectedFragment) navigateToHomeTab()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Unsubscribing stops the success or error callbacks from touching the progress bar or the
        // bus after the activity is gone.
        detailSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_vehicle)
        showChatBotView()
        // A type that is neither VEHICLE_MC nor VEHICLE_AM adds no fragment, but the fetch below
        // still runs.
        when (vehicleType) {
            Constants.VEHICLE_MC -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, DetailMCInformationFragment())
                    .commit()
            }
            Constants.VEHICLE_AM -> {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, DetailAMInformationFragment())
                    .commit()
            }
        }
        getDetailVehicle(true)

        // The dialog is shown while the fetch is still running. Its cancel button does nothing.
        if (isNotExistVehicle) {
            DialogUtils.showDialogDefault(
                this@DetailVehicleActivity,
                R.layout.dialog_error_login,
                0.9f,
                0.2f,
                resources?.getString(R.string.message_vin_id_been_deleted),
                object : DialogUtils.DialogListener {
                    override fun okButtonClick(dialog: Dialog) {
                        this@DetailVehicleActivity.setResult(Activity.RESULT_OK)
                        this@DetailVehicleActivity.finish()
                    }
                    override fun cancelButtonClick() {}
                })
        }
    }

    /**
     * Shows the progress bar. Both onSuccess and onError hide it again.
     */
    fun getDetailVehicle(isPullRefresh: Boolean) {
        showProgressBar()
        // The request runs on the io scheduler, and its result is delivered on the main thread, so
        // the UI calls below are safe to make.
        detailSubscription = apiService.getListVehicleInformationV211(isPullRefresh, mTypeFullAccessToken, Utils.getVersionCodeNumber(baseContext))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicelDetailResponse?>() {
                override fun onSuccess(vehicelDetailResponse: VehicelDetailResponse?) {
                    val data = vehicelDetailResponse?.data
                    // Every item whose vehicleId matches posts its own event, so duplicates post
                    // more than once. If there is no match or the data is null, nothing is posted,
                    // but the progress bar is still hidden.
                    data?.items?.forEach { item ->
                        if (vehicleId == item.vehicleInfo?.vehicleId) {
                            val eventVehicleInformation = Events.EventVehicleInformation()
                            eventVehicleInformation.item = item
                            eventVehicleInformation.hasClickRecallWarning = hasClickRecallWarning
                            eventVehicleInformation.hasClickPiWarning = hasClickPiWarning
                            eventVehicleInformation.hasClickMaintainWarning = hasClickMaintainWarning
                            eventVehicleInformation.hasFocusInsurance = hasFocusInsurance
                            eventVehicleInformation.hasClickSparePartWarning = hasClickSparePartWarning

                            eventVehicleInformation.hasFocusWarranty = hasFocusWarranty
                            GlobalBus.getBus().post(eventVehicleInformation)
                        }
                    }
                    hideProgressBar()
                }

                // On failure the progress bar is hidden, showPopupRequestError reports the error,
                // and no event is posted.
                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }
}
