/*
 * Gson wrapper that reads the JSON "data" array into a list of DataAnswers, left null when the key
 * is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Answers {

@SerializedName("data")
@Expose
private List<DataAnswers> data = null;

public List<DataAnswers> getData() {
return data;
}

public void setData(List<DataAnswers> data) {
this.data = data;
}

}
