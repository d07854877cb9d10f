/*
 * Mutable holder for one job description string, built empty or with the text and read back
 * through its getter and setter.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

public class JobDescription {
    String mJobDescription;

    public JobDescription() {
    }

    public JobDescription(String mJobDescription) {
        this.mJobDescription = mJobDescription;
    }

    public String getmJobDescription() {
        return mJobDescription;
    }

    public void setmJobDescription(String mJobDescription) {
        this.mJobDescription = mJobDescription;
    }
}
