/*
 * Writes appointments into the device calendar provider, using calendar id 1 for every insert and
 * update. addEventToCalendar and updateEventToCalendar turn a "year/month/day" date and
 * "hour:minute" times into milliseconds in the default time zone. They then hand off to
 * pushAppointmentsToCalender to insert or editAppointmentsToCalender to update. The id returned by
 * the insert is what update, deleteEvent and deleteAppointmentsToCalender need later. Provider
 * calls need calendar permission; only deleteAppointmentsToCalender catches what they throw.
 */
package vn.co.ralvivia.hondacrm.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtil {

    private static final String DEBUG_TAG = "TAGGG";

    private CalendarUtil() {
    }

    /**
     * Returns the new event id, or 0 when the insert yields no URI.
     */
    public static long pushAppointmentsToCalender(Context curActivity, String title, String addInfo, String place, int status, long startDate, long endDate, boolean needReminder) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, 1);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, addInfo);
        event.put(CalendarContract.Events.EVENT_LOCATION, place);
        event.put(CalendarContract.Events.DTSTART, startDate);
        event.put(CalendarContract.Events.DTEND, endDate);
        event.put(CalendarContract.Events.STATUS, status);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // The hasAlarm column is set by its raw name so the provider knows the event carries a
        // reminder.
        event.put("hasAlarm", 1);
        Uri eventsUri = Uri.parse("content://com.android.calendar/events");
        ContentResolver contentResolver = curActivity.getApplicationContext().getContentResolver();
        Uri eventUri = contentResolver.insert(eventsUri, event);
        long eventId = 0;
        // The id is the last path segment of the inserted URI. If the insert failed it stays 0,
        // and the reminder is then written against event 0.
        if (eventUri != null && eventUri.getLastPathSegment() != null) {
            eventId = Long.parseLong(eventUri.getLastPathSegment());
        }
        if (needReminder) {
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // The alert fires 60 minutes before the start time.
            reminders.put(CalendarContract.Reminders.MINUTES, 60);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
        }

        return eventId;
    }

    public static void deleteAppointmentsToCalender(Context curActivity, String rowID) {


        try {
            // The calendar filter means only a row in calendar 1 can be deleted.
            String where = "_id = ? and CALENDAR_ID=1";

            ContentResolver cr = curActivity.getApplicationContext().getContentResolver();
            int iNumRowsDeleted = cr.delete(CalendarContract.Events.CONTENT_URI, where, new String[]{rowID});

            // Any count other than one, including zero, is thrown and caught just below, so the
            // caller sees only a debug log.
            if (iNumRowsDeleted != 1) {
                throw new IllegalStateException("more than one row updated");
            }
        } catch (Exception e) {
            LogUtils.d(DEBUG_TAG, e.getMessage());
        }


    }

    public static long addEventToCalendar(Context activity, String date, String startTime,
                                          String endTime, String place, String des, String title){
        // set() leaves seconds and milliseconds untouched, so the stored times keep those of the
        // moment of the call.
        Calendar cal = Calendar.getInstance();
        String[] startDates = date.split("/");
        int year = Integer.valueOf(startDates[0]);
        // The month in the string is 1-based but Calendar counts from 0, so "03" becomes 2, which
        // is March.
        int month = Integer.valueOf(startDates[1]) - 1;
        int day = Integer.valueOf(startDates[2]);
        String[] start = startTime.split(":");
        cal.set(year, month, day, Integer.valueOf(start[0]),
                Integer.valueOf(start[1]));
        long startMillis = cal.getTimeInMillis();

        // The end time reuses the start date, so an event never spans midnight.
        Calendar cal2 = Calendar.getInstance();
        String[] startDates2 = date.split("/");
        int year2 = Integer.valueOf(startDates2[0]);
        int month2 = Integer.valueOf(startDates2[1]) - 1;
        int day2 = Integer.valueOf(startDates2[2]);
        String[] start2 = endTime.split(":");
        cal2.set(year2, month2, day2, Integer.valueOf(start2[0]),
                Integer.valueOf(start2[1]));

        // Inserts with status 1 and a 60-minute reminder.
        long rowsId = pushAppointmentsToCalender(activity, title, des, place, 1, startMillis, cal2.getTimeInMillis(), true);
        Log.i(DEBUG_TAG, "Rows insert: " + rowsId);
        return rowsId;
    }

    public static void updateEventToCalendar(Context activity, String date, String startTime,
                                             String endTime, String place, String des, String title, long eventId) {

        Calendar cal = Calendar.getInstance();
        String[] startDates = date.split("/");
        int year = Integer.valueOf(startDates[0]);
        int month = Integer.valueOf(startDates[1]) - 1;
        int day = Integer.valueOf(startDates[2]);
        String[] start = startTime.split(":");
        cal.set(year, month, day, Integer.valueOf(start[0]),
                Integer.valueOf(start[1]));
        long startMillis = cal.getTimeInMillis();

        Calendar cal2 = Calendar.getInstance();
        String[] startDates2 = date.split("/");
        int year2 = Integer.valueOf(startDates2[0]);
        int month2 = Integer.valueOf(startDates2[1]) - 1;
        int day2 = Integer.valueOf(startDates2[2]);
        String[] start2 = endTime.split(":");
        cal2.set(year2, month2, day2, Integer.valueOf(start2[0]),
                Integer.valueOf(start2[1]));
        // The returned id is only logged; nothing is returned to the caller.
        long rowsUpdate = editAppointmentsToCalender(activity, title, des, place, 1, startMillis, cal2.getTimeInMillis(), eventId);
        Log.i(DEBUG_TAG, "Rows updated: " + rowsUpdate);
    }

    public static long editAppointmentsToCalender(Context curActivity, String titleVal,
                                                  String descriptionVal, String whereVal, int status,
                                                  long startMin, long endMin, long event_ID) {

        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Events.CALENDAR_ID, 1);
        cv.put(CalendarContract.Events.TITLE, titleVal);
        cv.put(CalendarContract.Events.DESCRIPTION, descriptionVal);
        cv.put(CalendarContract.Events.EVENT_LOCATION, whereVal);
        cv.put(CalendarContract.Events.DTSTART, startMin);
        cv.put(CalendarContract.Events.DTEND, endMin);
        cv.put(CalendarContract.Events.STATUS, status);
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri updateUri = null;
        // The update targets the event's own URI. The row count is ignored, and the given id is
        // returned unchanged.
        updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event_ID);

        curActivity.getContentResolver().update(updateUri, cv, null, null);
        return event_ID;
    }

    public static void deleteEvent(Context activity, long eventId) {
        Uri deleteUri = null;
        deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        // Deletes by id alone, without the calendar 1 filter used by deleteAppointmentsToCalender.
        Log.i(DEBUG_TAG, "Rows deleted: " + activity.getContentResolver().delete(deleteUri, null, null));
    }
}
