/*
 * Gives the app one shared Room database for cached responses, built lazily under a class lock
 * from the application context so it does not keep the caller's context. Main-thread queries are
 * allowed, and a version change without a migration drops and recreates the tables.
 */
package vn.co.ralvivia.hondacrm.net.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import vn.co.ralvivia.hondacrm.net.model.caching.CacheResponseDao;

public abstract class CachingDb extends RoomDatabase {
    private static final String DATABASE_NAME = "caching_response_db";
    private static CachingDb INSTANCE;

    public static synchronized CachingDb getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE =
                    Room.databaseBuilder(context.getApplicationContext(), CachingDb.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
        }
        return INSTANCE;
    }

    public abstract CacheResponseDao cacheResponseDao();
}
