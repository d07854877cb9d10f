/*
 * Mutable holder for a job type: its name, a list of service names, an Integer job kind and a
 * child service string, filled through constructors or setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

import java.util.List;

public class JobType {
    private String job_type;

    private List<String> typeOfServiceList;
    private Integer typeOfJob;

    private String childService;

    public JobType() {
    }

    public JobType(String job_type) {
        this.job_type = job_type;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getTypeOfServiceList. The shorter constructors leave the list, typeOfJob and childService
     * null.
     */
    public JobType(String job_type, List<String> typeOfServiceList, Integer typeOfJob, String childService) {
        this.job_type = job_type;
        this.typeOfServiceList = typeOfServiceList;
        this.typeOfJob = typeOfJob;
        this.childService = childService;
    }

    public String getChildService() {
        return childService;
    }

    public void setChildService(String childService) {
        this.childService = childService;
    }

    public Integer getTypeOfJob() {
        return typeOfJob;
    }

    public void setTypeOfJob(Integer typeOfJob) {
        this.typeOfJob = typeOfJob;
    }

    public List<String> getTypeOfServiceList() {
        return typeOfServiceList;
    }

    public void setTypeOfServiceList(List<String> typeOfServiceList) {
        this.typeOfServiceList = typeOfServiceList;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }
}
