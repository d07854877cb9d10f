/*
 * Shows a completion screen for a firmware version: on create it reads the OTAFirmware and Vehicle
 * passed as serializable extras, reports the result to the server, titles the screen with the
 * firmware version and wires the action button back to MainActivity. The steps must run in the
 * order initData, initView, initAction, because the title built in initView reads versionFirmware,
 * which initData sets. While the screen exists, it stays registered as an indicator listener with
 * the VehicleInfoMsgResolver singleton, and it unregisters in onDestroy.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.VehicleInfoMsgResolver
import vn.co.ralvivia.hondacrm.btu.Utils.LogUtils
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class SetupFirmwareBTUSuccess : BaseActivity(),
    VehicleInfoMsgResolver.EnableIndicatorListener {
    /**
     * Stays null when the launching intent carries no extras; the report request then passes a
     * null VIN and model code through the safe calls.
     */
    private var vehicle: Vehicle? = null
    private var otaFirmware: OTAFirmware = OTAFirmware()
    /**
     * Copied from otaFirmware.version; both the report request and the screen title read it.
     */
    private var versionFirmware = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_btu_success)
        initData()
        initView()
        initAction()
    }
    private fun initData(){

        val bundle = intent?.extras
        if(bundle!=null){
            // API 33 added the typed getSerializable overload and deprecated the untyped one, so
            // the branch picks by SDK level; both branches read the same two keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.otaFirmware = bundle.getSerializable("OTA_FIRMWARE",OTAFirmware::class.java) as OTAFirmware
                this.vehicle = bundle.getSerializable("OTA_VEHICLE",Vehicle::class.java) as Vehicle
            }
            else {
                this.otaFirmware = bundle.getSerializable("OTA_FIRMWARE") as OTAFirmware
                this.vehicle = bundle.getSerializable("OTA_VEHICLE") as Vehicle
            }
            versionFirmware = this.otaFirmware.version
        }

        // Runs whether or not extras were present.
        updateReportOTA()
    }
    private fun updateReportOTA(){
        val phone = Utils.getSavedUserProfile().phone
        // None of these fields is declared in this class, so the assignments go to fields
        // inherited from BaseActivity.
        apiService = ApiClient.getClient(applicationContext).create(ApiService::class.java)
        apiGateWayService = ApiClient.getClientWithUrl(applicationContext, "https://api-gateway.example/prd/api/").create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(applicationContext)

        // The request runs on the IO scheduler and its result is delivered on the main thread;
        // success and failure are only logged, so a failed report is neither retried nor shown to
        // the user.
        apiService.updateReportOTA(mTypeFullAccessToken,vehicle?.vin, phone,vehicle?.modelServiceCode,versionFirmware,1,0)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onSuccess(response: Response) {
                    LogUtils.d("Update report OTA success")
                }
                override fun onError(error: Throwable) {
                    LogUtils.d("Update report OTA error")
                }
            })
    }
    private fun initView(){
        setTitleHeader(java.lang.String.format(getString(R.string.item_firmware_version),versionFirmware))
        findViewById<View>(R.id.tool_bar).setBackgroundColor(Color.WHITE)
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(
            ContextCompat.getDrawable(this,
                R.drawable.ic_back_black))

        // This registration pairs with the unregister in onDestroy; without the unregister, the
        // singleton would keep a reference to the finished activity.
        VehicleInfoMsgResolver.getInstance().registerIndicatorListener(this@SetupFirmwareBTUSuccess)
    }
    private fun initAction(){
        findViewById<TextView>(R.id.btu_success_btn_action).setOnClickListener {
            navigateToMainScreen()
        }
    }
    /**
     * With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, the activities above
     * it, this one included, are finished. The existing instance then receives the intent in
     * onNewIntent instead of being recreated.
     */
    private fun navigateToMainScreen(){
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("IS_DELETE_VEHICLE", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
    override fun onResolvedBTUCurrentVersion(current: ByteArray) {
    }

    /**
     * unregister indicator listener
     */
    override fun onDestroy() {
        // Removes the listener added in initView so the resolver singleton stops referencing this
        // activity.
        VehicleInfoMsgResolver.getInstance().unRegisterIndicatorListener(this@SetupFirmwareBTUSuccess)
        super.onDestroy()
    }

}
