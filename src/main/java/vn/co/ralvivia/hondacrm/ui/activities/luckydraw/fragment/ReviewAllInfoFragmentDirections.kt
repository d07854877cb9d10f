/*
 * Offers three navigation actions out of the review screen, to colour choice, dealer selection and
 * policy. None takes arguments, so each one only wraps its action id.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.co.ralvivia.hondacrm.R

class ReviewAllInfoFragmentDirections private constructor() {
  companion object {
    fun actionReviewToChooseColor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_review_to_choose_color)

    fun actionReviewToSelectDealer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_review_to_select_dealer)

    fun actionReviewToPolicy(): NavDirections = ActionOnlyNavDirections(R.id.action_review_to_policy)
  }
}
