/*
 * Holds a club's detail record as Gson maps it from JSON: flat fields for id, name, logo, fanpage
 * and counts, plus two nested objects for general and leader information. Gson binds fields by
 * key, not by their place in the class, so the fields declared between the accessors are filled
 * the same way.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.reponse.club;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataDetailInforClub {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * general_info is parsed into a DataGeneralInfor; a missing key leaves this null, so callers
     * check it before reading score or province.
     */
    @SerializedName("general_info")
    @Expose
    private DataGeneralInfor generalInfor;

    /**
     * leader_info follows the same rule and stays null when the key is absent.
     */
    @SerializedName("leader_info")
    @Expose
    private DataLeaderInfor leaderInfor;

    @SerializedName("fb_fanpage")
    @Expose
    private String fb_fanpage;

    /**
     * total_member is an int, so an absent key reads as 0.
     */
    @SerializedName("total_member")
    @Expose
    private int total_member;

    public DataLeaderInfor getLeaderInfor() {
        return leaderInfor;
    }

    public void setLeaderInfor(DataLeaderInfor leaderInfor) {
        this.leaderInfor = leaderInfor;
    }

    public DataGeneralInfor getGeneralInfor() {
        return generalInfor;
    }

    public void setGeneralInfor(DataGeneralInfor generalInfor) {
        this.generalInfor = generalInfor;
    }

    /**
     * number_request and joined are ints too, so an absent key also reads as 0.
     */
    @SerializedName("number_request")
    @Expose
    private int number_request;

    @SerializedName("joined")
    @Expose
    private int joined;

    public int getTotal_member() {
        return total_member;
    }

    public void setTotal_member(int total_member) {
        this.total_member = total_member;
    }

    public int getNumber_request() {
        return number_request;
    }

    public void setNumber_request(int number_request) {
        this.number_request = number_request;
    }

    public int getJoined() {
        return joined;
    }

    public void setJoined(int joined) {
        this.joined = joined;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFb_fanpage() {
        return fb_fanpage;
    }

    public void setFb_fanpage(String fb_fanpage) {
        this.fb_fanpage = fb_fanpage;
    }
}
