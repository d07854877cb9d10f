/*
 * Declares storage operations on connected-vehicle records keyed by VIN and data key: inserting
 * one record, deleting all records of a VIN, and reading records whose time falls in an inclusive
 * range.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity;

/**
 * Data access for connected vehicle data records.
 */
public interface ConnectedDataDao {

    void insertOnlySingleVehicle(ConnectedDataEntity connectedDataEntity);

    void clearDataVehicleWhenDelete(String vinId);

    List<ConnectedDataEntity> fetchDataFromTo(String vinId, String keyData, long startTime, long endTime);

    ConnectedDataEntity fetchDataFromToOne(String vinId, String keyData, long startTime, long endTime);

    List<ConnectedDataEntity> fetchDataFromToFuel(String vinId, String keyData, long startTime, long endTime);
}
