package vn.co.ralvivia.hondacrm.ui.activities.products.models;

/**
 * One checkbox of a product filter: the id sent to the server, its label and whether it starts
 * checked.
 */
public class FilterItems {
    private final int id;
    private final String nameCheck;
    private final boolean checked;

    public FilterItems(int id, String nameCheck, boolean checked) {
        this.id = id;
        this.nameCheck = nameCheck;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getNameCheck() {
        return nameCheck;
    }
}
