/*
 * Holds a selectable item with an id, a boxed image value that may be null, a name and a check
 * flag. Only check can change after construction, and it starts false because the constructor
 * leaves it unset.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

public class RatingServiceItem {

    private int id;

    private Integer image;

    private String name;

    private boolean check;

    public RatingServiceItem(int id, Integer image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public Integer getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
