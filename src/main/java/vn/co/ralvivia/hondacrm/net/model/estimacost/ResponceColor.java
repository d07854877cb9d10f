/*
 * Gson model of the color-product reply: the model's colors under data, null when the key is
 * absent.
 */
package vn.co.ralvivia.hondacrm.net.model.estimacost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The colors of one model (color-product).
 */
public class ResponceColor {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
