/*
 * Gson wrapper that reads the "data" array into a list of SelectColorProduct entries, left null
 * when the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Products {

@SerializedName("data")
@Expose
private List<SelectColorProduct> data = null;

public List<SelectColorProduct> getData() {
return data;
}

public void setData(List<SelectColorProduct> data) {
this.data = data;
}

}
