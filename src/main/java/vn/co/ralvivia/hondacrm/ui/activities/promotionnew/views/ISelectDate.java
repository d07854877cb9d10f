/*
 * Callback that receives a chosen Date together with a nullable Integer position.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import java.util.Date;

public interface ISelectDate {
    void setSelectedDate(Date date, Integer position);
}
