/*
 * Mutable holder of a calendar date as three separate ints filled through setters. Each field
 * stays 0 until it is set, and no setter checks its range.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.models;

public class DateTime {

    private int dayOfMonth;

    private int month;

    private int year;

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
