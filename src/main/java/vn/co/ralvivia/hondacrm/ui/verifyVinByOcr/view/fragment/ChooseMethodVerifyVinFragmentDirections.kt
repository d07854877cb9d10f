/*
 * Navigation helper that wraps the single action from the choose-method screen to the
 * confirm-information screen as NavDirections carrying no arguments.
 */
package vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import vn.co.ralvivia.hondacrm.R

class ChooseMethodVerifyVinFragmentDirections private constructor() {
  companion object {
    fun actionChooseMethodFragmentToConfirmInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseMethodFragment_to_confirmInformationFragment)
  }
}
