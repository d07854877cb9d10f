/*
 * Declares access to stored vehicles: inserting, updating or deleting one by VIN, looking one up
 * by VIN, and listing all vehicles or those of one customer by global id.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity;

/**
 * Data access for stored vehicles.
 */
public interface VehicleDao {

    void insertOnlySingleVehicle(VehicleEntity vehicle);

    void updateVehicle(VehicleEntity vehicle);

    void deleteVehicle(String vinId);

    VehicleEntity fetchVehicleByVin(String vin);

    List<VehicleEntity> fetchAllVehicle();

    List<VehicleEntity> fetchAllVehicleByCustomer(int customerGlobalId);
}
