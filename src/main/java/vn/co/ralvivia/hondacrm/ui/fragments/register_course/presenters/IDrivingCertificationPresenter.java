/*
 * Presenter contract for loading one time slot's driving certifications.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters;

public interface IDrivingCertificationPresenter {
    void getListCertification(Integer courseTimeId);
}
