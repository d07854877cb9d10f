/*
 * Gson-mapped response that splits groups into the caller's own (my_groups) and the rest
 * (other_groups). Either list is null when its key is missing from the JSON, so callers must check
 * both before use.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListHondaGroupResponse {
    @Expose
    @SerializedName("other_groups")
    private List<HondaGroup> otherGroups ;
    @Expose
    @SerializedName("my_groups")
    private List<HondaGroup> myGroups ;

    public List<HondaGroup> getMyGroups() {
        return myGroups;
    }

    public void setMyGroups(List<HondaGroup> myGroups) {
        this.myGroups = myGroups;
    }

    public List<HondaGroup> getOtherGroups() {
        return otherGroups;
    }

    public void setOtherGroups(List<HondaGroup> otherGroups) {
        this.otherGroups = otherGroups;
    }
}
