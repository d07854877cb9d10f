/*
 * Plain mutable holder for one selectable item: a display name plus two int values for its image
 * and its color, set by the constructor and changeable through setters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.models;

public class ItemWhichOne {
    private String nameWhichOne ;
    private int pathImageWhichOne;
    private int pathColorWhichOne;

    /**
     * Takes arguments in the order name, image, color. Both trailing parameters are int, so
     * swapping them compiles without complaint.
     */
    public ItemWhichOne(String nameWhichOne, int pathImageWhichOne, int pathColorWhichOne) {
        this.nameWhichOne = nameWhichOne;
        this.pathImageWhichOne = pathImageWhichOne;
        this.pathColorWhichOne = pathColorWhichOne;
    }

    public String getNameWhichOne() {
        return nameWhichOne;
    }

    public int getPathImageWhichOne() {
        return pathImageWhichOne;
    }

    public int getPathColorWhichOne() {
        return pathColorWhichOne;
    }

    public void setNameWhichOne(String nameWhichOne) {
        this.nameWhichOne = nameWhichOne;
    }

    public void setPathImageWhichOne(int pathImageWhichOne) {
        this.pathImageWhichOne = pathImageWhichOne;
    }

    public void setPathColorWhichOne(int pathColorWhichOne) {
        this.pathColorWhichOne = pathColorWhichOne;
    }
}
