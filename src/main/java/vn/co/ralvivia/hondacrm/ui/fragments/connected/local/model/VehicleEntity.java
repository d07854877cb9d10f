/*
 * Room row of the connected_vehicle table: one record on the phone per VIN, with the vehicle's
 * names, connection flags and maintenance reminder texts. Room builds rows through the no-argument
 * constructor and the setters. The long constructor lets app code fill every column in one call.
 * Reminder distances, dates and counts are kept as strings, so a caller must parse them before
 * doing any arithmetic.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A vehicle saved on the phone for the connected screens, keyed by VIN.
 */
@Entity(tableName = "connected_vehicle")
public class VehicleEntity {
    /**
     * Primary key, stored as a TEXT NOT NULL column; rows with the same VIN share one key.
     */
    @PrimaryKey
    @NonNull
    private String vinId = "";
    /**
     * Stored as INTEGER NOT NULL; a row built without a customer keeps the int default 0.
     */
    private int customerId;
    private String vehicleName;
    private String licensePlate;
    private String type;
    /**
     * The three flags are INTEGER NOT NULL columns holding 0 or 1, and Room maps them to and from
     * boolean.
     */
    private boolean isConnected;
    private boolean isDefault;
    private boolean isConnecting;
    private String btuName;
    /**
     * This and the other string fields are nullable TEXT columns and may come back null.
     */
    private String vehicleImage;
    private String distanceOfMaintenance;
    private String dateReminder;
    private String reminderCount;
    private String lastDistance;
    private String modelServiceCode;

    /**
     * Room reads rows through this constructor, and the fields then arrive through the setters.
     */
    public VehicleEntity() {
    }

    @Ignore
    public VehicleEntity(@NonNull String vinId, int customerId, String vehicleName, String licensePlate, String type,
                         boolean isConnected, boolean isDefault, boolean isConnecting, String btuName, String vehicleImage,
                         String distanceOfMaintenance, String dateReminder, String reminderCount, String lastDistance,
                         String modelServiceCode) {
        this.vinId = vinId;
        this.customerId = customerId;
        this.vehicleName = vehicleName;
        this.licensePlate = licensePlate;
        this.type = type;
        this.isConnected = isConnected;
        this.isDefault = isDefault;
        this.isConnecting = isConnecting;
        this.btuName = btuName;
        this.vehicleImage = vehicleImage;
        this.distanceOfMaintenance = distanceOfMaintenance;
        this.dateReminder = dateReminder;
        this.reminderCount = reminderCount;
        this.lastDistance = lastDistance;
        this.modelServiceCode = modelServiceCode;
    }

    @NonNull
    public String getVinId() {
        return vinId;
    }

    /**
     * Room's update and delete match rows by this key, so changing it on a loaded row points later
     * writes at another row.
     */
    public void setVinId(@NonNull String vinId) {
        this.vinId = vinId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isConnecting() {
        return isConnecting;
    }

    public void setConnecting(boolean isConnecting) {
        this.isConnecting = isConnecting;
    }

    public String getBtuName() {
        return btuName;
    }

    public void setBtuName(String btuName) {
        this.btuName = btuName;
    }

    public String getVehicleImage() {
        return vehicleImage;
    }

    public void setVehicleImage(String vehicleImage) {
        this.vehicleImage = vehicleImage;
    }

    public String getDistanceOfMaintenance() {
        return distanceOfMaintenance;
    }

    public void setDistanceOfMaintenance(String distanceOfMaintenance) {
        this.distanceOfMaintenance = distanceOfMaintenance;
    }

    public String getDateReminder() {
        return dateReminder;
    }

    public void setDateReminder(String dateReminder) {
        this.dateReminder = dateReminder;
    }

    public String getReminderCount() {
        return reminderCount;
    }

    public void setReminderCount(String reminderCount) {
        this.reminderCount = reminderCount;
    }

    public String getLastDistance() {
        return lastDistance;
    }

    public void setLastDistance(String lastDistance) {
        this.lastDistance = lastDistance;
    }

    public String getModelServiceCode() {
        return modelServiceCode;
    }

    public void setModelServiceCode(String modelServiceCode) {
        this.modelServiceCode = modelServiceCode;
    }
}
