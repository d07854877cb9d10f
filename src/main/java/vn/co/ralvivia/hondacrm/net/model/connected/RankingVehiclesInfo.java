/*
 * Gson-mapped ranking result: a top list of RankingVehicle entries, the current user's own entry,
 * and the HondaGroup the ranking belongs to. Each part is null when its key is absent.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingVehiclesInfo {
    @Expose
    @SerializedName("top")
    private List<RankingVehicle> top;

    @Expose
    @SerializedName("current_user")
    private RankingVehicle currentUser;

    @Expose
    @SerializedName("group")
    private HondaGroup hondaGroup;

    public List<RankingVehicle> getTop() {
        return top;
    }

    public void setTop(List<RankingVehicle> top) {
        this.top = top;
    }

    public RankingVehicle getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(RankingVehicle currentUser) {
        this.currentUser = currentUser;
    }

    public HondaGroup getHondaGroup() {
        return hondaGroup;
    }

    public void setHondaGroup(HondaGroup hondaGroup) {
        this.hondaGroup = hondaGroup;
    }

    /**
     * Prints only the size of top, or null when it is absent, rather than each entry, which keeps
     * the log line short. currentUser and hondaGroup use their own toString.
     */
    @Override
    public String toString() {
        return "RankingVehiclesInfo{" +
                "top size=" + (top == null ? "null" : String.valueOf(top.size())) +
                ", currentUser=" + currentUser +
                ", hondaGroup=" + hondaGroup +
                '}';
    }
}
