/*
 * Holds the general_info object nested in a club detail reply: a score, an award string, a
 * province name in two separate fields and a club type string.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataGeneralInfor {
    /**
     * score is a primitive int, so a missing key reads as 0.
     */
    @SerializedName("score")
    @Expose
    private int score;

    @SerializedName("award")
    @Expose
    private String award;

    /**
     * The two province fields are separate keys filled independently, so either can be null while
     * the other is set.
     */
    @SerializedName("province_en")
    @Expose
    private  String province_en;

    @SerializedName("province_vi")
    @Expose
    private  String province_vi;

    @SerializedName("type_club")
    @Expose
    private String typeClub;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getProvince_en() {
        return province_en;
    }

    public void setProvince_en(String province_en) {
        this.province_en = province_en;
    }

    public String getProvince_vi() {
        return province_vi;
    }

    public void setProvince_vi(String province_vi) {
        this.province_vi = province_vi;
    }

    public String getTypeClub() {
        return typeClub;
    }

    public void setTypeClub(String typeClub) {
        this.typeClub = typeClub;
    }
}
