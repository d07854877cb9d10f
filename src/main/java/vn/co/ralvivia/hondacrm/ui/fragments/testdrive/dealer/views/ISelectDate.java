/*
 * Callback receiving a selected Date along with an Integer position.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.testdrive.dealer.views;

import java.util.Date;

public interface ISelectDate {
    void setSelectedDate(Date date, Integer position);
}
