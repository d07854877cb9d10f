/*
 * Holds one job for display: its id, name, a checked flag and the list of JobServiceTypeArising
 * items under it, all set through the full constructor or the setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.model;

import java.util.ArrayList;

public class JobArsingShow {
    /**
     * A Boolean object, so it stays null after the empty constructor until setCheck is called.
     */
    private Boolean isCheck;
    private String jobID;
    private String jobName;
    private ArrayList<JobServiceTypeArising> listItem;

    public JobArsingShow() {
    }

    public JobArsingShow(String jobID, String jobName, Boolean isCheck, ArrayList<JobServiceTypeArising> listItem)  {

        this.jobID = jobID;
        this.jobName = jobName;
        // Stores the caller's list itself, so later changes to that list show up here.
        this.listItem = listItem;
        this.isCheck = isCheck;
    }

    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /**
     * Returns the stored list, so changes made through it change this job.
     */
    public ArrayList<JobServiceTypeArising> getListItem() {
        return listItem;
    }

    public void setListItem(ArrayList<JobServiceTypeArising> listItem) {
        this.listItem = listItem;
    }
}
