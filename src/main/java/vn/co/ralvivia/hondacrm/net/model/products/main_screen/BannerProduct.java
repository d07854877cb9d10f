package vn.co.ralvivia.hondacrm.net.model.products.main_screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A banner of the main screen: the first is the motorbike one, the second the automobile one.
 * start_price and end_price bound the prices of that vehicle type; vehicle_type 1 is a motorbike.
 */
public class BannerProduct {

    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_vi")
    @Expose
    private String nameVi;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("start_price")
    @Expose
    private Long startPrice;
    @SerializedName("end_price")
    @Expose
    private Long endPrice;
    @SerializedName("vehicle_type")
    @Expose
    private Integer vehicleType;

    public String getNameEn() {
        return nameEn;
    }

    public String getNameVi() {
        return nameVi;
    }

    public String getImage() {
        return image;
    }

    public Long getStartPrice() {
        return startPrice;
    }

    public Long getEndPrice() {
        return endPrice;
    }

    public Integer getVehicleType() {
        return vehicleType;
    }
}
