/*
 * Converts a solar date into a lunar date, with all work done in local days for the given time
 * zone. convertSolar2Lunar turns the date into a day number and finds the new moon that opens its
 * month. It then uses lunarMonth11 to find the month-11 starts that bracket that day. When the
 * span between them holds thirteen months, it asks leapMonthOffset which month repeats. All
 * helpers are pure functions of their arguments.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home

import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.sin

/**
 * Solar to lunar (Vietnamese calendar) dates: new moons and the sun's longitude from the astronomical
 * series, evaluated in the given time zone (hours east of UTC).
 */
object LunarCoreHelper {
    private const val DEGREE = PI / 180

    /** [lunar day, lunar month, lunar year, 1 when the month is a leap month else 0]. */
    fun convertSolar2Lunar(day: Int, month: Int, year: Int, timeZone: Double): IntArray {
        val dayNumber = julianDay(day, month, year)
        // k is the new-moon index near the day; the next two lines pick the new moon that falls on
        // or before dayNumber.
        val k = floor((dayNumber - 2415021.076998695) / 29.530588853).toInt()
        var monthStart = newMoonDay(k + 1, timeZone)
        if (monthStart > dayNumber) monthStart = newMoonDay(k, timeZone)
        var a11 = lunarMonth11(year, timeZone)
        var b11 = a11
        val lunarYear: Int
        // If this year's month 11 starts after the day, the day lies in the lunar year ending at
        // it, so a11 moves back one year. Otherwise b11 moves forward one year.
        if (a11 >= monthStart) {
            lunarYear = year
            a11 = lunarMonth11(year - 1, timeZone)
        } else {
            lunarYear = year + 1
            b11 = lunarMonth11(year + 1, timeZone)
        }
        // The new-moon day itself is day 1.
        val lunarDay = dayNumber - monthStart + 1
        // Months are 29 or 30 days long, so n months span 29n to 30n days, and dividing by 29
        // gives n for any n below 29. For example, 59 days gives 2.
        val diff = floor((monthStart - a11) / 29.0).toInt()
        var lunarLeap = 0
        // Months are counted from 11 and wrap past 12. For example, diff 2 gives 13, which becomes
        // month 1.
        var lunarMonth = diff + 11
        // Twelve months last at most 360 days and thirteen at least 377, so a gap over 365 means
        // the year has a leap month.
        if (b11 - a11 > 365) {
            val leapMonthDiff = leapMonthOffset(a11, timeZone)
            // From the leap month on, numbers shift back by one, and the leap month repeats the
            // number of the month before it.
            if (diff >= leapMonthDiff) {
                lunarMonth = diff + 10
                if (diff == leapMonthDiff) lunarLeap = 1
            }
        }
        if (lunarMonth > 12) lunarMonth -= 12
        // Months 11 and 12 right after a11 (diff under 4) belong to the lunar year before
        // lunarYear.
        return intArrayOf(lunarDay, lunarMonth, if (lunarMonth >= 11 && diff < 4) lunarYear - 1 else lunarYear, lunarLeap)
    }

    private fun julianDay(day: Int, month: Int, year: Int): Int {
        // For January, a is 1 and m is 10; for March, a is 0 and m is 0, so the year is counted
        // from March.
        val a = (14 - month) / 12
        val y = year + 4800 - a
        val m = month + 12 * a - 3
        val julian = day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045
        // Dates before the Gregorian reform count in the Julian calendar.
        return if (julian < 2299161) day + (153 * m + 2) / 5 + 365 * y + y / 4 - 32083 else julian
    }

