/*
 * Carries a club's detail as one JSON object: identity and logo, nested leader and general info
 * objects, member and request counts, a joined value and a fanpage link, all filled by Gson.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataDetailInforClub {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Nested objects stay null if the server omits leader_info or general_info, so their getters
     * may return null.
     */
    @SerializedName("leader_info")
    @Expose
    private VarioDataLeaderInfor leaderInfor;

    @SerializedName("general_info")
    @Expose
    private VarioDataGeneralInfor generalInfor;

    @SerializedName("total_member")
    @Expose
    private int total_member;

    @SerializedName("number_request")
    @Expose
    private int number_request;

    /**
     * joined is an int rather than a boolean, so whatever number the server sends passes through
     * unchanged; when the key is absent it reads as 0.
     */
    @SerializedName("joined")
    @Expose
    private int joined;

    @SerializedName("fb_fanpage")
    @Expose
    private String fb_fanpage;

    public VarioDataDetailInforClub() {
    }

    public VarioDataLeaderInfor getLeaderInfor() {
        return leaderInfor;
    }

    public VarioDataGeneralInfor getGeneralInfor() {
        return generalInfor;
    }

    public int getTotal_member() {
        return total_member;
    }

    public int getNumber_request() {
        return number_request;
    }

    public int getJoined() {
        return joined;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getFb_fanpage() {
        return fb_fanpage;
    }
}
