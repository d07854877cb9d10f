/*
 * Confirmation screen after a vehicle update that returns to MainActivity from both the myVehicle
 * button and the back key. The title is placed below the transparent status bar using the window
 * insets.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import butterknife.OnClick
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.makeStatusBarTransparent
import vn.co.ralvivia.hondacrm.utils.extension.setMarginTop

class UpdateVehicleSuccessActivity : BaseActivity() {

    @OnClick(R.id.myVehicle)
    fun onClickMyVehicle() {
        gotoMyVehicleHome()
    }

    private val marginTopTitle: Int = 19

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_vehicle_success)
        makeStatusBarTransparent(this)

        // The title margin is the status bar inset plus 19dp converted to pixels, so it follows
        // the real bar height. Consuming the insets stops them from being applied again further
        // down.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.root_view)) { _, insets ->
            val titleCompleted = findViewById<View>(R.id.title_completed)
            titleCompleted.setMarginTop(insets.systemWindowInsetTop + Utils.convertDpToPixel(marginTopTitle, resources))
            insets.consumeSystemWindowInsets()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        gotoMyVehicleHome()
    }

    private fun gotoMyVehicleHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("is_update_vehicle", true)
        // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already running, the screens above it
        // are removed and it receives this intent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
