/*
 * Holds one set of vehicle readings (VIN, instant fuel consumption, distance, battery voltage,
 * water temperature, ignition status) as plain strings, with no parsing or checks. It also holds a
 * fuel-consumption unit label. The int setter turns a unit code into one of the four label
 * constants. The String setter and the constructor store any label as given.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.models;

public class VehicleParameter {
    /**
     * The four labels below are what setTypeFuelConsumption(int) stores for codes 0, 1, 2 and 3,
     * in that order.
     */
    public static final String KM_H = "Km/L";
    public static final String MPG_US = "mpg(U.S. gallon)";
    public static final String MPG_IG = "mpg(imperial gallon)";
    public static final String L_KM = "l/100km";
    private String vin;
    private String instantFuelConsumption;
    private String distance;
    private String batteryVoltage;
    private String waterTemperature;
    private String igStatus;
    /**
     * Null until set; any string may land here through the String setter or the constructor.
     */
    private String typeFuelConsumption;

    public String getTypeFuelConsumption() {
        return typeFuelConsumption;
    }

    /**
     * Codes outside 0 to 3 match no branch and leave the label unchanged: 2 stores "mpg(imperial
     * gallon)", while 7 keeps the current value (null on a fresh object).
     */
    public void setTypeFuelConsumption(int typeFuelConsumption) {
        if (typeFuelConsumption == 0) {
            this.typeFuelConsumption = KM_H;
        }
        if (typeFuelConsumption == 1) {
            this.typeFuelConsumption = MPG_US;
        }
        if (typeFuelConsumption == 2) {
            this.typeFuelConsumption = MPG_IG;
        }
        if (typeFuelConsumption == 3) {
            this.typeFuelConsumption = L_KM;
        }
    }

    public void setTypeFuelConsumption(String typeFuelConsumption) {
        this.typeFuelConsumption = typeFuelConsumption;
    }

    /**
     * The ignition status is not taken here and stays null until setIgStatus is called.
     */
    public VehicleParameter(String vin, String instantFuelConsumption, String distance, String batteryVoltage, String waterTemperature, String typeFuelConsumption) {
        this.vin = vin;
        this.instantFuelConsumption = instantFuelConsumption;
        this.distance = distance;
        this.batteryVoltage = batteryVoltage;
        this.waterTemperature = waterTemperature;
        this.typeFuelConsumption = typeFuelConsumption;
    }

    /**
     * Every field starts null.
     */
    public VehicleParameter() {

    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getInstantFuelConsumption() {
        return instantFuelConsumption;
    }

    public void setInstantFuelConsumption(String instantFuelConsumption) {
        this.instantFuelConsumption = instantFuelConsumption;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getBatteryVoltage() {
        return batteryVoltage;
    }

    public void setBatteryVoltage(String batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public String getWaterTemperature() {
        return waterTemperature;
    }

    public void setWaterTemperature(String waterTemperature) {
        this.waterTemperature = waterTemperature;
    }

    public String getIgStatus() {
        return igStatus;
    }

    public void setIgStatus(String igStatus) {
        this.igStatus = igStatus;
    }

    /**
     * Prints the VIN and the four readings only; the ignition status and the unit label are left
     * out.
     */
    @Override
    public String toString() {
        return "VehicleParameter{" +
                "vin='" + vin + '\'' +
                ", instantFuelConsumption='" + instantFuelConsumption + '\'' +
                ", distance='" + distance + '\'' +
                ", batteryVoltage='" + batteryVoltage + '\'' +
                ", waterTemperature='" + waterTemperature + '\'' +
                '}';
    }
}
