/*
 * Flat record of one area's detail, naming its area and region, its leader and the leader's
 * contact, filled by Gson from a JSON object.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.detailregionarea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataDetail {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("area_name")
    @Expose
    private String area_name;

    @SerializedName("leader_name")
    @Expose
    private String leader_name;

    @SerializedName("leader_account")
    @Expose
    private String leader_account;

    /**
     * total_club is a String here; Gson's String adapter also accepts a JSON number, so 12 becomes
     * "12".
     */
    @SerializedName("total_club")
    @Expose
    private String total_club;

    @SerializedName("leader_mobile")
    @Expose
    private String leader_mobile;

    @SerializedName("region_name")
    @Expose
    private String region_name;

    public VarioDataDetail() {
    }
}
