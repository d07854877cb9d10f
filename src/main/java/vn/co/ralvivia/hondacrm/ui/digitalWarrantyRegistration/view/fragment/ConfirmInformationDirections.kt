/*
 * Supplies a navigation action with no arguments that leads from the confirm-information screen
 * back to the choose-method screen, identified only by its action id.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.co.ralvivia.hondacrm.R

class ConfirmInformationDirections private constructor() {
  companion object {
    fun actionConfirmInformationFragmentToChooseMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmInformationFragment_to_chooseMethodFragment)
  }
}
