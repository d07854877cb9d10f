/*
 * Callback that receives a chosen date together with its Integer position.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views;

import java.util.Date;

public interface ISelectDate {
   void setSelectedDate(Date date,Integer position);
}
