/*
 * Backs the cache database on Room: it creates, validates and migrates the single
 * cache_response_table, tracks changes to it, clears it, and hands out one DAO. createOpenHelper
 * wires a version-1 delegate into RoomOpenHelper, which calls these hooks as the database file is
 * created, opened or migrated.
 */
package vn.co.ralvivia.hondacrm.net.database;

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

import vn.co.ralvivia.hondacrm.net.model.caching.CacheResponseDao;
import vn.co.ralvivia.hondacrm.net.model.caching.CacheResponseDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachingDb_Impl extends CachingDb {
  // volatile so that a DAO published by one thread under the lock in cacheResponseDao is seen
  // fully by other threads that read it without the lock.
  private volatile CacheResponseDao _cacheResponseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings passed after the delegate are the identity hashes that RoomOpenHelper checks
    // against room_master_table to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mKey is the NOT NULL primary key, so there is at most one row per key; the other three
        // columns may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_response_table` (`mKey` TEXT NOT NULL, `endPoint` TEXT, `response` TEXT, `expireDate` TEXT, PRIMARY KEY(`mKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that id, so each creation rewrites the hash
        // rather than adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd844e7098de76ba76a7b5810e903c2e5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Registered callbacks learn of the destructive migration only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `cache_response_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is set up and before user
        // callbacks run, so both see an open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Rebuilds the expected table shape. Each Column gives its name, type, whether it is NOT
        // NULL, and its primary-key position, so only mKey is non-null and first in the key.
        final HashMap<String, TableInfo.Column> _columnsCacheResponseTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheResponseTable.put("mKey", new TableInfo.Column("mKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheResponseTable.put("endPoint", new TableInfo.Column("endPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheResponseTable.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheResponseTable.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheResponseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheResponseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheResponseTable = new TableInfo("cache_response_table", _columnsCacheResponseTable, _foreignKeysCacheResponseTable, _indicesCacheResponseTable);
        final TableInfo _existingCacheResponseTable = TableInfo.read(_db, "cache_response_table");
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message lists both the expected and the found layouts.
        if (! _infoCacheResponseTable.equals(_existingCacheResponseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_response_table(vn.co.ralvivia.hondacrm.net.model.caching.CacheResponseEntity).\n"
                  + " Expected:\n" + _infoCacheResponseTable + "\n"
                  + " Found:\n" + _existingCacheResponseTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d844e7098de76ba76a7b5810e903c2e5", "36f5ebb00e0f496a461e399512a8a5a0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only cache_response_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache_response_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs in a transaction, so it removes either every row or none.
      _db.execSQL("DELETE FROM `cache_response_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after the transaction ends, to flush the
      // write-ahead log and shrink the file. VACUUM is skipped while a transaction is still open
      // because SQLite rejects it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that each one was supplied when
    // the database was built.
    _typeConvertersMap.put(CacheResponseDao.class, CacheResponseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty set: no auto-migration specs exist, which matches the empty migration list below.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public CacheResponseDao cacheResponseDao() {
    // Fast path without locking. The second null check inside synchronized stops two threads from
    // each creating a DAO, so one instance serves this database.
    if (_cacheResponseDao != null) {
      return _cacheResponseDao;
    } else {
      synchronized(this) {
        if(_cacheResponseDao == null) {
          _cacheResponseDao = new CacheResponseDao_Impl(this);
        }
        return _cacheResponseDao;
      }
    }
  }
}
