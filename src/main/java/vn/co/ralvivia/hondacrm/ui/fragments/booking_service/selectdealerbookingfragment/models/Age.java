/*
 * Pairs an age ID with an age value; both are nullable Integers given to the constructor and read
 * back through getters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.models;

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
