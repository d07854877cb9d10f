/*
 * Pairs a main service label with an optional time label, both plain mutable strings.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

public class ModelTypeOfService {
    private String mainService, timeService;


    public ModelTypeOfService(String mainService, String timeService) {
        this.mainService = mainService;
        this.timeService = timeService;
    }

    /**
     * Leaves timeService null, so getTimeService returns null for objects built with this
     * constructor.
     */
    public ModelTypeOfService(String mainService) {
        this.mainService = mainService;
    }


    public String getMainService() {
        return mainService;
    }

    public String getTimeService() {
        return timeService;
    }

    public void setMainService(String mainService) {
        this.mainService = mainService;
    }

    public void setTimeService(String timeService) {
        this.timeService = timeService;
    }
}
