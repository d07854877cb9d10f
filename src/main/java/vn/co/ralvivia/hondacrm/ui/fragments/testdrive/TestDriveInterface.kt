/*
 * Callback for reporting which numbered step of a flow is current.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive

interface TestDriveInterface {

    fun setStep(
        step: Int
    )


}
