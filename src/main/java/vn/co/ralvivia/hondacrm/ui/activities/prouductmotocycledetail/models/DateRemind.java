/*
 * Pairs a numeric id with a display name. Both are set in the constructor, and the class has no
 * setters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.models;

public class DateRemind {
    Integer id;
    String name;

    public DateRemind(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
