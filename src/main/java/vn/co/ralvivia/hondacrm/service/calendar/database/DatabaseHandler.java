/*
 * Stores pairs of booking ID and calendar ID in a single SQLite table and offers insert, update,
 * delete and lookup by booking ID. Each write method opens the writable database and closes it
 * before returning, while the read methods close only their cursor. Every lookup matches on the
 * booking_id column, which has no unique constraint, so several rows may share one booking ID.
 */
package vn.co.ralvivia.hondacrm.service.calendar.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import vn.co.ralvivia.hondacrm.service.calendar.model.EventBooking;

public class DatabaseHandler extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "bookingTable";
    private static final String DATABASE_NAME = "bookingEventDB";
    private static final String KEY_ID = "uid";
    private static final String KEY_bookingID = "booking_id";
    private static final String KEY_calendarID = "calendar_id";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The first column is an autoincrement key named "id", so inserted rows get their key from
        // SQLite and never from EventBooking.uid.
        String CREATE_STUDENT_TABLE = "CREATE TABLE " + TABLE_NAME + " ( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_bookingID + " LONG, " +
                KEY_calendarID + " LONG)";
        db.execSQL(CREATE_STUDENT_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION drops the table and recreates it empty, so every stored booking
        // is lost on upgrade.
        db.execSQL(String.format("DROP TABLE IF EXISTS %s", TABLE_NAME));
        onCreate(db);
    }

    public void insertEvent(EventBooking eventBooking) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(KEY_bookingID, eventBooking.bookingID);
        values.put(KEY_calendarID, eventBooking.calendarID);
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public void updateStudent(EventBooking eventBooking) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_bookingID, eventBooking.bookingID);
        values.put(KEY_calendarID, eventBooking.calendarID);

        // Matches on booking_id, so every row with that booking ID takes the new calendar ID; when
        // no row matches, nothing changes and no row is inserted.
        db.update(TABLE_NAME, values, KEY_bookingID + " = ?",
                new String[]{String.valueOf(eventBooking.bookingID)});
        db.close();
    }

    /**
     * Removes every row with this booking ID; an ID with no rows is a no-op.
     */
    public void delete(long bookingId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, KEY_bookingID + " = ?",
                new String[]{String.valueOf(bookingId)});
        db.close();
    }

    /**
     * Takes an int, so only booking IDs within int range can be matched here.
     */
    public boolean checkExistEventByID(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT * from " + TABLE_NAME + " where " + KEY_bookingID + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id + ""});

        // One match or several duplicates both give true.
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * Never returns null: with no match the returned object keeps both IDs at 0, and with
     * duplicates the cursor's first row is used.
     */
    public EventBooking getEventBookingByID(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        EventBooking eventBooking = new EventBooking();
        String selectQuery = "SELECT * from " + TABLE_NAME + " where " + KEY_bookingID + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id + ""});

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            // Column 0 is the row id; 1 and 2 hold booking and calendar ids
            eventBooking.bookingID = cursor.getLong(1);
            eventBooking.calendarID = cursor.getLong(2);
        }
        cursor.close();
        return eventBooking;
    }

}
