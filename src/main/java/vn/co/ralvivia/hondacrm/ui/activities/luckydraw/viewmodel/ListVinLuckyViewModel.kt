/*
 * An empty view model that only inherits BaseViewModel's behavior.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class ListVinLuckyViewModel : BaseViewModel() {
}
