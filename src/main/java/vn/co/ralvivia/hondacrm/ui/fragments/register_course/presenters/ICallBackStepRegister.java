/*
 * Callback through which registration steps advance to a position, edit a step with current data,
 * and update the progress indicator.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.register_course.presenters;

import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.RegisterCourse;

public interface ICallBackStepRegister {
    void onNextStep(int position, RegisterCourse registerCourse);
    void setEditRegisterCourse (int position, RegisterCourse registerCourse);
    void setIndicator(Integer indicatorPercen);
}
