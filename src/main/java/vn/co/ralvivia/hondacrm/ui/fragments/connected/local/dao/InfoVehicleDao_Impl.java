/*
 * Implements the vehicle-info DAO on Room, storing each record as a single body string. Insert and
 * delete each run in their own transaction through adapters built once in the constructor.
 * fetchAllDataBTU reads the whole table into new InfoVehicle objects and releases the cursor and
 * the pooled query in finally.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.InfoVehicle;

public final class InfoVehicleDao_Impl implements InfoVehicleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InfoVehicle> __insertionAdapterOfInfoVehicle;

  private final EntityDeletionOrUpdateAdapter<InfoVehicle> __deletionAdapterOfInfoVehicle;

  public InfoVehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInfoVehicle = new EntityInsertionAdapter<InfoVehicle>(__db) {
      @Override
      public String createQuery() {
        // Only the body column is written, and OR ABORT makes a constraint clash throw and roll
        // back this insert.
        return "INSERT OR ABORT INTO `info_vehicle_table` (`body`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoVehicle value) {
        if (value.getBody() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBody());
        }
      }
    };
    this.__deletionAdapterOfInfoVehicle = new EntityDeletionOrUpdateAdapter<InfoVehicle>(__db) {
      @Override
      public String createQuery() {
        // Matches on body text, so one call removes every row whose body equals the given one; a
        // null body binds NULL and matches nothing.
        return "DELETE FROM `info_vehicle_table` WHERE `body` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InfoVehicle value) {
        if (value.getBody() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBody());
        }
      }
    };
  }

  @Override
  public void insertOnlySingleVehicle(InfoVehicle infoVehicle) {
    __db.assertNotSuspendingTransaction();
    // An exception before setTransactionSuccessful makes endTransaction roll back the insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInfoVehicle.insert(infoVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVehicle(InfoVehicle infoVehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is discarded here.
      __deletionAdapterOfInfoVehicle.handle(infoVehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InfoVehicle> fetchAllDataBTU() {
    // Reads every row with no ORDER BY, so the list order is unspecified; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM info_vehicle_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing body column throws rather than silently yielding null fields.
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final List<InfoVehicle> _result = new ArrayList<InfoVehicle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InfoVehicle _item;
        _item = new InfoVehicle();
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
