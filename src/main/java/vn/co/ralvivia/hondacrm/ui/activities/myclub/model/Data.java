/*
 * Gson model that reads the leader_info JSON field into a LeaderInfo object and offers it only
 * through a getter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.myclub.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("leader_info")
    @Expose
    private LeaderInfo leaderInfo;

    public LeaderInfo getLeaderInfo() {
        return leaderInfo;
    }

}
