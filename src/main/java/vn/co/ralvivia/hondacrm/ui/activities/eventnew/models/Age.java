/*
 * Pairs a numeric id with its text label; the constructor sets both fields and only getters are
 * public.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.models;

@SuppressWarnings({"unused", "NullableProblems"})
public class Age {

    Integer ageID;
    String age;

    public Age(Integer ageID, String age) {
        this.ageID = ageID;
        this.age = age;
    }

    public Integer getAgeID() {
        return ageID;
    }

    public String getAge() {
        return age;
    }
}
