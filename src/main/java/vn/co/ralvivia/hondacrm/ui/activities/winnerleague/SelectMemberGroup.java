/*
 * Gson request body that pairs one club id with a list of customer ids, written under club_id and
 * customer_id. @Expose keeps both fields when Gson is built to serialize only exposed fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectMemberGroup {
    @Expose
    @SerializedName("club_id")
    public Integer clubId;
    @Expose
    @SerializedName("customer_id")
    public List<Integer> customerId;

    public SelectMemberGroup(Integer clubId, List<Integer> customerId) {
        this.clubId = clubId;
        this.customerId = customerId;
    }

    public Integer getClubId() {
        return clubId;
    }

    public List<Integer> getCustomerId() {
        return customerId;
    }
}
