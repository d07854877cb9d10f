/*
 * Holds one extra-request entry as three plain fields: an int id, a request text and a price kept
 * as a String. The fields are filled through the full constructor or the setters.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service.models;

public class ArisesRequest {

    int id;
    String arisesRequest;
    String arisesPrice;


    /**
     * Leaves id at 0 and both strings null until setters fill them.
     */
    public ArisesRequest() {

    }

    public ArisesRequest(int id, String arisesRequest, String arisesPrice) {
        this.id = id;
        this.arisesRequest = arisesRequest;
        this.arisesPrice = arisesPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArisesRequest() {
        return arisesRequest;
    }

    public void setArisesRequest(String arisesRequest) {
        this.arisesRequest = arisesRequest;
    }

    public String getArisesPrice() {
        return arisesPrice;
    }

    public void setArisesPrice(String arisesPrice) {
        this.arisesPrice = arisesPrice;
    }
}
