/*
 * Gson wrapper that reads the "data" array into a list of ModelsSelectColor entries, left null
 * when the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Models {

@SerializedName("data")
@Expose
private List<ModelsSelectColor> data = null;

public List<ModelsSelectColor> getData() {
return data;
}

public void setData(List<ModelsSelectColor> data) {
this.data = data;
}

}
