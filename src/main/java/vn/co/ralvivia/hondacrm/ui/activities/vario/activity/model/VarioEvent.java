/*
 * One event in a list, as found in VarioEventsData items; besides text and times it carries an
 * event_code, a place and address, latitude and longitude as strings, and province and district
 * ids with a province name.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarioEvent {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("hashtags")
    @Expose
    public String hashtags;
    @SerializedName("teaser")
    @Expose
    public String teaser;
    @SerializedName("content")
    @Expose
    public String content;
    @SerializedName("start_time")
    @Expose
    public String startTime;
    @SerializedName("end_time")
    @Expose
    public String endTime;
    /**
     * The code key is event_code here, while VarioDetailEvent reads new_code, so the two classes
     * take their code from different keys.
     */
    @SerializedName("event_code")
    @Expose
    public String eventCode;
    @SerializedName("place_of_event")
    @Expose
    public String placeOfEvent;
    /**
     * Coordinates stay strings; turning them into numbers is left to whoever reads them.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;
    @SerializedName("longitude")
    @Expose
    public String longitude;
    @SerializedName("address")
    @Expose
    public String address;
    /**
     * province_id and district_id are ints and read as 0 when absent; only the province has a name
     * field here.
     */
    @SerializedName("province_id")
    @Expose
    public int provinceId;
    @SerializedName("province_name")
    @Expose
    public String provinceName;
    @SerializedName("district_id")
    @Expose
    public int districtId;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("creator")
    @Expose
    public String creator;
    @SerializedName("updater")
    @Expose
    public String updater;
    @SerializedName("publish_at")
    @Expose
    public String publishAt;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("created_at")
    @Expose
    public String createdAt;

    /**
     * Returns the primitive id, 0 for an item whose JSON has no id key.
     */
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
