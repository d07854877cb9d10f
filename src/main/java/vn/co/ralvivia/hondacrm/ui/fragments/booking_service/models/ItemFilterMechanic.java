/*
 * Pairs a numeric id with a display name for one mechanic filter option.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

public class ItemFilterMechanic {
    private Integer id;
    private String nameFilter;

    public ItemFilterMechanic(Integer id, String nameFilter) {
        this.id = id;
        this.nameFilter = nameFilter;
    }

    /**
     * Unboxes id to int, so it requires a non-null id or throws NullPointerException.
     */
    public int getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNameFilter() {
        return nameFilter;
    }

    public void setNameFilter(String nameFilter) {
        this.nameFilter = nameFilter;
    }
}
