/*
 * Groups the three lists that a product response carries under slide, motorcycle and automobile;
 * motorcycles and automobiles share the Product type. Each list stays null when its key is missing
 * or null in the JSON, so callers must check before iterating.
 */
package vn.co.ralvivia.hondacrm.net.model.products.automobile_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("slide")
    @Expose
    private List<Slide> slide = null;
    @SerializedName("motorcycle")
    @Expose
    private List<Product> motorcycle = null;
    @SerializedName("automobile")
    @Expose
    private List<Product> automobile = null;

    public List<Slide> getSlide() {
        return slide;
    }

    public void setSlide(List<Slide> slide) {
        this.slide = slide;
    }

    public List<Product> getMotorcycle() {
        return motorcycle;
    }

    public void setMotorcycle(List<Product> motorcycle) {
        this.motorcycle = motorcycle;
    }

    public List<Product> getAutomobile() {
        return automobile;
    }

    public void setAutomobile(List<Product> automobile) {
        this.automobile = automobile;
    }

}
