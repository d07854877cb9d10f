/*
 * Hosts the warranty activation screen by setting its layout, title and gray toolbar, then passing
 * the VIN from the launching intent into a ViewModel. Pressing back does not simply pop this
 * screen. It returns to MainActivity carrying a marker extra and whatever VIN the ViewModel
 * currently holds.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat

import java.util.Locale

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.viewModel.ActiveWarrantyViewModel

class ActiveWarrantyActivity : BaseActivity() {
    /**
     * Scoped to this activity, so the stored VIN outlives configuration changes and is what
     * onBackPressed reads.
     */
    private val viewModel: ActiveWarrantyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_warranty)
        setTitleHeader(getString(R.string.digital_active_warranty_text_activate_warranty))
        findViewById<View>(R.id.toolbar)
            .setBackgroundColor(
                ActivityCompat.getColor(this, R.color.main_gray_background))

        if (intent != null) {
            // The VIN is uppercased with a fixed English locale so the result does not depend on
            // the device locale. A missing "vin" extra becomes an empty string.
            viewModel.updateVin(intent.getStringExtra("vin")
                ?.uppercase(Locale.ENGLISH) ?: "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.extras != null) {
            }
        }
    }

    override fun onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing MainActivity,
        // and finish then closes this screen as well.
        val intent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("VALUE_ADD_VEHICLE_AND_ACTIVE",
                "VALUE_ADD_VEHICLE_AND_ACTIVE")
            putExtra("vin", viewModel.vin.value)
        }
        startActivity(intent)
        finish()
    }
}
