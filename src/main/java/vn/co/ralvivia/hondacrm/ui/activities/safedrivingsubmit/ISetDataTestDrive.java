package vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit;

import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.models.TestDrive;

/**
 * Callback that hands a TestDrive object to whichever class implements it.
 */
public interface ISetDataTestDrive {
    void setDataTestDrive(TestDrive testDrive);
}
