/*
 * Callbacks a course and time selection screen receives: the list of course names, the list of
 * course times, and any request error.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.views;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.NameCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.TimeCourse;

public interface ISelectCourseAndTimeFragment {

    void getListCourse(List<NameCourse> listCourse);

    void getListTimeCourse(List<TimeCourse> listTime);

    void showPopupRequestError(Throwable throwable);
}
