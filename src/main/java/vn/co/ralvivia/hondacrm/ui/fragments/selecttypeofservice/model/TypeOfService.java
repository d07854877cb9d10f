/*
 * Mutable holder pairing a job service name with an optional description, both plain strings set
 * through one of three constructors or the setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.selecttypeofservice.model;

public class TypeOfService{

    String nameTypeJobService;
    String nameTypeJobDescription;

    public TypeOfService() {
    }

    /**
     * Leaves nameTypeJobDescription null, so getNameTypeJobDescription returns null until it is
     * set; the no-arg constructor leaves both fields null.
     */
    public TypeOfService(String nameTypeJobService) {
        this.nameTypeJobService = nameTypeJobService;
    }

    public TypeOfService(String nameTypeJobService, String nameTypeJobDescription) {
        this.nameTypeJobService = nameTypeJobService;
        this.nameTypeJobDescription = nameTypeJobDescription;
    }

    public String getNameTypeJobService() {
        return nameTypeJobService;
    }

    public void setNameTypeJobService(String nameTypeJobService) {
        this.nameTypeJobService = nameTypeJobService;
    }

    public String getNameTypeJobDescription() {
        return nameTypeJobDescription;
    }

    public void setNameTypeJobDescription(String nameTypeJobDescription) {
        this.nameTypeJobDescription = nameTypeJobDescription;
    }
}
