package vn.co.ralvivia.hondacrm.ui.adapters.categories_menu;

/**
 * One row of the categories menu: its icon, its label and its Categories type code.
 */
public class Category {
    private final int resource;
    private final String content;
    private final int type;

    public Category(int resource, String content, int type) {
        this.resource = resource;
        this.content = content;
        this.type = type;
    }

    public int getResource() {
        return resource;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
