/*
 * Callbacks through which the driving-certification presenter hands its result or an error back to
 * the view.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.Certification;

public interface IDrivingCertification {

    void getListDrivingCertification(Certification data);

    void showPopupError(Throwable th);
}
