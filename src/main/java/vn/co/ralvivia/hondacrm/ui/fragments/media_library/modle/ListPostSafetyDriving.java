/*
 * Holds one group of safety-driving posts as Gson reads it from JSON: the group id, its English
 * and Vietnamese names and its list of content entries, of which only the list can be replaced.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListPostSafetyDriving {

    @SerializedName("group_job_id")
    @Expose
    private Integer groupJobId;
    @SerializedName("group_name_en")
    @Expose
    private String groupNameEn;
    @SerializedName("group_name_vi")
    @Expose
    private String groupNameVi;
    @SerializedName("content")
    @Expose
    private List<Content> content = null;

    public Integer getGroupJobId() {
        return groupJobId;
    }

    public String getGroupNameEn() {
        return groupNameEn;
    }

    public String getGroupNameVi() {
        return groupNameVi;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }


}
