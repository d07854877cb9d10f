/*
 * Exposes a typed navigation action from the dealer tab, leading from dealer selection to the
 * review destination.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import vn.co.ralvivia.hondacrm.R

class DealerTabFragmentDirections private constructor() {
  companion object {
    fun actionSelectDealerToReview(): NavDirections = ActionOnlyNavDirections(R.id.action_select_dealer_to_review)
  }
}
