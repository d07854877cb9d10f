/*
 * Room database for the connected_vehicle and data_connected_table tables, opened once per process
 * through getInstance and reached through its two DAO getters.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.ConnectedDataDao;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.VehicleDao;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity;

/**
 * On-device store of the connected vehicles and the values read from them. Callers run queries on
 * the main thread.
 */
@Database(entities = {VehicleEntity.class, ConnectedDataEntity.class}, version = 1, exportSchema = false)
public abstract class VehicleRoomDb extends RoomDatabase {
    private static final String DATABASE_NAME = "vehicle_db";
    private static VehicleRoomDb INSTANCE;

    // Synchronized, so two threads racing on first use still build only one instance.
    public static synchronized VehicleRoomDb getInstance(Context context) {
        if (INSTANCE == null) {
            // The application context avoids holding an activity. Main-thread queries are allowed,
            // and a version change without a migration drops and recreates the tables, losing
            // saved rows.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), VehicleRoomDb.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    public abstract VehicleDao daoAccess();

    public abstract ConnectedDataDao connectedDataDao();
}
