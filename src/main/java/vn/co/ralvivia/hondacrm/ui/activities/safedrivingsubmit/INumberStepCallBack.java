package vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit;

/**
 * Callback that asks its implementer to move a step indicator to the given index.
 */
public  interface INumberStepCallBack {
    void setStepIndicator(Integer index);
}
