/*
 * Implements the connected-data DAO against a Room database, with each write running in its own
 * transaction. The insert adapter and the shared delete statement are built once in the
 * constructor and reused on every call. Each read binds VIN, key and both time bounds, runs the
 * query through DBUtil, and maps columns by name into new ConnectedDataEntity objects. It then
 * closes the cursor and returns the pooled query in a finally block.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao;

import android.database.Cursor;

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

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity;

public final class ConnectedDataDao_Impl implements ConnectedDataDao {
  /**
   * The database shared by every method; all transactions and queries here go through it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each entity's fields into it on every insert.
   */
  private final EntityInsertionAdapter<ConnectedDataEntity> __insertionAdapterOfConnectedDataEntity;

  /**
   * A single compiled DELETE reused across calls; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearDataVehicleWhenDelete;

  public ConnectedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectedDataEntity = new EntityInsertionAdapter<ConnectedDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL instead of an id of 0, so an entity whose id was never set is
        // not stored with a literal 0 key. OR ABORT makes a constraint clash throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `data_connected_table` (`id`,`vinId`,`time`,`keyData`,`data`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedDataEntity value) {
        // Bind indices follow the column order in the INSERT: 1 id, 2 vinId, 3 time, 4 keyData, 5
        // data. Nullable strings go through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getVinId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVinId());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getKeyData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyData());
        }
        stmt.bindLong(5, value.getData());
      }
    };
    this.__preparedStmtOfClearDataVehicleWhenDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for the VIN. With a null vinId the condition becomes vinId = NULL,
        // which SQL never treats as true, so nothing is deleted.
        final String _query = "DELETE  FROM data_connected_table WHERE vinId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOnlySingleVehicle(ConnectedDataEntity connectedDataEntity) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Marking the transaction successful before endTransaction commits the insert; an exception
    // skips that step, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectedDataEntity.insert(connectedDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDataVehicleWhenDelete(String vinId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The finally block releases it even if execution
    // throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDataVehicleWhenDelete.acquire();
    int _argIndex = 1;
    if (vinId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vinId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDataVehicleWhenDelete.release(_stmt);
    }
  }

  @Override
  public List<ConnectedDataEntity> fetchDataFromTo(String vinId, String keyData, long startTime,
      long endTime) {
    // Both time bounds are inclusive: with startTime 1000 and endTime 2000, rows at 1000 and at
    // 2000 both match. A null vinId or keyData binds NULL and matches no row, giving an empty
    // list. With no ORDER BY, rows come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM data_connected_table WHERE vinId = ? AND keyData = ? AND time >= ? AND time <= ?";
    // 4 is the number of placeholders. The pooled query is handed back by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (vinId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinId);
    }
    _argIndex = 2;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinId = CursorUtil.getColumnIndexOrThrow(_cursor, "vinId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Sized to the row count so that adding rows does not grow the list.
      final List<ConnectedDataEntity> _result = new ArrayList<ConnectedDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConnectedDataEntity _item;
        _item = new ConnectedDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVinId;
        // Checking isNull first keeps a NULL column as a null field rather than reading it as a
        // string.
        if (_cursor.isNull(_cursorIndexOfVinId)) {
          _tmpVinId = null;
        } else {
          _tmpVinId = _cursor.getString(_cursorIndexOfVinId);
        }
        _item.setVinId(_tmpVinId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpKeyData;
        if (_cursor.isNull(_cursorIndexOfKeyData)) {
          _tmpKeyData = null;
        } else {
          _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
        }
        _item.setKeyData(_tmpKeyData);
        final int _tmpData;
        _tmpData = _cursor.getInt(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConnectedDataEntity fetchDataFromToOne(String vinId, String keyData, long startTime,
      long endTime) {
    // Same filter as fetchDataFromTo, but only one row is mapped.
    final String _sql = "SELECT * FROM data_connected_table WHERE vinId = ? AND keyData = ? AND time >= ? AND time <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (vinId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinId);
    }
    _argIndex = 2;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinId = CursorUtil.getColumnIndexOrThrow(_cursor, "vinId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final ConnectedDataEntity _result;
      // With no match moveToFirst is false and the method returns null, so callers must check for
      // it. When several rows match, only the first in SQLite's unordered result is used.
      if(_cursor.moveToFirst()) {
        _result = new ConnectedDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVinId;
        if (_cursor.isNull(_cursorIndexOfVinId)) {
          _tmpVinId = null;
        } else {
          _tmpVinId = _cursor.getString(_cursorIndexOfVinId);
        }
        _result.setVinId(_tmpVinId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpKeyData;
        if (_cursor.isNull(_cursorIndexOfKeyData)) {
          _tmpKeyData = null;
        } else {
          _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
        }
        _result.setKeyData(_tmpKeyData);
        final int _tmpData;
        _tmpData = _cursor.getInt(_cursorIndexOfData);
        _result.setData(_tmpData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ConnectedDataEntity> fetchDataFromToFuel(String vinId, String keyData, long startTime,
      long endTime) {
    // Apart from leaving out rows whose data equals 2047, this matches fetchDataFromTo, including
    // inclusive bounds and unspecified order.
    final String _sql = "SELECT * FROM data_connected_table WHERE vinId = ? AND keyData = ? AND time >= ? AND time <= ? AND data != 2047";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (vinId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vinId);
    }
    _argIndex = 2;
    if (keyData == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyData);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVinId = CursorUtil.getColumnIndexOrThrow(_cursor, "vinId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfKeyData = CursorUtil.getColumnIndexOrThrow(_cursor, "keyData");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<ConnectedDataEntity> _result = new ArrayList<ConnectedDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConnectedDataEntity _item;
        _item = new ConnectedDataEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVinId;
        if (_cursor.isNull(_cursorIndexOfVinId)) {
          _tmpVinId = null;
        } else {
          _tmpVinId = _cursor.getString(_cursorIndexOfVinId);
        }
        _item.setVinId(_tmpVinId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpKeyData;
        if (_cursor.isNull(_cursorIndexOfKeyData)) {
          _tmpKeyData = null;
        } else {
          _tmpKeyData = _cursor.getString(_cursorIndexOfKeyData);
        }
        _item.setKeyData(_tmpKeyData);
        final int _tmpData;
        _tmpData = _cursor.getInt(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a primitive or String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
