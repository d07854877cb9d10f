/*
 * Immutable holder of one add-on line: a job text, its price kept as a string, and an integer
 * type; nothing here interprets them.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.models;

public class AddOn {

    private String job;

    private String price;

    private int type;

    public AddOn(String job, String price, int type) {
        this.job = job;
        this.price = price;
        this.type = type;
    }

    public String getJob() {
        return job;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }
}
