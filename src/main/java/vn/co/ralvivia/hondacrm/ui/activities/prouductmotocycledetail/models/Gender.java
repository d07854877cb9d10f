/*
 * Couples a gender id with its display name. Both are given to the constructor, and the class
 * offers no setters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models;

public class Gender {
    Integer genderID;
    String genderName;

    public Gender(Integer genderID, String genderName) {
        this.genderID = genderID;
        this.genderName = genderName;
    }

    public Integer getGenderID() {
        return genderID;
    }

    public String getGenderName() {
        return genderName;
    }
}
