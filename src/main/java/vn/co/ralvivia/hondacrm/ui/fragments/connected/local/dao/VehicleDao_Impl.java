/*
 * Stores and loads VehicleEntity records in the connected_vehicle table through a Room database.
 * The constructor builds three reusable statement holders on one shared RoomDatabase: an insert,
 * an update matched on vinId, and a delete matched on vinId. Each write method opens a transaction
 * on that database, runs one statement, marks success and always ends the transaction, so a
 * failure leaves nothing half-written. The three read methods bind their arguments, run a SELECT
 * *, and copy every column of each row into a new VehicleEntity through its setters. The order of
 * the column names in the INSERT and UPDATE text must match the numeric bind positions used in the
 * bind methods.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity;

/**
 * Implements VehicleDao with one method per DAO operation; every public method first calls
 * assertNotSuspendingTransaction, and every cursor or pooled statement it takes is closed or
 * released in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDao_Impl implements VehicleDao {
  // Shared by all methods and all three statement holders; the transactions and queries in this
  // class all run on this one database.
  private final RoomDatabase __db;

  // Holds the insert statement and its bind logic; the statement text has OR ABORT, so a
  // constraint conflict makes the insert fail instead of silently replacing a row.
  private final EntityInsertionAdapter<VehicleEntity> __insertionAdapterOfVehicleEntity;

  // Holds the update statement; it writes all fifteen columns and selects the row to change by the
  // entity's vinId.
  private final EntityDeletionOrUpdateAdapter<VehicleEntity> __updateAdapterOfVehicleEntity;

  // Holds the delete-by-vinId statement, which deleteVehicle borrows with acquire and must hand
  // back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicle;

  // Only stores the database and builds the statement holders; the SQL itself is not run until a
  // DAO method is called.
  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleEntity = new EntityInsertionAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, filled by bind in the same order as the column list: vinId is
        // position 1 and modelServiceCode is position 15.
        return "INSERT OR ABORT INTO `connected_vehicle` (`vinId`,`customerId`,`vehicleName`,`licensePlate`,`type`,`isConnected`,`isDefault`,`isConnecting`,`btuName`,`vehicleImage`,`distanceOfMaintenance`,`dateReminder`,`reminderCount`,`lastDistance`,`modelServiceCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        // Each nullable text field is bound as SQL NULL when the getter returns null, so the read
        // methods, which check isNull, turn it back into null rather than into a string.
        if (value.getVinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVinId());
        }
        // customerId comes from an int getter, so it is always bound as a number and can never be
        // NULL here.
        stmt.bindLong(2, value.getCustomerId());
        if (value.getVehicleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleName());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicensePlate());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn them back
        // with != 0, so any non-zero stored value reads as true.
        final int _tmp;
        _tmp = value.isConnected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isConnecting() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getBtuName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBtuName());
        }
        if (value.getVehicleImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVehicleImage());
        }
        if (value.getDistanceOfMaintenance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistanceOfMaintenance());
        }
        if (value.getDateReminder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateReminder());
        }
        if (value.getReminderCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReminderCount());
        }
        if (value.getLastDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastDistance());
        }
        if (value.getModelServiceCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModelServiceCode());
        }
      }
    };
    // Update adapter used by updateVehicle; it binds the same fifteen values as the insert plus a
    // sixteenth for the WHERE clause.
    this.__updateAdapterOfVehicleEntity = new EntityDeletionOrUpdateAdapter<VehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 15 are the new column values and position 16 is the vinId of the row to
        // change; if no row has that vinId, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `connected_vehicle` SET `vinId` = ?,`customerId` = ?,`vehicleName` = ?,`licensePlate` = ?,`type` = ?,`isConnected` = ?,`isDefault` = ?,`isConnecting` = ?,`btuName` = ?,`vehicleImage` = ?,`distanceOfMaintenance` = ?,`dateReminder` = ?,`reminderCount` = ?,`lastDistance` = ?,`modelServiceCode` = ? WHERE `vinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleEntity value) {
        // Positions 1 to 15 repeat the insert binding exactly, so adding a column means changing
        // both bind methods and both statements together.
        if (value.getVinId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVinId());
        }
        stmt.bindLong(2, value.getCustomerId());
        if (value.getVehicleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVehicleName());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLicensePlate());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        final int _tmp;
        _tmp = value.isConnected() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isConnecting() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getBtuName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBtuName());
        }
        if (value.getVehicleImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVehicleImage());
        }
        if (value.getDistanceOfMaintenance() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDistanceOfMaintenance());
        }
        if (value.getDateReminder() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDateReminder());
        }
        if (value.getReminderCount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReminderCount());
        }
        if (value.getLastDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastDistance());
        }
        if (value.getModelServiceCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getModelServiceCode());
        }
        // Position 16 uses the same getVinId value as position 1, so the row is found by the
        // entity's current vinId; setting a new vinId on the entity cannot rename an existing row,
        // because the WHERE clause then looks for the new value and matches nothing.
        if (value.getVinId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVinId());
        }
      }
    };
    // A single shared statement built on first use and reused between calls; it takes one
    // argument, the vinId to remove.
    this.__preparedStmtOfDeleteVehicle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same connected_vehicle table as the other statements, written here without
        // backquotes.
        final String _query = "DELETE FROM connected_vehicle WHERE vinId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOnlySingleVehicle(final VehicleEntity vehicle) {
    // Checks that the call is not made from inside a suspending transaction before it starts a
    // blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if insert returns normally; if insert throws,
    // endTransaction in the finally block rolls the transaction back and the exception passes to
    // the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleEntity.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVehicle(final VehicleEntity vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update; the number of rows it changed is not returned
      // to the caller, so a missing vinId goes unnoticed.
      __updateAdapterOfVehicleEntity.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVehicle(final String vehicleId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared delete statement; the release in the finally block returns it so the next
    // deleteVehicle call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicle.acquire();
    int _argIndex = 1;
    // A null vehicleId is bound as SQL NULL, and vinId = NULL is never true in SQL, so that call
    // deletes no rows instead of throwing.
    if (vehicleId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vehicleId);
    }
    // The argument is bound before the transaction starts; the delete runs inside it so a failure
    // is rolled back by endTransaction.
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, but the count is discarded, so deleting an unknown
      // vinId just does nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is never handed to another caller
      // while this transaction is still open.
      __preparedStmtOfDeleteVehicle.release(_stmt);
    }
  }

  @Override
  public List<VehicleEntity> fetchAllVehicleByCustomer(final int customerId) {
    // Returns every row for one customer; the order of the rows is not set because the query has
    // no ORDER BY.
    final String _sql = "SELECT * FROM connected_vehicle WHERE customerId = ? ";
    // Takes a pooled query object sized for one argument; it must be given back with release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and returns a cursor positioned before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query by name; a missing column throws straight
      // away instead of failing partway through the rows.
      final int _cursorIndexOfVinId = CursorUtil.getColumnIndexOrThrow(_cursor, "vinId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfIsConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnecting");
      final int _cursorIndexOfBtuName = CursorUtil.getColumnIndexOrThrow(_cursor, "btuName");
      final int _cursorIndexOfVehicleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleImage");
      final int _cursorIndexOfDistanceOfMaintenance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceOfMaintenance");
      final int _cursorIndexOfDateReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReminder");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfLastDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDistance");
      final int _cursorIndexOfModelServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelServiceCode");
      // The list is sized to the row count up front; with no matching rows the loop never runs and
      // an empty list, not null, is returned.
      final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
      // moveToNext advances from before the first row and returns false after the last, so each
      // row yields exactly one entity.
      while(_cursor.moveToNext()) {
        final VehicleEntity _item;
        // A fresh entity per row, filled only through setters, so VehicleEntity must keep a
        // no-argument constructor and a setter for every column.
        _item = new VehicleEntity();
        final String _tmpVinId;
        // Each text column is checked with isNull first so a stored NULL becomes a null field
        // rather than being read with getString.
        if (_cursor.isNull(_cursorIndexOfVinId)) {
          _tmpVinId = null;
        } else {
          _tmpVinId = _cursor.getString(_cursorIndexOfVinId);
        }
        _item.setVinId(_tmpVinId);
        final int _tmpCustomerId;
        // customerId is read with getInt and has no NULL check, matching the insert side, which
        // always binds a number.
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpVehicleName;
        if (_cursor.isNull(_cursorIndexOfVehicleName)) {
          _tmpVehicleName = null;
        } else {
          _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        }
        _item.setVehicleName(_tmpVehicleName);
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        _item.setLicensePlate(_tmpLicensePlate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final boolean _tmpIsConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        // Turns the stored integer back into a boolean; for example a stored 1 gives true, and 0
        // gives false.
        _tmpIsConnected = _tmp != 0;
        _item.setConnected(_tmpIsConnected);
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final boolean _tmpIsConnecting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConnecting);
        _tmpIsConnecting = _tmp_2 != 0;
        _item.setConnecting(_tmpIsConnecting);
        final String _tmpBtuName;
        if (_cursor.isNull(_cursorIndexOfBtuName)) {
          _tmpBtuName = null;
        } else {
          _tmpBtuName = _cursor.getString(_cursorIndexOfBtuName);
        }
        _item.setBtuName(_tmpBtuName);
        final String _tmpVehicleImage;
        if (_cursor.isNull(_cursorIndexOfVehicleImage)) {
          _tmpVehicleImage = null;
        } else {
          _tmpVehicleImage = _cursor.getString(_cursorIndexOfVehicleImage);
        }
        _item.setVehicleImage(_tmpVehicleImage);
        final String _tmpDistanceOfMaintenance;
        if (_cursor.isNull(_cursorIndexOfDistanceOfMaintenance)) {
          _tmpDistanceOfMaintenance = null;
        } else {
          _tmpDistanceOfMaintenance = _cursor.getString(_cursorIndexOfDistanceOfMaintenance);
        }
        _item.setDistanceOfMaintenance(_tmpDistanceOfMaintenance);
        final String _tmpDateReminder;
        if (_cursor.isNull(_cursorIndexOfDateReminder)) {
          _tmpDateReminder = null;
        } else {
          _tmpDateReminder = _cursor.getString(_cursorIndexOfDateReminder);
        }
        _item.setDateReminder(_tmpDateReminder);
        final String _tmpReminderCount;
        if (_cursor.isNull(_cursorIndexOfReminderCount)) {
          _tmpReminderCount = null;
        } else {
          _tmpReminderCount = _cursor.getString(_cursorIndexOfReminderCount);
        }
        _item.setReminderCount(_tmpReminderCount);
        final String _tmpLastDistance;
        if (_cursor.isNull(_cursorIndexOfLastDistance)) {
          _tmpLastDistance = null;
        } else {
          _tmpLastDistance = _cursor.getString(_cursorIndexOfLastDistance);
        }
        _item.setLastDistance(_tmpLastDistance);
        final String _tmpModelServiceCode;
        if (_cursor.isNull(_cursorIndexOfModelServiceCode)) {
          _tmpModelServiceCode = null;
        } else {
          _tmpModelServiceCode = _cursor.getString(_cursorIndexOfModelServiceCode);
        }
        _item.setModelServiceCode(_tmpModelServiceCode);
        // The entity is added only after all fifteen setters have run, so the list never holds a
        // partly filled item.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception: the cursor is closed and the query object is
      // returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleEntity> fetchAllVehicle() {
    // The same mapping as fetchAllVehicleByCustomer but with no WHERE clause, so every stored
    // vehicle is returned.
    final String _sql = "SELECT * FROM connected_vehicle";
    // Zero arguments to bind, so acquire is sized 0 and no bind call follows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVinId = CursorUtil.getColumnIndexOrThrow(_cursor, "vinId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfIsConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnecting");
      final int _cursorIndexOfBtuName = CursorUtil.getColumnIndexOrThrow(_cursor, "btuName");
      final int _cursorIndexOfVehicleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleImage");
      final int _cursorIndexOfDistanceOfMaintenance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceOfMaintenance");
      final int _cursorIndexOfDateReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReminder");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfLastDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDistance");
      final int _cursorIndexOfModelServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelServiceCode");
      // With an empty table the loop never runs and an empty list is returned.
      final List<VehicleEntity> _result = new ArrayList<VehicleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleEntity _item;
        _item = new VehicleEntity();
        final String _tmpVinId;
        if (_cursor.isNull(_cursorIndexOfVinId)) {
          _tmpVinId = null;
        } else {
          _tmpVinId = _cursor.getString(_cursorIndexOfVinId);
        }
        _item.setVinId(_tmpVinId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _item.setCustomerId(_tmpCustomerId);
        final String _tmpVehicleName;
        if (_cursor.isNull(_cursorIndexOfVehicleName)) {
          _tmpVehicleName = null;
        } else {
          _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        }
        _item.setVehicleName(_tmpVehicleName);
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        _item.setLicensePlate(_tmpLicensePlate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final boolean _tmpIsConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        // A stored 1 gives true and a stored 0 gives false, the same as in the other readers.
        _tmpIsConnected = _tmp != 0;
        _item.setConnected(_tmpIsConnected);
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _item.setDefault(_tmpIsDefault);
        final boolean _tmpIsConnecting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConnecting);
        _tmpIsConnecting = _tmp_2 != 0;
        _item.setConnecting(_tmpIsConnecting);
        final String _tmpBtuName;
        if (_cursor.isNull(_cursorIndexOfBtuName)) {
          _tmpBtuName = null;
        } else {
          _tmpBtuName = _cursor.getString(_cursorIndexOfBtuName);
        }
        _item.setBtuName(_tmpBtuName);
        final String _tmpVehicleImage;
        if (_cursor.isNull(_cursorIndexOfVehicleImage)) {
          _tmpVehicleImage = null;
        } else {
          _tmpVehicleImage = _cursor.getString(_cursorIndexOfVehicleImage);
        }
        _item.setVehicleImage(_tmpVehicleImage);
        final String _tmpDistanceOfMaintenance;
        if (_cursor.isNull(_cursorIndexOfDistanceOfMaintenance)) {
          _tmpDistanceOfMaintenance = null;
        } else {
          _tmpDistanceOfMaintenance = _cursor.getString(_cursorIndexOfDistanceOfMaintenance);
        }
        _item.setDistanceOfMaintenance(_tmpDistanceOfMaintenance);
        final String _tmpDateReminder;
        if (_cursor.isNull(_cursorIndexOfDateReminder)) {
          _tmpDateReminder = null;
        } else {
          _tmpDateReminder = _cursor.getString(_cursorIndexOfDateReminder);
        }
        _item.setDateReminder(_tmpDateReminder);
        final String _tmpReminderCount;
        if (_cursor.isNull(_cursorIndexOfReminderCount)) {
          _tmpReminderCount = null;
        } else {
          _tmpReminderCount = _cursor.getString(_cursorIndexOfReminderCount);
        }
        _item.setReminderCount(_tmpReminderCount);
        final String _tmpLastDistance;
        if (_cursor.isNull(_cursorIndexOfLastDistance)) {
          _tmpLastDistance = null;
        } else {
          _tmpLastDistance = _cursor.getString(_cursorIndexOfLastDistance);
        }
        _item.setLastDistance(_tmpLastDistance);
        final String _tmpModelServiceCode;
        if (_cursor.isNull(_cursorIndexOfModelServiceCode)) {
          _tmpModelServiceCode = null;
        } else {
          _tmpModelServiceCode = _cursor.getString(_cursorIndexOfModelServiceCode);
        }
        _item.setModelServiceCode(_tmpModelServiceCode);
        _result.add(_item);
      }
      // The list holds one entity per row, in whatever order the database returns them.
      return _result;
    } finally {
      // Closes the cursor and releases the query object even if a getter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VehicleEntity fetchVehicleByVin(final String vin) {
    // Looks up one vehicle by vinId and returns null when there is no match.
    final String _sql = "SELECT * FROM connected_vehicle WHERE vinId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vin binds SQL NULL; because vinId = NULL never matches, that call always returns
    // null.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same column lookup as the list readers, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfVinId = CursorUtil.getColumnIndexOrThrow(_cursor, "vinId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleName");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnected");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfIsConnecting = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnecting");
      final int _cursorIndexOfBtuName = CursorUtil.getColumnIndexOrThrow(_cursor, "btuName");
      final int _cursorIndexOfVehicleImage = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleImage");
      final int _cursorIndexOfDistanceOfMaintenance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceOfMaintenance");
      final int _cursorIndexOfDateReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "dateReminder");
      final int _cursorIndexOfReminderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderCount");
      final int _cursorIndexOfLastDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDistance");
      final int _cursorIndexOfModelServiceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelServiceCode");
      final VehicleEntity _result;
      // Only the first row is read; if several rows share one vinId, the rest are ignored without
      // error.
      if(_cursor.moveToFirst()) {
        _result = new VehicleEntity();
        final String _tmpVinId;
        if (_cursor.isNull(_cursorIndexOfVinId)) {
          _tmpVinId = null;
        } else {
          _tmpVinId = _cursor.getString(_cursorIndexOfVinId);
        }
        _result.setVinId(_tmpVinId);
        final int _tmpCustomerId;
        _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        _result.setCustomerId(_tmpCustomerId);
        final String _tmpVehicleName;
        if (_cursor.isNull(_cursorIndexOfVehicleName)) {
          _tmpVehicleName = null;
        } else {
          _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        }
        _result.setVehicleName(_tmpVehicleName);
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        _result.setLicensePlate(_tmpLicensePlate);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final boolean _tmpIsConnected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnected);
        // A stored 1 becomes true here as well, and any non-zero value reads as true.
        _tmpIsConnected = _tmp != 0;
        _result.setConnected(_tmpIsConnected);
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _result.setDefault(_tmpIsDefault);
        final boolean _tmpIsConnecting;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsConnecting);
        _tmpIsConnecting = _tmp_2 != 0;
        _result.setConnecting(_tmpIsConnecting);
        final String _tmpBtuName;
        if (_cursor.isNull(_cursorIndexOfBtuName)) {
          _tmpBtuName = null;
        } else {
          _tmpBtuName = _cursor.getString(_cursorIndexOfBtuName);
        }
        _result.setBtuName(_tmpBtuName);
        final String _tmpVehicleImage;
        if (_cursor.isNull(_cursorIndexOfVehicleImage)) {
          _tmpVehicleImage = null;
        } else {
          _tmpVehicleImage = _cursor.getString(_cursorIndexOfVehicleImage);
        }
        _result.setVehicleImage(_tmpVehicleImage);
        final String _tmpDistanceOfMaintenance;
        if (_cursor.isNull(_cursorIndexOfDistanceOfMaintenance)) {
          _tmpDistanceOfMaintenance = null;
        } else {
          _tmpDistanceOfMaintenance = _cursor.getString(_cursorIndexOfDistanceOfMaintenance);
        }
        _result.setDistanceOfMaintenance(_tmpDistanceOfMaintenance);
        final String _tmpDateReminder;
        if (_cursor.isNull(_cursorIndexOfDateReminder)) {
          _tmpDateReminder = null;
        } else {
          _tmpDateReminder = _cursor.getString(_cursorIndexOfDateReminder);
        }
        _result.setDateReminder(_tmpDateReminder);
        final String _tmpReminderCount;
        if (_cursor.isNull(_cursorIndexOfReminderCount)) {
          _tmpReminderCount = null;
        } else {
          _tmpReminderCount = _cursor.getString(_cursorIndexOfReminderCount);
        }
        _result.setReminderCount(_tmpReminderCount);
        final String _tmpLastDistance;
        if (_cursor.isNull(_cursorIndexOfLastDistance)) {
          _tmpLastDistance = null;
        } else {
          _tmpLastDistance = _cursor.getString(_cursorIndexOfLastDistance);
        }
        _result.setLastDistance(_tmpLastDistance);
        final String _tmpModelServiceCode;
        if (_cursor.isNull(_cursorIndexOfModelServiceCode)) {
          _tmpModelServiceCode = null;
        } else {
          _tmpModelServiceCode = _cursor.getString(_cursorIndexOfModelServiceCode);
        }
        _result.setModelServiceCode(_tmpModelServiceCode);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether an entity, null or an exception comes out of the try block.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are listed; every entity field maps straight to a String, int or boolean
  // column, and the booleans are converted inline as 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
