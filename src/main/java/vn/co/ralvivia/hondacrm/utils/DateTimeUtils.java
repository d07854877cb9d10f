package vn.co.ralvivia.hondacrm.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;

/**
 * Date text conversions. The server sends "yyyy-MM-dd HH:mm:ss" (dates alone as "yyyy-MM-dd"),
 * the screens show day first ("dd/MM/yyyy"). Conversions that fail return "" unless noted.
 */
public class DateTimeUtils {

    public static final String FORMAT_SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SERVER_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DISPLAY_DATE = "dd/MM/yyyy";

    private DateTimeUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        return format;
    }

    public static Date convertStringToDate(String pattern, String date) throws ParseException {
        if (date == null) {
            throw new ParseException("null date", 0);
        }
        return format(pattern).parse(date);
    }

    public static String convertDateToString(Date date, String pattern) {
        return date == null ? "" : format(pattern).format(date);
    }

    /**
     * Reformats date from oldPattern to newPattern; "" when date is null or does not match.
     */
    public static String convertDate(String date, String oldPattern, String newPattern) {
        try {
            return convertDateToString(convertStringToDate(oldPattern, date), newPattern);
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }

    public static String convertToFormat(String date, String oldPattern, String newPattern) {
        return convertDate(date, oldPattern, newPattern);
    }

    public static String changeFormatTime(String date, String oldPattern, String newPattern) {
        return convertDate(date, oldPattern, newPattern);
    }

    public static String convertTime(String time, String oldPattern, String newPattern) {
        return convertDate(time, oldPattern, newPattern);
    }

    /**
     * A date in pattern as "dd/MM/yyyy".
     */
    public static String convertDateDDMMYYYY(String date, String pattern) {
        return convertDate(date, pattern, FORMAT_DISPLAY_DATE);
    }

    /**
     * A date in pattern as "yyyy-MM-dd HH:mm:ss" at the start of that day, the server form.
     */
    public static String convertDateYYYYMMDD(String date, String pattern) {
        return convertDate(date, pattern, FORMAT_SERVER_DATE + " 00:00:00");
    }

    /**
     * Server date "yyyy-MM-dd" (anything after the first 10 characters is ignored) to
     * "dd/MM/yyyy"; "" when null, the input unchanged when it does not parse.
     */
    public static String convertToDisplay(String date) {
        if (date == null || date.length() < 10) {
            return date == null ? "" : date;
        }
        String display = convertDate(date.substring(0, 10), FORMAT_SERVER_DATE, FORMAT_DISPLAY_DATE);
        return display.isEmpty() ? date : display;
    }

    /**
     * Displayed "dd/MM/yyyy" (dashes accepted) to the server's "yyyy-MM-dd"; the input unchanged
     * when it does not parse.
     */
    public static String convertToSendServer(String date) {
        if (date == null) {
            return null;
        }
        String server = convertDate(date.trim().replace("-", "/"), FORMAT_DISPLAY_DATE, FORMAT_SERVER_DATE);
        return server.isEmpty() ? date : server;
    }

    /**
     * Booking date "yyyy/MM/dd" to "yyyy-MM-dd"; the input unchanged when it does not parse.
     */
    public static String convertToSendServerEditBooking(String date) {
        String server = convertDate(date, "yyyy/MM/dd", FORMAT_SERVER_DATE);
        return server.isEmpty() ? date : server;
    }

    /**
     * 1-based month, as "dd/MM/yyyy".
     */
    public static String convertDisplayDateTime(int day, int month, int year) {
        return String.format(Locale.US, "%02d/%02d/%04d", day, month, year);
    }

    /**
     * Server "yyyy-MM-dd..." to "yyyy/MM/dd".
     */
    public static String convertDay(String date) {
        if (date == null || date.length() < 10) {
            return "";
        }
        return convertDate(date.substring(0, 10), FORMAT_SERVER_DATE, "yyyy/MM/dd");
    }

    /**
     * Date part of a server date-time, as "dd/MM/yyyy".
     */
    public static String getDateInString(String dateTime) {
        return convertDate(dateTime, FORMAT_SERVER_DATE_TIME, FORMAT_DISPLAY_DATE);
    }

    /**
     * Time part of a server date-time, as "HH:mm".
     */
    public static String getTimeInString(String dateTime) {
        return convertDate(dateTime, FORMAT_SERVER_DATE_TIME, "HH:mm");
    }

    /**
     * Compares two "dd/MM/yyyy" days: 1 when the first is earlier, 2 when later, 3 when the same
     * day, 0 when either does not parse.
     */
    public static int compareDateTime(String first, String second) {
        try {
            int result = convertStringToDate(FORMAT_DISPLAY_DATE, first)
                    .compareTo(convertStringToDate(FORMAT_DISPLAY_DATE, second));
            return result < 0 ? 1 : result > 0 ? 2 : 3;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whole years from a server birth date "yyyy-MM-dd" to today; 0 when it does not parse.
     */
    public static Integer getAge(String dateOfBirth) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(convertStringToDate(FORMAT_SERVER_DATE, dateOfBirth == null ? null : dateOfBirth.substring(0, Math.min(10, dateOfBirth.length()))));
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
            return 0;
        }
    }

    /**
     * A displayed birth date "dd/MM/yyyy" is valid when it is a real day not after today.
     */
    public static boolean isValidateBirthDate(String date) throws ParseException {
        return !convertStringToDate(FORMAT_DISPLAY_DATE, date).after(new Date());
    }

    /**
     * A displayed expiry date "dd/MM/yyyy" is valid when it is after today.
     */
    public static boolean isValidateFeature(String date) throws ParseException {
        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(Calendar.HOUR_OF_DAY, 23);
        endOfToday.set(Calendar.MINUTE, 59);
        endOfToday.set(Calendar.SECOND, 59);
        return convertStringToDate(FORMAT_DISPLAY_DATE, date).after(endOfToday.getTime());
    }

    /**
     * A program with no readable start time counts as started.
     */
    public static boolean isStartedProgram(String programStartTime) {
        try {
            return !convertStringToDate(FORMAT_SERVER_DATE_TIME, programStartTime).after(new Date());
        } catch (ParseException e) {
            return true;
        }
    }

    /**
     * True once the day (datePattern) at the given time (timePattern) has passed. Without a time
     * the whole day counts; an unreadable date counts as expired.
     */
    public static boolean hasDateTimeExpired(String date, String datePattern, String time, String timePattern) {
        try {
            Calendar end = Calendar.getInstance();
            end.setTime(convertStringToDate(datePattern, date));
            if (time != null) {
                Calendar clock = Calendar.getInstance();
                clock.setTime(convertStringToDate(timePattern, time));
                end.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
                end.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
                end.set(Calendar.SECOND, clock.get(Calendar.SECOND));
            } else {
                end.add(Calendar.DAY_OF_MONTH, 1);
            }
            return !end.getTime().after(new Date());
        } catch (ParseException e) {
            return true;
        }
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static long daysBetween(Date from, Date to) {
        return Math.round((startOfDay(to).getTime() - startOfDay(from).getTime()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Calendar days from today to date (in pattern): 0 on the day itself, negative once past,
     * 0 when it does not parse.
     */
    public static int countRemainingDays(String date, String pattern) {
        try {
            return (int) daysBetween(new Date(), convertStringToDate(pattern, date));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Calendar days from start to end, both server dates; "0" when either does not parse.
     */
    public static String getDayDuration(String start, String end) {
        if (start == null || end == null || start.length() < 10 || end.length() < 10) {
            return "0";
        }
        try {
            return String.valueOf(daysBetween(convertStringToDate(FORMAT_SERVER_DATE, start.substring(0, 10)),
                    convertStringToDate(FORMAT_SERVER_DATE, end.substring(0, 10))));
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Time left until a server date-time, in its largest whole unit (days, hours or minutes);
     * "" once it has passed or when it does not parse.
     */
    public static String getDateAgo(Context context, String dateTime) {
        try {
            long milliseconds = convertStringToDate(FORMAT_SERVER_DATE_TIME, dateTime).getTime() - System.currentTimeMillis();
            long days = TimeUnit.MILLISECONDS.toDays(milliseconds);
            long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
            if (days > 0) {
                return days == 1 ? context.getString(R.string.lb_day) : days + " " + context.getString(R.string.lb_days);
            } else if (hours > 0) {
                return hours == 1 ? context.getString(R.string.lb_hour) : hours + " " + context.getString(R.string.lb_hourss);
            } else if (minutes > 0) {
                return minutes == 1 ? context.getString(R.string.lb_minute) : minutes + " " + context.getString(R.string.lb_minutes);
            }
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
        return "";
    }

    /**
     * Chart label of a server date-time: "dd/MM" when withMonth, else the day "dd".
     */
    public static String getDateWithLong(String dateTime, boolean withMonth) {
        return convertDate(dateTime, FORMAT_SERVER_DATE_TIME, withMonth ? "dd/MM" : "dd");
    }

    /**
     * Server date-time (month and day may be unpadded) as "dd/MM/yyyy" when withYear, else
     * "dd/MM".
     */
    public static String convertDatePersonalConsumption(String dateTime, boolean withYear) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(FORMAT_SERVER_DATE_TIME, Locale.US).parse(dateTime);
            return convertDateToString(date, withYear ? FORMAT_DISPLAY_DATE : "dd/MM");
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }
}
