/*
 * A view model with no members of its own; all its behavior comes from BaseViewModel.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class ViewGiftViewModel : BaseViewModel()
