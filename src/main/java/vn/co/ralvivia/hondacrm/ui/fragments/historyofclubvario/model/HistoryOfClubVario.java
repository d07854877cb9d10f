package vn.co.ralvivia.hondacrm.ui.fragments.historyofclubvario.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a Vario club's history: what happened and when ("yyyy-MM-dd HH:mm:ss").
 */
public class HistoryOfClubVario {
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
