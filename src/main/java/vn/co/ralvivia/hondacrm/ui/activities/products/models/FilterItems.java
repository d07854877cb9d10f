/*
 * One filter option: the id that a checked box records, and the label shown beside that box.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.models;

public class FilterItems {

    private int id;

    private String nameCheck;

    private boolean check;

    public FilterItems(int id, String nameCheck, boolean check) {
        this.id = id;
        this.nameCheck = nameCheck;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public String getNameCheck() {
        return nameCheck;
    }
}
