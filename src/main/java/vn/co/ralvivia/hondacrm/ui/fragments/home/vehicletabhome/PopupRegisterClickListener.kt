/*
 * Connects a PopupRegister's events to the fragment. A register click launches
 * FillPersonalInfoActivity through registerWLResultLauncher and then dismisses the popup, while
 * errors go to showPopupRequestError.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome

import android.content.Intent
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.PopupRegister
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.FillPersonalInfoActivity

internal class PopupRegisterClickListener(
    private val fragment: VehicleTabFragment,
    private val popupRegister: PopupRegister
) : PopupRegister.OnClickRegisterListener {

    override fun onClickRegister() {
        // requireActivity throws if the fragment is detached, so this click must arrive while the
        // fragment is attached.
        val intent = Intent(fragment.requireActivity(), FillPersonalInfoActivity::class.java)
        fragment.registerWLResultLauncher.launch(intent)
        popupRegister.dismiss()
    }

    override fun onShowPopupError(error: Throwable) {
        fragment.showPopupRequestError(error)
    }
}
