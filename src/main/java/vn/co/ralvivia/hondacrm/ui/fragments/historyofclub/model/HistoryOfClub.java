/*
 * Holds one club history entry that Gson reads from JSON, with content and date as raw strings. A
 * field is null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.historyofclub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryOfClub {

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("date")
    @Expose
    private String date;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
