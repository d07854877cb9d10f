/*
 * Zero-argument factory object that returns a newly constructed DialogRequestWarrantyProcessing
 * every time it is invoked.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.dialog.DialogRequestWarrantyProcessing

internal object DialogRequestWarrantyProcessingFactory : () -> DialogRequestWarrantyProcessing {
    override fun invoke(): DialogRequestWarrantyProcessing {
        return DialogRequestWarrantyProcessing()
    }
}