    /** Julian day number (local) of the k-th new moon after 1900-01-01. */
    private fun newMoonDay(k: Int, timeZone: Double): Int {
        val t = k / 1236.85
        val t2 = t * t
        val t3 = t2 * t
        var jd = 2415020.75933 + 29.53058868 * k + 0.0001178 * t2 - 0.000000155 * t3
        jd += 0.00033 * sin((166.56 + 132.87 * t - 0.009173 * t2) * DEGREE)
        val sunAnomaly = 359.2242 + 29.10535608 * k - 0.0000333 * t2 - 0.00000347 * t3
        val moonAnomaly = 306.0253 + 385.81691806 * k + 0.0107306 * t2 + 0.00001236 * t3
        val moonArgument = 21.2964 + 390.67050646 * k - 0.0016528 * t2 - 0.00000239 * t3
        var correction = (0.1734 - 0.000393 * t) * sin(sunAnomaly * DEGREE) + 0.0021 * sin(2 * DEGREE * sunAnomaly)
        correction = correction - 0.4068 * sin(moonAnomaly * DEGREE) + 0.0161 * sin(DEGREE * 2 * moonAnomaly)
        correction -= 0.0004 * sin(DEGREE * 3 * moonAnomaly)
        correction = correction + 0.0104 * sin(DEGREE * 2 * moonArgument) - 0.0051 * sin(DEGREE * (sunAnomaly + moonAnomaly))
        correction = correction - 0.0074 * sin(DEGREE * (sunAnomaly - moonAnomaly)) +
            0.0004 * sin(DEGREE * (2 * moonArgument + sunAnomaly))
        correction = correction - 0.0004 * sin(DEGREE * (2 * moonArgument - sunAnomaly)) -
            0.0006 * sin(DEGREE * (2 * moonArgument + moonAnomaly))
        correction = correction + 0.0010 * sin(DEGREE * (2 * moonArgument - moonAnomaly)) +
            0.0005 * sin(DEGREE * (2 * moonAnomaly + sunAnomaly))
        val deltaT = if (t < -11) {
            0.001 + 0.000839 * t + 0.0002261 * t2 - 0.00000845 * t3 - 0.000000081 * t * t3
        } else {
            -0.000278 + 0.000265 * t + 0.000262 * t2
        }
        // Adding 0.5 and timeZone/24 turns the fractional moment into the number of the local day
        // that contains it.
        return floor(jd + correction - deltaT + 0.5 + timeZone / 24).toInt()
    }

    /** Sector (0..11, 30 degrees each) of the sun's longitude at the start of a local day. */
    private fun sunLongitudeSector(dayNumber: Int, timeZone: Double): Int {
        val t = (dayNumber - 2451545.5 - timeZone / 24) / 36525
        val t2 = t * t
        val meanAnomaly = 357.52910 + 35999.05030 * t - 0.0001559 * t2 - 0.00000048 * t * t2
        val meanLongitude = 280.46645 + 36000.76983 * t + 0.0003032 * t2
        var center = (1.914600 - 0.004817 * t - 0.000014 * t2) * sin(DEGREE * meanAnomaly)
        center += (0.019993 - 0.000101 * t) * sin(DEGREE * 2 * meanAnomaly) + 0.000290 * sin(DEGREE * 3 * meanAnomaly)
        var longitude = (meanLongitude + center) * DEGREE
        // Reduces the angle into the range 0 to 2π.
        longitude -= PI * 2 * floor(longitude / (PI * 2))
        // Each 30-degree arc maps to one sector. For example, an angle of π gives 6.
        return floor(longitude / PI * 6).toInt()
    }

    /** Start of the lunar month that holds the winter solstice of the year. */
    private fun lunarMonth11(year: Int, timeZone: Double): Int {
        val off = julianDay(31, 12, year) - 2415021
        val k = floor(off / 29.530588853).toInt()
        val newMoon = newMoonDay(k, timeZone)
        // Sector 9 begins at 270 degrees. A new moon already at or past it starts a later month,
        // so the month before it is taken.
        return if (sunLongitudeSector(newMoon, timeZone) >= 9) newMoonDay(k - 1, timeZone) else newMoon
    }

    /** Months after month 11 (at a11) until the first month without a major solar term. */
    private fun leapMonthOffset(a11: Int, timeZone: Double): Int {
        // Adding 0.5 rounds to the index of the new moon at a11.
        val k = floor((a11 - 2415021.076998695) / 29.530588853 + 0.5).toInt()
        var i = 1
        var arc = sunLongitudeSector(newMoonDay(k + i, timeZone), timeZone)
        var last: Int
        do {
            last = arc
            i++
            arc = sunLongitudeSector(newMoonDay(k + i, timeZone), timeZone)
        } while (arc != last && i < 14)
        return i - 1
    }
}
