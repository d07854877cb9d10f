/*
 * Supplies the same fragment instance on every call, as an owner producer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment

import androidx.fragment.app.Fragment

class ThisFragmentProducer(val thisViewModels: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = thisViewModels
}
