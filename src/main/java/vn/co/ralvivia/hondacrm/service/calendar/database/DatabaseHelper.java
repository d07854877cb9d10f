/*
 * Keeps one lazily created DatabaseHandler in a static field, so every caller shares it and only
 * the first caller's Context is used.
 */
package vn.co.ralvivia.hondacrm.service.calendar.database;

import android.content.Context;

public class DatabaseHelper {

    private static DatabaseHandler mDatabaseHelper;

    private DatabaseHelper() {
    }

    public static DatabaseHandler newInstance(Context context) {
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new DatabaseHandler(context);
        }
        return mDatabaseHelper;
    }
}
