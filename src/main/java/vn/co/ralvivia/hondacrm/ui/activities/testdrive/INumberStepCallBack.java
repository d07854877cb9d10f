/*
 * Contract for receiving a step id that selects which step indicator to show.
 */
package vn.co.ralvivia.hondacrm.ui.activities.testdrive;

public interface INumberStepCallBack {
    void setStepIndicator(Integer stepId);
}
