/*
 * Callback that reports a tapped time slot as its time string.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.presenter;

public interface OnClickTimeSlot {
    void onClickItem(String time);
}
