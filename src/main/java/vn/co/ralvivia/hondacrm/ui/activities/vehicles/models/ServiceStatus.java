/*
 * Plain data holder that pairs an integer id and an integer status with the text describing that
 * status, read and written through getters and setters; the no-argument constructor leaves both
 * numbers at zero and the text null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models;

public class ServiceStatus {
    private int id;
    private String contentStatus;
    private int status;

    public ServiceStatus() {
    }

    public ServiceStatus(int id, String contentStatus, int status) {
        this.id = id;
        this.contentStatus = contentStatus;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
