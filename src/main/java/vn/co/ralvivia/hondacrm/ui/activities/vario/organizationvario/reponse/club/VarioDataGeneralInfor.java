/*
 * Holds a club's general info as Gson reads it from the nested general_info object: score, award
 * text, province name in two languages and club type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioDataGeneralInfor {
    /**
     * score is an int and becomes 0 when the key is missing; the province name comes in separate
     * per-language fields, so callers pick one.
     */
    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("award")
    @Expose
    private String award;

    @SerializedName("province_en")
    @Expose
    private String province_en;

    @SerializedName("province_vi")
    @Expose
    private String province_vi;

    @SerializedName("type_club")
    @Expose
    private String typeClub;

    public VarioDataGeneralInfor() {
    }

    public int getScore() {
        return score;
    }

    public String getAward() {
        return award;
    }

    public String getProvince_en() {
        return province_en;
    }

    public String getProvince_vi() {
        return province_vi;
    }

    public String getTypeClub() {
        return typeClub;
    }
}
