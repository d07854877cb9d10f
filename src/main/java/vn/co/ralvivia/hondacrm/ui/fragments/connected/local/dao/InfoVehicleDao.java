/*
 * Declares insert, delete and fetch-all operations on stored vehicle info records.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.InfoVehicle;

/**
 * Data access for stored vehicle info records.
 */
public interface InfoVehicleDao {

    void insertOnlySingleVehicle(InfoVehicle infoVehicle);

    void deleteVehicle(InfoVehicle infoVehicle);

    List<InfoVehicle> fetchAllDataBTU();
}
