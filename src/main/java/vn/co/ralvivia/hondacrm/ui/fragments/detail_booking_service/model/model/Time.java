/*
 * Holds one booking time slot: a date, start and finish times as text, and a timeOld flag that
 * this class only lets callers set, with no getter to read it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

public class Time {

    private String date;

    private String timeStart;

    private String timeFinish;

    private boolean timeOld;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeFinish() {
        return timeFinish;
    }

    public void setTimeFinish(String timeFinish) {
        this.timeFinish = timeFinish;
    }

    public void setTimeOld(boolean timeOld) {
        this.timeOld = timeOld;
    }
}
