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

    public void setRecallCampaignid(Integer recallCampaignid) {
        this.recallCampaignid = recallCampaignid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getCampaignDescription() {
        return campaignDescription;
    }

    public void setCampaignDescription(String campaignDescription) {
        this.campaignDescription = campaignDescription;
    }

    public String getKeyContent() {
        return keyContent;
    }

    public void setKeyContent(String keyContent) {
        this.keyContent = keyContent;
    }

}
