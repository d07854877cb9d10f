/*
 * Gson-mapped ranking entry for one vehicle: rank, last fuel average, odometer and trip A, update
 * time, customer, VIN, and nested user and vehicle objects. Some getters format nullable floats as
 * text instead of returning them raw. isSelected is a local flag with no JSON mapping.
 */
package vn.co.ralvivia.hondacrm.net.model.connected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingVehicle {
    @Expose
    @SerializedName("rank")
    private Integer rank;
    @Expose
    @SerializedName("last_avg_fuel")
    private Float lastAvgFuel;
    @Expose
    @SerializedName("last_odo")
    private Float lastOdo;
    @Expose
    @SerializedName("last_trip_a")
    private Float lastTripA;
    @Expose
    @SerializedName("last_update_time")
    private String lastUpdateTime;

    @Expose
    @SerializedName("customer_id")
    private Integer customerId;
    @Expose
    @SerializedName("vin")
    private String vin;
    @Expose
    @SerializedName("user")
    private UserNationalBoard user = null;
    @Expose
    @SerializedName("vehicle")
    private VehicleNationalBoard vehicle = null;

    private boolean isSelected;

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * Returns text, not the stored Float. Null gives "0"; otherwise the value is given one decimal
     * by String.format in the default locale, e.g. 5.27f gives "5.3", or "5,3" in a locale with
     * comma decimals.
     */
    public String getLastAvgFuel() {

        return (lastAvgFuel == null ? "0" : String.format("%.1f", lastAvgFuel));
    }

    public void setLastAvgFuel(Float lastAvgFuel) {
        this.lastAvgFuel = lastAvgFuel;
    }

    /**
     * intValue truncates toward zero, so 12345.9 gives 12345, and null gives 0. There is no setter
     * for lastOdo.
     */
    public Integer getLastOdo() {
        return (lastOdo == null ? 0 : lastOdo.intValue());
    }

    /**
     * Formatted like getLastAvgFuel: null gives "0", otherwise one decimal, e.g. 12.04f gives
     * "12.0".
     */
    public String getLastTripA() {
        return (lastTripA == null ? "0" : String.format("%.1f", lastTripA));
    }

    public void setLastTripA(Float lastTripA) {
        this.lastTripA = lastTripA;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public UserNationalBoard getUser() {
        return user;
    }

    public void setUser(UserNationalBoard user) {
        this.user = user;
    }

    public VehicleNationalBoard getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleNationalBoard vehicle) {
        this.vehicle = vehicle;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Prints the raw fields, so null values show as null rather than the "0" the getters return.
     * user, vehicle and isSelected are left out.
     */
    @Override
    public String toString() {
        return "RankingVehicle{" +
                "rank=" + rank +
                ", lastAvgFuel='" + lastAvgFuel + '\'' +
                ", lastOdo='" + lastOdo + '\'' +
                ", lastTripA='" + lastTripA + '\'' +
                ", customerId=" + customerId +
                ", vin='" + vin + '\'' +
                '}';
    }
}
