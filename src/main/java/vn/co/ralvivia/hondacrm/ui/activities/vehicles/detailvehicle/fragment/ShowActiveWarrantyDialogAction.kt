/*
 * Zero-argument callback object whose invoke body is empty when called.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

internal object ShowActiveWarrantyDialogAction : () -> Unit {
    override fun invoke() {
    }
}
