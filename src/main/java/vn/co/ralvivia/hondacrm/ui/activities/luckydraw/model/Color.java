/*
 * Gson wrapper whose "data" key holds a single DataColor object, left null when the key is
 * missing.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color {

@SerializedName("data")
@Expose
private DataColor data;

public DataColor getData() {
return data;
}

public void setData(DataColor data) {
this.data = data;
}

}
