/*
 * Pairs a name with an int image value, both fixed at construction and read through getters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models;

public class ServiceGood {

    private String name;

    private int image;

    public ServiceGood(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
