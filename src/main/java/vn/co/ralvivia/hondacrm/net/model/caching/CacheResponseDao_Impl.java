/*
 * Room implementation of CacheResponseDao over cache_response_table. The constructor builds two
 * reusable statements bound to one RoomDatabase: an INSERT OR REPLACE adapter that binds an
 * entity's four string columns, and a shared DELETE. saveResponse and clearAllCache run their
 * write inside a transaction that is committed only if the statement returns normally.
 * fetchResponse binds the key into a pooled query, reads at most one row into a new
 * CacheResponseEntity and returns null on no match.
 */
package vn.co.ralvivia.hondacrm.net.model.caching;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheResponseDao_Impl implements CacheResponseDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CacheResponseEntity> __insertionAdapterOfCacheResponseEntity;

    private final SharedSQLiteStatement __preparedStmtOfClearAllCache;

    public CacheResponseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCacheResponseEntity = new EntityInsertionAdapter<CacheResponseEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE removes any row with the same mKey before inserting, so saving one
                // key twice leaves a single row with the newer values.
                return "INSERT OR REPLACE INTO `cache_response_table` (`mKey`,`endPoint`,`response`,`expireDate`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CacheResponseEntity value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                if (value.getEndPoint() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEndPoint());
                }
                if (value.getResponse() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getResponse());
                }
                if (value.getExpireDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getExpireDate());
                }
            }
        };
        // Acquire reuses the cached statement when it is free, so each acquire must be paired with
        // a release.
        this.__preparedStmtOfClearAllCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM cache_response_table";
                return _query;
            }
        };
    }

    @Override
    public void saveResponse(CacheResponseEntity response) {
        __db.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful, the endTransaction in finally rolls the insert back,
        // which happens whenever insert throws.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCacheResponseEntity.insert(response);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearAllCache() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllCache.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction in finally, so the statement is released even when the
            // delete fails.
            __preparedStmtOfClearAllCache.release(_stmt);
        }
    }

    @Override
    public CacheResponseEntity fetchResponse(String key) {
        final String _sql = "SELECT * FROM cache_response_table WHERE mKey = ?";
        // Pooled query with one argument slot; the release in finally returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds SQL NULL, and mKey = NULL is never true, so fetchResponse(null) returns
        // null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the result lacks the named column instead of reading a wrong
            // index.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mKey");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
            final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            final CacheResponseEntity _result;
            // Only the first row is read; mKey is the primary key, so at most one row can match.
            if(_cursor.moveToFirst()) {
                final String _tmpKey;
                // Each column is checked with isNull so SQL NULL becomes a Java null field.
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpEndPoint;
                if (_cursor.isNull(_cursorIndexOfEndPoint)) {
                    _tmpEndPoint = null;
                } else {
                    _tmpEndPoint = _cursor.getString(_cursorIndexOfEndPoint);
                }
                final String _tmpResponse;
                if (_cursor.isNull(_cursorIndexOfResponse)) {
                    _tmpResponse = null;
                } else {
                    _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                }
                final String _tmpExpireDate;
                if (_cursor.isNull(_cursorIndexOfExpireDate)) {
                    _tmpExpireDate = null;
                } else {
                    _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
                }
                _result = new CacheResponseEntity(_tmpKey,_tmpEndPoint,_tmpResponse,_tmpExpireDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every column is a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
