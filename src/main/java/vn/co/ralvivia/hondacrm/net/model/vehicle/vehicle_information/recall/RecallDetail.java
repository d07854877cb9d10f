/*
 * One recall campaign tied to a vehicle by VIN, as Gson reads it. With no setters, only
 * deserialization fills the fields, and each stays null when its key is missing.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.recall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecallDetail {

    @SerializedName("recall_campaign_id")
    @Expose
    private Integer recallCampaignid;
    @SerializedName("vin")
    @Expose
    private String vin;
    @SerializedName("campaign_name")
    @Expose
    private String campaignName;
    @SerializedName("campaign_description")
    @Expose
    private String campaignDescription;
    @SerializedName("key_content")
    @Expose
    private String keyContent;

    public Integer getRecallCampaignid() {
        return recallCampaignid;
    }

    public String getVin() {
        return vin;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public String getKeyContent() {
        return keyContent;
    }

}
