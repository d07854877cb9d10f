/*
 * Presenter contract for loading courses, then one course's time slots by code.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters;

public interface ISelectCourseAndTimePresenter {
    void requestData();
    void requestListTimeCourse(String course_code);
}
