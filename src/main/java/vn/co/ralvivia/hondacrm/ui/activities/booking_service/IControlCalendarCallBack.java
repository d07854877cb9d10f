/*
 * Calendar callback: reports a clicked day and signals that the selected time should be set.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import java.util.Date;

public interface IControlCalendarCallBack {
    void onItemClick(Date day);
    void setTimeSelect();
}
