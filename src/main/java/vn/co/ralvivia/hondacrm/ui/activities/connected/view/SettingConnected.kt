/*
 * Settings screen for one connected vehicle, which it receives as a Serializable extra under
 * "vehicle_setting". onCreate runs initData, initView and initAction in that order, and the
 * vehicle must be read first because initView uses its model service code to decide whether the
 * firmware row is shown. The notification row opens NotificationSettingActivity with the VIN and a
 * model flag. The firmware row forwards the same vehicle to FirmwareUpdate.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.Serializable
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.notification.NotificationSettingActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.FirmwareUpdate
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle
import vn.co.ralvivia.hondacrm.utils.Utils

class SettingConnected : BaseActivity() {
    /**
     * Null when the launching intent carries no "vehicle_setting" extra; every later use goes
     * through a safe call or a nullable cast.
     */
    private var vehicle: Vehicle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_connected)
        initData()
        initView()
        initAction()

    }

    private fun initData() {
        val extra = intent?.extras
        if (extra != null) {
            // API 33 and later use the typed getSerializable overload; older releases only offer
            // the untyped one, so its result is cast.
            vehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extra.getSerializable("vehicle_setting", Vehicle::class.java)
            } else {
                extra.getSerializable("vehicle_setting") as Vehicle?
            }
        }

    }

    private fun initView() {
        setTitleHeader(getString(R.string.setting))
        // Sort and search buttons of the shared toolbar layout are hidden; this screen wires no
        // handler for either.
        this@SettingConnected.findViewById<View>(R.id.tools_bar).findViewById<ImageView>(R.id.btn_sort).visibility =
            View.GONE
        this@SettingConnected.findViewById<View>(R.id.tools_bar).findViewById<SearchView>(R.id.btn_search).visibility =
            View.GONE
        // With a null vehicle the check receives null. Only a true result makes the firmware row
        // visible, and a row set to GONE takes no clicks.
        if (Utils.isModelK0SJ(vehicle?.modelServiceCode)) {
            findViewById<ConstraintLayout>(R.id.setting_firmware_info).visibility =
                View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.setting_firmware_info).visibility =
                View.GONE
        }
    }

    /**
     * Both listeners are attached unconditionally; whether the firmware row can be reached depends
     * on the visibility set in initView.
     */
    private fun initAction() {
        findViewById<ConstraintLayout>(R.id.setting_notification_content).setOnClickListener {
            nativeToNotificationSetting()
        }

        findViewById<ConstraintLayout>(R.id.setting_firmware_info).setOnClickListener {
            nativeToFirmwareUpdate()
        }
    }

    private fun nativeToFirmwareUpdate() {
        val intent = Intent(this, FirmwareUpdate::class.java)
        // Keeps the "vehicle_setting" key this screen reads the vehicle from.
        intent.putExtra("vehicle_setting", vehicle as Serializable?)
        startActivity(intent)
    }

    private fun nativeToNotificationSetting() {
        val isModelK0SA = Utils.isModelK0SA(vehicle?.modelServiceCode)
        val intent = Intent(this, NotificationSettingActivity::class.java)
        intent.putExtra("VIN_KEY", vehicle?.VIN)
        // The extra key is kept as it stands; its value is just the K0SA check result on the model
        // service code.
        intent.putExtra("is_model_k0sa_k0sg_k0sl", isModelK0SA)
        startActivity(intent)
    }
}
