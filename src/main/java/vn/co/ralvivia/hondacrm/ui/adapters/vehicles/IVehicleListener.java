/*
 * Callbacks for opening, deleting or editing a given Vehicle, one method for each action.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.vehicles;

import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;

public interface IVehicleListener {
    void onItemClick(Vehicle vehicle);

    void deleteVehicle(Vehicle vehicle);

    void editVehicle(Vehicle vehicle);
}
