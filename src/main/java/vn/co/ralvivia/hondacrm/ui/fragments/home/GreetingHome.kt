/*
 * Chooses a greeting string from resources by the device's local time of day, with a new-year
 * greeting taking priority over it. getGreeting asks isNewYear first. isNewYear checks today's
 * solar date for January 1 and converts it with LunarCoreHelper to test for lunar days 1 to 3 of
 * month 1.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home

import android.content.Context
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.jvm.JvmStatic
import vn.co.ralvivia.hondacrm.R

object GreetingHome {
    /**
     * Hour offset passed to the solar-to-lunar conversion.
     */
    private const val TIME_ZONE = 7.0
    /**
     * Indices into the array returned by convertSolar2Lunar.
     */
    private const val LUNAR_DAY = 0
    private const val LUNAR_MONTH = 1
    private const val LUNAR_YEAR = 2

    @JvmStatic
    fun getGreeting(context: Context): String {
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        val currentTime = LocalTime.now()

        val morningStartTime = LocalTime.parse("04:00", formatter)
        val middayStartTime = LocalTime.parse("11:00", formatter)
        val eveningStartTime = LocalTime.parse("18:00", formatter)
        val nightStartTime = LocalTime.parse("01:00", formatter)

        val greetingMorning = context.getString(R.string.good_morning)
        val greetingMidday = context.getString(R.string.hello)
        val greetingEvening = context.getString(R.string.good_evening)

        val greetingNewYear = context.getString(R.string.happy_new_year)

        // Ranges include both ends, so a boundary such as 11:00 matches the earlier branch
        // (morning). 18:00 through 01:00 gives the evening greeting, and 01:00 to 04:00 gives the
        // midday one; for example, 02:30 first matches the last range.
        when {
            isNewYear() -> return greetingNewYear
            currentTime in morningStartTime..middayStartTime -> return greetingMorning
            currentTime in middayStartTime..eveningStartTime -> return greetingMidday
            currentTime in eveningStartTime..LocalTime.MAX -> return greetingEvening
            currentTime in LocalTime.MIN..nightStartTime -> return greetingEvening
            currentTime in nightStartTime..morningStartTime -> return greetingMidday
        }

        // The branches together cover the whole day, so this is a fallback.
        return greetingMidday
    }

    private fun isNewYear(): Boolean {
        val calendar = Calendar.getInstance()
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val lunarDate = LunarCoreHelper.convertSolar2Lunar(day, month, year, TIME_ZONE)
        if (month == 1 && day == 1) return true
        return lunarDate[LUNAR_MONTH] == 1 && lunarDate[LUNAR_DAY] in 1..3
    }
}
