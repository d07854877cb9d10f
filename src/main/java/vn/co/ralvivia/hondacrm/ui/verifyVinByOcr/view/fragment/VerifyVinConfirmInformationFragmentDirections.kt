/*
 * Supplies the navigation action that goes from the confirm-information screen to the
 * choose-method screen, with no arguments.
 */
package vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.co.ralvivia.hondacrm.R

class VerifyVinConfirmInformationFragmentDirections private constructor() {
  companion object {
    fun actionConfirmInformationFragmentToChooseMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmInformationFragment_to_chooseMethodFragment)
  }
}
