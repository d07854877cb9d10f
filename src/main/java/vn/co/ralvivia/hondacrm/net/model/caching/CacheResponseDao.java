/*
 * Room data-access contract for cache_response_table: save or overwrite one row by key, fetch one
 * by key, or delete all rows.
 */
package vn.co.ralvivia.hondacrm.net.model.caching;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface CacheResponseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveResponse(CacheResponseEntity response);

    @Query("DELETE FROM cache_response_table")
    void clearAllCache();

    /**
     * Yields null when no row has the given key.
     */
    @Query("SELECT * FROM cache_response_table WHERE mKey = :key")
    CacheResponseEntity fetchResponse(String key);

}
