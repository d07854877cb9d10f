/*
 * Supplies a navigation action with no arguments that moves from the choose-method screen to the
 * confirm-information screen, identified only by its action id.
 */
package vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.co.ralvivia.hondacrm.R

class ChooseMethodFragmentDirections private constructor() {
  companion object {
    fun actionChooseMethodFragmentToConfirmInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseMethodFragment_to_confirmInformationFragment)
  }
}
