/*
 * Holds a title and its list of sub-criterion strings, built in code through the constructor. The
 * fields are public, so they can be read or changed either directly or through the accessors.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.models;

import java.util.List;

public class CriteriaMotocycle {

    public CriteriaMotocycle(String title, List<String> subCriterias) {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up here.
        this.title = title;
        this.subCriterias = subCriterias;
    }

    public String title;
    public List<String> subCriterias;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getSubCriterias() {
        return subCriterias;
    }

    public void setSubCriterias(List<String> subCriterias) {
        this.subCriterias = subCriterias;
    }
}
