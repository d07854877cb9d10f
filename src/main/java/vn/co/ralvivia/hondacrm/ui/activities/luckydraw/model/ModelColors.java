/*
 * Gson wrapper that reads the "data" array into a list of DataModelColor entries, left null when
 * the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelColors {

@SerializedName("data")
@Expose
private List<DataModelColor> data = null;

public List<DataModelColor> getData() {
return data;
}

public void setData(List<DataModelColor> data) {
this.data = data;
}

}
