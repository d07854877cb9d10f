package vn.co.ralvivia.hondacrm.ui.adapters.drawer;

/**
 * One row of the side menu: its id (one of the constants below, which IDrawerListener's
 * onItemMenuClick tells apart), its title and its icon.
 */
public class Menu {
    public static final int CHANGE_LANGUAGE = 1;
    public static final int TWO_FACTOR_AUTHENTICATION = 2;
    public static final int CHANGE_PASSWORD = 3;
    public static final int DELETE_ACCOUNT = 4;
    public static final int E_COMMERCE_POLICY = 5;
    public static final int OPEN_SOURCE_LICENSE = 6;
    public static final int INTELLECTUAL_PROPERTY = 7;
    public static final int POLICY = 8;
    public static final int TERMS = 9;
    public static final int LOG_OUT = 10;
    public static final int MY_MESSAGES = 11;
    public static final int FAQ = 12;
    public static final int TUTORIAL = 13;

    private final int id;
    private final int title;
    private final int icon;

    public Menu(int id, int title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
