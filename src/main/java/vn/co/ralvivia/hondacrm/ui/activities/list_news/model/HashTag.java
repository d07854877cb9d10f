/*
 * Holds one hashtag string that Gson reads from the JSON key "tag". It has no setter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HashTag {

    @SerializedName("tag")
    @Expose
    private String tag;

    public String getTag() {
        return tag;
    }
}
