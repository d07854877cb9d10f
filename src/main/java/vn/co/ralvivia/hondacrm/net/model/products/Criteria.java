/*
 * Pairs a heading with a list of CriteriaDetail rows. The constructors either leave both null or
 * store the given title and list reference as they are, and the getter returns that same list, so
 * changes made through it are seen by every holder.
 */
package vn.co.ralvivia.hondacrm.net.model.products;

import java.util.List;

public class Criteria {
    private String criteriaTitle;
    List<CriteriaDetail> criteriaDetailList;

    public Criteria() {
    }

    public Criteria(String criteriaTitle, List<CriteriaDetail> criteriaDetailList) {
        this.criteriaTitle = criteriaTitle;
        this.criteriaDetailList = criteriaDetailList;
    }

    public String getCriteriaTitle() {
        return criteriaTitle;
    }

    public void setCriteriaTitle(String criteriaTitle) {
        this.criteriaTitle = criteriaTitle;
    }

    public List<CriteriaDetail> getCriteriaDetailList() {
        return criteriaDetailList;
    }

    public void setCriteriaDetailList(List<CriteriaDetail> criteriaDetailList) {
        this.criteriaDetailList = criteriaDetailList;
    }
}
