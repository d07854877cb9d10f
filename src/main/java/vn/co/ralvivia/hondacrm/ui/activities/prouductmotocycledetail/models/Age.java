/*
 * Holds two nullable Integer values, an age id and an age, set in the constructor and read through
 * getters; the fields are package-private and have no setters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models;

public class Age {
    Integer ageID;
    Integer age;

    public Age(Integer ageID, Integer age) {
        this.ageID = ageID;
        this.age = age;
    }

    public Integer getAgeID() {
        return ageID;
    }

    public Integer getAge() {
        return age;
    }

}
