/*
 * Timeline entry holding a time and status text, a step number and an arising flag. The
 * constructor sets all four, and no method changes them afterwards; step may be null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

public class ModelStatus {

    private String time;

    private String status;

    private Integer step;

    private boolean arising;

    public ModelStatus(String time, String status, Integer step, boolean arising) {
        this.time = time;
        this.status = status;
        this.step = step;
        this.arising = arising;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStep() {
        return step;
    }

    public boolean isArising() {
        return arising;
    }
}
