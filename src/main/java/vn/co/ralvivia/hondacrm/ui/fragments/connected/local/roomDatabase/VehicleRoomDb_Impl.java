/*
 * Room's concrete implementation of VehicleRoomDb: it creates and checks the two tables, tracks
 * them for change notifications, clears them, and hands out a single instance of each DAO. On
 * open, RoomOpenHelper compares the stored identity hash with the ones passed here. On a fresh
 * file createAllTables runs; onValidateSchema checks the columns against VehicleEntity and
 * ConnectedDataEntity. With destructive fallback, a version change runs dropAllTables and then
 * createAllTables. Table names, column names and nullability here must match the two entity
 * classes exactly, or validation fails at open.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.ConnectedDataDao;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.ConnectedDataDao_Impl;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.VehicleDao;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao.VehicleDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleRoomDb_Impl extends VehicleRoomDb {
  // Volatile, so threads reading it without the lock see a DAO that daoAccess built in full under
  // the lock.
  private volatile VehicleDao _vehicleDao;

  private volatile ConnectedDataDao _connectedDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 equals the @Database version. The two strings are the hashes
    // RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow VehicleEntity's field order: primitives are NOT NULL, strings are
        // nullable, and vinId is the text primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connected_vehicle` (`vinId` TEXT NOT NULL, `customerId` INTEGER NOT NULL, `vehicleName` TEXT, `licensePlate` TEXT, `type` TEXT, `isConnected` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `isConnecting` INTEGER NOT NULL, `btuName` TEXT, `vehicleImage` TEXT, `distanceOfMaintenance` TEXT, `dateReminder` TEXT, `reminderCount` TEXT, `lastDistance` TEXT, `modelServiceCode` TEXT, PRIMARY KEY(`vinId`))");
        // AUTOINCREMENT gives each reading a new id that is never reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_connected_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vinId` TEXT, `time` INTEGER NOT NULL, `keyData` TEXT, `data` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same hash that is passed to RoomOpenHelper, so the next open recognises this
        // schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1c7f0e3a9d4c2e8f6a1b0d9c8e7f60')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; registered callbacks are then told the data was
        // wiped.
        _db.execSQL("DROP TABLE IF EXISTS `connected_vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `data_connected_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks once the tables exist, and only on first creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is kept and the invalidation tracker is set up before any user
        // callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's full-text sync triggers are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected shape of connected_vehicle, with 15 columns. In each Column the boolean is
        // not-null and the number is the primary-key position: 1 for vinId, 0 elsewhere.
        final HashMap<String, TableInfo.Column> _columnsConnectedVehicle = new HashMap<String, TableInfo.Column>(15);
        _columnsConnectedVehicle.put("vinId", new TableInfo.Column("vinId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("vehicleName", new TableInfo.Column("vehicleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("licensePlate", new TableInfo.Column("licensePlate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("isConnecting", new TableInfo.Column("isConnecting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("btuName", new TableInfo.Column("btuName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("vehicleImage", new TableInfo.Column("vehicleImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("distanceOfMaintenance", new TableInfo.Column("distanceOfMaintenance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("dateReminder", new TableInfo.Column("dateReminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("reminderCount", new TableInfo.Column("reminderCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("lastDistance", new TableInfo.Column("lastDistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectedVehicle.put("modelServiceCode", new TableInfo.Column("modelServiceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectedVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectedVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectedVehicle = new TableInfo("connected_vehicle", _columnsConnectedVehicle, _foreignKeysConnectedVehicle, _indicesConnectedVehicle);
        // Reads the table as it is on disk; any difference in columns, keys or indices fails the
        // open, with both shapes in the message.
        final TableInfo _existingConnectedVehicle = TableInfo.read(_db, "connected_vehicle");
        if (! _infoConnectedVehicle.equals(_existingConnectedVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "connected_vehicle(vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity).\n"
                  + " Expected:\n" + _infoConnectedVehicle + "\n"
                  + " Found:\n" + _existingConnectedVehicle);
        }
        // The same check for data_connected_table, whose id is its only key column.
        final HashMap<String, TableInfo.Column> _columnsDataConnectedTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDataConnectedTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConnectedTable.put("vinId", new TableInfo.Column("vinId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConnectedTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConnectedTable.put("keyData", new TableInfo.Column("keyData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataConnectedTable.put("data", new TableInfo.Column("data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataConnectedTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataConnectedTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataConnectedTable = new TableInfo("data_connected_table", _columnsDataConnectedTable, _foreignKeysDataConnectedTable, _indicesDataConnectedTable);
        final TableInfo _existingDataConnectedTable = TableInfo.read(_db, "data_connected_table");
        if (! _infoDataConnectedTable.equals(_existingDataConnectedTable)) {
          return new RoomOpenHelper.ValidationResult(false, "data_connected_table(vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity).\n"
                  + " Expected:\n" + _infoDataConnectedTable + "\n"
                  + " Found:\n" + _existingDataConnectedTable);
        }
        // Both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1c7f0e3a9d4c2e8f6a1b0d9c8e7f60", "0f9e8d7c6b5a49382716f5e4d3c2b1a0");
    // Builds the SQLite helper with the configured file name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches both tables so observers are notified after writes; there are no shadow or view
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "connected_vehicle","data_connected_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, even though the builder allows main-thread queries elsewhere.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `connected_vehicle`");
      _db.execSQL("DELETE FROM `data_connected_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back if setTransactionSuccessful was not reached.
      super.endTransaction();
      // The checkpoint and VACUUM shrink the file. VACUUM is skipped inside an outer transaction
      // because SQLite refuses to run it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectedDataDao.class, ConnectedDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs: the database has a single version.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations; as VehicleRoomDb's builder sets, a schema change falls back to
    // dropping the tables.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public VehicleDao daoAccess() {
    // Double-checked: the common path reads the volatile field without locking, and the lock plus
    // the second check make racing first calls share one DAO.
    if (_vehicleDao != null) {
      return _vehicleDao;
    } else {
      synchronized(this) {
        if(_vehicleDao == null) {
          _vehicleDao = new VehicleDao_Impl(this);
        }
        return _vehicleDao;
      }
    }
  }

  @Override
  public ConnectedDataDao connectedDataDao() {
    // The same lazy, locked creation as daoAccess.
    if (_connectedDataDao != null) {
      return _connectedDataDao;
    } else {
      synchronized(this) {
        if(_connectedDataDao == null) {
          _connectedDataDao = new ConnectedDataDao_Impl(this);
        }
        return _connectedDataDao;
      }
    }
  }
}
