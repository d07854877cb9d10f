/*
 * Step callbacks that booking page fragments call on their host activity to move the indicator,
 * advance to the next step, or jump back to edit.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;

public interface INumberStepCallBack {
     void setStepIndicator(Integer position);
     void setOnNextStep(int position, BookService bookService);
     void setEditBooking(int position, BookService bookService);
     void setEditBooking(int position, BookService bookService, boolean bool);
}
