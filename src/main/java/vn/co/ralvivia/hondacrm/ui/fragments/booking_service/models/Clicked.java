/*
 * Records a click as a flag, a position and a date, all set once in the constructor. Getters read
 * back only the position and the date.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

import java.util.Date;

public class Clicked {

    private boolean clicked;

    private int position;

    private Date date;

    public Clicked(boolean clicked, int position, Date date) {
        this.clicked = clicked;
        this.position = position;
        this.date = date;
    }

    public int getPosition() {
        return position;
    }

    public Date getDate() {
        return date;
    }
}
