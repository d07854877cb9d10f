/*
 * Contract through which a caller passes a TestDrive model to an implementer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.testdrive;

import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.models.TestDrive;

public interface ISetDataTestDrive {
    void setDataTestDrive(TestDrive testDriveModels);
}
