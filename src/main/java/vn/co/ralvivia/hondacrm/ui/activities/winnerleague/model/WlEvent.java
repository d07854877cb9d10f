/*
 * Gson model for one event in a list, with code, text, hashtags, coordinates, status, authorship,
 * times, teaser and location fields. Only eight fields have getters: id, title, content, image,
 * start and end time, place and province name. The others are read through the public fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WlEvent {

    @SerializedName("id")
    @Expose
    public int id;

    /**
     * Keyed event_code, whereas WlDetailEvent and WlDetailNews read new_code.
     */
    @SerializedName("event_code")
    @Expose
    public String eventCode;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("content")
    @Expose
    public String content;

    @SerializedName("hashtags")
    @Expose
    public String hashtags;

    /**
     * latitude and longitude are strings, so any numeric use needs parsing. Double.parseDouble
     * throws on null or non-numeric text.
     */
    @SerializedName("latitude")
    @Expose
    public String latitude;

    @SerializedName("longitude")
    @Expose
    public String longitude;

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

    @SerializedName("created_at")
    @Expose
    public String createdAt;

    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    @SerializedName("start_time")
    @Expose
    public String startTime;

    @SerializedName("end_time")
    @Expose
    public String endTime;

    @SerializedName("teaser")
    @Expose
    public String teaser;

    @SerializedName("place_of_event")
    @Expose
    public String placeOfEvent;

    /**
     * province_id and district_id are ints that read as 0 when missing. province_name holds the
     * readable province name alongside them.
     */
    @SerializedName("province_id")
    @Expose
    public int provinceId;

    @SerializedName("district_id")
    @Expose
    public int districtId;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("province_name")
    @Expose
    public String provinceName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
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

    public String getPlaceOfEvent() {
        return placeOfEvent;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
