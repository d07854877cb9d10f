/*
 * Shows the VIN ownership-proof screen and feeds the VIN and vehicle type from the launching
 * intent into the view model.
 */
package vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.activity

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import java.util.Locale

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.viewModel.VerifyVinViewModel

class VerifyVinActivity : BaseActivity() {
    private val viewModel: VerifyVinViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_vin)
        setTitleHeader(getString(R.string.verify_vin_text_prove_the_ownership))
        findViewById<View>(R.id.toolbar).setBackgroundColor(ActivityCompat.getColor(this, R.color.main_gray_background))
        intent?.let {
            // Uppercases with the English locale so the result doesn't depend on the device
            // language, e.g. "abc1" becomes "ABC1"; a missing extra becomes an empty string.
            viewModel.updateVin(it.getStringExtra("vin")?.uppercase(Locale.ENGLISH) ?: "")
            // The type falls back to 1 when the extra is absent.
            viewModel.setVehicleType(it.getIntExtra("type", 1))
        }
    }
}
