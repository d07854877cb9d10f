package vn.co.ralvivia.hondacrm.net.model.estimacost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One color of a model in the estimate screen. price is the color's price as text; when
 * present it replaces the model price in the estimate request.
 */
public class Datum {

    @SerializedName("color_name")
    @Expose
    private String colorName;
    @SerializedName("price")
    @Expose
    private String price;

    public String getColorName() {
        return colorName;
    }

    public String getPrice() {
        return price;
    }
}
