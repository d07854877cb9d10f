/*
 * Adds nothing to BaseViewModel; it only inherits the base behaviour.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel

import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseViewModel

class ChildSurveyViewModel : BaseViewModel()
