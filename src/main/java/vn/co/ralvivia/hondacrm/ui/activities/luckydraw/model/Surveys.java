/*
 * Gson wrapper that reads the "data" array into a list of InfoModelSurvey entries, left null when
 * the key is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Surveys {

@SerializedName("data")
@Expose
private List<InfoModelSurvey> data = null;

public List<InfoModelSurvey> getData() {
return data;
}

public void setData(List<InfoModelSurvey> data) {
this.data = data;
}

}
