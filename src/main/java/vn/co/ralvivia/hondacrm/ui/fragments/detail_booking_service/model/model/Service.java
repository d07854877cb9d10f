/*
 * Pairs one ServiceType with one JobServiceType, set either through the two-argument constructor
 * or through the setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.model;

public class Service {

    /**
     * These types come from this package, unlike the booking_service models lists in Data. The
     * fields are package-private, so classes in this package can bypass the accessors.
     */
    ServiceType serviceType;
    JobServiceType jobServiceType;

    /**
     * The no-argument constructor leaves both fields null.
     */
    public Service() {

    }

    public Service(ServiceType serviceType, JobServiceType jobServiceType) {
        this.serviceType = serviceType;
        this.jobServiceType = jobServiceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public JobServiceType getJobServiceType() {
        return jobServiceType;
    }

    public void setJobServiceType(JobServiceType jobServiceType) {
        this.jobServiceType = jobServiceType;
    }
}
