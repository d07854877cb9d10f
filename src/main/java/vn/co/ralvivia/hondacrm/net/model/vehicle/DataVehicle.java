/*
 * Holds one decoded vehicle-list response: Gson fills each field from the JSON key named in its
 * annotation, and callers read it back through the getters. A page of vehicles sits beside paging
 * counters, warranty and vehicle detail objects, and several int flags, and nothing here checks or
 * links them, so each value is exactly what the payload carried.
 */
package vn.co.ralvivia.hondacrm.net.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.VehicleInfo;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.WarrantyInfo;

public class DataVehicle {

    /**
     * Stays null when the payload has no "items" key, so callers must check before iterating; an
     * empty JSON array gives an empty list instead.
     */
    @SerializedName("items")
    @Expose
    private List<Vehicle> vehicles = null;
    /**
     * These paging counters are read straight from the payload; nothing here keeps count, perPage
     * or currentPage consistent with the size of vehicles.
     */
    @SerializedName("total")
    @Expose
    private int total;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("perPage")
    @Expose
    private int perPage;
    @SerializedName("currentPage")
    @Expose
    private int currentPage;
    @SerializedName("warranty_info")
    @Expose
    private WarrantyInfo warrantyInfo;
    /**
     * These int flags keep Java's default of 0 when their key is missing, so an absent flag and an
     * explicit 0 read the same.
     */
    @SerializedName("is_winner")
    @Expose
    private int isWinner;
    @SerializedName("is_show_popup")
    @Expose
    private int isShowPopup;
    @SerializedName("is_member")
    @Expose
    private int isMember;
    @SerializedName("vehicle_info")
    @Expose
    private VehicleInfo vehicleInfo;

    /**
     * The Vario flags sit under their own keys and are read and written independently of the
     * winner, popup and member flags above.
     */
    @SerializedName("is_vario")
    @Expose
    private int isVario;

    @SerializedName("is_show_popup_vario")
    @Expose
    private int isShowPopupVario;

    @SerializedName("is_member_vario")
    @Expose
    private int isMemberVario;

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Writes the same field as setItems, so whichever runs last wins; getVehicles returns that
     * stored list itself.
     */
    public void setVehicles(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public WarrantyInfo getWarrantyInfo() {
        return warrantyInfo;
    }

    public void setWarrantyInfo(WarrantyInfo warrantyInfo) {
        this.warrantyInfo = warrantyInfo;
    }

    public int getIsWinner() {
        return isWinner;
    }

    public void setIsWinner(int isWinner) {
        this.isWinner = isWinner;
    }

    public int getIsShowPopup() {
        return isShowPopup;
    }

    public void setIsShowPopup(int isShowPopup) {
        this.isShowPopup = isShowPopup;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public List<Vehicle> getVehicles() {
        return vehicles;
    }

    /**
     * Named after the JSON key rather than the field; it replaces any list setVehicles set
     * earlier.
     */
    public void setItems(List<Vehicle> vehicles) {
        this.vehicles = vehicles;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getIsVario() {
        return isVario;
    }

    public void setIsVario(int isVario) {
        this.isVario = isVario;
    }

    public int getIsShowPopupVario() {
        return isShowPopupVario;
    }

    public void setIsShowPopupVario(int isShowPopupVario) {
        this.isShowPopupVario = isShowPopupVario;
    }

    public int getIsMemberVario() {
        return isMemberVario;
    }

    public void setIsMemberVario(int isMemberVario) {
        this.isMemberVario = isMemberVario;
    }

}
