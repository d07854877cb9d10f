/*
 * Immutable pair of an id and an age, both boxed and so nullable, set only in the constructor.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.models;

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
