/*
 * Shows why a firmware install onto the BTU failed and lets the user retry it once a countdown
 * ends. It reads the firmware, vehicle, error code and countdown flag from the launching intent,
 * maps the error byte to a message, and then either starts the retry countdown or asks the user to
 * connect Bluetooth. Retrying opens SetupFirmwareForBTU with the same firmware and vehicle, while
 * cancelling any Bluetooth dialog returns to FirmwareUpdate. The countdown timer and the indicator
 * listener live from onCreate until onDestroy, which releases both.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Bluetooth.message.VehicleGwInfo.VehicleInfoMsgResolver
import vn.co.ralvivia.hondacrm.btu.Bluetooth.utils.BluetoothUtils
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.Vehicle

class SetupFirmwareBTUFail : BaseActivity(), VehicleInfoMsgResolver.EnableIndicatorListener {
    /**
     * Version of the received firmware, used only in the header title.
     */
    private var versionFirmware: String = ""
    private var otaFirmware: OTAFirmware = OTAFirmware()
    private var vehicle: Vehicle? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Count of ticks seen by the current countdown, reset each time the countdown starts.
     */
    private var timeCountTryAgain: Int = 0
    /**
     * Error byte from the intent; 0 when absent, which matches no MessageError entry, so the
     * layout's own description text stays.
     */
    private var codeError: Byte = 0
    /**
     * When false, the retry button is enabled at once and no countdown runs.
     */
    private var isCountDown: Boolean = true

    /**
     * Declared as a property initializer so the launcher is registered before the activity starts,
     * as the Activity Result API requires. Whatever result comes back from Bluetooth settings, the
     * connection is checked again.
     */
    private val registerForActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleAfterSetBluetooth()
        }

    companion object {
        /**
         * Seconds shown at the start of the countdown; kept equal to TIME_WAITING_TRY_AGAIN in
         * seconds so the shown number reaches zero as the timer ends.
         */
        const val MAX_TIME_DISPLAY_TRY_AGAIN = 10
        const val TIME_WAITING_TRY_AGAIN: Long = 10 * 1000L
        const val KEY_CODE_FIRMWARE_ERROR = "key_code_firmware_error"
        const val IS_COUNT_DOWN = "is_count_down"
    }
    /**
     * Maps each failure byte reported for the install to the string resource describing it.
     */
    enum class MessageError(val errorID: Byte, val desError: Int) {
        ERROR_0X01(0x01, R.string.firmware_setup_error_0x01),
        ERROR_0X02(0x02, R.string.firmware_setup_error_0x02),
        ERROR_0X03(0x03, R.string.firmware_setup_error_0x03),
        ERROR_0X04(0x04, R.string.firmware_setup_error_0x04),
        ERROR_0X05(0x05, R.string.firmware_setup_error_0x05),
        ERROR_0X06(0x06, R.string.firmware_setup_error_0x06),
        ERROR_0X07(0x07, R.string.firmware_setup_error_0x07),
        ERROR_0X08(0x08, R.string.firmware_setup_error_0x08),
        ERROR_0X09(0x09, R.string.firmware_setup_error_0x09),
        ERROR_0X0A(0x0A, R.string.firmware_setup_error_0x0A),
        ERROR_0X0B(0x0B, R.string.firmware_setup_error_0x0B),
        ERROR_0X0C(0x0C, R.string.firmware_setup_error_0x0C),
        ERROR_0X0D(0x0D, R.string.firmware_setup_error_0x0D),
        ERROR_0X0E(0x0E, R.string.firmware_setup_error_0x0E),
        ERROR_0X0F(0x0F, R.string.firmware_setup_error_0x0F),
        ERROR_0X10(0x10, R.string.firmware_setup_error_0x10),
        ERROR_0X11(0x11, R.string.firmware_setup_error_0x11),
        ERROR_0X12(0x12, R.string.firmware_setup_error_0x12),
        ERROR_0X13(0x13, R.string.firmware_setup_error_0x13),
        ERROR_0X14(0x14, R.string.firmware_setup_error_0x14),
        ERROR_0X15(0x15, R.string.firmware_setup_error_0x15),
        ERROR_0X16(0x16, R.string.firmware_setup_error_0x16),
        ERROR_0X17(0x17, R.string.firmware_setup_error_0x17),
        ERROR_0X18(0x18, R.string.firmware_setup_error_0x18),
        ERROR_0X19(0x19, R.string.firmware_setup_error_0x19),
        ERROR_0X1A(0x1A, R.string.firmware_setup_error_0x1A),
        ERROR_0X1B(0x1B, R.string.firmware_setup_error_0x1B);
    }
    /**
     * Lookup list for initView; an error byte is shown only if it matches one of these entries.
     */
    private val listCodeError: ArrayList<MessageError> = arrayListOf(
        MessageError.ERROR_0X01, MessageError.ERROR_0X02, MessageError.ERROR_0X03,
        MessageError.ERROR_0X04, MessageError.ERROR_0X05, MessageError.ERROR_0X06,
        MessageError.ERROR_0X07, MessageError.ERROR_0X08, MessageError.ERROR_0X09,
        MessageError.ERROR_0X0A, MessageError.ERROR_0X0B, MessageError.ERROR_0X0C,
        MessageError.ERROR_0X0D, MessageError.ERROR_0X0E, MessageError.ERROR_0X0F,
        MessageError.ERROR_0X10, MessageError.ERROR_0X11, MessageError.ERROR_0X12,
        MessageError.ERROR_0X13, MessageError.ERROR_0X14, MessageError.ERROR_0X15,
        MessageError.ERROR_0X16, MessageError.ERROR_0X17, MessageError.ERROR_0X18,
        MessageError.ERROR_0X19, MessageError.ERROR_0X1A, MessageError.ERROR_0X1B
    )

    /**
     * Data must load before initView, because the header, error text and countdown choice all read
     * the fields it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_btu_fail)
        initData()
        initView()
        initAction()
    }

    private fun initData() {
        // Without extras every field keeps its default, so no error text is chosen and the
        // countdown still runs.
        intent?.extras?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                otaFirmware = bundle.getSerializable("OTA_FIRMWARE", OTAFirmware::class.java) as OTAFirmware
                vehicle = bundle.getSerializable("OTA_VEHICLE", Vehicle::class.java) as Vehicle
            } else {
                otaFirmware = bundle.getSerializable("OTA_FIRMWARE") as OTAFirmware
                vehicle = bundle.getSerializable("OTA_VEHICLE") as Vehicle
            }
            versionFirmware = otaFirmware.version
            codeError = bundle.getByte(KEY_CODE_FIRMWARE_ERROR, 0)
            isCountDown = bundle.getBoolean(IS_COUNT_DOWN, true)
        }
        // Registered even without extras; onDestroy removes it.
        VehicleInfoMsgResolver.getInstance().registerIndicatorListener(this)
    }

    /**
     * Sets the full countdown number before any tick, then either starts the retry flow or,
     * without a connected device, asks the user to connect first.
     */
    private fun initView() {
        val header = String.format(getString(R.string.item_firmware_version), versionFirmware)
        setTitleHeader(header)
        findViewById<View>(R.id.tool_bar).setBackgroundColor(
            Color.WHITE
        )
        findViewById<ImageButton>(R.id.btnBack).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_back_black
            )
        )
        // Example: codeError 0x0A finds ERROR_0X0A and shows firmware_setup_error_0x0A; an
        // unlisted byte leaves the text unchanged.
        listCodeError.find { it.errorID == codeError }?.let {
            findViewById<TextView>(R.id.btu_fail_tv_success_description).text =
                getString(it.desError)
        }
        val timeCountTex = String.format(
            getString(R.string.firmware_setup_fail_tx_countdown),
            MAX_TIME_DISPLAY_TRY_AGAIN
        )
        findViewById<TextView>(R.id.btu_fail_tv_time_try_again).text = timeCountTex
        if (BluetoothUtils.isBluetoothDeviceConnected()) {
            handleCountTryAgainOTA()
        } else {
            showDialogCheckingBluetooth()
        }
    }

    /**
     * Chooses between waiting out the countdown and enabling the retry button right away, based on
     * the IS_COUNT_DOWN extra.
     */
    private fun handleCountTryAgainOTA() {
        if (isCountDown){
            countDownTimeWaitingResponse()
        } else {
            findViewById<TextView>(R.id.btu_fail_tv_time_try_again).visibility = View.GONE
            findViewById<TextView>(R.id.btu_fail_btn_action).isEnabled = true
            findViewById<TextView>(R.id.btu_fail_btn_action)
                .setBackgroundResource(R.drawable.background_btn_register)
        }
    }

    /**
     * The connection is checked again on each tap, since it may have dropped while this screen was
     * open.
     */
    private fun initAction(){
        findViewById<TextView>(R.id.btu_fail_btn_action).setOnClickListener {
            if (BluetoothUtils.isBluetoothDeviceConnected()) {
                nativeSetupFirmwareForBTU()
            } else {
                showDialogCheckingBluetooth()
            }
        }
    }

    /**
     * Passes the firmware and vehicle under the same keys this screen reads, then closes itself so
     * the failure screen does not stay in the back stack.
     */
    private fun nativeSetupFirmwareForBTU(){
        val intent = Intent(this, SetupFirmwareForBTU::class.java)
        val bundle = Bundle()
        bundle.putSerializable("OTA_FIRMWARE", otaFirmware)
        bundle.putSerializable("OTA_VEHICLE", vehicle)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Leaves the retry flow and passes only the vehicle under "vehicle_setting".
     */
    private fun nativeToFirmwareUpdate() {
        val intent = Intent(this, FirmwareUpdate::class.java)
        intent.putExtra("vehicle_setting", vehicle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Counts down from 10 to 0 in one-second ticks and enables the retry button only when the
     * timer finishes.
     */
    private fun countDownTimeWaitingResponse(){
        findViewById<TextView>(R.id.btu_fail_tv_time_try_again).visibility = View.VISIBLE
        // Reset so a restarted countdown begins again from the full number.
        timeCountTryAgain = 0
        countDownTimer = object : CountDownTimer(TIME_WAITING_TRY_AGAIN, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The first tick fires as soon as the timer starts with the counter at 0, so it
                // shows 10; each later tick shows one less (9, 8, ...), and onFinish writes the
                // final 0.
                val timeDisplay = (MAX_TIME_DISPLAY_TRY_AGAIN - timeCountTryAgain).toString()
                findViewById<TextView>(R.id.btu_fail_tv_time_try_again).text =
                    String.format(getString(R.string.firmware_setup_fail_tx_countdown), timeDisplay)
                timeCountTryAgain++
            }

            // Writes 0 directly, because the last tick may come a little before the end and show a
            // higher number.
            override fun onFinish() {
                findViewById<TextView>(R.id.btu_fail_tv_time_try_again).text =
                    String.format(getString(R.string.firmware_setup_fail_tx_countdown), "0")
                findViewById<TextView>(R.id.btu_fail_btn_action).isEnabled = true
                findViewById<TextView>(R.id.btu_fail_btn_action)
                    .setBackgroundResource(R.drawable.background_btn_register)
            }
        }
        countDownTimer?.start()
    }

    /**
     * The right button checks the connection once more: if connected, it continues to the retry
     * flow; otherwise it moves on to the dialog asking to turn Bluetooth on.
     */
    private fun showDialogCheckingBluetooth() {
        val appCompatActivity: AppCompatActivity = this
        createDialog(DialogFactory.COMMON_CUSTOM)?.apply {
            this.put(HondaDialogCustomCommon.Params().apply {
                customTitle = resources.getString(R.string.show_text_on_meter_text_dialog_connect_checking_content_title)
                customMessage = resources.getString(R.string.dialog_checking_connect_for_kosj_text_content)
                // Cancel abandons the retry and goes back to the firmware update screen.
                leftAction = HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_cancel)){
                    nativeToFirmwareUpdate()
                }
                rightAction = HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_connect)){
                    if (!BluetoothUtils.isBluetoothDeviceConnected()) {
                        showDialogTurnOnBluetooth()
                    } else {
                        handleAfterSetBluetooth()
                    }
                }
            })?.shows(appCompatActivity.supportFragmentManager)
        }
    }
    private fun showDialogTurnOnBluetooth() {
        val appCompatActivity: AppCompatActivity = this
        createDialog(DialogFactory.COMMON_CUSTOM)?.apply {
            this.put(HondaDialogCustomCommon.Params().apply {
                customMessage = resources.getString(R.string.text_message_require_bluetooth)
                leftAction = HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_cancel)) {
                    nativeToFirmwareUpdate()
                }
                // Opens the system Bluetooth settings; on return the launcher callback rechecks
                // the connection.
                rightAction = HondaAction(resources.getString(R.string.show_text_on_meter_text_button_dialog_connect)) {
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    registerForActivityResult.launch(intent)
                }
            })?.shows(appCompatActivity.supportFragmentManager)
        }
    }
    /**
     * Shows a progress bar for 500 ms before checking again, then either resumes the retry flow or
     * repeats the connection dialog, so the user loops until a device is connected or they cancel.
     */
    private fun handleAfterSetBluetooth() {
        showProgressBar()
        Handler().postDelayed({
            hideProgressBar()
            if (BluetoothUtils.isBluetoothDeviceConnected()) {
                handleCountTryAgainOTA()
            } else {
                showDialogCheckingBluetooth()
            }
        }, 500)
    }

    override fun onResolvedBTUCurrentVersion(btuVersion: ByteArray) {
    }

    /**
     * Unregisters the listener added in initData and cancels the timer so no tick or finish
     * callback updates the views after the activity is gone.
     */
    override fun onDestroy() {
        VehicleInfoMsgResolver.getInstance().unRegisterIndicatorListener(this)
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
