/*
 * Pairs a service name with its time as two plain strings. Both fields start null with the
 * no-argument constructor.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

public class TypeOfServiceSubmit {
    private String nameService;
    private String timeService;

    public TypeOfServiceSubmit() {
    }

    /**
     * Stores both values as given. timeService is kept as text and never parsed as a time.
     */
    public TypeOfServiceSubmit(String nameService, String timeService) {
        this.nameService = nameService;
        this.timeService = timeService;
    }

    public String getNameService() {
        return nameService;
    }

    public void setNameService(String nameService) {
        this.nameService = nameService;
    }

    public String getTimeService() {
        return timeService;
    }

    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }
}
