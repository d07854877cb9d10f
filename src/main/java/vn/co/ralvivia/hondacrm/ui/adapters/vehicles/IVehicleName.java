/*
 * Callback that hands a vehicle name string to its implementer.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

public interface IVehicleName {

    void sendVehicleName(String vehicleName);

}
